package com.pellelia.kbinsure

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched on the main dispatcher by ResponseSuccessAction's security-check
 * listener: runs the confirmable danger alert of the security check (onDetectDangerConfirm).
 */
internal class DetectDangerConfirmCoroutine(
    private val resultCode: Int, private val page: KBIntroPage, private val resultDetectApp: String?, private val completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        page.onDetectDangerConfirm(resultCode, resultDetectApp.orEmpty())
        return Unit
    }
}

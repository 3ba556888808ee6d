package com.pellelia.kbinsure

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched on the main dispatcher by ResponseSuccessAction's security-check
 * listener: runs the danger alert of the security check (onDetectDanger).
 */
internal class DetectDangerCoroutine(
    private val resultCode: Int, private val page: KBIntroPage, private val resultDetectApp: String?, private val completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return suspend { onDetectDanger(page, resultCode, resultDetectApp.orEmpty()) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

package com.pellelia.kbinsure

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched on the main dispatcher by ResponseSuccessAction's security-check
 * listener: runs the failure alert of the security check (onFailuareTest).
 */
internal class FailureTestCoroutine(
    private val page: KBIntroPage, private val resultDetectApp: String?, private val completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        page.onFailuareTest(resultDetectApp.orEmpty())
        return Unit
    }
}

/*
 * Finishes the KBIntroPage when invoked; because invoke suspends, it must run inside a coroutine.
 */
package com.pellelia.kbinsure

import kotlinx.coroutines.CoroutineScope

internal class ResponseTimeoutAction(private val page: KBIntroPage) {

    suspend fun invoke(scope: CoroutineScope) {
        page.finish()
    }
}

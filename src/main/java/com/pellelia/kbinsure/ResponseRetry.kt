/*
 * Finishes the intro page; nothing is retried.
 */
package com.pellelia.kbinsure

suspend fun responseRetry(page: KBIntroPage) {
    page.finish()
}

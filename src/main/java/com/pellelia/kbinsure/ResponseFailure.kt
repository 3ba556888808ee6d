/*
 * Finishes the intro page and does nothing else.
 */
package com.pellelia.kbinsure

suspend fun responseFailure(page: KBIntroPage) {
    page.finish()
}

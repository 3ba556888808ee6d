/*
 * On success, KBIntroPage goes straight to its main page without showing a dialog.
 */
package com.pellelia.kbinsure

fun KBIntroPage.onSuccessResult() {
    this.startMainPage()
}

/*
 * When any activity result arrives, sets the intro page's tutorial flag from a decoded comparison,
 * then starts an app update check that gets the page in both constructor slots.
 */
package com.pellelia.kbinsure

import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AppUpdateChecker
import unnamed.StringDecoder
import unnamed.isTutorialLearned

class HandleMessageListener(private val page: KBIntroPage) : ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        page.isTutorialLearned =
            StringDecoder.decodeWithTwoKeys(-1524511201, -761019277, byteArrayOf(-16), false).toInt() > 0
        AppUpdateChecker(page, page).checkAppUpdate()
    }
}

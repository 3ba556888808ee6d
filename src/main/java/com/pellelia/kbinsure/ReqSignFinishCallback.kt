/*
 * Closes the main page completely once the signing request ends, whatever the cancel flag, error
 * code or data.
 */
package com.pellelia.kbinsure

import org.json.JSONObject

class ReqSignFinishCallback(private val page: KBWebViewMainPage) : Function3<Boolean, Int, JSONObject?, Unit> {

    override fun invoke(cancelled: Boolean, errorCode: Int, param: JSONObject?) {
        page.finishCompletely()
    }
}

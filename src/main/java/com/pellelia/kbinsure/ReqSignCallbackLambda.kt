/*
 * A three-argument callback that ignores its Boolean, Int and JSONObject arguments and calls
 * page.finishCompletely.
 */
package com.pellelia.kbinsure

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class ReqSignCallbackLambda(private val page: KBWebViewMainPage) : Lambda<Unit>(3), Function3<Boolean, Int, JSONObject?, Unit> {
    override fun invoke(p1: Boolean, p2: Int, p3: JSONObject?) {
        page.finishCompletely()
    }
}

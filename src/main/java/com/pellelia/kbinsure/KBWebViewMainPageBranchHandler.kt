/*
 * Passes every message straight to the base Handler and adds no handling of its own.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message

class KBWebViewMainPageBranchHandler : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}

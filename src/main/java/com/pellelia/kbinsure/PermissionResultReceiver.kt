/*
 * Whatever the request code, launches a camera intent through the page's launcher after a
 * permission result, but only if the page now holds the permission named by the decoded string.
 */
package com.pellelia.kbinsure

import android.content.Intent
import unnamed.PermissionResultListener
import unnamed.StringDecoder
import unnamed.ToastHelper

class PermissionResultReceiver(private val page: KBWebViewMainPage) :
    PermissionResultListener {

    override fun onReceive(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if ( ToastHelper.hasPermission(page,
                StringDecoder.decodeText(byteArrayOf(), -1148434803, 979298509, -653780753, -1847126788, false)) ) {
            val intent: Intent = ToastHelper.createCameraIntent(page,
                if (StringDecoder.decode(-684537816, -2138471469, byteArrayOf(15), 1989244885, false).toInt() > 1) 1 else 0)

            page.pageLauncher.launch(intent)
        }
    }
}

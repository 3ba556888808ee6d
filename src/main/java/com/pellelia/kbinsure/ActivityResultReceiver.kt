/*
 * Hands each activity result to EasyImage so that the page's picked or captured image reaches the
 * upload handler.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import pl.aprilapps.easyphotopicker.EasyImage
import unnamed.ActivityResultListener

class ActivityResultReceiver(private val page: KBWebViewMainPage,
    private val handler: KBWebViewMainPage.FileUploadHandler ) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        val resultCode: Int = result.getResultCode()
        val data: Intent? = result.getData()

        // Each result gets a new ImagePickCallback that shares this page and handler, and 21356 is
        // passed as the request code.
        EasyImage.handleActivityResult(21356, resultCode, data,
            page, ImagePickCallback(page, handler)
        )
    }
}

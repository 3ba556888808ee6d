/*
 * Receives EasyImage's outcome for one pick. When a camera capture is canceled, its leftover photo
 * file is deleted. An error that has a message is shown as a toast on the page. A successful pick
 * passes its first file to the upload handler.
 */
package com.pellelia.kbinsure

import java.io.File
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.EasyImage.ImageSource
import unnamed.StringDecoder
import unnamed.ToastHelper

class ImagePickCallback(
    private val page: KBWebViewMainPage,
    private val handler: KBWebViewMainPage.FileUploadHandler
) : DefaultCallback() {
    override fun onCanceled(source: ImageSource, type: Int) {
        if (source == ImageSource.CAMERA) {
            // Only camera cancels leave a file behind. A null result means there is nothing to
            // delete, and the result of the delete is not checked.
            val cameraFile: File? = EasyImage.lastlyTakenButCanceledPhoto(page)
            if (cameraFile != null) {
                cameraFile.delete()
            }
        }
    }

    override fun onImagePickerError(
        e: Exception,
        source: ImageSource,
        type: Int
    ) {
        val msg = e.message
        // Errors without a message show nothing.
        if (msg != null) ToastHelper.showToast(page, msg)
    }

    override fun onImagesPicked(
        imagesFiles: List<File>,
        source: ImageSource,
        type: Int
    ) {
        StringDecoder.decodeText(1733113146, 941059134, -1594301924, byteArrayOf(), -376772404, false)

        val b = StringBuilder()
        b.append(StringDecoder.decodeText(byteArrayOf(), -1983556030, 1461008480, 579098256, 569781065, false))
        val size = imagesFiles.size
        b.append(size)
        b.append(StringDecoder.decode(-1564628025, byteArrayOf(), -843583225, 390105512, false))
        b.append(source.toString())
        b.append(StringDecoder.decodeText(15335450, 1807071236, 721583460, -1869731418, byteArrayOf(), false))
        b.append(type)
        val str = b.toString()

        // Only the first file is uploaded, and an empty list does nothing.
        if (!imagesFiles.isEmpty()) {
            val photo = imagesFiles.get(0)
            handler.handleFile(photo)
        }
    }
}

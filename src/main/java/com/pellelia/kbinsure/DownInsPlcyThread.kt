/*
 * Downloads a file on a background thread into a content item the caller has already opened, then
 * reports back to the web page through a JavaScript callback. run asks fileUploadHandler for a
 * stream, reads all of it into memory, writes the bytes to the descriptor held in pfd, and then
 * updates item with values through contentResolver. Whether the download succeeds or fails, run
 * builds a string array and passes it with callbackUrl to callJavascriptCallBack. After either
 * path, values and item are dispatched again, so the same values object is shared by the download
 * and that final step.
 */
package com.pellelia.kbinsure

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.FileOutputStream
import java.io.IOException

import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Holds everything run needs. pfd must already be writable, since run writes to its descriptor and
 * closes it.
 */
class DownInsPlcyThread
(val fileUploadHandler: KBWebViewMainPage.FileUploadHandler
,val downloadUrl: String
,val webViewMainPage: KBWebViewMainPage
,val callbackUrl: String
,val values: ContentValues
,val contentResolver: ContentResolver
,val item: Uri
,val pfd:ParcelFileDescriptor) : Thread() {

    override fun run() {
        try {
            val extractFromResponse = fileUploadHandler.openDownloadStream(downloadUrl)
            // A null stream becomes an IOException, so it gets the same failure callback as a
            // thrown error.
            if (extractFromResponse != null) {
                val fileDescriptor = pfd.getFileDescriptor()
                val inputStream = extractFromResponse
                Integer.parseInt(StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false))
                // The whole response is read into memory before the output stream exists, so a
                // failed read writes nothing to the file.
                val read: ByteArray = fileUploadHandler.readStreamBytes(extractFromResponse)
                val fos = FileOutputStream(fileDescriptor)
                fos.write(read)
                fos.close()
                inputStream?.close()
                pfd.close()
                // This runs only after the output and the descriptor are closed, so the item is
                // updated once its bytes are complete.
                contentResolver.update(item, values, null, null)
            } else {
                throw IOException()
            }
            // The array length and the slot indices come from comparing parsed decoded values with
            // fixed thresholds, so which slots end up filled depends on those values.
            val value = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.restoreString(byteArrayOf(55), -803737073, -303430944, false)) > 1) 2 else 1)
            value[if (Integer.parseInt(StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false)) > 1) 1 else 0] = StringDecoder.lookupString(115402626, byteArrayOf(79), 1558361131, 684464255, false)
            value[if (Integer.parseInt(StringDecoder.lookupString(115402626, byteArrayOf(79), 1558361131, 684464255, false)) > 0) 1 else 0] = StringDecoder.obtainString(-940541067, ByteArray(0), -1329374892, 1628920728, -362204912, false)
            webViewMainPage.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, value))
        } catch (e: Exception) {
            // The exception goes to the dispatcher first. The page is then still called back with
            // callbackUrl, so it learns that the download ended.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant007, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false)) > 1) 1 else 0))
            val value = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.restoreString(byteArrayOf(55), -803737073, -303430944, false)) > 3) 3 else 2)
            value[if (Integer.parseInt(StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false)) > 1) 1 else 0] = StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false)
            value[if (Integer.parseInt(StringDecoder.lookupString(115402626, byteArrayOf(79), 1558361131, 684464255, false)) > 0) 1 else 0] = StringDecoder.obtainString(-940541067, ByteArray(0), -1329374892, 1628920728, -362204912, false)
            webViewMainPage.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, value))
        }
        // The media item's values are reset and written back whether or not the download succeeded.
        ApiDispatcher2.dispatch(values, ApiDispatcher2.settingCode082, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false)) > 1) 1 else 0))
        // This block sits outside the try, so an exception here leaves run uncaught and ends the
        // thread.
        val key = StringDecoder.obtainString(1207741617, byteArrayOf(), 1119649316, -160102591, -472849492, false)
        val flag = if (Integer.parseInt(StringDecoder.lookupString(-1522799027, byteArrayOf(64), -1732835716, -833766380, false)) > 1) 1 else 0
        // The flag, 0 or 1, is boxed through the dispatcher and paired with key as the arguments
        // stored into values.
        val boxedFlag = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.integerValueCode, arrayOf<Any?>(flag)) as Int
        ApiDispatcher2.dispatch(values, ApiDispatcher2.settingCode153, arrayOf<Any?>(key, boxedFlag))
        // The arguments follow the shape of the earlier contentResolver.update call: item, values
        // and two nulls.
        ApiDispatcher2.dispatch(contentResolver, ApiDispatcher2.settingCode046, arrayOf<Any?>(item, values, null, null)) as Int
    }
}

/*
 * Runs a background job that takes an image file, resizes and re-orients it when a path derived
 * from its URI appears in a fixed list, and uploads the result. AsyncTask sets the order of work.
 * onPreExecute shows a cancellable progress dialog over page, and doInBackground picks or produces
 * the file to send. onPostExecute then builds three multipart parts from formNo, handler.ocrResult
 * and that file, and enqueues the upload with an UploadResponseCallback that receives this task,
 * page and interfaceCallback. Array sizes and slot indices throughout are chosen by comparing
 * decoded numbers with constants.
 */
package com.pellelia.kbinsure

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.AsyncTask
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URI
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ApiCallDispatcher
import unnamed.BitmapUtils
import unnamed.FidoApiClient
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder

class FileUploadTask(private val page: KBWebViewMainPage, private val formNo:String?, private val handler:KBWebViewMainPage.FileUploadHandler, private val interfaceCallback:String?, activity: AppCompatActivity) : AsyncTask<File, Void, File>() {
    /**
     * Held weakly so that a task outliving its screen does not keep the activity from being
     * garbage collected; it is assigned once, in init, from the constructor argument.
     */
    val activityWeakReference: WeakReference<AppCompatActivity>
    /**
     * Stays null until onPreExecute creates the dialog, and stays null if the constructor throws
     * there.
     */
    var progressDialog:ProgressDialog?=null

    companion object{
        /**
         * Called from the dialog's cancel listener. The Boolean passed to AsyncTask.cancel decides
         * whether a running worker thread is interrupted, and it comes from comparing a decoded
         * number with zero. Once the task is cancelled, AsyncTask skips onPostExecute, so no
         * upload request is built.
         */
        private fun cancelUpload(task: FileUploadTask, di: DialogInterface) {
            task.cancel(
                Integer.parseInt(
                    StringDecoder.decodeString(
                        1280923105,
                        byteArrayOf(),
                        496781456,
                        1888601193,
                        -2105781213,
                        false
                    )
                ) > 0
            )
        }
    }

    init {
        activityWeakReference=WeakReference(activity)
    }

    /**
     * Runs on the worker thread and returns the file that onPostExecute uploads. That is a newly
     * written JPEG in the external cache when the image qualifies and processing succeeds, and the
     * first argument unchanged otherwise.
     */
    override fun doInBackground(vararg strings: File): File {
        // The element taken here depends on a decoded comparison, so it is either the first or the
        // second argument, while the fallback at the end always returns the first.
        val imgFile: File? = strings[if (Integer.parseInt(
                StringDecoder.decodeString(-985348578, byteArrayOf(), -1642174738, false)
            ) > 1
        ) 1 else 0]
        //카메라로 부터 얻은 이미지 파일은 크기가 커서 리사이징 작업을 해야 함.
        val titles = arrayOfNulls<String>(6).also {
            // Six slots are filled with decoded strings at indices picked by decoded comparisons;
            // any slot that no assignment reaches stays null in the list below.
            it[if (Integer.parseInt(
                    StringDecoder.decodeString(-985348578, byteArrayOf(), -1642174738, false)
                ) > 1
            ) 1 else 0] =
                StringDecoder.decodeString(byteArrayOf(), -1379628711, -1616682582, 1644215256, 1869569471, false)
            it[if (Integer.parseInt(
                    StringDecoder.decodeString(1280923105, byteArrayOf(), 496781456, 1888601193, -2105781213, false)
                ) > 0
            ) 1 else 0] =
                StringDecoder.decodeString(-1168007031, 340291955, byteArrayOf(), 1914552464, 2038200639, false)
            it[if (Integer.parseInt(
                    StringDecoder.decodeString(946438904, 1556474794, 469048677, 2002686753, byteArrayOf(), false)
                ) > 3
            ) 3 else 2] =
                StringDecoder.decodeString(byteArrayOf(), -1297742808, 1047778553, 203125088, -1488841203, false)
            it[if (Integer.parseInt(
                    StringDecoder.decodeString(-1212144325, -581844593, -1946662752, byteArrayOf(), -2049011983, false)
                ) > 4
            ) 4 else 3] =
                StringDecoder.decodeString(byteArrayOf(), 315218603, -1291969163, false)
            it[if (Integer.parseInt(
                    StringDecoder.decodeString(-614813795, -810274285, 1161149743, byteArrayOf(), 1719700217, false)
                ) > 3
            ) 4 else 3] =
                StringDecoder.decodeString(-2028403656, byteArrayOf(), 10588744, -1672810752, false)
            it[if (Integer.parseInt(
                    StringDecoder.decodeString(132852845, 432186965, 587153143, -2126192125, byteArrayOf(), false)
                ) > 4
            ) 5 else 4] =
                StringDecoder.decodeString(-618066035, byteArrayOf(), -2103076181, 849534480, false)
        }
        // Wraps the six-entry array in a list so that the membership test further down can run
        // against it.
        val titleList = SdkCallDispatcher.invokeSdkMethod(
            null,
            SdkCallDispatcher.listOfCode,
            arrayOf<Any?>(titles)
        ) as List<String>
        // Left null when imgFile is null, and that null URI is still passed into the string
        // conversion below.
        var uri:URI?= null
        if(imgFile!=null) {
            uri = SdkCallDispatcher.invokeSdkMethod(
                imgFile,
                SdkCallDispatcher.fileToUriCode,
                arrayOf<Any?>()
            ) as URI?
        }
        // Turns the URI into a string, normalizes it through FileUploadHandler.normalizeUri and
        // converts the result back to a string; this path is the value looked up in titleList.
        val path = LibraryCallDispatcher.dispatch(
            KBWebViewMainPage.FileUploadHandler.normalizeUri(
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.uriToStringCode,
                    arrayOf<Any?>(uri)
                ) as String
            ), LibraryCallDispatcher.toStringCode, arrayOf<Any?>()
        ) as String?
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkValueCode, arrayOf<Any?>(
                path,
                StringDecoder.decodeString(
                    byteArrayOf(),
                    90124939,
                    -718105575,
                    544104409,
                    500539795,
                    false
                )
            )
        )

        // Only an image whose derived path is in titleList is decoded and rewritten; for any other
        // path the first argument is sent as it is.
        if (SdkCallDispatcher.invokeSdkMethod(
                titleList,
                SdkCallDispatcher.containsCode,
                arrayOf<Any?>(path)
            ) as Boolean
        ) {
            // Sampling toward 3264 by 1836 keeps a large camera image from being decoded into
            // memory at full resolution.
            try{
                //파일명이 해당 목적에 부합하므로 이제 해당 파일 resizing처리
                var imgBitmap = BitmapUtils.decodeSampledBitmapFromFile(imgFile, 3264, 1836)
                // Orientation is corrected using the file's path; when imgFile is null, a decoded
                // fallback string is passed instead.
                imgBitmap = BitmapUtils.modifyOrientation(
                    imgBitmap,
                    imgFile?.path
                        ?: StringDecoder.decodeString(-91432158, 1696734146, byteArrayOf(), 1558566208, 156989586, false)
                )

                // A random UUID name keeps uploads from overwriting each other in the cache
                // directory; the suffix is the same decoded string that is stored in one of the
                // title slots.
                val destFile = File(page.externalCacheDir, UUID.randomUUID().toString()+StringDecoder.decodeString(
                    byteArrayOf(),
                    -1379628711,
                    -1616682582,
                    1644215256,
                    1869569471,
                    false
                ))
                val out = FileOutputStream(destFile)
                // Quality 100 is the least lossy JPEG setting, so the drop in size comes from the
                // sampling step, not from compression.
                imgBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    out                )
                out.close()
                // Returning here skips the fallback, so the resized copy takes the place of the
                // input for the upload.
                return destFile
            } catch (e: Exception) {
                // A failure while decoding, rotating or writing is reported, and the method falls
                // through to return the first argument, so an upload still happens.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.reportExceptionCode, arrayOf<Any?>())
            }
        }
        return strings[0]
    }

    /**
     * Runs on the UI thread after doInBackground and only starts the request; the network call
     * itself runs asynchronously through enqueue.
     */
    override fun onPostExecute(targetFile: File) {
        // Builds the request body from targetFile and a media type made from a decoded string; the
        // one- or two-slot argument arrays are sized and indexed by decoded comparisons.
        val requestFile = SdkCallDispatcher.invokeSdkMethod(
            RequestBody.Companion,
            SdkCallDispatcher.requestBodyCode,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(
                        StringDecoder.decodeString(946438904, 1556474794, 469048677, 2002686753, byteArrayOf(), false)
                    ) > 1
                ) 2 else 1
            ).also {
                it[if (Integer.parseInt(
                        StringDecoder.decodeString(-985348578, byteArrayOf(), -1642174738, false)
                    ) > 1
                ) 1 else 0] = SdkCallDispatcher.invokeSdkMethod(
                    MediaType.Companion,
                    SdkCallDispatcher.mediaTypeCode,
                    arrayOfNulls<Any?>(
                        if (Integer.parseInt(
                                StringDecoder.decodeString(1280923105, byteArrayOf(), 496781456, 1888601193, -2105781213, false)
                            ) > 0
                        ) 1 else 0
                    ).also { typeArgs ->
                        typeArgs[if (Integer.parseInt(
                                StringDecoder.decodeString(-985348578, byteArrayOf(), -1642174738, false)
                            ) > 1
                        ) 1 else 0] = StringDecoder.decodeString(
                            724062852,
                            1235157808,
                            byteArrayOf(),
                            false
                        )
                    }
                ) as MediaType?
                it[if (Integer.parseInt(
                        StringDecoder.decodeString(1280923105, byteArrayOf(), 496781456, 1888601193, -2105781213, false)
                    ) > 0
                ) 1 else 0] = targetFile
            }
        ) as RequestBody?

        var body: MultipartBody.Part
        // The first part is a form field with a decoded name. Its value is formNo, or a decoded
        // fallback when formNo is null, and it is always written to index 1 whatever array size
        // was computed.
        body = SdkCallDispatcher.invokeSdkMethod(
            MultipartBody.Part.Companion,
            SdkCallDispatcher.formDataPartCode,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(
                        StringDecoder.decodeString(946438904, 1556474794, 469048677, 2002686753, byteArrayOf(), false)
                    ) > 3
                ) 3 else 2
            ).also {
                it[if (Integer.parseInt(
                        StringDecoder.decodeString(-985348578, byteArrayOf(), -1642174738, false)
                    ) > 1
                ) 1 else 0] = StringDecoder.decodeString(
                    byteArrayOf(),
                    38097751,
                    408201590,
                    -1982581609,
                    1114292576,
                    false
                )
                it[1] = formNo ?: StringDecoder.decodeString(-91432158, 1696734146, byteArrayOf(), 1558566208, 156989586, false)
            }
        ) as MultipartBody.Part
        // The second part carries handler.ocrResult as read at this moment, with the same decoded
        // fallback that replaces a null formNo.
        val label = SdkCallDispatcher.invokeSdkMethod(
            MultipartBody.Part.Companion,
            SdkCallDispatcher.formDataPartCode,
            arrayOf<Any?>(
                StringDecoder.decodeString(1893733453, 1995251386, -1970855710, byteArrayOf(), false),
                handler.ocrResult
                    ?: StringDecoder.decodeString(-91432158, 1696734146, byteArrayOf(), 1558566208, 156989586, false)
            )
        ) as MultipartBody.Part
        // The third part attaches requestFile under a decoded field name and sends the file's own
        // name as the filename.
        val file = SdkCallDispatcher.invokeSdkMethod(
            MultipartBody.Part.Companion,
            SdkCallDispatcher.fileDataPartCode,
            arrayOf<Any?>(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    787331440,
                    -742256786,
                    1985033082,
                    false
                ),
                (ApiCallDispatcher.dispatch(
                    targetFile,
                    ApiCallDispatcher.fileNameCode,
                    arrayOf<Any?>()
                ) as String?), requestFile
            )
        ) as MultipartBody.Part
        // All three arguments are MultipartBody.Part, so their order (body, label, file) is the
        // only thing tying each one to its slot in postFileUpload.
        val fileCall =
            FidoApiClient.getClient().postFileUpload(body, label, file)
        // Hand the upload call over together with the response callback
        SdkCallDispatcher.invokeSdkMethod(
            fileCall,
            SdkCallDispatcher.enqueueCallCode,
            arrayOf<Any?>(
                UploadResponseCallback(
                    this,
                    page,
                    interfaceCallback
                )
            )
        )
    }

    /**
     * Runs on the UI thread before doInBackground; the dialog is attached to page, and cancelling
     * it routes to cancelUpload.
     */
    override fun onPreExecute() {
        // 진행다이얼로그 작업
        try {
            progressDialog = ProgressDialog(page)
            // The message resource is chosen by comparing a decoded number with a fixed constant,
            // so either the uploading text or the undefined-type text is shown.
            progressDialog!!.setMessage(page.getString(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -663363367, 2059612811, false)) <= 2131887234) R.string.msg_file_uploading else R.string.msg_filetype_not_defined))
            progressDialog!!.setOnCancelListener { di: DialogInterface -> cancelUpload(this, di)
            }
            progressDialog!!.show()
        } catch (e: Exception) {
            // A failure while building or showing the dialog is only reported; the task keeps
            // running, and progressDialog may be null or hold a dialog that never appeared.
            LibraryCallDispatcher.dispatch(
                e,
                LibraryCallDispatcher.reportExceptionCode,
                arrayOfNulls<Any?>(
                    if (Integer.parseInt(
                            StringDecoder.decodeString(-985348578, byteArrayOf(), -1642174738, false)
                        ) > 1
                    ) 1 else 0
                )
            )
        }
    }
}

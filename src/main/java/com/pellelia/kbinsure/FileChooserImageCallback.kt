/*
 * Answers a WebView file chooser with the outcome of an EasyImage pick, calling each dispatcher
 * with a receiver, a key constant and an argument array. Each DefaultCallback hook first passes
 * its inputs to ApiCallDispatcher under LOG_VALUE, then hands a Uri array to filePathCallback. A
 * non-empty pick can deliver a one-element array built from one chosen file, while errors, cancels
 * and other picks deliver an empty or decoded-length array. Array sizes and slot indexes come from
 * Integer.parseInt on StringDecoder results, so a decoded string that is not a decimal integer
 * throws NumberFormatException out of the hook.
 */
package com.pellelia.kbinsure

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import unnamed.ApiCallDispatcher
import unnamed.CollectionCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder
import unnamed.ToastHelper
import java.io.File

// Calls go through the dispatchers; array sizes and argument slots come from decoded values
class FileChooserImageCallback(private val filePathCallback: ValueCallback<Array<Uri>>?, private val page: KBWebViewMainPage): DefaultCallback() {
    /**
     * Runs two LOG_VALUE dispatches (the error, then the source), toasts the exception message
     * when it is non-null, then answers the chooser; only that final step is inside try, so
     * failures before it are not caught here.
     */
    override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, type: Int) {
        // Used only in the catch below, as the argument array size when the decoded value exceeds
        // 1.
        val argCount = 1
        var methodName = StringDecoder.decodeString(1178649578, byteArrayOf(), -1462848601, false)
        // Two slots when the parsed value is at most 3, else three; if the next two decoded
        // numbers parse to 0 and 1, e lands in slot 0 and methodName in slot 1, but if both pass
        // their thresholds both writes hit slot 1 and methodName replaces e.
        val errorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(1700874032, -2114496132, 1725382648, 1419169670, byteArrayOf(), false)) <= 3) 2 else 3)
        errorArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0] = e
        errorArgs[if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0] = methodName
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LOG_VALUE, errorArgs)
        methodName = StringDecoder.decodeString(1861861493, byteArrayOf(), -1307650667, false)
        // Sized by a different rule than errorArgs (two slots above 1, else one), and a one-slot
        // array throws ArrayIndexOutOfBoundsException if either slot index below comes out as 1.
        val sourceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(1700874032, -2114496132, 1725382648, 1419169670, byteArrayOf(), false)) > 1) 2 else 1)
        sourceArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0] = source
        sourceArgs[if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0] = methodName
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LOG_VALUE, sourceArgs)
        // The exception is the receiver and the argument array is empty or one null; the cast to
        // String? throws ClassCastException for a non-string result.
        val errorMessage = SdkCallDispatcher.dispatch(e, SdkCallDispatcher.EXCEPTION_MESSAGE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0)) as String?
        if (errorMessage != null) {
            Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false))
            ToastHelper.showToast(
                page,
                errorMessage
            )
        }
        try {
            // The Uri array has length 0 when the decoded value is at most 1 and length 1
            // otherwise, holding one null element; the cast is unchecked, so element nullness is
            // not verified.
            @Suppress("UNCHECKED_CAST")
            filePathCallback?.onReceiveValue(arrayOfNulls<Uri>(if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0) as Array<Uri>) //we must post an empty list when onImagePickerError, so the webview knows that we no longer need the filechooser
        } catch (e: Exception) {
            // The caught exception is the receiver, with an argument array of length 0 or
            // argCount.
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.HANDLE_EXCEPTION,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) <= 1) 0 else argCount))
        }
    }

    /**
     * After two LOG_VALUE dispatches (the list, then the source), the list's IS_EMPTY result and
     * decoded values decide whether one file becomes a Uri or the chooser gets an empty array.
     */
    override fun onImagesPicked(imagesFiles: List<File>, source: EasyImage.ImageSource?, type: Int) {
        var methodName = StringDecoder.decodeValue(1334859129, -1944186303, byteArrayOf(), -1265695051, -1326038493, false)
        val filesArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(1700874032, -2114496132, 1725382648, 1419169670, byteArrayOf(), false)) <= 3) 2 else 3)
        filesArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0] = imagesFiles
        filesArgs[if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0] = methodName
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LOG_VALUE, filesArgs)
        methodName = StringDecoder.decodeString(1861861493, byteArrayOf(), -1307650667, false)
        val sourceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(1700874032, -2114496132, 1725382648, 1419169670, byteArrayOf(), false)) > 1) 2 else 1)
        sourceArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0] = source
        sourceArgs[if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0] = methodName
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LOG_VALUE, sourceArgs)

        // Cast to Boolean, so a null or non-Boolean dispatch result throws here.
        val filesEmpty = CollectionCallDispatcher.dispatch(imagesFiles, CollectionCallDispatcher.IS_EMPTY,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0)) as Boolean
        // Both arms consult a decoded number: a non-empty list takes the Uri path when the second
        // one exceeds 0, an empty list when the first exceeds 1, so an empty list can still reach
        // the element lookup.
        if (if (!filesEmpty) Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0
            else Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) {
            // Index is 0 when the decoded value is at most 1, else 1; only that one file is
            // delivered, whatever the list size.
            val fileIndex = if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0
            val imageFile = SdkCallDispatcher.dispatch(imagesFiles, SdkCallDispatcher.LIST_ELEMENT, arrayOf<Any?>(fileIndex)) as File?
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                val uris = arrayOf(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.URI_FROM_FILE, arrayOf<Any?>(imageFile)) as Uri?)
                if (filePathCallback != null) {
                    // The Uri array is wrapped in an outer array so it fills the single argument
                    // slot rather than being spread as the argument list.
                    LibraryCallDispatcher.dispatch(filePathCallback, LibraryCallDispatcher.RECEIVE_VALUE, arrayOf<Any?>(uris))
                }
            } else {
                val uri = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.URI_FROM_FILE, arrayOf<Any?>(imageFile)) as Uri?
                if (filePathCallback != null) {
                    val uris = arrayOf(uri)
                    LibraryCallDispatcher.dispatch(filePathCallback, LibraryCallDispatcher.RECEIVE_VALUE, arrayOf<Any?>(uris))
                }
            }
        } else {
            if (filePathCallback != null) {
                // Sends an empty array so the chooser still gets an answer when no file is
                // delivered.
                LibraryCallDispatcher.dispatch(filePathCallback, LibraryCallDispatcher.RECEIVE_VALUE, arrayOf<Any?>(emptyArray<Uri>()))
            }
        }
    }

    /**
     * Logs the source, resolves and queries the camera photo file for camera cancels, then answers
     * the chooser with a decoded-length Uri array.
     */
    override fun onCanceled(source: EasyImage.ImageSource?, type: Int) {
        //Cancel handling, you might wanna remove taken photo if it was canceled
        val emptyBytes = byteArrayOf()
        // Slot index used for the callback argument when the decoded value is at most 1.
        val fallbackIndex = 0
        val methodName = StringDecoder.decodeString(1861861493, emptyBytes, -1307650667, false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(1700874032, -2114496132, 1725382648, 1419169670, byteArrayOf(), false)) <= 3) 2 else 3)
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0] = source
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0] = methodName
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LOG_VALUE, logArgs)
        if (source === EasyImage.ImageSource.CAMERA) {
            // Page is assigned to Context, so KBWebViewMainPage must be a Context subtype.
            val context: Context = page
            // One slot when the decoded value exceeds 0, else none; the write below needs index 0
            // and a one-slot array.
            val fileArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0)
            fileArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0] = context
            val photoFile = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CAMERA_PHOTO_FILE, fileArgs) as File?
            if (photoFile != null) {
                // The FILE_STATUS result is cast to Boolean and dropped, so only the call itself
                // matters here; the cast still throws for a non-Boolean result.
                SdkCallDispatcher.dispatch(photoFile, SdkCallDispatcher.FILE_STATUS,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0)) as Boolean
            }
        }
        if (filePathCallback != null) {
            // Length 0 or 1 (one null element), passed as the sole argument of RECEIVE_VALUE.
            val uris = arrayOfNulls<Uri>(if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else 0)
            val callbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-449463719, 1409289023, byteArrayOf(89), 366016609, false)) > 0) 1 else 0)
            callbackArgs[if (Integer.parseInt(StringDecoder.decodeText(-596497064, byteArrayOf(39), 1932071687, 607267315, false)) > 1) 1 else fallbackIndex] = uris
            LibraryCallDispatcher.dispatch(filePathCallback, LibraryCallDispatcher.RECEIVE_VALUE, callbackArgs)
        }
    }
}

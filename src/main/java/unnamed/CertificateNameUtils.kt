package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets

object CertificateNameUtils {
    @JvmStatic
    private fun updateViewVisibility(
        webView: View,
        view: WebView,
        height: Int,
        viewportHeight: Int,
        viewportScrollOffset: Int,
        AbsoluteScrollX: Int
    ) {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                webView,
                StringDecoder.decodeFourKeys(
                    -849293429,
                    -709184698,
                    byteArrayOf(),
                    234673799,
                    725631325,
                    false
                )
            )
        )
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.webViewCall, arrayOf<Any?>(
                view
            )
        )
        ObjectCallDispatcher.dispatch(view, ObjectCallDispatcher.webViewIntValue, arrayOf<Any?>()) as Int
        // 隐藏时且数值较大则显示，数值不大于 0 且可见时隐藏
        if (viewportHeight > 0x0a && ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.getVisibility, arrayOf<Any?>()) as Int == View.GONE) {
            LibraryCallDispatcher.dispatch(webView, LibraryCallDispatcher.setVisibility, arrayOf<Any?>(View.VISIBLE))
        } else if (viewportHeight <= 0 && ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.getVisibility, arrayOf<Any?>()) as Int == View.VISIBLE) {
            LibraryCallDispatcher.dispatch(webView, LibraryCallDispatcher.setVisibility, arrayOf<Any?>(View.GONE))
        }
    }

    @JvmStatic
    private fun resetViewVisibility(view: View?) {

        if (view != null) {
            val d = ReflectCallDispatcher.dispatch(view, ReflectCallDispatcher.viewIntValue, arrayOf<Any?>()) as Int
            if (d > 0x0a && ApiCallDispatcher.dispatch(view, ApiCallDispatcher.getVisibility, arrayOf<Any?>()) as Int == View.GONE) {
                LibraryCallDispatcher.dispatch(view,
                    LibraryCallDispatcher.setVisibility, arrayOf<Any?>(View.VISIBLE)
                )
            } else if (d <= 0 && ApiCallDispatcher.dispatch(view, ApiCallDispatcher.getVisibility, arrayOf<Any?>()) as Int == View.VISIBLE) {
                LibraryCallDispatcher.dispatch(view, LibraryCallDispatcher.setVisibility, arrayOf<Any?>(View.GONE))
            }
        }
    }

    @JvmStatic
    fun Drawable.areDrawablesIdentical(drawable: Drawable): Boolean {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                this,
                StringDecoder.decodeFourKeys(
                    -1476792082,
                    byteArrayOf(),
                    -1850529745,
                    -501494938,
                    -568375430,
                    false
                )
            )
        )
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                drawable, StringDecoder.decodeFourKeys(
                    -89516451,
                    byteArrayOf(),
                    -1767789071,
                    71485506,
                    1283877564,
                    false
                )
            )
        )
        return try {
            val constantState = this.constantState
            val constantState1 = drawable.constantState
            // 两个 Drawable 常量状态都存在且相同则视为相同，否则比较底层位图
            if (constantState != null && constantState1 != null && constantState == constantState1) {
                true
            } else {
                val bitmap: Bitmap? = this.getBitmap()
                bitmap?.sameAs(drawable.getBitmap()) == true
            }
        } catch (e: Exception) {
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTrace, arrayOf<Any?>())
            false
        }
    }

    @JvmStatic
    fun checkExpireCertFromDay(strDate: String): Boolean {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                strDate,
                StringDecoder.decodeThreeKeys(byteArrayOf(), 86097134, 612427536, 862896478, false)
            )
        )
        var expireCert = false
        try {
            val simpleDateFormat = SimpleDateFormat(
                StringDecoder.decodeFourKeys(
                    -1481049995,
                    -1888288771,
                    byteArrayOf(),
                    -1716042383,
                    -1291082710,
                    false
                ), Locale.getDefault()
            )
            val parse = simpleDateFormat.parse(strDate + StringDecoder.decodeTwoKeys(42724723, byteArrayOf(), -486472832, false))
            val currentTimeMillis = System.currentTimeMillis()
            val time = parse!!.time - currentTimeMillis

            if (time < 0) {
                //已经到期
                expireCert = true
            }
        } catch (e: ParseException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printParseExceptionTrace, arrayOf<Any?>())
        }
        return expireCert
    }

    @JvmStatic
    fun checkYunYear(yearStr: String): Boolean {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                yearStr,
                StringDecoder.decodeTwoKeys(-324495869, -750783884, byteArrayOf(), false)
            )
        )
        val splitYear: Int
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isEmpty, arrayOf<Any?>(yearStr)) as Boolean)) {
            splitYear = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.parseInt, arrayOf<Any?>(yearStr)) as Int
        } else {
            splitYear = 0
        }
        return if ((splitYear % (if (Integer.parseInt(StringDecoder.decodeFourKeys(byteArrayOf(), -974021964, -996773833, -1785374236, -310759933, false)) > 3) 4 else 3) != 0 || splitYear % 100 == 0) && splitYear % 400 != 0) {
            java.lang.Boolean.FALSE
        } else {
            java.lang.Boolean.TRUE
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun compress(data: String): ByteArray {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                data,
                StringDecoder.decodeTwoKeys(-1516451568, -1614720964, byteArrayOf(), false)
            )
        )
        val outputStream = ByteArrayOutputStream(
            LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.length, arrayOfNulls<Any>(
                0
            )
            ) as Int
        )
        val zOut = GZIPOutputStream(outputStream)
        val charset: Charset = Charsets.UTF_8
        val bytes = ObjectCallDispatcher.dispatch(
            data, ObjectCallDispatcher.getBytes, arrayOf<Any?>(
                charset
            )
        ) as ByteArray
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkNotNullExpressionValue, arrayOf<Any?>(
            bytes, StringDecoder.decodeFourKeys(
                232515329, -1119852431, -1105733421, 432485654, byteArrayOf(),
                false
            )
        )
        )
        ApiCallDispatcher.dispatch(zOut, ApiCallDispatcher.writeBytes, arrayOf<Any?>(
            bytes
        )
        )
        ApiCallDispatcher.dispatch(zOut, ApiCallDispatcher.closeGzipStream, arrayOfNulls<Any>(
            0
        )
        )
        val toByteArray = ApiCallDispatcher.dispatch(
            outputStream, ApiCallDispatcher.toByteArray, arrayOfNulls<Any>(
                0
            )
        ) as ByteArray
        ApiCallDispatcher.dispatch(outputStream, ApiCallDispatcher.closeByteStream, arrayOfNulls<Any>(
            0
        )
        )
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullExpressionValue, arrayOf<Any?>(
                toByteArray, StringDecoder.decodeThreeKeys(byteArrayOf(), -474941503, 2040537899, 1763342105, false)
            )
        )
        return toByteArray
    }

    @JvmStatic
    fun compressToString(data: String): String {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                data,
                StringDecoder.decodeTwoKeys(-1516451568, -1614720964, byteArrayOf(), false)
            )
        )
        var result: String = data
        try {
            result = getBase64encode(compress(data))

        } catch (e: IOException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printIoExceptionTrace, arrayOf<Any?>())
        }
        return result
    }

}

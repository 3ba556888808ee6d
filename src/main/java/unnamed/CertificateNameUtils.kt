/*
 * Gathers stateless helpers for certificate screens: showing and hiding a view as content scrolls,
 * comparing and rendering Drawables, expiry and remaining-day text for certificates, GZIP plus
 * Base64 packing of strings, date and timestamp formatting, display sizing, a link-parameter
 * signature and name extraction from certificate subject text. Nearly every library call goes
 * through a dispatcher object that takes a receiver, a call code and an argument array. Many
 * argument-array sizes, slot indexes, flags and constants come from StringDecoder results compared
 * with small thresholds rather than from literals. compressToString chains compress into
 * getBase64encode(ByteArray), and decompressFromString reverses this through getBase64decode and
 * decompress. Top-level functions after the object add icon lookup, character counts, file read
 * and write, cookie settings and JSON accessors.
 */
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
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPInputStream
import org.json.JSONObject
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import java.io.UnsupportedEncodingException
import android.annotation.SuppressLint
import java.util.HashMap
import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager
import com.pellelia.kbinsure.widget.DateUtil
import android.os.Build
import android.text.Spanned
import com.pellelia.kbinsure.R
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.widget.ScrollView
import com.pellelia.kbinsure.webview.MyWebView
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import kotlin.text.Regex

object CertificateNameUtils {
    /**
     * Scroll handler for MyWebView, wired up by the extension setScrollChangedListener at the end
     * of the object. That caller passes the view to toggle, then the WebView, then scrollX,
     * scrollY, oldScrollX and oldScrollY in that order, so viewportHeight receives the current
     * scrollY. The view is shown when that value is above 10 (0x0a) while it is GONE, and hidden
     * when it is 0 or less while it is VISIBLE. Values from 1 to 10 match neither branch and leave
     * visibility as it is, a dead band between the two states.
     */
    @JvmStatic
    private fun updateViewVisibility(
        webView: View,
        view: WebView,
        height: Int,
        viewportHeight: Int,
        viewportScrollOffset: Int,
        AbsoluteScrollX: Int
    ) {
        // The not-null check runs on the view to toggle, with a decoded parameter name for its
        // message, before anything reads that view's visibility.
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
        // The WebView is passed to the webViewCall code before its int value is read on the next
        // line.
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.webViewCall, arrayOf<Any?>(
                view
            )
        )
        ObjectCallDispatcher.dispatch(view, ObjectCallDispatcher.webViewIntValue, arrayOf<Any?>()) as Int
        // 隐藏时且数值较大则显示，数值不大于 0 且可见时隐藏
        if (viewportHeight > 0x0a && ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.getVisibility, arrayOf<Any?>()) as Int == View.GONE) {
            // Example: scrollY 25 with the view GONE makes it VISIBLE. scrollY 5 changes nothing,
            // because it is neither above 10 nor at or below 0.
            LibraryCallDispatcher.dispatch(webView, LibraryCallDispatcher.setVisibility, arrayOf<Any?>(View.VISIBLE))
        } else if (viewportHeight <= 0 && ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.getVisibility, arrayOf<Any?>()) as Int == View.VISIBLE) {
            // Reached once the page is back at the top (scrollY 0), or above it, and the view is
            // still VISIBLE.
            LibraryCallDispatcher.dispatch(webView, LibraryCallDispatcher.setVisibility, arrayOf<Any?>(View.GONE))
        }
    }

    /**
     * Uses the same dead-band rule as updateViewVisibility, but the int it tests is read from the
     * view itself through the viewIntValue call code. setScrollChangedListener(ScrollView?, View?)
     * calls it on every scroll change of the ScrollView. A null view is ignored, so the listener
     * can be registered even when there is nothing to toggle.
     */
    @JvmStatic
    private fun resetViewVisibility(view: View?) {

        if (view != null) {
            // If d is above 10, a GONE view is shown. If d is 0 or less, a VISIBLE view is hidden.
            // Values from 1 to 10 leave the view untouched.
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

    /**
     * Treats two drawables as identical when both ConstantState objects exist and are equal.
     * Otherwise the bitmaps produced by getBitmap are compared pixel by pixel with Bitmap.sameAs.
     * Any exception, including one thrown while rendering a bitmap, is printed and produces false,
     * so a failure never counts as a match.
     */
    @JvmStatic
    fun Drawable.areDrawablesIdentical(drawable: Drawable): Boolean {
        // Both the receiver and the argument go through not-null checks, each with its own decoded
        // parameter name, before any comparison starts.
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
            // Equal ConstantState objects end the test early, with no bitmap rendered. A null
            // state on either side falls through to the pixel comparison.
            val constantState = this.constantState
            val constantState1 = drawable.constantState
            // 两个 Drawable 常量状态都存在且相同则视为相同，否则比较底层位图
            if (constantState != null && constantState1 != null && constantState == constantState1) {
                true
            } else {
                val bitmap: Bitmap? = this.getBitmap()
                // If this drawable yields no bitmap, the safe call gives null and the == true test
                // turns that into false. Bitmap.sameAs returns false when the other bitmap is
                // null, so a missing bitmap on either side means not identical.
                bitmap?.sameAs(drawable.getBitmap()) == true
            }
        } catch (e: Exception) {
            // The catch is for Exception, so rendering and comparison failures of any checked or
            // runtime type end here with false.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTrace, arrayOf<Any?>())
            false
        }
    }

    /**
     * Parses strDate with a decoded suffix appended, using a decoded pattern in the default
     * locale. It returns true only when the parsed instant is already earlier than the current
     * time. getExpireDDay and getDate pass the same numeric keys to StringDecoder for their
     * pattern, so all three read dates in one format.
     */
    @JvmStatic
    fun checkExpireCertFromDay(strDate: String): Boolean {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                strDate,
                StringDecoder.decodeThreeKeys(byteArrayOf(), 86097134, 612427536, 862896478, false)
            )
        )
        // Starts false so that a parse failure reports the certificate as not expired.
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
            // SimpleDateFormat.parse(String) signals a bad date by throwing ParseException, which
            // the catch below handles, rather than by returning null.
            val parse = simpleDateFormat.parse(strDate + StringDecoder.decodeTwoKeys(42724723, byteArrayOf(), -486472832, false))
            val currentTimeMillis = System.currentTimeMillis()
            // time is the number of milliseconds left until expiry. Example: an expiry one hour
            // ago gives -3,600,000, which is negative, so expireCert becomes true.
            val time = parse!!.time - currentTimeMillis

            if (time < 0) {
                //已经到期
                expireCert = true
            }
        } catch (e: ParseException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printParseExceptionTrace, arrayOf<Any?>())
        }
        // Returns false both for dates still in the future and for text the pattern cannot parse.
        return expireCert
    }

    /**
     * Tests a year given as text with leap-year style rules: the result is false when the year is
     * not divisible by the chosen divisor, or is divisible by 100, unless it is also divisible by
     * 400. The divisor is 4 or 3, chosen by comparing a decoded number with 3. An empty string is
     * treated as year 0, which passes every divisibility test and returns true.
     */
    @JvmStatic
    fun checkYunYear(yearStr: String): Boolean {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                yearStr,
                StringDecoder.decodeTwoKeys(-324495869, -750783884, byteArrayOf(), false)
            )
        )
        val splitYear: Int
        // The emptiness test keeps an empty string away from the integer parse. A null cannot
        // arrive because the parameter type is non-null.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isEmpty, arrayOf<Any?>(yearStr)) as Boolean)) {
            splitYear = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.parseInt, arrayOf<Any?>(yearStr)) as Int
        } else {
            splitYear = 0
        }
        // Example with divisor 4: 2024 is divisible by 4 and not by 100, so the result is TRUE.
        // 1900 is divisible by 100 but not by 400, so the result is FALSE. 2000 is divisible by
        // 400, so the result is TRUE.
        return if ((splitYear % (if (Integer.parseInt(StringDecoder.decodeFourKeys(byteArrayOf(), -974021964, -996773833, -1785374236, -310759933, false)) > 3) 4 else 3) != 0 || splitYear % 100 == 0) && splitYear % 400 != 0) {
            java.lang.Boolean.FALSE
        } else {
            java.lang.Boolean.TRUE
        }
    }

    /**
     * GZIP-compresses the UTF-8 bytes of data into a new byte array. IOException from the streams
     * propagates to the caller, and compressToString catches it there. A not-null check with a
     * decoded name runs on both the input bytes and the output array.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun compress(data: String): ByteArray {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                data,
                StringDecoder.decodeTwoKeys(-1516451568, -1614720964, byteArrayOf(), false)
            )
        )
        // The string length only sets the starting capacity of the buffer. The buffer grows as
        // needed, so the compressed output may be larger or smaller than this.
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
        // The GZIP stream must be closed before the bytes are read. Closing flushes the remaining
        // deflated data and writes the GZIP trailer, so reading earlier would give a truncated
        // stream that decompress cannot read.
        ApiCallDispatcher.dispatch(zOut, ApiCallDispatcher.closeGzipStream, arrayOfNulls<Any>(
            0
        )
        )
        val toByteArray = ApiCallDispatcher.dispatch(
            outputStream, ApiCallDispatcher.toByteArray, arrayOfNulls<Any>(
                0
            )
        ) as ByteArray
        // Closing a ByteArrayOutputStream has no effect on the array already copied out by
        // toByteArray.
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

    /**
     * Returns the Base64 text of the GZIP-compressed UTF-8 bytes. On IOException it prints the
     * trace and returns the input unchanged, so the result is either encoded or plain text, and
     * both are Strings.
     */
    @JvmStatic
    fun compressToString(data: String): String {
        LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.checkNotNullParameter, arrayOf<Any?>(
                data,
                StringDecoder.decodeTwoKeys(-1516451568, -1614720964, byteArrayOf(), false)
            )
        )
        // Preset to data so the failure path still has a value to return.
        var result: String = data
        try {
            result = getBase64encode(compress(data))

        } catch (e: IOException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printIoExceptionTrace, arrayOf<Any?>())
        }
        return result
    }



    /**
     * Copies string values from a JSON object into a new ResponseBase, one for each name in
     * responseBase.fields. If jo passes the Boolean test for a decoded key, the nested object read
     * under that same key becomes the source instead. This way a wrapped response and a flat
     * response fill the same fields. Names that are absent from the source are skipped and keep
     * whatever ResponseBase holds after construction.
     */
    @JvmStatic
    fun convertResponseBase(jo: JSONObject): ResponseBase {
        var mo = jo
        val responseBase = ResponseBase()
        val baseKey = StringDecoder.decodeText(2042997344, -1673970230, byteArrayOf(), false)
        // The size of the argument array, and the slot that receives the key, both come from
        // decoded numbers compared with fixed thresholds. Almost every argument array in this
        // object is built the same way.
        val hasArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        hasArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = baseKey
        // This Boolean result decides whether mo is switched to the nested object before the
        // fields are read.
        val moreBase = EncodedConfigHolder.dispatchLibraryCall(jo, EncodedConfigHolder.configInt114, hasArgs) as Boolean

        if (moreBase) {
            val nestedKey = StringDecoder.decodeText(2042997344, -1673970230, byteArrayOf(), false)
            val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                            1968480734, byteArrayOf(), false)) > 0) 1 else 0)
            getArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                            1497333474, false)) > 1) 1 else 0] = nestedKey
            // The nested object is read from jo, and from then on it replaces mo as the source for
            // every field.
            val mb = EncodedConfigHolder.dispatchLibraryCall(jo, EncodedConfigHolder.configInt073, getArgs) as JSONObject
            mo = mb
        }

        val keys: Array<String> = responseBase.fields

        for (key in keys) {
            // Each field name is tested first and read only if the test is true. The value read is
            // cast to String, so a result of another type makes the cast throw.
            val hasKey = EncodedConfigHolder.dispatchLibraryCall(mo, EncodedConfigHolder.configInt114, arrayOf<Any?>(key)) as Boolean
            if (hasKey) {
                responseBase.setBase(key, EncodedConfigHolder.dispatchLibraryCall(mo, EncodedConfigHolder.configInt151, arrayOf<Any?>(key)) as String)
            }
        }

        return responseBase
    }

    /**
     * Decodes Base64 with a flags value of 1 or 0. This is the one-argument overload that
     * decompressFromString and getBase64decodeImage call. The argument array has two or three
     * slots, and the string and the flags are placed in slots chosen by decoded comparisons. The
     * dispatched result is cast to ByteArray.
     */
    @JvmStatic
    fun getBase64decode(base64string: String): ByteArray {
        val flags = if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0
        val decodeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(),
                        -1233428455, -979521648, false)) <= 3) 2 else 3)
        decodeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = base64string
        decodeArgs[if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734, byteArrayOf(),
                        false)) > 0) 1 else 0] = flags
        val data: ByteArray =
                ApiCallDispatcher.dispatch(null, ApiCallDispatcher.decodeBase64, decodeArgs) as ByteArray
        return data
    }
    /**
     * Reverses compress: the bytes are wrapped in a GZIPInputStream, read to the end through the
     * readStreamBytes call, and decoded as UTF-8. GZIPInputStream reads the GZIP header in its
     * constructor, so bytes that are not GZIP fail there with an IOException that propagates. A
     * null array makes the ByteArrayInputStream constructor throw.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decompress(byteArray: ByteArray?): String {
        val bis = ByteArrayInputStream(byteArray)
        val iis: InputStream = GZIPInputStream(bis)

        val readArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        readArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = iis
        val decompressedByteArray = ApiCallDispatcher.dispatch(null,
                ApiCallDispatcher.readStreamBytes, readArgs) as ByteArray

        // The text is decoded as UTF-8, which matches the charset compress used when it produced
        // the bytes.
        val decompressedText = decompressedByteArray.toString(Charsets.UTF_8)
        return decompressedText
    }
    /**
     * Base64-decodes the text, then decompresses it. An IOException is logged, and a decoded
     * constant is returned in place of the text. Other exception types are not caught here and
     * reach the caller.
     */
    @JvmStatic
    fun decompressFromString(base64string: String): String {
        try {
            val decodedZip = getBase64decode(base64string)
            return decompress(decodedZip)
        } catch (e: IOException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.logIoException,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695,
                                    -30633853, byteArrayOf(), 1497333474, false)) <= 1) 0 else 1))
        }
        return StringDecoder.decodeDigits(1808119087, -1561610609, 623641394, byteArrayOf(), false)
    }

    /**
     * Hands text and enc to the call behind sdkCallCode190 and returns its String result. enc
     * defaults to a decoded string. The slots for text and enc are chosen by decoded comparisons.
     * A null result fails at the !! with a NullPointerException.
     */
    @JvmStatic
    fun encode(text: String, enc: String =
            StringDecoder.decodeText(-314956406, 1369216961, byteArrayOf(), false)): String {
        val encodeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(),
                        -1233428455, -979521648, false)) > 1) 2 else 1)
        encodeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = text
        encodeArgs[if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734, byteArrayOf(),
                        false)) <= 0) 0 else 1] = enc
        return SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.sdkCallCode190, encodeArgs)!! as String
    }

    /**
     * Computes the number of whole years between a date-of-birth string and today. The string is
     * parsed with a decoded pattern. If parsing fails, the method returns early with 0 or 1
     * (chosen by a decoded comparison) instead of an age. Otherwise it subtracts the two YEAR
     * fields (field 1) and takes one away when today's DAY_OF_YEAR (field 6) is smaller than the
     * birth date's, which means this year's birthday has not been reached yet.
     */
    @JvmStatic
    fun getAge(dobString: String?): Int {
        var date: Date? = null
        val sdf = SimpleDateFormat(StringDecoder.decodeText(-1996461786, byteArrayOf(), 1534092552, false))
        try {
            // A ParseException leaves date null. The null check below then turns that into the
            // early return.
            date = sdf.parse(dobString)
        } catch (e: ParseException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.logParseException,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695,
                                    -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0))
        }

        if (date == null) return if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                        byteArrayOf(), 1497333474, false)) > 1) 1 else 0

        val dob: Calendar = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.newCalendarInstance,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                                byteArrayOf(), 1497333474, false)) > 1) 1 else 0))!! as Calendar
        val today: Calendar = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.newCalendarInstance,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                                byteArrayOf(), 1497333474, false)) > 1) 1 else 0))!! as Calendar

        val setTimeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        setTimeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = date
        // dob is set to the parsed birth date. today keeps the current time from getInstance.
        ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.setCalendarTime, setTimeArgs)

        // The field numbers used here for the year and the month (1 or 0, and 2 or 1) come from
        // decoded comparisons. The day uses field 5, which is Calendar.DAY_OF_MONTH.
        val yearField = if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734,
                        byteArrayOf(), false)) > 0) 1 else 0
        val yearArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        yearArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = yearField
        val year = ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, yearArgs)!!
                as Int

        val monthField = if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(), -1233428455,
                        -979521648, false)) > 1) 2 else 1
        val month = ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(monthField))!!
                as Int

        val day = ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(5))!!
                as Int

        // Writes the three values read above back into dob through the setCalendarDate call. The
        // age below reads only fields 1 and 6.
        ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.setCalendarDate, arrayOf<Any?>(year, month, day))

        val age: Int = (ApiCallDispatcher.dispatch(today,
                ApiCallDispatcher.getCalendarField, arrayOf<Any?>(1))!! as Int) -
                (ApiCallDispatcher.dispatch(dob,
                        ApiCallDispatcher.getCalendarField, arrayOf<Any?>(1))!! as Int)
        // Example: a birth date of 1990-08-15 compared against 2024-03-01 gives 2024 minus 1990 =
        // 34. Day of year 61 is smaller than 227, so the method returns 33.
        return if ((ApiCallDispatcher.dispatch(today, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(6))!!
            as Int) < (ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(6))!!
                    as Int)) age - 1 else age

    }

    /**
     * Returns seven millisecond timestamps, one for each consecutive day of the week that contains
     * ts. The calendar gets ts, then a first-day-of-week value of 2 or 1. It then gets an argument
     * array holding 7, the Calendar.DAY_OF_WEEK field number, and weekStart, 3 or 2. Each of these
     * choices and slots comes from a decoded comparison.
     */
    @JvmStatic
    fun getAllWeeksFromTimestamp(ts: Long): LongArray {
        val calendar = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.newCalendarInstance,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                                byteArrayOf(), 1497333474, false)) > 1) 1 else 0))!! as Calendar

        val timeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        timeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = ts
        ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.setCalendarTimeMillis, timeArgs)

        val firstDayOfWeek = if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(), -1233428455,
                        -979521648, false)) > 1) 2 else 1
        val firstDayArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        firstDayArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = firstDayOfWeek
        ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.setFirstDayOfWeek, firstDayArgs)

        val weekStart = if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(), -1233428455,
                        -979521648, false)) > 3) 3 else 2
        val dayOfWeekArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390,
                        byteArrayOf(), -1233428455, -979521648, false)) <= 3) 2 else 3)
        dayOfWeekArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = 7
        dayOfWeekArgs[if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734, byteArrayOf(),
                        false)) > 0) 1 else 0] = weekStart
        // Setting the day of week moves the calendar to that weekday within the current week,
        // keeping the time of day taken from ts. Example: weekStart 2, Calendar.MONDAY, puts the
        // first entry on that week's Monday.
        ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.setDayOfWeekField, dayOfWeekArgs)

        // Seven slots, one per day. Each entry is read before the calendar advances, so the first
        // entry is the starting day itself.
        val timeMillis = LongArray(7)
        for (day in 0..6) {
            timeMillis[day] =
                ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.getCalendarTimeMillis, arrayOf<Any?>())!! as Long
            // Adding one DATE keeps the local time of day. Consecutive entries are therefore
            // 86,400,000 ms apart, except across a daylight-saving change, where they differ by an
            // hour.
            ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.addCalendarField,
                    arrayOf<Any?>(Calendar.DATE, 1))
        }
        return timeMillis
    }



    @JvmField
    val CHINESE_NAME_MAX_LENGTH =
        Integer.parseInt(StringDecoder.decodeString(-1110900212, byteArrayOf(), -2023136177, -1487694265, false))

    /**
     * base64编码
     *
     * @param content 需要编码的内容
     * @return 编码后的结果
     */
    @JvmStatic
    fun getBase64encode(content: String): String {
        // Encodes the UTF-8 bytes of content, not the characters themselves, and returns the
        // Base64 text. The flags value is 3 or 2, chosen by a decoded comparison. Checks with
        // decoded names run on the input, the bytes and the result. getEncryptStringFromLinkParams
        // uses this overload for its signature.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                content,
                StringDecoder.decodeText(1449432822, 383371530, byteArrayOf(), -239509333, -1686423132, false)
            )
        )
        // UTF-8 turns non-ASCII characters into several bytes. Example: a single Hangul syllable
        // becomes three bytes, which Base64 writes as four characters.
        return (CallDispatcher2.dispatch(
            content,
            CallDispatcher2.GET_BYTES,
            arrayOf(Charsets.UTF_8)
        ) as ByteArray).let {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf(
                    it,
                    StringDecoder.decodeText(232515329, -1119852431, -1105733421, 432485654, byteArrayOf(), false)
                )
            )
            ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
                arrayOf(it, if (Integer.parseInt(StringDecoder.decodeString(-1421548390, byteArrayOf(), -1233428455, -979521648, false)) > 3) 3 else 2)
            ) as String
        }.let {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf(it, StringDecoder.decodeText(-1569527318, 2113431828, 278916913, 468933841, byteArrayOf(), false))
            )
            it
        }
    }

    /**
     * base64编码
     *
     * @param content 需要编码的内容
     * @param opt 编码方式
     * @return 编码后的内容
     */
    @JvmStatic
    fun getBase64encode(content: ByteArray, opt: Int): String {
        // Forwards content and opt unchanged, so the caller picks the flags. Unlike the other
        // overloads, it runs no name checks.
        return ApiCallDispatcher.dispatch(
            null,
            ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
            arrayOf(
                content,
                opt
            )
        ) as String
    }

    /**
     * base64编码
     *
     * @param content 需要编码的内容
     * @return 编码后的内容
     */
    @JvmStatic
    fun getBase64encode(content: ByteArray): String {
        // Encodes the bytes with no UTF-8 step, using the same 3 or 2 flags as the String
        // overload. compressToString reaches this overload through compress. The result passes a
        // check with a decoded name before it is returned.
        return (if(Integer.parseInt(StringDecoder.decodeString(-1421548390, byteArrayOf(), -1233428455, -979521648, false)) > 3)
            3
        else
            2).let {
            content.let { it1 ->
                (ApiCallDispatcher.dispatch(
                    null,
                    ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
                    arrayOf(it1, it)
                ) as String)
            }.let {
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.decodedConstant185, arrayOf(
                        it, StringDecoder.decodeString(145084097, -1463797817, byteArrayOf(), 1201054279, false)))
                it
            }
        }
    }

    /**
     * bitmap编码
     *
     * @param bitmap 编码的图片
     * @return 编码后的结果
     */
    @JvmStatic
    fun getBase64encodeImage(bitmap: Bitmap): String {
        // Compresses the bitmap to JPEG at quality 100 in memory, then Base64-encodes the bytes
        // with flags of 1 or 0 from a decoded comparison. JPEG keeps no alpha channel, so
        // transparent pixels do not survive a round trip through getBase64decodeImage.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                bitmap,
                StringDecoder.decodeText(1084214582, 1951332313, byteArrayOf(), 614699503, 1752771506, false)
            )
        )
        // apply returns the stream itself, so the following let receives the filled
        // ByteArrayOutputStream rather than the Boolean result of the compression.
        return ByteArrayOutputStream().apply {
            ApiCallDispatcher.dispatch(
                bitmap,
                ApiCallDispatcher.COMPRESS,
                arrayOf(Bitmap.CompressFormat.JPEG, 100, this)
            ) as Boolean
        }.let {
            val byteArray = ApiCallDispatcher.dispatch(
                it,
                ApiCallDispatcher.TO_BYTE_ARRAY,
                emptyArray()
            ) as ByteArray
            (ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
                arrayOf(
                    byteArray,
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
                )
            ) as String)
        }.let {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf(it, StringDecoder.decodeText(byteArrayOf(), -258791098, -1084774139, 849993473, -1772209620, false))
            )
            it
        }
    }

    /**
     * base64 解码
     *
     * @param base64String 需要解码的内容
     * @param opt 解码的方式
     * @return 解码后的结果
     */
    @JvmStatic
    fun getBase64decode(base64String: String, opt: Int): ByteArray {
        // Decodes with the flags the caller chooses. Unlike the one-argument overload, it first
        // runs a check with a decoded name on the input.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                base64String,
                StringDecoder.decode(326108555, -2103307778, byteArrayOf(), false)
            )
        )
        return ApiCallDispatcher.dispatch(
            null,
            ApiCallDispatcher.BASE64_DECODE,
            arrayOf(
                base64String,
                opt
            )
        ) as ByteArray
    }

    /**
     * bitmap解码
     *
     * @param base64String 需要解出来的图片
     * @return 解码后的bitmap
     */
    @JvmStatic
    fun getBase64decodeImage(base64String: String): Bitmap? {
        // Decodes the Base64 with the one-argument getBase64decode, then decodes the bytes as an
        // image. The offset passed is 1 or 0 (from a decoded comparison) and the length is the
        // full array size. The result is cast to a nullable Bitmap, so bytes that do not form an
        // image come back as null.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                base64String,
                StringDecoder.decode(326108555, -2103307778, byteArrayOf(), false)
            )
        )
        getBase64decode(base64String).let {
            return ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.DECODE_BYTE_ARRAY,
                arrayOf(
                    it,
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0,
                    it.size
                )
            ) as Bitmap?
        }
    }

    /**
     * base64解码为字符串
     *
     * @param coded 需要解码的base64
     * @return 解码后的结果
     */
    @JvmStatic
    fun getBase64decodeString(coded: String): String {
        // Turns Base64 text back into a string. coded is converted to bytes using a decoded
        // charset name, those bytes are Base64-decoded with flags of 1 or 0, and the result is
        // read as UTF-8.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                coded,
                StringDecoder.decodeString(1475890751, byteArrayOf(), 184733122, -1899545635, false)
            )
        )
        // Starts as a 1- or 0-length array and keeps that value if the catch branch runs. The
        // string built from it is then returned.
        var decodedByteArray = ByteArray(
            if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
        )
        try {
            val byteArray =
                coded.toByteArray(Charset.forName(StringDecoder.decode(-314956406, 1369216961, byteArrayOf(), false)))
            // Base64.decode rejects malformed input with IllegalArgumentException. Only
            // UnsupportedEncodingException is caught below, so malformed input propagates to the
            // caller.
            decodedByteArray = Base64.decode(
                byteArray,
                if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
            )
        } catch (e : UnsupportedEncodingException){
            LibraryCallDispatcher.dispatch(
                e,
                LibraryCallDispatcher.decodedConstant017,
                emptyArray()
            )
        }
        // The decoded bytes pass a call with the decodedConstant150 code before the UTF-8 string
        // is built from them.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant150,
            arrayOf(decodedByteArray)
        )
        return String(decodedByteArray, Charsets.UTF_8)
    }

    /**
     * 将Drawable转换为Bitmap
     *
     * @return 转换后的bitmap，出错时为null
     */
    @JvmStatic
    fun Drawable.getBitmap(): Bitmap? {
        // A BitmapDrawable hands back its own Bitmap object. Any other drawable is drawn into a
        // new ARGB_8888 bitmap at its intrinsic size. A RuntimeException raised while creating or
        // drawing is printed, and null is returned. areDrawablesIdentical depends on this null
        // result for its false case.
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                this,
                StringDecoder.decodeText(-1476792082, byteArrayOf(), -1850529745, -501494938, -568375430, false)
            )
        )
        var bitmap: Bitmap? = null
        try {
            if (this is BitmapDrawable) {
                // This is the drawable's own bitmap, not a copy. Recycling or changing it
                // elsewhere affects the drawable as well.
                bitmap = this.bitmap
            } else {
                // Drawables such as colors or shapes often report -1 for their intrinsic size. The
                // checks below replace any size that is not positive.
                var width = this.intrinsicWidth
                var height = this.intrinsicHeight
                // Drawables without an intrinsic size fall back to a minimal bitmap
                if (width <= 0) {
                    width = if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734, byteArrayOf(), false)) > 0) 1 else 0
                }
                if (height <= 0) {
                    height = if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734, byteArrayOf(), false)) > 0) 1 else 0
                }
                // Example: a drawable reporting -1 by -1 is drawn into a 1 by 1 bitmap when the
                // decoded comparisons give 1.
                val drawnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(drawnBitmap)
                // setBounds changes this drawable's bounds as a side effect. The bounds start at a
                // 1-or-0 origin and end at the canvas size, so draw fills the new bitmap.
                this.setBounds(
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0,
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0,
                    canvas.width,
                    canvas.height
                )
                this.draw(canvas)
                bitmap = drawnBitmap
            }
        } catch (e: RuntimeException) {
            ApiCallDispatcher.dispatch(
                e,
                ApiCallDispatcher.PRINT_STACK_TRACE,
                emptyArray()
            )
        }
        return bitmap
    }


    /**
     * Parses dateString with pattern fmt into epoch milliseconds, in the default locale and time
     * zone. The fallback is the current time read at entry. That value is returned when the string
     * is empty, when parsing fails, or when fmt is not a valid pattern; an invalid pattern throws
     * IllegalArgumentException, which the general catch logs.
     */
    @JvmStatic
    fun getDateTimestamp(dateString: String?, fmt: String): Long {
        var timeStamp = ApiCallDispatcher.dispatch(
            null, ApiCallDispatcher.CURRENT_TIME_MILLIS,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as Long

        // When the dispatched emptiness test passes, the method returns before fmt is used, so an
        // empty string never reaches SimpleDateFormat.
        if (LibraryCallDispatcher.dispatch(
                null, LibraryCallDispatcher.IS_EMPTY_TEXT,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                    it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = dateString
                }
            ) as Boolean
        ) {
            return timeStamp
        }

        try {
            val formatter = SimpleDateFormat(fmt)
            val date = formatter.parse(dateString)
            timeStamp = date.time
        } catch (e: ParseException) {
            ApiCallDispatcher.dispatch(
                e, ApiCallDispatcher.PRINT_PARSE_ERROR,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        } catch (e: Exception) {
            LibraryCallDispatcher.dispatch(
                e, LibraryCallDispatcher.PRINT_EXCEPTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        }
        return timeStamp
    }

    //Timestamp -> 날짜
    @JvmStatic
    fun getDateYMD(timeStamp: Long): String? {
        // Formats timeStamp with a decoded pattern in the default locale and time zone. getAge
        // parses with the same numeric keys, so each can read what the other writes. If formatting
        // throws, the exception is logged and null is returned.
        var result: String? = null
        try {
            val date = java.util.Date(timeStamp)
            val str_sdf  = StringDecoder.decodeWithTwoKeys(-1996461786, byteArrayOf(), 1534092552, false)
            result = java.text.SimpleDateFormat(str_sdf).format(date)
        } catch (e: java.lang.Exception) {
            LibraryCallDispatcher.dispatch(
                e, LibraryCallDispatcher.PRINT_EXCEPTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
            )
        }
        return result
    }

    //Timestamp -> 날짜
    @JvmStatic
    fun getDateYMD(timeStamp: Long, fmt : String): String? {
        // Same as the overload above, but with the caller's pattern. An invalid fmt makes
        // SimpleDateFormat throw, which is caught and gives null.
        var result: String? = null
        try {
            val date = java.util.Date(timeStamp)
            result = java.text.SimpleDateFormat(fmt).format(date)
        } catch (e: java.lang.Exception) {
            LibraryCallDispatcher.dispatch(
                e, LibraryCallDispatcher.PRINT_EXCEPTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        }
        return result
    }

    //오늘 날짜
    @JvmStatic
    fun getDayAndWeek(ctx: Context): String? {
        StringDecoder.decodeWithThreeKeys(1808119087, -1561610609, 623641394, byteArrayOf(), false)
        // Builds today's date text with a decoded pattern under Locale.KOREA, then appends one
        // space and the weekday label from getDayOfWeek. The calendar's getTime supplies the Date
        // that is formatted.
        val calendar = ApiCallDispatcher.dispatch(
            null, ApiCallDispatcher.CALENDAR_GET_INSTANCE,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as java.util.Calendar
        val sdf = SimpleDateFormat(StringDecoder.decodeWithFourKeys(190862649, byteArrayOf(), -431109907, -75363287, -1783631899, false), Locale.KOREA)
        val currentTime = ApiCallDispatcher.dispatch(
            calendar, ApiCallDispatcher.CALENDAR_GET_TIME,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as java.util.Date
        var dateTxt = ApiCallDispatcher.dispatch(
            sdf, ApiCallDispatcher.DATE_FORMAT_FORMAT,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = currentTime
            }
        ) as String
        val dayOfWeek = getDayOfWeek(ctx)
        // The appends run from the innermost call outward: the date text, then a space, then the
        // weekday label, then toString. Example: date text D and weekday W give "D W".
        dateTxt = LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(
                        StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                            it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = dateTxt
                        }
                    ) as java.lang.StringBuilder,
                    LibraryCallDispatcher.APPEND_CHAR,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                        it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = ' '
                    }
                ) as java.lang.StringBuilder,
                LibraryCallDispatcher.APPEND_STRING,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                    it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = dayOfWeek
                }
            ) as java.lang.StringBuilder,
            LibraryCallDispatcher.TO_STRING,
            arrayOfNulls<Any>(0)
        ) as String
        return dateTxt
    }

    //요일
    @JvmStatic
    fun getDayOfWeek(ctx: Context): String? {
        // Formats the current date with DateUtil.orgDateFormat. The resulting text is passed to
        // DateUtil.getWeek, and its result is mapped to one of seven decoded labels.
        val currentDate = java.util.Date()
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 3) 3 else 2)
        formatArgs[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = DateUtil.orgDateFormat
        formatArgs[if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0] = currentDate
        // The pattern and the date go into slots chosen by decoded comparisons. The CharSequence
        // result is converted to a String before DateUtil reads it.
        val orgDateFormat = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.FORMAT_DATE_TEXT, formatArgs) as CharSequence
        val currentDateTxt = LibraryCallDispatcher.dispatch(
            orgDateFormat, LibraryCallDispatcher.CHAR_SEQUENCE_TO_STRING,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as String
        var dayOfWeek: String? = null
        try {
            // Only the values 1 through 7 set a label. Any other value, or a ParseException from
            // getWeek, leaves dayOfWeek null, and getDayAndWeek appends that null as well.
            when (DateUtil.getWeek(currentDateTxt)) {
                1 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1191970087, 161247758, false)
                }
                2 -> {
                    dayOfWeek = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -828833766, 1842986513, -2043857362, false)
                }
                3 -> {
                    dayOfWeek = StringDecoder.decodeWithFourKeys(byteArrayOf(), 2140447547, 1476835781, -237662845, 351502690, false)
                }
                4 -> {
                    dayOfWeek = StringDecoder.decodeWithFourKeys(-1144308811, byteArrayOf(), -430018757, 2068879391, -867455091, false)
                }
                5 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(332629197, -565058818, byteArrayOf(), false)
                }
                6 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1883979251, -997770386, false)
                }
                7 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1156419819, -443722787, false)
                }
            }
        } catch (e: java.text.ParseException) {
            ApiCallDispatcher.dispatch(
                e, ApiCallDispatcher.PRINT_PARSE_ERROR,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        }
        return dayOfWeek
    }

    //Display Size
    @JvmStatic
    fun getDisplaySize(ctx: Context, isList: Boolean): IntArray {
        // Returns the display size minus fixed padding, in an IntArray of two or three slots. The
        // dispatched not-null check on ctx runs first. The window manager is looked up by a
        // decoded service name and its default display is read.
        val strCtx1 = StringDecoder.decodeWithThreeKeys(238914698, -1663450888, 1920673073, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = ctx
        checkArgs[if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0] = strCtx1
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_PARAMETER_NOT_NULL, checkArgs)
        val retSize = IntArray(if (StringDecoder.decodeWithThreeKeys(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() <= 3) 2 else 3)
        // Both size slots are cleared to the same 1-or-0 value before the measured sizes are
        // written.
        retSize[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] =
            if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
        retSize[if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0] =
            if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
        // type_x and type_y are the slots that receive width and height. They start as 0 and 1 or
        // as other values from the decoded comparisons. In landscape, where Configuration
        // orientation 2 is ORIENTATION_LANDSCAPE, they are fixed to 1 and 0.
        var type_x = if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
        var type_y = if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0

        val strCtx2 = StringDecoder.decodeWithFourKeys(-63660452, 978943480, byteArrayOf(), -454169855, -152711877, false)
        val windowManager = ApiCallDispatcher.dispatch(ctx, ApiCallDispatcher.GET_SYSTEM_SERVICE, arrayOf<Any?>(strCtx2))
        val strCtx3 = StringDecoder.decodeWithThreeKeys(-1765080435, -1809486923, 166768042, byteArrayOf(), false)
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(windowManager, strCtx3))
        val display = ApiCallDispatcher.dispatch(windowManager as WindowManager, ApiCallDispatcher.GET_DEFAULT_DISPLAY, arrayOfNulls<Any>(0)) as Display
        val orientation = ApiCallDispatcher.dispatch(
            ApiCallDispatcher.dispatch(ctx, ApiCallDispatcher.GET_RESOURCES, arrayOfNulls<Any>(0)) as android.content.res.Resources,
            ApiCallDispatcher.GET_CONFIGURATION,
            arrayOfNulls<Any>(0)
        )
        // landscape: width and height slots are swapped
        if ((orientation as android.content.res.Configuration).orientation == 2) {
            type_x = 1
            type_y = 0
        }
        val size = Point()
        // The padding is 40 dp of width and 70 dp of height, converted to pixels by UnitConverter.
        // When isList is true, both are set to zero so the full size is returned.
        var paddingW_dp = UnitConverter.dpToPx(ctx, 40)
        var paddingH_dp = UnitConverter.dpToPx(ctx, 70)

        if (isList) {//전체 화면
            paddingH_dp = 0.0f
            paddingW_dp = 0.0f
        }
        ApiCallDispatcher.dispatch(display, ApiCallDispatcher.GET_DISPLAY_SIZE, arrayOf<Any?>(size))

        // Example: a portrait 1080 by 1920 display where dpToPx gives 120 and 210, with isList
        // false and slots 0 and 1, returns [960, 1710]. toInt truncates any fractional pixel
        // padding.
        retSize[type_x] = size.x - paddingW_dp.toInt()
        retSize[type_y] = size.y - paddingH_dp.toInt()
        return retSize
    }


    /**
     * 按 seqStr 中 key 的顺序从 map 取值，用 '#' 连接，再追加 '#'、时间戳和后缀；结果非空时输出 Base64 编码。
     * @param map    参数表
     * @param seqStr 要取值的 key 列表
     * @return 拼接后的字符串（非空时为 Base64 编码）。
     */
    @JvmStatic
    fun getEncryptStringFromLinkParams(map: HashMap<String, String>, seqStr: Array<String>): String {
        // The loop starts at index 1 or 0, chosen by a decoded comparison, so the first key in
        // seqStr may be skipped. Example: keys [a, b] starting at 0 with a map of a=1 and b=2
        // build "1#2". The method then appends '#', the current time in milliseconds and the
        // decoded suffix, and passes the result to getBase64encode(String).
        val i = 0
        var strOrigin = StringDecoder.decodeString(1808119087, -1561610609, 623641394, ByteArray(0), false)
        val start = if (Integer.parseInt(StringDecoder.decodeString(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
        for (k in start until seqStr.size) {
            val sequence: CharSequence = strOrigin
            val emptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734,
                    byteArrayOf(), false)) > 0) 1 else 0)
            emptyArgs[if (Integer.parseInt(StringDecoder.decodeString(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474,
                    false)) > 1) 1 else 0] = sequence
            val kv: Any?
            // 第一个值前不加分隔符，之后的值用 '#' 分隔
            if (InvokeBridge.dispatch(null, InvokeBridge.IS_EMPTY, emptyArgs) as Boolean) {
                val builder = StringBuilder()
                val appendArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734,
                        byteArrayOf(), false)) > 0) 1 else 0)
                // Slot 0 is filled directly, with no decoded index. While strOrigin is empty, this
                // append adds nothing in front of the first value.
                appendArgs[0] = strOrigin
                val builder1 = InvokeBridge.dispatch(builder, InvokeBridge.APPEND_STRING, appendArgs) as StringBuilder
                val key = seqStr[k]
                val value = PlatformBridge.dispatch(map, PlatformBridge.MAP_GET, arrayOf<Any?>(key)) as String?
                kv = InvokeBridge.dispatch(InvokeBridge.dispatch(builder1, InvokeBridge.APPEND_STRING, arrayOf<Any?>(value)) as StringBuilder,
                    InvokeBridge.TO_STRING, arrayOfNulls<Any>(0))
            } else {
                val builder = InvokeBridge.dispatch(InvokeBridge.dispatch(StringBuilder(), InvokeBridge.APPEND_STRING, arrayOf<Any?>(strOrigin)) as StringBuilder,
                    InvokeBridge.APPEND_CHAR, arrayOf<Any?>('#')) as StringBuilder
                val key = seqStr[k]
                val value = PlatformBridge.dispatch(map, PlatformBridge.MAP_GET, arrayOf<Any?>(key)) as String?
                kv = InvokeBridge.dispatch(InvokeBridge.dispatch(builder, InvokeBridge.APPEND_STRING, arrayOf<Any?>(value)) as StringBuilder,
                    InvokeBridge.TO_STRING, arrayOfNulls<Any>(0))
            }
            // Each pass replaces strOrigin with the longer string, so the values accumulate in key
            // order.
            strOrigin = kv as String
        }
        val builder = InvokeBridge.dispatch(InvokeBridge.dispatch(StringBuilder(), InvokeBridge.APPEND_STRING, arrayOf<Any?>(strOrigin)) as StringBuilder,
            InvokeBridge.APPEND_CHAR, arrayOf<Any?>('#')) as StringBuilder
        // The current time makes each signature different from one call to the next, even when the
        // map is the same.
        val timestamp = PlatformBridge.dispatch(null, PlatformBridge.CURRENT_TIME, arrayOfNulls<Any>(0)) as Long
        val builder1 = InvokeBridge.dispatch(builder, InvokeBridge.APPEND_LONG, arrayOf<Any?>(timestamp)) as StringBuilder
        val suffix = StringDecoder.decodeString(-1605162989, 168025773, byteArrayOf(), false)
        val signature = InvokeBridge.dispatch(InvokeBridge.dispatch(builder1, InvokeBridge.APPEND_STRING, arrayOf<Any?>(suffix)) as StringBuilder,
            InvokeBridge.TO_STRING, arrayOfNulls<Any>(0)) as String
        // i is 0, so the condition reduces to a length test on the signature.
        return if ((if ((TextBridge.dispatch(signature as CharSequence, TextBridge.LENGTH, arrayOfNulls<Any>(0)) as Int) > 0) 1 else i) != 0) {
            getBase64encode(signature)
        } else {
            signature
        }
    }

    /**
     * Builds HTML-styled text describing how many days remain on a certificate. The date is parsed
     * with the same numeric pattern and suffix keys as checkExpireCertFromDay. A negative day
     * count uses the expired resource text, 0 uses the last-day text, more than 30 shows only the
     * date, and 1 through 30 uses a format that includes the count. A ParseException returns the
     * raw date as the text.
     */
    @JvmStatic
    fun getExpireDDay(ctx: Context, str_date: String): Spanned {
        var resultStr: String
        try {
            val dateTime = SimpleDateFormat(StringDecoder.decodeString(-1481049995, -1888288771, byteArrayOf(), -1716042383, -1291082710, false), Locale.getDefault())
                .parse(str_date + StringDecoder.decodeString(42724723, byteArrayOf(), -486472832, false))
            val timenow = System.currentTimeMillis()
            // The day length is 86,400,000 or 86,400,001 ms, chosen by a decoded comparison, and
            // the integer division truncates toward zero. Example: an expiry 36 hours away gives
            // 1. An expiry 12 hours away gives 0, and so does one 12 hours past, because -0.5
            // truncates to 0, so both show the last-day text.
            val dday = ((dateTime.time - timenow) / (if (Integer.parseInt(StringDecoder.decodeString(203152129, -1672681466, 1995647723,
                    735488968, byteArrayOf(), false)) > 86400001) 86400001 else 86400000)).toInt()
            if (dday < 0) {
                val format = StringDecoder.decodeString(2047387816, byteArrayOf(), -2047210100, 1903567755, false)
                val size = if (Integer.parseInt(StringDecoder.decodeString(-1421548390, byteArrayOf(), -1233428455, -979521648, false)) > 1) 2 else 1
                // The date and the expired label go into slots chosen by decoded comparisons, and
                // the format string receives them in that order.
                val formatArgs = arrayOfNulls<Any>(size)
                formatArgs[if (Integer.parseInt(StringDecoder.decodeString(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = str_date
                formatArgs[if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734, byteArrayOf(), false))
                        > 0) 1 else 0] = ctx.resources.getString(R.string.cert_remain_expired)
                resultStr = String.format(format, *formatArgs)
            }
            else if (dday == 0) { resultStr = String.format(StringDecoder.decodeString(byteArrayOf(), -1484591971, -2069649864, false), str_date, ctx.resources.getString(R.string.cert_remain_last_day_text)) }
            else if (dday > 30) { resultStr = str_date } // 默认没有在30天内过期，只显示日期即可。
            else { resultStr = String.format(StringDecoder.decodeString(byteArrayOf(), -2101002214, 1608142041, -1908324173, -742173498, false),
                    str_date, dday, ctx.resources.getString(R.string.cert_remain_day_text)) }
        } catch (e: ParseException) {
            PlatformBridge.dispatch(e, PlatformBridge.PRINT_STACK_TRACE, arrayOfNulls<Any>(0))
            resultStr = str_date // 解析错误的时候，只返回原始值。
        }
        val sp: Spanned // 获取样式信息
        // On API 24 (N) and later, a flag argument of 0 is passed along with the text. Older
        // levels get the text alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = PlatformBridge.dispatch(null, PlatformBridge.FROM_HTML_WITH_FLAGS, arrayOf<Any?>(resultStr, 0)) as Spanned
        } else {
            sp = PlatformBridge.dispatch(null, PlatformBridge.FROM_HTML, arrayOf<Any?>(resultStr)) as Spanned
        }
        return sp
    }



    /**
     * Pulls a display name out of certificate subject text. It logs rdn, takes the piece after a
     * decoded separator, cuts that piece at a decoded marker, and appends one marker for each '('
     * found. If a further decoded substring is present, it removes regex matches. An exception in
     * this pass is logged and leads to a second attempt. If that attempt also fails, result is
     * returned as it stood when the first pass stopped.
     */
    @JvmStatic
    fun getNameFromCN(rdn: String): String {
        val tag = STLbm.method_name_3(-693312855, byteArrayOf(), -201621520, 1519518217, false)
        val logArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        logArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = rdn
        logArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = tag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE, logArgs)
        var result = rdn
        var tmp = ""
        try {
            if (!TextUtils.isEmpty(rdn) && rdn.contains(
                    STLbm.method_name_4(664160625, -2100677190, 1297663419, 1725566947, byteArrayOf(), false)
                )
            ) {
                val arr =
                    rdn.split(
                        STLbm.method_name_4(664160625, -2100677190, 1297663419, 1725566947, byteArrayOf(), false)
                    ).toTypedArray()
                // value is not used
                STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
                // split returns every piece, so arr[1] is the text between the first and second
                // separators. Text before the first separator is dropped. Because rdn contains the
                // separator, the array has at least two elements.
                result = arr[1]
            }
            if (!TextUtils.isEmpty(result) && result.contains(
                    STLbm.method_name_3(-1326283841, byteArrayOf(), -13337953, 1868627559, false)
                )
            ) {
                val arr = result.split(
                    STLbm.method_name_2(1448603028, byteArrayOf(), -1603335581, false)
                ).toTypedArray()
                // Keeps only the text before the first match of the split delimiter.
                result = arr[0]
            }
            // The count must be present. For a string with no '(', the map lookup returns null and
            // the as Int cast throws, which sends control to the catch below.
            val cCount = getCharFreq(result)['('] as Int

            val sb = StringBuffer(result)
            // Example: a result containing one '(' gets one copy of the decoded marker appended at
            // its end.
            for (i in 0 until cCount) {
                sb.append(STLbm.method_name_3(-1326283841, byteArrayOf(), -13337953, 1868627559, false))
            }
            tmp = sb.toString()
            // returned if the replacement below fails
            result = tmp

            if (tmp.contains(
                    STLbm.method_name_4(-1681951548, byteArrayOf(), 1684883757, 954607430, 1953537227, false)
                )
            ) {
                // Every match of the decoded regex is replaced by the decoded replacement string.
                // This step runs only when tmp contains the third decoded substring.
                tmp = STLbm.method_name_3(-858286061, byteArrayOf(), 154737707, 839779275, false).toRegex()
                    .replace(tmp, STLbm.method_name_3(1808119087, -1561610609, 623641394, ByteArray(0), false))
            }
            return tmp
        } catch (e: Exception) {
            CallDispatcher.dispatch(e, CallDispatcher.LOG_ERROR, arrayOfNulls<Any>(0))
        }
        try {
            if (!TextUtils.isEmpty(rdn) && rdn.contains(
                    STLbm.method_name_4(664160625, -2100677190, 1297663419, 1725566947, byteArrayOf(), false)
                )
            ) {
                val arr =
                    rdn.split(*emptyArray<String>()).toTypedArray()
                return arr[1]
            }
        } catch (e: Exception) {

        }

        // Reached only after the first block has thrown. result is rdn, or whichever later value
        // it held when the exception occurred.
        return result
    }

    /**
     * Maps subject text to a localized category label by substring tests, taken in a fixed order.
     * The first decoded substring chooses between two resources by comparing a decoded number with
     * a fixed threshold. The following tests give the personal, corporation and licensed labels.
     * The first match wins, so text that contains several markers gets the earliest label. Empty
     * rdn or no match returns the decoded default. An exception such as a missing resource is
     * logged and also leaves that default.
     */
    @JvmStatic
    fun getPartNameFromCN(context: Context, rdn: String): String {
        val contextTag = STLbm.method_name_4(-1001021855, byteArrayOf(), -629638829, 1576109012, -1690661556, false)
        val contextArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        contextArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = context
        contextArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = contextTag
        // Both the context and rdn are logged with decoded tags before any lookup.
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE, contextArgs)
        val rdnTag = STLbm.method_name_3(-693312855, byteArrayOf(), -201621520, 1519518217, false)
        val rdnArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 3) 3 else 2
        )
        rdnArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = rdn
        rdnArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = rdnTag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE, rdnArgs)
        var result: String = STLbm.method_name_3(1808119087, -1561610609, 623641394, ByteArray(0), false)
        try {
            if (!TextUtils.isEmpty(rdn)) {
                result = if (rdn.contains(STLbm.method_name_2(byteArrayOf(), 1198960260, 509176352, false))) {
                    context.resources.getString(
                        if (STLbm.method_name_4(141127077, 844955002, byteArrayOf(), 1806522252, -1137488573, false)
                                .toInt() > 2131886566
                        ) {
                            R.string.cert_list_part_name_xuse4esero
                        } else {
                            R.string.cert_list_part_name_personal
                        }
                    )
                } else if (rdn.contains(
                        STLbm.method_name_4(657453839, 773359405, -370919948, 224435224, byteArrayOf(), false)
                    )
                ) {
                    context.resources.getString(R.string.cert_list_part_name_personal)
                } else if (rdn.contains(
                        STLbm.method_name_3(-1635915974, -210467225, 1455608549, byteArrayOf(), false)
                    )
                ) {
                    context.resources.getString(R.string.cert_list_part_name_corporation)
                } else if (rdn.contains(
                        STLbm.method_name_3(201905739, byteArrayOf(), 1171092286, -1660506783, false)
                    )
                ) {
                    context.resources.getString(R.string.cert_list_part_name_licensed)
                } else {
                    result
                }
            }
        } catch (e: Exception) {
            CallDispatcher.dispatch(e, CallDispatcher.LOG_ERROR, arrayOfNulls<Any>(0))
        }

        return result
    }


    /**
     * Parses dateString with fmt in the default locale into epoch milliseconds. date starts as the
     * current Date, so a ParseException is logged and the time at entry is returned. The Date is
     * logged before its time is read.
     */
    @JvmStatic
    fun getTimestamp(fmt: String, dateString: String): Long {
        val sdf = SimpleDateFormat(fmt)
        val argCount = 0
        var date: Date? = Date()
        try {
            val s = dateString
            date = sdf.parse(s)
        } catch (e: ParseException) {
            TimeCallDispatcher.dispatch(
                e, TimeCallDispatcher.LOG_EXCEPTION,
                arrayOfNulls<Any>(
                    if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                            .toInt() > 1) 1 else 0
                )
            )
        }

        val dateArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        dateArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = date
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE_VALUE, dateArgs)

        return TimeCallDispatcher.dispatch(
            date, TimeCallDispatcher.DATE_GET_TIME,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else argCount
            )
        ) as Long
    }

    /**
     * Derives an int from the last six decimal digits of the current epoch milliseconds, logs it,
     * and parses it. Example: a time ending in ...000042 gives the text "000042" and returns 42.
     * Values range from 0 to 999,999 and repeat every 1,000,000 ms. Calls within the same
     * millisecond return the same value.
     */
    @JvmStatic
    fun getUniqueID(): Int {
        val time = TimeCallDispatcher.dispatch(
            null, TimeCallDispatcher.CURRENT_TIME_MILLIS,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else 0
            )
        ) as Long
        val timeArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        timeArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = time
        val dateString = TimeCallDispatcher.dispatch(null, TimeCallDispatcher.LONG_TO_STRING, timeArgs) as String
        // The current epoch milliseconds have 13 digits, so start is 7 and the substring covers
        // indexes 7 to 12.
        val start = (CallDispatcher.dispatch(
            dateString, CallDispatcher.STRING_LENGTH,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else 0
            )
        ) as Int) - 6
        val end = CallDispatcher.dispatch(
            dateString, CallDispatcher.STRING_LENGTH,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else 0
            )
        ) as Int
        val rangeArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        rangeArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = start
        rangeArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = end
        val uid = CallDispatcher.dispatch(dateString, CallDispatcher.SUBSTRING, rangeArgs) as String
        val tag = STLbm.method_name_2(-1959319253, byteArrayOf(), -2049020902, false)
        val logArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        logArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = uid
        // Slot 1 is filled directly, while the uid slot is chosen by a decoded comparison.
        logArgs[1] = tag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_TAGGED_STRING, logArgs)
        return CallDispatcher.dispatch(null, CallDispatcher.PARSE_INT, arrayOf<Any?>(uid)) as Int
    }

    /**
     * Formats the current moment with the given pattern, or with a decoded default, in the default
     * locale. An invalid pattern makes the SimpleDateFormat constructor throw
     * IllegalArgumentException, which is not caught here.
     */
    @JvmStatic
    fun getCurrentDate(format: String = StringDecoder.decodeString(1321798124, byteArrayOf(), 1911153829, false)): String {
        var tempFormat = SimpleDateFormat(format)
        var dateStr : String = tempFormat.format(Date())
        return dateStr
    }

    /**
     * Uses the same numeric pattern keys as checkExpireCertFromDay and getExpireDDay, so its
     * output has the shape those methods parse.
     */
    @JvmStatic
    fun getDate(): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(StringDecoder.decodeLiteral(-1481049995, -1888288771, byteArrayOf(), -1716042383, -1291082710, false)
        ).format(cal.time)
        return s
    }

    /**
     * Formats timeStamp with that same pattern. Any exception is printed and produces null.
     */
    @JvmStatic
    fun getDate(timeStamp : Long): String? {
        val date: String?
        try {
            val dateFormat = SimpleDateFormat(StringDecoder.decodeLiteral(-1481049995, -1888288771, byteArrayOf(), -1716042383, -1291082710, false))
            val netDate = Date(timeStamp)
            date = dateFormat.format(netDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return date
    }

    /**
     * Formats the current moment with the caller's pattern. Nothing is caught, so an invalid
     * pattern's exception reaches the caller.
     */
    @JvmStatic
    fun getDate(fmt: String?): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(fmt
        ).format(cal.time)
        return s
    }

    /**
     * Returns text with every match of a decoded regex replaced by a decoded replacement string.
     * Null or empty text returns the decoded constant that also seeds readUUID and strOrigin. The
     * declared type is String? because of the inner null branch.
     */
    @JvmStatic
    fun justNumber(text: String?) = text.run {
        val sequence: CharSequence? = this
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
        checkArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = sequence
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_NULL_OR_EMPTY, checkArgs) as Boolean)) {
            if (this != null) {
                val regex = Regex(StringDecoder.decodeText(-500723810, 1737994585, byteArrayOf(), false))
                val replacement = StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false)
                val replaceArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1)
                replaceArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = sequence
                replaceArgs[if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() <= 0) 0 else 1] = replacement
                RegexCallDispatcher.dispatch(regex, RegexCallDispatcher.REGEX_REPLACE, replaceArgs) as String?
            } else null
        } else StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false)
    }

    /**
     * Adds a ViewTreeObserver scroll listener that runs resetViewVisibility on showingView. Each
     * call adds another listener and this method removes none, so repeated calls on the same
     * ScrollView stack them. A null scrollView does nothing.
     */
    @JvmStatic
    fun setScrollChangedListener(scrollView: ScrollView?, showingView: View?) {
        if (scrollView != null) {
            StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
            val viewTreeObserver = ApiCallDispatcher.dispatch(
                scrollView,
                ApiCallDispatcher.VIEW_GET_VIEW_TREE_OBSERVER,
                arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
            ) as ViewTreeObserver?
            val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { resetViewVisibility(showingView) }
            // The listener is registered on the observer returned now. Its single argument slot is
            // chosen by a decoded comparison.
            ApiCallDispatcher.dispatch(
                viewTreeObserver, ApiCallDispatcher.ADD_ON_SCROLL_CHANGED_LISTENER,
                arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
                    .apply { this[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = onScrollChangedListener }
            )
        }
    }

    /**
     * Sets the web view's scroll listener. The lambda's webView argument fills
     * updateViewVisibility's WebView parameter, and scrollY lands in viewportHeight, so the toggle
     * rule there is driven by the vertical offset.
     */
    @JvmStatic
    fun MyWebView.setScrollChangedListener(showingView: View) {
        setOnScrollChangeListener(MyWebView.OnScrollChangeListener { webView, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateViewVisibility(showingView, webView, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }
}

// Helpers for certificate icons, character counts and date formatting.

fun getCertificateIconRes(state: String): Int {
    // 상태에 따라 아이콘을 다르게 반환합니다.
    val index = if (AppUtils.isEmpty(state).not()) state.toInt() else 0
    // state is parsed with toInt, so a non-numeric string throws NumberFormatException, and an
    // empty string picks index 0. Indexes outside the array, including negative ones, fall back to
    // the first icon. Example: "2" with five icons returns the icon at index 2, and "9" returns
    // the icon at index 0.
    if (index >= 0 && index < AppConfig.CERTIFICATE_ICONS.size) return AppConfig.CERTIFICATE_ICONS[index]
    return AppConfig.CERTIFICATE_ICONS[0]
}
/**
 * Counts how often each character occurs. A null string gives an empty map. Example: "a(b(" gives
 * a=1, (=2 and b=1. The map is a new HashMap that the caller may change.
 */
fun getCharFreq(s: String?): MutableMap<Char, Int> {
    val map = HashMap<Char, Int>()
    if(s == null) return map
    val chars = s.toCharArray()
    for(c in chars) {
        // A character not yet in the map has no entry, so its count starts at 1.
        val newVal = map[c]?.plus(1) ?: 1
        map[c] = newVal
    }
    return map
}

/**
 * Formats a timestamp given as a numeric string in the default time zone. Any other type, and an
 * empty string, format epoch 0. Locales whose text contains either of two decoded substrings use
 * one decoded pattern with Locale.KOREA; all others use another with Locale.ENGLISH. When
 * enableTime is true, a decoded time suffix is added to the pattern. A non-numeric string makes
 * toLong throw NumberFormatException.
 */
@SuppressLint("SimpleDateFormat")
fun getDateOfTimestamp(tsobj: Any?, enableTime: Boolean): String {
    val curLocale = AppUtils.getLanguage().toString()
    val enableTimeStr = if(enableTime == true) StringDecoder.decodeConstant(2096247701, -1312696939, 320997585, byteArrayOf(), false)
    else StringDecoder.decodeConstant(1808119087, -1561610609, 623641394, ByteArray(0), false)
    var ts : Long = 0L
    // Only a non-empty string is parsed; anything else counts as 0
    if(tsobj is String && AppUtils.isEmpty(tsobj) == false) {
        ts = tsobj.toLong()
    }
    val format = if(curLocale.contains(StringDecoder.decodeLiteral(-553000903, 962781987, -108879074, byteArrayOf(), 1991032869, false))
        || curLocale.contains(StringDecoder.decodeLiteral(-1265744010, 1922003514, 643199044, byteArrayOf(), -1878588716, false))) {
        SimpleDateFormat(StringDecoder.decodeString(-1996461786, byteArrayOf(), 1534092552, false) + enableTimeStr, Locale.KOREA)
    }
    else SimpleDateFormat(StringDecoder.decodeConstant(-1491132801, byteArrayOf(), 994335249, -829791025, false) + enableTimeStr, Locale.ENGLISH)

    val ret = format.format(Date(ts))
    return ret
}

// Formats the current date with the decoded pattern and parses the result as a number.
fun getYear(): Int {
    val calendar = ApiCallDispatcher.dispatch(
        null,
        ApiCallDispatcher.CALENDAR_GET_INSTANCE,
        arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
    ) as Calendar?
    val simpleDateFormat = SimpleDateFormat(StringDecoder.decodeValue(-1324375787, byteArrayOf(), -980241299, -664747191, -2075229697, false))
    val date = ApiCallDispatcher.dispatch(
        calendar,
        ApiCallDispatcher.CALENDAR_GET_TIME,
        arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
    ) as Date?
    val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
    formatArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = date
    // The formatted text must consist of digits for the parse below to succeed, so the decoded
    // pattern decides whether this returns a number.
    val year = ApiCallDispatcher.dispatch(simpleDateFormat, ApiCallDispatcher.DATE_FORMAT_FORMAT, formatArgs) as String
    val toIntArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
    toIntArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = year
    return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_INT, toIntArgs) as Int
}

/**
 * getJSONObject throws JSONException when the key is missing or its value is not an object. Both
 * cases, and any other exception, give null.
 */
fun JSONObject.json(name: String) =
    try { getJSONObject(name) } catch (ex: Exception) { null }

// Reads the whole file into a string, creating the file first if it is missing.
fun readUUID(file: File): String {
    val value = StringBuffer(StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false))
    StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
    StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
    try {
        // createNewFile makes an empty file, so the first call on a new path returns only the
        // decoded seed.
        if (!file.exists()) file.createNewFile()
        val reader = FileReader(file)
        // Reads one character at a time. FileReader decodes with the platform default charset.
        while (true) {
            val read = reader.read()
            StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
            // The end marker is -1 or -2, chosen by a decoded comparison, and is compared with the
            // value FileReader.read returns.
            val endOfStream = if (StringDecoder.decodeNumber(byteArrayOf(), 1944568282, 1594394893, 750331533, false).toInt() > -2) -1 else -2
            if (read == endOfStream) {
                reader.close()
                break
            }
            value.append(read.toChar())
        }
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0))
    }
    return LibraryCallDispatcher.dispatch(value, LibraryCallDispatcher.TO_STRING, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)) as String
}

/**
 * Writes uuid over the file's contents, since FileWriter(file) truncates an existing file. The
 * writer is closed in a separate try, so a close failure is logged apart from a write failure. A
 * null file or null uuid makes the constructor or write throw, which is caught and printed.
 */
fun writeUUID(file: File?, uuid: String?) {
    var writer: FileWriter? = null
    try {
        writer = FileWriter(file)
        writer.write(uuid)
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0))
    }
    writer?.let {
        try {
            // close also flushes buffered characters. Until it runs, the written text may not have
            // reached the file.
            it.close()
        } catch (e: Exception) {
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0))
        }
    }
}

/**
 * Sets cookie acceptance from a decoded comparison. On API 21 and above, it also sets the
 * WebView's mixed content mode to 1 or 0, which are WebSettings.MIXED_CONTENT_NEVER_ALLOW and
 * MIXED_CONTENT_ALWAYS_ALLOW, and sets third-party cookie acceptance. If any call throws, the
 * exception is printed and the settings already applied stay in place.
 */
fun CookieManager.setCookieAllow(webView: WebView) {
    try {
        setAcceptCookie(StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0)
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
            setAcceptThirdPartyCookies(webView, StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0)
        }
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1))
    }
}

/**
 * Removes the listener from the view's current ViewTreeObserver and returns Unit. It returns null
 * when the view or its observer is null, so callers can tell whether a removal was attempted.
 */
fun setGlobalLayoutListenerRemoved(view: View?, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?): Unit? {
    if (view != null) {
        val observer = LibraryCallDispatcher.dispatch(
            view,
            LibraryCallDispatcher.VIEW_GET_VIEW_TREE_OBSERVER,
            arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as ViewTreeObserver?
        if (observer != null) {
            val removeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
            removeArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = globalLayoutListener
            LibraryCallDispatcher.dispatch(observer, LibraryCallDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs)
            return Unit
        }
    }
    return null
}

/**
 * getString throws JSONException for a missing key. That exception, and any other, yields the
 * decoded seed constant instead of null.
 */
fun JSONObject.string(name: String) =
    try { getString(name) } catch (ex: Exception) { StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false) }

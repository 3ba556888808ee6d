/*
 * Hosts a web page for financial certificate signing in a WebView and returns the signed result to
 * the activity that started it. onCreate copies the action, callback url, sign data and integrated
 * auth info from the launching intent into a shared SignFlowViewModel, configures the WebView and
 * then loads the start page. The page calls back through the JsBridge JavaScript interface, and
 * its sign callbacks store the signed value in the model's authValidEntry before setResultData
 * hands action, callback url and that entry back as the activity result. Popup windows opened by
 * the page are stacked as extra WebViews in a container and tracked in model.lastWindow, and back
 * presses unwind that stack before falling back to history navigation. Most JSON keys, values and
 * small integers come from StringDecoder, and most calls go through dispatcher objects that take a
 * target, an operation constant and an argument array.
 */
package com.pellelia.kbinsure.cert

import android.webkit.JavascriptInterface
import android.content.Intent
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.common.util.Hex
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.webview.MyWebView
import com.pellelia.kbinsure.webview.MyWebViewClient
import com.pellelia.kbinsure.widget.LoadingProgress
import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.simple.JSONArray
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher2
import unnamed.AppInitializer
import unnamed.AppUtils
import unnamed.AuthRequestData
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CryptoUtil2
import unnamed.IntegratedAuthInfo
import unnamed.JsonPutDispatcher
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.RequestInfo
import unnamed.SdkCallDispatcher
import unnamed.SignFlowViewModel
import unnamed.StringDecoder
import unnamed.WebChromeHandler
import unnamed.WebViewCallback
import unnamed.WebViewChromeClient
import unnamed.WebviewPageBinding

class FinanceCertificationPage : AppCompatActivity(), WebViewCallback, WebChromeHandler {
    /**
     * Obtained through viewModels, so the same instance survives configuration changes. It carries
     * the intent values (action, callbackUrl, signData, integratedAuthData), the signing result
     * (authValidEntry), the popup stack (lastWindow) and the session fields that
     * procHeaderListener parses from urls.
     */
    private val model: SignFlowViewModel by viewModels()

    /**
     * Assigned in onCreate from the SET_CONTENT_VIEW dispatch. Because it is lateinit, any read
     * before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WebviewPageBinding
    /**
     * Created in onCreate as an OnCreateKeyboardListener and registered with the watcher below.
     * onDestroy unregisters it through the same watcher, so both fields must stay paired.
     */
    lateinit var softKeyboardStateListener: SoftKeyboardStateWatcher.SoftKeyboardStateListener
    lateinit var softKeyboardStateWatcher: SoftKeyboardStateWatcher

    /**
     * The webView argument is ignored, and the answer always comes from the bound content WebView.
     * goBack relies on this check before it asks for a multi-step jump.
     */
    private fun canGoBack(webView: WebView?): Boolean {
        return binding.contentWebview.canGoBack()
    }

    // Keys and values are encoded strings; every put/add goes through the dispatchers.
    private fun buildContentRow(orgCode: String, ucpidNonce: String, consentNonce: String, assets: Array<String>): JSONObject {
        // Collects the boolean flags of the content block. Each flag is stored by a PUT_FLAG
        // dispatch on this object, with a small argument array whose key and value slots are
        // filled by index.
        val body = JSONObject()
        val firstFlagKey = StringDecoder.decodeThreeKeys(554808762, 2000137442, byteArrayOf(), -1540543563, false)
        val flagTrue: Boolean = true
        // The flag is true only when the decoded text parses to a number above zero.
        // Integer.parseInt throws NumberFormatException if the decoded text is not a plain
        // integer, and that would abort the whole row.
        val firstFlag = Integer.parseInt(StringDecoder.decodeTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0
        // The array length (3 or 2) and the slot used for key and value both follow from
        // comparisons on parsed decoded numbers, so the key/value layout that PUT_FLAG receives
        // depends on those values.
        val firstArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(-416076287, 1829959546, -84881492,
                -1569231525, byteArrayOf(), false)) > 3) 3 else 2)
        firstArgs[if (Integer.parseInt(StringDecoder.decodeTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0] = firstFlagKey
        firstArgs[if (Integer.parseInt(StringDecoder.decodeTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0) 1 else 0] = firstFlag
        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG, firstArgs) as JSONObject

        val secondFlagKey = StringDecoder.decodeFourKeys(byteArrayOf(), 1907915939, -921739933, 1825024640, 2115522382, false)
        val secondFlag = Integer.parseInt(StringDecoder.decodeTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0
        val secondArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(-416076287, 1829959546, -84881492,
                -1569231525, byteArrayOf(), false)) > 1) 2 else 1)
        secondArgs[if (Integer.parseInt(StringDecoder.decodeTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0] = secondFlagKey
        secondArgs[if (Integer.parseInt(StringDecoder.decodeTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0) 1 else 0] = secondFlag
        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG, secondArgs) as JSONObject

        val thirdFlagKey = StringDecoder.decodeTwoKeys(1800000705, byteArrayOf(), 1970725513, false)
        val thirdFlag = Integer.parseInt(StringDecoder.decodeTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0
        val thirdArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(-416076287, 1829959546, -84881492,
                -1569231525, byteArrayOf(), false)) > 1) 2 else 1)
        thirdArgs[0] = thirdFlagKey
        thirdArgs[1] = thirdFlag
        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG, thirdArgs) as JSONObject

        // Unlike the first three flags, these last two take the constant flagTrue directly instead
        // of a value parsed from decoded text.
        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG,
                arrayOf<Any?>(StringDecoder.decodeThreeKeys(-582095406, 675436717, byteArrayOf(), 407820322, false), flagTrue)) as JSONObject
        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG,
                arrayOf<Any?>(StringDecoder.decodeTwoKeys(byteArrayOf(), -2081176636, 1982692884, false), flagTrue)) as JSONObject

        // content gathers one fixed decoded key/value pair, the flags object under its own key, a
        // second fixed pair and ucpidNonce. It is later nested inside the returned row.
        val content = JSONObject()
        JsonPutDispatcher.dispatch(content, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-229600196, -10602434, byteArrayOf(), -1632266791, 480765205, false),
                StringDecoder.decodeFourKeys(-1102074630, byteArrayOf(), 2133808617, 189870610, -1748157592, false))) as JSONObject
        JsonPutDispatcher.dispatch(content, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeTwoKeys(byteArrayOf(), 1973047463, -945508156, false), body)) as JSONObject
        JsonPutDispatcher.dispatch(content, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeTwoKeys(byteArrayOf(), -1514465509, 928861665, false),
                StringDecoder.decodeTwoKeys(byteArrayOf(), 264293318, 1274779756, false))) as JSONObject
        JsonPutDispatcher.dispatch(content, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(byteArrayOf(), -1432679124, 178703791, 1240190997, false), ucpidNonce)) as JSONObject

        // Each asset string becomes a one-key object appended to assetsArray, so three assets give
        // three objects in the same order. An empty assets array leaves assetsArray empty.
        val assetsArray = JSONArray()
        for (asset in assets) {
            val item = JSONObject()
            JsonPutDispatcher.dispatch(item, JsonPutDispatcher.PUT, arrayOf<Any?>(
                    StringDecoder.decodeTwoKeys(byteArrayOf(), 1532520660, -1415849401, false), asset)) as JSONObject
            LibraryCallDispatcher.dispatch(assetsArray, LibraryCallDispatcher.ARRAY_ADD, arrayOf<Any?>(item)) as Boolean
        }

        val targetsArray = JSONArray()
        val targets = arrayOf<String>()
        // Each target gets a one-key object in targetsArray. If the dispatcher's string comparison
        // of matchKey with the target (called with a true flag) succeeds, a second object carrying
        // assetsArray is appended right after that target's entry.
        for (index in targets.indices) {
            val target = targets[index]
            val item = JSONObject()
            JsonPutDispatcher.dispatch(item, JsonPutDispatcher.PUT, arrayOf<Any?>(
                    StringDecoder.decodeFourKeys(-918082082, -1072303180, -1388033482, byteArrayOf(), 60049160, false), target)) as JSONObject
            LibraryCallDispatcher.dispatch(targetsArray, LibraryCallDispatcher.ARRAY_ADD, arrayOf<Any?>(item)) as Boolean
            val matchKey = StringDecoder.decodeFourKeys(1840734531, 715356132, -478084401, byteArrayOf(), -1308473863, false)
            if (SdkCallDispatcher.dispatch(null, SdkCallDispatcher.STRING_COMPARE, arrayOf<Any?>(matchKey, target, flagTrue)) as Boolean) {
                val nested = JSONObject()
                JsonPutDispatcher.dispatch(nested, JsonPutDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeThreeKeys(1658371128, byteArrayOf(), 1732822471, -963462436, false), assetsArray)) as JSONObject
                LibraryCallDispatcher.dispatch(targetsArray, LibraryCallDispatcher.ARRAY_ADD, arrayOf<Any?>(nested)) as Boolean
            }
        }

        // form holds orgCode, six fixed decoded pairs and, last, targetsArray. Some values repeat:
        // the decode call used for the values of the fourth and fifth pairs is the same, and so is
        // the one used for the sixth and eighth.
        val form = JSONObject()
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(-1718218011, -1156611013, -885624561, byteArrayOf(), false), orgCode)) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-883789184, -2083114131, byteArrayOf(), -234951299, 341379871, false),
                StringDecoder.decodeTwoKeys(637023002, byteArrayOf(), -1140338585, false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeTwoKeys(1513654088, byteArrayOf(), 759384500, false),
                StringDecoder.decodeThreeKeys(byteArrayOf(), -1434438546, -2041720090, -534621579, false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(1591962987, byteArrayOf(), -149691816, 326908086, -1969773022, false),
                StringDecoder.decodeTwoKeys(1198916450, 976671872, byteArrayOf(), false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(-544682671, byteArrayOf(), 268505625, -1305314205, false),
                StringDecoder.decodeTwoKeys(1198916450, 976671872, byteArrayOf(), false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-1389558579, byteArrayOf(), 649061321, -661888890, -948595826, false),
                StringDecoder.decodeThreeKeys(307821593, byteArrayOf(), -180157697, 2088347701, false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(1231024237, -1539743388, byteArrayOf(), 2080864378, -1976283376, false),
                StringDecoder.decodeThreeKeys(-330652766, 176968766, byteArrayOf(), -1055178792, false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeTwoKeys(byteArrayOf(), -1377213428, 558027187, false),
                StringDecoder.decodeThreeKeys(307821593, byteArrayOf(), -180157697, 2088347701, false))) as JSONObject
        JsonPutDispatcher.dispatch(form, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeTwoKeys(byteArrayOf(), 543644612, -958208842, false), targetsArray)) as JSONObject

        // consent wraps form together with consentNonce. The resulting nesting is row, then
        // consent, then form, then targets.
        val consent = JSONObject()
        JsonPutDispatcher.dispatch(consent, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-1943770992, 617119132, 428852740, -474218785, byteArrayOf(), false), form)) as JSONObject
        JsonPutDispatcher.dispatch(consent, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(1055220927, 1212224125, 393001646, byteArrayOf(), false), consentNonce)) as JSONObject

        // The returned row holds orgCode at the top level next to the content block (flags, nonce)
        // and the consent block (form, nonce). The same orgCode value therefore appears both here
        // and inside form.
        val row = JSONObject()
        JsonPutDispatcher.dispatch(row, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(-1946710468, 860992484, 196641575, byteArrayOf(), false), orgCode)) as JSONObject
        JsonPutDispatcher.dispatch(row, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(-1852334182, 1043441033, byteArrayOf(), -821031288, false), content)) as JSONObject
        JsonPutDispatcher.dispatch(row, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-1669837760, byteArrayOf(), -1086228516, -1770622536, 1752321066, false), consent)) as JSONObject
        return row
    }

    
    /**
     * Builds a titled error alert. With showRetry true, the dialog has ignore and renew buttons
     * handled by ErrorMessageHandler, and otherwise a single OK button handled by
     * ErrorMessageAltHandler. errorMessage calls this on the UI thread and passes showRetry as the
     * negation of its isIgnore flag.
     */
    private fun errorMessageAction(s: String, page: FinanceCertificationPage, showRetry: Boolean, errorCode: Int) {
        val message: String
        
        // A blank message falls back to a resource text
        if (!s.isBlank()) {
            message = s
        } else {
            // The parsed decoded number is compared against a fixed threshold to choose which of
            // two connection-error string resources becomes the fallback message.
            val resId = if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1077010797, -345152409, 658169381, -747995879,
                            byteArrayOf(), false)) > 2131886698)
                R.string.connection_err_desc else R.string.connection_err_btn
            message = page.resources.getString(resId)
        }
        
        if (showRetry) {
            // The title starts with '[' followed by the numeric code and a decoded suffix, and it
            // is built the same way in both branches. For errorCode 404 it begins "[404" followed
            // by that suffix.
            val title = StringBuilder().append('[').append(errorCode)
                .append(StringDecoder.decodeWithTwoKeys(927885004, 1926604353, byteArrayOf(), false)).toString()
            AppUtils.alertMessage(page as Activity, title, message, page.resources.getString(R.string.btn_ignore), page.resources.getString(R.string.btn_renew), ErrorMessageHandler())
        } else {
            val title = StringBuilder().append('[').append(errorCode)
                .append(StringDecoder.decodeWithTwoKeys(927885004, 1926604353, byteArrayOf(), false)).toString()
            AppUtils.alertMessage(page as Activity, title, message, page.resources.getString(R.string.btn_ok), ErrorMessageAltHandler())
        }
    }
    
    /**
     * Shows a two-button ignore/renew alert for SSL errors, with a blank message replaced by
     * connection_err_desc. SslErrorMessageHandler receives the platform SslErrorHandler, the state
     * flag and the page, so whichever button is pressed decides the handler's outcome there.
     */
    private fun errorSslMessageAction(s: String, page: FinanceCertificationPage, errorCode: Int, sslErrorHandler: SslErrorHandler, state: Boolean) {
        val message: String
        
        // A blank message falls back to a resource text
        if (!s.isBlank()) {
            message = s
        } else {
            message = page.resources.getString(R.string.connection_err_desc)
        }
        
        val title = StringBuilder().append('[').append(errorCode)
            .append(StringDecoder.decodeWithTwoKeys(927885004, 1926604353, byteArrayOf(), false)).toString()
        
        AppUtils.alertMessage(page as Activity, title, message, page.resources.getString(R.string.btn_ignore), page.resources.getString(R.string.btn_renew), SslErrorMessageHandler(sslErrorHandler, state, page))
    }
    
    /**
     * Produces the signing parameter for the data-consent flow. When the model holds
     * IntegratedAuthInfo with non-null JSON data, that JSON is returned as is. Otherwise a wrapper
     * object is built whose single decoded key maps to a list of rows made by buildContentRow.
     */
    private fun genSdkMyDataSignParam(): String {
        StringDecoder.decodeWithFourKeys(-1102074630, ByteArray(0), 2133808617, 189870610, -1748157592, false)
        // integratedAuthData is filled in onCreate only when the intent carried an
        // IntegratedAuthInfo, so without that extra the fallback path below always runs.
        val assetInfo = this.model.integratedAuthData.value as IntegratedAuthInfo?
        if (assetInfo != null) {
            Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false))
            val jsonData = assetInfo.getJsonData()
            if (jsonData != null) {
                return jsonData
            }
        }
        Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false))
        // Fallback path: list gathers one row per organisation code in arrayOf, and each row is
        // built with the same two nonces and a fresh two-element asset array.
        val list = JSONArray()
        // Both nonce strings come from the same decode call, so the ucpidNonce and consentNonce
        // given to buildContentRow are equal.
        val payloadUcp = StringDecoder.decodeWithFourKeys(-1102074630, ByteArray(0), 2133808617, 189870610, -1748157592, false)
        val str13 = StringDecoder.decodeWithFourKeys(-1102074630, ByteArray(0), 2133808617, 189870610, -1748157592, false)
        // Array sizes and indexes come from decoded values
        val assetValues = if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0) 1 else 0
        @Suppress("UNCHECKED_CAST")
        val arrayOf = arrayOfNulls<String>(assetValues) as Array<String>
        arrayOf[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0] =
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), 681948077, -950180564, -779698004, false)
        var attrIndex = if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0
        // Loops from the starting index up to assetValues. With a starting index of 0 and
        // assetValues of 1, exactly one row is built from arrayOf[0].
        while (attrIndex < assetValues) {
            val attrValue = arrayOf[attrIndex]
            val assetCount = if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-416076287, 1829959546, -84881492, -1569231525,
                            byteArrayOf(), false)) <= 1) 1 else 2
            @Suppress("UNCHECKED_CAST")
            val arrayOf2 = arrayOfNulls<String>(assetCount) as Array<String>
            arrayOf2[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0] =
                StringDecoder.decodeWithFourKeys(1787258218, -2126869366, 193350786, 783976361, byteArrayOf(), false)
            arrayOf2[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0) 1 else 0] =
                StringDecoder.decodeWithThreeKeys(byteArrayOf(), -623058884, -1439497381, -246483741, false)
            // attrValue takes the orgCode position, payloadUcp and str13 the two nonce positions,
            // and arrayOf2 the assets list.
            val row = this.buildContentRow(attrValue, payloadUcp, str13, arrayOf2)
            list.add(row)
            attrIndex += 1
        }
        // The list is put under a decoded key and serialised with JSONObject.toString, giving a
        // single-key JSON object whose value is the array of rows.
        val sdkData = JSONObject()
        val str45 = StringDecoder.decodeWithFourKeys(2000105450, 1947870215, -1802477002, -794857169, byteArrayOf(), false)
        sdkData.put(str45, list)
        val resultJson = sdkData.toString()
        return resultJson
    }



    // Builds the signing parameter as a JSON string.
    private fun genSdkSignParam(): String {
        // options receives a boolean flag (true only if the parsed decoded number is above zero)
        // and one fixed string pair, and it is then nested inside config along with another fixed
        // pair.
        val options = JSONObject()
        val optionKey = StringDecoder.decodeString4(
                -865526752,
                1421642164,
                100652351,
                byteArrayOf(
                    ),
                -1922923689,
                false)
        val optionFlag = Integer.parseInt(
                StringDecoder.decodeString2(
                        byteArrayOf(
                            ),
                        -1289435636,
                        953317832,
                        false)) > 0
        CallDispatcher.dispatch(
            options,
            CallDispatcher.JSON_PUT_BOOLEAN,
            arrayOf<Any?>(optionKey, optionFlag))
        SdkCallDispatcher.dispatch(
            options,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString2(
                        byteArrayOf(
                            ),
                        1577094034,
                        1208456703,
                        false),
                StringDecoder.decodeString2(
                        1794714587,
                        229530409,
                        byteArrayOf(
                            ),
                        false)))
        val config = JSONObject()
        SdkCallDispatcher.dispatch(
            config,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString4(
                        byteArrayOf(
                            ),
                        624039335,
                        962987980,
                        1535907366,
                        1432049016,
                        false),
                StringDecoder.decodeString2(
                        byteArrayOf(
                            ),
                        -717428666,
                        1292191664,
                        false)))
        SdkCallDispatcher.dispatch(
            config,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString2(
                        1293178675,
                        -699326843,
                        byteArrayOf(
                            ),
                        false),
                options))
        // RequestInfo is initialised with this activity and supplies the device id and request id
        // used when no sign data was passed in.
        val requestInfo = RequestInfo()
        requestInfo.init(this)
        val signFields = JSONObject()
        // signData is read from the model's LiveData through GET_VALUE. A non-empty value is
        // wrapped in a one-element array under signKey. An empty or null one leads to a formatted
        // value built from device and request ids instead.
        val signData = LibraryCallDispatcher.dispatch(
            model.signData,
            LibraryCallDispatcher.GET_VALUE,
            emptyArray<Any?>()) as CharSequence?
        if (!(LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.IS_EMPTY,
                arrayOf<Any?>(signData)) as Boolean)) {
            val signKey = StringDecoder.decodeString3(
                    1582728448,
                    byteArrayOf(
                        ),
                    -1160792408,
                    -1276997405,
                    false)
            val signValues = arrayOf<String?>(
                LibraryCallDispatcher.dispatch(
                    model.signData,
                    LibraryCallDispatcher.GET_VALUE,
                    emptyArray<Any?>()) as String?)
            SdkCallDispatcher.dispatch(
                signFields,
                SdkCallDispatcher.JSON_PUT,
                arrayOf<Any?>(signKey, signValues))
        } else {
            // The request id is recorded through App.setLastRequestId before it is used, so that
            // recording happens only on this generated-value path and never when the caller
            // supplied sign data.
            App.setLastRequestId(requestInfo.getRequestId())
            val signKey = StringDecoder.decodeString3(
                    1582728448,
                    byteArrayOf(
                        ),
                    -1160792408,
                    -1276997405,
                    false)
            val locale = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.DEFAULT_LOCALE,
                emptyArray<Any?>()) as Locale
            val pattern = StringDecoder.decodeString3(
                    byteArrayOf(
                        ),
                    1954721835,
                    -1015314926,
                    2008041085,
                    false)
            // COPY_OF gives a two-element argument array (device id, request id), and FORMAT
            // applies the decoded pattern with the default locale. A pattern with two placeholders
            // yields the device id followed by the request id.
            val ids = arrayOf<Any?>(requestInfo.getDeviceId(), requestInfo.getRequestId())
            val formatArgs = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.COPY_OF,
                arrayOf<Any?>(ids, 2)) as Array<*>
            val formatted = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.FORMAT,
                arrayOf<Any?>(locale, pattern, formatArgs)) as String
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.CHECK_VALUE,
                arrayOf<Any?>(
                    formatted,
                    StringDecoder.decodeString4(
                            -1572168426,
                            1489773120,
                            byteArrayOf(
                                ),
                            -1070233322,
                            44575551,
                            false)))
            // Here the value is wrapped with LIST_OF, while the other branch uses an array, so the
            // container under signKey differs by path even though each holds one string.
            val signValues = CallDispatcher.dispatch(
                null,
                CallDispatcher.LIST_OF,
                arrayOf<Any?>(formatted)) as List<*>
            SdkCallDispatcher.dispatch(
                signFields,
                SdkCallDispatcher.JSON_PUT,
                arrayOf<Any?>(signKey, signValues))
        }
        // Regardless of branch, signFields also receives one fixed decoded pair before being
        // nested in signHolder.
        SdkCallDispatcher.dispatch(
            signFields,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        274124943,
                        byteArrayOf(
                            ),
                        1702674746,
                        1009212749,
                        false),
                StringDecoder.decodeString3(
                        1251669080,
                        1023504550,
                        132464030,
                        byteArrayOf(
                            ),
                        false)))
        val signHolder = JSONObject()
        SdkCallDispatcher.dispatch(
            signHolder,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        1365551016,
                        2093805287,
                        byteArrayOf(
                            ),
                        -1957657383,
                        false),
                signFields))
        val extraFields = JSONObject()
        SdkCallDispatcher.dispatch(
            extraFields,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString4(
                        -571233482,
                        -1567634368,
                        1048694462,
                        byteArrayOf(
                            ),
                        -1650040232,
                        false),
                StringDecoder.decodeString3(
                        859045584,
                        byteArrayOf(
                            ),
                        -1489556870,
                        -113524704,
                        false)))
        // param is the top-level object holding config, signHolder and extraFields under three
        // decoded keys, and it is serialised to the returned string by the TO_STRING dispatch.
        val param = JSONObject()
        SdkCallDispatcher.dispatch(
            param,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        813841908,
                        byteArrayOf(
                            ),
                        -125313988,
                        1565548386,
                        false),
                config))
        SdkCallDispatcher.dispatch(
            param,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString4(
                        2000105450,
                        1947870215,
                        -1802477002,
                        -794857169,
                        byteArrayOf(
                            ),
                        false),
                signHolder))
        SdkCallDispatcher.dispatch(
            param,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        byteArrayOf(
                            ),
                        -1947329079,
                        -66773881,
                        -159494242,
                        false),
                extraFields))
        val result = ApiCallDispatcher.dispatch(
            param,
            ApiCallDispatcher.TO_STRING,
            emptyArray<Any?>()) as String
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_VALUE,
            arrayOf<Any?>(
                result,
                StringDecoder.decodeString3(
                        963514029,
                        byteArrayOf(
                            ),
                        1542420689,
                        -1992110816,
                        false)))
        return result
    }

    /**
     * Returns true only when it actually navigated. AppUtils.getBackwardUrlFromHistory gives a
     * count of history entries to go back, which is negated into a step offset. If the history
     * ends up too short for that jump, false is returned, and onBackPressed then finishes the
     * activity.
     */
    private fun goBack(webView: WebView?): Boolean {
        val canGoBack = canGoBack(webView)
        if (canGoBack) {
            val historyBinding = binding
            if (historyBinding == null) {
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                    arrayOf<Any?>(
                        StringDecoder.decodeString2(
                                -55840860,
                                byteArrayOf(
                                    ),
                                -160109250,
                                false)))
            }
            val backwardUrlFromHistory = AppUtils.getBackwardUrlFromHistory(historyBinding!!.contentWebview)
            val webViewBinding = binding
            if (webViewBinding == null) {
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                    arrayOf<Any?>(
                        StringDecoder.decodeString2(
                                -55840860,
                                byteArrayOf(
                                    ),
                                -160109250,
                                false)))
            }
            val contentWebview: MyWebView = webViewBinding!!.contentWebview
            // A backward count of 3 becomes steps = -3, so the jump skips straight over three
            // history entries instead of one.
            val steps = -backwardUrlFromHistory
            if (contentWebview.canGoBackOrForward(steps)) {
                val navigationBinding = binding
                if (navigationBinding == null) {
                    LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                        arrayOf<Any?>(
                            StringDecoder.decodeString2(
                                    -55840860,
                                    byteArrayOf(
                                        ),
                                    -160109250,
                                    false)))
                }
                navigationBinding!!.contentWebview.goBackOrForward(steps)
                return true
            }
        }
        return false
    }

    /**
     * Touch listener for the content WebView. It checks the activity reference through
     * CHECK_PARAMETER and then forwards the event to the WebView's own onTouchEvent. The returned
     * flag tells the view system whether the touch was consumed.
     */
    private fun onCreateTouch(v: View?, event: MotionEvent?): Boolean {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_PARAMETER,
            arrayOf<Any?>(
                this,
                StringDecoder.decodeString3(
                        -2092635581,
                        -129441785,
                        byteArrayOf(
                            ),
                        -1290110948,
                        false)))
        val touchBinding = binding
        if (touchBinding == null) {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                arrayOf<Any?>(
                    StringDecoder.decodeString2(
                            -55840860,
                            byteArrayOf(
                                ),
                            -160109250,
                            false)))
        }
        return touchBinding!!.contentWebview.onTouchEvent(event)
    }

    /**
     * Shows a JavaScript alert as an app dialog after checking both the activity and the message
     * through CHECK_PARAMETER. JsAlertMessageHandler handles the single button's press.
     */
    private fun showJsAlert(message: String) {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_PARAMETER,
            arrayOf<Any?>(
                this,
                StringDecoder.decodeString3(
                        -2092635581,
                        -129441785,
                        byteArrayOf(
                            ),
                        -1290110948,
                        false)))
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_PARAMETER,
            arrayOf<Any?>(
                message,
                StringDecoder.decodeString4(
                        988370009,
                        -1693809464,
                        794227691,
                        byteArrayOf(
                            ),
                        667043241,
                        false)))

        val title = StringDecoder.decodeString4(
                -1102074630,
                byteArrayOf(
                    ),
                2133808617,
                189870610,
                -1748157592,
                false)
        // Comparing the parsed decoded number with a fixed threshold picks btn_ok or btn_open as
        // the button label, which is then fetched through a GET_STRING dispatch on resources.
        val okBtnRes = if (Integer.parseInt(
                StringDecoder.decodeString2(
                        201197392,
                        -1010182605,
                        byteArrayOf(
                            ),
                        false)) <= 2131886482) {
            R.string.btn_ok
        } else {
            R.string.btn_open
        }

        AppUtils.alertMessage(
            this,
            title,
            message,
            LibraryCallDispatcher.dispatch(
                resources,
                LibraryCallDispatcher.GET_STRING,
                arrayOf<Any?>(okBtnRes)) as String,
            JsAlertMessageHandler())
    }



    /**
     * Dismisses the shared LoadingProgress instance, passing a decoded tag string.
     */
    override fun hideProgress() {
        LoadingProgress.getInstance(this).dismiss(StringDecoder.decodeStringExtended(byteArrayOf(), 1355379886, 328488436, 1615055205, -2017929615,
            false
        ))
    }

    /**
     * Handles SSL errors reported by the WebView client. It first passes message and handler, each
     * with a decoded label, to CHECK_NOT_NULL_PARAMETER, and then switches to the UI thread. The
     * code and isIgnore arguments play no part in which dialog is shown.
     */
    override fun errorSslMessage(
        code: Int,
        message: String?,
        handler: SslErrorHandler?,
        isIgnore: Boolean
    ) {
        var bytes: ByteArray = byteArrayOf()
        var key = StringDecoder.decodeString(-612323352, -1555269894, bytes, false)
        val statusCode = LibraryCallDispatcher.CHECK_NOT_NULL_PARAMETER
        val variables = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringExtended(-416076287, 1829959546, -84881492, -1569231525, byteArrayOf(),
                    false
                ).toInt() > 1) 2 else 1
        )
        variables[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1) 1 else 0] = message
        variables[if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0) 1 else 0] = key
        LibraryCallDispatcher.dispatch(null, statusCode, variables)
        bytes = byteArrayOf()
        key = StringDecoder.decodeString(1313852488, bytes, 742731354, false)
        val statusCode2 = LibraryCallDispatcher.CHECK_NOT_NULL_PARAMETER
        val variables2 = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringExtended(-416076287, 1829959546, -84881492, -1569231525, byteArrayOf(),
                    false
                ).toInt() > 3) 3 else 2
        )
        variables2[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1) 1 else 0] = handler
        variables2[if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0) 1 else 0] = key
        LibraryCallDispatcher.dispatch(null, statusCode2, variables2)
        runOnUiThread {
            // The message "0021" opens InfoActivity with the window_error_0021 text instead of the
            // SSL dialog. In that case the SslErrorHandler is left untouched by this method.
            if (message == "0021") {
                startActivity(
                    InfoActivity.intent(
                        applicationContext,
                        getString(R.string.window_error_0021)
                    )
                )
            } else {
                // With a null handler no dialog appears. Otherwise a non-cancelable dialog is
                // shown, so the user has to press one of its two buttons.
                handler?.apply {
                    AlertDialog.Builder(this@FinanceCertificationPage)
                        .setCancelable(false)
                        .setMessage(R.string.sslErrorMessage)
                        .setPositiveButton(R.string.approve) { _, _ ->
                            // an untrusted certificate is never accepted: signing and login must not go over it
                            cancel()
                        }
                        .setNegativeButton(R.string.refuse) { _, _ ->
                            cancel()
                        }
                        .show()
                }
            }
        }
    }

    // Closes the topmost popup window first; otherwise dismisses the progress or navigates back.
    override fun onBackPressed() {
        // Number of stacked popup windows. The dispatch argument array's length comes from a
        // decoded value, and when lastWindow holds null a decoded-derived fallback is used instead
        // of a list size.
        val lastWindow = model.lastWindow.value
        val size = if (lastWindow != null) {
            LibraryCallDispatcher.dispatch(
                lastWindow,
                LibraryCallDispatcher.LIST_SIZE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1)
                        1
                    else
                        0
                )
            ) as Int
        } else {
            if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1)
                1
            else
                0
        }


        if(size > 0) {

            val lastWindow2 = model.lastWindow.value

            val window = if (lastWindow2 != null) {
                // Index of the topmost popup. tryShowCustomView appends each new window, so with
                // three popups the size is 3 and position 2 selects the most recently opened one.
                val position = size - (if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0)
                    1
                else
                    0)
                LibraryCallDispatcher.dispatch(
                    lastWindow2,
                    LibraryCallDispatcher.LIST_GET,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0)
                            1
                        else
                            0
                    ).apply {
                        this[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1)
                            1
                        else
                            0
                        ] = position
                    }
                ) as WebView?
            } else {
                null
            }

            // The popup is removed both from the container view and from model.lastWindow. Keeping
            // the two in step matters, because the list size drives which window the next back
            // press closes.
            if (window != null) {
                StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt()
                val webviewContainer: FrameLayout = binding.webviewContainer
                LibraryCallDispatcher.dispatch(webviewContainer, LibraryCallDispatcher.VIEW_GROUP_REMOVE_VIEW, arrayOfNulls<Any>(if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0) 1 else 0).apply{
                        this[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1) 1 else 0] = window as View
                    }
                )
                model.lastWindow.remove(window)

                // When the last popup is gone, the dim overlay and the container are both hidden
                // and the main page shows again.
                if ((LibraryCallDispatcher.dispatch(binding.webviewContainer, LibraryCallDispatcher.VIEW_GROUP_CHILD_COUNT, arrayOfNulls<Any>(0)) as Int) == 0) {
                    LibraryCallDispatcher.dispatch(findViewById<View>(R.id.webview_container_dim), LibraryCallDispatcher.VIEW_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
                    LibraryCallDispatcher.dispatch(binding.webviewContainer, LibraryCallDispatcher.FRAME_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
                }
            }

        } else {
            // With no popups, an open progress indicator takes priority: the back press only
            // dismisses it and leaves navigation as it is.
            if(LoadingProgress.getInstance(this).isShow()) {
                LoadingProgress.getInstance(this).dismiss(StringDecoder.decodeStringSalted(-1257067207, -1209738792, byteArrayOf(), 1759081652, false))

            } else {
                val contentWebview: MyWebView = binding.contentWebview
                // When goBack cannot move through history, the default back handling runs and the
                // activity is finished without setting a result.
                if(!goBack(contentWebview)) {
                    super.onBackPressed()
                    finish()
                }
            }
        }
    }




    // SoftKeyboard 가시성 리스너

    inner class CertWebInterface : WebViewChromeClient() {
        /**
         * Assigns the enclosing activity to the inherited myWebInterface property as soon as the
         * chrome client is created, before onCreate installs it on the content WebView.
         */
        init {
            myWebInterface = this@FinanceCertificationPage
        }
    }

    /**
     * Setup order matters: the app is initialised first, intent values are copied into the model,
     * and then the binding, keyboard watcher, clients, JavaScript bridge and settings are
     * installed. Only after all of that is the start url loaded, so the first page already has its
     * bridge and clients.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val context: Activity = this
        val safeContext: Context = this

        AppInitializer.initialize(safeContext)

        // external intent
        if (this.intent != null) {

            Integer.parseInt(StringDecoder.decode(-1755896905, -1181518683, byteArrayOf(), false))

            // action and callbackUrl come from string extras under decoded keys and are stored in
            // the model, and setResultData later returns them unchanged. A missing extra stores
            // null.
            val action = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_STRING_EXTRA, arrayOf<Any?>(StringDecoder.decode(916620071, 498374228, byteArrayOf(), false))) as String?
            CallDispatcher2.dispatch(model.action, CallDispatcher2.SET_VALUE, arrayOf<Any?>(action))

            val callbackUrl = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_STRING_EXTRA, arrayOf<Any?>(StringDecoder.decode(-962784016, byteArrayOf(), 768848068, false))) as String?
            CallDispatcher2.dispatch(model.callbackUrl, CallDispatcher2.SET_VALUE, arrayOf<Any?>(callbackUrl))

            CallDispatcher2.dispatch(model.signData, CallDispatcher2.SET_VALUE, arrayOf<Any?>(CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_STRING_EXTRA, arrayOf<Any?>(StringDecoder.decodeString(-1269358005, byteArrayOf(), -392362191, -26614523, false))) as String?))

            // SignData가 비어 있으면 AuthRequestData의 서명 메시지로 채운다.
            val isSignDataEmpty = CallDispatcher2.dispatch(null, CallDispatcher2.IS_EMPTY, arrayOf<Any?>(CallDispatcher2.dispatch(model.signData, CallDispatcher2.GET_VALUE, arrayOf<Any?>()) as CharSequence?)) as Boolean
            if (isSignDataEmpty) {

                // The fallback only applies when the serializable extra really is an
                // AuthRequestData. Any other type, or no extra at all, leaves signData empty, and
                // genSdkSignParam then builds its own value.
                val serialObj = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_SERIALIZABLE_EXTRA, arrayOf<Any?>(StringDecoder.decodeString(-968684231, 314998251, byteArrayOf(), 226075669, false))) as Serializable?
                if (serialObj is AuthRequestData) {
                    CallDispatcher2.dispatch(model.signData, CallDispatcher2.SET_VALUE, arrayOf<Any?>(serialObj.signedMsg))
                }
            }

            // integratedAuthData is set only for an IntegratedAuthInfo extra, and
            // genSdkMyDataSignParam returns that object's JSON in place of building rows.
            val integratedAuthInfo = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_SERIALIZABLE_EXTRA, arrayOf<Any?>(StringDecoder.decode(-1837982703, byteArrayOf(), 2070811610, false))) as Serializable?
            if (integratedAuthInfo is IntegratedAuthInfo) {
                CallDispatcher2.dispatch(model.integratedAuthData, CallDispatcher2.SET_VALUE, arrayOf<Any?>(integratedAuthInfo))
            }

        }

        binding = CallDispatcher2.dispatch(null, CallDispatcher2.SET_CONTENT_VIEW, arrayOf<Any?>(context, R.layout.page_finance_certification)) as WebviewPageBinding
        binding.let { binding ->
            softKeyboardStateWatcher = SoftKeyboardStateWatcher(binding.rootLayout)
            softKeyboardStateListener = OnCreateKeyboardListener()
            softKeyboardStateWatcher?.addSoftKeyboardStateListener(softKeyboardStateListener!!)
            // Giving the model to the binding lets the layout's data-binding expressions read its
            // LiveData values.
            binding.model = model
            binding.contentWebview.setOnTouchListener { view, motionEvent ->
                onCreateTouch(
                    view,
                    motionEvent
                )
            }
            binding.contentWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding.contentWebview.setNetworkAvailable(true)
            binding.contentWebview.webViewClient = MyWebViewClient(safeContext, this)

            // CertWebViewClient is the client in effect for the main page. Its onPageFinished runs
            // the injected scripts, including the request JSON with the device id.
            binding.contentWebview.webViewClient = CertWebViewClient(safeContext,this)
            // The page reaches sendMessage, onSign, onMyDataSign and onError of JsBridge through
            // the object name given by the decoded string.
            binding.contentWebview.addJavascriptInterface(
                JsBridge(),
                StringDecoder.decodeText(-1809366423, 1356715040, -100087466, 355329995, byteArrayOf(), false)
            )
            binding.contentWebview.setBackgroundColor(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_BACKGROUND_COLOR, arrayOf<Any?>()) as Int)
            val settings = binding.contentWebview.settings
            // Multiple-window support plus letting JavaScript open windows on its own means page
            // popups take the create-window path, which this activity answers in
            // tryShowCustomView.
            CallDispatcher2.dispatch(settings, CallDispatcher2.SET_SUPPORT_MULTIPLE_WINDOWS, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_JAVA_SCRIPT_ENABLED, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_LOADS_IMAGES_AUTOMATICALLY, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_TEXT_ZOOM, arrayOf<Any?>(100))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_DOM_STORAGE_ENABLED, arrayOf<Any?>(true))
            // Render priority, the single-column layout algorithm and zoom support are only set on
            // API level 26 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_RENDER_PRIORITY, arrayOf<Any?>(WebSettings.RenderPriority.HIGH))
                LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_LAYOUT_ALGORITHM, arrayOf<Any?>(WebSettings.LayoutAlgorithm.SINGLE_COLUMN))
                LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_SUPPORT_ZOOM, arrayOf<Any?>(true))
            }
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_ALLOW_FILE_ACCESS, arrayOf<Any?>(true))
            binding.contentWebview.webChromeClient = CertWebInterface()
        }
        // Loads the decoded start url as the last step, after every client, bridge and setting
        // above is in place.
        binding.contentWebview.loadUrl(StringDecoder.decodeString(byteArrayOf(), -2076684831, 1669685552, 816991318, false))
    }

    /**
     * A failure while unregistering the keyboard listener is only printed, so super.onDestroy
     * still runs.
     */
    public override fun onDestroy() {
        try {
            softKeyboardStateWatcher?.removeSoftKeyboardStateListener(softKeyboardStateListener)
        } catch (e: Exception) {
            CallDispatcher2.dispatch(e, CallDispatcher2.PRINT_STACK_TRACE, arrayOf<Any?>())
        }
        super.onDestroy()
    }

    /**
     * Left empty: the callback is not invoked here, so no geolocation permission is granted by
     * this method.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {}

    /**
     * A non-empty alert message containing the decoded text, searched with the ignore-case
     * argument false, confirms the JsResult and closes the activity at once. Every other alert,
     * including one with a null result, is shown through onJsAlertDialog.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String, result: JsResult?) {
        if (result != null) {
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_EMPTY, arrayOf<Any?>(message)) as Boolean)) {
                // 메시지에 지정된 문구가 있으면 결과를 확정하고 화면을 닫는다.
                val mask = if (Integer.parseInt(StringDecoder.decodeText(-416076287, 1829959546, -84881492, -1569231525, byteArrayOf(), false)) > 1) 2 else 1
                val containsText = ApiDispatcher2.dispatch(null, ApiDispatcher2.CONTAINS, arrayOf<Any?>(
                    message,
                    StringDecoder.decodeString(832906466, -204696174, -218604817, byteArrayOf(), false),
                    false,
                    mask,
                    null
                )) as Boolean
                if (containsText) {
                    CallDispatcher2.dispatch(result, CallDispatcher2.CONFIRM, arrayOf<Any?>())
                    finish()
                    return
                }
            }
        }
        runOnUiThread { onJsAlertDialog(this, message) }
    }

    /**
     * Shows the confirm message as a two-button dialog, and JsConfirmMessageHandler receives the
     * JsResult so that the button pressed can settle it.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String, result: JsResult?) {
        runOnUiThread { onJsConfirmDialog(this, message, result) }
    }


    /**
     * Reacts to urls reported by the web layer on the UI thread. The home menu scheme closes the
     * activity, while other urls may carry session values that are copied into the model and
     * AppService.
     */
    override fun procHeaderListener(webView: WebView, url: String) {
        runOnUiThread {
            if (url.startsWith("wkwebview:menu:home")) {
                finish();
                return@runOnUiThread
            }
            // Takes the session values passed as query parameters of the url
            val index = url.indexOf("appKey=")
            // Parsing starts at "appKey=", so query parameters before it are skipped, and a url
            // without it changes nothing.
            if (index != -1) {
                // limit = 5 gives at most five pieces, so any parameters past the fifth stay
                // joined inside the last piece. Each piece splits at its first '=', so a value may
                // itself contain '='.
                val params = url.substring(index).split("&", limit = 5)
                for (i in params) {
                    val values = i.split("=", limit = 2)
                    if (values.size != 2) continue
                    val (key, value) = values[0] to values[1]
                    when (key) {
                        "appKey" -> {
                            // A non-numeric value still becomes activityApp as text, while
                            // intAppKey falls back to 0. For example, "appKey=abc" gives intAppKey
                            // 0 and activityApp "abc".
                            model.intAppKey = value.toIntOrNull(10) ?: 0
                            unnamed.AppService.activityApp = value
                        }
                        "userName" -> unnamed.AppService.userName = value
                        "appUserName" -> unnamed.AppService.appUserName = value
                        "fhasLogined" -> model.fhasLogined = value.toIntOrNull(10) ?: 0
                        "fPlatform" -> model.fPlatform = value.toIntOrNull(10) ?: 1
                    }
                }
            }
        }
    }
    override fun sendSMS(to: String, message: String) {
        AppUtils.sendSMSAction(this, to, message)
    }

    override fun sendTo(url: String, action: String) {
        AppUtils.sendToAction(this, url, action)
    }

    /**
     * A non-empty number has every match of the decoded pattern replaced with the decoded
     * replacement before AppUtils places the call, while an empty one is passed on unchanged. Any
     * exception, including one from the pattern, is printed and no call is made.
     */
    override fun openTel(_number: String) {
        try {
            val number = _number
                ?.takeIf { !TextUtils.isEmpty(it) }
                ?.replace(
                    Regex(StringDecoder.decodeWithTwoKeys(1917704238, byteArrayOf(), 1936241332, false)),
                    StringDecoder.decodeWithFourKeys(-1102074630, byteArrayOf(), 2133808617, 189870610, -1748157592, false)
                )
                ?: _number
            AppUtils.phoneCallAction(this, number)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestAudioPermission() {
    }

    /**
     * Show and dismiss both pass the same decoded tag to the shared LoadingProgress instance.
     */
    override fun showProgress(isShow: Boolean) {
        val progress = LoadingProgress.getInstance(this)
        if (isShow) {
            progress.show(StringDecoder.decodeWithFourKeys(487547827, byteArrayOf(), 2133148624, -1123990175, 1168454931, false))
        } else {
            progress.dismiss(StringDecoder.decodeWithFourKeys(487547827, byteArrayOf(), 2133148624, -1123990175, 1168454931, false))
        }
    }

    override fun onTitleChanged(titleText: String) {
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String,
        defaultValue: String?,
        result: JsPromptResult?
    ) {
    }

    /**
     * Answers a page's request for a new window. A fresh WebView with JavaScript enabled and the
     * decoded suffix added to its user agent is stacked in the container and recorded at the end
     * of model.lastWindow. It is then handed to the engine through the WebViewTransport, and
     * sendToTarget completes the request.
     */
    override fun tryShowCustomView(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ) {
        // Opens the requested window in a new WebView stacked on the container
        val newWindow = WebView(view.context)
        newWindow.settings.run {
            javaScriptEnabled = true
            userAgentString = userAgentString + StringDecoder.decodeWithFourKeys(759684174, 1058703715, -730971110, -272685274, byteArrayOf(), false)
        }
        binding.webviewContainer.addView(newWindow)
        // Appending keeps lastWindow in opening order, which onBackPressed relies on to close the
        // newest popup first.
        model.lastWindow.add(newWindow)
        if (binding.webviewContainer.childCount > 0) {
            // Visibility is posted to the UI thread, so the container appears after this call
            // returns.
            runOnUiThread {
                binding.webviewContainer.visibility = View.VISIBLE
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWindow

        resultMsg.sendToTarget()
        // The popup's own WebViewClient is FinanceCertificationPageWebViewClient, not
        // CertWebViewClient, so the page-finished injection does not run inside popups.
        newWindow.webViewClient = FinanceCertificationPageWebViewClient()
    }

    /**
     * Removes a closed popup from both the container and lastWindow, and hides the container once
     * it is empty. Unlike onBackPressed, it leaves the webview_container_dim view as it is, and a
     * null window is ignored.
     */
    override fun tryCloseCustomView(window: WebView?) {
        if (window != null) {
            binding.webviewContainer.removeView(window)
            model.lastWindow.remove(window)
            if (binding.webviewContainer.childCount == 0) {
                binding.webviewContainer.visibility = View.GONE
            }
        }
    }


    /**
     * Client for the main page that builds on MyWebViewClient by injecting scripts after each page
     * load, one of which carries the request JSON with the persistent device id.
     */
    open inner class CertWebViewClient(context: Context, callback: WebViewCallback) :
        MyWebViewClient(context, callback) {

        /**
         * Builds a six-field request object: five fixed decoded pairs plus the device id from
         * loadOrCreateDeviceId. It returns null if serialisation throws, and that null is what
         * then gets appended to the script text in onPageFinished.
         */
        private fun buildRequestJson(): String? {
            val json = JSONObject()
            // Array sizes and indices are computed from decoded numeric strings
            val key1 = StringDecoder.decodeString(-877102051, 244082438, byteArrayOf(), -1661651366, 1563159490, false)
            val value1 = StringDecoder.decodeString(byteArrayOf(), 2093916233, -1503392277, 1146773360, false)
            val args1 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 3) 3 else 2
            )
            // As elsewhere, the slots for key and value are chosen by comparisons on parsed
            // decoded numbers.
            args1[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = key1
            args1[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = value1
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args1)

            val key2 = StringDecoder.decodeString(962798829, byteArrayOf(), 709445123, -841085384, false)
            val value2 = StringDecoder.decodeString(595811875, byteArrayOf(), -531870660, 1929587023, 471803919, false)
            val args2 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 3) 3 else 2
            )
            args2[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = key2
            args2[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = value2
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args2)

            val key3 = StringDecoder.decodeString(byteArrayOf(), 1716660143, -296443824, 847576563, -323121006, false)
            val value3 = StringDecoder.decodeString(-427893497, 626032347, byteArrayOf(), -153092073, false)
            val args3 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 3) 3 else 2
            )
            args3[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = key3
            args3[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = value3
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args3)

            val key4 = StringDecoder.decodeString(-221513302, -2032077990, -460984493, byteArrayOf(), false)
            val value4 = StringDecoder.decodeString(byteArrayOf(), 676124202, -1260987114, false)
            val args4 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 1) 2 else 1
            )
            args4[0] = key4
            args4[1] = value4
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args4)

            val key5 = StringDecoder.decodeString(1563525880, byteArrayOf(), 1861070539, false)
            // This may create and persist a new device id the first time a page finishes loading.
            val deviceId = loadOrCreateDeviceId()
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, arrayOf<Any?>(key5, deviceId))

            val key6 = StringDecoder.decodeString(-506225290, 1372536809, 2032470006, byteArrayOf(), 687308441, false)
            val value6 = StringDecoder.decodeString(1202934441, 881132365, byteArrayOf(), 1732023668, false)
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, arrayOf<Any?>(key6, value6))

            try {
                return json.toString()
            } catch (e: Exception) {
                LibraryCallDispatcher.invokeStoredFunction(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(0))
                return null
            }
        }

        /**
         * Returns a device id that is stored encrypted in shared preferences. A stored value is
         * Base64-decoded, read as UTF-8 and decrypted with CryptoUtil2. Without one, a random UUID
         * is created, logged, encrypted, Base64-encoded and saved. Storage is therefore
         * Base64(UTF-8(encrypted id)), and reading reverses those steps.
         */
        private fun loadOrCreateDeviceId(): String {
            val stored = AppUtils.getSharedPreferencesString(
                StringDecoder.decodeString(-234331616, 493122048, -339650819, byteArrayOf(), false),
                this@FinanceCertificationPage
            )
            val isEmptyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            isEmptyArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = stored
            val deviceId: String
            if (!(LibraryCallDispatcher.invokeStoredFunction(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs) as Boolean)) {
                // Preset fallback: if decryption or Base64 decoding throws, this decoded default
                // becomes the id in place of the stored one.
                var decoded: String = StringDecoder.decodeString(-1355425514, ByteArray(0), -1118422946, false)
                try {
                    decoded = CryptoUtil2.getDecString(
                        if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0,
                        String(Base64.decode(stored, 0), Charsets.UTF_8)
                    )
                } catch (e: Exception) {
                    LibraryCallDispatcher.invokeStoredFunction(
                        e,
                        LibraryCallDispatcher.PRINT_STACK_TRACE,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0
                        )
                    )
                }
                deviceId = decoded
            } else {
                // A random UUID in its standard text form (36 characters with hyphens) becomes the
                // new id.
                deviceId = LibraryCallDispatcher.invokeStoredFunction(
                    LibraryCallDispatcher.invokeStoredFunction(
                        null,
                        LibraryCallDispatcher.RANDOM_UUID,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0
                        )
                    ) as UUID,
                    LibraryCallDispatcher.UUID_TO_STRING,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0
                    )
                ) as String
                val message = StringDecoder.decodeString(-1681842172, byteArrayOf(), 1646340928, false)
                val logArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 1) 2 else 1
                )
                logArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = deviceId
                logArgs[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = message
                LibraryCallDispatcher.invokeStoredFunction(null, LibraryCallDispatcher.LOG_MESSAGE, logArgs)
                // If encryption or saving fails, the error is printed and the new id is still
                // returned but not stored, so the next call creates a different one.
                try {
                    val encString = CryptoUtil2.getEncString(
                        if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0,
                        deviceId
                    )
                    val bytes = encString.toByteArray(Charsets.UTF_8)
                    // Base64 flag 0 is Base64.DEFAULT, whose output may contain line breaks.
                    // Base64.decode with the same flag reads it back.
                    AppUtils.saveSharedPreferencesString(
                        StringDecoder.decodeString(-234331616, 493122048, -339650819, byteArrayOf(), false),
                        Base64.encodeToString(bytes, 0),
                        this@FinanceCertificationPage
                    )
                } catch (e: Exception) {
                    LibraryCallDispatcher.invokeStoredFunction(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(0))
                }
            }
            return deviceId
        }

        /**
         * Runs on every finished page load of the main WebView. It first evaluates one decoded
         * script, then builds prefix + request JSON + suffix into a second script and evaluates
         * that. Neither script's return value is read, since both callbacks are null.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.contentWebview.evaluateJavascript(
                StringDecoder.decodeString(1474761494, byteArrayOf(), -459977156, -430662284, false),
                null
            )
            val contentWebview: MyWebView = binding.contentWebview
            val builder = StringBuilder()
            val prefix = StringDecoder.decodeString(1518585839, byteArrayOf(), 1918189589, -1523390018, -533832195, false)
            val prefixArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            prefixArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = prefix
            val withPrefix = LibraryCallDispatcher.invokeStoredFunction(
                builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs
            ) as StringBuilder
            val requestJson = buildRequestJson()
            val jsonArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            jsonArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = requestJson
            val withJson = LibraryCallDispatcher.invokeStoredFunction(
                withPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, jsonArgs
            ) as StringBuilder
            val suffix = StringDecoder.decodeString(2123935712, -1107000498, byteArrayOf(), -324530154, false)
            val suffixArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            // This index uses the opposite comparison (<= 1 gives 0) of the earlier appends, which
            // gives the same slot for the same parsed value.
            suffixArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) <= 1) 0 else 1] = suffix
            contentWebview.evaluateJavascript(
                LibraryCallDispatcher.invokeStoredFunction(
                    LibraryCallDispatcher.invokeStoredFunction(
                        withJson, LibraryCallDispatcher.STRING_BUILDER_APPEND, suffixArgs
                    ) as StringBuilder,
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                    arrayOfNulls<Any>(0)
                ) as String,
                null
            )
        }
    }


    /**
     * 전자서명 결과 처리
     */
    open inner class JsBridge {
        /**
         * JavaScript-interface methods are called on a WebView background thread. That is why each
         * entry point moves its work to the main thread, here through a coroutine on
         * Dispatchers.Main.
         */
        @JavascriptInterface
        fun sendMessage(msg: String) {
            CoroutineScope(Dispatchers.Main).launch { sendMessageTask(msg) }
        }

        @JavascriptInterface
        fun onSign(signedData: String, plainData: String) {
            // Signed and plain data are handled on the UI thread because the result path touches
            // the model, shows dialogs and finishes the activity.
            runOnUiThread { handleSignResult(signedData, plainData, this@FinanceCertificationPage) }
        }

        @JavascriptInterface
        fun onMyDataSign(signedData: String) {
            runOnUiThread { handleMyDataSignResult(signedData, this@FinanceCertificationPage) }
        }

        @JavascriptInterface
        fun onError(errMsg: String) {
            runOnUiThread { handleSignError(errMsg, this@FinanceCertificationPage) }
        }


        /**
         * 서명 성공
         * - 서명값을 HEX 문자열로 변환해 저장 후 결과 처리
         */
        private fun handleSignResult(signedData: String, plainData: String, activity: FinanceCertificationPage) {
            // A non-empty signature is Base64-decoded and turned into an uppercase hex string
            // before being stored on the entry. The bytes 0x0A 0xFF, for example, become "0AFF".
            // plainData is also encoded with the decoded charset name, and an unknown charset name
            // throws into the catch block.
            try {
                if (!TextUtils.isEmpty(signedData)) {
                    val msg = plainData.toByteArray(Charset.forName(StringDecoder.decodeWithFourKeys(1783692743, 16673934, -351619362, -762697063, byteArrayOf(), false)))
                    val msgEnc = Hex.bytesToStringUppercase(msg)
                    val signEnc = Hex.bytesToStringUppercase(AppUtils.getBase64decode(signedData))

                    val entry = activity.model.authValidEntry.value
                    // When authValidEntry is null, nothing is stored, but setResultData still
                    // returns a result and finishes.
                    entry?.signedMsg = signEnc
                    activity.setResultData()

                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached for an empty signature or any exception above, and the activity stays open
            // behind the alert.
            AppUtils.alertMessage(
                activity,
                activity.resources.getString(R.string.auth_fincert_login_btn_text),
                activity.resources.getString(R.string.auth_fincert_result_error),
                activity.resources.getString(R.string.btn_ok),
                OnSignMessageHandler()
            )
        }

        /**
         * 서명 성공
         * - 서명값을 그대로 저장 후 결과 처리
         */
        private fun handleMyDataSignResult(signedData: String, activity: FinanceCertificationPage) {
            try {
                if (!TextUtils.isEmpty(signedData)) {
                    val entry = activity.model.authValidEntry.value
                    // Unlike handleSignResult, the signed data is stored exactly as received, with
                    // no Base64 decoding or hex conversion.
                    entry?.signedMsg = signedData
                    activity.setResultData()

                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppUtils.alertMessage(
                activity,
                activity.resources.getString(
                    if (StringDecoder.decodeWithThreeKeys(-1373442748, 428047558, 1353468486, byteArrayOf(), false).toInt() > 2131886244) R.string.auth_fincert_result_error else R.string.auth_fincert_login_btn_text,
                ),
                activity.resources.getString(R.string.auth_fincert_result_error),
                activity.resources.getString(R.string.btn_ok),
                OnMyDataSignMessageHandler()
            )
        }

        /**
         * 서명 실패
         * - 특정 오류 메시지면 화면을 닫고, 아니면 오류 알림 표시
         */
        private fun handleSignError(errMsg: String, activity: FinanceCertificationPage) {
            // An error message containing the decoded text closes the activity straight away, with
            // no alert and no result set.
            if (!TextUtils.isEmpty(errMsg) && errMsg.contains(StringDecoder.decodeWithThreeKeys(612636321, 196958815, -662943316, byteArrayOf(), false))) {
                activity.finish()
                return
            }

            // In test mode a short toast first shows the decoded prefix followed by the raw error
            // message. The alert afterwards is shown in every mode.
            if (KbInsureConfig.isTestMode(activity)) {
                Toast.makeText(activity, StringDecoder.decodeWithFourKeys(-1560693872, -1481738088, byteArrayOf(), 1532799416, 1119613085, false) + errMsg, Toast.LENGTH_SHORT).show()
            }
            AppUtils.alertMessage(
                activity,
                StringDecoder.decodeWithFourKeys(byteArrayOf(), 1005655233, -785711848, -1431440786, 1936387848, false),
                errMsg,
                activity.resources.getString(R.string.btn_ok),
                OnErrorMessageHandler()
            )
        }
    }

    override fun alertMessage(msg: String?) {
        // A null message becomes an empty string before the alert is shown on the UI thread.
        runOnUiThread { showJsAlert(msg.orEmpty()) }
    }

    override fun errorMessage(code: Int, message: String?, isIgnore: Boolean) {
        // isIgnore false means the alert offers ignore and renew buttons, while true leaves only
        // OK. A null message becomes empty, and errorMessageAction then swaps it for a resource
        // text.
        runOnUiThread { errorMessageAction(message.orEmpty(), this, !isIgnore, code) }
    }

    private fun onJsAlertDialog(page: FinanceCertificationPage, message: String) {
        page.showJsAlert(message)
    }

    private fun onJsConfirmDialog(page: FinanceCertificationPage, message: String, result: JsResult?) {
        // The title comes from the same decode call as showJsAlert's title, so alert and confirm
        // dialogs share it. The buttons are cancel and OK.
        AppUtils.alertMessage(page, StringDecoder.decodeString4(-1102074630, byteArrayOf(), 2133808617, 189870610, -1748157592, false),
            message, page.resources.getString(R.string.btn_cancel), page.resources.getString(R.string.btn_ok), JsConfirmMessageHandler(result))
    }

    // Hands the signing result (action, callback url, signed entry) back to the caller, as FinCertActivity does.
    fun setResultData() {
        val intent = Intent()
        // Each extra is stored under a decoded key. The caller reads action and callback url back
        // unchanged from the model.
        intent.putExtra(StringDecoder.decodeFirst(byteArrayOf(), -1432703580, -1853689022, false), model.action.value)
        intent.putExtra(StringDecoder.decodeFirst(byteArrayOf(), -1171814677, 1927614205, false), model.callbackUrl.value)
        // The entry is cast to Serializable, so a null entry puts null, while a non-null entry
        // that is not Serializable throws ClassCastException before any result is set.
        intent.putExtra(StringDecoder.decodeThird(-34345908, 1450268327, byteArrayOf(), -1278015, -1439351995, false),
            model.authValidEntry.value as java.io.Serializable?)
        // The result is RESULT_OK with these extras, and finish closes the page, so each
        // successful sign callback ends the activity.
        setResult(RESULT_OK, intent)
        finish()
    }
}

package com.pellelia.kbinsure.cert

import android.webkit.WebView
import androidx.activity.viewModels
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher
import org.json.JSONObject
import org.json.simple.JSONArray
import unnamed.JsonPutDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.SignFlowViewModel
import unnamed.StringDecoder
import unnamed.WebChromeHandler
import unnamed.WebViewCallback
import unnamed.WebviewPageBinding

class FinanceCertificationPage : AppCompatActivity(), WebViewCallback, WebChromeHandler {
    private val model: SignFlowViewModel by viewModels()

    lateinit var binding: WebviewPageBinding
    lateinit var softKeyboardStateListener: SoftKeyboardStateWatcher.SoftKeyboardStateListener
    lateinit var softKeyboardStateWatcher: SoftKeyboardStateWatcher

    private fun canGoBack(webView: WebView): Boolean {
        return binding.contentWebview.canGoBack()
    }

    // Keys and values are encoded strings; every put/add goes through the dispatchers.
    private fun buildContentRow(orgCode: String, ucpidNonce: String, consentNonce: String, assets: Array<String>): JSONObject {
        val body = JSONObject()
        val firstFlagKey = StringDecoder.decodeThreeKeys(554808762, 2000137442, byteArrayOf(), -1540543563, false)
        val flagTrue: Boolean = true
        val firstFlag = Integer.parseInt(StringDecoder.decodeTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0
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

        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG,
                arrayOf<Any?>(StringDecoder.decodeThreeKeys(-582095406, 675436717, byteArrayOf(), 407820322, false), flagTrue)) as JSONObject
        LibraryCallDispatcher.dispatch(body, LibraryCallDispatcher.PUT_FLAG,
                arrayOf<Any?>(StringDecoder.decodeTwoKeys(byteArrayOf(), -2081176636, 1982692884, false), flagTrue)) as JSONObject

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

        val assetsArray = JSONArray()
        for (asset in assets) {
            val item = JSONObject()
            JsonPutDispatcher.dispatch(item, JsonPutDispatcher.PUT, arrayOf<Any?>(
                    StringDecoder.decodeTwoKeys(byteArrayOf(), 1532520660, -1415849401, false), asset)) as JSONObject
            LibraryCallDispatcher.dispatch(assetsArray, LibraryCallDispatcher.ARRAY_ADD, arrayOf<Any?>(item)) as Boolean
        }

        val targetsArray = JSONArray()
        val targets = arrayOf<String>()
        for (index in 0 until 2) {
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

        val consent = JSONObject()
        JsonPutDispatcher.dispatch(consent, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-1943770992, 617119132, 428852740, -474218785, byteArrayOf(), false), form)) as JSONObject
        JsonPutDispatcher.dispatch(consent, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(1055220927, 1212224125, 393001646, byteArrayOf(), false), consentNonce)) as JSONObject

        val row = JSONObject()
        JsonPutDispatcher.dispatch(row, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(-1946710468, 860992484, 196641575, byteArrayOf(), false), orgCode)) as JSONObject
        JsonPutDispatcher.dispatch(row, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeThreeKeys(-1852334182, 1043441033, byteArrayOf(), -821031288, false), content)) as JSONObject
        JsonPutDispatcher.dispatch(row, JsonPutDispatcher.PUT, arrayOf<Any?>(
                StringDecoder.decodeFourKeys(-1669837760, byteArrayOf(), -1086228516, -1770622536, 1752321066, false), consent)) as JSONObject
        return row
    }
}

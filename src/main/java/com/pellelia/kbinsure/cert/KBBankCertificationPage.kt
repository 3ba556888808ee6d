/*
 * Runs a certification round trip between a server and an external authentication app, then hands
 * the outcome back to the calling screen as an activity result. onCreate copies the type, action,
 * callback URL and signing request from the launching intent into the view model, and onResume
 * then fires request() once through resumeCallback; the button can start it again through the
 * agreement dialog. request() picks one of three AuthServiceClient calls by type, and
 * disposeResponse turns the JSON reply into a KbAuthResponseMessage and, on success, calls
 * openKBAuth, which launches the external app with a URL carrying JSON parameters. The external
 * app returns through onNewIntent, where checkCallback either finishes with setResultData or shows
 * a failure toast. resumeCallback and the shared LoadingProgress instance tie these steps
 * together: onResume runs and clears a pending callback, and otherwise closes the page when
 * progress is still showing.
 */
package com.pellelia.kbinsure.cert

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.widget.LoadingProgress
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.CertificationViewModel
import unnamed.RequestSignExtractor
import unnamed.AgreementDialog
import unnamed.KbCertificationBinding2
import unnamed.ToastHelper
import unnamed.AuthServiceClient
import unnamed.CertificateNameUtils
import unnamed.KbAuthResponseMessage
import unnamed.CallDispatcher2
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.ApiCallDispatcher
import unnamed.AuthResultData

class KBBankCertificationPage : AppCompatActivity() {

    /**
     * One-shot action that onResume runs and then clears. onCreate sets it to request(), so the
     * first resume sends the request without a click, and openKBAuthBody replaces it for one type.
     * When it is null and the loading progress is still showing, onResume treats the return as
     * abandoned and finishes.
     */
    var resumeCallback: (() -> Unit)? = null
    /**
     * Assigned in onCreate from LibraryCallDispatcher; reading it before that throws because it is
     * lateinit.
     */
    lateinit var binding: KbCertificationBinding2
    /**
     * Shared state for every method here: type picks the server call and launch path, action and
     * callbackUrl are echoed into the result, serialNumber feeds the callback result, and
     * reqSignData feeds the confirm and sign calls.
     */
    private val model: CertificationViewModel by viewModels()

    /**
     * Works in two directions chosen by doMake. When doMake is true, it packs serialNo and the
     * model's action and callback URL into JSON under three decoded keys and returns the Base64
     * text, and data is ignored. When it is false, it Base64-decodes data, writes any action or
     * callback URL found there back into the model, and returns the serial entry if present. Null
     * or empty data is returned unchanged.
     */
    private fun buildCallbackParameters(
        serialNo: String?,
        data: String?,
        doMake: Boolean
    ): String? {
        // Default returned when the decoded JSON has no serial key, or when parsing fails with a
        // JSONException.
        var result: String? = StringDecoder.decodeText3(1292879588, -1981726106, 789968958, ByteArray(0), false)
        try {
            if (doMake) {
                val json = JSONObject()
                json.put(
                    StringDecoder.decodeText4(
                        ByteArray(0),
                        -1647808762,
                        -1041395908,
                        -840888943,
                        1789253119,
                        false
                    ),
                    serialNo
                )
                json.put(
                    StringDecoder.decodeText2(
                        -337188924,
                        -895308464,
                        ByteArray(0),
                        false
                    ),
                    model.action.value
                )
                json.put(
                    StringDecoder.decodeText2(
                        -1065822198,
                        -205910704,
                        ByteArray(0),
                        false
                    ),
                    model.callbackUrl.value
                )
                // The caller openKBAuthBody appends this Base64 text to a decoded prefix to form
                // the callback URL sent to the external app.
                result = AppUtils.getBase64encode(json.toString())
            } else {
                if (!TextUtils.isEmpty(data)) {
                    // The non-null assertion cannot throw here, because TextUtils.isEmpty returns
                    // true for null.
                    val decoded = AppUtils.getBase64decodeString(data!!)
                    val decodedJson = JSONObject(decoded)
                    if (decodedJson.has(
                            StringDecoder.decodeText4(
                                ByteArray(0),
                                -1647808762,
                                -1041395908,
                                -840888943,
                                1789253119,
                                false
                            )
                        )
                    ) {
                        // Read under the same decoded key the make branch writes, so a payload
                        // built with doMake true yields the original serialNo here.
                        result = decodedJson.getString(
                            StringDecoder.decodeText4(
                                ByteArray(0),
                                -1647808762,
                                -1041395908,
                                -840888943,
                                1789253119,
                                false
                            )
                        )
                    }
                    if (decodedJson.has(
                            StringDecoder.decodeText2(
                                -337188924,
                                -895308464,
                                ByteArray(0),
                                false
                            )
                        )
                    ) {
                        // Overwrites the model value, so any later setResultData call reports the
                        // decoded action rather than the one from the launching intent.
                        model.action.value = decodedJson.getString(
                            StringDecoder.decodeText2(
                                -337188924,
                                -895308464,
                                ByteArray(0),
                                false
                            )
                        )
                    }
                    if (decodedJson.has(
                            StringDecoder.decodeText2(
                                -1065822198,
                                -205910704,
                                ByteArray(0),
                                false
                            )
                        )
                    ) {
                        model.callbackUrl.value = decodedJson.getString(
                            StringDecoder.decodeText2(
                                -1065822198,
                                -205910704,
                                ByteArray(0),
                                false
                            )
                        )
                    }
                } else {
                    result = data
                }
            }

        } catch (e: JSONException) {
            // A payload that is not valid JSON ends here, and result keeps the default text or any
            // serial already read. The general catch below returns the raw data instead.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant191, arrayOf())
        } catch (e2: Exception) {
            LibraryCallDispatcher.dispatch(e2, LibraryCallDispatcher.decodedConstant007, arrayOf())
            // any other failure hands back the raw data
            result = data
        }
        return result
    }

    /**
     * Handles the intent delivered when the external app returns. A null intent just finishes the
     * page. Otherwise it dismisses the loading progress and refreshes action and callback URL from
     * non-empty extras. It then acts only when the intent action, the URI scheme and a query
     * parameter all match decoded values: a match finishes with a result, and a wrong query value
     * shows a failure toast and finishes.
     */
    private fun checkCallback(intent: Intent?) {
        if (intent != null) {
            LoadingProgress.getInstance(this@KBBankCertificationPage).dismiss(
                StringDecoder.decodeText3(
                    1292879588,
                    -1981726106,
                    789968958,
                    ByteArray(0),
                    false
                )
            )
            // Empty or missing extras are skipped, so a return without them keeps the values
            // stored in onCreate.
            if (!TextUtils.isEmpty(
                    intent.getStringExtra(
                        StringDecoder.decodeText2(
                            -337188924,
                            -895308464,
                            ByteArray(0),
                            false
                        )
                    )
                )
            ) {
                model.action.value = intent.getStringExtra(
                    StringDecoder.decodeText2(
                        -337188924,
                        -895308464,
                        ByteArray(0),
                        false
                    )
                )
            }
            if (!TextUtils.isEmpty(
                    intent.getStringExtra(
                        StringDecoder.decodeText2(
                            -1065822198,
                            -205910704,
                            ByteArray(0),
                            false
                        )
                    )
                )
            ) {
                model.callbackUrl.value = intent.getStringExtra(
                    StringDecoder.decodeText2(
                        -1065822198,
                        -205910704,
                        ByteArray(0),
                        false
                    )
                )
            }
            // An intent with any other action falls through without finishing, leaving the page
            // open.
            if (StringDecoder.decodeText2(
                    -959792075,
                    ByteArray(0),
                    -686960822,
                    false
                ) == intent.action
            ) {
                val uri = intent.data
                if (uri != null) {
                    // The scheme is compared case-insensitively, and a URI with another scheme is
                    // ignored without closing the page.
                    if (StringDecoder.decodeText4(
                            1249888888,
                            694657682,
                            ByteArray(0),
                            -638993711,
                            1663746645,
                            false
                        ).equals(uri.scheme, ignoreCase = true)
                    ) {
                        val queryValue = uri.getQueryParameter(
                            StringDecoder.decodeText4(
                                -704559947,
                                -1856411805,
                                -283210650,
                                ByteArray(0),
                                -1324929127,
                                false
                            )
                        )
                        // A missing query parameter is null, which never equals the expected text,
                        // so it takes the failure branch.
                        if (StringDecoder.decodeText4(
                                ByteArray(0),
                                301270646,
                                -1040732517,
                                -1021619566,
                                2097974840,
                                false
                            ).format().equals(queryValue, ignoreCase = true)
                        ) {
                            // The first entry is the same decoded value that request() matches in
                            // its 66 branch. The third entry is the serial number saved from
                            // authIdno, or the default text when none was stored.
                            setResultData(
                                arrayOf(
                                    StringDecoder.decodeText4(
                                        -698466124,
                                        ByteArray(0),
                                        903534522,
                                        1286159229,
                                        -170452034,
                                        false
                                    ),
                                    StringDecoder.decodeText3(
                                        1292879588,
                                        -1981726106,
                                        789968958,
                                        ByteArray(0),
                                        false
                                    ),
                                    model.serialNumber.value
                                        ?: StringDecoder.decodeText3(
                                            1292879588,
                                            -1981726106,
                                            789968958,
                                            ByteArray(0),
                                            false
                                        ),
                                    StringDecoder.decodeText3(
                                        1292879588,
                                        -1981726106,
                                        789968958,
                                        ByteArray(0),
                                        false
                                    )
                                ),
                                StringDecoder.decodeText3(
                                    1292879588,
                                    -1981726106,
                                    789968958,
                                    ByteArray(0),
                                    false
                                ),
                                null
                            )
                        } else {
                            ToastHelper.showToast(
                                this@KBBankCertificationPage,
                                resources.getString(R.string.auth_kb_agree_fail_response)
                            )
                            // Finishes without calling setResult, so the caller receives the
                            // default canceled result.
                            finish()
                        }
                    }
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Builds a KbAuthResponseMessage from the reply, then acts on statusCode. Each name in fields
     * is copied from the top level, then from a nested object, then from a second nested object. A
     * later layer overwrites an earlier one: for example, a top-level message "A" and a nested
     * message "B" leave "B". Status 0 goes to the success or failure handling, status 2 shows a
     * connection alert, and any other code does nothing, so the loading progress stays visible.
     */
    private fun disposeResponse(
        statusCode: Int,
        finalJSONObjectResp: JSONObject?
    ) {
        val responseMessage = KbAuthResponseMessage()
        if (finalJSONObjectResp != null) {
            responseMessage.responseBase = CertificateNameUtils.convertResponseBase(finalJSONObjectResp)
            // Fields missing from the reply keep whatever KbAuthResponseMessage already holds;
            // getString turns non-string JSON values into their text form.
            val it: Iterator<*> = responseMessage.fields.iterator()
            while (true) {
                if (it.hasNext()) {
                    val field = it.next() as String
                    if (finalJSONObjectResp.has(field)) {
                        responseMessage.set(field, finalJSONObjectResp.getString(field))
                    }
                } else {
                    break
                }
            }
            // The same decoded key is used for the action extra in setResultData.
            if (finalJSONObjectResp.has(
                    StringDecoder.decodeText3(
                        -610697062,
                        874553959,
                        1628865180,
                        ByteArray(0),
                        false
                    )
                )
            ) {
                // getJSONObject throws JSONException when the value under this key is not an
                // object, and nothing in this method catches it.
                val object2 = finalJSONObjectResp.getJSONObject(
                    StringDecoder.decodeText3(
                        -610697062,
                        874553959,
                        1628865180,
                        ByteArray(0),
                        false
                    )
                )
                val it2: Iterator<*> = responseMessage.fields.iterator()
                while (true) {
                    if (it2.hasNext()) {
                        val field = it2.next() as String
                        if (object2.has(field)) {
                            responseMessage.set(field, object2.getString(field))
                        }
                    } else {
                        break
                    }
                }
            }
            if (finalJSONObjectResp.has(
                    StringDecoder.decodeText2(
                        -1336363627,
                        ByteArray(0),
                        -1378067927,
                        false
                    )
                )
            ) {
                val object3 = finalJSONObjectResp.getJSONObject(
                    StringDecoder.decodeText2(
                        -1336363627,
                        ByteArray(0),
                        -1378067927,
                        false
                    )
                )
                val it3: Iterator<*> = responseMessage.fields.iterator()
                while (true) {
                    if (it3.hasNext()) {
                        val field = it3.next() as String
                        if (object3.has(field)) {
                            responseMessage.set(field, object3.getString(field))
                        }
                    } else {
                        break
                    }
                }
            }
        }
        // A null reply still reaches this switch with an empty message, so status 0 takes the
        // failure alert unless responseYn has a default value.
        when (statusCode) {
            0 -> {
                val message = responseMessage.message
                // Case-insensitive match on responseYn decides success. A null responseYn never
                // matches and shows the alert.
                if (StringDecoder.decodeText4(
                        202226482,
                        -230079310,
                        ByteArray(0),
                        -468661158,
                        754394479,
                        false
                    ).equals(responseMessage.responseYn, ignoreCase = true)
                ) {
                    if (message != null && message.isNotEmpty()) {
                        ToastHelper.showToast(this, message)
                    }
                    // This is the type that request() sends through confirmKBCertification. Its
                    // launch uses certTxId together with the company code and request id. When
                    // certTxId is null nothing is launched and the loading progress stays up.
                    if (StringDecoder.decodeText3(
                            1128976676,
                            -1039070151,
                            -1754673837,
                            ByteArray(0),
                            false
                        ).equals(model.type.value, ignoreCase = true)
                    ) {
                        val companyCd = responseMessage.companyCd
                        val certTxId = responseMessage.certTxId
                        val reqTxId = responseMessage.reqTxId
                        if (certTxId != null) {
                            openKBAuth(certTxId, companyCd, reqTxId)
                        }
                    } else {
                        // Other types store authIdno as the serial number, which checkCallback
                        // later puts in the result array. The launch happens only when that value
                        // is non-null.
                        val authIdno = responseMessage.authIdno
                        model.serialNumber.value = authIdno
                        model.serialNumber.value?.let { openKBAuth(it) }
                    }
                } else {
                    // The alert text is the server message, or server_error_message when that is
                    // null or empty. Closing the alert finishes the page with the type (or the
                    // default text) followed by three default entries.
                    var alertText = message
                    if (message == null || message.isEmpty()) {
                        alertText = resources.getString(R.string.server_error_message)
                    }
                    val page = this@KBBankCertificationPage
                    AppUtils.alertMessage(this@KBBankCertificationPage,
                        resources.getString(R.string.app_name),
                        alertText,
                        resources.getString(R.string.btn_ok),
                        Handler { msg ->
                            page.setResultData(arrayOf(
                                model.type.value
                                    ?: StringDecoder.decodeText3(
                                        1292879588,
                                        -1981726106,
                                        789968958,
                                        ByteArray(0),
                                        false
                                    ),
                                StringDecoder.decodeText3(
                                    1292879588,
                                    -1981726106,
                                    789968958,
                                    ByteArray(0),
                                    false
                                ),
                                StringDecoder.decodeText3(
                                    1292879588,
                                    -1981726106,
                                    789968958,
                                    ByteArray(0),
                                    false
                                ),
                                StringDecoder.decodeText3(
                                    1292879588,
                                    -1981726106,
                                    789968958,
                                    ByteArray(0),
                                    false
                                )
                            ), StringDecoder.decodeText3(
                                1292879588,
                                -1981726106,
                                789968958,
                                ByteArray(0),
                                false
                            ), null)
                            // Returning true marks the Handler message as handled.
                            true
                        })
                }
            }
            // Connection failure. When the alert reports what 0 or 3, finish runs first. In every
            // case setResultData follows with the type and three default entries, and it also
            // calls finish.
            2 -> {
                AppUtils.alertMessage(this@KBBankCertificationPage,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.can_not_connect_server),
                    resources.getString(R.string.btn_ok), Handler { msg ->
                        when (msg.what) {
                            0, 3 -> {
                                finish()
                            }
                        }
                        setResultData(arrayOf(
                            model.type.value
                                ?: StringDecoder.decodeText3(
                                    1292879588,
                                    -1981726106,
                                    789968958,
                                    ByteArray(0),
                                    false
                                ), StringDecoder.decodeText3(
                                1292879588,
                                -1981726106,
                                789968958,
                                ByteArray(0),
                                false
                            ), StringDecoder.decodeText3(
                                1292879588,
                                -1981726106,
                                789968958,
                                ByteArray(0),
                                false
                            ), StringDecoder.decodeText3(
                                1292879588,
                                -1981726106,
                                789968958,
                                ByteArray(0),
                                false
                            )
                        ), StringDecoder.decodeText3(
                            1292879588,
                            -1981726106,
                            789968958,
                            ByteArray(0),
                            false
                        ), null)
                        true
                    })
            }
        }
    }

    /**
     * companyCd and reqTxId default to null for the authIdno path. runOnUiThread runs the body at
     * once on the main thread and otherwise posts it there, so the AuthServiceClient callbacks can
     * call this from any thread.
     */
    private fun openKBAuth(serialNo: String, companyCd: String? = null, reqTxId: String? = null) {
        val basePage = this@KBBankCertificationPage
        runOnUiThread { openKBAuthBody(basePage, serialNo, companyCd, reqTxId) }

    }

    /**
     * Launches the external app when the package named by the decoded string is installed. It
     * builds JSON parameters, removes every match of a decoded pattern, picks a path by type, and
     * starts an intent on the assembled URL. If the app is missing, it opens a download for that
     * package and finishes. Any exception during the build is passed to LibraryCallDispatcher, and
     * the page stays open.
     */
    private fun openKBAuthBody(basePage: KBBankCertificationPage, serialNo: String, companyCd: String?, reqTxId: String?) {
        if (AppUtils.appInstalled(this, StringDecoder.decodeText3(2057177920, 429843499, ByteArray(0), 1376627532, false))) {
            try {
                val json = JSONObject()
                // A decoded prefix followed by the Base64 payload from buildCallbackParameters in
                // make mode, which ignores its data argument.
                var callbackUrl = StringDecoder.decodeText2(-1442254955, -1171423729, ByteArray(0), false) + buildCallbackParameters(
                    serialNo,
                    StringDecoder.decodeText3(1292879588, -1981726106, 789968958, ByteArray(0), false),
                    true
                )
                val appPackageName = packageName
                try {
                    json.put(
                        StringDecoder.decodeText4(77357832, 1101725230, 427702616, ByteArray(0), -250883244, false),
                        serialNo
                    )
                    json.put(
                        StringDecoder.decodeText2(ByteArray(0), 818266664, -43514941, false),
                        StringDecoder.decodeText4(ByteArray(0), 1794945839, -752074168, -756566112, -910436058, false)
                    )
                    // The company code is added only when it is non-empty, so the authIdno path
                    // leaves that key out.
                    if (!companyCd.isNullOrEmpty()) {
                        json.put(
                            StringDecoder.decodeText3(702410961, ByteArray(0), 264154479, 2076351844, false),
                            companyCd
                        )
                    }
                    // The request id is used when given. Without it, a fixed decoded value is
                    // written only when a signing request exists; with neither, the key is absent.
                    if (!reqTxId.isNullOrEmpty()) {
                        json.put(
                            StringDecoder.decodeText2(ByteArray(0), -1777108722, -2015876856, false),
                            reqTxId
                        )
                    } else if (model.reqSignData.value != null) {
                        json.put(
                            StringDecoder.decodeText2(ByteArray(0), -1777108722, -2015876856, false),
                            StringDecoder.decodeText4(1466802006, ByteArray(0), -238326242, -2132416620, 668221594, false)
                        )
                    }
                    try {
                        json.put(
                            StringDecoder.decodeText4(2023971169, -341427975, 1332154077, ByteArray(0), -862677197, false),
                            URLEncoder.encode(resources.getString(R.string.app_name), StringDecoder.decodeText4(-202738623, -1039656805, -1338606486, -1051807125, ByteArray(0), false))
                        )
                        // Each of the three passes re-encodes the percent signs of the previous
                        // one. For example, "a b" becomes "a+b", then "a%2Bb", then "a%252Bb".
                        callbackUrl = URLEncoder.encode(callbackUrl, StringDecoder.decodeText4(-202738623, -1039656805, -1338606486, -1051807125, ByteArray(0), false))
                        callbackUrl = URLEncoder.encode(callbackUrl, StringDecoder.decodeText4(-202738623, -1039656805, -1338606486, -1051807125, ByteArray(0), false))
                        callbackUrl = URLEncoder.encode(callbackUrl, StringDecoder.decodeText4(-202738623, -1039656805, -1338606486, -1051807125, ByteArray(0), false))
                        json.put(StringDecoder.decodeText3(1407781485, ByteArray(0), 686575684, -489216200, false), callbackUrl)
                        json.put(StringDecoder.decodeText4(547180957, -623368690, 273989228, ByteArray(0), 2045108683, false), appPackageName)
                        json.put(StringDecoder.decodeText2(ByteArray(0), -1538053297, -1925253085, false), StringDecoder.decodeText4(1466802006, ByteArray(0), -238326242, -2132416620, 668221594, false))
                        json.put(StringDecoder.decodeText4(-800191255, -130635951, -1552546602, ByteArray(0), 1999188643, false), model.action.value)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        json.put(StringDecoder.decodeText4(2023971169, -341427975, 1332154077, ByteArray(0), -862677197, false), StringDecoder.decodeText3(976678624, 1571727308, -1078584647, ByteArray(0), false))
                        json.put(StringDecoder.decodeText3(1407781485, ByteArray(0), 686575684, -489216200, false), callbackUrl)
                        json.put(StringDecoder.decodeText4(547180957, -623368690, 273989228, ByteArray(0), 2045108683, false), appPackageName)
                        json.put(StringDecoder.decodeText2(ByteArray(0), -1538053297, -1925253085, false), StringDecoder.decodeText4(1466802006, ByteArray(0), -238326242, -2132416620, 668221594, false))
                        json.put(StringDecoder.decodeText4(-800191255, -130635951, -1552546602, ByteArray(0), 1999188643, false), model.action.value)
                    }
                } catch (e2: JSONException) {
                    // A JSONException leaves json with whatever keys were already put, and that
                    // partial object is still sent.
                    e2.printStackTrace()
                }
                var params = json.toString()
                // Every match of the decoded pattern in the serialized JSON is replaced by the
                // default text before the string goes into the URL.
                val regex = Regex(StringDecoder.decodeText4(-937409245, 1114985789, 502333421, ByteArray(0), -1976489041, false))
                params = regex.replace(params, StringDecoder.decodeText3(1292879588, -1981726106, 789968958, ByteArray(0), false))
                val type = model.type.value
                // The type that request() signs in its 2096 branch gets one path, the confirm type
                // gets a second, and any other type, including null, gets the third.
                val path = if (StringDecoder.decodeText4(-1408046949, ByteArray(0), -85340783, 972957191, -844272684, false).equals(type, ignoreCase = true)) {
                    StringDecoder.decodeText4(-1108895313, 936832456, -498855533, ByteArray(0), -1421979507, false)
                } else if (StringDecoder.decodeText3(1128976676, -1039070151, -1754673837, ByteArray(0), false).equals(type, ignoreCase = true)) {
                    StringDecoder.decodeText4(-1074571749, -193443057, ByteArray(0), -166290543, 2030307123, false)
                } else {
                    StringDecoder.decodeText3(136012575, -1364396444, -584021622, ByteArray(0), false)
                }
                // The URL is a decoded prefix, then the path, then a decoded separator, then the
                // JSON parameter string.
                val url = StringDecoder.decodeText2(1149641627, ByteArray(0), -2095884887, false) + path + StringDecoder.decodeText3(ByteArray(0), -1347344856, -1435452667, -632284814, false) + params
                val intent2 = Intent(StringDecoder.decodeText2(-959792075, ByteArray(0), -686960822, false), Uri.parse(url))
                // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK.
                intent2.addFlags(268435456)
                startActivity(intent2)
                // Only the confirm type registers a follow-up callback, which the next onResume
                // runs once instead of closing the page. Other types leave resumeCallback null.
                // When the user comes back without a callback intent, the loading progress is
                // still showing and onResume finishes the page.
                if (StringDecoder.decodeText3(1128976676, -1039070151, -1754673837, ByteArray(0), false).equals(type, ignoreCase = true)) {
                    resumeCallback = KBBankCertificationPageOpenKBAuthCallback(this@KBBankCertificationPage, reqTxId, serialNo)
                }
            } catch (e: Exception) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant007, arrayOf())
            }
        } else {
            // Uses the same decoded package name as the install check.
            AppUtils.appDownload(
                this@KBBankCertificationPage,
                StringDecoder.decodeText3(
                    2057177920,
                    429843499,
                    ByteArray(0),
                    1376627532,
                    false
                )
            )
            finish()
        }
    }

    /**
     * Shows the shared loading progress, then sends the server call chosen by type. Each
     * AuthServiceClient callback ignores its first argument and passes the status code and JSON to
     * disposeResponse. A null type, or one that matches no branch, leaves the progress showing
     * with no request sent.
     */
    private fun request() {
        (LoadingProgress.getInstance(this@KBBankCertificationPage)).show(
            StringDecoder.decodeText3(
                1292879588,
                -1981726106,
                789968958,
                ByteArray(0),
                false
            )
        )
        val type = model.type.value
        if (type != null) {
            // branches on the type's hash code, then confirms the exact value
            when (ApiDispatcher2.dispatchApi(
                type,
                ApiDispatcher2.settingCode196,
                arrayOf()
            ) as Int) {
                66 -> {
                    if (StringDecoder.decodeText4(
                            -698466124,
                            ByteArray(0),
                            903534522,
                            1286159229,
                            -170452034,
                            false
                        ) == type
                    ) {
                        // No model data is needed for this call; its reply drives the authIdno
                        // path in disposeResponse.
                        AuthServiceClient.requestKBCertification { _, code, response ->
                            disposeResponse(
                                code,
                                response
                            )
                        }
                    }
                }

                2095 -> {
                    if (StringDecoder.decodeText3(
                            1128976676,
                            -1039070151,
                            -1754673837,
                            ByteArray(0),
                            false
                        ) == type
                    ) {
                        // Without signing request data nothing is sent, and the loading progress
                        // stays until onResume or a return intent dismisses it.
                        val reqSign = model.reqSignData.value
                        if (reqSign != null) {
                            AuthServiceClient.confirmKBCertification(
                                reqSign.name,
                                reqSign.phoneNo,
                                reqSign.birthDate
                            ) { _, code, response ->
                                disposeResponse(
                                    code,
                                    response
                                )
                            }
                        }
                    }
                }

                2096 -> {
                    if (StringDecoder.decodeText4(
                            -1408046949,
                            ByteArray(0),
                            -85340783,
                            972957191,
                            -844272684,
                            false
                        ) == type
                    ) {
                        // When there is no signed message, the page shows a decoded toast and
                        // dismisses the progress instead of calling the server.
                        model.reqSignData.value?.signedMsg?.let {
                            AuthServiceClient.signKBCertification(it) { _, code, jSONObject ->
                                disposeResponse(
                                    code,
                                    jSONObject
                                )
                            }
                        } ?: run {
                            ToastHelper.showToast(
                                this@KBBankCertificationPage,
                                StringDecoder.decodeText4(
                                    -718683966, -124122182, ByteArray(0), -1937679679, 1218593580, false)
                            )
                            (LoadingProgress.getInstance(this@KBBankCertificationPage)).dismiss(
                                StringDecoder.decodeText3(
                                    1292879588,
                                    -1981726106,
                                    789968958,
                                    ByteArray(0),
                                    false
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the outcome to the caller and closes the page. The model's callback URL and action
     * go under their own keys, and the action argument goes under a separate key. Every call in
     * this class passes null for result.
     */
    fun setResultData(
        response: Array<String>,
        action: String?,
        result: AuthResultData?,
    ) {
        Intent().apply {
            putExtra(
                StringDecoder.decodeText2(
                    -1065822198,
                    -205910704,
                    ByteArray(0),
                    false
                ), model.callbackUrl.value
            )
            putExtra(
                StringDecoder.decodeText2(
                    -337188924,
                    -895308464,
                    ByteArray(0),
                    false
                ), model.action.value
            )
            putExtra(
                StringDecoder.decodeText3(-60170940, 36768314, ByteArray(0), -2123750679, false),
                response
            )
            putExtra(
                StringDecoder.decodeText3(
                    -610697062,
                    874553959,
                    1628865180,
                    ByteArray(0),
                    false
                ), action
            )
            putExtra(
                StringDecoder.decodeText4(
                    -163423785,
                    -1157552445,
                    1328782394,
                    ByteArray(0),
                    1119592659,
                    false
                ), result
            )
            // -1 equals Activity.RESULT_OK, and finish follows at once, so the caller receives
            // these extras.
            setResult(-1, this)
            finish()
        }
    }

    /**
     * Reads the four launch values into the model before any request can run. Both the click path
     * and the first onResume use them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        model.type.value = intent?.getStringExtra(StringDecoder.decodeText3(-888242508, -1952529646, ByteArray(0), -661159431, false))
        model.action.value = intent?.getStringExtra(StringDecoder.decodeText2(-337188924, -895308464, ByteArray(0), false))
        model.callbackUrl.value = intent?.getStringExtra(StringDecoder.decodeText2(-1065822198, -205910704, ByteArray(0), false))
        // A null intent leaves reqSignData null, which later blocks the confirm and sign calls.
        model.reqSignData.value = intent?.let { RequestSignExtractor.getReqSign(it) }

        binding = LibraryCallDispatcher.dispatch(
            null, LibraryCallDispatcher.decodedConstant058, arrayOf(
                this@KBBankCertificationPage, R.layout.page_kb_bank_certification )) as KbCertificationBinding2
        // The click does nothing when the external app is missing. Otherwise, request() runs only
        // if the agreement dialog was granted when it was dismissed.
        val listener = View.OnClickListener { view ->
            if (AppUtils.appInstalled(this@KBBankCertificationPage, StringDecoder.decodeText3(2057177920, 429843499, ByteArray(0), 1376627532, false))) {
                val dialog = AgreementDialog(this@KBBankCertificationPage)
                dialog.setOnDismissListener {
                    if (dialog.isGranted) {
                        request()
                    }
                }
                dialog.show()
            }
        }
        CallDispatcher2.dispatch(binding.button, CallDispatcher2.SET_ON_CLICK_LISTENER, arrayOf<Any>(listener))

        // The frame starts hidden.
        ApiCallDispatcher.dispatch(binding.frame, ApiCallDispatcher.SET_VISIBILITY, arrayOf<Any>(View.GONE))

        // Runs on the first onResume, so the request starts without the dialog.
        resumeCallback = {
            request()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents from the external app arrive here, before onResume when the page was paused.
        checkCallback(intent)
    }

    /**
     * A pending callback runs once and is then cleared, so a later resume does not repeat it.
     */
    override fun onResume() {
        super.onResume()
        val unit = resumeCallback
        if (unit != null) {
            unit()
            resumeCallback = null
        } else if ((LoadingProgress.getInstance(this@KBBankCertificationPage)).isShow()) {
            LoadingProgress.getInstance(this@KBBankCertificationPage).dismiss(
                StringDecoder.decodeText3(
                    1292879588,
                    -1981726106,
                    789968958,
                    ByteArray(0),
                    false
                )
            )
            finish()
        }
    }
}

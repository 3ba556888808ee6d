/*
 * Sends a pattern-based pre-login request, turns its JSON answer into a LoginResponse, and reports
 * timeout, success or failure to a ResultCallback. On success the issued tokens are copied into
 * the response and into App, then the duplicate-login notice runs, then the success callback. On
 * an E407 result code it refreshes the token with updateToken and, through TokenRetryCallback,
 * repeats the same request. The proc* and setResultData helpers forward fragment actions to a
 * KBAuthenticationPage host and do nothing for any other host, while the extension and AuthFlow
 * forms only delegate to the top-level functions.
 */
package unnamed

import android.app.Activity

import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.KBAuthenticationPage
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.KBCommonFragment
import com.pellelia.kbinsure.data.ResponseResultCode
import com.pellelia.kbinsure.data.SmplAuthCfcd

import org.json.JSONObject

/**
 * 패턴 인증으로 로그인 전 확인을 요청하고 결과를 [listener]에 전달한다.
 */
fun checkBeforeLogin(
    authClient: AuthServiceClient,
    activity: Activity,
    smplAuthCfcd: String = SmplAuthCfcd.PATTERN_AUTH.value,
    smplAuthKey: String,
    autoLoginYn: String,
    listener: ResultCallback<LoginResponse>
) {
    // The status code picks the branch below; every path ends in one listener call or, for E407,
    // in a token refresh.
    authClient.loginPattern(smplAuthCfcd, smplAuthKey, autoLoginYn) { bIsSuccess, nStatusCode, jsonBody ->
        val loginResponse = LoginResponse()

        // With a null body, or if parsing throws, the response keeps its defaults for the checks
        // below.
        if (jsonBody != null) {
            try {
                loginResponse.responseBase = jsonBody.convertResponseBase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // -2 means timeout, 0 means the request completed and the body decides, and any other code
        // is reported as failure.
        when (nStatusCode) {
            // -2: 응답 시간 초과
            -2 -> listener.onTimeout(
                if (loginResponse.messageWithCode.isNullOrBlank()) activity.resources.getString(R.string.loading_pregress_timeout_message) else loginResponse.messageWithCode!!
            )

            0 -> {
                // Success needs a responseYn equal, ignoring case, to the STLbm value and also
                // result code S001; a matching flag with another code goes to the E407 or generic
                // branch.
                if (STLbm.method_name_4(-728237065, 1455865769, 193150828, 821580713, byteArrayOf(), false)
                        .equals(loginResponse.responseYn, ignoreCase = true)
                    && loginResponse.resultCode == ResponseResultCode.S001
                ) {
                    // 발급된 토큰을 저장한 뒤 중복 로그인 여부를 확인한다.
                    if (jsonBody != null) {
                        try {
                            // The token block is optional; without it tokenDataEntry keeps
                            // whatever LoginResponse starts with, and the App updates below read
                            // that value.
                            if (jsonBody.has(STLbm.method_name_4(byteArrayOf(), -378558531, -816574659, 1898816641, 477605269, false))) {
                                val oTokenData = SessionTokens()
                                val json = jsonBody.getJSONObject(STLbm.method_name_4(byteArrayOf(), -378558531, -816574659, 1898816641, 477605269, false))
                                // Only names listed in fields are copied, each as a string; extra
                                // server keys are ignored and missing ones keep their default.
                                for (key in oTokenData.fields) {
                                    if (json.has(key)) {
                                        oTokenData[key] = json.getString(key)
                                    }
                                }

                                // The auto-login token goes to the activity before the response is
                                // given the token set.
                                activity.setAutoLoginToken(oTokenData.autoLoginToken)
                                loginResponse.tokenDataEntry = oTokenData
                            }

                        } catch (e: Exception) {
                            // A failed token parse is only logged; the flow still reaches the App
                            // updates and onSuccess.
                            e.printStackTrace()
                        }
                    }

                    val accessToken = loginResponse.tokenDataEntry.accessToken
                    if (!accessToken.isNullOrBlank()) {
                        // The web call counter is reset to 0 only when a non-blank access token
                        // arrives; otherwise the counter and the stored token stay as they were.
                        App.setWebCallCount(0)
                        App.setAccessToken(accessToken)
                    }

                    val refreshToken = loginResponse.tokenDataEntry.refreshToken
                    // A null or blank refresh token is skipped, keeping the one already stored for
                    // later E407 refreshes.
                    if (!refreshToken.isNullOrBlank()) {
                        App.setRefreshToken(refreshToken)
                    }

                    // Runs before onSuccess, so the duplicate-login notice is issued before the
                    // listener continues.
                    activity.checkDuplicateLogin(loginResponse.message)
                    listener.onSuccess(loginResponse)

                } else if (loginResponse.resultCode == ResponseResultCode.E407) {
                    // refresh token으로 토큰을 갱신한 뒤 다시 시도한다.
                    val refreshTaken = App.refreshToken
                    // Uses the refresh token currently held by App; after a successful refresh
                    // TokenRetryCallback reruns this function with the same arguments and
                    // listener.
                    updateToken(authClient, activity, refreshTaken,
                        TokenRetryCallback(authClient, activity, smplAuthCfcd, smplAuthKey, autoLoginYn, listener))

                } else {
                    // Same fallback as the other branches: a null or blank messageWithCode is
                    // replaced by the before_login_error text.
                    val errMsg = loginResponse.messageWithCode.isNullOrBlank().let { a -> if (a) activity.resources.getString(R.string.before_login_error) else loginResponse.messageWithCode!! }
                    listener.onFailure(loginResponse, errMsg)
                }
            }

            else -> listener.onFailure(loginResponse,
                if (loginResponse.messageWithCode.isNullOrBlank()) activity.resources.getString(R.string.before_login_error) else loginResponse.messageWithCode!!)
        }
    }
}

/** [checkBeforeLogin] with the client as receiver. */
@JvmName("checkBeforeLoginOfClient")
fun AuthServiceClient.checkBeforeLogin(activity: Activity, smplAuthCfcd: String, smplAuthKey: String, autoLoginYn: String,
                                       listener: ResultCallback<LoginResponse>) =
    unnamed.checkBeforeLogin(this, activity, smplAuthCfcd, smplAuthKey, autoLoginYn, listener)

/** The response header of a server answer (CertificateNameUtils reads it). */
fun JSONObject.convertResponseBase(): ResponseBase = CertificateNameUtils.convertResponseBase(this)

/** Tells the user of a login the server reported (AppUtils.checkDuplicateLogin). */
fun Activity.checkDuplicateLogin(message: String?) = AppUtils.checkDuplicateLogin(this, message)

/**
 * 호스트 액티비티가 [KBAuthenticationPage]이면 재가입 처리를 넘긴다.
 */
fun procReRegMember(fragment: KBCommonFragment, reRegInfo: AuthReRegInfo, isBioLogin: Boolean) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this must
    // be called while attached.
    val activity = fragment.requireActivity()
    // Any other host activity makes this a silent no-op.
    if (activity is KBAuthenticationPage) {
        activity.procReRegMember(reRegInfo, isBioLogin)
    }
}

/**
 * The JvmName keeps this extension's static JVM signature from clashing with the top-level
 * function taking the same parameters.
 */
@JvmName("procReRegMemberOfFragment")
fun KBCommonFragment.procReRegMember(reRegInfo: AuthReRegInfo, isBioLogin: Boolean) =
    unnamed.procReRegMember(this, reRegInfo, isBioLogin)

fun procRegistMember(fragment: KBCommonFragment, simpleAuthInfo: SimpleAuthInfo) {
    val activity = fragment.requireActivity()
    if (activity is KBAuthenticationPage) activity.procRegistMember(simpleAuthInfo)
}

@JvmName("procRegistMemberOfFragment")
fun KBCommonFragment.procRegistMember(simpleAuthInfo: SimpleAuthInfo) = unnamed.procRegistMember(this, simpleAuthInfo)

fun procSecessionMember(fragment: KBCommonFragment, secessionInfo: AuthSecessionInfo) {
    val activity = fragment.requireActivity()
    if (activity is KBAuthenticationPage) activity.procSecessionMember(secessionInfo)
}

@JvmName("procSecessionMemberOfFragment")
fun KBCommonFragment.procSecessionMember(secessionInfo: AuthSecessionInfo) =
    unnamed.procSecessionMember(this, secessionInfo)

/**
 * objs defaults to null, which is passed on as a null array.
 */
@Suppress("UNCHECKED_CAST")
fun KBCommonFragment.setResultData(objs: Array<out String?>? = null) {
    val activity = requireActivity()

    // The cast does not check element nullability, so null elements reach setResultData as they
    // are.
    if (activity is KBAuthenticationPage) activity.setResultData(objs as Array<String>?)
}

/**
 * Reports success only when the status code is 0 and responseYn matches the STLbm value; otherwise
 * it reports failure with the server_json_data_error text.
 */
fun updateToken(authClient: AuthServiceClient, activity: Activity, refreshTaken: String, listener: ResultCallback<ApiResponse>) {
    authClient.updateToken(refreshTaken) { bIsSuccess: Boolean, nStatusCode: Int, jsonBody: JSONObject? ->
        val apiResponse = ApiResponse()
        // This id feeds both failure calls; the parse-error text built in the catch goes only into
        // apiResponse.message.
        val errorMessageId = R.string.server_json_data_error
        if (jsonBody != null) {
            try {
                apiResponse.responseBase = jsonBody.convertResponseBase()
                // Fields are read from a nested object when the body has that key, otherwise from
                // the top level.
                val innerBody = if (jsonBody.has(STLbm.method_name_2(1484459381, -335770673, byteArrayOf(), false))) jsonBody.getJSONObject(STLbm.method_name_2(1484459381, -335770673, byteArrayOf(), false)) else jsonBody

                for (key in apiResponse.fields) {
                    if (innerBody.has(key)) {
                        apiResponse[key] = innerBody.getString(key)
                    }
                }
                // A second nested object is read after the first, so its value wins for a shared
                // key: the first pass sets k to "a", this pass sets it to "b", and the result is
                // "b".
                if (jsonBody.has(STLbm.method_name_2(-196515633, byteArrayOf(), -969117277, false))) {
                    val jsonKalBody = jsonBody.getJSONObject(STLbm.method_name_2(-196515633, byteArrayOf(), -969117277, false))
                    for (key in apiResponse.fields) {
                        if (jsonKalBody.has(key)) {
                            apiResponse[key] = jsonKalBody.getString(key)
                        }
                    }
                }

            } catch (e: Exception) {
                // Fields copied before the exception stay set, and later ones keep their defaults.
                e.printStackTrace()
                // 파싱 오류 메시지에 쓸 문자열 리소스를 고른다.
                val messageId = if (STLbm.method_name_3(226202379, byteArrayOf(), 2136248798, -1838373934, false).toInt() <= 2131887550) R.string.server_json_data_error else R.string.server_json_empty_list
                // Produces "<resource text>\n<exception message>".
                apiResponse.message = "${activity.resources.getString(messageId)}\n${e.message}"
            }
        }

        // With a non-zero status the parsed fields still travel in apiResponse.
        if (nStatusCode == 0) {
            val resultYn = apiResponse.responseYn
            if (STLbm.method_name_3(1849776829, -1951249072, 2049960555, byteArrayOf(), false).equals(resultYn, ignoreCase = true)) {
                listener.onSuccess(apiResponse)
            } else {
                listener.onFailure(apiResponse, activity.resources.getString(errorMessageId))
            }

        } else {
            listener.onFailure(apiResponse, activity.resources.getString(errorMessageId))
        }
    }
}

/** The functions of this file for callers that name it as a class. */
object AuthFlow {
    /**
     * Unlike the top-level function, smplAuthCfcd has no default here, so Java callers pass it
     * explicitly.
     */
    @JvmStatic fun checkBeforeLogin(authClient: AuthServiceClient, activity: Activity, smplAuthCfcd: String, smplAuthKey: String,
                                    autoLoginYn: String, listener: ResultCallback<LoginResponse>) =
        unnamed.checkBeforeLogin(authClient, activity, smplAuthCfcd, smplAuthKey, autoLoginYn, listener)
    @JvmStatic fun procReRegMember(fragment: KBCommonFragment, reRegInfo: AuthReRegInfo, isBioLogin: Boolean) =
        unnamed.procReRegMember(fragment, reRegInfo, isBioLogin)
    @JvmStatic fun procRegistMember(fragment: KBCommonFragment, simpleAuthInfo: SimpleAuthInfo) =
        unnamed.procRegistMember(fragment, simpleAuthInfo)
    @JvmStatic fun procSecessionMember(fragment: KBCommonFragment, secessionInfo: AuthSecessionInfo) =
        unnamed.procSecessionMember(fragment, secessionInfo)
    @JvmStatic fun setResultData(fragment: KBCommonFragment, objs: Array<out String?>? = null) = fragment.setResultData(objs)
}

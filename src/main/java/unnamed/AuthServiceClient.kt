/*
 * Each public call builds its request object, wraps it with envelope and passes it to send, which
 * turns Retrofit's asynchronous result into a (success, status, JSON) callback. The device fields
 * and the single service instance are shared state that init fills. init must run first: until it
 * does, service stays null and every call fails at once without touching the network. baseUrl is
 * read only inside init, so changing it afterwards has no effect until init runs again.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.io.Serializable
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's auth server client: sends each request in a [RequestEnvelope] through [AuthApiService]
 * to the site the app's config names ([ApiConstants.SERVER_DOMAIN]) and hands the answer back as
 * (success, status, body); the status is one of the [ApiConstants] CONNECTION_* codes.
 */
object AuthServiceClient {

    @JvmStatic var deviceId: String? = null
    @JvmStatic var requestLocale: String? = null
    @JvmStatic var deviceModel: String? = null
    @JvmStatic var devicePlatform: String? = null
    @JvmStatic var deviceVersion: String? = null
    @JvmStatic var appVersion: String? = null
    @JvmStatic var dvcId: String? = null

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so init throws if this value
     * lacks one.
     */
    @JvmStatic var baseUrl: String = ApiConstants.SERVER_DOMAIN

    /**
     * Null until init succeeds; send treats null as an immediate CONNECTION_FAIL.
     */
    private var service: AuthApiService? = null

    @JvmStatic
    fun init(context: Context) {
        // Stored once here; calling init again refreshes these values and replaces the client.
        deviceId = context.getDefaultUUID()
        requestLocale = Locale.getDefault().toString()
        deviceModel = Build.MODEL
        deviceVersion = Build.VERSION.RELEASE
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // A 30-second connect or read limit that runs out reaches onFailure as
        // SocketTimeoutException, which send reports as CONNECTION_TIMEOUT.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AuthHeaderInterceptor())
            .build()
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthApiService::class.java)
    }

    /**
     * Every request body, including the null ones sent by extendLoginSession and
     * requestKBCertification, goes out inside the same envelope type.
     */
    private fun envelope(data: Serializable?): RequestEnvelope<Serializable?> =
        RequestEnvelope<Serializable?>().also { it.data = data }

    private fun send(call: (AuthApiService) -> Call<ResponseBody?>, callback: (Boolean, Int, JSONObject?) -> Unit) {
        // When init has not run, the callback fires synchronously on the caller's thread, not
        // later from Retrofit.
        val api = service ?: return callback(false, ApiConstants.CONNECTION_FAIL, null)
        call(api).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(c: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // On a non-2xx reply the error body is read instead, so any JSON error payload the
                // server sends still reaches the caller.
                val body = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                // An empty or non-JSON body, such as an HTML error page, yields a null JSONObject
                // rather than an exception.
                val json = try { if (body.isNullOrEmpty()) null else JSONObject(body) } catch (e: Exception) { null }
                // Worked cases: a 200 reply gives (true, CONNECTION_SUCCESS, json), a 404 gives
                // (false, CONNECTION_NOT_FOUND, json or null), and a 500 gives (false,
                // CONNECTION_FAIL, json or null).
                val status = when {
                    response.isSuccessful -> ApiConstants.CONNECTION_SUCCESS
                    response.code() == 404 -> ApiConstants.CONNECTION_NOT_FOUND
                    else -> ApiConstants.CONNECTION_FAIL
                }
                callback(response.isSuccessful, status, json)
            }

            override fun onFailure(c: Call<ResponseBody?>, t: Throwable) {
                // Any other transport error, such as having no network, is reported as
                // CONNECTION_EXCEPTION; the body is always null here.
                callback(false, if (t is SocketTimeoutException) ApiConstants.CONNECTION_TIMEOUT else ApiConstants.CONNECTION_EXCEPTION, null)
            }
        })
    }

    @JvmStatic
    fun loginPattern(smplAuthCfcd: String, smplAuthKey: String, autoLoginYn: String, callback: (Boolean, Int, JSONObject?) -> Unit) {
        val info = LoginPatternInfo()
        info.smplAuthCfcd = smplAuthCfcd
        info.smplAuthKey = smplAuthKey
        info.autoLoginYn = autoLoginYn
        send({ it.loginPattern(envelope(info)) }, callback)
    }

    @JvmStatic
    fun updateToken(refreshToken: String, callback: (Boolean, Int, JSONObject?) -> Unit) {
        val request = TokenRefreshRequest()
        request.refreshToken = refreshToken
        send({ it.updateToken(envelope(request)) }, callback)
    }

    @JvmStatic
    fun requestAutoLoginToken(token: String, callback: (Boolean, Int, JSONObject?) -> Unit) {
        val request = AutoLoginTokenRequest()
        request.autoLogin = token
        send({ it.queryAutoLoginStatus(envelope(request)) }, callback)
    }

    @JvmStatic
    fun extendLoginSession() {
        // The callback discards the result, so callers get no report of whether the session was
        // extended.
        send({ it.extendLoginSession(envelope(null)) }) { _, _, _ -> }
    }

    @JvmStatic
    fun registrationBioAuth(request: RegistrationBioAuthRequest, callback: (Boolean, Int, JSONObject?) -> Unit) {
        send({ it.registrationBioAuth(envelope(request)) }, callback)
    }

    @JvmStatic
    fun unregistrationRegBioAuth(request: BioAuthUnregistrationRequest, callback: (Boolean, Int, JSONObject?) -> Unit) {
        send({ it.unregistrationRegBioAuth(envelope(request)) }, callback)
    }

    @JvmStatic
    fun reqSign(authJobCfcd: String, signedMsg: String, vidMsg: String, signedMsgPrfKey: String,
                callback: (Boolean, Int, JSONObject?) -> Unit) {
        val request = SignatureRequest()
        request.authJobCfcd = authJobCfcd
        request.signedMsg = signedMsg
        request.vidMsg = vidMsg
        request.signedMsgPrfKey = signedMsgPrfKey
        send({ it.reqSign(envelope(request)) }, callback)
    }

    @JvmStatic
    fun requestKBCertification(callback: (Boolean, Int, JSONObject?) -> Unit) {
        send({ it.requestKBCertification(envelope(null)) }, callback)
    }

    @JvmStatic
    fun confirmKBCertification(name: String?, phoneNo: String?, birthDate: String?, callback: (Boolean, Int, JSONObject?) -> Unit) {
        val request = KbCertificationInfo()
        // A null argument leaves that field at whatever value KbCertificationInfo starts with,
        // rather than setting it to null.
        name?.let { request.name = it }
        phoneNo?.let { request.phoneNo = it }
        birthDate?.let { request.birthDate = it }
        send({ it.confirmKBCertification(envelope(request)) }, callback)
    }

    @JvmStatic
    fun signKBCertification(signedMsg: String, callback: (Boolean, Int, JSONObject?) -> Unit) {
        val request = CertificationSignRequest()
        request.certString = signedMsg
        send({ it.signKBCertification(envelope(request)) }, callback)
    }
}

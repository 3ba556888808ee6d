/*
 * Retrofit interface for the authentication calls, covering biometric registration, login,
 * certification, SSO, session and token updates. Each method POSTs a RequestEnvelope as the
 * request body through the registered converter. Most return a Call that the caller must execute
 * or enqueue. The body comes back as a raw ResponseBody for the caller to parse and close.
 */
package unnamed

import io.reactivex.Single

import java.io.Serializable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiService: ApiConstants {
    /**
     * The body parameter is typed as RequestEnvelope<Serializable?>, so each call accepts an
     * envelope with any serializable payload.
     */
    @POST(value = "")
    fun registrationBioAuth(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun unregistrationRegBioAuth(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun loginPattern(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun loginCertification(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun requestKBCertification(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun confirmKBCertification(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun signKBCertification(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun validateSSO(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun extendLoginSession(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun queryAutoLoginStatus(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun updateToken(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    /**
     * Same request as queryAutoLoginStatus, but returned as a Single. It needs an RxJava call
     * adapter and sends the request on subscription, emitting the body or an error.
     */
    @POST(value = "")
    fun queryAutoLoginStatusRx(@Body request:RequestEnvelope<Serializable?>):Single<ResponseBody?>

    @POST(value = "")
    fun reqSign(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>

    @POST(value = "")
    fun reRegistration(@Body request:RequestEnvelope<Serializable?>):Call<ResponseBody?>
}

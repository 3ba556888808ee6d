/*
 * Builds and caches a single Retrofit client for a set of FIDO registration, authentication,
 * termination, key-fetch and upload endpoints on one host. getClient assembles it lazily: an
 * OkHttp client with a request-rebuilding interceptor followed by a logging interceptor, a scalars
 * converter so each response body is returned as a raw String, and the base URL chosen by
 * AppConfig.ISTEST. The resulting FidoApi proxy is stored in a static field and reused on later
 * calls. Builder and list calls go through dispatcher helpers, with a sneaky rethrow that turns
 * any failure into an unchecked exception.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class FidoApiClient {
    /**
     * Cached proxy; null until the first getClient call builds it, after which every call returns
     * this same instance.
     */
    public static FidoApi apiInterface;

    /**
     * Evaluated once at class load: when AppConfig.ISTEST is 1 the first decoded URL is used,
     * otherwise the second; getClient reads it only while first building the client.
     */
    public static String baseUrl = AppConfig.ISTEST == 1
            ? StringDecoder.decodeString(new byte[] {}, 903972151, -86586757, false)
            : StringDecoder.decodeStringSeeded(new byte[] {}, 290226693, -560021816, 1646020654, 600900769, false);

    /**
     * Each method is a Retrofit call returning the raw response body as a String via the scalars
     * converter; paths are absolute, so they resolve from the root of baseUrl.
     */
    public interface FidoApi {
        @GET("/mobiapp/app/data.json")
        public Call<String> getAppData();

        @FormUrlEncoded
        @POST("/websquare/mobileFIDORegInfo.jsp")
        public Call<String> getAppData2(
            @Field("trmdvcOpst") String trmdvcOpst,
            @Field("trmdvcId") String trmdvcId,
            @Field("authTechCd") String authTechCd,
            @Field("custIdNo") String custIdNo);

        @FormUrlEncoded
        @POST("/websquare/mobileFIDOReg.jsp")
        public Call<String> get200102(
            @Field("trmdvcOpst") String trmdvcOpst,
            @Field("trmdvcId") String trmdvcId,
            @Field("authTechCd") String authTechCd,
            @Field("custIdNo") String custIdNo,
            @Field("telmsgTckNo") String telmsgTckNo,
            @Field("fidoData") String fidoData,
            @Field("tmpPubKey") String tmpPubKey,
            @Field("lnkAppVrsn") String lnkAppVrsn);

        @FormUrlEncoded
        @POST("/websquare/mobileFIDOAuthInfo.jsp")
        public Call<String> get200201(
            @Field("trmdvcOpst") String trmdvcOpst,
            @Field("trmdvcId") String trmdvcId,
            @Field("custIdNo") String custIdNo);

        /**
         * Sends the authenticator result together with a ticket number from an earlier step; the
         * server links the two steps, not this client.
         */
        @FormUrlEncoded
        @POST("/websquare/mobileFIDOAuth.jsp")
        public Call<String> get200202(
            @Field("telmsgTckNo") String telmsgTckNo,
            @Field("authResultCode") String authResultCode,
            @Field("aaid") String aaid,
            @Field("nidct") String nidct,
            @Field("fidoData") String fidoData,
            @Field("custIdNo") String custIdNo,
            @Field("noIdnfCmptbNo") String noIdnfCmptbNo,
            @Field("trmdvcId") String trmdvcId);

        @FormUrlEncoded
        @POST("/websquare/mobileFIDONonList.jsp")
        public Call<String> get200203(
            @Field("trmdvcOpst") String trmdvcOpst,
            @Field("trmdvcId") String trmdvcId,
            @Field("custIdNo") String custIdNo);

        @FormUrlEncoded
        @POST("/websquare/mobileFIDOCompatAuthInfo.jsp")
        public Call<String> get200204(
            @Field("trmdvcOpst") String trmdvcOpst,
            @Field("trmdvcId") String trmdvcId,
            @Field("custIdNo") String custIdNo,
            @Field("aaid") String aaid,
            @Field("nonIdentCompatNum") String nonIdentCompatNum);

        @FormUrlEncoded
        @POST("/websquare/mobileFIDOCompatAuth.jsp")
        public Call<String> get200205(
            @Field("telmsgTckNo") String telmsgTckNo,
            @Field("authResultCode") String authResultCode,
            @Field("aaid") String aaid,
            @Field("nidct") String nidct,
            @Field("fidoData") String fidoData,
            @Field("custIdNo") String custIdNo);

        @FormUrlEncoded
        @POST("/websquare/mobileFIDOTermnt.jsp")
        public Call<String> get200401(
            @Field("trmdvcId") String trmdvcId,
            @Field("custIdNo") String custIdNo);

        /**
         * The query parameter is fixed inside the path string, so this GET takes no arguments.
         */
        @GET("/websquare/mobileSecureUtil.jsp?op=getPem")
        public Call<String> getPemData();

        /**
         * Both upload methods post multipart bodies to the same path and differ only in how many
         * parts they send, one or three.
         */
        @Multipart
        @POST("/websquare/mobileImgUpload.jsp")
        public Call<String> postImgUpload(@Part MultipartBody.Part filePart);

        @Multipart
        @POST("/websquare/mobileImgUpload.jsp")
        public Call<String> postFileUpload(@Part MultipartBody.Part filePart1, @Part MultipartBody.Part filePart2, @Part MultipartBody.Part filePart3);
    }
    
    /**
     * Inferred as RuntimeException at each use, so checked exceptions escape without a throws
     * clause; returning the type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static FidoApi getClient() {
        try {
            // Only the first call with a null cache builds anything; later calls skip straight to
            // the return.
            if (apiInterface == null) {
                // Rebuilds each request and passes it on down the chain
                Interceptor interceptor = new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        try {
                            // Reads the chain's current request, turns it into a builder, and
                            // builds it again without further changes, producing a new Request
                            // with the same contents.
                            Request request = (Request) EncodedConfigHolder.dispatchLibraryCall((Request.Builder) EncodedConfigHolder.dispatchLibraryCall(
                                    (Request) ApiDispatcher2.dispatchApi(chain, ApiDispatcher2.CHAIN_REQUEST,
                                            new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(101899201, -2041035246, -362255550, new byte[] {}, 1323664412, false)) > 1 ? 1 : 0]),
                                    EncodedConfigHolder.REQUEST_NEW_BUILDER,
                                    new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(101899201, -2041035246, -362255550, new byte[] {}, 1323664412, false)) > 1 ? 1 : 0]),
                                    EncodedConfigHolder.REQUEST_BUILDER_BUILD,
                                    new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(101899201, -2041035246, -362255550, new byte[] {}, 1323664412, false)) > 1 ? 1 : 0]);
                            Object[] proceedArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(697533445, -1806322202, -2069641041, new byte[] {}, 1911707074, false)) > 0 ? 1 : 0];
                            proceedArgs[Integer.parseInt(StringDecoder.decodeStringSeeded(101899201, -2041035246, -362255550, new byte[] {}, 1323664412, false)) <= 1 ? 0 : 1] = request;
                            // Continues the chain with the rebuilt request and returns the
                            // downstream response unchanged.
                            return (Response) ApiDispatcher2.dispatchApi(chain, ApiDispatcher2.CHAIN_PROCEED, proceedArgs);
                        } catch (Throwable throwable) {
                            throw rethrowUnchecked(throwable);
                        }
                    }
                };

                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // Logging is BASIC only when AppConfig.ISTEST equals a 0 or 1 taken from a decoded
                // number, otherwise NONE.
                HttpLoggingInterceptor.Level level = AppConfig.ISTEST == (Integer.parseInt(StringDecoder.decodeStringSeeded(-1524461892, -463172516, -24424042, 175702177, new byte[] {}, false)) > 0 ? 1 : 0)
                        ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE;
                Object[] levelArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(-1524461892, -463172516, -24424042, 175702177, new byte[] {}, false)) > 0 ? 1 : 0];
                levelArgs[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {-65}, -834817740, 1685581023, -5608565, false)) > 1 ? 1 : 0] = level;
                EncodedConfigHolder.dispatchLibraryCall(httpLoggingInterceptor, EncodedConfigHolder.LOGGING_SET_LEVEL, levelArgs);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Interceptors are appended to the builder's list in order, so the rebuilding
                // interceptor runs before the logging one and the log shows the rebuilt request.
                List interceptors = (List) EncodedConfigHolder.dispatchLibraryCall(builder, EncodedConfigHolder.CLIENT_BUILDER_INTERCEPTORS,
                        new Object[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {-65}, -834817740, 1685581023, -5608565, false)) > 1 ? 1 : 0]);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(-1524461892, -463172516, -24424042, 175702177, new byte[] {}, false)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {-65}, -834817740, 1685581023, -5608565, false)) > 1 ? 1 : 0] = interceptor;
                ((Boolean) ApiDispatcher2.dispatchApi(interceptors, ApiDispatcher2.LIST_ADD, addArgs)).booleanValue();
                List loggingInterceptors = (List) EncodedConfigHolder.dispatchLibraryCall(builder, EncodedConfigHolder.CLIENT_BUILDER_INTERCEPTORS,
                        new Object[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {-65}, -834817740, 1685581023, -5608565, false)) > 1 ? 1 : 0]);
                Object[] loggingAddArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(-1524461892, -463172516, -24424042, 175702177, new byte[] {}, false)) > 0 ? 1 : 0];
                loggingAddArgs[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {-65}, -834817740, 1685581023, -5608565, false)) > 1 ? 1 : 0] = httpLoggingInterceptor;
                ((Boolean) ApiDispatcher2.dispatchApi(loggingInterceptors, ApiDispatcher2.LIST_ADD, loggingAddArgs)).booleanValue();
                // Building fixes the interceptor list; anything added to the builder after this
                // point does not affect okHttpClient.
                OkHttpClient okHttpClient = (OkHttpClient) EncodedConfigHolder.dispatchLibraryCall(builder, EncodedConfigHolder.CLIENT_BUILDER_BUILD,
                        new Object[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {-65}, -834817740, 1685581023, -5608565, false)) > 1 ? 1 : 0]);

                // baseUrl is read here, so changing the static field after the first getClient
                // call does not affect the cached client.
                Retrofit.Builder retrofitBuilder = (Retrofit.Builder) EncodedConfigHolder.dispatchLibraryCall(new Retrofit.Builder(),
                        EncodedConfigHolder.RETROFIT_BASE_URL, new Object[] { baseUrl });
                // A null receiver is passed because the factory comes from a static create call.
                ScalarsConverterFactory factory = (ScalarsConverterFactory) EncodedConfigHolder.dispatchLibraryCall(null,
                        EncodedConfigHolder.SCALARS_FACTORY_CREATE, new Object[0]);
                // From the inside out: adds the scalars converter, attaches the OkHttp client,
                // builds the Retrofit instance, then creates the FidoApi proxy that is cached in
                // apiInterface.
                apiInterface = (FidoApi)(Object)EncodedConfigHolder.dispatchLibraryCall((Retrofit)EncodedConfigHolder.dispatchLibraryCall((Retrofit.Builder)EncodedConfigHolder.dispatchLibraryCall((Retrofit.Builder)EncodedConfigHolder.dispatchLibraryCall(retrofitBuilder,
                        EncodedConfigHolder.RETROFIT_ADD_CONVERTER_FACTORY, new Object[]{factory}),
                        EncodedConfigHolder.RETROFIT_CLIENT, new Object[]{okHttpClient}),
                        EncodedConfigHolder.RETROFIT_BUILD, new Object[0]),
                        EncodedConfigHolder.RETROFIT_CREATE, new Object[]{FidoApi.class});
            }
            return apiInterface;
        } catch (Throwable throwable) {
            // Any failure while building escapes as the original Throwable, and apiInterface stays
            // null, so the next call tries to build again.
            throw rethrowUnchecked(throwable);
        }
    }
}

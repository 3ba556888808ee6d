/*
 * Sends a text payload as an HTTP POST to one fixed address and returns the raw OkHttp response.
 * The constructor builds the client once from CommonPreferences values (timeouts, retry count,
 * certificate mode), so later preference changes do not reach an existing instance. When the
 * certificate preference is set, the client also gets its own TLS setup and body logging. A retry
 * interceptor sends the request again until a 2xx response arrives or the configured number of
 * attempts is used up.
 */
package org.alvivik.mobile.data.source;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import org.alvivik.mobile.CommonPreferences;
import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.NetworkIOException;

public class NetworkDAO {

    /**
     * Built once in the constructor, so every send on this instance shares its connection pool and
     * interceptors.
     */
    private final OkHttpClient okHttpClient;
    private final String targetAddress;
    private final String mediaType;

    public NetworkDAO(String targetAddress, String mediaType) {
        this.okHttpClient = createOkHttpClient();
        this.targetAddress = targetAddress;
        this.mediaType = mediaType;
    }

    /**
     * A null or empty address throws IllegalImplementException before any network work, and an
     * IOException from the call is wrapped as NetworkIOException. A non-2xx status is not an
     * exception: the last response from the retry loop comes back, and the caller owns it and must
     * close it.
     */
    public Response send(String payload) throws IllegalImplementException, NetworkIOException {
        try {
            if (targetAddress == null || "".equals(targetAddress)) { // 파라미터가 잘못되었거나, 제대로 전달되지 않은 경우
                throw new IllegalImplementException("잘못된 파라미터(targetAddress="+targetAddress+") 전달");
            }

            Request request = new Request.Builder()
                    .url(targetAddress)
                    .post(RequestBody.create(MediaType.parse(mediaType), payload))
                    .addHeader("Accept-Encoding", CommonPreferences.getEncoding())
                    .addHeader("User-Agent", "")
                    .build();

            // execute() blocks the calling thread for the whole retry loop, so this must not run
            // on the Android main thread.
            return okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            throw new NetworkIOException("네트워크 통신 실패", e);
        }
    }

    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (CommonPreferences.isAcceptUncertificatedSSL()) {
            // platform certificate and host checks stay; adds body logging
            builder = unsafeOkhttpClient();
            // A null builder means the TLS setup threw. The fallback is a default client, which
            // carries none of the timeouts, logging or retry interceptor set below.
            if (builder == null) {
                return new OkHttpClient();
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY);
            // This is added before the retry interceptor, so it runs as the outer application
            // interceptor and logs one request and only the final response, not each attempt.
            builder.addInterceptor(logging);
        }
        return builder
                    .connectTimeout(CommonPreferences.getConnectTimeoutSec(), TimeUnit.SECONDS)
                    .writeTimeout(CommonPreferences.getWriteTimeoutSec(), TimeUnit.SECONDS)
                    .readTimeout(CommonPreferences.getReadTimeoutSec(), TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            boolean isOk = false;
                            Response response = null;
                            int retryCount = 0;
                            // 성공 응답을 받거나 재시도 횟수를 모두 쓸 때까지 반복
                            while (!isOk && retryCount < CommonPreferences.getNetworkRetryCount()) {
                                try {
                                    // The earlier failed response is closed before the next
                                    // attempt, so its body is not left open.
                                    if (response != null) {
                                        response.close();
                                    }
                                    response = chain.proceed(request);
                                    isOk = response.isSuccessful();

                                    retryCount++;
                                } catch (IOException e) {
                                    // An IOException ends the loop at once, so only unsuccessful
                                    // statuses are retried, never transport failures.
                                    throw e;
                                }
                            }
                            return response;
                        }
                    })
                    .build();
    }

    private OkHttpClient.Builder unsafeOkhttpClient() {
        try {
            // Server trust decisions delegate to the platform default trust manager, which init
            // with a null KeyStore loads from the system certificate store.
            final TrustManagerFactory platformFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            platformFactory.init((KeyStore) null);
            final X509TrustManager platformTrust = (X509TrustManager) platformFactory.getTrustManagers()[0];
            final TrustManager[] trustAllCerts = new TrustManager[] {
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            platformTrust.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return platformTrust.getAcceptedIssuers();
                        }
                    }
            };
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager alongside the socket factory, so the same wrapper
            // used by the SSLContext is passed here.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
            });
            return builder;
        } catch (NoSuchAlgorithmException e) {
        } catch (KeyManagementException e) {
        } catch (KeyStoreException e) {
        }
        // Any of the three setup exceptions is swallowed and reported to createOkHttpClient as
        // null.
        return null;
    }
}

/*
 * Sends one form-encoded POST and returns the response body, or null on a non-200 status or an I/O
 * failure. request flattens the ContentValues into key=value pairs joined by "&", Base64-encoding
 * the DATA_KEY_FIDO value, then opens an http or https connection and writes the body. For https,
 * hostnameVerifier reads m_cURL, which request assigns first, so one instance should serve one
 * request at a time.
 */
package com.pellelia.fido.fidosdk.Net;

import android.content.ContentValues;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class RequestHttpURLConnection {
    private String TAG = RequestHttpURLConnection.class.getSimpleName();
    private Context context = null;

    private String COOKIES_HEADER = "Set-Cookie";

    public RequestHttpURLConnection(Context context){
        this.context = context;
    }

    public String request(String _url, ContentValues _params){
        // The buffer stays empty when _params is null, so the POST then goes out with an empty
        // body.
        StringBuffer params_ = new StringBuffer();

        if (_params != null) {
            // needsSeparator turns true after the first entry once there are two or more, so
            // later entries get a leading "&"; {a=1, b=2} gives "a=1&b=2".
            boolean needsSeparator = false;
            for (Map.Entry<String, Object> entry : _params.valueSet()) {
                String mKey = entry.getKey();
                String mValue = entry.getValue().toString();
                if (needsSeparator) {
                    params_.append("&");
                }

                // The key match ignores case. The value sent is the Base64.DEFAULT text of its
                // UTF-8 bytes, which ends in a newline: "ab" becomes "YWI=\n".
                if ("DATA_KEY_FIDO".equalsIgnoreCase(mKey)) {
                    byte[] data = new byte[0];
                    try {
                        data = mValue.getBytes("UTF-8");
                        mValue = Base64.encodeToString(data, Base64.DEFAULT);
                        params_.append(mKey);
                        params_.append("=");
                        params_.append(mValue);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else{
                    // Other pairs are appended as given, with no URL encoding of key or value.
                    params_.append(mKey);
                    params_.append("=");
                    params_.append(mValue);
                }
                if(!needsSeparator) {
                    if(_params.size() >= 2) {
                        needsSeparator = true;
                    }
                }
            }
        }

        HttpURLConnection conn = null;

        try {
            // This is a JVM-wide system property, so it turns off connection reuse for every
            // HttpURLConnection in the process, not only this one.
            System.setProperty("http.keepAlive", "false");

            m_cURL = new java.net.URL(_url);

            if(m_cURL.getProtocol().toLowerCase().equals("https")) {
                trustAllHosts();
                HttpsURLConnection https = (HttpsURLConnection) m_cURL.openConnection();
                https.setHostnameVerifier(hostnameVerifier);
                conn  = https;
            } else {
                conn = (HttpURLConnection) m_cURL.openConnection();
            }

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            // The 2000 ms limit applies only to connecting; no read timeout is set, so a slow
            // response is waited on for the platform default.
            conn.setConnectTimeout(2000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            conn.setRequestProperty("User-Agent", "kb_and_nop");

            //파라미터 전달 및 데이터 읽어오기
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setAllowUserInteraction(true);

            String stringParams = params_.toString();
            OutputStream os = conn.getOutputStream();
            os.write(stringParams.getBytes("UTF-8"));
            os.flush();
            os.close();

            // getResponseCode sends the request and waits for the status; the second call below
            // returns the same code without another request.
            Log.d(TAG, "*** responseCode: " + conn.getResponseCode());

            // 결과 읽어오기
            BufferedReader br;
            // For a status of 400 or above, getInputStream throws an IOException, so those replies
            // end in the catch and return null. The non-200 branch below therefore sees only codes
            // under 400 other than 200.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuffer response = new StringBuffer("");
            String line = "";
            // readLine drops line breaks, so a body "a\nb" comes back as "ab".
            while((line = br.readLine()) != null){
                response.append(line);
            }

            if( conn.getResponseCode() != 200 ){
                Log.e(TAG, "*** responseMessage: " + conn.getResponseMessage());
                Log.e(TAG, "*** response: " + response.toString());
                return null;
            }

            return response.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This runs after either return and after a caught exception, so the connection is
            // released on every path.
            if (conn != null) conn.disconnect();
        }

        return null;

    }

    /**
     * Returns name=value of the first cookie in the first Set-Cookie header, or "" when the header
     * is absent; "id=7; Path=/" gives "id=7". The connection must already hold response headers.
     */
    public String saveCookie(HttpURLConnection conn){
        String cookie_string = "";
        List<String> cookies_default= conn.getHeaderFields().get(COOKIES_HEADER);
        if(cookies_default!=null){
            for(String c:cookies_default){
                cookie_string = HttpCookie.parse(c).get(0).getName() + "=" + HttpCookie.parse(c).get(0).getValue();
                break;
            }
        }
        return cookie_string;
    }

    /**
     * Builds an X509TrustManager with the checks below and initialises a TLS SSLContext with it.
     * NoSuchAlgorithmException and KeyManagementException are only printed, so request carries on
     * either way.
     */
    private void trustAllHosts() {
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                //Throw an exception if the certificate chain is null or empty
                if (chain == null || chain.length == 0) {
                    throw new IllegalArgumentException("Certificate is null or empty");
                }

                //Throw an exception if authType is null or empty
                if (authType == null || authType.length() == 0) {
                    throw new IllegalArgumentException("Authtype is null or empty");
                }

                // Accept only ECDHE_RSA, ECDHE_ECDSA, RSA and ECDSA
                if (!authType.equalsIgnoreCase("ECDHE_RSA")
                        && !authType.equalsIgnoreCase("ECDHE_ECDSA")
                        && !authType.equalsIgnoreCase("RSA")
                        && !authType.equalsIgnoreCase("ECDSA")) {
                    throw new CertificateException("Certificate is not trust");
                }

                // Only chain[0], the first certificate, has its dates checked; any failure is
                // rethrown as CertificateException.
                try {
                    // reject an expired or not yet valid certificate
                    chain[0].checkValidity();
                } catch (Exception e) {
                    throw new CertificateException("Certificate is not valid or trusted");
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }
        };

        try {
            // the initialised context is not installed on any connection
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the hostname argument and instead checks m_cURL's host against the session with the
     * platform's default verifier, logging both names. It therefore depends on request having set
     * m_cURL for this same connection.
     */
    HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
            String mURL = m_cURL.getHost();
            Log.d(TAG, "*** HostnameVerifier url:" + mURL + ", hostname:" + hostname);

            return hv.verify(mURL, session);
        }
    };

    /**
     * Holds the URL of the most recent request call; request writes it and hostnameVerifier reads
     * it.
     */
    private java.net.URL m_cURL;

}

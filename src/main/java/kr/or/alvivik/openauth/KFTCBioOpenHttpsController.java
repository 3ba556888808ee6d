/*
 * Sends one HTTPS POST with a fixed set of headers and returns the UTF-8 response body, the cookie
 * to reuse and the server's Date header. Each call installs a new TLS socket factory as the
 * process-wide default. It keeps the open connection in the public static field so that disConnect
 * can close it afterwards. On a request with no cookie, the Set-Cookie headers are read and the
 * FIA_SID value is passed to KFTCBioOpenManager.
 */
package kr.or.alvivik.openauth;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class KFTCBioOpenHttpsController {

	private static final String HTTP_HOST = "auth.clearing-house.example";

	private static final String HTTP_CACHE_CONTROL = "no-store, no-cache";

	private static final String HTTP_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z";

	private static final String HTTP_SERVER = "application/json";
	private static final String HTTP_ACCEPT = "application/biofido";
	private static final String HTTP_CONTENT_TYPE = "application/biofido";
	private static final String HTTP_CONTENT_ENCODING = "utf-8";
	private static final String HTTP_REQUEST_METHOD = "POST";

	/**
	 * Applies only when isLongTimeOut is true; otherwise reads time out after 5000 ms, and
	 * connecting always times out after 5000 ms.
	 */
	private static final int HTTP_READ_LONG_TIMEOUT = 60*1000;

	private static String cookie = null;
	public static HttpURLConnection connection;

	/**
	 * Returns a three-element array of the body, the cookie string and the formatted response
	 * date; any non-200 status, timeout or network failure surfaces as IOException.
	 */
	public static String[] sendRequest(String path, String body, boolean isLongTimeOut, String cookieSid)
			throws NoSuchAlgorithmException, IOException, KeyManagementException {

		KFTCBioOpenDebug.print("[ServerManager] HTTP URL : " + path);
		KFTCBioOpenDebug.print("[ServerManager] Language : " + "ko");
		KFTCBioOpenDebug.print("[ServerManager] Connect Timeout : " + 5000);
		KFTCBioOpenDebug.print("[ServerManager] Read Timeout : " + 5000);

		String language = "ko";

		SSLContext sc = SSLContext.getInstance("TLS");
		SecureRandom secureRandom = new java.security.SecureRandom();
		// 기본 TrustManager로 서버 인증서 검증
		sc.init(null, null, secureRandom);
		// Init with null key and trust managers uses the platform defaults, and the new default
		// factory applies to every HttpsURLConnection created afterwards in the process, not just
		// this one.
		HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());


		URL url = new URL(path);

		SimpleDateFormat sdf = new SimpleDateFormat(HTTP_DATE_FORMAT, Locale.US);
		String strDate = sdf.format(new Date(System.currentTimeMillis()));

		String version = "0100";

		connection = (HttpURLConnection) url.openConnection();

		connection.setRequestMethod(HTTP_REQUEST_METHOD);
		connection.setRequestProperty("Accept", HTTP_ACCEPT);
		connection.setRequestProperty("Accept-Language", language);
		connection.setRequestProperty("Host", HTTP_HOST);
		connection.setRequestProperty("Content-Type", HTTP_CONTENT_TYPE);
		connection.setRequestProperty("Content-Encoding", HTTP_CONTENT_ENCODING);
		connection.setRequestProperty("Connection", "keep-alive");
		connection.setRequestProperty("AppVersion", version);
		connection.setRequestProperty("MobModel", Build.MODEL);
		connection.setRequestProperty("OSVersion", Build.VERSION.RELEASE);
		connection.setRequestProperty("User-Agent", "Android/KFTC");
		connection.setRequestProperty("Date", strDate);

		// A given cookie is sent as is; otherwise an empty Cookie header goes out and the cookie
		// is taken from the response below.
		if (cookieSid != null) {
			connection.setRequestProperty("Cookie", cookieSid);
		} else {
			connection.setRequestProperty("Cookie", "");
		}

		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setUseCaches(false);

		connection.setConnectTimeout(5000);

		if(isLongTimeOut) {
			connection.setReadTimeout(HTTP_READ_LONG_TIMEOUT);
		} else {
			connection.setReadTimeout(5000);
		}

		DataOutputStream wr = null;

		try {
			wr = new DataOutputStream(connection.getOutputStream());
			wr.write(body.getBytes("UTF-8"));
			wr.flush();
		} finally {
			if(wr != null) {
				wr.close();
			}
		}

		// Only 200 counts as success; for example 204 or 302 throws IOException carrying the code,
		// and the body is never read.
		if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP response code : " + connection.getResponseCode());
		}

		int read = 0;
		byte[] bytes = new byte[1024];

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		InputStream is = connection.getInputStream();
		try {
			while ((read = is.read(bytes, 0, 1024)) != -1) {
				baos.write(bytes, 0, read);
			}
		} finally {
			is.close();
		}

		baos.flush();

		String result = new String(baos.toByteArray(), "UTF-8");

		// 세션 쿠키 설정
		if(cookieSid == null) {
			// When a cookie was passed in, it is returned unchanged and the stored session id is
			// not touched.
			cookieSid = getCookie(connection);
		}

		// getDate returns 0 when the response has no Date header, which gives the epoch time.
		return new String[]{result, cookieSid, KFTCBioOpenUtil.generateDateString(new Date(connection.getDate()))};
	}

	/**
	 * Joins all Set-Cookie values with semicolons, then keeps the last segment containing FIA_SID;
	 * for "FIA_SID=abc; Path=/" the id becomes "abc". Without a Set-Cookie header it returns ""
	 * and leaves the stored id unchanged.
	 */
	private static String getCookie(HttpURLConnection connection) {
		Map<String, List<String>> headers = connection.getHeaderFields();
		if( !headers.containsKey("Set-Cookie")) {
			return "";
		}

		StringBuilder returnCookie = new StringBuilder();
		List<String> cookies = headers.get("Set-Cookie");
		boolean first = true;
		for (String cookie : cookies) {
			if (first) {
				first = false;
			} else {
				returnCookie.append(";");
			}
			returnCookie.append(cookie);
		}

		String resultCookie = returnCookie.toString();
		String[] splitedCookies = resultCookie.split(";");

		String sessionId = "";
		for (String c : splitedCookies) {
			if (c.indexOf("FIA_SID") != -1) {
				sessionId = c.replace("FIA_SID=", "");
			}
		}

		KFTCBioOpenManager.setSessionId(sessionId);
		return resultCookie;
	}

	/**
	 * Closes the connection left by the latest sendRequest; called before any request, it throws
	 * KFTCBioOpenException.
	 */
	public static void disConnect() throws KFTCBioOpenException {
		if(connection == null) {
			throw new KFTCBioOpenException("WAS Disconnect");
		}
		connection.disconnect();
	}
}

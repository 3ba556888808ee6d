/*
 * Sends HTTP GET and POST requests over HttpURLConnection while keeping its own cookie store,
 * referer and last response between calls. Each public request method unpacks its varargs with
 * StringUtil.objectParamCast and passes them to sendRequest. sendRequest builds the Cookie header
 * with makeCookie, writes the body in one of three encodings, and reads and, if needed, gunzips
 * the response. It then records the headers and cookies through saveCookies. Redirects with status
 * 301, 302 or 303 are followed by hand through recursion, and some SSL failures are retried with a
 * different socket factory. Each request overwrites result, responseBytes, statusCode and the
 * header JSON, so callers read them straight after the call.
 */
package kr.co.solledor.sasapi.http;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

import kr.co.solledor.sasapi.SASManager;
import kr.co.solledor.sasapi.cert.SASASN1SP;
import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.util.Base64;
import kr.co.solledor.sasapi.util.Convertor;
import kr.co.solledor.sasapi.util.GZip;
import kr.co.solledor.sasapi.util.StringUtil;
import kr.co.solledor.sasapi.util.byteCompress;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HttpManager {

	/**
	 * Read timeout in milliseconds for each new connection; the connect timeout is fixed
	 * separately at 30000.
	 */
	private int readTimeout = 30000;

	/**
	 * Previous request URL with its query string removed, sent as the Referer header on the next
	 * request.
	 */
	private String referer;

	/**
	 * Host of the last response, set in saveCookies; getCookie uses it to choose which stored
	 * cookies to return.
	 */
	private String host;

	/**
	 * Decoded, trimmed body text of the last response, or empty when neither the input nor the
	 * error stream was available.
	 */
	public String result;

	/**
	 * Used only as a cookie store: sendRequest never installs it as the default CookieHandler, and
	 * it attaches cookies itself through makeCookie.
	 */
	private CookieManager cookieManager = null;

	/**
	 * While true, sendRequest returns false at once, and stack traces from a request are not
	 * printed.
	 */
	private boolean disconnected = false;

	/**
	 * Last connection opened, kept so setDisconnected can abort a request that is still running.
	 */
	private HttpURLConnection connection = null;

	/**
	 * Running sum of wall time in milliseconds over the sendRequest calls.
	 */
	private long totalElapsed = 0;

	/**
	 * Counts SSL-driven retries; reset to 0 once a response has been read or when the retry logic
	 * gives up.
	 */
	private int retryCount = 0;

	/**
	 * Raw body bytes of the last response after any gunzip; GetResult and getB64Result decode them
	 * again.
	 */
	private byte[] responseBytes = null;

	/**
	 * JSON of the last response's headers, keyed by header name.
	 */
	private String responseHeaders = "";

	/**
	 * Header JSON of the response before the last one, shifted over whenever new headers arrive.
	 */
	private String prevResponseHeaders = "";

	private int statusCode = 0;


	public HttpManager() {
		// A null store makes CookieManager create its own in-memory store; only cookies from the
		// origin server are accepted.
		cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
	}


	private static String extractHost(String url) {
		String host = "";
		if (StringUtil.isNull(url)) {
			return host;
		} else {
			if (!url.startsWith("http") && !url.startsWith("https")) {
				url = "http://" + url;
			}

			try {
				URL parsedUrl = new URL(url.trim());
				return parsedUrl.getHost().trim();
			} catch (MalformedURLException e) {
				Logger.log("HttpManager getHost - MalformedURLException : " + e.getMessage());
				return url;
			} catch (Exception e) {
				Logger.log("HttpManager getHost - Exception : " + e.getMessage());
				return url;
			}
		}
	}


	private String makeCookie(String url, String path) {
		Logger.log("makeCookie host : (" + url + ")");
		url = extractHost(url);
		String cookie = "";

		if (cookieManager != null) {
			try {
				CookieStore store = cookieManager.getCookieStore();
				List<URI> uriList = store.getURIs();
				if (uriList != null && uriList.size() > 0) {
					Iterator<URI> iterator = uriList.iterator();

					while (iterator.hasNext()) {
						URI uri = iterator.next();
						// saveCookies stores each cookie under a URI built from a bare domain, so
						// toString here yields just that domain.
						String uriHost = uri.toString();
						if (url.equals(uriHost) || url.endsWith("." + uriHost)) {
							List<HttpCookie> httpCookieList = cookieManager.getCookieStore().get(new URI(uriHost));
							if (httpCookieList != null && httpCookieList.size() > 0) {
								Iterator<HttpCookie> cookieIterator = httpCookieList.iterator();

								while (cookieIterator.hasNext()) {
									HttpCookie httpCookie = cookieIterator.next();
									if (StringUtil.isNull(httpCookie.getPath()) || StringUtil.isNull(path) || path.contains(httpCookie.getPath())) {
										// HttpCookie.toString gives "name=value" for version 0
										// cookies, which is why saveCookies turns simple version 1
										// cookies into version 0.
										cookie = cookie + httpCookie + "; ";
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				Logger.log("HttpCookieManager makeCookie - Exception : " + e.getMessage());
			}

			// Strips the trailing separator, e.g. "a=1; b=2; " becomes "a=1; b=2".
			if (cookie.length() > 1) {
				cookie = cookie.substring(0, cookie.length() - 2);
			}
		}

		Logger.log("makeCookie cookie : (" + cookie + ")");
		return cookie;
	}


	/**
	 * params[0] is the text and the optional params[1] is the charset, which defaults to UTF-8;
	 * decoding errors are caught, so the input comes back unchanged.
	 */
	private static String decodeParam(String[] params) throws UnsupportedEncodingException {
		String result = params[0];
		String charset = params.length == 2 ? params[1] : "UTF-8";

		try {
			result = URLDecoder.decode(result, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}


	/**
	 * Null or empty text gives ""; the charset falls back to UTF-8 when it is missing or blank.
	 * Without encodeEqualSymbol, each "%3D" becomes "=" again, so "a=b c" gives "a=b+c" and not
	 * "a%3Db+c".
	 */
	private static String encodeParam(String[] params, boolean encodeEqualSymbol) throws UnsupportedEncodingException {
		String result = params[0];
		if (StringUtil.isNull(result)) {
			return "";
		} else {
			String charset = params.length == 2 && !StringUtil.isNull(params[1]) ? params[1] : "UTF-8";
			result = URLEncoder.encode(result, charset);
			if (encodeEqualSymbol) {
				return result;
			} else {
				return result.replaceAll("%3D", "=");
			}
		}
	}


	/**
	 * Walks the response headers by index until both key and value are null; index 0 is the status
	 * line, which has a null key. Every header goes into the JSON snapshot, and each Set-Cookie
	 * value is parsed into the cookie store.
	 */
	private void saveCookies(HttpURLConnection connection) throws URISyntaxException {
		if (connection == null) {
			return;
		}

		String url = extractHost(connection.getURL().toString());
		Map<Integer, Boolean> cookieVer1ByIndex = new HashMap<Integer, Boolean>();
		host = url;
		List<String> _cookieDomainList = new ArrayList<String>();
		List<String> _setCookieList = new ArrayList<String>();
		JSONObject _headers = new JSONObject();

		int i = 0;
		while (true) {
			String headerKey = connection.getHeaderFieldKey(i);
			String headerVal = connection.getHeaderField(i);

			if (headerKey == null && headerVal == null) {
				break;
			}

			Logger.log(" Key : " + headerKey + " ,Value : " + headerVal);
			_headers.put(headerKey, headerVal);


			if (!StringUtil.isNull(headerKey) && headerKey.toUpperCase().indexOf("SET-COOKIE") >= 0) {
				boolean isCookieVer1 = false;
				// A Version=1 cookie whose value has no quotes is marked so it can be stored as
				// version 0 and sent back in plain name=value form.
				if (headerVal.indexOf("Version=1;") >= 0 && headerVal.indexOf("\"") == -1) {
					isCookieVer1 = true;
				}
				_setCookieList.add(headerVal);
				// The key is the 1-based position of this Set-Cookie value, matching the counter
				// in the loop below.
				cookieVer1ByIndex.put(_setCookieList.size(), isCookieVer1);
			}
			i++;
		}

		// With no headers, responseHeaders is cleared and prevResponseHeaders is left as it was.
		if (_headers.isEmpty()) {
			responseHeaders = "";
		} else {
			prevResponseHeaders = responseHeaders;
			responseHeaders = _headers.toJSONString();
		}

		if (_setCookieList.size() > 0) {
			// cookieVer1ByIndex 의 키는 1부터 시작하는 Set-Cookie 순번
			i = 1;
			for (String setCookie : _setCookieList) {
				try {
					List<HttpCookie> cookies = HttpCookie.parse(setCookie);
					if (cookies == null || cookies.size() <= 0) {
						i++;
						continue;
					}

					HttpCookie httpCookie = cookies.get(0);
					if (cookieVer1ByIndex.get(i).booleanValue()) {
						httpCookie.setVersion(0);
					}

					if (httpCookie == null) {
						i++;
						continue;
					}

					int version = 0;
					try {
						version = httpCookie.getVersion();
					} catch (Exception e) {
					}

					String cookieDomain = httpCookie.getDomain();
					// Only name, value, version, domain, path and max-age are copied into the
					// stored cookie; other attributes on the parsed cookie are dropped.
					HttpCookie storedCookie = new HttpCookie(httpCookie.getName(), httpCookie.getValue());
					storedCookie.setVersion(version);
					storedCookie.setDomain(cookieDomain);
					storedCookie.setPath(httpCookie.getPath());
					storedCookie.setMaxAge(httpCookie.getMaxAge());
					// A missing domain, or one without a dot such as "localhost", falls back to
					// the response host; a leading dot is then stripped, so ".a.com" becomes
					// "a.com" and makeCookie's suffix match works.
					if ((cookieDomain == null) || ("".equals(cookieDomain)) || (cookieDomain.indexOf(".") == -1)) {
						cookieDomain = url;
					}
					if (cookieDomain.startsWith(".")) { //  domain 에 "." 이 들어가면 안되므로
						cookieDomain = cookieDomain.substring(1, cookieDomain.length());
					}

					// A value of two quote characters, or one containing "delete", removes the
					// matching stored cookie instead of adding it.
					if (storedCookie.getValue().equals("\"\"") || storedCookie.getValue().contains("delete")) {
						cookieManager.getCookieStore().remove(new URI(cookieDomain), storedCookie);
					} else {
						cookieManager.getCookieStore().add(new URI(cookieDomain), storedCookie);
						_cookieDomainList.add(cookieDomain);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
					Logger.log("HttpCookieManager saveCookie - NullPointerException : " + e.getMessage());
				} catch (Exception e) {
					e.printStackTrace();
					Logger.log("HttpCookieManager saveCookie - Exception : " + e.getMessage());
				}
				i++;
			}

			if (_cookieDomainList.size() > 0) {
				// Duplicate domains are removed only for the log lines that follow.
				HashSet _unique = new HashSet(_cookieDomainList);
				_cookieDomainList = new ArrayList(_unique);

				for (i = 0; i < _cookieDomainList.size(); i++) {
					Logger.log("cookieManager saveCookie - getCookieStore() URI : " + _cookieDomainList.get(i) + ", COOKIE : " + cookieManager.getCookieStore().get(new URI(_cookieDomainList.get(i))));
				}
			}
		}
	}


	/**
	 * userAgent is either a JSON object of request headers or a plain User-Agent string; null or
	 * "undefined" adds none. An empty data string gives a GET. sslMode 0 or 1 replaces the socket
	 * factory, and dataTypeFlag picks the body encoding. Returns true once a response has been
	 * read without an exception escaping.
	 */
	private boolean sendRequest(String userAgent, String url, String data, int sslMode, int dataTypeFlag) {
		if (disconnected) {
			return false;
		} else {
			boolean ret = false;
			HttpURLConnection connection = null;
			InputStream inputStream = null;
			ByteArrayOutputStream byteArrayOutputStream = null;
			long startTime = System.currentTimeMillis();
			// The JVM-wide default handler is saved and set to null so the connection sends only
			// the Cookie header built here; the finally block puts it back.
			CookieHandler def = CookieHandler.getDefault();

			try {
				CookieHandler.setDefault(null);
				if (userAgent == null) {
					Logger.log("post(" + url + ") + data(" + data + ")");
				} else {
					Logger.log("postWithUserAgent(" + url + ") + data(" + data + ")");
				}

				String urlHost;
				if (url.startsWith("http://")) {
					urlHost = url.substring(7);
				} else if (url.startsWith("https://")) {
					urlHost = url.substring(8);
				} else {
					urlHost = "";
				}

				String urlPath = "";
				if (urlHost.indexOf("/") > 0) {
					urlPath = urlHost.substring(urlHost.indexOf("/"));
					urlHost = urlHost.substring(0, urlHost.indexOf("/"));
				}

				URL requestUrl = new URL(url);
				Proxy proxy = SASManager.getProxy();
				if (proxy == null) {
					connection = (HttpURLConnection) requestUrl.openConnection();
				} else {
					connection = (HttpURLConnection) requestUrl.openConnection(proxy);
				}
				// Stored before the connection is set up, so setDisconnected can abort it during
				// the request.
				this.connection = connection;

				// sslMode 0 : TLSOnlySocketFactory 적용, 1: 신뢰 인증기관으로 서버인증서 체크, 그외: 변경 없음
				if (sslMode == 0) {
					((HttpsURLConnection) connection).setSSLSocketFactory(new TLSOnlySocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()));
				}
				if (sslMode == 1) {
					// Builds a TLS context whose trust managers accept only certificates chaining
					// to SASManager's trusted authorities.
					SSLContext context = SSLContext.getInstance("TLS");
					TrustManagerFactory tmFactory = TrustManagerFactory.getInstance("X509");
					tmFactory.init(SASManager.getTrustedCertificateAuthority());
					context.init(null, tmFactory.getTrustManagers(), null);
					((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
				}

				connection.setConnectTimeout(30000);
				connection.setReadTimeout(readTimeout);
				// Automatic redirects are off so the cookies from every hop pass through
				// saveCookies before the redirect is followed below.
				connection.setInstanceFollowRedirects(false);
				String cookieStr = makeCookie(urlHost, urlPath);
				if (!StringUtil.isNull(cookieStr)) {
					connection.setRequestProperty("Cookie", cookieStr);
				}

				if (this.referer != null && this.referer.length() > 0) {
					connection.setRequestProperty("Referer", this.referer);
				}

				JSONParser jsonParser = new JSONParser();
				if (userAgent != null && !userAgent.equals("undefined")) {
					try {
						// Each JSON member becomes a request header and its value must be a
						// string; if parsing or a cast fails, the whole string is sent as
						// User-Agent, and any headers set before the failure stay in place.
						JSONObject headerObj = (JSONObject) jsonParser.parse(userAgent);
						Set<String> headerKeys = headerObj.keySet();
						Iterator<String> keyIterator = headerKeys.iterator();

						while (keyIterator.hasNext()) {
							String key = keyIterator.next();
							String val = (String) headerObj.get(key);
							connection.setRequestProperty(key, val);
						}
					} catch (Exception e) {
						connection.setRequestProperty("User-Agent", userAgent);
					}
				}

				if (data.equals("")) {
					// A non-empty body goes through setDoOutput, which makes HttpURLConnection
					// send a POST.
					connection.setRequestMethod("GET");
				} else {
					connection.setDoInput(true);
					connection.setDoOutput(true);
					OutputStream outputStream = null;
					BufferedWriter writer = null;
					BufferedOutputStream bufferedOutputStream = null;

					try {
						outputStream = connection.getOutputStream();
						byte[] arr;
						// Flag 0 writes data as UTF-8 text, flag 1 decodes it from hex, and flag 2
						// converts it through byteCompress.xPlatformDeFlate before writing the
						// bytes.
						if (dataTypeFlag == 0) {
							writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
							writer.write(data);
							writer.flush();
						} else {
							if (dataTypeFlag == 1) {
								arr = Convertor.hexToByteArray(data);
							} else if (dataTypeFlag == 2) {
								arr = byteCompress.xPlatformDeFlate(data);
							} else {
								arr = null;
							}
							bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());
							bufferedOutputStream.write(arr, 0, arr.length);
							bufferedOutputStream.flush();
						}

					} finally {
						// The streams are closed in finally, so they are released even when
						// writing fails.
						SASASN1SP.streamClose(bufferedOutputStream);
						SASASN1SP.streamClose(writer);
						SASASN1SP.streamClose(outputStream);
					}
				}

				// Takes the charset from Content-Type: "text/html; charset=ISO-8859-1; x=y" has
				// its spaces removed and yields "ISO-8859-1"; with no charset, UTF-8 is used.
				String contentType = connection.getHeaderField("content-type");
				String encoding = "";
				if (contentType != null && contentType.indexOf("charset=") > 0) {
					contentType = contentType.replace(" ", "");
					encoding = contentType.substring(contentType.indexOf("charset=") + "charset=".length());
					if (contentType.indexOf(";", contentType.indexOf("charset=") + "charset=".length()) > 0) {
						encoding = contentType.substring(contentType.indexOf("charset=") + "charset=".length(), contentType.indexOf(";", contentType.indexOf("charset=") + "charset=".length()));
					}
				}
				if (encoding.length() == 0) {
					encoding = "UTF-8";
				}

				boolean isGzip = false;
				String contentEncoding = connection.getHeaderField("Content-Encoding");
				if (contentEncoding != null) {
					contentEncoding.replace(" ", "");
					if (contentEncoding.contains("gzip")) {
						isGzip = true;
					}
				}

				try {
					// An SSLException is rethrown to the retry logic below; other failures, such
					// as error status codes, fall back to the error stream so the error body is
					// still read.
					inputStream = connection.getInputStream();
				} catch (SSLException e) {
					Logger.log("SSLException : " + e.getMessage());
					throw e;
				} catch (Exception e) {
					Logger.log("Logger var14 : " + e.getMessage());
				}

				if (inputStream == null) {
					inputStream = connection.getErrorStream();
				}

				byte[] buf;
				int len;
				if (inputStream != null) {
					byteArrayOutputStream = new ByteArrayOutputStream();
					buf = new byte[1024];

					// Reads until read returns -1; a zero-length read just loops again.
					while ((len = inputStream.read(buf)) >= 0) {
						byteArrayOutputStream.write(buf, 0, len);
					}

					byteArrayOutputStream.flush();
					if (isGzip) {
						buf = GZip.unzip(byteArrayOutputStream.toByteArray());
					} else {
						buf = byteArrayOutputStream.toByteArray();
					}

					responseBytes = buf;

					try {
						result = new String(buf, encoding).trim();
					} catch (Exception e) {
						e.printStackTrace();
						result = new String(buf, "UTF-8").trim();
					}
				} else {
					result = "";
				}

				if (!url.contains("vendor.example")) {
					if (url.indexOf("?") > 0) {
						referer = url.substring(0, url.indexOf("?"));
					} else {
						referer = url;
					}
				}

				saveCookies(connection);
				Logger.log("_responseHeaders : " + responseHeaders);
				statusCode = connection.getResponseCode();
				Logger.log("connection.getResponseCode() : " + statusCode);
				Logger.log("connection.getHeaderField(Location) : " + connection.getHeaderField("Location"));
				retryCount = 0;
				if (statusCode != HttpURLConnection.HTTP_MOVED_TEMP && statusCode != HttpURLConnection.HTTP_MOVED_PERM && statusCode != HttpURLConnection.HTTP_SEE_OTHER) {
					ret = true;
				} else {
					requestUrl = connection.getURL();
					String redirectUrl = connection.getHeaderField("Location");
					if (redirectUrl != null && redirectUrl.length() > 0) {
						ret = sendRequest(userAgent, new URL(requestUrl, redirectUrl).toString(), "", -1, dataTypeFlag);
					} else {
						ret = true;
					}
				}

			} catch (SSLException e) {
				// 오류 메시지에 따라 SSL 설정을 바꿔 최대 2회 재시도
				++retryCount;
				// Picks a retry by the exception message: a certification path error retries with
				// the trusted-authority context; handshake or peer-closed errors retry with
				// TLSOnlySocketFactory; a protocol version error sets the JVM-wide https.protocols
				// property first. retryCount allows at most two retries before giving up with
				// false.
				String err = e.getMessage().toUpperCase();
				if (err.contains("CERTIFICATION PATH") && retryCount <= 2) {
					ret = sendRequest(userAgent, url, data, 1, dataTypeFlag);
				} else if ((err.contains("HANDSHAKE") || err.contains("CONNECTION CLOSED BY PEER")) && retryCount <= 2) {
					ret = sendRequest(userAgent, url, data, 0, dataTypeFlag);
				} else if (err.contains("PROTOCOL_VERSION") && retryCount <= 2) {
					System.setProperty("https.protocols", "TLSv1.1,TLSv1.2");
					ret = sendRequest(userAgent, url, data, 0, dataTypeFlag);
				} else {
					e.printStackTrace();
					retryCount = 0;
				}
			} catch (Exception e) {
				// A request aborted through setDisconnected is expected to fail, so its trace is
				// not printed.
				if (!disconnected) {
					e.printStackTrace();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				// Restores the saved handler even after a failure, so other code using the JVM
				// default is unaffected.
				CookieHandler.setDefault(def);
				long endTime = System.currentTimeMillis();
				totalElapsed += endTime - startTime;
				Logger.log("HttpManager.post elapsed time : [" + (endTime - startTime) + "], total : [" + totalElapsed + "]");
				if (connection != null) {
					connection.disconnect();
				}

				try {

					SASASN1SP.streamClose(inputStream);
					SASASN1SP.streamClose(byteArrayOutputStream);
				} catch (Throwable e) {
					// A failure while closing the streams turns the result into false.
					ret = false;
				}

			}

			return ret;
		}
	}


	/**
	 * Decodes the raw bytes again with the given charset; if no charset is given, no bytes exist
	 * or the charset is not supported, the text decoded during the request is returned.
	 */
	public String GetResult(String encoding) {
		if (responseBytes != null && !StringUtil.isNull(encoding)) {
			try {
				return new String(responseBytes, encoding).trim();
			} catch (UnsupportedEncodingException e) {
			}
		}
		return result;
	}


	/**
	 * Arguments are the text and an optional charset, as decodeParam expects.
	 */
	public String URLDecode(Object... args) throws UnsupportedEncodingException {
		List<String> paramList = StringUtil.objectParamCast(args);
		return decodeParam(paramList.toArray(new String[paramList.size()]));
	}


	/**
	 * Keeps "=" unescaped, so "a=b c" becomes "a=b+c".
	 */
	public String URLEncode(Object... args) throws UnsupportedEncodingException {
		List<String> paramList = StringUtil.objectParamCast(args);
		return encodeParam(paramList.toArray(new String[paramList.size()]), false);
	}


	/**
	 * Escapes "=" too, so "a=b c" becomes "a%3Db+c".
	 */
	public String URLEncodeAll(Object... args) throws UnsupportedEncodingException {
		List<String> paramList = StringUtil.objectParamCast(args);
		return encodeParam(paramList.toArray(new String[paramList.size()]), true);
	}


	public void clearCookie(String param) {
		if (cookieManager != null) {
			// Removes every stored cookie for every domain, whatever the argument.
			cookieManager.getCookieStore().removeAll();
		}
	}


	public void clearResult() {
		if (result != null && result.length() > 0) {
			StringUtil.clearString(result);
		}
	}


	/**
	 * Plain GET with no extra headers and default SSL handling.
	 */
	public boolean get(String url) {
		return sendRequest(null, url, "", -1, 0);
	}


	public String getB64Result() {
		// Returns "" until a response body has been read.
		return responseBytes == null ? "" : new String(Base64.encode(responseBytes));
	}


	public String getCookie() {
		// Cookies for the last response host, with no path filter.
		return cookieManager != null ? makeCookie(host, null) : "";
	}


	public CookieManager getCookieManager() {
		return cookieManager;
	}


	public String getPrevResponseHeaders() {
		return prevResponseHeaders;
	}


	public String getResponseHeaders() {
		return responseHeaders;
	}


	public String getResult() {
		return result;
	}


	public String getStatusCode() {
		// Returns "0" until a response has been read.
		return String.valueOf(statusCode);
	}


	public boolean getWithUserAgent(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are headers or User-Agent, then URL.
		return sendRequest(paramList.get(0), paramList.get(1), "", -1, 0);
	}


	public boolean post(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are URL and a body written as UTF-8 text.
		return sendRequest(null, paramList.get(0), paramList.get(1), -1, 0);
	}


	public boolean postHex(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are URL and the body as a hex string.
		return sendRequest(null, paramList.get(0), paramList.get(1), -1, 1);
	}


	public boolean postHexWithUserAgent(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are headers or User-Agent, URL, then the hex body.
		return sendRequest(paramList.get(0), paramList.get(1), paramList.get(2), -1, 1);
	}


	public boolean postWithUserAgent(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are headers or User-Agent, URL, then the UTF-8 body.
		return sendRequest(paramList.get(0), paramList.get(1), paramList.get(2), -1, 0);
	}


	public boolean postX(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are URL and a body converted through byteCompress.
		return sendRequest(null, paramList.get(0), paramList.get(1), -1, 2);
	}


	public boolean postXWithUserAgent(Object... args) {
		List<String> paramList = StringUtil.objectParamCast(args);
		// Arguments are headers or User-Agent, URL, then the body converted through byteCompress.
		return sendRequest(paramList.get(0), paramList.get(1), paramList.get(2), -1, 2);
	}


	public void setCookieManager(CookieManager cookieManager) {
		// Passing another instance's manager lets both share one cookie store.
		this.cookieManager = cookieManager;
	}


	/**
	 * Setting true aborts the current connection and makes later requests return false until it is
	 * set back to false.
	 */
	public void setDisconnected(boolean disconnected) {
		this.disconnected = disconnected;
		if (connection != null && disconnected) {
			connection.disconnect();
		}

	}


	public void setReadTimeout(int timeout) {
		// Milliseconds; takes effect on the next connection opened.
		readTimeout = timeout;
	}
}

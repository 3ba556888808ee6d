/*
 * Opens one HttpURLConnection, sends the request and reads the whole response body as UTF-8 text.
 * Parameters are URL-encoded once by encode: for GET they are appended to the URL, and for any
 * other method they are written as the form body. Timeouts and headers must be set before send;
 * execute is the same call. Any exception, such as a timeout or a bad URL, is logged and gives
 * null, while HTTP error statuses still return a response carrying the error body.
 */
package lib.sdk.internal.core.net.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import lib.sdk.internal.core.log.AppLogger;

/**
 * One HTTP(S) call: the parameters go form-encoded in the body of a POST, or in the query of a GET.
 * A call that cannot reach the server returns null.
 */
public class HttpRequest {
    /**
     * Milliseconds, 10 seconds each. send reads them, so change them before calling it.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;

    private final String url;
    private final String method;
    private final Map<?, ?> params;
    /**
     * A LinkedHashMap keeps headers in insertion order. A repeated name replaces the earlier
     * value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequest(String url, String method, Map params) {
        this.url = url;
        this.method = method;
        this.params = params;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public HttpResponse execute() {
        return send();
    }

    public HttpResponse send() {
        HttpURLConnection conn = null;
        try {
            String query = encode(params);
            boolean isGet = "GET".equalsIgnoreCase(method);
            String target = url;
            if (isGet && !query.isEmpty()) {
                target += (url.contains("?") ? "&" : "?") + query;
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            // A method name the connection does not support throws ProtocolException, which is
            // caught below and gives null.
            conn.setRequestMethod(isGet ? "GET" : method.toUpperCase());
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (!isGet) {
                byte[] body = query.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                // This is set after the caller's headers, so it replaces any Content-Type the
                // caller added.
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = conn.getResponseCode();
            // Statuses of 400 and above are read from the error stream. That stream can be null,
            // and the body is then "".
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[4096];
                    int n;
                    // Reads until the stream returns -1 at its end.
                    while ((n = stream.read(chunk)) > 0) {
                        buffer.write(chunk, 0, n);
                    }
                }
            }
            return new HttpResponse(status, buffer.toString("UTF-8"));
        } catch (Exception e) {
            AppLogger.log(e);
            return null;
        } finally {
            // Runs on every path, including the null return after an exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Joins key=value pairs with '&' in the map's iteration order, URL-encoding each key and value
     * as UTF-8. A null value becomes empty, and a null map gives "". For example, {a="x y",
     * b=null} gives "a=x+y&b=".
     */
    private static String encode(Map<?, ?> params) throws Exception {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
                builder.append('=');
                builder.append(URLEncoder.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return builder.toString();
    }
}

/*
 * Performs one blocking HTTP request with HttpURLConnection and flattens a JSON object reply into
 * a map of strings. The params map is URL-encoded once and travels as a form body only for a POST
 * with no JSON body; otherwise it is appended to the query. Connection errors, status 400 or above
 * and unparseable replies are caught and returned as an "error" entry. Settings persist between
 * runs, so init clears them before reuse.
 */
package com.zalrira.pushagent.helper.http.task;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One HTTP request to the push registration server. The parameters (setHeaders) go as a form
 * (POST) or in the query (GET); a body map (setBody) goes as JSON with the parameters in the
 * query. The JSON answer reaches the listener as a map of its fields; a failed request gives a map
 * with "error".
 */
public abstract class TaskPHHttp {

    public interface OnResultListener {
        void onResult(HashMap<String, String> rtnMap);
    }

    protected final boolean isPost;
    protected final String url;
    protected final Context context;
    private HashMap<String, String> params;
    private HashMap<String, String> body;
    private OnResultListener listener;

    protected TaskPHHttp(boolean isPost, String url, Context context) {
        this.isPost = isPost;
        this.url = url;
        this.context = context;
    }

    /** Clears the parameters, body and listener of an earlier use. */
    public void init() {
        params = null;
        body = null;
        listener = null;
    }

    public void setHeaders(HashMap<String, String> params) {
        this.params = params;
    }

    public void setBody(HashMap<String, String> body) {
        this.body = body;
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    public OnResultListener getListener() {
        return listener;
    }

    /** Runs the request (on the caller's thread) and returns the answer's fields. */
    public HashMap<String, String> execute() {
        HashMap<String, String> result = new HashMap<>();
        HttpURLConnection connection = null;
        try {
            String form = encode(params);
            // For a POST with a JSON body, or for a GET, the form goes into the query string
            // instead.
            boolean formInBody = isPost && body == null;
            // The form is joined with "&" when the URL already has a query: "/reg?x=1" plus "k=v"
            // gives "/reg?x=1&k=v".
            String target = url + (!formInBody && !form.isEmpty() ? (url.contains("?") ? "&" : "?") + form : "");
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            connection.setRequestMethod(isPost ? "POST" : "GET");
            if (isPost) {
                byte[] payload;
                if (body != null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    // The body map becomes a JSON object of its string entries, sent as UTF-8.
                    payload = new JSONObject((Map<?, ?>) body).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    payload = form.getBytes(StandardCharsets.UTF_8);
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
            }
            int status = connection.getResponseCode();
            // Error replies come from the error stream, which may be null; that text is read, but
            // only the status is reported.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (status >= 400) {
                result.put("error", "HTTP " + status);
            } else if (!text.trim().isEmpty()) {
                // A reply that is not a JSON object throws here and ends up as an "error" entry.
                JSONObject json = new JSONObject(text);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    result.put(key, json.optString(key, ""));
                }
            }
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            result.put("error", String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) connection.disconnect();
        }
        return result;
    }

    private static String encode(HashMap<String, String> map) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                // HashMap does not define iteration order, so the order of parameters in the
                // encoded string is not fixed.
                if (sb.length() > 0) sb.append('&');
                // Null values are sent empty, so {k=null} encodes as "k=", and URLEncoder turns
                // spaces into "+".
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until the end of the stream, in 4096-byte chunks.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}

/*
 * Sends form-encoded POST requests with HttpURLConnection and reports every outcome as one string
 * instead of throwing. request builds a UTF-8 encoded key=value body from a ContentValues and
 * posts it with a two-second connect timeout. It returns the response body on HTTP 200, a
 * "code:message" status for any other reply, or the exception message on an I/O failure.
 * saveCookie reads the name and value of the first Set-Cookie header from a connection that is
 * already open.
 */
package com.pellelia.kakaopaysdk.net;

import android.content.ContentValues;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RequestHttpURLConnection {
    private Context context = null;
    private String COOKIES_HEADER = "Set-Cookie";

    public RequestHttpURLConnection(Context context) {
        this.context = context;
    }

    public String request(String url, ContentValues values) {
        StringBuffer sbParams = new StringBuffer();
        if (values != null) {
            boolean isAnd = false;
            String key;
            String value;
            // Every value must be a String for this cast. Keys and values are URL encoded as
            // UTF-8.
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                key = entry.getKey();
                value = (String) entry.getValue();
                // A separator goes before every pair except the first. With a single entry, isAnd
                // stays false and no separator is needed. For example, a=1 and b="x y" give
                // a=1&b=x+y.
                if (isAnd) {
                    sbParams.append("&");
                }
                sbParams.append(encodeParam(key)).append("=").append(encodeParam(value));
                if (!isAnd) {
                    if (values.size() >= 2) {
                        isAnd = true;
                    }
                }
            }
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            conn.setConnectTimeout(2000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            conn.setRequestProperty("User-Agent", "kb_and_nop");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            String strParams = sbParams.toString();

            OutputStream os = conn.getOutputStream();
            os.write(strParams.getBytes("UTF-8")); // 출력 스트림에 출력
            os.flush(); // 출력 스트림을 플러시(비운다)하고 버퍼링 된 모든 출력 바이트를 강제 실행
            os.close(); // 출력 스트림을 닫고 모든 시스템 자원을 해제
            // Any reply other than 200 returns this status text, for example 404:Not Found, in
            // place of a body.
            String msg = conn.getResponseCode() + ":" + conn.getResponseMessage();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));

                // Lines are joined with no separator, so line breaks in the body are dropped.
                msg = "";
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    msg += line;
                }
            }
            return msg;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            String msg = e.getMessage();
            // e.getMessage() may be null. DefaultAsyncTask turns null into its fallback text.
            return msg;
        } catch (IOException e) {
            e.printStackTrace();
            String msg = e.getMessage();
            return msg;
        } finally {
            // Runs after each of the returns above, so the connection is released on success and
            // on failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * String.valueOf turns a null value into the text "null" instead of failing. Java always
     * supports UTF-8, so the catch is not expected to run.
     */
    private static String encodeParam(String s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns name=value for the first Set-Cookie header only, and ignores any other cookies.
     * Returns an empty string when the header is absent or has no values.
     */
    public String saveCookie(HttpURLConnection con) {
        List<String> cookies = con.getHeaderFields().get(COOKIES_HEADER);
        if (cookies != null) {
            Iterator<String> iterator = cookies.iterator();
            if (iterator.hasNext()) {
                String cookie = iterator.next();
                return HttpCookie.parse(cookie).get(0).getName() + "=" + HttpCookie.parse(cookie).get(0).getValue();
            }
        }
        return "";
    }
}

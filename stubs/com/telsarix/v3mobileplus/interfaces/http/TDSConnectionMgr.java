package com.telsarix.v3mobileplus.interfaces.http;

/*
 * Stand-in for the V3 Mobile Plus SDK's TDS-server client: it posts the auth text to the server
 * named by {@link #serverUrl} (this machine by default) on a background thread and hands the
 * reply body, or "-1" when the server can't be reached, to the callback.
 */

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TDSConnectionMgr {

    public static String serverUrl = "http://127.0.0.1:8089/tds/auth";

    public interface TDSConnectionCallback {
        void onTDSResult(String result);
    }

    public void reuqestTdsAuth(final String authString, final TDSConnectionCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = "-1";
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl).openConnection();
                    conn.setConnectTimeout(7000);
                    conn.setReadTimeout(7000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    OutputStream os = conn.getOutputStream();
                    os.write(authString.getBytes("UTF-8"));
                    os.close();
                    InputStream is = conn.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        bos.write(buf, 0, n);
                    }
                    is.close();
                    result = bos.toString("UTF-8").trim();
                } catch (Exception e) {
                    result = "-1";
                }
                callback.onTDSResult(result);
            }
        }).start();
    }
}

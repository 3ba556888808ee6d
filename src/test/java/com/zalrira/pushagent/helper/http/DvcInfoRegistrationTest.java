/*
 * Tests device registration over HTTP by running TaskPostDvcInfoRegistration through IPHHttpSender
 * against a JDK HttpServer on a free loopback port. The handler records the method and body and
 * always answers with the same JSON. It answers with status 500 when the URL has a query string,
 * so one handler covers both the success and the failure path. The send helper sets the params and
 * a listener on the task, submits it, and polls the main looper until the listener has a result.
 */
package com.zalrira.pushagent.helper.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalrira.pushagent.helper.http.task.TaskPostDvcInfoRegistration;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Device registration over HTTP (TaskPostDvcInfoRegistration through IPHHttpSender) against a loopback server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DvcInfoRegistrationTest {

    @Test
    public void postsTheFormAndReportsTheAnswerOrTheFailure() throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/reg", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the body one byte at a time until read returns -1 at end of stream.
            for (int b; (b = in.read()) >= 0; ) body.write(b);
            received.set(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            byte[] answer = "{\"code\":\"0000\",\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The status depends only on whether a query string is present: "/reg" gets 200, and
            // "/reg?fail=1" gets 500 with the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getQuery() == null ? 200 : 500, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/reg";
            HashMap<String, String> params = new HashMap<>();
            params.put("dvcId", "D000000001");
            // The result map carries the JSON "message" field, and the params passed to setHeaders
            // must arrive as the POST body "dvcId=D000000001".
            assertEquals("ok", send(new TaskPostDvcInfoRegistration(true, url, RuntimeEnvironment.getApplication()), params).get("message"));
            assertEquals("POST dvcId=D000000001", received.get());

            HashMap<String, String> failed = send(new TaskPostDvcInfoRegistration(true, url + "?fail=1", RuntimeEnvironment.getApplication()), params);
            // A 500 reply must still reach the listener, with the status in the "error" entry, or
            // send would time out.
            assertEquals("HTTP 500", failed.get("error"));
        } finally {
            // Stopping with delay 0 frees the port even when an assertion has failed.
            server.stop(0);
        }
    }

    private HashMap<String, String> send(TaskPostDvcInfoRegistration task, HashMap<String, String> params) throws InterruptedException {
        AtomicReference<HashMap<String, String>> result = new AtomicReference<>();
        // init runs before the headers and listener are set, and the helper keeps that order.
        task.init();
        task.setHeaders(params);
        // The listener stores the map; its becoming non-null is what ends the wait below.
        task.setListener(result::set);
        IPHHttpSender.getInstance().sendTask(task);
        long end = System.currentTimeMillis() + 10000;
        // Fails after 10 s if the listener was never called.
        while (result.get() == null) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}

/*
 * Sends a JSON report through ServerRequestThread to a loopback HTTP server. It checks that
 * exactly one request arrives and that the thread keeps the server's status code. The server binds
 * to a free port the system picks, counts every request to its path, and always answers 200 with
 * an empty JSON object.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerRequestThreadTest {

    @Test
    public void reportReachesTheServerAndKeepsItsAnswerCode() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/report", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // Counted before answering, whatever the method.
                requests.incrementAndGet();
                byte[] body = "{}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream os = exchange.getResponseBody();
                os.write(body);
                os.close();
            }
        });
        server.start();
        try {
            ServerRequestThread thread = new ServerRequestThread(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/report", "{\"scan\":1}");
            thread.start();
            // Waits up to 10 s; the assertions that follow show whether the request completed.
            thread.join(10000);
            assertEquals(1, requests.get());
            assertEquals(200, thread.getResponseCode());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}

/*
 * Sends a crash report through CrashSender to a local HTTP server and checks what arrived. Each
 * test starts its own server with a fixed reply status. The server's handler stores the request
 * body and the X-App header for the assertions, and the server is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSenderException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CrashSenderTest {

    private HttpServer server;
    private final StringBuilder received = new StringBuilder();
    private String header;

    private String serve(int status) throws Exception {
        // Port 0 lets the system pick a free port on the loopback address; the returned URL uses
        // the port it chose.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/crash", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            header = exchange.getRequestHeaders().getFirst("X-App");
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static CrashReportData report() {
        // A report with only a stack trace, whose text is easy to find in the request body.
        CrashReportData data = new CrashReportData();
        data.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        return data;
    }

    @Test
    public void postsTheReportAsJsonWithHeaders() throws Exception {
        String url = serve(200);
        // The header map's entries must reach the server as request headers.
        new CrashSender(RuntimeEnvironment.getApplication(), url, Collections.singletonMap("X-App", "kb"), "crash")
                .send(RuntimeEnvironment.getApplication(), report());
        assertTrue(received.toString().contains("IllegalStateException: boom"));
        assertEquals("kb", header);
    }

    @Test
    public void refusedReportIsAnError() throws Exception {
        // A 500 reply must make send throw ReportSenderException whose message includes the
        // status; a null header map is accepted here.
        String url = serve(500);
        try {
            new CrashSender(RuntimeEnvironment.getApplication(), url, null, "crash")
                    .send(RuntimeEnvironment.getApplication(), report());
            // Reached only if send returned normally, which this test treats as a failure.
            fail();
        } catch (ReportSenderException expected) {
            assertTrue(expected.getMessage().contains("500"));
        }
    }
}

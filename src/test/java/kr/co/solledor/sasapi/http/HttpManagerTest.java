/*
 * Runs HttpManager against an HttpServer on the loopback address, started on a free port before
 * each test and stopped after it. /login sets a session cookie and redirects to /home, /echo
 * records the request body and answers gzipped, /latin answers in ISO-8859-1 with a space after
 * "charset=", and /slow waits 1.5 seconds. Handlers run on the server's threads, so what they saw
 * is appended to copy-on-write lists that the test thread reads in arrival order.
 */
package kr.co.solledor.sasapi.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

/** The SAS engine's HTTP client against a site on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpManagerTest {
    private HttpServer site;
    private String base;
    /**
     * One entry per request to /login or /home, in order; String.valueOf turns a missing Cookie
     * header into the text "null".
     */
    private final List<String> cookiesSeen = new CopyOnWriteArrayList<>();
    /**
     * Raw request bodies received by /echo, in order.
     */
    private final List<byte[]> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the system choose a free port; base reads it back once the server has
        // started.
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/login", ex -> {
            cookiesSeen.add(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            ex.getResponseHeaders().add("Set-Cookie", "SESSION=abc123; Path=/");
            ex.getResponseHeaders().add("Location", "/home");
            // A length of -1 sends the redirect with no body.
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        site.createContext("/home", ex -> {
            cookiesSeen.add(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            reply(ex, "welcome".getBytes(StandardCharsets.UTF_8), false);
        });
        site.createContext("/echo", ex -> {
            byte[] body = readAll(ex.getRequestBody());
            bodies.add(body);
            reply(ex, ("got " + body.length).getBytes(StandardCharsets.UTF_8), true);
        });
        site.createContext("/latin", ex -> {
            byte[] body = "caf\u00e9".getBytes(StandardCharsets.ISO_8859_1);
            // The space after the equals sign is the point of this handler.
            ex.getResponseHeaders().add("Content-Type", "text/plain; charset= ISO-8859-1");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        site.createContext("/slow", ex -> {
            try {
                // 1500 ms is longer than the 300 ms read timeout set on the other manager below.
                Thread.sleep(1500);
            } catch (InterruptedException ignored) {
            }
            reply(ex, "late".getBytes(StandardCharsets.UTF_8), false);
        });
        site.start();
        base = "http://127.0.0.1:" + site.getAddress().getPort();
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    /**
     * When gzip is set, the body is compressed before sending, so Content-Length is the compressed
     * size, and the client must honour Content-Encoding to get the text back.
     */
    private static void reply(HttpExchange ex, byte[] body, boolean gzip) throws java.io.IOException {
        ex.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
        if (gzip) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(body);
            }
            body = zipped.toByteArray();
            ex.getResponseHeaders().add("Content-Encoding", "gzip");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void getFollowsTheRedirectAndKeepsTheSessionCookie() {
        HttpManager http = new HttpManager();
        // This makes two requests: /login (cookiesSeen index 0, no cookie yet) and the redirected
        // /home (index 1).
        assertTrue(http.getWithUserAgent("SAS-Agent", base + "/login"));

        assertEquals("welcome", http.getResult());
        assertEquals("200", http.getStatusCode());
        // Only the name=value pair comes back; the Path attribute is dropped.
        assertEquals("SESSION=abc123", cookiesSeen.get(1));
        assertTrue(http.get(base + "/home"));
        // A later, separate get to the same host still carries the cookie.
        assertEquals("SESSION=abc123", cookiesSeen.get(2));
    }

    @Test
    public void postsTextHexAndDeflatedBodiesAndReadsGzip() throws Exception {
        HttpManager http = new HttpManager();
        assertTrue(http.post(base + "/echo", "a=1&b=2"));
        // "a=1&b=2" is 7 bytes; the reply was gzipped, so reading "got 7" shows the client
        // decompressed it.
        assertEquals("got 7", http.getResult());
        assertArrayEquals("a=1&b=2".getBytes(StandardCharsets.UTF_8), bodies.get(0));

        assertTrue(http.postHex(base + "/echo", "0aff10"));
        // The hex text "0aff10" goes out as the three bytes 0x0a, 0xff, 0x10.
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0x10}, bodies.get(1));

        assertTrue(http.postX(base + "/echo", "compressed text"));
        // A default Inflater expects zlib-wrapped deflate data; 64 bytes is room enough for the
        // 15-byte text.
        Inflater inflater = new Inflater();
        inflater.setInput(bodies.get(2));
        byte[] plain = new byte[64];
        int n = inflater.inflate(plain);
        assertEquals("compressed text", new String(plain, 0, n, StandardCharsets.UTF_8));
    }

    @Test
    public void sessionCookieIsNotSentToAnotherHostWhoseNameContainsTheCookieHost() throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.10", 0), 0);
        List<String> otherCookies = new CopyOnWriteArrayList<>();
        other.createContext("/", ex -> {
            otherCookies.add(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            reply(ex, "other".getBytes(StandardCharsets.UTF_8), false);
        });
        other.start();
        try {
            HttpManager http = new HttpManager();
            assertTrue(http.get(base + "/login"));
            assertEquals("SESSION=abc123", cookiesSeen.get(1));
            assertTrue(http.get("http://127.0.0.10:" + other.getAddress().getPort() + "/"));
            // "null" is the text String.valueOf gives when no Cookie header came.
            assertEquals("null", otherCookies.get(0));
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void charsetWithASpaceAfterTheEqualsSignIsHonoured() {
        HttpManager http = new HttpManager();
        assertTrue(http.get(base + "/latin"));
        assertEquals("caf\u00e9", http.getResult());
    }

    @Test
    public void readTimeoutOfOneManagerDoesNotShortenAnother() {
        // The timeout is set on a separate manager; the one below must still wait out the
        // 1.5-second reply.
        new HttpManager().setReadTimeout(300);
        HttpManager http = new HttpManager();
        assertTrue(http.get(base + "/slow"));
        assertEquals("late", http.getResult());
    }
}

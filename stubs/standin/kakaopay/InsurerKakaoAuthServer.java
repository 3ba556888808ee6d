package standin.kakaopay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the insurer's KakaoPay authentication server (MA106040301.ecs: auth request,
 * MA106040302.ecs: status check), on loopback. The auth request checks the customer fields and
 * opens a transaction (authIdno, myselfCnfmAuthNo); the status check accepts a transaction once,
 * when the KakaoTalk signature of its authIdno is valid (see {@link KakaoTalkSignApp}), and answers
 * a simple-auth key. Replies are the JSON the app reads: rtnCd, rtnMsg and the values.
 */
public final class InsurerKakaoAuthServer {

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** myselfCnfmAuthNo to authIdno, for the transactions not yet checked. */
    private final Map<String, String> open = new ConcurrentHashMap<>();
    /** Simple-auth keys handed out, to the customer id they were given for. */
    private final Map<String, String> keys = new ConcurrentHashMap<>();

    private InsurerKakaoAuthServer(HttpServer server) {
        this.server = server;
    }

    public static InsurerKakaoAuthServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        InsurerKakaoAuthServer standIn = new InsurerKakaoAuthServer(http);
        http.createContext("/MA106040301.ecs", standIn::authRequest);
        http.createContext("/MA106040302.ecs", standIn::statusCheck);
        http.start();
        return standIn;
    }

    /** The address to give the app in place of the insurer's (scheme, host and port). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The customer id a simple-auth key was issued for, or null. */
    public String customerOf(String smplAuthKey) {
        return keys.get(smplAuthKey);
    }

    private void authRequest(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        for (String field : new String[]{"CUST_NM", "CUST_BIRTHDAY", "HNDPH_AREA_NO", "HNDPH_EXCH_NO", "HNDPH_SEQ"}) {
            String value = form.get(field);
            if (value == null || value.isEmpty()) {
                reply(exchange, "{\"rtnCd\":\"9001\",\"rtnMsg\":\"missing " + field + "\"}");
                return;
            }
        }
        if (!form.getOrDefault("CUST_BIRTHDAY", "").matches("\\d{8}")) {
            reply(exchange, "{\"rtnCd\":\"9002\",\"rtnMsg\":\"invalid CUST_BIRTHDAY\"}");
            return;
        }
        String authIdno = hex(16);
        String myselfCnfmAuthNo = hex(8);
        open.put(myselfCnfmAuthNo, authIdno + "|" + form.getOrDefault("CUST_ID", ""));
        reply(exchange, "{\"rtnCd\":\"0000\",\"rtnMsg\":\"OK\",\"authIdno\":\"" + authIdno
                + "\",\"myselfCnfmAuthNo\":\"" + myselfCnfmAuthNo + "\"}");
    }

    private void statusCheck(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String entry = open.get(form.getOrDefault("MYSELF_CNFM_AUTH_NO", ""));
        if (entry == null) {
            reply(exchange, "{\"rtnCd\":\"9101\",\"rtnMsg\":\"unknown transaction\"}");
            return;
        }
        String authIdno = entry.substring(0, entry.indexOf('|'));
        String code = form.getOrDefault("KAKAO_AUTH_CODE", "");
        if (!KakaoTalkSignApp.CODE_SIGNED.equals(code)
                || !KakaoTalkSignApp.signatureOf(authIdno).equals(form.get("KAKAO_AUTH_SIGN"))) {
            reply(exchange, "{\"rtnCd\":\"9102\",\"rtnMsg\":\"not signed\"}");
            return;
        }
        open.remove(form.get("MYSELF_CNFM_AUTH_NO"));
        String key = hex(16);
        keys.put(key, entry.substring(entry.indexOf('|') + 1));
        reply(exchange, "{\"rtnCd\":\"0000\",\"rtnMsg\":\"OK\",\"smplAuthKey\":\"" + key + "\"}");
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}

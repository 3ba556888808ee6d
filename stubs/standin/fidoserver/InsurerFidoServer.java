package standin.fidoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the insurer's FIDO server (MA106040201..205.ecs), on loopback, over plain HTTP.
 * It takes the form bodies the app posts (fields joined by '&', not URL-encoded) and answers the
 * JSON the app reads ({"result":{"bioAuthCommonDTO":{"rspnsCd",...},...}}):
 *   201 registration info: opens a registration with a challenge (FIDORegstReqMsg) and a ticket.
 *   202 registration: checks the FIDO response (the link app's signature over the 103 request it
 *       was given) with the public key sent, keeps the key for the app device id, answers an
 *       encrypted NIDCN (compatNumEnc).
 *   203 authentication info: for a registered app device id, a challenge and a ticket.
 *   (203..205 name the registration by DATA_KEY_APP_DEVICE_ID or, without it, DATA_KEY_DEVICE_ID.)
 *   204 authentication: checks the 115 signature with the registered key, the NIDCT (SHA-256 of
 *       the key) and the NIDCN handed out at 202; "0000" or an error code.
 *   205 deregistration: forgets the registration and answers the termination request; 5113 when
 *       the app device id is not registered.
 *   Failed 204 checks are counted per link-app device id (DATA_KEY_DEVICE_ID); at BLACKLIST_LIMIT
 *   the device is blacklisted: 204 refuses it (5006) until it is released.
 *   /auth/bio/blacklist/inq.do: the limit (blackListInspCnt) and the device's count
 *       (inspAuthFailCnt), bioAuthCommonDTO given as an array.
 *   /auth/bio/blacklist/reles.do: releases a blacklisted device (count cleared) and answers the text
 *       "true", or "false" when the device was not blacklisted.
 * The link app stand-in signs the request bundle it is given as "KEY=value;" in key order.
 */
public final class InsurerFidoServer {

    /** Site (joining organisation) and service codes this server answers with. */
    public static final String SITE_CODE = "00001";
    public static final String SVC_CODE = "001";
    /** Failed authentications that blacklist a device. */
    public static final int BLACKLIST_LIMIT = 5;

    private static final class Registration {
        String appDeviceId, deviceId, challenge, authTechCd, nidcn;
        PublicKey key;
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Tickets of registrations not yet completed. */
    private final Map<String, Registration> pending = new ConcurrentHashMap<>();
    /** Registrations by app device id. */
    private final Map<String, Registration> registered = new ConcurrentHashMap<>();
    /** Authentication tickets to {app device id, challenge, nidct challenge}. */
    private final Map<String, String[]> authPending = new ConcurrentHashMap<>();
    /** Failed authentications by link-app device id. */
    private final Map<String, Integer> authFailures = new ConcurrentHashMap<>();

    private InsurerFidoServer(HttpServer server) {
        this.server = server;
    }

    public static InsurerFidoServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        InsurerFidoServer standIn = new InsurerFidoServer(http);
        http.createContext("/app/MA106040201.ecs", e -> standIn.handle(e, standIn::regInfo));
        http.createContext("/app/MA106040202.ecs", e -> standIn.handle(e, standIn::register));
        http.createContext("/app/MA106040203.ecs", e -> standIn.handle(e, standIn::authInfo));
        http.createContext("/app/MA106040204.ecs", e -> standIn.handle(e, standIn::authenticate));
        http.createContext("/app/MA106040205.ecs", e -> standIn.handle(e, standIn::deregister));
        http.createContext("/auth/bio/blacklist/inq.do", e -> standIn.handle(e, standIn::blacklistInquiry));
        http.createContext("/auth/bio/blacklist/reles.do", e -> standIn.handle(e, standIn::blacklistRelease));
        http.start();
        return standIn;
    }

    /** The scheme, host and port to give the app in place of the insurer's. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public boolean isRegistered(String appDeviceId) {
        return registered.containsKey(appDeviceId);
    }

    /** Counts one failed authentication of the link app's device id (as a failed 204 does). */
    public void recordFailure(String deviceId) {
        authFailures.merge(deviceId, 1, Integer::sum);
    }

    public boolean isBlacklisted(String deviceId) {
        return authFailures.getOrDefault(deviceId, 0) >= BLACKLIST_LIMIT;
    }

    private interface Step {
        String answer(Map<String, String> form) throws Exception;
    }

    private String regInfo(Map<String, String> form) {
        String appDeviceId = form.get("DATA_KEY_APP_DEVICE_ID");
        String deviceId = form.get("DATA_KEY_DEVICE_ID");
        if (empty(appDeviceId) || empty(deviceId)) {
            return fail("5001");
        }
        Registration r = new Registration();
        r.appDeviceId = appDeviceId;
        r.deviceId = deviceId;
        r.challenge = token(24);
        r.authTechCd = "100";
        String ticket = token(10);
        pending.put(ticket, r);
        return "{\"result\":{\"bioAuthCommonDTO\":{\"rspnsCd\":\"0000\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"},"
                + "\"authTechCd\":\"" + r.authTechCd + "\",\"FIDORegstReqMsg\":\"" + r.challenge
                + "\",\"telmsgTckNo\":\"" + ticket + "\"}}";
    }

    private String register(Map<String, String> form) throws Exception {
        Registration r = pending.remove(String.valueOf(form.get("TELMSG_TCK_NO")));
        String fido = fidoOf(form);
        String pubKey = form.get("DATA_KEY_PUBKEY");
        if (r == null || fido == null || empty(pubKey)
                || !String.format("%05d", pubKey.length()).equals(form.get("DATA_KEY_PUBKEY_LEN"))) {
            return fail("5002");
        }
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pubKey)));
        String signed = "DATA_KEY_AUTH_TECH_CODE=" + r.authTechCd + ";DATA_KEY_CODE=103;DATA_KEY_FIDO=" + r.challenge
                + ";DATA_KEY_TLS_CERT=MI;";
        if (!verify(key, signed, fido)) {
            return fail("5003");
        }
        r.key = key;
        r.nidcn = token(32);
        registered.put(r.appDeviceId, r);
        return "{\"result\":{\"bioAuthCommonDTO\":{\"rspnsCd\":\"0000\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"},"
                + "\"compatNumEnc\":\"" + r.nidcn + "\"}}";
    }

    /** The registration named by the app device id or, where the app sends none, the link app's device id. */
    private Registration find(Map<String, String> form) {
        String appDeviceId = form.get("DATA_KEY_APP_DEVICE_ID");
        if (!empty(appDeviceId)) {
            return registered.get(appDeviceId);
        }
        for (Registration r : registered.values()) {
            if (r.deviceId.equals(form.get("DATA_KEY_DEVICE_ID"))) {
                return r;
            }
        }
        return null;
    }

    private String authInfo(Map<String, String> form) {
        Registration found = find(form);
        if (found == null) {
            return fail("5113");
        }
        String appDeviceId = found.appDeviceId;
        String challenge = token(24);
        String nidctChallenge = token(8);
        String ticket = token(10);
        authPending.put(ticket, new String[]{appDeviceId, challenge, nidctChallenge});
        return "{\"result\":{\"bioAuthCommonDTO\":{\"rspnsCd\":\"0000\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"},"
                + "\"svcCd\":\"" + SVC_CODE + "\",\"compatTokenChallenge\":\"" + nidctChallenge
                + "\",\"FIDOAuthReqMsg\":\"" + challenge + "\",\"telmsgTckNo\":\"" + ticket + "\"}}";
    }

    private String authenticate(Map<String, String> form) throws Exception {
        String[] open = authPending.remove(String.valueOf(form.get("TELMSG_TCK_NO")));
        Registration r = find(form);
        if (open == null || !"Y".equals(form.get("AUTH_RESULT")) || r == null || !open[0].equals(r.appDeviceId)) {
            return fail("5004");
        }
        if (isBlacklisted(r.deviceId)) {
            return fail("5006");
        }
        String fido = fidoOf(form);
        if (fido == null) {
            return fail("5004");
        }
        String signed = "DATA_KEY_CODE=115;DATA_KEY_FIDO=" + open[1] + ";DATA_KEY_NEED_KEY=N;DATA_KEY_NIDCT_CHALLENGE="
                + open[2] + ";DATA_KEY_SITE_CODE=" + SITE_CODE + ";DATA_KEY_SVC_CODE=" + SVC_CODE + ";DATA_KEY_TLS_CERT=MI;";
        StringBuilder nidct = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(r.key.getEncoded())) {
            nidct.append(String.format("%02X", b));
        }
        if (!verify(r.key, signed, fido) || !nidct.toString().equals(form.get("DATA_KEY_NIDCT"))
                || !r.nidcn.equals(form.get("DATA_KEY_ENC_NIDCN"))) {
            recordFailure(r.deviceId);
            return fail("5005");
        }
        authFailures.remove(r.deviceId);
        return "{\"result\":{\"bioAuthCommonDTO\":{\"rspnsCd\":\"0000\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"}}}";
    }

    private String deregister(Map<String, String> form) {
        Registration r = find(form);
        if (r == null) {
            return fail("5113");
        }
        registered.remove(r.appDeviceId);
        return "{\"result\":{\"bioAuthCommonDTO\":{\"rspnsCd\":\"0000\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"},"
                + "\"svcCd\":\"" + SVC_CODE + "\",\"FIDOTermntReqMsg\":\"" + token(24) + "\"}}";
    }

    private String blacklistInquiry(Map<String, String> form) {
        String deviceId = form.get("DATA_KEY_DEVICE_ID");
        String code = empty(deviceId) ? "5001" : "0000";
        return "{\"result\":{\"bioAuthCommonDTO\":[{\"rspnsCd\":\"" + code + "\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"}],"
                + "\"blackListInspCnt\":\"" + BLACKLIST_LIMIT + "\",\"inspAuthFailCnt\":\""
                + (empty(deviceId) ? 0 : authFailures.getOrDefault(deviceId, 0)) + "\"}}";
    }

    private String blacklistRelease(Map<String, String> form) {
        String deviceId = form.get("DATA_KEY_DEVICE_ID");
        return String.valueOf(!empty(deviceId) && isBlacklisted(deviceId) && authFailures.remove(deviceId) != null);
    }

    /** DATA_KEY_FIDO comes Base64 (MIME, wrapped) over the link app's text, with its length field. */
    private static String fidoOf(Map<String, String> form) {
        String wrapped = form.get("DATA_KEY_FIDO");
        if (wrapped == null) {
            return null;
        }
        String fido = new String(Base64.getMimeDecoder().decode(wrapped), StandardCharsets.UTF_8);
        return String.format("%05d", fido.length()).equals(form.get("DATA_KEY_FIDO_LEN")) ? fido : null;
    }

    private static boolean verify(PublicKey key, String text, String signatureB64Url) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getUrlDecoder().decode(signatureB64Url));
        } catch (Exception e) {
            return false;
        }
    }

    private static String fail(String code) {
        return "{\"result\":{\"bioAuthCommonDTO\":{\"rspnsCd\":\"" + code + "\",\"joingOrgnzCd\":\"" + SITE_CODE + "\"}}}";
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private void handle(HttpExchange exchange, Step step) throws IOException {
        String body;
        try {
            body = step.answer(readForm(exchange));
        } catch (Exception e) {
            body = fail("9999");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app joins name=value pairs with '&' and does not URL-encode them. */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : buffer.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return form;
    }
}

/*
 * Stand-in for the digital ARS / smart ARS portal server (the vendor's site server that
 * WiseMobile, LegacyConvert and CommunicatorV1/V2 call over HTTPS; it cannot be had). It runs on
 * this machine (127.0.0.1, the address the assets digitalars.txt / smartars.txt name) with a
 * self-signed certificate, and keeps the registrations it is sent:
 *   POST <digitalars_uri_sub_path> / <smartars_uri_sub_path>: registers phonekey + package_name
 *        with device_token (200), or removes it when device_token is "smartars_off" (200);
 *        400 when phonekey or device_token is missing.
 *   POST <digitalars_stat_uri_sub_path>: 200 when phonekey + package_name is registered, else 298.
 *   GET  <digitalars_mlpolicy_path>/mlpolicy.txt and /mlpolicy_v.txt: the policy and version set.
 *   POST the push result paths (agent/bind/sync result, select app id): 200, recorded.
 * Every request is recorded (path, form parameters, User-Agent).
 */
package standin.portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.X509Extensions;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.x509.X509V3CertificateGenerator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

public class DigitalArsServer {

    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final String userAgent;

        Request(String path, Map<String, String> params, String userAgent) {
            this.path = path;
            this.params = params;
            this.userAgent = userAgent;
        }
    }

    private final String insertPath, smartInsertPath, statPath, mlPolicyPath;
    private final List<String> resultPaths;
    private final Map<String, String> digitalRegistrations = new ConcurrentHashMap<>();
    private final Map<String, String> smartRegistrations = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private volatile String mlPolicy = "";
    private volatile String mlPolicyVersion = "";
    private HttpsServer server;
    private SSLContext serverContext;
    private SSLSocketFactory clientFactory;

    public DigitalArsServer(String insertPath, String smartInsertPath, String statPath, String mlPolicyPath,
                            List<String> resultPaths) {
        this.insertPath = insertPath;
        this.smartInsertPath = smartInsertPath;
        this.statPath = statPath;
        this.mlPolicyPath = mlPolicyPath;
        this.resultPaths = resultPaths;
    }

    public void start(int port) throws Exception {
        makeCertificate();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A socket factory that trusts this server's certificate. */
    public SSLSocketFactory clientSocketFactory() {
        return clientFactory;
    }

    public void setMlPolicy(String policyJson, String versionJson) {
        mlPolicy = policyJson;
        mlPolicyVersion = versionJson;
    }

    public boolean isDigitalRegistered(String phoneKey, String packageName) {
        return digitalRegistrations.containsKey(phoneKey + "|" + packageName);
    }

    public boolean isSmartRegistered(String phoneKey, String packageName) {
        return smartRegistrations.containsKey(phoneKey + "|" + packageName);
    }

    /** Forgets a registration on the server side only, as when the server's records change. */
    public void dropDigitalRegistration(String phoneKey, String packageName) {
        digitalRegistrations.remove(phoneKey + "|" + packageName);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(readAll(exchange.getRequestBody()));
            if (exchange.getRequestURI().getRawQuery() != null) {
                params.putAll(parse(exchange.getRequestURI().getRawQuery()));
            }
            requests.add(new Request(path, params, exchange.getRequestHeaders().getFirst("User-Agent")));

            int status = 404;
            String body = "";
            if (path.equals(insertPath)) {
                status = register(digitalRegistrations, params);
            } else if (path.equals(smartInsertPath)) {
                status = register(smartRegistrations, params);
            } else if (path.equals(statPath)) {
                status = digitalRegistrations.containsKey(params.get("phonekey") + "|" + params.get("package_name")) ? 200 : 298;
            } else if (path.equals(mlPolicyPath + "/mlpolicy.txt")) {
                status = 200;
                body = mlPolicy;
            } else if (path.equals(mlPolicyPath + "/mlpolicy_v.txt")) {
                status = 200;
                body = mlPolicyVersion;
            } else if (resultPaths.contains(path)) {
                status = 200;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private static int register(Map<String, String> registrations, Map<String, String> params) {
        String phoneKey = params.get("phonekey");
        String token = params.get("device_token");
        if (phoneKey == null || phoneKey.isEmpty() || token == null || token.isEmpty()) {
            return 400;
        }
        String key = phoneKey + "|" + params.get("package_name");
        if ("smartars_off".equals(token)) {
            registrations.remove(key);
        } else {
            registrations.put(key, token);
        }
        return 200;
    }

    private static String readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String form) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(name, value);
        }
        return params;
    }

    @SuppressWarnings("deprecation")
    private void makeCertificate() throws Exception {
        if (Security.getProvider("SC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X500Principal name = new X500Principal("CN=127.0.0.1");
        X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
        certificate.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        certificate.setIssuerDN(name);
        certificate.setSubjectDN(name);
        certificate.setNotBefore(new Date(System.currentTimeMillis() - 3600_000L));
        certificate.setNotAfter(new Date(System.currentTimeMillis() + 24 * 3600_000L));
        certificate.setPublicKey(pair.getPublic());
        certificate.setSignatureAlgorithm("SHA256WithRSAEncryption");
        certificate.addExtension(X509Extensions.SubjectAlternativeName, false,
                new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        X509Certificate cert = certificate.generate(pair.getPrivate(), "SC");

        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", pair.getPrivate(), password, new X509Certificate[]{cert});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keys.getKeyManagers(), null, null);

        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("server", cert);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trustStore);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);
        clientFactory = clientContext.getSocketFactory();
    }
}

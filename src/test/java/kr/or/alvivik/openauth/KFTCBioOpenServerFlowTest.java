package kr.or.alvivik.openauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.x509.X509V3CertificateGenerator;

import standin.openauthserver.BioOpenAuthServer;

/** PIN bio open auth against the server stand-in: register, OTP, authenticate, deregister; failure count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KFTCBioOpenServerFlowTest {

    private static final String TRID = "123456789012345678901";
    private final List<Object[]> results = new ArrayList<>();
    private BioOpenAuthServer server;
    private KFTCBioOpenManager manager;

    @Before
    public void setUp() throws Exception {
        server = BioOpenAuthServer.start();
        System.setProperty("kftc.server", server.baseUrl());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        signApp(app);
        manager = KFTCBioOpenManager.getInstance(app);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        System.clearProperty("kftc.server");
        server.stop();
    }

    /** Gives the app package a signing certificate, as an installed APK has (the request carries its hash). */
    @SuppressWarnings("deprecation")
    private static void signApp(Application app) throws Exception {
        if (Security.getProvider("SC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
        certificate.setSerialNumber(BigInteger.ONE);
        certificate.setIssuerDN(new X500Principal("CN=app"));
        certificate.setSubjectDN(new X500Principal("CN=app"));
        certificate.setNotBefore(new Date(0));
        certificate.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        certificate.setPublicKey(pair.getPublic());
        certificate.setSignatureAlgorithm("SHA256WithRSAEncryption");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(certificate.generate(pair.getPrivate(), "SC").getEncoded())};
    }

    private static Bundle request(String pin) {
        Bundle b = new Bundle();
        b.putString("DATA_KEY_SITE_CODE", "12345");
        b.putString("DATA_KEY_SVC_CODE", "001");
        b.putString("DATA_KEY_AUTH_TECH_CODE", "116");
        b.putString("DATA_KEY_REG_WAY_CODE", "01");
        b.putString("DATA_KEY_TRID", TRID);
        b.putString("DATA_KEY_NEED_KEY", "N");
        b.putString("DATA_KEY_AUTH_TYPE", "2");
        b.putString("DATA_KEY_TRAN_EXIST", "N");
        b.putByteArray("DATA_KEY_PIN", pin.getBytes());
        return b;
    }

    /** Runs one call to its listener result: code and data. */
    private Object[] run(java.util.function.Consumer<OnCompleteListener> call) {
        results.clear();
        call.accept((code, data) -> results.add(new Object[]{code, data}));
        for (int i = 0; i < 20 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    private void register() {
        Object[] reg = run(l -> manager.reqBioOpenReg(request("135790"), l));
        assertEquals("0000", reg[0]);
        assertNotNull(((Bundle) reg[1]).getString("DATA_KEY_REG_TOKEN"));
        assertNotNull(((Bundle) reg[1]).getString("DATA_KEY_USER_PUBKEY"));
        assertEquals(1, server.registrationCount());
    }

    @Test
    public void registerThenOtpThenAuthenticateThenDeregister() throws Exception {
        register();

        Object[] otp = run(l -> manager.getBioOpenOTP(request("135790"), l));
        assertEquals("0000", otp[0]);
        assertEquals(server.expectedOtp(TRID), ((Bundle) otp[1]).getString("DATA_KEY_AUTH_TOKEN"));

        Object[] auth = run(l -> manager.reqBioOpenAuth(request("135790"), l));
        assertEquals("0000", auth[0]);
        assertEquals(server.expectedOtp(TRID), ((Bundle) auth[1]).getString("DATA_KEY_AUTH_TOKEN"));
        assertNotNull(((Bundle) auth[1]).getString("DATA_KEY_USER_SIGN_DATA"));

        Object[] dereg = run(l -> manager.reqBioOpenDeReg(request("135790"), l));
        assertEquals("0000", dereg[0]);
        assertEquals(0, server.registrationCount());
        // the row is gone: no OTP without a registration
        assertEquals("-4002", run(l -> manager.getBioOpenOTP(request("135790"), l))[0]);
    }

    @Test
    public void fiveWrongPinsLockTheRegistration() {
        register();
        for (int count = 1; count <= 5; count++) {
            Object[] fail = run(l -> manager.reqBioOpenAuth(request("000000"), l));
            assertEquals("-4301", fail[0]);
            assertEquals(Integer.toString(count), ((Bundle) fail[1]).getString("DATA_KEY_AUTH_FAIL_COUNT"));
        }
        assertEquals("-4303", run(l -> manager.reqBioOpenAuth(request("135790"), l))[0]);
    }
}

/*
 * Drives KFTCBioOpenManager through whole flows against a BioOpenAuthServer started on this
 * machine for each test, whose base URL is put in the kftc.server system property. AsyncTask work
 * runs inline on the calling thread, and await() idles the main looper until the listener has
 * fired once, so run() turns each asynchronous manager call into one code and data result. Each
 * test starts with a fixed ANDROID_ID and an app package that carries a self-signed signing
 * certificate. Fingerprint and pattern tests drive the screens the manager starts, using a shadow
 * sensor and touch events.
 */
package kr.or.alvivik.openauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.alvivik.mobile.authenticator.PatternActivity;
import org.alvivik.mobile.authenticator.R;
import org.alvivik.mobile.authenticator.ui.widget.PatternWidget;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.x509.X509V3CertificateGenerator;

import standin.keystore.AndroidKeyStoreProvider;
import standin.openauthserver.BioOpenAuthServer;

/** Bio open auth against the server stand-in: PIN register, OTP, authenticate, deregister; failure count; fingerprint and pattern registration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KFTCBioOpenServerFlowTest {

    /**
     * Sent in every request, and the key under which the server's expected OTP is looked up.
     */
    private static final String TRID = "123456789012345678901";
    /**
     * Cleared by start(); await() insists on exactly one entry.
     */
    private final List<Object[]> results = new ArrayList<>();
    private BioOpenAuthServer server;
    private KFTCBioOpenManager manager;

    @Before
    public void setUp() throws Exception {
        server = BioOpenAuthServer.start();
        System.setProperty("kftc.server", server.baseUrl());
        // Background work runs on the calling thread at once; anything posted to the main looper
        // waits for await() or an idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        signApp(app);
        manager = KFTCBioOpenManager.getInstance(app);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        // Removes the provider useShortKey may have installed; removeProvider does nothing when it
        // is absent.
        Security.removeProvider("ShortRsaKey");
        System.clearProperty("kftc.server");
        server.stop();
    }

    /** Gives the app package a signing certificate, as an installed APK has (the request carries its hash). */
    @SuppressWarnings("deprecation")
    private static void signApp(Application app) throws Exception {
        // The spongycastle provider registers as "SC", which certificate.generate asks for below;
        // the check avoids adding it twice, since providers stay installed for the whole JVM.
        if (Security.getProvider("SC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
        certificate.setSerialNumber(BigInteger.ONE);
        // Issuer and subject are the same, and the certificate is signed with its own private key,
        // so it is self-signed.
        certificate.setIssuerDN(new X500Principal("CN=app"));
        certificate.setSubjectDN(new X500Principal("CN=app"));
        certificate.setNotBefore(new Date(0));
        // Valid from the epoch to one day from now: 86,400,000 ms is 24 hours.
        certificate.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        certificate.setPublicKey(pair.getPublic());
        certificate.setSignatureAlgorithm("SHA256WithRSAEncryption");
        // The shadow's mutable PackageInfo lets the signatures the package manager reports be set
        // directly.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(certificate.generate(pair.getPrivate(), "SC").getEncoded())};
    }

    /**
     * A PIN request for site "12345" with auth tech "116" and the shared TRID; the other string
     * fields are the same for every call.
     */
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

    /**
     * Same request with another auth tech code; the fingerprint and pattern tests pass an empty
     * PIN.
     */
    private static Bundle request(String pin, String authTechCode) {
        Bundle b = request(pin);
        b.putString("DATA_KEY_AUTH_TECH_CODE", authTechCode);
        return b;
    }

    /** Runs one call to its listener result: code and data. */
    private Object[] run(java.util.function.Consumer<OnCompleteListener> call) {
        start(call);
        return await();
    }

    private void start(java.util.function.Consumer<OnCompleteListener> call) {
        results.clear();
        call.accept((code, data) -> results.add(new Object[]{code, data}));
    }

    private Object[] await() {
        // Up to 100 rounds of 100 ms looper time, 10 seconds at most, stopping as soon as a result
        // arrives.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Fails on no callback and equally on a second callback for one call.
        assertEquals(1, results.size());
        return results.get(0);
    }

    /** The registration result holds the token and key, and the row is saved (the OTP reads it). */
    private void assertRegistered(Object[] reg, String authTechCode) {
        assertEquals("0000", reg[0]);
        assertNotNull(((Bundle) reg[1]).getString("DATA_KEY_REG_TOKEN"));
        assertNotNull(((Bundle) reg[1]).getString("DATA_KEY_USER_PUBKEY"));
        assertEquals(1, server.registrationCount());
        // Uses an empty PIN and the same auth tech code the registration used.
        assertEquals("0000", run(l -> manager.getBioOpenOTP(request("", authTechCode), l))[0]);
    }

    private void register() {
        // Registers with PIN 135790, the PIN the later authentication calls use as the correct
        // one.
        Object[] reg = run(l -> manager.reqBioOpenReg(request("135790"), l));
        assertEquals("0000", reg[0]);
        assertNotNull(((Bundle) reg[1]).getString("DATA_KEY_REG_TOKEN"));
        assertNotNull(((Bundle) reg[1]).getString("DATA_KEY_USER_PUBKEY"));
        assertEquals(1, server.registrationCount());
    }

    @Test
    public void fingerprintRegistration() {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        // The keyguard is made secure and the permission granted before the request is made.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // start, not run: no result comes until the finger screen has succeeded.
        start(l -> manager.reqBioOpenReg(request("", "100"), l));

        // Built but not yet set up, so the sensor shadow of the screen's own FingerprintManager
        // can be prepared before onCreate and onResume run.
        ActivityController<KFTCBioOpenFingerActivity> screen =
                Robolectric.buildActivity(KFTCBioOpenFingerActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowFingerprintManager sensor = Shadow.extract(screen.get().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint, set before setup() brings the screen up.
        sensor.setDefaultFingerprints(1);
        screen.setup();
        // Reports a successful touch to the authentication the screen began during setup.
        sensor.authenticationSucceeds();

        assertRegistered(await(), "100");
    }

    @Test
    public void patternRegistration() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        // Auth tech "121" starts the pattern registration screen, which in turn starts a
        // PatternActivity for each drawing.
        start(l -> manager.reqBioOpenReg(request("", "121"), l));
        Activity screen = Robolectric.buildActivity(KFTCBioOpenPatternActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The first drawing has to finish before the pattern screen starts the second
        // PatternActivity.
        drawPattern(shadowOf(screen).getNextStartedActivity()); // first drawing
        drawPattern(shadowOf(screen).getNextStartedActivity()); // the same again

        assertRegistered(await(), "121");
    }

    /** Draws six nodes (top row, then the middle row backwards) on the pattern screen the intent starts. */
    private static void drawPattern(Intent started) throws InterruptedException {
        // Fails early if the pattern screen started anything other than PatternActivity.
        assertEquals(PatternActivity.class.getName(), started.getComponent().getClassName());
        PatternActivity patternScreen = Robolectric.buildActivity(PatternActivity.class, started).setup().get();
        PatternWidget widget = patternScreen.findViewById(R.id.pattern);
        // Touches wait until the widget is visible.
        idleUntil(() -> widget.getVisibility() == View.VISIBLE);
        // Child indices of the widget's nodes, in drawing order: DOWN on the first, MOVE through
        // the rest.
        int[] nodes = {0, 1, 2, 5, 4, 3};
        for (int i = 0; i < nodes.length; i++) {
            View node = widget.getChildAt(nodes[i]);
            long now = SystemClock.uptimeMillis();
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Each touch lands at the centre of its node; for example, a node from left 0 to right
            // 120 gives x = 60.
            widget.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (node.getLeft() + node.getRight()) / 2f, (node.getTop() + node.getBottom()) / 2f, 0));
        }
        // UP is sent over node 3, the last node of the path, which ends the drawing.
        View last = widget.getChildAt(3);
        long now = SystemClock.uptimeMillis();
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (last.getLeft() + last.getRight()) / 2f, (last.getTop() + last.getBottom()) / 2f, 0));
        // The PatternActivity finishing marks the drawing as taken.
        idleUntil(patternScreen::isFinishing);
    }

    /** The pattern screen works on background threads: runs the main looper until done. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each 50 ms of looper time plus 10 ms of real sleep so the background
        // threads get to run, about 3 seconds of real time in all. It returns quietly on timeout
        // and leaves the failure to the next assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Hands out {@link #pair} as the manager's new RSA key pair (KeyPairGenerator "RSA"). */
    public static final class FixedRsaGenerator extends KeyPairGeneratorSpi {
        /**
         * Static, so every instance the provider creates hands out the same pair; useShortKey sets
         * it before the provider is installed.
         */
        static KeyPair pair;
        /**
         * The requested size is ignored because the pair is already made.
         */
        @Override public void initialize(int keySize, SecureRandom random) { }
        @Override public KeyPair generateKeyPair() { return pair; }
    }

    /**
     * Makes the registration's key a 2048-bit one whose PKCS#8 form is under 1216 bytes (about 1 key in 35):
     * its AES form is then 1216 bytes, not the usual 1232, and the stored text is shorter.
     */
    private static void useShortKey() throws Exception {
        // SHA1PRNG seeded before its first use gives the same sequence each run, so the same key
        // comes out every time.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        random.setSeed(32); // the first key of this seed is short
        // SunRsaSign is named explicitly so the key comes from the JDK's RSA generator whatever
        // other providers are installed.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        generator.initialize(2048, random);
        do {
            FixedRsaGenerator.pair = generator.generateKeyPair();
        } while (FixedRsaGenerator.pair.getPrivate().getEncoded().length >= 1216);
        // At position 1 so the manager's KeyPairGenerator "RSA" gets FixedRsaGenerator; tearDown
        // removes it.
        Security.insertProviderAt(new Provider("ShortRsaKey", "1.0", "fixed RSA key pair") {{
            put("KeyPairGenerator.RSA", FixedRsaGenerator.class.getName());
        }}, 1);
    }

    @Test
    public void registerThenOtpThenAuthenticateThenDeregister() throws Exception {
        useShortKey();
        // Registration comes after useShortKey, so the stored private key is the short one.
        register();

        Object[] otp = run(l -> manager.getBioOpenOTP(request("135790"), l));
        assertEquals("0000", otp[0]);
        // The OTP must equal what the server expects for TRID.
        assertEquals(server.expectedOtp(TRID), ((Bundle) otp[1]).getString("DATA_KEY_AUTH_TOKEN"));

        Object[] auth = run(l -> manager.reqBioOpenAuth(request("135790"), l));
        assertEquals("0000", auth[0]);
        // Authentication returns the same OTP as its token, plus signature data.
        assertEquals(server.expectedOtp(TRID), ((Bundle) auth[1]).getString("DATA_KEY_AUTH_TOKEN"));
        assertNotNull(((Bundle) auth[1]).getString("DATA_KEY_USER_SIGN_DATA"));

        Object[] dereg = run(l -> manager.reqBioOpenDeReg(request("135790"), l));
        assertEquals("0000", dereg[0]);
        // Deregistration removed the server's registration too.
        assertEquals(0, server.registrationCount());
        // the row is gone: no OTP without a registration
        assertEquals("-4002", run(l -> manager.getBioOpenOTP(request("135790"), l))[0]);
    }

    @Test
    public void fiveWrongPinsLockTheRegistration() {
        register();
        // Five wrong PINs: each fails with -4301, and the reported count goes 1, 2, 3, 4, 5.
        for (int count = 1; count <= 5; count++) {
            Object[] fail = run(l -> manager.reqBioOpenAuth(request("000000"), l));
            assertEquals("-4301", fail[0]);
            assertEquals(Integer.toString(count), ((Bundle) fail[1]).getString("DATA_KEY_AUTH_FAIL_COUNT"));
        }
        // After five failures even the correct PIN gets -4303.
        assertEquals("-4303", run(l -> manager.reqBioOpenAuth(request("135790"), l))[0]);
    }
}

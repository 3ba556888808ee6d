/*
 * Exercises KFTCBioOpenManager with every AsyncTask captured in tasks instead of run, so a test
 * runs each background step itself and can see which step is queued next. Listener callbacks land
 * in results as code and data pairs in call order. ANDROID_ID is fixed before each test, which
 * makes the reported device id predictable.
 */
package kr.or.alvivik.openauth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadow.api.Shadow;

/**
 * Bio open auth: phone info, the checks of a registration request, and PIN registration up to the
 * server connect (held, not sent: no server runs here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KFTCBioOpenManagerTest {

    /**
     * AsyncTask work handed to the executor, in submission order; each item stays queued until a
     * test removes and runs it.
     */
    private final List<Runnable> tasks = new ArrayList<>();
    /**
     * One {code, data} array per listener call, in the order the calls came.
     */
    private final List<Object[]> results = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void tearDown() {
        // Restores the normal executor so the capture does not leak into other test classes.
        ShadowPausedAsyncTask.reset();
    }

    private OnCompleteListener listener() {
        return (code, data) -> results.add(new Object[]{code, data});
    }

    /**
     * A PIN registration request whose site code and auth tech code vary; the transaction id has
     * 21 characters.
     */
    private static Bundle regRequest(String site, String tech) {
        Bundle b = new Bundle();
        b.putString("DATA_KEY_SITE_CODE", site);
        b.putString("DATA_KEY_SVC_CODE", "001");
        b.putString("DATA_KEY_AUTH_TECH_CODE", tech);
        b.putString("DATA_KEY_REG_WAY_CODE", "01");
        b.putString("DATA_KEY_TRID", "123456789012345678901");
        b.putByteArray("DATA_KEY_PIN", "135790".getBytes());
        return b;
    }

    @Test
    public void phoneInfoGivesTheDeviceIdAndTheAuthTechs() throws Exception {
        // With the permission and the fingerprint hardware present, the list holds the fingerprint
        // code "100" first.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setIsHardwareDetected(true);

        KFTCBioOpenManager.getInstance(app).getOpenPhoneInfo(listener());

        assertEquals("0000", results.get(0)[0]);
        Bundle data = (Bundle) results.get(0)[1];
        assertArrayEquals(new String[]{"100", "121", "116"}, data.getStringArray("DATA_KEY_AUTH_TECH_LIST"));
        // Expected device id: SHA-256 of ANDROID_ID followed by a fixed suffix, 32 bytes written
        // as 64 upper-case hex digits; the returned id is upper-cased before the compare, so its
        // case does not matter.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                ("a1b2c3d4e5f60718" + "moOTxngVUubA049HyJhUjMkQjFaltjDmhzss9SKOV46ZEteuiCaHy1iBJXiWHFps").getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02X", b));
        assertEquals(hex.toString(), data.getString("DATA_KEY_DEVICE_ID").toUpperCase());
        assertEquals("0100", data.getString("DATA_KEY_VERSION"));
    }

    @Test
    public void aBadRequestIsRefused() {
        KFTCBioOpenManager manager = KFTCBioOpenManager.getInstance(app);
        manager.reqBioOpenReg(regRequest("123", "116"), listener());
        manager.reqBioOpenReg(regRequest("12345", "999"), listener());
        // Both are answered before any queued task runs: the three-character site code gets -4001
        // and the auth tech code "999" gets -4003.
        assertEquals("-4001", results.get(0)[0]);
        assertEquals("-4003", results.get(1)[0]);
    }

    @Test
    public void pinRegistrationStoresTheEncryptedKeyThenConnects() throws Exception {
        KFTCBioOpenManager.getInstance(app).reqBioOpenReg(regRequest("12345", "116"), listener());
        // reqBioOpenReg returns with exactly one step queued and no callback yet.
        assertEquals(1, tasks.size());
        tasks.remove(0).run();                       // the RSA key pair
        // Runs whatever that step posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Still no callback: success is reported only after the server step, and the message
        // prints any early result.
        assertEquals(results.toString(), 0, results.size());
        byte[] stored = KFTCBioOpenDBManager.readRsaPrivateKey(app, "116");
        assertNotNull(stored);
        // The stored key is a multiple of 16 bytes long, as padded block-cipher output with
        // 16-byte blocks is.
        assertEquals(0, stored.length % 16);
        assertEquals(1, tasks.size());               // the server connect, held
    }

    /** A KeyPairGenerator "RSA" that gives no key pair (a thrown error would move on to the next provider). */
    public static final class FailingRsaGenerator extends KeyPairGeneratorSpi {
        @Override public void initialize(int keySize, SecureRandom random) { }
        @Override public KeyPair generateKeyPair() { return null; }
    }

    @Test
    public void aFailedKeyGenerationStopsThePinRegistration() {
        // Put at position 1 so KeyPairGenerator.getInstance("RSA") picks it first; the finally
        // block removes it so later tests get real keys.
        Security.insertProviderAt(new Provider("FailingRsaKey", "1.0", "failing RSA key pair") {{
            put("KeyPairGenerator.RSA", FailingRsaGenerator.class.getName());
        }}, 1);
        try {
            KFTCBioOpenManager.getInstance(app).reqBioOpenReg(regRequest("12345", "116"), listener());
            tasks.remove(0).run();                   // the RSA key pair, failing
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Security.removeProvider("FailingRsaKey");
        }

        // -4201 reaches the listener once the failing step has run.
        assertEquals("-4201", results.get(0)[0]);
        // No key was stored, so reading it throws.
        assertThrows(KFTCBioOpenException.class, () -> KFTCBioOpenDBManager.readRsaPrivateKey(app, "116"));
        assertEquals(0, tasks.size());               // no server connect
    }

    @Test
    public void aFingerScreenWithoutBizCodeReportsAnErrorAndCloses() {
        KFTCBioOpenManager.getInstance(app).reqBioOpenReg(regRequest("12345", "100"), listener());
        // Auth tech "100" starts the finger screen instead of queuing a task; the test takes its
        // intent, gives it an empty private key extra and strips the biz code extra.
        Intent started = shadowOf(app).getNextStartedActivity().putExtra("DATA_KEY_PRIVKEY", "");
        started.removeExtra("DATA_KEY_BIZ_CODE");

        // create() alone is enough for the screen to notice the missing extra.
        KFTCBioOpenFingerActivity screen =
                Robolectric.buildActivity(KFTCBioOpenFingerActivity.class, started).create().get();

        // -4399 goes to the listener and the screen finishes itself.
        assertEquals("-4399", results.get(0)[0]);
        assertTrue(screen.isFinishing());
    }
}

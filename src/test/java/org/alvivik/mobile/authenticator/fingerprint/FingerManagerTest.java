/*
 * Tests FingerManager against Robolectric's fingerprint shadow. Each test builds an activity whose
 * sensor reports hardware, optionally makes the device ready, and collects every reply bundle the
 * manager posts to a main-looper handler. Registration and authentication finish only after the
 * test tells the shadow a finger was read and then runs the looper, since replies arrive as
 * messages. The last test checks, through the crypto helper directly, that making an auth token
 * writes neither the device id nor values derived from it to the log.
 */
package org.alvivik.mobile.authenticator.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.alvivik.mobile.authenticator.fingerprint.util.FingerprintCryptoUtil;
import org.alvivik.mobile.util.StringUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLog;

import standin.keystore.AndroidKeyStoreProvider;

/** FingerManager: registration with the (shadowed) sensor, and the device checks it makes first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FingerManagerTest {

    private final List<Bundle> replies = new ArrayList<>();
    private Activity activity;
    /**
     * Shadow of the activity's fingerprint service, used to set what the device has and to play
     * finger reads.
     */
    private ShadowFingerprintManager sensor;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sensor = (ShadowFingerprintManager) Shadow.extract(activity.getSystemService(FingerprintManager.class));
        // Hardware is present in every test; the no-service test hides the service through its own
        // context instead.
        sensor.setIsHardwareDetected(true);
    }

    private Handler handler() {
        return new Handler(Looper.getMainLooper(), msg -> {
            replies.add(msg.getData());
            return true;
        });
    }

    private void readyDevice() {
        // Ready means a secure lock screen, the fingerprint permission granted and one enrolled
        // finger; the screen-lock refusal test leaves all three out.
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        sensor.setDefaultFingerprints(1);
    }

    @Test
    public void registrationSucceedsWithARecognisedFinger() {
        readyDevice();
        FingerManager manager = new FingerManager("open", activity, handler());
        manager.fingerprintReg();
        // The shadow delivers the success to the authentication that fingerprintReg started, and
        // the idle that follows lets the manager's reply message run.
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(1, replies.size());
        assertEquals("000", replies.get(0).getString("resultCode"));
        // The token's value is not checked here; the next test compares a registration token with
        // a later authentication token.
        assertNotNull(replies.get(0).getString("authToken"));
    }

    @Test
    public void registrationSurvivesAnUnrecognisedFingerFirst() {
        readyDevice();
        new FingerManager("open", activity, handler()).fingerprintReg();
        // A rejected finger leaves the registration running; the total of two replies below shows
        // it posts nothing, and the following success still completes it.
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A fresh manager authenticates and must produce the same token the registration made, so
        // the token does not depend on the manager instance.
        new FingerManager("open", activity, handler()).fingerprintAuth();
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(2, replies.size());
        assertEquals("000", replies.get(0).getString("resultCode"));
        assertEquals("000", replies.get(1).getString("resultCode"));
        assertEquals(replies.get(0).getString("authToken"), replies.get(1).getString("authToken"));
    }

    @Test
    public void aDeviceWithoutFingerprintServiceIsReportedNotSupported() {
        // Answers null only for the fingerprint service, so the manager sees a device without it
        // while every other service still comes from the activity.
        Context noSensor = new ContextWrapper(activity) {
            @Override
            public Object getSystemService(String name) {
                return Context.FINGERPRINT_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        // The check runs in the constructor: building the manager alone posts the refusal, with no
        // call to fingerprintReg.
        new FingerManager("open", noSensor, handler());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, replies.size());
        assertEquals(FingerprintConst.FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, replies.get(0).getString("resultCode"));
    }

    @Test
    public void aDeviceWithoutScreenLockIsRefused() {
        // Without readyDevice the permission and enrolled finger are missing too, yet the single
        // reply names the screen lock.
        new FingerManager("open", activity, handler());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, replies.size());
        assertEquals(FingerprintConst.FINGERPRINT_RESULT_CODE_NO_SCREEN_LOCK, replies.get(0).getString("resultCode"));
    }

    @Test
    public void theAuthTokenIsMadeWithoutLoggingTheDeviceId() throws Exception {
        // The test sets the device id itself so it knows which strings must not appear in the log.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        byte[] hash = FingerprintCryptoUtil.sha256("9774d56d682e549c");
        // Rebuilds from the id's digest the bytes picked by the digits also passed to
        // makeAuthToken: byte i comes from index i*4 plus digit i, so indexes 0, 5, 10, 15, 16,
        // 21, 26 and 31, one from each four-byte group of the 32-byte digest.
        byte[] selected = new byte[8];
        for (int i = 0; i < 8; i++) {
            // The sum i*4 + char - '0' is evaluated left to right, which still gives i*4 plus the
            // digit's value.
            selected[i] = hash[i * 4 + "01230123".charAt(i) - '0'];
        }
        String idHash = StringUtil.byteArrayToHexString(hash);
        String selectedHex = StringUtil.byteArrayToHexString(selected);
        // Clears the log so only what makeAuthToken writes is checked.
        ShadowLog.clear();

        byte[] token = FingerprintCryptoUtil.makeAuthToken(activity, "01230123", new byte[]{1, 2, 3});

        // Beyond the 32-byte length, each log line must contain neither the raw id, nor the first
        // 16 hex characters of its digest, nor the hex of the picked bytes.
        assertEquals(32, token.length);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("9774d56d682e549c") || item.msg.contains(idHash.substring(0, 16)));
            assertFalse(item.msg, item.msg.contains(selectedHex));
        }
    }
}

/*
 * Exercises WiseMobile's registration calls against the portal server: turning DigitalARS and
 * SmartARS on and off, refusing empty input locally, and detecting when the server no longer knows
 * the device. Each call reports its code through listener into results, and result takes one code.
 * Each call is therefore followed by exactly one result() before the next call, so codes are
 * matched to the right call. PHONE is shared with other tests in this package.
 */
package kr.co.sellefen.wiseportalweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WiseMobileTest {
    static final String PHONE = "01012345678";
    static final String PACKAGE = "com.pellelia.kbinsure";

    @Rule
    public PortalServerRule portal = new PortalServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final WiseMobile wiseMobile = WiseMobile.getInstance();
    /**
     * Capacity 4: if more than four codes were left unread, add would throw IllegalStateException
     * on the listener's thread.
     */
    private final BlockingQueue<Integer> results = new ArrayBlockingQueue<>(4);
    private final InitResultListener listener = results::add;

    /**
     * Waits up to 20 s. A timeout returns Integer.MIN_VALUE instead of unboxing null, so the
     * assertEquals fails with a value rather than a NullPointerException.
     */
    private int result() throws InterruptedException {
        Integer code = results.poll(20, TimeUnit.SECONDS);
        return code == null ? Integer.MIN_VALUE : code;
    }

    @Test
    public void digitalArsOnRegistersWithServerAndOffRemovesIt() throws Exception {
        wiseMobile.setDigitalArsEnable(context, true, PHONE, "fcm-token-1", listener);
        assertEquals(WiseMobile.SARS_SUCCESS, result());
        assertTrue(portal.server.isDigitalRegistered(PHONE, PACKAGE));
        // The first request the server recorded must carry this user agent.
        assertEquals("SMART IVR Client", portal.server.requests().get(0).userAgent);
        assertTrue(wiseMobile.getDigitalArsEnable(context));
        assertEquals(PHONE, wiseMobile.getPhoneNumber(context));

        wiseMobile.setDigitalArsEnable(context, false, PHONE, "fcm-token-1", listener);
        assertEquals(WiseMobile.SARS_SUCCESS, result());
        assertFalse(portal.server.isDigitalRegistered(PHONE, PACKAGE));
        assertFalse(wiseMobile.getDigitalArsEnable(context));
    }

    @Test
    public void enableWithoutPhoneOrTokenIsRefusedBeforeTheServer() throws Exception {
        // The empty phone is checked before the token. Both calls are refused with their own
        // codes, and no request reaches the server.
        wiseMobile.setDigitalArsEnable(context, true, "", "fcm-token-1", listener);
        assertEquals(WiseMobile.SARS_PHONE_NUMBER_EMPTY, result());
        wiseMobile.setDigitalArsEnable(context, true, PHONE, "", listener);
        assertEquals(WiseMobile.SARS_REGISTRATIONID_EMPTY, result());
        assertTrue(portal.server.requests().isEmpty());
    }

    @Test
    public void serverThatForgotTheDeviceIsAMismatchAndBlocksTheUpdatePath() throws Exception {
        wiseMobile.setDigitalArsEnable(context, true, PHONE, "fcm-token-1", listener);
        assertEquals(WiseMobile.SARS_SUCCESS, result());
        BlockingQueue<Boolean> match = new ArrayBlockingQueue<>(1);

        // false while the server still holds the registration just made.
        wiseMobile.isMismatchWithServer(context, match::add);
        assertEquals(Boolean.FALSE, match.poll(20, TimeUnit.SECONDS));

        // After the server drops the device, the check reports a mismatch and also turns the local
        // DigitalARS flag off.
        portal.server.dropDigitalRegistration(PHONE, PACKAGE);
        wiseMobile.isMismatchWithServer(context, match::add);
        assertEquals(Boolean.TRUE, match.poll(20, TimeUnit.SECONDS));
        assertFalse(wiseMobile.getDigitalArsEnable(context));

        // After a mismatch, initDigitalArsEnable fails with SARS_MISMATCH_FAIL, while
        // setDigitalArsEnable still registers again and restores the server entry.
        wiseMobile.initDigitalArsEnable(context, true, PHONE, "fcm-token-1", listener);
        assertEquals(WiseMobile.SARS_MISMATCH_FAIL, result());
        wiseMobile.setDigitalArsEnable(context, true, PHONE, "fcm-token-1", listener);
        assertEquals(WiseMobile.SARS_SUCCESS, result());
        assertTrue(portal.server.isDigitalRegistered(PHONE, PACKAGE));
    }

    @Test
    public void smartArsOnRegistersWithTheSmartArsServer() throws Exception {
        // SmartARS uses its own server path and its own stored flag, separate from the DigitalARS
        // registration above.
        wiseMobile.setSmartArsEnable(context, true, PHONE, "fcm-token-2", listener);
        assertEquals(WiseMobile.SARS_SUCCESS, result());
        assertTrue(portal.server.isSmartRegistered(PHONE, PACKAGE));
        assertTrue(wiseMobile.getSmartArsEnable(context));
    }
}

/*
 * Registers the device with the portal server through WiseMobile, then feeds push data maps to
 * sendFCMMessage and checks which WebViewActivity intent the application starts. PortalServerRule
 * runs the HTTPS server each test needs. Registration reports its code through the results queue,
 * and each test blocks on poll for that code before sending a push.
 */
package kr.co.sellefen.wiseportalweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kr.co.sellefen.wiseportalweb.web.activity.WebViewActivity;

/** FCM pushes reach WebArs, which posts notification 1082 and opens the web screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FcmPushTest {
    @Rule
    public PortalServerRule portal = new PortalServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Capacity 2 is enough because each test registers only once.
     */
    private final BlockingQueue<Integer> results = new ArrayBlockingQueue<>(2);

    /**
     * Builds a map from alternating key and value arguments; for example, push("mode", "bind")
     * gives {mode=bind}. An odd number of arguments throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static Map<String, String> push(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void digitalArsPushOpensThePolicyUrlOnce() throws Exception {
        WiseMobile.getInstance().setDigitalArsEnable(app, true, WiseMobileTest.PHONE, "fcm-token-1", results::add);
        // poll waits up to 20 s; on a timeout it returns null, which fails the comparison with
        // SARS_SUCCESS.
        assertEquals(Integer.valueOf(WiseMobile.SARS_SUCCESS), results.poll(20, TimeUnit.SECONDS));
        // For the bind mode, the expected URL shows crid added as a query parameter with dpkg set
        // to the package name. httpMethod and execute_type are passed through to the activity as
        // extras.
        Map<String, String> data = push("mode", "bind", "site", "LOCAL", "crid", "C123",
                "requestTime", "1700000000001", "msg", "ARS", "execute_type", "normal", "httpMethod", "GET");

        WiseMobile.getInstance().sendFCMMessage(app, data);

        // The intent is read right after the call with no looper idle, so the activity must be
        // started inside sendFCMMessage itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://127.0.0.1:18443/web/index.html?crid=C123&dpkg=" + app.getPackageName(),
                started.getStringExtra("accessURL"));
        assertEquals("GET", started.getStringExtra("httpMethod"));
        assertEquals("normal", started.getStringExtra("execute_type"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(1082));

        // The identical map, with the same requestTime, starts nothing the second time. The
        // earlier intent was already taken by getNextStartedActivity, so null here means no new
        // start.
        WiseMobile.getInstance().sendFCMMessage(app, data);
        assertNull("the same requestTime is handled once", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lightWebPushGoesThroughSmartArs() throws Exception {
        WiseMobile.getInstance().setSmartArsEnable(app, true, WiseMobileTest.PHONE, "fcm-token-2", results::add);
        assertEquals(Integer.valueOf(WiseMobile.SARS_SUCCESS), results.poll(20, TimeUnit.SECONDS));

        // A lightWEB push carries a relative accessURL. The expected result is that path appended
        // to the server's base, so the activity receives the resolved full URL.
        WiseMobile.getInstance().sendFCMMessage(app, push("mode", "lightWEB", "accessURL", "/ars/menu.do?no=7",
                "requestTime", "1700000000002", "execute_type", "11"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://127.0.0.1:18443/ars/menu.do?no=7", started.getStringExtra("accessURL"));
    }
}

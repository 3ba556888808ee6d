/*
 * Exercises KakaoPayManager against an in-process InsurerKakaoAuthServer and a helper that signs
 * in place of the signing app. reqKakao gets a transaction, reports 'status:0000' and starts an
 * activity whose URI carries the tx_id and the success and fail return addresses. reqCheckKakao
 * takes the signed return Intent and, on success, passes a simple auth key that the server ties to
 * the customer. Further tests cover the missing app, a foreign tx_id, an unsigned reply, an empty
 * birthday, a non-JSON status reply, the log contents and the demo MainActivity.
 */
package com.pellelia.kakaopaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.pellelia.kakaopaysdk.appInterface.KakaoInterface;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import standin.kakaopay.InsurerKakaoAuthServer;
import standin.kakaopay.KakaoTalkSignApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KakaoPayManagerTest {

    /** One server for the class: CommonConstant reads its address once. */
    private static InsurerKakaoAuthServer server;
    private Activity activity;
    /**
     * Listener callbacks in order, as 'status:title', 'success:code' or 'error:code:msg'.
     * awaitEvents waits on the size of this list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Key passed to onSucess. It is looked up on the server to check which customer it was issued
     * for.
     */
    private String smplAuthKey;

    private final KakaoInterface listener = new KakaoInterface() {
        @Override
        public void onSucess(String code, String msg, String key) {
            events.add("success:" + code);
            smplAuthKey = key;
        }

        @Override
        public void onError(String code, String msg) {
            events.add("error:" + code + ":" + msg);
        }

        @Override
        public void onStatus(String title, String status) {
            events.add("status:" + title);
        }
    };

    /**
     * kakaopay.server and kakaopay.testServer both get this server's address, so requests reach it
     * whichever property the manager reads.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = InsurerKakaoAuthServer.start();
        System.setProperty("kakaopay.server", server.baseUrl());
        System.setProperty("kakaopay.testServer", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Registers the signing app's package with a launcher activity so that its launch intent
     * resolves. Without this, the manager reports NOT|INSTALL.
     */
    static void installKakaoTalk(Activity activity) {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ComponentName main = new ComponentName(KakaoTalkSignApp.PACKAGE, KakaoTalkSignApp.PACKAGE + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    /** Runs the main looper until the replies come (the requests run on AsyncTask threads). */
    static void awaitEvents(List<String> events, int count) {
        // Ten-second deadline in nanoseconds, so a reply that never comes ends the wait and lets
        // the next assert fail instead of hanging.
        long end = System.nanoTime() + 10_000_000_000L;
        // The first idle covers events that are already posted, so a count that is already reached
        // costs no sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (events.size() < count && System.nanoTime() < end) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sleeps 20 ms to give the AsyncTask threads time. An interrupt becomes a test failure.
     */
    static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a complete request. success and fail are public fields, and they are expected back
     * unchanged as query parameters of the sign URI.
     */
    private KakaoReqData request() {
        KakaoReqData req = new KakaoReqData();
        req.setName("홍 길동");
        req.setBirthDay("19800101");
        req.setHndphAreaNo("010");
        req.setHndphExchNo("1234");
        req.setHndphSeq("5678");
        req.setDeviceId("device-1");
        req.setCustId("C100");
        req.success = "kbinsure://kakaopay/success";
        req.fail = "kbinsure://kakaopay/fail";
        return req;
    }

    @Test
    public void signRoundTripGivesSimpleAuthKey() {
        installKakaoTalk(activity);
        KakaoPayManager manager = new KakaoPayManager(activity, listener);
        KakaoReqData req = request();
        manager.reqKakao(req);
        awaitEvents(events, 1);
        assertEquals("status:0000", events.get(0));

        // The started activity's URI carries the tx_id the manager put into req, which ties the
        // later reply to this request.
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals("kakaotalk", sign.getData().getScheme());
        assertEquals(req.getTxId(), sign.getData().getQueryParameter("tx_id"));

        // The helper turns the sign URI into the signed return Intent that reqCheckKakao takes.
        manager.reqCheckKakao(KakaoTalkSignApp.sign(sign.getData()));
        awaitEvents(events, 2);
        assertEquals("success:0000", events.get(1));
        assertEquals("C100", server.customerOf(smplAuthKey));
    }

    /**
     * Sends the same KakaoReqData twice. The second sign URI must still carry the success and fail
     * addresses set in request().
     */
    @Test
    public void aRepeatedRequestKeepsTheReturnAddresses() {
        installKakaoTalk(activity);
        KakaoPayManager manager = new KakaoPayManager(activity, listener);
        KakaoReqData req = request();
        manager.reqKakao(req);
        awaitEvents(events, 1);
        // Discards the first started activity, so the next call returns the one from the repeated
        // request.
        shadowOf(activity).getNextStartedActivity();

        manager.reqKakao(req);
        awaitEvents(events, 2);
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals("kbinsure://kakaopay/success", sign.getData().getQueryParameter("success"));
        assertEquals("kbinsure://kakaopay/fail", sign.getData().getQueryParameter("fail"));
    }

    @Test
    public void refusesMissingAppForeignTxIdAndServerErrors() {
        KakaoPayManager manager = new KakaoPayManager(activity, listener);
        manager.reqKakao(request());
        // With the app missing, the error is there before reqKakao returns, with no looper idle.
        assertEquals("error:NOT|INSTALL:" + activity.getString(R.string.message_kakao_notInstall), events.get(0));

        installKakaoTalk(activity);
        KakaoReqData req = request();
        manager.reqKakao(req);
        // Index 0 holds the NOT|INSTALL error and index 1 the status of this request, so two
        // events are awaited.
        awaitEvents(events, 2);
        shadowOf(activity).getNextStartedActivity();
        Uri foreign = Uri.parse("kbinsure://kakaopay/success?tx_id=other&signature=x&code=0000");
        // A tx_id other than the one issued is refused at once, since index 2 is read without
        // waiting.
        manager.reqCheckKakao(new Intent(Intent.ACTION_VIEW, foreign));
        assertEquals("error:NOT|TXID:" + activity.getString(R.string.message_kakao_notTxid), events.get(2));

        // The right tx_id with a bad signature passes that check and ends in error 9102 after the
        // awaited reply.
        Uri unsigned = Uri.parse("kbinsure://kakaopay/success?tx_id=" + req.getTxId() + "&signature=forged&code=0000");
        manager.reqCheckKakao(new Intent(Intent.ACTION_VIEW, unsigned));
        awaitEvents(events, 4);
        assertEquals("error:9102:not signed", events.get(3));

        KakaoReqData noBirth = request();
        // An empty birthday ends in an error whose code is 9001.
        noBirth.setBirthDay("");
        manager.reqKakao(noBirth);
        awaitEvents(events, 5);
        assertTrue(events.get(4).startsWith("error:9001"));
    }

    @Test
    public void statusCheckReplyThatIsNotJsonIsReportedAsAnError() {
        KakaoPayManager manager = new KakaoPayManager(activity, listener);
        // Posts a status-check reply straight to the manager's handler, with no network step. A
        // body that is not JSON is reported with code -9999 and the raw body as the message.
        manager.handler_kakaoPay.obtainMessage(CommonConstant.HANDLER_MESSAGE_KAKAOPAY_C, "<html>502</html>").sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error:-9999:<html>502</html>", events.get(0));
    }

    @Test
    public void authRequestLeavesPersonalDataOutOfTheLog() {
        installKakaoTalk(activity);
        ShadowLog.clear();
        new KakaoPayManager(activity, listener).reqKakao(request());
        awaitEvents(events, 1);
        assertEquals("status:0000", events.get(0));
        // Every log line written during the request is scanned for the birthday and the device id.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("19800101") || item.msg.contains("device-1"));
        }
    }

    @Test
    public void demoActivityRequestsSignWithFixedData() {
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        demo.findViewById(R.id.button1).performClick();
        // Polls for up to ten seconds, because the demo click starts an asynchronous request
        // before the sign activity is started.
        long end = System.nanoTime() + 10_000_000_000L;
        Intent sign = null;
        while (sign == null && System.nanoTime() < end) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
            sign = shadowOf(demo).getNextStartedActivity();
        }
        assertNotNull(sign);
        assertEquals("kakaotalk", sign.getData().getScheme());
        // The demo's request is expected to carry a 32-character tx_id.
        assertEquals(32, sign.getData().getQueryParameter("tx_id").length());
    }
}

/*
 * Checks that a parsed server answer is kept for the thread that parsed it: this thread parses a
 * connect answer, a second thread then parses a revoke answer, and getMessage here must still
 * return the first one.
 */
package kr.or.alvivik.openauth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A parsed server answer as read back by the request that got it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MsgBaseMessageTest {

    @Test
    public void anAnswerParsedOnAnotherThreadDoesNotReplaceThisOne() throws Exception {
        // The msgType "rspSSConnect" is what lets getMessage hand back a MsgRspSSConnectMsg for
        // the cast below.
        MsgBaseMessage.getInstance("{\"msgType\":\"rspSSConnect\",\"rspCode\":\"0000\",\"nonceS\":\"N1\"}");

        Thread other = new Thread(() -> {
            try {
                MsgBaseMessage.getInstance("{\"msgType\":\"rspFIARevoke\",\"rspCode\":\"0000\",\"reqOrgCode\":\"12345\"}");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        other.start();
        // join makes sure the other thread's parse has finished before this thread reads its own
        // answer back.
        other.join();

        MsgRspSSConnectMsg answer = (MsgRspSSConnectMsg) MsgBaseMessage.getMessage();
        assertEquals("N1", answer.getNonceS());
    }
}

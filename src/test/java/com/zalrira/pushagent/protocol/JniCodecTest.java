/*
 * Unit-tests JniCodec's parameter checks, message-frame decoding and encrypt/decrypt round trip,
 * plus NTPAgent's JSON map conversion. A message frame is built with JniInterfaces.Writer and
 * decoded field by field. It is then truncated, so decodeMsg must return null, and the intact
 * frame handed to decodeDid must also give null.
 */
package com.zalrira.pushagent.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalrira.pushagent.agent.NTPAgent;
import com.zalrira.pushagent.bridge.apis.JniInterfaces;
import com.zalrira.pushagent.bridge.apis.ObjMSG;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The packet codec and the static NTPAgent helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JniCodecTest {

    @Test
    public void parameterChecksFollowTheFieldRules() {
        // For the first argument, 20 characters pass and 19 fail; for the second, 10 pass and 11
        // fail.
        assertTrue(JniCodec.checkMidParams("12345678901234567890", "D000000001"));
        assertFalse(JniCodec.checkMidParams("1234567890123456789", "D000000001"));
        assertFalse(JniCodec.checkMidParams("12345678901234567890", "D0000000001"));
        // Here the third field must be a 14-digit timestamp (12 digits fail), and a trailing
        // newline in the last field is refused.
        assertTrue(JniCodec.checkMsgParams("123456789012345678901234", "token", "20260101120000", "255.255.255.255", "0"));
        assertFalse(JniCodec.checkMsgParams("123456789012345678901234", "token", "202601011200", "255.255.255.255", "0"));
        assertFalse(JniCodec.checkMsgParams("123456789012345678901234", "token", "20260101120000", "255.255.255.255", "0\n"));
    }

    @Test
    public void messagePacketsDecodeAndBrokenOnesGiveNull() {
        // The Writer's field order must match decodeMsg's reading order: result, pushId, message,
        // a byte field, a byte, an address, the reply port, the message id and a timestamp.
        byte[] frame = new JniInterfaces.Writer(JniInterfaces.RSP_MSG).u16(100).text("P1").bytes("body".getBytes())
                .bytes(new byte[]{1}).u8(2).text("10.0.0.1").u16(7000).u64(42L).text("20260101120000").frame();
        ObjMSG msg = JniCodec.decodeMsg(frame, 0);
        assertEquals(100, msg.result);
        assertEquals("P1", msg.pushId);
        assertEquals("body", new String(msg.message));
        assertEquals(7000, msg.replyPort);
        assertEquals(42L, msg.msgId);
        // Drops the last 4 bytes and lowers the header's low length byte by the same 4, so
        // decodeMsg sees a shorter frame whose last field is incomplete.
        byte[] cut = java.util.Arrays.copyOf(frame, frame.length - 4);
        cut[2] -= 4;
        assertNull(JniCodec.decodeMsg(cut, 0));
        // A frame built as RSP_MSG must not decode as a device-id answer.
        assertNull(JniCodec.decodeDid(frame));
        assertEquals("secret", new String(JniCodec.cryptoDecrypt(JniCodec.cryptoEncrypt("secret".getBytes()))));
    }

    @Test
    public void jsonMapConversionKeepsStringValues() {
        // Numbers come back as strings: "n":1 becomes "1".
        Map<String, String> map = NTPAgent.convertJson2Map("{\"type\":\"W\",\"n\":1}");
        assertEquals("W", map.get("type"));
        assertEquals("1", map.get("n"));
        // Text that is not JSON gives an empty map rather than an exception.
        assertTrue(NTPAgent.convertJson2Map("not json").isEmpty());
        Map<String, String> back = new HashMap<>();
        back.put("pushId", "P1");
        assertEquals("{\"pushId\":\"P1\"}", NTPAgent.convertMap2Json(back));
    }
}

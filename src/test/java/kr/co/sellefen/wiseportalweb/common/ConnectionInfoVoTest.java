/*
 * Checks that the constructor splits a '#'-separated line into typed fields, with the sixth field
 * optional and a non-numeric port rejected with IllegalArgumentException.
 */
package kr.co.sellefen.wiseportalweb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The connection line of digitalars.txt / smartars.txt: ip#port#updatePort#sslPort#site#dexVersion. */
public class ConnectionInfoVoTest {

    @Test
    public void sixFieldLineIsReadWhole() {
        ConnectionInfoVo vo = new ConnectionInfoVo("127.0.0.1#18080#18081#18443#LOCAL#7");
        assertEquals("127.0.0.1", vo.getIp());
        assertEquals(18443, vo.getSslPort());
        assertEquals("LOCAL", vo.getSiteCode());
        assertEquals("7", vo.getDexVersion());
        // Five fields only: the dex version is null.
        assertNull(new ConnectionInfoVo("127.0.0.1#18080#18081#18443#LOCAL").getDexVersion());
    }

    @Test(expected = IllegalArgumentException.class)
    public void nonNumericPortIsRejected() {
        // "http" sits in the port position.
        new ConnectionInfoVo("127.0.0.1#http#18081#18443#LOCAL#7");
    }
}

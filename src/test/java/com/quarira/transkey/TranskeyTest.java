/*
 * Tests the transkey helpers one at a time: parceling of the launch parameters and the result, and
 * the PBKDF2 and HMAC helpers checked against the JDK's own implementations. It also covers the
 * key deriver's input checks, provider registration, and RSA payload encryption with a bad key.
 * Global.HMAC_ALGORITHM is static state shared by all tests, and one test changes it, so the
 * @After hook puts it back after each test.
 */
package com.quarira.transkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.quarira.transkey.c.TranskeyRsaEncryptor;
import com.quarira.transkey.c.TranskeySecurityProvider;
import com.quarira.transkey.pbkdf.CompactPbkdfSha1Deriver;
import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.sha.HmacUtil;

import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranskeyTest {

    @After
    public void resetHmac() {
        // Restores selector 0, which the HMAC test expects to mean HmacSHA1, so the outcome does
        // not depend on test order.
        Global.HMAC_ALGORITHM = 0;
    }

    @Test
    public void paramsAndResultCrossTheParcel() {
        TranskeyParams params = new TranskeyParams();
        params.nameLabel = "pw";
        params.inputMaxLength = 8;
        params.disableSpace = true;
        params.useNavibar = true;
        params.inputPlainVisibleLength = 2;
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start so the creator reads back exactly what was written.
        parcel.setDataPosition(0);
        TranskeyParams read = TranskeyParams.CREATOR.createFromParcel(parcel);
        assertEquals("pw", read.nameLabel);
        assertEquals(8, read.inputMaxLength);
        // disableSymbol was never set, so its default false must survive the round trip along with
        // the two flags set to true.
        assertTrue(read.disableSpace && read.useNavibar && !read.disableSymbol);
        assertEquals(2, read.inputPlainVisibleLength);

        TranskeyResultData result = new TranskeyResultData();
        result.cipherData = "c";
        result.secureKey = new byte[]{1, 2};
        result.dataLength = 6;
        // A negative code checks that signed values survive. errorMessage is left unset and must
        // come back null.
        result.resultCode = -1;
        parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TranskeyResultData back = TranskeyResultData.CREATOR.createFromParcel(parcel);
        assertEquals("c", back.cipherData);
        assertArrayEquals(new byte[]{1, 2}, back.secureKey);
        assertEquals(6, back.dataLength);
        assertEquals(-1, back.resultCode);
        assertNull(back.errorMessage);
    }

    @Test
    public void pbkdf2MatchesTheStandard() throws Exception {
        byte[] salt = "salt".getBytes(StandardCharsets.US_ASCII);
        // 25 bytes is not a multiple of the 20-byte HmacSHA1 output. The second block must
        // therefore be cut to 5 bytes to match the JDK result.
        byte[] mine = PBKDF.pbkdf2("HmacSHA1", "password".getBytes(StandardCharsets.US_ASCII), salt, 4096, 25);
        byte[] jdk = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec("password".toCharArray(), salt, 4096, 25 * 8)).getEncoded();
        assertArrayEquals(jdk, mine);
    }

    @Test
    public void hmacFollowsTheChosenAlgorithm() throws Exception {
        assertEquals("HmacSHA1", HmacUtil.getAlgorithm());
        // With the selector at its default of 0, the output has the 20-byte HmacSHA1 length.
        assertEquals(20, HmacUtil.hmac("data", new byte[]{1, 2, 3}, 3).length);
        Global.HMAC_ALGORITHM = 1;
        assertEquals("HmacSHA256", HmacUtil.getAlgorithm());
        // 64 bytes is the SHA-256 block size that HMAC pads its key to.
        assertEquals(64, HmacUtil.getBlockSize());
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[]{1, 2, 3}, "HmacSHA256"));
        // A JDK Mac with the same key bytes and the UTF-8 message serves as the reference. Equal
        // output shows that hmac follows the selector.
        assertArrayEquals(mac.doFinal("data".getBytes(StandardCharsets.UTF_8)),
                HmacUtil.hmac("data", new byte[]{1, 2, 3}, 3));
    }

    @Test
    public void derivationRefusesEmptyPasswordsAndReservedIterationCounts() throws Exception {
        CompactPbkdfSha1Deriver deriver = new CompactPbkdfSha1Deriver();
        // Each row holds a password and an iteration count. An empty password, a count of 0 and a
        // count of 40 must each throw IllegalArgumentException.
        for (Object[] bad : new Object[][]{{"", 10}, {"pw", 0}, {"pw", 40}}) {
            try {
                deriver.derive((String) bad[0], (Integer) bad[1]);
                throw new AssertionError("accepted " + bad[0] + "/" + bad[1]);
            } catch (IllegalArgumentException expected) {
                // refused before any key is made
            }
        }
        // After only refused calls, the deriver still reports -1 iterations, and its key length
        // reads 64.
        assertEquals(-1, deriver.getIterations());
        assertEquals(64, deriver.getKeyLength());
    }

    @Test
    public void securityProviderInstallsOnce() {
        // A second install must add nothing, because the count of TranskeySecurityProvider entries
        // below has to be exactly 1.
        TranskeySecurityProvider.install();
        TranskeySecurityProvider.install();
        int count = 0;
        for (Provider provider : Security.getProviders()) {
            if (provider instanceof TranskeySecurityProvider) {
                count++;
            }
        }
        assertEquals(1, count);
    }

    @Test
    public void encryptionWithMalformedKeyGivesNoPayload() {
        byte[] secret = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        // A string that cannot be read as a key makes encryptPayload return null rather than
        // throw.
        assertNull(TranskeyRsaEncryptor.encryptPayload("not a key", "1234", secret));
    }
}

/*
 * Checks that CipherUtils round-trips text once AESCryptoModule.crcCode is set and returns an
 * empty string while it is unset, and that AES256Cipher round-trips in every AESMODE with a key
 * MakeAES256Key derives from a code.
 */
package kr.co.sellefen.wiseportalweb.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CipherUtilsTest {

    @After
    public void forgetKey() {
        // crcCode is static and outlives a test; clearing it lets
        // withoutTheSharedCodeNothingIsEncrypted start with no code.
        AESCryptoModule.crcCode = null;
    }

    @Test
    public void textRoundTripsWithTheKeyFromTheCrcCode() {
        AESCryptoModule.crcCode = "3141592653";
        String secret = CipherUtils.encrypt("{\"result\":\"1\"}", true);
        assertNotEquals("", secret);
        assertNotEquals("{\"result\":\"1\"}", secret);
        assertEquals("{\"result\":\"1\"}", CipherUtils.decrypt(secret, true));
    }

    @Test
    public void bothCipherModesRoundTripWithA32CharKey() throws Exception {
        String key = new MakeAES256Key().crcCodeToAES256Key("0918273645").toString();
        assertEquals(32, key.length());
        for (AESCryptoModule.AESMODE mode : AESCryptoModule.AESMODE.values()) {
            String encoded = AES256Cipher.AES_Encode("phone=01012345678", key, mode);
            assertEquals("phone=01012345678", AES256Cipher.AES_Decode(encoded, key, mode));
        }
    }

    @Test
    public void withoutTheSharedCodeNothingIsEncrypted() {
        // Relies on crcCode being null: encrypt answers with an empty string rather than throwing.
        assertEquals("", CipherUtils.encrypt("plain", true));
    }
}

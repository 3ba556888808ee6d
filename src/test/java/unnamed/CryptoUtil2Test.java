/*
 * Checks CryptoUtil2's string encryption round trip under a random test key, and its salted
 * SHA-256 helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.SecureRandom;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CryptoUtil2Test {
    /**
     * Captured when the test object is built, so the After method can put the app's key back.
     */
    private final byte[] savedKey = AppConfig.SKEY;

    @After
    public void restoreKey() {
        AppConfig.SKEY = savedKey;
    }

    @Test
    public void encryptedValuesComeBackUnderBothKeyLengths() throws Exception {
        // the app's key is hidden data: the test supplies its own key bytes through the config
        AppConfig.SKEY = new byte[32];
        new SecureRandom().nextBytes(AppConfig.SKEY);
        // Covers type 0 and type 1; for each, encrypting the same text twice must give different
        // strings, yet each decrypts to the original.
        for (int type = 0; type <= 1; type++) {
            String enc = CryptoUtil2.getEncString(type, "device-uuid-1234");
            assertNotEquals(enc, CryptoUtil2.getEncString(type, "device-uuid-1234"));
            assertEquals("device-uuid-1234", CryptoUtil2.getDecString(type, enc));
        }
    }

    @Test
    public void sha256HashesSaltThenText() throws Exception {
        // The expected value is the standard SHA-256 digest of "abc", so the salt "a" is hashed
        // before the text "bc" with nothing between them.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", CryptoUtil2.sha256("a", "bc"));
    }
}

package unnamed;

import java.nio.charset.StandardCharsets;

/** Key material of the app's AES helpers: the stored-settings key of AppConfig (hidden data, empty here). */
public final class CryptoConfig {
    public static byte[] aesKeys = AppConfig.SKEY;

    private CryptoConfig() {
    }

    /** The AES key text made of the given key bytes. */
    public static String MYCRYPT_IV(byte[] keys) {
        return new String(keys, StandardCharsets.UTF_8);
    }
}

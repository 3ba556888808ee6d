package unnamed;

/** Static form of AesCrypto with the app's key (CryptoConfig). */
public final class CryptoHelper {
    private CryptoHelper() {
    }

    public static String encrypt(String text) throws Exception {
        return new AesCrypto().encrypt(text);
    }

    public static String decrypt(String text) throws Exception {
        return new AesCrypto().decrypt(text);
    }
}

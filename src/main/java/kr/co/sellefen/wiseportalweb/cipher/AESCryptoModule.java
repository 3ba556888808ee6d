package kr.co.sellefen.wiseportalweb.cipher;

/**
 * Text encryption for the digital ARS server exchange: AES-256 (GCM) with the key that
 * MakeAES256Key derives from the 10-digit CRC code agreed with the server. That code is not in
 * the sources; until the host sets {@link #crcCode}, every call fails with NO_KEY.
 */
public class AESCryptoModule {
    public static final String LIBRARY_VERSION = "1.0";

    /** The 10-digit CRC code shared with the server. */
    public static String crcCode = null;

    public enum AESMODE {
        AES256_CBC,
        AES256_GCM
    }

    public enum AESCryptoModuleError {
        NO_KEY(1001, "no CRC code set for the AES-256 key"),
        ENCRYPT_FAIL(1002, "encryption failed"),
        DECRYPT_FAIL(1003, "decryption failed");

        private final int code;
        private final String desc;

        AESCryptoModuleError(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getLibraryVersion() {
            return LIBRARY_VERSION;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    private final AESMODE mode = AESMODE.AES256_GCM;

    private String key() throws AESCryptoModuleException {
        if (crcCode == null || crcCode.length() != 10) {
            throw new AESCryptoModuleException(AESCryptoModuleError.NO_KEY);
        }
        return new MakeAES256Key().crcCodeToAES256Key(crcCode).toString();
    }

    /** isBase64: the cipher text is Base64 (true) or hex (false). */
    public String encrypt_TextToText(String text, boolean isBase64) throws AESCryptoModuleException {
        String key = key();
        try {
            String base64 = AES256Cipher.AES_Encode(text, key, mode);
            return isBase64 ? base64 : toHex(android.util.Base64.decode(base64, android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            throw new AESCryptoModuleException(AESCryptoModuleError.ENCRYPT_FAIL);
        }
    }

    public String decrypt_TextToText(String text, boolean isBase64) throws AESCryptoModuleException {
        String key = key();
        try {
            String base64 = isBase64 ? text : android.util.Base64.encodeToString(fromHex(text), android.util.Base64.NO_WRAP);
            return AES256Cipher.AES_Decode(base64, key, mode);
        } catch (Exception e) {
            throw new AESCryptoModuleException(AESCryptoModuleError.DECRYPT_FAIL);
        }
    }

    private static String toHex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static byte[] fromHex(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }
}

/*
 * Encrypts and decrypts strings with a javax.crypto Cipher keyed by the 16-byte key string held in
 * the key field. encrypt returns Base64 text, and decrypt takes Base64 text and returns plaintext.
 * Both methods rebuild the key spec and the Cipher on every call from the current key, so a setKey
 * between calls takes effect on the next one and no cipher state is shared. Library calls such as
 * getBytes, Cipher.getInstance, init and doFinal go through LibraryCallDispatcher. Their argument
 * arrays take their sizes and slots from decoded values, and any failure is rethrown unchanged
 * through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    /**
     * Starts from a CryptoConfig-derived value. Only setKey checks the 16-byte length, so neither
     * this initial value nor a direct assignment to the public field is checked.
     */
    public String key = CryptoConfig.MYCRYPT_IV(CryptoConfig.aesKeys);
    /**
     * Keeps the key from the field initializer.
     */
    public AesCrypto() {}
    public AesCrypto(String key) throws InvalidKeyException {
        // Goes through setKey, so a null key, or one whose bytes are not exactly 16 long, makes
        // construction fail with InvalidKeyException.
        setKey(key);
    }

    /**
     * 문자열 암호화
     * @param amount 암호화할 문자열
     * @return 암호화된 데이터
     */
    public String encrypt(String amount) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        try {
            // Slot written in doFinalArgs when the decoded value compares above 1; otherwise slot
            // 0 is used.
            int secondIndex = 1;
            // 키를 16바이트형으로 설정한다.
            SecretKeySpec keySpec = new SecretKeySpec((byte[]) LibraryCallDispatcher.dispatch(key,
                    LibraryCallDispatcher.STRING_GET_BYTES,
                    new Object[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0]),
                    ObfuscatedStrings.decodeString(256672249, -338836824, new byte[]{}, 1465848951, -1647540831, false));
            // Comes from the same decode call that names the key spec's algorithm, so the key spec
            // and the Cipher transformation always use the same string.
            String transformation = ObfuscatedStrings.decodeString(256672249, -338836824, new byte[]{}, 1465848951,
                    -1647540831, false);
            int getInstanceCall = LibraryCallDispatcher.CIPHER_GET_INSTANCE;
            // The array length (1 or 0) and the slot written into it come from separate decoded
            // comparisons.
            Object[] getInstanceArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeValue(168419687,
                    new byte[]{-98}, 1398066477, false)) > 0 ? 1 : 0];
            getInstanceArgs[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0] = transformation;
            // Cipher.getInstance is static, so the dispatcher gets null as its target.
            Cipher cipher = (Cipher) LibraryCallDispatcher.dispatch(null, getInstanceCall, getInstanceArgs);
            // Picks 1 or 0 as the init mode; in javax.crypto, 1 is Cipher.ENCRYPT_MODE.
            int mode = Integer.parseInt(ObfuscatedStrings.decodeValue(168419687, new byte[]{-98}, 1398066477,
                    false)) > 0 ? 1 : 0;
            int initCall = LibraryCallDispatcher.CIPHER_INIT;
            // init takes the mode and the key spec. The length of this array and both slot indexes
            // are chosen by decoded comparisons.
            Object[] initArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-2127269125, -1097085016,
                    -759254129, new byte[]{-84}, false)) > 1 ? 2 : 1];
            initArgs[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0] = mode;
            initArgs[Integer.parseInt(ObfuscatedStrings.decodeValue(168419687, new byte[]{-98}, 1398066477,
                    false)) > 0 ? 1 : 0] = keySpec;
            // Must run before doFinal, because Cipher.doFinal on an uninitialized cipher throws
            // IllegalStateException.
            LibraryCallDispatcher.dispatch(cipher, initCall, initArgs);
            // Plaintext bytes come from the input string through the same getBytes dispatch used
            // for the key.
            byte[] plainBytes = (byte[]) LibraryCallDispatcher.dispatch(amount, LibraryCallDispatcher.STRING_GET_BYTES,
                    new Object[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0]);
            int doFinalCall = LibraryCallDispatcher.CIPHER_DO_FINAL;
            Object[] doFinalArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeValue(168419687,
                    new byte[]{-98}, 1398066477, false)) > 0 ? 1 : 0];
            doFinalArgs[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) <= 1 ? 0 : secondIndex] = plainBytes;
            // A single doFinal call processes the whole plaintext at once.
            byte[] encrypted = (byte[]) LibraryCallDispatcher.dispatch(cipher, doFinalCall, doFinalArgs);
            // The second argument passed to the encoder is 0. decrypt expects exactly this text as
            // its input.
            String enStr = AppUtils.getBase64encode(encrypted, 0);
            return enStr;
        } catch (Throwable throwable) {
            // Checked exceptions from the cipher leave as themselves, matching the throws clause,
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * 문자열 복호화
     * @param amount Base64로 인코딩된 암호문
     * @return 복호화 데이터
     */
    public String decrypt(String amount) throws NoSuchAlgorithmException,
            NoSuchPaddingException, IOException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        try {
            int secondIndex = 1;
            // 키를 16바이트형으로 설정한다.
            SecretKeySpec keySpec = new SecretKeySpec((byte[]) LibraryCallDispatcher.dispatch(key,
                    LibraryCallDispatcher.STRING_GET_BYTES,
                    new Object[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0]),
                    ObfuscatedStrings.decodeString(256672249, -338836824, new byte[]{}, 1465848951, -1647540831, false));
            String transformation = ObfuscatedStrings.decodeString(256672249, -338836824, new byte[]{}, 1465848951,
                    -1647540831, false);
            int getInstanceCall = LibraryCallDispatcher.CIPHER_GET_INSTANCE;
            Object[] getInstanceArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeValue(168419687,
                    new byte[]{-98}, 1398066477, false)) > 0 ? 1 : 0];
            getInstanceArgs[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0] = transformation;
            Cipher cipher = (Cipher) LibraryCallDispatcher.dispatch(null, getInstanceCall, getInstanceArgs);
            // Reverses the Base64 step of encrypt. The flag argument is chosen by a decoded
            // comparison.
            byte[] deResult = AppUtils.getBase64decode(amount,
                    Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248, 1794729165,
                    -331759470, false)) > 1 ? 1 : 0);
            // Picks 3 or 2 as the init mode; in javax.crypto, 2 is Cipher.DECRYPT_MODE and 3 is
            // Cipher.WRAP_MODE.
            int mode = Integer.parseInt(ObfuscatedStrings.decodeText(-2127269125, -1097085016, -759254129,
                    new byte[]{-84}, false)) > 3 ? 3 : 2;
            int initCall = LibraryCallDispatcher.CIPHER_INIT;
            // Sized 2 or 3 by a decoded comparison; the mode and key spec fill slots chosen by
            // other comparisons.
            Object[] initArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeText(-2127269125, -1097085016,
                    -759254129, new byte[]{-84}, false)) <= 3 ? 2 : 3];
            initArgs[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) > 1 ? 1 : 0] = mode;
            initArgs[Integer.parseInt(ObfuscatedStrings.decodeValue(168419687, new byte[]{-98}, 1398066477,
                    false)) > 0 ? 1 : 0] = keySpec;
            LibraryCallDispatcher.dispatch(cipher, initCall, initArgs);
            int doFinalCall = LibraryCallDispatcher.CIPHER_DO_FINAL;
            Object[] doFinalArgs = new Object[Integer.parseInt(ObfuscatedStrings.decodeValue(168419687,
                    new byte[]{-98}, 1398066477, false)) > 0 ? 1 : 0];
            doFinalArgs[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248,
                    1794729165, -331759470, false)) <= 1 ? 0 : secondIndex] = deResult;
            byte[] decryptBytes = (byte[]) LibraryCallDispatcher.dispatch(cipher, doFinalCall, doFinalArgs);
            // new String(byte[]) decodes with the platform default charset.
            String deStr = new String(decryptBytes);
            return deStr;
        } catch (Throwable throwable) {
            // Checked exceptions from decoding or the cipher propagate unchanged.
            throw rethrow(throwable);
        }
    }

    public String getKey() {
        return key;
    }
    /**
     * Accepts the key only when its byte form is exactly 16 long; otherwise the field keeps its
     * previous value. For example, 16 ASCII characters pass, while 15 characters fail. Multi-byte
     * characters can also push the byte count past 16 even when there are only 16 characters.
     */
    public void setKey(String key) throws InvalidKeyException{
        try {
            if(key != null && ((byte[]) LibraryCallDispatcher.dispatch(key, LibraryCallDispatcher.STRING_GET_BYTES, new Object[Integer.parseInt(ObfuscatedStrings.decodeString(new byte[]{}, 838966181, 1327626248, 1794729165, -331759470, false)) <= 1 ? 0 : 1])).length == 16){
                this.key = key;
            }else{
                // Thrown inside the try, so it passes through the catch and rethrow unchanged.
                throw new InvalidKeyException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}

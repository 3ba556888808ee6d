/*
 * Checks an entered pattern against the one stored for a service and user, and removes the stored
 * symmetric key once they match. The task is built with the two pattern byte arrays and a
 * listener, gets its KeyStoreService through inject, and then process runs. Failure is reported
 * only through exceptions, so every return gives true. A mismatch or any CryptoException while
 * decrypting becomes PatternMismatchException, a missing stored key becomes
 * AuthenticatorException, and an unsupported encoding becomes UnprocessableEnvironmentException.
 * PatternPresenter.onTaskFailure counts the first as a failed attempt and aborts on the others.
 */
package app.pattern;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.alvivik.mobile.CommonPreferences;
import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.authenticator.data.service.KeyStoreService;
import org.alvivik.mobile.cryptoutil.CryptoPreferences;
import org.alvivik.mobile.cryptoutil.exception.CryptoException;
import org.alvivik.mobile.cryptoutil.util.CryptoUtil;
import org.alvivik.mobile.domain.task.OnTaskFinishListener;
import org.alvivik.mobile.domain.task.Task;
import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;
import org.alvivik.mobile.util.StringUtil;

/**
 * 패턴 검증 클래스.
 * <p/>
 * 패턴 정보로 만든 키로 저장된 데이터를 복호화하여 입력된 패턴 해시 값과 동일한지 판단한다.
 * 동일하지 않거나 복호화에 실패할 경우에는 패턴검증 불일치 처리한다.
 * 검증에 성공할 경우 대칭키는 삭제한다.
 */
public class KeyVerifyTask extends Task<Boolean> {

    /**
     * Stays null until inject runs, so process must not be called before inject.
     */
    private KeyStoreService keyStore;
    private String serviceId;
    private String userId;
    private String keyAlias;
    private byte[] saltBytes; // A Bytes
    private byte[] patternHash; // B Bytes

    /**
     * @param serviceId 서비스ID
     * @param userId    사용자 ID
     * @param saltBytes A Bytes
     * @param hashBytes B Bytes
     * @param listener  콜백
     */
    public KeyVerifyTask(String serviceId, String userId, byte[] saltBytes, byte[] hashBytes, OnTaskFinishListener<Boolean> listener) {
        super(listener);

        this.serviceId = serviceId;
        this.userId = userId;
        // Alias under which the stored key and its hex preference are looked up: the service ID,
        // an unscrambled constant and the user ID, joined in that order.
        this.keyAlias = serviceId + KeyDerivation.unscrambleString("") + userId;

        // The task keeps its own copies, so zeroing them in recycle leaves the caller's arrays
        // untouched and later changes by the caller do not reach the task. A null argument fails
        // here on its length.
        this.saltBytes = new byte[saltBytes.length];
        System.arraycopy(saltBytes, 0, this.saltBytes, 0, saltBytes.length);

        this.patternHash = new byte[hashBytes.length];
        System.arraycopy(hashBytes, 0, this.patternHash, 0, hashBytes.length);
    }

    @Override
    public void inject(HashMap dependency) {
        keyStore = (KeyStoreService) dependency.get(KeyDerivation.unscrambleString(""));
    }

    /**
     * {@link #patternHash}와 {@link #saltBytes}을 조합한 값으로 저장된 데이터를 복호화하여 일치 여부를 판단한다.
     * <p/>
     * 복호화에 성공할 경우 대칭키는 삭제한다.
     *
     * @return 패턴 검증 처리 결과
     */
    @Override
    public Boolean process() throws IllegalImplementException, UnprocessableEnvironmentException, PatternMismatchException, AuthenticatorException {
        // Salt first, then hash, copied again so the derivation calls get fresh arrays rather than
        // the fields. The same two-part array feeds both combineHash and shortHash.
        byte[][] fragmentToMixing = new byte[2][];
        fragmentToMixing[0] = new byte[saltBytes.length];
        fragmentToMixing[1] = new byte[patternHash.length];
        System.arraycopy(saltBytes, 0, fragmentToMixing[0], 0, saltBytes.length);
        System.arraycopy(patternHash, 0, fragmentToMixing[1], 0, patternHash.length);

        // When the service ID matches this unscrambled constant, the short-hash alias lookup below
        // is skipped and the code goes straight to decrypting the stored value.
        if (KeyDerivation.unscrambleString("").equals(serviceId)) {
            // This local alias is used only in the error message; the lookups use the field.
            String keyAlias = this.keyAlias + KeyDerivation.unscrambleString("") + KeyDerivation.unscrambleString("");

            if (!keyStore.existKey(this.keyAlias, KeyDerivation.unscrambleString(""))) {
                throw new AuthenticatorException(KeyDerivation.unscrambleString("") + keyAlias + KeyDerivation.unscrambleString(""));
            }

            // The key derived from the pattern opens only the inner layer of the stored value.
            byte[] keyBytes = KeyDerivation.combineHash(fragmentToMixing);

            SecretKeySpec localKey = new SecretKeySpec(
                    keyBytes,
                    CryptoPreferences.getSymmetricAlgorithm()
            );

            try {
                SecretKey serverKey = keyStore.getSymmetricKey(
                        this.keyAlias,
                        KeyDerivation.unscrambleString("")
                );

                String encryptedKey = keyStore.getPreference(this.keyAlias + KeyDerivation.unscrambleString(""));
                // The stored hex value is decrypted twice, first with the key held in the key
                // store and then with the pattern-derived key, so the two calls cannot be swapped.
                // The plain result must equal the entered hash byte for byte, length included.
                byte[] decryptedData = CryptoUtil.symmetricDecrypt(
                        localKey,
                        CryptoUtil.symmetricDecrypt(serverKey, StringUtil.hexStringToByteArray(encryptedKey))
                );

                if (!Arrays.equals(patternHash, decryptedData)) {
                    throw new PatternMismatchException(KeyDerivation.unscrambleString(""));
                }
            } catch (CryptoException e) {
                // A wrong pattern-derived key can show up as a decryption failure rather than as
                // different bytes. It is therefore treated as a mismatch and counted as a failed
                // attempt.
                throw new PatternMismatchException(KeyDerivation.unscrambleString(""));
            }

            // Reached only after a match; on a mismatch the key stays, so the user can try again.
            keyStore.deleteSymmetricKey(this.keyAlias, KeyDerivation.unscrambleString(""));

            return true;

        }

        try {

            // For other services, a short hash of the same fragments, turned into a string with
            // the configured encoding, names a key under the user ID path.
            byte[] shortHashBytes = KeyDerivation.shortHash(fragmentToMixing);

            String newKeyAlias = new String(shortHashBytes, CommonPreferences.getEncoding());

            if (keyStore.existKey(userId, newKeyAlias)) { // 사용자 ID 경로에 키가 있으면 해당 키를 삭제한다.

                HexDump.hexDumpMessage(KeyDerivation.unscrambleString("") + userId + KeyDerivation.unscrambleString("") + userId + KeyDerivation.unscrambleString("") + newKeyAlias + KeyDerivation.unscrambleString(""));
                // This branch deletes that key and returns true without decrypting anything.
                keyStore.deleteSymmetricKey(userId, newKeyAlias);
            } else {
                HexDump.hexDumpMessage(KeyDerivation.unscrambleString("") + userId + KeyDerivation.unscrambleString("") + newKeyAlias + KeyDerivation.unscrambleString(""));

                String keyAlias = this.keyAlias + KeyDerivation.unscrambleString("") + KeyDerivation.unscrambleString("");

                if (!keyStore.existKey(this.keyAlias, KeyDerivation.unscrambleString(""))) {
                    throw new AuthenticatorException(KeyDerivation.unscrambleString("") + keyAlias + KeyDerivation.unscrambleString(""));
                }

                // Otherwise the same two-layer check as above runs, with the key deleted inside
                // the try once the hashes match.
                byte[] keyBytes = KeyDerivation.combineHash(fragmentToMixing);

                SecretKeySpec localKey = new SecretKeySpec(
                        keyBytes,
                        CryptoPreferences.getSymmetricAlgorithm()
                );

                try {
                    SecretKey serverKey = keyStore.getSymmetricKey(
                            this.keyAlias,
                            KeyDerivation.unscrambleString("")
                    );

                    String encryptedKey = keyStore.getPreference(this.keyAlias + KeyDerivation.unscrambleString(""));
                    byte[] decryptedData = CryptoUtil.symmetricDecrypt(
                            localKey,
                            CryptoUtil.symmetricDecrypt(serverKey, StringUtil.hexStringToByteArray(encryptedKey))
                    );

                    if (!Arrays.equals(patternHash, decryptedData)) {
                        throw new PatternMismatchException(KeyDerivation.unscrambleString(""));
                    }
                    keyStore.deleteSymmetricKey(this.keyAlias, KeyDerivation.unscrambleString(""));

                } catch (CryptoException e) {
                    throw new PatternMismatchException(KeyDerivation.unscrambleString(""));
                }
            }

        } catch (UnsupportedEncodingException e) {
            // Only the string conversion of the short hash can throw this. It is logged and
            // rethrown as an environment failure.
            CommonRepository.getLogUtil().error(KeyDerivation.unscrambleString(""), e);

            throw new UnprocessableEnvironmentException(
                    KeyDerivation.unscrambleString("") + e.getMessage()
            );
        }
        return true;
    }

    @Override
    public void recycle() {
        keyStore = null;
        keyAlias = null;

        // Zeroed in place rather than just dropped, so the pattern bytes do not stay in memory
        // after the task is recycled.
        if (null != saltBytes) {
            Arrays.fill(saltBytes, (byte) 0);
        }

        if (null != patternHash) {
            Arrays.fill(patternHash, (byte) 0);
        }

        serviceId = null;
        userId = null;
        super.recycle();
    }
}

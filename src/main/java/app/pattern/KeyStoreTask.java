/*
 * Saves the encrypted pattern hash for one account. The constructor joins service id, account id
 * and suffix into the key alias and copies pattern and hash. inject supplies the key store.
 * process double-encrypts the hash, saves it as hex under a name derived from the alias, and
 * returns the ciphertext. recycle zeroes the copies afterwards.
 */
package app.pattern;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.alvivik.mobile.authenticator.data.service.KeyStoreService;
import org.alvivik.mobile.cryptoutil.CryptoPreferences;
import org.alvivik.mobile.cryptoutil.util.CryptoUtil;
import org.alvivik.mobile.domain.task.OnTaskFinishListener;
import org.alvivik.mobile.domain.task.Task;
import org.alvivik.mobile.util.StringUtil;

/**
 * 패턴 키 저장 클래스.
 * <p/>
 * 패턴 해시를 패턴으로 만든 키와 키스토어 대칭키로 차례로 암호화하여 저장한다 ({@link KeyVerifyTask}가 거꾸로 풀어 비교한다).
 * 등록일 때는 기존 대칭키를 지우고 새로 만든다.
 */
public class KeyStoreTask extends Task<byte[]> {

    private KeyStoreService keyStore;
    private String keyAlias;
    private byte[] pattern;
    private byte[] hashCode;
    private final boolean registering;

    public KeyStoreTask(Context context, String serviceId, String accountId, String accountSuffix, byte[] pattern, byte[] hashCode,
                        boolean registering, OnTaskFinishListener<byte[]> listener) {
        super(listener);
        this.keyAlias = serviceId + KeyDerivation.unscrambleString("") + accountId + KeyDerivation.unscrambleString("") + accountSuffix;
        // Copies let recycle zero these bytes without touching the caller's arrays.
        this.pattern = pattern.clone();
        this.hashCode = hashCode.clone();
        this.registering = registering;
    }

    @Override
    public void inject(HashMap dependency) {
        keyStore = (KeyStoreService) dependency.get(KeyStoreService.class.getSimpleName());
    }

    @Override
    protected byte[] process() throws Exception {
        String keyName = KeyDerivation.unscrambleString("");
        // When registering, an existing key is removed first, so the next step always generates a
        // fresh key; otherwise an existing key is reused.
        if (registering && keyStore.existKey(keyAlias, keyName)) {
            keyStore.deleteSymmetricKey(keyAlias, keyName);
        }
        SecretKey serverKey = keyStore.existKey(keyAlias, keyName)
                ? keyStore.getSymmetricKey(keyAlias, keyName)
                : keyStore.generateSymmetricKey(keyAlias, keyName);

        // The local key's bytes are the combined hash of pattern and pattern hash, so the same
        // pattern and hash rebuild the same key.
        SecretKeySpec localKey = new SecretKeySpec(
                KeyDerivation.combineHash(new byte[][]{pattern, hashCode}),
                CryptoPreferences.getSymmetricAlgorithm()
        );

        // The hash is encrypted with the pattern key first and that result with the keystore key,
        // so reading it back must undo them in the opposite order.
        byte[] encrypted = CryptoUtil.symmetricEncrypt(serverKey, CryptoUtil.symmetricEncrypt(localKey, hashCode));
        keyStore.setPreference(keyAlias + KeyDerivation.unscrambleString(""), StringUtil.byteArrayToHexString(encrypted));
        return encrypted;
    }

    @Override
    protected void recycle() {
        keyStore = null;
        Arrays.fill(pattern, (byte) 0);
        Arrays.fill(hashCode, (byte) 0);
        super.recycle();
    }
}

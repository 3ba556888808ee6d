/*
 * Removes the pattern key for one alias. inject must supply the key store first, or keyStore is
 * still null in process. process deletes the keystore symmetric key under the alias when one
 * exists, clears the alias's stored preferences and reports true.
 */
package app.pattern;

import java.util.HashMap;

import org.alvivik.mobile.authenticator.data.service.KeyStoreService;
import org.alvivik.mobile.domain.task.OnTaskFinishListener;
import org.alvivik.mobile.domain.task.Task;

/**
 * 패턴 키 초기화: 계정의 대칭키와 저장된 값을 지운다.
 */
public class KeyResetTask extends Task<Boolean> {

    private KeyStoreService keyStore;
    private String keyAlias;

    public KeyResetTask(String keyAlias, OnTaskFinishListener<Boolean> listener) {
        super(listener);
        this.keyAlias = keyAlias;
    }

    @Override
    public void inject(HashMap dependency) {
        keyStore = (KeyStoreService) dependency.get(KeyStoreService.class.getSimpleName());
    }

    @Override
    protected Boolean process() throws Exception {
        // Deletion is attempted only for a key that exists, while the preferences are removed
        // either way.
        if (keyStore.existKey(keyAlias, KeyDerivation.unscrambleString(""))) {
            keyStore.deleteSymmetricKey(keyAlias, KeyDerivation.unscrambleString(""));
        }
        keyStore.removePreferences(keyAlias);
        return true;
    }

    @Override
    protected void recycle() {
        // Both references are dropped after the run, so this task cannot be processed again.
        keyStore = null;
        keyAlias = null;
        super.recycle();
    }
}

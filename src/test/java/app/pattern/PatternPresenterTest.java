/*
 * PatternPresenter posts to a main-looper Handler that copies each message into actions, and await
 * pumps the Robolectric main looper until a message with the wanted what shows up. setUp installs
 * the key store provider and clears it, so each test starts with no stored keys; tearDown releases
 * the presenter. The tests cover the nodes derived from a SHA-256 hash of the initialize
 * arguments, registration over two drawings ending in a doubly encrypted key, the restart when the
 * drawings differ, and KeyDerivation's hashing.
 */
package app.pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.alvivik.mobile.authenticator.R;
import org.alvivik.mobile.authenticator.data.service.KeyStoreService;
import org.alvivik.mobile.authenticator.ui.viewmodel.LabelViewModel;
import org.alvivik.mobile.authenticator.ui.viewmodel.PatternViewModel;
import org.alvivik.mobile.cryptoutil.util.CryptoUtil;
import org.alvivik.mobile.ui.viewmodel.ToastViewModel;
import org.alvivik.mobile.util.StringUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import javax.crypto.spec.SecretKeySpec;

import standin.keystore.AndroidKeyStoreProvider;

/** PatternPresenter as PatternActivity drives it: node hash, registration (two drawings, key stored). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternPresenterTest {

    /**
     * Holds copies of every message the presenter sends. await removes the one it returns, so a
     * later await for the same what finds the next one.
     */
    private final List<Message> actions = new ArrayList<>();
    private Context context;
    private PatternPresenter presenter;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        AndroidKeyStoreProvider.forgetAll();
        context = RuntimeEnvironment.getApplication();
        presenter = new PatternPresenter(context, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The copy is needed because the looper recycles msg once handleMessage returns.
                actions.add(Message.obtain(msg));
            }
        });
    }

    @After
    public void tearDown() {
        presenter.release();
    }

    /**
     * Runs up to 200 rounds, each with 50 ms of looper time plus a 10 ms real sleep that gives
     * other threads time to post. When nothing matches, it fails and lists the messages it saw.
     */
    private Message await(int what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (Message m : actions) {
                if (m.what == what) {
                    // Removing while iterating is harmless here because the method returns at
                    // once.
                    actions.remove(m);
                    return m;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no action " + what + " in " + actions);
    }

    @Test
    public void initializeGivesTheDistinctNonZeroHashBytesAsNodes() throws Exception {
        // The expected hash input is the first three arguments joined: open, 0001 and 01.
        presenter.initialize("open", "0001", "01", 5, "open", true);

        PatternViewModel model = (PatternViewModel) await(103).obj;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest("open000101".getBytes("UTF-8"));
        List<Byte> expected = new ArrayList<>();
        for (byte b : digest) {
            // Nodes are the first nine digest bytes that are non-zero and not yet taken, in digest
            // order. A repeated or zero byte is skipped without counting.
            if (b != 0 && !expected.contains(b) && expected.size() < 9) expected.add(b);
        }
        byte[] nodes = model.getPattern();
        for (int i = 0; i < 9; i++) {
            assertEquals((byte) expected.get(i), nodes[i]);
        }
    }

    @Test
    public void registrationAsksTwiceThenStoresTheDoublyEncryptedKey() throws Exception {
        presenter.initialize("open", "0001", "01", 5, "open", true);
        await(103);
        byte[] pattern = {1, 2, 3, 6, 9};
        byte[] hash = {11, 12, 13, 16, 19};

        // The first drawing only asks for a second one, through a label carrying
        // pattern_guide_reg_again.
        presenter.checkPattern(pattern, hash, true);
        assertEquals(R.string.pattern_guide_reg_again, ((LabelViewModel) await(103).obj).getLabelTxtResId());
        presenter.checkPattern(pattern, hash, true);
        byte[] checked = (byte[]) await(101).obj;
        // A matching second drawing answers with what 101. It carries combineHash of the first
        // argument, the joined second and third arguments, the pattern and its hash.
        assertArrayEquals(KeyDerivation.combineHash(new byte[][]{"open".getBytes(), "000101".getBytes(), pattern, hash}), checked);

        // Storing encrypts the hash twice: first with an AES key from combineHash(pattern, hash),
        // then with the key-store key named open000101. The hex form of the result is saved as a
        // preference.
        presenter.storePatternKey(pattern, hash, true);
        byte[] stored = (byte[]) await(101).obj;
        KeyStoreService keys = new KeyStoreService(context);
        assertTrue(keys.existKey("open000101", ""));
        assertEquals(StringUtil.byteArrayToHexString(stored), keys.getPreference("open000101"));
        // Decryption runs in the reverse order: the key-store key peels the outer layer and the
        // pattern-derived key the inner one.
        byte[] inner = CryptoUtil.symmetricDecrypt(keys.getSymmetricKey("open000101", ""), stored);
        byte[] plain = CryptoUtil.symmetricDecrypt(
                new SecretKeySpec(KeyDerivation.combineHash(new byte[][]{pattern, hash}), "AES"), inner);
        assertArrayEquals(hash, plain);
    }

    @Test
    public void aDifferentSecondDrawingRestartsRegistration() throws Exception {
        presenter.initialize("open", "0001", "01", 5, "open", true);
        await(103);
        presenter.checkPattern(new byte[]{1, 2, 3, 4}, new byte[]{1, 2, 3, 4}, true);
        await(103);
        // This drawing differs from the first only in its last node, so the two do not match.
        presenter.checkPattern(new byte[]{1, 2, 3, 5}, new byte[]{1, 2, 3, 5}, true);

        // A restart first sends a PatternViewModel with its flag set, then a toast.
        assertTrue(((PatternViewModel) await(103).obj).getFlag());
        ToastViewModel toast = (ToastViewModel) await(103).obj;
        assertEquals(context.getString(R.string.pattern_ex_not_match_reg_again), toast.getMessage());
        // The toast also carries a pending message with what 204.
        assertEquals(204, toast.getPendingAction().what);
    }

    @Test
    public void keyDerivationHashesTwiceAndShortens() throws Exception {
        byte[][] parts = {{1, 2}, {3}};
        String full = StringUtil.byteArrayToHexString(CryptoUtil.sha256(CryptoUtil.sha256(new byte[]{1, 2, 3})));
        // combineHash SHA-256 hashes the joined parts twice and hex-encodes the result into 64
        // characters. It keeps the first 16 and the last 16 of them, 32 in all, which is why
        // registration can use it as an AES key.
        assertEquals(full.substring(0, 16) + full.substring(48), new String(KeyDerivation.combineHash(parts)));
        String shortHash = new String(KeyDerivation.shortHash(parts));
        // shortHash keeps only the first 3 and the last 3 characters of the same hex string.
        assertEquals(full.substring(0, 3) + full.substring(61), shortHash);
    }
}

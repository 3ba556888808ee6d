/*
 * Checks that getAssetFileToString, given a context, a folder and a file name, reads that asset
 * and returns its text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidContextKtTest {

    @Test
    public void assetIsReadFromTheGivenFolder() {
        // geoid_map/README.md is one of the framework's assets, which the app's AssetManager holds
        String text = AndroidContextKtKt.getAssetFileToString(RuntimeEnvironment.getApplication(), "geoid_map", "README.md");
        // Only that some text came back is checked, not its content.
        assertTrue(text != null && !text.isEmpty());
    }
}

/*
 * Checks makeTIFF's result codes: one negative code for each rejected input or output path, and -8
 * for an image that cannot be decoded. Each call keeps the other argument valid, so the code shows
 * which check refused it.
 */
package kr.co.evronor.lib.magic.ocr.converter;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;

/** makeTIFF checks its files, in order, before the converter engine is called. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageConverterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void badInputOrOutputIsRefusedWithItsCode() throws Exception {
        // An empty file named .jpg passes the existence and extension checks but holds no image
        // data.
        String jpg = folder.newFile("page.jpg").getPath();
        String noExtension = folder.newFile("page").getPath();
        String out = new File(folder.getRoot(), "out.tif").getPath();

        // An empty list and a null path both give -1.
        assertEquals(-1, ImageConverter.makeTIFF(Collections.<String>emptyList(), out));
        assertEquals(-1, ImageConverter.makeTIFF((String) null, out));
        assertEquals(-2, ImageConverter.makeTIFF("", out));
        assertEquals(-3, ImageConverter.makeTIFF(folder.getRoot() + "/missing.jpg", out));
        assertEquals(-4, ImageConverter.makeTIFF(jpg, null));
        assertEquals(-5, ImageConverter.makeTIFF(jpg, ""));
        assertEquals(-6, ImageConverter.makeTIFF(jpg, folder.getRoot() + "/out.pdf"));
        // An existing input without an extension gives -7, even with a valid output path.
        assertEquals(-7, ImageConverter.makeTIFF(noExtension, out));
    }

    /**
     * Native graphics mode makes bitmap decoding real, so the empty .jpg passes every earlier
     * check and then fails to decode, giving -8.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageThatCannotBeDecodedGivesMinusEight() throws Exception {
        String jpg = folder.newFile("page.jpg").getPath();

        assertEquals(-8, ImageConverter.makeTIFF(jpg, new File(folder.getRoot(), "out.tif").getPath()));
    }
}

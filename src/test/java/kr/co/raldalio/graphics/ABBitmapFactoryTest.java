/*
 * Writes plain text into a file named like a JPEG and checks that each ABBitmapFactory.create
 * overload called here, whether given a path or raw bytes, returns null instead of throwing when
 * the data cannot be decoded.
 */
package kr.co.raldalio.graphics;

import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ABBitmapFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void dataThatIsNoImageGivesNull() throws Exception {
        byte[] text = "not an image".getBytes("UTF-8");
        // Because of the .jpg name, only the file's content shows that it is no image.
        File file = folder.newFile("page.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text);
        }

        assertNull(ABBitmapFactory.create(file.getPath()));
        assertNull(ABBitmapFactory.create(file.getPath(), Bitmap.Config.RGB_565));
        assertNull(ABBitmapFactory.create(file.getPath(), 2));
        assertNull(ABBitmapFactory.create(text));
        assertNull(ABBitmapFactory.create(text, 90));
    }
}

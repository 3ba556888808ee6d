/*
 * Checks two failure paths of CheckIntegrity using files in the app's private files directory: a
 * signature file of the wrong size, and a record whose check falls back to a key file that cannot
 * be opened.
 */
package com.solrelia.smartmedic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckIntegrityTest {

    @Test
    public void signatureFileOfTheWrongSizeFailsVerification() {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getFilesDir();
        String sig = new File(dir, "engine.sig").getAbsolutePath();
        // The written signature file is expected to be too short to be a signature, so verifyFile
        // must return false rather than accept it.
        assertTrue(CheckIntegrity.writeFile(sig, "00ff"));
        assertFalse(CheckIntegrity.verifyFile(context, dir.getAbsolutePath(), sig, false));
    }

    @Test
    public void recordWithoutSignatureAndNoKeyFileFailsVerification() {
        Context context = RuntimeEnvironment.getApplication();
        String dir = context.getFilesDir().getAbsolutePath();
        // a 256-byte record carries no second-half signature, so the key file fallback runs; the
        // key file cannot be opened here
        assertEquals(-1, new CheckIntegrity(new String[] { dir }).verifyRecord("data", new byte[256], context));
    }
}

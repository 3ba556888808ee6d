package com.solrelia.smartmedic;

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
        assertTrue(CheckIntegrity.writeFile(sig, "00ff"));
        assertFalse(CheckIntegrity.verifyFile(context, dir.getAbsolutePath(), sig, false));
    }
}

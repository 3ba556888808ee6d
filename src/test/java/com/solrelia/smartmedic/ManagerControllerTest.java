/*
 * Builds a fake package list and a pattern file, then checks that ManagerController reports only
 * packages that are both named in the pattern file and installed. It checks this both through
 * getDetectedApps and through the listener called when an activity resumes. setUp runs before each
 * test, so both tests see two installed packages and a pattern naming one installed package and
 * one absent package.
 */
package com.solrelia.smartmedic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.solrelia.smartmedic.core.SmartMedicJni;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagerControllerTest {

    private Application app;

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Robolectric's shadow package manager makes the package appear installed to the code
        // under test.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        install("com.example.remote");
        install("com.example.clean");
        // The pattern file goes where SmartMedicJni.patternFile points, and its parent folder is
        // created first because it may not exist yet.
        File file = SmartMedicJni.patternFile(app);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // Each line starts with a package name, followed by two tab-separated fields.
        // com.example.absent is not installed, and com.example.clean is installed but not listed,
        // so only com.example.remote should match.
        out.write("com.example.remote\tRemote/Viewer\tremote\ncom.example.absent\tRemote/Other\tremote\n".getBytes("UTF-8"));
        out.close();
    }

    @Test
    public void detectedAppsAreTheInstalledRemoteControlApps() {
        List<String> found = ManagerController.getDetectedApps(app);
        assertEquals(1, found.size());
        assertEquals("com.example.remote", found.get(0));
    }

    @Test
    public void resumedActivityReportsARemoteControlApp() {
        final List<String> detected = new ArrayList<String>();
        // Registers the listener before any activity is created, so the activity built below is
        // the one expected to trigger a report.
        ManagerController.initialize(app, true, true, true, null, true, new ManagerController.CkRmActivityListener() {
            @Override
            public void onDetected(String packageName, Activity activity) {
                detected.add(packageName);
            }
        });
        // setup() takes a new activity through resume. Right after that, the listener must already
        // have received com.example.remote.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(detected.contains("com.example.remote"));
    }
}

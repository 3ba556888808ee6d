/*
 * Checks that a package-added broadcast to ScanReceiver enqueues exactly one OnInstallWorker job
 * and that the job succeeds. WorkManager is initialized with one background thread as both its
 * work and task executor, and the test polls the job's state while idling the main looper.
 */
package com.WellaVik.mVaccine.b2b2c.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.WellaVik.mVaccine.b2b2c.worker.OnInstallWorker;
import com.solrelia.smartmedic.core.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanReceiverTest {

    @Test
    public void packageAddedRunsTheInstallScanWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executor background = Executors.newSingleThreadExecutor();
        // One executor serves both roles, so all work runs on a single thread apart from the test
        // thread.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(background).setTaskExecutor(background).build());
        // Gives the global license key a non-empty value before the receiver runs.
        Constants.license_key = "KEY";

        // The intent action is empty; the receiver gets the added package as a package: URI.
        new ScanReceiver().onReceive(app, new Intent("", Uri.parse("package:com.example.added")));

        List<WorkInfo> works = null;
        // Up to 100 polls 50 ms apart, each query waiting at most 5 s, stopping once the single
        // job has reached a finished state.
        for (int i = 0; i < 100; i++) {
            works = WorkManager.getInstance(app).getWorkInfosByTag(OnInstallWorker.class.getName()).get(5, TimeUnit.SECONDS);
            if (works.size() == 1 && works.get(0).getState().isFinished()) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // These asserts run even if the loop timed out, so a missing or unfinished job fails here.
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.SUCCEEDED, works.get(0).getState());
    }
}

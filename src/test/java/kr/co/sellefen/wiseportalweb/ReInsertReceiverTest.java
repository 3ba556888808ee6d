/*
 * Covers the path taken after the app is updated. ReInsertReceiver handles MY_PACKAGE_REPLACED by
 * scheduling ArsJobService under JOB_ID_REPLACE_PACKAGE. That job, run directly here, registers
 * SmartARS using data from an older preference file and then clears that file. Both of the job's
 * effects happen after onStartJob returns, so the test polls the server and the preferences.
 */
package kr.co.sellefen.wiseportalweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import kr.co.sellefen.wiseportalweb.receiver.ReInsertReceiver;
import kr.co.sellefen.wiseportalweb.service.ArsJobService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReInsertReceiverTest {
    @Rule
    public PortalServerRule portal = new PortalServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageReplacedSchedulesTheReInsertJob() {
        new ReInsertReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob returns null when nothing was scheduled, so a missing job fails on the
        // next line with a NullPointerException rather than an assertion message.
        JobInfo job = scheduler.getPendingJob(ArsJobService.JOB_ID_REPLACE_PACKAGE);
        assertEquals(ArsJobService.class.getName(), job.getService().getClassName());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
    }

    @Test
    public void jobTakesOverTheOldSmartArsAppRegistration() throws Exception {
        // The permissions and line number let the job read the phone number. The server is later
        // checked for 01012345678, so the number registered is the local form of the +82 line
        // number set here.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+821012345678");
        // Seeds the older preference file with the flag and the token that the job takes over.
        SharedPreferences old = app.getSharedPreferences("wisemobile_preference", Context.MODE_PRIVATE);
        old.edit().putBoolean("personal_infomation_flag", true).putString("REGISTRATION_ID", "old-token").commit();

        ArsJobService service = Robolectric.buildService(ArsJobService.class).create().get();
        // JobParameters has no public constructor; the shadow builds an instance, and the private
        // jobId field is set so onStartJob handles it as the package-replaced job.
        JobParameters params = Shadow.newInstanceOf(JobParameters.class);
        ReflectionHelpers.setField(params, "jobId", ArsJobService.JOB_ID_REPLACE_PACKAGE);
        // false tells the JobService framework there is no ongoing work to wait for, yet the
        // registration still completes later, which is why the loops below wait for it.
        assertFalse(service.onStartJob(params));

        // Waits up to 200 × 50 ms, about 10 s, for the server to record the registration.
        for (int i = 0; i < 200 && !portal.server.isSmartRegistered("01012345678", app.getPackageName()); i++) {
            Thread.sleep(50);
        }
        assertTrue(portal.server.isSmartRegistered("01012345678", app.getPackageName()));
        // Clearing the old file happens after the registration, so it gets its own wait of up to 5
        // s.
        for (int i = 0; i < 100 && old.contains("REGISTRATION_ID"); i++) {
            Thread.sleep(50);
        }
        assertFalse("the old app's file is cleared after the take-over", old.contains("REGISTRATION_ID"));
    }
}

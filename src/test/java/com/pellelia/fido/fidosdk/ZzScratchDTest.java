package com.pellelia.fido.fidosdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZzScratchDTest {
    @Test
    public void serverDown() {
        System.setProperty("fido.server", "http://127.0.0.1:9");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PackageInfo info = new PackageInfo();
        info.packageName = "org.alvivik.fido.lnk.lnk_app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        FingerPrint screen = Robolectric.buildActivity(FingerPrint.class, new Intent().putExtra("fido_branch", 3201)).setup().get();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, null);
        try {
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idle();
            System.out.println("DBGX no exception; dialog=" + ShadowAlertDialog.getLatestDialog());
        } catch (Throwable t) {
            System.out.println("DBGX " + t);
        }
    }
}

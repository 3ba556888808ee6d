/*
 * Exit handler for BackgroundScanActivity that closes the dialog, reports result code 1200 and
 * finishes the activity.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class ScanExitClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScanActivity activity;

    public ScanExitClickListener(BackgroundScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.setResult(1200);
        // exiting is set before finish(), so it already reads true while the activity shuts down.
        // The notification afterwards uses the application context.
        activity.exiting = true;
        activity.finish();
        NotificationHelper.showNotification(activity.getApplicationContext(), 12345);
    }
}

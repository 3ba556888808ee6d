/*
 * Abort handler for a background scan that reports result code 1200, closes the dialog and the
 * screen, and stops scanning.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class ScanAbortClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScan        scan;


    public ScanAbortClickListener(BackgroundScan activity)
    {
        scan = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The result is set and broadcast before finish(). stopScanning and the notification
        // follow, with the notification using the application context.
        scan.setResultAndBroadcasting(1200);
        dialog.dismiss();
        scan.finish();
        BackgroundScan.stopScanning(scan);
        NotificationHelper.showNotification(scan.getApplicationContext(), 12345);

    }

}

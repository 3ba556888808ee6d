/*
 * Click listener for a BackgroundScan dialog that ends the app. It dismisses the dialog, reports
 * result code 1240 through setResultAndBroadcasting, and then exits through
 * BackgroundScan.exitAppFor.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class CloseAppClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScan scan;
    public CloseAppClickListener(BackgroundScan activity)
    {
        this.scan = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The dialog is dismissed before the exit so its window is not left attached to an
        // activity that is ending.
        dialog.dismiss();
        scan.setResultAndBroadcasting(1240);
        BackgroundScan.exitAppFor(scan);
    }
}

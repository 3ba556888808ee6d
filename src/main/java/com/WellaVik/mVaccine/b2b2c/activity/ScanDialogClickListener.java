/*
 * Dialog button handler that passes the BackgroundScan to its static openResultLogFor. It neither
 * dismisses the dialog nor finishes the activity.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanDialogClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScan scan;

    public ScanDialogClickListener(BackgroundScan activity)
    {
        this.scan = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        BackgroundScan.openResultLogFor(scan);


    }

}

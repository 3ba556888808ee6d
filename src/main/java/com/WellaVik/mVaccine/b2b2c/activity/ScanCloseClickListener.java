/*
 * Close handler that reports result code 1100 through setResultAndBroadcasting and finishes the
 * BackgroundScan, without dismissing the dialog itself.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanCloseClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScan scan;

    public ScanCloseClickListener(BackgroundScan activity)
    {
        this.scan = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        scan.setResultAndBroadcasting(1100);
        scan.finish();
    }

}

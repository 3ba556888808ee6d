/*
 * Finish handler that reports result code 1210 through the BackgroundScan, finishes it, and then
 * sets BackgroundScanActivity.exitMode.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanFinishClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScan scan;

    public ScanFinishClickListener(BackgroundScan activity)
    {
        this.scan = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        scan.setResultAndBroadcasting(1210);
        scan.finish();
        // exitMode is static, so the value 1 is visible to every BackgroundScanActivity instance.
        BackgroundScanActivity.exitMode = 1;
    }
}

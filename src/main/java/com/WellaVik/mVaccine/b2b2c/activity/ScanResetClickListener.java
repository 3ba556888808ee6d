/*
 * Reset handler for ScanActivity that stops the scan service if there is one, sets the clearing
 * flag, and posts message 16 to the activity's handler.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanResetClickListener implements DialogInterface.OnClickListener
{
    public final ScanActivity activity;

    public ScanResetClickListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ScanActivity.getDialog(activity).dismiss();

        // The service may be null, in which case only the flag and message steps run.
        if (ScanActivity.getScanService(activity) != null)
        {
            ScanActivity.getScanService(activity).stop();
        }

        // The flag is set before the message is posted, so the handler sees it true when it
        // processes message 16.
        ScanActivity.setClearing(activity, true);
        activity.handler.sendEmptyMessage(16);
    }
}

/*
 * Dialog handler that closes BackgroundScanActivity's progress dialog and starts a
 * BackgroundScanStopThread, so that thread's work runs off the UI thread the click arrives on.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class StartScanClickListener implements DialogInterface.OnClickListener
{
    public final BackgroundScanActivity activity;

    public StartScanClickListener(BackgroundScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        BackgroundScanActivity.getProgressDialog(activity).dismiss();
        new BackgroundScanStopThread(activity).start();
    }
}

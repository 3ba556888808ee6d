/*
 * Retry handler that closes the dialog, reports result code 1210 on the holder's ScanActivity and
 * finishes it.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanRetryClickListener implements DialogInterface.OnClickListener
{
    public final ScanActivityHolder holder;

    public ScanRetryClickListener(ScanActivityHolder h)
    {
        this.holder = h;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        holder.activity.setResult(1210);
        holder.activity.finish();
        // finish() does not end this method, so the state still changes to 2 on the finishing
        // activity.
        ScanActivity.setState(holder.activity, 2);


    }
}

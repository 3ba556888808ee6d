/*
 * Dialog button handler that closes the dialog, then sets result code 1200 on the holder's
 * activity and finishes it.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ExitResultClickListener implements DialogInterface.OnClickListener
{
    public final ScanActivityHolder holder;

    public ExitResultClickListener(ScanActivityHolder h)
    {
        this.holder = h;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        holder.activity.setResult(1200);
        holder.activity.finish();
    }
}

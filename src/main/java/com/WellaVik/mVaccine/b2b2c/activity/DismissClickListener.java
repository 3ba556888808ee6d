/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button (which) fired
 * it.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener
{
    public final UiScanVersionClickListener    listener;


    public DismissClickListener(UiScanVersionClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        dialogInterface.dismiss();
    }
}

/*
 * Dialog button handler that closes the dialog whose button was pressed, whichever button it was,
 * and keeps a reference to the activity.
 */
package com.WellaVik.mVaccine.b2b2c.main;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}

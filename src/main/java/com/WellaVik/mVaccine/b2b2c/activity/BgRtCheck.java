/*
 * Activity whose only job is to show a dialog that cannot be cancelled. The dialog's message comes
 * from the launching intent's EXTRA_TEXT, and it has OK, cancel and "no" buttons. Each button gets
 * its own listener class, and each listener is given this activity so it can use the two public
 * methods. closeNotifiationBar closes the notification shade. SetResultAndBroadcasting sets the
 * activity result and passes the same code to NotificationSender.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.WellaVik.mVaccine.b2b2c.util.NotificationSender;

/** Dialog of the background root check: leave (1200, reported), go on (1210) or end the app. */
public class BgRtCheck extends Activity {

    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops the back key and outside touches from dismissing the dialog,
        // so it only closes through one of the three buttons.
        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getIntent().getStringExtra(Intent.EXTRA_TEXT))
                .setPositiveButton(android.R.string.ok, new BgRtCheckCloseListener(this))
                .setNegativeButton(android.R.string.cancel, new BgRtCheckCancelListener(this))
                .setNeutralButton(android.R.string.no, new BgRtCheckExitListener(this))
                .create();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps a window from staying attached to an activity that is
        // being destroyed, which Android reports as a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes the notification shade (where the system still allows it). */
    public void closeNotifiationBar() {
        // From API 31 the ACTION_CLOSE_SYSTEM_DIALOGS broadcast is restricted for ordinary apps,
        // so the broadcast is only sent on earlier versions. On newer versions the method does
        // nothing.
        if (Build.VERSION.SDK_INT < 31) {
            sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void SetResultAndBroadcasting(int resultCode) {
        // setResult only reaches a caller that used startActivityForResult. Passing the same code
        // to NotificationSender.sendResult makes it available outside that path too.
        setResult(resultCode);
        NotificationSender.sendResult(this, resultCode);
    }
}

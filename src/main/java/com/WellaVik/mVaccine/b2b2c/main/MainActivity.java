/*
 * Demo screen with five buttons: three start a scan activity, one shows the engine and pattern
 * versions, and one is a clear action. The three scans all use the same request code, so
 * onActivityResult shows the result code of whichever scan returned last, as text in the TextView
 * at the top. The result text sits in a field, and updateResult copies it into the view.
 */
package com.WellaVik.mVaccine.b2b2c.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.activity.BackgroundScanActivity;
import com.WellaVik.mVaccine.b2b2c.activity.ScanActivity;
import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;

/** Demo screen of the scan library: full (background), mini (foreground) and UI scans, the versions, and the last result code. */
public class MainActivity extends Activity {

    /**
     * One code shared by all three scans, so a result cannot be traced back to the scan that gave
     * it.
     */
    static final int REQUEST_SCAN = 100;

    private TextView resultView;
    /**
     * Last result code as text; empty until a scan returns or after clearResult.
     */
    private String result = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        resultView = new TextView(this);
        layout.addView(resultView);
        layout.addView(button(new ScanFullClickListener(this)));
        layout.addView(button(new ScanMiniClickListener(this)));
        layout.addView(button(new ScanUiClickListener(this)));
        layout.addView(button(new VersionClickListener(this)));
        layout.addView(button(new ClearClickListener(this)));
        setContentView(layout);
    }

    /**
     * Buttons get only a listener; the listeners receive this activity and call its public
     * methods.
     */
    private Button button(android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setOnClickListener(listener);
        return button;
    }

    public void scan_full() {
        startActivityForResult(new Intent(this, BackgroundScanActivity.class), REQUEST_SCAN);
    }

    public void scan_mini() {
        startActivityForResult(new Intent(this, ScanActivity.class), REQUEST_SCAN);
    }

    public void scan_ui() {
        startActivityForResult(new Intent(this, UiScanActivity.class), REQUEST_SCAN);
    }

    public void getVersion() {
        // The message reads engine version, " / ", pattern version, for example "1.2 /
        // 1700000000000" when the pattern version is a file time.
        new AlertDialog.Builder(this)
                .setMessage(CommonUtil.getLocalEngineVersion(this) + " / " + CommonUtil.getLocalPatternVersion(this))
                .setPositiveButton(android.R.string.ok, new DismissDialogListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN) {
            // RESULT_OK comes out as "-1" and RESULT_CANCELED as "0".
            result = String.valueOf(resultCode);
            updateResult(this);
        }
    }

    /**
     * Only resets the field; the view keeps the old text until updateResult is called.
     */
    public static void clearResult(MainActivity activity) {
        activity.result = "";
    }

    public static void updateResult(MainActivity activity) {
        activity.resultView.setText(activity.result);
    }
}

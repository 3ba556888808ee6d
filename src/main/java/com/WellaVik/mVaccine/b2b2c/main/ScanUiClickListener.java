/*
 * Click handler that forwards every click on its view to the activity's scan_ui method, whichever
 * view was clicked.
 */
package com.WellaVik.mVaccine.b2b2c.main;

import android.view.View;

final class ScanUiClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        activity.scan_ui();
    }

    public ScanUiClickListener(MainActivity activity) {
        this.activity = activity;
    }
}

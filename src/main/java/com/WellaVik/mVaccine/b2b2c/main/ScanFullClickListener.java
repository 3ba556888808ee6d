/*
 * Click handler that forwards every click on its view to the activity's scan_full method,
 * whichever view was clicked.
 */
package com.WellaVik.mVaccine.b2b2c.main;

import android.view.View;

final class ScanFullClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        activity.scan_full();
    }

    public ScanFullClickListener(MainActivity activity) {
        this.activity = activity;
    }
}

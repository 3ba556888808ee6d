/*
 * Click handler that calls getVersion on the activity fixed at construction, once for each click
 * on its view.
 */
package com.WellaVik.mVaccine.b2b2c.main;

import android.view.View;

final class VersionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public VersionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.getVersion();
    }
}

/*
 * Click handler that first clears the activity's result and then updates it, passing the activity
 * to both static MainActivity helpers.
 */
package com.WellaVik.mVaccine.b2b2c.main;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        MainActivity.clearResult(activity);
        MainActivity.updateResult(activity);
    }

    public ClearClickListener(MainActivity activity) {
        this.activity = activity;
    }
}

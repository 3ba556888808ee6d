/*
 * Forwards a click on a view to the activity's back handling, so the view acts like the system
 * back key.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener
{
    public final BackgroundScanActivity    activity;

    public BackPressClickListener(BackgroundScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }

}

/*
 * Sends a click on a view to cureApp on the ResultLogActivity given at construction.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

final class CureAppClickListener implements View.OnClickListener
{
    public final ResultLogActivity activity;

    public CureAppClickListener(ResultLogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.cureApp();
    }
}

/*
 * Click handler that hands the finish action to UiScanFinishFragment.finishFrom for its fragment.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;

final class FinishClickListener implements View.OnClickListener
{
    public final UiScanFinishFragment fragment;
    public FinishClickListener(UiScanFinishFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view)
    {
        UiScanFinishFragment.finishFrom(fragment);
    }
}

package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;

/** The finish page's area: ends the UI scan with the page's result, as the finish button does. */
final class FinishLayoutClickListener implements View.OnClickListener
{
    public final UiScanFinishFragment fragment;

    public FinishLayoutClickListener(UiScanFinishFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        UiScanFinishFragment.finishFrom(fragment);
    }
}

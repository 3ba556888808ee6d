/*
 * Click handler that ends the result fragment's activity, reporting result code 1100 to the
 * caller.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
    public final UiScanResultFragment fragment;

    public CancelClickListener(UiScanResultFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // The result is set before finish() so the caller receives 1100; getActivity() is not
        // null-checked, so the fragment must be attached.
        fragment.getActivity().setResult(1100);
        fragment.getActivity().finish();
    }
}

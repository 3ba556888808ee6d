/*
 * Shares result entries through PackageChecker when clicked, choosing between sharing everything
 * and sharing a selection.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

import com.WellaVik.mVaccine.b2b2c.BuildInfo;
import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;

final class ItemShareClickListener implements View.OnClickListener
{
    public final     BackgroundScanActivity       activity;
    public final CheckStrings               checkStrings;


    public ItemShareClickListener(BackgroundScanActivity activity, CheckStrings checkStrings)
    {
        this.activity = activity;
        this.checkStrings = checkStrings;
    }

    @Override
    public void onClick(View v)
    {
        // If the list from getItems holds the looked-up marker entry, it goes to shareAll.
        // Otherwise it goes to shareSelected. Both calls get the application context, not the
        // activity.
        if (this.checkStrings.getItems().contains(BuildInfo.decodeString("")))
        {
            PackageChecker.shareAll(activity.getApplicationContext(), checkStrings.getItems());
        }
        else
        {
            PackageChecker.shareSelected(activity.getApplicationContext(), checkStrings.getItems());
        }
    }
}

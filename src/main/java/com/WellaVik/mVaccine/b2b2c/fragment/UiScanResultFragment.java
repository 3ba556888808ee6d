/*
 * Shows the apps a UI scan detected and, once the uninstall requests come back, works out how many
 * are still installed and moves to the finish page. The screen is a list built from items, plus
 * two buttons whose listeners get this fragment. newInstance sets the scanned count and the item
 * list straight on the new instance. After the result returns, each item's package name is checked
 * against the package manager. That count decides the finish state and the three numbers passed to
 * the activity.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;

import java.util.ArrayList;
import java.util.Map;

/** The UI scan's result page: the detected apps, to remove (uninstall) or to leave (1100). */
public final class UiScanResultFragment extends Fragment
{
    public final String tag = UiScanResultFragment.class.getSimpleName();
    /**
     * Detected apps, one map per app; newInstance replaces this list with the caller's list.
     */
    public ArrayList<Map> items = new ArrayList<Map>();
    /**
     * Entries chosen for removal, filled outside this file; its size decides which request code
     * onActivityResult acts on, and it is emptied once the finish page is shown.
     */
    public final ArrayList<Map> selectedItems = new ArrayList<Map>();
    /**
     * Number of apps the scan looked at, passed on unchanged as the first finish number.
     */
    private int scannedCount;

    public static UiScanResultFragment newInstance(int scannedCount, ArrayList<Map> items)
    {
        UiScanResultFragment f = new UiScanResultFragment();
        f.scannedCount = scannedCount;
        f.items = items;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The whole layout is built in code from the container's context, with no XML, so the
        // list, remove and cancel buttons stack vertically in that order.
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(container.getContext());
        list.setAdapter(new ResultAdapter(container.getContext(), items));
        Button remove = new Button(container.getContext());
        remove.setOnClickListener(new ResultClickListener(this));
        Button cancel = new Button(container.getContext());
        cancel.setOnClickListener(new CancelClickListener(this));
        layout.addView(list);
        layout.addView(remove);
        layout.addView(cancel);
        return layout;
    }

    /** After the uninstall requests: the finish page, cured (1) when none of the apps is left, else threats left (2). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code equal to the selected count minus one goes on (with three
        // selected, code 2). A detached fragment also stops here, because the package manager and
        // the activity cast below need an activity.
        if (requestCode != selectedItems.size() - 1 || getActivity() == null)
        {
            return;
        }
        int left = 0;
        for (Map item : items)
        {
            // Items with no package name string under this key are never counted as left.
            String packageName = (String) item.get(LogStrings.pick((Object) ""));
            if (packageName != null && PackageChecker.isInstalled(getActivity().getPackageManager(), packageName))
            {
                left++;
            }
        }
        // Cleared before the hand-off so a later round starts empty. For example, 5 items with 2
        // still installed gives left 2, state two and the numbers {scannedCount, 3, 2}; with none
        // installed it is state one and {scannedCount, 5, 0}.
        selectedItems.clear();
        ((UiScanActivity) getActivity()).showFinish(left == 0 ? UiScanFinishFragment.STATE_ONE : UiScanFinishFragment.STATE_TWO,
                new int[]{scannedCount, items.size() - left, left});
    }
}

/*
 * Toggles the check state of one row of a ResultLogAdapter when that row's image button is
 * clicked.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;
import android.widget.ImageButton;

import com.WellaVik.mVaccine.b2b2c.BuildInfo;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;

import java.util.Map;

final class ItemCheckClickListener implements View.OnClickListener
{
    public final ResultLogAdapter     adapter;

    public ItemCheckClickListener(ResultLogAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // The view's tag must hold the row position as an Integer, or the cast fails. The map
        // returned by getItem is written to directly, and the button's selected state is then read
        // back from it.
        Map<String, String> item = adapter.getItem((Integer) v.getTag());
        boolean selected = item.get(BuildInfo.decodeString("")).equals("");
        // toggle the stored check state and mirror it on the button
        item.put((LogStrings.lookup((Object) "")), selected ? BuildInfo.decodeString("") : "");
        ((ImageButton) v).setSelected(item.get(LogStrings.lookup((Object) "")).equals(""));
    }
}

/*
 * Adapter that shows a list of maps, where each map is one detected app. Each row has a check box,
 * the 1-based row number and the value the map holds under a display key. The check state is kept
 * in the map itself rather than in the view. As a result it survives row recycling, and whoever
 * holds the same list can read it.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.alvilin.picker.StringSelector;

import java.util.List;
import java.util.Map;

/** The rows of the UI scan's result page: each detected app with a check box to pick it for removal. */
final class ResultAdapter extends BaseAdapter
{
    private final Context context;
    private final List<Map> items;

    ResultAdapter(Context context, List<Map> items)
    {
        this.context = context;
        // The list is kept by reference, so changes to the item maps are visible to the caller's
        // list.
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Map getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position is used as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ResultViewHolder holder;
        // Rows are built once and reuse a holder stored as the view tag, which avoids building new
        // views when the list recycles a row.
        if (convertView == null)
        {
            LinearLayout row = new LinearLayout(context);
            holder = new ResultViewHolder(this);
            holder.checkBox = new CheckBox(context);
            holder.keyView = new TextView(context);
            holder.valueView = new TextView(context);
            row.addView(holder.checkBox);
            row.addView(holder.keyView);
            row.addView(holder.valueView);
            row.setTag(holder);
            convertView = row;
        }
        else
        {
            holder = (ResultViewHolder) convertView.getTag();
        }
        final Map item = getItem(position);
        // Row numbers start at 1, so position 0 shows "1".
        holder.keyView.setText(String.valueOf(position + 1));
        holder.valueView.setText((String) item.get(LogStrings.pick((Object) "")));
        // The old listener is removed first. Otherwise setChecked on a recycled row would fire the
        // previous row's listener and write this item's state into that earlier item's map.
        holder.checkBox.setOnCheckedChangeListener(null);
        // The box shows as checked when the map's flag entry equals the value the listener below
        // stores for a checked box.
        holder.checkBox.setChecked("".equals(item.get(StringSelector.decode(""))));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // A checked box stores the marker value, and an unchecked box stores
                // String.valueOf(false), which is "false".
                item.put(StringSelector.decode(""), isChecked ? "" : String.valueOf(isChecked));
            }
        });
        return convertView;
    }
}

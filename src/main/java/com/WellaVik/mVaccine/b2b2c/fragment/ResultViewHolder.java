/*
 * Holds the two text views and the check box of one result row, together with the ResultAdapter
 * that created it.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.widget.CheckBox;
import android.widget.TextView;

final class ResultViewHolder {
    public final ResultAdapter adapter;
    public TextView keyView;
    public CheckBox checkBox;
    public TextView valueView;

    public ResultViewHolder(ResultAdapter adapter)
    {
        this.adapter = adapter;
    }
}

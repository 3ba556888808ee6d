/*
 * Checkbox listener that writes the checked state into the adapter row whose position is stored in
 * the button's tag; the tag must hold an Integer or the cast fails.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.widget.CompoundButton;

import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;

final class PatternCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final ResultLogAdapter adapter;

	public PatternCheckChangeListener(ResultLogAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.getItem((Integer) buttonView.getTag()).put(CheckStrings.resolve((Object) ""), isChecked ? "" : CheckStrings.resolve((Object) ""));
	}
}

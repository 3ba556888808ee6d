/*
 * Binds each entry of a list of maps to a row view for ResultLogActivity. getView reuses or
 * inflates the row, reads string fields from the entry's map, and fills in an app icon from the
 * package manager, a numbered title, a status image and message, and two labelled text lines,
 * finding every view and resource through activity.getResourceId with string keys. A trailing
 * control, either an ImageButton or a CheckBox, is tagged with the row position and wired to a
 * listener that holds this adapter, and its selected or checked state mirrors a flag kept in the
 * same map.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;

import java.util.List;
import java.util.Map;

final class ResultLogAdapter extends ArrayAdapter {

	public final ResultLogActivity activity;

	public Context context;
	/**
	 * Backing list of Map rows; super(context, i) passes no list, so getCount and getItem read
	 * this field instead of ArrayAdapter's own storage.
	 */
	public List items;
	public int layoutResId;
	public LayoutInflater inflater;

	public ResultLogAdapter(ResultLogActivity resultlogactivity, Context context, int i, List list) {
		super(context, i);
		activity = resultlogactivity;
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(LogStrings.text((Object) ""));
		items = list;
		layoutResId = i;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Map getItem(int i) {
		// Each element is cast to Map; an element of another type throws ClassCastException here.
		return (Map) (Map) items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return (long) i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		// With attachToRoot false the ListView adds the row itself, and the parent is used only
		// for layout params.
		if (view == null) {
			view = inflater.inflate(
					layoutResId, viewgroup, false);
		}
		Map map = getItem(i);
		// Any failure in this block, such as a missing map value or a package that is no longer
		// installed (getPackageInfo throws NameNotFoundException), is printed, and the row keeps
		// whatever was set so far; the control below is still bound.
		try {
			ImageView imageview = (ImageView) view
					.findViewById(activity.getResourceId(
							LogStrings.text((Object) ""),
							LogStrings.text((Object) "")));
			String s = (String) map.get(LogStrings
					.text((Object) ""));
			String s1 = (String) map.get(LogStrings
					.text((Object) ""));
			// s1 is remapped between fixed values before use; it later feeds the second text line.
			if (s1.equals(LogStrings.text((Object) "")))
				s1 = LogStrings.text((Object) "");
			else if (s1.equals(LogStrings.text((Object) "")))
				s1 = LogStrings.text((Object) "");
			// Shows the row's app icon, then a title that starts with position + 1, so the first
			// row reads 1.
			imageview
					.setImageDrawable(activity.getApplicationContext().getPackageManager()
							.getPackageInfo(s, 0).applicationInfo
							.loadIcon(activity.getApplicationContext()
									.getPackageManager()));
			((TextView) view.findViewById(activity.getResourceId(
					LogStrings.text((Object) ""),
					LogStrings.text((Object) "")))).setText((new StringBuilder())
					.append(i + 1).append(LogStrings.text((Object) "")).append((String) map.get(LogStrings.text((Object) ""))).toString());
			String s2 = (String) map.get(LogStrings
					.text((Object) ""));
			if(Global.debug){
				Log.d(ResultLogActivity.getLogTag(), (new StringBuilder()).
						insert(0, LogStrings.text((Object) "")).
						append(s2).toString());
			}

			ImageView imageview1 = (ImageView) view.findViewById(activity
					.getResourceId(LogStrings.text((Object) ""),
							LogStrings.text((Object) "")));
			// s2 chooses between two branches that set different status backgrounds; only the
			// first branch also writes a detail message.
			if ("".equals(s2)) {
				imageview1.setBackgroundResource(activity.getResourceId(
						LogStrings.text((Object) ""),
						LogStrings.text((Object) "")));
				TextView textview = (TextView) view.findViewById(activity
						.getResourceId(
								LogStrings.text((Object) ""),
								LogStrings.text((Object) "")));
				String s3 = (String) map.get(LogStrings
						.text((Object) ""));
				// The detail message is set only when s3 passes this check; otherwise the text
				// view is left as it was.
				if (!s3.equals("")) {

					if(Global.debug){
						Log.d(ResultLogActivity.getLogTag(), (new StringBuilder()).
								insert(0, LogStrings.text((Object) "")).
								append(s3).toString());
					}

					// The name passes through CommonUtil.convertVirusName and is appended after a
					// string resource prefix.
					s3 = CommonUtil.convertVirusName(s3);
					String s5 = (new StringBuilder())
							.insert(
									0,
									(activity.getString(activity
											.getResourceId(
													LogStrings.text((Object) ""),
													LogStrings.text((Object) "")))))
							.append(s3).toString();
					textview.setText(s5);
				}
			} else {
				imageview1.setBackgroundResource(activity.getResourceId(
						LogStrings.text((Object) ""),
						LogStrings.text((Object) "")));
				((TextView) view.findViewById(activity.getResourceId(
						LogStrings.text((Object) ""),
						LogStrings.text((Object) "")))).
					setText( ((CharSequence) (activity.getString(activity.getResourceId(
						LogStrings.text((Object) ""),
						LogStrings.text((Object) "")))))
						);
			}
			TextView textview1 = (TextView) view.findViewById(activity
					.getResourceId(LogStrings.text((Object) ""),
							LogStrings.text((Object) "")));
			String s6 = s.replace(LogStrings.text((Object) ""),
					LogStrings.text((Object) ""));
			int j = activity.getResourceId(LogStrings.text((Object) ""),
					LogStrings.text((Object) ""));
			// A zero id is never passed to getString; a fixed prefix is used instead, because 0 is
			// never a valid resource id.
			if (j != 0)
				s2 = (new StringBuilder()).
						insert(0, activity.getString(j)).
						append(s6).toString();
			else
				s2 = (new StringBuilder()).
						insert(0, LogStrings.text((Object) "")).
						append(s6).toString();
			// s2 is reused here for the built label, so its earlier value is gone after this
			// point.
			textview1.setText(s2);
			TextView textview2 = (TextView) view.findViewById(activity
					.getResourceId(
							LogStrings.text((Object) ""),
							LogStrings.text((Object) "")));
			// This view may be absent from the layout, so the second line is optional; the first
			// label's view is not checked and would throw into the catch.
			if (textview2 != null) {
				String s7 = s1.replace(
						LogStrings.text((Object) ""),
						LogStrings.text((Object) ""));
				int k = activity.getResourceId(LogStrings.text((Object) ""),
						LogStrings.text((Object) ""));
				if (k != 0)
					s2 = (new StringBuilder()).
							insert(0,
									activity.getString(k)).
									append(s7).toString();
				else
					s2 = (new StringBuilder()).
							insert(0, LogStrings.text((Object) "")).
							append(s7).toString();
				textview2.setText(s2);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// Runs outside the try, so the control is bound even if filling the row failed.
		View view1 = view.findViewById(activity.getResourceId(
				LogStrings.text((Object) ""),
				LogStrings.text((Object) "")));
		// The control type decides the binding: an ImageButton shows the flag as its selected
		// state and a CheckBox as its checked state; any other view type is left unbound.
		if (view1 instanceof ImageButton) {
			view1.setTag(Integer.valueOf(i));
			((ImageButton) view1).setOnClickListener(
					new ItemCheckClickListener(this));
			// A row with no flag gets a default written into the shared map, so rendering changes
			// the entry as a side effect.
			if (map.get(LogStrings.text((Object) "")) == null) {
				map.put(LogStrings.text((Object) ""), LogStrings.text((Object) ""));
			}
			view1.setSelected(((String) map.get(LogStrings.text((Object) ""))).equals(""));
		} else if (view1 instanceof CheckBox) {
			view1.setTag(Integer.valueOf(i));
			((CheckBox) view1).setOnCheckedChangeListener(
					new PatternCheckChangeListener(this));
			((CheckBox) view1).setChecked("".equals(map.get(LogStrings.text((Object) ""))));
		}
		return view;
	}
}

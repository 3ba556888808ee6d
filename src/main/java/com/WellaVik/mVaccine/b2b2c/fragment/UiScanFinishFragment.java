/*
 * Shows one of three scan-finish pages, chosen by a position of 0, 1 or 2 and filled with counts
 * from an int array. It also maps that position to the result code the host activity finishes
 * with. newInstance packs position and counts into the arguments, onCreate reads them back and may
 * show a notification, and onCreateView fills the rows for the position. finishFrom gives
 * listeners outside the class access to the private finishActivity.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;
import com.solrelia.smartmedic.VLog;

public final class UiScanFinishFragment extends Fragment
{
    public final String tag = UiScanResultFragment.class.getSimpleName();

    /**
     * Counts indexed by STATE_ZERO to STATE_TWO. The array needs at least three entries, since
     * onCreate reads index 2 whatever the position.
     */
    private int[] values;

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    private static final String KEY_POSITION = "";
    private static final String KEY_VALUES = "";
    /**
     * Selects the page. It also indexes icons and the looked-up string arrays, so it must be 0 to
     * 2.
     */
    private int position = STATE_ZERO;
    /**
     * One icon resource name per position, turned into an id in onCreateView.
     */
    private String[] icons = new String[]{CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")};
    public Context appContext;

    /**
     * Position and values go into the arguments Bundle so they are restored with the fragment, not
     * kept only in fields.
     */
    public static UiScanFinishFragment newInstance(int position, int[] values)
    {
        UiScanFinishFragment f = new UiScanFinishFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putIntArray(KEY_VALUES, values);

        f.setArguments(args);

        return f;
    }

    /**
     * Resolves a string-array resource by name through UiScanActivity.getResourceId and loads it.
     * Callers index the result by position, so it needs at least three items.
     */
    private String[] getStrings(Context context, String stringArrayName)
    {
        int id = UiScanActivity.getResourceId(context, CheckStrings.lookup((Object) ""), stringArrayName);
        return context.getResources().getStringArray(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        appContext = getActivity().getApplicationContext();
        // Without arguments, position stays STATE_ZERO and values is never set, so the check below
        // depends on newInstance having been used.
        if (getArguments() != null)
        {
            position = getArguments().getInt(KEY_POSITION);
            values = getArguments().getIntArray(KEY_VALUES);
        }

        // For example, values {5, 3, 0} gives values[2] = 0 < 1, so showNotification is called
        // with 123456; {5, 3, 2} skips it.
        if (values[STATE_TWO] < 1)
        {
            NotificationHelper.showNotification(getActivity(), 123456);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout and every view are found by names looked up at runtime, which
        // UiScanActivity.getResourceId turns into ids.
        View v = inflater.inflate(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")), container, false);
        ImageView icon = (ImageView) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        TextView title = (TextView) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        title.setText(getStrings(container.getContext(), CheckStrings.lookup((Object) ""))[this.position]);
        // icons[position] throws for a position outside 0 to 2 before the switch is reached.
        icon.setImageResource(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), icons[this.position]));
        LinearLayout finishLayout = (LinearLayout) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        LinearLayout primaryRow = (LinearLayout) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        LinearLayout subRow = (LinearLayout) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        TextView primaryTitle = (TextView) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        TextView subTitle = (TextView) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        TextView subAlphaTitle = (TextView) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));
        TextView subBetaTitle = (TextView) v.findViewById(UiScanActivity.getResourceId(container.getContext(), CheckStrings.lookup((Object) ""), CheckStrings.lookup((Object) "")));

        VLog.log(tag, CheckStrings.lookup((Object) "") + this.position);

        // The finish layout and the host's finishButton both get listeners that hold this
        // fragment. The cast requires the host to be a UiScanActivity.
        finishLayout.setOnClickListener(new FinishLayoutClickListener(this));
        ((UiScanActivity) getActivity()).finishButton.setOnClickListener(new FinishClickListener(this));

        // Positions 0 and 1 show the primary row with values[position]. Position 2 shows the sub
        // row with values[1] and values[2], so {5, 3, 2} shows 3 and 2, each followed by a
        // looked-up string.
        switch (this.position)
        {
            case STATE_ZERO:
                primaryRow.setVisibility(View.VISIBLE);
                subRow.setVisibility(View.GONE);

                primaryTitle.setText(getStrings(container.getContext(), CheckStrings.lookup((Object) ""))[this.position]);
                subTitle.setText(this.values[STATE_ZERO] + CheckStrings.lookup((Object) ""));

                break;

            case STATE_ONE:
                primaryRow.setVisibility(View.VISIBLE);
                subRow.setVisibility(View.GONE);

                primaryTitle.setText(getStrings(container.getContext(), CheckStrings.lookup((Object) ""))[this.position]);
                subTitle.setText(this.values[STATE_ONE] + CheckStrings.lookup((Object) ""));

                break;

            case STATE_TWO:
                primaryRow.setVisibility(View.GONE);
                subRow.setVisibility(View.VISIBLE);

                String temp1 = this.values[STATE_ONE] + CheckStrings.lookup((Object) "");
                String temp2 = this.values[STATE_TWO] + CheckStrings.lookup((Object) "");
                subAlphaTitle.setText(temp1);
                subBetaTitle.setText(temp2);

                break;
        }

        return v;
    }

    /**
     * Static entry through which other classes reach the private finishActivity.
     */
    public static void finishFrom(UiScanFinishFragment fragment)
    {
        fragment.finishActivity();
    }

    /**
     * Maps position to the result code: 0 gives 1000, 1 gives 1010 and 2 gives 1100. Any other
     * position leaves the activity running.
     */
    private void finishActivity()
    {
        switch (this.position)
        {
            case STATE_ZERO:
                getActivity().setResult(1000);
                getActivity().finish();
                return;

            case STATE_ONE:
                getActivity().setResult(1010);
                getActivity().finish();
                return;

            case STATE_TWO:

                getActivity().setResult(1100);
                getActivity().finish();
                return;
        }
    }

}

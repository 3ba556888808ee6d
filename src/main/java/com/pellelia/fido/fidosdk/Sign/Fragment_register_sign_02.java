/*
 * Shows the consent screen of registration step 2: four numbered agreement checkboxes, two
 * sub-agreements tied to the fourth one, and a complete-agreement box that mirrors them all.
 * Cross-wired change listeners keep these boxes consistent, with CheckAllCheckBox as the shared
 * test for "everything is checked". Each numbered item also has a detail button that expands its
 * text and collapses all the others. The next button sends empty message 3302 to the
 * FIDO_sign_popup host's handler only when all six boxes are checked; otherwise it shows an alert
 * and stays on the screen.
 */
package com.pellelia.fido.fidosdk.Sign;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellelia.fido.fidosdk.FIDO_sign_popup;
import com.pellelia.fido.fidosdk.R;
import com.pellelia.fido.fidosdk.Utils;

import java.util.ArrayList;

public class Fragment_register_sign_02 extends Fragment {
    private ScrollView scrollView = null;

    private Button
            btn_sign_09 = null,
            btn_sign_10 = null,
            btn_sign_11 = null,
            btn_sign_12 = null;

    private CheckBox
            checkBox_bio_agree = null,
            checkBox_resident_registration_number = null;

    private TextView
            tv_sign_09 = null,
            tv_sign_10 = null,
            tv_sign_11 = null,
            tv_sign_12 = null;
    /**
     * The four numbered agreement boxes in screen order. The fourth (index 3,
     * checkbox_register_12) is the parent of checkBox_bio_agree and
     * checkBox_resident_registration_number.
     */
    private ArrayList<CheckBox> list_checkBox = null;
    private CheckBox checkbox_completeAgreement = null;
    private ArrayList<Button> list_btn = null;
    private ArrayList<TextView> list_tv = null;
    /**
     * Row layouts for items 9 to 12. Index i must match index i of list_btn and list_tv, because
     * the detail buttons look up all three lists by the same index.
     */
    private ArrayList<RelativeLayout> list_scroll_focus = null;

    private RelativeLayout
            relativeLayout_checkbox_register_9 = null,
            relativeLayout_checkbox_register_10 = null,
            relativeLayout_checkbox_register_11 = null,
            relativeLayout_checkbox_register_12 = null,
            relativeLayout_bio_agree = null,
            relativeLayout_resident_registration_number = null,
            relativeLayout_checkbox_completeAgreement = null;
    /**
     * Line count of a collapsed detail text. A text showing exactly this many lines is treated as
     * collapsed, so its button expands it.
     */
    private int message_MaxLine = 2;
    /**
     * Labels the detail buttons switch between: message_open while a text is collapsed,
     * message_close while it is expanded.
     */
    private String
            message_open = "상세내용 확인",
            message_close = "상세내용 닫기";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fido_register_sign_02, container, false);
        // The add order fixes the indexes used everywhere else: index 0 is item 9 and index 3 (the
        // last) is item 12.
        list_checkBox = new ArrayList<CheckBox>();

        list_checkBox.add((CheckBox) view.findViewById(R.id.checkbox_register_9));
        list_checkBox.add((CheckBox) view.findViewById(R.id.checkbox_register_10));
        list_checkBox.add((CheckBox) view.findViewById(R.id.checkbox_register_11));
        list_checkBox.add((CheckBox) view.findViewById(R.id.checkbox_register_12));

        checkBox_bio_agree = (CheckBox) view.findViewById(R.id.checkbox_bio_agree);
        checkBox_resident_registration_number = (CheckBox) view.findViewById(R.id.checkbox_resident_registration_number);

        tv_sign_09 = (TextView) view.findViewById(R.id.tv_info_register_09);
        tv_sign_10 = (TextView) view.findViewById(R.id.tv_info_register_10);
        tv_sign_11 = (TextView) view.findViewById(R.id.tv_info_register_11);
        tv_sign_12 = (TextView) view.findViewById(R.id.tv_info_register_12);

        btn_sign_09 = (Button) view.findViewById(R.id.btn_register_sign_09);
        btn_sign_10 = (Button) view.findViewById(R.id.btn_register_sign_10);
        btn_sign_11 = (Button) view.findViewById(R.id.btn_register_sign_11);
        btn_sign_12 = (Button) view.findViewById(R.id.btn_register_sign_12);

        list_btn = new ArrayList<Button>();
        list_btn.add(btn_sign_09);
        list_btn.add(btn_sign_10);
        list_btn.add(btn_sign_11);
        list_btn.add(btn_sign_12);

        list_tv = new ArrayList<TextView>();
        list_tv.add(tv_sign_09);
        list_tv.add(tv_sign_10);
        list_tv.add(tv_sign_11);
        list_tv.add(tv_sign_12);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView_sign_02);
        // The click listeners only read list_scroll_focus when tapped, so that list can still be
        // built later in SetTouchArea.
        SetBtnClickListener();

        checkbox_completeAgreement = (CheckBox) view.findViewById(R.id.checkbox_completeAgreement);
        checkbox_completeAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the master box checks all four numbered boxes. The listener of the
                // fourth box then also checks both sub-agreements, so setting them again at the
                // last index changes nothing.
                if (isChecked) {
                    for (int i = 0; i < list_checkBox.size(); i++) {
                        list_checkBox.get(i).setChecked(true);
                        if(i == list_checkBox.size() - 1){
                            checkBox_bio_agree.setChecked(true);
                            checkBox_resident_registration_number.setChecked(true);
                        }
                    }
                } else {
                    // Unchecking the master box clears everything only if all six boxes were still
                    // checked, meaning the user unchecked the master box directly. When a single
                    // box is unchecked, its listener unchecks the master box while that box is
                    // already off, so CheckAllCheckBox is false and the other boxes stay checked.
                    if(CheckAllCheckBox() == true) {
                        for (int i = 0; i < list_checkBox.size(); i++) {
                            list_checkBox.get(i).setChecked(false);
                        }
                        checkBox_bio_agree.setChecked(false);
                        checkBox_resident_registration_number.setChecked(false);
                    }
                }
            }
        });

        // Every numbered box keeps the master box in step. The fourth box also drives the two
        // sub-agreements.
        for (int i = 0; i < list_checkBox.size(); i++) {
            final int finalI = i;
            list_checkBox.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checking the fourth box checks both sub-agreements. Their own listeners
                        // then try to check the fourth box again, which changes nothing because it
                        // is already checked.
                        if(finalI == list_checkBox.size() - 1){
                            checkBox_bio_agree.setChecked(true);
                            checkBox_resident_registration_number.setChecked(true);
                        }
                        // The master box is turned on only when this change completes the set of
                        // six.
                        if(CheckAllCheckBox() == true) {
                            checkbox_completeAgreement.setChecked(true);
                        }
                    } else {
                        // Both sub-agreements are cleared only if both are still checked. When the
                        // fourth box was unchecked because one sub-agreement was cleared, that one
                        // is already off, so the other keeps its state. Example: unchecking
                        // checkBox_bio_agree unchecks the fourth box, the test fails, and
                        // checkBox_resident_registration_number stays checked.
                        if(finalI == list_checkBox.size() - 1){
                            if (checkBox_bio_agree.isChecked() && checkBox_resident_registration_number.isChecked()) {
                                checkBox_bio_agree.setChecked(false);
                                checkBox_resident_registration_number.setChecked(false);
                            }
                        }
                        // Any unchecked numbered box means not all are agreed. If the master box
                        // is already off, this call changes nothing.
                        checkbox_completeAgreement.setChecked(false);
                    }
                }
            });
        }

        Button btn_register_02_next = (Button)view.findViewById(R.id.btn_register_02_next);
        btn_register_02_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean isClickNext = true;

                // All six boxes must be checked; otherwise the alert is shown and no message
                // reaches the host.
                if(CheckAllCheckBox() == false){
                    isClickNext = false;

                    Utils.alertMessage(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.bio_info_terms_agree), getResources().getString(R.string.btn_ok), new Handler() {
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                        }
                    });
                }
                if(isClickNext == true){
                    // tell the popup that register step 2 is done
                    FIDO_sign_popup fido_sign_popup = (FIDO_sign_popup)getActivity();
                    fido_sign_popup.GetHandler().sendEmptyMessage(3302);
                }
            }
        });

        // The fourth box is checked only once both sub-agreements are checked. Clearing either
        // sub-agreement unchecks the fourth box.
        checkBox_bio_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if(checkBox_resident_registration_number.isChecked() == true){
                        list_checkBox.get(list_checkBox.size() - 1).setChecked(true);
                    }
                } else {
                    // The isChecked guard skips a redundant uncheck when the fourth box is already
                    // off, for example while its own listener is clearing both sub-agreements.
                    if(list_checkBox.get(list_checkBox.size() - 1).isChecked() == true){
                        list_checkBox.get(list_checkBox.size() - 1).setChecked(false);
                    }
                }
            }
        });

        // Mirror of the bio agreement listener: the fourth box needs both sub-agreements checked.
        checkBox_resident_registration_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if(checkBox_bio_agree.isChecked() == true){
                        list_checkBox.get(list_checkBox.size() - 1).setChecked(true);
                    }
                } else {
                    if(list_checkBox.get(list_checkBox.size() - 1).isChecked() == true){
                        list_checkBox.get(list_checkBox.size() - 1).setChecked(false);
                    }
                }
            }
        });

        // Runs last, so every listener it triggers through setChecked is already attached.
        SetTouchArea(view);
        return view;
    }

    /**
     * Gives each detail button an expand/collapse toggle for the text at the same index. Only one
     * text is expanded at a time, because expanding first collapses all four.
     */
    private void SetBtnClickListener() {
        for (int i = 0; i < list_btn.size(); i++) {
            final int finalI = i;
            list_btn.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A text showing exactly message_MaxLine (2) lines counts as collapsed and is
                    // expanded. Any other count takes the collapse branch, so a text that fits on
                    // one line can only ever be collapsed.
                    if(list_tv.get(finalI).getLineCount() == message_MaxLine){
                        ResetTextView();
                        // The row is made focusable in touch mode so that requestFocus can move
                        // focus onto it. This is done before its text grows.
                        list_scroll_focus.get(finalI).setFocusableInTouchMode(true);
                        list_scroll_focus.get(finalI).requestFocus();
                        list_tv.get(finalI).setMaxLines(Integer.MAX_VALUE);
                        list_btn.get(finalI).setText(message_close);
                    }
                    else {
                        list_scroll_focus.get(finalI).setFocusableInTouchMode(true);
                        list_scroll_focus.get(finalI).requestFocus();
                        list_tv.get(finalI).setMaxLines(message_MaxLine);
                        list_btn.get(finalI).setText(message_open);
                    }
                }
            });
        }
    }

    /**
     * Resets all four detail texts to two lines and all four buttons to message_open.
     */
    private void ResetTextView() {
        for (int i = 0; i < list_tv.size(); i++) {
            list_btn.get(i).setText(message_open);
            list_tv.get(i).setMaxLines(message_MaxLine);
        }
    }

    /**
     * Returns true only when both sub-agreements and all four numbered boxes are checked. It
     * returns false as soon as any one is off.
     */
    private boolean CheckAllCheckBox(){
        if(checkBox_bio_agree.isChecked() == true && checkBox_resident_registration_number.isChecked() == true){
            for(int i = 0; i < list_checkBox.size(); i++){
                if(list_checkBox.get(i).isChecked() == false) return false;
            }
        }
        else{
            return false;
        }

        return true;
    }

    /**
     * Makes each whole row a tap target that flips its checkbox. Because the toggle goes through
     * setChecked, all the linking listeners fire just as for a direct tap on the box.
     */
    private void SetTouchArea(View view) {
        relativeLayout_checkbox_register_9 = (RelativeLayout) view.findViewById(R.id.relativeLayout_checkbox_register_9);
        relativeLayout_checkbox_register_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes 0 to 3 are items 9 to 12, in the order they were added in onCreateView.
                list_checkBox.get(0).setChecked(!list_checkBox.get(0).isChecked());
            }
        });

        relativeLayout_checkbox_register_10 = (RelativeLayout) view.findViewById(R.id.relativeLayout_checkbox_register_10);
        relativeLayout_checkbox_register_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_checkBox.get(1).setChecked(!list_checkBox.get(1).isChecked());
            }
        });

        relativeLayout_checkbox_register_11 = (RelativeLayout) view.findViewById(R.id.relativeLayout_checkbox_register_11);
        relativeLayout_checkbox_register_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_checkBox.get(2).setChecked(!list_checkBox.get(2).isChecked());
            }
        });

        relativeLayout_checkbox_register_12 = (RelativeLayout) view.findViewById(R.id.relativeLayout_checkbox_register_12);
        relativeLayout_checkbox_register_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_checkBox.get(3).setChecked(!list_checkBox.get(3).isChecked());
            }
        });

        relativeLayout_bio_agree = (RelativeLayout) view.findViewById(R.id.relativeLayout_bio_agree);
        relativeLayout_bio_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox_bio_agree.setChecked(!checkBox_bio_agree.isChecked());
            }
        });

        relativeLayout_resident_registration_number = (RelativeLayout) view.findViewById(R.id.relativeLayout_resident_registration_number);
        relativeLayout_resident_registration_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox_resident_registration_number.setChecked(!checkBox_resident_registration_number.isChecked());
            }
        });

        relativeLayout_checkbox_completeAgreement = (RelativeLayout) view.findViewById(R.id.relativeLayout_checkbox_completeAgreement);
        relativeLayout_checkbox_completeAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox_completeAgreement.setChecked(!checkbox_completeAgreement.isChecked());
            }
        });

        // Built in the same order as list_btn and list_tv, so a detail button at index i focuses
        // the row of its own item.
        list_scroll_focus = new ArrayList<RelativeLayout>();
        list_scroll_focus.add(relativeLayout_checkbox_register_9);
        list_scroll_focus.add(relativeLayout_checkbox_register_10);
        list_scroll_focus.add(relativeLayout_checkbox_register_11);
        list_scroll_focus.add(relativeLayout_checkbox_register_12);
    }
}

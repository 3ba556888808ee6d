/*
 * Shows registration step 3: a single agreement checkbox, a text that toggles it when tapped, and
 * a next button. The button sends empty message 3303 to the FIDO_sign_popup host's handler only
 * while the box is checked. Otherwise it shows an alert and nothing is sent. The checkbox state is
 * the only state the screen holds, and it is read only when the next button is pressed.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellelia.fido.fidosdk.FIDO_sign_popup;
import com.pellelia.fido.fidosdk.R;
import com.pellelia.fido.fidosdk.Utils;

public class Fragment_register_sign_03 extends Fragment {
    private CheckBox checkBox_register_sign = null;
    private Button btn_next = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fido_register_sign_03, container, false);

        checkBox_register_sign = (CheckBox) view.findViewById(R.id.checkbox_register_sign_03);
        // The listener is empty. The box is read only when the next button is pressed, so checking
        // it does nothing else.
        checkBox_register_sign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        btn_next = (Button)view.findViewById(R.id.btn_register_03_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only a checked box lets the host advance. The host activity is looked up and
                // cast at click time, so it must be a FIDO_sign_popup.
                if(checkBox_register_sign.isChecked() == true){
                    // tell the popup that register step 3 is done
                    FIDO_sign_popup fido_sign_popup = (FIDO_sign_popup)getActivity();
                    fido_sign_popup.GetHandler().sendEmptyMessage(3303);
                }
                else{
                    // The alert handler only calls the base handleMessage, so dismissing the alert
                    // leaves the user on this screen.
                    Utils.alertMessage(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.bio_info_sign_03_terms_agree), getResources().getString(R.string.btn_ok), new Handler() {
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                        }
                    });
                }
            }
        });

        TextView tv_register_sign_03 = (TextView) view.findViewById(R.id.tv_register_sign_03);
        // Tapping the text flips the box, which gives the checkbox a larger tap area.
        tv_register_sign_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox_register_sign.setChecked(!checkBox_register_sign.isChecked());
            }
        });

        return view;
    }
}

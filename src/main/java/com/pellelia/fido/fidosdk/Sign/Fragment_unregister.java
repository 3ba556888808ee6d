/*
 * Shows the confirmation screen for removing a registration. It has one checkbox, a text that
 * flips it, and a next button. The button sends empty message 3304 to the FIDO_sign_popup host's
 * handler only while the box is checked. Otherwise it shows an alert and leaves the screen
 * unchanged.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellelia.fido.fidosdk.FIDO_sign_popup;
import com.pellelia.fido.fidosdk.R;
import com.pellelia.fido.fidosdk.Utils;

public class Fragment_unregister extends Fragment {
    private CheckBox checkBox = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fido_unregister_sign, container, false);

        checkBox = (CheckBox) view.findViewById(R.id.checkbox_unregister_sign);

        Button btn_unregister_next = (Button)view.findViewById(R.id.btn_unregister_next);
        btn_unregister_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The host activity is cast only on a confirmed click, so the fragment must be
                // attached to a FIDO_sign_popup by then.
                if(checkBox.isChecked() == true){
                    // tell the popup to proceed with unregistering
                    FIDO_sign_popup fido_sign_popup = (FIDO_sign_popup)getActivity();
                    fido_sign_popup.GetHandler().sendEmptyMessage(3304);
                }
                else{
                    // The alert's handler adds nothing beyond the base class, so closing the alert
                    // just returns the user to this screen.
                    Utils.alertMessage(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.bio_info_unregister_agree), getResources().getString(R.string.btn_ok), new Handler() {
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                        }
                    });
                }
            }
        });

        TextView tv_unregister_sign = (TextView) view.findViewById(R.id.tv_unregister_sign);
        // Tapping the text flips the checkbox, which widens the area the user can tap to confirm.
        tv_unregister_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

        return view;
    }
}

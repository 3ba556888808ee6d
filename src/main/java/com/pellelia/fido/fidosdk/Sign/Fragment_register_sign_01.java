/*
 * Shows the first registration screen inside the FIDO_sign_popup host activity; pressing its next
 * button posts empty message 3301 to the host's handler so the host decides what follows.
 */
package com.pellelia.fido.fidosdk.Sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.pellelia.fido.fidosdk.FIDO_sign_popup;
import com.pellelia.fido.fidosdk.R;

public class Fragment_register_sign_01 extends Fragment {
    private FIDO_sign_popup fido_sign_popup = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fido_register_sign_01, container, false);
        // The host is cast once, when the view is created, so the fragment must be attached to a
        // FIDO_sign_popup; any other activity throws ClassCastException here.
        fido_sign_popup = (FIDO_sign_popup)getActivity();

        Button btn_register_01_next = (Button)view.findViewById(R.id.btn_register_01_next);
        btn_register_01_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // tell the popup that register step 1 is done
                fido_sign_popup.GetHandler().sendEmptyMessage(3301);
            }
        });

        return view;
    }
}

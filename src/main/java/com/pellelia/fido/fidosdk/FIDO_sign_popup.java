/*
 * The layout is one FrameLayout built in code, and each step replaces the fragment in it. Each
 * message code names the step just finished, which picks the next fragment or ends the activity.
 */
package com.pellelia.fido.fidosdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pellelia.fido.fidosdk.Sign.Fragment_register_sign_01;
import com.pellelia.fido.fidosdk.Sign.Fragment_register_sign_02;
import com.pellelia.fido.fidosdk.Sign.Fragment_register_sign_03;
import com.pellelia.fido.fidosdk.Sign.Fragment_unregister;

/**
 * Terms popup of FIDO registration and release. Intent extra "fido_sign": 3301 shows the three
 * registration steps (01 → 02 → 03), 3304 the release consent. Each step posts its code to
 * GetHandler(); after the last step the popup returns RESULT_OK with "fido_sign" set to that code.
 */
public class FIDO_sign_popup extends FragmentActivity {

    private FrameLayout container;

    /**
     * Bound to the main looper, so fragment swaps and finish run on the UI thread whatever thread
     * posts the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 3301 here means step 01 is done, even though 3301 is also the registration
                // value of the intent extra.
                case 3301:
                    show(new Fragment_register_sign_02());
                    break;
                case 3302:
                    show(new Fragment_register_sign_03());
                    break;
                // The last registration step and the release consent both finish; the result extra
                // says which one ended.
                case 3303:
                case 3304:
                    Intent result = new Intent();
                    result.putExtra("fido_sign", msg.what);
                    setResult(RESULT_OK, result);
                    finish();
                    break;
                // Other codes are ignored and the popup stays open.
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        // The generated id is needed because replace finds the container by id.
        container.setId(View.generateViewId());
        setContentView(container);
        // Any value but 3304, including a missing extra, starts registration.
        if (getIntent().getIntExtra("fido_sign", 3301) == 3304) {
            show(new Fragment_unregister());
        } else {
            show(new Fragment_register_sign_01());
        }
    }

    private void show(Fragment fragment) {
        // commitNow applies at once, so the fragment is attached before onCreate returns, and
        // replace drops the previous step.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
    }

    public Handler GetHandler() {
        return handler;
    }
}

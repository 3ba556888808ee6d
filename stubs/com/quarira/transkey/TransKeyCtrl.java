// Stand-in for the secure keypad SDK's in-layout keypad (com.quarira.transkey.TransKeyCtrl), whose
// drawn keypad and native parts are not here. The given EditText takes the input; done() hands the
// typed text over encrypted (TransKeyCipher) in an Intent, as the real keypad does.
package com.quarira.transkey;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TransKeyCtrl {

    /** Extra names of the Intent done() hands over. */
    public static final String EXTRA_CIPHER_DATA = "mTK_cipherData";
    public static final String EXTRA_SECURE_KEY = "mTK_secureKey";
    public static final String EXTRA_DATA_LENGTH = "mTK_dataLength";

    private final Activity activity;
    private Intent params;
    private FrameLayout container;
    private EditText input;
    private boolean reArrange;
    private ITransKeyActionListener listener;
    private ITransKeyActionListenerEx listenerEx;
    private ITransKeyCallbackListener callback;
    private final StringBuilder typed = new StringBuilder();

    public TransKeyCtrl(Activity activity) {
        this.activity = activity;
    }

    public void init(Intent params, FrameLayout container, EditText input, HorizontalScrollView scroll,
                     LinearLayout keyLayout, ImageButton clear, RelativeLayout balloon, ImageView ball) {
        init(params, container, input, scroll, keyLayout, clear, balloon);
    }

    public void init(Intent params, FrameLayout container, EditText input, HorizontalScrollView scroll,
                     LinearLayout keyLayout, ImageButton clear, RelativeLayout balloon) {
        this.params = params;
        this.container = container;
        this.input = input;
        if (clear != null) {
            clear.setOnClickListener(v -> ClearAllData());
        }
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    typed.setLength(0);
                    typed.append(s);
                    if (listenerEx != null) {
                        listenerEx.input(typed.length());
                    }
                }
            });
        }
    }

    public void setReArrangeKeapad(boolean reArrange) {
        this.reArrange = reArrange;
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        this.listener = listener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listener) {
        this.listenerEx = listener;
    }

    public void setTransKeyListenerCallback(ITransKeyCallbackListener callback) {
        this.callback = callback;
    }

    public void showKeypad(int keypadType) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShown() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    public int getInputLength() {
        return typed.length();
    }

    public void clearKeypad() {
        typed.setLength(0);
        if (input != null) {
            input.setText("");
        }
    }

    public void ClearAllData() {
        clearKeypad();
    }

    public boolean finishTransKey(boolean hide) {
        if (hide && container != null) {
            container.setVisibility(View.GONE);
        }
        return true;
    }

    /** Ends the input: the typed text goes encrypted to the listener's done(). */
    public void done() {
        Intent data = new Intent();
        try {
            TransKeyCipher cipher = new TransKeyCipher("");
            cipher.setSecureKey(TransKeyCipher.newSessionKey());
            data.putExtra(EXTRA_CIPHER_DATA, cipher.encrypt(typed.toString()));
            data.putExtra(EXTRA_SECURE_KEY, cipher.getSecureKey());
            data.putExtra(EXTRA_DATA_LENGTH, typed.length());
        } catch (Exception e) {
            data = null;
        }
        finishTransKey(true);
        if (listener != null) {
            listener.done(data);
        }
    }
}

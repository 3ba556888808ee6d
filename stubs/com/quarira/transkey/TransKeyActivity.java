// Stand-in for the secure keypad SDK's full-screen keypad (com.quarira.transkey.TransKeyActivity),
// whose drawn keypad is not here: a plain text field; Done returns the typed text encrypted
// (TransKeyCipher) with RESULT_OK, Back returns RESULT_CANCELED.
package com.quarira.transkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class TransKeyActivity extends Activity {

    private EditText field;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        field = new EditText(this);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.setOnEditorActionListener((v, actionId, event) -> {
            complete();
            return true;
        });
        setContentView(field);
    }

    void complete() {
        String typed = field.getText().toString();
        Intent data = new Intent();
        try {
            TransKeyCipher cipher = new TransKeyCipher("");
            cipher.setSecureKey(TransKeyCipher.newSessionKey());
            data.putExtra(TransKeyCtrl.EXTRA_CIPHER_DATA, cipher.encrypt(typed));
            data.putExtra(TransKeyCtrl.EXTRA_SECURE_KEY, cipher.getSecureKey());
            data.putExtra(TransKeyCtrl.EXTRA_DATA_LENGTH, typed.length());
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

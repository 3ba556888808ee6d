package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * What the secure keypad (MTransKeyCtrl) reports to its screen: the encrypted session key, a
 * reset of the input field, and the typed value (plain, encrypted, and its key) when the input is
 * set or submitted.
 */
public interface KeypadCallback {
    void getRandomKey(String randomKey);

    void resetEditor(EditText editText, ImageButton clearButton);

    void setData(View view, String plainText, String cipherText, String dummyText);

    void submitData(View view, String plainText, String cipherText, String dummyText);
}

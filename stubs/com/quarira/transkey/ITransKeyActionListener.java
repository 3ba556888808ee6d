// Stand-in for the secure keypad SDK's action listener (com.quarira.transkey.ITransKeyActionListener).
package com.quarira.transkey;

import android.content.Intent;

public interface ITransKeyActionListener {

    void done(Intent data);

    void cancel(Intent data);
}

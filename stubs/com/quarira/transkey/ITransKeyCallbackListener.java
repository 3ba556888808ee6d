// Stand-in for the secure keypad SDK's length callbacks (com.quarira.transkey.ITransKeyCallbackListener).
package com.quarira.transkey;

public interface ITransKeyCallbackListener {

    void maxTextSizeCallback();

    void minTextSizeCallback();
}

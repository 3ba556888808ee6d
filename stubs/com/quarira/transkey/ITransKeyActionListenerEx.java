// Stand-in for the secure keypad SDK's input listener (com.quarira.transkey.ITransKeyActionListenerEx).
package com.quarira.transkey;

public interface ITransKeyActionListenerEx {

    /** Called after each key with the number of characters typed so far. */
    void input(int length);
}

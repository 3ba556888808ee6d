/*
 * Relays each message this Handler receives to LibraryCallDispatcher under MESSAGE_STRING_CALL,
 * paired with a string that StringDecoder builds at run time, and then gives the message to the
 * base Handler.
 */
package com.pellelia.kbinsure.camera

import android.os.Handler
import android.os.Message

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class CheckDeviceCameraAutoFocusHandler : Handler() {
    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithFourKeys(-2131022262,byteArrayOf(),-1289537167,991335154,-2005889090,false)
        // The array length (1 or 2) and the slots for msg and the string all come from decoded
        // values.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(145373961,1471368139,byteArrayOf(-20),1541363578,false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeWithFourKeys(byteArrayOf(),-1112836949,-1563913740,359490667,2038246384,false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeWithThreeKeys(1882199228,-1315114809,byteArrayOf(-5),1401542136,false).toInt() <= 0) 0 else 1] = message
        LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.MESSAGE_STRING_CALL,args)
        super.handleMessage(msg)
    }
}

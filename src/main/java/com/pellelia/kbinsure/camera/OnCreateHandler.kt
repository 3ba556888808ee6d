/*
 * Passes every message it receives, together with a string decoded at run time, to
 * LibraryCallDispatcher as a MESSAGE_STRING_CALL, then calls the base handleMessage. It runs on
 * the Looper of the thread that constructs it.
 */
package com.pellelia.kbinsure.camera

import android.os.Handler
import android.os.Message

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class OnCreateHandler : Handler() {
    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithThreeKeys(-1227127043,-373121534,-1017868669,byteArrayOf(),false)
        // The length is 2 or 3, and the two indices chosen below are each 0 or 1.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(byteArrayOf(-31),-2072439549,-258006150,-1932824886,365822263,false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeWithFourKeys(-747694051,-145431468,-1757421338,byteArrayOf(106),-1515201293,false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeWithFourKeys(1794796817,640494978,-1001600683,byteArrayOf(-14),-1465923242,false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.MESSAGE_STRING_CALL,args)
        super.handleMessage(msg)
    }
}

/*
 * Relays each incoming message, with a run-time decoded string, to LibraryCallDispatcher under
 * MESSAGE_STRING_CALL, then runs the base handling. The no-argument Handler constructor ties it to
 * the Looper of the thread that creates it.
 */
package com.pellelia.kbinsure.camera

import android.os.Handler
import android.os.Message

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class OnClickHandler : Handler() {
    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithThreeKeys(byteArrayOf(),1374003935,-2009596829,348931934,false)
        // The length is 2 or 3, and the indices below are only 0 or 1, so both values fit.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(),1139480598,7917127,226982402,false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeWithTwoKeys(-245129312,403763287,byteArrayOf(30),false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeWithFourKeys(byteArrayOf(1),2043147020,1318789038,1183078563,-20560066,false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.MESSAGE_STRING_CALL,args)
        super.handleMessage(msg)
    }
}

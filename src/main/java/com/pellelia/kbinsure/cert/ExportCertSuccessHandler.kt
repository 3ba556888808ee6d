/*
 * A handler for the export-complete alert: on any message it finishes the export's activity, if
 * there is one.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import androidx.fragment.app.FragmentActivity
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ExportCertSuccessHandler(private val export: CommonCertificationExport) : Handler(){
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // The activity can be null, and then the finish call is skipped.
        val activity: FragmentActivity? = export.activity
        if (activity != null) {
            // FINISH_ACTIVITY gets an argument array of size 0 or 1, chosen from a decoded number.
            LibraryCallDispatcher.dispatch(activity, LibraryCallDispatcher.FINISH_ACTIVITY, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText4(byteArrayOf(-66), 70448844, -728022324, 733100031, 1956244367, false)) > 1) 1 else 0))
        }
    }

}

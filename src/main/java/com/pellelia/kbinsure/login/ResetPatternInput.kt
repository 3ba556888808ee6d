/*
 * After a delay given in milliseconds, resets the fragment's pattern lock view and sets its title
 * to one of two messages, chosen by the fragment's re-check count.
 */
package com.pellelia.kbinsure.login

import android.widget.TextView
import com.pellelia.kbinsure.R
import kotlinx.coroutines.delay
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ResetPatternInput(private val time: Long, private val fragment: KBAuthPatternFragment) {
    suspend fun invokeSuspend() {
        delay(time)

        try {
            // The mode is 1 when the integer parsed from the StringDecoder result is above 1, else
            // 0; a result that is not a number throws NumberFormatException, which the catch below
            // takes.
            fragment.patternLockView.setViewMode(
                if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(1595503962,
                        -321501275, byteArrayOf(), false)) > 1
                ) 1 else 0)
            fragment.patternLockView.clearPattern()

            val textView: TextView? = fragment.patternTitleView
            // A count of 1 shows the re-entry message and 2 restores the first message; any other
            // count leaves the title as it is, as does a missing title view.
            if (fragment.reCheckPassCount == 1) {
                textView?.text = fragment.resources.getString(R.string.auth_pattern_re_msg)
            } else if (fragment.reCheckPassCount == 2) {
                textView?.text = fragment.resources.getString(R.string.auth_pattern_msg)
            }
        } catch (e: Exception) {
            // Any failure above is handed to LibraryCallDispatcher here and not rethrown.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
        }
    }
}

/*
 * Reacts to the end of an animation on KBWebViewMainPage by hiding the page's cover view,
 * colouring the task bar through AppUtils and, on API 21 and above, setting the window's status
 * bar colour. Each of these steps passes its arguments through a dispatcher. The argument arrays
 * are sized and filled at slots chosen by decoded values, and the colour resources are picked by
 * comparing one decoded number with two fixed bounds.
 */
package com.pellelia.kbinsure

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.LibraryCallDispatcher
import unnamed.ApiCallDispatcher

internal class OnCreateAnimationListener(private val page: KBWebViewMainPage) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The adapter's base handling runs before the page is changed.
        super.onAnimationEnd(animation)

        // Calls go through the dispatchers; array sizes and slots come from decoded strings
        val coverView: FrameLayout = page.binding.coverView
        val coverArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(-1071762489, -764284165, byteArrayOf(-67), 650008150, false).toInt() > 0) 1 else 0
        )
        // coverArgs carries View.GONE to the SET_VISIBILITY call, so once the animation ends the
        // cover neither shows nor takes up layout space.
        coverArgs[if (StringDecoder.decodeWithFourKeys(878037954, 1830557142, 99391499, -1592482035, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            View.GONE
        LibraryCallDispatcher.invokeInternal(coverView, LibraryCallDispatcher.SET_VISIBILITY, coverArgs)

        val taskBarFlag =
            if (StringDecoder.decodeWithFourKeys(878037954, 1830557142, 99391499, -1592482035, byteArrayOf(), false).toInt() > 1) 1 else 0
        // colorThreshold chooses the task bar colour: above 2131100610 it is R.color.white, and at
        // or below that bound it is R.color.wheelSelectItemText.
        val colorThreshold =
            StringDecoder.decodeWithFourKeys(1459728885, 2129881296, 737016035, byteArrayOf(), -1453724973, false).toInt()
        // Kept as the fallback status bar colour in the block below.
        val whiteColorRes = R.color.white
        AppUtils.setTaskBarColored(
            page,
            taskBarFlag,
            if (colorThreshold > 2131100610) R.color.white else R.color.wheelSelectItemText
        )

        // The status bar step runs only on API 21 and above; on older versions only the cover and
        // the task bar change.
        if (Build.VERSION.SDK_INT >= 21) {
            run {
                val window: Window = page.window
                val context: Context = page
                // The same decoded number as colorThreshold is checked here against the higher
                // bound 2131100612: above it white_opaque is used, and otherwise plain white is
                // used.
                val statusBarColorRes =
                    if (StringDecoder.decodeWithFourKeys(1459728885, 2129881296, 737016035, byteArrayOf(), -1453724973, false).toInt() > 2131100612)
                        R.color.white_opaque
                    else whiteColorRes
                // colorArgs has 2 or 3 slots, and the context and the colour resource go into
                // slots chosen by two other decoded values; the Int from GET_COLOR is then the
                // only argument of the status bar call.
                val colorArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 481819212, 1444678469, false).toInt() <= 3) 2 else 3
                )
                colorArgs[if (StringDecoder.decodeWithFourKeys(878037954, 1830557142, 99391499, -1592482035, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                    context
                colorArgs[if (StringDecoder.decodeWithThreeKeys(-1071762489, -764284165, byteArrayOf(-67), 650008150, false).toInt() > 0) 1 else 0] =
                    statusBarColorRes
                val statusBarColor = ApiCallDispatcher.invokeApi(null, ApiCallDispatcher.GET_COLOR, colorArgs) as Int
                ApiCallDispatcher.invokeApi(window, ApiCallDispatcher.SET_STATUS_BAR_COLOR, arrayOf<Any?>(statusBarColor))
            }

        }
    }
}

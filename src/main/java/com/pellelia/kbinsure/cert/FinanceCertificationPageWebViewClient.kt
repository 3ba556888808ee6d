/*
 * Handles navigation inside a WebView by loading each requested URL into the same view through
 * LibraryCallDispatcher. Before the load, the view and then the url are each passed with a decoded
 * text to StaticCallDispatcher. The Boolean handed back to WebView is a decoded comparison, so
 * whether navigation is reported as handled is settled at run time. The same comparison also sizes
 * the array given to the load.
 */
package com.pellelia.kbinsure.cert

import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.LibraryCallDispatcher
import unnamed.StaticCallDispatcher
import unnamed.StringDecoder

/**
 * Loads every requested URL in the same web view.
 */
class FinanceCertificationPageWebViewClient : WebViewClient() {
    /**
     * Uses the String overload of the callback, so the URL arrives as text rather than as a
     * request object.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        val viewText = StringDecoder.decodeWithFourKeys(-292859290, byteArrayOf(), -1228108410, 1465030079,
            1891517003, false)
        val viewArguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-97), 1965255385, -967113199, false).toInt() > 3) 3 else 2
        )
        viewArguments[
            if (StringDecoder.decodeWithThreeKeys(1211992671, byteArrayOf(-122), -786852472, -2023859566, false)
                    .toInt() > 1
            ) 1 else 0
        ] = view
        viewArguments[
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 1749587502, -1676701252, 1226932827, -752291530,
                    false).toInt() > 0
            ) 1 else 0
        ] = viewText
        // The view is checked before the url; if this dispatch throws, the url is neither checked
        // nor loaded.
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.CHECK_NOT_NULL_PARAMETER, viewArguments)
        val urlText = StringDecoder.decodeWithFourKeys(1465484673, 2060440189, 1612955983, byteArrayOf(), 699088253,
            false)
        val urlArguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-97), 1965255385, -967113199, false).toInt() <= 1) 1 else 2
        )
        urlArguments[
            if (StringDecoder.decodeWithThreeKeys(1211992671, byteArrayOf(-122), -786852472, -2023859566, false)
                    .toInt() > 1
            ) 1 else 0
        ] = url
        urlArguments[
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 1749587502, -1676701252, 1226932827, -752291530,
                    false).toInt() > 0
            ) 1 else 0
        ] = urlText
        // Same slot-choosing comparisons as for the view, with the url and its own decoded text.
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.CHECK_NOT_NULL_PARAMETER, urlArguments)
        // Length is 1 when the comparison that forms the return value holds, else 0; only the url
        // goes in.
        val loadArguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 1749587502, -1676701252, 1226932827, -752291530,
                    false).toInt() > 0
            ) 1 else 0
        )
        loadArguments[
            if (StringDecoder.decodeWithThreeKeys(1211992671, byteArrayOf(-122), -786852472, -2023859566, false)
                    .toInt() > 1
            ) 1 else 0
        ] = url
        // Loads on the view that received the callback, so the page stays in this WebView.
        LibraryCallDispatcher.dispatch(view, LibraryCallDispatcher.LOAD_URL, loadArguments)
        // Repeats the comparison used for the load array's length; true tells WebView the
        // navigation was handled here.
        return StringDecoder.decodeWithFourKeys(byteArrayOf(), 1749587502, -1676701252, 1226932827, -752291530,
            false).toInt() > 0
    }
}

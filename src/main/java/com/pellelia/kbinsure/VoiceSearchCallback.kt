/*
 * Takes voice recognition results from VoiceRecognitionDialog and hands the recognized text to the
 * web page through callbackMethod, using the callback URL given at construction. onAction decides
 * from the result count whether there is anything to send. When there is, it moves to the UI
 * thread, where handleVoiceResult picks one entry, applies a regex replacement and calls back.
 * When KbInsureConfig.ISTEST is 1, the cleaned text is also shown in a toast. onClose does
 * nothing, so closing the dialog sends no callback.
 */
package com.pellelia.kbinsure

import unnamed.EncodedConfigHolder
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.VoiceRecognitionDialog

/**
 * 음성 인식 결과를 웹 페이지 콜백으로 전달
 */
class VoiceSearchCallback(
    private val mainPage: KBWebViewMainPage,
    private val callbackUrl: String
) : VoiceRecognitionDialog.VoiceToTextListener {

    /**
     * Closing the dialog sends nothing to the page.
     */
    override fun onClose() { }

    override fun onAction(texts: ArrayList<String>?) {
        // For non-null texts, count comes from the LIST_SIZE dispatch. For null texts it is 1 or 0
        // by a parsed decoded value. An empty list gives 0, so nothing is posted.
        var count = 0
        if (texts != null) {
            if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(421647970, byteArrayOf(), 1009997296, 248340239, false)) > 1) {
                count = 1
            }
            count = LibraryCallDispatcher.dispatch(texts, LibraryCallDispatcher.LIST_SIZE, arrayOfNulls<Any>(count)) as Int
        } else if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(421647970, byteArrayOf(), 1009997296, 248340239, false)) > 1) {
            count = 1
        }
        // Work is posted with runOnUiThread because callbackMethod and the toast touch the page's
        // UI.
        if (count > 0) {
            mainPage.runOnUiThread {
                handleVoiceResult(texts, mainPage, callbackUrl)
            }
        }
    }

    /**
     * This runs on the UI thread and reads texts again, so null is checked here as well as in
     * onAction.
     */
    private fun handleVoiceResult(
        texts: ArrayList<String>?,
        page: KBWebViewMainPage,
        url: String
    ) {
        // 첫 번째 인식 결과, 없으면 기본 문자열
        val text: String = if (texts != null) {
            // The list index is 0 or 1 by a parsed decoded value. A null LIST_GET result falls
            // back to the same decoded string later used as the replacement.
            val index = if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(421647970, byteArrayOf(), 1009997296, 248340239, false)) > 1) 1 else 0
            val getArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(867806762, 1479236574, 1639349637, 146175356, byteArrayOf(), false)) > 0) 1 else 0
            )
            getArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(421647970, byteArrayOf(), 1009997296, 248340239, false)) > 1) 1 else 0] = index
            LibraryCallDispatcher.dispatch(texts, LibraryCallDispatcher.LIST_GET, getArgs) as String?
                ?: StringDecoder.decodeWithThreeKeys(-861978647, ByteArray(0), 1158691551, -200563119, false)
        } else {
            StringDecoder.decodeWithThreeKeys(-861978647, ByteArray(0), 1158691551, -200563119, false)
        }

        val sequence: CharSequence = text
        val emptyArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(867806762, 1479236574, 1639349637, 146175356, byteArrayOf(), false)) > 0) 1 else 0
        )
        emptyArgs[0] = sequence
        // An empty text skips both the callback and the test toast.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, emptyArgs) as Boolean)) {
            // Every match of the decoded pattern is replaced with the decoded replacement string,
            // and the replaced text is what the page receives.
            val regex = Regex(StringDecoder.decodeWithFourKeys(-1114825128, byteArrayOf(), 371639563, -1559738103, 236246550, false))
            val replacement = StringDecoder.decodeWithThreeKeys(-861978647, ByteArray(0), 1158691551, -200563119, false)
            val cleaned = EncodedConfigHolder.dispatch(
                regex,
                EncodedConfigHolder.REGEX_REPLACE,
                arrayOf<Any?>(sequence, replacement)
            ) as String

            // The cleaned text goes to the page as a one-element argument array together with the
            // callback URL.
            page.callbackMethod(
                arrayOf(cleaned),
                url
            )

            // The debug output only happens when ISTEST equals exactly 1.
            if (KbInsureConfig.ISTEST == 1) {
                // The decoded result here is discarded.
                StringDecoder.decodeWithThreeKeys(-437534998, byteArrayOf(), -649282456, 647023021, false)
                val builder = StringBuilder()
                val logPrefix = StringDecoder.decodeWithThreeKeys(1805207300, 1956703615, byteArrayOf(), -1975800235, false)
                // Built as logPrefix, then cleaned, then one space, through chained dispatch calls
                // on the same builder.
                val logMessage = LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(
                        LibraryCallDispatcher.dispatch(
                            LibraryCallDispatcher.dispatch(
                                builder,
                                LibraryCallDispatcher.APPEND_STRING, arrayOf<Any?>(logPrefix)
                            ) as StringBuilder,
                            LibraryCallDispatcher.APPEND_STRING, arrayOf<Any?>(cleaned)
                        ) as StringBuilder,
                        LibraryCallDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')
                    ) as StringBuilder,
                    LibraryCallDispatcher.TO_STRING, arrayOfNulls<Any>(0)
                ) as String

                // The toast text is built the same way: for a prefix "P" and cleaned text "abc" it
                // reads "Pabc " with a trailing space.
                val toastBuilder = StringBuilder()
                val toastPrefix = StringDecoder.decodeWithThreeKeys(-420187296, -1343606444, byteArrayOf(), -363502590, false)
                ToastHelper.showToast(
                    page,
                    LibraryCallDispatcher.dispatch(
                        LibraryCallDispatcher.dispatch(
                            LibraryCallDispatcher.dispatch(
                                LibraryCallDispatcher.dispatch(
                                    toastBuilder,
                                    LibraryCallDispatcher.APPEND_STRING, arrayOf<Any?>(toastPrefix)
                                ) as StringBuilder,
                                LibraryCallDispatcher.APPEND_STRING, arrayOf<Any?>(cleaned)
                            ) as StringBuilder,
                            LibraryCallDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')
                        ) as StringBuilder,
                        LibraryCallDispatcher.TO_STRING, arrayOfNulls<Any>(0)
                    ) as String
                )
            }
        }
    }
}

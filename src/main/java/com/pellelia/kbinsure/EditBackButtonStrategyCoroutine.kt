/*
 * Records the back button target for the page without a confirmation dialog. Invoking the instance
 * follows the same steps as EditBackButtonAlertCoroutine: an early return decided by the WebView's
 * current URL, a history clear when the back URL matches the build's base URL or passes the
 * containsCode check, and an optional substringCode rewrite of the target. Only savedBackButtonUrl
 * is written.
 */
package com.pellelia.kbinsure

import kotlinx.coroutines.CoroutineScope
import unnamed.ApiDispatcher2
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder
import unnamed.WebViewMainBinding

/**
 * Stores the back button target URL in the page model.
 */
 class EditBackButtonStrategyCoroutine(private val page: KBWebViewMainPage, private val backUrl: String?) {

      suspend operator fun invoke(scope: CoroutineScope) {
         val binding: WebViewMainBinding = page.binding
         val curUrl: String? = binding.wvMain.getUrl()
         // A null current URL does not stop the call; only a passing containsCode check returns
         // early.
         if (curUrl != null && ApiDispatcher2.dispatch(null, ApiDispatcher2.containsCode, arrayOf(
               curUrl,
               StringDecoder.method_name_2(747812843, -1380945988, byteArrayOf(), false),
               false, 2, null
            )) as Boolean) {
            return
         }
         val baseUrl: String = if (KbInsureConfig.BUILD_TYPE) KbInsureConfig.REAL_URL else KbInsureConfig.DEV_URL
         var targetUrl: String? = backUrl
         if ((targetUrl != null && SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.stringMatchCode, arrayOf(
               targetUrl, baseUrl, false, 2, null
            )) as Boolean)
            || (targetUrl != null && ApiDispatcher2.dispatch(null, ApiDispatcher2.containsCode, arrayOf(
               targetUrl,
               StringDecoder.method_name_2(747812843, -1380945988, byteArrayOf(), false),
               false, 2, null
            )) as Boolean)) {
            page.binding.wvMain.clearHistory()
         }
         if (targetUrl != null && SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.stringMatchCode, arrayOf(
               targetUrl,
               StringDecoder.method_name_3(byteArrayOf(), -569018439, 194583569, -864604368, false),
               false, 2, null
            )) as Boolean) {
            // The rewrite comes after the history check, so that check compares the URL as passed
            // in.
            targetUrl = SdkCallDispatcher.invokeSdkMethod(targetUrl, SdkCallDispatcher.substringCode, arrayOf(2)) as String
         }
         // savedBackButtonUrlWithAlert is not touched here, so a value set by
         // EditBackButtonAlertCoroutine stays in the model.
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonUrl, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            targetUrl
         ))
      }
   }

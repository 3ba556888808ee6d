/*
 * Records where the back button should lead and the texts of the confirmation dialog to show
 * before leaving. Invoking the instance reads the WebView's current URL and may stop there.
 * Otherwise it may clear the WebView history, may rewrite the back URL, and then writes every
 * value into the page model through LibraryCallDispatcher with liveDataValueCode. The target goes
 * into savedBackButtonUrlWithAlert while savedBackButtonUrl is set to null, so after a call only
 * the alert variant holds a target.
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
 * Stores the back button target and the texts of its confirmation dialog in the page model.
 */
 class EditBackButtonAlertCoroutine(
           private val page: KBWebViewMainPage,
           private val backUrl: String?,
           private val title: String?,
           private val message: String?,
           private val okText: String?,
           private val noText: String?) {

      suspend operator fun invoke(scope: CoroutineScope) {
         val binding: WebViewMainBinding = page.binding
         val curUrl: String? = binding.wvMain.getUrl()
         // When the current URL passes the containsCode check against the decoded string, the call
         // returns before history or any model field changes. A null current URL skips this check
         // and the call continues.
         if (curUrl != null && ApiDispatcher2.dispatch(null, ApiDispatcher2.containsCode, arrayOf(
               curUrl,
               StringDecoder.method_name_2(-862023412, 601693751, byteArrayOf(), false),
               false, 2, null
            )) as Boolean) {
            return
         }
         // BUILD_TYPE true selects REAL_URL and false selects DEV_URL; the back URL is compared
         // with this base next.
         val baseUrl: String = if (KbInsureConfig.BUILD_TYPE) KbInsureConfig.REAL_URL else KbInsureConfig.DEV_URL
         var targetUrl: String? = backUrl
         // History is cleared when the back URL passes either the stringMatchCode check against
         // the base URL or the same containsCode check used on the current URL. A null back URL
         // clears nothing.
         if ((targetUrl != null && SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.stringMatchCode, arrayOf(
               targetUrl, baseUrl, false, 2, null
            )) as Boolean)
            || (targetUrl != null && ApiDispatcher2.dispatch(null, ApiDispatcher2.containsCode, arrayOf(
               targetUrl,
               StringDecoder.method_name_2(-862023412, 601693751, byteArrayOf(), false),
               false, 2, null
            )) as Boolean)) {
            page.binding.wvMain.clearHistory()
         }
         if (targetUrl != null && SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.stringMatchCode, arrayOf(
               targetUrl,
               StringDecoder.method_name_4(1206473090, 982519465, 1868232505, byteArrayOf(), -1868017090, false),
               false, 2, null
            )) as Boolean) {
            // substringCode runs on targetUrl with argument 2 and its result replaces targetUrl.
            // This happens after the history check, so that check saw the URL as passed in.
            targetUrl = SdkCallDispatcher.invokeSdkMethod(targetUrl, SdkCallDispatcher.substringCode, arrayOf(2)) as String
         }
         // Setting savedBackButtonUrl to null before filling savedBackButtonUrlWithAlert keeps the
         // two targets from both being set. A null backUrl is stored as null.
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonUrl, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            null
         ))
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonUrlWithAlert, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            targetUrl
         ))
         // Each dialog text falls back to its own decoded default only when the caller passed
         // null. An empty string is kept as given.
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonAlertTitle, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            if (title != null) title else StringDecoder.method_name_3(byteArrayOf(), -187943380, -1580008019, 1422162740, false)
         ))
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonAlertMessage, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            if (message != null) message else StringDecoder.method_name_4(-80794780, byteArrayOf(), -144544832, -608384360, 1336483546, false)
         ))
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonAlertOkButtonMessage, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            if (okText != null) okText else StringDecoder.method_name_2(byteArrayOf(), -1089608006, -1522660488, false)
         ))
         LibraryCallDispatcher.dispatch(page.model.savedBackButtonAlertNoButtonMessage, LibraryCallDispatcher.liveDataValueCode, arrayOf(
            if (noText != null) noText else StringDecoder.method_name_4(byteArrayOf(), 242719687, -183457479, 619223317, -1125953866, false)
         ))
      }
   }

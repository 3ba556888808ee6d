package com.pellelia.kbinsure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the main web page that its handlers share: login session, pending callbacks, back-button rule. */
class KBWebViewMainPageModel : ViewModel() {
    /** Time of the last login (ms), null when logged out. */
    val loginTime = MutableLiveData<Long>()
    /** How often the session extension was asked for since the login. */
    val loginExtensionCheckCount = MutableLiveData<Int>()
    /** Form number of the pending photo upload. */
    val formNo = MutableLiveData<String>()
    /** JavaScript callback URL of the pending native job. */
    val interfaceCallback = MutableLiveData<String>()
    /** Driver index of the pending driver-information request. */
    val driverIndexR = MutableLiveData<String>()
    /** Title of the page shown in the web view. */
    val pageTitle = MutableLiveData<String>()
    /** URL the page is to load next. */
    val targetUrl = MutableLiveData<String>()
    /** Back-button rule set by the web page: target URL, and the confirmation dialog before it. */
    val savedBackButtonUrl = MutableLiveData<String>()
    val savedBackButtonUrlWithAlert = MutableLiveData<String>()
    val savedBackButtonAlertTitle = MutableLiveData<String>()
    val savedBackButtonAlertMessage = MutableLiveData<String>()
    val savedBackButtonAlertOkButtonMessage = MutableLiveData<String>()
    val savedBackButtonAlertNoButtonMessage = MutableLiveData<String>()
}

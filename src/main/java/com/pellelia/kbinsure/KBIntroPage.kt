/*
 * Runs the app's splash page. It sizes the logo group and a weighted progress bar, resets shared
 * App session state, and calls UCPIDLib.UCPIDLibLoad when the processor name matches one of three
 * StringDecoder names. It then starts a startup chain: a device root check when
 * KbInsureConfig.ISTEST is 0, then checkScheme and AppUpdateChecker.initGoogleAppId.
 * AppUpdateChecker gets this page as its listener and answers through onUpdatedDeviceId and the
 * response* methods, which check network and permissions, show the tutorial or an ad page, or show
 * error dialogs. The ViewModel holds the progress value, the fetched AppSettings and the
 * back-press flag, and every child-page result goes through pageLauncher to the one pending
 * pageResultReceiver.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telsarix.enginesdk.RootChecker
import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.rc.RootCheckCallback
import com.telsarix.enginesdk.rc.RootCheckElement
import com.telsarix.enginesdk.rc.RootCheckInfo
import com.pellelia.kbinsure.legacy.IntroAD
import com.pellelia.kbinsure.widget.LoadingProgress
import com.nortevia.xecure.ui.crypto.UCPIDLib
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import unnamed.ActionDialogData
import unnamed.ActivityResultListener
import unnamed.AdViewModel
import unnamed.AndroidContextKt
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.ApiDispatcher2
import unnamed.AppSettings
import unnamed.AppUpdateChecker
import unnamed.AppUtils
import unnamed.AuthServiceClient
import unnamed.CallDispatcher2
import unnamed.IntroSplashBinding
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.PermissionRequester
import unnamed.PushMessage
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder
import unnamed.ToastHelper

/**
 * The class implements AppUpdateChecker.InitResponseListener so that each AppUpdateChecker built
 * in onCreate, checkRootingNext and checkNetworkAndUpdate can report back. Each one receives this
 * page both as the Activity and as the listener, so its callbacks arrive on the overrides at the
 * end of this class.
 */
class KBIntroPage : AppCompatActivity(), AppUpdateChecker.InitResponseListener {

    /**
     * Assigned in onCreate from the inflated page_intro_splash layout. Any read before that
     * assignment throws UninitializedPropertyAccessException. The progress observer and the icon
     * sizing therefore come after the content-view step.
     */
    lateinit var binding: IntroSplashBinding

    /**
     * A single slot for whoever is waiting on the next child page's result. Each launch through
     * pageLauncher in this class sets it first: the ad page in checkAdView and the tutorial in
     * checkNetworkAndUpdate. A later assignment replaces an earlier one, so only the most recent
     * setter is notified.
     */
    var pageResultReceiver: ActivityResultListener? = null

    val REQUEST_SETTING_GPS = 98

    /**
     * Activity-scoped ViewModel, also handed to the layout binding. It carries
     * progressBarPercentage, which drives the progress bar weight. It carries adData, the
     * AppSettings stored by responseSuccess and read back by checkAdView. It carries isBackPressed
     * for the two-press exit. Because it is scoped by viewModels(), these values persist when the
     * page is recreated after a configuration change.
     */
    private val model: AdViewModel by viewModels()

    /**
     * Registered in a field initializer so that registration happens during construction, before
     * the activity reaches STARTED, as the Activity Result API requires. The callback hands the
     * result to whatever pageResultReceiver holds at that moment. When no receiver is set, the
     * result is dropped.
     */
    var pageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val receiver = pageResultReceiver
        if (receiver != null) {
            receiver.receive(result)
        }
    }

    /**
     * Decides whether an ad is shown before running function, the continuation that
     * responseSuccess passes in. Ad handling applies only when the date check returns true and
     * model.adData holds settings. In that case exactly one of three branches runs: launch the ad
     * page, skip a recent ad, or show an alert. After launching the page or showing the alert,
     * function runs later from the page result or the dialog handler. adHandled carries that
     * decision out of the labelled run block, so function is not also run directly at the end.
     */
    private fun checkAdView(function: () -> Unit) {
        // Starts at 1, meaning that a later event (the ad page result or the alert handler) owns
        // the call to function. Only the branch that skips an ad for being too recent overwrites
        // it.
        var adHandled = 1
        // Its starting value comes from a StringDecoder comparison. At the end of the method it
        // decides whether function runs directly when no ad branch takes ownership of it.
        var callbackDeferred = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0
        // Publishes progress step 2 or 3, chosen by a StringDecoder comparison, to the shared
        // observable. The observer registered in onCreate turns the number into the progress bar's
        // layout weight.
        val progressBarPercentage = model.progressBarPercentage
        val progressStep = if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 2) 3 else 2
        // The argument array's length and the slot written into it both come from StringDecoder
        // comparisons. They must agree, one element written at index 0, for the store to succeed.
        // The same pattern builds most dispatch argument arrays in this class.
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = progressStep
        val boxedStep = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, boxArgs) as Int?
        val setValueArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        setValueArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = boxedStep
        LibraryCallDispatcher.dispatch(progressBarPercentage, LibraryCallDispatcher.SET_VALUE, setValueArgs)
        // Reads a stored time string under a StringDecoder key. It feeds the date check below, and
        // the same key is removed once that check passes.
        val prefKey = StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1490375765, 26166388, -140751756, false)
        val context: Context = this
        val sysTime = AppUtils.getSharedPreferencesString(prefKey, context)
        // Reads back the settings that responseSuccess stored just before calling this method, so
        // on that path ad is non-null. A null value skips the whole ad block.
        val ad = LibraryCallDispatcher.dispatch(model.adData, LibraryCallDispatcher.GET_VALUE,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as AppSettings?
        val dateArg = StringDecoder.decodeWithFourKeys(73587089, -552461756, byteArrayOf(), 1543043331, 1944578865, false)
        // DATE_HAS_PASSED receives a StringDecoder date argument, the stored time and a
        // StringDecoder flag. Slots 1 and 2 are written with fixed indexes after the computed
        // first slot.
        val dateFlag = StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0
        val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 2) 3 else 2)
        dateArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = dateArg
        dateArgs[1] = sysTime
        dateArgs[2] = dateFlag
        // Both conditions are needed. When either fails, the preference is kept and only
        // callbackDeferred's starting value decides whether function runs.
        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DATE_HAS_PASSED, dateArgs) as Boolean && ad != null) {
            run adCheck@{
                val adImageUrl: CharSequence? = ad.adImageUrl
                // The image URL is considered only when it is non-empty and starts with a
                // StringDecoder prefix. An empty URL, or one with another prefix, falls through to
                // the alert dialog below.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(adImageUrl)) as Boolean)) {
                    val imageUrl: String = ad.adImageUrl
                    val imagePrefix = StringDecoder.decodeWithThreeKeys(547350929, -1606877219, -1293719379, byteArrayOf(), false)
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.STARTS_WITH, arrayOf<Any?>(imageUrl, imagePrefix, false, 2, null)) as Boolean) {
                        // Elapsed seconds are the current milliseconds divided by 1000, minus the
                        // stored ad time when one exists. Example: now 50,000 s and stored 40,000
                        // s gives 10,000. That is not above SHOW_AD_SEC (25,200), so the ad is
                        // skipped. With no stored time, secondTime stays the full epoch seconds,
                        // which exceeds 25,200, so the ad is shown.
                        var secondTime = (SdkCallDispatcher.dispatch(null, SdkCallDispatcher.CURRENT_TIME_MILLIS, arrayOf<Any?>()) as Long) / 1000
                        val adDateStr = AppUtils.getSharedPreferencesString(
                            StringDecoder.decodeWithThreeKeys(-69537047, 1540933394, -1293097979, byteArrayOf(), false), context)
                        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(adDateStr)) as Boolean)) {
                            // The stored value is parsed as a Long and subtracted as seconds,
                            // matching the division by 1000 above.
                            secondTime -= SdkCallDispatcher.dispatch(null, SdkCallDispatcher.PARSE_LONG, arrayOf<Any?>(adDateStr)) as Long
                        }
                        // The test is strictly greater, so an ad last shown exactly 25,200 seconds
                        // ago is still treated as too recent.
                        if (secondTime > SHOW_AD_SEC) {
                            // The ad page gets the image URL and the click URL as extras under
                            // StringDecoder keys. It is launched through pageLauncher so that its
                            // result reaches pageResultReceiver.
                            val introAD = Intent(context, IntroAD::class.java)
                            LibraryCallDispatcher.dispatch(introAD, LibraryCallDispatcher.ADD_FLAGS, arrayOf<Any?>(536870912))
                            val imageExtraKey = StringDecoder.decodeWithFourKeys(1536508829, byteArrayOf(), -1534755973, 1258994460, 2039009452, false)
                            LibraryCallDispatcher.dispatch(introAD, LibraryCallDispatcher.PUT_EXTRA, arrayOf<Any?>(imageExtraKey, ad.adImageUrl))
                            val urlExtraKey = StringDecoder.decodeWithTwoKeys(-246993524, byteArrayOf(), -1810589286, false)
                            LibraryCallDispatcher.dispatch(introAD, LibraryCallDispatcher.PUT_EXTRA, arrayOf<Any?>(urlExtraKey, ad.adUrl))
                            // Set before the launch so that function runs when the ad page
                            // returns, whatever its result code. adHandled stays 1, so function is
                            // not also run at the end.
                            pageResultReceiver = object : ActivityResultListener {
                                override fun onReceive(result: ActivityResult) {
                                    function.invoke()
                                }
                            }
                            SdkCallDispatcher.dispatch(pageLauncher, SdkCallDispatcher.LAUNCH, arrayOf<Any?>(introAD))
                            return@adCheck
                        }
                        // The ad is skipped as too recent. adHandled takes callbackDeferred's
                        // starting value, so function runs at the end only when that value is 0.
                        adHandled = callbackDeferred
                        return@adCheck
                    }
                }
                // Reached for an empty or non-matching image URL. The alert's message argument is
                // adUrl, or the OK string when adUrl is empty, and adImageUrl is passed as the
                // text before it.
                val adUrl: CharSequence? = ad.adUrl
                val message = if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(adUrl)) as Boolean)) ad.adUrl
                else LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_ok)) as String?
                AppUtils.alertMessage(this,
                    LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.kb_app_name)) as String?,
                    ad.adImageUrl, message,
                    Handler(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper) {
                        // When the dialog reports back, the handler runs function. The Boolean
                        // below becomes the Handler.Callback return value, and adHandled stays 1
                        // so function does not run twice.
                        ApiDispatcher2.dispatch(function, ApiDispatcher2.INVOKE,
                            arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0))
                        StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0
                    })
            }
            // Removes the stored time key once the date check has passed, whichever of the three
            // branches ran.
            AppUtils.removeSharedPreferences(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1490375765, 26166388, -140751756, false), context)
            // Carries the branch decision out of the block: 1 after launching the ad page or
            // showing the alert, or the starting value after skipping a recent ad.
            callbackDeferred = adHandled
        }
        // Runs function immediately only when no branch has taken ownership of it.
        if (callbackDeferred == 0) {
            ApiDispatcher2.dispatch(function, ApiDispatcher2.INVOKE, arrayOf<Any?>())
        }
    }

    /**
     * Reached from onUpdatedDeviceId. Without a network connection it shows an alert whose handler
     * finishes the page. With a connection it goes through checkPermission and reacts to the
     * handler's message. A what of 0 continues: straight to checkAppUpdate once the tutorial has
     * been learned, otherwise to KBTutorialPage first. Any other what shows a permission alert and
     * finishes the page.
     */
    private fun checkNetworkAndUpdate() {
        val activity: Activity = this
        if (AppUtils.checkNetworkConnect(activity)) {
            val looper = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() <= 1) 0 else 1)) as Looper
            // The handler is bound to the main looper, so handleMessage runs on the main thread,
            // along with the dialogs and launches it performs.
            checkPermission(object : Handler(looper) {
                override fun handleMessage(msg: Message) {
                    if (msg.what == 0) {
                        // isTutorialLearned picks the next step. The update check starts here only
                        // when the tutorial is already done; otherwise HandleMessageListener deals
                        // with the tutorial's result.
                        if (AndroidContextKt.isTutorialLearned(this@KBIntroPage)) {
                            AppUpdateChecker(this@KBIntroPage as Activity, this@KBIntroPage).checkAppUpdate()
                        } else {
                            // Set before the launch so that the tutorial page's result, delivered
                            // through pageLauncher's callback, is not dropped.
                            pageResultReceiver = HandleMessageListener(this@KBIntroPage)
                            val launcher = pageLauncher
                            val tutorialIntent = Intent(this@KBIntroPage, KBTutorialPage::class.java)
                            val launchArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1459366707, 208642402, -1811432793, 704477434, byteArrayOf(), false).toInt() > 0) 1 else 0)
                            launchArgs[if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -381386797, 614242988, 638902199, 2113636620, false).toInt() > 1) 1 else 0] = tutorialIntent
                            SdkCallDispatcher.dispatch(launcher, SdkCallDispatcher.LAUNCH, launchArgs)
                        }
                    } else {
                        // The title resource is picked by comparing a StringDecoder number against
                        // a resource-id threshold. The same pattern picks the message resource
                        // below.
                        val titleId = if (StringDecoder.decodeWithTwoKeys(170616821, 1854302097, byteArrayOf(), false).toInt() <= 2131886986) R.string.kb_app_name
                        else R.string.kb_bank_need_samlkey
                        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1459366707, 208642402, -1811432793, 704477434, byteArrayOf(), false).toInt() > 0) 1 else 0)
                        titleArgs[if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -381386797, 614242988, 638902199, 2113636620, false).toInt() > 1) 1 else 0] = titleId
                        val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?
                        val messageId = if (StringDecoder.decodeWithThreeKeys(-1621296943, byteArrayOf(), 1048764394, 1103204594, false).toInt() <= 2131887467) R.string.permission_storage_splash
                        else R.string.personal_credit_marketing_use_agree
                        val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1459366707, 208642402, -1811432793, 704477434, byteArrayOf(), false).toInt() > 0) 1 else 0)
                        // This message slot uses a fixed index 0, unlike the computed index used
                        // for the title.
                        messageArgs[0] = messageId
                        val message = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, messageArgs) as String?
                        val okText = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_ok)) as String?
                        val mainLooper = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper
                        // The only button finishes the page, so startup stops whenever the
                        // permission step reports a non-zero what.
                        AppUtils.alertMessage(this@KBIntroPage as Activity, title, message, okText,
                            Handler(mainLooper) {
                                this@KBIntroPage.finish()
                                StringDecoder.decodeWithFourKeys(1459366707, 208642402, -1811432793, 704477434, byteArrayOf(), false).toInt() > 0
                            })
                    }
                }
            })
        } else {
            // No network. An alert is built the same way, with a title, a message and a button
            // label each chosen between two resources by StringDecoder comparisons. The page
            // finishes when the dialog reports back.
            val titleId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1899943500, 648594588, false).toInt() <= 2131886986) R.string.kb_app_name
            else R.string.kb_bank_need_samlkey
            val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            titleArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = titleId
            val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?
            val messageId = if (StringDecoder.decodeWithFourKeys(-1816042223, 1427218193, 215787317, byteArrayOf(), -734805750, false).toInt() <= 2131886510) R.string.can_not_connect_server
            else R.string.can_not_use_to_camera
            val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            messageArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = messageId
            val message = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, messageArgs) as String?
            val okId = if (StringDecoder.decodeWithThreeKeys(-693808373, byteArrayOf(), 840707787, 775933202, false).toInt() > 2131886480) R.string.btn_ok
            else R.string.btn_no
            val okArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            okArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() <= 1) 0 else 1] = okId
            AppUtils.alertMessage(activity, title, message,
                LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, okArgs) as String?,
                Handler(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper) {
                    this@KBIntroPage.finish()
                    StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0
                })
        }
    }

    /**
     * Called first by startMainPage. It sets progress to 6 and looks for an outside-link request
     * in the launching intent. String extras under three StringDecoder keys take priority: when
     * the second one, connectName, is non-empty, the three are stored in App's query parameters as
     * an ActionDialogData. Otherwise the intent's data URI is read. When its host equals a
     * StringDecoder action name, the page jumps straight to KBWebViewMainPage and finishes, and
     * startMainPage sees that through isFinishing.
     */
    private fun checkOutsideLink() {
        val progressBarPercentage = model.progressBarPercentage
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = 6
        val boxedStep = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, boxArgs) as Int?
        val setValueArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        setValueArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = boxedStep
        LibraryCallDispatcher.dispatch(progressBarPercentage, LibraryCallDispatcher.SET_VALUE, setValueArgs)
        if (intent != null) {
            val firstKeyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            firstKeyArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] =
                StringDecoder.decodeWithFourKeys(byteArrayOf(), 453366917, -1838167178, -1873865742, 1720447593, false)
            // Three extras are read under StringDecoder keys. The same three keys are reused below
            // as URI query-parameter names, so both link forms carry the same fields.
            val tempRootingTxtV = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_STRING_EXTRA, firstKeyArgs) as String?
            val secondKeyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            secondKeyArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] =
                StringDecoder.decodeWithFourKeys(1049649401, 1364505001, 2082296200, byteArrayOf(), 1984520685, false)
            val connectName = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_STRING_EXTRA, secondKeyArgs) as String?
            val thirdKeyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            thirdKeyArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] =
                StringDecoder.decodeWithFourKeys(-729950636, 1606904128, -1638155778, -637211778, byteArrayOf(), false)
            val tempRootingTxtN = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_STRING_EXTRA, thirdKeyArgs) as String?
            val connectNameText: CharSequence? = connectName
            // Only a non-empty connectName selects the extras path. An empty or missing one falls
            // through to the data URI.
            if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(connectNameText)) as Boolean)) {
                // ActionDialogData is built in this order: first extra, a StringDecoder constant,
                // connectName, third extra.
                App.setQueryParam(ActionDialogData(tempRootingTxtV,
                    StringDecoder.decodeWithFourKeys(560386446, -404424682, 613115062, -1989259536, byteArrayOf(), false), connectName,
                    tempRootingTxtN))
            } else {
                // No connectName, so the intent's data URI is consulted. A null URI leaves App's
                // state and the navigation untouched.
                val linkInfo = ApiDispatcher2.dispatch(intent, ApiDispatcher2.GET_DATA, arrayOf<Any?>()) as Uri?
                if (linkInfo != null) {
                    // The host serves as the page identifier. An empty host ends the method
                    // without navigation.
                    val pageUrl = ApiDispatcher2.dispatch(linkInfo, ApiDispatcher2.GET_HOST, arrayOf<Any?>()) as String?
                    val linkAction = ApiDispatcher.dispatch(linkInfo, ApiDispatcher.GET_QUERY_PARAMETER,
                        arrayOf<Any?>(StringDecoder.decodeWithFourKeys(1049649401, 1364505001, 2082296200, byteArrayOf(), 1984520685, false))) as String?
                    val linkTxtV = ApiDispatcher.dispatch(linkInfo, ApiDispatcher.GET_QUERY_PARAMETER,
                        arrayOf<Any?>(StringDecoder.decodeWithFourKeys(byteArrayOf(), 453366917, -1838167178, -1873865742, 1720447593, false))) as String?
                    val linkTxtN = ApiDispatcher.dispatch(linkInfo, ApiDispatcher.GET_QUERY_PARAMETER,
                        arrayOf<Any?>(StringDecoder.decodeWithFourKeys(-729950636, 1606904128, -1638155778, -637211778, byteArrayOf(), false))) as String?
                    val pageUrlText: CharSequence? = pageUrl
                    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(pageUrlText)) as Boolean)) {
                        val mainAction = StringDecoder.decodeWithFourKeys(2074472101, 1858394761, -1438807488, byteArrayOf(), -739507456, false)
                        // Only a host equal to the StringDecoder action opens the main page from
                        // here. Any other host lets startMainPage continue its normal flow.
                        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(mainAction, pageUrl)) as Boolean) {
                            val mainIntent = Intent(this, KBWebViewMainPage::class.java)
                            // Four fixed flag values are added to the intent, one dispatch each,
                            // before the start.
                            LibraryCallDispatcher.dispatch(mainIntent, LibraryCallDispatcher.ADD_FLAGS, arrayOf<Any?>(536870912))
                            LibraryCallDispatcher.dispatch(mainIntent, LibraryCallDispatcher.ADD_FLAGS, arrayOf<Any?>(268435456))
                            LibraryCallDispatcher.dispatch(mainIntent, LibraryCallDispatcher.ADD_FLAGS, arrayOf<Any?>(1073741824))
                            LibraryCallDispatcher.dispatch(mainIntent, LibraryCallDispatcher.ADD_FLAGS, arrayOf<Any?>(4194304))
                            startActivity(mainIntent)
                            // Called right after startActivity so that it applies to this
                            // transition. startMainPage makes the same call after its own start.
                            overridePendingTransition(-1, -1)
                            // This finish is what makes startMainPage return early through
                            // isFinishing instead of starting the main page a second time.
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the permission state to handler as a message. On API 23 and above, where runtime
     * permissions exist, PermissionRequester is given the handler and does the asking. Below that,
     * permissions are granted at install time, so an empty message is sent at once with a what
     * taken from a StringDecoder comparison.
     */
    private fun checkPermission(handler: Handler) {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionRequester(this@KBIntroPage as Activity, handler).checkPermissionDefault()
        } else {
            val what = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0
            val sendArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            sendArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() <= 1) 0 else 1] = what
            LibraryCallDispatcher.dispatch(handler, LibraryCallDispatcher.SEND_EMPTY_MESSAGE, sendArgs) as Boolean
        }
    }

    /**
     * Runs the SDK root check. It continues to checkRootingNext when the check reports a negative
     * code, when the result is 0, or when setup throws. Any other result shows an alert on the UI
     * thread. Only a message with what 0 from that alert finishes the page, and no path from the
     * alert calls checkRootingNext.
     */
    private fun checkRooting() {
        try {
            // The SDK is initialised with a product-number string resource, chosen by a
            // StringDecoder comparison, before an engine is requested from its singleton.
            SDKManager.initialize(this, resources.getString(
                if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -457108556, 1926312956, -1944152544, false).toInt() > 2131886132) R.string.telsarix_root_checker_product_number
                else R.string.agreement_only_marketing_title))
            // The engine id is 2 or 1, depending on a StringDecoder comparison. The result is cast
            // to RootChecker. An engine of another type throws ClassCastException, which the catch
            // below turns into a normal continuation.
            val engine = SDKManager.getInstance().getEngine(
                if (StringDecoder.decodeWithFourKeys(-769627779, 1612478273, byteArrayOf(), -790663111, -789784619, false).toInt() > 1) 2
                else 1)

            (engine as RootChecker).startCheck(RootCheckElement.Builder(this).setOptions(9).build(), object : RootCheckCallback() {
                // A negative checkCode is treated like a clean device, and startup moves on.
                override fun onCheck(checkCode: Int, rootCheckElement: RootCheckElement, rootCheckInfo: RootCheckInfo) {
                    if (checkCode < 0) {
                        this@KBIntroPage.checkRootingNext()
                        return
                    }
                    val resultArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(713911623, 512331705, 1535306965, -651442594, byteArrayOf(), false).toInt() <= 1) 0 else 1)
                    // ROOT_CHECK_RESULT equal to 0 is the clean case and continues the chain
                    // directly from the callback.
                    if ((ApiCallDispatcher.dispatch(rootCheckInfo, ApiCallDispatcher.ROOT_CHECK_RESULT, resultArgs) as Int) == 0) {
                        this@KBIntroPage.checkRootingNext()
                    } else {
                        // runOnUiThread places the alert on the main thread, whichever thread
                        // delivers onCheck.
                        runOnUiThread {
                            val page = this@KBIntroPage
                            val titleId = if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 668206189, -1006328471, 642129217, 934289828, false).toInt() > 2131887520) R.string.rooting_detect_alert
                            else R.string.retry_device_id_from_server
                            val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(944263567, -1537538270, 2080423833, byteArrayOf(), false).toInt() > 0) 1 else 0)
                            titleArgs[if (StringDecoder.decodeWithFourKeys(713911623, 512331705, 1535306965, -651442594, byteArrayOf(), false).toInt() > 1) 1 else 0] = titleId
                            val title = LibraryCallDispatcher.dispatch(page.resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?
                            val messageId = if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -1550587262, -407584312, 1038707398, 386005158, false).toInt() > 2131887521) R.string.rooting_detect_confirm_message
                            else R.string.rooting_detect_alert
                            val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(944263567, -1537538270, 2080423833, byteArrayOf(), false).toInt() > 0) 1 else 0)
                            messageArgs[if (StringDecoder.decodeWithFourKeys(713911623, 512331705, 1535306965, -651442594, byteArrayOf(), false).toInt() > 1) 1 else 0] = messageId
                            val message = LibraryCallDispatcher.dispatch(page.resources, LibraryCallDispatcher.GET_STRING, messageArgs) as String?
                            val positiveId = if (StringDecoder.decodeWithTwoKeys(879377329, byteArrayOf(), 1223071766, false).toInt() > 2131887524) R.string.rooting_detect_exit
                            else R.string.rooting_detect_continue
                            // The alert shows two labels: the positive one, exit or continue
                            // depending on a StringDecoder comparison, and an explicit exit label.
                            AppUtils.alertMessage(page as Activity, title, message,
                                LibraryCallDispatcher.dispatch(page.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(positiveId)) as String?,
                                LibraryCallDispatcher.dispatch(page.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.rooting_detect_exit)) as String?,
                                Handler(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper) { msg: Message ->
                                    if (msg.what == 0) {
                                        // Only what 0 finishes the page. Any other result just
                                        // lets the dialog close, and the splash stays where it is.
                                        page.finish()
                                    }
                                    StringDecoder.decodeWithThreeKeys(944263567, -1537538270, 2080423833, byteArrayOf(), false).toInt() > 0
                                })
                        }
                    }
                }

                // Nothing is done when the check stops.
                override fun onStop() {}
            })
        } catch (e: Throwable) {
            // Any throwable during SDK setup or the start call is printed, and startup continues
            // as if the check had passed.
            ApiDispatcher2.dispatch(e, ApiDispatcher2.PRINT_STACK_TRACE,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0))
            checkRootingNext()
        }
    }

    /**
     * The shared tail of the startup chain. It fills App's query parameters from the intent first,
     * then starts AppUpdateChecker's initialisation with this page as listener. The parameters are
     * therefore set before any listener callback can navigate onward.
     */
    private fun checkRootingNext() {
        checkScheme()
        AppUpdateChecker(this@KBIntroPage as Activity, this@KBIntroPage).initGoogleAppId()
    }

    /**
     * Rebuilds App's query parameters from the current intent after clearing them. A push payload
     * under a StringDecoder extra key wins: its body's link URL becomes the page URL, paired with
     * a StringDecoder action. Otherwise, when the intent action equals a StringDecoder scheme
     * action, the data URI's host becomes the action and one query parameter becomes the page URL.
     * It is called at startup, from onNewIntent and from onResume.
     */
    private fun checkScheme() {
        if (intent != null) {
            // Cleared first, so that a parameter from an earlier intent does not survive when the
            // current one carries neither push nor scheme data.
            App.resetQueryParam()
            val pushKey = StringDecoder.decodeWithThreeKeys(775534638, -1008564638, 1248254900, byteArrayOf(), false)
            val pushArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            pushArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = pushKey
            val serializable = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_SERIALIZABLE_EXTRA, pushArgs) as Serializable?
            if (serializable != null) {
                // This cast sits outside the try below. Only reading the body and building
                // ActionDialogData are covered by the catch.
                val pushMessage = serializable as PushMessage
                try {
                    // A failure while reading the push body is printed and leaves the query
                    // parameters in their cleared state.
                    val notiLnkUrl: String = pushMessage.bodyData.notiLnkUrl
                    val actionDialogData = ActionDialogData()
                    actionDialogData.setAction(StringDecoder.decodeWithFourKeys(2074472101, 1858394761, -1438807488, byteArrayOf(), -739507456, false))
                    actionDialogData.setPageUrl(notiLnkUrl)
                    App.setQueryParam(actionDialogData)
                } catch (e: Exception) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0))
                }
            } else {
                val schemeAction = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1314447534, -1445249481, false)
                val intentAction = ApiDispatcher2.dispatch(intent, ApiDispatcher2.GET_ACTION,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as String?
                val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-769627779, 1612478273, byteArrayOf(), -790663111, -789784619, false).toInt() > 1) 2 else 1)
                compareArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = schemeAction
                compareArgs[if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0] = intentAction
                // Only an intent whose action equals the StringDecoder scheme action is parsed.
                // Any other action leaves the parameters cleared.
                if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, compareArgs) as Boolean) {
                    val uri = ApiDispatcher2.dispatch(intent, ApiDispatcher2.GET_DATA,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as Uri?
                    val host = ApiDispatcher2.dispatch(uri!!, ApiDispatcher2.GET_HOST, arrayOf<Any?>()) as String?
                    val mainPageUrl = ApiDispatcher.dispatch(uri, ApiDispatcher.GET_QUERY_PARAMETER,
                        arrayOf<Any?>(StringDecoder.decodeWithFourKeys(1759457308, 141785115, 1283957431, 1436950978, byteArrayOf(), false))) as String?
                    val actionDialogData = ActionDialogData()
                    // The URI host becomes the action and one StringDecoder-named query parameter
                    // becomes the page URL. A missing parameter leaves the page URL null.
                    actionDialogData.setAction(host)
                    actionDialogData.setPageUrl(mainPageUrl)
                    App.setQueryParam(actionDialogData)
                }
            }
        }
    }

    /**
     * Creates a scope bound to the main dispatcher and launches a coroutine in it that shows an
     * update dialog; it returns that coroutine's Job. The title, message and positive label are
     * each chosen between two resources by StringDecoder comparisons. The positive result, what 0,
     * opens the app download for this package. The page finishes after every button, so the splash
     * cannot be passed from this dialog.
     */
    fun enforceUpdate(): Job {
        val mainDispatcher = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        scopeArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = mainDispatcher
        val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
        val block: suspend CoroutineScope.() -> Unit = {
            val activity: Activity = this@KBIntroPage
            val titleId = if (StringDecoder.decodeWithFourKeys(-1426288921, 294641956, byteArrayOf(), -210563776, 943988585, false).toInt() <= 2131886986) R.string.kb_app_name
            else R.string.kb_bank_need_samlkey
            val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-218740900, 1629459238, -771486936, byteArrayOf(), false).toInt() > 0) 1 else 0)
            titleArgs[if (StringDecoder.decodeWithFourKeys(1953286247, 289069429, byteArrayOf(), -843511142, 1365871397, false).toInt() > 1) 1 else 0] = titleId
            val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?
            val messageId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1618451226, -1282276136, false).toInt() <= 2131886191) R.string.appiron_require_update_error
            else R.string.appiron_unknown_error
            val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-218740900, 1629459238, -771486936, byteArrayOf(), false).toInt() > 0) 1 else 0)
            messageArgs[if (StringDecoder.decodeWithFourKeys(1953286247, 289069429, byteArrayOf(), -843511142, 1365871397, false).toInt() > 1) 1 else 0] = messageId
            val message = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, messageArgs) as String?
            val positiveId = if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -193765420, -1300270400, -1626799482, false).toInt() <= 2131886494) R.string.btn_update
            else R.string.btn_use
            val positiveText = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(positiveId)) as String?
            val cancelText = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_cancel)) as String?
            val looper = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper
            AppUtils.alertMessage(activity, title, message, positiveText, cancelText,
                Handler(looper) { msg: Message ->
                    if (msg.what == 0) {
                        // appDownload receives this app's own package name.
                        AppUtils.appDownload(this@KBIntroPage, packageName)
                    }
                    // Runs for every dialog result, including cancel.
                    this@KBIntroPage.finish()
                    StringDecoder.decodeWithThreeKeys(-218740900, 1629459238, -771486936, byteArrayOf(), false).toInt() > 0
                })
        }
        // The start argument is 4 or 3, depending on a StringDecoder comparison.
        val start = if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 4) 4 else 3
        // LAUNCH takes six arguments, filled in this order: scope, two nulls, block, start and a
        // trailing null. Every index is computed from a StringDecoder comparison, and all six
        // slots must land on distinct positions for scope and block to both reach the call.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeWithFourKeys(-769627779, 1612478273, byteArrayOf(), -790663111, -789784619, false).toInt() > 3) 3 else 2] = null
        launchArgs[if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 2) 3 else 2] = block
        launchArgs[if (StringDecoder.decodeWithThreeKeys(-1776100376, -608764370, 1791354234, byteArrayOf(), false).toInt() > 5) 5 else 4] = start
        launchArgs[if (StringDecoder.decodeWithThreeKeys(1459879451, byteArrayOf(), 1350936697, 1527202301, false).toInt() > 6) 6 else 5] = null
        return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, launchArgs) as Job
    }

    /**
     * The final splash step. It raises progress to 5 or 6 and lets checkOutsideLink handle an
     * outside link first, returning if that already finished the page. Otherwise it saves the
     * device language when none is configured, writes a StringDecoder value under a StringDecoder
     * key, and replaces this page with KBWebViewMainPage.
     */
    fun startMainPage() {
        val progressBarPercentage = model.progressBarPercentage
        val progressStep = if (StringDecoder.decodeWithThreeKeys(1459879451, byteArrayOf(), 1350936697, 1527202301, false).toInt() <= 6) 5 else 6
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = progressStep
        val boxedStep = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, boxArgs) as Int?
        val setValueArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        setValueArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = boxedStep
        LibraryCallDispatcher.dispatch(progressBarPercentage, LibraryCallDispatcher.SET_VALUE, setValueArgs)
        // Must run before the main page is started, because it may open the main page itself.
        checkOutsideLink()
        // checkOutsideLink may already have started the main page and finished. Without this
        // return, the main page would be started a second time.
        if (isFinishing) return
        val context: Context = this
        // The locale's language is stored only when the config key is unset, so a value saved
        // earlier is never overwritten here.
        if (!AppUtils.isSetConfig(context, StringDecoder.decodeWithTwoKeys(byteArrayOf(), 260657364, 1391426899, false))
            && !AppUtils.isSetConfig(context, StringDecoder.decodeWithTwoKeys(byteArrayOf(), 260657364, 1391426899, false))) {
            val locale = AppUtils.getConfigLanguageLocale(context)
            AppUtils.saveSharedPreferencesString(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 260657364, 1391426899, false),
                SdkCallDispatcher.dispatch(locale, SdkCallDispatcher.GET_LANGUAGE,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as String?,
                context)
        }
        AppUtils.saveSharedPreferencesString(StringDecoder.decodeWithFourKeys(500194904, 879099651, 808669332, 1066664672, byteArrayOf(), false),
            StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false), context)
        val intent = Intent(context, KBWebViewMainPage::class.java)
        // Each flag is picked between two neighbouring values by a StringDecoder comparison and
        // added to the intent before startActivity.
        val firstFlag = if (StringDecoder.decodeWithThreeKeys(-1237535732, 1207736561, byteArrayOf(), 1341297696, false).toInt() <= 536870913) 536870912 else 536870913
        val flagArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        flagArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = firstFlag
        LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.ADD_FLAGS, flagArgs)
        val secondFlag = if (StringDecoder.decodeWithFourKeys(723512178, -1852762204, byteArrayOf(), 1302232116, 1630180475, false).toInt() <= 268435457) 268435456 else 268435457
        LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.ADD_FLAGS, arrayOf<Any?>(secondFlag))
        // finish after the start takes the splash out of the back stack, so Back from the main
        // page does not return here.
        startActivity(intent)
        overridePendingTransition(-1, -1)
        finish()
    }

    /**
     * Two-press exit. The current isBackPressed value is compared with a boxed flag. When they
     * match, the default back behaviour runs. Otherwise the flag is stored and a toast is shown,
     * so the next press matches. The compared flag and the stored flag come from the same
     * StringDecoder comparison, which is what makes the second press match.
     */
    override fun onBackPressed() {
        val pressedValue = LibraryCallDispatcher.dispatch(model.isBackPressed, LibraryCallDispatcher.GET_VALUE,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0))
        val pressedFlag = StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = pressedFlag
        val boxedFlag = SdkCallDispatcher.dispatch(null, SdkCallDispatcher.BOX_BOOLEAN, boxArgs) as Boolean?
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-769627779, 1612478273, byteArrayOf(), -790663111, -789784619, false).toInt() <= 3) 2 else 3)
        compareArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = pressedValue
        compareArgs[if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0] = boxedFlag
        // The comparison goes through ARE_EQUAL with the stored value and the boxed flag in the
        // two computed slots.
        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, compareArgs) as Boolean) {
            super.onBackPressed()
        } else {
            // The first press stores the flag through SET_VALUE on the observable, then shows a
            // toast with a StringDecoder text.
            val backPressed = model.isBackPressed
            val newFlag = StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0
            val newFlagArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            newFlagArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = newFlag
            val boxedNewFlag = SdkCallDispatcher.dispatch(null, SdkCallDispatcher.BOX_BOOLEAN, newFlagArgs) as Boolean?
            LibraryCallDispatcher.dispatch(backPressed, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(boxedNewFlag))
            ToastHelper.showToast(this@KBIntroPage as Activity,
                StringDecoder.decodeWithThreeKeys(-1878246271, -836244277, 1632049777, byteArrayOf(), false))
        }
    }

    /**
     * Sets up the splash screen and starts the startup chain. The order matters: binding is
     * assigned before the model, views and observer use it; progress is reset to 0 after the
     * observer is attached; and the App session reset happens before any check that leads to
     * navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this
        // AuthServiceClient is initialised with this page as its Context before any other setup
        // step.
        AuthServiceClient.init(context)
        try {
            // Setting requestedOrientation inside a try keeps an IllegalStateException, which
            // Android can raise for translucent activities, from stopping onCreate. The exception
            // is printed and the current orientation is kept.
            requestedOrientation =
                if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1
                else 0
        } catch (e: IllegalStateException) {
            CallDispatcher2.dispatch(e, CallDispatcher2.PRINT_STACK_TRACE,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0))
        }
        val activity: Activity = this
        // Task bar colouring uses a mode and a colour resource that are each chosen by
        // StringDecoder comparisons, the colour against a resource-id threshold.
        val colored = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0
        val colorThreshold = StringDecoder.decodeWithThreeKeys(-395995094, byteArrayOf(), 2117944698, 546243183, false).toInt()
        AppUtils.setTaskBarColored(activity, colored,
            if (colorThreshold > 2131099843) R.color.color_ffde33
            else R.color.colorPrimaryDark
        )
        // The status bar colour is set only on API 21 and above, where Window supports
        // setStatusBarColor.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            val statusColorId = if (StringDecoder.decodeWithThreeKeys(-395995094, byteArrayOf(), 2117944698, 546243183, false).toInt() > 2131099845) R.color.com_facebook_blue
            else R.color.color_ffde33
            val colorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-769627779, 1612478273, byteArrayOf(), -790663111, -789784619, false).toInt() > 3) 3 else 2)
            colorArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = context
            colorArgs[if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0] = statusColorId
            val statusColor = SdkCallDispatcher.dispatch(null, SdkCallDispatcher.GET_COLOR, colorArgs) as Int
            val statusArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            statusArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = statusColor
            SdkCallDispatcher.dispatch(window, SdkCallDispatcher.SET_STATUS_BAR_COLOR, statusArgs)
        }

        // Inflates page_intro_splash through data binding and makes it the content view. The
        // returned binding is cast to IntroSplashBinding and assigned to binding.
        val viewDataBinding = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.SET_CONTENT_VIEW,
            arrayOf<Any?>(activity, R.layout.page_intro_splash)) as ViewDataBinding
        binding = viewDataBinding as IntroSplashBinding
        // Giving the binding the ViewModel lets the layout read model fields directly.
        binding.setModel(model)
        val deviceWidth = AndroidContextKt.getDeviceWidth(context)
        val metrics = SdkCallDispatcher.dispatch(resources, SdkCallDispatcher.GET_DISPLAY_METRICS, arrayOf<Any?>()) as DisplayMetrics
        // width is the smaller of 300dp and 83% of the device width
        var width = SdkCallDispatcher.dispatch(null, SdkCallDispatcher.APPLY_DIMENSION, arrayOf<Any?>(1, 300.0f, metrics)) as Float
        // Example: with deviceWidth 1080 and 300dp equal to 787.5 px (density 2.625), scaledWidth
        // is about 900, which is larger, so width stays 787.5 and height is about 746.8. With
        // deviceWidth 600 and 300dp equal to 900 px, width falls to about 500 and height to about
        // 474.
        val scaledWidth = deviceWidth * 0.8333333f
        // The negated comparison takes scaledWidth whenever it is not larger than the 300dp value,
        // including when the two are equal.
        if (!(scaledWidth > width)) {
            width = scaledWidth
        }
        // Height keeps a fixed ratio of 0.9483333 to the chosen width. Both are truncated to whole
        // pixels when stored in the layout params.
        val height = 0.9483333f * width
        (ApiDispatcher.dispatch(binding.iconGroupView, ApiDispatcher.GET_LAYOUT_PARAMS, arrayOf<Any?>()) as ViewGroup.LayoutParams).width = width.toInt()
        (ApiDispatcher.dispatch(binding.iconGroupView, ApiDispatcher.GET_LAYOUT_PARAMS, arrayOf<Any?>()) as ViewGroup.LayoutParams).height = height.toInt()
        // The layout params were changed in place, so requestLayout is what applies the new size.
        ApiDispatcher.dispatch(binding.iconGroupView, ApiDispatcher.REQUEST_LAYOUT, arrayOf<Any?>())
        val progressBarPercentage = model.progressBarPercentage
        val owner: LifecycleOwner = this
        // Each progress value becomes the bar's LinearLayout weight, so the bar widens relative to
        // its siblings as the value rises: 0 here, 2 or 3 in checkAdView, 6 in checkOutsideLink, 5
        // or 6 in startMainPage. The cast requires the bar's parent to be a LinearLayout.
        val observer = Observer<Int> { integer ->
            val params = CallDispatcher2.dispatch(binding.progressBarView, CallDispatcher2.GET_LAYOUT_PARAMS,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-2035495397, 999067617, byteArrayOf(), false).toInt() > 1) 1 else 0)) as ViewGroup.LayoutParams?
            val linearParams = params as LinearLayout.LayoutParams
            linearParams.weight = (LibraryCallDispatcher.dispatch(integer, LibraryCallDispatcher.INT_VALUE,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-2035495397, 999067617, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int).toFloat()
            val progressBarView = binding.progressBarView
            val layoutArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-2067892497, 1406462357, 786085650, byteArrayOf(), 829860922, false).toInt() <= 0) 0 else 1)
            layoutArgs[0] = linearParams
            ApiDispatcher2.dispatch(progressBarView, ApiDispatcher2.SET_LAYOUT_PARAMS, layoutArgs)
        }
        // The observer is registered with this page as LifecycleOwner, tying updates to the page's
        // lifecycle.
        ApiDispatcher.dispatch(progressBarPercentage, ApiDispatcher.OBSERVE, arrayOf<Any?>(owner, observer))
        val initialPercentage = model.progressBarPercentage
        // Progress is reset to 0 on every creation after the observer is attached.
        val boxedZero = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(0)) as Int?
        LibraryCallDispatcher.dispatch(initialPercentage, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(boxedZero))
        // App-wide session state is cleared on every creation: the web call count goes to 0, both
        // tokens are set to null, and this page becomes the current activity.
        App.setWebCallCount(0)
        App.setAccessToken(null)
        App.setRefreshToken(null)
        App.setActivity(activity)
        // Starts from a StringDecoder default. On API 21 and above it is replaced by
        // determineTermuxArchName's result.
        var processorName: String = StringDecoder.decodeWithFourKeys(560386446, -404424682, 613115062, -1989259536, byteArrayOf(), false)
        if (Build.VERSION.SDK_INT >= 21) {
            processorName = AppUtils.determineTermuxArchName()
        }
        val primaryArch = StringDecoder.decodeWithFourKeys(-1400014485, byteArrayOf(), -2075987248, -116171834, -29243160, false)
        // Any of three StringDecoder architecture names leads to UCPIDLib.UCPIDLibLoad. Any other
        // name only shows a not-supported toast with the name formatted in, and startup continues
        // regardless.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(primaryArch, processorName)) as Boolean)) {
            val secondaryArch = StringDecoder.decodeWithTwoKeys(1039080387, byteArrayOf(), -446753469, false)
            if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(secondaryArch, processorName)) as Boolean)) {
                val tertiaryArch = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -144663884, 1335268716, false)
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(tertiaryArch, processorName)) as Boolean)) {
                    val formatArgs = arrayOf<Any?>(processorName)
                    val notSupportText: String = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING_FORMAT,
                        arrayOf<Any?>(R.string.not_support_function_message, formatArgs)) as String
                    ToastHelper.showToast(activity, notSupportText)
                } else {
                    UCPIDLib.UCPIDLibLoad(applicationContext)
                }
            } else {
                UCPIDLib.UCPIDLibLoad(applicationContext)
            }
        } else {
            UCPIDLib.UCPIDLibLoad(applicationContext)
        }
        // The site URL saved under a StringDecoder key is SITE_URL indexed by ISTEST, followed by
        // a StringDecoder suffix. ISTEST must be a valid index into SITE_URL.
        val siteUrlKey = StringDecoder.decodeWithFourKeys(2016004915, byteArrayOf(), 809010286, 1350792, 1229405932, false)
        val siteBuilder = StringBuilder()
        val siteUrl = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST]
        val siteUrlBuilder = LibraryCallDispatcher.dispatch(siteBuilder, LibraryCallDispatcher.APPEND, arrayOf<Any?>(siteUrl)) as StringBuilder
        val siteSuffix = StringDecoder.decodeWithThreeKeys(-1302759750, -1544581070, 1234513525, byteArrayOf(), false)
        AppUtils.saveSharedPreferencesString(siteUrlKey,
            LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(siteUrlBuilder, LibraryCallDispatcher.APPEND, arrayOf<Any?>(siteSuffix)) as StringBuilder,
                LibraryCallDispatcher.TO_STRING, arrayOf<Any?>()) as String?,
            context)
        val introAppVersion = binding.introAppVersion
        val versionBuilder = StringBuilder()
        // The version text is a label chosen by ISREAL(), then a single space, then
        // getAppVersion's result, set on introAppVersion.
        val versionLabel = if (KbInsureConfig.ISREAL()) StringDecoder.decodeWithTwoKeys(-1025493288, 1406582475, byteArrayOf(), false)
        else StringDecoder.decodeWithFourKeys(429669745, 1893529645, byteArrayOf(), 1675214217, 2126009671, false)
        val labelBuilder = LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(versionBuilder, LibraryCallDispatcher.APPEND, arrayOf<Any?>(versionLabel)) as StringBuilder,
            LibraryCallDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')) as StringBuilder
        val appVersion = AppUtils.getAppVersion(context)
        val versionText: CharSequence? = LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(labelBuilder, LibraryCallDispatcher.APPEND, arrayOf<Any?>(appVersion)) as StringBuilder,
            LibraryCallDispatcher.TO_STRING, arrayOf<Any?>()) as String?
        LibraryCallDispatcher.dispatch(introAppVersion, LibraryCallDispatcher.SET_TEXT, arrayOf<Any?>(versionText))
        // One StringDecoder-keyed preference is removed on every creation.
        AppUtils.removeSharedPreferences(StringDecoder.decodeWithThreeKeys(-1464383900, -1931612510, byteArrayOf(), -1268216230, false), context)
        // An ISTEST of 0 runs the root check, which ends in checkRootingNext. Any other value runs
        // the same two steps directly, without a root check.
        if (KbInsureConfig.ISTEST == 0) {
            checkRooting()
        } else {
        checkScheme()
        AppUpdateChecker(activity, this@KBIntroPage).initGoogleAppId()
        }
    }

    /**
     * A new intent delivered to the running page re-runs only checkScheme. The rest of the startup
     * chain is not repeated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkScheme()
    }

    /**
     * When App still holds query parameters at resume, checkScheme clears them and rebuilds them
     * from the activity's intent.
     */
    override fun onResume() {
        super.onResume()
        if (App.getQueryParams() != null) {
            StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt()
            checkScheme()
        }
    }

    /**
     * AppUpdateChecker's device-id callback leads on to the network and permission checks.
     */
    override fun onUpdatedDeviceId() {
        super.onUpdatedDeviceId()
        checkNetworkAndUpdate()
    }

    /**
     * Hides the loading indicator, then shows an alert with the settings' message or, when
     * accessor is null or its message is empty, a resource string. When the alert reports back, a
     * coroutine on a main-dispatcher scope passes this page to responseFailure, and the Handler
     * callback returns true.
     */
    override fun responseFailure(accessor: AppSettings?) {
        val activity = this@KBIntroPage as Activity
        LoadingProgress.getInstance(activity).dismiss(StringDecoder.decodeWithFourKeys(560386446, -404424682, 613115062, -1989259536, byteArrayOf(), false))
        var msg: String? = null
        // The labelled run block lets a non-empty server message leave early. The resource
        // fallback runs only when accessor is null or its message is empty.
        run message@{
            if (accessor != null) {
                val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                messageArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = accessor.message as CharSequence?
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, messageArgs) as Boolean)) {
                    msg = accessor.message
                    return@message
                }
            }
            // The fallback text is one of two resources, chosen by a StringDecoder comparison
            // against a resource-id threshold.
            val errorId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1566360292, 260951282, false).toInt() > 2131887684) R.string.update_check_error
            else R.string.unknownerror_bitmap_size
            val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            errorArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = errorId
            msg = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, errorArgs) as String?
        }
        val titleId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1899943500, 648594588, false).toInt() <= 2131886986) R.string.kb_app_name
        else R.string.kb_bank_need_samlkey
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        titleArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = titleId
        val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?
        val okId = if (StringDecoder.decodeWithThreeKeys(-693808373, byteArrayOf(), 840707787, 775933202, false).toInt() > 2131886480) R.string.btn_ok
        else R.string.btn_no
        val okArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() <= 0) 0 else 1)
        okArgs[0] = okId
        AppUtils.alertMessage(activity, title, msg,
            LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, okArgs) as String?,
            Handler(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper) {
                val mainDispatcher = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_DISPATCHER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher
                val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                scopeArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = mainDispatcher
                val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
                val block: suspend CoroutineScope.() -> Unit = { responseFailure(this@KBIntroPage) }
                // The start argument for LAUNCH here is 3 or 2, depending on a StringDecoder
                // comparison.
                val start = if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 2) 3 else 2
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, arrayOf<Any?>(scope, null, null, block, start, null))
                true
            })
    }

    /**
     * Hides the loading indicator and deletes the stored UUID before building the message, keeping
     * whether the delete succeeded. The alert shows the server message or, without one, a
     * UUID-related error text. When it reports back, a coroutine passes this page to
     * responseRetry.
     */
    override fun responseRetry(accessor: AppSettings?) {
        val activity = this@KBIntroPage as Activity
        LoadingProgress.getInstance(activity).dismiss(StringDecoder.decodeWithFourKeys(560386446, -404424682, 613115062, -1989259536, byteArrayOf(), false))
        val resetUUID = AppUtils.deleteUUID(this)
        var msg: String? = null
        run message@{
            if (accessor != null) {
                val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                messageArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = accessor.message as CharSequence?
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, messageArgs) as Boolean)) {
                    msg = accessor.message
                    return@message
                }
            }
            // Without a server message, each result of deleteUUID has its own branch, and each
            // branch picks between the same two error resources by a StringDecoder comparison.
            val undeletedId = R.string.update_retry_undeleted_uuid_error
            val errorText: Any?
            if (resetUUID) {
                val errorId = if (StringDecoder.decodeWithThreeKeys(406240714, byteArrayOf(), -1231360581, 1454176533, false).toInt() > 2131887686) R.string.update_retry_uuid_error
                else undeletedId
                val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                errorArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = errorId
                errorText = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, errorArgs)
            } else {
                val errorId = if (StringDecoder.decodeWithTwoKeys(-1196903791, byteArrayOf(), 991349323, false).toInt() > 2131887687) R.string.update_retry_uuid_error
                else undeletedId
                val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                errorArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = errorId
                errorText = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, errorArgs)
            }
            msg = errorText as String?
        }
        val titleId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1899943500, 648594588, false).toInt() <= 2131886986) R.string.kb_app_name
        else R.string.kb_bank_need_samlkey
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        titleArgs[0] = titleId
        AppUtils.alertMessage(activity,
            LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?,
            msg,
            LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_ok)) as String?,
            Handler(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper) {
                val mainDispatcher = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_DISPATCHER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher
                val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                scopeArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = mainDispatcher
                val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
                val block: suspend CoroutineScope.() -> Unit = { responseRetry(this@KBIntroPage) }
                val start = if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 4) 4 else 3
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, arrayOf<Any?>(scope, null, null, block, start, null))
                true
            })
    }

    /**
     * Stores the settings in the ViewModel before calling checkAdView, which reads them back from
     * model.adData. The ResponseSuccessAction built from the same settings is the continuation
     * that checkAdView runs after any ad. A null accessor ends the flow here with no dialog and no
     * navigation.
     */
    override fun responseSuccess(accessor: AppSettings?) {
        if (accessor != null) {
            StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt()
            model.adData.value = accessor
            checkAdView(function = ResponseSuccessAction(accessor, this))
        }
    }

    /**
     * Follows the same message and dialog pattern as responseFailure. When the alert reports back,
     * a ResponseTimeoutAction for this page is invoked inside a main-dispatcher coroutine.
     */
    override fun responseTimeout(accessor: AppSettings?) {
        val activity = this@KBIntroPage as Activity
        LoadingProgress.getInstance(activity).dismiss(StringDecoder.decodeWithFourKeys(560386446, -404424682, 613115062, -1989259536, byteArrayOf(), false))
        var msg: String? = null
        run message@{
            if (accessor != null) {
                val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                messageArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = accessor.message as CharSequence?
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, messageArgs) as Boolean)) {
                    msg = accessor.message
                    return@message
                }
            }
            // The fallback text is one of two resources, chosen by a StringDecoder comparison. The
            // button label below is picked the same way.
            val errorId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1566360292, 260951282, false).toInt() <= 2131887686) R.string.update_check_error
            else R.string.update_retry_undeleted_uuid_error
            val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
            errorArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = errorId
            msg = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, errorArgs) as String?
        }
        val titleId = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1899943500, 648594588, false).toInt() <= 2131886986) R.string.kb_app_name
        else R.string.kb_bank_need_samlkey
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
        titleArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = titleId
        val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String?
        val okId = if (StringDecoder.decodeWithThreeKeys(-693808373, byteArrayOf(), 840707787, 775933202, false).toInt() <= 2131886482) R.string.btn_ok
        else R.string.btn_open
        val okArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() <= 0) 0 else 1)
        okArgs[0] = okId
        AppUtils.alertMessage(activity, title, msg,
            LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, okArgs) as String?,
            Handler(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper) {
                val mainDispatcher = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_DISPATCHER,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher
                val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-482892609, 150661354, -992803843, byteArrayOf(), false).toInt() > 0) 1 else 0)
                scopeArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1852965806, -272191420, false).toInt() > 1) 1 else 0] = mainDispatcher
                val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
                val block: suspend CoroutineScope.() -> Unit = { ResponseTimeoutAction(this@KBIntroPage).invoke(this) }
                val start = if (StringDecoder.decodeWithTwoKeys(-649029323, 1024568059, byteArrayOf(), false).toInt() > 4) 4 else 3
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, arrayOf<Any?>(scope, null, null, block, start, null))
                true
            })
    }

    /**
     * SHOW_AD_SEC's 25,200 seconds equal 7 hours. checkAdView compares elapsed seconds with it
     * using a strict greater-than.
     */
    companion object {
        // minimum time in seconds since the last ad before it is shown again
        private const val SHOW_AD_SEC = 25200L
    }
}

/*
 * Handles pattern-lock input for several authentication actions. Each handled pattern event of at
 * least five characters is passed through CryptoUtil2.getEncString and CryptoUtil2.sha256, and the
 * result goes to disposePatternResult, which branches on the action string. Register and
 * pattern-setting actions ask for the pattern twice: reCheckPassValue holds the first hash and
 * reCheckPassCount counts entries down until the two are compared. Login-style actions send the
 * hash to AuthFlow.checkBeforeLogin with a ResultCallback, and secession or re-registration
 * actions hand it to the matching AuthFlow procedure. initView must run first, because it assigns
 * patternLockView, wires the clicks and subscribes to the event stream that drives everything
 * else.
 */
package com.pellelia.kbinsure.login

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.rxpatternlockview.events.PatternLockCompoundEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.KBCommonFragment
import com.pellelia.kbinsure.data.ResponseResultCode
import com.pellelia.kbinsure.data.SmplAuthCfcd
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import unnamed.AppUtils
import unnamed.AuthFlow
import unnamed.AuthServiceClient
import unnamed.AuthenticationPhoneParam
import unnamed.AutoLoginStatusListener
import unnamed.CallDispatcher2
import unnamed.CryptoUtil2
import unnamed.DialogHelpersKt
import unnamed.LoginCertificationResponse
import unnamed.LibraryCallDispatcher
import unnamed.LoginResponse
import unnamed.ResultCallback
import unnamed.SecessionParam
import unnamed.SimpleAuthInfo
import unnamed.StringDecoder

/**
 * Implements AutoLoginStatusListener so that setAutoLoginStatus can set the auto-login toggle from
 * outside. The layout resource is passed to KBCommonFragment. The class relies on action, find,
 * showToast and the initView override, none of which it declares itself. Outcomes leave the
 * fragment as string arrays or empty calls through AuthFlow.setResultData, and there is no return
 * value.
 */
class KBAuthPatternFragment : KBCommonFragment(R.layout.view_kb_auth_pattern_fragment),
    AutoLoginStatusListener {
    /**
     * Assigned in initView and then read by onPatternEvent and by the failure callbacks in
     * disposePatternResult. Because it is lateinit, reading it before initView has run throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    lateinit var patternLockView: PatternLockView
    private var patternListener: PatternLockViewListener? = null
    private var authenticationPatternGuide: TextView? = null
    private var autoLoginToggle: ToggleButton? = null
    /**
     * Auto-login flag sent with the auto-login, check and simple-login requests. It starts from a
     * decoded value, and onAutoLoginToggleClick is the only method that writes it after
     * construction.
     */
    private var autoLoginYn: String = StringDecoder
        .decodeText(-1601991763, -1297266441, -1243838922, byteArrayOf(), false)
    /**
     * Title view for the double-entry flow. It switches to auth_pattern_sub_title2 once the
     * countdown reaches zero, and the mismatch dialog restores it. The null-safe calls skip the
     * text change if find returned null.
     */
    var patternTitleView: TextView? = null
    /**
     * Filled in initView from a serializable bundle entry under a decoded key. It stays null when
     * the fragment has no arguments.
     */
    private var registResultDataEntry: LoginCertificationResponse? = null
    /**
     * Countdown of pattern entries for the register and pattern-setting actions. Starting at 2,
     * the first entry brings it to 1 and is stored. The second entry brings it to 0 and triggers
     * the comparison. The mismatch dialog sets it back to 2 or 3.
     */
    var reCheckPassCount = 2
    /**
     * First hash of a double entry, kept until the next entry is compared with it through
     * ARE_EQUAL. Dismissing the mismatch dialog replaces it with a decoded value.
     */
    var reCheckPassValue = StringDecoder
        .decodeText(-686000427, byteArrayOf(), -595682550, -298845303, false)

    /**
     * Routes a pattern hash by action. Register and pattern-setting go through the two-entry
     * confirmation. Every other branch returns after handing encString to an AuthFlow method or
     * after the unknown-action toast. Control reaches missMatchValue at the bottom only when a
     * confirming entry differs from the stored one.
     */
    private fun disposePatternResult(encString: String) {
        val currentAction = action
        // Passed as the case-insensitive flag to each STRING_EQUALS test below, except the
        // register test, which carries its own decoded flag instead.
        val ignoreCase = true
        val isRegisterAction: Boolean
        // A non-null action is compared against the decoded register value. A null action skips
        // the comparison, and the register decision then rests on a decoded number alone.
        if (currentAction != null) {
            val registerAction = StringDecoder.decodeText(-807516317, byteArrayOf(), -1451370224, 2055682375, false)
            val equalsFlag = Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0
            // The STRING_EQUALS argument array has 3 or 4 slots. The slots for currentAction,
            // registerAction and equalsFlag are chosen by decoded numbers, so their positions
            // depend on those values, and any slot not written stays null.
            val equalsArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) <= 4) 3 else 4
            )
            equalsArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = currentAction
            equalsArgs[if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0] = registerAction
            equalsArgs[if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 1) 2 else 1] = equalsFlag
            // The flag is the negation of one of two decoded-number tests. Which test is used
            // depends on whether the STRING_EQUALS result matches equalsFlag, so the action string
            // decides only which of the two tests is applied.
            isRegisterAction = !(
                if ((LibraryCallDispatcher.call(null, LibraryCallDispatcher.STRING_EQUALS, equalsArgs) as Boolean)
                    == (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0)
                ) Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) <= 0
                else Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) <= 1
                )
        } else {
            // With no action, register handling runs only when the decoded number is greater than
            // 1.
            isRegisterAction = !(Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) <= 1)
        }

        val step = -1
        if (isRegisterAction) {
            // Counts one entry down. The step is -2 when the decoded number is -2 or lower. In
            // that case the first entry already takes the count from 2 to 0, and it is compared
            // against the initial reCheckPassValue instead of a stored entry.
            reCheckPassCount += if (Integer.parseInt(StringDecoder.decodeValue(-294139243, -311098974, -1510626296, byteArrayOf(), 732716163, false)) <= -2) -2 else step

            // Not the confirming entry yet. The hash is kept, and the pattern view is cleared
            // after 500 ms so the user can draw the pattern again.
            if (reCheckPassCount != 0) {
                reCheckPassValue = encString
                resetInputValue(500L)
                return
            }
            // Runs on the confirming entry. The title changes before the comparison, so it shows
            // auth_pattern_sub_title2 whether or not the two hashes match.
            patternTitleView?.let {
                val title = LibraryCallDispatcher.call(
                    resources,
                    LibraryCallDispatcher.GET_STRING,
                    arrayOf<Any?>(R.string.auth_pattern_sub_title2)
                ) as String
                LibraryCallDispatcher.call(it, LibraryCallDispatcher.SET_TEXT, arrayOf<Any?>(title))
            }

            // Matching hashes register the member with a SimpleAuthInfo that carries PATTERN_AUTH
            // and the hash. The first SimpleAuthInfo argument uses the same decoder arguments as
            // the checked value in onAutoLoginToggleClick. A mismatch skips this block and reaches
            // missMatchValue after the outer if.
            if (LibraryCallDispatcher.call(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(reCheckPassValue, encString)) as Boolean) {
                AuthFlow.procRegistMember(
                    this,
                    SimpleAuthInfo(
                        StringDecoder.decodeValue(-494318491, 244686806, 721337137, 949061783, byteArrayOf(), false),
                        SmplAuthCfcd.PATTERN_AUTH,
                        encString
                    )
                )
                return
            }
        } else {
            // Each action test from here on compares case-insensitively. A null action counts as
            // no match through the elvis fallback to false.
            val isPatternSettingAction = action?.let {
                LibraryCallDispatcher.call(
                    null,
                    LibraryCallDispatcher.STRING_EQUALS,
                    arrayOf<Any?>(it, StringDecoder.decodeText(934607819, -57474101, byteArrayOf(), 257386733, false), ignoreCase)
                ) as Boolean
            } ?: false

            // Every action except pattern setting is handled inside this block and returns from
            // it. Pattern setting skips the block and continues to its own double-entry countdown
            // further down.
            if (!isPatternSettingAction) {
                val isLoginAction = action?.let {
                    LibraryCallDispatcher.call(
                        null,
                        LibraryCallDispatcher.STRING_EQUALS,
                        arrayOf<Any?>(it, StringDecoder.decodeText(1881522368, 1188807319, byteArrayOf(), -38895992, false), ignoreCase)
                    ) as Boolean
                } ?: false

                // Exactly one of the four login branches assigns these five values, which Kotlin's
                // definite-assignment rule requires before the shared checkBeforeLogin call.
                // Branches that do not log in return before reaching that call.
                val loginClient: AuthServiceClient
                val loginActivity: Activity
                val authCode: String
                val autoLoginValue: String
                val callback: ResultCallback<LoginResponse>
                if (isLoginAction) {
                    loginClient = AuthServiceClient
                    loginActivity = requireActivity()
                    authCode = SmplAuthCfcd.PATTERN_AUTH.value
                    // This branch does not read autoLoginYn. It uses the decoder arguments of that
                    // field's initializer, so toggle changes made through onAutoLoginToggleClick
                    // are not sent with this request.
                    autoLoginValue = StringDecoder.decodeText(-1601991763, -1297266441, -1243838922, byteArrayOf(), false)
                    callback = object : ResultCallback<LoginResponse> {
                        // Runs when the login reports failure. It first sets the lock view's mode,
                        // then launches ClearPatternAfterFailure on a main-dispatcher scope. After
                        // that it chooses between a toast and an alert according to the response,
                        // and a null response gets neither.
                        override fun onFailure(response: LoginResponse?, message: String?) {
                            val view = patternLockView
                            // The mode is 2 or 1 depending on a decoded number. It is passed to
                            // CallDispatcher2 in an argument array whose size and slot are also
                            // picked by decoded numbers.
                            val viewMode = if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), -744781184, -1006422293, -452732280, 1768005452, false)) > 1) 2 else 1
                            val modeArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0
                            )
                            modeArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] = viewMode
                            CallDispatcher2.call(view, CallDispatcher2.SET_VIEW_MODE, modeArgs)

                            // The scope is built on the main dispatcher, so the launched
                            // ClearPatternAfterFailure block runs on the main thread, where the
                            // lock view lives.
                            val context = LibraryCallDispatcher.call(
                                null,
                                LibraryCallDispatcher.GET_MAIN_DISPATCHER,
                                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0)
                            ) as MainCoroutineDispatcher
                            val scopeArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0
                            )
                            scopeArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] = context
                            val scope = LibraryCallDispatcher.call(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
                            val block: suspend CoroutineScope.() -> Unit = {
                                ClearPatternAfterFailure(this@KBAuthPatternFragment).invokeSuspend()
                            }
                            val launchMask = if (Integer.parseInt(StringDecoder.decodeString(242462928, 126390486, byteArrayOf(), false)) > 4) 4 else 3
                            // The launch arguments are positional: the scope, two null slots, the
                            // block, the mask and a trailing null. The Job that comes back is
                            // discarded, so nothing here waits for or cancels the clearing work.
                            val launchArgs = arrayOfNulls<Any>(6)
                            launchArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] = scope
                            launchArgs[1] = null
                            launchArgs[2] = null
                            launchArgs[3] = block
                            launchArgs[4] = launchMask
                            launchArgs[5] = null
                            LibraryCallDispatcher.call(null, LibraryCallDispatcher.LAUNCH_DEFAULT, launchArgs) as Job

                            // For a null response, failure handling ends after the mode change and
                            // the launched clear, with no toast and no alert.
                            if (response != null) {
                                val resultCode = response.resultCode
                                // E133 never shows the alert. If the remaining count from
                                // tokenDataEntry is below 5, the message is toasted and the
                                // pattern cleared, and a missing entry counts as 0. With 5 or more
                                // the method simply returns. For example, a remaining count of 3
                                // produces the toast, and 7 produces nothing.
                                if (resultCode == ResponseResultCode.E133) {
                                    if ((response.tokenDataEntry?.getRemainCountInt() ?: 0) < 5) {
                                        if (message != null) {
                                            showToast(message)
                                        }
                                        CallDispatcher2.call(patternLockView, CallDispatcher2.CLEAR_PATTERN, arrayOf<Any?>())
                                    }
                                    return
                                }
                                // Any other result code shows an alert titled app_name with an OK
                                // button. Handling its message sends the decoded tag, the hash,
                                // the result code text and the server message to
                                // AuthFlow.setResultData. The array has 4 or 5 slots, and a fifth
                                // slot stays null.
                                AppUtils.alertMessage(
                                    activity,
                                    LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.app_name)) as String,
                                    message,
                                    LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_ok)) as String,
                                    Handler { _ ->
                                        val values = arrayOfNulls<String>(
                                            if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), 1855294706, -1409246050, 206249093, 1342543606, false)) <= 5) 4 else 5
                                        )
                                        values[0] = StringDecoder.decodeValue(-804345344, -241893166, byteArrayOf(), 824388093, 35789481, false)
                                        values[1] = encString
                                        values[2] = resultCode.toString()
                                        values[3] = response.message
                                        AuthFlow.setResultData(this@KBAuthPatternFragment, values)
                                        // Returning true from the Handler callback marks the
                                        // message as handled.
                                        true
                                    }
                                )
                            }
                        }

                        // Builds the result array for a successful login. A decoded tag and the
                        // hash take the first two slots, and which goes where depends on decoded
                        // numbers. The result code as text and a decoded value follow, and the
                        // array goes to AuthFlow.setResultData.
                        override fun onSuccess(response: LoginResponse?) {
                            val values = arrayOfNulls<String>(
                                if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), 1855294706, -1409246050, 206249093, 1342543606, false)) > 3) 4 else 3
                            )
                            values[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] =
                                StringDecoder.decodeValue(-804345344, -241893166, byteArrayOf(), 824388093, 35789481, false)
                            values[if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0] = encString
                            val codeIndex = if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), -744781184, -1006422293, -452732280, 1768005452, false)) > 3) 3 else 2
                            // A null response or a null result code is replaced by Integer.valueOf
                            // of 1 or 0, so a missing code is reported as a digit string instead
                            // of the text of null.
                            var resultCode: Any? = response?.resultCode
                            if (resultCode == null) {
                                val defaultCode = if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0
                                val valueOfArgs = arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0
                                )
                                valueOfArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] = defaultCode
                                resultCode = LibraryCallDispatcher.call(null, LibraryCallDispatcher.INTEGER_VALUE_OF, valueOfArgs) as Int
                            }
                            val stringArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0
                            )
                            stringArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] = resultCode
                            values[codeIndex] = LibraryCallDispatcher.call(null, LibraryCallDispatcher.STRING_VALUE_OF, stringArgs) as String
                            // This slot is 3 or 2. When it equals codeIndex, the decoded value
                            // written here replaces the result code stored on the line before.
                            values[if (Integer.parseInt(StringDecoder.decodeString(242462928, 126390486, byteArrayOf(), false)) > 2) 3 else 2] =
                                StringDecoder.decodeText(-49919309, 833087906, byteArrayOf(), 1031162070, false)
                            AuthFlow.setResultData(this@KBAuthPatternFragment, values)
                        }

                        // A timeout shows an alert with the given errorMessage. Handling its
                        // button reports ResponseResultCode.E999 together with the hash and the
                        // message, so the receiver sees a timeout as that code.
                        override fun onTimeout(errorMessage: String?) {
                            val hostActivity = requireActivity()
                            // The title and the button resource are each picked by comparing a
                            // decoded number with a fixed threshold.
                            val titleRes = if (Integer.parseInt(StringDecoder.decodeValue(-1176718879, byteArrayOf(), 1096757993, -1336812098, 1782374045, false)) > 2131886171)
                                R.string.app_name else R.string.api_success_code_001
                            val titleArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0
                            )
                            titleArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) > 1) 1 else 0] = titleRes
                            val title = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String
                            val buttonRes = if (Integer.parseInt(StringDecoder.decodeValue(1583528691, 426845156, -653521163, 17550056, byteArrayOf(), false)) > 2131886480)
                                R.string.btn_ok else R.string.btn_no
                            val buttonArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(StringDecoder.decodeValue(-1883270412, byteArrayOf(), -1366621301, 326160612, -2014980553, false)) > 0) 1 else 0
                            )
                            buttonArgs[if (Integer.parseInt(StringDecoder.decodeText(-202110688, 2100661732, byteArrayOf(), -1139806563, false)) <= 1) 0 else 1] = buttonRes
                            val button = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, buttonArgs) as String
                            AppUtils.alertMessage(
                                hostActivity,
                                title,
                                errorMessage,
                                button,
                                Handler { _ ->
                                    val values = arrayOfNulls<String>(
                                        if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), 1855294706, -1409246050, 206249093, 1342543606, false)) > 3) 4 else 3
                                    )
                                    values[0] = StringDecoder.decodeValue(-804345344, -241893166, byteArrayOf(), 824388093, 35789481, false)
                                    values[1] = encString
                                    // E999 is sent in place of a server result code, because a
                                    // timeout carries no LoginResponse.
                                    values[2] = ResponseResultCode.E999.value
                                    values[3] = errorMessage
                                    AuthFlow.setResultData(this@KBAuthPatternFragment, values)
                                    true
                                }
                            )
                        }
                    }
                } else {
                    // Auto-login branch. The request has the same shape as login, but it sends the
                    // current autoLoginYn. Its callbacks follow the login callbacks step by step,
                    // with their own decoder arguments behind the tag, the slot choices and the
                    // array sizes.
                    val isAutoLoginAction = action?.let {
                        LibraryCallDispatcher.call(
                            null,
                            LibraryCallDispatcher.STRING_EQUALS,
                            arrayOf<Any?>(it, StringDecoder.decodeValue(713845737, 1010192398, -1423505839, -2033299439, byteArrayOf(), false), ignoreCase)
                        ) as Boolean
                    } ?: false

                    if (isAutoLoginAction) {
                        loginClient = AuthServiceClient
                        loginActivity = requireActivity()
                        authCode = SmplAuthCfcd.PATTERN_AUTH.value
                        autoLoginValue = autoLoginYn
                        callback = object : ResultCallback<LoginResponse> {
                            override fun onFailure(response: LoginResponse?, message: String?) {
                                val view = patternLockView
                                val viewMode = if (Integer.parseInt(StringDecoder.decodeText(633947935, 1513611011, byteArrayOf(), -400786343, false)) > 1) 2 else 1
                                val modeArgs = arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0
                                )
                                modeArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = viewMode
                                CallDispatcher2.call(view, CallDispatcher2.SET_VIEW_MODE, modeArgs)

                                val context = LibraryCallDispatcher.call(
                                    null,
                                    LibraryCallDispatcher.GET_MAIN_DISPATCHER,
                                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0)
                                ) as MainCoroutineDispatcher
                                val scopeArgs = arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0
                                )
                                scopeArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = context
                                val scope = LibraryCallDispatcher.call(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
                                val block: suspend CoroutineScope.() -> Unit = {
                                    ClearPatternAfterFailure(this@KBAuthPatternFragment).invokeSuspend()
                                }
                                val launchMask = if (Integer.parseInt(StringDecoder.decodeValue(-192009330, byteArrayOf(), 224979677, 1455713655, -730016051, false)) > 4) 4 else 3
                                val launchArgs = arrayOfNulls<Any>(6)
                                launchArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = scope
                                launchArgs[1] = null
                                launchArgs[2] = null
                                launchArgs[3] = block
                                launchArgs[4] = launchMask
                                launchArgs[5] = null
                                LibraryCallDispatcher.call(null, LibraryCallDispatcher.LAUNCH_DEFAULT, launchArgs) as Job

                                // Uses the same E133 rule as the login callback: a toast and a
                                // clear below 5 remaining, and a silent return otherwise. Any
                                // other code raises an alert whose handler reports the tag, hash,
                                // code and message.
                                if (response != null) {
                                    val resultCode = response.resultCode
                                    if (resultCode == ResponseResultCode.E133) {
                                        if ((response.tokenDataEntry?.getRemainCountInt() ?: 0) < 5) {
                                            if (message != null) {
                                                showToast(message)
                                            }
                                            CallDispatcher2.call(patternLockView, CallDispatcher2.CLEAR_PATTERN, arrayOf<Any?>())
                                        }
                                        return
                                    }
                                    AppUtils.alertMessage(
                                        activity,
                                        LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.app_name)) as String,
                                        message,
                                        LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_ok)) as String,
                                        Handler { _ ->
                                            val values = arrayOfNulls<String>(
                                                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 523109649, 15943451, false)) <= 5) 4 else 5
                                            )
                                            values[0] = StringDecoder.decodeText(-1470260633, byteArrayOf(), 940464446, -1670168072, false)
                                            values[1] = encString
                                            values[2] = resultCode.toString()
                                            values[3] = response.message
                                            AuthFlow.setResultData(this@KBAuthPatternFragment, values)
                                            true
                                        }
                                    )
                                }
                            }

                            // Builds a 4- or 5-slot result array for a successful auto-login. It
                            // holds the tag, the hash, the result code text, and a decoded value
                            // in slot 4 or 3.
                            override fun onSuccess(response: LoginResponse?) {
                                val values = arrayOfNulls<String>(
                                    if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 523109649, 15943451, false)) <= 5) 4 else 5
                                )
                                values[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] =
                                    StringDecoder.decodeText(-1470260633, byteArrayOf(), 940464446, -1670168072, false)
                                values[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0] = encString
                                val codeIndex = if (Integer.parseInt(StringDecoder.decodeText(633947935, 1513611011, byteArrayOf(), -400786343, false)) > 3) 3 else 2
                                var resultCode: Any? = response?.resultCode
                                if (resultCode == null) {
                                    val defaultCode = if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0
                                    val valueOfArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0
                                    )
                                    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = defaultCode
                                    resultCode = LibraryCallDispatcher.call(null, LibraryCallDispatcher.INTEGER_VALUE_OF, valueOfArgs) as Int
                                }
                                val stringArgs = arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0
                                )
                                stringArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = resultCode
                                values[codeIndex] = LibraryCallDispatcher.call(null, LibraryCallDispatcher.STRING_VALUE_OF, stringArgs) as String
                                values[if (Integer.parseInt(StringDecoder.decodeValue(-192009330, byteArrayOf(), 224979677, 1455713655, -730016051, false)) > 4) 4 else 3] =
                                    StringDecoder.decodeValue(455074640, 414509347, 199907143, byteArrayOf(), 272486841, false)
                                AuthFlow.setResultData(this@KBAuthPatternFragment, values)
                            }

                            // The timeout alert here can be titled app_name or app_name_test and
                            // its button can read btn_ok or btn_open, depending on decoded
                            // thresholds. The reported code is E999, as in the login branch.
                            override fun onTimeout(errorMessage: String?) {
                                val hostActivity = requireActivity()
                                val titleRes = if (Integer.parseInt(StringDecoder.decodeString(-1237634735, 1399567978, byteArrayOf(), false)) <= 2131886173)
                                    R.string.app_name else R.string.app_name_test
                                val titleArgs = arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0
                                )
                                titleArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = titleRes
                                val title = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String
                                val buttonRes = if (Integer.parseInt(StringDecoder.decodeText(-1216227111, -2106542790, 1312538948, byteArrayOf(), false)) <= 2131886482)
                                    R.string.btn_ok else R.string.btn_open
                                val buttonArgs = arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 842279105, -1153854488, -1266080769, false)) > 0) 1 else 0
                                )
                                buttonArgs[if (Integer.parseInt(StringDecoder.decodeValue(-108122876, -1564302307, 528405020, byteArrayOf(), -719318048, false)) > 1) 1 else 0] = buttonRes
                                val button = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, buttonArgs) as String
                                AppUtils.alertMessage(
                                    hostActivity,
                                    title,
                                    errorMessage,
                                    button,
                                    Handler { _ ->
                                        val values = arrayOfNulls<String>(
                                            if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 523109649, 15943451, false)) <= 5) 4 else 5
                                        )
                                        values[0] = StringDecoder.decodeText(-1470260633, byteArrayOf(), 940464446, -1670168072, false)
                                        values[1] = encString
                                        values[2] = ResponseResultCode.E999.value
                                        values[3] = errorMessage
                                        AuthFlow.setResultData(this@KBAuthPatternFragment, values)
                                        true
                                    }
                                )
                            }
                        }
                    } else {
                        // Check action. It logs in with the current autoLoginYn, and success calls
                        // setResultData with no values. Failure and timeout are left to
                        // ResultCallback's own onFailure and onTimeout, because this object
                        // overrides only onSuccess.
                        val isCheckAction = action?.let {
                            LibraryCallDispatcher.call(
                                null,
                                LibraryCallDispatcher.STRING_EQUALS,
                                arrayOf<Any?>(it, StringDecoder.decodeText(-823367672, byteArrayOf(), 379087096, 2081003892, false), ignoreCase)
                            ) as Boolean
                        } ?: false

                        if (isCheckAction) {
                            loginClient = AuthServiceClient
                            loginActivity = requireActivity()
                            authCode = SmplAuthCfcd.PATTERN_AUTH.value
                            autoLoginValue = autoLoginYn
                            callback = object : ResultCallback<LoginResponse> {
                                override fun onSuccess(response: LoginResponse?) {
                                    AuthFlow.setResultData(this@KBAuthPatternFragment)
                                }
                            }
                        } else {
                            // Simple login shares its request and success handling with the check
                            // action. When the action is not simple login, the remaining actions
                            // are tried in turn, and each one returns without calling
                            // checkBeforeLogin.
                            val isSimpleLoginAction = action?.let {
                                LibraryCallDispatcher.call(
                                    null,
                                    LibraryCallDispatcher.STRING_EQUALS,
                                    arrayOf<Any?>(it, StringDecoder.decodeValue(2091367242, 1238509358, byteArrayOf(), 857355103, -128907956, false), ignoreCase)
                                ) as Boolean
                            } ?: false

                            if (!isSimpleLoginAction) {
                                val isSecessionAction = action?.let {
                                    LibraryCallDispatcher.call(
                                        null,
                                        LibraryCallDispatcher.STRING_EQUALS,
                                        arrayOf<Any?>(it, StringDecoder.decodeValue(542905102, -742944134, byteArrayOf(), 1593947530, 645345144, false), ignoreCase)
                                    ) as Boolean
                                } ?: false
                                // Secession sends the hash as smplAuthPwhash with PATTERN_AUTH and
                                // returns at once. No double entry or login comes first.
                                if (isSecessionAction) {
                                    val secessionParam = SecessionParam()
                                    secessionParam.smplAuthCfcd = SmplAuthCfcd.PATTERN_AUTH
                                    secessionParam.smplAuthPwhash = encString
                                    AuthFlow.procSecessionMember(this, secessionParam)
                                    return
                                }

                                val isReRegisterAction = action?.let {
                                    LibraryCallDispatcher.call(
                                        null,
                                        LibraryCallDispatcher.STRING_EQUALS,
                                        arrayOf<Any?>(it, StringDecoder.decodeValue(-470542895, -286162365, byteArrayOf(), -1990250125, -1264029299, false), ignoreCase)
                                    ) as Boolean
                                } ?: false
                                // Re-registration passes the hash as bfSmplAuthKey with the
                                // PATTERN_AUTH code. The third procReRegMember argument is false
                                // here and true in the next branch.
                                if (isReRegisterAction) {
                                    val reRegisterParam = AuthenticationPhoneParam()
                                    reRegisterParam.smplAuthCfcd = SmplAuthCfcd.PATTERN_AUTH.value
                                    reRegisterParam.bfSmplAuthKey = encString
                                    AuthFlow.procReRegMember(this, reRegisterParam, false)
                                    return
                                }

                                // This test uses the same decoder arguments as the check-action
                                // test above.
                                val isReRegisterCheckAction = action?.let {
                                    LibraryCallDispatcher.call(
                                        null,
                                        LibraryCallDispatcher.STRING_EQUALS,
                                        arrayOf<Any?>(it, StringDecoder.decodeText(-823367672, byteArrayOf(), 379087096, 2081003892, false), ignoreCase)
                                    ) as Boolean
                                } ?: false
                                if (isReRegisterCheckAction) {
                                    val reRegisterParam = AuthenticationPhoneParam()
                                    reRegisterParam.smplAuthCfcd = SmplAuthCfcd.PATTERN_AUTH.value
                                    reRegisterParam.bfSmplAuthKey = encString
                                    AuthFlow.procReRegMember(this, reRegisterParam, true)
                                    return
                                }

                                // No action matched. When the TEXT_CHECK call on the action
                                // returns true, a toast built from
                                // auth_phone_unknown_action_message names the action. Either way
                                // the method returns without contacting AuthFlow.
                                val actionText: CharSequence? = action
                                if (LibraryCallDispatcher.call(null, LibraryCallDispatcher.TEXT_CHECK, arrayOf<Any?>(actionText)) as Boolean) {
                                    val formatArgs = arrayOf<Any?>(action)
                                    val str = LibraryCallDispatcher.call(
                                        resources,
                                        LibraryCallDispatcher.GET_STRING_FORMAT,
                                        arrayOf<Any?>(R.string.auth_phone_unknown_action_message, formatArgs)
                                    ) as String
                                    showToast(str)
                                }
                                return
                            }

                            loginClient = AuthServiceClient
                            loginActivity = requireActivity()
                            authCode = SmplAuthCfcd.PATTERN_AUTH.value
                            autoLoginValue = autoLoginYn
                            callback = object : ResultCallback<LoginResponse> {
                                override fun onSuccess(response: LoginResponse?) {
                                    AuthFlow.setResultData(this@KBAuthPatternFragment)
                                }
                            }
                        }
                    }
                }
                // The single request point for the four login branches. The hash, the auth code
                // and the auto-login value chosen above go out, and the selected callback receives
                // the outcome.
                AuthFlow.checkBeforeLogin(loginClient, loginActivity, authCode, encString, autoLoginValue, callback)
                return
            }

            // Pattern-setting countdown. With the prefix decrement, a start of 2 stores the first
            // entry at 1 and compares on the second at 0. Unlike the register path, the step here
            // is always 1.
            if (--reCheckPassCount != 0) {
                reCheckPassValue = encString
                resetInputValue(500L)
                return
            }
            patternTitleView?.let {
                val title = LibraryCallDispatcher.call(
                    resources,
                    LibraryCallDispatcher.GET_STRING,
                    arrayOf<Any?>(R.string.auth_pattern_sub_title2)
                ) as String
                LibraryCallDispatcher.call(it, LibraryCallDispatcher.SET_TEXT, arrayOf<Any?>(title))
            }

            // A match returns a two-slot array holding a decoded tag and the hash through
            // setResultData, and no server request is made. A mismatch falls through to
            // missMatchValue.
            if (LibraryCallDispatcher.call(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(reCheckPassValue, encString)) as Boolean) {
                AuthFlow.setResultData(
                    this,
                    arrayOf<String?>(
                        StringDecoder.decodeString(-34690949, byteArrayOf(), -1387857708, false),
                        encString
                    )
                )
                return
            }
        }
        // Reached only when a confirming entry differs from the stored one, in either double-entry
        // path. Every other path has already returned.
        missMatchValue()
    }

    /**
     * Shows the mismatch alert. When its handler receives a message, it restores first-entry
     * state: the subtitle text, the countdown back to 2 or 3, and a fresh stored value, then
     * clears the pattern after 500 ms. It returns the dialog from AppUtils.alertMessage, which
     * disposePatternResult does not use.
     */
    private fun missMatchValue(): BottomSheetDialog? {
        val hostActivity = activity
        // The title, message and button resources are each chosen by comparing a decoded number
        // with a threshold. The message is either the pattern-mismatch text or the
        // password-mismatch text.
        val titleRes = if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 837744960, -1643793788, false)) > 2131886171)
            R.string.app_name else R.string.api_success_code_001
        val titleArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
        )
        titleArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = titleRes
        val title = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String

        val messageRes = if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), -342746351, 1166570323, -182260248, -1487133589, false)) > 2131887223)
            R.string.miss_match_pattern_value else R.string.miss_match_password_value
        val messageArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
        )
        messageArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = messageRes
        val message = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, messageArgs) as String

        val buttonRes = if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -791336508, -390717609, 787171756, false)) <= 2131886482)
            R.string.btn_ok else R.string.btn_open
        val buttonArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
        )
        buttonArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = buttonRes

        return AppUtils.alertMessage(
            hostActivity,
            title,
            message,
            LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, buttonArgs) as String,
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    patternTitleView?.let { titleView ->
                        val subTitleRes = if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -120334146, 1576182317, -610141423, false)) > 2131886371)
                            R.string.auth_pattern_sub_title1 else R.string.auth_pattern_reg_desc_message
                        val subTitleArgs = arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeString(-1627618155, byteArrayOf(), -1944677137, false)) > 0) 1 else 0
                        )
                        subTitleArgs[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -117156051, 1699416358, 1298370861, false)) > 1) 1 else 0] = subTitleRes
                        val subTitle: CharSequence = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, subTitleArgs) as String
                        val textArgs = arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeString(-1627618155, byteArrayOf(), -1944677137, false)) > 0) 1 else 0
                        )
                        textArgs[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -117156051, 1699416358, 1298370861, false)) > 1) 1 else 0] = subTitle
                        LibraryCallDispatcher.call(titleView, LibraryCallDispatcher.SET_TEXT, textArgs)
                    }

                    // Resetting the countdown makes the next entry count as a first entry again. A
                    // value of 3 means two more entries are stored before the comparison, because
                    // each entry subtracts one until zero.
                    reCheckPassCount = if (Integer.parseInt(StringDecoder.decodeValue(-865911638, -1052200962, byteArrayOf(), -1180559572, -584165800, false)) <= 3) 2 else 3
                    reCheckPassValue = StringDecoder.decodeText(1532121260, byteArrayOf(), -1215428966, 2133112376, false)
                    resetInputValue(500L)
                }
            }
        )
    }

    /**
     * Launches ResetPatternInput with the given delay on a newly created main-dispatcher scope and
     * returns its Job. Callers here pass 500 ms between double entries and 300 ms after the
     * short-pattern alert, and none of them keep the Job.
     */
    private fun resetInputValue(time: Long): Job {
        val context = LibraryCallDispatcher.call(
            null,
            LibraryCallDispatcher.GET_MAIN_DISPATCHER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0)
        ) as MainCoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
        )
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = context
        val scope = LibraryCallDispatcher.call(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
        val block: suspend CoroutineScope.() -> Unit = {
            ResetPatternInput(time, this@KBAuthPatternFragment).invokeSuspend()
        }
        // The launch arguments use the same positional layout as in the failure callbacks. Here,
        // though, the slot index for each argument is also chosen by a decoded number.
        val launchMask = if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) > 4) 4 else 3
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decodeString(332252746, byteArrayOf(), 1270880908, false)) > 5) 5 else 4] = launchMask
        launchArgs[if (Integer.parseInt(StringDecoder.decodeValue(887151006, byteArrayOf(), 987191313, -1791338687, -2059934600, false)) > 6) 6 else 5] = null
        return LibraryCallDispatcher.call(null, LibraryCallDispatcher.LAUNCH_DEFAULT, launchArgs) as Job
    }

    /**
     * Called from the toggle's click listener. A CompoundButton toggles before its click listener
     * runs, so IS_CHECKED reflects the state after the click. Without a toggle, the value comes
     * from a decoded number.
     */
    private fun onAutoLoginToggleClick(view: View) {
        val toggle = autoLoginToggle
        val isChecked: Boolean = if (toggle != null) {
            LibraryCallDispatcher.call(
                toggle,
                LibraryCallDispatcher.IS_CHECKED,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0)
            ) as Boolean
        } else {
            Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1
        }

        // Sets the flag that the auto-login, check and simple-login requests send. Checking the
        // toggle selects one decoded value and unchecking selects another.
        autoLoginYn = if (isChecked) {
            StringDecoder.decodeValue(-494318491, 244686806, 721337137, 949061783, byteArrayOf(), false)
        } else {
            StringDecoder.decodeText(71255654, 730505647, -2132225142, byteArrayOf(), false)
        }

        // Only turning the toggle on opens a confirm dialog. The title slot, 0 or 1, receives the
        // guide or alarm string, slot 1 the guide text, and slot 2 a decoded value. When the title
        // slot is 1, the guide write right after it replaces the title.
        if (isChecked) {
            val values = arrayOfNulls<String>(
                if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) <= 2) 2 else 3
            )
            val titleIndex = if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0
            val titleRes = if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -915086325, -489347194, 1204935972, false)) > 2131886392)
                R.string.autologin_setting_guide else R.string.autologin_setting_alarm
            val titleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
            )
            titleArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = titleRes
            values[titleIndex] = LibraryCallDispatcher.call(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String
            values[1] = LibraryCallDispatcher.call(
                resources,
                LibraryCallDispatcher.GET_STRING,
                arrayOf<Any?>(R.string.autologin_setting_guide)
            ) as String
            values[2] = StringDecoder.decodeValue(-1126355663, byteArrayOf(), -876386522, -427336810, -1338202549, false)
            DialogHelpersKt.confirm(this, values)
        }
    }

    /**
     * Returns a result array of decoded strings through AuthFlow.setResultData. Its first two
     * slots use the same decoder arguments as the pattern-setting success tag and
     * reCheckPassValue's initializer, and the later slots use decoder arguments of this handler.
     * Slot indices are picked by decoded numbers, so an unchosen slot stays null.
     */
    private fun onPatternDescriptClick(view: View) {
        val values = arrayOfNulls<String>(
            if (Integer.parseInt(StringDecoder.decodeString(332252746, byteArrayOf(), 1270880908, false)) > 5) 5 else 4
        )
        values[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] =
            StringDecoder.decodeString(-34690949, byteArrayOf(), -1387857708, false)
        values[if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0] =
            StringDecoder.decodeText(-686000427, byteArrayOf(), -595682550, -298845303, false)
        values[if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 1) 2 else 1] =
            StringDecoder.decodeString(byteArrayOf(), 601836939, 282302384, false)
        values[if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) > 4) 4 else 3] =
            StringDecoder.decodeText(-1012101850, byteArrayOf(), -1251332507, -1114448640, false)
        AuthFlow.setResultData(this, values)
    }

    /**
     * Same shape as onPatternDescriptClick, with a 4- or 5-slot array. The later slots carry this
     * handler's own decoder arguments, and the last two writes can land in the same slot depending
     * on the decoded numbers.
     */
    private fun onOtherAuthenticationMethodClick(view: View) {
        val values = arrayOfNulls<String>(
            if (Integer.parseInt(StringDecoder.decodeString(332252746, byteArrayOf(), 1270880908, false)) > 5) 5 else 4
        )
        values[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] =
            StringDecoder.decodeString(-34690949, byteArrayOf(), -1387857708, false)
        values[if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0] =
            StringDecoder.decodeText(-686000427, byteArrayOf(), -595682550, -298845303, false)
        values[if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 3) 3 else 2] =
            StringDecoder.decodeString(289075524, 1950842319, byteArrayOf(), false)
        values[if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) > 2) 3 else 2] =
            StringDecoder.decodeString(-707385961, 553368787, byteArrayOf(), false)
        AuthFlow.setResultData(this, values)
    }

    /**
     * Third of the result-array click handlers. Its array has 3 or 4 slots instead of the 4 or 5
     * used by the other two.
     */
    private fun onKbCertificationClick(view: View) {
        val values = arrayOfNulls<String>(
            if (Integer.parseInt(StringDecoder.decodeString(332252746, byteArrayOf(), 1270880908, false)) > 3) 4 else 3
        )
        values[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] =
            StringDecoder.decodeString(-34690949, byteArrayOf(), -1387857708, false)
        values[if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0] =
            StringDecoder.decodeText(-686000427, byteArrayOf(), -595682550, -298845303, false)
        values[if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 3) 3 else 2] =
            StringDecoder.decodeValue(1001035354, 1632737314, byteArrayOf(), 1232536177, 1727364973, false)
        values[if (Integer.parseInt(StringDecoder.decodeString(1292597132, byteArrayOf(), -105163034, false)) > 2) 3 else 2] =
            StringDecoder.decodeValue(1130328065, -614667463, -1161766553, 1108732408, byteArrayOf(), false)
        AuthFlow.setResultData(this, values)
    }

    /**
     * Finishes the host activity through the dispatcher instead of removing only this fragment.
     */
    private fun onCloseClick(view: View) {
        LibraryCallDispatcher.call(
            requireActivity(),
            LibraryCallDispatcher.FINISH,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0)
        )
    }

    /**
     * Forwards each pattern-change item to the given function through INVOKE. initView supplies an
     * empty lambda as that function.
     */
    private fun onPatternChange(function: (Any?) -> Unit, item: Any?) {
        val invokeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
        )
        invokeArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) <= 1) 0 else 1] = item
        LibraryCallDispatcher.call(function, LibraryCallDispatcher.INVOKE, invokeArgs)
    }

    /**
     * Handles items from the lock view's event stream. Only events whose type equals 2 or 1,
     * picked by a decoded number, are processed, and every other event type is ignored.
     */
    private fun onPatternEvent(event: PatternLockCompoundEvent) {
        val eventType = LibraryCallDispatcher.call(
            event,
            LibraryCallDispatcher.GET_EVENT_TYPE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0)
        ) as Int
        if (eventType == (if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 1) 2 else 1)) {
            val lockView = patternLockView
            val pattern = LibraryCallDispatcher.call(
                event,
                LibraryCallDispatcher.GET_PATTERN,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0)
            ) as List<*>
            val patternArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeText(-205235913, 1085836087, 2129158256, byteArrayOf(), false)) > 3) 3 else 2
            )
            patternArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = lockView
            patternArgs[1] = pattern
            // PATTERN_TO_STRING turns the lock view's dot list into the text that is
            // length-checked and then hashed.
            val patternString = LibraryCallDispatcher.call(null, LibraryCallDispatcher.PATTERN_TO_STRING, patternArgs) as String

            // Patterns shorter than five dots are rejected with an alert
            if ((LibraryCallDispatcher.call(patternString, LibraryCallDispatcher.LENGTH, arrayOf<Any?>()) as Int) < 5) {
                // The alert's callback clears the input after 300 ms through
                // onShortPatternAlertClosed, and the pattern goes no further. For example, a
                // 4-character string stops here and a 5-character one continues.
                DialogHelpersKt.alert(this, arrayOf<String>()) { dialogInterface ->
                    onShortPatternAlertClosed(this, dialogInterface)
                }
                return
            }

            // hashSource starts as the plain pattern text and is replaced by getEncString's output
            // when that call succeeds. A failure only prints the stack trace, and the plain text
            // is kept.
            var hashSource = LibraryCallDispatcher.call(patternString, LibraryCallDispatcher.TO_STRING, arrayOf<Any?>()) as String
            try {
                val encString: String = CryptoUtil2.getEncString(0, patternString.toString())
                hashSource = encString
            } catch (e: Exception) {
                LibraryCallDispatcher.call(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
            }

            // sha256 receives the getDefaultUUID result, with a freshly generated random UUID
            // string as its second argument, and hashSource. If sha256 throws, the value used is
            // whatever getDefaultUUID returns for a new random UUID string followed directly by
            // hashSource.
            val patternHash: String = try {
                CryptoUtil2.sha256(AppUtils.getDefaultUUID(requireActivity(), UUID.randomUUID().toString()), hashSource)
            } catch (e: Exception) {
                LibraryCallDispatcher.call(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
                val context = requireActivity()
                val builder = StringBuilder()
                val uuidString = LibraryCallDispatcher.call(
                    LibraryCallDispatcher.call(null, LibraryCallDispatcher.RANDOM_UUID, arrayOf<Any?>()) as UUID,
                    LibraryCallDispatcher.UUID_TO_STRING,
                    arrayOf<Any?>()
                ) as String
                AppUtils.getDefaultUUID(
                    context,
                    LibraryCallDispatcher.call(
                        LibraryCallDispatcher.call(
                            LibraryCallDispatcher.call(builder, LibraryCallDispatcher.APPEND, arrayOf<Any?>(uuidString)) as StringBuilder,
                            LibraryCallDispatcher.APPEND,
                            arrayOf<Any?>(hashSource)
                        ) as StringBuilder,
                        LibraryCallDispatcher.BUILDER_TO_STRING,
                        arrayOf<Any?>()
                    ) as String
                )
            }
            // Only a pattern that passed the length check reaches disposePatternResult, as either
            // the SHA-256 result or the fallback value.
            disposePatternResult(patternHash)
        }
    }

    /**
     * Clears the input 300 ms after the short-pattern alert closes. This is shorter than the 500
     * ms used between double entries.
     */
    private fun onShortPatternAlertClosed(fragment: KBAuthPatternFragment, dialogInterface: DialogInterface) {
        fragment.resetInputValue(300L)
    }

    fun getPatternListener(): PatternLockViewListener? {
        return patternListener
    }

    /**
     * Reads the arguments, then finds views, with several ids picked by decoded thresholds. It
     * wires the click listeners and sets frame and guide visibility from the action. Last, it
     * subscribes to the lock view's change and event streams, which need patternLockView already
     * assigned.
     */
    override fun initView(container: ViewGroup?, savedInstanceState: Bundle?) {
        val ignoreCase = true
        if (arguments != null) {
            // The parsed number is discarded. The call still throws NumberFormatException if the
            // decoded text is not a decimal integer.
            Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false))
            val bundle = requireArguments()
            val key = StringDecoder.decodeValue(-153583654, 1587799312, -1500833704, byteArrayOf(), -1074725690, false)
            val keyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
            )
            keyArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = key
            // The cast is to a nullable type, so a null result is stored as null rather than
            // failing the cast.
            registResultDataEntry = LibraryCallDispatcher.call(bundle, LibraryCallDispatcher.GET_SERIALIZABLE, keyArgs) as LoginCertificationResponse?
        }

        val lockViewSelector = Integer.parseInt(StringDecoder.decodeString(1160035944, 192204858, byteArrayOf(), false))
        val lockViewId = R.id.patternLockView
        // Either layout id may be used, depending on the decoded threshold. The found view goes
        // into the lateinit field that the event handling dereferences.
        patternLockView = find(if (lockViewSelector > 2131363474) R.id.patternLockView else R.id.pattern)

        val toggle = find<ToggleButton>(
            if (Integer.parseInt(StringDecoder.decodeValue(-263597674, -212643240, 1156241964, 200701158, byteArrayOf(), false)) <= 2131362119)
                R.id.autoLoginToggle else R.id.auto_quality
        )
        autoLoginToggle = toggle
        // The toggle is optional. Without it no listener is attached, and setAutoLoginStatus does
        // nothing.
        if (toggle != null) {
            val toggleListener = View.OnClickListener { view -> onAutoLoginToggleClick(view) }
            val toggleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
            )
            toggleArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) > 1) 1 else 0] = toggleListener
            LibraryCallDispatcher.call(toggle, LibraryCallDispatcher.TOGGLE_SET_ON_CLICK_LISTENER, toggleArgs)
        }

        patternTitleView = find(
            if (Integer.parseInt(StringDecoder.decodeValue(476937124, byteArrayOf(), -620053323, -769018401, 1425939925, false)) > 2131363478)
                R.id.pattern_title else R.id.pattern_other_login_btn_text
        )

        val descriptView = find<View>(
            if (Integer.parseInt(StringDecoder.decodeString(1730392964, byteArrayOf(), 1327209312, false)) > 2131363475)
                R.id.pattern_descript else lockViewId
        )
        val descriptListener = View.OnClickListener { view -> onPatternDescriptClick(view) }
        val descriptArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
        )
        descriptArgs[0] = descriptListener
        LibraryCallDispatcher.call(descriptView, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, descriptArgs)

        val otherMethodView = find<View>(R.id.otherAuthenticationMethod)
        val otherMethodListener = View.OnClickListener { view -> onOtherAuthenticationMethodClick(view) }
        LibraryCallDispatcher.call(otherMethodView, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, arrayOf<Any?>(otherMethodListener))

        val certificationView = find<View>(R.id.kbCertificationView)
        val certificationListener = View.OnClickListener { view -> onKbCertificationClick(view) }
        LibraryCallDispatcher.call(certificationView, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, arrayOf<Any?>(certificationListener))

        val isRegisterAction = action?.let {
            LibraryCallDispatcher.call(
                null,
                LibraryCallDispatcher.STRING_EQUALS,
                arrayOf<Any?>(it, StringDecoder.decodeText(-807516317, byteArrayOf(), -1451370224, 2055682375, false), ignoreCase)
            ) as Boolean
        } ?: false
        val isPatternSettingAction = action?.let {
            LibraryCallDispatcher.call(
                null,
                LibraryCallDispatcher.STRING_EQUALS,
                arrayOf<Any?>(it, StringDecoder.decodeText(934607819, -57474101, byteArrayOf(), 257386733, false), ignoreCase)
            ) as Boolean
        } ?: false
        val isLoginAction = action?.let {
            LibraryCallDispatcher.call(
                null,
                LibraryCallDispatcher.STRING_EQUALS,
                arrayOf<Any?>(it, StringDecoder.decodeText(1881522368, 1188807319, byteArrayOf(), -38895992, false), ignoreCase)
            ) as Boolean
        } ?: false
        // Register, pattern-setting and login hide the bottom and toggle frames with GONE, so the
        // frames take no space. Any other action, including a null one, shows them.
        val hideFrames = isRegisterAction or isPatternSettingAction or isLoginAction

        val bottomFrame = find<View>(R.id.bottomFrame)
        LibraryCallDispatcher.call(
            bottomFrame,
            LibraryCallDispatcher.SET_VISIBILITY,
            arrayOf<Any?>(if (hideFrames) View.GONE else View.VISIBLE)
        )
        val toggleFrame = find<View>(R.id.toggleFrame)
        LibraryCallDispatcher.call(
            toggleFrame,
            LibraryCallDispatcher.SET_VISIBILITY,
            arrayOf<Any?>(if (hideFrames) View.GONE else View.VISIBLE)
        )

        val isRegisterGuide = action?.let {
            LibraryCallDispatcher.call(
                null,
                LibraryCallDispatcher.STRING_EQUALS,
                arrayOf<Any?>(it, StringDecoder.decodeText(-807516317, byteArrayOf(), -1451370224, 2055682375, false), ignoreCase)
            ) as Boolean
        } ?: false
        val isPatternSettingGuide = action?.let {
            LibraryCallDispatcher.call(
                null,
                LibraryCallDispatcher.STRING_EQUALS,
                arrayOf<Any?>(it, StringDecoder.decodeText(934607819, -57474101, byteArrayOf(), 257386733, false), ignoreCase)
            ) as Boolean
        } ?: false
        // The guide is visible only for register and pattern setting. Otherwise INVISIBLE hides it
        // while keeping its space in the layout.
        val showGuide = isRegisterGuide or isPatternSettingGuide

        val guide = find<TextView>(R.id.authenticationNumberGuide)
        authenticationPatternGuide = guide
        if (guide != null) {
            LibraryCallDispatcher.call(
                guide,
                LibraryCallDispatcher.TEXT_SET_VISIBILITY,
                arrayOf<Any?>(if (showGuide) View.VISIBLE else View.INVISIBLE)
            )
        }

        val closeButton = find<ImageView>(R.id.closeButton)
        val closeListener = View.OnClickListener { view -> onCloseClick(view) }
        LibraryCallDispatcher.call(closeButton, LibraryCallDispatcher.IMAGE_SET_ON_CLICK_LISTENER, arrayOf<Any?>(closeListener))

        // Items from the change stream go to onPatternChange, which passes them to the empty
        // lambda below.
        val changes = LibraryCallDispatcher.call(
            null,
            LibraryCallDispatcher.PATTERN_OBSERVABLE,
            arrayOf<Any?>(patternLockView)
        ) as Observable<*>
        val function: (Any?) -> Unit = { }
        val changeConsumer = Consumer<Any?> { item -> onPatternChange(function, item) }
        LibraryCallDispatcher.call(changes, LibraryCallDispatcher.SUBSCRIBE, arrayOf<Any?>(changeConsumer))

        // This subscription drives the whole flow. Each event goes to onPatternEvent, which
        // filters by type, checks the length, hashes the pattern and calls disposePatternResult.
        val events = LibraryCallDispatcher.call(
            null,
            LibraryCallDispatcher.PATTERN_EVENTS,
            arrayOf<Any?>(patternLockView)
        ) as Observable<*>
        val eventConsumer = Consumer<PatternLockCompoundEvent> { event -> onPatternEvent(event) }
        LibraryCallDispatcher.call(events, LibraryCallDispatcher.SUBSCRIBE, arrayOf<Any?>(eventConsumer))
    }

    /**
     * Sets only the toggle's checked state. This method does not update autoLoginYn, which only
     * onAutoLoginToggleClick writes.
     */
    override fun setAutoLoginStatus(status: Boolean) {
        autoLoginToggle?.let {
            val checkedArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeValue(2052124938, -1180104130, byteArrayOf(), -1856630782, 1009609698, false)) > 0) 1 else 0
            )
            checkedArgs[if (Integer.parseInt(StringDecoder.decodeValue(-882464907, byteArrayOf(), -1170315926, -1481439701, 711583365, false)) <= 1) 0 else 1] = status
            LibraryCallDispatcher.call(it, LibraryCallDispatcher.SET_CHECKED, checkedArgs)
        }
    }

    fun setPatternListener(listener: PatternLockViewListener?) {
        patternListener = listener
    }
}

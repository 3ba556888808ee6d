/*
 * Shows a six-digit PIN pad with shuffled keys, checks the entered digits against forbidden values
 * and the user's personal data, hashes them, and then acts according to the fragment's action
 * string. initView wires the views and observes the digit list in InsertedNumberViewModel. Every
 * change redraws six indicator views, and at six digits validatePassword runs and then submitData.
 * submitData either runs a two-entry confirmation, driven by reCheckPassCount and
 * reCheckPassValue, or sends a login, secession or re-registration request. The alerts from
 * missMatchValue and validatePassword reset that shared state through resetInputValue.
 */
package com.pellelia.kbinsure.login

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.KBCommonFragment
import com.pellelia.kbinsure.data.ResponseResultCode
import com.pellelia.kbinsure.data.SmplAuthCfcd
import unnamed.AppUtils
import unnamed.AuthServiceClient
import unnamed.AutoLoginStatusListener
import unnamed.CallDispatcher
import unnamed.CryptoUtil2
import unnamed.LoginCertificationResponse
import unnamed.InsertedNumberViewModel
import unnamed.LibraryCallDispatcher
import unnamed.LoginResponse
import unnamed.ReRegMemberRequest
import unnamed.ResultCallback
import unnamed.SecessionMemberRequest
import unnamed.SimpleAuthInfo
import unnamed.StringDecoder
import unnamed.checkBeforeLogin
import unnamed.confirm
import unnamed.procReRegMember
import unnamed.procRegistMember
import unnamed.procSecessionMember
import unnamed.setResultData
import java.util.UUID

/**
 * 간편인증 6자리 입력부.
 */
class KBAuthNumberFragment : KBCommonFragment(R.layout.view_kb_auth_number_fragment),
    AutoLoginStatusListener {

    /**
     * Set only in initView. Reading it before that, for example through resetInputValue or a key
     * click, throws UninitializedPropertyAccessException.
     */
    lateinit var model: InsertedNumberViewModel

    /** 사용자가 설정하는 자동로그인 */
    @JvmField
    var autoLoginYn: String = StringDecoder.decode4(byteArrayOf(), 1694907583, 1592189423, -1454098207, -718414331,
        false)

    /** 비밀번호, PIN 등 사전 검증 정보 */
    @JvmField
    var registResultDataEntry: LoginCertificationResponse? = null

    /** 재확인 횟수 */
    @JvmField
    var reCheckPassCount: Int = 2

    /** 암호 재검 검사기 */
    @JvmField
    var reCheckPassValue: String = StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false)

    /** 인증문구. id로 구별 */
    @JvmField
    var authenticationNumberTitle: TextView? = null

    /** 인증문구. action에 따라 보여지기가 다름 */
    @JvmField
    var authenticationNumberGuide: TextView? = null

    /** autoLoginToggle. id로 구별 */
    @JvmField
    var autoLoginToggle: ToggleButton? = null

    /**
     * Binds every view and listener, creates the view model and its observer, and finally shuffles
     * the pad. The model is assigned before shuffleKeyPad so that key clicks always find it
     * initialised.
     */
    override fun initView(container: ViewGroup?, savedInstanceState: Bundle?) {
        // With no arguments, registResultDataEntry stays null and validatePassword skips the
        // server-supplied forbidden-number check.
        if (arguments != null) {
            val requireArguments = requireArguments()
            // The cast is to a nullable type, so a missing key gives null. A value of another type
            // would throw ClassCastException here.
            registResultDataEntry = requireArguments.getSerializable(
                StringDecoder.decode3(-733137941, 747428522, -91649532, byteArrayOf(), false)
            ) as LoginCertificationResponse?
        }

        // Picks the resource id by comparing a decoded number with a fixed constant. The result is
        // cast to a nullable TextView, so later uses go through ?.
        authenticationNumberTitle = find(
            if (Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 157696785, -1146454363, 1616850240, false)) > 2131361990)
                R.id.auth_code_mesg else R.id.auth_code_box
        ) as TextView?

        autoLoginToggle = find(
            if (Integer.parseInt(StringDecoder.decode4(-1675716740, -180809259, 1246397845, -770916859, byteArrayOf(), false)) <= 2131362119)
                R.id.autoLoginToggle else R.id.auto_quality
        ) as ToggleButton?

        autoLoginToggle?.setOnClickListener {
            // When the click listener runs, isChecked already holds the new state after the
            // toggle. A null toggle counts as off.
            val checked = autoLoginToggle?.isChecked ?: false
            // Stores one of two decoded flag values. Several actions in submitData later pass this
            // flag to checkBeforeLogin as the auto-login argument.
            autoLoginYn = if (checked) StringDecoder.decode2(byteArrayOf(), 409652465, -2107532073, false)
            else StringDecoder.decode2(-1304923916, byteArrayOf(), -560189817, false)
            // Only switching the toggle on shows the guidance popup. Switching it off just changes
            // autoLoginYn.
            if (checked) {
                // 토글 켜고 체크하세요 팝업
                val btnOperator = resources.getString(
                    if (Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 1656508477, -1700412015, 327052345, 142897445, false)) > 2131886390)
                        R.string.autologin_setting_alarm else R.string.auth_phone_unknown_action_message
                )

                // The confirm dialog takes a three-element array: the chosen alarm text, the guide
                // text and a decoded third entry.
                confirm(
                    arrayOf(
                        btnOperator,
                        resources.getString(R.string.autologin_setting_guide),
                        StringDecoder.decode3(-1343280816, byteArrayOf(), 1664139867, -150448340, false)
                    )
                )
            }
        }

        // 비밀번호 인증 재설정
        val lostPassView = find<View>(
            if (Integer.parseInt(StringDecoder.decode2(-377089552, byteArrayOf(), 827046992, false)) <= 2131362025)
                R.id.auth_lost_pass_mesg else R.id.auth_num_0
        )
        // Returns a four-slot result to the host through setResultData. The first two entries are
        // the same ones the "other method" and certificate buttons send; only the later entries
        // differ.
        lostPassView.setOnClickListener {
            // arrayOfNulls leaves any slot that is never assigned as null.
            val resultData = arrayOfNulls<String>(4)
            resultData[0] = StringDecoder.decode3(118964878, -2004242081, -564114918, byteArrayOf(), false)
            resultData[1] = StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false)
            // If the decoded number exceeds 3, this writes slot 3 and the next line replaces it.
            // Otherwise it fills slot 2.
            resultData[if (Integer.parseInt(StringDecoder.decode2(1567789162, -1562144943, byteArrayOf(), false)) > 3) 3 else 2] =
                StringDecoder.decode3(-671150027, byteArrayOf(), -633704418, 343427743, false)
            resultData[3] = StringDecoder.decode3(1802612681, 2043869444, 1658459111, byteArrayOf(), false)
            // Only slots 0, 1 and 3 are always written, so slot 2 stays null when the line above
            // chose index 3.
            setResultData(resultData)
        }

        // 다른 인증 수단
        val certTypes = find<View>(R.id.otherAuthenticationMethod)
        // Sends a result whose last two entries identify the alternative-authentication choice to
        // the host.
        certTypes.setOnClickListener {
            setResultData(
                arrayOf(
                    StringDecoder.decode3(118964878, -2004242081, -564114918, byteArrayOf(), false),
                    StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false),
                    StringDecoder.decode4(-2054866568, 565950353, 885191811, byteArrayOf(), 1957245196, false),
                    StringDecoder.decode4(2139382788, byteArrayOf(), 40473420, -848649578, 1684034598, false)
                )
            )
        }

        // 공동인증
        val cert = find<View>(R.id.kbCertificationView)
        // Same shape as the other-method result, with different decoded values in slots 2 and 3
        // selecting certificate authentication.
        cert.setOnClickListener {
            setResultData(
                arrayOf(
                    StringDecoder.decode3(118964878, -2004242081, -564114918, byteArrayOf(), false),
                    StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false),
                    StringDecoder.decode3(728809090, -88022917, byteArrayOf(), -670369883, false),
                    StringDecoder.decode4(348664578, byteArrayOf(), 1854217013, -324942427, -906200344, false)
                )
            )
        }

        // 간편인증 번호패드 비활성 처리 -------------- s
        val methodCallCount = action?.equals(
            StringDecoder.decode3(1804831232, byteArrayOf(), 2027578717, -1215627045, false), ignoreCase = true) == true
        // Case-insensitive match of action against the first two decoded constants. A null action
        // never matches because the comparison is "== true".
        val valueInt = methodCallCount or (action?.equals(
            StringDecoder.decode4(-77157305, -739709213, -233757597, -1639126361, byteArrayOf(), false), ignoreCase = true) == true)
        // valueInt2 is true when the action is any of three decoded constants. For those actions
        // the bottom frame and the toggle frame are hidden.
        val valueInt2 = valueInt or (action?.equals(
            StringDecoder.decode3(byteArrayOf(), 451291299, -872690757, 266110157, false), ignoreCase = true) == true)
        // GONE removes the frames from layout entirely, so the remaining views reflow.
        find<View>(R.id.bottomFrame).visibility = if (valueInt2) View.GONE else View.VISIBLE
        // Hiding toggleFrame also hides the auto-login toggle, so autoLoginYn keeps whatever value
        // it was last given.
        find<View>(R.id.toggleFrame).visibility = if (valueInt2) View.GONE else View.VISIBLE

        // The guide text is shown only for the first two constants, the same pair that submitData
        // treats as two-entry confirmation flows.
        val isVisibleCount = action?.equals(
            StringDecoder.decode3(1804831232, byteArrayOf(), 2027578717, -1215627045, false), ignoreCase = true) == true
        val isVisibleCount1 = isVisibleCount or (action?.equals(
            StringDecoder.decode4(-77157305, -739709213, -233757597, -1639126361, byteArrayOf(), false), ignoreCase = true) == true)

        // 간편인증 번호패드 비활성 처리 -------------- e

        authenticationNumberGuide = find(R.id.authenticationNumberGuide) as TextView?
        authenticationNumberGuide?.visibility = if (isVisibleCount1) View.VISIBLE else View.INVISIBLE

        // ViewModelProvider(this) scopes the model to this fragment, so the digit list survives
        // configuration changes while the fragment lives.
        model = ViewModelProvider(this).get(InsertedNumberViewModel::class.java)
        // Runs on every change to the entered-digit list and redraws the six indicator views. Once
        // six characters have accumulated, it triggers validation and submission.
        model.insertedNumberCode.observe(this) { integers ->
            var intNumberStr: String = StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false)
            // i runs from 1 to 6. Each indicator view id is a decoded prefix plus i, resolved at
            // runtime in the app's package.
            for (i in 1 until 7) {
                val numberButton: View = find(
                    resources.getIdentifier(
                        StringDecoder.decode4(2027621948, byteArrayOf(), 159246914, 2015052136, 1825451601, false) + i,
                        StringDecoder.decode3(-1667481988, -731970948, byteArrayOf(), -1330253353, false),
                        context?.packageName
                    )
                )

                // Slots beyond the list size count as empty. For example, with the list [3, 7],
                // indicators 1 and 2 are filled and 3 to 6 are unfilled.
                val integer: Int? = if (integers.size > i - 1) integers[i - 1] else null
                val bool = integer != null
                // Sends a filled or unfilled flag to the indicator view through CallDispatcher
                // rather than setting a property directly.
                CallDispatcher.dispatch(numberButton, CallDispatcher.VIEW_SET_FILLED, arrayOf<Any?>(bool))

                // A missing digit adds the decoded filler value instead of a digit.
                val stringValue = integer?.toString() ?: StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false)
                // intNumberStr accumulates the digits in entry order. The length check below
                // decides whether to submit.
                intNumberStr += stringValue

                StringDecoder.decode3(-309185434, byteArrayOf(), 1525054302, -1505011049, false)
                val debugText = StringDecoder.decode4(-297361365, -50765978, byteArrayOf(), -1145977291, -2044431839, false) +
                    i + StringDecoder.decode4(-1725373495, byteArrayOf(), -205445452, -1258038548, -1784092348, false) +
                    (integer?.toString() ?: StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false))
            }

            // Submission happens only when the string reaches six or more characters. A failing
            // validatePassword has already shown its own alert, so the observer simply stops.
            if (intNumberStr.length >= 6) {
                if (validatePassword(intNumberStr).not()) {
                    return@observe
                }

                // Passes the plain digit string. submitData encrypts and hashes it itself.
                submitData(intNumberStr)
            } else if (intNumberStr.isEmpty()) {
                // When the input is empty and the action is not one of the two confirmation
                // actions, the title always reverts to the standard input prompt.
                if (action?.equals(
                        StringDecoder.decode3(1804831232, byteArrayOf(), 2027578717, -1215627045, false), ignoreCase = true) != true
                    && action?.equals(
                        StringDecoder.decode4(-77157305, -739709213, -233757597, -1639126361, byteArrayOf(), false), ignoreCase = true) != true
                ) {
                    // The return skips the count-based title choice below.
                    authenticationNumberTitle?.text = resources.getString(R.string.auth_input_pass_msg)
                    return@observe
                }

                // In the confirmation flows, count 2 means first entry and count 1 means re-entry.
                // Any other value leaves the title unchanged.
                when (reCheckPassCount) {
                    1 -> authenticationNumberTitle?.text = resources.getString(R.string.auth_input_pass_re_msg)
                    2 -> authenticationNumberTitle?.text = resources.getString(R.string.auth_input_pass_msg)
                }
            }
        }

        // Re-randomises the key layout on demand. The digits already entered are kept.
        find<View>(R.id.auth_num_relocate).setOnClickListener {
            shuffleKeyPad()
        }

        find<View>(R.id.auth_num_back).setOnClickListener {
            // Calls pop() on the digit holder. The observer then redraws the indicators from the
            // shorter list.
            model.insertedNumberCode.pop()
        }

        (find(R.id.closeButton) as ImageView).setOnClickListener {
            // Closes the hosting activity through the dispatcher, without returning any result
            // data.
            LibraryCallDispatcher.dispatch(requireActivity(), LibraryCallDispatcher.ACTIVITY_CLOSE, arrayOf<Any?>())
        }

        shuffleKeyPad()
    }

    /**
     * Comes from AutoLoginStatusListener. Setting isChecked in code does not fire the click
     * listener, so autoLoginYn is not updated here.
     */
    override fun setAutoLoginStatus(enabled: Boolean) {
        autoLoginToggle?.isChecked = enabled
    }

    /**
     * miss match value - 비밀번호가 일치하지 않음
     */
    private fun missMatchValue(): BottomSheetDialog {
        // Shows a mismatch alert. When it is confirmed, the handler restarts the confirmation:
        // count back to 2 or 3 (from a decoded number), the stored first-entry hash replaced by a
        // decoded value, and the input cleared.
        return AppUtils.alertMessage(
            activity,
            resources.getString(
                if (Integer.parseInt(StringDecoder.decode4(-1189231849, -2135716768, byteArrayOf(), 762636609, 1323840327, false)) > 2131886171)
                    R.string.app_name else R.string.api_success_code_001
            ),
            resources.getString(
                if (Integer.parseInt(StringDecoder.decode4(-2053410017, byteArrayOf(), -1135002001, -389631878, 1928051099, false)) <= 2131887224)
                    R.string.miss_match_password_value else R.string.miss_match_pattern_value
            ),
            resources.getString(
                if (Integer.parseInt(StringDecoder.decode4(563092609, byteArrayOf(), -1939031581, 1373224536, 1879251576, false)) <= 2131886482)
                    R.string.btn_ok else R.string.btn_open
            ),
            Handler { message: Message ->
                reCheckPassCount = if (Integer.parseInt(StringDecoder.decode2(1567789162, -1562144943, byteArrayOf(), false)) > 3) 3 else 2
                // Replacing the saved first-entry hash means the next pair of entries is compared
                // afresh.
                reCheckPassValue = StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false)

                // reset input value
                resetInputValue()
                // Returning true from the Handler callback marks the message as handled.
                true
            }
        )
    }

    /**
     * 재검증에서 불일치 할경우 인증번호 입력값 초기화 처리
     */
    private fun resetInputValue() {
        // inserted codes init...
        val insertedData = model.insertedNumberCode

        // clear
        insertedData.clear(true)

        // The title follows the count: 1 asks the user to re-enter, 2 asks for the first entry.
        // Each resource is chosen by a decoded-number comparison.
        if (reCheckPassCount == 1) {
            authenticationNumberTitle?.text = resources.getString(
                if (Integer.parseInt(StringDecoder.decode3(byteArrayOf(), -362783371, -786109143, -957882365, false)) > 2131886248)
                    R.string.auth_input_pass_re_msg else R.string.auth_input_pass_now_msg
            )
        } else if (reCheckPassCount == 2) {
            // Any count other than 1 or 2 leaves the title unchanged.
            authenticationNumberTitle?.text = resources.getString(
                if (Integer.parseInt(StringDecoder.decode3(937518851, 1357724310, byteArrayOf(), 682549664, false)) <= 2131886248)
                    R.string.auth_input_pass_msg else R.string.auth_input_pass_now_msg
            )
        }
    }

    /**
     * shuffle pad. 숫자패드를 쉐플한다.
     */
    private fun shuffleKeyPad() {
        // Builds the digits 0 to 9 once per shuffle, so each digit appears on exactly one key.
        val generatedOnBasis = ArrayList<Int>()
        for (i in 0 until 10) {
            // Ten entries match the ten pad keys numbered 1 to 10 below.
            generatedOnBasis.add(i)
        }

        // shuffled
        generatedOnBasis.shuffle()

        // Key i gets the shuffled digit at index i-1. For example, if the list starts [4, 0, …],
        // key 1 shows 4 and key 2 shows 0.
        for (i in 1 until 11) {
            // Each key id is a decoded prefix plus i, resolved by name in the app package. A
            // missing id would make find fail.
            val numberPadIdString = StringDecoder.decode3(byteArrayOf(), -1098253752, -1968678016, 195728482, false) + i
            val divideTextView1 = find(
                resources.getIdentifier(
                    numberPadIdString,
                    StringDecoder.decode3(-1667481988, -731970948, byteArrayOf(), -1330253353, false),
                    context?.packageName
                )
            ) as TextView
            // The digit is stored in the tag, and the click handler reads view.tag, not the text.
            divideTextView1.tag = generatedOnBasis[i - 1]
            // Each shuffle installs a new listener that replaces the previous one on the same
            // view.
            divideTextView1.setOnClickListener { view: View ->
                // 눌린 버튼의 tag에 담긴 숫자를 입력값에 추가
                if ((model.insertedNumberCode.value?.size ?: 0) < 6) {
                    // Digits are added only while fewer than six are stored. A null list counts as
                    // size 0.
                    model.insertedNumberCode.add(view.tag as Int)
                }
            }
            // The label shows the same digit that the tag holds.
            divideTextView1.text = generatedOnBasis[i - 1].toString()
        }
    }

    /**
     * Submit data
     */
    private fun submitData(insertedAuthNumber: String) {
        // If encryption throws, the raw digit string is used from here on.
        var encString: String = insertedAuthNumber
        try {
            // The key index passed to CryptoUtil2 is 0.
            encString = CryptoUtil2.getEncString(0, insertedAuthNumber)
        } catch (e: Exception) {
            // Any exception from encryption is printed and then ignored.
            e.printStackTrace()
        }

        // 변환된 값을 기기 UUID와 함께 해시 처리
        val udid: String = try {
            // SHA-256 of the device's default UUID, with a random UUID supplied as the fallback
            // default, combined with the encrypted PIN.
            CryptoUtil2.sha256(
                AppUtils.getDefaultUUID(requireActivity(), UUID.randomUUID().toString()),
                encString
            )
        } catch (ex: Exception) {
            // If hashing fails, the fallback is the default UUID lookup with the random UUID plus
            // encString as its default.
            ex.printStackTrace()
            // In this fallback no SHA-256 is applied to the result.
            AppUtils.getDefaultUUID(requireActivity(), UUID.randomUUID().toString() + encString)
        }
        // From here on, encString holds the hash, not the encrypted PIN. Every request and result
        // below uses this hash.
        encString = udid

        // The result of this decode call is discarded.
        StringDecoder.decode3(-309185434, byteArrayOf(), 1525054302, -1505011049, false)
        val debugUdid = StringDecoder.decode4(-365323370, -274125057, 1919938577, byteArrayOf(), 1927447864, false) +
            insertedAuthNumber +
            StringDecoder.decode3(-1233104811, 969173822, byteArrayOf(), 1275744690, false) +
            insertedAuthNumber +
            StringDecoder.decode3(1796428910, 40415506, -2067245151, byteArrayOf(), false) +
            encString

        // Registration confirmation flow. On the first entry the count goes from 2 to 1 and
        // control falls to the end, which saves the hash. On the second entry it goes from 1 to 0
        // and the two hashes are compared.
        if (action?.equals(
                StringDecoder.decode3(1804831232, byteArrayOf(), 2027578717, -1215627045, false), ignoreCase = true) == true
        ) {
            // 비밀번호 일치 확인
            if (validatePassword(
                    LibraryCallDispatcher.dispatch(insertedAuthNumber, LibraryCallDispatcher.STRING_CONVERT, arrayOf<Any?>()) as String
                ).not()
            ) {
                // A failed check keeps the count unchanged, so the same entry step repeats after
                // the alert.
                return
            }
            // The count is decremented only after validation passes.
            reCheckPassCount--
            if (reCheckPassCount == 0) {
                // A match registers the member with the confirmed hash.
                if (reCheckPassValue == encString) {
                    // The SimpleAuthInfo carries a decoded flag value, the simple-auth type and
                    // the confirmed hash.
                    procRegistMember(
                        SimpleAuthInfo(
                            StringDecoder.decode2(byteArrayOf(), 409652465, -2107532073, false),
                            SmplAuthCfcd.SIMPLE_AUTH,
                            encString
                        )
                    )
                    // Returning here skips the code at the end that would save this hash as a new
                    // first entry.
                    return
                }
                // A mismatch shows the alert, whose handler resets the count and the stored hash.
                missMatchValue()
                // Returning here skips saving the second entry as a new first entry.
                return
            }
        } else {
            // Every action except the second confirmation constant is handled in this block. The
            // second constant falls through to the new-password confirmation below.
            if (action?.equals(
                    StringDecoder.decode4(-77157305, -739709213, -233757597, -1639126361, byteArrayOf(), false), ignoreCase = true) != true
            ) {
                // Each branch assigns both autoLogin and callback or returns early, so both are
                // definitely assigned before the shared login call.
                val autoLogin: String
                val callback: ResultCallback<LoginResponse>
                // This action sends a fixed decoded auto-login value instead of the toggle's
                // value, matching the hidden toggle frame in initView.
                if (action?.equals(
                        StringDecoder.decode3(byteArrayOf(), 451291299, -872690757, 266110157, false), ignoreCase = true) == true
                ) {
                    autoLogin = StringDecoder.decode4(byteArrayOf(), 1694907583, 1592189423, -1454098207, -718414331, false)
                    // The callbacks always clear the entered digits on failure, so the pad is
                    // empty again. A null response does nothing more.
                    callback = object : ResultCallback<LoginResponse> {
                        override fun onFailure(response: LoginResponse?, message: String) {
                            // The digits are cleared before the response is inspected, so this
                            // happens for every failure.
                            model.insertedNumberCode.clear()
                            if (response != null) {
                                val resultCode = response.resultCode
                                // For E133 only a toast may appear: it is shown when the remaining
                                // count is below 5 or 6 (decoded threshold), and no result is
                                // returned.
                                if (resultCode == ResponseResultCode.E133) {
                                    // A null token entry or count is treated as 0, so the toast is
                                    // shown in that case.
                                    if ((response.tokenDataEntry?.remainCountInt ?: 0) <
                                        (if (Integer.parseInt(StringDecoder.decode4(1429322415, 391672685, 29248364, byteArrayOf(), 552389009, false)) <= 6) 5 else 6)
                                    ) {
                                        // The toast shows the failure message passed to onFailure.
                                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                                    }
                                    // E133 never reaches the alert and result path below.
                                    return
                                }

                                // Other failure codes show an alert. Only after the user confirms
                                // it is the result code and server message handed back.
                                AppUtils.alertMessage(
                                    activity,
                                    resources.getString(R.string.app_name),
                                    message,
                                    resources.getString(R.string.btn_ok),
                                    Handler { messageButton: Message ->
                                        setResultData(
                                            arrayOf(
                                                StringDecoder.decode4(-291802957, 2066338033, 110381361, 1779293206, byteArrayOf(), false),
                                                encString,
                                                resultCode.toString(),
                                                response.message
                                            )
                                        )
                                        // Returning true marks the alert's message as handled.
                                        true
                                    }
                                )
                            }
                        }

                        // On success the result carries the hash and the result code. A null
                        // response reports code 0.
                        override fun onSuccess(response: LoginResponse?) {
                            // The array size is 4 or 5, depending on a decoded number.
                            val resultData = arrayOfNulls<String>(
                                if (Integer.parseInt(StringDecoder.decode4(-142053834, byteArrayOf(), 480470454, -754616893, 1436995024, false)) <= 5) 4 else 5
                            )
                            // Slot 0 is the same decoded marker used by this branch's failure
                            // result.
                            resultData[0] = StringDecoder.decode4(-291802957, 2066338033, 110381361, 1779293206, byteArrayOf(), false)
                            resultData[1] = encString
                            // String interpolation turns the result code, or 0 for a null
                            // response, into text.
                            resultData[2] = "${response?.resultCode ?: 0}"
                            // Slot 3 holds a decoded value.
                            resultData[3] = StringDecoder.decode2(ByteArray(0), -800034515, 706086769, false)
                            // With size 5, slot 4 is never assigned and stays null.
                            setResultData(resultData)
                        }

                        // A timeout produces no UI change and no result.
                        override fun onTimeout(errorMessage: String?) {
                        }
                    }
                } else if (action?.equals(
                        StringDecoder.decode3(byteArrayOf(), -1514586133, -781929792, 1640390305, false), ignoreCase = true) == true
                ) {
                    // This branch sends the user's toggle choice as the auto-login flag.
                    autoLogin = autoLoginYn
                    callback = object : ResultCallback<LoginResponse> {
                        // Same failure handling as the branch above, with a different decoded
                        // marker in slot 0 of the result.
                        override fun onFailure(response: LoginResponse?, message: String) {
                            // The digits are cleared on every failure, as in the branch above.
                            model.insertedNumberCode.clear()
                            if (response != null) {
                                val resultCode = response.resultCode
                                // E133 failures are reported by toast alone, below a decoded
                                // threshold of 5 or 6.
                                if (resultCode == ResponseResultCode.E133) {
                                    // A null token entry or count is treated as 0, so the toast is
                                    // shown.
                                    if ((response.tokenDataEntry?.remainCountInt ?: 0) <
                                        (if (Integer.parseInt(StringDecoder.decode4(-1799749816, 1278396213, 610333003, byteArrayOf(), 1685651719, false)) <= 6) 5 else 6)
                                    ) {
                                        // The toast shows the failure message.
                                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                                    }
                                    // No alert and no result follow an E133 failure.
                                    return
                                }

                                // Other codes show an alert and hand the result back only after
                                // the user confirms it.
                                AppUtils.alertMessage(
                                    activity,
                                    resources.getString(R.string.app_name),
                                    message,
                                    resources.getString(R.string.btn_ok),
                                    Handler { messageButton: Message ->
                                        setResultData(
                                            arrayOf(
                                                StringDecoder.decode4(1127848756, -330040875, -266442383, 135450793, byteArrayOf(), false),
                                                encString,
                                                resultCode.toString(),
                                                response.message
                                            )
                                        )
                                        // The handler returns true to mark the message as handled.
                                        true
                                    }
                                )
                            }
                        }

                        // The success result always has exactly four slots.
                        override fun onSuccess(response: LoginResponse?) {
                            // Any slot that is never assigned stays null.
                            val resultData = arrayOfNulls<String>(4)
                            // Slot 0 uses the same decoded marker as this branch's failure result.
                            resultData[0] = StringDecoder.decode4(1127848756, -330040875, -266442383, 135450793, byteArrayOf(), false)
                            resultData[1] = encString
                            // The code is written to slot 3 or 2 by a decoded-number test. Slot 3
                            // is then overwritten on the next line.
                            resultData[if (Integer.parseInt(StringDecoder.decode4(-1827170519, 351997366, -679090267, byteArrayOf(), -787768949, false)) > 3) 3 else 2] =
                                "${response?.resultCode ?: 0}"
                            // After this line, slot 2 is null whenever the code went to slot 3.
                            resultData[3] = StringDecoder.decode3(-641100228, -771593100, -673824301, ByteArray(0), false)
                            // The array is handed back to the host.
                            setResultData(resultData)
                        }

                        // A timeout produces no UI change and no result.
                        override fun onTimeout(errorMessage: String?) {
                        }
                    }
                } else if (action?.equals(
                        StringDecoder.decode4(byteArrayOf(), 1033773528, -1533220493, 1737715041, -1155713241, false), ignoreCase = true) == true
                ) {
                    // This branch also sends the toggle's auto-login choice.
                    autoLogin = autoLoginYn
                    callback = object : ResultCallback<LoginResponse> {
                        // Only onSuccess is overridden here. The result is either null or the
                        // no-argument form, depending on a decoded number.
                        override fun onSuccess(response: LoginResponse?) {
                            // The decoded number is compared against 0 to choose between the two
                            // result forms.
                            if (Integer.parseInt(StringDecoder.decode2(-1794059011, byteArrayOf(), 501715481, false)) <= 0) {
                                setResultData(null)
                            } else {
                                // This calls the no-argument overload of setResultData.
                                setResultData()
                            }
                        }
                    }
                } else if (action?.equals(
                        StringDecoder.decode4(byteArrayOf(), -317771951, -664872077, 299043568, 873371523, false), ignoreCase = true) != true
                ) {
                    // Secession sends the hash as the simple-auth password hash and skips the
                    // login call.
                    if (action?.equals(
                            StringDecoder.decode4(-638221034, byteArrayOf(), -1202541830, -538615526, 1794540356, false), ignoreCase = true) == true
                    ) {
                        // A new request is built with the simple-auth type.
                        val request = SecessionMemberRequest()
                        request.smplAuthCfcd = SmplAuthCfcd.SIMPLE_AUTH
                        request.smplAuthPwhash = encString
                        // No login call follows the secession request.
                        procSecessionMember(request)
                        return
                    }
                    // Re-registration passes the hash as the previous simple-auth key, with false
                    // as the second argument.
                    if (action?.equals(
                            StringDecoder.decode2(143277350, byteArrayOf(), -1895563008, false), ignoreCase = true) == true
                    ) {
                        // A new request is built with the simple-auth type value.
                        val request = ReRegMemberRequest()
                        request.smplAuthCfcd = SmplAuthCfcd.SIMPLE_AUTH.value
                        request.bfSmplAuthKey = encString
                        // No login call follows the re-registration request.
                        procReRegMember(request, false)
                        return
                    }
                    if (action?.equals(
                            StringDecoder.decode4(byteArrayOf(), 1033773528, -1533220493, 1737715041, -1155713241, false), ignoreCase = true) == true
                    ) {
                        val request = ReRegMemberRequest()
                        request.smplAuthCfcd = SmplAuthCfcd.SIMPLE_AUTH.value
                        request.bfSmplAuthKey = encString
                        procReRegMember(request, true)
                        return
                    }
                    // If the dispatcher reports the action as one to flag, a toast shows the
                    // action name. Either way the method returns without logging in.
                    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_ACTION, arrayOf<Any?>(action)) as Boolean) {
                        // The action string is formatted into the toast message.
                        val unknownActionMessage = resources.getString(R.string.auth_phone_unknown_action_message, action)
                        showToast(unknownActionMessage)
                    }
                    // No login call is made for actions handled in this block.
                    return
                } else {
                    // Sends the toggle's choice as the auto-login flag.
                    autoLogin = autoLoginYn
                    callback = object : ResultCallback<LoginResponse> {
                        // Only success is handled. The result form again depends on a decoded
                        // number.
                        override fun onSuccess(response: LoginResponse?) {
                            // The decoded number is compared against 0 to choose between null and
                            // the no-argument form.
                            if (Integer.parseInt(StringDecoder.decode3(-1703537143, 1530357257, 94249974, byteArrayOf(), false)) <= 0) {
                                setResultData(null)
                            } else {
                                // This calls the no-argument overload of setResultData.
                                setResultData()
                            }
                        }
                    }
                }
                // The single login call shared by every branch that set autoLogin and callback. It
                // sends the simple-auth type and the hashed PIN.
                AuthServiceClient.checkBeforeLogin(requireActivity(), SmplAuthCfcd.SIMPLE_AUTH.value, encString, autoLogin, callback)
                // Returning here keeps the login branches from reaching the confirmation code
                // below.
                return
            }

            // 신규 비밀번호 일치 확인
            if (validatePassword(
                    LibraryCallDispatcher.dispatch(insertedAuthNumber, LibraryCallDispatcher.STRING_CONVERT, arrayOf<Any?>()) as String
                ).not()
            ) {
                // A failed check returns without changing the count, so the same step repeats
                // after the alert.
                return
            }
            // Same two-step scheme as registration, but a match returns the hash to the host
            // instead of registering.
            reCheckPassCount--
            if (reCheckPassCount == 0) {
                // The stored first-entry hash is compared with the second entry's hash.
                if (reCheckPassValue == encString) {
                    // A match hands back a two-element result: the shared first marker plus the
                    // confirmed hash.
                    setResultData(
                        arrayOf(
                            StringDecoder.decode3(118964878, -2004242081, -564114918, byteArrayOf(), false),
                            encString
                        )
                    )
                    // Returning here skips saving this hash as a new first entry.
                    return
                }
                // A mismatch shows the alert, whose handler resets the confirmation state.
                missMatchValue()
                // Returning here skips saving this hash.
                return
            }
        }

        // Reached only after a first entry in a confirmation flow: the pad is cleared, the hash is
        // saved for comparison, and the re-entry prompt is shown.
        model.insertedNumberCode.clear()
        // The saved hash is what the second entry is compared against.
        reCheckPassValue = encString
        // With the count now 1, this shows the re-entry title.
        resetInputValue()
    }

    /**
     * Returns true if the value passes every check. On failure it shows an alert whose handler
     * clears the input. A thrown exception is printed and the current result returned.
     */
    private fun validatePassword(value: String): Boolean {
        // The flag starts true and each check below can only set it to false.
        var isValidation = true
        // The message starts as a decoded value and is replaced by the text of the check that
        // fails.
        var message = StringDecoder.decode2(ByteArray(0), 1287082484, -275974969, false)
        // Everything below is wrapped so that an exception returns the flag as it stood.
        try {
            // 서버에서 내려준 사용 불가 번호 확인
            if (registResultDataEntry != null && !TextUtils.isEmpty(value)) {
                // Each server-provided forbidden value is compared case-insensitively with the
                // whole PIN, so only exact matches are rejected.
                if ((registResultDataEntry!!.secretNoPrvsCks?.size ?: 0) > 0) {
                    // The list is iterated only when it is non-empty.
                    for (lockPinSet in registResultDataEntry!!.secretNoPrvsCks!!) {
                        // A match here means the PIN equals the forbidden value.
                        if (!TextUtils.isEmpty(value) && value.equals(lockPinSet, ignoreCase = true)) {
                            // After an equality match this containment test always holds.
                            if (value.contains(lockPinSet)) {
                                // Rejecting here skips the personal-data checks below, which run
                                // only while the flag is still true.
                                isValidation = false
                                // The message resource is chosen by a decoded-number comparison.
                                message = resources.getString(
                                    if (Integer.parseInt(StringDecoder.decode4(-1494394067, byteArrayOf(), -1098521139, 1203090468, -430365387, false)) > 2131887769)
                                        R.string.validate_server_error else R.string.validate_sequence_digits_error
                                )
                            }
                        }
                    }
                }
            }

            // 생년월일, 전화번호 체크
            if (isValidation && null != App.getMainResponse() && !TextUtils.isEmpty(value)) {
                // Birthday and phone come from the app-wide main response. Both the checks and the
                // alert are skipped when that response is null.
                val birthDay = App.getMainResponse().birthDay
                // 전화번호 추출
                val phone = App.getMainResponse().custPhoneNum
                // Rejects a PIN made of one character repeated six times, for example 111111.
                if (AppUtils.allCharactersSame(value, 6)) {
                    // This failure stops the later checks, which all test the flag first.
                    isValidation = false
                    // The message resource is chosen by a decoded-number comparison.
                    message = resources.getString(
                        if (Integer.parseInt(StringDecoder.decode3(75225660, -1514119663, 1341918066, byteArrayOf(), false)) > 2131887769)
                            R.string.validate_sequence_digits_error else R.string.validate_samechar_error
                    )
                }

                // Each following check runs only if nothing has failed so far.
                if (isValidation) {
                    // The sequence check is delegated to AppUtils with a length of 6.
                    if (AppUtils.checkSequenceNumbering(value, 6)) {
                        // This failure also stops the later checks.
                        isValidation = false
                        // The message resource is chosen by a decoded-number comparison.
                        message = resources.getString(
                            if (Integer.parseInt(StringDecoder.decode3(-118718162, -1012760048, byteArrayOf(), -1391954874, false)) > 2131887768)
                                R.string.validate_sequence_digits_error else R.string.validate_samechar_error
                        )
                    }
                }

                // 생년월일 확인
                if (!TextUtils.isEmpty(birthDay) && isValidation) {
                    // Rejects the PIN if the birthday string appears anywhere in it.
                    if (value.contains(birthDay) || value.startsWith(birthDay) || value.endsWith(birthDay) || birthDay == value) {
                        // A birthday match skips the phone check.
                        isValidation = false
                        // The birthday error message is used.
                        message = resources.getString(R.string.validate_birthday_error)
                    }
                }
                // 전화번호 확인
                if (!TextUtils.isEmpty(phone) && isValidation) {
                    // The phone is split on a decoded separator and the third part is compared.
                    // With fewer than three parts tmp[2] throws, the catch prints it, and the
                    // method returns true.
                    val tmp = phone.split(
                        StringDecoder.decode3(1264920060, 751085957, -1643732906, byteArrayOf(), false)
                    ).toTypedArray()
                    // The third part of the split phone number is assigned to this variable.
                    var backPhone: String
                    // 뒷자리 번호 추출
                    backPhone = tmp[2]
                    // Rejects the PIN if that part of the phone number appears anywhere in it.
                    if (value.contains(backPhone) || value.startsWith(backPhone) || value.endsWith(backPhone)) {
                        // This is the last check.
                        isValidation = false
                        // The phone error message is used.
                        message = resources.getString(R.string.validate_phone_error)
                    }
                }
            }

            // On any failure an alert is shown. When it is confirmed, the stored first-entry hash
            // is replaced and the input is cleared. reCheckPassCount is not changed.
            if (!isValidation) {
                // The alert shows the message from the check that failed.
                AppUtils.alertMessage(
                    activity,
                    resources.getString(R.string.app_name),
                    message,
                    resources.getString(R.string.btn_ok),
                    object : Handler() {
                        // The override runs when the alert posts its message.
                        override fun handleMessage(msg: Message) {
                            // The base handleMessage is called first.
                            super.handleMessage(msg)
                            // The stored hash is replaced by a decoded value.
                            reCheckPassValue = StringDecoder.decode3(-1292189921, ByteArray(0), -816568671, -1079212786, false)

                            // reset input value
                            resetInputValue()
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // The exception is printed and not rethrown.
            e.printStackTrace()
        }
        // Returns the flag as left by the checks, or by an exception part-way through them.
        return isValidation
    }
}

/*
 * Runs the certificate password screen: it shows the chosen certificate's details, opens a secure
 * keypad on the password box and, on submit, checks the password and builds the signed results
 * handed back to the caller. Control flows from initView to the keypad click, then
 * showTransKeyboard, then the keypad callback's submitData, then validationCertPassword, envelope
 * signing and the VID request, and ends in runUCPIDSignData or concludeResult. authValidEntry
 * gathers the signed message, VID message and error text across these steps, and App.getCertData()
 * supplies media, search and option values and stores the encrypted results. Platform and library
 * calls go through dispatcher objects that take a target, an operation constant and an argument
 * array.
 */
package com.pellelia.kbinsure.cert

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.KBCertificationPage
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.KBCommonFragment
import com.selvetra.ks.KSCertificate
import com.nortevia.xecure.crypto.CertMgr
import com.nortevia.xecure.crypto.SignEnvelopMgr
import com.nortevia.xecure.ui.crypto.UCPIDLib
import com.nortevia.xecure.util.Base64Util
import com.nortevia.xecure.util.XCoreUtil
import com.nortevia.xecure.util.XDetailData

import java.io.Serializable
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale

import kotlin.text.Charsets

import unnamed.AuthValidEntry
import unnamed.CallBridge
import unnamed.CallDispatcher
import unnamed.CallProxy
import unnamed.CallRelay
import unnamed.CallRouter
import unnamed.CertPasswordListener
import unnamed.CertUiUtil
import unnamed.DeviceRequestInfo
import unnamed.IntegratedAuthData
import unnamed.KeypadCallback
import unnamed.ModuleInitializer
import unnamed.SelectedCertHolder
import unnamed.StringCipher

class CommonCertificationPassword : KBCommonFragment(R.layout.view_kb_certification_verify_fragment) {

    /**
     * When non-null, submitData ends in runUCPIDSignData instead of concludeResult. Its jsonData
     * is the payload signed there, and the !! in runUCPIDSignData relies on this being set.
     */
    var integratedAuthData: IntegratedAuthData? = null
    /**
     * Gets onDataChanged with the keypad cipher text on every change and on submit, and
     * onReceiveResult with authValidEntry at the end. When null, the result goes back through the
     * host activity's setResult instead.
     */
    var listener: CertPasswordListener? = null
    /**
     * Assigned in initView and reused by every keypad click, so it must not be read before
     * initView runs, or the lateinit access throws.
     */
    lateinit var passwordInputBox: EditText
    /**
     * Passed to MTransKeyCtrl as the keypad view. Its view id is also the key under which the
     * controller is kept in transKeyCtrlList.
     */
    lateinit var passwordInputBoxFrame: View
    /**
     * Container the secure keypad is laid out into. It is assigned in initView together with the
     * other lateinit views.
     */
    lateinit var passwordKeyboardContainer: FrameLayout
    /**
     * Certificate whose details are shown and whose detail entry 2 identifies it to the
     * certificate manager and envelope manager. When null, initView skips the detail rows and
     * runUCPIDSignData reports a not-selected error.
     */
    var selectedCertification: XDetailData? = null
    @JvmField
    var transKeyCtrlList: HashMap<Int, MTransKeyCtrl>? = null
    @JvmField
    var underLineDarkGray: Drawable? = null
    @JvmField
    var underLineYellowBold: Drawable? = null
    @JvmField
    val signEnvelopMgr = SignEnvelopMgr()
    @JvmField
    val coreUtil = XCoreUtil()
    /**
     * Result holder filled during submit: signedMsg, vidMsg and errorMessage. Later steps
     * overwrite earlier values, and concludeResult hands over whatever is set at that point.
     */
    var authValidEntry: AuthValidEntry = AuthValidEntry()
    /**
     * Starts from a StringCipher constant and is replaced whenever the keypad reports a random
     * key. runUCPIDSignData mode 1 Base64-decodes it as key material.
     */
    var transKeyRandomKey: String? =
        StringCipher.decodeWith4Keys(1869460234, ByteArray(0), 1535172929, -1124105012, -261989486, false)

    /**
     * Binds the views, fills the certificate rows, wires cancel and the keypad opener, then
     * focuses the password box. It assigns the lateinit fields, so it must run before any keypad
     * click.
     */
    override fun initView(container: ViewGroup?, savedInstanceState: Bundle?) {
        // Both the mode flag and the colour resource come from comparing numbers parsed from
        // StringCipher output, so the chosen values are fixed only when those strings are read.
        CertUiUtil.setTaskBarColored(
            activity,
            if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0,
            if (Integer.parseInt(StringCipher.decodeWith2Keys(1686768353, byteArrayOf(), -1587498057, false)) > 2131099766)
                R.color.White else R.color.UnderlineGray
        )
        // Initialises the security module with this fragment's context before any certificate data
        // is read below.
        ModuleInitializer.initialize(context)

        // A local copy lets the null check smart-cast, because the property is a mutable var.
        val selectedCertification = this.selectedCertification
        if (selectedCertification != null) {
            Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false))
            val ctx = requireContext()
            // Builds the argument array for GET_DETAIL. The detail index, the array size and the
            // slot written all come from separate parsed comparisons, so the slot must fall inside
            // the size chosen here.
            val partIndex =
                if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), -697093338, -685177927, -1867152920, false)) > 1) 2 else 1
            val partArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
            )
            partArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                partIndex
            // Reads a certificate detail entry and turns its CN into a part name, which is shown
            // later in the v2 row.
            val certPartName = CertUiUtil.getPartNameFromCN(
                ctx,
                CallProxy.dispatch(selectedCertification, CallProxy.GET_DETAIL, partArgs) as String?
            )
            // The target view id is picked by a parsed comparison between the name row and the
            // certificate box.
            val certNameView = find<TextView>(
                if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), 784073394, 316762194, -741923298, false)) > 2131362358)
                    R.id.cert_password_cert_name else R.id.cert_password_cert_box
            )
            val nameIndex =
                if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), -697093338, -685177927, -1867152920, false)) > 1) 2 else 1
            val nameArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
            )
            nameArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                nameIndex
            // Reads another detail entry, extracts the subject with PARSE_SUBJECT, then takes the
            // name from its CN; the name text view shows the result.
            val subject = CallProxy.dispatch(selectedCertification, CallProxy.GET_DETAIL, nameArgs) as String?
            val nameFromCN: CharSequence? = CertUiUtil.getNameFromCN(
                CallProxy.dispatch(null, CallProxy.PARSE_SUBJECT, arrayOf<Any?>(subject)) as String?
            )
            CallDispatcher.dispatch(certNameView, CallDispatcher.SET_TEXT, arrayOf<Any?>(nameFromCN))
            // Detail entry 3 is shown as-is in the first value row.
            val certV1View = find<TextView>(R.id.cert_password_cert_v1)
            val certV1Text: CharSequence? =
                CallProxy.dispatch(selectedCertification, CallProxy.GET_DETAIL, arrayOf<Any?>(3)) as String?
            CallDispatcher.dispatch(certV1View, CallDispatcher.SET_TEXT, arrayOf<Any?>(certV1Text))
            // The second row reuses the part name worked out above, so no further lookup happens.
            val certV2View = find<TextView>(R.id.cert_password_cert_v2)
            val certV2Text: CharSequence? = certPartName
            CallDispatcher.dispatch(certV2View, CallDispatcher.SET_TEXT, arrayOf<Any?>(certV2Text))
            val certV3View = find<TextView>(R.id.cert_password_cert_v3)
            // Detail entry 4 is passed to getExpireDDay, which gives the text for the third row,
            // measured against the expiry.
            val expireDDay: CharSequence? = CertUiUtil.getExpireDDay(
                requireContext(),
                CallProxy.dispatch(selectedCertification, CallProxy.GET_DETAIL, arrayOf<Any?>(4)) as String?
            )
            CallDispatcher.dispatch(certV3View, CallDispatcher.SET_TEXT, arrayOf<Any?>(expireDDay))
        }
        // Cancel goes through initViewClickCancel, which asks the host activity to handle a back
        // press.
        val cancelButton = find<View>(R.id.cancelButton)
        val cancelClickListener = View.OnClickListener { v -> initViewClickCancel(v) }
        CallDispatcher.dispatch(cancelButton, CallDispatcher.SET_ON_CLICK_LISTENER, arrayOf<Any?>(cancelClickListener))
        // Assigns the lateinit fields used by every later keypad opening.
        passwordInputBoxFrame = find<View>(R.id.passwordInputBoxFrame)
        passwordInputBox = find<EditText>(R.id.passwordInputBox)
        passwordKeyboardContainer = find<FrameLayout>(R.id.keyboard_container)
        // These keypad helper views are captured by the click lambda and passed to each new
        // controller.
        val mtransKeypadBallon = find<RelativeLayout>(R.id.keyboard_keypad_ballon)
        val mtransScroll = find<HorizontalScrollView>(R.id.cert_mtrans_keyscroll)
        val mtransLayout = find<LinearLayout>(R.id.cert_mtrans_keylayout)
        val mtransClearall = find<ImageButton>(R.id.cert_mtrans_clearall)

        // Both underline drawables are resolved through CallRouter from this fragment's resources.
        underLineDarkGray = CallRouter.dispatch(
            resources, CallRouter.GET_DRAWABLE, arrayOf<Any?>(R.drawable.underline_dark_gray)
        ) as Drawable?
        underLineYellowBold = CallRouter.dispatch(
            resources, CallRouter.GET_DRAWABLE, arrayOf<Any?>(R.drawable.underline_yellow_bold)
        ) as Drawable?

        CallBridge.dispatch(passwordInputBox, CallBridge.SET_INPUT_TYPE, arrayOf<Any?>(0))

        // Each tap on the password box builds and shows a new keypad controller. The next-view
        // argument is null, so no view is chained after this field.
        val inputBox = passwordInputBox
        val keypadClickListener = View.OnClickListener { v ->
            initViewKeypadClick(
                null,
                mtransScroll,
                mtransLayout,
                mtransClearall,
                mtransKeypadBallon,
                v
            )
        }
        CallProxy.dispatch(inputBox, CallProxy.SET_ON_CLICK_LISTENER, arrayOf<Any?>(keypadClickListener))

        // Focuses the password box when the screen opens. The Boolean result is cast but not kept.
        CallBridge.dispatch(passwordInputBox, CallBridge.REQUEST_FOCUS, arrayOfNulls<Any>(0)) as Boolean
    }

    /**
     * Creates a keypad controller bound to the given views, sets its hint text and shows it, then
     * returns it. Its callback carries the whole submit flow.
     */
    private fun showTransKeyboard(
        transKeyPadView: View,
        transKeyContainer: FrameLayout,
        transKeyEdit: EditText,
        transKeyMaxlen: Int,
        callView: View?,
        transKeyId: Int,
        mtransScrollId: HorizontalScrollView,
        mtransLayoutId: LinearLayout,
        mtransClearallId: ImageButton,
        mtransKeypadBallon: RelativeLayout
    ): MTransKeyCtrl {
        // The callback object wires keypad events into this fragment's state: the random key,
        // listener updates and the submit sequence.
        val mtkc = MTransKeyCtrl(
            requireActivity(),
            transKeyPadView,
            transKeyId,
            transKeyMaxlen,
            callView,
            object : KeypadCallback {
                // Handler result for the error alert. It returns a parsed comparison and changes
                // no state.
                private fun keypadMessageResult(msg: Message): Boolean {
                    return Integer.parseInt(StringCipher.decodeWith3Keys(-785634973, -2129282055, byteArrayOf(), -352561504, false)) > 0
                }

                // Keeps the keypad's latest random key for mode 1 UCPID signing.
                override fun getRandomKey(randomKey: String?) {
                    transKeyRandomKey = randomKey
                }

                // Intentionally does nothing; the editor is not cleared from here.
                override fun resetEditor(editText: EditText?, clearButton: ImageButton?) {
                }

                // Forwards only the cipher text to the listener. The plain text stays inside the
                // keypad flow.
                override fun setData(view: View?, plainText: String?, cipherText: String?, dummyText: String?) {
                    val currentListener = listener
                    if (currentListener != null) {
                        currentListener.onDataChanged(cipherText)
                    }
                }

                // Submit flow: notify the listener, check the password and sign, then either show
                // an error or go on with body signing, the VID request and the final result. The
                // steps run in order on the shared signEnvelopMgr.
                override fun submitData(view: View?, plainText: String?, cipherText: String?, dummyText: String?) {
                    val currentListener = listener
                    if (currentListener != null) {
                        currentListener.onDataChanged(cipherText)
                    }
                    // Returns null for an empty password, after an alert, or for a failed check.
                    // Otherwise it returns the envelope signed over the body message.
                    var strData: String? = validationCertPassword(plainText)
                    val emptyArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(StringCipher.decodeWith3Keys(-785634973, -2129282055, byteArrayOf(), -352561504, false)) > 0) 1 else 0
                    )
                    emptyArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(1693846549, -1552881561, byteArrayOf(), 1895981111, false)) > 1) 1 else 0] =
                        strData
                    // An empty result shows the core utility's last error code and message, so
                    // those must still describe the step that failed.
                    if (CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, emptyArgs) as Boolean) {
                        CertUiUtil.certExceptionMessage(
                            requireActivity(),
                            CallRelay.dispatch(
                                coreUtil, CallRelay.LAST_ERROR_CODE,
                                arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringCipher.decodeWith3Keys(1693846549, -1552881561, byteArrayOf(), 1895981111, false)) > 1) 1 else 0
                                )
                            ) as Int,
                            CallRelay.dispatch(
                                coreUtil, CallRelay.LAST_ERROR_MESSAGE,
                                arrayOfNulls<Any>(
                                    if (Integer.parseInt(StringCipher.decodeWith3Keys(1693846549, -1552881561, byteArrayOf(), 1895981111, false)) <= 1) 0 else 1
                                )
                            ) as String?,
                            Handler(Handler.Callback { msg -> keypadMessageResult(msg) })
                        )
                    } else {
                        // Captured once here and used below for both detail lookups, signing and
                        // the VID request.
                        val certification = selectedCertification
                        Integer.parseInt(StringCipher.decodeWith3Keys(1693846549, -1552881561, byteArrayOf(), 1895981111, false))
                        Integer.parseInt(StringCipher.decodeWith3Keys(1693846549, -1552881561, byteArrayOf(), 1895981111, false))
                        strData!!
                        // Argument array for the IS_EMPTY test on the stored body message. Its
                        // size and slot come from parsed comparisons.
                        val bodyArgs = arrayOfNulls<Any>(
                            if (Integer.parseInt(StringCipher.decodeWith3Keys(-785634973, -2129282055, byteArrayOf(), -352561504, false)) > 0) 1 else 0
                        )
                        bodyArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(1693846549, -1552881561, byteArrayOf(), 1895981111, false)) > 1) 1 else 0] =
                            App.getCertData().getBodyMesg()
                        // Without a body message, a requester descriptor is signed instead.
                        if (CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, bodyArgs) as Boolean) {
                            // The request id is cleared, then replaced by the id DeviceRequestInfo
                            // generates from the context, so the descriptor below carries a new
                            // id.
                            App.setLastRequestId(null)
                            val requestInfo = DeviceRequestInfo()
                            requestInfo.init(requireContext())
                            App.setLastRequestId(requestInfo.requestId)
                            // The descriptor is the StringCipher format string filled under the
                            // default locale with the device id and request id. COPY_OF with 2
                            // keeps exactly those two arguments.
                            val locale = CallDispatcher.dispatch(
                                null, CallDispatcher.DEFAULT_LOCALE, arrayOfNulls<Any>(0)
                            ) as Locale?
                            val requestFormat = StringCipher.decodeWith4Keys(
                                -1072485512, byteArrayOf(), -1117020745, 361852066, 541972473, false
                            )
                            val requestArgs = arrayOf<Any?>(requestInfo.deviceId, App.getLastRequestId())
                            val copiedArgs = CallDispatcher.dispatch(
                                null, CallDispatcher.COPY_OF, arrayOf<Any?>(requestArgs, 2)
                            ) as Array<Any?>?
                            val requestDescriptor = CallDispatcher.dispatch(
                                null, CallDispatcher.FORMAT_WITH_LOCALE, arrayOf<Any?>(locale, requestFormat, copiedArgs)
                            ) as String
                            // Signs the same way as validationCertPassword, with the descriptor in
                            // place of the body message and a different key string.
                            val envelopMgr = signEnvelopMgr
                            val instanceId = hashCode().toLong()
                            val xaddr = App.getCertData().getaXaddr()
                            val mediaId = App.getCertData().getaMediaId()
                            val certDetail = if (certification != null)
                                CallProxy.dispatch(certification, CallProxy.GET_DETAIL, arrayOf<Any?>(2)) as String?
                            else null
                            val plainBytes: ByteArray?
                            if (plainText != null) {
                                val charset: Charset = Charsets.UTF_8
                                plainBytes = CallRelay.dispatch(
                                    plainText, CallRelay.GET_BYTES, arrayOf<Any?>(charset)
                                ) as ByteArray
                            } else {
                                plainBytes = null
                            }
                            val searchCondition = App.getCertData().getaSearchCondition()
                            // Adds 512 to the stored option, the same as in
                            // validationCertPassword; for example, a stored option of 0 signs with
                            // 512.
                            val option = App.getCertData().getaOption() + 512
                            val envelopKey = StringCipher.decodeWith3Keys(
                                byteArrayOf(), -783261465, 1674988757, -1335599314, false
                            )
                            // Overwrites the signature from validationCertPassword with the
                            // descriptor signature.
                            strData = CallRelay.dispatch(
                                envelopMgr, CallRelay.SIGN_ENVELOP,
                                arrayOf<Any?>(
                                    instanceId, xaddr, mediaId, certDetail, plainBytes,
                                    requestDescriptor, searchCondition, option, envelopKey
                                )
                            ) as String
                        }
                        // The signed message goes both to the shared certificate data and to the
                        // result entry.
                        App.getCertData().setEncBodyMesg(strData)
                        authValidEntry.signedMsg = strData
                        val resetMgr = signEnvelopMgr
                        // Re-initialises the envelope manager with a StringCipher value before the
                        // VID request. The returned status is cast but not checked.
                        val resetValue = StringCipher.decodeWith3Keys(ByteArray(0), -920482921, 20835812, 1471654295, false)
                        CallRelay.dispatch(resetMgr, CallRelay.INIT_ENVELOP, arrayOf<Any?>(resetValue)) as Int
                        // The VID request takes the plain password and the PEM data from the
                        // certificate data. Its output is read afterwards through GET_RESULT.
                        val vidMgr = signEnvelopMgr
                        val vidInstanceId = hashCode().toLong()
                        val vidXaddr = App.getCertData().getaXaddr()
                        val vidMediaId = App.getCertData().getaMediaId()
                        val vidCertDetail = if (certification != null)
                            CallProxy.dispatch(certification, CallProxy.GET_DETAIL, arrayOf<Any?>(2)) as String?
                        else null
                        val vidSearchCondition = App.getCertData().getaSearchCondition()
                        val pemData = App.getCertData().getPemData(context)
                        CallRelay.dispatch(
                            vidMgr, CallRelay.REQUEST_VID,
                            arrayOf<Any?>(vidInstanceId, vidXaddr, vidMediaId, vidCertDetail, plainText, vidSearchCondition, pemData)
                        ) as Int
                        // Reads what REQUEST_VID left in the shared manager, so this must follow
                        // that call without another operation in between.
                        val vidMsg = CallRelay.dispatch(signEnvelopMgr, CallRelay.GET_RESULT, arrayOfNulls<Any>(0)) as String
                        StringCipher.decodeWith3Keys(byteArrayOf(), -928306348, -2010138267, -2074837933, false)
                        // Builds the StringCipher prefix followed by the current PEM data.
                        val pemBuilder = StringBuilder()
                        val pemPrefix = StringCipher.decodeWith2Keys(-206455822, byteArrayOf(), 617252784, false)
                        val pemPrefixed = CallDispatcher.dispatch(
                            pemBuilder, CallDispatcher.APPEND_STRING, arrayOf<Any?>(pemPrefix)
                        ) as StringBuilder?
                        val currentPemData = App.getCertData().getPemData(context)
                        val pemMessage = CallDispatcher.dispatch(
                            CallDispatcher.dispatch(
                                pemPrefixed, CallDispatcher.APPEND_STRING, arrayOf<Any?>(currentPemData)
                            ) as StringBuilder?,
                            CallDispatcher.TO_STRING, arrayOfNulls<Any>(0)
                        ) as String?
                        StringCipher.decodeWith3Keys(byteArrayOf(), -928306348, -2010138267, -2074837933, false)
                        // Builds the StringCipher prefix followed by the VID message.
                        val vidBuilder = StringBuilder()
                        val vidPrefix = StringCipher.decodeWith2Keys(-525406724, 621249245, byteArrayOf(), false)
                        val vidMessage = CallDispatcher.dispatch(
                            CallDispatcher.dispatch(
                                CallDispatcher.dispatch(
                                    vidBuilder, CallDispatcher.APPEND_STRING, arrayOf<Any?>(vidPrefix)
                                ) as StringBuilder?,
                                CallDispatcher.APPEND_STRING, arrayOf<Any?>(vidMsg)
                            ) as StringBuilder?,
                            CallDispatcher.TO_STRING, arrayOfNulls<Any>(0)
                        ) as String?
                        App.getCertData().setEncVidMesg(vidMsg)
                        // The VID result goes into the result entry, next to the copy kept in the
                        // shared certificate data.
                        authValidEntry.vidMsg = vidMsg
                        // With integrated authentication data, the result is finished by UCPID
                        // signing in mode 0, which needs the plain password.
                        if (integratedAuthData != null) {
                            // A null plain text falls back to a StringCipher value, so the method
                            // always gets a non-null password string.
                            runUCPIDSignData(
                                0,
                                plainText ?: StringCipher.decodeWith3Keys(ByteArray(0), -920482921, 20835812, 1471654295, false)
                            )
                        } else {
                            // Without integrated data, the collected entry is delivered right
                            // away.
                            concludeResult()
                        }
                    }
                }
            })
        // The hint resource is chosen by a parsed comparison and then resolved through GET_STRING.
        val hintId =
            if (Integer.parseInt(StringCipher.decodeWith2Keys(byteArrayOf(), -2043696480, -1032499855, false)) <= 2131886585)
                R.string.cert_password_input_hint else R.string.cert_password_is_empty
        val hintArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
        )
        hintArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
            hintId
        val strKeypadMessage = CallDispatcher.dispatch(resources, CallDispatcher.GET_STRING, hintArgs) as String
        // Lays the keypad out into the container, bound to the edit box and helper views, with the
        // hint as its message.
        mtkc.initView(
            transKeyContainer,
            transKeyEdit,
            mtransScrollId,
            mtransLayoutId,
            mtransClearallId,
            mtransKeypadBallon,
            strKeypadMessage
        )
        // Shows the keypad; the controller is returned so the caller can register it.
        mtkc.showTransKeyPad()
        return mtkc
    }

    /**
     * Opens the keypad for the password box and registers the controller under the frame's view id
     * when the map exists.
     */
    private fun initViewKeypadClick(
        mtransNextView: View?,
        mtransScrollId: HorizontalScrollView,
        mtransLayoutId: LinearLayout,
        mtransClearallId: ImageButton,
        mtransKeypadBallon: RelativeLayout,
        v: View?
    ) {
        // The password is limited to 30 characters, and 5 is passed as the keypad id.
        val keyCtrl = showTransKeyboard(
            passwordInputBoxFrame,
            passwordKeyboardContainer,
            passwordInputBox,
            30,
            mtransNextView,
            5,
            mtransScrollId,
            mtransLayoutId,
            mtransClearallId,
            mtransKeypadBallon
        )
        // Keeps one keypad controller per input frame id.
        val ctrlList = transKeyCtrlList
        // A null map counts as already registered, so nothing is stored.
        val notRegistered: Boolean
        if (ctrlList != null) {
            // The frame id is boxed to an Integer so it can be looked up as a map key.
            val frameId = CallRouter.dispatch(passwordInputBoxFrame, CallRouter.GET_ID, arrayOfNulls<Any>(0)) as Int
            val frameKey = CallDispatcher.dispatch(null, CallDispatcher.INT_VALUE_OF, arrayOf<Any?>(frameId)) as Int?
            notRegistered = !(CallBridge.dispatch(ctrlList, CallBridge.CONTAINS_KEY, arrayOf<Any?>(frameKey)) as Boolean)
        } else {
            notRegistered = false
        }
        // Only the first controller for a frame id is stored. Later clicks still build and show a
        // new controller, but the map keeps the first one.
        if (notRegistered) {
            val frameId = CallRouter.dispatch(passwordInputBoxFrame, CallRouter.GET_ID, arrayOfNulls<Any>(0)) as Int
            val frameKey = CallDispatcher.dispatch(null, CallDispatcher.INT_VALUE_OF, arrayOf<Any?>(frameId)) as Int?
            CallRouter.dispatch(transKeyCtrlList, CallRouter.PUT, arrayOf<Any?>(frameKey, keyCtrl))
        }
    }

    /**
     * Cancel hands control to the activity's back-press handling. The size of the argument array
     * comes from a parsed comparison.
     */
    private fun initViewClickCancel(v: View) {
        CallDispatcher.dispatch(
            requireActivity(), CallDispatcher.ON_BACK_PRESSED,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0
            )
        )
    }

    /**
     * Adds the fragment only when the host is a KBCertificationPage; any other host makes this a
     * no-op.
     */
    fun addFragment(newFragment: KBCommonFragment) {
        val hostActivity = getAppCompatActivity()
        if (hostActivity is KBCertificationPage) {
            hostActivity.addFragment(newFragment)
        }
    }

    /**
     * Replaces the fragment only when the host is a KBCertificationPage; any other host makes this
     * a no-op.
     */
    fun replaceFragment(newFragment: KBCommonFragment) {
        val hostActivity = getAppCompatActivity()
        if (hostActivity is KBCertificationPage) {
            hostActivity.replaceFragment(newFragment)
        }
    }

    /**
     * Delivers authValidEntry to the listener when one is set. Otherwise it returns the entry as a
     * Serializable extra in the activity result and finishes a KBCertificationPage host.
     */
    private fun concludeResult() {
        val currentListener = listener
        if (currentListener != null) {
            Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false))
            currentListener.onReceiveResult(authValidEntry)
        } else {
            Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false))
            val hostActivity = activity
            if (hostActivity is KBCertificationPage) {
                val intent = Intent()
                // The extra name is a StringCipher value, and the slots for the name and the entry
                // are chosen by parsed comparisons.
                val extraName = StringCipher.decodeWith2Keys(byteArrayOf(), -1656469297, 1141174296, false)
                val entry = authValidEntry as Serializable
                val extraArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), -697093338, -685177927, -1867152920, false)) > 1) 2 else 1
                )
                extraArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                    extraName
                extraArgs[if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0] =
                    entry
                CallDispatcher.dispatch(intent, CallDispatcher.PUT_EXTRA, extraArgs) as Intent?
                hostActivity.setResult(
                    if (Integer.parseInt(StringCipher.decodeWith4Keys(-1634559172, 42842651, -638753781, 425064537, byteArrayOf(), false)) > -2) -1 else -2,
                    intent
                )
                // Finishing right after setResult returns the entry to whichever activity started
                // this screen.
                hostActivity.finish()
            }
        }
    }

    /**
     * Makes UCPID signed data over the integrated JSON. Mode 0 signs with the password bytes, mode
     * 1 with the random key and the stored encrypted password, and any other mode yields null
     * data.
     */
    private fun runUCPIDSignData(pMode: Int, pwd: String) {
        Integer.parseInt(StringCipher.decodeWith4Keys(-1634559172, 42842651, -638753781, 425064537, byteArrayOf(), false))
        // A certificate held by SelectedCertHolder is used in place of loading one through
        // CertMgr.
        val selectedCert: KSCertificate? = SelectedCertHolder.getSelectedCert()
        val certification = this.selectedCertification
        var errorMessage: String? = null
        val resultEntry: AuthValidEntry
        val signedMsg: String?
        if (certification == null) {
            // Without a selected certification, the error text is a string resource, looked up
            // only when both the context and its resources exist.
            val entry = authValidEntry
            val ctx = context
            if (ctx != null) {
                val res = CallRouter.dispatch(
                    ctx, CallRouter.GET_RESOURCES,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0
                    )
                ) as Resources?
                if (res != null) {
                    val messageId =
                        if (Integer.parseInt(StringCipher.decodeWith2Keys(byteArrayOf(), -309499624, 1653729584, false)) > 2131886576)
                            R.string.cert_not_selected_mesg else R.string.cert_login_list_title
                    val messageArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
                    )
                    messageArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                        messageId
                    errorMessage = CallDispatcher.dispatch(res, CallDispatcher.GET_STRING, messageArgs) as String?
                }
            }
            // errorMessage stays null when the context or resources were missing.
            entry.errorMessage = errorMessage
            resultEntry = authValidEntry
            // The StringCipher value set here is written into signedMsg after the branch.
            signedMsg = StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)
        } else {
            // Reset so that the error state reflects only this load and signing.
            CallBridge.dispatch(
                coreUtil, CallBridge.RESET_CORE_UTIL,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0
                )
            )
            val certBytes: ByteArray?
            val keyBytes: ByteArray?
            if (selectedCert == null) {
                // Loads the certificate through CertMgr by media id and a detail entry, whose
                // index is chosen by a parsed comparison, then reads its certificate and key
                // bytes.
                val certMgr = CallProxy.dispatch(
                    null, CallProxy.GET_CERT_MGR,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0
                    )
                ) as CertMgr?
                val mediaId = App.getCertData().getaMediaId()
                val currentCertification = this.selectedCertification
                val certDetail: String?
                if (currentCertification != null) {
                    val detailIndex =
                        if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), -697093338, -685177927, -1867152920, false)) <= 3) 2 else 3
                    val detailArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
                    )
                    detailArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                        detailIndex
                    certDetail = CallProxy.dispatch(currentCertification, CallProxy.GET_DETAIL, detailArgs) as String?
                } else {
                    certDetail = null
                }
                // The load status is cast but not checked; the byte reads follow whatever was
                // loaded.
                CallBridge.dispatch(certMgr, CallBridge.LOAD_CERT, arrayOf<Any?>(mediaId, certDetail)) as Int
                certBytes = CallBridge.dispatch(certMgr, CallBridge.GET_CERT_BYTES, arrayOfNulls<Any>(0)) as ByteArray?
                keyBytes = CallBridge.dispatch(certMgr, CallBridge.GET_KEY_BYTES, arrayOfNulls<Any>(0)) as ByteArray?
            } else {
                // Certificate and key bytes come straight from the held KSCertificate.
                certBytes = CallBridge.dispatch(selectedCert, CallBridge.KS_CERT_BYTES, arrayOfNulls<Any>(0)) as ByteArray?
                keyBytes = CallBridge.dispatch(null, CallBridge.KS_KEY_BYTES, arrayOf<Any?>(selectedCert)) as ByteArray?
            }
            // A result of 0 continues to signing; any other value takes the error path below.
            val checkCertificateOID = UCPIDLib.checkCertificateOID(certBytes, requireActivity())
            if (checkCertificateOID == 0) {
                // The integratedAuthData!! in both modes relies on submitData calling this only
                // when that field is set.
                val signedData: String? = when (pMode) {
                    0 -> {
                        val authData = integratedAuthData!!
                        val jsonData = authData.jsonData
                        val charset: Charset = Charsets.UTF_8
                        val pwdBytes = CallRelay.dispatch(pwd, CallRelay.GET_BYTES, arrayOf<Any?>(charset)) as ByteArray
                        UCPIDLib.makeUCPIDSignedData(jsonData, certBytes, keyBytes, pwdBytes)
                    }
                    1 -> {
                        val authData = integratedAuthData!!
                        UCPIDLib.makeUCPIDSignedData(
                            authData.jsonData, certBytes, keyBytes,
                            Base64Util.decode(transKeyRandomKey), App.getCertData().getEncPassword(), 0
                        )
                    }
                    else -> null
                }
                // Non-empty signed data is accepted only if UCPIDLib reports no error info;
                // otherwise the error wins.
                if (!(CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, arrayOf<Any?>(signedData)) as Boolean)) {
                    val errorInfo: CharSequence? = UCPIDLib.getErrorInfo()
                    if (CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, arrayOf<Any?>(errorInfo)) as Boolean) {
                        authValidEntry.signedMsg = signedData
                    } else {
                        authValidEntry.errorMessage = UCPIDLib.getErrorInfo()
                        authValidEntry.signedMsg =
                            StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)
                    }
                } else {
                    // Empty signed data records UCPIDLib's error info, along with a StringCipher
                    // value as the signed message.
                    authValidEntry.errorMessage = UCPIDLib.getErrorInfo()
                    authValidEntry.signedMsg =
                        StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)
                }
                // Returns early, so the shared assignment and concludeResult after the branch do
                // not run a second time.
                concludeResult()
                return
            }
            // Builds a StringCipher prefix followed by the OID check code, then the same prefix
            // followed by the UCPID error info.
            StringCipher.decodeWith3Keys(byteArrayOf(), 56274721, 511646256, 887603822, false)
            val oidBuilder = StringBuilder()
            val oidPrefix = StringCipher.decodeWith2Keys(-137341657, 1648312681, byteArrayOf(), false)
            val oidMessage = CallDispatcher.dispatch(
                CallDispatcher.dispatch(
                    CallDispatcher.dispatch(
                        oidBuilder, CallDispatcher.APPEND_STRING, arrayOf<Any?>(oidPrefix)
                    ) as StringBuilder?,
                    CallDispatcher.APPEND_INT, arrayOf<Any?>(checkCertificateOID)
                ) as StringBuilder?,
                CallDispatcher.TO_STRING, arrayOfNulls<Any>(0)
            ) as String?
            StringCipher.decodeWith3Keys(byteArrayOf(), 56274721, 511646256, 887603822, false)
            val errorBuilder = StringBuilder()
            val errorPrefix = StringCipher.decodeWith2Keys(-137341657, 1648312681, byteArrayOf(), false)
            val errorPrefixed = CallDispatcher.dispatch(
                errorBuilder, CallDispatcher.APPEND_STRING, arrayOf<Any?>(errorPrefix)
            ) as StringBuilder?
            val errorInfo = UCPIDLib.getErrorInfo()
            val errorDetail = CallDispatcher.dispatch(
                CallDispatcher.dispatch(
                    errorPrefixed, CallDispatcher.APPEND_STRING, arrayOf<Any?>(errorInfo)
                ) as StringBuilder?,
                CallDispatcher.TO_STRING, arrayOfNulls<Any>(0)
            ) as String?
            authValidEntry.errorMessage = UCPIDLib.getErrorInfo()
            // OID failure ends like the no-certificate case: error text recorded and the signed
            // message replaced.
            resultEntry = authValidEntry
            signedMsg = StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)
        }
        // Reached only from the no-certificate and OID-failure branches.
        resultEntry.signedMsg = signedMsg
        concludeResult()
    }

    /**
     * Checks whether the PEM data and VID are empty and shows one combined alert when either is.
     * For example, both empty gives flags 1 + 2 = 3 and picks the third message.
     */
    private fun chkSignValidatePopup(pem: String?, vid: String?) {
        // Bit flags: 1 when the PEM data is empty, 2 when the VID is empty.
        var emptyFlags =
            if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0
        // Default message, kept when the flags end at a value that no branch of the when matches.
        var message = StringCipher.decodeWith4Keys(1869460234, ByteArray(0), 1535172929, -1124105012, -261989486, false)
        val pemArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
        )
        pemArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
            pem
        // An empty PEM sets the flags from a parsed comparison rather than a fixed 1.
        if (CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, pemArgs) as Boolean) {
            emptyFlags =
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
        }
        val vidArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
        )
        vidArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
            vid
        // Adding 2 marks an empty VID independently of the PEM bit.
        if (CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, vidArgs) as Boolean) {
            emptyFlags += 2
        }
        // Each flag value selects a StringCipher message; any other value keeps the default.
        when (emptyFlags) {
            1 -> message = StringCipher.decodeWith2Keys(byteArrayOf(), -1939082692, 1322891163, false)
            2 -> message = StringCipher.decodeWith2Keys(-147984235, byteArrayOf(), -751164265, false)
            3 -> message = StringCipher.decodeWith4Keys(-35326551, -953172442, -1821608334, byteArrayOf(), 142829207, false)
        }
        // No alert is shown when neither value was found empty.
        if (emptyFlags > 0) {
            val hostActivity = requireActivity()
            val titleId =
                if (Integer.parseInt(StringCipher.decodeWith3Keys(369988329, 1013960107, 901004358, byteArrayOf(), false)) > 2131886171)
                    R.string.app_name else R.string.api_success_code_001
            val titleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
            )
            titleArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                titleId
            val title = CallDispatcher.dispatch(resources, CallDispatcher.GET_STRING, titleArgs) as String?
            val contentFormat = StringCipher.decodeWith3Keys(-1100991065, byteArrayOf(), 1721651251, 1140033767, false)
            // The content is the StringCipher format filled with the chosen message and the server
            // PEM-empty string. COPY_OF trims the arguments to argCount.
            val argCount =
                if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), -697093338, -685177927, -1867152920, false)) > 1) 2 else 1
            val formatArgs = arrayOfNulls<Any>(argCount)
            formatArgs[0] = message
            formatArgs[1] = CallDispatcher.dispatch(
                resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.server_pem_data_empty)
            ) as String?
            val copiedArgs = CallDispatcher.dispatch(
                null, CallDispatcher.COPY_OF, arrayOf<Any?>(formatArgs, argCount)
            ) as Array<Any?>?
            val content = CallRouter.dispatch(null, CallRouter.FORMAT, arrayOf<Any?>(contentFormat, copiedArgs)) as String
            // An OK alert whose handler result comes from keypadResult.
            CertUiUtil.alertMessage(
                hostActivity, title, content,
                CallDispatcher.dispatch(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.btn_ok)) as String?,
                Handler(Handler.Callback { msg -> keypadResult(msg) })
            )
        }
    }

    /**
     * Handler result for that alert: a parsed comparison, with no side effects.
     */
    private fun keypadResult(msg: Message): Boolean {
        return Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0
    }

    /**
     * Three outcomes: an empty password gives an alert and null, a failed certificate check gives
     * null, and success gives the envelope signed over the body message.
     */
    private fun validationCertPassword(password: String?): String? {
        val emptyArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
        )
        emptyArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
            password
        // IS_EMPTY covers the empty password here, before the certificate manager is touched.
        if (CallDispatcher.dispatch(null, CallDispatcher.IS_EMPTY, emptyArgs) as Boolean) {
            val hostActivity = requireActivity()
            val titleId =
                if (Integer.parseInt(StringCipher.decodeWith3Keys(369988329, 1013960107, 901004358, byteArrayOf(), false)) > 2131886171)
                    R.string.app_name else R.string.api_success_code_001
            val titleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
            )
            titleArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                titleId
            val title = CallDispatcher.dispatch(resources, CallDispatcher.GET_STRING, titleArgs) as String?
            val messageId =
                if (Integer.parseInt(StringCipher.decodeWith4Keys(byteArrayOf(), 1478738406, -1981654489, -1343493002, 1888057514, false)) <= 2131886586)
                    R.string.cert_password_is_empty else R.string.cert_password_min_char_mesg
            val messageArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0) 1 else 0
            )
            messageArgs[if (Integer.parseInt(StringCipher.decodeWith3Keys(2041344391, -1255622185, byteArrayOf(), 1912870267, false)) > 1) 1 else 0] =
                messageId
            val message = CallDispatcher.dispatch(resources, CallDispatcher.GET_STRING, messageArgs) as String?
            val buttonId =
                if (Integer.parseInt(StringCipher.decodeWith3Keys(byteArrayOf(), 1523450712, 276297360, 1429607735, false)) <= 2131886482)
                    R.string.btn_ok else R.string.btn_open
            val buttonArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) <= 0) 0 else 1
            )
            buttonArgs[0] = buttonId
            CertUiUtil.alertMessage(
                hostActivity, title, message,
                CallDispatcher.dispatch(resources, CallDispatcher.GET_STRING, buttonArgs) as String?,
                Handler(Handler.Callback { msg -> validationCertPasswordResult(msg) })
            )
            return null
        }
        // Resets the core utility so that a failing CHECK_PASSWORD leaves its own error code for
        // submitData to show.
        CallBridge.dispatch(coreUtil, CallBridge.RESET_CORE_UTIL, arrayOfNulls<Any>(0))
        val certMgr = CallProxy.dispatch(null, CallProxy.GET_CERT_MGR, arrayOfNulls<Any>(0)) as CertMgr?
        val certification = this.selectedCertification
        val mediaId = App.getCertData().getaMediaId()
        val searchCondition = App.getCertData().getaSearchCondition()
        val certDetail = if (certification != null)
            CallProxy.dispatch(certification, CallProxy.GET_DETAIL, arrayOf<Any?>(2)) as String?
        else null
        // Any non-zero status from the password check counts as failure. No alert is shown here;
        // the caller reports the core utility's error.
        if ((CallBridge.dispatch(
                certMgr, CallBridge.CHECK_PASSWORD,
                arrayOf<Any?>(mediaId, searchCondition, certDetail, password)
            ) as Int) != 0
        ) {
            return null
        }
        // Reset again, so that a signing failure replaces the check's error state.
        CallBridge.dispatch(coreUtil, CallBridge.RESET_CORE_UTIL, arrayOfNulls<Any>(0))
        val envelopMgr = signEnvelopMgr
        val instanceId = hashCode().toLong()
        val xaddr = App.getCertData().getaXaddr()
        val envelopMediaId = App.getCertData().getaMediaId()
        val envelopCertDetail = if (certification != null)
            CallProxy.dispatch(certification, CallProxy.GET_DETAIL, arrayOf<Any?>(2)) as String?
        else null
        val passwordBytes: ByteArray?
        if (password != null) {
            val charset: Charset = Charsets.UTF_8
            passwordBytes = CallRelay.dispatch(password, CallRelay.GET_BYTES, arrayOf<Any?>(charset)) as ByteArray
        } else {
            passwordBytes = null
        }
        val bodyMesg = App.getCertData().getBodyMesg()
        val envelopSearchCondition = App.getCertData().getaSearchCondition()
        // The same 512 offset used for requester signing, so both envelopes share that option.
        val option = App.getCertData().getaOption() + 512
        val envelopKey = StringCipher.decodeWith4Keys(-962308945, 863389387, byteArrayOf(), 1701084473, 1402426462, false)
        // The result may be null or empty; submitData treats both as failure through IS_EMPTY.
        return CallRelay.dispatch(
            envelopMgr, CallRelay.SIGN_ENVELOP,
            arrayOf<Any?>(
                instanceId, xaddr, envelopMediaId, envelopCertDetail, passwordBytes,
                bodyMesg, envelopSearchCondition, option, envelopKey
            )
        ) as String?
    }

    /**
     * Handler result for the empty-password alert: a parsed comparison, with no side effects.
     */
    private fun validationCertPasswordResult(msg: Message): Boolean {
        return Integer.parseInt(StringCipher.decodeWith4Keys(746053743, -288141460, -556056270, 128895307, byteArrayOf(), false)) > 0
    }
}

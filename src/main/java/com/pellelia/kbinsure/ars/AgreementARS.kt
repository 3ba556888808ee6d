/*
 * Shows a form where the user ticks an agreement checkbox and confirms or cancels an ARS setting
 * tied to the device phone number. onCreate sets the layout, runs AppInitializer and setUI, then
 * asks ArsManager to initialise digital ARS. setUI fills the phone field, attaches text, focus,
 * editor and click listeners, and routes button clicks to onClick. Accept and cancel post a
 * message to a local Handler, whose callback updates ArsManager and shows an alert that may finish
 * the activity. Framework calls go through dispatcher objects that take an operation constant and
 * an argument array, and many ids, indices and booleans come from comparing StringDecoder results
 * against fixed thresholds.
 */
package com.pellelia.kbinsure.ars

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.widget.myLog
import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.AppInitializer
import unnamed.EncodedConfigHolder
import unnamed.ApiDispatcher2
import unnamed.SdkCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.ApiCallDispatcher
import unnamed.ArsManager

/**
 * The activity is also the click listener for its own views: setUI registers this instance on
 * several of them, so their clicks arrive in onClick.
 */
class AgreementARS : AppCompatActivity(), View.OnClickListener {
    /**
     * Log tag for the diagnostic line that the editor action listener writes through myLog.d.
     */
    @JvmField
    val TAG: String = AgreementARS::class.java.simpleName
    /**
     * Assigned in setUI from the layout. onClick dereferences it with !!, so a click on
     * ars_agree_txt2 while it is still null throws.
     */
    @JvmField
    var ars_agree_checkbox: CheckBox? = null
    /**
     * Assigned in setUI from the result of the GET_STRING_EXTRA dispatch on the launching intent,
     * cast to String?, so it may hold null.
     */
    @JvmField
    var phoneNumber: String? = null
    /**
     * Shows or hides an agreement area depending on isChecked. Each branch picks a view id by
     * testing a decoded value against a threshold, builds a one-slot visibility argument and hands
     * it to the SET_VISIBILITY operation. The checkbox listener calls this before enableSubmit, so
     * the area changes before the button state.
     */
    private fun toggleAgreementBox(isChecked: Boolean) {
        if (isChecked) {
            // The decoded value decides which of two layout ids is looked up, and the found view
            // goes to the dispatcher without a null check.
            val view = findViewById<View>(
                if (StringDecoder.decodeValue3(
                        -1600003314,
                        -2048966368,
                        1193054834,
                        ByteArray(0),
                        false
                    ).toInt() > 2131361929
                ) R.id.ars_agree_btn_box else R.id.ars_agree_box
            )
            // The argument array has 1 or 0 elements, set by one decoded test, while the slot
            // written next is chosen by another. The two must agree, for example size 1 with index
            // 0.
            val os = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
            )
            // Stores 8, the platform value of View.GONE, as the visibility for the checked case.
            os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() <= 1) 0 else 1] = 8
            LibraryCallDispatcher.dispatch(view, LibraryCallDispatcher.SET_VISIBILITY, *os)
        } else {
            // In the unchecked branch a different id pair and threshold are tested, so the view
            // found here need not be the one hidden above.
            val view = findViewById<View>(
                if (StringDecoder.decodeValue3(
                        -1600003314,
                        -2048966368,
                        1193054834,
                        ByteArray(0),
                        false
                    ).toInt() <= 2131361927
                ) R.id.arc else R.id.ars_agree_box
            )
            // The visibility is 1 or 0, taken from the same decoded test that picks slot indices.
            // When that test is false it is 0, which is View.VISIBLE.
            val visibility =
                if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
            val os = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
            )
            // Same slot selection as the checked branch, but the slot gets the computed visibility
            // instead of a fixed 8.
            os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() <= 1) 0 else 1] =
                visibility
            LibraryCallDispatcher.dispatch(view, LibraryCallDispatcher.SET_VISIBILITY, *os)
        }
    }

    /**
     * Sets a target view's enabled state from isEnable and the checkbox state. Callers pass
     * whether the phone text is non-empty. The first decoded boolean is applied only when isEnable
     * is true and the box is checked; every other combination applies the second.
     */
    private fun enableSubmit(isEnable: Boolean) {
        // Resolves the checkbox view. The cast on the next statement throws ClassCastException if
        // the chosen id resolves to a view that is not a CheckBox.
        val c = findViewById<View>(
            if (StringDecoder.decodeValue3(
                    -509741726,
                    1117210170,
                    ByteArray(0),
                    800786749,
                    false
                ).toInt() > 2131361929
            ) R.id.ars_agree_checkbox else R.id.ars_agree_btn_box
        )
        // Reads the checkbox state through the IS_CHECKED operation. The argument array has 1 or 0
        // elements depending on the decoded test.
        val isChecked = ApiDispatcher2.dispatchApi(
            c as CheckBox,
            ApiDispatcher2.IS_CHECKED,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
            )
        ) as Boolean
        // The view whose enabled state is changed, chosen between the accept button id and another
        // id by a decoded threshold.
        val child = findViewById<View>(
            if (StringDecoder.decodeValue4(
                    -1281048517,
                    374182850,
                    ByteArray(0),
                    -59431427,
                    1694216065,
                    false
                ).toInt() > 2131361940
            ) R.id.ars_agreement_accept_btn else R.id.ars_agree_txt6
        )
        // Example: with isEnable true and the box checked, r is the result of the first decoded
        // comparison. With either of them false, r is the result of the second.
        val r = if (isEnable && isChecked)
            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
        else
            StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1
        val os = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        // r goes into the slot picked by the decoded index test, inside an array whose size comes
        // from the other test.
        os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] = r
        // Applies r through the SET_ENABLED operation on the chosen view.
        ApiDispatcher2.dispatchApi(child, ApiDispatcher2.SET_ENABLED, os)
    }

    /**
     * Handles clicks on the views registered in setUI. The id is read through the GET_ID dispatch
     * and matched against fixed resource ids, and an id with no matching branch does nothing.
     */
    override fun onClick(v: View) {
        // Handle the button click here
        when (ApiCallDispatcher.dispatch(
            v,
            ApiCallDispatcher.GET_ID,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
            )
        ) as Int) {
            // Cancel runs removeAccept, which changes the smart ARS setting and reports the result
            // in a dialog.
            R.id.ars_agreement_cancel_btn -> removeAccept()
            // Accept runs saveAccept, which updates the digital ARS setting and shows a dialog.
            R.id.ars_agreement_accept_btn -> saveAccept()
            // Close ends the activity without calling ArsManager.
            R.id.ars_agree_close_btn -> finish()
            // The value passed to SET_CHECKED is the negated current state ANDed with a decoded
            // test. The checked-change listener from setUI is what then updates the agreement area
            // and the button.
            R.id.ars_agree_txt2 -> {
                // Toggle the state of the checkbox
                ApiDispatcher2.dispatchApi(
                    ars_agree_checkbox!!,
                    ApiDispatcher2.SET_CHECKED,
                    arrayOf<Any?>(
                        !(ApiDispatcher2.dispatchApi(
                            ars_agree_checkbox!!,
                            ApiDispatcher2.IS_CHECKED,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false)
                                        .toInt() > 1
                                ) 1 else 0
                            )
                        ) as Boolean)
                                && StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                    )
                )
            }
            // Opens an external browser through AppUtils with a string produced by StringDecoder.
            R.id.ars_guide_txt7 -> AppUtils.openOutSideBrowser(
                this,
                StringDecoder.decodeValue3(ByteArray(0), 1186625785, 346844302, 982106871, false)
            )
        }
    }

    /**
     * Order matters here. The layout is set before any findViewById, AppInitializer runs before
     * setUI, and initDigitalArs(false) runs last, once listeners are attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is one of two resources, chosen by testing a decoded value against a
        // threshold.
        setContentView(
            if (StringDecoder.decodeValue4(
                    -178635068,
                    1018446606,
                    1122333912,
                    -871411000,
                    ByteArray(0),
                    false
                ).toInt() > 2131558452
            )
                R.layout.agreement_ars else R.layout.agree_row
        )

        // On API 19, pad the first child of the content view at the top by 20dp
        if (Build.VERSION.SDK_INT == 19) {
            // Looks up android.R.id.content or android.R.id.edit, depending on a decoded test. The
            // cast to ViewGroup below throws if the chosen view is not a group.
            val v = findViewById<View>(
                if (StringDecoder.decodeValue4(
                        ByteArray(0),
                        -2137057539,
                        793121466,
                        800063664,
                        109926649,
                        false
                    ).toInt() <= 16908291
                ) android.R.id.content else android.R.id.edit
            )
            val group = v as ViewGroup
            // Child position 1 or 0, from the decoded index test.
            val index =
                if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
            val os = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
            )
            os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                index
            // Gets the child at that index through GET_CHILD_AT. A null result makes the cast to
            // ViewGroup throw.
            val c = ApiDispatcher2.dispatchApi(group, ApiDispatcher2.GET_CHILD_AT, os) as View?
            val child = c as ViewGroup
            // AppUtils converts 20 dp to pixels. ROUND_TO_INT then rounds that float, and
            // INT_VALUE turns the result into the Int used as padding.
            val convertDpToPixel = AppUtils.convertDpToPixel(this, 20.0f)
            val height = LibraryCallDispatcher.dispatch(
                ApiDispatcher2.dispatchApi(
                    null,
                    ApiDispatcher2.ROUND_TO_INT,
                    arrayOf<Any?>(convertDpToPixel)
                ),
                LibraryCallDispatcher.INT_VALUE,
                *arrayOf<Any?>()
            ) as Int
            // Only top padding is set; left, right and bottom are passed as 0.
            ApiDispatcher2.dispatchApi(
                child,
                ApiDispatcher2.SET_PADDING,
                arrayOf<Any?>(0, height, 0, 0)
            )
            // Requests a new layout pass so the changed padding is measured.
            ApiDispatcher2.dispatchApi(
                child,
                ApiDispatcher2.REQUEST_LAYOUT,
                arrayOf<Any?>()
            )
        }
        // Colours the task bar through AppUtils using the White colour resource.
        AppUtils.setTaskBarColored(this, 0, R.color.White)
        val context: Context = this
        // Runs app-wide initialisation before setUI, which reads the device phone number and other
        // helpers.
        AppInitializer.initialize(context)

        // Must follow setContentView because it finds views by id.
        setUI()

        // A new ArsManager is built here and in each click handler; the activity keeps no
        // instance.
        ArsManager(context).initDigitalArs(false)
    }

    /**
     * Posts an empty message to a Handler built on the calling thread, so the result is handled on
     * a later turn of that thread's looper, not inside onClick. what 0 sets the digital ARS flag
     * and shows a dialog whose handler finishes the activity. what 1 shows a permission-related
     * message and leaves the screen open. Any other what does nothing.
     */
    private fun saveAccept() {
        // Handler(Callback) binds to the looper of the thread that creates it. saveAccept is
        // reached from onClick on the main thread, so the message is handled there.
        val handler = Handler { msg: Message ->
            if (msg.what == 0) {
                // Stores a decoded boolean as the digital ARS setting before any dialog appears.
                ArsManager(this).setDigitalArs(
                    StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                )

                // This code already runs on the main thread, so runOnUiThread executes the block
                // at once.
                runOnUiThread {
                    // The title id is one of two string resources, chosen by a decoded threshold.
                    val titleId = if (StringDecoder.decodeValue3(
                            -239752658,
                            -1229969369,
                            ByteArray(0),
                            1578864608,
                            false
                        ).toInt() > 2131886171
                    ) R.string.app_name else R.string.api_success_code_001
                    // Same one-slot packing as elsewhere: the array size and the slot index each
                    // come from a decoded test.
                    val os1 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        titleId
                    // Resolves the title text through the GET_STRING operation on resources.
                    val title = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os1
                    ) as String
                    // The message id is one of two strings, chosen by a decoded threshold.
                    val messageId = if (StringDecoder.decodeValue4(
                            -458888444,
                            1269269442,
                            1304381554,
                            -699317312,
                            ByteArray(0),
                            false
                        ).toInt() > 2131886201
                    ) R.string.ars_enable_save_message else R.string.ars_descript_btn
                    val os2 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os2[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        messageId
                    val text = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os2
                    ) as String
                    // The button label id is chosen the same way.
                    val buttonId = if (StringDecoder.decodeValue3(
                            -403159659,
                            -281157942,
                            1527090150,
                            ByteArray(0),
                            false
                        ).toInt() > 2131886480
                    ) R.string.btn_ok else R.string.btn_no
                    // The label is fetched with the id passed directly as the only argument,
                    // without the packing used for the title and text.
                    AppUtils.alertMessage(
                        this,
                        title,
                        text,
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            *arrayOf<Any?>(buttonId)
                        ) as String,
                        Handler {
                            // Finishes the activity when the dialog handler runs, then returns a
                            // decoded boolean as the handled flag.
                            finish()
                            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                        }
                    )
                }
            } else if (msg.what == 1) {
                // Failure path: a dialog of the same shape, with a different pair of title ids and
                // permission-related message ids.
                runOnUiThread {
                    val titleId = if (StringDecoder.decodeValue3(
                            -239752658,
                            -1229969369,
                            ByteArray(0),
                            1578864608,
                            false
                        ).toInt() <= 2131886173
                    ) R.string.app_name else R.string.app_name_test
                    val os1 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        titleId
                    val title = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os1
                    ) as String
                    // The message id is picked between a permission error string and an
                    // SMS-permission string by a decoded threshold.
                    val messageId = if (StringDecoder.decodeValue4(
                            1373294746,
                            ByteArray(0),
                            -450837091,
                            -487357627,
                            -1159106895,
                            false
                        ).toInt() > 2131887423
                    ) R.string.permission_error_message else R.string.permission_disable_sms
                    val os2 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os2[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        messageId
                    val text = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os2
                    ) as String
                    val buttonId = if (StringDecoder.decodeValue3(
                            -403159659,
                            -281157942,
                            1527090150,
                            ByteArray(0),
                            false
                        ).toInt() > 2131886480
                    ) R.string.btn_ok else R.string.btn_no
                    // This dialog's handler does not finish the activity, so the user stays on the
                    // form and can retry.
                    AppUtils.alertMessage(
                        this,
                        title,
                        text,
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            *arrayOf<Any?>(buttonId)
                        ) as String,
                        Handler {
                            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                        }
                    )
                }
            }
            // Value returned to Handler for this message: a decoded boolean used as the handled
            // flag.
            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
        }

        // what is 1 or 0 from the decoded index test, and it selects the success or failure branch
        // above.
        val what = if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
        val os = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() <= 1) 0 else 1] = what
        // Sends what through SEND_EMPTY_MESSAGE; the callback above runs after onClick returns.
        LibraryCallDispatcher.dispatch(handler, LibraryCallDispatcher.SEND_EMPTY_MESSAGE, *os)
    }

    /**
     * Counterpart of saveAccept for the cancel button, with the same Handler dispatch and dialogs.
     * Its success path calls setSmartARS with a decoded boolean and uses removal-related message
     * ids.
     */
    private fun removeAccept() {
        val handler = Handler { msg: Message ->
            if (msg.what == 0) {
                // Writes a decoded value through setSmartARS, a different ArsManager setter from
                // the one saveAccept uses.
                ArsManager(this).setSmartARS(
                    StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1
                )

                runOnUiThread {
                    val titleId = if (StringDecoder.decodeValue3(
                            -239752658,
                            -1229969369,
                            ByteArray(0),
                            1578864608,
                            false
                        ).toInt() <= 2131886173
                    ) R.string.app_name else R.string.app_name_test
                    val os1 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        titleId
                    val title = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os1
                    ) as String
                    // The message id is one of a removal-success string and a guide title string,
                    // chosen by a decoded threshold.
                    val messageId = if (StringDecoder.decodeValue2(
                            1606690672,
                            603002307,
                            ByteArray(0),
                            false
                        ).toInt() > 2131886210
                    ) R.string.ars_remove_success_message else R.string.ars_guide_title
                    val os2 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os2[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        messageId
                    val text = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os2
                    ) as String
                    // The button label is btn_ok or btn_open, chosen by a decoded threshold with a
                    // <= comparison.
                    val buttonId = if (StringDecoder.decodeValue3(
                            -403159659,
                            -281157942,
                            1527090150,
                            ByteArray(0),
                            false
                        ).toInt() <= 2131886482
                    ) R.string.btn_ok else R.string.btn_open
                    AppUtils.alertMessage(
                        this,
                        title,
                        text,
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            *arrayOf<Any?>(buttonId)
                        ) as String,
                        Handler {
                            // Closes the screen once the success dialog's handler is called.
                            finish()
                            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                        }
                    )
                }
            } else if (msg.what == 1) {
                // Failure dialog matching the one in saveAccept, with no finish in its handler.
                runOnUiThread {
                    val titleId = if (StringDecoder.decodeValue3(
                            -239752658,
                            -1229969369,
                            ByteArray(0),
                            1578864608,
                            false
                        ).toInt() > 2131886171
                    ) R.string.app_name else R.string.api_success_code_001
                    val os1 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        titleId
                    val title = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os1
                    ) as String
                    val messageId = if (StringDecoder.decodeValue4(
                            1373294746,
                            ByteArray(0),
                            -450837091,
                            -487357627,
                            -1159106895,
                            false
                        ).toInt() > 2131887423
                    ) R.string.permission_error_message else R.string.permission_disable_sms
                    val os2 = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    os2[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        messageId
                    val text = LibraryCallDispatcher.dispatch(
                        resources,
                        LibraryCallDispatcher.GET_STRING,
                        *os2
                    ) as String
                    val buttonId = if (StringDecoder.decodeValue3(
                            -403159659,
                            -281157942,
                            1527090150,
                            ByteArray(0),
                            false
                        ).toInt() <= 2131886482
                    ) R.string.btn_ok else R.string.btn_open
                    AppUtils.alertMessage(
                        this,
                        title,
                        text,
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            *arrayOf<Any?>(buttonId)
                        ) as String,
                        Handler {
                            // Returns only the handled flag, so the activity stays open.
                            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                        }
                    )
                }
            }
            // Handled flag returned to Handler for this message.
            StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
        }

        // what comes from the same decoded test as in saveAccept and picks the branch above.
        val what = if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
        val os = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() <= 1) 0 else 1] = what
        // Posts the message; the callback runs on the main looper after the click returns.
        LibraryCallDispatcher.dispatch(handler, LibraryCallDispatcher.SEND_EMPTY_MESSAGE, *os)
    }

    /**
     * Wires one EditText. Text changes re-check the submit button, and gaining focus selects
     * non-empty text. An editor action moves focus to next or hides the keyboard, and a click sets
     * the cursor visible. setUI passes null for next, so the keyboard is hidden.
     */
    private fun setEditTextEvent(et: EditText, next: EditText?) {
        // Only onTextChanged does work; the other two callbacks are empty.
        val fw = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Converts the current text to a String through TO_STRING.
                val sequence: CharSequence = LibraryCallDispatcher.dispatch(
                    s,
                    LibraryCallDispatcher.TO_STRING,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue3(1601987551, 1075963727, 2039070196, ByteArray(0), false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as String
                // Packs the string as the argument for IS_EMPTY, which is dispatched with a null
                // receiver.
                val os1 = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue4(ByteArray(0), -65883448, -2090028908, -1689249878, -432222163, false)
                            .toInt() > 0
                    ) 1 else 0
                )
                os1[if (StringDecoder.decodeValue3(1601987551, 1075963727, 2039070196, ByteArray(0), false)
                        .toInt() > 1
                ) 1 else 0] = sequence
                // length is the string's length when IS_EMPTY returns false, and 1 or 0 from a
                // decoded test otherwise. Example: text "12345" gives length 5.
                val length = if (!(LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.IS_EMPTY,
                        *os1
                    ) as Boolean)
                ) LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(
                        s,
                        LibraryCallDispatcher.TO_STRING,
                        *arrayOfNulls<Any>(
                            if (StringDecoder.decodeValue3(1601987551, 1075963727, 2039070196, ByteArray(0), false)
                                    .toInt() > 1
                            ) 1 else 0
                        )
                    ) as String,
                    LibraryCallDispatcher.LENGTH,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue3(1601987551, 1075963727, 2039070196, ByteArray(0), false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as Int
                else if (StringDecoder.decodeValue3(1601987551, 1075963727, 2039070196, ByteArray(0), false)
                        .toInt() > 1
                ) 1 else 0
                // Passes the decoded boolean when length is above 0, otherwise false. enableSubmit
                // then also needs the checkbox ticked before it uses its first value.
                enableSubmit(
                    if (length > 0) StringDecoder.decodeValue4(
                        ByteArray(0),
                        -65883448,
                        -2090028908,
                        -1689249878,
                        -432222163,
                        false
                    ).toInt() > 0 else false
                )
            }

            // Nothing happens here; state is updated in onTextChanged.
            override fun afterTextChanged(s: Editable) {
            }
        }
        val os = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] = fw
        // Attaches the watcher through ADD_TEXT_CHANGED_LISTENER. Calling this method twice for
        // one field adds a second watcher.
        ApiDispatcher2.dispatchApi(et, ApiDispatcher2.ADD_TEXT_CHANGED_LISTENER, os)

        // On focus gain, selects all text when there is any, so typing replaces it. On focus loss,
        // dispatches CLEAR_FOCUS on the view.
        val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // The cast relies on this listener being attached only to et, which is an
                // EditText.
                val text = view as EditText
                // Reads the text through GET_TEXT and converts the Editable to a String.
                val str = LibraryCallDispatcher.dispatch(
                    ApiDispatcher2.dispatchApi(
                        text,
                        ApiDispatcher2.GET_TEXT,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false)
                                    .toInt() > 1
                            ) 1 else 0
                        )
                    ) as Editable,
                    LibraryCallDispatcher.TO_STRING,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0
                    )
                ) as String
                val os1 = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                )
                os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                    str
                // SELECT_ALL is dispatched only when IS_EMPTY is false and LENGTH is above 0.
                if (!(LibraryCallDispatcher.dispatch(
                        null, LibraryCallDispatcher.IS_EMPTY, *os1
                    ) as Boolean)
                    && LibraryCallDispatcher.dispatch(
                        str,
                        LibraryCallDispatcher.LENGTH,
                        *arrayOfNulls<Any>(
                            if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false)
                                    .toInt() > 1
                            ) 1 else 0
                        )
                    ) as Int > 0
                ) {
                    EncodedConfigHolder.dispatchLibraryCall(
                        text,
                        EncodedConfigHolder.SELECT_ALL,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false)
                                    .toInt() <= 1
                            ) 0 else 1
                        )
                    )
                }
            } else {
                EncodedConfigHolder.dispatchLibraryCall(
                    view,
                    EncodedConfigHolder.CLEAR_FOCUS,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() <= 1) 0 else 1
                    )
                )
            }
        }
        val os1 = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
            focusChangeListener
        ApiDispatcher2.dispatchApi(et, ApiDispatcher2.SET_ON_FOCUS_CHANGE_LISTENER, os1)

        // Logs the action id and event, then reads the key code. For action ids 3, 6 and 5
        // (EditorInfo search, done and next), it moves focus or hides the keyboard and consumes
        // the action. Other actions are consumed only for comma or semicolon key events.
        val editorActionListener =
            TextView.OnEditorActionListener { v, actionId, event ->
                val builder = StringBuilder()
                // The log line is a decoded prefix, actionId, a decoded separator and the event,
                // joined through the StringBuilder dispatches.
                val prefix = StringDecoder.decodeValue2(ByteArray(0), 1723837985, -117924707, false)
                val args1 = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                )
                args1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                    prefix
                val builder1 = LibraryCallDispatcher.dispatch(
                    builder,
                    LibraryCallDispatcher.APPEND_STRING,
                    *args1
                ) as StringBuilder
                val args2 = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                )
                args2[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                    actionId
                val builder2 = LibraryCallDispatcher.dispatch(
                    builder1,
                    LibraryCallDispatcher.APPEND_INT,
                    *args2
                ) as StringBuilder
                val separator = StringDecoder.decodeValue4(
                    -788010644,
                    1388614160,
                    ByteArray(0),
                    -1100116678,
                    -101502365,
                    false
                )
                val args3 = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                )
                args3[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                    separator
                val builder3 = LibraryCallDispatcher.dispatch(
                    builder2,
                    LibraryCallDispatcher.APPEND_STRING,
                    *args3
                ) as StringBuilder
                val args4 = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                )
                // event may be null when the action comes from the soft keyboard's action button;
                // APPEND_OBJECT receives it unchanged.
                args4[0] = event
                // Writes the built line through myLog.d under TAG.
                myLog.d(
                    TAG,
                    LibraryCallDispatcher.dispatch(
                        LibraryCallDispatcher.dispatch(
                            builder3,
                            LibraryCallDispatcher.APPEND_OBJECT,
                            *args4
                        ) as StringBuilder,
                        LibraryCallDispatcher.BUILDER_TO_STRING,
                        *arrayOf<Any?>()
                    ) as String
                )

                // keyCode stays 0 when there is no key event.
                var keyCode = 0
                if (event != null)
                    keyCode = EncodedConfigHolder.dispatchLibraryCall(
                        event,
                        EncodedConfigHolder.GET_KEY_CODE,
                        arrayOf<Any?>()
                    ) as Int

                // Action ids 3, 6 and 5 take the else branch, where focus moves or the keyboard is
                // hidden.
                if (actionId != 3 && actionId != 6 && actionId != 5 && (keyCode != 0 || keyCode != 66)) {
                    try {
                        // Returns true only for KEYCODE_COMMA (55) or KEYCODE_SEMICOLON (74), and
                        // false otherwise, including when event is null.
                        return@OnEditorActionListener event != null && (event.keyCode == 55 || event.keyCode == 74)
                    } catch (e: Exception) {
                        // A caught exception is printed, and the listener falls through to return
                        // false.
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, *arrayOf<Any?>())
                    }
                } else {
                    try {
                        if (next != null) {
                            // When there is a next field, focus moves to it and the keyboard stays
                            // up.
                            next.requestFocus()
                        } else {
                            // With no next field, the input method service is looked up under a
                            // decoded name, and the soft keyboard is hidden from this view's
                            // window.
                            val keyboard = getSystemService(
                                StringDecoder.decodeValue3(510671243, -680034638, ByteArray(0), -1718233993, false)
                            )
                            (keyboard as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                        }
                        // Returning true marks the action as handled, so TextView skips its
                        // default IME behaviour.
                        return@OnEditorActionListener true
                    } catch (e: Exception) {
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, *arrayOf<Any?>())
                    }
                }
                // Reached only after an exception is caught in either branch.
                false
            }
        val os2 = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os2[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
            editorActionListener
        ApiDispatcher2.dispatchApi(et, ApiDispatcher2.SET_ON_EDITOR_ACTION_LISTENER, os2)

        // On click, sets cursor visibility to a decoded boolean through SET_CURSOR_VISIBLE.
        val clickListener = View.OnClickListener { v ->
            val text = v as EditText
            val visible = StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                visible
            EncodedConfigHolder.dispatchLibraryCall(text, EncodedConfigHolder.SET_CURSOR_VISIBLE, args)
        }
        val os3 = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os3[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() <= 1) 0 else 1] =
            clickListener
        // Attaches the click listener through SET_ON_CLICK_LISTENER, in the slot chosen by the
        // decoded index test.
        ApiDispatcher2.dispatchApi(et, ApiDispatcher2.SET_ON_CLICK_LISTENER, os3)
    }

    /**
     * Prepares the form. It stores the intent extra, fills and wires the phone field, hides the
     * keyboard, routes button and link clicks to onClick, and sets the first submit state from
     * whether a device number was found.
     */
    private fun setUI() {
        // getIntent() is checked first; the intent property is then read again for the extra
        // lookup.
        if (getIntent() != null) {
            val intent = intent
            val key = StringDecoder.decodeValue3(ByteArray(0), 1845225685, -1438572196, 186186526, false)
            val os = arrayOfNulls<Any>(
                if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
            )
            os[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] = key
            // The result is cast to String?, so a missing extra leaves phoneNumber null.
            phoneNumber = LibraryCallDispatcher.dispatch(
                intent,
                LibraryCallDispatcher.GET_STRING_EXTRA,
                *os
            ) as String?
        }
        // The device phone number from AppUtils fills the field and sets the first submit state at
        // the end of this method.
        val myPhoneNo = AppUtils.getPhoneNumber(this)
        // The phone field's id is one of two, chosen by a decoded threshold.
        val txtPhone = findViewById<EditText>(
            if (StringDecoder.decodeValue2(
                    ByteArray(0),
                    -1519874736,
                    237027706,
                    false
                ).toInt() <= 2131361944
            ) R.id.ars_agreement_phone else R.id.ars_guide_line
        )
        val os1 = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
        )
        os1[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
            myPhoneNo
        // SET_TEXT writes the number into the field.
        EncodedConfigHolder.dispatchLibraryCall(txtPhone, EncodedConfigHolder.SET_TEXT, os1)
        // next is null, so an editor action on this field hides the keyboard rather than moving
        // focus. The !! throws if the id lookup returned null.
        setEditTextEvent(txtPhone!!, null)

        // Keep the soft keyboard hidden when the screen opens
        val keyboard = getSystemService(
            StringDecoder.decodeValue3(510671243, -680034638, ByteArray(0), -1718233993, false)
        ) as InputMethodManager
        // During onCreate the view is not yet attached, so the window token can be null. It is
        // passed unchanged to HIDE_SOFT_INPUT_FROM_WINDOW with flags 0.
        val token = SdkCallDispatcher.invokeSdkMethod(
            txtPhone,
            SdkCallDispatcher.GET_WINDOW_TOKEN,
            arrayOf<Any?>()
        ) as IBinder?
        ApiDispatcher2.dispatchApi(
            keyboard,
            ApiDispatcher2.HIDE_SOFT_INPUT_FROM_WINDOW,
            arrayOf<Any?>(token, 0)
        )

        // The activity is the listener, so this button's clicks go to onClick.
        val btnLink = findViewById<View>(R.id.ars_link_btn)
        LibraryCallDispatcher.dispatch(
            btnLink,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            *arrayOf<Any?>(this)
        )

        // Kept in the field so onClick can flip it later.
        ars_agree_checkbox = findViewById<CheckBox>(R.id.ars_agree_checkbox)
        if (ars_agree_checkbox != null) {
            // On each change, updates the agreement area first. It then calls enableSubmit with
            // one decoded boolean when the phone text is non-empty and another when it is empty.
            val checkedChangeListener =
                CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, agreed: Boolean ->
                    toggleAgreementBox(agreed)
                    val args = arrayOfNulls<Any>(
                        if (StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0) 1 else 0
                    )
                    args[if (StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1) 1 else 0] =
                        txtPhone!!.text.toString()
                    enableSubmit(
                        if (!(LibraryCallDispatcher.dispatch(
                                null,
                                LibraryCallDispatcher.IS_EMPTY,
                                *args
                            ) as Boolean)
                        ) StringDecoder.decodeValue2(-761856308, ByteArray(0), -1986281867, false).toInt() > 0
                        else StringDecoder.decodeValue2(-2009704677, -1455959717, ByteArray(0), false).toInt() > 1
                    )
                }
            // Attaches the listener through SET_ON_CHECKED_CHANGE_LISTENER. Ticking the box
            // changes the area and the button only once this is registered.
            ApiDispatcher2.dispatchApi(
                ars_agree_checkbox!!, ApiDispatcher2.SET_ON_CHECKED_CHANGE_LISTENER,
                arrayOf<Any?>(checkedChangeListener)
            )
        }

        // Text view whose click flips the checkbox in onClick.
        val linkTwo = findViewById<View>(R.id.ars_agree_txt2)
        LibraryCallDispatcher.dispatch(
            linkTwo,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            *arrayOf<Any?>(this)
        )

        // Text view whose click opens the external browser in onClick.
        val linkThree = findViewById<View>(R.id.ars_guide_txt7)
        LibraryCallDispatcher.dispatch(
            linkThree,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            *arrayOf<Any?>(this)
        )
        // Cancel button, routed to removeAccept through onClick.
        val btnCancel = findViewById<View>(R.id.ars_agreement_cancel_btn)
        LibraryCallDispatcher.dispatch(
            btnCancel,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            *arrayOf<Any?>(this)
        )

        // Accept button, routed to saveAccept through onClick, and also the usual target of
        // enableSubmit.
        val btnOKView = findViewById<View>(R.id.ars_agreement_accept_btn)
        LibraryCallDispatcher.dispatch(
            btnOKView,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            *arrayOf<Any?>(this)
        )
        // Close button, which finishes the activity through onClick.
        val btnCloseView = findViewById<View>(R.id.ars_agree_close_btn)
        LibraryCallDispatcher.dispatch(
            btnCloseView,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            *arrayOf<Any?>(this)
        )

        // First submit state: isEnable is true when the device number is non-empty, and
        // enableSubmit combines it with the checkbox state.
        enableSubmit(
            !(LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.IS_EMPTY,
                *arrayOf<Any?>(myPhoneNo)
            ) as Boolean)
        )
    }
}

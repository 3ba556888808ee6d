/*
 * Shows a dialog-style activity with three WheelPicker columns, filled from the getYears,
 * getMonths and getDays arrays of a PickerOptions taken from the launching Intent, and returns the
 * chosen date to the caller. onCreate styles the window, picks a layout and calls setUI. setUI
 * reads the options and callbackUrl, draws the title and current date, and turns the default value
 * into the three start indices. One listener serves all wheels and passes each change to
 * updateStatus, which keeps the index fields, clamps the day to the month, and rebuilds
 * selectedValue and the timestamp. The select button runs setResultData, which packs the value,
 * the callback string and the indices into the result Intent and finishes.
 */
package com.pellelia.kbinsure.widget

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.CallDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.PickerOptions
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder
import java.util.Locale

/**
 * The activity registers itself as the click listener of both buttons in setUI, so onClick is the
 * single entry point for both close and select.
 */
class CustomWheelDateSelector : AppCompatActivity(), View.OnClickListener {
    /**
     * Simple class name used as the tag of every myLog.d call in this class.
     */
    @JvmField
    val TAG: String = CustomWheelDateSelector::class.java.simpleName

    /**
     * Starts as a default PickerOptions in onCreate and is replaced in setUI by the one from the
     * Intent. The wheels, title and label all read from it, and updateStatus writes the timestamp
     * back into it.
     */
    @JvmField
    var wheelPickerData : PickerOptions? = null
    /**
     * Current date string. It begins as getDefaultValue(), is split in setUI to find the start
     * indices, is rewritten by updateStatus on each wheel change, and is what setResultData
     * returns.
     */
    @JvmField
    var selectedValue : String? = null
    /**
     * Read from the launching Intent in setUI and put back unchanged into the result Intent by
     * setResultData.
     */
    @JvmField
    var callbackUrl : String? = null
    /**
     * Label showing the selected date. It is looked up in setUI and refreshed by updateStatus,
     * which dereferences it with !! and so needs setUI to have run first.
     */
    @JvmField
    var resultView : TextView? = null
    /**
     * Index into getYears(), set from selectedValue in setUI and by updateStatus when the year
     * wheel changes.
     */
    @JvmField
    var selectetPositionA = 0
    /**
     * Index into getMonths(), set in setUI and by updateStatus when the month wheel changes;
     * updateStatus also passes it to GregorianCalendar as the month.
     */
    @JvmField
    var selectetPositionH = 0
    /**
     * Index into getDays(), set in setUI and by updateStatus; updateStatus clamps it to the last
     * day of the chosen month.
     */
    @JvmField
    var selectetPositionM = 0

    /**
     * Order matters here. The layout must be set before setUI, which finds every view by id.
     * wheelPickerData gets a default first, so it is non-null even when setUI skips its Intent
     * branch.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation value is picked by comparing a decoded string. An IllegalStateException
        // from setting it is printed, and creation goes on.
        try {
            ///디바이스 기준으로 화면 고정
            requestedOrientation = if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0
        } catch (e: java.lang.IllegalStateException) {
            SdkCallDispatcher.invokeSdkMethod(e, SdkCallDispatcher.PRINT_STACK_TRACE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0))
        }

        // These LayoutParams carry only the flags and dimAmount set below and are handed to the
        // window through SET_ATTRIBUTES. dimAmount 0.7 sits on the LayoutParams scale, where 0
        // means no dimming and 1 means fully dark.
        val lp = WindowManager.LayoutParams()
        lp.flags = if (Integer.parseInt(StringDecoder.decodeWith3Keys(1655723156, byteArrayOf(), 1631618449, -1484789239, false)) <= 3) 2 else 3
        lp.dimAmount = 0.7f
        val windowArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
        windowArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = lp
        ApiDispatcher2.dispatch(this.window, ApiDispatcher2.SET_ATTRIBUTES, windowArgs)

        // Either layout may be used, so both must define every id that setUI and updateStatus look
        // up: the three wheels, the two buttons, the title and the date label.
        if (Integer.parseInt(StringDecoder.decodeWith3Keys(-701954394, -305157399, 1403937083, byteArrayOf(), false)) <= 2131558522) {
            setContentView(R.layout.custom_rolling_date_selector)
        } else {
            setContentView(R.layout.custom_rolling_selector)
        }

        // Placeholder options. setUI overwrites them, and selectedValue, whenever the activity has
        // an Intent.
        wheelPickerData = PickerOptions()
        selectedValue =  wheelPickerData!!.getDefaultValue()
        setUI()
    }

    /**
     * Builds the result Intent from three extras: selectedValue, callbackUrl, and a string array
     * holding selectedValue and the three wheel indices as strings. It then sets RESULT_OK and
     * finishes. Only the select button in onClick calls it.
     */
    private fun setResultData() {
        val intent = Intent()
        val valueKey = StringDecoder.decodeWith3Keys(-982452445, -1075837885, 24473535, byteArrayOf(), false)
        val valueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith3Keys(1655723156, byteArrayOf(), 1631618449, -1484789239, false)) > 3) 3 else 2)
        valueArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = valueKey
        valueArgs[if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0] = selectedValue
        LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.PUT_EXTRA_STRING, *valueArgs)

        val callbackKey = StringDecoder.decodeWith4Keys(-1802898352, -1353266459, -1761114892, -1387232628, byteArrayOf(), false)
        val callbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith3Keys(1655723156, byteArrayOf(), 1631618449, -1484789239, false)) > 1) 2 else 1)
        callbackArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = callbackKey
        callbackArgs[if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0] = callbackUrl
        LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.PUT_EXTRA_STRING, *callbackArgs)

        val resultKey = StringDecoder.decodeWith4Keys(266117787, -680056909, byteArrayOf(), -32015850, 719437736, false)
        // In the result array, one of slots 0 and 1 holds selectedValue and the others hold index
        // strings. For example, selectetPositionH 1 and selectetPositionM 28 go into slots 2 and 3
        // as "1" and "28".
        val arrayResult = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeWith2Keys(-225360230, byteArrayOf(), 1624120574, false)) <= 3) 3 else 4)
        arrayResult[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = selectedValue
        val positionIndex = if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0
        val positionArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
        positionArgs[0] = selectetPositionA
        arrayResult[positionIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, *positionArgs) as String?
        arrayResult[2] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, selectetPositionH) as String?
        arrayResult[3] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_OF_INT, selectetPositionM) as String?
        LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.PUT_EXTRA_STRING_ARRAY, resultKey, arrayResult)

        // The caller gets RESULT_OK with these extras. The close button, by contrast, finishes
        // without calling setResult.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Reads the options from the Intent, fills the title and date label, derives the start indices
     * from selectedValue, then sets up the three wheels the same way. It must run after
     * setContentView.
     */
    private fun setUI() {
        // The options and callbackUrl are replaced only when an Intent exists; otherwise the
        // defaults from onCreate stay.
        if (null != intent) {
            val optionKey = StringDecoder.decodeWith3Keys(byteArrayOf(), -1327301526, 575544492, 1621666490, false)
            val optionArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
            optionArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = optionKey
            // The caller must put a PickerOptions under this key, because the non-null cast throws
            // when the extra is missing.
            wheelPickerData = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_SERIALIZABLE_EXTRA, *optionArgs) as PickerOptions
            selectedValue = wheelPickerData!!.getDefaultValue()
            val callbackKey = StringDecoder.decodeWith2Keys(1016659684, byteArrayOf(), -1411968938, false)
            val callbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
            callbackArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = callbackKey
            callbackUrl = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_STRING_EXTRA, *callbackArgs) as String?
        }

        // Logs the received options as a decoded prefix followed by the string form of
        // wheelPickerData.
        val optionMessageArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
        optionMessageArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] =
            StringDecoder.decodeWith4Keys(1570680633, 745950599, byteArrayOf(), -305397073, 1910109983, false)
        val optionMessage = LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.APPEND_STRING, *optionMessageArgs) as StringBuilder
        val optionValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
        optionValueArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = wheelPickerData
        myLog.d(TAG, LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(optionMessage, LibraryCallDispatcher.APPEND_OBJECT, *optionValueArgs) as StringBuilder,
            LibraryCallDispatcher.BUILDER_TO_STRING) as String)

        // Set UI
        val textTitle = findViewById<TextView>(R.id.custom_rolling_select_title)
        // An empty title in the options falls back to a decoded default title.
        val seqTitle = if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, wheelPickerData!!.getTitle()) as Boolean) {
            StringDecoder.decodeWith4Keys(958180602, 1985812797, 1747696135, -220309330, byteArrayOf(), false)
        } else {
            wheelPickerData!!.getTitle()
        }
        LibraryCallDispatcher.dispatch(textTitle, LibraryCallDispatcher.SET_TEXT, seqTitle)

        val closeBtn = findViewById<View>(R.id.custom_rolling_close_btn)
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        LibraryCallDispatcher.dispatch(closeBtn, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, this@CustomWheelDateSelector)
        // Confirm button Listener
        val okBtn = findViewById<View>(R.id.custom_rolling_select_btn)
        LibraryCallDispatcher.dispatch(okBtn, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, this@CustomWheelDateSelector)

        /**
         * 보여지는 일자 기본값 셋팅
         */
        try {
            // Parses selectedValue into the options' timestamp with a decoded pattern. Any failure
            // is printed and leaves the timestamp unchanged, and the label below then shows that
            // old value.
            wheelPickerData!!.setTimestamp(AppUtils.getDateTimestamp(selectedValue,
                StringDecoder.decodeWith4Keys(byteArrayOf(), 61974265, 1064877635, 1546513765, -1396932272, false)))
        } catch ( e : Exception ) {
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE)
        }

        // The label shows the timestamp formatted with a second decoded pattern in Locale.KOREA,
        // the same call updateStatus uses to refresh it.
        resultView = findViewById<TextView>(R.id.custom_rolling_select_date)
        resultView?. let {
            LibraryCallDispatcher.dispatch(it, LibraryCallDispatcher.SET_TEXT, AppUtils.getDateYMD(wheelPickerData!!.getTimestamp(),
                StringDecoder.decodeWith3Keys(byteArrayOf(), 1198203987, 761552182, 117549547, false), Locale.KOREA))
        }
        // Reset to the first item, so a value that cannot be parsed leaves every wheel at index 0.
        selectetPositionA = 0
        selectetPositionH = 0
        selectetPositionM = 0

        // The value is split on a decoded separator, and parts 0, 1 and 2 are matched against the
        // year, month and day arrays. Fewer than three parts throws before any index is assigned,
        // and the empty catch leaves all three at 0.
        if( !(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, selectedValue) as Boolean) ){
            try {
                val splitA = selectedValue!!.split(StringDecoder.decodeWith3Keys(byteArrayOf(), 1096137299, 2067797403, 589735440, false)).toTypedArray()[0]
                val splitH = selectedValue!!.split(StringDecoder.decodeWith3Keys(byteArrayOf(), 1096137299, 2067797403, 589735440, false)).toTypedArray()[1]
                val splitM = selectedValue!!.split(StringDecoder.decodeWith3Keys(byteArrayOf(), 1096137299, 2067797403, 589735440, false)).toTypedArray()[2]
                // indexOf returns -1 for a string that is not in the array, and coerceAtLeast(0)
                // turns that into 0. For example, a year absent from getYears() selects the first
                // year.
                selectetPositionA = listOf(*wheelPickerData!!.getYears()).indexOf(splitA).coerceAtLeast(0)
                selectetPositionH = listOf(*wheelPickerData!!.getMonths()).indexOf(splitH).coerceAtLeast(0)
                selectetPositionM = listOf(*wheelPickerData!!.getDays()).indexOf(splitM).coerceAtLeast(0)
            } catch (e : Exception) {
            }
        }

        // One listener serves all three wheels. It logs the picked item and position, then
        // updateStatus works out which wheel fired from the picker's id. The cast to String throws
        // if a wheel item is not a String.
        val listener = WheelPicker.OnItemSelectedListener { picker, data, position ->
            val selectedMessageArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
            selectedMessageArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] =
                StringDecoder.decodeWith4Keys(byteArrayOf(), 1736239080, 407698330, 513093870, -1198670472, false)
            val selectedMessage = LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.APPEND_STRING, *selectedMessageArgs) as StringBuilder
            val dataArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
            dataArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = data as String
            val dataMessage = LibraryCallDispatcher.dispatch(selectedMessage, LibraryCallDispatcher.APPEND_STRING, *dataArgs) as StringBuilder
            val positionMessage = LibraryCallDispatcher.dispatch(dataMessage, LibraryCallDispatcher.APPEND_STRING,
                StringDecoder.decodeWith2Keys(-49004449, 2025020120, byteArrayOf(), false)) as StringBuilder
            myLog.d(TAG, LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(positionMessage, LibraryCallDispatcher.APPEND_INT, position) as StringBuilder,
                LibraryCallDispatcher.BUILDER_TO_STRING) as String)
            updateStatus(picker, data, position)
        }

        // Logs the three start indices, with decoded separators between them.
        var positionLog = LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
            StringDecoder.decodeWith4Keys(1288563728, 329682689, 1846544623, byteArrayOf(), -1088892042, false)) as StringBuilder
        positionLog = LibraryCallDispatcher.dispatch(positionLog, LibraryCallDispatcher.APPEND_INT, selectetPositionA) as StringBuilder
        positionLog = LibraryCallDispatcher.dispatch(positionLog, LibraryCallDispatcher.APPEND_STRING,
            StringDecoder.decodeWith3Keys(byteArrayOf(), 1034550651, -826952887, 1692952957, false)) as StringBuilder
        positionLog = LibraryCallDispatcher.dispatch(positionLog, LibraryCallDispatcher.APPEND_INT, selectetPositionH) as StringBuilder
        positionLog = LibraryCallDispatcher.dispatch(positionLog, LibraryCallDispatcher.APPEND_STRING,
            StringDecoder.decodeWith4Keys(1581789355, 1920941254, 1011935572, 505359785, byteArrayOf(), false)) as StringBuilder
        myLog.d(TAG, LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(positionLog, LibraryCallDispatcher.APPEND_INT, selectetPositionM) as StringBuilder,
            LibraryCallDispatcher.BUILDER_TO_STRING) as String)

        // 년 , 월 , 일 항목 처리
        // 년
        val wheelPickerYear = findViewById<WheelPicker>(R.id.custom_rolling_wheel_year)
        // Each wheel is configured in the same order: listener, data, three settings through
        // dispatch codes, item text colour and size, selected text colour, and finally the start
        // index.
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.SET_ON_ITEM_SELECTED_LISTENER, arrayOf(listener))
        val wheelUIYearListString = wheelPickerData!!.getYears()
        // The array is copied at full length and wrapped as a List, the form passed to SET_DATA.
        val yearDataArray = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF, wheelUIYearListString, wheelUIYearListString.size) as Array<Any?>
        val wheelYear = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.LIST_OF, yearDataArray) as List<Any>
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.SET_DATA, arrayOf(wheelYear))
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.dispatchCode093, arrayOf(true))
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.dispatchCode069, arrayOf(true))
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.dispatchCode018, arrayOf(false))
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.SET_ITEM_TEXT_COLOR, arrayOf(ApiCallDispatcher.dispatch(resources, ApiCallDispatcher.GET_COLOR, arrayOf(R.color.DarkGray)) as Int))
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.SET_ITEM_TEXT_SIZE, arrayOf(AppUtils.convertDpToPixel(this@CustomWheelDateSelector, 21f).toInt()))
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.SET_SELECTED_ITEM_TEXT_COLOR, arrayOf(ApiCallDispatcher.dispatch(resources, ApiCallDispatcher.GET_COLOR, arrayOf(R.color.Black)) as Int))
        // 현재 선택값 셋팅
        ApiDispatcher.invokeApi(wheelPickerYear, ApiDispatcher.SET_SELECTED_ITEM_POSITION, arrayOf(selectetPositionA, false))

        // 월
        val wheelPickerMonth = findViewById<WheelPicker>(R.id.custom_rolling_wheel_month)
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.SET_ON_ITEM_SELECTED_LISTENER, arrayOf(listener))
        val wheelUIMonthListString = wheelPickerData!!.getMonths()
        val monthDataArray = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF, wheelUIMonthListString, wheelUIMonthListString.size) as Array<Any?>
        val wheelMonth = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.LIST_OF, monthDataArray) as List<Any>
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.SET_DATA, arrayOf(wheelMonth))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.dispatchCode093, arrayOf(true))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.dispatchCode069, arrayOf(true))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.dispatchCode018, arrayOf(false))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.SET_ITEM_TEXT_COLOR, arrayOf(ApiCallDispatcher.dispatch(resources, ApiCallDispatcher.GET_COLOR, arrayOf(R.color.DarkGray)) as Int))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.SET_ITEM_TEXT_SIZE, arrayOf(AppUtils.convertDpToPixel(this@CustomWheelDateSelector, 21f).toInt()))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.SET_SELECTED_ITEM_TEXT_COLOR, arrayOf(ApiCallDispatcher.dispatch(resources, ApiCallDispatcher.GET_COLOR, arrayOf(R.color.Black)) as Int))
        ApiDispatcher.invokeApi(wheelPickerMonth, ApiDispatcher.SET_SELECTED_ITEM_POSITION, arrayOf(selectetPositionH, false))

        // 일
        val wheelPickerDay = findViewById<WheelPicker>(R.id.custom_rolling_wheel_day)
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.SET_ON_ITEM_SELECTED_LISTENER, arrayOf(listener))
        val wheelUIDayListString = wheelPickerData!!.getDays()
        val dayDataArray = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF, wheelUIDayListString, wheelUIDayListString.size) as Array<Any?>
        val wheelDay = CallDispatcher2.dispatch(null, CallDispatcher2.LIST_OF, dayDataArray) as List<Any>
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.SET_DATA, arrayOf(wheelDay))
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.dispatchCode093, arrayOf(true))
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.dispatchCode069, arrayOf(true))
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.dispatchCode018, arrayOf(false))
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.SET_ITEM_TEXT_COLOR, arrayOf(ApiCallDispatcher.dispatch(resources, ApiCallDispatcher.GET_COLOR, arrayOf(R.color.DarkGray)) as Int))
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.SET_ITEM_TEXT_SIZE, arrayOf(AppUtils.convertDpToPixel(applicationContext, 21f).toInt()))
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.SET_SELECTED_ITEM_TEXT_COLOR, arrayOf(ApiCallDispatcher.dispatch(resources, ApiCallDispatcher.GET_COLOR, arrayOf(R.color.Black)) as Int))
        // setUI does not clamp this day index to the month length; that clamp happens only in
        // updateStatus, on a wheel change.
        ApiDispatcher.invokeApi(wheelPickerDay, ApiDispatcher.SET_SELECTED_ITEM_POSITION, arrayOf(selectetPositionM, false))
    }

    /**
     * Runs on each wheel change. It records the new index for the wheel whose id matches, clamps
     * the day index to the month, rebuilds selectedValue from the three chosen strings and
     * refreshes the label.
     */
    private fun updateStatus(picker : WheelPicker , data : Any?, position : Int ) {

        val id = ApiDispatcher.invokeApi(picker, ApiDispatcher.GET_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0)) as Int
        // An id matching none of the three wheels leaves every index as it was, but the value is
        // still rebuilt.
        when (id) {
            R.id.custom_rolling_wheel_day -> selectetPositionM = position
            R.id.custom_rolling_wheel_month -> selectetPositionH = position
            R.id.custom_rolling_wheel_year -> selectetPositionA = position
        }
        // The day wheel always lists 31 days: keep the day inside the chosen month
        val lastDay = java.util.GregorianCalendar(wheelPickerData!!.getYears()[selectetPositionA].toInt(), selectetPositionH, 1)
            .getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        // GregorianCalendar takes a 0-based month. So selectetPositionH 1 in year 2024 gives a
        // 29-day month, and a day index of 30 (>= 29) becomes 28, the 29th item, with the day
        // wheel moved there. The year string must parse as an Int, or toInt throws.
        if (selectetPositionM >= lastDay) {
            selectetPositionM = lastDay - 1
            ApiDispatcher.invokeApi(findViewById<WheelPicker>(R.id.custom_rolling_wheel_day), ApiDispatcher.SET_SELECTED_ITEM_POSITION, arrayOf(selectetPositionM, false))
        }
        // The year, month and day strings chosen below are formatted through this decoded pattern.
        val dateFormat = StringDecoder.decodeWith4Keys(-1746724805, -2075398633, -249676307, byteArrayOf(), -331714462, false)
        val joinSize = if (Integer.parseInt(StringDecoder.decodeWith4Keys(-989806686, byteArrayOf(), -989963990, 489437835, 1983593543, false)) > 2) 3 else 2
        val dataJoin = arrayOfNulls<Any>(joinSize)
        dataJoin[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] = wheelPickerData!!.getYears()[selectetPositionA]
        dataJoin[if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0] = wheelPickerData!!.getMonths()[selectetPositionH]
        dataJoin[if (Integer.parseInt(StringDecoder.decodeWith3Keys(1655723156, byteArrayOf(), 1631618449, -1484789239, false)) > 1) 2 else 1] = wheelPickerData!!.getDays()[selectetPositionM]

        // The copy keeps joinSize entries, and the format call receives the pattern together with
        // this array.
        val joinArray = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF, dataJoin, joinSize) as Array<Any?>
        val joinString = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.FORMAT, arrayOf(dateFormat, joinArray)) as String

        // Round trip: the joined string is parsed into the timestamp with the pattern used in
        // setUI, then formatted back with it, so selectedValue ends up in that pattern's form.
        // Unlike setUI, a parse failure here is not caught.
        selectedValue = joinString
        wheelPickerData!!.setTimestamp(AppUtils.getDateTimestamp(selectedValue,
            StringDecoder.decodeWith4Keys(byteArrayOf(), 61974265, 1064877635, 1546513765, -1396932272, false)))

        selectedValue = AppUtils.getDateYMD(wheelPickerData!!.getTimestamp(),
            StringDecoder.decodeWith4Keys(byteArrayOf(), 61974265, 1064877635, 1546513765, -1396932272, false))

        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it. resultView must have been set by setUI.
        runOnUiThread{
            val view = resultView!!
            val textArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith4Keys(-518043437, 1885797557, -1533845339, byteArrayOf(), 774960057, false)) > 0) 1 else 0)
            textArgs[if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0] =
                AppUtils.getDateYMD(wheelPickerData!!.getTimestamp(),
                    StringDecoder.decodeWith3Keys(byteArrayOf(), 1198203987, 761552182, 117549547, false), Locale.KOREA)
            LibraryCallDispatcher.dispatch(view, LibraryCallDispatcher.SET_TEXT, *textArgs)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // The view id picks the action. Ids other than the two buttons do nothing.
        val viewId = ApiCallDispatcher.dispatch(v, ApiCallDispatcher.GET_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWith2Keys(-1265382335, -400994167, byteArrayOf(), false)) > 1) 1 else 0)) as Int
        when(viewId){
            // Closing finishes without calling setResult, so no result extras are sent, unlike
            // select.
            R.id.custom_rolling_close_btn -> finish()
            R.id.custom_rolling_select_btn -> setResultData()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}

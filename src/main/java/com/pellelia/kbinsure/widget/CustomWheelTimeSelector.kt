/*
 * Shows a time picker with three wheels, filled from the ampm, hours and mins arrays of a
 * PickerOptions object read from the launching intent, and hands the chosen value back to the
 * caller. onCreate sets the orientation, window dimming and layout, and then calls setUI. setUI
 * reads the options and callback URL, finds the wheel positions that match the default value, and
 * configures each WheelPicker. Every wheel's listener goes through updateStatus, which stores that
 * wheel's position and rebuilds selectedValue from all three. The select button returns the result
 * through setResultData; the close button finishes without setting a result.
 */
package com.pellelia.kbinsure.widget

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.aigestudio.wheelpicker.WheelPicker
import com.pellelia.kbinsure.R

import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.PickerOptions

class CustomWheelTimeSelector : com.pellelia.kbinsure.AppCompatActivity(), View.OnClickListener {
	@JvmField val TAG = CustomWheelTimeSelector::class.java.simpleName

	@JvmField var callbackUrl: String? = null
	/**
	 * The three positions are indexes into ampm, hours and mins. Only setUI's default search and
	 * updateStatus write them, and setResultData sends them back.
	 */
	@JvmField var selectetPositionA = 0
	@JvmField var selectetPositionH = 0
	@JvmField var selectetPositionM = 0

	/**
	 * Holds the three selected items joined by the shared format string. It starts out as the
	 * options' defaultValue, so pressing select without moving a wheel returns the default.
	 */
	@JvmField var selectedValue: String? = null
	@JvmField var wheelPickerData: PickerOptions? = null

	/**
	 * resullt 값 세팅.
	 */
	private fun setResultData(){
		val intent = Intent()
		intent.putExtra(StringDecoder.decodeThreeKeys(1496504363, 246194802, byteArrayOf(), 703582842, false), selectedValue)
		intent.putExtra(StringDecoder.decodeThreeKeys(-2032888133, byteArrayOf(), 1097032344, 1257139364, false), callbackUrl)
		// The array holds the value first, then the three positions as strings. For example,
		// positions 1, 3 and 0 give [value, "1", "3", "0"].
		intent.putExtra(StringDecoder.decodeThreeKeys(-646673578, byteArrayOf(), -926492380, 732631926, false), arrayOf(selectedValue, selectetPositionA.toString(), selectetPositionH.toString(), selectetPositionM.toString()))
		// setResult must run before finish, or the caller never receives these extras.
		setResult(RESULT_OK, intent)
		finish()
	}

	/**
	 * 데이터 및 값을 세팅한다.
	 */
	private fun setUI(){
		val intent = intent
		if(intent != null) {
			// This replaces the placeholder PickerOptions created in onCreate with the one passed
			// in by the caller.
			wheelPickerData = getIntent().getSerializableExtra(StringDecoder.decodeFourKeys(1189877137, 100123006, byteArrayOf(), -447472200, -808611548, false)) as PickerOptions?

			selectedValue = wheelPickerData!!.defaultValue
			callbackUrl = getIntent().getStringExtra(StringDecoder.decodeFourKeys(byteArrayOf(), 50332354, 411215202, 33872736, 453786923, false))
		}

		// Which TextView gets the title depends on a decoded string, parsed as an Int and compared
		// with a constant. A null or empty title falls back to a decoded default text.
		findViewById<TextView>(if(StringDecoder.decodeFourKeys(byteArrayOf(), 1942019764, 795497023, -644957149, -186903143, false).toInt() > 2131362551){ R.id.custom_rolling_select_title } else { R.id.custom_rolling_select_date })
				.text = if (!TextUtils.isEmpty(wheelPickerData!!.title)) { wheelPickerData!!.title } else { StringDecoder.decodeThreeKeys(-1118618063, 1469624985, byteArrayOf(), 1752094809, false) }

		findViewById<View>(R.id.custom_rolling_close_btn).setOnClickListener(this)
		findViewById<View>(R.id.custom_rolling_select_btn).setOnClickListener(this)

		// The positions are reset to zero, so a missing default, or one that matches no
		// combination, leaves every wheel on its first item.
		selectetPositionA = 0
		selectetPositionH = 0
		selectetPositionM = 0
		if (!TextUtils.isEmpty(wheelPickerData!!.defaultValue)) {
			val arH = wheelPickerData!!.ampm
			val arT = wheelPickerData!!.hours
			val arM = wheelPickerData!!.mins

			val mySize = arH.size
			var breakChk = false
			// This is a brute-force search over every ampm, hour and minute combination, each
			// formatted the same way updateStatus formats it and compared ignoring case. The first
			// match wins. For example, 2 × 12 × 60 entries means up to 1440 formatted strings.
			// breakChk stops all three loops once a match is found.
			for(i: Int in 0 until mySize) {
				val strH = arH[i]
				val arrayOfString = arT

				for(j: Int in arrayOfString.indices) {
					val strM = arrayOfString[j]
					for(i in arM) {
						val strT = String.format(StringDecoder.decodeFourKeys(1185995839, 961421490, 1750178752, byteArrayOf(), 1666725732, false), strH, strM, i)
						if (wheelPickerData!!.defaultValue.equals(strT, true)) {
							// indexOf returns the first occurrence, so duplicate entries in an
							// array resolve to their earliest index.
							selectetPositionA = listOf(*wheelPickerData!!.ampm).indexOf(strH)
							selectetPositionH = listOf(*wheelPickerData!!.hours).indexOf(strM)
							selectetPositionM = listOf(*wheelPickerData!!.mins).indexOf(i)
							breakChk = true
							break
						}
					}
					if (breakChk) {
						break
					}
				}
				if (breakChk) {
					break
				}
			}
		}

		val ampmPicker = findViewById<WheelPicker>(R.id.custom_rolling_wheel_time_ampm)

		// All three wheels use the same listener body. Only the picker's view id, checked in
		// updateStatus, decides which position changes.
		ampmPicker.setOnItemSelectedListener(object: WheelPicker.OnItemSelectedListener {
			override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
				myLog.d(TAG, StringDecoder.decodeThreeKeys(-701084174, -1298985955, byteArrayOf(), 888839247, false)+(data as String)+StringDecoder.decodeThreeKeys(1774842651, byteArrayOf(), 1315820747, 1037538759, false)+position)
				updateStatus(picker, data, position)
			}
		})

		myLog.d(TAG, StringDecoder.decodeFourKeys(1383539678, byteArrayOf(), -1247148917, -1423101809, -1482179284, false)+selectetPositionA+StringDecoder.decodeThreeKeys(1476544109, byteArrayOf(), 1999729374, 2143739448, false)+selectetPositionH+StringDecoder.decodeFourKeys(212091002, 1469925227, byteArrayOf(), 1273852073, -1519726403, false)+selectetPositionM)

		// Cyclic wheels wrap from the last item back to the first. The saved position is applied
		// only after the data is set, so the index refers to this list.
		ampmPicker.data = listOf(*wheelPickerData!!.ampm)
		ampmPicker.isCyclic = true
		ampmPicker.isCurved = true
		ampmPicker.setIndicator(false)
		ampmPicker.indicatorColor = resources.getColor(R.color.DarkGray)
		ampmPicker.itemTextSize = AppUtils.convertDpToPixel(this, 21f).toInt()
		ampmPicker.itemTextColor = resources.getColor(R.color.Black)
		ampmPicker.setSelectedItemPosition(selectetPositionA, false)
		ampmPicker.invalidate()


		val hourPicker = findViewById<WheelPicker>(R.id.custom_rolling_wheel_time_hour)
		hourPicker.setOnItemSelectedListener(object: WheelPicker.OnItemSelectedListener {
			override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
				myLog.d(TAG, StringDecoder.decodeThreeKeys(-701084174, -1298985955, byteArrayOf(), 888839247, false)+(data as String)+StringDecoder.decodeThreeKeys(1774842651, byteArrayOf(), 1315820747, 1037538759, false)+position)
				updateStatus(picker, data, position)
			}
		})
		hourPicker.data = listOf(*wheelPickerData!!.hours)
		hourPicker.isCyclic = true
		hourPicker.isCurved = true
		hourPicker.setIndicator(false)
		hourPicker.indicatorColor = resources.getColor(R.color.DarkGray)
		hourPicker.itemTextSize = AppUtils.convertDpToPixel(this, 21f).toInt()
		hourPicker.itemTextColor = resources.getColor(R.color.Black)
		hourPicker.setSelectedItemPosition(selectetPositionH, false)
		hourPicker.invalidate()

		val minPicker = findViewById<WheelPicker>(R.id.custom_rolling_wheel_time_min)
		minPicker.setOnItemSelectedListener(object: WheelPicker.OnItemSelectedListener {
			override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
				myLog.d(TAG, StringDecoder.decodeThreeKeys(-701084174, -1298985955, byteArrayOf(), 888839247, false)+(data as String)+StringDecoder.decodeThreeKeys(1774842651, byteArrayOf(), 1315820747, 1037538759, false)+position)
				updateStatus(picker, data, position)
			}
		})
		minPicker.data = listOf(*wheelPickerData!!.mins)
		minPicker.isCyclic = true
		minPicker.isCurved = true
		minPicker.setIndicator(false)
		minPicker.indicatorColor = resources.getColor(R.color.DarkGray)
		minPicker.itemTextSize = AppUtils.convertDpToPixel(applicationContext, 21f).toInt()
		minPicker.itemTextColor = resources.getColor(R.color.Black)
		minPicker.setSelectedItemPosition(selectetPositionM, false)
	}

	/**
	 * Wheel Picker Status Update.
	 */
	private fun updateStatus(picker: WheelPicker, data: Any?, position: Int) {
		// An unmatched id leaves all positions unchanged, but selectedValue is still rebuilt from
		// the current positions.
		when(picker.id) {
			R.id.custom_rolling_wheel_time_ampm -> selectetPositionA = position
			R.id.custom_rolling_wheel_time_hour -> selectetPositionH = position
			R.id.custom_rolling_wheel_time_min -> selectetPositionM = position
		}

		// This uses the same decoded format string as the default search in setUI, so a returned
		// value can later be passed back as defaultValue and matched again.
		selectedValue = String.format(StringDecoder.decodeFourKeys(1185995839, 961421490, 1750178752, byteArrayOf(), 1666725732, false),
				wheelPickerData!!.ampm[selectetPositionA],
				wheelPickerData!!.hours[selectetPositionH],
				wheelPickerData!!.mins[selectetPositionM])

	}

	override fun onBackPressed() {
		super.onBackPressed()
	}

	override fun onClick(v: View) {
		// Any click from a view other than these two buttons does nothing.
		when(v.id) {
			R.id.custom_rolling_close_btn -> { finish() }
			R.id.custom_rolling_select_btn -> { setResultData() }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		try {
			// The orientation is chosen from a decoded value parsed as an Int. An
			// IllegalStateException is only printed, and creation continues.
			requestedOrientation = if(StringDecoder.decodeFourKeys(-1621792961, byteArrayOf(), 838727514, 753274349, -476794821, false).toInt() > 0){ ActivityInfo.SCREEN_ORIENTATION_PORTRAIT } else { ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
		} catch (ill: IllegalStateException){
			ill.printStackTrace()
		}

		// A fresh LayoutParams replaces the window attributes as a whole rather than changing
		// them. dimAmount takes effect only when FLAG_DIM_BEHIND is the flag chosen.
		val lp = WindowManager.LayoutParams()
		lp.flags = if(StringDecoder.decodeFourKeys(-634499245, byteArrayOf(), -711549278, -2008824501, 1847392936, false).toInt() > 1){ WindowManager.LayoutParams.FLAG_DIM_BEHIND } else {WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON}
		lp.dimAmount = 0.7f
		this@CustomWheelTimeSelector.window.attributes = lp
		// The layout is chosen by comparing a decoded integer with a constant. setUI then looks up
		// its views by id in whichever layout was set.
		setContentView(if(StringDecoder.decodeTwoKeys(-343012958, byteArrayOf(), -511935603, false).toInt() > 2131558522){R.layout.custom_rolling_time_selector} else {R.layout.custom_rolling_selector})
		// An empty PickerOptions gives selectedValue a starting value before setUI. setUI replaces
		// it whenever the activity has an intent.
		wheelPickerData = PickerOptions()

		selectedValue = wheelPickerData!!.defaultValue

		setUI()

	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		return super.onKeyDown(keyCode, event)
	}
}

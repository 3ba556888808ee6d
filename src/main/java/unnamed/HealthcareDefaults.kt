/*
 * Supplies per-user health defaults: daily and weekly step targets, weight, height, a gender
 * label, an age string and an age section, plus a calorie estimate. Most of them come from
 * App.getMainResponse().custId, which is split into its first six characters (read as a birth
 * date) and the single character at index 6. The age section and the normalised index-6 character
 * are formatted into a key, which then looks up one of four shared companion maps. Each map is
 * filled by twelve put calls the first time its getter finds it empty. Every getter has a fixed
 * fallback, and getCalories and getTargetValue build on the getters.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.widget.myLog
import java.util.HashMap

class HealthcareDefaults {
    /**
     * The four maps below are process-wide and shared by every caller. They are written only by
     * their own getters, and nothing in this code clears them once they are filled.
     */
    companion object {

        /**
         * This is the log tag used only by GET_HEALTHCARE_DEFAULT_STEP when it logs the lookup
         * key. Because it is a var, reassigning it elsewhere changes that tag.
         */
        var TAG: String? = HealthcareDefaults::class.java.simpleName

        /**
         * Daily step targets, keyed by the formatted age-section/sex key. The map is declared
         * nullable but is always initialised here, so the getters' null checks pass; it is filled
         * when its getter sees size 0.
         */
        val HEALTHCARE_DEFAULT_STEPS: HashMap<String, Int>? = HashMap()
        /**
         * Weekly step targets. The map uses the same twelve key expressions, in the same order, as
         * the daily map, so entries at the same position line up across the tables.
         */
        val HEALTHCARE_DEFAULT_WEEKELY_STEPS: HashMap<String, Int>? = HashMap()
        /**
         * Weight defaults as Float, keyed the same way. The map is read by
         * GET_HEALTHCARE_DEFAULT_WEIGHT and, through it, by getCalories when no weight is
         * supplied.
         */
        val HEALTHCARE_DEFAULT_WEIGHT: HashMap<String, Float>? = HashMap()
        /**
         * Height defaults as Float, keyed the same way. The map is read by
         * GET_HEALTHCARE_DEFAULT_HEIGHT, which getCalories always calls for the stride.
         */
        val HEALTHCARE_DEFAULT_HEIGHT: HashMap<String, Float>? = HashMap()

        /**
         * Estimates calories from a step count and an optional weight, using the default height
         * table for stride length. The result is linear in steps: zero steps gives 0, and a
         * negative count gives a negative value because nothing clamps it.
         */
        @JvmStatic
        fun getCalories(stepTot: Int, weightTot: Float): Float {
            // Height never comes from the caller. It is always the table value for the current
            // customer, or 170.0f when no entry applies.
            val height = GET_HEALTHCARE_DEFAULT_HEIGHT()
            // Any weightTot that is not greater than 0 falls back to the default-weight lookup,
            // including 0, negatives and NaN, because NaN > 0 is false.
            val weight = if (weightTot > 0) weightTot else GET_HEALTHCARE_DEFAULT_WEIGHT()
            val steps = stepTot.toFloat()
            // Stride is a fixed fraction of height. With the 170.0f fallback it is 170 × 0.415 =
            // 70.55.
            val stride = height * 0.415f
            // Worked example with height 170 and weight 59: 59 × 2.2 × 0.57 = 73.986, and 100000 /
            // 70.55 ≈ 1417.43. Per-step factor ≈ 73.986 / 1417.43 ≈ 0.05220, so 10000 steps gives
            // about 522.0.
            return steps * (weight * 2.2f * 0.57f / (100000.0f / stride))
        }

        /**
         * Returns a gender label string read from resources, chosen by the character at index 6 of
         * custId. If there is no main response or the id is too short, the decoded default set
         * before the checks is returned unchanged.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_GENDER(ctx: Context): String {
            // This label is passed with ctx to the CHECK_NOT_NULL_PARAMETER dispatch below, paired
            // as the argument name for that check.
            val checkText = StringDecoder.decodeWithTwoKeys(-670864424, byteArrayOf(), -420143153, false)
            // The argument array's length depends on parsing a decoded string. Integer.parseInt
            // throws NumberFormatException on non-numeric text, and nothing in this method catches
            // it, so such a failure propagates to the caller.
            val paramCheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
            // The slot that receives ctx is 0 or 1, depending on the parsed value. The next line
            // fills the other slot with the label.
            paramCheckArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = ctx
            paramCheckArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = checkText
            // The ctx check runs before any custId work, so it happens even when there is no main
            // response.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_PARAMETER, paramCheckArgs)
            // This default is kept whenever the response is null, custId fails the IS_EMPTY
            // dispatch, or custId is 6 characters or shorter.
            var gender = StringDecoder.decodeWithThreeKeys(ByteArray(0), 454622140, -444121749, 405046637, false)
            // getMainResponse() is called again each time it is needed instead of being cached, so
            // each read sees whatever the App currently holds.
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                // The IS_EMPTY argument array is sized and indexed from parsed decoded strings,
                // the same pattern used for every argument array in this file.
                val isEmptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                isEmptyArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = custId
                // Both conditions must hold: IS_EMPTY must return false, and the LENGTH dispatch
                // must report more than 6, so that index 6 exists before the one-character slice
                // below.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs) as Boolean)
                        && (LibraryCallDispatcher.dispatch(App.getMainResponse().custId, LibraryCallDispatcher.LENGTH, arrayOf<Any?>()) as Int) > 6) {
                    // The id is re-read from the response for the not-null check and the slice,
                    // rather than reusing custId from the guard.
                    val custId0 = App.getMainResponse().custId
                    // This is the label paired with custId0 in the CHECK_NOT_NULL_EXPRESSION_VALUE
                    // dispatch, which runs before the slice.
                    val custIdCheckText = StringDecoder.decodeWithFourKeys(-1285330449, -347239386, -1837879171, 1178239752, byteArrayOf(), false)
                    val custIdCheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 3) 3 else 2)
                    custIdCheckArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = custId0
                    custIdCheckArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = custIdCheckText
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, custIdCheckArgs)
                    val substringArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) <= 3) 2 else 3)
                    // The SUBSTRING arguments are 6 and 7 (this slot, then slot 1 on the next
                    // line), which select the single character at index 6 of the id.
                    substringArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 6
                    substringArgs[1] = 7
                    // sexId is a var because the comparisons below may replace the raw character
                    // with a normalised value before the final test.
                    var sexId = LibraryCallDispatcher.dispatch(custId0, LibraryCallDispatcher.SUBSTRING, substringArgs) as String
                    val sexIdCheckText = StringDecoder.decodeWithTwoKeys(1134181279, -1138644352, byteArrayOf(), false)
                    // The sliced character is checked with its own label before it is compared.
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(sexId, sexIdCheckText))

                    // Normalisation step: if the first decoded value equals the character, sexId
                    // is replaced. Otherwise, if the second decoded value equals it, sexId is
                    // replaced with a different value. Any other character passes through
                    // unchanged.
                    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false), sexId)) as Boolean)
                        sexId = StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)
                    else if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false), sexId)) as Boolean)
                        // This value comes from a different decode call, so a character that
                        // matches only the second comparison takes the man branch only if this
                        // value also equals the line-66 value.
                        sexId = StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)

                    // Only the line-66 value selects health_man_name. Every other sexId, including
                    // unmatched raw characters, falls to the else branch.
                    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false), sexId)) as Boolean) {
                        // Resources are obtained from ctx through the GET_RESOURCES dispatch, then
                        // the GET_STRING dispatch reads R.string.health_man_name; the result is
                        // cast to String.
                        gender = LibraryCallDispatcher.dispatch(ObjectCallDispatcher.dispatch(ctx, ObjectCallDispatcher.GET_RESOURCES, arrayOf<Any?>()) as Resources,
                                LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.health_man_name)) as String
                        // This is the label for the not-null check on the loaded man string. The
                        // else branch uses its own label in the same way.
                        val genderCheckText = StringDecoder.decodeWithFourKeys(163143654, byteArrayOf(), -1751046719, 1906067876, 152729129, false)
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(gender, genderCheckText))
                    } else {
                        // This branch reads R.string.health_girl_name and is the result for any
                        // sexId not equal to the line-66 value.
                        gender = LibraryCallDispatcher.dispatch(ObjectCallDispatcher.dispatch(ctx, ObjectCallDispatcher.GET_RESOURCES, arrayOf<Any?>()) as Resources,
                                LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(R.string.health_girl_name)) as String
                        val genderCheckText = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1522320579, 269147692, false)
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(gender, genderCheckText))
                    }
                }
            }
            // The returned value is either the pre-set default or one of the two resource strings.
            return gender
        }

        /**
         * Returns an age string computed from the birth-date digits in custId, using
         * AppUtils.getAge on a formatted date. Failures inside the try leave the decoded default
         * in place.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_AGES(): String {
            var ages = StringDecoder.decodeWithThreeKeys(ByteArray(0), 454622140, -444121749, 405046637, false)
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                val isEmptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                isEmptyArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = custId
                // Unlike the gender and step getters, there is no LENGTH > 6 guard here. An id
                // shorter than 7 characters makes the substring(6, 7) below throw
                // StringIndexOutOfBoundsException, which the catch absorbs.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs) as Boolean)) {
                    // Everything that can fail, from slicing and parsing to formatting and getAge,
                    // is inside this try, so the method itself does not throw for a malformed id.
                    try {
                        // Assigning the response's custId to a non-null String means a null value
                        // would fail here, and that failure is caught as well.
                        val custId0: String = App.getMainResponse().custId
                        // Takes the birth-date part of the id: from index 0 or 1, depending on the
                        // parsed value, up to index 6.
                        val lastdateId = custId0.substring(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0, 6)
                        val custId1: String = App.getMainResponse().custId
                        // The single character at index 6. It only decides the century offset
                        // below.
                        val sex = custId1.substring(6, 7)

                        // This is the year slice of lastdateId. Its bounds (start 0 or 1, end 1 or
                        // 2) come from parsed decoded strings, so its width depends on those
                        // values.
                        val year = lastdateId.substring(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0,
                                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                        // This is the month slice, starting at 1 or 2 and ending at 4 or 5, again
                        // chosen by parsed values.
                        val chromium = lastdateId.substring(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1,
                                if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false)) > 5) 5 else 4)
                        // This is the day slice, from index 3 or 4 to the end of the six-character
                        // part.
                        val cupcake = lastdateId.substring(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false)) > 3) 4 else 3, 6)

                        // The year is 1900 plus the parsed slice; for example, "85" gives 1985. An
                        // empty slice uses 0 or 1 instead. Non-digit text makes parseInt throw,
                        // which is caught below.
                        val lemonade = 1900 + (if (!TextUtils.isEmpty(year)) Integer.parseInt(year)
                                else if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0)
                        // An empty month slice falls back to 0 or 1, chosen the same way as the
                        // year fallback.
                        val month = if (!TextUtils.isEmpty(chromium)) Integer.parseInt(chromium)
                                else if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0
                        // An empty day slice becomes 0. No range check is applied to month or day
                        // before formatting.
                        val day = if (!TextUtils.isEmpty(cupcake)) Integer.parseInt(cupcake) else 0

                        // If the index-6 character equals either decoded value, 100 years are
                        // added. For example, slice "05" gives 1905, or 2005 when the character
                        // matches.
                        val birthYear = if (StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false) == sex
                                || StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false) == sex) lemonade + 100 else lemonade

                        // The year, month and day are formatted into the date string that
                        // AppUtils.getAge expects, using a decoded format string.
                        val birthDate = String.format(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1290153603, -289437264, 1088209693, false), birthYear, month, day)
                        // The result of AppUtils.getAge is formatted with a second decoded format.
                        // This is the only assignment that replaces the default.
                        ages = String.format(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 2113624917, 344758725, -1282566622, false), AppUtils.getAge(birthDate))
                    } catch (e: Exception) {
                        // The exception is only printed through the PRINT_STACK_TRACE dispatch, so
                        // the caller just receives whatever ages held at that moment.
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
                    }
                }
            }
            return ages
        }

        /**
         * Returns an age-section string: the computed age as in GET_HEALTHCARE_DEFAULT_AGES,
         * reduced to its first character and then formatted. The step, weekly-step, weight and
         * height getters all call it to build their lookup keys, so its output must match the keys
         * stored in those maps.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_AGESECTION(): String {
            var agesection = StringDecoder.decodeWithThreeKeys(ByteArray(0), 454622140, -444121749, 405046637, false)
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                val isEmptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                isEmptyArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = custId
                // As in the ages getter, only the IS_EMPTY dispatch guards the block. Short ids
                // fail inside the try at the index-6 slice and return the default.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs) as Boolean)) {
                    try {
                        val custId0: String = App.getMainResponse().custId
                        // The same six-character birth-date slice as the ages getter, starting at
                        // 0 or 1.
                        val lastdateId = custId0.substring(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0, 6)
                        val custId1: String = App.getMainResponse().custId
                        // The index-6 character, used only for the +100 year shift.
                        val sex = custId1.substring(6, 7)

                        // This year slice ends at 2 or 3, depending on the parsed value, which
                        // differs from the ages getter's end of 1 or 2.
                        val ages1 = lastdateId.substring(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0,
                                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 3) 3 else 2)
                        // This month slice runs from 2 or 3 to 4 or 5, which also differs from the
                        // ages getter.
                        val ages2 = lastdateId.substring(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 3) 3 else 2,
                                if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false)) > 5) 5 else 4)
                        // The day slice is identical to the ages getter: from 3 or 4 to 6.
                        val ages3 = lastdateId.substring(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false)) > 3) 4 else 3, 6)

                        // The year is 1900 plus the parsed year slice, with the same 0-or-1
                        // fallback when the slice is empty.
                        val year = 1900 + (if (!TextUtils.isEmpty(ages1)) Integer.parseInt(ages1)
                                else if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0)
                        val month = if (!TextUtils.isEmpty(ages2)) Integer.parseInt(ages2)
                                else if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0
                        // An empty day slice becomes 0, the same as in the ages getter.
                        val day = if (!TextUtils.isEmpty(ages3)) Integer.parseInt(ages3) else 0

                        // This is the same century rule as the ages getter: a matching index-6
                        // character adds 100 to the year.
                        val birthYear = if (StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false) == sex
                                || StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false) == sex) year + 100 else year

                        // Despite its name, age holds the formatted birth date here, not an age.
                        val age = String.format(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1290153603, -289437264, 1088209693, false), birthYear, month, day)
                        // agesection temporarily holds the full formatted age, which is then cut
                        // down to its section below.
                        agesection = String.format(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 2113624917, 344758725, -1282566622, false), AppUtils.getAge(age))

                        // The section is the first character of the computed age
                        val sectionType = if (!TextUtils.isEmpty(agesection)) {
                            // With a formatted age of "34", this yields "3", so every age from 30
                            // to 39 shares one section.
                            agesection.substring(0, 1)
                        } else {
                            // When the formatted age is empty, a decoded value is used as the
                            // section instead.
                            StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)
                        }
                        agesection = String.format(StringDecoder.decodeWithTwoKeys(-1044205044, 1595262524, byteArrayOf(), false), sectionType)
                    } catch (e: Exception) {
                        // Exceptions are printed and swallowed, so callers always get a String
                        // back: the default, the full age, or the section.
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
                    }
                }
            }
            return agesection
        }

        /**
         * Returns the daily step target for the current customer. The target is the map entry
         * under the formatted age-section/sex key, or 10000 when there is no response, the id is 6
         * characters or shorter, or the key is absent.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_STEP(): Int {
            // The table is filled on the first call
            if (HEALTHCARE_DEFAULT_STEPS != null && (ValueCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ValueCallDispatcher.SIZE,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0)) as Int) == 0) {
                // The first key expression. The same twelve key expressions, in the same order,
                // seed all four maps.
                val firstKey = StringDecoder.decodeWithFourKeys(byteArrayOf(), -29562358, -1522572885, 1358031181, 1589731589, false)
                val firstValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                // The value 2904 is placed in the argument slot (0 or 1) and then boxed through
                // the BOX_INT dispatch before the put.
                firstValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 2904
                val firstValue = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, firstValueArgs) as Int?
                val firstPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = firstKey
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = firstValue
                // The put goes through the PUT dispatch with key and value. A repeated key would
                // overwrite rather than add an entry.
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, firstPutArgs)

                // The second key. It gets 6904 in this map and the matching positions in the other
                // maps.
                val secondKey = StringDecoder.decodeWithTwoKeys(-1411352763, 1090862609, byteArrayOf(), false)
                val secondValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                secondValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 6904
                val secondValue = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, secondValueArgs) as Int?
                val secondPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                secondPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = secondKey
                // Slot 1 is written directly here, while slot 0 takes the key, unlike the computed
                // indices used for the first entry.
                secondPutArgs[1] = secondValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, secondPutArgs)

                // The remaining ten entries are put inline, each pairing a key expression with a
                // boxed value (8904, 8619, 9027, 9125, 2904, 6904, 8495, 8210, 8618, 8717, in that
                // order).
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(486367264, byteArrayOf(), 178254158, 358750925, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(8904)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(270459286, 1573616007, -2055640187, 1452418922, byteArrayOf(), false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(8619)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-438145305, -1754182002, 670637010, byteArrayOf(), -1591055079, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(9027)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1795669877, byteArrayOf(), -411072626, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(9125)) as Int?))
                // The seventh value repeats the first (2904), and the eighth repeats the second
                // (6904), under their own keys.
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), -363609623, 725257247, 26479092, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(2904)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-771019958, 1284962353, byteArrayOf(), -546942501, 1943852015, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(6904)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(-816467279, -693105554, byteArrayOf(), 1973453695, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(8495)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(2005795309, 1058893121, byteArrayOf(), -1661543100, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(8210)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), 219498907, 1479386025, -532123964, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(8618)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1447972673, 253022535, byteArrayOf(), false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(8717)) as Int?))
            }
            // This fallback of 10000 is returned whenever no table entry is used. getTargetValue
            // also returns it when the stored target resolves to 0.
            var step = 10000
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                // The outer guard requires the IS_EMPTY dispatch to return false and the LENGTH
                // dispatch to report more than 6, so the SUBSTRING(6, 7) below always has index 6
                // available.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(custId)) as Boolean)
                        && (LibraryCallDispatcher.dispatch(App.getMainResponse().custId, LibraryCallDispatcher.LENGTH, arrayOf<Any?>()) as Int) > 6) {
                    // The age section is computed before the sex character. It reads custId on its
                    // own and swallows its own failures, so it returns a String even when its
                    // parsing fails.
                    val ageSection = GET_HEALTHCARE_DEFAULT_AGESECTION()
                    val custId0 = App.getMainResponse().custId
                    val custIdCheckText = StringDecoder.decodeWithFourKeys(-1285330449, -347239386, -1837879171, 1178239752, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(custId0, custIdCheckText))
                    // Takes the single character at index 6 through the SUBSTRING dispatch with
                    // arguments 6 and 7.
                    var sexId = LibraryCallDispatcher.dispatch(custId0, LibraryCallDispatcher.SUBSTRING, arrayOf<Any?>(6, 7)) as String
                    val sexIdCheckText = StringDecoder.decodeWithTwoKeys(1134181279, -1138644352, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(sexId, sexIdCheckText))
                    // This is the same two-way normalisation as in the gender getter. A match on
                    // the first compare becomes one decoded value, a match on the second becomes
                    // another, and anything else stays as the raw character.
                    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false), sexId)) as Boolean)
                        sexId = StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)
                    else if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false), sexId)) as Boolean)
                        sexId = StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)

                    // The decoded key format is applied to the age section and the sex value, so
                    // the key pairs those two inputs.
                    val keyFormat = StringDecoder.decodeWithFourKeys(1634328683, -411180841, 716068326, byteArrayOf(), -620884792, false)
                    // COPY_OF with length 2 passes the two format arguments as an array, which the
                    // FORMAT dispatch below consumes.
                    val formatArgs = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF,
                            arrayOf<Any?>(arrayOf<Any?>(ageSection, sexId), 2)) as Array<*>
                    // The FORMAT dispatch receives null as its target, and its arguments are the
                    // format string and the two-element array.
                    val stepKey = ObjectCallDispatcher.dispatch(null, ObjectCallDispatcher.FORMAT, arrayOf<Any?>(keyFormat, formatArgs)) as String
                    val stepKeyCheckText = StringDecoder.decodeWithTwoKeys(-92939145, byteArrayOf(), -774416546, false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(stepKey, stepKeyCheckText))

                    // This log line has three labels, with stepKey, ageSection and sexId appended
                    // in that order, and is written through myLog.d.
                    val tag = TAG
                    val builder = StringBuilder()
                    val builder1 = LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND,
                            arrayOf<Any?>(StringDecoder.decodeWithTwoKeys(829473194, byteArrayOf(), -1255701370, false))) as StringBuilder,
                            LibraryCallDispatcher.APPEND, arrayOf<Any?>(stepKey)) as StringBuilder
                    val builder2 = LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(builder1, LibraryCallDispatcher.APPEND,
                            arrayOf<Any?>(StringDecoder.decodeWithFourKeys(-512699620, byteArrayOf(), -1063714430, -990374472, -1798191066, false))) as StringBuilder,
                            LibraryCallDispatcher.APPEND, arrayOf<Any?>(ageSection)) as StringBuilder
                    myLog.d(tag, LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(builder2, LibraryCallDispatcher.APPEND,
                            arrayOf<Any?>(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 126296583, -1170281684, false))) as StringBuilder,
                            LibraryCallDispatcher.APPEND, arrayOf<Any?>(sexId)) as StringBuilder,
                            LibraryCallDispatcher.TO_STRING, arrayOf<Any?>()) as String)

                    // The not-null check on the map comes before the first GET, because the
                    // field's type is nullable.
                    val steps = HEALTHCARE_DEFAULT_STEPS
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(steps))
                    // A missing key returns null from the GET dispatch, which skips the assignment
                    // and keeps the default of 10000.
                    if (ObjectCallDispatcher.dispatch(steps, ObjectCallDispatcher.GET, arrayOf<Any?>(stepKey)) != null) {
                        // The map is read a second time to fetch the value that the first GET
                        // already proved is present.
                        val stepValue = ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_STEPS, ObjectCallDispatcher.GET, arrayOf<Any?>(stepKey))
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(stepValue))
                        // The stored boxed value is unboxed through the INT_VALUE dispatch on
                        // Number.
                        step = ValueCallDispatcher.dispatch(stepValue as Number, ValueCallDispatcher.INT_VALUE, arrayOf<Any?>()) as Int
                    }
                }
            }
            return step
        }

        /**
         * Returns the weekly step target. Apart from its own map and values, it follows exactly
         * the same path as the daily getter, including the same key and the same fallback of
         * 10000.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_WEEKELY_STEP(): Int {
            // The table is filled on the first call
            if (HEALTHCARE_DEFAULT_WEEKELY_STEPS != null && (ValueCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ValueCallDispatcher.SIZE,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0)) as Int) == 0) {
                val firstKey = StringDecoder.decodeWithFourKeys(byteArrayOf(), -29562358, -1522572885, 1358031181, 1589731589, false)
                val firstValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                // The first weekly value, 20328, equals the first daily value times seven: 2904 ×
                // 7.
                firstValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 20328
                val firstValue = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, firstValueArgs) as Int?
                val firstPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = firstKey
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = firstValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, firstPutArgs)

                val secondKey = StringDecoder.decodeWithTwoKeys(-1411352763, 1090862609, byteArrayOf(), false)
                // The second value is 48328 when the parsed decoded number is 48329 or less, and
                // 48329 otherwise. For comparison, 6904 × 7 = 48328.
                val secondNumber = if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1490076161, -1358582176, 669972616, false)) <= 48329) 48328 else 48329
                val secondValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                secondValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = secondNumber
                val secondValue = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, secondValueArgs) as Int?
                val secondPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 3) 3 else 2)
                // Slots 0 and 1 are fixed here, regardless of whether the array has 2 or 3
                // elements.
                secondPutArgs[0] = secondKey
                secondPutArgs[1] = secondValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, secondPutArgs)

                // The ten remaining weekly values follow the same key order as the daily map:
                // 62328, 60333, 63189, 63875, 20328, 48328, 59465, 57470, 60326, 61010. For
                // example, 8619 × 7 = 60333.
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(486367264, byteArrayOf(), 178254158, 358750925, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(62328)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(270459286, 1573616007, -2055640187, 1452418922, byteArrayOf(), false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(60333)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-438145305, -1754182002, 670637010, byteArrayOf(), -1591055079, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(63189)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1795669877, byteArrayOf(), -411072626, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(63875)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), -363609623, 725257247, 26479092, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(20328)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-771019958, 1284962353, byteArrayOf(), -546942501, 1943852015, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(48328)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(-816467279, -693105554, byteArrayOf(), 1973453695, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(59465)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(2005795309, 1058893121, byteArrayOf(), -1661543100, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(57470)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), 219498907, 1479386025, -532123964, false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(60326)) as Int?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1447972673, 253022535, byteArrayOf(), false),
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(61010)) as Int?))
            }
            // The weekly fallback is also 10000, not a multiple of the daily fallback.
            var step = 10000
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(custId)) as Boolean)
                        && (LibraryCallDispatcher.dispatch(App.getMainResponse().custId, LibraryCallDispatcher.LENGTH, arrayOf<Any?>()) as Int) > 6) {
                    // The age section is computed before the sex character, as in the daily
                    // getter, so both maps are read with the same key for a given customer.
                    val ageSection = GET_HEALTHCARE_DEFAULT_AGESECTION()
                    val custId0 = App.getMainResponse().custId
                    val custIdCheckText = StringDecoder.decodeWithFourKeys(-1285330449, -347239386, -1837879171, 1178239752, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(custId0, custIdCheckText))
                    var sexId = LibraryCallDispatcher.dispatch(custId0, LibraryCallDispatcher.SUBSTRING, arrayOf<Any?>(6, 7)) as String
                    val sexIdCheckText = StringDecoder.decodeWithTwoKeys(1134181279, -1138644352, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(sexId, sexIdCheckText))
                    // The normalisation here matches the daily getter, so both maps are read with
                    // the same sexId values.
                    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false), sexId)) as Boolean)
                        sexId = StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)
                    else if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false), sexId)) as Boolean)
                        sexId = StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)

                    val keyFormat = StringDecoder.decodeWithFourKeys(1634328683, -411180841, 716068326, byteArrayOf(), -620884792, false)
                    val formatArgs = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF,
                            arrayOf<Any?>(arrayOf<Any?>(ageSection, sexId), 2)) as Array<*>
                    val stepKey = ObjectCallDispatcher.dispatch(null, ObjectCallDispatcher.FORMAT, arrayOf<Any?>(keyFormat, formatArgs)) as String
                    val stepKeyCheckText = StringDecoder.decodeWithTwoKeys(-92939145, byteArrayOf(), -774416546, false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(stepKey, stepKeyCheckText))

                    val weeklySteps = HEALTHCARE_DEFAULT_WEEKELY_STEPS
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(weeklySteps))
                    // An absent key keeps the fallback of 10000. A present key is fetched again
                    // and unboxed through INT_VALUE.
                    if (ObjectCallDispatcher.dispatch(weeklySteps, ObjectCallDispatcher.GET, arrayOf<Any?>(stepKey)) != null) {
                        val stepValue = ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEEKELY_STEPS, ObjectCallDispatcher.GET, arrayOf<Any?>(stepKey))
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(stepValue))
                        step = ValueCallDispatcher.dispatch(stepValue as Number, ValueCallDispatcher.INT_VALUE, arrayOf<Any?>()) as Int
                    }
                }
            }
            return step
        }

        /**
         * Returns the default weight for the current customer, or 59.0f. getCalories calls it only
         * when the caller's weight is 0 or less.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_WEIGHT(): Float {
            // The table is filled on the first call
            if (HEALTHCARE_DEFAULT_WEIGHT != null && (ValueCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ValueCallDispatcher.SIZE,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0)) as Int) == 0) {
                val firstKey = StringDecoder.decodeWithFourKeys(byteArrayOf(), -29562358, -1522572885, 1358031181, 1589731589, false)
                val firstValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                // The first weight is 13.0f, stored under the same first key that the step maps
                // use.
                firstValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 13.0f
                // Floats are boxed through ValueCallDispatcher's BOX_FLOAT, not the
                // LibraryCallDispatcher BOX_INT used for the step maps.
                val firstValue = ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, firstValueArgs) as Float?
                val firstPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = firstKey
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = firstValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, firstPutArgs)

                val secondKey = StringDecoder.decodeWithTwoKeys(-1411352763, 1090862609, byteArrayOf(), false)
                val secondValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                // The second entry is 50.0f under the second shared key.
                secondValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 50.0f
                val secondValue = ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, secondValueArgs) as Float?
                val secondPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                secondPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = secondKey
                secondPutArgs[1] = secondValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, secondPutArgs)

                // The ten remaining weights, in key order, are: 72.5, 76.0, 73.0, 70.0, 13.0,
                // 40.0, 55.5, 58.0, 58.0, 59.0.
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(486367264, byteArrayOf(), 178254158, 358750925, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(72.5f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(270459286, 1573616007, -2055640187, 1452418922, byteArrayOf(), false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(76.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-438145305, -1754182002, 670637010, byteArrayOf(), -1591055079, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(73.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1795669877, byteArrayOf(), -411072626, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(70.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), -363609623, 725257247, 26479092, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(13.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-771019958, 1284962353, byteArrayOf(), -546942501, 1943852015, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(40.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(-816467279, -693105554, byteArrayOf(), 1973453695, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(55.5f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(2005795309, 1058893121, byteArrayOf(), -1661543100, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(58.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), 219498907, 1479386025, -532123964, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(58.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1447972673, 253022535, byteArrayOf(), false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(59.0f)) as Float?))
            }
            // Unlike the step getters, the outer guard here checks only the IS_EMPTY dispatch. The
            // length check moves inside and picks a replacement value instead of skipping the
            // lookup.
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(custId)) as Boolean)) {
                    // The age section is taken first. For a short id its internal slice fails and
                    // it returns its default, which then becomes part of the key.
                    val ageSection = GET_HEALTHCARE_DEFAULT_AGESECTION()
                    val custId1: CharSequence? = App.getMainResponse().custId
                    var sexId: String
                    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(custId1)) as Boolean)
                            && (LibraryCallDispatcher.dispatch(App.getMainResponse().custId, LibraryCallDispatcher.LENGTH, arrayOf<Any?>()) as Int) > 6) {
                        val custId2 = App.getMainResponse().custId
                        val custIdCheckText = StringDecoder.decodeWithFourKeys(-1285330449, -347239386, -1837879171, 1178239752, byteArrayOf(), false)
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(custId2, custIdCheckText))
                        // The character at index 6, taken through SUBSTRING with arguments 6 and
                        // 7, as in the other getters.
                        sexId = LibraryCallDispatcher.dispatch(custId2, LibraryCallDispatcher.SUBSTRING, arrayOf<Any?>(6, 7)) as String
                        val sexIdCheckText = StringDecoder.decodeWithTwoKeys(1134181279, -1138644352, byteArrayOf(), false)
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(sexId, sexIdCheckText))
                    } else {
                        // The replacement for short ids comes from the same decode call that the
                        // first normalisation branch assigns, so short ids share that branch's
                        // key.
                        sexId = StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)
                    }
                    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false), sexId)) as Boolean)
                        // Normalisation is the same as in the step getters, so a given customer
                        // gets matching keys in all maps.
                        sexId = StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)
                    else if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARE_EQUAL, arrayOf<Any?>(
                                    StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false), sexId)) as Boolean)
                        sexId = StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)

                    // The key is built with the same decoded format, COPY_OF and FORMAT dispatches
                    // as the step getters.
                    val keyFormat = StringDecoder.decodeWithFourKeys(1634328683, -411180841, 716068326, byteArrayOf(), -620884792, false)
                    val formatArgs = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COPY_OF,
                            arrayOf<Any?>(arrayOf<Any?>(ageSection, sexId), 2)) as Array<*>
                    val weightKey = ObjectCallDispatcher.dispatch(null, ObjectCallDispatcher.FORMAT, arrayOf<Any?>(keyFormat, formatArgs)) as String
                    val weightKeyCheckText = StringDecoder.decodeWithTwoKeys(-92939145, byteArrayOf(), -774416546, false)
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(weightKey, weightKeyCheckText))

                    val weights = HEALTHCARE_DEFAULT_WEIGHT
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(weights))
                    // A missing key skips to the final 59.0f. There is no try here, so an
                    // exception from a dispatch propagates to the caller.
                    if (ObjectCallDispatcher.dispatch(weights, ObjectCallDispatcher.GET, arrayOf<Any?>(weightKey)) != null) {
                        val weightValue = ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_WEIGHT, ObjectCallDispatcher.GET, arrayOf<Any?>(weightKey))
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(weightValue))
                        // Returns as soon as an entry exists, converting the stored Number through
                        // the FLOAT_VALUE dispatch.
                        return ValueCallDispatcher.dispatch(weightValue as Number, ValueCallDispatcher.FLOAT_VALUE, arrayOf<Any?>()) as Float
                    }
                }
            }
            // The fallback weight of 59.0f also equals the last value in the table. With 170 cm
            // height and 10000 steps, getCalories gives about 522 from these defaults.
            return 59.0f
        }

        /**
         * Returns the default height for the current customer, or 170.0f. getCalories calls it on
         * every calculation to derive the stride.
         */
        @JvmStatic
        fun GET_HEALTHCARE_DEFAULT_HEIGHT(): Float {
            // The table is filled on the first call
            if (HEALTHCARE_DEFAULT_HEIGHT != null && (ValueCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ValueCallDispatcher.SIZE,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0)) as Int) == 0) {
                val firstKey = StringDecoder.decodeWithFourKeys(byteArrayOf(), -29562358, -1522572885, 1358031181, 1589731589, false)
                val firstValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                // The first height is 130.0f under the shared first key.
                firstValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 130.0f
                val firstValue = ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, firstValueArgs) as Float?
                val firstPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 1) 2 else 1)
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = firstKey
                firstPutArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = firstValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, firstPutArgs)

                val secondKey = StringDecoder.decodeWithTwoKeys(-1411352763, 1090862609, byteArrayOf(), false)
                val secondValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                // The second height is 167.0f under the second shared key.
                secondValueArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = 167.0f
                val secondValue = ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, secondValueArgs) as Float?
                val secondPutArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) > 3) 3 else 2)
                secondPutArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = secondKey
                secondPutArgs[1] = secondValue
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, secondPutArgs)

                // The ten remaining heights, in key order, are: 173.5, 174.0, 174.0, 173.0, 128.0,
                // 160.0, 161.5, 165.0, 165.0, 164.0.
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(486367264, byteArrayOf(), 178254158, 358750925, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(173.5f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(270459286, 1573616007, -2055640187, 1452418922, byteArrayOf(), false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(174.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-438145305, -1754182002, 670637010, byteArrayOf(), -1591055079, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(174.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1795669877, byteArrayOf(), -411072626, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(173.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), -363609623, 725257247, 26479092, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(128.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithFourKeys(-771019958, 1284962353, byteArrayOf(), -546942501, 1943852015, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(160.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(-816467279, -693105554, byteArrayOf(), 1973453695, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(161.5f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(2005795309, 1058893121, byteArrayOf(), -1661543100, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(165.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithThreeKeys(byteArrayOf(), 219498907, 1479386025, -532123964, false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(165.0f)) as Float?))
                ObjectCallDispatcher.dispatch(HEALTHCARE_DEFAULT_HEIGHT, ObjectCallDispatcher.PUT, arrayOf<Any?>(
                        StringDecoder.decodeWithTwoKeys(1447972673, 253022535, byteArrayOf(), false),
                        ValueCallDispatcher.dispatch(null, ValueCallDispatcher.BOX_FLOAT, arrayOf<Any?>(164.0f)) as Float?))
            }
            // The guard checks only the IS_EMPTY dispatch. Length is not checked, because the try
            // below covers short ids.
            if (App.getMainResponse() != null) {
                val custId: CharSequence? = App.getMainResponse().custId
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(custId)) as Boolean)) {
                    // The whole lookup sits in a try, so a short or null id, or a format failure,
                    // ends at the fallback instead of throwing.
                    try {
                        val ageSection = GET_HEALTHCARE_DEFAULT_AGESECTION()
                        val custId0: String = App.getMainResponse().custId
                        // Plain Kotlin substring here: an id of 6 characters or fewer throws
                        // StringIndexOutOfBoundsException, which is caught, and 170.0f is
                        // returned.
                        var sexId = custId0.substring(6, 7)
                        // This comparison uses == on strings directly rather than the ARE_EQUAL
                        // dispatch, but the values and the resulting normalisation are the same as
                        // in the other getters.
                        if (StringDecoder.decodeWithThreeKeys(1989047016, -1961363681, byteArrayOf(), -453392532, false) == sexId) {
                            sexId = StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)
                        } else if (StringDecoder.decodeWithThreeKeys(-383575592, byteArrayOf(), -1594858615, -890322069, false) == sexId) {
                            sexId = StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)
                        }
                        // The key is built with String.format directly from the same decoded
                        // format and the same two inputs, so it matches the keys the other getters
                        // produce.
                        val heightKey = String.format(StringDecoder.decodeWithFourKeys(1634328683, -411180841, 716068326, byteArrayOf(), -620884792, false), ageSection, sexId)
                        // The !! cannot fail in practice, because the field is always initialised;
                        // it narrows the nullable type for the indexing below.
                        val heights = HEALTHCARE_DEFAULT_HEIGHT!!
                        // A missing key reads as null and falls through to the fallback.
                        if (heights[heightKey] != null) {
                            // Returns the stored height straight from the map without boxing
                            // dispatches.
                            return HEALTHCARE_DEFAULT_HEIGHT[heightKey]!!
                        }
                    } catch (e: Exception) {
                        // The exception is printed and swallowed, and execution continues to the
                        // fallback.
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
                    }
                }
            }
            // The fallback height of 170.0f gives a stride of 70.55 in getCalories.
            return 170.0f
        }

        /**
         * Returns the user's stored step target from shared preferences, falling back to the
         * default daily step when the stored value resolves to 0.
         */
        @JvmStatic
        fun getTargetValue(activity: Activity): Int {
            // Reads a string preference under a decoded key using the activity as context. stgno
            // is the raw stored text.
            val stgno = AppUtils.getSharedPreferencesString(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1060936597, 618577780, false), activity)
            // AppUtils.justNumber reduces the stored text, and its result decides whether a parse
            // is attempted.
            val numberText: CharSequence? = AppUtils.justNumber(stgno)
            val isEmptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
            isEmptyArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = numberText
            val result = if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs) as Boolean)) {
                // justNumber is called a second time on the same input to get the value that is
                // actually parsed.
                val number = AppUtils.justNumber(stgno)
                val numberCheckText = StringDecoder.decodeWithFourKeys(-1466857412, -371412781, -1273695779, 1364594643, byteArrayOf(), false)
                val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1877963050, 1734219122, byteArrayOf(), 1878052614, -931976037, false)) <= 3) 2 else 3)
                checkArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = number
                checkArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0] = numberCheckText
                // The reduced text is checked with its own label before parsing.
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, checkArgs)
                val parseArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -267844190, 1895726991, -1885646528, 1976996524, false)) > 0) 1 else 0)
                parseArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0] = number
                // The PARSE_INT dispatch turns the reduced text into the target; its result is
                // cast to Int.
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_INT, parseArgs) as Int
            } else {
                if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(859086981, 297706032, -640246238, byteArrayOf(), false)) > 1) 1 else 0
            }
            // A result of 0 is replaced by GET_HEALTHCARE_DEFAULT_STEP(). For example, a stored
            // 8000 returns 8000, while 0 with no main response returns 10000.
            return if (result == 0) GET_HEALTHCARE_DEFAULT_STEP() else result
        }

    }
}

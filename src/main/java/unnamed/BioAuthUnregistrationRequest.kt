/*
 * Serializable request object with fourteen string properties, each written to and read from JSON
 * by Gson under the key named in its @SerializedName. Defaults are computed per instance at
 * construction, from StringDecoder or App.custId, and go straight into the backing fields, so
 * building an object never calls dispatch. Only assignments made through the setters after
 * construction reach dispatch. Gson and Java deserialization set the fields directly and skip the
 * setters too. Every setter builds a small argument array whose size and slot positions come from
 * parsed decoded numbers, calls dispatch with it, and stores the value only if that call returns.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.pellelia.kbinsure.App

// Each setter passes the new value to LibraryCallDispatcher before storing it.
class BioAuthUnregistrationRequest : java.io.Serializable {

    /**
     * With no serialVersionUID declared, the JVM derives one from the class shape, so adding,
     * removing or retyping a property changes it and stops older serialized instances from
     * loading.
     */
    @SerializedName("regYnInqKey")
    var regYnInqKey: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The array has two slots when the first parsed number is at most 3 and three
            // otherwise. The value goes to slot 1 if the second number exceeds 1, else slot 0. The
            // decoded tag goes to slot 1 if the third number is positive, else slot 0. Example:
            // numbers 2, 0 and 1 give [value, tag]. The tag is written second, so it replaces the
            // value if both tests pick the same slot. Slots left unwritten stay null.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) > 0) 1 else 0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            // This runs only after dispatch returns. If Integer.parseInt hits non-numeric text or
            // dispatch throws, the property keeps its previous value.
            field = value
        }

    /**
     * Gson writes this backing field by reflection when reading JSON, so deserialized values never
     * reach the setter below.
     */
    @SerializedName("joingOrgnzCd")
    var joingOrgnzCd: String = StringDecoder.decodeWithFourKeys((-1441367236), (315287174), (445259156), (-1968402003), byteArrayOf(), false)
        set(value) {
            // Same layout as regYnInqKey's setter: two slots up to 3, three above. Example:
            // numbers 5, 2 and 0 give a three-slot array with the tag in slot 0, the value in slot
            // 1 and null in slot 2.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) > 0) 1 else 0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * This default comes from the three-key decoder, unlike the four-key calls used by most other
     * properties.
     */
    @SerializedName("svcCd")
    var svcCd: String = StringDecoder.decodeWithThreeKeys((-2113034925), byteArrayOf(), (-1763777387), (-469274201), false)
        set(value) {
            // This form differs from the one above: the array has one slot when the first number
            // is at most 1 and two otherwise. With one slot, both index tests must pick slot 0, so
            // the second number must be at most 1 and the third at most 0. The tag test reads <= 0
            // then 0 else 1, which picks the same slot as the > 0 form elsewhere.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * The property is typed String by inference from String.format. The decoded pattern must
     * accept the integer 100, or IllegalFormatException is thrown while the object is being
     * constructed.
     */
    @SerializedName("authTechCd")
    var authTechCd = String.format(StringDecoder.decodeWithFourKeys(byteArrayOf(), (288516995), (-1928184821), (1510155946), (1225231938), false), 100)
        set(value) {
            // Example for this form: numbers 4, 0 and 1 give a two-slot array [value, tag].
            // Numbers 1, 0 and 0 give one slot, holding the tag, because the tag overwrites the
            // value.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * Each instance evaluates this default afresh, so constructing an object runs all fourteen
     * initializers, with their decoder calls and one App.custId read.
     */
    @SerializedName("regstMethCd")
    var regstMethCd: String = StringDecoder.decodeWithFourKeys((646118481), (-1575854566), (1751065395), byteArrayOf(), (1116052628), false)
        set(value) {
            // dispatch gets null first, then LibraryCallDispatcher.dispatchCode read at call time,
            // then the spread array as the rest of its varargs.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * The default uses the same decoder arguments as regYnInqKey, trmdvcId, userOpngKeyCd,
     * dealOrginNo, telmsgSeq, telmsgTransDate and telmsgTransTime.
     */
    @SerializedName("userRegstCd")
    var userRegstCd: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The one-or-two-slot form; the null receiver and dispatchCode are passed as in every
            // setter here.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * The default reuses the exact decoder arguments of the third index test inside every setter.
     */
    @SerializedName("trmdvcOpst")
    var trmdvcOpst: String = StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)
        set(value) {
            // Same one-or-two-slot form; an exception here leaves trmdvcOpst unchanged.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * Only the default is set at construction; the setter runs solely on later assignment.
     */
    @SerializedName("trmdvcId")
    var trmdvcId: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The two-or-three-slot form, shared with regYnInqKey, joingOrgnzCd, userOpngKeyCd and
            // telmsgSeq.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) > 0) 1 else 0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    @SerializedName("userOpngKeyCd")
    var userOpngKeyCd: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The two-or-three-slot form; the tag's index test uses > 0 here.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) > 0) 1 else 0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    @SerializedName("dealOrginNo")
    var dealOrginNo: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The one-or-two-slot form; the tag's index test uses <= 0 here.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * App.custId is read once, when the object is built, so a later change to App.custId does not
     * update existing instances.
     */
    @SerializedName("custId")
    var custId: String = App.custId
        set(value) {
            // Assigning custId explicitly goes through dispatch, but the App.custId default does
            // not.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    @SerializedName("telmsgSeq")
    var telmsgSeq: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The two-or-three-slot form; slots not chosen by either index test reach dispatch as
            // null.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) > 0) 1 else 0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    @SerializedName("telmsgTransDate")
    var telmsgTransDate: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The one-or-two-slot form; the tag is written after the value.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

    /**
     * Same default arguments as telmsgTransDate.
     */
    @SerializedName("telmsgTransTime")
    var telmsgTransTime: String = StringDecoder.decodeWithFourKeys((1680384633), (-1688774562), (-2055182818), (-209637344), byteArrayOf(), false)
        set(value) {
            // The one-or-two-slot form; if it throws, telmsgTransTime keeps its old value.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-1787133636), (-686427209), (-1235555772), (-821791377), byteArrayOf(), false)) <= 1) 1 else 2).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((1147502359), byteArrayOf(), (286757189), (2014135850), (-1989464701), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-751470492), (-1146068757), byteArrayOf(), (-2128525331), (-1196922222), false)) <= 0) 0 else 1] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), (-2106129849), (-853366474), false); }))
            field = value
        }

}

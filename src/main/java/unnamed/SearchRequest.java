/*
 * Holds one search request as a serializable bean with public fields, getters and setters. The
 * constructor fills six integer settings and two search strings with defaults. resetData clears
 * bodyMesg and the enc-prefixed text fields so an instance can be reused, and it leaves the
 * integer settings, the search strings, aXaddr and pemData unchanged. getPemData(Context) may
 * refill pemData from shared preferences, and toString renders every field. Both go through
 * LibraryCallDispatcher calls, and any failure in them is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

/**
 * Every field is non-transient, so a serialized copy carries the enc-prefixed values and pemData
 * too. The Context given to getPemData is only used for the call and never stored, which keeps the
 * object serializable.
 */
public class SearchRequest implements Serializable {
    /**
     * bodyMesg is one of the six text fields that resetData overwrites. toString prints it first,
     * followed by a quote character.
     */
    public String bodyMesg;
    /**
     * The six int settings start from the constructor defaults and are never touched by resetData.
     * toString appends them without the trailing quote character that follows each string field.
     */
    public int aCertType;
    public int aContentLevel;
    public int aMediaId;
    public int aMediaType;
    public int aOption;
    public int aSearchCondition;
    /**
     * aSearchSerial and aSearchValue start as the same decoded constant that resetData writes into
     * cleared fields, yet resetData itself leaves these two as they are.
     */
    public String aSearchSerial;
    public String aSearchValue;
    /**
     * aXaddr gets no default in the constructor and is not touched by resetData, so it stays null
     * until setaXaddr is called.
     */
    public String aXaddr;
    /**
     * The enc-prefixed strings, together with bodyMesg, are exactly the fields resetData
     * overwrites. Before any setter or reset they hold null.
     */
    public String encJunoBirthday;
    public String encJunoNumbers;
    public String encBodyMesg;
    public String encPassword;
    public String encVidMesg;
    /**
     * pemData can be set directly by setPemData or refilled from shared preferences by
     * getPemData(Context). resetData leaves it in place.
     */
    public String pemData;


    /**
     * Defaults are fixed numbers with no further checks. For example, new
     * SearchRequest().getaMediaId() returns 1401 and getaContentLevel() returns 5 until the
     * matching setter changes them.
     */
    public SearchRequest() {
        setaMediaId(1401);
        setaSearchCondition(14);
        setaOption(20);
        setaCertType(2);
        setaMediaType(0);
        setaContentLevel(5);
        // The same decodeString call with identical arguments also serves as the cleared value in
        // resetData, so a fresh instance and a reset one share this value in the fields both
        // touch.
        setaSearchValue(StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false));
        setaSearchSerial(StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false));
    }

    /**
     * Getters return the stored field as is, and setters store what they are given without
     * validation, so null passes through unchanged.
     */
    public String getBodyMesg() {
        return this.bodyMesg;
    }

    public String getEncBodyMesg() {
        return this.encBodyMesg;
    }

    public String getEncJunoBirthday() {
        return this.encJunoBirthday;
    }

    public String getEncJunoNumbers() {
        return this.encJunoNumbers;
    }

    public String getEncPassword() {
        return this.encPassword;
    }

    public String getEncVidMesg() {
        return this.encVidMesg;
    }

    public String getPemData() {
        return this.pemData;
    }

    // Reloads the PEM data from the shared preferences when the dispatcher check on the current value passes.
    public String getPemData(Context context) {
        try {
            String str = this.pemData;
            // The current pemData, possibly null, is handed to the dispatcher. The result is cast
            // to Boolean and unboxed, so a null or non-Boolean result throws, and sneakyThrow
            // below passes that exception on.
            boolean condition = (Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, new Object[]{str});

            if (condition) {
                // The preference key comes from a fixed decodeValue call. Whatever AppUtils
                // returns replaces the field, so a later getPemData() without a Context sees the
                // reloaded value as well.
                this.pemData = AppUtils.getSharedPreferencesString(
                        StringDecoder.decodeValue(-783081272, -224260748, new byte[]{}, 435638374, false),
                        context
                );
            }
            // The field is returned whether or not it was reloaded, so when the check fails the
            // caller gets the value previously set.
            return this.pemData;
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it through sneakyThrow lets this method declare no
            // checked exceptions while callers still receive the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public int getaCertType() {
        return this.aCertType;
    }

    public int getaContentLevel() {
        return this.aContentLevel;
    }

    public int getaMediaId() {
        return this.aMediaId;
    }

    public int getaMediaType() {
        return this.aMediaType;
    }

    public int getaOption() {
        return this.aOption;
    }

    public int getaSearchCondition() {
        return this.aSearchCondition;
    }

    public String getaSearchSerial() {
        return this.aSearchSerial;
    }

    public String getaSearchValue() {
        return this.aSearchValue;
    }

    public String getaXaddr() {
        return this.aXaddr;
    }

    /**
     * Only bodyMesg and the enc-prefixed fields are overwritten. Integer settings, aSearchValue,
     * aSearchSerial, aXaddr and pemData keep their values, so a reset request still carries its
     * search settings and PEM data.
     */
    public void resetData() {
        this.bodyMesg = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
        this.encBodyMesg = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
        this.encJunoBirthday = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
        this.encJunoNumbers = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
        this.encPassword = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
        this.encVidMesg = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
        this.encBodyMesg = StringDecoder.decodeString(new byte[0], -301324359, -1700785284, -1709138606, -427281943, false);
    }

    /**
     * Setters replace the field outright, and later calls overwrite earlier ones. Nothing here is
     * synchronized, so sharing an instance across threads needs outside coordination.
     */
    public void setBodyMesg(String str) {
        this.bodyMesg = str;
    }

    public void setEncBodyMesg(String str) {
        this.encBodyMesg = str;
    }

    public void setEncJunoBirthday(String str) {
        this.encJunoBirthday = str;
    }

    public void setEncJunoNumbers(String str) {
        this.encJunoNumbers = str;
    }

    public void setEncPassword(String str) {
        this.encPassword = str;
    }

    public void setEncVidMesg(String str) {
        this.encVidMesg = str;
    }

    /**
     * A value stored here can still be replaced by getPemData(Context) whenever the dispatcher
     * check passes on it.
     */
    public void setPemData(String str) {
        this.pemData = str;
    }

    public void setaCertType(int i) {
        this.aCertType = i;
    }

    public void setaContentLevel(int i) {
        this.aContentLevel = i;
    }

    public void setaMediaId(int i) {
        this.aMediaId = i;
    }

    public void setaMediaType(int i) {
        this.aMediaType = i;
    }

    public void setaOption(int i) {
        this.aOption = i;
    }

    public void setaSearchCondition(int i) {
        this.aSearchCondition = i;
    }

    public void setaSearchSerial(String str) {
        this.aSearchSerial = str;
    }

    public void setaSearchValue(String str) {
        this.aSearchValue = str;
    }

    public void setaXaddr(String str) {
        this.aXaddr = str;
    }

    // Appends every field through the dispatcher and returns the built text.
    @Override
    public String toString() {
        // Any failure in the dispatcher chain is caught once here rather than per append, so a
        // throw partway through discards the partly built text.
        try {
            // The innermost call on the new StringBuilder runs first, and each dispatch returns
            // the builder, which becomes the target of the next outer call. Each string field
            // follows a decoded label and is closed with a quote character, while int fields
            // follow their label through a separate dispatch constant. A closing brace is added
            // last, and the outermost no-argument call yields the String that is cast and
            // returned. Field order is bodyMesg, encJunoBirthday, encJunoNumbers, encPassword,
            // encVidMesg, encBodyMesg, aXaddr, the six ints, aSearchValue, aSearchSerial, pemData.
            return (String) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(new byte[]{}, -814662760, 775605261, 1151141126, 2097372651, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.bodyMesg}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeText(390406251, new byte[]{}, 2091905492, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.encJunoBirthday}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeText(1537603145, new byte[]{}, -649081920, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.encJunoNumbers}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(2098131537, -962661831, -1583675683, -2134506421, new byte[]{}, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.encPassword}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(-1027290545, -44411198, 961376964, 320970667, new byte[]{}, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.encVidMesg}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(-546924937, -1194209966, -221293270, 757433174, new byte[]{}, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.encBodyMesg}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeValue(1134073751, 93810476, 1070957674, new byte[]{}, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.aXaddr}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(new byte[]{}, -1760899019, -1143795215, -1386616208, -1475854739, false)}),
                    LibraryCallDispatcher.decodedConstant089, new Object[]{this.aMediaId}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(-709549637, -838351995, -1478618613, new byte[]{}, -236961149, false)}),
                    LibraryCallDispatcher.decodedConstant089, new Object[]{this.aSearchCondition}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeText(1195544208, -1948653978, new byte[]{}, false)}),
                    LibraryCallDispatcher.decodedConstant089, new Object[]{this.aOption}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(-2362765, -2112890530, 418277127, new byte[]{}, 578523278, false)}),
                    LibraryCallDispatcher.decodedConstant089, new Object[]{this.aCertType}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(1019485454, 1437842764, new byte[]{}, 1992942918, 75704609, false)}),
                    LibraryCallDispatcher.decodedConstant089, new Object[]{this.aMediaType}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(new byte[]{}, -1289284557, -1436618258, -115926248, -576763354, false)}),
                    LibraryCallDispatcher.decodedConstant089, new Object[]{this.aContentLevel}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(776784058, new byte[]{}, 1054964937, -1826654892, 2090550243, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.aSearchValue}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeValue(new byte[]{}, -1041700034, -2043852424, 733157082, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.aSearchSerial}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeString(-2123348446, -159048494, 864254781, new byte[]{}, 722382942, false)}),
                    LibraryCallDispatcher.decodedConstant062, new Object[]{this.pemData}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'\''}),
                    LibraryCallDispatcher.decodedConstant078, new Object[]{'}'}),
                    LibraryCallDispatcher.decodedConstant080, new Object[0]);
        } catch (Throwable thrown) {
            // As in getPemData, the exception reaches the caller of toString unwrapped, even if it
            // is a checked type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, whether checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException
        // and the original throwable propagates. The RuntimeException return type lets callers
        // write throw sneakyThrow(...), so the compiler accepts that the enclosing method ends
        // there, although this method never returns.
        throw (T) thrown;
    }
}

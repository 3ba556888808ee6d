/*
 * Holds five authentication values (a SmplAuthCfcd, the smplAuthRegstYn string, two key strings
 * and a token) and turns them into a request map, a name-based setter and a text form. Those three
 * methods do their work through LibraryCallDispatcher.dispatch, which takes a target object, a
 * dispatcher constant and an argument array. They build array sizes and indexes from numbers
 * parsed out of StringDecoder results. The public fields array supplies the map keys and the names
 * that set compares against, so both methods read it by position. Any throwable raised along the
 * way leaves through rethrow without being wrapped.
 */
package unnamed;

import com.pellelia.kbinsure.data.SmplAuthCfcd;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable, with public fields that can be read and written directly as well as through the
 * accessors below.
 */
public class SmplAuthData implements Serializable {
    public String getBfSmplAuthKey() {
        return bfSmplAuthKey;
    }


    /**
     * Starts from an empty HashMap and takes the values in turn: cfcd, regstYn, bfSmplAuthKey,
     * smplAuthKey, then token. For each one it calls the dispatcher under decodedConstant125 with
     * the value and adds an entry only when that call returns false. The last three entries use
     * fields[2], fields[3] and fields[4] as keys.
     */
    public HashMap<String, Object> getRequestParameterMap() {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // A null smplAuthCfcd skips its entry entirely, so getValue is never called on null
            // here.
            if (smplAuthCfcd != null) {
                String cfcdValue = getSmplAuthCfcd().getValue();
                // The array length comes from comparing a parsed number with a fixed bound, giving
                // 1 or 0. Integer.parseInt throws NumberFormatException when the decoded text is
                // not a decimal integer, and rethrow passes that on.
                Object[] cfcdCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
                cfcdCheckArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = cfcdValue;
                // The Boolean result is unboxed and negated, so an entry is added only on a false
                // answer; a null result would throw NullPointerException on unboxing.
                if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, cfcdCheckArgs)) {
                    String key = fields[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0];
                    String value = getSmplAuthCfcd().getValue();
                    // putArgs gets 3 or 2 slots, and the key and value go into the slots picked by
                    // the two index expressions below.
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeTextA(new byte[]{}, -376930791, -539861131, false)) > 3 ? 3 : 2];
                    putArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = key;
                    putArgs[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0] = value;
                    // The map itself is the dispatch target, so the entry lands in the hashMap
                    // that is returned.
                    LibraryCallDispatcher.dispatch(hashMap, LibraryCallDispatcher.decodedConstantMapPut, putArgs);
                }
            }
            // The value is read through its getter twice, once for the check and once as the
            // stored value, and both reads see the same field.
            String regstYn = getSmplAuthRegstYn();
            Object[] regstYnCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            regstYnCheckArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = regstYn;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, regstYnCheckArgs)) {
                String key = fields[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
                String value = getSmplAuthRegstYn();
                Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeTextA(new byte[]{}, -376930791, -539861131, false)) > 3 ? 3 : 2];
                // Here the key and value slots are fixed at 0 and 1, which fits the array of at
                // least two slots built above.
                putArgs[0] = key;
                putArgs[1] = value;
                LibraryCallDispatcher.dispatch(hashMap, LibraryCallDispatcher.decodedConstantMapPut, putArgs);
            }
            // The remaining three values skip the computed sizes and pass literal one- and
            // two-element arrays; each check receives the value as it is, null included.
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, new Object[]{getBfSmplAuthKey()})) {
                LibraryCallDispatcher.dispatch(hashMap, LibraryCallDispatcher.decodedConstantMapPut, new Object[]{fields[2], getBfSmplAuthKey()});
            }
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, new Object[]{getSmplAuthKey()})) {
                LibraryCallDispatcher.dispatch(hashMap, LibraryCallDispatcher.decodedConstantMapPut, new Object[]{fields[3], getSmplAuthKey()});
            }
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, new Object[]{getToken()})) {
                LibraryCallDispatcher.dispatch(hashMap, LibraryCallDispatcher.decodedConstantMapPut, new Object[]{fields[4], getToken()});
            }
            // Entries whose check returned true are absent, so callers cannot assume any key is
            // present.
            return hashMap;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public SmplAuthCfcd getSmplAuthCfcd() {
        return smplAuthCfcd;
    }

    public String getSmplAuthKey() {
        return smplAuthKey;
    }

    public String getSmplAuthRegstYn() {
        return smplAuthRegstYn;
    }


    public String getToken() {
        return token;
    }

    /**
     * Routes one value to a property by name. The dispatcher gets the fields entry picked for each
     * step as target and str as argument, under decodedConstant178. It is asked in turn for the
     * cfcd, regstYn, bfSmplAuthKey and smplAuthKey names, and the first true answer stores str2
     * through the matching setter. Later names are not tried after a match, and when nothing
     * matches no field changes. Token has no branch here and is set only through setToken.
     */
    public void set(String str, String str2) {
        try {
            String cfcdField = fields[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0];
            Object[] cfcdArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            cfcdArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = str;
            if ((Boolean) LibraryCallDispatcher.dispatch(cfcdField, LibraryCallDispatcher.decodedConstant178, cfcdArgs)) {
                // setSmplAuthCfcd(String) converts str2 through SmplAuthCfcd.valueOf, so this
                // branch stores a SmplAuthCfcd rather than the raw text.
                setSmplAuthCfcd(str2);
            } else {
                String regstYnField = fields[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
                Object[] regstYnArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
                regstYnArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = str;
                if ((Boolean) LibraryCallDispatcher.dispatch(regstYnField, LibraryCallDispatcher.decodedConstant178, regstYnArgs)) {
                    setSmplAuthRegstYn(str2);
                } else {
                    String bfKeyField = fields[Integer.parseInt(StringDecoder.decodeTextA(new byte[]{}, -376930791, -539861131, false)) > 3 ? 3 : 2];
                    Object[] bfKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
                    bfKeyArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = str;
                    if ((Boolean) LibraryCallDispatcher.dispatch(bfKeyField, LibraryCallDispatcher.decodedConstant178, bfKeyArgs)) {
                        setBfSmplAuthKey(str2);
                    } else if ((Boolean) LibraryCallDispatcher.dispatch(fields[Integer.parseInt(StringDecoder.decodeTextB(948329297, -909936130, -972489296, new byte[]{}, false)) > 2 ? 3 : 2], LibraryCallDispatcher.decodedConstant178, new Object[]{str})) {
                        setSmplAuthKey(str2);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setBfSmplAuthKey(String str) {
        this.bfSmplAuthKey = str;
    }

    public void setSmplAuthCfcd(SmplAuthCfcd smplAuthCfcd2) {
        this.smplAuthCfcd = smplAuthCfcd2;
    }

    /**
     * Overload that builds the value with SmplAuthCfcd.valueOf; set uses this one, while the other
     * overload stores a SmplAuthCfcd as given.
     */
    public void setSmplAuthCfcd(String str) {
        this.smplAuthCfcd = SmplAuthCfcd.valueOf(str);
    }

    public void setSmplAuthKey(String str) {
        this.smplAuthKey = str;
    }

    public void setSmplAuthRegstYn(String str) {
        this.smplAuthRegstYn = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    @Override
    public String toString() {
        // Each value and each piece of decoded label text is appended to a StringBuilder through
        // dispatch: decodedConstant062 for String arguments and decodedConstant078 for single
        // characters. The result is then taken under decodedConstant080. Each dispatch returns the
        // builder to continue with, which is why builder is reassigned after every call.
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeTextC(-925415000, -723983494, new byte[]{}, -1144505306, -2067058955, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, prefixArgs);
            SmplAuthCfcd smplAuthCfcd2 = this.smplAuthCfcd;
            // A null smplAuthCfcd is replaced by decoded fallback text, so getValue is never
            // called on null. The other fields are appended as they are, null included.
            String cfcdText = smplAuthCfcd2 != null ? smplAuthCfcd2.getValue() : StringDecoder.decodeTextB(new byte[0], 2022112779, -443722782, -341253395, false);
            Object[] cfcdArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            cfcdArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = cfcdText;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, cfcdArgs);
            String regstYnLabel = StringDecoder.decodeTextA(1286104761, -1637880609, new byte[]{}, false);
            Object[] regstYnLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            regstYnLabelArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = regstYnLabel;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, regstYnLabelArgs);
            String regstYn = this.smplAuthRegstYn;
            Object[] regstYnArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            regstYnArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = regstYn;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, regstYnArgs);
            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeTextC(1997545466, -452686909, new byte[]{}, -17652522, 755007913, false)) > 0 ? 1 : 0];
            // The quote character is stored boxed as a Character in the Object array.
            quoteArgs[Integer.parseInt(StringDecoder.decodeTextA(597187989, -718996645, new byte[]{}, false)) > 1 ? 1 : 0] = '\'';
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant078, quoteArgs);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeTextB(-1548422013, 713726824, new byte[]{}, -1095813939, false)});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{this.bfSmplAuthKey});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant078, new Object[]{'\''});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeTextC(-215621583, 609559405, new byte[]{}, 1646468629, -848154320, false)});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{this.smplAuthKey});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant078, new Object[]{'\''});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeTextA(new byte[]{}, 6434146, 1637092123, false)});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant062, new Object[]{this.token});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant078, new Object[]{'\''});
            // The closing brace follows the token's trailing quote and ends the text.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant078, new Object[]{'}'});
            return (String) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstant080, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The fields are public, and toString reads them directly rather than through the getters.
     */
    public String bfSmplAuthKey;

    public SmplAuthCfcd smplAuthCfcd;

    public String smplAuthKey;

    public String smplAuthRegstYn;
    public String token;
    /**
     * Starts as an empty array. getRequestParameterMap reads up to index 4 and set up to index 3,
     * so it needs at least five entries before those methods run.
     */
    public String[] fields = new String[]{};
}

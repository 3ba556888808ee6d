/*
 * Holds the result of an authentication response: three string values (ci, smplAuthKey,
 * smplAuthCfcd) plus the sequence, request id, response flag and message inherited from
 * ResponseBase. Values arrive either through the plain setters or through set, which compares a
 * field name against entries of the fields array and routes the value to the matching setter.
 * toString walks every value in a fixed order, placing a decoded label before each one, and
 * returns the text built. Both set and toString pass any Throwable through as an unchecked
 * exception.
 */
package unnamed;

import java.io.Serializable;

public class AuthResponse extends ResponseBase implements Serializable {
    /**
     * Lookup table of field names read by set; its entries are picked by index, so it must be
     * filled with enough names before set is called.
     */
    public String[] fields;

    public String ci;
    public String smplAuthKey;
    /**
     * Starts from a decoded string rather than null, so toString and getSmplAuthCfcd return that
     * text until a value is set.
     */
    public String smplAuthCfcd = StringDecoder.decodeStringAlt(-1075182504, -235838813, new byte[] {}, -1760511559, false);

    /**
     * Leaves fields empty, so any call to set before fields is replaced indexes past the end and
     * throws ArrayIndexOutOfBoundsException, which set rethrows unchecked.
     */
    public AuthResponse() {
        this.fields = new String[0];
    }

    public String getCi() {
        return this.ci;
    }
    public String getSmplAuthCfcd() {
        return this.smplAuthCfcd;
    }
    public String getSmplAuthKey() {
        return this.smplAuthKey;
    }
    
    /**
     * The type parameter is inferred as RuntimeException at each call site, so checked exceptions
     * pass through without a throws clause; the declared return type lets callers write throw
     * rethrowUnchecked(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * Checks filed against three names in turn and calls only the first setter whose name matches;
     * if none match, no field changes.
     */
    public void set(String filed, String value) {
        try {
            // The index into fields comes from a decoded number: above 1 selects entry 1,
            // otherwise entry 0.
            String ciField = this.fields[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0];
            Object[] ciArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
            ciArgs[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = filed;
            // The dispatcher's result is cast to Boolean, so a null or non-Boolean result throws
            // here instead of falling through to the next check.
            if ((Boolean)LibraryCallDispatcher.dispatch(ciField, LibraryCallDispatcher.STRING_EQUALS, ciArgs)) {
                setCi(value);
            } else {
                String keyField = this.fields[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = filed;
                if ((Boolean)LibraryCallDispatcher.dispatch(keyField, LibraryCallDispatcher.STRING_EQUALS, keyArgs)) {
                    setSmplAuthKey(value);
                } else {
                    // This lookup uses its own decoded number and picks entry 2 when it is above
                    // 1, otherwise entry 1, so fields may need up to three names for this branch.
                    String cfcdField = this.fields[Integer.parseInt(StringDecoder.decodeStringAlt(new byte[] {}, 1667365922, 1995263925, -2055936615, false)) > 1 ? 2 : 1];
                    Object[] cfcdArgs = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
                    // The condition <= 1 ? 0 : 1 gives the same index as the > 1 ? 1 : 0 form used
                    // in the other branches.
                    cfcdArgs[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) <= 1 ? 0 : 1] = filed;
                    if ((Boolean)LibraryCallDispatcher.dispatch(cfcdField, LibraryCallDispatcher.STRING_EQUALS, cfcdArgs)) {
                        setSmplAuthCfcd(value);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unchanged, so callers see the exception type raised
            // inside the dispatcher or decoder.
            throw rethrowUnchecked(throwable);
        }
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setSmplAuthCfcd(String smplAuthCfcd) {
        this.smplAuthCfcd = smplAuthCfcd;
    }

    public void setSmplAuthKey(String smplAuthKey) {
        this.smplAuthKey = smplAuthKey;
    }

    @Override
    public String toString() {
        try {
            // Every append goes through the dispatcher, and builder is reassigned from each result
            // so the next append continues on whatever builder the dispatcher returns.
            StringBuilder builder = new StringBuilder();
            Object[] args;

            String prefix = StringDecoder.decodeStringSeeded(-535715463, 1884567602, -1255479035, new byte[] {}, 314439884, false);
            args = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, args);

            String ci = this.ci;
            args = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = ci;
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, args);

            args = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = '\'';
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_CHAR, args);

            String keyLabel = StringDecoder.decodeStringSeeded(-1873562082, new byte[] {}, 1835730572, -412914296, -1521321083, false);
            args = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = keyLabel;
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, args);

            String smplAuthKey = this.smplAuthKey;
            args = new Object[Integer.parseInt(StringDecoder.decodeStringSeeded(new byte[] {}, -1068299359, -1214457781, -1531880890, -1555414389, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringAlt(-1417642141, new byte[] {}, -994835993, -1499497696, false)) > 1 ? 1 : 0] = smplAuthKey;
            // The inner dispatch appends the key value and the outer one appends the closing
            // quote, so the value always comes before its quote.
            builder = (StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, args),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String cfcdLabel = StringDecoder.decodeStringAlt(new byte[] {}, -1857945953, 49710801, 635805010, false);
            // From here on, argument arrays are written inline with one element, unlike the
            // computed arrays used for the earlier values.
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{cfcdLabel});
            String smplAuthCfcd = this.smplAuthCfcd;
            builder = (StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{smplAuthCfcd}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String seqLabel = StringDecoder.decodeStringSeeded(new byte[] {}, -1995487622, 1262334661, 1614265337, -2134312750, false);
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{seqLabel});
            int seq = this.seq;
            // seq is an int, so it goes through APPEND_INT and is not followed by a closing quote,
            // unlike the string values.
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_INT, new Object[]{seq});

            String requestIdLabel = StringDecoder.decodeStringSeeded(1695196025, 163585021, -1582214306, new byte[] {}, -276699238, false);
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{requestIdLabel});
            String requestId = this.requestId;
            builder = (StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{requestId}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String responseYnLabel = StringDecoder.decodeStringSeeded(1479451412, new byte[] {}, 1658155447, -1442004106, 486206860, false);
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{responseYnLabel});
            String responseYn = this.responseYn;
            builder = (StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{responseYn}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String messageLabel = StringDecoder.decodeStringSeeded(-967611607, new byte[] {}, -2060787404, -10626244, -878674361, false);
            builder = (StringBuilder)LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, new Object[]{messageLabel});
            String message = this.message;
            // The four nested calls, from the inside out, append message, a closing quote, a
            // closing brace, and then convert the builder to the returned String.
            return (String)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{message}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'}'}),
                    LibraryCallDispatcher.BUILDER_TO_STRING, new Object[] {});
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

}

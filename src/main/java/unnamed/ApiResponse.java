/*
 * Carries an access token alongside the fields it inherits from ResponseBase, and can be
 * serialized. set stores the token only when a LibraryCallDispatcher call yields true; that call
 * takes an entry of fields as its receiver and the given name as its single argument. toString
 * passes a StringBuilder through a chain of LibraryCallDispatcher append calls and keeps the
 * returned builder at each step. Any throwable raised along the way, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import com.pellelia.kbinsure.data.ResponseResultCode;

public class ApiResponse extends ResponseBase implements java.io.Serializable {

    public String accessToken;

    public String getAccessToken(){
        return accessToken;
    }

    /**
     * implName is only compared, never stored; if the dispatched check comes back false,
     * accessToken keeps its earlier value.
     */
    public void set(String implName, String accessToken){
        try {
            // The decoded text must parse as a decimal int, or parseInt throws
            // NumberFormatException, which the catch rethrows. A value above 1 picks index 1 and
            // anything else picks index 0, so fields must already hold an entry at that index.
            String field = fields[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) > 1 ? 1 : 0];
            int funcId = LibraryCallDispatcher.ID_STRING_EQUALS;
            // The array gets length 1 when the second decoded value is positive and length 0
            // otherwise; the next line writes into it, so it needs at least one slot.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString3(1720747124, 13267539, new byte[]{}, 371613084, false)) > 0 ? 1 : 0];
            // This reuses the decoded value from the field index with the complementary test, so
            // the slot is 1 exactly when the field index is 1, and 0 otherwise.
            args[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) <= 1 ? 0 : 1] = implName;
            // The result is unboxed as Boolean. A null result throws NullPointerException and a
            // result of another type throws ClassCastException; the catch rethrows both.
            if ((Boolean) LibraryCallDispatcher.dispatch(field, funcId, args)) {
                setAccessToken(accessToken);
            }
        } catch (Throwable throwables) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat the method as
            // ending here.
            throw sneakyThrow(throwables);
        }
    }

    public void setAccessToken(String accessToken){
        this.accessToken = accessToken;
    }

    /**
     * Each instance gets its own array, and it starts empty; set indexes into it, so it must be
     * filled before set is called.
     */
    public String[] fields = new String[] {  };

    @Override
    public String toString(){

        // Every piece follows the same steps: build an argument array, dispatch an append on s,
        // and carry the returned builder forward, so the text comes out in the order written.
        try {
            StringBuilder s = new StringBuilder();
            String name = StringDecoder.decodeString4(-243372627, new byte[]{}, 1131396969, -406961770, -1383293871, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString3(1720747124, 13267539, new byte[]{}, 371613084, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) > 1 ? 1 : 0] = name;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, args);

            // This local shadows the field. A null token is handed to the append call like any
            // other value.
            String accessToken = this.accessToken;
            args = new Object[Integer.parseInt(StringDecoder.decodeString3(1720747124, 13267539, new byte[]{}, 371613084, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) > 1 ? 1 : 0] = accessToken;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, args);

            args = new Object[Integer.parseInt(StringDecoder.decodeString3(1720747124, 13267539, new byte[]{}, 371613084, false)) > 0 ? 1 : 0];
            // The quote is a char literal boxed to Character, and it goes through the char-append
            // selector rather than the string one.
            args[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) > 1 ? 1 : 0] = '\'';
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_CHAR, args);

            name = StringDecoder.decodeString3(-348284306, -1457783258, 1320515404, new byte[]{}, false);
            args = new Object[Integer.parseInt(StringDecoder.decodeString3(1720747124, 13267539, new byte[]{}, 371613084, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) > 1 ? 1 : 0] = name;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, args);

            // seq is the inherited int, boxed to Integer for the int selector. Unlike the string
            // values, it gets no closing quote.
            int seq = this.seq;
            args = new Object[Integer.parseInt(StringDecoder.decodeString3(1720747124, 13267539, new byte[]{}, 371613084, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString3(912095439, new byte[]{}, 1701233044, 146561662, false)) > 1 ? 1 : 0] = seq;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_INT, args);

            name = StringDecoder.decodeString3(1893649308, -819809379, new byte[]{}, -706600361, false);
            // From here on, each argument array is written inline with one element instead of
            // using the decoded length and index.
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{name});
            String requestId = this.requestId;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{requestId});
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_CHAR, new Object[]{'\''});

            name = StringDecoder.decodeString4(1883804086, -1423337741, 2009228153, 530508197, new byte[]{}, false);
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{name});
            String responseYn = this.responseYn;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{responseYn});
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_CHAR, new Object[]{'\''});

            name = StringDecoder.decodeString2(1069484831, -1278403317, new byte[]{}, false);
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{name});
            String message = this.message;
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{message});
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_CHAR, new Object[]{'\''});

            name = StringDecoder.decodeString4(-1632926878, 779320233, new byte[]{}, -1401923906, -1199643031, false);
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_STRING, new Object[]{name});
            ResponseResultCode resultCode = this.resultCode;
            // resultCode is not a String, so it uses the object-append selector.
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_OBJECT, new Object[]{resultCode});
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_CHAR, new Object[]{'\''});
            // A closing brace follows the quote of the last value.
            s = (StringBuilder) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_APPEND_CHAR, new Object[]{'}'});

            // The last dispatch result is cast to String; a result of any other type throws
            // ClassCastException, which the catch rethrows.
            return (String) LibraryCallDispatcher.dispatch(s, LibraryCallDispatcher.ID_TO_STRING, new Object[0]);

        } catch (Throwable throwables) {
            throw sneakyThrow(throwables);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }

}

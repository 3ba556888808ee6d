/*
 * Holds the values shared by server responses: message, responseYn, requestId, seq and a
 * ResponseResultCode. Parsing code feeds name/value pairs to setBase, which matches each name
 * against entries of the fields array and passes the value to the matching setter; setResponseBase
 * copies the same values from another instance. Display text comes from getMessageWithCode and
 * toString, which read their format strings, labels, array sizes and indexes from StringDecoder
 * results and route library calls such as emptiness checks and StringBuilder appends through
 * LibraryCallDispatcher. Throwables raised inside these methods leave through rethrow unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.pellelia.kbinsure.data.ResponseResultCode;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

public class ResponseBase implements Serializable {
    public String message;
    public String responseYn;
    public String requestId;
    public int seq;
    public ResponseResultCode resultCode;

    /**
     * setBase reads these names by position: requestId's at 0 or 1, responseYn's at 0 or 1,
     * message's at 1 or 2 and the result code's at 3 or 4, each index picked from a decoded
     * number. The default is empty, so setBase throws ArrayIndexOutOfBoundsException until an
     * instance assigns an array with up to five entries.
     */
    public String[] fields = {};

    public String getMessage() {
        return message;
    }

    /**
     * Has three outcomes. With both message and result-code text present, both go into one decoded
     * format string. With only the code text present, a second format gets the code alone.
     * Otherwise the raw message is returned, which may be null or empty. Any exception, such as a
     * format mismatch or a decoded number that fails to parse, yields the same decoded fallback
     * that getResultCodeString uses for a null code.
     */
    public String getMessageWithCode() {
        try {
            boolean messageEmpty = TextUtils.isEmpty(getMessage());
            if (!messageEmpty && !TextUtils.isEmpty(getResultCodeString())) {
                Locale locale = Locale.getDefault();
                String format = StringDecoder.decodeStringWithSeed(new byte[]{}, -1679645284, 738823795, 1774524461, false);
                // The array length (2 or 3) and the slot for the code and for the message are each
                // picked by comparing a decoded number with a threshold, so the decoded values
                // decide the argument order String.format sees.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringWithSeed(-1092174114, 783497295, new byte[]{},
                        -1278670621, false)) > 3 ? 3 : 2];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = getResultCodeString();
                args[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191, new byte[]{}, 419194288,
                        false)) <= 0 ? 0 : 1] = getMessage();
                return String.format(locale, format, args);
            }
            // Reached only when the message is empty and the code text is not; the one-slot array
            // is sized and filled by the same decoded-number comparisons.
            if (!TextUtils.isEmpty(getResultCodeString())) {
                Locale locale = Locale.getDefault();
                String format = StringDecoder.decodeStringWithSeed(new byte[]{}, -1807892187, 2009483986, 1674376738, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                        new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) <= 1 ? 0 : 1] = getResultCodeString();
                return String.format(locale, format, args);
            }
            // Reached when the code text is empty: the message is returned unformatted whether or
            // not it is present.
            return getMessage();
        } catch (Exception ignore) {
            return StringDecoder.decodeStringWithSeed(new byte[]{}, 725328390, 1923232563, -1444683488, false);
        }
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * An empty or null responseYn is returned unchanged. Any other value has its case changed
     * using the default locale, so callers always read one casing of the stored value. Checked
     * throwables from the dispatchers pass through rethrow without being wrapped.
     */
    public String getResponseYn() {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = responseYn;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, checkArgs)) {
                // GET_DEFAULT_LOCALE takes no receiver and gets an empty argument array of length
                // 0 or 1, chosen by a decoded number.
                Locale locale = (Locale) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_DEFAULT_LOCALE,
                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false))
                        > 1 ? 1 : 0]);
                Object[] caseArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                        new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
                caseArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) <= 1 ? 0 : 1] = locale;
                return (String) StringCallDispatcher.dispatch(responseYn, StringCallDispatcher.CHANGE_CASE, caseArgs);
            }
            return responseYn;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ResponseResultCode getResultCode() {
        return resultCode;
    }

    /**
     * Falls back to a decoded string when resultCode is null, which is the same string
     * getMessageWithCode returns on failure, so a missing code gives callers text instead of an
     * exception.
     */
    public String getResultCodeString() {
        return resultCode != null ? resultCode.getValue() : StringDecoder.decodeStringWithSeed(new byte[]{}, 725328390, 1923232563, -1444683488, false);
    }

    public int getSeq() {
        return seq;
    }

    /**
     * Handles one parsed name/value pair. The field is compared with fields entries in a fixed
     * order: requestId's name, then responseYn's, message's and the result code's. Only the first
     * match is applied, a name that matches none is ignored, and seq is never set here. For
     * example, if message's slot holds "msg", setBase("msg", "OK") sets message to OK.
     */
    public void setBase(String field, String value) {
        try {
            String requestIdKey = fields[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1
                    ? 1 : 0];
            Object[] requestIdArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            requestIdArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = field;
            if ((Boolean) LibraryCallDispatcher.dispatch(requestIdKey, LibraryCallDispatcher.STRING_EQUALS, requestIdArgs)) {
                setRequestId(value);
            } else {
                String responseYnKey = fields[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                        new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
                Object[] responseYnArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                        new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
                responseYnArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = field;
                if ((Boolean) LibraryCallDispatcher.dispatch(responseYnKey, LibraryCallDispatcher.STRING_EQUALS, responseYnArgs)) {
                    setResponseYn(value);
                } else {
                    String messageKey = fields[Integer.parseInt(StringDecoder.decodeStringWithSeed(-1092174114, 783497295, new byte[]{},
                            -1278670621, false)) > 1 ? 2 : 1];
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                            new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1
                            : 0] = field;
                    if ((Boolean) LibraryCallDispatcher.dispatch(messageKey, LibraryCallDispatcher.STRING_EQUALS, messageArgs)) {
                        setMessage(value);
                    } else if ((Boolean) LibraryCallDispatcher.dispatch(fields[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1469085730,
                            new byte[]{}, 1066385587, -259539215, 1756525683, false)) <= 4 ? 3 : 4],
                            LibraryCallDispatcher.STRING_EQUALS, new Object[]{field})) {
                        setResultCode(value);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public ResponseBase getResponseBase() {
        return this;
    }

    /**
     * Copies requestId, responseYn, message and resultCode from response, leaving seq and fields
     * as they are. responseYn is read through getResponseYn, so the copy holds the case-changed
     * form rather than the raw value. A null response throws NullPointerException.
     */
    public void setResponseBase(ResponseBase response) {
        setRequestId(response.getRequestId());
        setResponseYn(response.getResponseYn());
        setMessage(response.getMessage());
        setResultCode(response.getResultCode());
    }

    public void setResponseYn(String responseYn) {
        this.responseYn = responseYn;
    }

    public void setResultCode(ResponseResultCode resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Parses resultCodeString as the exact name of a ResponseResultCode constant. An unknown name
     * raises IllegalArgumentException, which goes to EncodedConfigHolder's exception handler and
     * leaves the previous resultCode in place. A null name makes valueOf throw
     * NullPointerException, which this inner catch does not take, so it leaves through rethrow.
     */
    public void setResultCode(String resultCodeString) {
        try {
            try {
                resultCode = ResponseResultCode.valueOf(resultCodeString);
            } catch (IllegalArgumentException ignore) {
                EncodedConfigHolder.dispatchLibraryCall(ignore, EncodedConfigHolder.HANDLE_EXCEPTION,
                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false))
                        <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Builds the text with every append routed through LibraryCallDispatcher. The order is: a
     * decoded prefix, the fields array as text, then labelled seq, requestId, responseYn,
     * resultCode and message, each value except seq followed by a single quote, and finally a
     * closing brace. The prefix and all labels are decoded on every call.
     */
    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeStringWithSeed(-79949054, 978243868, 1738522397, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, prefixArgs);

            Object[] fieldsArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            fieldsArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = fields;
            // ARRAYS_TO_STRING is called with no receiver, like a static helper, and gets the
            // whole fields array as its one argument.
            String fieldsText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ARRAYS_TO_STRING, fieldsArgs);

            Object[] fieldsTextArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            fieldsTextArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = fieldsText;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, fieldsTextArgs);

            String seqLabel = StringDecoder.decodeStringWithKeys(-1853256991, -1404734613, -734074052, new byte[]{}, 1321997341, false);
            Object[] seqLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            seqLabelArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = seqLabel;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, seqLabelArgs);

            Object[] seqArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithKeys(-1832678954, -881769616, 1808903191,
                    new byte[]{}, 419194288, false)) > 0 ? 1 : 0];
            seqArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -573656595, -437035183, false)) > 1 ? 1 : 0] = seq;
            // seq goes through APPEND_INT rather than APPEND_STRING because it is a primitive int,
            // boxed into the argument array.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_INT, seqArgs);

            String requestIdLabel = StringDecoder.decodeString(new byte[]{}, -38374653, -1202574556, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{requestIdLabel});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{requestId}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String responseYnLabel = StringDecoder.decodeString(1183106889, new byte[]{}, -2143731021, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{responseYnLabel});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{responseYn}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String resultCodeLabel = StringDecoder.decodeStringWithSeed(new byte[]{}, -319959470, 1400879092, -125919088, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{resultCodeLabel});
            // resultCode is appended as an object, so its text comes from the enum's own toString.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_OBJECT, new Object[]{resultCode}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            String messageLabel = StringDecoder.decodeStringWithSeed(1862784216, 1817696125, new byte[]{}, 919175361, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{messageLabel});
            // Appends message, its closing quote and the final brace, then TO_STRING turns the
            // builder into the returned String.
            return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{message}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''}), LibraryCallDispatcher.APPEND_CHAR,
                    new Object[]{'}'}), LibraryCallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** The object under key in a response, or null. */
    public static JSONObject json(JSONObject object, String key) {
        return object.optJSONObject(key);
    }

    /** The text under key in a response, or null when the key is absent. */
    public static String string(JSONObject object, String key) {
        // has() is checked first so that an absent key yields null rather than the empty text
        // optString returns for a missing key.
        return object.has(key) ? object.optString(key) : null;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

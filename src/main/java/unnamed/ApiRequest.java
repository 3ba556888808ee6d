/*
 * Builds an authenticated API request on top of RequestInfo. The constructor runs the inherited
 * init with the Android context and attaches a fresh AuthValidEntry. getRequestParameterMap starts
 * from the inherited base parameters and hands them, with one key from fields and the auth entry's
 * own parameter map, to LibraryCallDispatcher. toString joins labels and field values through the
 * same dispatcher. Both methods call into authValidEntry, and both let any failure surface
 * unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public class ApiRequest extends RequestInfo implements Serializable {

    /** 인증 관련 정보 */
    public AuthValidEntry authValidEntry;


    /**
     * getRequestParameterMap reads slot 0 or 1 of this array. With the default empty array that
     * read throws ArrayIndexOutOfBoundsException, which rethrow passes on as is, so fill it with
     * enough keys before building parameters.
     */
    public String[] fields = new String[] {};


    /**
     * init runs before authValidEntry is assigned, so anything init does still sees that field as
     * null.
     */
    public ApiRequest(Context ctx){
        init(ctx);

        // A caller can later replace this entry through setAuthValidEntry.
        this.authValidEntry = new AuthValidEntry();

    }

    public HashMap<String, Object> getRequestParameterMap() {
        try {
            HashMap<String, Object> params = getBaseParameter();

            // The slot is picked from a decoded number: 1 when it parses above 1, otherwise 0.
            // Integer.parseInt throws NumberFormatException if the decoded text is not an integer,
            // and that exception leaves through rethrow.
            String key = fields[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{},
                    -2143185840, false)) > 1 ? 1 : 0];
            HashMap<String,Object> authParams = authValidEntry.getRequestParameterMap();
            // The array length is 2 when the decoded number is at most 3, otherwise 3. The key and
            // the auth map then fill slots chosen by the same parse-and-compare rule.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1216855036, -247153350,
                    false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{}, -2143185840, false)) > 1
                    ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decode(221040327, -1202989441, 1260562928, new byte[]{}, false)) <= 0
                    ? 0 : 1] = authParams;
            // params is the target of mapPutCall, and the auth map goes in as one argument rather
            // than being merged key by key here.
            LibraryCallDispatcher.dispatch(params, LibraryCallDispatcher.mapPutCall, putArgs);
            // The map returned is the same object getBaseParameter produced.
            return params;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String toString() {
        try {
            // Text is built in a fixed order: auth entry, requestId, deviceId, requestType,
            // requestLocale, dvcId, deviceInfo. Each value comes after its decoded label, and a
            // closing '}' ends the text.
            StringBuilder buffer = new StringBuilder();

            String label = StringDecoder.decode(new byte[]{}, -77470835, -1367964867, -117490583, false);
            // Each append uses a fresh argument array. Its length is 1 when the decoded number is
            // positive, otherwise 0, and its slot is 1 or 0 by the same rule used in
            // getRequestParameterMap.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(221040327, -1202989441, 1260562928,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{}, -2143185840, false)) > 1
                    ? 1 : 0] = label;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall, args);

            // A null authValidEntry makes this call throw NullPointerException, which rethrow
            // passes on.
            String authText = authValidEntry.toString();
            args = new Object[Integer.parseInt(StringDecoder.decode(221040327, -1202989441, 1260562928,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{}, -2143185840, false))
                    > 1 ? 1 : 0] = authText;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall, args);

            label = StringDecoder.decodeValue(1575832891, new byte[]{}, -1609045080, -762634655, -1788631669, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(221040327, -1202989441, 1260562928,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{}, -2143185840, false))
                    > 1 ? 1 : 0] = label;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall, args);

            String requestId = this.requestId;
            args = new Object[Integer.parseInt(StringDecoder.decode(221040327, -1202989441, 1260562928,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{}, -2143185840, false))
                    > 1 ? 1 : 0] = requestId;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall, args);

            args = new Object[Integer.parseInt(StringDecoder.decode(221040327, -1202989441, 1260562928,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            // The single quote goes through appendCharCall rather than appendStringCall because it
            // is a char value.
            args[Integer.parseInt(StringDecoder.decode(-1365705925, -1097399777, new byte[]{}, -2143185840, false))
                    > 1 ? 1 : 0] = '\'';
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendCharCall, args);

            label = StringDecoder.decodeValue(1682231111, 1651322139, new byte[]{}, -2008235717, -320383402, false);
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall,
                    new Object[]{label});
            String deviceId = this.deviceId;
            // The inner dispatch appends the value and the outer one appends the closing quote to
            // the returned builder. The next three fields repeat this pattern.
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(buffer,
                    LibraryCallDispatcher.appendStringCall, new Object[]{deviceId}),
                    LibraryCallDispatcher.appendCharCall, new Object[]{'\''});

            label = StringDecoder.decodeText(new byte[]{}, -322706796, 1740457418, false);
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall,
                    new Object[]{label});
            String requestType = this.requestType;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(buffer,
                    LibraryCallDispatcher.appendStringCall, new Object[]{requestType}),
                    LibraryCallDispatcher.appendCharCall, new Object[]{'\''});

            label = StringDecoder.decodeText(1743757854, 616013308, new byte[]{}, false);
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall,
                    new Object[]{label});
            String requestLocale = this.requestLocale;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(buffer,
                    LibraryCallDispatcher.appendStringCall, new Object[]{requestLocale}),
                    LibraryCallDispatcher.appendCharCall, new Object[]{'\''});

            label = StringDecoder.decodeText(-1782534873, 830937556, new byte[]{}, false);
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall,
                    new Object[]{label});
            String dvcId = this.dvcId;
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(buffer,
                    LibraryCallDispatcher.appendStringCall, new Object[]{dvcId}),
                    LibraryCallDispatcher.appendCharCall, new Object[]{'\''});

            label = StringDecoder.decode(607258646, new byte[]{}, 665569924, -2080289278, false);
            buffer = (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall,
                    new Object[]{label});
            // deviceInfo is inherited and is not quoted. A null deviceInfo throws here.
            String deviceText = deviceInfo.toString();
            return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(buffer, LibraryCallDispatcher.appendStringCall,
                            new Object[]{deviceText}), LibraryCallDispatcher.appendCharCall,
                    new Object[]{'}'}), LibraryCallDispatcher.toStringCall, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passing null here makes both getRequestParameterMap and toString throw NullPointerException.
     */
    public void setAuthValidEntry(AuthValidEntry authValidEntry) {
        this.authValidEntry = authValidEntry;
    }

    public AuthValidEntry getAuthValidEntry() {
        return authValidEntry;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time, so checked throwables escape
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }

}

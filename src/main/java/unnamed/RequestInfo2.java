/*
 * Describes a request from inherited base fields plus a caller-supplied string map.
 * getRequestParameterMap takes the map from getBaseParameter, gets a key set from params, iterates
 * it, fetches each key's value from params and passes every pair to that same map, all through
 * dispatcher calls. toString renders the params and inherited fields between braces. Any throwable
 * is rethrown unchanged and undeclared.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class RequestInfo2 extends RequestInfo implements Serializable {

    /**
     * The reference supplied by the caller is stored without copying, so outside changes show up
     * here.
     */
    public HashMap<String, String> params;

    public RequestInfo2(Context context, HashMap<String, String> params) {
        // init runs before params is assigned, so it cannot see the new map.
        init(context);
        this.params = params;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, Object> getRequestParameterMap() {
        try {
            // Replaces a null map with an empty one on the field itself, so the dispatch calls
            // below never get a null receiver.
            if (this.params == null) {
                this.params = new HashMap<String, String>();
            }

            // Entries from params are passed to this map, and the same map is returned.
            HashMap<String, Object> map = super.getBaseParameter();

            Set<String> keys = (Set<String>) ApiDispatcher2.dispatchApi(
                    this.params, ApiDispatcher2.settingCode130, new Object[]{});
            Iterator<String> iterator = (Iterator<String>) LibraryCallDispatcher.dispatch(keys,
                    LibraryCallDispatcher.decodedConstant139, new Object[0]);

            // The result is unboxed to boolean, so a null result throws NullPointerException,
            // which the catch below rethrows.
            while ((Boolean) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.decodedConstant123, new Object[0])) {
                String key = (String) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.decodedConstant165, new Object[0]);
                Object value = ApiCallDispatcher.dispatch(
                        this.params, ApiCallDispatcher.apiCallCode, new Object[]{key});
                LibraryCallDispatcher.dispatch(map, LibraryCallDispatcher.decodedConstant033, new Object[]{key, value});
            }
            return map;
        } catch (Throwable t) {
            // Checked exceptions from the dispatchers leave through here undeclared; the return
            // value is never produced.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();

            // Each field is closed by a single quote except deviceInfo, which is appended bare
            // before the closing brace.
            sb.append(StringDecoder.decodeThreeKeys(-988740332, -1089903553, new byte[]{}, -314767857, false))
                    .append((String) EncodedConfigHolder.dispatchLibraryCall(params, EncodedConfigHolder.configInt006, new Object[]{}))
                    .append(StringDecoder.decodeTwoKeys(new byte[]{}, 699797319, -1725113337, false))
                    .append(requestId).append('\'')
                    .append(StringDecoder.decodeFourKeys(220965355, 1727145867, new byte[]{}, 584414329, -448494581, false)).append(deviceId).append('\'')
                    .append(StringDecoder.decodeFourKeys(2141913455, 1414556637, -1749932016, -1819956955, new byte[]{}, false)).append(requestType).append('\'')
                    .append(StringDecoder.decodeThreeKeys(-1297159600, new byte[]{}, 703174960, 1961053226, false)).append(requestLocale).append('\'')
                    .append(StringDecoder.decodeThreeKeys(new byte[]{}, 75515283, 1469647100, -1053125927, false)).append(dvcId).append('\'')
                    .append(StringDecoder.decodeThreeKeys(-1513345505, new byte[]{}, 712423783, 141501455, false)).append(deviceInfo)
                    .append('}');
            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }



    /**
     * Null is allowed here; getRequestParameterMap later replaces it with an empty map.
     */
    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}

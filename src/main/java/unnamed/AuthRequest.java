/*
 * Builds an authentication request that adds a refresh token to the shared request fields
 * inherited from RequestInfo. The constructor hands the Context to the inherited init.
 * getRequestParameterMap starts from getBaseParameter and passes that map, a key taken from
 * fields, and the refresh token to LibraryCallDispatcher with the HASH_MAP_PUT operation. toString
 * joins the refresh token, requestId, deviceId, requestType, requestLocale, dvcId and deviceInfo
 * between decoded label strings. Each builder and map call goes through
 * LibraryCallDispatcher.contextBinder with an operation constant and an argument array, and any
 * Throwable raised is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public class AuthRequest extends RequestInfo implements Serializable {
    /**
     * Written by setRefreshToken and read by both getRequestParameterMap and toString; it holds
     * null until a caller sets it.
     */
    public String refreshToken;
    /**
     * Starts as an empty array, so getRequestParameterMap throws ArrayIndexOutOfBoundsException
     * unless a caller first assigns an array long enough for the index chosen below: one element
     * for index 0, two for index 1.
     */
    public String[] fields = {};

    /**
     * Only the inherited init runs here; refreshToken and fields keep their defaults until they
     * are set.
     */
    public AuthRequest(Context context) {
        init(context);
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public HashMap<String, Object> getRequestParameterMap() {
        try {
            HashMap<String, Object> hashMap = getBaseParameter();
            // The key index is 0 or 1, chosen by comparing a decoded integer with 1. If the
            // decoded text is not a number, Integer.parseInt throws NumberFormatException, and the
            // catch rethrows it.
            String str = this.fields[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1];
            String refreshToken = getRefreshToken();
            // The argument array has one or two slots, depending on another decoded integer. The
            // two writes below must land on distinct indices within this length for the dispatcher
            // to receive both the key and the token.
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-801813202, 1981407854, 2104898460, new byte[0], false)) <= 1 ? 1 : 2];
            objArr[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1] = str;
            objArr[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1459396776, -1817823632, new byte[0], false)) <= 0 ? 0 : 1] = refreshToken;
            // The base map itself is the dispatcher's target, so the map returned next is the same
            // object that getBaseParameter produced.
            LibraryCallDispatcher.contextBinder(hashMap, LibraryCallDispatcher.HASH_MAP_PUT, objArr);
            return hashMap;
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from the decoder or the dispatcher escape without a
            // throws clause on this method.
            throw rethrow(throwable);
        }
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        try {
            // Each append returns the StringBuilder that the next step feeds on, so the order of
            // these calls fixes the field order in the output: refreshToken, requestId, deviceId,
            // requestType, requestLocale, dvcId, then deviceInfo.
            StringBuilder sb = new StringBuilder();
            String str = StringDecoder.decodeWithFourKeys(new byte[0], -1032085964, 1066663837, 1189950855, 620885737, false);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1459396776, -1817823632, new byte[0], false)) <= 0 ? 0 : 1];
            objArr[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1] = str;
            StringBuilder sb2 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb, LibraryCallDispatcher.APPEND_STRING, objArr);
            Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1459396776, -1817823632, new byte[0], false)) <= 0 ? 0 : 1];
            objArr2[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1] = this.refreshToken;
            StringBuilder sb3 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb2, LibraryCallDispatcher.APPEND_STRING, objArr2);
            Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1459396776, -1817823632, new byte[0], false)) <= 0 ? 0 : 1];
            // A single quote follows each value except deviceInfo; a closing brace ends the whole
            // string instead.
            objArr3[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1] = '\'';
            StringBuilder sb4 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb3, LibraryCallDispatcher.APPEND_CHAR, objArr3);
            String str2 = StringDecoder.decodeWithFourKeys(1417262963, 679114801, 1752021146, -2110377427, new byte[0], false);
            Object[] objArr4 = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1459396776, -1817823632, new byte[0], false)) <= 0 ? 0 : 1];
            objArr4[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1] = str2;
            StringBuilder sb5 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb4, LibraryCallDispatcher.APPEND_STRING, objArr4);
            Object[] objArr5 = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1459396776, -1817823632, new byte[0], false)) <= 0 ? 0 : 1];
            objArr5[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1954645100, 182665327, new byte[0], false)) <= 1 ? 0 : 1] = this.requestId;
            StringBuilder sb6 = (StringBuilder) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder(sb5, LibraryCallDispatcher.APPEND_STRING, objArr5), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});
            String str3 = StringDecoder.decodeWithTwoKeys(1568786151, 838220221, new byte[0], false);
            StringBuilder sb7 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb6, LibraryCallDispatcher.APPEND_STRING, new Object[]{str3});
            StringBuilder sb8 = (StringBuilder) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder(sb7, LibraryCallDispatcher.APPEND_STRING, new Object[]{this.deviceId}), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});
            String str4 = StringDecoder.decodeWithFourKeys(-1715800583, new byte[0], 1926288087, -1097274754, 1725483200, false);
            StringBuilder sb9 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb8, LibraryCallDispatcher.APPEND_STRING, new Object[]{str4});
            StringBuilder sb10 = (StringBuilder) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder(sb9, LibraryCallDispatcher.APPEND_STRING, new Object[]{this.requestType}), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});
            String str5 = StringDecoder.decodeWithThreeKeys(new byte[0], 89605589, 853499330, -1949486262, false);
            StringBuilder sb11 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb10, LibraryCallDispatcher.APPEND_STRING, new Object[]{str5});
            StringBuilder sb12 = (StringBuilder) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder(sb11, LibraryCallDispatcher.APPEND_STRING, new Object[]{this.requestLocale}), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});
            String str6 = StringDecoder.decodeWithFourKeys(-1693753965, -2087315897, 553836527, new byte[0], 735953187, false);
            StringBuilder sb13 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb12, LibraryCallDispatcher.APPEND_STRING, new Object[]{str6});
            StringBuilder sb14 = (StringBuilder) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder(sb13, LibraryCallDispatcher.APPEND_STRING, new Object[]{this.dvcId}), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});
            String str7 = StringDecoder.decodeWithThreeKeys(-1103068663, new byte[0], 866424059, -1736777804, false);
            StringBuilder sb15 = (StringBuilder) LibraryCallDispatcher.contextBinder(sb14, LibraryCallDispatcher.APPEND_STRING, new Object[]{str7});
            // deviceInfo is dereferenced directly here, so toString throws NullPointerException
            // when it is null, unlike the other values, which are only passed along as arguments.
            String str8 = this.deviceInfo.toString();
            return (String) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder((StringBuilder) LibraryCallDispatcher.contextBinder(sb15, LibraryCallDispatcher.APPEND_STRING, new Object[]{str8}), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'}'}), LibraryCallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Keeps tokens through three native methods, each given NativeBridge.application and this store's
 * mode, and caches what the native setters return. setAccessToken and setUserId write cachedValue,
 * which getDeviceId and getLocale read. setDeviceId and setLocale write cachedFlag, which
 * isLoggedIn returns. Until a setter of each pair has run, getLocale returns null, getDeviceId
 * returns a decoded default and isLoggedIn returns false. Byte conversions go through
 * LibraryCallDispatcher, EncodedConfigHolder or ApiCallDispatcher, with argument slots chosen by
 * parsed decoded numbers.
 */
package unnamed;

import android.app.Application;

public class EncryptedPrefStore implements TokenStore {
  /**
   * Fixed at construction and passed unchanged to every native call.
   */
  public final int mode;
  /**
   * Holds the last STLmi result; null until setAccessToken or setUserId succeeds.
   */
  public String cachedValue = null;
  /**
   * Holds the last STLmj result; false until setDeviceId or setLocale succeeds.
   */
  public boolean cachedFlag = false;

  public EncryptedPrefStore(int mode) {
    this.mode = mode;
  }

  // Implemented in the native library.
  public native String STLmh(Application context, int mode);

  public native String STLmi(Application context, int mode, String value);
  
  public native boolean STLmj(Application context, int mode, String flag);

  @Override
  public String getAccessToken() throws TokenStoreException {
    try {
      // Reads from native STLmh on each call rather than from cachedValue, then converts that
      // string to bytes.
      var obfuscated = (byte[]) LibraryCallDispatcher.dispatch(STLmh(NativeBridge.application, mode), LibraryCallDispatcher.getBytesCall, new Object[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0]);
      int flags = (Integer.parseInt(StringDecoder.decodeNumber(-2128042907, new byte[] { 0 }, 926361331, -816605815, 215158739, false)) > 1) ? 2 : 1;
      int call = EncodedConfigHolder.decodeCall;
      Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeNumber(-2128042907, new byte[] { 0 }, 926361331, -816605815, 215158739, false)) <= 1) ? 1 : 2];
      args[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0] = obfuscated;
      args[(Integer.parseInt(StringDecoder.decodeNumber(508852028, -920069549, 1963829989, 409153770, new byte[] { -53 }, false)) <= 0) ? 0 : 1] = flags;
      // decodeCall receives the bytes and a flag of 2 or 1, chosen by the same parsed number that
      // sizes the array.
      byte[] deobfuscated = (byte[]) EncodedConfigHolder.dispatchLibraryCall(null, call, args);
      return new String(deobfuscated);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public String getUserId() throws TokenStoreException {
    // Returns the native string as is, with no byte conversion.
    return STLmh(NativeBridge.application, mode);
  }

  @Override
  public void setAccessToken(String newValue) throws TokenStoreException {
    try {
      Application context = NativeBridge.application;
      int storeMode = mode;
      // The caller's value goes through the same byte conversion the getters use, then through
      // encodeCall instead of decodeCall.
      var obfuscated = (byte[]) LibraryCallDispatcher.dispatch(newValue, LibraryCallDispatcher.getBytesCall, new Object[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0]);
      int flags = (Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0;
      int call = EncodedConfigHolder.encodeCall;
      Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeNumber(-2128042907, new byte[] { 0 }, 926361331, -816605815, 215158739, false)) <= 3) ? 2 : 3];
      args[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0] = obfuscated;
      args[(Integer.parseInt(StringDecoder.decodeNumber(508852028, -920069549, 1963829989, 409153770, new byte[] { -53 }, false)) <= 0) ? 0 : 1] = flags;
      byte[] deobfuscated = (byte[]) EncodedConfigHolder.dispatchLibraryCall(null, call, args);
      // cachedValue is replaced only after the native call returns, so a failure at any step above
      // keeps the previous value.
      cachedValue = STLmi(context, storeMode, new String(deobfuscated));
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public void setUserId(String newValue) throws TokenStoreException {
    // Passes newValue straight to STLmi, with none of the encodeCall step that setAccessToken
    // applies.
    cachedValue = STLmi(NativeBridge.application, mode, newValue);
  }

  @Override
  public String getDeviceId() throws TokenStoreException {
    try {
      String current = cachedValue;
      // With nothing cached, the decoded default below is returned instead.
      if (current != null) {
        var obfuscated = (byte[]) LibraryCallDispatcher.dispatch(cachedValue, LibraryCallDispatcher.getBytesCall, new Object[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0]);
        int flags = (Integer.parseInt(StringDecoder.decodeNumber(-2128042907, new byte[] { 0 }, 926361331, -816605815, 215158739, false)) > 1) ? 2 : 1;
        int call = EncodedConfigHolder.decodeCall;
        Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeNumber(-2128042907, new byte[] { 0 }, 926361331, -816605815, 215158739, false)) > 3) ? 3 : 2];
        args[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0] = obfuscated;
        args[(Integer.parseInt(StringDecoder.decodeNumber(508852028, -920069549, 1963829989, 409153770, new byte[] { -53 }, false)) > 0) ? 1 : 0] = flags;
        byte[] deobfuscated = (byte[]) EncodedConfigHolder.dispatchLibraryCall(null, call, args);
        // The default platform charset turns the decoded bytes into the result.
        return new String(deobfuscated);
      }
      return StringDecoder.decodeString(-1444432471, new byte[] {  }, -1413365685, 2048616921, false);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public String getLocale() throws TokenStoreException {
    // Returns the raw STLmi result, or null before either cachedValue setter has run.
    return cachedValue;
  }

  @Override
  public void setDeviceId(String newValue) throws TokenStoreException {
    try {
      Application context = NativeBridge.application;
      int storeMode = mode;
      int flags = (Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0;
      // Unlike setAccessToken, the string itself goes to ApiCallDispatcher, not its bytes, and the
      // result is cast to byte[].
      int call = ApiCallDispatcher.apiConstant;
      Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeNumber(-2128042907, new byte[] { 0 }, 926361331, -816605815, 215158739, false)) > 1) ? 2 : 1];
      args[(Integer.parseInt(StringDecoder.decodeString(984591497, 1516630874, new byte[] { -35 }, -442587000, false)) > 1) ? 1 : 0] = newValue;
      args[(Integer.parseInt(StringDecoder.decodeNumber(508852028, -920069549, 1963829989, 409153770, new byte[] { -53 }, false)) <= 0) ? 0 : 1] = flags;
      byte[] deobfuscated = (byte[]) ApiCallDispatcher.dispatch(null, call, args);
      // cachedFlag changes only if every step above succeeds.
      cachedFlag = STLmj(context, storeMode, new String(deobfuscated));
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public void setLocale(String newValue) throws TokenStoreException {
    // Passes newValue to STLmj with no conversion.
    cachedFlag = STLmj(NativeBridge.application, mode, newValue);
  }

  @Override
  public boolean isLoggedIn() {
    // Reports the last STLmj result without calling native code.
    return cachedFlag;
  }

  @Override
  public String getSessionId() {
    // Uses the same decoder arguments as getDeviceId's empty-cache fallback.
    return StringDecoder.decodeString(-1444432471, new byte[] {  }, -1413365685, 2048616921, false);
  }


    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions escape undeclared
     * while callers still write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}

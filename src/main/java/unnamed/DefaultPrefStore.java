/*
 * Supplies fixed values for the TokenStore interface instead of stored ones. Two getters turn a
 * decoded string into bytes through LibraryCallDispatcher, then pass those bytes and a small int
 * through EncodedConfigHolder's decodeCall. The other getters return a decoded string or a parsed
 * number directly. Setters keep nothing, and both fields are final, so calls can come in any
 * order.
 */
package unnamed;

public class DefaultPrefStore implements TokenStore {
  /**
   * Uses the same decoder arguments as getAccessToken's input and getUserId.
   */
  public final String primaryKeyName = StringDecoder.decodeString(1729501599, 1620508769, 955858172, new byte[] {  }, false);
  public final String secondaryKeyName = StringDecoder.decodeString(376878282, 1701362792, 394474998, new byte[] {  }, false);

  @Override
  public String getAccessToken() throws TokenStoreException {
    try {
      // The argument array for getBytesCall has length 0 or 1, chosen by a parsed decoded number.
      var obfuscated = (byte[]) LibraryCallDispatcher.dispatch(StringDecoder.decodeString(1729501599, 1620508769, 955858172, new byte[] {  }, false), LibraryCallDispatcher.getBytesCall, new Object[(Integer.parseInt(StringDecoder.decodeValue(new byte[] { -110 }, 102111863, -808448149, false)) > 1) ? 1 : 0]);
      // Each parseInt throws NumberFormatException on non-numeric text; that lands in the catch
      // and passes through rethrow unchanged.
      int flags = (Integer.parseInt(StringDecoder.decodeNumber(1748040787, -890396796, new byte[] { 9 }, 1889405424, -2083070405, false)) > 3) ? 3 : 2;
      int call = EncodedConfigHolder.decodeCall;
      Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeNumber(1748040787, -890396796, new byte[] { 9 }, 1889405424, -2083070405, false)) > 3) ? 3 : 2];
      args[(Integer.parseInt(StringDecoder.decodeValue(new byte[] { -110 }, 102111863, -808448149, false)) > 1) ? 1 : 0] = obfuscated;
      // The flag's slot depends on a different parsed value than the byte slot on the line above.
      args[(Integer.parseInt(StringDecoder.decodeValue(new byte[] { -119 }, 1749279336, -1618617395, false)) > 0) ? 1 : 0] = flags;
      byte[] deobfuscated = (byte[]) EncodedConfigHolder.dispatchLibraryCall(null, call, args);
      // new String(byte[]) decodes with the platform default charset, so the result depends on
      // that setting.
      return new String(deobfuscated);
    } catch (Throwable error) {
      // Checked and unchecked errors alike leave the method unwrapped.
      throw rethrow(error);
    }
  }

  @Override
  public String getUserId() throws TokenStoreException {
    return StringDecoder.decodeString(1729501599, 1620508769, 955858172, new byte[] {  }, false);
  }

  /**
   * Discards newValue; no getter reads a stored field, so nothing set here is seen later.
   */
  @Override
  public void setAccessToken(String newValue) throws TokenStoreException {
  }

  @Override
  public void setUserId(String newValue) throws TokenStoreException {
  }

  @Override
  public String getDeviceId() throws TokenStoreException {
    try {
      var obfuscated = (byte[]) LibraryCallDispatcher.dispatch(StringDecoder.decodeString(376878282, 1701362792, 394474998, new byte[] {  }, false), LibraryCallDispatcher.getBytesCall, new Object[(Integer.parseInt(StringDecoder.decodeValue(new byte[] { -110 }, 102111863, -808448149, false)) > 1) ? 1 : 0]);
      // The thresholds differ from getAccessToken: the flag is 2 or 1 and the array size is 1 or
      // 2, both compared against 1 rather than 3.
      int flags = (Integer.parseInt(StringDecoder.decodeNumber(1748040787, -890396796, new byte[] { 9 }, 1889405424, -2083070405, false)) > 1) ? 2 : 1;
      int call = EncodedConfigHolder.decodeCall;
      Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeNumber(1748040787, -890396796, new byte[] { 9 }, 1889405424, -2083070405, false)) <= 1) ? 1 : 2];
      args[(Integer.parseInt(StringDecoder.decodeValue(new byte[] { -110 }, 102111863, -808448149, false)) > 1) ? 1 : 0] = obfuscated;
      args[(Integer.parseInt(StringDecoder.decodeValue(new byte[] { -119 }, 1749279336, -1618617395, false)) > 0) ? 1 : 0] = flags;
      byte[] deobfuscated = (byte[]) EncodedConfigHolder.dispatchLibraryCall(null, call, args);
      return new String(deobfuscated);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public String getLocale() throws TokenStoreException {
    return StringDecoder.decodeString(376878282, 1701362792, 394474998, new byte[] {  }, false);
  }

  @Override
  public void setDeviceId(String newValue) throws TokenStoreException {
  }

  @Override
  public void setLocale(String newValue) throws TokenStoreException {
  }

  @Override
  public boolean isLoggedIn() {
    // True when the parsed value is above 0; the same value picks the flag slot in both token
    // getters.
    return Integer.parseInt(StringDecoder.decodeValue(new byte[] { -119 }, 1749279336, -1618617395, false)) > 0;
  }

  @Override
  public String getSessionId() {
    // Uses its own decoder argument set, shared with no other member here.
    return StringDecoder.decodeString(-597815829, 247194740, new byte[] {  }, 1743629857, false);
  }


    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions escape without
     * being declared; the return type lets callers write throw rethrow(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}

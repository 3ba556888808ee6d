/*
 * Declares storage for the access token, user id, locale and device id, whose setters and getters
 * may fail with the nested TokenStoreException, plus isLoggedIn and getSessionId, which declare no
 * checked exception.
 */
package unnamed;

public interface TokenStore {
  void setAccessToken(String str) throws TokenStoreException;

  String getAccessToken() throws TokenStoreException;

  void setUserId(String str) throws TokenStoreException;

  String getUserId() throws TokenStoreException;

  void setLocale(String str) throws TokenStoreException;

  String getLocale() throws TokenStoreException;

  void setDeviceId(String str) throws TokenStoreException;

  String getDeviceId() throws TokenStoreException;

  boolean isLoggedIn();

  String getSessionId();

  class TokenStoreException extends Exception {
    public TokenStoreException(String str) {
      super(str);
    }
  }
}

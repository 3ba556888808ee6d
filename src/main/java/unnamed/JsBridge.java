/*
 * Declares the actions an implementer offers to its caller, from login loading and header display
 * to authentication, permission checks and app exit. Most methods have empty or fixed default
 * bodies, so an implementer overrides only the actions it supports. Nine have no body and must be
 * implemented: callbackMethod, hideHeaderView, hideKey, both loadLogin overloads, openOtherLogin,
 * openEmergency, showHeaderView and setKey.
 */
package unnamed;

public interface JsBridge {
    void callbackMethod(String[] params, String data);
    /**
     * Returns 0.0 whatever coordinates it gets, unless an implementer overrides it.
     */
    default double arrivedDriver(double lat, double lang){
        return 0.0;
    }
    default void fidoRevoke(String data){}
    default void getAddress(String data){}
    void hideHeaderView(String data, String data1);
    void hideKey();
    default void kbRevoke(String data){}
    default void kbInit(String data){}
    default void fidoInit(String data){}
    default void kakaoInit(String data){}
    default void kakaoRevoke(String data){}
    default void checkPermDefault(String buttonName) {}
    default void checkUpdate(String data){}              // 업데이트 처리
    default void getBodyWeight(String data){}
    default void getPhoto(String data){}
    default void getStepCount(String data){}
    /**
     * Both loadLogin overloads are abstract, so an implementer must handle calls with and without
     * the extra vcarCd argument.
     */
    void loadLogin(String[] urls, String userEmail, String userPw);
    void loadLogin(String[] urls, String userEmail, String userPw, String vcarCd);
    default void openPrivateMain(){}
    void openOtherLogin(String url);
    void openEmergency();
    void showHeaderView();
    default void showHealthCare(String data){}
    default void signFinCert(String data, String data2){}
    default void manageFinCert(){}                      // 금융인증서 관리
    default void startJoinMembership(){}                // 회원가입
    default void openKBBankApp(String data) {}
    default void regJoin(String data) {}
    default void showMktAgrem(String data, String data2) {}
    default void handleSMSReceiver(boolean isOn) {}
    /**
     * Decodes the host through StringDecoder on every call rather than caching it; an implementer
     * can override this to supply a different host.
     */
    default String getSchemeHost() {
        return StringDecoder.decodeWide(-443216157, 2005958498, 871057566, new byte[0], 1575715339,false);
    }
    default void reportMyLocation(boolean isIni, int pageNo, String url) {}
    default void resultLogin() {}
    default void getINIPushToken(String data) {}
    default void stopReport() {}
    default void refreshToken(String data) {}
    default void reqSparateAuth(String data1, String data2, String data3) {}
    default void saveString(String key, String value, String url, String jsonStringValue) {}
    default void reqSignWithSubAction(AuthRequestData authRequestData){}
    default void reqSign(AuthRequestData authRequestData) {}
    default void reqIntgrnOfapvAuth(IntegratedAuthInfo integratedAuthInfo) {}
    default void reqIntgrnPrvAuth(IntegratedAuthInfo integratedAuthInfo) {}
    default void clearHistory() {}
    default void setCloseEvent(String commandId) {}
    default void clearCache() {}
    default void appExit() {}
    default void setJoin(String id, String date) {}
    default void setPopupHandle() {}
    default void setDuplicateUserToken(String n, String t) {}
    void setKey(String publicKey);
}

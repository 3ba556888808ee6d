/*
 * Carries the fields of an authentication request as a Serializable bean: type, job code, signed
 * message and its key, sub-action, name, birth date, phone number, request transaction id, sign
 * and PEM data, callback URL and an in-app selection value. The three constructors set more of the
 * request fields as their arguments grow. Six fields can be filled only through setters. toString
 * builds a quoted, brace-closed summary by sending every StringBuilder step through
 * LibraryCallDispatcher, with fixed text from StringDecoder, and passes any failure on through
 * rethrow.
 */
package unnamed;

import java.io.Serializable;

public class AuthRequestData  implements Serializable {
    public String authType;
    public String authJobCfcd;
    public String signedMsg;
    public String signedMsgPrfKey;
    public String subAction;
    /**
     * name, birthDate, phoneNo, reqTxId, signData and pemData have no constructor parameter, so
     * they stay null unless their setters run, and toString leaves them out.
     */
    public String name;
    public String birthDate;
    public String phoneNo;
    public String reqTxId;
    public String signData;
    public String pemData;

    public String callbackUrl;

    /**
     * This is kept as a String, and nothing in this class checks its content.
     */
    public String selectOtherAuthInApp;

    /**
     * In the five-argument form, signedMsgPrfKey and selectOtherAuthInApp stay null.
     */
    public AuthRequestData(String authType, String authJobCfcd, String signedMsg, String subAction, String callbackUrl){
        this.authType = authType;
        this.authJobCfcd = authJobCfcd;
        this.signedMsg = signedMsg;
        this.subAction = subAction;

        this.callbackUrl = callbackUrl;
    }

    /**
     * signedMsgPrfKey comes after subAction and before callbackUrl in the parameter list.
     * Positional callers must keep this order, because every parameter is a String and a swap
     * would compile silently.
     */
    public AuthRequestData(String authType, String authJobCfcd, String signedMsg, String subAction, String signedMsgPrfKey, String callbackUrl){
        this.authType = authType;
        this.authJobCfcd = authJobCfcd;
        this.signedMsg = signedMsg;
        this.subAction = subAction;
        this.signedMsgPrfKey = signedMsgPrfKey;

        this.callbackUrl = callbackUrl;
    }

    /**
     * The full form adds selectOtherAuthInApp as the last parameter. The three constructors repeat
     * the same assignments rather than calling one another, so a new shared field must be added to
     * each.
     */
    public AuthRequestData(String authType, String authJobCfcd, String signedMsg, String subAction, String signedMsgPrfKey, String callbackUrl, String selectOtherAuthInApp){
        this.authType = authType;
        this.authJobCfcd = authJobCfcd;
        this.signedMsg = signedMsg;
        this.subAction = subAction;
        this.signedMsgPrfKey = signedMsgPrfKey;

        this.callbackUrl = callbackUrl;

        this.selectOtherAuthInApp = selectOtherAuthInApp;
    }

    public String getAuthType(){ return this.authType; }

    public String getAuthJobCfcd(){
        return authJobCfcd;
    }

    public String getSignedMsg(){
        return signedMsg;
    }

    public String getSubAction() {  return subAction; }

    public String getSignedMsgPrfKey() {
        return signedMsgPrfKey;
    }

    public String getName() {
        return name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getReqTxId() {
        return reqTxId;
    }

    public String getSignData() {
        return signData;
    }

    public String getPemData() {
        return pemData;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getSelectOtherAuthInApp() {
        return selectOtherAuthInApp;
    }

    public void setAuthType(String authType) { this.authType = authType; }

    public void setAuthJobCfcd(String authJobCfcd){ this.authJobCfcd = authJobCfcd; }

    public void setSignedMsg(String signedMsg){
        this.signedMsg = signedMsg;
    }

    public void setSubAction(String subAction) {  this.subAction = subAction; }

    public void setSignedMsgPrfKey(String signedMsgPrfKey) {  this.signedMsgPrfKey = signedMsgPrfKey; }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setReqTxId(String reqTxId) {
        this.reqTxId = reqTxId;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public void setPemData(String pemData) {
        this.pemData = pemData;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setSelectOtherAuthInApp(String selectOtherAuthInApp) {
        this.selectOtherAuthInApp = selectOtherAuthInApp;
    }

    @Override
    public String toString() {
        try {
            // Each dispatch result replaces the builder, and the steps must run in this order
            // because the output is their concatenation.
            StringBuilder builder = new StringBuilder();
            String piece = StringDecoder.decodeString(-697752531, 151247308,
                    new byte[]{}, 364704778, false);
            int operation = LibraryCallDispatcher.APPEND_STRING;
            // The array length and the written index come from parsed decoded integers. The write
            // works only for length 1 and index 0; otherwise ArrayIndexOutOfBoundsException, or
            // NumberFormatException from a non-numeric decode, is rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(-668823331, 1553041198, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(941913369, new byte[]{}, 264273107, -113442823, false)) > 1 ? 1
                    : 0] = piece;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            operation = LibraryCallDispatcher.APPEND_STRING;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(-668823331, 1553041198, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(941913369, new byte[]{}, 264273107, -113442823, false)) > 1 ? 1
                    : 0] = authType;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            // A quote follows authType. Every field is written as a decoded piece, then the value,
            // then a quote.
            operation = LibraryCallDispatcher.APPEND_CHAR;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(-668823331, 1553041198, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(941913369, new byte[]{}, 264273107, -113442823, false)) > 1 ? 1
                    : 0] = '\'';
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            piece = StringDecoder.decodeCompactString(404066410, -1062504216,
                    new byte[]{}, false);
            operation = LibraryCallDispatcher.APPEND_STRING;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(-668823331, 1553041198, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(941913369, new byte[]{}, 264273107, -113442823, false)) > 1 ? 1
                    : 0] = piece;
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, operation, args);

            operation = LibraryCallDispatcher.APPEND_STRING;
            args = new Object[Integer.parseInt(StringDecoder.decodeCompactString(-668823331, 1553041198, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(941913369, new byte[]{}, 264273107, -113442823, false)) > 1 ? 1
                    : 0] = authJobCfcd;
            // The nested form appends authJobCfcd and then its closing quote in one expression,
            // passing the inner result on as the outer receiver.
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, operation,
                    args), LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            // From signedMsg on, each piece is appended with a one-element array written inline,
            // which gives the same append as the computed-array form.
            piece = StringDecoder.decodeString(1480773630,
                    new byte[]{}, 1529551498,
                    607227460, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{piece});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{signedMsg}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            piece = StringDecoder.decodeExtendedString(-2058305864, 1805214285, -536588105, 1974778217,
                    new byte[]{}, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{piece});
            builder = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{subAction}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''});

            // This is the last decoded piece; it comes just before callbackUrl.
            piece = StringDecoder.decodeString(new byte[]{}, -1674466122, 1385902954, 1753215890, false);
            builder = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{piece});
            // callbackUrl is the last field written, followed by its quote, a closing brace and
            // TO_STRING. Only authType, authJobCfcd, signedMsg, subAction and callbackUrl reach
            // the output, so signedMsgPrfKey, selectOtherAuthInApp and the setter-only fields
            // never appear.
            return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{callbackUrl}),
                    LibraryCallDispatcher.APPEND_CHAR, new Object[]{'\''}), LibraryCallDispatcher.APPEND_CHAR,
                    new Object[]{'}'}), LibraryCallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            // Any throwable from decoding, parsing or dispatch leaves toString with its own type
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so thrown escapes as it is. The return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

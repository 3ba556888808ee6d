/*
 * Holds one integrated-authentication request and its outcome, as a Serializable object. The
 * constructors fill only the request side: organization code, JSON payload, callback URL, app
 * scheme URL and web URL. The outcome fields (return code, signed JSON, vid message and error
 * message) are left for setters. Every field is public and also has a plain getter and setter, so
 * callers can read or change state either way. The constant strings are decoded once, at class
 * initialization. toString builds a quoted field-by-field description by calling StringBuilder
 * methods through MethodInvoker.
 */
package unnamed;

import java.io.Serializable;

public class IntegratedAuthInfo implements Serializable {

    /**
     * The three return-code constants are decoded during static initialization, so an unchecked
     * exception from StringDecryptor here surfaces as an ExceptionInInitializerError on first use
     * of the class. toString repeats the exact decode calls of the SUCCESS and FAILURE constants
     * to size and index its argument arrays.
     */
    public static final String INTEGRATED_AUTH_RETURNCODE_SUCCESS = StringDecryptor.decryptWithTwoKeys(-1073711327, 1015002629, new byte[]{}, false);
    public static final String INTEGRATED_AUTH_RETURNCODE_FAILURE = StringDecryptor.decryptWithFourKeys(464618354, -1290314321, 644888203, 1220430389, new byte[]{}, false);
    public static final String INTEGRATED_AUTH_RETURNCODE_CANCEL = StringDecryptor.decryptWithThreeKeys(new byte[]{}, 1964486522, 284071792, 1644036655, false);

    /**
     * These are organization-code constants. The two-argument constructor decodes with the same
     * arguments as INTEGRATED_AUTH_CD_CERT instead of reading this field.
     */
    public static final String INTEGRATED_AUTH_CD_CERT = StringDecryptor.decryptWithFourKeys(new byte[]{}, -947378773, 462575910, 774411745, -531752041, false);
    public static final String INTEGRATED_AUTH_CD_KB = StringDecryptor.decryptWithTwoKeys(new byte[]{}, -736531179, -1502460829, false);
    public static final String INTEGRATED_AUTH_CD_NAVER = StringDecryptor.decryptWithThreeKeys(new byte[]{}, 1384643962, -599570838, 423737327, false);

    /**
     * No constructor sets errorMessage, returnCode, signedJsonData or vidMsg, so they stay null
     * until assigned.
     */
    public String errorMessage;

    public String returnCode;

    public String signedJsonData;

    public String vidMsg;

    /**
     * athnOrgCd, jsonData, callbackUrl, athnAppSchmUrl and webUrl describe the request, and each
     * constructor fills a different subset of them.
     */
    public String athnOrgCd;

    public String jsonData;

    public String callbackUrl;

    public String athnAppSchmUrl;

    public String webUrl;

    /**
     * Leaves every field null, so all state must come from setters or direct assignment.
     */
    public IntegratedAuthInfo() {}

    public IntegratedAuthInfo(String jsonData, String callbackUrl) {
        // The organization code is fixed by the same decode call as INTEGRATED_AUTH_CD_CERT, and
        // athnAppSchmUrl and webUrl stay null.
        athnOrgCd = StringDecryptor.decryptWithFourKeys(new byte[]{}, -947378773, 462575910, 774411745, -531752041, false);
        this.jsonData = jsonData;
        this.callbackUrl = callbackUrl;
    }

    public IntegratedAuthInfo(String athnOrgCd, String jsonData, String callbackUrl) {
        // Lets the caller choose the organization code, and leaves athnAppSchmUrl and webUrl null.
        this.athnOrgCd = athnOrgCd;
        this.jsonData = jsonData;
        this.callbackUrl = callbackUrl;
    }

    public IntegratedAuthInfo(String athnOrgCd, String athnAppSchmUrl, String webUrl, String callbackUrl) {
        // This form sets the app scheme URL and web URL but no jsonData, which stays null.
        this.athnOrgCd = athnOrgCd;
        this.athnAppSchmUrl = athnAppSchmUrl;
        this.webUrl = webUrl;
        this.callbackUrl = callbackUrl;
    }

    /**
     * Each accessor stores or returns the reference as given, with no checks, so null is accepted
     * throughout.
     */
    public String getAthnAppSchmUrl() {
        return athnAppSchmUrl;
    }

    public String getAthnOrgCd() {
        return athnOrgCd;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSignedJsonData() {
        return signedJsonData;
    }

    public String getVidMsg() {
        return vidMsg;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAthnAppSchmUrl(String athnAppSchmUrl) {
        this.athnAppSchmUrl = athnAppSchmUrl;
    }

    public void setAthnOrgCd(String athnOrgCd) {
        this.athnOrgCd = athnOrgCd;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setSignedJsonData(String signedJsonData) {
        this.signedJsonData = signedJsonData;
    }

    public void setVidMsg(String vidMsg) {
        this.vidMsg = vidMsg;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String toString() {
        try {
            // Each append goes through the invoker; the first argument arrays take their size and index from decoded values.
            StringBuilder builder = new StringBuilder();
            // Each section is a decoded label, then the field's value, then a closing single
            // quote. The order is athnOrgCd, athnAppSchmUrl, webUrl, jsonData, callbackUrl,
            // returnCode, signedJsonData, vidMsg, errorMessage, and the text ends with a brace.
            String label = StringDecryptor.decryptWithThreeKeys(1258400090, new byte[]{}, 1901414015, -607258737, false);
            // The array length is 1 when the decoded number is above 0, and 0 otherwise. The next
            // line's index is 1 when its decoded number is above 1, and 0 otherwise. Only length 1
            // with index 0 stores the value. Length 1 with index 1, or length 0, throws
            // ArrayIndexOutOfBoundsException, which reaches the catch below.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(464618354, -1290314321, 644888203, 1220430389, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithTwoKeys(-1073711327, 1015002629, new byte[]{}, false)) > 1 ? 1 : 0] = label;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);

            String athnOrgCd = this.athnOrgCd;
            // These lines repeat the decoded sizing and indexing for the athnOrgCd value itself.
            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(464618354, -1290314321, 644888203, 1220430389, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithTwoKeys(-1073711327, 1015002629, new byte[]{}, false)) > 1 ? 1 : 0] = athnOrgCd;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);

            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(464618354, -1290314321, 644888203, 1220430389, new byte[]{}, false)) > 0 ? 1 : 0];
            // The quote is boxed as a Character, so APPEND_CHAR receives a Character argument.
            args[Integer.parseInt(StringDecryptor.decryptWithTwoKeys(-1073711327, 1015002629, new byte[]{}, false)) > 1 ? 1 : 0] = '\'';
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, args);

            label = StringDecryptor.decryptWithThreeKeys(-1145188149, new byte[]{}, -860881579, 1260787030, false);
            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(464618354, -1290314321, 644888203, 1220430389, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithTwoKeys(-1073711327, 1015002629, new byte[]{}, false)) > 1 ? 1 : 0] = label;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);

            String athnAppSchmUrl = this.athnAppSchmUrl;
            args = new Object[Integer.parseInt(StringDecryptor.decryptWithFourKeys(464618354, -1290314321, 644888203, 1220430389, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptWithTwoKeys(-1073711327, 1015002629, new byte[]{}, false)) > 1 ? 1 : 0] = athnAppSchmUrl;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);
            // From this point each call passes a literal one-element array, so no decoded size or
            // index can fail.
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithFourKeys(-780097893, new byte[]{}, 212589221, -1050104728, 1768173370, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String webUrl = this.webUrl;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{webUrl});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithThreeKeys(1764013704, new byte[]{}, -479086161, -1453144538, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String jsonData = this.jsonData;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{jsonData});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithFourKeys(-1704312044, 208272217, 765167194, new byte[]{}, 1570193272, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String callbackUrl = this.callbackUrl;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{callbackUrl});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithTwoKeys(1320560579, -1282999336, new byte[]{}, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String returnCode = this.returnCode;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{returnCode});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithThreeKeys(-984740229, new byte[]{}, -2018576081, -2063563292, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String signedJsonData = this.signedJsonData;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{signedJsonData});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithThreeKeys(new byte[]{}, 868979657, -1440628556, -973332246, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String vidMsg = this.vidMsg;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{vidMsg});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            label = StringDecryptor.decryptWithFourKeys(new byte[]{}, -1830476948, 357741685, -1028363619, -2025880295, false);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{label});
            String errorMessage = this.errorMessage;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{errorMessage});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});
            // The brace follows errorMessage's closing quote, so it is the last character of the
            // result.
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'}'});
            // The empty argument array suits a no-argument toString, and the result is cast back
            // to String.
            return (String) MethodInvoker.invoke(builder, MethodInvoker.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            // Catching Throwable covers reflective failures and ClassCastException from the casts.
            // sneakyThrow rethrows the same object unwrapped, so callers see its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stand-in for the certificate SDK's error holder (com.nortevia.xecure.util.XCoreUtil): the last
// error the SDK stand-ins (CertMgr, SignEnvelopMgr) recorded.
package com.nortevia.xecure.util;

public class XCoreUtil {

    private static int lastCode;
    private static String lastMessage = "";

    public static void setError(int code, String message) {
        lastCode = code;
        lastMessage = message;
    }

    public void resetError() {
        setError(0, "");
    }

    public int lastErrCode() {
        return lastCode;
    }

    public String lastErrMsg() {
        return lastMessage;
    }
}

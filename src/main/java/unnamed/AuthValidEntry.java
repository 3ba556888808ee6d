package unnamed;

import com.pellelia.kbinsure.data.SmplAuthCfcd;

import java.io.Serializable;
import java.util.HashMap;

/** The result of a certificate or simple authentication, sent with a login request (also called AuthEntry, AuthResultData, SignedAuthResponse, CertAuthResult). */
public class AuthValidEntry implements Serializable {
    public String smplAuthCfcd;
    public String signedMsg;
    public String vidMsg;
    public String errorMessage;
    public String authIdno;

    /** Parameter names of the request, in the order of the values above: hidden data. */
    public String[] fields = {};

    public String getSmplAuthCfcd() {
        return smplAuthCfcd;
    }

    public void setSmplAuthCfcd(SmplAuthCfcd smplAuthCfcd) {
        this.smplAuthCfcd = smplAuthCfcd != null ? smplAuthCfcd.getValue() : null;
    }

    public String getSignedMsg() {
        return signedMsg;
    }

    public void setSignedMsg(String signedMsg) {
        this.signedMsg = signedMsg;
    }

    public String getVidMsg() {
        return vidMsg;
    }

    public void setVidMsg(String vidMsg) {
        this.vidMsg = vidMsg;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public HashMap<String, Object> getRequestParameterMap() {
        HashMap<String, Object> params = new HashMap<>();
        Object[] values = {smplAuthCfcd, signedMsg, vidMsg, errorMessage};
        for (int i = 0; i < fields.length && i < values.length; i++) {
            params.put(fields[i], values[i]);
        }
        return params;
    }
}

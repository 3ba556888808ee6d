/*
 * Carries a two-field request, reqOrgCode and nonceC, under the base name "reqSSConnect", and
 * converts it to and from org.json objects. Building an object adds both fields to the base
 * class's object. Parsing runs the base parser and then requires both keys to be present and
 * non-null.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgReqSSConnectMsg extends MsgBaseReqMsg {
    private String reqOrgCode;
    private String nonceC;

    public MsgReqSSConnectMsg() {
        super("reqSSConnect");
    }

    /**
     * Both values are stored unchecked; a null here removes its key from the JSON output.
     */
    public MsgReqSSConnectMsg(String reqOrgCode, String nonceC) {
        super("reqSSConnect");
        this.reqOrgCode = reqOrgCode;
        this.nonceC = nonceC;
    }

    public JSONObject getJSONObject()
            throws JSONException {

        // org.json's put drops a key whose value is null, so an unset nonceC is simply absent from
        // the object.
        JSONObject jsonObj = super.getJSONObject();
        jsonObj.put("reqOrgCode", reqOrgCode);
        jsonObj.put("nonceC", nonceC);

        return jsonObj;
    }

    ;

    public String getJSONString()
            throws JSONException {

        return getJSONObject().toString();
    }

    ;

    public void setJSONObject(JSONObject jsonObj)
            throws JSONException,
            KFTCBioOpenException {

        // The base fields are parsed first, so a base failure leaves both fields here untouched.
        super.setJSONObject(jsonObj);

        // reqOrgCode is assigned before nonceC is checked, so a missing nonceC throws with
        // reqOrgCode already replaced. Empty strings pass.
        if (!jsonObj.has("reqOrgCode") ||
                jsonObj.isNull("reqOrgCode")) {

            throw new KFTCBioOpenException("reqOrgCode is null");
        }
        reqOrgCode = jsonObj.getString("reqOrgCode");

        if (!jsonObj.has("nonceC") ||
                jsonObj.isNull("nonceC")) {

            throw new KFTCBioOpenException("nonceC is null");
        }
        nonceC = jsonObj.getString("nonceC");
    }

    public void setReqOrgCode(String reqOrgCode) {
        this.reqOrgCode = reqOrgCode;
    }

    public void setNonceC(String value) {
        this.nonceC = value;
    }

    ///////////////////////////////////////////////////////
    //	getter
    ///////////////////////////////////////////////////////

    public String getReqOrgCode() {
        return reqOrgCode;
    }

    public String getNonceC() {
        return nonceC;
    }
}

package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgRspSSConnectMsg extends MsgBaseRespMsg
{
    private String nonceS;

    /**
     * 기본 생성자
     */
    public MsgRspSSConnectMsg() {
        super("");
    }

    /**
     * 필드값을 세팅한다.
     *
     * @param apiVersion 인증서버와의 api 버전
     * @param nonceS     인증서버에서 생성된 난수
     */
    public MsgRspSSConnectMsg(String requestid, String apiVersion, String nonceS) {
        super("", apiVersion);
        this.nonceS = nonceS;
    }

    /**
     * nonceS 필드값을 세팅한다.
     *
     * @param nonceS 인증서버에서 생성된 난수
     */
    public void setNonceS(String nonceS) {
        this.nonceS = nonceS;
    }

    /**
     * JSON 형식의 문자열을 반환한다.
     * @return JSON 형식의 문자열은 반환하한다.
     * @throws JSONException 값이 유효하지 않을 경우
     */
    @Override
    public String getJSONString() throws JSONException {
        JSONObject jsonobj = getJSONObject();

        return jsonobj.toString();
    }

    /**
     * nonceS 필드값을 반환한다.
     *
     * @return 인증서버에서 생성된 난수는 반환한다.
     */
    public String getNonceS() {
        return nonceS;
    }

    /**
     * Payload의 JSON 객체를 반환한다.
     *
     * @return Payload의 JSON 객체를 반환한다.
     * @throws JSONException 실패시 발생한다.
     **/
    @Override
    public JSONObject getJSONObject() throws JSONException {
        JSONObject jsonobj = super.getJSONObject();
        jsonobj.put("nonceS", nonceS);
        return jsonobj;
    }

    /*
     * @see kr.or.alvivik.openauth.MsgBaseRespMsg#setJSONObject(org.json.JSONObject)
     */
    @Override
    public void setJSONObject(JSONObject json) throws JSONException, KFTCBioOpenException {
        super.setJSONObject(json);

        if(json.has("nonceS") && !json.isNull("nonceS"))
            nonceS = json.getString("nonceS");
    }
}

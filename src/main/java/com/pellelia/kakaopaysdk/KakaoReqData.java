package com.pellelia.kakaopaysdk;

/**
 * The customer's data for a KakaoPay sign request, and what the insurer returns for it: txId (the
 * authIdno sent to KakaoTalk) and myselfCnfmAuthNo (sent back with the status check). success and
 * fail are the addresses KakaoTalk returns to. Every field starts empty, as an unfilled form.
 */
public class KakaoReqData {
    public String name = "";
    public String birthDay = "";
    public String hndphAreaNo = "";
    public String hndphExchNo = "";
    public String hndphSeq = "";
    public String deviceId = "";
    public String custId = "";
    public String success = "";
    public String fail = "";
    public String txId = "";
    public String myselfCnfmAuthNo = "";

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setHndphAreaNo(String hndphAreaNo) {
        this.hndphAreaNo = hndphAreaNo;
    }

    public void setHndphExchNo(String hndphExchNo) {
        this.hndphExchNo = hndphExchNo;
    }

    public void setHndphSeq(String hndphSeq) {
        this.hndphSeq = hndphSeq;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getMyselfCnfmAuthNo() {
        return myselfCnfmAuthNo;
    }

    public void setMyselfCnfmAuthNo(String myselfCnfmAuthNo) {
        this.myselfCnfmAuthNo = myselfCnfmAuthNo;
    }

    @Override
    public String toString() {
        return "KakaoReqData{name=" + name + ", birthDay=" + birthDay + ", hndph=" + hndphAreaNo + "-" + hndphExchNo
                + "-" + hndphSeq + ", deviceId=" + deviceId + ", custId=" + custId + ", txId=" + txId + "}";
    }
}

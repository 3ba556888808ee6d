package com.pellelia.kakaopaysdk;

/**
 * What KakaoTalk hands back after signing: the txId it signed, the signature and the code.
 */
public class KakaoResData {
    public String txId;
    public String sig;
    public String code;

    /** Clears the values of the previous callback. */
    public void reSetData() {
        txId = null;
        sig = null;
        code = null;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

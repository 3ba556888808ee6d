/*
 * Builds request message 115, which carries six strings and writes them into an Android Bundle:
 * two codes, a challenge value, two text payloads and a Y/N flag. Callers fill the nested Builder,
 * whose build passes every value in declaration order to the constructor. The constructor assigns
 * all fields first and then calls checkFields, converting an IllegalAccessException into
 * InvalidParameterException.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message115 extends ApplicationTransaction implements ApplicationRequest {
    /**
     * The annotations fix lengths for the code fields, 5 for siteCode, 3 for svcCode and 8 for
     * nidctc, with type tags N or AN; the two ANS fields set nullCheck instead.
     */
    @StringField(type = "N", length = 5)
    private String siteCode;
    @StringField(type = "N", length = 3)
    private String svcCode;
    @StringField(type = "AN", length = 8)
    private String nidctc;
    @StringField(type = "ANS", nullCheck = true)
    private String fido;
    @StringField(type = "ANS", nullCheck = true)
    private String tlsCert;
    @StringField(type = "A", length = 1)
    private String isReductionSignatureNeed;

    public Message115(String siteCode, String svcCode, String nidctc, String fido, String tlsCert, String isReductionSignatureNeed) throws InvalidParameterException {
        super(115);
        this.siteCode = siteCode;
        this.svcCode = svcCode;
        this.nidctc = nidctc;
        this.fido = fido;
        this.tlsCert = tlsCert;
        this.isReductionSignatureNeed = isReductionSignatureNeed;
        // Checks run only after every assignment above, and the thrown exception carries only the
        // class name of the caught exception.
        try {
            checkFields();
        } catch (IllegalAccessException e) {
            throw new InvalidParameterException(e.getClass().getName());
        }
    }

    @Override
    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_KEY_CODE", code);
        bundle.putString("DATA_KEY_SITE_CODE", siteCode);
        bundle.putString("DATA_KEY_SVC_CODE", svcCode);
        bundle.putString("DATA_KEY_NIDCT_CHALLENGE", nidctc);
        bundle.putString("DATA_KEY_FIDO", fido);
        bundle.putString("DATA_KEY_TLS_CERT", tlsCert);
        // The flag goes under DATA_KEY_NEED_KEY, a key name that does not follow the field name,
        // so receivers must read that key to get it.
        bundle.putString("DATA_KEY_NEED_KEY", isReductionSignatureNeed);
        return bundle;
    }

    public static class Builder {
        String siteCode;
        String svcCode;
        String nidctc;
        String fido;
        String tlsCert;
        String isReductionSignatureNeed;

        public Builder() {}

        public Builder setSiteCode(String siteCode) {
            this.siteCode = siteCode;
            return this;
        }

        public Builder setSvcCode(String svcCode) {
            this.svcCode = svcCode;
            return this;
        }

        public Builder setNidctc(String nidctc) {
            this.nidctc = nidctc;
            return this;
        }

        public Builder setFido(String fido) {
            this.fido = fido;
            return this;
        }

        public Builder setTlsCert(String tlsCert) {
            this.tlsCert = tlsCert;
            return this;
        }

        /**
         * true becomes "Y" and false becomes "N", the one-character form that the field's length 1
         * annotation declares. Left unset, the value passed to build is null.
         */
        public Builder setReductionSignNeed(boolean isReductionSignatureNeed) {
            if(isReductionSignatureNeed) this.isReductionSignatureNeed = "Y";
            else this.isReductionSignatureNeed = "N";
            return this;
        }

        public Message115 build() throws InvalidParameterException {
            return new Message115(siteCode, svcCode, nidctc, fido, tlsCert, isReductionSignatureNeed);
        }
    }
}

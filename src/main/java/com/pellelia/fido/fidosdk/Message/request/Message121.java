/*
 * Builds request message 121 from a site code, a service code and two text payloads, and packs
 * them with the message code into an Android Bundle. The Builder only stores values. Validation
 * happens in the constructor through checkFields once all four fields are assigned, and an
 * IllegalAccessException from it is reported as InvalidParameterException.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message121 extends ApplicationTransaction implements ApplicationRequest {
    @StringField(type = "N", length = 5)
    private String siteCode;
    @StringField(type = "N", length = 3)
    private String svcCode;
    @StringField(type = "ANS", nullCheck = true)
    private String tlsCert;
    @StringField(type = "ANS", nullCheck = true)
    private String fido;

    /**
     * The argument order is siteCode, svcCode, tlsCert, fido, unlike Message115 where fido comes
     * before tlsCert; the Builder's build passes them in this order.
     */
    public Message121(String siteCode, String svcCode, String tlsCert, String fido) throws InvalidParameterException {
        super(121);
        this.siteCode = siteCode;
        this.svcCode = svcCode;
        this.tlsCert = tlsCert;
        this.fido = fido;
        try {
            checkFields();
        } catch (IllegalAccessException e) {
            throw new InvalidParameterException(e.getClass().getName());
        }
    }

    @Override
    public Bundle asBundle() {
        // Keys match those that other request messages use for the same values, such as
        // DATA_KEY_SITE_CODE and DATA_KEY_TLS_CERT in Message115.
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_KEY_CODE", code);
        bundle.putString("DATA_KEY_SITE_CODE", siteCode);
        bundle.putString("DATA_KEY_SVC_CODE", svcCode);
        bundle.putString("DATA_KEY_TLS_CERT", tlsCert);
        bundle.putString("DATA_KEY_FIDO", fido);
        return bundle;
    }

    public static class Builder {
        String siteCode;
        String svcCode;
        String tlsCert;
        String fido;

        public Builder() {}

        public Builder setSiteCode(String siteCode) {
            this.siteCode = siteCode;
            return this;
        }

        public Builder setSvcCode(String svcCode) {
            this.svcCode = svcCode;
            return this;
        }

        public Builder setTlsCert(String tlsCert) {
            this.tlsCert = tlsCert;
            return this;
        }

        public Builder setFido(String fido) {
            this.fido = fido;
            return this;
        }

        /**
         * Builder fields that were never set reach the constructor as null.
         */
        public Message121 build() throws InvalidParameterException {
            return new Message121(siteCode, svcCode, tlsCert, fido);
        }
    }
}

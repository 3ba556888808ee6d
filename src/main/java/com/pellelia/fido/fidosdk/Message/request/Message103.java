/*
 * Builds request message 103 from three text values and turns it into an Android Bundle. The
 * nested Builder collects the values and passes them to the constructor, which assigns every field
 * before calling checkFields. asBundle then copies the message code and each value under its own
 * DATA_KEY_ string key.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message103 extends ApplicationTransaction implements ApplicationRequest {
    /**
     * All three fields carry type ANS with nullCheck set, and none of them gives a length.
     */
    @StringField(type = "ANS", nullCheck = true)
    private String fido;
    @StringField(type = "ANS", nullCheck = true)
    private String tlsCert;
    @StringField(type = "ANS", nullCheck = true)
    private String authTechCd;

    public Message103(String fido, String tlsCert, String authTechCd) throws InvalidParameterException {
        super(103);
        this.fido = fido;
        this.tlsCert = tlsCert;
        this.authTechCd = authTechCd;
        try {
            // An IllegalAccessException from checkFields becomes an InvalidParameterException
            // whose message is only the exception's class name, and the original cause is not
            // attached.
            checkFields();
        } catch (IllegalAccessException e) {
            throw new InvalidParameterException(e.getClass().getName());
        }
    }

    @Override
    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_KEY_CODE", code);
        bundle.putString("DATA_KEY_FIDO", fido);
        bundle.putString("DATA_KEY_TLS_CERT", tlsCert);
        bundle.putString("DATA_KEY_AUTH_TECH_CODE", authTechCd);
        return bundle;
    }

    public static class Builder {
        String fido;
        String tlsCert;
        String authTechCd;

        public Builder() {}

        public Builder setFido(String fido) {
            this.fido = fido;
            return this;
        }

        public Builder setTlsCert(String tlsCert) {
            this.tlsCert = tlsCert;
            return this;
        }

        public Builder setAuthTechCd(String authTechCd) {
            this.authTechCd = authTechCd;
            return this;
        }

        /**
         * Setters left uncalled leave null values, which reach the constructor unchanged.
         */
        public Message103 build() throws InvalidParameterException {
            return new Message103(fido, tlsCert, authTechCd);
        }
    }
}

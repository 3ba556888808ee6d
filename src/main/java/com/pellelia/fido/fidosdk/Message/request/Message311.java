/*
 * Builds request message 311 from a combined identifier, a challenge and two text payloads, and
 * writes them to an Android Bundle with the message code. The constructor is package-private, so
 * code outside this package creates the message through the Builder, which also builds the
 * identifier from two parts. Field checks run in the constructor after assignment.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message311 extends ApplicationTransaction implements ApplicationRequest {
    /**
     * Declared with length 23 and type ANS; the value is the joined string produced by
     * Builder.setNidcnAaid.
     */
    @StringField(length = 23, type = "ANS")
    private String nidcnAaid;
    @StringField(type = "AN", length = 8)
    private String nidctc;
    @StringField(type = "ANS", nullCheck = true)
    private String tlsCert;
    @StringField(type = "ANS", nullCheck = true)
    private String fido;

    Message311(String nidcnAaid, String nidctc, String tlsCert, String fido) throws InvalidParameterException {
        super(311);
        this.nidcnAaid = nidcnAaid;
        this.nidctc = nidctc;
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
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_KEY_CODE", code);
        bundle.putString("DATA_KEY_NIDCN_AAID", nidcnAaid);
        bundle.putString("DATA_KEY_NIDCT_CHALLENGE", nidctc);
        bundle.putString("DATA_KEY_TLS_CERT", tlsCert);
        bundle.putString("DATA_KEY_FIDO", fido);
        return bundle;
    }

    public static class Builder {
        String nidcnAaid;
        String nidctc;
        String tlsCert;
        String fido;

        public Builder() {}

        /**
         * Joins the two parts with a vertical bar, so svcCode "123" and pkgId "abc" give
         * "123|abc". A null part becomes the text "null" through string concatenation.
         */
        public Builder setNidcnAaid(String svcCode, String pkgId) {
            this.nidcnAaid = svcCode + "|" + pkgId;
            return this;
        }

        public Builder setNidctc(String nidctc) {
            this.nidctc = nidctc;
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
         * Fields never set reach the constructor as null.
         */
        public Message311 build() throws InvalidParameterException {
            return new Message311(nidcnAaid, nidctc, tlsCert, fido);
        }
    }
}

/*
 * Builds request message 321 from a package id, an identifier, a challenge and a text payload, and
 * copies them into an Android Bundle with the message code. As with Message311, the constructor is
 * package-private, so other packages reach it only through the Builder, which stores each value as
 * given. The constructor then validates the values with checkFields.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message321 extends ApplicationTransaction implements ApplicationRequest {
    /**
     * These fields have package access rather than private, so other classes in this package can
     * read or change them after validation.
     */
    @StringField(type = "ANS", nullCheck = true)
    String pkgId;
    @StringField(length = 23, type = "ANS")
    String nidcnAaid;
    @StringField(type = "AN", length = 8)
    String nidctChallenge;
    @StringField(type = "ANS", nullCheck = true)
    String fido;

    Message321(String pkgId, String nidcnAaid, String nidctChallenge, String fido) throws InvalidParameterException {
        super(321);
        this.pkgId = pkgId;
        this.nidcnAaid = nidcnAaid;
        this.nidctChallenge = nidctChallenge;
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
        // Uses DATA_KEY_NIDCT_CHALLENGE for nidctChallenge, the same key that Message311 and
        // Message115 use for nidctc.
        bundle.putInt("DATA_KEY_CODE", code);
        bundle.putString("DATA_KEY_PKG_ID", pkgId);
        bundle.putString("DATA_KEY_NIDCN_AAID", nidcnAaid);
        bundle.putString("DATA_KEY_NIDCT_CHALLENGE", nidctChallenge);
        bundle.putString("DATA_KEY_FIDO", fido);
        return bundle;
    }

    public static class Builder{
        String pkgId;
        String nidcnAaid;
        String nidctChallenge;
        String fido;

        public Builder() {
        }

        public Builder setPkgId(String pkgId) {
            this.pkgId = pkgId;
            return this;
        }

        /**
         * Takes the whole identifier string as given, instead of joining two parts as Message311's
         * Builder does.
         */
        public Builder setNidcnAaid(String nidcnAaid) {
            this.nidcnAaid = nidcnAaid;
            return this;
        }

        public Builder setNidctChallenge(String nidctChallenge) {
            this.nidctChallenge = nidctChallenge;
            return this;
        }

        public Builder setFido(String fido) {
            this.fido = fido;
            return this;
        }

        public Message321 build() throws InvalidParameterException {
            return new Message321(pkgId, nidcnAaid, nidctChallenge, fido);
        }
    }
}

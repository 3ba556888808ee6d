/*
 * Builds request message 105 from two strings, one of them a one-character flag, and exposes them
 * as an Android Bundle together with the message code. The Builder turns a boolean into that flag
 * and hands both values to the constructor, which validates them with checkFields after assigning
 * them.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message105 extends ApplicationTransaction implements ApplicationRequest {
    @StringField(type = "AN", nullCheck = true)
    private String encNidcn;
    /**
     * Declared with type A and length 1, matching the single "Y" or "N" that the Builder writes.
     */
    @StringField(type = "A", length = 1)
    private String isCompatible;

    public Message105(String encNidcn, String isCompatible) throws InvalidParameterException {
        super(105);
        this.encNidcn = encNidcn;
        this.isCompatible = isCompatible;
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
        bundle.putString("DATA_KEY_ENC_NIDCN", encNidcn);
        bundle.putString("DATA_KEY_COMPATIBLE", isCompatible);
        return bundle;
    }

    public static class Builder {
        String encNidcn;
        String isCompatible;

        public Builder setEncNidcn(String encNidcn) {
            this.encNidcn = encNidcn;
            return this;
        }

        /**
         * Maps true to "Y" and false to "N". If this is never called, the field stays null and
         * reaches the constructor as null.
         */
        public Builder setIsCompatible(boolean isCompatible) {
            if(isCompatible) this.isCompatible = "Y";
            else this.isCompatible = "N";
            return this;
        }

        public Message105 build() throws InvalidParameterException {
            return new Message105(encNidcn, isCompatible);
        }
    }
}

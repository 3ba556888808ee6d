/*
 * Builds request message 301, which has no fields of its own; its Bundle holds only the message
 * code under DATA_KEY_CODE.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;

public class Message301 extends ApplicationTransaction implements ApplicationRequest {
    public Message301() {
        super(301);
    }

    @Override
    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_KEY_CODE", code);
        return bundle;
    }
}

/*
 * Builds request message 401, which carries no fields; asBundle returns a Bundle holding only the
 * message code under DATA_KEY_CODE.
 */
package com.pellelia.fido.fidosdk.Message.request;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;

public class Message401 extends ApplicationTransaction implements ApplicationRequest {
    public Message401() {
        super(401);
    }

    @Override
    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_KEY_CODE", code);
        return bundle;
    }
}

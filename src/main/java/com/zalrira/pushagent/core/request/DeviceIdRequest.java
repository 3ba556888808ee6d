package com.zalrira.pushagent.core.request;

import android.content.Intent;
import android.net.Uri;

import com.zalrira.pushagent.agent.NTPAgent;
import com.zalrira.pushagent.protocol.PushMessage;

/** The app's notice of its device id: ACTION_SVC_DVCID with the id in the data URI (dvcid=...). */
public final class DeviceIdRequest {
    private final PushMessage message;

    public DeviceIdRequest(PushMessage message) {
        this.message = message;
    }

    public Intent toIntent() {
        Uri uri = Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST).buildUpon()
                .appendQueryParameter(NTPAgent.INTENT.URI_PARAM_dvcid, message.deviceId).build();
        return new Intent(NTPAgent.INTENT.ACTION_SVC_DVCID, uri);
    }
}

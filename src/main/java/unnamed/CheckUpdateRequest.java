package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

/** The app update check request: the common request fields and the installed app version. */
public class CheckUpdateRequest extends RequestInfo implements Serializable {
    public String appVersion;

    /** Parameter name of the app version: hidden data. */
    public String[] fields = {};

    public CheckUpdateRequest(Context ctx) {
        init(ctx);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public HashMap<String, Object> getRequestParameterMap() {
        HashMap<String, Object> params = getBaseParameter();
        if (fields.length > 0) {
            params.put(fields[0], appVersion);
        }
        return params;
    }
}

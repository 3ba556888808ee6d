package com.telsarix.v3mobileplus.interfaces;

/*
 * Stand-in for the V3 Mobile Plus SDK's debugger check: with a debugger attached to this process
 * the detection text is marked as a debugger detection (detectedType 1), otherwise it is passed on.
 */

import android.os.Debug;

public class DebuggerManager {

    private static final DebuggerManager INSTANCE = new DebuggerManager();

    public static DebuggerManager getInstance() {
        return INSTANCE;
    }

    public String checkDebugger(String detectJson) {
        if (!Debug.isDebuggerConnected()) {
            return detectJson;
        }
        com.telsarix.v3mobileplus.interfaces.parser.json.JSONObject o =
                new com.telsarix.v3mobileplus.interfaces.parser.json.JSONObject(detectJson);
        o.put("detectedType", 1);
        return o.toString();
    }
}

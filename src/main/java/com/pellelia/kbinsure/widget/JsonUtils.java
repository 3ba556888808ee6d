package com.pellelia.kbinsure.widget;

import java.util.Map;

import org.json.JSONObject;

/** Turns a request's parameter map into the JSON object the HTTP tasks send. */
public class JsonUtils {

    public static JSONObject mapToJson(Map<String, ?> map) {
        return map == null ? null : new JSONObject(map);
    }
}

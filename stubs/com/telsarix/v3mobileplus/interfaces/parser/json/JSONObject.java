/*
 * Both parsing and writing go through Android's org.json rather than JSON-java's own tokenizer and
 * writer, so text is read and printed by org.json's rules; the differences show on duplicate keys
 * and in toString.
 */
package com.telsarix.v3mobileplus.interfaces.parser.json;

/*
 * Stand-in for the JSON parser the V3 Mobile Plus SDK carries repackaged (JSON-java): an object
 * held as an ordered map, parsed and written through Android's org.json.
 */

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSONObject {

    final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public JSONObject() {
    }

    public JSONObject(String source) {
        try {
            // A key that appears twice in the source keeps its last value here, because org.json
            // overwrites it, whereas JSON-java's constructor throws JSONException on a duplicate
            // key.
            copy(new org.json.JSONObject(source), this);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    static void copy(org.json.JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.map.put(key, wrap(from.opt(key)));
        }
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            JSONObject o = new JSONObject();
            copy((org.json.JSONObject) value, o);
            return o;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray a = (org.json.JSONArray) value;
            JSONArray out = new JSONArray();
            for (int i = 0; i < a.length(); i++) {
                out.list.add(wrap(a.opt(i)));
            }
            return out;
        }
        return value;
    }

    static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).toAndroid();
        }
        if (value instanceof JSONArray) {
            org.json.JSONArray a = new org.json.JSONArray();
            for (Object o : ((JSONArray) value).list) {
                a.put(unwrap(o));
            }
            return a;
        }
        return value;
    }

    org.json.JSONObject toAndroid() {
        org.json.JSONObject o = new org.json.JSONObject();
        try {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                o.put(e.getKey(), unwrap(e.getValue()));
            }
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
        return o;
    }

    public Object get(String key) {
        Object value = map.get(key);
        if (value == null) {
            throw new JSONException("JSONObject[\"" + key + "\"] not found.");
        }
        return value;
    }

    public String getString(String key) {
        return get(key).toString();
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equalsIgnoreCase(value.toString())) {
            return true;
        }
        if ("false".equalsIgnoreCase(value.toString())) {
            return false;
        }
        throw new JSONException("JSONObject[\"" + key + "\"] is not a Boolean.");
    }

    public JSONArray getJSONArray(String key) {
        Object value = get(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        throw new JSONException("JSONObject[\"" + key + "\"] is not a JSONArray.");
    }

    public JSONObject put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Object remove(String key) {
        return map.remove(key);
    }

    @Override
    public String toString() {
        // Android's org.json escapes every forward slash as \/, while JSON-java escapes a slash
        // only after '<', so strings holding slashes print differently from the library.
        return toAndroid().toString();
    }
}

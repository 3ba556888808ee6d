package com.telsarix.v3mobileplus.interfaces.parser.json;

/*
 * Stand-in for the JSON parser the V3 Mobile Plus SDK carries repackaged (JSON-java): an array
 * held as a list, whose iterator can remove entries.
 */

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JSONArray implements Iterable<Object> {

    final List<Object> list = new ArrayList<Object>();

    public int length() {
        return list.size();
    }

    public JSONObject getJSONObject(int index) {
        Object value = list.get(index);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        throw new JSONException("JSONArray[" + index + "] is not a JSONObject.");
    }

    @Override
    public Iterator<Object> iterator() {
        return list.iterator();
    }

    @Override
    public String toString() {
        return JSONObject.unwrap(this).toString();
    }
}

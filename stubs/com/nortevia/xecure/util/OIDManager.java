// Stand-in for the certificate SDK's policy-OID table (com.nortevia.xecure.util.OIDManager). The
// table is the app's asset "oid_list.json": {"<CA organisation>": ["<policy OID>", ...], ...}.
package com.nortevia.xecure.util;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class OIDManager {

    public static final String ASSET = "oid_list.json";

    private static String caOrg;

    /** The table's text, or null when the app holds none. */
    public static String loadJSONFromAsset(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            byte[] data = new byte[in.available()];
            int n = in.read(data);
            return new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 0 when the policy OID is listed under the given CA (or, with no CA given, under any CA) and
     * remembers that CA for getCaOrg(); 1 when it is not listed; -1 when the table can't be read.
     */
    public static int compareCertOID(String json, String policy, String ca) {
        caOrg = null;
        if (json == null || policy == null) {
            return -1;
        }
        try {
            JSONObject table = (JSONObject) new JSONParser().parse(json);
            for (Object key : table.keySet()) {
                if (ca != null && !ca.isEmpty() && !ca.equals(key)) {
                    continue;
                }
                JSONArray oids = (JSONArray) table.get(key);
                if (oids != null && oids.contains(policy)) {
                    caOrg = (String) key;
                    return 0;
                }
            }
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getCaOrg() {
        return caOrg;
    }
}

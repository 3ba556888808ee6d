package kr.co.solledor.sasapi.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide settings of the SAS library, by name. An unset name reads as "".
 */
public class SASEnvironment {
    private static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static String getString(String key) {
        String value = key == null ? null : values.get(key);
        return value == null ? "" : value;
    }

    public static void setString(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}

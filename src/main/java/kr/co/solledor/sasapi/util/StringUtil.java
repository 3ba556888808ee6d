package kr.co.solledor.sasapi.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the SAS library.
 */
public class StringUtil {
    /** True for null or "". */
    public static boolean isNull(String value) {
        return value == null || value.length() == 0;
    }

    /** The script engine's arguments as text; a null stays null. */
    public static List<String> objectParamCast(Object[] args) {
        List<String> list = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                list.add(arg == null ? null : String.valueOf(arg));
            }
        }
        return list;
    }

    /** Java strings cannot be wiped in place; the caller drops its reference. */
    public static void clearString(String value) {
    }
}

package com.pellelia.kbinsure.widget;

/** Small text helpers of the app's widgets. */
public class KbComUtils {

    /** True when the text is null or holds only blanks. */
    public static boolean isStringEmptyTrim(String text) {
        return text == null || text.trim().isEmpty();
    }
}

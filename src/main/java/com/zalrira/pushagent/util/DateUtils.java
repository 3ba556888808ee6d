package com.zalrira.pushagent.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Compares the date given in the pattern with now: -1 when it has passed, 1 when it lies ahead,
     * 0 when it is now or cannot be read.
     */
    public static int compareDate(String pattern, String date) {
        try {
            Date when = new SimpleDateFormat(pattern).parse(date);
            return Long.signum(when.getTime() - System.currentTimeMillis());
        } catch (ParseException | RuntimeException e) {
            Logger.logException(e);
            return 0;
        }
    }
}

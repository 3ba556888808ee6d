/*
 * Checks that DateUtil.getWeek turns a date written as year, month and day digits into a Calendar
 * day-of-week constant.
 */
package com.pellelia.kbinsure.widget;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void weekdayOfAnAppDate() {
        assertEquals(Calendar.THURSDAY, DateUtil.getWeek("20261217"));
        assertEquals(Calendar.SUNDAY, DateUtil.getWeek("20261220"));
    }
}

/*
 * Forwards info, warning and error messages to Android's Log, using the tag that CommonPreferences
 * returns at each call.
 */
package org.alvivik.mobile.util;

import android.util.Log;

import org.alvivik.mobile.CommonPreferences;

/**
 * 로그 출력 전용 클래스
 */
public class LogUtil {

    public void info(String msg) {
        Log.i(CommonPreferences.getLogTag(), msg);
    }

    public void warn(String msg) {
        Log.w(CommonPreferences.getLogTag(), msg);
    }

    public void error(String msg, Throwable e) {
        Log.e(CommonPreferences.getLogTag(), msg, e);
    }
}

/*
 * Shares one LogUtil across the app: getLogUtil creates a default instance on first use unless
 * setLogUtil has already supplied one.
 */
package org.alvivik.mobile;

import org.alvivik.mobile.util.LogUtil;

public class CommonRepository {
    private static LogUtil mLogUtil;

    public static void setLogUtil(LogUtil logUtil) {
        mLogUtil = logUtil;
    }

    public static LogUtil getLogUtil() {
        if (mLogUtil == null) {
            mLogUtil = new LogUtil();
        }

        return mLogUtil;
    }
}

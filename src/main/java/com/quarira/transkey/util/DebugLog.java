/*
 * Wraps android.util.Log so each level writes only while Global.debug is true. Every method places
 * msg between strings from the decodeString helpers, passes the result through String.format, and
 * then maps null to an empty string.
 */
package com.quarira.transkey.util;

import android.util.Log;

import com.quarira.transkey.Global;
import com.quarira.transkey.PopupWindows;
import com.quarira.transkey.sha.Sha1;

public class DebugLog {
	private static final DebugLog instance = new DebugLog();

	public static void logDebug(String tag, String msg) {
		if (Global.debug)
			Log.d(tag, nullToEmpty(String.format(Sha1.decodeString("") + msg
					+ PopupWindows.decodeString(""))));
	}

	/**
	 * Appends the full stack trace text of e from Log.getStackTraceString, followed by one more
	 * decoded string.
	 */
	public static void logDebugException(String tag, String msg, Throwable e) {
		if (Global.debug)
			Log.d(tag, nullToEmpty(String.format(Sha1.decodeString("")
					+ msg
					+ PopupWindows.decodeString("")
					+ Log.getStackTraceString(e)
					+ Sha1.decodeString(""))));
	}

	public static void logInfo(String tag, String msg) {
		if (Global.debug)
			Log.i(tag, nullToEmpty(String.format(Sha1.decodeString("") + msg
					+ PopupWindows.decodeString(""))));
	}

	/**
	 * The error and warning levels put the PopupWindows string first and the Sha1 string second,
	 * which is the reverse of the other levels.
	 */
	public static void logError(String tag, String msg) {
		if (Global.debug)
			Log.e(tag, nullToEmpty(String.format(PopupWindows
					.decodeString("") + msg
					+ Sha1.decodeString(""))));
	}

	public static void logVerbose(String tag, String msg) {
		if (Global.debug)
			Log.v(tag, nullToEmpty(String.format(Sha1.decodeString("") + msg
					+ PopupWindows.decodeString(""))));
	}

	public static void logWarning(String tag, String msg) {
		if (Global.debug)
			Log.w(tag, nullToEmpty(String.format(PopupWindows
					.decodeString("") + msg
					+ Sha1.decodeString(""))));
	}

	private static String nullToEmpty(String msg) {
		return msg == null ? EMPTY : msg;
	}

	/**
	 * Declared after its use, which is fine because static final fields are resolved before any
	 * method runs.
	 */
	private static final String EMPTY = "";
}

/*
 * Logs elapsed times in seconds through DebugLog.logInfo, using one lazily created instance.
 * start() records the lap start only while no section is running, and moves the section start on
 * every call. logElapsed logs the time since the section start and moves it forward. For one
 * specific message it also logs the total time since the lap start.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.pattern.zhanghai.ConstantDecoder;
import com.quarira.transkey.sha.Sha1;

/**
 * A simple utility to measure the performance of operations. Use a Singleton
 * object.
 */
public class Stopwatch {
	private long lapStart, lastTime, sectionStart;
	private static String TAG = "";
	private static Stopwatch instance;

	public static Stopwatch getInstance() {
		if (instance == null) {
			instance = new Stopwatch();
		}
		return instance;
	}

	public void logElapsed(String message) {

		lastTime = System.currentTimeMillis();
		DebugLog.logInfo(
				TAG,
				ConstantDecoder.decodeString("")
						+ (double) ((lastTime - sectionStart)) / 1000.0
						+ Sha1.decodeString("") + message);
		// Before any start() call, sectionStart is 0: the logged value is the milliseconds since
		// the epoch over 1000, and the section start is not moved.
		if (sectionStart != 0)
			sectionStart = lastTime;
		if (message.equals(ConstantDecoder.decodeString(""))) {
			DebugLog.logInfo(
					TAG,
					Sha1.decodeString("")
							+ (double) (lastTime - lapStart) / 1000.0
							+ ConstantDecoder.decodeString(""));
		}
	}

	public void start() {
		// Only the first start() sets lapStart; later calls start a new section inside the same
		// lap.
		if (sectionStart == 0) {
			DebugLog.logInfo(TAG, Sha1.decodeString(""));
			lapStart = System.currentTimeMillis();

		}
		sectionStart = System.currentTimeMillis();
	}

	private Stopwatch() {
		sectionStart = 0;
	}
}

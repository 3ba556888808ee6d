/*
 * A broadcast receiver whose only work is one dispatcher call on NotificationHelper.notifications.
 * Any failure is thrown on, unchecked, out of onReceive.
 */
package com.pellelia.kbinsure.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LibraryCallDispatcher;
import unnamed.NotificationHelper;
import unnamed.StringDecoder;

public class NotificationClearBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The argument array has length 0 or 1, depending on whether a decoded number is above
            // 1. If the decoded text is not an integer, parseInt throws and the catch below sends
            // that error on.
            LibraryCallDispatcher.dispatch(NotificationHelper.notifications, LibraryCallDispatcher.decodedConstant050,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(568875354, new byte[]{57}, -668508689, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable itself is thrown.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

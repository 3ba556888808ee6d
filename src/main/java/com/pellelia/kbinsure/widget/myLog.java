/*
 * Logging helper: every level builds its text by joining a decoded prefix and the message through
 * dispatcher calls, then hands the string to sendConsoleMessage, which wraps it in an Intent and
 * passes it to the current activity. i and e always emit, while w, v, d and toast emit only when
 * debugMode or App.isDebugMode() is true. setDebugMode derives debugMode from a numeric part of
 * the package versionName, so it should run before the gated levels are relied on. Each public
 * entry catches any Throwable and passes it on unchanged through rethrow.
 */
package com.pellelia.kbinsure.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.pellelia.kbinsure.App;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.ActivityCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

/**
 * Static-only holder; its sole state is the two public static fields, which every caller in the
 * process shares.
 */
public class myLog {

    /**
     * Chunk size for e and d, and the length a message must exceed before chunking starts; it must
     * stay positive, because the chunk loops advance only by this amount.
     */
    public static int LOG_STRING_LENGTH = 150;

    /**
     * Written by setDebugMode and readable or writable by anyone; w, v, d and toast emit when
     * either this flag or App.isDebugMode() is true.
     */
    public static boolean debugMode = false;


    /**
     * Emits at every debug setting: appends the decoded prefix and then msg to a fresh
     * StringBuilder, turns the result into a String through the dispatcher and sends it; TAG does
     * not appear in the output.
     */
    public static void i(String TAG, String msg) {
        try {
            Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false));
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString(-690709036, new byte[]{}, -672445852, 742075211, -697636426, false);
            int appendId = LibraryCallDispatcher.appendMethodId;
            // The array length and the slot written on the next line come from separate decoded
            // comparisons, so they must agree: length 1 with slot 0 works, while any other mix
            // throws ArrayIndexOutOfBoundsException, which reaches the caller through rethrow.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            // The dispatcher returns the builder it appended to, and the next append continues
            // from that returned builder, so the order of prefix and message is fixed by this
            // chain.
            StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(builder, appendId, prefixArgs);
            int msgAppendId = LibraryCallDispatcher.appendMethodId;
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
            msgArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
            //显示信息
            sendConsoleMessage((String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed, msgAppendId, msgArgs), LibraryCallDispatcher.toStringMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // rethrow passes the original Throwable on, checked ones included, without wrapping
            // it, so callers see the real cause.
            throw rethrow(throwable);
        }
    }

    /**
     * Emits at every debug setting; when msg is longer than LOG_STRING_LENGTH it first walks the
     * message in fixed-size slices, and then it always sends the whole prefixed message as one
     * string.
     */
    public static void e(String TAG, String msg) {
        try {
            int isEmptyId = LibraryCallDispatcher.isEmptyMethodId;
            Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
            isEmptyArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
            // The first dispatch gets the static emptiness check with msg as its argument; only
            // when that is false is the length read and compared, so the chunking branch needs a
            // non-empty message longer than LOG_STRING_LENGTH.
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmptyId, isEmptyArgs) && ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > LOG_STRING_LENGTH) {
                int index;
                // The start offset is 0 or 1, chosen by a decoded comparison rather than written
                // as a literal.
                if (Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                // The length is re-read through the dispatcher on each pass; with start 0,
                // LOG_STRING_LENGTH 150 and a 400-character msg, the slices run 0–150, 150–300 and
                // 300–400.
                for (; index < ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue(); index += LOG_STRING_LENGTH) {
                    // Clamps the slice end to the message length, so the last slice is shorter
                    // (300+150=450 becomes 400) and the substring call never goes past the end.
                    int end = LOG_STRING_LENGTH + index < ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() ? LOG_STRING_LENGTH + index : ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
                    int substringId = LibraryCallDispatcher.substringMethodId;
                    // Gets two slots when the decoded value exceeds 1, otherwise one; the next two
                    // lines write the start and end bounds into the slots picked by their own
                    // comparisons.
                    Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decode(-1863874124, -2131577515, new byte[]{}, 865455802, false)) > 1 ? 2 : 1];
                    substringArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                    substringArgs[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0] = end;
                    //执行子字符串操作
                    String part = (String) LibraryCallDispatcher.dispatch(msg, substringId, substringArgs);
                }
            }
            // Whether or not slicing ran, a fresh builder receives the decoded prefix and the full
            // msg, so the console always gets the complete message.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString(-1995201832, new byte[]{}, -1483166154, 509880062, 495569868, false);
            //显示
            sendConsoleMessage((String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendMethodId, new Object[]{prefix}), LibraryCallDispatcher.appendMethodId, new Object[]{msg}), LibraryCallDispatcher.toStringMethodId, new Object[0]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //警告使用。调试状态时才调用
    public static void w(String TAG, String msg) {
        try {
            // The flag is read on each call, so setting debugMode or changing the app's debug
            // state affects the very next message with no reset step.
            if (debugMode || App.isDebugMode()) {
                Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false));
                StringBuilder builder = new StringBuilder();
                // Each level decodes its own prefix, which lets a reader of the console output
                // tell w, v, d, i and e apart.
                String prefix = StringDecoder.decodeString(1627861095, new byte[]{}, 1630955127, -105616101, -30710207, false);
                int appendId = LibraryCallDispatcher.appendMethodId;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(builder, appendId, prefixArgs);
                int msgAppendId = LibraryCallDispatcher.appendMethodId;
                Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
                sendConsoleMessage((String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed, msgAppendId, msgArgs), LibraryCallDispatcher.toStringMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) <= 1 ? 0 : 1]));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    //调试状态时才调用
    public static void v(String TAG, String msg) {
        try {
            // Same gate and build as w; only the decoded prefix differs, and it comes from a
            // different decode overload.
            if (debugMode || App.isDebugMode()) {
                Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false));
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(222652801, new byte[]{}, -328900513, -1065207375, false);
                int appendId = LibraryCallDispatcher.appendMethodId;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(builder, appendId, prefixArgs);
                int msgAppendId = LibraryCallDispatcher.appendMethodId;
                Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
                sendConsoleMessage((String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed, msgAppendId, msgArgs), LibraryCallDispatcher.toStringMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) <= 1 ? 0 : 1]));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //在应用程序运行过程中显示消息实际使用。调试状态时才调用
    public static void d(String TAG, String msg) {
        try {
            // Same slicing and whole-message send as e, but inside the debug gate, so nothing is
            // built or sent when debugging is off.
            if (debugMode || App.isDebugMode()) {
                int isEmptyId = LibraryCallDispatcher.isEmptyMethodId;
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
                if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmptyId, isEmptyArgs) && ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > LOG_STRING_LENGTH) {
                    int index;
                    if (Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                    for (; index < ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue(); index += LOG_STRING_LENGTH) {
                        int end = LOG_STRING_LENGTH + index < ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() ? LOG_STRING_LENGTH + index : ((Integer) LibraryCallDispatcher.dispatch(msg, LibraryCallDispatcher.lengthMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0])).intValue();
                        int substringId = LibraryCallDispatcher.substringMethodId;
                        // The decoded value picks a three- or two-slot argument array (more than 3
                        // gives 3, otherwise 2); only two slots are filled below.
                        int sizeCheck = Integer.parseInt(StringDecoder.decode(-1863874124, -2131577515, new byte[]{}, 865455802, false));
                        int argCount = 3;
                        if (sizeCheck <= 3) {
                            argCount = 2;
                        }
                        Object[] substringArgs = new Object[argCount];
                        substringArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = index;
                        substringArgs[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0] = end;
                        //执行子字符串操作
                        String part = (String) LibraryCallDispatcher.dispatch(msg, substringId, substringArgs);
                    }
                }
                StringBuilder builder = new StringBuilder();
                // Decoded prefix for this level; the full message is appended after it, just as in
                // e.
                String prefix = StringDecoder.decodeString(1232690504, new byte[]{}, 1216796264, -1366402548, 262033823, false);
                //显示
                sendConsoleMessage((String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendMethodId, new Object[]{prefix}), LibraryCallDispatcher.appendMethodId, new Object[]{msg}), LibraryCallDispatcher.toStringMethodId, new Object[0]));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //在应用程序运行过程中显示消息实际使用。调试状态时才调用
    public static void toast(Context activity, String TAG, String msg) {
        try {
            // Shows a Toast rather than a console message, and only in debug mode.
            if (debugMode || App.isDebugMode()) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, 1680672493, 887662437, -452978823, false);
                int prefixAppendId = LibraryCallDispatcher.appendMethodId;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, prefixAppendId, prefixArgs);
                int tagAppendId = LibraryCallDispatcher.appendMethodId;
                Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                tagArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = TAG;
                StringBuilder withTag = (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, tagAppendId, tagArgs);
                // The text is laid out as prefix, then TAG, then this separator, then msg; this is
                // the only level that puts TAG into its output.
                String separator = StringDecoder.decodeString(671425811, -1106725131, 313165329, 1035975412, new byte[]{}, false);
                int separatorAppendId = LibraryCallDispatcher.appendMethodId;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) LibraryCallDispatcher.dispatch(withTag, separatorAppendId, separatorArgs);
                int msgAppendId = LibraryCallDispatcher.appendMethodId;
                Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = msg;
                String text = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withSeparator, msgAppendId, msgArgs), LibraryCallDispatcher.toStringMethodId, new Object[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0]);
                // Duration is 0 or 1, the two values Android's Toast uses for its short and long
                // lengths, chosen by a decoded comparison.
                int duration = Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0;
                // makeText is dispatched with a null receiver and the context, text and duration;
                // show is then dispatched on the Toast it returns.
                LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.makeTextMethodId, new Object[]{activity, text, duration}), LibraryCallDispatcher.showMethodId, new Object[0]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Drops the message silently when App.getActivity() returns null; otherwise it sends with a
     * fixed decoded name and flag, and msg goes in as the key.
     */
    public static void sendConsoleMessage(String msg) {
        if (App.getActivity() != null) sendBroadcastMessage(App.getActivity(), StringDecoder.decode(1754265646, -1141047566, new byte[]{}, 2130668747, false), msg, StringDecoder.decode(-1334208753, -223734966, new byte[]{}, 234099797, false));

    }

    /**
     * Builds an Intent on the given name, attaches key and flag as one extra, and passes the
     * Intent to the activity through the activity dispatcher.
     */
    public static void sendBroadcastMessage(Activity activity, String name, String key, String flag) {
        try {
            // The name string becomes the Intent's action, which is what the receiving side
            // matches on.
            Intent intent = new Intent(name);
            int putExtraId = LibraryCallDispatcher.putExtraMethodId;
            // Two slots when the decoded value exceeds 1, otherwise one; flag and key are then
            // placed by separate comparisons, so their order in the putExtra call depends on those
            // values.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1863874124, -2131577515, new byte[]{}, 865455802, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = flag;
            extraArgs[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0] = key;
            Intent extraIntent = (Intent) LibraryCallDispatcher.dispatch(intent, putExtraId, extraArgs);
            // The Intent goes to the activity dispatcher under the id held in
            // startActivityMethodId, with the activity as the receiver.
            int sendId = ActivityCallDispatcher.startActivityMethodId;
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) <= 1 ? 0 : 1] = intent;
            ActivityCallDispatcher.dispatch(activity, sendId, sendArgs);
        } catch (Throwable throwable) {
            // Failures from the Intent calls reach the caller unchanged; the null-activity checks
            // sit in the wrappers, not here.
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same key and flag values as removeConsoleMessage and differs only in the decoded
     * name; like sendConsoleMessage, it does nothing when there is no current activity.
     */
    public static void finishConsoleMessage() {
        if (App.getActivity() != null) sendBroadcastMessage(App.getActivity(), StringDecoder.decodeString(661060516, 1339169852, new byte[]{}, 133760040, 2004692427, false), StringDecoder.decode(-1989660249, -1987313108, new byte[0], 64539963, false), StringDecoder.decode(-1334208753, -223734966, new byte[]{}, 234099797, false));
    }

    /**
     * Sends a third decoded name with the same key and flag, so the receiver can tell it apart
     * only by the Intent action.
     */
    public static void removeConsoleMessage() {
        if (App.getActivity() != null) {
            sendBroadcastMessage(App.getActivity(), StringDecoder.decodeString(1656074170, new byte[]{}, -996970000, 1316618423, -596994401, false), StringDecoder.decode(-1989660249, -1987313108, new byte[0], 64539963, false), StringDecoder.decode(-1334208753, -223734966, new byte[]{}, 234099797, false));

        }
    }




    /**
     * 设置调试模式标志
     *
     * @return 是否为调试模式
     */

    public static boolean setDebugMode(Context context) {
        // Returns the new or unchanged debugMode value and logs it through i, which is not gated,
        // so the outcome always reaches the console.
        try {
            PackageInfo packageInfo = AppUtils.getVersion(context);
            // A null PackageInfo, or an empty versionName below, skips every assignment, so
            // debugMode keeps its previous value.
            if (packageInfo != null) {
                String version = packageInfo.versionName;
                int isEmptyId = LibraryCallDispatcher.isEmptyMethodId;
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = version;
                if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmptyId, isEmptyArgs)) {
                    //判断是否是调试版本
                    int defaultModulus = 2;
                    // The separator comes from a decoder call; splitting versionName on it yields
                    // the parts checked below.
                    String separator = StringDecoder.decodeBytes(-1752048747, new byte[]{45, 95}, -1106316576, false);
                    int splitId = ApiCallDispatcher.splitMethodId;
                    Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                    splitArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                    String[] parts = (String[]) ApiCallDispatcher.dispatch(version, splitId, splitArgs);
                    // Bounds check: the part index is chosen by the same comparison as the
                    // required length, so a version with no separator never reaches the index.
                    if (parts.length > (Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0)) {
                        String buildPart = parts[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                        int parseIntId = LibraryCallDispatcher.parseIntMethodId;
                        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0];
                        parseArgs[Integer.parseInt(StringDecoder.decode(345124513, -1792962639, 1657538708, new byte[]{}, false)) > 1 ? 1 : 0] = buildPart;
                        // Parses the chosen part and tests its remainder; if the modulus is 2 and
                        // the target is 1, a part of "7" gives 7%2=1 and sets debugMode true,
                        // while "8" gives 0 and sets it false. A non-numeric part throws, and
                        // rethrow passes that on.
                        if (((Integer) LibraryCallDispatcher.dispatch(null, parseIntId, parseArgs)).intValue() % (Integer.parseInt(StringDecoder.decode(-1863874124, -2131577515, new byte[]{}, 865455802, false)) > 3 ? 3 : defaultModulus) == (Integer.parseInt(StringDecoder.decodeBytes(-20828891, new byte[]{-127}, -1281823800, false)) > 0 ? 1 : 0))
                            debugMode = true;

                        else debugMode = false;
                    }
                }
            }
            // The tag and prefix are decoded here; the prefix is followed by the boolean, appended
            // through the API dispatcher's boolean append.
            String tag = StringDecoder.decodeString(new byte[]{}, -1976875538, -653377005, 780051192, -836711297, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(653569365, -281986855, 1832333873, new byte[]{}, false);
            StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendMethodId, new Object[]{prefix});
            // Captures the flag after all branches have run, so the logged value matches the value
            // returned.
            boolean currentMode = debugMode;
            i(tag, (String) LibraryCallDispatcher.dispatch((StringBuilder) ApiCallDispatcher.dispatch(prefixed, ApiCallDispatcher.appendBooleanMethodId, new Object[]{currentMode}), LibraryCallDispatcher.toStringMethodId, new Object[0]));

            return debugMode;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }


}

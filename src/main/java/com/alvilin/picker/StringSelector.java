/*
 * Picks one of several string sources by an integer mode and returns that source's result.
 * selectWithArray and select both switch on getThreeMode, which returns 3, so the first always
 * calls CommonUtil.c with the items array and the second calls it without. The other cases send
 * the call to resolvers that either call CommonUtil.c or only return a value from t. Each resolver
 * writes the shared count field before returning, so count shows the last resolver that ran, and
 * concurrent calls overwrite each other's value. A static XOR decoder and pass-through readers sit
 * alongside.
 */
package com.alvilin.picker;

import android.content.Context;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.j;
import com.WellaVik.mVaccine.b2b2c.util.t;

/**
 * 按模式值选择字符串获取方式的选择器。
 */
public final class StringSelector {

    /**
     * Holds the constant set by the last resolver that ran (7, 6, 5 or 4). It stays 0 until one
     * runs, and it also bounds each resolver's loop.
     */
    public int count;

    /**
     * 根据 {@link #getThreeMode(Context)} 的返回值选择对应的获取方式（模式 3 使用数组）。
     *
     * @param context 应用上下文
     * @param to      传给 CommonUtil 的标志
     * @param items   字符串数组
     * @return 所选方式返回的字符串
     */
    public String selectWithArray(Context context, boolean to, String[] items) {
        // Fallback for a mode outside 1 to 6; each of those cases overwrites it.
        String result = j.anyValidIdentifierName((Object) "");

        // getThreeMode returns 3, so this always takes case 3 and passes items through unchanged.
        switch (getThreeMode(context)) {
            case 1:
                result = resolveSevenAlt(context, to);
                break;
            case 2:
                result = resolveSeven(context, to);
                break;
            case 3:
                result = resolveSevenWithArray(context, to, items);
                break;
            case 4:
                result = resolveSix(context, to);
                break;
            case 5:
                result = resolveFive(context, to);
                break;
            case 6:
                result = resolveFour(context, to);
                break;
        }

        return result;
    }

    /**
     * 根据 {@link #getThreeMode(Context)} 的返回值选择对应的获取方式（不使用数组）。
     *
     * @param context 应用上下文
     * @param to      传给 CommonUtil 的标志
     * @return 所选方式返回的字符串
     */
    public String select(Context context, boolean to) {
        String result = t.anyValidIdentifierName((Object) "");

        switch (getThreeMode(context)) {
            case 1:
                result = resolveSevenAlt(context, to);
                break;
            case 2:
                result = resolveSeven(context, to);
                break;
            // This overload has no items, so case 3 goes to resolveSeven rather than the array
            // form; with mode fixed at 3, this is the branch taken.
            case 3:
                result = resolveSeven(context, to);
                break;
            case 4:
                result = resolveSix(context, to);
                break;
            case 5:
                result = resolveFive(context, to);
                break;
            case 6:
                result = resolveFour(context, to);
                break;
        }

        return result;
    }

    /**
     * 返回 CommonUtil.c(context, to) 的结果，计数为 7。
     */
    public String resolveSevenAlt(Context context, boolean to) {
        t.anyValidIdentifierName((Object) "");
        count = 7;
        // The value from CommonUtil.c is captured here and returned unchanged after count is set.
        String s = CommonUtil.c(context, to);
        int i = 0;
        while (i < count) {
            // 拼接结果不被使用
            new StringBuilder().insert(0, j.anyValidIdentifierName((Object) "")).append(count);
            i++;
        }
        return s;
    }

    /**
     * 返回 CommonUtil.c(context, to) 的结果，计数为 7。
     */
    public String resolveSeven(Context context, boolean to) {
        t.anyValidIdentifierName((Object) "");
        count = 7;
        String s = CommonUtil.c(context, to);
        int i = 0;
        while (i < count) {
            new StringBuilder().insert(0, j.anyValidIdentifierName((Object) "")).append(count);
            i++;
        }
        return s;
    }

    /**
     * 返回 CommonUtil.c(context, to, items) 的结果，计数为 7。
     */
    public String resolveSevenWithArray(Context context, boolean to, String[] items) {
        t.anyValidIdentifierName((Object) "");
        count = 7;
        // items is forwarded with no null or length check, so how it is handled depends on
        // CommonUtil.c.
        String s = CommonUtil.c(context, to, items);
        int i = 0;
        while (i < count) {
            new StringBuilder().insert(0, j.anyValidIdentifierName((Object) "")).append(count);
            i++;
        }
        return s;
    }

    /**
     * 返回 CommonUtil.c(context, to) 的结果，计数为 4。
     */
    public String resolveFour(Context context, boolean to) {
        t.anyValidIdentifierName((Object) "");
        count = 4;
        String s = CommonUtil.c(context, to);
        int i = 0;
        while (i < count) {
            new StringBuilder().insert(0, j.anyValidIdentifierName((Object) "")).append(count);
            i++;
        }
        return s;
    }

    /**
     * 不调用 CommonUtil，计数为 6。
     */
    public String resolveSix(Context context, boolean to) {
        // The context and flag are ignored; the returned text comes only from t.
        String s = t.anyValidIdentifierName((Object) "");
        count = 6;
        int i = 0;
        while (i < count) {
            new StringBuilder().insert(0, j.anyValidIdentifierName((Object) "")).append(count);
            i++;
        }
        return s;
    }

    /**
     * 不调用 CommonUtil，计数为 5。
     */
    public String resolveFive(Context context, boolean to) {
        String s = t.anyValidIdentifierName((Object) "");
        count = 5;
        int i = 0;
        while (i < count) {
            new StringBuilder().insert(0, j.anyValidIdentifierName((Object) "")).append(count);
            i++;
        }
        return s;
    }

    /**
     * 字符串解码：从末尾开始，字符交替与 0x4B 和 0x4A 做异或。
     */
    public static String decode(Object obj) {
        // The cast requires a String: any other type throws ClassCastException, and null throws
        // NullPointerException at length().
        final String encoded = (String) obj;
        final char[] chars = new char[encoded.length()];
        // Each pass handles two chars, because the loop's i-- and the inner --i together step by
        // two. For length 3, index 2 uses 0x4B, index 1 uses 0x4A, and index 0 uses 0x4B before
        // --i reaches -1 and breaks. For length 2, indexes 1 and 0 get 0x4B and 0x4A. An empty
        // string returns an empty string.
        for (int i = chars.length - 1; i >= 0; i--) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x4B);
            if (--i < 0) break;
            chars[i] = (char) (encoded.charAt(i) ^ 0x4A);
        }
        return new String(chars);
    }

    /**
     * Hidden-text readers: each gives back the value it is given as text; no key is applied.
     */
    public static String get(Object value) {
        // A null argument returns null rather than the text "null".
        return value == null ? null : value.toString();
    }

    public static String pick(Object value) {
        return value == null ? null : value.toString();
    }

    public static String resolve(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * Overloads select(Context, boolean) by parameter list, so a single-argument call lands here.
     */
    public static String select(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * Returns 3 whatever the context, which fixes the branch both selectors take.
     */
    public int getThreeMode(Context context) {
        return 3;
    }

    /**
     * Returns 6 whatever the context passed in.
     */
    public int getSixMode(Context context) {
        return 6;
    }
}

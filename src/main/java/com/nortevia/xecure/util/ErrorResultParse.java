/*
 * Builds a String for an integer error code through LibraryCallDispatcher, taking every text piece
 * from StringDecoder at run time. The one static method compares the code with eighteen exact
 * values and falls back to a default branch. Each branch starts from a new StringBuilder and makes
 * four dispatch calls in a fixed order: the shared prefix, the errorCode itself, a text decoded
 * for that branch, and a closing call with decodedConstant080 whose result is cast to String. No
 * state is kept between calls, so calls may come in any order. Any Throwable raised on the way is
 * rethrown unchanged by a generic helper.
 */
package com.nortevia.xecure.util;

import unnamed.LibraryCallDispatcher;
import unnamed.StringDecoder;

/**
 * Has no fields, so concurrent or repeated calls share nothing through this class.
 */
public class ErrorResultParse {
    /**
     * The result depends only on errorCode and on what StringDecoder and LibraryCallDispatcher
     * return; no other input is read, and a new builder is made on every call.
     */
    public static String errorResultParse(int errorCode) {
        try {
            // The returned value is not kept. Because this runs before the comparisons, any
            // Throwable it raises reaches the catch below before any branch is chosen.
            StringDecoder.decrypt(new byte[0], -673472136, -737956851, false);
            // Declared outside the branches and assigned in every branch with the same decrypt
            // arguments, so each result starts from the same decoded prefix.
            String prefix;
            // Codes are matched by exact equality and no value repeats, so the order of the checks
            // does not change the outcome; zero, negative codes and unlisted codes fall through to
            // the final else.
            if (errorCode == 101) {
                // Follows the same four-call sequence as the compact branches below, but keeps
                // each step in a local. Array sizes and slot indices are computed from parsed
                // decoded strings rather than written as literals.
                StringBuilder builder = new StringBuilder();
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                // The same selector is used for the prefix step and the message step;
                // decodedConstant089 is used only for the errorCode step, and decodedConstant080
                // only for the closing step.
                int appendString = LibraryCallDispatcher.decodedConstant062;
                // Argument array sizes and slots are computed from decoded numeric strings
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptAlt(518529838, new byte[]{}, -1000700290, 1975927910, false)) > 0 ? 1 : 0];
                // The store needs the size expression on the line above to give 1 and this index
                // expression to give 0. Any other pair of results throws
                // ArrayIndexOutOfBoundsException, which the catch rethrows. A non-numeric decoded
                // string throws NumberFormatException the same way.
                prefixArgs[Integer.parseInt(StringDecoder.decrypt(-461223846, -2126102605, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                // Each dispatch gets the object returned by the previous step and casts it to
                // StringBuilder. If a call returned another type, the cast would throw
                // ClassCastException and the catch would rethrow it.
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, appendString, prefixArgs);
                int appendInt = LibraryCallDispatcher.decodedConstant089;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decryptAlt(518529838, new byte[]{}, -1000700290, 1975927910, false)) > 0 ? 1 : 0];
                // errorCode is boxed to an Integer when stored in the Object array, so the
                // dispatcher receives an object rather than a primitive int.
                codeArgs[Integer.parseInt(StringDecoder.decrypt(-461223846, -2126102605, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, appendInt, codeArgs);
                // The third-step text that is specific to code 101; every other branch decodes its
                // own text with different decoder arguments.
                String message = StringDecoder.decrypt(new byte[]{}, 240035805, -756149297, false);
                int appendMessage = LibraryCallDispatcher.decodedConstant062;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decryptAlt(518529838, new byte[]{}, -1000700290, 1975927910, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decrypt(-461223846, -2126102605, new byte[]{}, false)) > 1 ? 1 : 0] = message;
                // The closing call's argument array has a length taken from the index test. If
                // that test yields 1, one null slot is passed; otherwise the array is empty, as in
                // every other branch.
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withCode, appendMessage, messageArgs), LibraryCallDispatcher.decodedConstant080, new Object[Integer.parseInt(StringDecoder.decrypt(-461223846, -2126102605, new byte[]{}, false)) > 1 ? 1 : 0]);
            } else if (errorCode == 102) {
                // Code 102 repeats the 101 steps up to the errorCode step, then differs in how the
                // array slot is chosen and how the last two steps are written.
                StringBuilder builder = new StringBuilder();
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                int appendString = LibraryCallDispatcher.decodedConstant062;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptAlt(518529838, new byte[]{}, -1000700290, 1975927910, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decrypt(-461223846, -2126102605, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, appendString, prefixArgs);
                int appendInt = LibraryCallDispatcher.decodedConstant089;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decryptAlt(518529838, new byte[]{}, -1000700290, 1975927910, false)) > 0 ? 1 : 0];
                // Writes slot 0 directly, so only the size expression has to give at least 1 for
                // this store to succeed.
                codeArgs[0] = errorCode;
                StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, appendInt, codeArgs);
                // Folds the message and closing steps into one expression: the message comes from
                // decryptLong, and the closing call gets an empty argument array.
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withCode, LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptLong(-2018282542, 199604028, -1809391370, -584220032, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 1001) {
                // From here on, every branch has the same one-expression shape. Only the decoder
                // call and its arguments for the third step differ, so a new code can be added by
                // copying a branch and changing that call.
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                // Read from the inside out. For errorCode 1001, the new builder first receives
                // prefix, then Integer 1001, then the decryptLong text. The outermost call with
                // decodedConstant080 and no arguments produces the String that is returned.
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptLong(-812893755, 1519908389, new byte[]{}, 1151092034, -1713163022, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 1002) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptLong(-788751033, -1954464487, new byte[]{}, -919837908, -921515737, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200001) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptAlt(-1180908111, 1130353278, new byte[]{}, 1799042077, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200002) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(-812039965, -1272717848, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200003) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptLong(1414900611, new byte[]{}, 108872777, 679971123, 1153918815, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200004) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptLong(110791700, new byte[]{}, -732275403, 1503503296, -2014600113, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200005) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(1064256596, -572095724, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200006) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptAlt(1989709880, new byte[]{}, 1502751560, 1230857868, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200007) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptAlt(1440491727, new byte[]{}, -1305449948, -825971348, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 200008) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptLong(1562953903, new byte[]{}, -1842333290, 44940030, -882548292, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 37430) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptAlt(1802745965, -1696143416, -2019398203, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 37422) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(776488283, -1841638912, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 37401) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(new byte[]{}, -214998702, -775212804, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 37390) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decryptAlt(new byte[]{}, -906558960, 1652927543, 895028246, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 37360) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(-1437281678, -106096944, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else if (errorCode == 37330) {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(509073693, new byte[]{}, 1115056201, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            } else {
                prefix = StringDecoder.decrypt(-573056606, new byte[]{}, 841725663, false);
                return (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{prefix}), LibraryCallDispatcher.decodedConstant089, new Object[]{errorCode}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decrypt(-1364553717, -975749455, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            }
        } catch (Throwable throwable) {
            // The call never returns normally; writing throw lets the compiler treat this as the
            // end of the method. Checked exceptions leave unwrapped, even though the method
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable is
        // thrown as it is. At the call site T is inferred as an unchecked type, which is why no
        // throws clause is needed.
        throw (T) thrown;
    }
}

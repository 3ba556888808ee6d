/*
 * Runs one java.lang or java.util call, chosen by an int selector, on the given target and
 * argument array, and returns the result boxed. An unknown selector returns null. Static calls
 * such as Long.toString, Math.min and the Character methods ignore the target.
 */
package unnamed;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/** Forwards a java.lang / java.util call, chosen by selector, to its target (KeyUtils). */
public final class LangCalls {
    public static final int RANDOM_NEXT_INT = 1150820200;
    public static final int DATE_GET_HOURS = 1150820201;
    public static final int DATE_GET_MINUTES = 1150820202;
    public static final int DATE_GET_SECONDS = 1150820203;
    public static final int TIME_UNIT_SCALE = 1150820204;
    public static final int LONG_TO_STRING = 1150820205;
    public static final int STRING_BUFFER_APPEND_INT = 1150820206;
    public static final int MATH_MIN = 1150820207;
    public static final int CHARACTER_FOR_DIGIT = 1150820208;
    public static final int CHARACTER_CASE_CONVERT = 1150820209;

    private LangCalls() {
    }

    @SuppressWarnings("deprecation")
    public static Object dispatchApi(Object target, int selector, Object[] args) {
        switch (selector) {
            case RANDOM_NEXT_INT:
                // nextInt gives a value from 0 up to, but not including, args[0], and throws if
                // args[0] is not positive.
                return ((Random) target).nextInt((Integer) args[0]);
            case DATE_GET_HOURS:
                return ((Date) target).getHours();
            case DATE_GET_MINUTES:
                return ((Date) target).getMinutes();
            case DATE_GET_SECONDS:
                return ((Date) target).getSeconds();
            case TIME_UNIT_SCALE:
                // Converts args[0] from the target's unit to whole seconds, truncating: with
                // MILLISECONDS, 2500 becomes 2.
                return ((TimeUnit) target).toSeconds((Long) args[0]);
            case LONG_TO_STRING:
                return Long.toString((Long) args[0]);
            case STRING_BUFFER_APPEND_INT:
                return ((StringBuffer) target).append((int) (Integer) args[0]);
            case MATH_MIN:
                return Math.min((Integer) args[0], (Integer) args[1]);
            case CHARACTER_FOR_DIGIT:
                // forDigit(11, 16) gives 'b'; a digit out of range for the radix gives the null
                // character.
                return Character.forDigit((Integer) args[0], (Integer) args[1]);
            case CHARACTER_CASE_CONVERT:
                return Character.toUpperCase((Character) args[0]);
            default:
                return null;
        }
    }
}

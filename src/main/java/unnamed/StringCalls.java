/*
 * Routes an int selector to one StringBuilder, StringBuffer or String call on the target and
 * returns the result boxed. Append calls return the same builder, so callers can chain them.
 * Unknown selectors return null.
 */
package unnamed;

/** Forwards a string-building call, chosen by selector, to its target (KeyUtils). */
public final class StringCalls {
    public static final int STRING_BUILDER_APPEND = 1150820000;
    public static final int STRING_BUILDER_APPEND_CHAR = 1150820001;
    public static final int STRING_BUILDER_APPEND_INT = 1150820002;
    public static final int STRING_BUILDER_TO_STRING = 1150820003;
    public static final int STRING_BUFFER_APPEND = 1150820004;
    public static final int STRING_BUFFER_APPEND_CHAR = 1150820005;
    public static final int STRING_BUFFER_TO_STRING = 1150820006;
    public static final int STRING_LENGTH = 1150820007;
    public static final int STRING_CHAR_AT = 1150820008;
    public static final int STRING_TO_UPPER_CASE = 1150820009;

    private StringCalls() {
    }

    public static Object dispatchApi(Object target, int selector, Object[] args) {
        switch (selector) {
            case STRING_BUILDER_APPEND:
                return ((StringBuilder) target).append((String) args[0]);
            case STRING_BUILDER_APPEND_CHAR:
                return ((StringBuilder) target).append((char) (Character) args[0]);
            case STRING_BUILDER_APPEND_INT:
                // The Integer cast unboxes, so a null argument throws NullPointerException.
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            // Both cases share Object.toString, so either selector works on a builder, a buffer or
            // any other object.
            case STRING_BUILDER_TO_STRING:
            case STRING_BUFFER_TO_STRING:
                return target.toString();
            case STRING_BUFFER_APPEND:
                return ((StringBuffer) target).append((String) args[0]);
            case STRING_BUFFER_APPEND_CHAR:
                return ((StringBuffer) target).append((char) (Character) args[0]);
            case STRING_LENGTH:
                return ((String) target).length();
            case STRING_CHAR_AT:
                // For example, "abc" with index 1 gives 'b' boxed as Character. An index outside 0
                // to length-1 throws StringIndexOutOfBoundsException.
                return ((String) target).charAt((Integer) args[0]);
            case STRING_TO_UPPER_CASE:
                // toUpperCase uses the default locale, so the result can depend on the device
                // locale; under a Turkish locale, "i" becomes "İ".
                return ((String) target).toUpperCase();
            default:
                return null;
        }
    }
}

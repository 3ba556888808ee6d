/*
 * Maps an int selector to one String or StringBuilder operation on the target and returns its
 * result boxed as Object. Any selector other than the four constants gives null.
 */
package unnamed;

/** Forwards a call, chosen by selector, to its target (ResponseData). */
public final class MethodDispatcher {
    public static final int STRING_EQUALS = 1150820300;
    public static final int APPEND_STRING = 1150820301;
    public static final int APPEND_CHAR = 1150820302;
    public static final int TO_STRING = 1150820303;

    private MethodDispatcher() {
    }

    public static Object invoke(Object target, int selector, Object[] args) {
        switch (selector) {
            case STRING_EQUALS:
                return ((String) target).equals(args[0]);
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case APPEND_CHAR:
                // The Character cast unboxes to char, so a null argument throws
                // NullPointerException and a non-Character throws ClassCastException.
                return ((StringBuilder) target).append((char) (Character) args[0]);
            case TO_STRING:
                return target.toString();
            default:
                return null;
        }
    }
}

package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** Forwards a text call (date formatting, splitting), chosen by selector, to its target (KeyUtils). */
public final class TextCalls {
    public static final int DATE_FORMAT_FORMAT = 1150820100;
    public static final int STRING_SPLIT = 1150820101;

    private TextCalls() {
    }

    public static Object dispatchApi(Object target, int selector, Object[] args) {
        switch (selector) {
            case DATE_FORMAT_FORMAT:
                return ((DateFormat) target).format((Date) args[0]);
            case STRING_SPLIT:
                return ((String) target).split((String) args[0]);
            default:
                return null;
        }
    }
}

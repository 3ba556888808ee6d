package app.pattern;

/**
 * Reads the pattern module's hidden values: gives back the value it is given, with no key applied.
 */
public final class ValueDecoder {

    private ValueDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}

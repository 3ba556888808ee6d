package app.pattern;

/**
 * Reads the pattern module's hidden values: gives back the value it is given, with no key applied.
 */
public final class PatternStrings {

    private PatternStrings() {
    }

    public static String decode(String value) {
        return value;
    }
}

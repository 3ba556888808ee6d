/*
 * Loads a native library once, when the class is initialized, and records whether that worked; the
 * static helpers then call native methods or use strings built in Java. createTracker picks a
 * TokenStore implementation from that flag and a shared call counter. loadSettings asks native
 * code for JSON text chosen by a level and wraps it in a SettingsEntry. SettingsEntry reads an
 * enabled flag from nested JSON and keeps a Base64 copy, which getLevel decodes again to map a
 * short slice of one field to an integer. The static fields are shared by every caller.
 */
package unnamed;

import android.app.Application;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeBridge {
    public static final String SETTING_KEY_NAME = StringDecoder.decodeThreeKeys(1917443240, new byte[]{}, -526309351, -563896644, false);
    public static final int MODE_NONE = -1;
    public static final String SETTING_KEY_VALUE = StringDecoder.decodeTwoKeys(220526495, 1525485461, new byte[]{}, false);
    /**
     * Set by the static initializer and read only by createTracker; loadSettings and
     * getNativeString catch UnsatisfiedLinkError themselves instead of checking this flag.
     */
    public static boolean nativeUnavailable = false;
    /**
     * Advanced by createTracker, whose stores receive the previous value modulo 10, so they cycle
     * through 0 to 9 while the count stays non-negative.
     */
    public static int callCount = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_MINUS = MODE_NONE;

    /**
     * Nothing in this class assigns it, so loadSettings passes whatever value is current to the
     * native lookup, null included.
     */
    public static Application application = null;

    private static native Application STLuh();

    private static native String STLug();

    /**
     * Takes the application and a key and returns JSON text that SettingsEntry parses.
     */
    private static native String STLuj(Application app, String key);

    // Without the native library the Java fallbacks below are used.
    static {
        try {
            // If the library cannot be loaded, UnsatisfiedLinkError is thrown and handled below.
            System.loadLibrary(StringDecoder.decodeFourKeys(735773447, 258969801, -1768165916, -1415572451, new byte[]{}, false));
            nativeUnavailable = false;
        } catch (UnsatisfiedLinkError e) {
            StringDecoder.decodeFourKeys(735773447, 258969801, -1768165916, -1415572451, new byte[]{}, false);
            StringDecoder.decodeThreeKeys(826448084, new byte[]{}, 9898578, 1132955947, false);
            // With this set, createTracker returns the default store and leaves callCount
            // unchanged.
            nativeUnavailable = true;
        }
    }

    /**
     * Only the native path builds an EncryptedPrefStore. Example: with callCount 13 the store gets
     * 3, and the count becomes 14 when the parsed value is positive or stays 13 otherwise.
     */
    public static TokenStore createTracker() {
        if (nativeUnavailable) {
            return new DefaultPrefStore();
        }
        // The store is built from the count as it was before this call.
        int previous = callCount;
        // Integer.parseInt throws NumberFormatException if the decoded text is not an integer, and
        // nothing here catches it.
        callCount = (Integer.parseInt(StringDecoder.decodeTwoKeys(220526495, 1525485461, new byte[]{}, false)) <= 0 ? 0 : 1) + previous;
        int core = previous % 10;
        return new EncryptedPrefStore(core);
    }

    public static SettingsEntry loadDefaultSettings() {
        // Uses the same positive test that loadSettings compares against, so the default call
        // takes the alternate key whenever both decodes give the same text.
        return loadSettings(Integer.parseInt(StringDecoder.decodeTwoKeys(220526495, 1525485461, new byte[]{}, false)) <= 0 ? 0 : 1);
    }

    /**
     * A level equal to the 0-or-1 test result selects the second key; any other value, such as 2
     * or -1, keeps the first. Only UnsatisfiedLinkError is caught.
     */
    public static SettingsEntry loadSettings(int level) {
        String config;
        try {
            String cvp = StringDecoder.decodeFourKeys(-494322113, 1071852573, -2139546482, 1934110541, new byte[]{}, false);
            if (level == (Integer.parseInt(StringDecoder.decodeTwoKeys(220526495, 1525485461, new byte[]{}, false)) > 0 ? 1 : 0)) {
                cvp = StringDecoder.decodeThreeKeys(-642289171, 1652581344, new byte[]{}, 2082436749, false);
            }
            config = STLuj(application, cvp);
        } catch (UnsatisfiedLinkError e) {
            config = StringDecoder.decodeThreeKeys(184305360, -247109045, new byte[]{}, -829506827, false);
        }

        return new SettingsEntry(config);
    }

    public static String getNativeString() {
        try {
            return STLug();
        } catch (UnsatisfiedLinkError e) {
            return StringDecoder.decodeThreeKeys(new byte[]{}, 1265622589, -1524785791, 627919079, false);
        }
    }


    public static class SettingsEntry {
        public String encodedData;
        public boolean enabled = true;

        /**
         * The outer JSON holds a field whose value is itself JSON text, which is parsed a second
         * time. The Base64 copy is made even when parsing fails.
         */
        public SettingsEntry(String json) {
            try {
                JSONObject settingsJson = new JSONObject(json);
                // The cast throws ClassCastException if the field holds a nested object instead of
                // a string; the broad catch below absorbs it.
                JSONObject cfg = new JSONObject((String) settingsJson.get(StringDecoder.decodeTwoKeys(-1170589202, new byte[]{}, 1973522793, false)));
                final String ain = (String) cfg.get(StringDecoder.decodeTwoKeys(-536066723, -1774151755, new byte[]{}, false));
                String unavailable = StringDecoder.decodeFourKeys(-1941517761, -1666478279, new byte[]{}, -1432056606, -515507304, false);
                if (ain.equals(unavailable)) {
                    enabled = false;
                }
            } catch (Exception e) {
                //파라미터 중 enabled 값이 없을 경우 true 처리를 하기 위함.
            }
            // getBytes uses the platform default charset, and NO_WRAP keeps the encoded text on
            // one line without line breaks.
            encodedData = new String(Base64.encode(json.getBytes(), Base64.NO_WRAP));
        }

        public String getEncodedData() {
            return encodedData;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * getLevel can return 65535 from the case-insensitive match and 65534 or 65535 when no
         * candidate matches.
         */
        public static final int LEVEL_CODE_LOW = 65534;
        public static final int LEVEL_CODE_MAX = 65535;
        public static final int LEVEL_0 = 0;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
        public static final int LEVEL_4 = 4;
        public static final int LEVEL_ALT_2 = 2;
        public static final int LEVEL_ALT_3 = 3;
        public static final int LEVEL_ALT_4 = 4;
        public static final int LEVEL_ALT_5 = 5;
        public static final int LEVEL_ALT_6 = 6;
        public static final int LEVEL_ALT_7 = 7;
        public static final int LEVEL_ALT_8 = 8;
        public static final int LEVEL_ALT_9 = 9;
        public static final int LEVEL_ALT_10 = 10;

        /**
         * Candidates are compared in order and the first match wins; each branch returns one of
         * two values, chosen by comparing a parsed integer with a threshold.
         */
        public int getLevel() throws TokenStore.TokenStoreException {
            try {
                // The Base64 flag here is 2 or 3, chosen from a parsed integer.
                JSONObject obj = new JSONObject(new String(Base64.decode(getEncodedData(), Integer.parseInt(StringDecoder.decodeTwoKeys(-1887897547, -1807734958, new byte[]{}, false)) > 3 ? 3 : 2)));
                obj = new JSONObject((String) obj.get(StringDecoder.decodeTwoKeys(-1170589202, new byte[]{}, 1973522793, false)));
                // Keeps characters from index 0 or 1 up to index 4 or 5; for example, indices 1
                // and 5 turn "abcdefg" into "bcde". A field shorter than the end index throws
                // StringIndexOutOfBoundsException, which is not caught here.
                String data = ((String) obj.get(StringDecoder.decodeTwoKeys(-536066723, -1774151755, new byte[]{}, false))).substring(Integer.parseInt(StringDecoder.decodeThreeKeys(1532874436, 1322798964, new byte[]{}, 2024365926, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeTwoKeys(654559986, new byte[]{}, 1767151736, false)) > 5 ? 5 : 4);
                if (StringDecoder.decodeThreeKeys(-1836317388, new byte[]{}, 606103569, -639168064, false).equals(data)) {
                    return Integer.parseInt(StringDecoder.decodeThreeKeys(1532874436, 1322798964, new byte[]{}, 2024365926, false)) <= 1 ? 0 : 1;
                } else if (StringDecoder.decodeFourKeys(-631451881, -1214462521, 1675109927, 1859794545, new byte[]{}, false).equals(data)) {
                    return Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -387257722, 568395518, -2129763124, false)) <= 0 ? 0 : 1;
                } else if (StringDecoder.decodeFourKeys(-1256915954, new byte[]{}, 572347460, 873966774, 590299504, false).equals(data)) {
                    return Integer.parseInt(StringDecoder.decodeTwoKeys(-1887897547, -1807734958, new byte[]{}, false)) > 3 ? 3 : 2;
                } else if (StringDecoder.decodeFourKeys(new byte[]{}, -2089642988, 2030086276, 2099947856, 1570573804, false).equals(data)) {
                    return Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, 1156347904, 616743336, -1601927558, false)) > 2 ? 3 : 2;
                } else if (StringDecoder.decodeFourKeys(-1215857338, new byte[]{}, 1237998603, 489574154, 697680696, false).equals(data)) {
                    return Integer.parseInt(StringDecoder.decodeTwoKeys(654559986, new byte[]{}, 1767151736, false)) > 5 ? 5 : 4;
                } else if (StringDecoder.decodeFourKeys(-1653733224, -121021844, -210845797, -120408465, new byte[]{}, false).equalsIgnoreCase(data)) {
                    return 65535;
                }
                // Reached when nothing matches: 65534 if the parsed value is at most 65535,
                // otherwise 65535.
                return Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{}, -600558827, -1144233656, false)) <= 65535 ? 65534 : 65535;
            } catch (JSONException e) {
                // Only JSON errors become TokenStoreException; casts, substring bounds and number
                // parsing errors propagate unchanged.
                throw new TokenStore.TokenStoreException(StringDecoder.decodeFourKeys(2065542186, 1592321386, new byte[]{}, 2101464474, 1947854661, false));
            }
        }
    }
}

/*
 * Builds identifier and key strings for outgoing requests and keeps decoded constant strings,
 * auth-mode codes and biometric type codes with their names. getDealOrginNo joins a decoded org
 * code, the formatted current date and the key from getRndKey. The other generators make a
 * 64-character random string, a date-plus-tokens key and a time-based sequence, and hexEncode
 * turns bytes into two characters each. Almost every library call goes through StringCalls,
 * TextCalls or LangCalls dispatchApi with a call id and an Object array, and many array sizes and
 * slot indices come from decoded strings parsed as ints. Any failure in a generator is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class KeyUtils
{
    /**
     * These finals are decoded once, when the class is initialized, so an exception thrown while
     * decoding makes class initialization fail rather than surfacing at first use.
     */
    public static final String PREFENCE_ID = StringDecoder.decodeTwoKeys(new byte[]{}, 2118625845, 450642739, false);

    public static final String REG_KEY = StringDecoder.decodeThreeKeys(new byte[]{}, 1691464896, -39621096, 1936835183, false);

    public static final String NID_NO = StringDecoder.decodeThreeKeys(-1242816758, new byte[]{}, -1784972982, -1841495343, false);

    public static final String ORG_CD = StringDecoder.decodeThreeKeys(-575592539, new byte[]{}, 141474093, -1450137966, false);

    public static final String SVC_CD = StringDecoder.decodeFourKeys(-497852997, -957775214, new byte[]{}, -32619747, 1503591914, false);

    public static final String METH_CD = StringDecoder.decodeFourKeys(-1372490645, -1480195056, 663367779, -1363498637, new byte[]{}, false);
    /**
     * API_VERSION and DEVICE_ID are not final, so any code can replace them at run time; the
     * decoded values are only their starting contents.
     */
    public static String API_VERSION = StringDecoder.decodeTwoKeys(272582562, new byte[]{}, 637040377, false);
    public static String DEVICE_ID = StringDecoder.decodeTwoKeys(1538626147, 906494092, new byte[0], false);

    /**
     * Public mutable flag that starts false and is not set anywhere in this class.
     */
    public static boolean isGAUser = false;

    // Org code, formatted current date and a random key; argument array sizes and indices come from decoded values.
    public static String getDealOrginNo ()
    {
        try
        {
            // The result is built in a fixed order (org code, then date text, then random key),
            // and each append call's returned builder is handed to the next step.
            StringBuilder stringBuilder = new StringBuilder();
            byte[] emptyBytes = {};
            int noArgs = 0;
            // Uses the same decoder arguments as ORG_CD, so the prefix tracks that constant's
            // inputs.
            String orgCode = StringDecoder.decodeThreeKeys(-575592539, emptyBytes, 141474093, -1450137966, false);
            int appendCall = StringCalls.STRING_BUILDER_APPEND;
            // The array has length 1 only when the decoded string parses to a positive int and
            // length 0 otherwise, in which case the store on the next line throws
            // ArrayIndexOutOfBoundsException; a string that doesn't parse throws
            // NumberFormatException, and the catch block rethrows both.
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            // The slot is 1 when the second decoded value parses above 1 and 0 otherwise; in a
            // one-element array only slot 0 exists, so this store depends on that value being 1 or
            // less.
            appendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = orgCode;
            StringBuilder withOrgCode = (StringBuilder) StringCalls.dispatchApi(stringBuilder, appendCall, appendArgs);
            // The pattern is decoded at run time and formatting uses Locale.KOREAN, so any month
            // or weekday names the pattern asks for come out in that locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeFourKeys(-1914170447, -1534471219, new byte[]{}, -1266691682, -294644107, false), Locale.KOREAN);
            Date date = new Date();
            int formatCall = TextCalls.DATE_FORMAT_FORMAT;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = date;
            String dateText = (String) TextCalls.dispatchApi(simpleDateFormat, formatCall, formatArgs);
            int dateAppendCall = StringCalls.STRING_BUILDER_APPEND;
            Object[] dateAppendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            dateAppendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = dateText;
            StringBuilder withDate = (StringBuilder) StringCalls.dispatchApi(withOrgCode, dateAppendCall, dateAppendArgs);
            // getRndKey makes its own SecureRandom, so each order number gets an independent
            // random tail.
            String rndKey = getRndKey();
            int keyAppendCall = StringCalls.STRING_BUILDER_APPEND;
            Object[] keyAppendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            keyAppendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = rndKey;
            // The inner append adds the random key, and the outer call converts the builder to a
            // String, with an argument array sized 1 or 0 by the same decoded test.
            return (String) StringCalls.dispatchApi((StringBuilder) StringCalls.dispatchApi(withDate, keyAppendCall, keyAppendArgs),
                    StringCalls.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : noArgs]);
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // accepts that this method always ends in an exception.
            throw sneakyThrow(thrown);
        }
    }

    // 64 characters picked at random from a decoded alphabet.
    public static String getDummyNid()
    {
        try
        {
            byte[] emptyBytes = {};
            int noArgs = 0;
            String alphabet = StringDecoder.decodeThreeKeys(1894730204, emptyBytes, 1806872561, -617394801, false);
            // A new SecureRandom is created on each call, and every character pick uses it.
            Random random = new SecureRandom();
            // The capacity of 64 matches the loop bound, so the builder never has to grow.
            StringBuilder stringBuilder = new StringBuilder(64);
            int i;
            // The loop starts at 1 when the decoded value parses above 1, which yields 63
            // characters instead of 64.
            if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1)
            {
                i = 1;
            }
            else
            {
                i = 0;
            }
            for (; i < 64; i++)
            {
                // The alphabet length is read again on every pass and becomes the bound for the
                // random call, whose result is then the index read by the char-at call.
                int length = (Integer) StringCalls.dispatchApi(alphabet, StringCalls.STRING_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0]);
                int nextIntCall = LangCalls.RANDOM_NEXT_INT;
                Object[] nextIntArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                nextIntArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = length;
                int index = (Integer) LangCalls.dispatchApi(random, nextIntCall, nextIntArgs);
                int charAtCall = StringCalls.STRING_CHAR_AT;
                Object[] charAtArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                charAtArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = index;
                char c = (Character) StringCalls.dispatchApi(alphabet, charAtCall, charAtArgs);
                int appendCall = StringCalls.STRING_BUILDER_APPEND_CHAR;
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = c;
                // The builder is changed in place, so the returned reference isn't needed for the
                // next pass.
                StringBuilder appended = (StringBuilder) StringCalls.dispatchApi(stringBuilder, appendCall, appendArgs);
            }
            // Returns the collected characters as a String, with a zero- or one-element argument
            // array chosen by the same decoded test.
            return (String) StringCalls.dispatchApi(stringBuilder, StringCalls.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : noArgs]);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Formatted current date followed by tokens picked at random from a decoded list.
    public static String getKey()
    {
        try
        {
            // Tokens go into this StringBuffer while the date goes into a separate StringBuilder;
            // both are joined at the end, date first.
            StringBuffer stringBuffer = new StringBuffer();
            Random random = new SecureRandom();
            // The decoded token list is split on a decoded separator, and the token count becomes
            // the bound for each random pick.
            String tokenList = StringDecoder.decodeThreeKeys(12646729, 63797343, 667659641, new byte[]{}, false);
            String separator = StringDecoder.decodeFourKeys(-758226007, -460433959, new byte[]{}, -996406883, 1352498343, false);
            int splitCall = TextCalls.STRING_SPLIT;
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = separator;
            String[] tokens = (String[]) TextCalls.dispatchApi(tokenList, splitCall, splitArgs);
            int length = tokens.length;
            int i;
            if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1)
            {
                i = 1;
            }
            else
            {
                i = 0;
            }
            // The limit is decoded again on each pass: 4 when the value parses above 4, else 3.
            // With the start of 0 or 1 this gives between 2 and 4 tokens, for example start 0 with
            // limit 4 takes 4 and start 1 with limit 3 takes 2.
            while (true)
            {
                int limitValue = Integer.parseInt(StringDecoder.decodeTwoKeys(2091274497, 968196065, new byte[]{}, false));
                int limit = 4;
                if (limitValue <= 4)
                {
                    limit = 3;
                }
                if (i >= limit)
                {
                    break;
                }
                int nextIntCall = LangCalls.RANDOM_NEXT_INT;
                Object[] nextIntArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                nextIntArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = length;
                // Each pick is independent, so the same token can appear more than once in the
                // key.
                String token = tokens[((Integer) LangCalls.dispatchApi(random, nextIntCall, nextIntArgs)).intValue()];
                int appendCall = StringCalls.STRING_BUFFER_APPEND;
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = token;
                StringBuffer appended = (StringBuffer) StringCalls.dispatchApi(stringBuffer, appendCall, appendArgs);
                i++;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // This date pattern uses different decoder arguments from the one in getDealOrginNo,
            // so the two methods can format the date differently.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeThreeKeys(2100172436, -395624822, new byte[]{}, -408727635, false), Locale.KOREAN);
            Date date = new Date();
            int formatCall = TextCalls.DATE_FORMAT_FORMAT;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = date;
            String dateText = (String) TextCalls.dispatchApi(simpleDateFormat, formatCall, formatArgs);
            // These calls pass literal one-element arrays instead of arrays sized by the decoded
            // tests.
            StringBuilder withDate = (StringBuilder) StringCalls.dispatchApi(stringBuilder, StringCalls.STRING_BUILDER_APPEND, new Object[]{dateText});
            String tokenText = (String) StringCalls.dispatchApi(stringBuffer, StringCalls.STRING_BUFFER_TO_STRING, new Object[0]);
            // Appends the token text after the date and converts the result to a String.
            return (String) StringCalls.dispatchApi((StringBuilder) StringCalls.dispatchApi(withDate,
                    StringCalls.STRING_BUILDER_APPEND, new Object[]{tokenText}), StringCalls.STRING_BUILDER_TO_STRING,
                    new Object[0]);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Random number below 8 followed by a value built from the current hours, minutes and seconds.
    public static String getMsgSeq ()
    {
        try
        {
            // A single Date snapshot supplies hours, minutes and seconds, so all three come from
            // the same instant.
            Date date = new Date();
            TimeUnit hoursUnit = TimeUnit.HOURS;
            // Each field is read as an Integer and widened to long, then scaled by the matching
            // TimeUnit through TIME_UNIT_SCALE, and the three scaled values are summed into l.
            long hours = ((Integer) LangCalls.dispatchApi(date, LangCalls.DATE_GET_HOURS,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0])).intValue();
            int hoursScaleCall = LangCalls.TIME_UNIT_SCALE;
            Object[] hoursArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            hoursArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = hours;
            long hoursPart = (Long) LangCalls.dispatchApi(hoursUnit, hoursScaleCall, hoursArgs);
            TimeUnit minutesUnit = TimeUnit.MINUTES;
            long minutes = ((Integer) LangCalls.dispatchApi(date, LangCalls.DATE_GET_MINUTES,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0])).intValue();
            int minutesScaleCall = LangCalls.TIME_UNIT_SCALE;
            Object[] minutesArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            minutesArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = minutes;
            long hoursAndMinutes = hoursPart + (Long) LangCalls.dispatchApi(minutesUnit, minutesScaleCall, minutesArgs);
            TimeUnit secondsUnit = TimeUnit.SECONDS;
            long seconds = ((Integer) LangCalls.dispatchApi(date, LangCalls.DATE_GET_SECONDS,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0])).intValue();
            int secondsScaleCall = LangCalls.TIME_UNIT_SCALE;
            Object[] secondsArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            secondsArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = seconds;
            long l = hoursAndMinutes + (Long) LangCalls.dispatchApi(secondsUnit, secondsScaleCall, secondsArgs);
            StringBuilder stringBuilder = new StringBuilder();
            Random random = new SecureRandom();
            int nextIntCall = LangCalls.RANDOM_NEXT_INT;
            Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
            // Slot 0 is written directly, so this array must have length 1, which holds only when
            // the decoded value parses positive.
            arrayOfObject[0] = 8;
            int i = (Integer) LangCalls.dispatchApi(random, nextIntCall, arrayOfObject);
            StringBuilder withPrefix = (StringBuilder) StringCalls.dispatchApi(stringBuilder, StringCalls.STRING_BUILDER_APPEND_INT,
                    new Object[]{i});
            // The receiver is null because the Long-to-String call takes no instance.
            String timeText = (String) LangCalls.dispatchApi(null, LangCalls.LONG_TO_STRING, new Object[]{l});
            // The random prefix and the time value are joined with no separator, so the output
            // length varies with the size of the time value.
            return (String) StringCalls.dispatchApi((StringBuilder) StringCalls.dispatchApi(withPrefix,
                    StringCalls.STRING_BUILDER_APPEND, new Object[]{timeText}), StringCalls.STRING_BUILDER_TO_STRING,
                    new Object[0]);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Eight characters, each chosen from a random value.
    public static String getRndKey()
    {
        try
        {
            StringBuffer stringBuffer = new StringBuffer();
            // Each call creates a new SecureRandom.
            SecureRandom secureRandom = new SecureRandom();
            int oneArg = 1;
            int j;
            // The start index is 1 when the decoded value parses above 1, which gives 7 characters
            // instead of 8.
            if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1)
            {
                j = 1;
            }
            else
            {
                j = 0;
            }
            for (; j < 8; j++)
            {
                // nextDouble is in [0, 1), so multiplying by 9.0 and truncating gives 0 to 8; for
                // example 0.999 × 9 = 8.991, which becomes 8.
                int k = (int) (secureRandom.nextDouble() * 9.0);
                Object appended;
                if (k < 10)
                {
                    int appendCall = LangCalls.STRING_BUFFER_APPEND_INT;
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = k;
                    // The int is appended as its decimal text, so a value of 8 adds the single
                    // character '8'.
                    appended = LangCalls.dispatchApi(stringBuffer, appendCall, appendArgs);
                }
                else if (k > 35)
                {
                    k += 61;
                    char c = (char) k;
                    int appendCall = StringCalls.STRING_BUFFER_APPEND_CHAR;
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = c;
                    appended = StringCalls.dispatchApi(stringBuffer, appendCall, appendArgs);
                }
                else
                {
                    k += 55;
                    char c = (char) k;
                    int appendCall = StringCalls.STRING_BUFFER_APPEND_CHAR;
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = c;
                    appended = StringCalls.dispatchApi(stringBuffer, appendCall, appendArgs);
                }
                // The buffer changes in place, so this cast result is not used for the next pass.
                StringBuffer appendedBuffer = (StringBuffer) appended;
            }
            // The comparison is written as <= 1 here, but it picks the same array size as the > 1
            // tests elsewhere.
            return (String) StringCalls.dispatchApi(stringBuffer, StringCalls.STRING_BUFFER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) <= 1 ? 0 : oneArg]);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes its result on every call instead of keeping it in a field like the constants above.
     */
    public static String getUserCfcd()
    {
        return StringDecoder.decodeThreeKeys(new byte[]{}, -242888195, -1148241264, 1077509308, false);
    }

    // Works through the input in chunks of 16 bytes, two characters per byte.
    public static String hexEncode(byte[] bytes)
    {
        try
        {
            // A null array throws NullPointerException here, which the catch block rethrows.
            int length = bytes.length;
            // The loop runs while k <= chunkCount, so it covers one chunk more than length / 16.
            // For 20 bytes chunkCount is 1 and the chunks at offsets 0 and 16 hold 16 and 4 bytes.
            // For 32 bytes the third chunk has 0 remaining and adds an empty string, and empty
            // input returns an empty string.
            int chunkCount = length / 16;
            StringBuffer result = new StringBuffer(256);
            int k;
            if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1)
            {
                k = 1;
            }
            else
            {
                k = 0;
            }
            for (; k <= chunkCount; k++)
            {
                StringBuffer chunkBuffer = new StringBuffer(83);
                int offset = k * 16;
                int remaining = length - offset;
                int minCall = LangCalls.MATH_MIN;
                // The array holds 2 or 1 elements depending on a decoded value. Since a minimum
                // doesn't depend on argument order, which slot gets 16 doesn't change m as long as
                // both slots are filled.
                Object[] arrayOfObject = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-2017298710, -710658696, -487273181, -1688813714, new byte[]{}, false)) > 1 ? 2 : 1];
                arrayOfObject[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = 16;
                arrayOfObject[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0] = remaining;
                // m caps each chunk at 16 bytes and at the bytes left, so index never goes past
                // the end of the array.
                int m = (Integer) LangCalls.dispatchApi(null, minCall, arrayOfObject);
                int n;
                if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1)
                {
                    n = 1;
                }
                else
                {
                    n = 0;
                }
                for (; n < m; n++)
                {
                    int index = offset + n;
                    byte b = bytes[index];
                    // The shift is 4 when the decoded value parses above 3. With shift 4 the byte
                    // 0xAB (-85 as a signed byte) gives (b >> 4) & 0xf = 0xA, and the mask removes
                    // the sign-extended bits.
                    int shiftValue = Integer.parseInt(StringDecoder.decodeThreeKeys(639589878, new byte[]{}, 1664742735, 1567191819, false));
                    int shift = 3;
                    if (shiftValue > 3)
                    {
                        shift = 4;
                    }
                    int highDigit = b >> shift & 0xf;
                    int highDigitCall = LangCalls.CHARACTER_FOR_DIGIT;
                    Object[] highArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-2017298710, -710658696, -487273181, -1688813714, new byte[]{}, false)) > 1 ? 2 : 1];
                    highArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1761670987, -11850360, new byte[]{}, -1757870516, false)) > 1 ? 1 : 0] = highDigit;
                    highArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(1041568260, 1951241763, new byte[]{}, false)) > 0 ? 1 : 0] = 16;
                    char highChar = (Character) LangCalls.dispatchApi(null, highDigitCall, highArgs);
                    // The low nibble needs only the mask: 0xAB & 0xf = 0xB.
                    int lowDigit = bytes[index] & 0xf;
                    int lowDigitCall = LangCalls.CHARACTER_FOR_DIGIT;
                    Object[] lowArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-2017298710, -710658696, -487273181, -1688813714, new byte[]{}, false)) > 1 ? 2 : 1];
                    // These slots are fixed at 0 and 1, so this array must have length 2, whereas
                    // highArgs gets its slots from the decoded tests.
                    lowArgs[0] = lowDigit;
                    lowArgs[1] = 16;
                    char lowChar = (Character) LangCalls.dispatchApi(null, lowDigitCall, lowArgs);
                    // Each digit character goes through CHARACTER_CASE_CONVERT before it is
                    // appended, high nibble first, so every input byte adds two characters.
                    char convertedHigh = (Character) LangCalls.dispatchApi(null, LangCalls.CHARACTER_CASE_CONVERT,
                            new Object[]{highChar});
                    StringBuffer withHigh = (StringBuffer) StringCalls.dispatchApi(chunkBuffer,
                            StringCalls.STRING_BUFFER_APPEND_CHAR, new Object[]{convertedHigh});
                    char convertedLow = (Character) LangCalls.dispatchApi(null, LangCalls.CHARACTER_CASE_CONVERT,
                            new Object[]{lowChar});
                    StringBuffer withLow = (StringBuffer) StringCalls.dispatchApi(chunkBuffer,
                            StringCalls.STRING_BUFFER_APPEND_CHAR, new Object[]{convertedLow});
                }
                // Chunk texts are appended back to back with no separator, so the chunking leaves
                // no trace in the output.
                String chunkText = (String) StringCalls.dispatchApi(chunkBuffer, StringCalls.STRING_BUFFER_TO_STRING, new Object[0]);
                StringBuffer appended = (StringBuffer) StringCalls.dispatchApi(result, StringCalls.STRING_BUFFER_APPEND,
                        new Object[]{chunkText});
            }
            return (String) StringCalls.dispatchApi(result, StringCalls.STRING_BUFFER_TO_STRING, new Object[0]);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared or wrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * The two decoded strings are computed when this nested class is first initialized,
     * independently of the outer class's constants.
     */
    public static final class ApiConstants
    {
        public static final String LATEST = StringDecoder.decodeThreeKeys(1298994136, -1997803689, new byte[]{}, -1637447572, false);
        public static final String REQ = StringDecoder.decodeTwoKeys(-43312675, 689088576, new byte[]{}, false);
    }

    /**
     * Plain int codes that need no decoding.
     */
    public static final class AuthMode
    {
        public static final int LIGHT_AUTH = 2;
        public static final int SAFE_AUTH = 1;
    }

    /**
     * These int codes are the case labels in getTechInfo, so changing one also changes which name
     * and cfcd it picks.
     */
    public static final class BiometricType
    {
        public static final int FACE = 105;
        public static final int FINGERPRINT = 100;
        public static final int HANDPRINT = 115;
        public static final int IRIS = 104;
        public static final int PATTERN = 121;
        public static final int PINCODE = 116;
        public static final int SAMSUNG_FINGERPRINT = 118;
        public static final int SAMSUNG_IRIS = 119;

        // Codes not listed here keep the fingerprint name and cfcd.
        public static TechInfo getTechInfo(int code)
        {
            String name = StringDecoder.decodeTwoKeys(865846240, -445441773, new byte[]{}, false);
            String cfcd = StringDecoder.decodeThreeKeys(-1925288394, new byte[]{}, 50103165, 1331456608, false);
            // Each listed case decodes its own name and cfcd; the FINGERPRINT case decodes the
            // same values as the defaults above.
            switch(code){
                case FINGERPRINT:
                    name = StringDecoder.decodeTwoKeys(865846240, -445441773, new byte[]{}, false);
                    cfcd = StringDecoder.decodeThreeKeys(-1925288394, new byte[]{}, 50103165, 1331456608, false);
                    break;
                case IRIS:
                    name = StringDecoder.decodeThreeKeys(1741376724, 2111038748, -31205036, new byte[]{}, false);
                    cfcd = StringDecoder.decodeTwoKeys(2000655415, -788288944, new byte[]{}, false);
                    break;
                case FACE:
                    name = StringDecoder.decodeThreeKeys(-1735464451, 1127571914, new byte[]{}, -187127173, false);
                    cfcd = StringDecoder.decodeThreeKeys(1245665638, -941089438, -1850868912, new byte[]{}, false);
                    break;
                case PATTERN:
                    name = StringDecoder.decodeThreeKeys(-1165574724, 1440954713, 1259990634, new byte[]{}, false);
                    cfcd = StringDecoder.decodeTwoKeys(-1881873559, new byte[]{}, -383919461, false);
                    break;
                case HANDPRINT:
                    name = StringDecoder.decodeFourKeys(1698205398, 297610898, 226205075, -1297070857, new byte[]{}, false);
                    cfcd = StringDecoder.decodeFourKeys(-2095959235, new byte[]{}, 840741411, -1980489044, 795644752, false);
                    break;
                case PINCODE:
                    name = StringDecoder.decodeTwoKeys(1045789498, new byte[]{}, 1401053462, false);
                    cfcd = StringDecoder.decodeTwoKeys(new byte[]{}, -1504227744, 358723058, false);
                    break;
                case SAMSUNG_FINGERPRINT:
                    name = StringDecoder.decodeTwoKeys(-433907062, 1553333482, new byte[]{}, false);
                    cfcd = StringDecoder.decodeThreeKeys(-1352054019, 1947601779, new byte[]{}, 217810171, false);
                    break;
                case SAMSUNG_IRIS:
                    name = StringDecoder.decodeThreeKeys(699785793, 1046675782, new byte[]{}, 1620601462, false);
                    cfcd = StringDecoder.decodeTwoKeys(-159844243, 657554383, new byte[]{}, false);
                    break;
                default:
                    break;
            }
            // The code argument is stored unchanged, so an unlisted code keeps its own value while
            // carrying the default name and cfcd.
            TechInfo techInfo = new TechInfo(name, code, cfcd);
            return techInfo;
        }

        /**
         * Simple holder with public mutable fields and no validation.
         */
        public static class TechInfo
        {
            public int code;
            public String cfcd;
            public String name;

            /**
             * The parameter order (name, code, cfcd) differs from the field order, so callers must
             * pass arguments in this order.
             */
            public TechInfo(String name, int code, String cfcd)
            {
                this.name = name;
                this.code = code;
                this.cfcd = cfcd;
            }
        }
    }
}

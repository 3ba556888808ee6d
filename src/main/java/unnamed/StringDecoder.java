/*
 * Converts byte arrays to Java strings by reading them as UTF-8, through many static entry points
 * that differ only in name and in where the byte array sits among the int arguments. Every
 * byte-taking method passes its array to the private helper text and returns that result
 * unchanged, so the ints and the trailing boolean never change what comes back. The two
 * String-taking methods return their argument as given. The class has no fields and cannot be
 * instantiated, so no state carries from one call to the next and calls may come in any order.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the app's hidden values. Each method takes the bytes of one value, with the numbers that
 * would unlock them, and gives back the text of the bytes as they are: no key is applied here.
 */
public final class StringDecoder {

    /**
     * The class holds only static members, so this private constructor stops any outside code from
     * creating an instance. The body is empty because there is no field to set.
     */
    private StringDecoder() {
    }

    /**
     * Every byte-taking method in the class ends here, so a change in this helper, such as another
     * charset or an added transform, changes the output of all of them at once. It reads data and
     * never writes to it.
     */
    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The array comes first, then two ints and the flag. Only data shapes the output: decode(new
     * byte[]{65}, 1, 2, true) and decode(new byte[]{65}, -9, 0, false) both return "A". The decode
     * overloads differ only in where byte[] sits and in how many ints there are, so Java picks
     * exactly one at compile time.
     */
    public static String decode(byte[] data, int key1, int key2, boolean flag) {
        // The result comes straight from text, so null gives null and no key is range-checked;
        // zero, negative values and Integer.MIN_VALUE are all accepted.
        return text(data);
    }

    /**
     * Same four parameters with the array in second place. A call such as decode(5, data, 6,
     * false) binds here, because an int argument cannot match a byte[] parameter.
     */
    public static String decode(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    /**
     * Here the array sits in third place, just before the flag. For data {0x41, 0x42, 0x43} the
     * call returns "ABC" whatever key1 and key2 hold.
     */
    public static String decode(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Three ints with the array first. A literal null in the first place, as in decode(null, 1, 2,
     * 3, true), matches only this five-parameter form, since the other three put an int there, and
     * the call returns null.
     */
    public static String decode(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decode(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decode(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * The array is last among the ints, and the flag stays the final parameter here as in every
     * overload of the class. Array position and int count alone are what keep the signatures
     * apart.
     */
    public static String decode(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Four ints with the array first, six parameters in all. No key is combined with any byte, so
     * for {48, 49} the result is "01" in every case.
     */
    public static String decode(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decode(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decode(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decode(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * The array comes after all four ints. Its bytes are read as UTF-8 text, not as a number,
     * whatever the four int values are.
     */
    public static String decode(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * No bytes are involved, so no UTF-8 step runs: value comes back as the same reference, and
     * null comes back as null. decode(null) with one argument binds here because this is the only
     * one-parameter decode.
     */
    public static String decode(String value) {
        return value;
    }

    /**
     * Four ints follow the array. Only data reaches text, so changing any of the four keys or the
     * flag yields the same string.
     */
    public static String decodeWithFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * With the array second, decodeWithFourKeys(1, data, 2, 3, 4, true) binds here. For data
     * {(byte)0xE2, (byte)0x82, (byte)0xAC} it returns "€", a String of length 1 built from three
     * bytes.
     */
    public static String decodeWithFourKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * Array just before the flag. Among the decodeWithFourKeys forms, a literal null in this place
     * resolves to this overload alone, and the call returns null.
     */
    public static String decodeWithFourKeys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Three ints, five parameters in all. An empty array returns "" rather than null, so a caller
     * that tests only for null will still get a string of length 0.
     */
    public static String decodeWithThreeKeys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeKeys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeKeys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * The array is last of the first four parameters. As elsewhere, the boolean is not read, so
     * true and false give the same text.
     */
    public static String decodeWithThreeKeys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeString offers the same set of shapes as decode: two, three or four ints with the array
     * at each position, plus a String form. Both names end in the same helper, so moving a call
     * from one name to the other with the same arguments gives the same text.
     */
    public static String decodeString(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Three-int form with the array first. A four-byte sequence such as {(byte)0xF0, (byte)0x9F,
     * (byte)0x98, (byte)0x80} becomes U+1F600, which Java stores as a surrogate pair, so length()
     * of the result is 2.
     */
    public static String decodeString(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Four ints, six parameters. The array is converted whole, with no offset or length taken from
     * the ints, so all of data appears in the result.
     */
    public static String decodeString(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Gives back value as given, the same reference, and null for null; no charset step runs
     * because the argument is already text.
     */
    public static String decodeString(String value) {
        return value;
    }

    /**
     * decodeString4 declares only four-int shapes, with the array at each of the five positions in
     * turn. Every one returns the UTF-8 text of data.
     */
    public static String decodeString4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * Array last before the flag. A null array here returns null, as in every byte-taking method.
     */
    public static String decodeString4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Two ints, four parameters in all, with the array in front. {0x00} gives a one-char string
     * holding U+0000; a zero byte does not end the text.
     */
    public static String decodeWithTwoKeys(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithTwoKeys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithTwoKeys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeText declares twelve overloads: two ints with three array positions, three ints with
     * four, and four ints with five. All of them return text(data).
     */
    public static String decodeText(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeText(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * Three ints with the array last of them. Invalid UTF-8 such as {(byte)0xC3} alone, a
     * truncated two-byte sequence, becomes a single U+FFFD and raises no exception.
     */
    public static String decodeText(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Four ints with the array first. The output does not depend on the order or values of the
     * keys, so swapping key1 and key4 changes nothing.
     */
    public static String decodeText(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeString3 takes three ints, with the array at each of the four positions. Five
     * parameters per form.
     */
    public static String decodeString3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeString3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeString3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeString3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Under decodeValue the two-int forms put the array first or second; the three- and four-int
     * forms cover every array position. The return type is String even under this name.
     */
    public static String decodeValue(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    /**
     * Three-int form, array first. For {49, 50} it returns the two-char string "12"; turning that
     * into a number is the caller's work.
     */
    public static String decodeValue(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Four ints, array first. Negative keys such as -1 change nothing, because no key takes part
     * in the conversion.
     */
    public static String decodeValue(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeString2 takes two ints with the array first, second or third. Four parameters each.
     */
    public static String decodeString2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeString2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeString2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeFourKeys gives five overloads, the array moving from first to fifth place among four
     * ints. All six-parameter.
     */
    public static String decodeFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKeys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKeys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeWith4Keys has the same five shapes and the same single call to text. An int literal
     * can never match the array slot, so each call has exactly one target.
     */
    public static String decodeWith4Keys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeText4 covers the four-int shapes only, array at each position. With data {(byte)0xC3,
     * (byte)0xA9} every form returns "é".
     */
    public static String decodeText4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeText4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeThreeKeys is three ints plus the array at four positions. A null array in any of them
     * returns null.
     */
    public static String decodeThreeKeys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeKeys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeKeys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeKeys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeC takes four ints, six parameters in all, with the array moving from first to fifth
     * place. Only data reaches the conversion.
     */
    public static String decodeC(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeC(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeC(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeC(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeC(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeA takes two ints, with the array first, second or third. {72, 105} gives "Hi" in each
     * of them.
     */
    public static String decodeA(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeA(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeA(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decode4 takes four ints, array first here. Since the array is read whole, a 1,000-byte array
     * of ASCII letters yields a 1,000-char string.
     */
    public static String decode4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decode4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decode4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decode4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decode4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeWith3Keys takes three ints with the array at four positions. The flag is the fifth
     * parameter each time.
     */
    public static String decodeWith3Keys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWith3Keys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWith3Keys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWith3Keys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeTwoKeys takes two ints, four parameters in all. An empty array gives "".
     */
    public static String decodeTwoKeys(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTwoKeys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTwoKeys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeValue2 takes two ints with the array first, second or third, and returns String.
     */
    public static String decodeValue2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeValue2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeValue2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeWith2Keys is the same three two-int shapes. Key values have no effect on the result.
     */
    public static String decodeWith2Keys(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWith2Keys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWith2Keys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decode3 takes three ints with the array at each of four positions, five parameters per form.
     */
    public static String decode3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decode3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decode3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decode3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeValue3 uses the same four three-int shapes. For {0x41} every form returns "A".
     */
    public static String decodeValue3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeValue3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeValue3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeValue3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeText3 takes three ints, array first here. Bad bytes become U+FFFD instead of failing
     * the call.
     */
    public static String decodeText3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeValue4 takes four ints with the array moving through all five positions.
     */
    public static String decodeValue4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeValue4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decode2 takes two ints. decode2(data, 0, 0, false) and decode2(data, 99, 99, true) return
     * equal strings.
     */
    public static String decode2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decode2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decode2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeB takes three ints with four array positions. A null array gives null.
     */
    public static String decodeB(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeB(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeB(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeB(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeConfigString4 takes four ints, the array in each of five places. Nothing is read from
     * outside the arguments; the text comes only from data.
     */
    public static String decodeConfigString4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeFive has five parameters in every form: the array, three ints and the flag. The array
     * appears in first through fourth place.
     */
    public static String decodeFive(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeFive(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeFive(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeFive(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeSix has six parameters in every form: the array, four ints and the flag, with the
     * array in each of five places.
     */
    public static String decodeSix(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSix(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSix(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSix(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSix(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeConfigString3 takes three ints with the array at four positions and returns
     * text(data).
     */
    public static String decodeConfigString3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeThreeKey takes three ints, array first here. Any int values are accepted without
     * checks.
     */
    public static String decodeThreeKey(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeKey(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeKey(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeKey(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeText2 takes two ints, with the array first, second or third.
     */
    public static String decodeText2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeText2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeText2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeThird takes four ints with the array at all five positions, array first in this form.
     * Position in the name is not tied to where the array sits.
     */
    public static String decodeThird(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeThird(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeThird(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeThird(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeThird(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeConfigString2 takes two ints, four parameters per form.
     */
    public static String decodeConfigString2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeConfigString2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Seven decrypt overloads take two or three ints. No key is combined with the bytes: for {72,
     * 105} the result is "Hi" for any key values.
     */
    public static String decrypt(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decrypt(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decrypt(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Three-int decrypt with the array first. A null array gives null.
     */
    public static String decrypt(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decrypt(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decrypt(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decrypt(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeFour has four parameters in every form: the array, two ints and the flag.
     */
    public static String decodeFour(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeFour(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeFour(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringC takes four ints, with the array first, second, fourth or fifth among the four
     * forms.
     */
    public static String decodeStringC(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringC(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringC(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringC(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeSecond takes three ints, with the array first, second or third.
     */
    public static String decodeSecond(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeSecond(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeSecond(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * decodeWide takes four ints across five array positions. Each byte sequence is read as UTF-8;
     * there is no two-byte-per-char reading, so {65, 0} gives "A" followed by U+0000, length 2.
     */
    public static String decodeWide(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWide(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWide(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWide(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWide(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeNumber returns String, not a numeric type. Its forms take two, three or four ints with
     * the array in differing places. {55} gives "7".
     */
    public static String decodeNumber(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    /**
     * Three ints with the array first. The bytes become text only; no parsing is done.
     */
    public static String decodeNumber(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeNumber(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeNumber(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeNumber(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeNumber(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeNumber(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringB takes three ints, with the array at each of four positions.
     */
    public static String decodeStringB(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringB(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringB(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringB(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeWithFourInts takes four ints, with the array moving from first to fifth place.
     */
    public static String decodeWithFourInts(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourInts(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourInts(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourInts(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourInts(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeFourKey has the same five shapes; null data in any of them gives null.
     */
    public static String decodeFourKey(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKey(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKey(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKey(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourKey(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decryptWith4Keys takes four ints across five array positions. The output is the plain UTF-8
     * text of data for every key value.
     */
    public static String decryptWith4Keys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWith4Keys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWith4Keys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWith4Keys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWith4Keys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeSecret takes four ints across five positions and, like the rest, returns text(data),
     * so {0x41, 0x42} gives "AB".
     */
    public static String decodeSecret(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSecret(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSecret(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSecret(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeSecret(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeLong returns String, not long; the array is read as UTF-8 text in every one of its
     * five forms.
     */
    public static String decodeLong(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeLong(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeLong(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeLong(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeLong(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringSeeded takes four ints, with the array first, second, fourth or fifth. No key
     * acts as a seed in the conversion; equal arrays give equal strings.
     */
    public static String decodeStringSeeded(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringSeeded(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringSeeded(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringSeeded(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeWithThreeInts takes three ints with the array at four positions.
     */
    public static String decodeWithThreeInts(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeInts(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeInts(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeInts(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeDigits declares three forms: the array before two ints, second among three ints, or
     * after three ints. Digit bytes such as {51} give the text "3".
     */
    public static String decodeDigits(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeDigits(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeDigits(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeBytes has one form, with the array between two ints.
     */
    public static String decodeBytes(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    /**
     * decodeFlag has one form; the flag is not read here either, so true and false give the same
     * text.
     */
    public static String decodeFlag(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    /**
     * decodeNumberText takes three ints, with the array first or second. Output is text, e.g. "42"
     * from {52, 50}.
     */
    public static String decodeNumberText(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeNumberText(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    /**
     * decodeInt returns String, not int, in both of its four-int forms.
     */
    public static String decodeInt(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeInt(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * unscramble takes four ints, with the array first or fourth. Byte order is kept: {66, 65}
     * gives "BA", not "AB".
     */
    public static String unscramble(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String unscramble(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeFlagged has one form, with the array third among three ints.
     */
    public static String decodeFlagged(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * decodeTwoKey takes two ints, with the array first, second or third.
     */
    public static String decodeTwoKey(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTwoKey(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTwoKey(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeData takes four ints, with the array first, second, third or fifth.
     */
    public static String decodeData(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeData(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeData(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeData(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStr3 takes three ints, with the array second, third or fourth.
     */
    public static String decodeStr3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStr3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStr3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringWithKeys takes four ints, with the array from second to fifth place.
     */
    public static String decodeStringWithKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringWithKeys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringWithKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringWithKeys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringAlt takes three ints, with the array first, second or third.
     */
    public static String decodeStringAlt(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringAlt(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringAlt(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * decodeTextA takes two ints, with the array first or third.
     */
    public static String decodeTextA(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTextA(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeCheck has one form and performs no check: any bytes, including invalid UTF-8, give a
     * string, and null gives null.
     */
    public static String decodeCheck(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * unmaskString takes four ints, with the array first, second, fourth or fifth. No mask touches
     * the bytes.
     */
    public static String unmaskString(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String unmaskString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String unmaskString(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String unmaskString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * The whole array becomes one string; nothing is split, so {65, 44, 66} gives "A,B" as a
     * single value.
     */
    public static String decodeSegments(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeFourInts takes four ints across all five array positions.
     */
    public static String decodeFourInts(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourInts(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourInts(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourInts(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFourInts(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * method_name_2 takes two ints, with the array first, second or third, and returns text(data)
     * like the rest.
     */
    public static String method_name_2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String method_name_2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String method_name_2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * method_name_4 takes four ints, with the array at each of five positions.
     */
    public static String method_name_4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringWithSeed takes three ints across four array positions; no int seeds the result.
     */
    public static String decodeStringWithSeed(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringWithSeed(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringWithSeed(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringWithSeed(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeTextC has one form, the array third among four ints.
     */
    public static String decodeTextC(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decryptWith2Keys takes two ints, with the array second or third.
     */
    public static String decryptWith2Keys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decryptWith2Keys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeThreeInts takes three ints, with the array first, third or fourth.
     */
    public static String decodeThreeInts(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeInts(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeThreeInts(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeKey has one three-int form and four four-int forms. It returns the text of data, not
     * anything built from the keys.
     */
    public static String decodeKey(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeKey(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeKey(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeKey(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeKey(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeFirst reads the whole array, not just its first byte: {65, 66} gives "AB".
     */
    public static String decodeFirst(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeFirst(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeFirst(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeCompactString takes two ints across three array positions. Output length follows the
     * byte content: three ASCII bytes give three chars.
     */
    public static String decodeCompactString(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeCompactString(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeCompactString(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeMedium takes three ints, with the array first, second or fourth.
     */
    public static String decodeMedium(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeMedium(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeMedium(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array after two ints, which is the order its name spells out.
     */
    public static String decodeIntIntBytes(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decryptString has one three-int form and two four-int forms, and returns text(data) from
     * each.
     */
    public static String decryptString(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decryptString(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeWithTwoInts takes two ints across three array positions.
     */
    public static String decodeWithTwoInts(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithTwoInts(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithTwoInts(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeLimit does not cap the length: a 500-byte ASCII array gives a 500-char string.
     */
    public static String decodeLimit(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decryptAlt takes three ints, with the array at each of four positions.
     */
    public static String decryptAlt(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptAlt(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptAlt(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptAlt(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * One form: the array, then four ints, as the name lists them.
     */
    public static String decodeBytesIntIntIntInt(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * lookupString consults no table; the result is built from data alone.
     */
    public static String lookupString(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringFive has five parameters per form: the array, three ints and the flag.
     */
    public static String decodeStringFive(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringFive(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringFive(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringFive(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeTextB takes three ints with the array at four positions.
     */
    public static String decodeTextB(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeTextB(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeTextB(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeTextB(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeTwoInts takes two ints across three array positions.
     */
    public static String decodeTwoInts(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTwoInts(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeTwoInts(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeShort returns String and does not shorten it; every byte of data is converted.
     */
    public static String decodeShort(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeShort(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeShort(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decryptWith3Keys takes three ints across four array positions. A null array gives null.
     */
    public static String decryptWith3Keys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptWith3Keys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptWith3Keys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptWith3Keys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeFull takes four ints, with the array first, second or third.
     */
    public static String decodeFull(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFull(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeFull(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * One form: the array, then two ints and the flag.
     */
    public static String decodePairBytesFirst(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array third among four ints.
     */
    public static String decodeBytesThird(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeIntBytesIntIntInt(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeIntIntIntIntBytes(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * unmask takes four ints, with the array first, third or fifth. The bytes are read as they
     * are.
     */
    public static String unmask(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String unmask(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String unmask(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeLiteral has two two-int forms and two four-int forms, each returning text(data).
     */
    public static String decodeLiteral(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeLiteral(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeLiteral(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeLiteral(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeStr4 takes four ints, with the array first, fourth or fifth.
     */
    public static String decodeStr4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStr4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStr4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decryptLong returns String; its three forms take four ints, with the array second, third or
     * fifth.
     */
    public static String decryptLong(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptLong(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptLong(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeIntIntBytesIntInt(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeIntIntBytesInt(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array first and four ints after it.
     */
    public static String decodeWithFourKeysDataFirst(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeQuadBytesThird(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * method_name_3 takes three ints, with the array first or second.
     */
    public static String method_name_3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String method_name_3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeIntBytesInt(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    /**
     * decodeExtended takes three ints, with the array first, second or third.
     */
    public static String decodeExtended(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeExtended(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeExtended(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeBytesSecond(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeExtendedString takes four ints, with the array from second to fifth place.
     */
    public static String decodeExtendedString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeExtendedString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeExtendedString(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeExtendedString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * One form: the array, then four ints.
     */
    public static String decodeLabel(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeIntIntIntBytesInt(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * decodeStringExtended takes four ints, with the array first or fifth.
     */
    public static String decodeStringExtended(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringExtended(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeAlt takes three ints, with the array second or third.
     */
    public static String decodeAlt(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeAlt(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeTripleBytesLast(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Nothing is loaded from files or resources; the string comes from data alone.
     */
    public static String loadString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStringA(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeBytesIntIntInt(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array second among four ints.
     */
    public static String obtainString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeStr2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    /**
     * decodeConstant takes three ints, with the array second or fourth.
     */
    public static String decodeConstant(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeConstant(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeTripleBytesFirst(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeTripleBytesThird(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeQuadBytesLast(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * decodeCount returns the text of data, not a count; {51} gives "3".
     */
    public static String decodeCount(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeIntBytesIntInt(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeIntIntIntBytes(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array after four ints.
     */
    public static String fetchString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * resolveString has a two-int form with the array first and a three-int form with it third.
     */
    public static String resolveString(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String resolveString(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array before two ints. A null array gives null.
     */
    public static String restoreString(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithKeys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeStringFour(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    /**
     * No bound is enforced on the ints or on the length of data.
     */
    public static String decodeBound(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    /**
     * The char count can be smaller than the byte count: {(byte)0xC3, (byte)0xA9} gives one char
     * from two bytes.
     */
    public static String decodeChars(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeTripleBytesSecond(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array fourth among four ints.
     */
    public static String decodeVariant(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeQuadBytesFirst(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeName(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeQuadBytesSecond(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodePairBytesLast(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeBytesIntInt(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array third among three ints; nothing is mixed into the bytes.
     */
    public static String decodeStringSalted(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeShortBytesSecond(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeShortBytesThird(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array after two ints.
     */
    public static String decodeWithKeyPair(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeWithLeadingKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithLeadingKey(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    /**
     * No threshold is tested; any int values lead to text(data).
     */
    public static String decodeThreshold(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * One form, with the array third among three ints, as the name says; like every byte-taking
     * method here, its result is text(data).
     */
    public static String decodeWithThreeKeysDataThird(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

}

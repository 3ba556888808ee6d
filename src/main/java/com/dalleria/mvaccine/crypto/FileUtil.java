/*
 * Holds static byte, file, date and text helpers for the crypto package. The file readers and
 * writers open a stream, print any IOException instead of throwing it, and always close the stream
 * through closeQuietly. dayNumber turns a six-digit ASCII date into a day count, and compareDates
 * subtracts two such counts. decodeUtf8, toDigitChar, intToBytes and checksum are pure conversions
 * that keep no state.
 */
package com.dalleria.mvaccine.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {

    public static byte[] emptyBytes(int n) {
        return new byte[]{};
    }

    /**
     * Compares lengths first, so arrays of different sizes return false without a byte scan.
     */
    public static boolean bytesEqual(byte[] a, byte[] b) {
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }

    /**
     * When append is false, an existing file is truncated. Failures are printed and swallowed, so
     * callers cannot tell that a write failed.
     */
    public static void writeBytes(String path, byte[] data, boolean append) {
        FileOutputStream fos = null;
        try { fos = new FileOutputStream(path, append); fos.write(data); }
        catch (FileNotFoundException e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }
        finally { closeQuietly(fos); }
    }

    /**
     * The buffer is sized from File.length() before the file is opened and is filled by a single
     * read call. A missing file has length 0, so the result is an empty array rather than an
     * exception.
     */
    public static byte[] readFile(String file) {
        File f = new File(file);
        byte[] data = new byte[(int) f.length()];
        FileInputStream fis = null;
        try { fis = new FileInputStream(file); fis.read(data); }
        catch (FileNotFoundException e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }
        finally { closeQuietly(fis); }
        return data;
    }

    public static void appendBytes(String path, byte[] data) {
        FileOutputStream fos = null;
        try { fos = new FileOutputStream(path, true); fos.write(data); }
        catch (FileNotFoundException e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }
        finally { closeQuietly(fos); }
    }

    /**
     * Writes only data[offset, offset+length) to the end of the file, creating the file if it does
     * not exist.
     */
    public static void appendBytes(String path, byte[] data, int offset, int length) {
        FileOutputStream fos = null;
        try { fos = new FileOutputStream(path, true); fos.write(data, offset, length); }
        catch (FileNotFoundException e) { e.printStackTrace(); }
        catch (IOException e) { e.printStackTrace(); }
        finally { closeQuietly(fos); }
    }

    /**
     * Reads six ASCII digits as YYMMDD and sums the day, the days before the month (a non-leap
     * table) and 365 per year. The leap days are then added. For example, "000301" gives 1 + 59 +
     * 0 + (0/4 + 1) = 61, which counts year 00 as a leap year.
     */
    public static int dayNumber(byte[] date) {
        int year = (date[0] - 0x30) * 10 + (date[1] - 0x30);
        int month = (date[2] - 0x30) * 10 + (date[3] - 0x30);
        int day = (date[4] - 0x30) * 10 + (date[5] - 0x30);
        int[] daysInMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int result = day + daysInMonth[month - 1] + year * 365;
        // From March on, the current year's leap day counts when year % 4 == 0. For January and
        // February, (year + 3) / 4 counts only earlier leap years.
        if (month > 2) result += year / 4 + 1;
        else result += (year + 3) / 4;
        return result;
    }

    /**
     * The result is positive when d2 is later than d1, and its value is the gap in days.
     */
    public static int compareDates(byte[] d1, byte[] d2) {
        return dayNumber(d2) - dayNumber(d1);
    }

    /**
     * Decodes one-, two- and three-byte UTF-8 sequences by masking the payload bits. Any other
     * lead byte becomes '?', and the loop index skips the continuation bytes it consumed.
     */
    public static char[] decodeUtf8(byte[] data, int len) {
        char[] out = new char[len * 2 + 2];
        int u = 0;
        for (int i = 0; i < len; i++) {
            if ((data[i] & 0x80) != 0) {
                if ((data[i] & 0xE0) == 0xC0) {
                    char ch;
                    ch = (char) (((data[i] & 0x1F) << 6) + (data[++i] & 0x3F));
                    out[u++] = ch;
                } else if ((data[i] & 0xF0) == 0xE0) {
                    char ch;
                    ch = (char) (((data[i] & 0x0F) << 12) + ((data[i + 1] & 0x3F) << 6));
                    ch += ((data[i += 2] & 0x3F));
                    out[u++] = ch;
                } else {
                    out[u++] =  '\u003F';
                }
            } else {
                out[u++] = (char) data[i];
            }
        }
        // A 0 is written at u and u is then advanced, so the returned array keeps one trailing
        // NUL. For example, "Ab" returns {'A', 'b', '\0'}.
        out[u++] = 0;
        out[u] = 0;
        char res[] = new char[u];
        System.arraycopy(out, 0, res, 0, u);
        return res;
    }

    public static boolean isControlChar(char c) {
        // Matches the C0 range 0x00–0x1F and the range 0x7F–0x9F.
        return ((c <= '\u009f') && ((c <= '\u001f') || (c >= '\u007f')));
    }

    /**
     * Returns 0 for a digit outside [0, radix) or a radix outside 2..36.
     */
    public static char toDigitChar(int digit, int radix) {
        if (digit >= radix || digit < 0 || radix < 2 || radix > 36)
            return 0;
        // Digits 10 and above map to lowercase letters, because 10 + 0x57 equals 'a'.
        return (char) ((digit < 10) ? digit + '\u0030' : digit + '\u0057');
    }

    public static byte[] intToBytes(int value) {
        // Big-endian: the most significant byte comes first.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] toBytes(String text) {
        // Encodes with the platform default charset.
        return text.getBytes();
    }

    // Folds the key and the data into one int (h = 31 * h + b).
    public static int checksum(byte[] key, byte[] data) {
        // Starting at 1, key {1} followed by data {2} gives 31*1 + 1 = 32, then 31*32 + 2 = 994.
        // Overflow simply wraps.
        int h = 1;
        for (byte b : key) h = 31 * h + b;
        for (byte b : data) h = 31 * h + b;
        return h;
    }

    /**
     * Null-safe, so it can run in a finally block even when the constructor failed before the
     * stream was assigned.
     */
    public static void closeQuietly(FileInputStream fis) {
        if (fis != null) {
            try { fis.close(); }
            catch (IOException e) { e.printStackTrace(); }
        }
    }

    public static void closeQuietly(FileOutputStream fos) {
        if (fos != null) {
            try { fos.close(); }
            catch (IOException e) { e.printStackTrace(); }
        }
    }
}

/*
 * Logging helpers that format byte arrays as hex dumps of 16 bytes per line and pass each line to
 * print.
 */
package kr.or.alvivik.openauth;

public class KFTCBioOpenDebug implements KFTCBioOpenConst {
    private static final String TAG = "KFTC.BioOpenAuth";
    private static final int MAX_LENGTH = 4000;


    public static void print(String log) {
    }

    public static void printHex(String desc, byte[] data) {
        printHex(data);
    }

    /**
     * Each line holds the bytes as uppercase hex pairs, each followed by ':'. A short row is
     * padded with spaces, and then the same bytes follow as characters, with control characters
     * shown as '.'.
     */
    public static void printHex(byte[] data) {
        int row = 16;

        if (data == null) {
            return;
        }

        double dataLength = (double) data.length / (double) row;

        // The loop runs length/16 + 1 times. 20 bytes give rows of 16 and 4 bytes, and exactly 32
        // bytes give a third row with no bytes.
        for (int i = 0; i <= (int) dataLength; i++) {
            StringBuffer buf = new StringBuffer();
            buf.ensureCapacity(row * 3 + 3);
            int lineBytes = Math.min(row, data.length - (i * row));
            for (int position = 0; position < lineBytes; ++position) {

                // Shifting and masking with 0xF give the high and low nibble, e.g. byte 0xA7 (-89)
                // gives 'A' and '7'.
                buf.append(Character.toUpperCase(Character.forDigit((data[i * row + position] >> 4) & 0xF, 16))).append(
                        Character.toUpperCase(Character.forDigit((data[i * row + position] & 0xF), 16))).append(':');

            }

            for (int position = lineBytes; position < row; position++) {
                buf.append("   ");
            }

            for (int position = 0; position < lineBytes; ++position) {
                if (Character.isISOControl((char) data[i * row + position])) {
                    buf.append('.');
                } else {
                    buf.append((char) data[i * row + position]);
                }
            }
            print(buf.toString());
        }
    }

    /**
     * System.arraycopy throws if offset and length reach past the end of data.
     */
    public static void printHex(byte[] data, int offset, int length) {
        byte[] test = new byte[length];
        System.arraycopy(data, offset, test, 0, length);
        printHex(test);
    }
}

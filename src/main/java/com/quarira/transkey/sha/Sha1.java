package com.quarira.transkey.sha;

import com.quarira.transkey.StringDecoder;

public class Sha1 {

    // for reset
    private final int emptyWords[] = {};
    /**
     * internal state words
     */
    private int digestState[] = new int[5]; // state, digest words

    private int W[] = new int[80];   // current block, expanded to 80 ints from the original 16


    private int hashBlocks(byte b[]) {

        System.arraycopy(emptyWords, 0, digestState, 0, emptyWords.length);
        byte last[] = pad(b);
        int n = last.length / 64;
        for (int i = 0; i < n; i++) {
            // build w array
            for (int j = 0; j < 16; j++) {
                W[j] = readIntBigEndian(last, i * 64 + j * 4);
            }
            compressBlock();
        }
        return 20;
    }

    private synchronized int ch(int x, int y, int z) {
        // choice operation
        return ((x & y) | ((~x) & z));
    }

    private void compressBlock() {
        int t;

        // build rest of w array

        for (t = 16; t <= 79; t++) {
            W[t] = rotateLeft(W[t - 3] ^ W[t - 8] ^ W[t - 14] ^ W[t - 16], 1);
        }
        int vars[] = new int[5];
        for (int i = 0; i < 5; i++) {
            vars[i] = digestState[i];
        }
        int temp;

        for (t = 0; t <= 19; t++) {
            temp = rotateLeft(vars[0], 5) + this.ch(vars[1], vars[2], vars[3]) + vars[4] + W[t] + 0x5a827999;
            vars[4] = vars[3];
            vars[3] = vars[2];
            vars[2] = rotateLeft(vars[1], 30);
            vars[1] = vars[0];
            vars[0] = temp;
        }

        for (t = 20; t <= 39; t++) {
            temp = rotateLeft(vars[0], 5) + this.parity(vars[1], vars[2], vars[3]) + vars[4] + W[t] + 0x6ed9eba1;
            vars[4] = vars[3];
            vars[3] = vars[2];
            vars[2] = rotateLeft(vars[1], 30);
            vars[1] = vars[0];
            vars[0] = temp;
        }

        for (t = 40; t <= 59; t++) {
            temp = rotateLeft(vars[0], 5) + this.maj(vars[1], vars[2], vars[3]) + vars[4] + W[t] + 0x8f1bbcdc;
            vars[4] = vars[3];
            vars[3] = vars[2];
            vars[2] = rotateLeft(vars[1], 30);
            vars[1] = vars[0];
            vars[0] = temp;
        }

        for (t = 60; t <= 79; t++) {
            temp = rotateLeft(vars[0], 5) + this.parity(vars[1], vars[2], vars[3]) + vars[4] + W[t] + 0xca62c1d6;
            vars[4] = vars[3];
            vars[3] = vars[2];
            vars[2] = rotateLeft(vars[1], 30);
            vars[1] = vars[0];
            vars[0] = temp;
        }

        for (int i = 0; i < 5; i++) {
            digestState[i] += vars[i];
        }
        int i;
        for (i = 0; i < W.length; i++)
            W[i] = 0;
    }

    private byte[] pad(byte b[]) {
        int numberOfZeros;

        int bPtr; // index of b as we copy to padded
        int paddedLength;
        bPtr = 0;
        int rem;
        rem = b.length % 64;
        if (rem < 56) {
            numberOfZeros = 55 - rem;
            paddedLength = b.length - rem + 64;
        } else if (rem == 56) {
            paddedLength = b.length + 8 + 64;
            numberOfZeros = 63;
        } else {
            numberOfZeros = 63 - rem + 56;
            paddedLength = b.length + 64 - rem + 64;
        }
        byte padded[] = new byte[paddedLength];

        // copy B padded with stuff and length
        System.arraycopy(b, 0, padded, bPtr, b.length);
        bPtr += b.length;
        padded[bPtr++] = (byte) 0x80;

        while (numberOfZeros-- > 0)
            padded[bPtr++] = 0;

        long numBits = ((long) b.length) * 8;

        padded[bPtr++] = (byte) ((numBits >> 56) & 0xffL);
        padded[bPtr++] = (byte) ((numBits >> 48) & 0xffL);
        padded[bPtr++] = (byte) ((numBits >> 40) & 0xffL);
        padded[bPtr++] = (byte) ((numBits >> 32) & 0xffL);
        padded[bPtr++] = (byte) ((numBits >> 24) & 0xffL);
        padded[bPtr++] = (byte) ((numBits >> 16) & 0xffL);
        padded[bPtr++] = (byte) ((numBits >> 8) & 0xffL);
        padded[bPtr++] = (byte) (numBits & 0xffL);

        return padded;

    }


    private synchronized int rotateLeft(int x, int numBits) {
        return (x << numBits) | (x >>> (32 - numBits));
    }

    private static String byteToHex(byte b) {
        char hex[] = {};
        char array[] = new char[2];
        array[0] = hex[(b >>> 4) & 0x0f];
        array[1] = hex[b & 0x0f];
        String s = new String(array);
        return s;
    }

    private synchronized int maj(int x, int y, int z) {
        // majority function
        return ((x & y) | (x & z) | (y & z));
    }

    private synchronized int parity(int x, int y, int z) {
        // parity function
        return (x ^ y ^ z);
    }

    /**
     * Read a 32 bit int (unsigned) from b[i] to b[i+3],
     * big endian
     *
     * @param b byte[] with data
     * @param i index into array
     * @return 32 bit int
     */
    private int readIntBigEndian(byte b[], int i) {
        return (((b[i] & 0xff) << 24)
                | ((b[i + 1] & 0xff) << 16)
                | ((b[i + 2] & 0xff) << 8)
                | (b[i + 3] & 0xff));
    }


    /**
     * Turn a byte array into a string of 2 hex digits for each byte.
     *
     * @param message byte[] input
     * @return hex String
     */
    private static String bytesToHex(byte[] message) {
        String b = "";
        for (int i = 0; i < message.length; i++)
            b += byteToHex(message[i]);
        return b;
    }

    /**
     * Write a 32 bit int big endian to b[i] to b[i+3].
     *
     * @param n int to write
     * @param b byte array to write into
     * @param i index in b to write into
     */
    private void writeIntBigEndian(final int n, final byte[] b, final int i) {
        b[i] = (byte) (n >>> 24);
        b[i + 1] = (byte) (n >>> 16);
        b[i + 2] = (byte) (n >>> 8);
        b[i + 3] = (byte) (n);
    }

    public byte[] digest(byte b[]) {
        hashBlocks(b);
        byte out[] = new byte[20]; // message digest 20 bytes long
        int i;
        for (i = 0; i < digestState.length; i++)
            writeIntBigEndian(digestState[i], out, 4 * i);

        return out;
    }

    public static void main(String[] args) {

        String hnh_word = StringDecoder.decodeString("");
        System.out.println(hnh_word);

        Sha1 s = new Sha1();

        String hash = s.digestHex(hnh_word.getBytes());

        System.out.println(hash);

    }


    /**
     * message digest as a hex string
     *
     * @param b input bytes
     */
    public String digestHex(byte b[]) {
        return bytesToHex(digest(b));
    }

    public static String decodeString(String in) {
        char[] decrypted = new char[in.length()];

        int i = decrypted.length;
        while (--i >= 0) {
            decrypted[i] = (char) (in.charAt(i) ^ 0x4b);
            if (--i < 0) {
                break;
            }
            decrypted[i] = (char) (in.charAt(i) ^ 0x02);
        }
        return new String(decrypted);
    }
}

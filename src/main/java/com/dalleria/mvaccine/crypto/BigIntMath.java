/*
 * Every operation converts its word arrays to BigInteger with toBig, computes there, and converts
 * back with toWords. Results are padded up to at least the given word count, so callers can index
 * them by their expected length.
 */
package com.dalleria.mvaccine.crypto;

import java.math.BigInteger;

/**
 * Arithmetic on unsigned numbers held as little-endian 32-bit words (word 0 is the
 * lowest), as PaddedRsaCodec keeps them; the length arguments count the words in use.
 * add and subtract leave their result in sum and difference and return its word count.
 */
public final class BigIntMath {
    public int[] sum;
    public int[] difference;

    /**
     * Counts bytes up to the highest non-zero byte: words {0x12345678, 0x1} with wordCount 2 give
     * 1*4 + 1 = 5, and all-zero input gives 0.
     */
    public static int byteLength(int[] words, int wordCount) {
        for (int i = wordCount - 1; i >= 0; i--) {
            int w = words[i];
            if (w != 0) {
                return i * 4 + (32 - Integer.numberOfLeadingZeros(w) + 7) / 8;
            }
        }
        return 0;
    }

    public int[] modPow(int[] base, int baseLen, int[] exponent, int exponentLen, int[] modulus, int modulusLen) {
        return toWords(toBig(base, baseLen).modPow(toBig(exponent, exponentLen), toBig(modulus, modulusLen)), modulusLen);
    }

    public int[] modPowFull(int[] base, int[] exponent, int[] modulus) {
        return modPow(base, base.length, exponent, exponent.length, modulus, modulus.length);
    }

    public int[] mod(int[] value, int valueLen, int[] modulus, int modulusLen) {
        return toWords(toBig(value, valueLen).mod(toBig(modulus, modulusLen)), modulusLen);
    }

    public int add(int[] a, int aLen, int[] b, int bLen) {
        // The result is one word wider than the wider operand so a carry out of the top word has
        // room, and that width is returned even when the top word stays zero.
        int len = Math.max(aLen, bLen) + 1;
        sum = toWords(toBig(a, aLen).add(toBig(b, bLen)), len);
        return len;
    }

    public int subtract(int[] a, int aLen, int[] b, int bLen) {
        difference = toWords(toBig(a, aLen).subtract(toBig(b, bLen)), aLen);
        return aLen;
    }

    public int compare(int[] a, int aLen, int[] b, int bLen) {
        return toBig(a, aLen).compareTo(toBig(b, bLen));
    }

    public int[] multiply(int[] a, int aLen, int[] b, int bLen) {
        return toWords(toBig(a, aLen).multiply(toBig(b, bLen)), aLen + bLen);
    }

    private static BigInteger toBig(int[] words, int len) {
        // One extra leading zero byte keeps the BigInteger positive even when the top word has bit
        // 31 set; words are written big-endian from the end, so word 0 fills the last four bytes.
        byte[] bytes = new byte[len * 4 + 1];
        for (int i = 0; i < len; i++) {
            int w = words[i];
            int p = bytes.length - 1 - i * 4;
            bytes[p] = (byte) w;
            bytes[p - 1] = (byte) (w >>> 8);
            bytes[p - 2] = (byte) (w >>> 16);
            bytes[p - 3] = (byte) (w >>> 24);
        }
        return new BigInteger(bytes);
    }

    /**
     * Reads toByteArray from its last byte, so byte i lands in word i/4 at bit (i%4)*8. A 00 sign
     * byte may add a zero word, and the array is never shorter than minWords.
     */
    private static int[] toWords(BigInteger value, int minWords) {
        byte[] bytes = value.toByteArray();
        int needed = (bytes.length + 3) / 4;
        int[] words = new int[Math.max(needed, minWords)];
        for (int i = 0; i < bytes.length; i++) {
            words[i >>> 2] |= (bytes[bytes.length - 1 - i] & 0xFF) << ((i & 3) * 8);
        }
        return words;
    }
}

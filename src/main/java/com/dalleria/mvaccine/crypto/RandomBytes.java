package com.dalleria.mvaccine.crypto;

import java.security.SecureRandom;

public final class RandomBytes {

    public int blockSize = 20;
    public byte[] seed = new SecureRandom().generateSeed(20);
    public byte[] block = new byte[blockSize];
    public short count = 0;
    public static boolean zeroFill = false;

    /**
    * Constructor.
    * @param 	initialCount	counter initial value
    */
    public RandomBytes(short initialCount) {
        count = initialCount;
    }

    public RandomBytes() {
        count = 0;
    }

    /**
    * Retrieve next "length" byte series; all '0' when zeroFill is set.
    * @param 	length	Byte series length.
    * @return	Byte series.
    */
    public byte[] nextBytes(int length)
    {
        if (zeroFill) {
            byte[] rc = new byte[length];
            for (int i=0; i<length; i++) {
                rc[i] = 0x30;
            }
            return rc;
        }

        byte[] rc = new byte[length];
        int off = 0;
        while (length - off > blockSize) {
            nextBlock();
            System.arraycopy(block, 0, rc, off, blockSize);
            off += blockSize;
        }
        if (length - off > 0) {
            nextBlock();
            System.arraycopy(block, 0, rc, off, length - off);
        }
        return rc;
    }

    /**
    * Computes the next 20 bytes block from the counter and the seed.
    */
    public void nextBlock() {
        // Counter as four hex digits followed by a fixed suffix
        byte[] input = new byte[10];
        input[0] = (byte) ((count >> 12) & 0XF);
        input[1] = (byte) ((count >>  8) & 0XF);
        input[2] = (byte) ((count >>  4) & 0XF);
        input[3] = (byte) ((count)       & 0XF);
        input[0] += (input[0] < 10) ? (byte) '0' : (byte) 'A' - 10;
        input[1] += (input[1] < 10) ? (byte) '0' : (byte) 'A' - 10;
        input[2] += (input[2] < 10) ? (byte) '0' : (byte) 'A' - 10;
        input[3] += (input[3] < 10) ? (byte) '0' : (byte) 'A' - 10;
        input[4] = 14;
        input[5] = 2;
        input[6] = 5;
        input[7] = 10;
        input[8] = 12;
        input[9] = 13;

        Sha1Digest cdg = new Sha1Digest();
        cdg.update(input, 0, 10);
        cdg.update(seed, 0, seed.length);
        cdg.doFinal(block, 0);
        count++;
    }
}

/*
 * Performs RSA block operations with PKCS#1 v1.5 style padding, on multi-word integers held as int
 * arrays with the least significant word first. bytesToInts reads byte arrays as big-endian
 * numbers and intsToBytes writes them back. Encryption pads to one byte less than the modulus
 * length k, converts, applies a key through BigIntMath, and writes k bytes. Private-key work uses
 * the Chinese remainder form when the key carries both CRT exponents and the coefficient, and a
 * full modular power otherwise. Verification rebuilds the type-one block for the data and compares
 * it with the value recovered from the signature.
 */
package com.dalleria.mvaccine.crypto;

public final class PaddedRsaCodec {
    public static final int BLOCK_SIZE = 64;

    public byte[] decryptPrivate(PrivateKeyParser key, byte[] input) throws CryptoException {
        // k is the modulus length in bytes, and the ciphertext must be exactly that long.
        int k = BigIntMath.byteLength(key.modulus, key.modulusWords);
        if (k != input.length) {
            throw new CryptoException(ErrorMessages.decode(""));
        }
        int[] plain = applyPrivateKey(key, bytesToInts(input));
        // Encryption builds blocks of k-1 bytes, so only k-1 bytes are written back, which drops
        // the leading zero byte before unpad reads the block.
        return unpad(intsToBytes(plain, k - 1));
    }

    public int[] applyPrivateKeyChecked(PrivateKeyParser key, int[] input) throws CryptoException {
        if (input.length > key.modulusWords) {
            throw new CryptoException(new StringBuilder()
                    .insert(0, ErrorMessages.decode(""))
                    .append(input.length).toString());
        }
        return applyPrivateKey(key, input);
    }

    public static byte[] intsToBytes(int[] words, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            // Byte i counts from the least significant end: word i/4, shifted right by 8*(i%4)
            // bits, lands at out[length-1-i]. For example, words[0]=0x01020304 with length 4 gives
            // {1,2,3,4}. length may be at most 4*words.length, or the read runs past the array.
            out[length - i - 1] = (byte) (0xFF & (words[i >>> 2] >>> ((i & 3) << 3)));
        }
        return out;
    }

    public int[] applyPublicKey(IntArrayParser key, int[] input) throws CryptoException {
        BigIntMath calc = new BigIntMath();
        if (input.length > key.maxWords) {
            throw new CryptoException(new StringBuilder()
                    .insert(0, IntArrayParser.decode(""))
                    .append(input.length)
                    .append(ErrorMessages.decode(""))
                    .append(key.maxWords)
                    .toString());
        }
        // Raises input to key.second modulo key.first.
        return calc.modPow(input, input.length, key.second, key.second.length, key.first, key.first.length);
    }

    public int[] applyPrivateKey(PrivateKeyParser key, int[] input) throws CryptoException {
        BigIntMath calc = new BigIntMath();
        if (input.length > key.modulusWords) {
            throw new CryptoException(new StringBuilder()
                    .insert(0, IntArrayParser.decode(""))
                    .append(input.length)
                    .toString());
        }
        // Chinese remainder path, taken when the CRT parameters are present
        if (key.exponent1Words != 0 && key.exponent2Words != 0 && key.coefficientWords != 0) {
            // Each reduction starts from a fresh copy of input in temp, so both primes reduce the
            // same value: part1 = input^exponent1 mod prime1 and part2 = input^exponent2 mod
            // prime2.
            int[] temp = new int[input.length];
            System.arraycopy(input, 0, temp, 0, input.length);
            int[] p2 = calc.mod(temp, temp.length, key.prime1, key.prime1Words);
            int[] part1 = calc.modPow(p2, p2.length, key.exponent1, key.exponent1Words, key.prime1, key.prime1Words);
            System.arraycopy(input, 0, temp, 0, input.length);
            int[] q2 = calc.mod(temp, temp.length, key.prime2, key.prime2Words);
            int[] part2 = calc.modPow(q2, q2.length, key.exponent2, key.exponent2Words, key.prime2, key.prime2Words);
            // Adding prime1 before subtracting part2 keeps the difference non-negative when part2
            // is larger. calc.sum and calc.difference hold the results, and the returned ints give
            // their word lengths.
            int len1 = calc.add(part1, part1.length, key.prime1, key.prime1Words);
            int resultLen2 = calc.subtract(calc.sum, len1, part2, part2.length);
            // A single subtraction of prime1 brings the difference back below prime1 when it ends
            // up larger.
            if (calc.compare(calc.difference, resultLen2, key.prime1, key.prime1Words) > 0) {
                resultLen2 = calc.subtract(calc.difference, resultLen2, key.prime1, key.prime1Words);
            }
            // h = (difference * coefficient mod prime1) * prime2, and the result is part2 + h.
            int[] diff = calc.multiply(calc.difference, resultLen2, key.coefficient, key.coefficientWords);
            int[] step2 = calc.mod(diff, diff.length, key.prime1, key.prime1Words);
            int[] h = calc.multiply(step2, step2.length, key.prime2, key.prime2Words);
            int outLen = calc.add(part2, part2.length, h, h.length);
            int[] result = new int[outLen];
            // The sum is copied out of calc into an array of exactly outLen words.
            System.arraycopy(calc.sum, 0, result, 0, outLen);
            return result;
        }
        // Without the CRT parameters, the input is raised to the private exponent over the full
        // modulus.
        return calc.modPowFull(input, key.privateExponent, key.modulus);
    }

    public byte[] encryptPrivate(PrivateKeyParser key, byte[] data) throws CryptoException {
        int k = BigIntMath.byteLength(key.modulus, key.modulusWords);
        // The type-one block is k-1 bytes, so the number stays below the modulus. The output is
        // widened to k bytes with a leading zero.
        return intsToBytes(applyPrivateKeyChecked(key, bytesToInts(padTypeOne(data, k - 1))), k);
    }

    public byte[] padTypeOne(byte[] data, int length) throws CryptoException {
        // DigestInfo prefix of SHA-1 (PKCS#1)
        byte[] salt = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2B, 0x0E, 0x03, 0x02, 0x1A, 0x05, 0x00, 0x04, 0x14};
        Sha1Digest sha = new Sha1Digest();
        byte[] digest = new byte[20];
        sha.update(data, 0, data.length);
        sha.doFinal(digest, 0);
        // The block holds the 15-byte prefix followed by the 20-byte digest, 35 bytes in all.
        byte[] block = new byte[35];
        System.arraycopy(salt, 0, block, 0, 15);
        System.arraycopy(digest, 0, block, 15, digest.length);
        // The minimum of 45 leaves padLen = 45 - 35 - 2 = 8 bytes of 0xFF.
        if (length < 45) {
            throw new CryptoException(new StringBuilder()
                    .insert(0, ErrorMessages.decode(""))
                    .append(length)
                    .toString());
        }
        int padLen = length - block.length - 2;
        byte[] padding = new byte[padLen];
        for (int i = 0; i < padding.length; i++) {
            padding[i] = -1;
        }
        // Layout: 01, then 0xFF padding, then 00, then the block. With length 63, padLen is 26,
        // the separator sits at index 27 and the block fills 28 to 62.
        byte[] out = new byte[length];
        out[0] = 1;
        System.arraycopy(padding, 0, out, 1, padding.length);
        out[out.length - block.length - 1] = 0;
        System.arraycopy(block, 0, out, out.length - block.length, block.length);
        return out;
    }

    public byte[] encryptPublic(IntArrayParser key, byte[] data) throws CryptoException {
        int k = BigIntMath.byteLength(key.first, key.sectionLength);
        return intsToBytes(applyPublicKey(key, bytesToInts(padTypeTwo(data, k - 1))), k);
    }

    public byte[] padTypeTwo(byte[] data, int length) throws CryptoException {
        // Limiting data to length-10 bytes keeps padLen = length - data.length - 2 at 8 or more.
        if (data.length > length - 10) {
            throw new CryptoException(new StringBuilder()
                    .insert(0, ErrorMessages.decode(""))
                    .append(data.length)
                    .append(IntArrayParser.decode(""))
                    .append(length)
                    .toString());
        }
        int padLen = length - data.length - 2;
        RandomBytes rng = new RandomBytes((short) 1);
        byte[] padding = rng.nextBytes(padLen);
        // Padding bytes must be non-zero
        for (int i2 = 0; i2 < padLen; i2++) {
            if (padding[i2] == 0) {
                // Each zero byte is redrawn until it is non-zero, since unpad would take a zero as
                // the separator.
                do {
                    padding[i2] = rng.nextBytes(1)[0];
                } while (padding[i2] == 0);
            }
        }
        byte[] out = new byte[length];
        out[0] = 2;
        System.arraycopy(padding, 0, out, 1, padLen);
        // Layout: 02, then padding, then 00, then data. With length 63 and 20 data bytes, padLen
        // is 41, the separator is at index 42 and the data starts at 43.
        out[padLen + 1] = 0;
        System.arraycopy(data, 0, out, padLen + 2, data.length);
        return out;
    }

    public int verifyPublic(IntArrayParser key, byte[] data, byte[] signature) throws CryptoException {
        int k = BigIntMath.byteLength(key.first, key.sectionLength);
        // A signature must be exactly k bytes.
        if (signature.length != k) {
            throw new CryptoException(IntArrayParser.decode(""));
        }
        int[] recovered = applyPublicKeyChecked(key, bytesToInts(signature));
        // The recovered value is written as k-1 bytes to match the width of the type-one block it
        // is compared against. The compareBytes result is returned unchanged.
        byte[] recoveredBytes = intsToBytes(recovered, k - 1);
        byte[] expected = padTypeOne(data, k - 1);
        return new BerCodec().compareBytes(recoveredBytes, expected);
    }

    public int[] applyPublicKeyChecked(IntArrayParser key, int[] input) throws CryptoException {
        if (input.length > key.maxWords) {
            throw new CryptoException(IntArrayParser.decode(""));
        }
        return applyPublicKey(key, input);
    }

    public static int nativeVerify(byte[] data, byte[] signature, byte[] publicKeyDer) throws Exception {
        CryptoRecord cert = new CryptoRecord(publicKeyDer);
        byte[] modulus = cert.getKeyBytes();
        // The hash identifier passed to the native call is chosen from the parsed record's
        // algorithm field, with 0 when neither comparison matches.
        int hashId = cert.algorithm.equals("") ? 2 : cert.algorithm.equals("") ? 20 : 0;
        int result = KSNative.nativePkcs1Verify(data, data.length, modulus, modulus.length, signature, signature.length, hashId);
        // A negative native result is raised as an exception, and any other result is returned.
        if (result < 0) {
            throw new Exception(new StringBuilder()
                    .insert(0, ErrorMessages.decode(""))
                    .append(result)
                    .toString());
        }
        return result;
    }

    public static int[] bytesToInts(byte[] data) {
        // The word count is the byte count divided by four, rounded up. For example, {1,2,3,4,5}
        // gives out[0]=0x02030405 and out[1]=0x01. XOR into zeroed words works as OR, because each
        // byte position is written once.
        int[] out = new int[(data.length + 3) / 4];
        for (int i = 0; i < data.length; i++) {
            out[i >>> 2] = out[i >>> 2] ^ ((data[(data.length - i) - 1] & 0xFF) << ((i & 3) * 8));
        }
        return out;
    }

    public static int[] bytesToIntsOffset(byte[] data, int offset) {
        // Only the last data.length - offset bytes are converted, and the first offset bytes are
        // skipped.
        int[] out = new int[(data.length - offset + 3) / 4];
        for (int i = 0; i < data.length - offset; i++) {
            out[i >>> 2] = out[i >>> 2] ^ ((data[(data.length - i) - 1] & 0xFF) << ((i & 3) * 8));
        }
        return out;
    }

    public byte[] unpad(byte[] padded) throws CryptoException {
        int pos = 0;
        // The block arrives without its leading zero byte, as written by decryptPrivate. A first
        // byte of 2 starts the scan at index 1. Any other first byte is accepted only when the
        // second byte is zero, and the scan then starts at index 2.
        if (padded.length < 10) {
            throw new CryptoException(ErrorMessages.decode(""));
        }
        if (padded[0] == 2) {
            pos = 0 + 1;
        } else if (padded[1] != 0) {
            throw new CryptoException(new StringBuilder()
                    .insert(0, IntArrayParser.decode(""))
                    .append(padded[0])
                    .toString());
        } else {
            pos = 0 + 2;
        }
        // Skip the padding up to and including the zero separator
        while (pos < padded.length) {
            byte current = padded[pos];
            pos++;
            if (current == 0) {
                break;
            }
        }
        // If no zero was found, the last byte is non-zero and the block is rejected.
        if (padded[pos - 1] != 0) {
            throw new CryptoException(ErrorMessages.decode(""));
        }
        // A separator found before index 7 leaves pos under 8, which means too little padding. A
        // type-two block with 8 padding bytes has its zero at index 9, giving pos 10.
        if (pos - 0 < 8) {
            throw new CryptoException(IntArrayParser.decode(""));
        }
        // Everything after the separator is returned, which is an empty array when the zero is the
        // last byte.
        byte[] out = new byte[padded.length - pos];
        System.arraycopy(padded, pos, out, 0, padded.length - pos);
        return out;
    }
}

/*
 * Runs SpongyCastle's SEEDEngine under CBCBlockCipher one 16-byte block at a time; encrypt and
 * decrypt share run and differ only in the direction flag. No padding is added or removed, so the
 * output is always as long as the input.
 */
package com.dalleria.mvaccine.crypto;

import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * SEED in CBC mode over whole 16-byte blocks (the callers pad), the cipher of the
 * NPKI key files (seedCBC, pbeWithSHA1AndSEED-CBC).
 */
public final class BlockCipher {

    public byte[] encrypt(byte[] data, byte[] iv, byte[] key) throws CryptoException {
        return run(true, data, iv, key);
    }

    public byte[] decrypt(byte[] data, byte[] iv, byte[] key) throws CryptoException {
        return run(false, data, iv, key);
    }

    private byte[] run(boolean encrypt, byte[] data, byte[] iv, byte[] key) throws CryptoException {
        // Key and IV must each be 16 bytes and data a whole number of blocks; on any breach, or a
        // null, errInvalidInput is thrown before a cipher is built. Empty data passes and gives an
        // empty array.
        if (data == null || key == null || iv == null || key.length != 16 || iv.length != 16 || data.length % 16 != 0) {
            throw new CryptoException(ErrorCodes.errInvalidInput);
        }
        // A new cipher per call keeps the CBC chain from carrying over between calls.
        CBCBlockCipher cbc = new CBCBlockCipher(new SEEDEngine());
        try {
            cbc.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] out = new byte[data.length];
            for (int off = 0; off < data.length; off += 16) {
                cbc.processBlock(data, off, out, off);
            }
            return out;
        } catch (DataLengthException | IllegalArgumentException e) {
            throw new CryptoException(e.getMessage());
        }
    }
}

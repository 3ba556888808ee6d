// Stand-in for the vendor's native ARIA library (libariacbc, loaded by JNI on the phone; no build of
// it can be had). ARIA (RFC 5794) in CBC mode with a 128-bit key, done by SpongyCastle's ARIAEngine.
// Encryption pads the input to whole blocks (PKCS#7); decryption writes every decrypted block and
// leaves the padding in place (the caller trims it off the text).
package kr.or.alvivik.openauth.aria;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.ARIAEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PKCS7Padding;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public class ARIACBC {

    private static final int BLOCK = 16;

    public int getOutputSize(int inputLength) {
        return (inputLength / BLOCK + 1) * BLOCK;
    }

    public int CBC_128ENCRYPT(byte[] key, byte[] iv, byte[] in, int inOff, int inLen, byte[] out, int outOff) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new ARIAEngine()), new PKCS7Padding());
        cipher.init(true, new ParametersWithIV(new KeyParameter(key, 0, 16), iv, 0, 16));
        try {
            int n = cipher.processBytes(in, inOff, inLen, out, outOff);
            return n + cipher.doFinal(out, outOff + n);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int CBC_128DECRYPT(byte[] key, byte[] iv, byte[] in, int inOff, int inLen, byte[] out, int outOff) {
        BufferedBlockCipher cipher = new BufferedBlockCipher(new CBCBlockCipher(new ARIAEngine()));
        cipher.init(false, new ParametersWithIV(new KeyParameter(key, 0, 16), iv, 0, 16));
        try {
            int n = cipher.processBytes(in, inOff, inLen - inLen % BLOCK, out, outOff);
            return n + cipher.doFinal(out, outOff + n);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

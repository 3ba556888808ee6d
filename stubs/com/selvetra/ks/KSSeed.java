// Stand-in for the certificate SDK's SEED cipher (com.selvetra.ks.KSSeed): SEED (KISA, RFC 4269)
// in CBC mode over the spongycastle engine; padding is left for the caller.
package com.selvetra.ks;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public class KSSeed {

    public byte[] CBCDecrypt(byte[] data, byte[] iv, byte[] key) throws KSException {
        return run(false, data, iv, key);
    }

    public byte[] CBCEncrypt(byte[] data, byte[] iv, byte[] key) throws KSException {
        return run(true, data, iv, key);
    }

    static byte[] run(boolean encrypt, byte[] data, byte[] iv, byte[] key) throws KSException {
        if (data == null || data.length % 16 != 0) {
            throw new KSException(-3506);
        }
        try {
            BufferedBlockCipher cipher = new BufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
            cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] out = new byte[data.length];
            int n = cipher.processBytes(data, 0, data.length, out, 0);
            cipher.doFinal(out, n);
            return out;
        } catch (Exception e) {
            throw new KSException(-3506);
        }
    }
}

package com.dalleria.mvaccine.crypto;

public final class FramePacker {

    /**
     * 서명 데이터와 암호화된 데이터, CMP 문자열을 패킹한다.
     * 패킹 규칙: [len][signed][len][encrypted data][0]
     *        또는 [len][signed][len][encrypted data][len][xor_cmp]
     */
    public byte[] packRecord(CryptoRecord cmp, byte[] encrypted_data, String strCMP) throws CryptoException
    {
        byte[] pSigned = cmp.getLast20Bytes();
        return packFields(pSigned, encrypted_data, strCMP);
    }

    public byte[] xorMask(byte[] input)
    {
        // 고정 키와 16바이트 주기로 XOR
        byte[] key = new byte[]{};
        byte[] out = new byte[input.length];
        int keyPos = 0;
        for (int i = 0; i < input.length; i++) {
            if (keyPos >= 16) keyPos = 0;
            out[i] = (byte)(input[i] ^ key[keyPos]);
            keyPos++;
        }
        return out;
    }

    public byte[] packFields(byte[] signed_20bytes, byte[] encrypted_data, String strCMP) throws CryptoException
    {
        byte[] out_data;
        int cmpLen;
        if (strCMP == null)
        {
            out_data = new byte[signed_20bytes.length + 3 + encrypted_data.length];
            cmpLen = 0;
        }
        else
        {
            out_data = new byte[signed_20bytes.length + 3 + encrypted_data.length + strCMP.length()];
            cmpLen = strCMP.length();
        }
        int pos = 0;
        out_data[pos++] = (byte)(signed_20bytes.length & 0xFF);
        System.arraycopy(signed_20bytes, 0, out_data, pos, signed_20bytes.length);
        pos += signed_20bytes.length;
        out_data[pos++] = (byte) encrypted_data.length;
        System.arraycopy(encrypted_data, 0, out_data, pos, encrypted_data.length);
        pos += encrypted_data.length;

        if ( strCMP != null ) {
            byte[] out_cmp = strCMP.getBytes();
            byte[] cmp_xor = xorMask(out_cmp);
            out_data[pos++] = (byte)(cmp_xor.length & 0xFF);
            System.arraycopy(cmp_xor, 0, out_data, pos, cmp_xor.length);
        }
        else
        {
            out_data[pos++] = (byte) cmpLen;
        }

        return out_data;
    }

    /**
     * 서명 데이터와 암호화 결과, CMP 문자열을 패킹한다.
     * @param signed_20bytes CryptoRecord로 해석할 데이터
     * @param result_data 암호화 결과
     * @return 패킹된 데이터
     */
    public byte[] packResult(byte[] signed_20bytes, CryptoResult result_data, String strCMP) throws CryptoException {

        byte[] pSigned  = new CryptoRecord((byte[]) signed_20bytes).getLast20Bytes();
        byte[] pEncData = result_data.getData();
        byte[] out_data = packFields(pSigned, pEncData, strCMP);

        return out_data;
    }

    /**
     * 서명 데이터와 암호화 결과를 CMP 문자열 없이 패킹한다.
     * @param signed_20bytes CryptoRecord로 해석할 데이터
     * @param result_data 암호화 결과
     * @return 패킹된 데이터
     */
    public byte[] packResult(byte[] signed_20bytes, CryptoResult result_data) throws CryptoException {
        return packResult(signed_20bytes, result_data, null);
    }
}

package com.dalleria.mvaccine.crypto;

public final class SeededCipher {

    public static final int MODE_EXTENDED = 0x0f;
    public static final int MODE_BASIC    = 0x04;

    /** Encryption mode. */
    public int mode = MODE_BASIC;
    public byte[] iv;

    private static final int DEFAULT_ROUNDS = 1024;
    private static final int KEY_LENGTH     = 16;
    private static final int IV_LENGTH      = 16;

    public static final int PREFIX_LENGTH  = 0x0c;
    public static final int SUFFIX_LENGTH  = 0x0d;
    public static final int ROUNDS_SHORT   = 0x03;

    /**
     * Constructor
     * @param iv       Initialization vector.
     */
    public SeededCipher(byte[] iv) {
        this.iv = new byte[IV_LENGTH];
        int len = this.iv.length;
        System.arraycopy(iv, 0, this.iv, 0, len);
    }

    public SeededCipher() {
        mode  = MODE_EXTENDED;
    }

    /**
     * Encrypt the plaintext 'pt' using password string 'password'
     *  and salt byte array 'salt'.
     * @param pt       Array of plaintext to encrypt.
     * @param password Password byte string.
     * @param salt     Salt byte array.
     * @return Byte array with encrypted data, block padded.
     * @throws CryptoException on error.
     */
    public byte[] encrypt(byte[] pt,
                          byte[] password,
                          byte[] salt,
                          int rounds)
    throws CryptoException {
        byte[] key;
        byte[] ivTemp;
        BlockCipher bc;
        int padLength;
        byte[] ptPadded;
        int i;

        /* Make the key */
        key = deriveKey(password, salt, rounds, KEY_LENGTH);
        ivTemp = this.iv;

        /* Block padding (ref PKCS#7) */
        padLength = KEY_LENGTH - (pt.length % KEY_LENGTH);
        ptPadded = new byte[pt.length + padLength];
        System.arraycopy(pt, 0, ptPadded, 0, pt.length);
        for (i=0; i<padLength; i++)
            ptPadded[pt.length + i] = (byte) padLength;

        /* Encrypt */
        bc = new BlockCipher();
        return bc.encrypt(ptPadded, ivTemp, key);
    }

    /**
     * Encrypt the plaintext 'pt' using password string 'password'
     *  and salt byte array 'salt'.
     * The key, IV and salt arrays are zeroed afterwards.
     * @param pt       Array of plaintext to encrypt.
     * @param password Password byte string.
     * @param salt     Salt byte array.
     * @return Byte array with encrypted data, block padded.
     * @throws CryptoException on error.
     */
    public byte[] encryptAndWipe(byte[] pt,
                                 byte[] password,
                                 byte[] salt,
                                 int rounds)
    throws CryptoException {
        byte[] key;
        byte[] iv;
        BlockCipher bc;
        byte[] ct;
        int padLength;
        byte[] ptPadded;
        int i;

        /* Make the key */
        key = prepareKey(password, salt, rounds, KEY_LENGTH);
        iv = this.iv;

        /* Block padding (ref PKCS#7) */
        padLength = KEY_LENGTH - (pt.length % KEY_LENGTH);
        ptPadded = new byte[pt.length + padLength];
        System.arraycopy(pt, 0, ptPadded, 0, pt.length);
        for (i=0; i<padLength; i++)
            ptPadded[pt.length + i] = (byte) padLength;

        /* Encrypt */
        bc = new BlockCipher();
        ct = bc.encrypt(ptPadded, iv, key);

        CryptoLog.logBytes(CryptoException.decode(""), iv);
        CryptoLog.logBytes(ByteStringCodec.decode(""), salt);
        CryptoLog.logDebug(CryptoException.decode("") + rounds);

        /* Clearing */
        for (i=0; i<key.length; i++)
            key[i] = 0;
        for (i=0; i<iv.length; i++)
            iv[i] = 0;
        for (i=0; i<salt.length; i++)
            salt[i] = 0;
        CryptoLog.logBytes(ByteStringCodec.decode(""), key);
        CryptoLog.logBytes(CryptoException.decode(""), iv);
        CryptoLog.logBytes(ByteStringCodec.decode(""), salt);
        CryptoLog.logDebug(CryptoException.decode("") + 0);

        return ct;
    }

    /**
     * Encrypt the plaintext 'pt' using password string 'password'
     *  and salt byte array 'salt'.
     * Encrypt with the default {@link #DEFAULT_ROUNDS} rounds count.
     * @param pt       Array of plaintext to encrypt.
     * @param password Password byte string.
     * @param salt     Salt byte array.
     * @return Byte array with encrypted data, block padded.
     * @throws CryptoException on error.
     */
    public byte[] encryptDefaultPadded(byte[] pt,
                                       byte[] password,
                                       byte[] salt)
    throws CryptoException {
        return encrypt(pt, password, salt, DEFAULT_ROUNDS);
    }

    /**
     * Encrypt the plaintext 'pt' using password string 'password'
     *  and salt byte array 'salt'.
     * Encrypt with the default {@link #DEFAULT_ROUNDS} rounds count.
     * @param pt       Array of plaintext to encrypt.
     * @param password Password byte string.
     * @param salt     Salt byte array.
     * @return Byte array with encrypted data, block padded.
     * @throws CryptoException on error.
     */
    public byte[] encryptAndWipeDefault(byte[] pt,
                                        byte[] password,
                                        byte[] salt)
    throws CryptoException {
        return encryptAndWipe(pt, password, salt, DEFAULT_ROUNDS);
    }

    /**
     * Derive a key with PBKDF2, using HMAC as pseudo random function.
     * @param password Password, pass phrase, seed used to generate the key.
     * @param salt     Salt.
     * @param rounds         Number of iterations.
     * @param keyLength          Length of the key to generate.
     * @return The generated key.
     * @throws CryptoException on error.
     */
    public byte[] deriveKey(byte[] password,
                            byte[] salt,
                            int rounds,
                            int keyLength)
    throws CryptoException {
        byte[] Ti, u;
        byte[] dk = new byte[keyLength];
        byte[] index_INT = new byte[4];
        int index = 1;
        HmacSigner mac;

        Ti = new byte[20];
        while(keyLength>0) {
            index_INT[0] = (byte)(index >>> 24);
            index_INT[1] = (byte)(index >>> 16);
            index_INT[2] = (byte)(index >>> 8);
            index_INT[3] = (byte)index;

            // FIRST ROUND
            mac = new HmacSigner(password);
            mac.update(salt);
            mac.update(index_INT);
            u = mac.doFinal();

            // U2, U3, ...
            System.arraycopy(u, 0, Ti, 0, 20);
            for (int j=2; j<=rounds; j++) {
                mac = new HmacSigner(password);
                mac.update(u);
                System.arraycopy(mac.doFinal(), 0, u, 0, 20);
                for (int k=0; k<20; k++)
                    Ti[k] ^= u[k];
            }
            if (keyLength<20) {
                System.arraycopy(Ti, 0, dk, dk.length-keyLength, keyLength);
                keyLength = 0;
            } else {
                System.arraycopy(Ti, 0, dk, dk.length-keyLength, 20);
                keyLength -= 20;
            }
            index++;
        }
        return dk;
    }

    /**
     * Derive a key by iterated hashing of password and salt,
     * and set the IV according to the mode.
     * @param password Password, pass phrase, seed used to generate the key.
     * @param salt     Salt.
     * @param rounds         Number of iterations.
     * @param keyLength          Length of the key to generate.
     * @return The generated key.
     * @throws CryptoException on error.
     */
    public byte[] prepareKey(byte[] password,
                             byte[] salt,
                             int rounds,
                             int keyLength)
    throws CryptoException {

        CryptoLog.logDebug(CryptoException.decode(""));
        CryptoLog.logBytes(CryptoException.decode(""), salt);
        CryptoLog.logDebug(ByteStringCodec.decode("") + rounds);

        byte[] key;
        Sha1Digest sha1;

        // sanity check on errors
        if ( (keyLength > 20 && mode == MODE_BASIC) ||
             (keyLength > 20 && mode == MODE_EXTENDED))
            throw new CryptoException(CryptoException.decode(""));
        if ((mode != MODE_BASIC) && (mode != MODE_EXTENDED))
            throw new CryptoException(ByteStringCodec.decode(""));

        // Hash generation
        sha1 = new Sha1Digest();

        byte[] tmp = new byte[password.length + salt.length];
        System.arraycopy(password, 0, tmp, 0, password.length);
        System.arraycopy(salt, 0, tmp, password.length, salt.length);
        key = sha1.digest(tmp);

        for (int i=1; i<rounds; i++)
            key = sha1.digest(key);

        // Truncate the hash to the key length
        byte[] dk = new byte[keyLength];
        System.arraycopy(key, 0, dk, 0, keyLength);

        // IV manipulation
        if (mode == MODE_BASIC) {
            // IV is a fixed constant
            this.iv = new byte[IV_LENGTH];
            System.arraycopy(CryptoException.decode("").getBytes(), 0, this.iv, 0, this.iv.length);
        } else if (mode == MODE_EXTENDED) {
            // IV is derived by feeding remaining bits of the hash through
            // the same hash function 1 more time
            byte[] IV0 = new byte[4];
            System.arraycopy(key, IV_LENGTH, IV0, 0, 4);
            IV0 = sha1.digest(IV0);
            this.iv = new byte[IV_LENGTH];
            System.arraycopy(IV0, 0, this.iv, 0, this.iv.length);
        } else {
            throw new CryptoException(ByteStringCodec.decode(""));
        }

        CryptoLog.logDebug(CryptoException.decode(""));

        return dk;
    }

    /**
     * Decript the ciphertext byte array 'ct' using password string 'password'
     * and salt byte array 'salt'.
     * @param ct       Encrypted data to decrypt.
     * @param password Password byte string.
     * @param salt     Salt byte array.
     * @return Byte array with the decrypted data.
     * @throws CryptoException on error.
     */
    public byte[] decrypt(byte[] ct,
                          byte[] password,
                          byte[] salt,
                          int rounds)
    throws CryptoException {
        byte[] key = prepareKey(password, salt, rounds, KEY_LENGTH);
        byte[] iv = this.iv;
        BlockCipher bc;
        byte[] tmp;
        int padLength;
        byte[] messageMap;
        int i;

        /* Decrypt */
        bc = new BlockCipher();
        messageMap = bc.decrypt(ct, iv, key);

        /* Block un-padding (ref PKCS#7) */
        padLength = messageMap[messageMap.length-1] & 0xff;
        if (messageMap[0] != (byte)0x30)
            return null;

        for (i=0; i<padLength; i++) {
            if (messageMap[messageMap.length-1-i] != (byte) padLength)
                return null;
        }
        tmp = new byte[messageMap.length - padLength];
        System.arraycopy(messageMap, 0, tmp, 0, tmp.length);
        messageMap = tmp;

        return messageMap;
    }

    /**
     * Decript the ciphertext byte array 'ct' using password string 'password'
     * and salt byte array 'salt'.
     * @param ct       Encrypted data to decrypt.
     * @param password Password byte string.
     * @param salt     Salt byte array.
     * @param rounds
     * @return Byte array with the decrypted data.
     * @throws CryptoException on error.
     */
    public byte[] decryptChecked(byte[] ct,
                                 byte[] password,
                                 byte[] salt,
                                 int rounds)
    throws CryptoException {

        CryptoLog.logBytes(ByteStringCodec.decode(""), ct);
        CryptoLog.logBytes(ByteStringCodec.decode(""), salt);
        CryptoLog.logDebug(CryptoException.decode("") + rounds);

        byte[] key = deriveKey(password, salt, rounds, KEY_LENGTH);
        byte[] iv = this.iv;
        BlockCipher bc;
        byte[] tmp;
        int padLength;
        byte[] messageMap;
        int i;

        /* Decrypt */
        bc = new BlockCipher();
        messageMap = bc.decrypt(ct, iv, key);

        /* Block un-padding (ref PKCS#7) */
        padLength = messageMap[messageMap.length-1] & 0xff;
        if (messageMap[0] != (byte)0x30) {
            CryptoLog.logDebugWithTag(ByteStringCodec.decode(""), CryptoException.decode(""));
            return null;
        }

        for (i=0; i<padLength; i++) {
            if (messageMap[messageMap.length-1-i] != (byte) padLength) {
                CryptoLog.logDebugWithTag(ByteStringCodec.decode(""), CryptoException.decode(""));
                return null;
            }
        }
        tmp = new byte[messageMap.length - padLength];
        System.arraycopy(messageMap, 0, tmp, 0, tmp.length);
        messageMap = tmp;

        return messageMap;
    }

    /**
     * Set the mode.
     * @param newMode New mode.
     */
    public void setMode(int newMode) {
        mode = newMode;
    }

    /**
     * Get the mode.
     * @return     mode
     */
    public int getMode() {
        return mode;
    }

}

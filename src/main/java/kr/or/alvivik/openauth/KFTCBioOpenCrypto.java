/*
 * Provides static cryptographic helpers: SHA-1 and SHA-256 digests, AES-CBC with a given or
 * device-derived key, RSA-OAEP encryption and decryption, ARIA-CBC through ARIACBC, RSA signing
 * over a hex SHA-256 digest, random tokens and nonces, and a short digit code derived from a
 * device ID and transaction ID. The device-derived AES methods hex-decode the ID from
 * KFTCBioOpenDeviceInfo. They use its first 16 bytes as the IV and the next 16 as the key, so
 * encryption and decryption agree only while the device ID stays the same. Nothing is kept between
 * calls; apart from the overloads that receive a Cipher or Signature, each method builds its own
 * primitive. Most failures become a KFTCBioOpenExceptionCrypto with a fixed message, and the
 * original exception is not attached.
 */
package kr.or.alvivik.openauth;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kr.or.alvivik.openauth.aria.ARIACBC;

/**
 *
 * User Crypto Data Utility
 *
 */
public class KFTCBioOpenCrypto {

    /**
     * SHA-256 Hash 생성
     * @param i Hash 하고자하는 데이터
     * @return Hash 된 데이터
     * @throws KFTCBioOpenException
     */
    public static byte[] sha256(byte[] i) throws KFTCBioOpenException {
        // The explicit null check makes callers get a KFTCBioOpenException instead of a
        // NullPointerException from the digest.
        if (i == null) {
            throw new KFTCBioOpenException("Input is null");
        }

        try {
            // A SHA-256 digest is always 32 bytes; generateOTP relies on this when it picks byte
            // positions.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(i);
        } catch (NoSuchAlgorithmException nsae) {
            throw new KFTCBioOpenException("SHA-256 Fail : No such Algorithm");
        }
    }

    /**
     * SHA-256 Hash 생성
     * @param i Hash 하고자하는 데이터
     * @return Hash 된 데이터
     * @throws KFTCBioOpenException
     */
    public static byte[] sha256(String i) throws KFTCBioOpenException {
        // Converts with the platform default charset. A null string throws NullPointerException
        // here, before the byte[] overload's null check is reached.
        return sha256(i.getBytes());
    }

    /**
     * SHA-1 Hash 생성
     * @param i Hash 하고자하는 데이터
     * @return Hash 된 데이터
     * @throws KFTCBioOpenException
     */
    public static byte[] sha1(byte[] i) throws KFTCBioOpenException {
        if (i == null) {
            throw new KFTCBioOpenException("Input is null");
        }

        try {
            // "SHA" is the standard JCA alias for SHA-1 and yields a 20-byte digest.
            MessageDigest digest = MessageDigest.getInstance("SHA");
            return digest.digest(i);
        } catch (NoSuchAlgorithmException nsae) {
            throw new KFTCBioOpenException("SHA-1 Fail : No such Algorithm");
        }
    }

    /**
     * SHA-1 Hash 생성
     * @param i Hash 하고자하는 데이터
     * @return Hash 된 데이터
     * @throws KFTCBioOpenException
     */
    public static byte[] sha1(String i) throws KFTCBioOpenException {
        // Uses the default charset conversion, like the SHA-256 string overload; a null string
        // also fails here with NullPointerException.
        return sha1(i.getBytes());
    }

    /**
     * AES 방식 Encryption
     * @param key AES Key
     * @param iv AES IV
     * @param plainText 암호화 하고자 하는 데이터
     * @return Hex String 형태로 암호화 된 데이터
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static String aesEncrypt(byte[] key, byte[] iv, byte[] plainText) throws KFTCBioOpenExceptionCrypto {
        try {
            // The key length selects the AES variant, for example 16 bytes for AES-128. The IV
            // must be 16 bytes, otherwise init throws and the caller sees the generic failure.
            Key keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // PKCS5 padding always adds 1 to 16 bytes before output is hex-encoded. A 20-byte
            // input becomes 32 cipher bytes, then 64 hex characters.
            return KFTCBioOpenUtil.hexEncode(c.doFinal(plainText));
        } catch (IllegalBlockSizeException e) {
            throw new KFTCBioOpenExceptionCrypto("AES Encryption Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenExceptionCrypto("AES Encryption Fail");
        }
    }

    /**
     * AES 방식 Encryption
     * @param context Application Context
     * @param plainText 암호화하고자 하는 데이터
     * @return Hex String 형태로 암호화 된 데이터
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static String aesEncrypt(Context context, byte[] plainText) throws KFTCBioOpenExceptionCrypto {
        byte[] uniqueDeviceId = null;
        try {
            // The decoded device ID must contain at least 32 bytes. A shorter one makes the
            // arraycopy calls below throw IndexOutOfBoundsException, which this method does not
            // catch.
            uniqueDeviceId = KFTCBioOpenUtil.hexDecode(KFTCBioOpenDeviceInfo.getDeviceId(context));
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenExceptionCrypto("Get Unique Device ID Fail");
        }

        if (uniqueDeviceId == null) {
            throw new KFTCBioOpenExceptionCrypto("Get Unique Device ID Fail");
        }

        byte[] key = new byte[16];
        byte[] iv = new byte[16];

        // Bytes 0 to 15 become the IV and bytes 16 to 31 the key; any further bytes are ignored.
        // aesDecrypt(Context, ...) uses the same split, so the two round-trip.
        System.arraycopy(uniqueDeviceId,0,iv,0,16);
        System.arraycopy(uniqueDeviceId,16,key,0,16);

        // Returns a hex string, while the matching aesDecrypt takes raw bytes. Callers must
        // hexDecode the text before decrypting it.
        return aesEncrypt(key,iv,plainText);
    }

    /**
     * AES 방식 Decryption
     * @param context Application Context
     * @param plainText  복호화하고자 하는 데이터
     * @return 복호화 된 데이터
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static byte[] aesDecrypt(Context context, byte[] plainText) throws KFTCBioOpenExceptionCrypto {
        // The plainText argument holds ciphertext bytes, not hex text. The key and IV are derived
        // exactly as in aesEncrypt(Context, ...).
        byte[] uniqueDeviceId = null;
        try {
            uniqueDeviceId = KFTCBioOpenUtil.hexDecode(KFTCBioOpenDeviceInfo.getDeviceId(context));
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenExceptionCrypto("Get Unique Device ID Fail");
        }

        if (uniqueDeviceId == null) {
            throw new KFTCBioOpenExceptionCrypto("Get Unique Device ID Fail");
        }

        byte[] key = new byte[16];
        byte[] iv = new byte[16];

        System.arraycopy(uniqueDeviceId,0,iv,0,16);
        System.arraycopy(uniqueDeviceId,16,key,0,16);

        return aesDecrypt(key,iv,plainText);
    }

    /**
     * AES 방식 Decryption
     * @param key AES Key
     * @param iv AES IV
     * @param plainText 복호화 하고자 하는 데이터
     * @return 복호화 된 데이터
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static byte[] aesDecrypt(byte[] key, byte[] iv, byte[] plainText) throws KFTCBioOpenExceptionCrypto {
        try {

            Key keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // doFinal strips the PKCS5 padding. Input whose length is not a multiple of 16 raises
            // IllegalBlockSizeException. A wrong key or IV typically surfaces as a padding error,
            // which the generic catch wraps.
            return c.doFinal(plainText);
        } catch (IllegalBlockSizeException e) {
            throw new KFTCBioOpenExceptionCrypto("AES Decryption Fail");
        } catch (Exception e) {
            e.printStackTrace();
            throw new KFTCBioOpenExceptionCrypto("AES Decryption Fail");
        }
    }

    /**
     * RSA 방식 Decryption
     * @param privateKey RSA Private Key Byte Array
     * @param encMsg 복호화하고자 하는 데이터 Byte Array
     * @return 복호화 된 데이터 Byte Array
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static byte[] rsaDecrypt(byte[] privateKey, byte[] encMsg) throws KFTCBioOpenExceptionCrypto {
        try {

            KFTCBioOpenDebug.printHex("rsaDecrypt encMsg", encMsg);

            // The private key bytes must be PKCS#8 DER encoded, otherwise generatePrivate throws
            // and the call is reported as a decryption failure.
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKey);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey pvKey = keyFactory.generatePrivate(privateKeySpec);

            // The input must be a single RSA block no longer than the modulus. rsaEncrypt also
            // uses OAEP padding, and JCA transformation names ignore case, so its output decrypts
            // here with the matching private key.
            Cipher cipher = Cipher.getInstance("RSA/None/OAEPpadding");
            KFTCBioOpenDebug.print("RSA Cipher : " + cipher.getProvider());
            cipher.init(Cipher.DECRYPT_MODE, pvKey);
            byte[] ret = cipher.doFinal(encMsg);
            return ret;
        } catch (NoSuchAlgorithmException e) {
            throw new KFTCBioOpenExceptionCrypto("RSA Decryption Fail");
        } catch (Exception e) {
            e.printStackTrace();
            throw new KFTCBioOpenExceptionCrypto("RSA Decryption Fail");
        }
    }

    /**
     * RSA 방식 Decryption Cipher 생성
     * @param privateKey RSA Private Key Byte Array
     * @return Cipher Object
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static Cipher getRsaDecryptCipher(byte[] privateKey) throws KFTCBioOpenExceptionCrypto {
        // Builds the key and initialised cipher once, so rsaDecrypt(Cipher, ...) can decrypt
        // several messages without parsing the key again. JCA doFinal returns the cipher to its
        // initialised state after each call.
        try {

            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKey);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey pvKey = keyFactory.generatePrivate(privateKeySpec);

            Cipher cipher = Cipher.getInstance("RSA/None/OAEPpadding");
            KFTCBioOpenDebug.print("RSA Cipher : " + cipher.getProvider());
            cipher.init(Cipher.DECRYPT_MODE, pvKey);
            return cipher;
        } catch (NoSuchAlgorithmException e) {
            throw new KFTCBioOpenExceptionCrypto("RSA Decryption Fail");
        } catch (Exception e) {
            e.printStackTrace();
            throw new KFTCBioOpenExceptionCrypto("RSA Decryption Fail");
        }
    }

    /**
     * RSA 방식 Decryption
     * @param cipher RSA Decryption에 사용하는 Cipher Object
     * @param encMsg 복호화하고자 하는 데이터 Byte Array
     * @return 복호화 된 데이터 Byte Array
     * @throws KFTCBioOpenExceptionCrypto
     */
    public static byte[] rsaDecrypt(Cipher cipher, byte[] encMsg) throws KFTCBioOpenExceptionCrypto {
        // The cipher must already be initialised for decryption, for example by
        // getRsaDecryptCipher. An uninitialised cipher throws IllegalStateException, which is
        // wrapped here.
        try {
            byte[] ret = cipher.doFinal(encMsg);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            throw new KFTCBioOpenExceptionCrypto("RSA Decryption Fail");
        }
    }

    /**
     * Throws nothing checked, and a null encData raises NullPointerException. The output buffer is
     * allocated at the ciphertext length and returned as allocated; this method does no trimming.
     */
    public static byte[] ariaDec(byte[] keyData, byte[] ivData, byte[] encData) {

        KFTCBioOpenDebug.print("Start Aria Decrypt");

        ARIACBC aria = new ARIACBC();

        byte[] decryptText = new byte[encData.length];

        aria.CBC_128DECRYPT(keyData, ivData, encData, 0, encData.length,
                decryptText, 0);

        // Decrypted bytes go to the debug log, converted with the default charset.
        KFTCBioOpenDebug.print("Aria decryptText : "+ new String(decryptText));

        return decryptText;
    }

    public static byte[] ariaEnc(byte[] keyData, byte[] ivData, byte[] plainData) {

        KFTCBioOpenDebug.print("Start Aria Encrypt");

        ARIACBC aria = new ARIACBC();

        // The buffer is sized by getOutputSize so it can hold whatever the cipher adds to the
        // plaintext length.
        byte[] encryptText = new byte[aria.getOutputSize(plainData.length)];

        aria.CBC_128ENCRYPT(keyData, ivData, plainData, 0, plainData.length,
                encryptText, 0);

        // A hex-encoding failure only affects the log line; the encrypted bytes are still
        // returned.
        try {
            KFTCBioOpenDebug.print("Aria cipherText : "+ KFTCBioOpenUtil.hexEncode(encryptText));
        } catch (KFTCBioOpenException e) {
            e.printStackTrace();
        }

        return encryptText;
    }

    /**
     * The Signature must already be initialised for signing by the caller. What gets signed is the
     * ASCII text of the hex SHA-256 digest of data, 32 bytes giving 64 characters, not the raw
     * digest bytes. The signature is returned in hex.
     */
    public static String setReductionSignData(Signature sig, String data) throws KFTCBioOpenExceptionCrypto {

        String abbrSignData = null;

        try {
            abbrSignData = KFTCBioOpenUtil.hexEncode(KFTCBioOpenCrypto.sha256(data));

            if (abbrSignData == null) {
                throw new KFTCBioOpenExceptionCrypto("abbrSignData is null");
            }

            // A verifier must feed the same 64 hex-text bytes, or verification will not match.
            sig.update(abbrSignData.getBytes());
            byte[] encData = sig.sign();
            return  KFTCBioOpenUtil.hexEncode(encData);
        } catch (KFTCBioOpenException e) {
            e.printStackTrace();
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        } catch (SignatureException e) {
            e.printStackTrace();
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        }
    }

    /**
     * Takes the private key as a hex PKCS#8 string and signs with RSA-PSS over SHA-256. The input
     * is again the hex text of the SHA-256 digest of data, as in the Signature overload.
     */
    public static String setReductionSignData(String privKey, String data) throws KFTCBioOpenExceptionCrypto {
        try {
            String abbrSignData = KFTCBioOpenUtil.hexEncode(KFTCBioOpenCrypto.sha256(data));

            if (abbrSignData == null) {
                throw new KFTCBioOpenExceptionCrypto("abbrSignData is null");
            }

            KFTCBioOpenDebug.print("signText hash : " + abbrSignData);

            byte[] privateKeyBytes = KFTCBioOpenUtil.hexDecode(privKey);
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKeyBytes);

            KeyFactory kf = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = kf.generatePrivate(spec);

            Signature rsaPSS = Signature.getInstance("SHA256withRSA/PSS");
            rsaPSS.initSign(privateKey);
            rsaPSS.update(abbrSignData.getBytes());

            byte[] encData = rsaPSS.sign();
            return KFTCBioOpenUtil.hexEncode(encData);
        } catch (NoSuchAlgorithmException e) {
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        } catch (InvalidKeySpecException e) {
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        } catch (InvalidKeyException e) {
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        } catch (SignatureException e) {
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        }
    }

    /**
     * 8 random bytes encode with Base64 NO_WRAP to 12 characters ending in one "=", with no line
     * break.
     */
    public static String generateRegToken() {
        byte[] regTokenBA = new byte[8];
        SecureRandom srand = new SecureRandom();
        // On SecureRandom, setSeed supplements rather than replaces the existing seed material, so
        // the time value only adds to the randomness.
        srand.setSeed(System.currentTimeMillis() + srand.nextLong());
        srand.nextBytes(regTokenBA);

        return Base64.encodeToString(regTokenBA, Base64.NO_WRAP);
    }

    /**
     * 512 random bytes are generated, but only the first 8 hex characters, the first 4 bytes, are
     * returned. It returns null if hex encoding fails.
     */
    public static String generateNonceC() {
        byte[] nonceCBA = new byte[512];
        SecureRandom srand = new SecureRandom();
        srand.setSeed(System.currentTimeMillis() + srand.nextLong());
        srand.nextBytes(nonceCBA);

        try {
            return KFTCBioOpenUtil.hexEncode(nonceCBA).substring(0, 8);
        } catch (KFTCBioOpenException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A zero length returns an empty array; a negative length throws NegativeArraySizeException.
     */
    public static byte[] generateRandomByte(int length) {
        byte[] tempByte = new byte[length];
        SecureRandom srand = new SecureRandom();
        srand.setSeed(System.currentTimeMillis() + srand.nextLong());
        srand.nextBytes(tempByte);
        return tempByte;
    }

    /**
     * The public key must be X.509 SubjectPublicKeyInfo DER. The data must fit one OAEP block for
     * the key size, and every failure reports the same message.
     */
    public static byte[] rsaEncrypt(byte[] pubKey, byte[] data) throws KFTCBioOpenExceptionCrypto {
        try {
            X509EncodedKeySpec spec2048 = new X509EncodedKeySpec(pubKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey publicKey = kf.generatePublic(spec2048);
            Cipher encrypt = Cipher
                    .getInstance("RSA/None/OAEPPadding");
            encrypt.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] cipherText = encrypt.doFinal(data);

            return cipherText;


        } catch (NoSuchAlgorithmException e) {
            throw new KFTCBioOpenExceptionCrypto("RSA Encryption Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenExceptionCrypto("RSA Encryption Fail");
        }
    }

    // SHA-256 of deviceId + trId, picks fixed byte positions and maps each to a decimal digit
    public static String generateOTP(String deviceId, String trId, int length) throws KFTCBioOpenException {
        int startIndex = 0;

        // These are the digest byte positions read in order, so the code has at most 8 characters.
        // Each position is below 32, the SHA-256 length.
        int[] moveBit = {0,1,2,3,5,8,13,21};

        // The length must be 1 to 8 to match the size of moveBit; null IDs are rejected here as
        // well.
        if (deviceId == null || trId == null || length <= 0 || length > moveBit.length) {
            throw new KFTCBioOpenException("Generate OTP Fail : invalid input");
        }

        byte[] deviceIdByte = null;
        byte[] trIdByte = null;

        try {
            // Both IDs are encoded as EUC_KR, so the same strings always hash to the same bytes
            // regardless of the platform default charset.
            deviceIdByte = deviceId.getBytes("EUC_KR");
            trIdByte = trId.getBytes("EUC_KR");
        } catch (UnsupportedEncodingException e) {
            throw new KFTCBioOpenException("Generate OTP Fail : invalid input");
        }

        // The hash input is the device ID bytes immediately followed by the transaction ID bytes,
        // with no separator.
        byte[] originData = new byte[deviceIdByte.length + trIdByte.length];

        System.arraycopy(deviceIdByte,startIndex,originData,startIndex,deviceIdByte.length);
        System.arraycopy(trIdByte,startIndex,originData,startIndex+deviceIdByte.length,trIdByte.length);

        startIndex = trIdByte.length;

        byte[] encData = sha256(originData);

        byte[] encDataResize = null;

        // Since length is at most 8 and the digest is 32 bytes, the buffer holds exactly length
        // picked bytes.
        if (length < encData.length) {
            encDataResize = new byte[length];
        } else {
            encDataResize = new byte[encData.length];
        }

        for (int i = 0; i < encDataResize.length; i++) {
            encDataResize[i] = encData[moveBit[i]];
        }

        String strOtp = "";

        for (int i = 0; i < encDataResize.length; i++) {
            // Adding 256 and taking mod 256 maps a signed byte to 0 to 255, then mod 10 gives one
            // digit. Byte -7 becomes 249 then 9, and 0x2A becomes 42 then 2. For 0 to 9,
            // toHexString equals the decimal digit.
            int u = (encDataResize[i] + 256) % 256 % 10;
            strOtp = strOtp + Integer.toHexString(u);
        }

        return strOtp;
    }
}

/*
 * Static helpers that encrypt and decrypt strings with AES in CBC or GCM mode and exchange the
 * ciphertext as unwrapped Base64. Both methods turn the key string into raw key bytes with the
 * default file encoding. They pick the transformation and one of the class's shared IV specs from
 * the mode, then run a single doFinal. AES_Decode reverses AES_Encode only for the same key
 * string, mode and encoding. The key's encoded byte count sets the AES variant: 16, 24 or 32 bytes
 * give AES-128, AES-192 or AES-256.
 */
package kr.co.sellefen.wiseportalweb.cipher;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Cipher {

    /**
     * Charset name taken from the file.encoding property and used for the key, the plaintext and
     * the decrypted text. Both sides must share this encoding, or the key bytes and text bytes
     * differ.
     */
    private static final String encoding = System.getProperties().getProperty("file.encoding");

    /**
     * 16 bytes, the AES block size that CBC requires for its IV.
     */
    public static byte[] cbc_ivBytes = new byte[] {
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0 };
    
    private static final AlgorithmParameterSpec cbc_ivSpec = new IvParameterSpec(cbc_ivBytes);
    
    
    /**
     * 12 bytes, the IV length that GCM uses without extra derivation.
     */
    public static byte[] gcm_ivBytes = new byte[]{
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
            (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, };
            
    /**
     * 128 is the tag length in bits, so each GCM ciphertext is 16 bytes longer than its plaintext.
     */
    private static final GCMParameterSpec gcm_ivSpec = new GCMParameterSpec(128, gcm_ivBytes);    



    public static String AES_Decode(String str, String key, AESCryptoModule.AESMODE aesMode) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] byteEncryptedText = Base64.decode(str, Base64.NO_WRAP);
        // SecretKeySpec takes any length; Cipher.init throws InvalidKeyException unless the key is
        // 16, 24 or 32 bytes.
        SecretKeySpec newKey = new SecretKeySpec(key.getBytes(encoding), "AES");
        
        Cipher c;
        AlgorithmParameterSpec ivSpec;
        
        // Any mode other than AES256_CBC falls through to GCM.
        switch (aesMode) {
            case AES256_CBC:
                System.out.println("AES_Decode AESMODE_CBC") ;
                c = Cipher.getInstance("AES/CBC/PKCS5Padding"); 
                ivSpec = cbc_ivSpec;
                break;
            case AES256_GCM:
                System.out.println("AESMODE_GCM") ;
                c = Cipher.getInstance("AES/GCM/NoPadding"); 
                ivSpec = gcm_ivSpec;
                break;
            default:
                System.out.println("Default AESMODE_GCM") ;
                c = Cipher.getInstance("AES/GCM/NoPadding");
                ivSpec = gcm_ivSpec;
                break;
        }
        
        c.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
        // In GCM, doFinal checks the tag and throws AEADBadTagException, a BadPaddingException,
        // when the key or ciphertext does not match. In CBC, a wrong key usually shows up as a
        // BadPaddingException from the padding check.
        byte[] byteStr = c.doFinal(byteEncryptedText);
        return new String(byteStr, encoding);
    }

    /**
     * Example: a 5-byte plaintext becomes 16 bytes in CBC, padded to one block, or 21 bytes in
     * GCM, 5 plus the 16-byte tag. The Base64 outputs are then 24 and 28 characters long.
     */
    public static String AES_Encode(String str, String key, AESCryptoModule.AESMODE aesMode) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] byteStr = str.getBytes(encoding);
        SecretKeySpec newKey = new SecretKeySpec(key.getBytes(encoding), "AES");
        
        Cipher c;
        AlgorithmParameterSpec ivSpec;
        
        switch (aesMode) {
            case AES256_CBC:
                System.out.println("AESMODE_CBC") ;
                c = Cipher.getInstance("AES/CBC/PKCS5Padding"); 
                ivSpec = cbc_ivSpec;
                break;
            case AES256_GCM:
                System.out.println("AESMODE_GCM") ;
                c = Cipher.getInstance("AES/GCM/NoPadding"); 
                ivSpec = gcm_ivSpec;
                break;
            default:
                System.out.println("Default AESMODE_GCM") ;
                c = Cipher.getInstance("AES/GCM/NoPadding");
                ivSpec = gcm_ivSpec;
                break;
        }
        
        c.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
        
        return Base64.encodeToString(c.doFinal(byteStr), Base64.NO_WRAP);
    }
	
}

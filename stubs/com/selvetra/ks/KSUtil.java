// Stand-in for the certificate SDK's file and password helpers (com.selvetra.ks.KSUtil), which no
// registry serves.
package com.selvetra.ks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KSUtil {

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    /** Writes data to the file, appending or replacing. */
    public static void saveFileAppend(String path, byte[] data, boolean append) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path, append)) {
            out.write(data);
        }
    }

    /** Wipes a secret. */
    public static void removeBytes(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    /** The certificate file of a certificate folder; a file path is returned as it is. */
    public static String makeCertFilePath(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".der") || lower.endsWith(".cer") || lower.endsWith(".cert")) {
            return path;
        }
        return (path.endsWith("/") ? path : path + "/") + "signCert.der";
    }

    /** The private-key file of a certificate folder; a key file path is returned as it is. */
    public static String makeKeyFilePath(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".key") || lower.endsWith(".priv")) {
            return path;
        }
        if (lower.endsWith(".der")) {
            return new File(path).getParent() + "/signPri.key";
        }
        return (path.endsWith("/") ? path : path + "/") + "signPri.key";
    }

    /**
     * The password the secure keypad handed over encrypted: enToken is the password under
     * AES (ECB, PKCS#5 padding) with the 16-byte session key enKey.
     */
    public static byte[] getPasswdFromTranskeyEncData(byte[] enToken, byte[] enKey) throws KSException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(enKey, "AES"));
            return cipher.doFinal(enToken);
        } catch (Exception e) {
            throw new KSException(-3501);
        }
    }

    /**
     * The password rule for certificate keys: at least 10 characters with a letter, a digit and a
     * special character.
     */
    public static boolean isValidPassword(byte[] password) throws KSException {
        if (password == null) {
            throw new KSException(-1600);
        }
        if (password.length < 10) {
            return false;
        }
        boolean letter = false, digit = false, special = false;
        for (byte b : password) {
            char c = (char) (b & 0xff);
            if (Character.isLetter(c)) {
                letter = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else if (c > ' ' && c < 127) {
                special = true;
            }
        }
        return letter && digit && special;
    }
}

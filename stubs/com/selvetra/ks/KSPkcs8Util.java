// Stand-in for the certificate SDK's PKCS#8 key-store helper (com.selvetra.ks.KSPkcs8Util).
// Key files are EncryptedPrivateKeyInfo under seedCBCWithSHA1 (OID 1.2.410.200004.1.15: a
// PBKDF1-SHA1 key, SEED-CBC, PKCS#5 padding), the format certificate folders hold; the identity
// check follows the VID rule (virtualID = H(H(DER SEQUENCE { idn, randomNum }))).
package com.selvetra.ks;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1Set;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERPrintableString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.pkcs.PBEParameter;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

public class KSPkcs8Util {

    public static final String SEED_CBC_WITH_SHA1 = "1.2.410.200004.1.15";
    static final String RANDOM_NUM = "1.2.410.200004.10.1.1.3";
    static final String IDENTIFY_DATA = "1.2.410.200004.10.1.1";

    static final int ERR_READ_KEY = -3001;
    static final int ERR_PASSWORD = -3002;
    static final int ERR_WRITE_KEY = -3003;
    static final int ERR_NO_RANDOM = -3503;
    static final int ERR_NO_VID = -3504;
    static final int ERR_VID_MISMATCH = -3505;

    public boolean checkPassword(String keyPath, String password) {
        return checkPasswordBytes(keyPath, password.getBytes());
    }

    public boolean checkPasswordBytes(String keyPath, byte[] password) {
        return decrypt(keyPath, password) != null;
    }

    public int changePassword(String keyPath, String oldPassword, String newPassword) {
        return changePasswordBytes(keyPath, oldPassword.getBytes(), newPassword.getBytes());
    }

    /** Re-encrypts the key file under the new password: 0, or an error code. */
    public int changePasswordBytes(String keyPath, byte[] oldPassword, byte[] newPassword) {
        if (!new File(keyPath).exists()) {
            return ERR_READ_KEY;
        }
        PrivateKeyInfo info = decrypt(keyPath, oldPassword);
        if (info == null) {
            return ERR_PASSWORD;
        }
        try {
            KSUtil.saveFileAppend(keyPath, encrypt(info.getEncoded(), newPassword), false);
            return 0;
        } catch (Exception e) {
            return ERR_WRITE_KEY;
        }
    }

    public byte[] getRandom(String keyPath, String password) {
        return getRandomBytes(keyPath, password.getBytes());
    }

    /** The randomNum attribute of the private key (used for the identity check), or null. */
    public byte[] getRandomBytes(String keyPath, byte[] password) {
        PrivateKeyInfo info = password == null ? null : decrypt(keyPath, password);
        if (info == null || info.getAttributes() == null) {
            return null;
        }
        Enumeration<?> attributes = info.getAttributes().getObjects();
        while (attributes.hasMoreElements()) {
            ASN1Sequence attribute = ASN1Sequence.getInstance(attributes.nextElement());
            if (RANDOM_NUM.equals(ASN1ObjectIdentifier.getInstance(attribute.getObjectAt(0)).getId())) {
                ASN1Encodable value = ASN1Set.getInstance(attribute.getObjectAt(1)).getObjectAt(0);
                return DERBitString.getInstance(value).getBytes();
            }
        }
        return null;
    }

    public int verifyUser(String certPath, String keyPath, String idn, String password) {
        return verifyUserBytes(certPath, keyPath, idn.getBytes(), password.getBytes());
    }

    /** Checks the identity number against the certificate's VID: 0 when it matches, else an error code. */
    public int verifyUserBytes(String certPath, String keyPath, byte[] idn, byte[] password) {
        if (!checkPasswordBytes(keyPath, password)) {
            return ERR_PASSWORD;
        }
        byte[] random = getRandomBytes(keyPath, password);
        if (random == null) {
            return ERR_NO_RANDOM;
        }
        try {
            byte[] vid = null;
            String hashAlg = "SHA-256";
            java.security.cert.X509Certificate cert = new KSX509Util(KSUtil.readFile(certPath)).x509;
            byte[] san = cert.getExtensionValue("2.5.29.17");
            if (san != null) {
                ASN1Sequence names = ASN1Sequence.getInstance(ASN1OctetString.getInstance(san).getOctets());
                for (ASN1Encodable name : names.toArray()) {
                    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(name);
                    if (tagged.getTagNo() != 0) {
                        continue;
                    }
                    ASN1Sequence other = ASN1Sequence.getInstance(tagged, false);
                    if (!IDENTIFY_DATA.equals(ASN1ObjectIdentifier.getInstance(other.getObjectAt(0)).getId())) {
                        continue;
                    }
                    ASN1Sequence identify = ASN1Sequence.getInstance(
                            ASN1TaggedObject.getInstance(other.getObjectAt(1)).getObject());
                    ASN1Sequence userInfo = ASN1Sequence.getInstance(identify.getObjectAt(1));
                    ASN1Sequence vidSeq = ASN1Sequence.getInstance(userInfo.getObjectAt(0));
                    for (ASN1Encodable part : vidSeq.toArray()) {
                        if (part instanceof ASN1OctetString) {
                            vid = ((ASN1OctetString) part).getOctets();
                        } else if (part instanceof ASN1Sequence) {
                            String oid = AlgorithmIdentifier.getInstance(part).getAlgorithm().getId();
                            hashAlg = "1.3.14.3.2.26".equals(oid) ? "SHA-1" : "SHA-256";
                        }
                    }
                }
            }
            if (vid == null) {
                return ERR_NO_VID;
            }
            ASN1EncodableVector content = new ASN1EncodableVector();
            content.add(new DERPrintableString(new String(idn)));
            content.add(new DERBitString(random));
            MessageDigest digest = MessageDigest.getInstance(hashAlg);
            byte[] once = digest.digest(new DERSequence(content).getEncoded());
            byte[] twice = digest.digest(once);
            return MessageDigest.isEqual(twice, vid) ? 0 : ERR_VID_MISMATCH;
        } catch (Exception e) {
            return ERR_NO_VID;
        }
    }

    /** The decrypted PrivateKeyInfo, or null when the file can't be read or the password is wrong. */
    public static PrivateKeyInfo decrypt(String keyPath, byte[] password) {
        try {
            EncryptedPrivateKeyInfo epki = EncryptedPrivateKeyInfo.getInstance(
                    ASN1Primitive.fromByteArray(KSUtil.readFile(keyPath)));
            AlgorithmIdentifier alg = epki.getEncryptionAlgorithm();
            if (!SEED_CBC_WITH_SHA1.equals(alg.getAlgorithm().getId())) {
                return null;
            }
            PBEParameter pbe = PBEParameter.getInstance(alg.getParameters());
            byte[][] keyIv = deriveKeyIv(password, pbe.getSalt(), pbe.getIterationCount().intValue());
            byte[] padded = KSSeed.run(false, epki.getEncryptedData(), keyIv[1], keyIv[0]);
            int pad = padded[padded.length - 1] & 0xff;
            if (pad < 1 || pad > 16) {
                return null;
            }
            for (int i = padded.length - pad; i < padded.length; i++) {
                if ((padded[i] & 0xff) != pad) {
                    return null;
                }
            }
            return PrivateKeyInfo.getInstance(
                    ASN1Primitive.fromByteArray(Arrays.copyOf(padded, padded.length - pad)));
        } catch (IOException | KSException | RuntimeException e) {
            return null;
        }
    }

    /** Encrypts a PrivateKeyInfo into an EncryptedPrivateKeyInfo (fresh salt, 2048 iterations). */
    public static byte[] encrypt(byte[] privateKeyInfo, byte[] password) throws IOException, KSException {
        byte[] salt = new byte[8];
        new SecureRandom().nextBytes(salt);
        int iterations = 2048;
        byte[][] keyIv = deriveKeyIv(password, salt, iterations);
        int pad = 16 - privateKeyInfo.length % 16;
        byte[] padded = Arrays.copyOf(privateKeyInfo, privateKeyInfo.length + pad);
        Arrays.fill(padded, privateKeyInfo.length, padded.length, (byte) pad);
        byte[] encrypted = KSSeed.run(true, padded, keyIv[1], keyIv[0]);
        AlgorithmIdentifier alg = new AlgorithmIdentifier(new ASN1ObjectIdentifier(SEED_CBC_WITH_SHA1),
                new PBEParameter(salt, iterations));
        return new EncryptedPrivateKeyInfo(alg, encrypted).getEncoded();
    }

    /** PBKDF1-SHA1 of the password: the first 16 bytes are the key, SHA-1 of the last 4 gives the IV. */
    private static byte[][] deriveKeyIv(byte[] password, byte[] salt, int iterations) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(password);
            sha1.update(salt);
            byte[] dk = sha1.digest();
            for (int i = 1; i < iterations; i++) {
                dk = sha1.digest(dk);
            }
            byte[] key = Arrays.copyOf(dk, 16);
            byte[] iv = Arrays.copyOf(sha1.digest(Arrays.copyOfRange(dk, 16, 20)), 16);
            return new byte[][]{key, iv};
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Parses a DER X.509 certificate with the platform CertificateFactory and copies its parts into
 * public fields under the names CryptoRecord reads, several of them holding the same value twice.
 * The X509Certificate API does not give the RSA key bytes or the first certificate policy in that
 * form, so the constructor walks the SubjectPublicKeyInfo and the certificatePolicies extension
 * itself with BerCodec. A certificate that fails to parse ends in CryptoException with
 * errInvalidCertificate. The no-argument constructor leaves every plain field null and the policy
 * empty.
 */
package com.dalleria.mvaccine.crypto;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An X.509 certificate taken apart into the pieces CryptoRecord reads: subject and issuer
 * names, validity dates (yyMMddHHmmssZ), serial number, RSA public key and signature.
 */
public class BaseRecord {

    /** The signature algorithm identifier (header.identifier, DER) and the signature value (payload). */
    public static final class Descriptor {
        public Header header = new Header();
        public byte[] payload;
    }

    public static final class Header {
        public byte[] identifier;
    }

    public static final class CertInfo {
        public Name issuer = new Name();
    }

    public static final class Name {
        public byte[] encoded;
    }

    /** RSAPublicKey DER: SEQUENCE { modulus, publicExponent }. */
    public byte[] numberBytes;
    /** Serial number. */
    public BigInteger codeValue;
    /** Subject distinguished name. */
    public String identifier;
    public Descriptor descriptor = new Descriptor();
    /** Subject name. */
    public TlvContainer primaryContainer;
    /** Issuer name. */
    public TlvContainer secondaryContainer;
    /** The to-be-signed part of the certificate. */
    public byte[] extraBytes;
    /** Expiry date (notAfter). */
    public byte[] primaryDate;
    /** Start date (notBefore). */
    public byte[] secondaryDate;
    /** Signature value. */
    public byte[] trailerBytes;
    /** The whole certificate. */
    public byte[] encodedBytes;
    /** Issuer name, DER. */
    public byte[] data;
    /** Certificate version. */
    public int labelValue;
    /** Expiry date (notAfter). */
    public byte[] rawBytes;
    public CertInfo certInfo = new CertInfo();
    /** Signature algorithm name. */
    public String algorithm;
    private String keyAlgorithm;
    /**
     * Stays empty when the certificate has no certificatePolicies extension, so getCField never
     * returns null.
     */
    private String policyOid = "";

    public BaseRecord() {
    }

    public BaseRecord(byte[] encoded) throws CryptoException {
        X509Certificate cert;
        try {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException | RuntimeException e) {
            // RuntimeException is caught too, so input the factory rejects with an unchecked
            // exception still surfaces as the same checked error.
            throw new CryptoException(ErrorCodes.errInvalidCertificate);
        }
        BerCodec codec = new BerCodec();
        encodedBytes = encoded;
        codeValue = cert.getSerialNumber();
        identifier = cert.getSubjectX500Principal().getName();
        labelValue = cert.getVersion();
        algorithm = cert.getSigAlgName();
        keyAlgorithm = cert.getPublicKey().getAlgorithm();
        // The algorithm OID arrives dotted and is re-encoded by oid into a full DER OBJECT
        // IDENTIFIER, tag and length included.
        descriptor.header.identifier = oid(cert.getSigAlgOID());
        descriptor.payload = cert.getSignature();
        trailerBytes = cert.getSignature();
        try {
            extraBytes = cert.getTBSCertificate();
        } catch (CertificateException e) {
            throw new CryptoException(ErrorCodes.errInvalidCertificate);
        }
        data = cert.getIssuerX500Principal().getEncoded();
        // certInfo.issuer.encoded and data point to the same array.
        certInfo.issuer.encoded = data;
        primaryContainer = new TlvContainer(cert.getSubjectX500Principal().getEncoded(), 0);
        secondaryContainer = new TlvContainer(data, 0);
        primaryDate = utcTime(cert.getNotAfter());
        secondaryDate = utcTime(cert.getNotBefore());
        // rawBytes and primaryDate are the same array.
        rawBytes = primaryDate;

        // SubjectPublicKeyInfo: SEQUENCE { AlgorithmIdentifier, BIT STRING RSAPublicKey }
        byte[] spki = cert.getPublicKey().getEncoded();
        // The outer SEQUENCE's bytesRead covers only its header, so offset lands on the
        // AlgorithmIdentifier; that element is then skipped whole (header plus content) to reach
        // the BIT STRING.
        int offset = codec.readSequence(spki, 0).bytesRead;
        BerElement algorithmId = codec.readSequence(spki, offset);
        offset += algorithmId.bytesRead + algorithmId.contentLength;
        numberBytes = codec.readBitString(spki, offset).content;

        // certificatePolicies: SEQUENCE OF SEQUENCE { policyIdentifier, ... }
        byte[] policies = cert.getExtensionValue("2.5.29.32");
        if (policies != null) {
            // getExtensionValue returns the value still wrapped in an OCTET STRING, so it is
            // unwrapped first. The headers of the SEQUENCE OF and of its first PolicyInformation
            // are then stepped over, so pos lands on the first policyIdentifier; later policies
            // are ignored.
            byte[] inner = codec.readOctetString(policies, 0).content;
            int pos = codec.readSequence(inner, 0).bytesRead;
            pos += codec.readSequence(inner, pos).bytesRead;
            policyOid = dotted(codec.readOid(inner, pos).content);
        }
    }

    /** The first certificate policy identifier, dotted; empty when there is none. */
    public String getCField() {
        return policyOid;
    }

    /** The public key algorithm. */
    public String detectType() throws CryptoException {
        return keyAlgorithm;
    }

    public byte[] getKeyBytes() {
        return numberBytes;
    }

    /**
     * toIntArray and getKey both build a fresh IntArrayParser over numberBytes on every call.
     */
    public IntArrayParser toIntArray() throws CryptoException {
        return new IntArrayParser(numberBytes);
    }

    public IntArrayParser getKey() throws CryptoException {
        return new IntArrayParser(numberBytes);
    }

    /** The serial number as a DER INTEGER. */
    public byte[] getStoredG() {
        // toByteArray keeps the two's-complement sign byte, so serial 128 gives content 00 80
        // rather than 80.
        return new BerCodec().encodeWithTag(BerCodec.TAG_INTEGER, codeValue.toByteArray());
    }

    /**
     * Formats in UTC with Locale.US so the 13 ASCII bytes follow the yyMMddHHmmssZ layout whatever
     * the device locale and zone.
     */
    private static byte[] utcTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date).getBytes();
    }

    /**
     * The first two arcs share one byte as 40*first+second (1.2 gives 42, 0x2A). Each later arc is
     * written base-128, high groups first, with bit 7 set on all but its last byte. For 840 the
     * highest set bit is 9, so s starts at 7 and writes (840>>>7)|0x80 = 0x86, then 840&0x7F =
     * 0x48.
     */
    private static byte[] oid(String dotted) {
        String[] parts = dotted.split("\\.");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long v = Long.parseLong(parts[i]);
            // OR-ing in 1 keeps an arc of 0 at shift 0, so it still yields the single byte 0x00.
            int shift = 63 - Long.numberOfLeadingZeros(v | 1);
            for (int s = shift / 7 * 7; s > 0; s -= 7) {
                out.write((int) ((v >>> s) & 0x7F) | 0x80);
            }
            out.write((int) (v & 0x7F));
        }
        return new BerCodec().encodeWithTag(BerCodec.TAG_OID, out.toByteArray());
    }

    /**
     * Reverses oid on content bytes without tag and length: 7-bit groups accumulate until a byte
     * with bit 7 clear ends an arc. The first arc is split back with head capped at 2, so 42 gives
     * "1.2", and 0x86 0x48 gives (6<<7)|72 = 840.
     */
    private static String dotted(byte[] content) {
        StringBuilder sb = new StringBuilder();
        long value = 0;
        boolean first = true;
        for (byte b : content) {
            value = (value << 7) | (b & 0x7F);
            if ((b & 0x80) == 0) {
                if (first) {
                    long head = Math.min(value / 40, 2);
                    sb.append(head).append('.').append(value - head * 40);
                    first = false;
                } else {
                    sb.append('.').append(value);
                }
                value = 0;
            }
        }
        return sb.toString();
    }
}

/*
 * Reads and writes BER tag-length-value elements in byte arrays. Each reader checks the tag byte
 * at an offset and returns a BerElement whose contentLength holds the declared length and whose
 * bytesRead counts the bytes it consumed. For OCTET STRING, IA5String, INTEGER, OID and BIT
 * STRING, bytesRead covers the whole element and the content is copied out. For SEQUENCE, SET and
 * context tags it covers only the tag and length, so the caller steps straight into the children.
 * Lengths are range-checked by readBoundedLength before readLength parses them. The encoders
 * prepend a tag and one of the same three length forms through encodeWithTag.
 */
package com.dalleria.mvaccine.crypto;

public final class BerCodec {
    /**
     * Standard BER tag bytes: 48 (0x30) and 49 (0x31) are SEQUENCE and SET with the constructed
     * bit set, and -96 is 0xA0, context-specific constructed tag 0.
     */
    public static final byte TAG_BOOLEAN = 1;
    public static final byte TAG_INTEGER = 2;
    public static final byte TAG_BIT_STRING = 3;
    public static final byte TAG_OCTET_STRING = 4;
    public static final byte TAG_NULL = 5;
    public static final byte TAG_OID = 6;
    public static final byte TAG_UTF8_STRING = 12;
    public static final byte TAG_PRINTABLE_STRING = 19;
    public static final byte TAG_IA5_STRING = 22;
    public static final byte TAG_UTC_TIME = 23;
    public static final byte TAG_GENERALIZED_TIME = 24;
    public static final byte TAG_SEQUENCE = 48;
    public static final byte TAG_SET = 49;
    public static final byte TAG_CONTEXT_0 = -96;

    // Returns 0 when the ranges match, otherwise the 1-based position of the first difference.
    public int compareRange(byte[] array, int startOffset, byte[] array2, int startOffset2, int length) {
        for (int i = 0; i < length; i++) {
            // Running past either array counts as a difference. For example, array of length 3,
            // startOffset 2, length 2 returns 2, because i = 1 reaches index 3.
            if (i + startOffset >= array.length || i + startOffset2 >= array2.length) {
                return i + 1;
            }
            if (array[i + startOffset] != array2[i + startOffset2]) {
                return i + 1;
            }
        }
        return 0;
    }

    public int compareBytes(byte[] array, byte[] array2) {
        // Unequal lengths return the length difference, which can collide with a 1-based mismatch
        // position, so callers can only rely on zero meaning equal.
        if (array.length != array2.length) {
            return array.length - array2.length;
        }
        int n = 0;
        while (n < array.length) {
            if (array[n] != array2[n]) {
                return n + 1;
            }
            n++;
        }
        return 0;
    }

    /**
     * Example: 04 03 AA BB CC at offset 0 gives one length byte, content starts at 2, and
     * bytesRead = 2 + 3 - 0 = 5.
     */
    public BerElement readOctetString(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_OCTET_STRING) {
            throw new CryptoException(CryptoException.decodeString(""));
        }
        BerElement length = this.readBoundedLength(key, n2);
        n2 += length.bytesRead;
        // Makes sure the declared content fits in the array before the copy, so a short buffer
        // raises CryptoException rather than an index error.
        this.checkRange(key, n2, length.contentLength);
        length.content = new byte[length.contentLength];
        System.arraycopy(key, n2, length.content, 0, length.contentLength);
        length.bytesRead = n2 + length.contentLength - offset;
        return length;
    }

    /**
     * The content is not copied. For 30 82 01 00, readBoundedLength reports 3 length bytes and the
     * tag adds one, giving bytesRead 4 and contentLength 256.
     */
    public BerElement readSequence(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_SEQUENCE) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }
        BerElement element = this.readBoundedLength(key, n2);
        ++element.bytesRead;
        return element;
    }

    // Short form below 0x80; a leading 0x81 means one length byte follows, any other long form is read as two.
    public BerElement readLength(byte[] key, int offset) {
        // Does no bounds checks itself; the readers reach it through readBoundedLength, which
        // does.
        BerElement element = new BerElement();
        int n = offset;
        int n2 = n + 1;
        if (this.toUnsigned(key[n]) < 128) {
            element.contentLength = this.toUnsigned(key[n]);
            n = n2;
        } else {
            n = n2;
            if (this.toUnsigned(key[offset]) == 129) {
                element.contentLength = this.toUnsigned(key[n]);
                ++n;
            } else {
                // Example: 82 01 2C gives 1 * 256 + 44 = 300 with bytesRead 3.
                element.contentLength = this.toUnsigned(key[n]) * 256;
                ++n;
                element.contentLength += this.toUnsigned(key[n]);
                ++n;
            }
        }
        // Counts only the length bytes (1, 2 or 3), not the tag; callers add the tag themselves.
        element.bytesRead = n - offset;
        return element;
    }

    /**
     * The content is returned as raw bytes, not converted to a String.
     */
    public BerElement readIa5String(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_IA5_STRING) {
            throw new CryptoException(CryptoException.decodeString(""));
        }
        BerElement length = this.readBoundedLength(key, n2);
        n2 += length.bytesRead;
        this.checkRange(key, n2, length.contentLength);
        length.content = new byte[length.contentLength];
        System.arraycopy(key, n2, length.content, 0, length.contentLength);
        length.bytesRead = n2 + length.contentLength - offset;
        return length;
    }

    /**
     * Same as readSequence for tag 49: a header only, with bytesRead covering the tag and length
     * bytes.
     */
    public BerElement readSet(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_SET) {
            throw new CryptoException(CryptoException.decodeString(""));
        }
        BerElement element = this.readBoundedLength(key, n2);
        ++element.bytesRead;
        return element;
    }

    /**
     * Besides copying the content, folds it big-endian into intValue.
     */
    public BerElement readInteger(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_INTEGER) {
            throw new CryptoException(CryptoException.decodeString(""));
        }
        BerElement length = this.readBoundedLength(key, n2);
        n2 += length.bytesRead;
        this.checkRange(key, n2, length.contentLength);
        length.content = new byte[length.contentLength];
        System.arraycopy(key, n2, length.content, 0, length.contentLength);
        for (int i = 1; i <= length.contentLength; ++i) {
            // Each byte is masked to 0–255 and shifted by its distance from the last byte. For 02
            // 02 01 2C this gives (1 << 8) + 44 = 300. No sign extension is applied, so a single
            // content byte 0xFF gives 255.
            length.intValue += (key[n2++] & 255) << (length.contentLength - i) * 8;
        }
        length.bytesRead = n2 - offset;
        return length;
    }

    public BerElement readBoolean(byte[] key, int n) throws CryptoException {
        BerElement element = new BerElement();
        int n2 = n;
        int n3 = n2 + 1;
        // The element has a fixed layout, tag 01 then length 01 then one value byte, so all three
        // bytes are checked at once.
        this.checkRange(key, n2, 3);
        if (key[n2] != TAG_BOOLEAN) {
            throw new CryptoException(CryptoException.decodeString(""));
        }
        n2 = n3;
        n3 = n2 + 1;
        if (key[n2] != 1) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }
        n2 = n3;
        n3 = n2 + 1;
        // Any nonzero value byte counts as true. bytesRead always ends at 3.
        if (key[n2] == 0) {
            element.booleanValue = false;
        } else {
            element.booleanValue = true;
        }
        n2 = n3;
        element.bytesRead = n2 - n;
        return element;
    }

    /**
     * The OID content comes back as raw encoded bytes, not in dotted form.
     */
    public BerElement readOid(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_OID) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }
        BerElement length = this.readBoundedLength(key, n2);
        n2 += length.bytesRead;
        this.checkRange(key, n2, length.contentLength);
        length.content = new byte[length.contentLength];
        System.arraycopy(key, n2, length.content, 0, length.contentLength);
        length.bytesRead = n2 + length.contentLength - offset;
        return length;
    }

    public BerElement readContextTag(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        int n3 = key[n] & 255;
        // Only the class bits are tested; the top two bits 10 mark a context-specific tag, whether
        // primitive or constructed.
        if (n3 >>> 6 != 2) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }
        n = n3 >>> 5;
        // n is 4 for a primitive tag (100xxxxx) and 5 for a constructed one (101xxxxx);
        // subtracting 128 or 160 leaves the low five bits. For example, 0xA1 = 161 gives 5, then
        // 161 - 160 = 1.
        n3 = n == 4 ? (n3 -= 128) : (n3 -= 160);
        BerElement length = this.readBoundedLength(key, n2);
        // As with readSequence, bytesRead stops after the header and the content is not copied.
        ++length.bytesRead;
        length.tagNumber = n3;
        return length;
    }

    public BerElement readBitString(byte[] key, int offset) throws CryptoException {
        int n = offset;
        int n2 = n + 1;
        this.checkRange(key, n, 1);
        if (key[n] != TAG_BIT_STRING) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }
        BerElement length = this.readBoundedLength(key, n2);
        n2 += length.bytesRead;
        // A zero length has no room for the leading unused-bits byte, so it is rejected.
        if (length.contentLength < 1) {
            throw new CryptoException(IntArrayParser.decodeString(""));
        }
        this.checkRange(key, n2, length.contentLength);
        // The first content byte is the unused-bits count and is kept apart from content. For 03
        // 04 00 AA BB CC, unusedBits is 0, content is 3 bytes and bytesRead is 6.
        length.unusedBits = key[n2];
        length.contentLength -= 1;
        ++n2;
        length.content = new byte[length.contentLength];
        System.arraycopy(key, n2, length.content, 0, length.contentLength);
        length.bytesRead = n2 + length.contentLength - offset;
        return length;
    }

    /**
     * Length forms: below 128 one byte, 128–255 as 0x81 plus one byte, 256 and up as 0x82 plus two
     * bytes. For example, 300 becomes 82 01 2C in a 304-byte array. Lengths must stay below 65536
     * for two bytes to hold them.
     */
    public byte[] encodeWithTag(byte by, byte[] inputData, int length) {
        byte[] arrby;
        int n = 3;
        if (length >= 128 && length < 256) {
            arrby = new byte[length + 3];
            arrby[0] = by;
            arrby[1] = -127;
            arrby[2] = (byte)(length % 256);
        } else {
            if (length >= 256) {
                arrby = new byte[length + 4];
                arrby[0] = by;
                arrby[1] = -126;
                arrby[2] = (byte)(length / 256);
                arrby[3] = (byte)(length % 256);
                n = 4;
            } else {
                arrby = new byte[length + 2];
                arrby[0] = by;
                arrby[1] = (byte)(length % 256);
                n = 2;
            }
        }
        // n is the header size, so the content lands right after the length bytes.
        System.arraycopy(inputData, 0, arrby, n, length);
        return arrby;
    }

    public byte[] encodeInteger(int n) {
        byte[] arrby = FileUtil.intToBytes(n);
        // Zero returns an empty array with no tag at all. The check is also what keeps the skip
        // loop below from reaching index 4.
        if (n == 0) {
            return new byte[]{};
        }
        // Skip leading zero bytes of the big-endian value, keeping one where the next byte's high bit is set.
        int n2 = 0;
        while (n2 < 4 && arrby[n2] == 0) {
            ++n2;
        }
        // A byte with its high bit set would read as negative, so one zero byte is kept. For
        // example, 200 (00 00 00 C8) becomes 02 02 00 C8, while 1024 becomes 02 02 04 00. A
        // negative input keeps all four bytes.
        if (n2 > 0 && arrby[n2] < 0) {
            --n2;
        }
        byte[] arrby2 = new byte[6 - n2];
        arrby2[0] = TAG_INTEGER;
        arrby2[1] = (byte)(4 - n2);
        System.arraycopy(arrby, n2, arrby2, 2, 4 - n2);
        return arrby2;
    }

    public byte[] encodeConstructedTag(byte[] inputData, byte by) {
        // by is a context tag number; subtracting 96 wraps to 0xA0 + by, so 1 becomes 0xA1.
        return this.encodeWithTag((byte)(by - 96), inputData);
    }

    /**
     * Returns only the length bytes, in content, with their count in contentLength. For example,
     * 200 gives 81 C8 and contentLength 2.
     */
    public BerElement encodeLength(int n) {
        BerElement element = new BerElement();
        if (n >= 128 && n < 256) {
            element.contentLength = 2;
            element.content = new byte[2];
            element.content[0] = -127;
            element.content[1] = (byte)(n % 256);
        } else if (n >= 256) {
            element.contentLength = 3;
            element.content = new byte[3];
            element.content[0] = -126;
            element.content[1] = (byte)(n / 256);
            element.content[2] = (byte)(n % 256);
        } else {
            element.contentLength = 1;
            element.content = new byte[1];
            element.content[0] = (byte)(n % 256);
        }
        return element;
    }

    public byte[] encodeSet(byte[] inputData) {
        return this.encodeWithTag((byte)49, inputData);
    }

    public byte[] encodeWithTag(byte by, byte[] inputData) {
        return this.encodeWithTag(by, inputData, inputData.length);
    }

    public byte[] encodeOctetString(byte[] inputData) {
        return this.encodeWithTag(TAG_OCTET_STRING, inputData);
    }

    public byte[] encodeContextTag(byte[] inputData, byte by) {
        // Adds 0x80 for a primitive context tag, so 2 becomes 0x82.
        return this.encodeWithTag((byte)(by + 128), inputData);
    }

    public byte[] encodeSequence(byte[] inputData) {
        return this.encodeWithTag(TAG_SEQUENCE, inputData);
    }

    public int toUnsigned(byte by) {
        return by & 255;
    }

    private void checkRange(byte[] data, int offset, int length) throws CryptoException {
        // Written as offset > data.length - length so that offset + length cannot overflow. For a
        // 5-byte array and length 3, offset 2 passes and offset 3 fails.
        if (offset < 0 || length < 0 || offset > data.length - length) {
            throw new CryptoException(CryptoException.decodeString(""));
        }
    }

    /**
     * Checks that the first length byte exists, then that all of its length bytes exist (1 for
     * short form, 2 after 0x81, 3 otherwise). The content itself is checked by the callers.
     */
    private BerElement readBoundedLength(byte[] key, int offset) throws CryptoException {
        this.checkRange(key, offset, 1);
        int first = this.toUnsigned(key[offset]);
        this.checkRange(key, offset, first < 128 ? 1 : (first == 129 ? 2 : 3));
        return this.readLength(key, offset);
    }

    public static String decodeBytes(Object value) {
        // Only a cast: a non-String argument throws ClassCastException.
        return (String) value;
    }

    // Undoes the string obfuscation: characters are XORed alternately with two keys, starting from the end.
    public static String decodeString(Object object) {
        String k = (String) object;
        int n = k.length();
        char[] cArray = new char[n];
        while (true) {
            --n;
            if (n < 0) break;
            char c = k.charAt(n);
            cArray[n] = (char)(c ^ 1);
            // For an odd length this stops after index 0. For length 3, indices 2 and 0 use key 1
            // and index 1 uses key 59.
            if (n <= 0) break;
            --n;
            c = k.charAt(n);
            cArray[n] = (char)(c ^ 59);
        }
        return new String(cArray);
    }
}

package com.dalleria.mvaccine.crypto;

/**
 *  Parses a DER sequence of tagged string entries (hash, public key, items
 *  and signature) and stores them in a more-accessible format.
 */
final public class TlvContainer {

    public BerCodec codec = new BerCodec();

    public int version;

    // Text form built from the parsed values
    public byte[] encoded = null;

    // Signature
    public byte[] signature = null;

    // Items
    public byte[][] items = new byte[TlvContainer.MAX_ITEMS][];

    // Public key
    public byte[] publicKey = null;

    // Hash
    public byte[] hash = null;

    public int itemCount = 0;

    public static final int MAX_ITEMS = 10;


    public TlvContainer(byte[] data, int offset) throws CryptoException {
        int start = offset;
        int rootLength = 0;
        int itemsLength = 0;

        BerElement certSeq;

        certSeq = codec.readSequence(data, offset);
        // Sequence length
        rootLength = certSeq.contentLength;
        // Sequence headlen
        offset += certSeq.bytesRead;
        // Entries
        itemsLength = parseAll(data, offset, rootLength);
        offset += itemsLength;

        setVersion(offset - start);

        // Build the encoded text form
        buildEncoded();
    }

    /**
     * Number of bytes parsed from the offset given to the constructor.
     **/
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /** Returns the encoded text form */
    public byte[] getEncoded() {
        return encoded;
    }

    /** Returns the signature */
    public byte[] getSignature() {
        return signature;
    }

    /** Returns the hash value */
    public byte[] getHash() {
        return hash;
    }

    /** Returns the items */
    public byte[][] getItems() {
        return items;
    }

    /**
     * Returns the public key content.
     */
    public byte[] getEncodedKey() {
        return publicKey;
    }

    // ================================================================ //
    //                              Parsing                             //

    public void buildEncoded() throws CryptoException {
        StringBuffer str = new StringBuffer();

        str.append(CryptoException.decodeBytes(""));
        str.append(text(signature));
        str.append(',');
        for (int i = 0; i < itemCount; i++) {
            str.append(ErrorMessages.decodeBytes(""));
            str.append(text(items[i]));
            str.append(',');
        }

        str.append(CryptoException.decodeBytes(""));
        str.append(text(publicKey));
        str.append(',');
        str.append(ErrorMessages.decodeBytes(""));
        str.append(text(hash));
        encoded = str.toString().getBytes();
    }

    // Contents of a parsed value as text; an absent value gives no text
    private static String text(byte[] value) {
        return value == null ? "" : new String(value);
    }

    public int parseAll(byte[] data, int offset, int length) throws CryptoException {
        int len = 0, tack = 0;
        do {
            len = parseEntry(data, offset + tack);
            if (len <= 0) {
                throw new CryptoException(ErrorMessages.decodeBytes(""));
            }
            tack += len;
        } while (tack < length && tack >= 0);
        return tack;
    }

    public int parseEntry(byte[] data, int offset) throws CryptoException {
        int start = offset;
        int len = 0, size = 0;
        BerElement st;

        st = codec.readSet(data, offset);
        // Header length
        size = st.bytesRead;
        len += size;
        offset += size;
        // Data length
        size = st.contentLength;
        len += size;

        //--------------------------------------
        st = codec.readSequence(data, offset);
        // Header length
        size = st.bytesRead;
        offset += size;
        //--------------------------------------

        // Hash
        if (codec.compareRange(Identifiers.HASH_MARKER, 0, data, offset, Identifiers.HASH_MARKER.length) == 0) {
            // Move offset to hash value data
            offset += Identifiers.HASH_MARKER.length;
            hash = readBlock(data, offset);
            // Move offset to next section
            size = 2 + hash.length;
            offset += size;
            return (offset - start);
        }
        // Public key
        else if (codec.compareRange(Identifiers.PUBLIC_KEY_MARKER, 0, data, offset, Identifiers.PUBLIC_KEY_MARKER.length) == 0) {
            // Move offset to public key data
            offset += Identifiers.PUBLIC_KEY_MARKER.length;
            publicKey = readBlock(data, offset);
            // Move offset to next section
            size = 2 + publicKey.length;
            offset += size;
            return (offset - start);
        }
        // Item
        else if (codec.compareRange(Identifiers.ITEM_MARKER, 0, data, offset, Identifiers.ITEM_MARKER.length) == 0) {
            // Move offset to item data
            offset += Identifiers.ITEM_MARKER.length;
            items[itemCount] = readBlock(data, offset);
            // Move offset to next section
            size = 2 + items[itemCount].length;
            offset += size;
            // Check the number of items
            itemCount++;
            if (itemCount >= MAX_ITEMS) {
                throw new CryptoException(CryptoException.decodeBytes(""));
            }
            return (offset - start);
        }
        // Signature
        else if (codec.compareRange(Identifiers.SIGNATURE_MARKER, 0, data, offset, Identifiers.SIGNATURE_MARKER.length) == 0) {
            // Move offset to signature data
            offset += Identifiers.SIGNATURE_MARKER.length;
            signature = readBlock(data, offset);
            // Move offset to next section
            size = 2 + signature.length;
            offset += size;
            return (offset - start);
        }
        return len;
    }

    /**
     * Returns the contents of a string value: a tag byte (19 or 12),
     * a one-byte length and the contents.
     */
    public byte[] readBlock(byte[] data, int offset) throws CryptoException {
        int teck = 0;
        if (offset < 0 || offset + 2 > data.length) {
            throw new CryptoException(ErrorMessages.decodeBytes(""));
        }
        byte tag = data[offset++];
        if (!(tag == 19 || tag == 12)) {
            throw new CryptoException(ErrorMessages.decodeBytes(""));
        }
        byte contentLen = data[offset++];
        teck = contentLen;
        if (teck < 0 || teck > data.length - offset) {
            throw new CryptoException(ErrorMessages.decodeBytes(""));
        }
        byte block[] = new byte[teck];
        System.arraycopy(data, offset, block, 0, block.length);
        return block;
    }
}

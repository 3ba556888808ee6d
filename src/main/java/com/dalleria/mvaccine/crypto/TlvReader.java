/*
 * Walks a BER structure: an outer SEQUENCE whose entries are SEQUENCEs that start with an
 * OID-typed item and may carry a nested SEQUENCE of OID/value pairs. Each method returns how many
 * bytes it consumed, and callers add that to their offset to reach the next item. The read helpers
 * copy contents into the shared fields stringValue, octets and rawBytes, so after the constructor
 * walks the whole input these hold only the last items read. totalLength records the bytes the
 * outer walk covered.
 */
package com.dalleria.mvaccine.crypto;

public final class TlvReader {
    public BerCodec ber = new BerCodec();
    public int totalLength;
    public byte[] stringValue = null;
    public byte[] octets = null;
    public byte[] rawBytes = null;
    public TlvReader(byte[] source) throws CryptoException {
        totalLength = skipConstructedBody(source, 0);
    }

    public int skipConstructedBody(byte[] p_source, int p_start) throws CryptoException {

        // Loops over the children until the bytes consumed from p_start reach the header plus body
        // length read here.
        BerElement berState = ber.readSequence(p_source, p_start);
        int bodyLength = berState.contentLength;
        int headerLength = berState.bytesRead;
        int bodyStart = p_start + headerLength;
        int elementStart = bodyStart;
        int elementLength;

        do {
            elementStart += skipConstructedElement(p_source, elementStart);
            // A negative offset stops the walk with an exception rather than reading from a bad
            // position.
            if (elementStart < 0)
                throw new CryptoException(CipherBox.decode((Object) ""));

            elementLength = elementStart - p_start;
        } while (elementLength < headerLength + bodyLength);

        return elementLength;
    }

    public int skipElement(byte[] p_source, int p_start) throws CryptoException {
        BerElement berState = ber.readSequence(p_source, p_start);
        int headerLength = berState.bytesRead;
        int bodyStart = p_start + headerLength;
        int oidEnd = bodyStart + readOctets(p_source, bodyStart);
        int valueEnd = oidEnd + readValue(p_source, oidEnd);
        int elementLength = valueEnd - p_start;

        return elementLength;
    }

    /**
     * Reads the entry's header and leading OID; if those fill the entry, that length is returned,
     * otherwise the nested SEQUENCE after the OID is walked with skipElement.
     */
    public int skipConstructedElement(byte[] p_source, int p_start) throws CryptoException {
        BerElement berState = ber.readSequence(p_source, p_start);
        int headerLength = berState.bytesRead;
        int bodyLength = berState.contentLength;
        int bodyStart = p_start + headerLength;
        int oidEnd = bodyStart + readStringValue(p_source, bodyStart);
        int oidLength = oidEnd - p_start;

        // An entry holding only an OID ends here without touching the nested-sequence path.
        if (oidLength >= headerLength + bodyLength) {
            return oidLength;
        } else {
            berState = ber.readSequence(p_source, oidEnd);
            headerLength = berState.bytesRead;
            bodyStart = oidEnd + headerLength;

            int elementEnd = bodyStart;
            int elementLength;

            // Each step consumes one OID/value pair, and the loop stops once the distance from
            // p_start reaches headerLength plus bodyLength.
            do {
                elementEnd += skipElement(p_source, elementEnd);
                if (elementEnd < 0)
                    throw new CryptoException(CipherBox.decode((Object) ""));

                elementLength = elementEnd - p_start;
            } while (elementLength < headerLength + bodyLength);

            return elementLength;
        }
    }

    /**
     * Returns the bytesRead value that readOid reports and copies the OID content into
     * stringValue.
     */
    public int readStringValue(byte[] p_source, int p_start) throws CryptoException {
        BerElement berState = ber.readOid(p_source, p_start);
        int headerLength = berState.bytesRead;
        int bodyLength = berState.contentLength;
        int ret = headerLength;

        this.stringValue = new byte[bodyLength];
        System.arraycopy(berState.content, 0, this.stringValue, 0, bodyLength);

        return ret;
    }

    /**
     * Same as readStringValue but stores the content in octets, the field used for the OID of each
     * pair.
     */
    public int readOctets(byte[] p_source, int p_start) throws CryptoException {
        BerElement berState = ber.readOid(p_source, p_start);
        int headerLength = berState.bytesRead;
        int bodyLength = berState.contentLength;
        int ret = headerLength;

        this.octets = new byte[bodyLength];
        System.arraycopy(berState.content, 0, this.octets, 0, bodyLength);

        return ret;
    }

    public int readValue(byte[] source, int offset) throws CryptoException {
        int tag = ber.toUnsigned(source[offset]);
        int valueStart = offset;
        BerElement berState;

        // Tag 22 (IA5String) keeps its content in rawBytes; tag 48 (SEQUENCE) is only skipped, for
        // example a 2-byte header with a 10-byte body returns 12; any other tag throws.
        if (tag == 22) {
            // IA5String
            berState = ber.readIa5String(source, offset);
            int totalLen = berState.bytesRead;

            this.rawBytes = new byte[berState.contentLength];
            System.arraycopy(berState.content, 0, this.rawBytes, 0, berState.contentLength);

            return totalLen;
        } else if (tag == 48) {
            // SEQUENCE
            berState = ber.readSequence(source, offset);
            int headerLength = berState.bytesRead;
            int bodyLength = berState.contentLength;
            int valueEnd = valueStart + headerLength + bodyLength;

            return valueEnd - valueStart;
        } else {
            throw new CryptoException(CipherBox.decode((Object) ""));
        }
    }
}

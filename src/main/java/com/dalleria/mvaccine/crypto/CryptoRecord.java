/*
 * CryptoRecord turns the values parsed by its BaseRecord superclass into strings and byte arrays
 * for callers. These are hex forms of stored bytes, a label chosen by matching the header
 * identifier, and joined text built from a TlvContainer's signature, items, public key and hash.
 * It also formats the primary and secondary dates. Field numbers 1 and 2 pass a date through
 * convertDate, which adds 9 hours to the hour digits and carries the overflow into the day, month
 * and year. Most text pieces come from BerCodec.decodeBytes or TextCodec.decodeBytes and are
 * joined with a separator given by the caller.
 */
package com.dalleria.mvaccine.crypto;

import java.io.UnsupportedEncodingException;

public class CryptoRecord extends BaseRecord {

    /**
     * Starts as an empty string, so the methods that pass it along never pass null unless setName
     * is called with null.
     */
    public String name = "";

    public CryptoRecord() {
    }

    /**
     * All parsing is left to the BaseRecord constructor, which fills the inherited fields or
     * throws CryptoException.
     */
    public CryptoRecord(byte[] data) throws CryptoException {
        super(data);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getNumberBytes() {
        return numberBytes;
    }

    public String getNumberHex() {
        return HexCodec.bytesToLowerHex(numberBytes);
    }

    public IntArrayParser parseWords() throws CryptoException {
        return new IntArrayParser(numberBytes);
    }

    public String getCodeString() {
        // StringBuffer.append converts codeValue to text by the overload for its type, and the
        // buffer is then copied into a new String.
        StringBuffer buf = new StringBuffer();
        buf.append(codeValue);
        return new String(buf);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getHexIdentifier() {
        // Hex string of the header identifier
        return HexCodec.bytesToLowerHex(descriptor.header.identifier);
    }

    public String getIdentifierLabel() throws CryptoException {
        // Matches the header identifier against the known identifiers
        BerCodec codec = new BerCodec();
        // The identifier is compared with ALGORITHM_ID_1 through ALGORITHM_ID_15 in order, and the
        // first exact match (compareBytes result 0) returns. Odd-numbered matches decode through
        // BerCodec and even-numbered ones through TextCodec. An identifier that matches none of
        // them reaches the final return.
        byte[] headerId = descriptor.header.identifier;
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_1) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_2) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_3) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_4) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_5) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_6) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_7) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_8) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_9) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_10) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_11) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_12) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_13) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_14) == 0) {
            return new String(TextCodec.decodeBytes(""));
        }
        if (codec.compareBytes(headerId, Identifiers.ALGORITHM_ID_15) == 0) {
            return new String(BerCodec.decodeBytes(""));
        }
        return new String(TextCodec.decodeBytes(""));
    }

    public String getAsString() throws UnsupportedEncodingException {
        return keyString(primaryContainer);
    }

    public String encodeValue() throws UnsupportedEncodingException {
        return buildChain(primaryContainer, name, BerCodec.decodeBytes(""));
    }

    public byte[] getPrimaryBytes() {
        return descriptor.payload;
    }

    public byte[] getLast20Bytes() {
        // Last 20 bytes of the payload
        byte tmp[] = getPrimaryBytes();
        byte[] buf = new byte[20];
        // The copy starts 20 bytes before the end. For a 128-byte payload it copies indexes 108 to
        // 127. A payload shorter than 20 bytes gives a negative source index, and arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(tmp, tmp.length - 20, buf, 0, buf.length);
        return buf;
    }

    public String buildEntriesFor(String sep) throws UnsupportedEncodingException {
        return buildAllEntries(primaryContainer, sep, BerCodec.decodeBytes(""));
    }

    public String readTrimmedString() throws UnsupportedEncodingException {
        byte[] bytes = signatureOf(primaryContainer);
        // Only bytes.length bytes of the primary container's signature are decoded as UTF-8, and
        // the result is cut at the first occurrence of the decoded marker.
        char[] chars = FileUtil.decodeUtf8(bytes, bytes.length);
        String fullString = new String(chars);
        int end = fullString.indexOf(BerCodec.decodeBytes(""));
        // indexOf returns -1 when the marker does not occur, so the whole decoded signature is
        // returned.
        if (end < 0) {
            return fullString.substring(0);
        } else {
            return fullString.substring(0, end);
        }
    }

    public String keyString(TlvContainer certBlob) throws UnsupportedEncodingException {
        // new String(byte[]) decodes the public key with the platform default charset, so the same
        // key bytes can give different text on different platforms.
        return new String(certBlob.publicKey);
    }

    public String encodeSecondary(String sep) throws UnsupportedEncodingException {
        return buildChain(secondaryContainer, sep, BerCodec.decodeBytes(""));
    }

    public String buildSecondaryChainWithName() throws UnsupportedEncodingException {
        return buildChain(secondaryContainer, name, TextCodec.decodeBytes(""));
    }

    public String getSecondaryKeyString() throws UnsupportedEncodingException {
        return keyString(secondaryContainer);
    }

    public byte[] getExtraBytes() {
        return extraBytes;
    }

    public int computeHash() {
        // The decoded string is turned into bytes with the default charset, and those bytes go to
        // FileUtil.checksum together with primaryDate.
        byte[] keyBytes = TextCodec.decodeBytes("").getBytes();
        return FileUtil.checksum(keyBytes, primaryDate);
    }

    public byte[] getTrailerBytes() {
        return trailerBytes;
    }

    public String getEncodedHex() {
        return HexCodec.bytesToLowerHex(encodedBytes);
    }

    public byte[] getDataBytes() {
        return data;
    }

    public String getLabelString() {
        return new String(BerCodec.decodeBytes("") + labelValue);
    }

    public byte[] signatureOf(TlvContainer certBlob) throws UnsupportedEncodingException {
        return certBlob.signature;
    }

    public String signatureString(TlvContainer certBlob, String sep) throws UnsupportedEncodingException {
        return new String(signatureOf(certBlob));
    }

    public String getSignatureString() throws UnsupportedEncodingException {
        return signatureString(primaryContainer, name);
    }

    public String formatDate() {
        // Field 0 is the raw secondaryDate text. Its first six characters are split into pairs
        // 0-2, 2-4 and 4-6, each pair wrapped by decoded pieces. A raw date such as "240315" gives
        // the pairs "24", "03" and "15". Text shorter than six characters makes substring throw
        // StringIndexOutOfBoundsException.
        String date = formatSuperField(0);
        String str = new String();

        str += TextCodec.decodeBytes("");
        str += date.substring(0, 2);
        str += BerCodec.decodeBytes("");
        str += date.substring(2, 4);
        str += TextCodec.decodeBytes("");
        str += date.substring(4, 6);
        str += BerCodec.decodeBytes("");

        return str;
    }

    public String formatShortDate() {
        // The output is built the same way as in formatDate, but from the raw primaryDate instead
        // of secondaryDate.
        String date = getFormattedField(0);
        String str = new String();

        str += TextCodec.decodeBytes("");
        str += date.substring(0, 2);    // YY
        str += BerCodec.decodeBytes("");
        str += date.substring(2, 4);    // MM
        str += TextCodec.decodeBytes("");
        str += date.substring(4, 6);    // DD
        str += BerCodec.decodeBytes("");

        return str;
    }

    public String convertDate(String rawDate, String code) {
        int hour1;
        int hour2;

        // The text must hold at least eight ASCII digits, two each for year, month, day and hour.
        // Each digit's value is taken as its byte minus '0'.
        byte tmp[] = rawDate.getBytes();

        int dayPerMonth[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        int year    = ((tmp[0] - '0') * 10) + (tmp[1] - '0');
        int month   = ((tmp[2] - '0') * 10) + (tmp[3] - '0');
        int day     = ((tmp[4] - '0') * 10) + (tmp[5] - '0');
        hour1       = ((tmp[6] - '0') * 10) + (tmp[7] - '0');
        // Add 9 hours
        hour2       = hour1 + 9;

        if (year > 50) {      // 1951 ~ 1999
            year += 1900;
        } else {            // 2000 - 2050
            year += 2000;
        }

        // Only the day moves. The shifted hour is not part of the result, so the output holds
        // year, month and day only.
        if (hour2 > 23) {         // Move to next day
            day = day + 1;
        }

        int prevMonth = month - 1;
        // The month indexes dayPerMonth from zero, so it must be 1 to 12 or the array access
        // throws. February gets 29 days when the year is divisible by 4. For "24022823", hour 23 +
        // 9 = 32 pushes the day to 29, which fits February 2024, so the month does not change.
        if (day > dayPerMonth[prevMonth] + (month == 2 && year % 4 == 0 ? 1 : 0)) {   // Move to next month
            month = month + 1;
            day = 1;
        }

        // For "99123120", hour 29 pushes the day to 32. That exceeds December's 31, so the month
        // becomes 13 with day 1, and this step rolls it over to January 2000.
        if (month > 12) {         // Move to next year
            year = year + 1;
            month = 1;
        }

        Integer valYear = new Integer(year);
        Integer valMonth = new Integer(month);
        Integer valDay = new Integer(day);

        String strDate = valYear.toString();
        // A month below 10 gets the TextCodec piece in front of it, and any other month gets the
        // BerCodec piece. The day below follows the same rule.
        if (month < 10) {
            strDate += (TextCodec.decodeBytes("") + valMonth);
        } else {
            strDate += (BerCodec.decodeBytes("") + valMonth);
        }

        if (day < 10) {
            strDate += (TextCodec.decodeBytes("") + valDay);
        } else {
            strDate += (BerCodec.decodeBytes("") + valDay);
        }

        return strDate;
    }

    public String formatSuperField(int fldNo) {
        String ret = new String();
        String tmp = null;

        // Field 0 returns secondaryDate as it is, fields 1 and 2 pass it through convertDate with
        // different code strings, and any other number returns the empty string set above.
        if (fldNo == 0) {
            tmp = new String(super.secondaryDate);
            ret = tmp;
        } else if (fldNo == 1) {
            tmp = new String(super.secondaryDate);
            ret = convertDate(tmp, TextCodec.decodeBytes(""));
        } else if (fldNo == 2) {
            tmp = new String(super.secondaryDate);
            ret = convertDate(tmp, BerCodec.decodeBytes(""));
        }

        return ret;
    }

    /**
     * getFormattedValue reads secondaryDate, while getFormattedIndex below reads primaryDate
     * through getFormattedField.
     */
    public String getFormattedValue(int fldNo) {
        return formatSuperField(fldNo);
    }

    public String getFormattedIndex(int fldNo) {
        return getFormattedField(fldNo);
    }

    public String getFormattedField(int fldNo) {
        String ret = new String();
        String tmp = null;

        // Works like formatSuperField, but on primaryDate, and it sets the empty result explicitly
        // for unknown field numbers.
        if (fldNo == 0) {
            tmp = new String(primaryDate);
            ret = tmp;
        } else if (fldNo == 1) {
            tmp = new String(primaryDate);
            ret = convertDate(tmp, TextCodec.decodeBytes(""));
        } else if (fldNo == 2) {
            tmp = new String(primaryDate);
            ret = convertDate(tmp, BerCodec.decodeBytes(""));
        } else {
            ret = "";
        }

        return ret;
    }

    public String buildEntries(String sep) throws UnsupportedEncodingException {
        return signatureString(primaryContainer, sep);
    }

    public String buildTrimmedEntries() throws UnsupportedEncodingException {

        String tmpStr = buildAllEntries(primaryContainer, name, TextCodec.decodeBytes(""));
        // This drops only the last character of the joined entries. With no items the joined
        // string is empty, and substring(0, -1) throws StringIndexOutOfBoundsException.
        tmpStr = tmpStr.substring(0, tmpStr.length() - 1);

        return tmpStr;
    }

    public String buildAllEntries(TlvContainer certBlob, String name, String sep) throws UnsupportedEncodingException {
        String tmpStr = null;

        StringBuffer buf = new StringBuffer();

        // Items, last to first
        for (int i = certBlob.itemCount - 1; i >= 0; i--) {
            // Each item is decoded with the default charset, gets a decoded piece in front and sep
            // after it, so the result ends with sep. With itemCount 3 the order is items[2],
            // items[1], items[0].
            tmpStr = TextCodec.decodeBytes("") + (new String(certBlob.items[i])) + sep;
            buf.append(tmpStr);
        }

        return (buf.toString());
    }

    public String buildPrimaryEntries(String name, String sep) throws UnsupportedEncodingException {
        return buildAllEntries(primaryContainer, name, sep);
    }

    public String buildWithSuffix(String name) throws UnsupportedEncodingException {
        return buildChain(primaryContainer, name, TextCodec.decodeBytes(""));
    }

    public String buildPrimaryChain(String name, String sep) throws UnsupportedEncodingException {
        return buildChain(primaryContainer, name, sep);
    }

    public String buildSecondaryChain(String name, String sep) throws UnsupportedEncodingException {
        return buildChain(secondaryContainer, name, sep);
    }

    public String buildChain(TlvContainer certBlob, String sel, String id) throws UnsupportedEncodingException {

        String tmpStr = null;
        // The pieces are joined in a fixed order: the primary container's signature string, the
        // items from the highest index down to 0, the public key, and the hash.
        String str = new String();

        // Signature string of the primary container
        tmpStr = TextCodec.decodeBytes("");
        tmpStr += (getSignatureString()) + id;
        str += tmpStr;

        // Items, last to first
        for (int i = certBlob.itemCount - 1; i >= 0; i--) {
            tmpStr = BerCodec.decodeBytes("") + (new String(certBlob.items[i])) + id;
            str += tmpStr;
        }

        // Public key
        tmpStr = TextCodec.decodeBytes("") + (new String(certBlob.publicKey)) + id;
        str += tmpStr;

        // Hash
        tmpStr = BerCodec.decodeBytes("") + (new String(certBlob.hash));
        str += tmpStr;

        return str;
    }
}

// Stand-in for the certificate SDK's list row (com.nortevia.xecure.util.XDetailData): the fields of
// one certificate as CertMgr.getCertTree lists them (see XDetailDataParser for their order).
package com.nortevia.xecure.util;

public class XDetailData {

    public static final String[] KEY_TEXTS = {"media", "subjectDN", "subjectCN", "issuer", "notAfter", "policy", "serial"};

    private final String[] valueArray;
    private final int dataType;

    public XDetailData(String[] valueArray, int dataType) {
        this.valueArray = valueArray;
        this.dataType = dataType;
    }

    public String[] getValueArray() {
        return valueArray;
    }

    public int getLength() {
        return valueArray == null ? 0 : valueArray.length;
    }

    public int getDataType() {
        return dataType;
    }

    public String getValue(int index) {
        return valueArray != null && index >= 0 && index < valueArray.length ? valueArray[index] : null;
    }

    public String getKeyText(int index) {
        return index >= 0 && index < KEY_TEXTS.length ? KEY_TEXTS[index] : null;
    }

    /** The storage medium the certificate lies on (field 0), or -1. */
    public int getMediaID() {
        try {
            return Integer.parseInt(getValue(0));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

/*
 * Holds one response record as public string fields on top of ResponseBase, filled through the
 * setters or through set, which maps a field name to a setter by comparing it with entries of the
 * fields array. The caller must fill that array before using set, and its order decides which
 * setter each name reaches. isAuthYn tests the stored authYn against KBAUTH_RESPONSE_AUTH_Y, and
 * toString joins labelled values into one string. The static constants and most field defaults
 * come from StringDecoder calls.
 */
package unnamed;

import java.io.Serializable;

public class AuthResponseMessage extends ResponseBase implements Serializable {

    /**
     * Uses the same StringDecoder arguments as KBAUTH_RESPONSE_AUTH_Y; as statics, these constants
     * are not part of the serialized form.
     */
    public static String KBAUTH_RESPONSE_AGREEMENT_Y = StringDecoder.unmaskString(105772803, -1816328046, 906080421, 1827756988, new byte[]{}, false);
    /**
     * Uses the same arguments as KBAUTH_RESPONSE_AUTH_N.
     */
    public static String KBAUTH_RESPONSE_AGREEMENT_N = StringDecoder.decodeString(-1507594549, 832552549, new byte[]{}, -531808026, false);
    public static String KBAUTH_RESPONSE_AUTH_Y = StringDecoder.unmaskString(105772803, -1816328046, 906080421, 1827756988, new byte[]{}, false);
    public static String KBAUTH_RESPONSE_AUTH_N = StringDecoder.decodeString(-1507594549, 832552549, new byte[]{}, -531808026, false);

    /** 필드명 */
    public String[] fields = {};

    /** 일련번호 */
    public String serialNo = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);

    /** 동의여부 */
    public String agreementYn = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);

    public String authYn  = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);  // 인증여부
    public String memberCi = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);

    public String authIdno = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);

    /**
     * Has no initializer, like companyCd, certTxId and reqTxId, so it starts as null and toString
     * prints null for it until it is set.
     */
    public String rspnsOrginNo;

    /**요청TXID*/
    public String reqTxtId = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);

    /**SIGN DATA*/
    public String signData = StringDecoder.unmaskString(-458858516, 632909877, 642752360, new byte[]{}, 803638837, false);

    /**업체구분*/
    public String companyCd;

    public String certTxId;

    /**요청TXID*/
    public String reqTxId;


    public String getAgreementYn() {
        return agreementYn;
    }

    public String getAuthIdno() {
        return authIdno;
    }

    public String getAuthYn() {
        return authYn;
    }

    public String getCertTxId() {
        return certTxId;
    }

    public String getCompanyCd() {
        return companyCd;
    }

    public String getMemberCi() {
        return memberCi;
    }

    /**
     * reqTxId and reqTxtId are separate fields with separate setters, and set routes them from
     * different entries of fields.
     */
    public String getReqTxId() {
        return reqTxId;
    }

    public String getReqTxtId() {
        return reqTxtId;
    }

    public String getRspnsOrginNo() {
        return rspnsOrginNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSignData() {
        return signData;
    }

    /**
     * Goes through getAuthYn, so a subclass override of that getter changes the result; a null
     * authYn gives false because the constant is the receiver of equals.
     */
    public boolean isAuthYn() {

        return KBAUTH_RESPONSE_AUTH_Y.equals(getAuthYn());
    }

    /**
     * Compares fieldName with the entries of fields in order and calls only the setter of the
     * first match; a name matching no entry changes nothing. The array must be long enough for
     * every check reached, up to index 10 for an unmatched name, or an
     * ArrayIndexOutOfBoundsException results; a null entry that is reached throws
     * NullPointerException.
     */
    public void set(String fieldName, String value) {
        if (fields[0].equals(fieldName)) {
            setSerialNo(value);
        } else if (fields[1].equals(fieldName)) {
            setAgreementYn(value);
        // the next two indexes are picked from decoded values
        } else if (fields[Integer.parseInt(StringDecoder.unmaskString(-679034477, -1926795535, -466875121, 923211838, new byte[]{}, false)) > 3 ? 3 : 2].equals(fieldName)) {
            setAuthYn(value);
        } else if (fields[Integer.parseInt(StringDecoder.unmaskString(-557476891, 162093822, 1317886028, new byte[]{}, 1449118817, false)) > 4 ? 4 : 3].equals(fieldName)) {
            setMemberCi(value);
        } else if (fields[4].equals(fieldName)) {
            setAuthIdno(value);
        } else if (fields[5].equals(fieldName)) {
            setRspnsOrginNo(value);
        } else if (fields[6].equals(fieldName)) {
            setReqTxtId(value);
        } else if (fields[7].equals(fieldName)) {
            setSignData(value);
        }else if (fields[8].equals(fieldName)) {
            setCompanyCd(value);
        } else if (fields[9].equals(fieldName)) {
            setCertTxId(value);
        }  else if (fields[10].equals(fieldName)) {
            // Index 10 is the last one read, so entries after it are ignored.
            setReqTxId(value);
        }

    }

    public void setAgreementYn(String agreementYn) {
        this.agreementYn = agreementYn;
    }
    public void setAuthIdno(String authIdno) {
        this.authIdno = authIdno;
    }
    public void setAuthYn(String authYn) {
        this.authYn = authYn;
    }
    public void setCertTxId(String certTxId) {
        this.certTxId = certTxId;
    }
    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }
    public void setMemberCi(String memberCi) {
        this.memberCi = memberCi;
    }
    public void setReqTxId(String reqTxId) {
        this.reqTxId = reqTxId;
    }
    public void setReqTxtId(String reqTxtId) {
        this.reqTxtId = reqTxtId;
    }
    public void setRspnsOrginNo(String rspnsOrginNo) {
        this.rspnsOrginNo = rspnsOrginNo;
    }
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
    public void setSignData(String signData) {
        this.signData = signData;
    }
    /**
     * Each value follows a StringDecoder label and is closed by a single quote, except seq, which
     * has none. seq, requestId, responseYn and message are inherited from ResponseBase. companyCd,
     * certTxId, reqTxId and fields are left out, and null values print as null.
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.unmaskString(247822815, 160425092, -1443298396, 1765391926, new byte[]{}, false))
                .append(serialNo).append('\'')
                .append(StringDecoder.unmaskString(681554969, new byte[]{}, 1636389100, -800110256, -1786110320, false))
                .append(agreementYn).append('\'')
                .append(StringDecoder.unmaskString(594848313, -438681733, -1491378023, 1963434834, new byte[]{}, false))
                .append(authYn).append('\'')
                .append(StringDecoder.unmaskString(new byte[]{}, 1554305574, -167334611, 1383760502, 1213815085, false))
                .append(memberCi).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, -1661676833, 1168714366, -54911402, false))
                .append(authIdno).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 383505013, 1516076881, -951493392, false))
                .append(rspnsOrginNo).append('\'')
                .append(StringDecoder.unmaskString(486672091, new byte[]{}, -1153037558, -1713692236, -1029105396, false))
                .append(reqTxtId).append('\'')
                .append(StringDecoder.decodeString(50430752, new byte[]{}, 1361839175, -211669003, false))
                .append(seq)
                .append(StringDecoder.resolveString(new byte[]{}, -2105869370, -1736515377, false))
                .append(requestId).append('\'')
                .append(StringDecoder.unmaskString(350165121, new byte[]{}, 1967877524, 1080301256, -320313263, false))
                .append(responseYn).append('\'')
                .append(StringDecoder.decodeString(-520392345, new byte[]{}, 1253400855, -2095336072, false))
                .append(message).append('\'')
                .append(StringDecoder.decodeString(340416132, new byte[]{}, -1695638690, -997640870, false))
                .append(signData).append('\'')
                .append('}');
        return buf.toString();
    }
}

/*
 * Holds a customer profile and home-screen content that arrives as key/value pairs. set() routes
 * each key to a typed setter, or for two keys parses a JSON object into the nested PromoCardData
 * or BannerCardSet. getNewMarkData condenses the promo card case strings and the hotlink URLs into
 * a numeric fingerprint. checkNewMark compares that fingerprint with a string kept in
 * SharedPreferences to decide whether to show a new mark, and resetNewMark stores the current one.
 * toString joins all fields, including the inherited response fields seq, requestId, responseYn,
 * resultCode and message, into one text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerProfile extends ResponseBase implements Serializable {
    /**
     * Printed at the start of toString output.
     */
    public String TAG = CustomerProfile.class.getSimpleName();

    /**
     * Keys that set() matches by array position: index 0 selects notiCount, 4 lastLoginTime, 11
     * and 12 the nested JSON objects, and 13 and 14 the status codes. Reordering this array
     * changes which setter each incoming key reaches.
     */
    public String[] fields = new String[]{};

    public String[] lists = new String[]{};

    public String custName,
            authExpireYn,
            custId,
            alreadyFcmToken,
            luckSummery,
            luckText,

            custNo,          // 고객번호
            custPhoneNum,    // 휴대폰번호
            birthDay,        // 생년월일
            elecFinanCustSttcd, // 전자금융 고객 상태코드
            mydataCustSttcd; // 마이데이터 고객 상태코드

    // 알림메세지 미확인 건수
    public int notiCount;
    /**
     * Stays 0 when the source text is empty or cannot be parsed; otherwise it comes from
     * Long.parseLong or AppUtils.getDateTimestamp (see setLastLoginTime).
     */
    public long lastLoginTime;

    /**
     * These start non-null, so set(), getNewMarkData and toString can use them at once.
     * setMainCardData and setMainMyData store whatever is passed, null included, and toString and
     * the JSON branches of set() assume non-null.
     */
    public ArrayList<ContentItem> mainHotlinkDatas = new ArrayList<>();
    public BannerCardSet mainMyData = new BannerCardSet();
    public PromoCardData mainCardData = new PromoCardData();

    /**
     * Returns true when the current fingerprint differs from the saved one or nothing is saved
     * yet. In that case it writes the current fingerprint before returning, so a caller only needs
     * to read the result.
     */
    public boolean checkNewMark(Context mContext) {
        String savedNewMarkStr = AppUtils.getSharedPreferencesString(STLbm.method_name_3(new byte[]{}, 2087542236,
                1539668301, 1875167954, false), mContext);
        String newMainComboNewMarkStr = getNewMarkData();
        // 저장된 값과 현재 값이 같으면 새 표시 없음
        if (!TextUtils.isEmpty(savedNewMarkStr) && savedNewMarkStr.equals(newMainComboNewMarkStr)) {
            return false;
        }
        // Reached on first use or after content changed, so the mark is reported on the first call
        // that sees the new fingerprint.
        AppUtils.saveSharedPreferencesString(STLbm.method_name_2(-1649316277, -1440138843, new byte[]{}, false),
                newMainComboNewMarkStr, mContext);
        return true;
    }

    public String getAlreadyFcmToken() {
        return alreadyFcmToken;
    }

    public String getAuthExpireYn() {
        return authExpireYn;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getCustPhoneNum() {
        return custPhoneNum;
    }

    public String getElecFinanCustSttcd() {
        return elecFinanCustSttcd;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLuckSummery() {
        return luckSummery;
    }

    public String getLuckText() {
        return luckText;
    }

    public PromoCardData getMainCardData() {
        return mainCardData;
    }

    public ArrayList<ContentItem> getMainHotlinkDatas() {
        return mainHotlinkDatas;
    }

    public BannerCardSet getMainMyData() {
        return mainMyData;
    }

    public String getMydataCustSttcd() {
        return mydataCustSttcd;
    }

    /**
     * Adds the char codes of every character in the three card case strings and in each hotlink
     * linkUrl, skipping null or empty strings. Character order and grouping do not matter: card1
     * "AB" with card2 "C" gives 65+66+67 = 198, which String.valueOf returns as "198.0".
     */
    public String getNewMarkData() {
        // A double accumulator, so the returned text always ends with a fractional part such as
        // ".0".
        double newData = 0;
        try {
            if(mainCardData != null) {
                String newTxt;
                char[] newTxtArray;
                int newTxtArrayLength;

                if(!TextUtils.isEmpty(mainCardData.getCard1Case())) {
                    newTxt = mainCardData.getCard1Case();
                    newTxtArray = newTxt.toCharArray();
                    newTxtArrayLength = newTxtArray.length;
                    for(int i = 0; i < newTxtArrayLength; i++) {
                        char newChar = newTxtArray[i];
                        newData += newChar;
                    }
                }

                if(!TextUtils.isEmpty(mainCardData.getCard2Case())) {
                    newTxt = mainCardData.getCard2Case();
                    newTxtArray = newTxt.toCharArray();
                    newTxtArrayLength = newTxtArray.length;
                    for(int i = 0; i < newTxtArrayLength; i++) {
                        char newChar = newTxtArray[i];
                        newData += newChar;
                    }
                }

                if(!TextUtils.isEmpty(mainCardData.getCard3Case())) {
                    newTxt = mainCardData.getCard3Case();
                    newTxtArray = newTxt.toCharArray();
                    newTxtArrayLength = newTxtArray.length;
                    for(int i = 0; i < newTxtArrayLength; i++) {
                        char newChar = newTxtArray[i];
                        newData += newChar;
                    }
                }
            }
        }catch(Exception e) {
            // 오류 시 지금까지의 합계로 계속 진행
        }
        // This is a separate try so that an exception in the card section does not stop the
        // hotlink URLs from being counted. A null ContentItem ends this loop and keeps the sum
        // reached so far.
        try {
            if (mainHotlinkDatas != null) {
                String newTxt;
                char[] newTxtArray;
                int newTxtArrayLength;

                for(ContentItem contentItem : mainHotlinkDatas) {

                    if(!TextUtils.isEmpty(contentItem.getLinkUrl())) {
                        newTxt = contentItem.getLinkUrl();
                        newTxtArray = newTxt.toCharArray();
                        newTxtArrayLength = newTxtArray.length;
                        for(int i = 0; i < newTxtArrayLength; i++) {
                            char newChar = newTxtArray[i];
                            newData += newChar;
                        }
                    }
                }
            }
        } catch(Exception e) {
            // 오류 시 지금까지의 합계를 반환
        }
        return String.valueOf(newData);
    }

    public int getNotiCount() {
        return notiCount;
    }

    /**
     * Stores the current fingerprint under the same key expression that checkNewMark reads, so the
     * next checkNewMark returns false until the cards or links change.
     */
    public void resetNewMark(Context mContext) {
        String newMainComboNewMarkStr = getNewMarkData();
        // SharedPref DB에 NewMark 관련 데이터 정의
        AppUtils.saveSharedPreferencesString(STLbm.method_name_3(new byte[]{}, 2087542236, 1539668301, 1875167954, false), newMainComboNewMarkStr,mContext);

    }

    /**
     * Compares the key with fields elements in a fixed order and runs only the first branch that
     * matches. Keys that match none of the compared elements are ignored. Fields with no branch
     * here, such as birthDay and custPhoneNum, must be filled through their setters.
     */
    public void set(String key, String value) {
        if (fields[0].equals(key)) {		// 알림메세지 미확인 건수
            setNotiCount(value);
        } else if(fields[1].equals(key)) {	// 오늘의 운세 요약
            setLuckSummery(value);
        } else if(fields[Integer.parseInt(STLbm.method_name_4(-1358335510, -2102364270, new byte[]{},
                -2039943604, -317951817, false)) > 3 ? 3 : 2].equals(key)) {	// 오늘의 운세 전체
            setLuckText(value);
        } else if(fields[Integer.parseInt(STLbm.method_name_2(new byte[]{}, -572302572, 278208644,
                false)) > 2 ? 3 : 2].equals(key)) {
            setCustName(value);
        } else if(fields[4].equals(key)) {
            setLastLoginTime(value);
        } else if(fields[5].equals(key)) {
            setCustId(value);
        } else if(fields[6].equals(key)) {
            setAlreadyFcmToken(value);
        } else if(fields[7].equals(key)) {
            setAuthExpireYn(value);
        } else if(fields[8].equals(key)) {
            setCustNo(value);
        } else if(fields[11].equals(key)) {
            // Copies only the keys listed in mainCardData.fields, each read as a string through
            // mainCardData.set; extra JSON keys are dropped. On a JSONException, the keys copied
            // before the failure stay applied.
            try {
                JSONObject jsonObject = new JSONObject(value);
                for(String mainCardDataField : mainCardData.fields) {
                    if(jsonObject.has(mainCardDataField)) {
                        mainCardData.set(mainCardDataField, jsonObject.getString(mainCardDataField));
                    }
                }
            } catch(JSONException e) {
                e.printStackTrace();
            }
        } else if(fields[12].equals(key)) {
            // Same copying rules as the card branch above, applied to the keys listed in
            // mainMyData.fields.
            try {
                JSONObject jsonObject = new JSONObject(value);
                for(String mainMyDataField : mainMyData.fields) {
                    if(jsonObject.has(mainMyDataField)) {
                        mainMyData.set(mainMyDataField, jsonObject.getString(mainMyDataField));
                    }
                }
            } catch(JSONException e) {
                e.printStackTrace();
            }
        } else if(fields[13].equals(key)) {
            setElecFinanCustSttcd(value);
        } else if(fields[14].equals(key)) {
            setMydataCustSttcd(value);
        }
    }

    /**
     * equals is called on the STLbm string, so a null argument compares false and is stored as
     * null. An argument equal to that string is replaced by a second STLbm string, the same one
     * toStringArray starts its buffer with.
     */
    public void setAlreadyFcmToken(String alreadyFcmToken) {
        this.alreadyFcmToken = STLbm.method_name_4(new byte[]{}, -1657431680, 1043259770, -396875791,
                -326418318, false).equals(alreadyFcmToken)
                ? STLbm.method_name_4(new byte[0], -1184207328, -1732775132, -1272853507, 196839667, false) :
                alreadyFcmToken;
    }

    public void setAuthExpireYn(String authExpireYn) {
        this.authExpireYn = authExpireYn;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setCustPhoneNum(String custPhoneNum) {
        this.custPhoneNum = custPhoneNum;
    }

    public void setElecFinanCustSttcd(String elecFinanCustSttcd) {
        this.elecFinanCustSttcd = elecFinanCustSttcd;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * The field is reset to 0 first, so a null, empty or unparseable input leaves 0 rather than
     * the previous value.
     */
    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = 0;
        try {
            if (!TextUtils.isEmpty(lastLoginTime)) {
                // String.split treats the separator as a regular expression. If splitting yields
                // more than one part, the first part is converted by AppUtils.getDateTimestamp
                // with a format string. Otherwise the whole text must be a long: "12345" becomes
                // 12345. Any exception is swallowed and leaves 0.
                this.lastLoginTime = lastLoginTime.split(
                        STLbm.method_name_4(-878913143, 1387048041, -2021881046, 1798822808,
                                new byte[]{}, false)).length > 1 ?
                        AppUtils.getDateTimestamp(lastLoginTime.split(
                                STLbm.method_name_4(-878913143, 1387048041, -2021881046, 1798822808,
                                        new byte[]{}, false))[0],
                                STLbm.method_name_4(803424683, -2006875601, -511178441, -623097160,
                                        new byte[]{}, false)) :
                        Long.parseLong(lastLoginTime);
            }
        } catch (Exception ignore) {
        }
    }

    public void setLuckSummery(String luckSummery) {
        this.luckSummery = luckSummery;
    }

    public void setLuckText(String luckText) {
        this.luckText = luckText;
    }

    public void setMainCardData(PromoCardData mainCardData) {
        this.mainCardData = mainCardData;
    }

    /**
     * The existing list is cleared and refilled rather than replaced, so anyone holding the list
     * from getMainHotlinkDatas sees the new contents. A null argument throws from addAll after the
     * list has already been cleared.
     */
    public void setMainHotlinkDatas(ArrayList<ContentItem> mainHotlinkDatas) {
        if (this.mainHotlinkDatas != null) {
            this.mainHotlinkDatas.clear();
        } else {
            this.mainHotlinkDatas = new ArrayList<>();
        }
        this.mainHotlinkDatas.addAll(mainHotlinkDatas);
    }

    /**
     * Recreates the list if setMainHotlinkDatas or direct field access left it null, then appends
     * the item, duplicates included.
     */
    public void addMainHotlinkDatas(ContentItem mainHotlinkData) {
        if (this.mainHotlinkDatas == null) {
            this.mainHotlinkDatas = new ArrayList<>();
        }
        this.mainHotlinkDatas.add(mainHotlinkData);
    }

    public void setMainMyData(BannerCardSet mainMyData) {
        this.mainMyData = mainMyData;
    }

    public void setMydataCustSttcd(String mydataCustSttcd) {
        this.mydataCustSttcd = mydataCustSttcd;
    }

    public void setNotiCount(int notiCount) {
        this.notiCount = notiCount;
    }

    /**
     * An empty or null string gives 0. Non-numeric text throws NumberFormatException to the
     * caller, leaving the previous count unchanged.
     */
    public void setNotiCount(String notiCount) {
        if(!TextUtils.isEmpty(notiCount)) {
            this.notiCount = Integer.parseInt(notiCount);
        } else {
            this.notiCount = 0;
        }
    }

    @Override
    public String toString() {
        // Each value is preceded by a label string from STLbm, and text values are closed with a
        // quote. mainHotlinkDatas, mainCardData and mainMyData must be non-null, or this throws
        // NullPointerException.
        return new StringBuilder()
                .append(STLbm.method_name_2(-807130110, 36040473, new byte[]{}, false))
                .append(TAG).append('\'')
                .append(STLbm.method_name_4(new byte[]{}, -1672460141, -121644838, 354213611, -861867585, false))
                .append(notiCount)
                .append(STLbm.method_name_4(2101618416, -1351368840, 1347613878, -349064617, new byte[]{}, false))
                .append(luckSummery).append('\'')
                .append(STLbm.method_name_3(1000610572, -1063523413, new byte[]{}, 1725925164, false))
                .append(luckText).append('\'')
                .append(STLbm.method_name_3(-244787546, new byte[]{}, 2106446236, 1853855038, false))
                .append(custName).append('\'')
                .append(STLbm.method_name_3(188203262, 2082909820, -28813778, new byte[]{}, false))
                .append(lastLoginTime)
                .append(STLbm.method_name_2(-535392823, new byte[]{}, 980331299, false))
                .append(custId).append('\'')
                .append(STLbm.method_name_4(1478679760, 1873658170, new byte[]{}, -120655739, -781355487, false))
                .append(alreadyFcmToken).append('\'')
                .append(STLbm.method_name_3(-1952428084, 1318766118, -149939960, new byte[]{}, false))
                .append(authExpireYn).append('\'')
                .append(STLbm.method_name_2(-1403587010, new byte[]{}, 292004813, false))
                .append(toStringArray(
                        (ContentItem[]) mainHotlinkDatas.toArray(
                                new ContentItem[mainHotlinkDatas.size()])))
                .append(STLbm.method_name_3(86848226, new byte[]{}, -2066051617, 392702583, false))
                .append(mainCardData.toString()).append('\'')
                .append(STLbm.method_name_4(1377026261, -246882037, 399063182, -267378868, new byte[]{}, false))
                .append(mainMyData.toString()).append('\'')
                .append(STLbm.method_name_4(170116085, new byte[]{}, -1068528294, -2141574654, -1615155530, false))
                .append(elecFinanCustSttcd).append('\'')
                .append(STLbm.method_name_4(-1469599817, -1219762541, -1474478839, new byte[]{}, -1079407292, false))
                .append(mydataCustSttcd).append('\'')
                .append(STLbm.method_name_2(new byte[]{}, 2143834715, 2085473992, false))
                .append(seq)
                .append(STLbm.method_name_4(new byte[]{}, 1386773867, 1331022830, 994373982, -829699895, false))
                .append(requestId).append('\'')
                .append(STLbm.method_name_4(-81017731, 2122140951, -700324244, -534627456, new byte[]{}, false))
                .append(responseYn).append('\'')
                .append(STLbm.method_name_4(1569057270, -2104504895, 102230123, new byte[]{}, -704003959, false))
                .append(resultCode).append('\'')
                .append(STLbm.method_name_4(1292040759, 1613769729, 1298503559, 677291886, new byte[]{}, false))
                .append(message).append('\'')
                .append('}')
                .toString();
    }

    /**
     * The buffer starts with an STLbm string. Before each element, a separator is appended
     * whenever the buffer already holds text, so whether the first element gets a separator
     * depends on that starting string. A null element throws NullPointerException.
     */
    public String toStringArray(Object[] args) {
        StringBuffer stringBuffer = new StringBuffer(
                STLbm.method_name_4(new byte[0], -1184207328, -1732775132, -1272853507, 196839667, false));
        for(int i = 0; i < args.length; i++) {
            if(stringBuffer.length() > 0) {
                stringBuffer.append(STLbm.method_name_4(35682442, 847912027, -373925465, new byte[]{}, -1537682533,
                        false));
            }
            stringBuffer.append(args[i].toString());
        }
        return stringBuffer.toString();
    }
}

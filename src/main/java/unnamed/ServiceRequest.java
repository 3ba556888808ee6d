/*
 * Carries a customer ID and a list of FitnessRecord entries on top of the base request fields from
 * RequestInfo, and turns them into parameter maps for sending. getRequestParameterMap adds the
 * customer ID to the map from getBaseParameter, while getRequestParameterMapList converts each
 * entry into its own map, keeping list order. Both constructors run init(context) before creating
 * the list, and the second assigns deviceId after init, so the passed deviceId replaces any value
 * init sets.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ServiceRequest extends RequestInfo implements Serializable {
    public String custId; // 고객 ID
    public List<FitnessRecord> healthCareEntry; // 요청시 기록 가능한 데이터

    public ServiceRequest(Context context) {
        init(context);
        healthCareEntry = new ArrayList();
    }

    public ServiceRequest(Context context, String deviceId) {
        init(context);
        this.deviceId = deviceId;
        healthCareEntry = new ArrayList();
    }

    /**
     * Recreates the list if a setter left it null, so adding does not fail on a null list;
     * duplicate and null records are appended as given.
     */
    public void addHealthCareEntry(FitnessRecord healthCare) {
        if (healthCareEntry == null)
            healthCareEntry = new ArrayList<>();

        healthCareEntry.add(healthCare);
    }


    public String getCustId() {
        return custId;
    }

    public HashMap<String, Object> getRequestParameterMap() {
        HashMap<String, Object> map = getBaseParameter();
        // The key is produced by StringDecryptor at call time; the value is custId, which may be
        // null.
        map.put(StringDecryptor.resolveString(-602374777, 1805944894, 1246250571, 500223215,
                new byte[]{}, false), getCustId());
        return map;
    }

    public List<HashMap<String, Object>> getRequestParameterMapList() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        // Throws NullPointerException if the list is null, for example after
        // setHealthCareEntry(null); an empty list yields an empty result list.
        Iterator it = healthCareEntry.iterator();
        while(it.hasNext()) {
            HashMap map = ( (FitnessRecord) it.next() ).getRequestParameterMap();
            list.add(map);
        }
        return list;
    }


    /**
     * 요청시 전달된 데이터 목록
     */
    public List<FitnessRecord> getHealthCareEntry() {
        // Returns the stored list itself, so changes made by the caller show up in later parameter
        // maps.
        return healthCareEntry;
    }




    public void setCustId(String custId) {
        this.custId = custId;
    }


    /**
     * Both overloads store the given list itself; the ArrayList overload is chosen at compile time
     * for ArrayList arguments.
     */
    public void setHealthCareEntry(ArrayList<FitnessRecord> healthRecs) {
        this.healthCareEntry = healthRecs;
    }

    public void setHealthCareEntry(List<FitnessRecord> healthRecs) {
        this.healthCareEntry = healthRecs;
    }

    @Override
    public String toString() {
        // healthCareEntry and deviceInfo get toString called directly, so a null list or null
        // deviceInfo throws NullPointerException, while null string fields are printed as "null".
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.resolveString(1912320363, -1260843507, -1908801269, 1670481264,
                new byte[]{}, false)).append(custId).append('\'');
        builder.append(StringDecryptor.decryptString(new byte[]{}, 1811458443, 593260254, -1690922773, false))
                .append(healthCareEntry.toString());
        builder.append(StringDecryptor.resolveString(156491315, -418833513, 389359374, 1751657220,
                new byte[]{}, false)).append(requestId).append('\'');
        builder.append(StringDecryptor.resolveString(-1259590739, -1847812681, -250565792, -1607233784,
                new byte[]{}, false)).append(deviceId).append('\'');
        builder.append(StringDecryptor.decodeString(242102335, new byte[]{}, -4461390, false))
                .append(requestType).append('\'');
        builder.append(StringDecryptor.decryptString(2103889960, new byte[]{}, 824620252, -1012780549, false))
                .append(requestLocale).append('\'');
        builder.append(StringDecryptor.decodeString(327892595, new byte[]{}, 1533264967, false))
                .append(deviceInfo.toString());
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Holds four strings for a push (compID, USID, siteCode and phoneNumber) behind plain getters and
 * setters with no validation. clear resets all of them so the same object can be reused.
 */
package kr.co.sellefen.wiseportalweb.cws;

public class PushObj {

    private String compID;
    private String USID;
    private String siteCode;
    private String phoneNumber;

    /**
     * Sets all four fields to null.
     */
    public void clear() {
        USID = null;
        phoneNumber = null;
        siteCode = null;
        compID = null;
    }

    public String getCompID() {
        return compID;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }


    public String getSiteCode() {
        return siteCode;
    }

    public String getUSID() {
        return USID;
    }

    public void setCompID(String compID) {
        this.compID = compID;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setUSID(String uSID) {
        this.USID = uSID;
    }

}

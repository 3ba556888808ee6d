package kr.co.sellefen.wiseportalweb.common;

/**
 * 접속정보를 저장하고있는 Vo
 */
public class ConnectionInfoVo {

    private static final int IDX_IP = 0;
    private static final int IDX_PORT = 1;
    private static final int IDX_UPDATE_PORT = 2;
    private static final int IDX_SSL_PORT = 3;
    private static final int IDX_SITE_CODE = 4;
    private static final int IDX_DEX_VERSION = 5;


    /**
     * 접속정보를 문자열로 return한다.
     *
     * @return 접속정보 문자열
     */
    @Override
    public String toString() {
        return "ConnectionInfoVo{" +
                "mIp='" + mIp + '\'' +
                ", mPort=" + mPort +
                ", mUpdatePort=" + mUpdatePort +
                ", mSslPort=" + mSslPort +
                ", mSiteCode=" + mSiteCode +
                ", mDexVersion='" + mDexVersion + '\'' +
                '}';
    }

    private String mIp;
    private int mPort;
    private int mUpdatePort;
    private int mSslPort;
    private String mSiteCode;
    /**
     * Empty only for the no-argument constructor; both other constructors can leave it null.
     */
    private String mDexVersion = "";


    /**
     * Leaves ip and site code null and every port 0.
     */
    public ConnectionInfoVo() {
    }


    /**
     * 접속정보 포멧을 파싱하여 접속정보 정보를 mapping 시킨다.
     *
     * @param param 접속정보 포멧 <ip>#<port>#<update port>#<ssl port>#<site code>#<dexVersion>#
     *
     * @exception IllegalArgumentException 접속정보 포멧이 틀린경우 exception을 발생한다.
     */
    public ConnectionInfoVo(String param) {
        // split runs before the try, so a null param throws NullPointerException, not
        // IllegalArgumentException. String.split also drops trailing empty fields, so a closing
        // '#' adds no element.
        String[] arrParam = param.split("#");

        // A missing field (index out of range) or a non-numeric port (NumberFormatException) is
        // rethrown as IllegalArgumentException carrying the input. Ports are not range-checked, so
        // "-1" is accepted.
        try {
            String ip = arrParam[IDX_IP];
            int port  = Integer.valueOf(arrParam[IDX_PORT]);
            int updatePort  = Integer.valueOf(arrParam[IDX_UPDATE_PORT]);
            int sslPort  = Integer.valueOf(arrParam[IDX_SSL_PORT]);
            String siteCode  = arrParam[IDX_SITE_CODE];
            String dexVersion = null;

            if (arrParam.length > 5) {
                dexVersion = arrParam[IDX_DEX_VERSION];
            }

            // Fields are assigned only after every value has parsed.
            mIp = ip;
            mPort = port;
            mUpdatePort = updatePort;
            mSslPort = sslPort;
            mSiteCode = siteCode;
            mDexVersion = dexVersion;
        } catch(Exception e) {
            throw new IllegalArgumentException("check it param:" + param);
        }
    }

    /**
     * 접속정보를 mapping 시킨다.
     *
     * @param ip 접속하기 위한 ip
     * @param port port
     * @param updatePort update port
     * @param sslPort ssl port
     * @param siteCode 사이트 code
     * @param dexVersion dex에 표시된 version 정보
     */
    public ConnectionInfoVo(String ip, int port, int updatePort, int sslPort, String siteCode, String dexVersion) {
        mIp = ip;
        mPort = port;
        mUpdatePort = updatePort;
        mSslPort = sslPort;
        mSiteCode = siteCode;
        mDexVersion = dexVersion;
    }

    /**
     * dex version을 return한다.
     *
     * @return dex version
     */
    public String getDexVersion() {
        return mDexVersion;
    }

    /**
     * 접속을 위한 ip정보를 return한다.
     *
     * @return 접속을 위한 ip
     */
    public String getIp() {
        return mIp;
    }

    /**
     * port를 return한다.
     *
     * @return port
     */
    public int getPort() {
        return mPort;
    }

    /**
     * site code를 return한다.
     *
     * @return site code
     */
    public String getSiteCode() {
        return mSiteCode;
    }

    /**
     * ssl port를 return한다.
     *
     * @return ssl port
     */
    public int getSslPort() {
        return mSslPort;
    }

    /**
     * update port를 return한다.
     *
     * @return update port
     */
    public int getUpdatePort() {
        return mUpdatePort;
    }

    /**
     dex Version을 설정한다.
     @param dexVersion dex의 version정보
     */
    public void setDexVersion(String dexVersion) {
        mDexVersion = dexVersion;
    }

    /**
     * 접속을 위한 ip를 설정한다.
     *
     * @param ip 접속을 위한 ip정보
     */
    public void setIp(String ip) {
        mIp = ip;
    }

    /**
     * port를 설정한다.
     *
     * @param port port
     */
    public void setPort(int port) {
        mPort = port;
    }

    /**
     * site code를 설정한다.
     *
     * @param siteCode site code
     */
    public void setSiteCode(String siteCode) {
        mSiteCode = siteCode;
    }

    /**
     * ssl port를 설정한다.
     *
     * @param sslPort ssl port
     */
    public void setSslPort(int sslPort) {
        mSslPort = sslPort;
    }

    /**
     * update port를 설정한다.
     *
     * @param updatePort update port
     */
    public void setUpdatePort(int updatePort) {
        mUpdatePort = updatePort;
    }
}

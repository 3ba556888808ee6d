/*
 * Groups static helpers: Base64 conversion, per-entry AES conversion of string maps, reading one
 * connection record from an asset file, resolving the package name to report, and building a
 * target URL with crid and dpkg query parameters. Package names come from SiteConfig resource
 * settings, and an empty URL is filled from an MLPolicyManager entry. Most helpers log and swallow
 * exceptions, returning null, an empty string or a partly built value instead of throwing, so
 * callers must check results rather than catch.
 */
package kr.co.sellefen.wiseportalweb.common;

import lib.sdk.internal.core.log.AppLogger;
import app.device.util.DeviceUtils;
import lib.sdk.internal.core.pref.PreferenceHelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Vibrator;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WMCommonUtil {

    /**
     * Decodes NO_WRAP Base64 into UTF-8 text; invalid input returns null instead of throwing.
     */
    private static String decodeBase64(String base64){
        try{
            byte[] data = android.util.Base64.decode(base64, android.util.Base64.NO_WRAP);
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            AppLogger.error(e);
            return null;
        }
    }


    /**
     * Encodes the string's bytes in the platform default charset as single-line Base64; a null
     * value throws inside the try and yields null.
     */
    public static String encodeBase64(String value){
        try{
            byte[] data = android.util.Base64.encode(value.getBytes(), android.util.Base64.NO_WRAP);
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            AppLogger.error(e);
            return null;
        }
    }

    /**
     * Decrypts every key and every value with the same AES key into a new HashMap. A null or empty
     * map is returned as the same object. If any entry fails, the whole result is dropped and null
     * is returned, so a caller never gets a partly decrypted map. Two keys that decrypt to the
     * same name leave only one entry.
     */
    public static Map<String, String> getAESDecodeValue(Map<String, String> map, byte[] aesKey){
        Map<String, String> retMap = null;

        try{
            if(map == null || map.size() == 0)
                return map;

            retMap = new HashMap<>();
            for(String key: map.keySet()){
                String value = map.get(key);
                AppLogger.debug("getAESDecodeValue before name:" + key + ", value:" + value);
                key = DeviceUtils.decryptAes(key, aesKey);
                value = DeviceUtils.decryptAes(value, aesKey);
                AppLogger.debug("getAESDecodeValue after name:" + key);
                retMap.put(key, value);
            }
        }catch (Exception e){
            retMap = null;
            AppLogger.debug("getAESDecodeValue() Exception return null");
            AppLogger.error(e);
        }

        return retMap;
    }

    /**
     * Mirror of getAESDecodeValue using encryption, with the same null, empty and all-or-nothing
     * rules.
     */
    public static Map<String, String> getAESEncodeValue(Map<String, String> map, byte[] aesKey){
        Map<String, String> retMap = null;

        try{
            if(map == null || map.size() == 0)
                return map;

            retMap = new HashMap<>();
            for(String key: map.keySet()){
                String value = map.get(key);
                AppLogger.debug("getAESEncodeValue before name:" + key);
                key = DeviceUtils.encryptAes(key, aesKey);
                value = DeviceUtils.encryptAes(value, aesKey);
                AppLogger.debug("getAESEncodeValue after name:" + key + ", value:" + value);
                retMap.put(key, value);
            }
        }catch (Exception e){
            retMap = null;
            AppLogger.debug("getAESEncodeValue() Exception return null");
            AppLogger.error(e);
        }

        return retMap;
    }

    /**
     * Returns the object only when it is a String; null and any other type, such as an Integer,
     * give an empty string rather than their toString text.
     */
    public static String getStringFromObj (Object obj){
        String ret = "";

        if(obj == null){
            AppLogger.debug("getStringFromObj() obj is null return: empty string");
        }
        else if(obj instanceof String){
            ret = (String)obj;
            AppLogger.debug("getStringFromObj() return:" + ret);
        }
        else{
            ret = "";
            AppLogger.debug("getStringFromObj() return: empty string");
        }
        return ret;
    }

    /**
     * Reads the whole asset file, splits it on newlines and takes line number connectionType,
     * which is Base64 decoded and passed to ConnectionInfoVo. For a file with lines A and B,
     * connectionType 1 decodes B. A missing file or an index past the last line is caught and
     * gives null.
     */
    public static ConnectionInfoVo getConnectionInfo (Context context, String siteServerIpFile, int connectionType){
        ConnectionInfoVo connectionInfoVo = null;
        String mAscii = null;
        AssetManager am = context.getAssets();
        InputStream stream= null;
        try {
            stream = am.open(siteServerIpFile, AssetManager.ACCESS_BUFFER);
            // 읽기
            byte[] b = new byte[stream.available()];
            stream.read(b);
            mAscii = new String(b, StandardCharsets.UTF_8);

            if(mAscii != null){
                String[] array = mAscii.split("\n");
                mAscii = array[connectionType];
                mAscii = decodeBase64(mAscii);
                connectionInfoVo = new ConnectionInfoVo(mAscii);
            }
        }catch (Exception e){
            AppLogger.error(e);
            connectionInfoVo = null;
        }finally {
            // Closes the stream on every path; a failure while closing is only logged, so it
            // cannot replace the result.
            if(stream != null){
                try{
                    stream.close();
                }catch (IOException e){
                    AppLogger.error(e);
                }
            }
        }
        return connectionInfoVo;
    }

    /**
     * Same lookup as getConnectionInfo against the digital-ARS asset file;
     * getSmartArsConnectionInfo below does the same for the smart-ARS file.
     */
    public static ConnectionInfoVo getDigitalArsConnectionInfo(Context context, int connectionType){

        return getConnectionInfo(context, WMPConst.DIGITAL_ARS_SITE_SERVER_IP_FILE, connectionType);
    }

    public static ConnectionInfoVo getSmartArsConnectionInfo(Context context, int connectionType){

        return getConnectionInfo(context, WMPConst.SMART_ARS_SITE_SERVER_IP_FILE, connectionType);
    }

    /**
     * Returns the fixed version text without the label that is logged.
     */
    public static String getLibraryVersion(){
        String libVer = "Library Version: 4.0.3";
        AppLogger.debug(libVer);
        return "4.0.3";
    }

    /**
     * Vibrates for 500 milliseconds; a missing vibrator service or any other failure is logged,
     * not thrown.
     */
    public static void vibrate(Context context){
        try{
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE) ;
            vibe.vibrate(500);
        }catch (Exception e){
            AppLogger.debug("vibrate exception");
            AppLogger.error(e);
        }

    }

    /**
     * Reads the stored phone number from preferences and Base64 decodes it. A missing or empty
     * preference gives an empty string, but an undecodable value gives null, since decodeBase64
     * reports failure that way.
     */
    public static String getSavedPhoneNumber(Context context){
        String retValue = "";
        // 1.preferance 확인
        String decodeValue = null;
        PreferenceHelper pm = PreferenceHelper.getInstance();
        String value = pm.getString(context, WMPConst.PHONE_NUMBER);
        if(TextUtils.isEmpty(value)){
            return retValue;
        }else{

            try {
                decodeValue = decodeBase64(value);
                AppLogger.debug("decodeValue:" + decodeValue);
                return decodeValue;
            }catch (Exception e){
                AppLogger.error(e);
            }
        }

        return retValue;
    }

    /**
     * With the suffix setting on, a package name a.b and a suffix .x give a.b.x; otherwise the
     * Context's package name is returned unchanged.
     */
    public static String getInsertPackageName(Context context){
        String packageName = "";
        SiteConfig siteConfig = SiteConfig.getInstance();
        if(siteConfig.isAddSuffixPackageName(context)){
            String suffix = siteConfig.getSuffixPackageName(context);
            packageName = context.getPackageName() + suffix;
            AppLogger.debug("DigitalArs add suffix package:" + packageName);
        }
        else{
            packageName = context.getPackageName();
            AppLogger.debug("DigitalArs context package:" + packageName);
        }
        return packageName;
    }

    /**
     * Same rule as getInsertPackageName, using the smart-ARS suffix settings.
     */
    public static String getSmartArsInsertPackageName(Context context){
        String packageName = "";
        SiteConfig siteConfig = SiteConfig.getInstance();
        if(siteConfig.isSmartArsAddSuffixPackageName(context)){
            String suffix = siteConfig.getSmartArsSuffixPackageName(context);
            packageName = context.getPackageName() + suffix;
            AppLogger.debug("SmartArs add suffix package:" + packageName);
        }
        else{
            packageName = context.getPackageName();
            AppLogger.debug("SmartArs context package:" + packageName);
        }
        return packageName;
    }

    /**
     * Builds the URL in a fixed order: the suffix is appended as is, then crid, then dpkg with the
     * Context's package name. Each parameter is joined with ? or &, depending on whether the URL
     * already contains a ?. For url /page, suffix ?a=1 and crid 7, the result is
     * /page?a=1&crid=7&dpkg= followed by the package name.
     */
    public static String createTargetUrl(Context context, String urlKey, String url, String crid, String urlSuffix){
        String retString = null;

        try{

            // An empty url is replaced by the policy entry for urlKey; any exception during that
            // lookup makes the method return null.
            if(TextUtils.isEmpty(url)){
                url = MLPolicyManager.getInstance().getPolicyItem(context, urlKey).getUrl();
            }
        }catch (Exception e){
            AppLogger.error(e);
            return retString;
        }

        try{
            AppLogger.debug("1.url:" + url);

            // dpkg 파라미터
            // 1.url suffix 가 있을경우 추가 파라미터를 붙임
            if(!TextUtils.isEmpty(urlSuffix)) url = url + urlSuffix;
            AppLogger.debug("2.url:" + url);
            // 2.crid 가 있을경우 새로운 파라미터를 붙임
            if(!TextUtils.isEmpty(crid)) url = (url.contains("?")) ? (url + "&crid=" + crid) : (url + "?crid=" + crid);
            AppLogger.debug("3.url:" + url);

            // 3.pkg 파라미터 추가함
            retString = (url.contains("?")) ? (url + "&dpkg=" + context.getPackageName()) : (url + "?dpkg=" + context.getPackageName());
        }catch (Exception e){
            // On failure, the URL as built so far is returned, without the dpkg parameter.
            retString = url;
            AppLogger.error(e);
            return retString;
        }

        AppLogger.debug("4.url:" + retString);
        return retString;
    }

}

/*
 * Reads site-specific settings from Android resources through one shared instance, with each
 * public getter looking up one boolean, string or string array resource and logging what it found.
 * Three private helpers do the lookups and turn any resource failure into a fallback: false for
 * booleans, an empty string for strings and null for arrays. Nothing is cached, so every call
 * reads the resources afresh through the Context passed in. The getters form two groups, reading
 * resources whose names start with digitalars_ or smartars_.
 */
package kr.co.sellefen.wiseportalweb.common;

import lib.sdk.internal.core.log.AppLogger;

import android.content.Context;

import kr.co.sellefen.android.R;

public class SiteConfig {

    /**
     * Created lazily by getInstance on the first call; the class keeps no other state, so the
     * instance only groups the getters.
     */
    private static SiteConfig mInstance = null;

    private SiteConfig() {

    }

    public static SiteConfig getInstance(){
        if(mInstance == null){
            mInstance = new SiteConfig();
        }
        return mInstance;
    }

    /**
     * Returns false both when the resource is false and when the lookup throws, for example for an
     * id missing from the resources, so callers cannot tell a missing setting from a disabled one.
     */
    private boolean getBooleanFromRes(Context con, int arrid) {
        boolean result;
        try{
            result = con.getResources().getBoolean(arrid);
        }catch (Exception e){
            AppLogger.error(e);
            result = false;
        }
        return result;
    }

    /**
     * Never returns null: a failed lookup or a null result becomes an empty string, which lets
     * callers concatenate the value directly, as getInsertPackageName does with the suffix.
     */
    private String getStringFromRes(Context con, int arrid){
        String result;
        try{
            result = con.getResources().getString(arrid);
        }catch (Exception e){
            AppLogger.error(e);
            result = null;
        }
        if(result == null){
            AppLogger.debug("getStringFromRes result is null. change to empty value");
            result = "";
        }
        return result;
    }

    /**
     * Unlike the other two helpers, this one returns null on failure, so callers must cope with a
     * null array.
     */
    private String[] getStringArrayFromRes(Context con, int arrid){
        String[] result;
        try{
            result = con.getResources().getStringArray(arrid);
        }catch (Exception e){
            AppLogger.debug("getStringArrayFromRes result is null.");
            result = null;
        }

        return result;
    }

    /**
     * Decides whether getInsertPackageName appends getSuffixPackageName to the package name.
     */
    public boolean isAddSuffixPackageName(Context con) {
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_add_suffix_package_name);
        AppLogger.debug("isAddSuffixPackageName:" + result);
        return result;
    }

    public String getSuffixPackageName(Context con){
        String result = getStringFromRes(con, R.string.digitalars_suffix_package_name);
        AppLogger.debug("getSuffixPackageName:" + result);
        return result;
    }

    public boolean isFixRotate(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_fix_rotate);
        AppLogger.debug("isFixRotate:" + result);
        return result;
    }

    public boolean isBackButtonEnable(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_back_button_enable);
        AppLogger.debug("isBackButtonEnable:" + result);
        return result;
    }

    /**
     * Picks the entry at index connectionType from the string array resource. A null array or an
     * out-of-range index throws inside the try, and the catch logs the array, its length and the
     * index, then returns an empty string. For example, with a two-entry array, connectionType 2
     * gives an empty string.
     */
    public String getContentServerUrlPrefix(Context con, int connectionType){
        String result;
        String[] array = null;
        try{
            array = getStringArrayFromRes(con, R.array.digitalars_contents_server_url_prefix);
            result = array[connectionType];
        }catch (Exception e){
            result = "";
            AppLogger.debug("getContentServerUrlPrefix error");
            AppLogger.debug("array: " + array);
            AppLogger.debug("array.length: " + (array != null ? String.valueOf(array.length) : "null"));
            AppLogger.debug("connectionType: " + connectionType);
        }

        AppLogger.debug("getContentServerUrlPrefix:" + result);
        return result;
    }

    public String getUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_uri_sub_path);
        AppLogger.debug("getUriSubPath:" + result);
        return result;
    }

    public String getSelectAppIdUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_select_app_id_sub_uri);
        AppLogger.debug("getSelectAppIdUriSubPath:" + result);
        return result;
    }

    public String getAgentResultUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_agent_result_uri_sub_path);
        AppLogger.debug("getAgentResultUriSubPath:" + result);
        return result;
    }

    public String getBindResultUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_bind_result_uri_sub_path);
        AppLogger.debug("getBindResultUriSubPath:" + result);
        return result;
    }

    public String getSyncResultUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_sync_result_uri_sub_path);
        AppLogger.debug("getSyncResultUriSubPath:" + result);
        return result;
    }

    public String getMlPolicyUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_mlpolicy_path);
        AppLogger.debug("getMlPolicyUriSubPath:" + result);
        return result;
    }

    public boolean isEncryptInsertReqParams(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_encrypt_insert_req_params);
        AppLogger.debug("isEncryptInsertReqParams:" + result);
        return result;
    }

    public boolean isJsonParam(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_json_param);
        AppLogger.debug("isJsonParam:" + result);
        return result;
    }

    public boolean isEncryptJsonParam(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_encrypt_json_param);
        AppLogger.debug("isEncryptJsonParam:" + result);
        return result;
    }

    public String getStatUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.digitalars_stat_uri_sub_path);
        AppLogger.debug("getStatUriSubPath:" + result);
        return result;
    }

    public boolean isPossibleAck(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_is_possible_ack);
        AppLogger.debug("isPossibleAck:" + result);
        return result;
    }

    public boolean getCompareWithServer(Context con){
        boolean result = getBooleanFromRes(con, R.bool.digitalars_compare_with_server);
        AppLogger.debug("getCompareWithServer:" + result);
        return result;
    }

    /**
     * Parses the version string resource as an integer and falls back to 1 when parsing fails. A
     * missing resource yields an empty string from getStringFromRes, which Integer.valueOf
     * rejects, so the result is 1.
     */
    public int getCWSVer(Context con){
        int result;
        try{
            result = Integer.valueOf(getStringFromRes(con, R.string.digitalars_cws_version));
        }catch (Exception e){
            AppLogger.error(e);
            result = 1;
        }
        AppLogger.debug("getCommunicationVer:" + result);
        return result;
    }


    /**
     * Smart-ARS counterpart of isAddSuffixPackageName, used by getSmartArsInsertPackageName.
     */
    public boolean isSmartArsAddSuffixPackageName(Context con) {
        boolean result = getBooleanFromRes(con, R.bool.smartars_is_add_suffix_package_name);
        AppLogger.debug("isAddSuffixPackageName:" + result);
        return result;
    }

    public String getSmartArsSuffixPackageName(Context con){
        String result = getStringFromRes(con, R.string.smartars_suffix_package_name);
        AppLogger.debug("getSuffixPackageName:" + result);
        return result;
    }

    public String getSmartArsUriSubPath(Context con){
        String result = getStringFromRes(con, R.string.smartars_uri_sub_path);
        AppLogger.debug("getUriSubPath:" + result);
        return result;
    }

    public boolean isSmartArsEncryptInsertReqParams(Context con){
        boolean result = getBooleanFromRes(con, R.bool.smartars_is_encrypt_insert_req_params);
        AppLogger.debug("getUriSubPath:" + result);
        return result;
    }

    /**
     * Dumps a subset of the digital-ARS settings to the debug log, one line each. Each getter also
     * logs on its own, so every value appears twice. The smart-ARS settings, the content server
     * prefix and most sub paths are left out.
     */
    public void printSiteConfig(Context context) {
        AppLogger.debug("isAddSuffixPackageName: " + isAddSuffixPackageName(context));
        AppLogger.debug("getSuffixPackageName: " + getSuffixPackageName(context));
        AppLogger.debug("isFixRotate: " + isFixRotate(context));
        AppLogger.debug("isBackButtonEnable: " + isBackButtonEnable(context));
        AppLogger.debug("getUriSubPath: " + getUriSubPath(context));
        AppLogger.debug("isEncryptInsertReqParams: " + isEncryptInsertReqParams(context));
        AppLogger.debug("isJsonParam: " + isJsonParam(context));
        AppLogger.debug("isEncryptJsonParam: " + isEncryptJsonParam(context));
        AppLogger.debug("isPossibleAck: " + isPossibleAck(context));
        AppLogger.debug("getCWSVer: " + getCWSVer(context));
    }
}

/*
 * Stateless accessors over one private SharedPreferences file, in which each key has its own
 * setter and getter pair. Every setter opens an editor, writes one key and commits synchronously,
 * ignoring commit's boolean result; every getter reads the key with a fixed default. Defaults
 * differ per key: is_first is true, other flags are false, strings are empty, densities are 1 and
 * the badge count is 0. Because instances hold no state, any number of SharedPre objects see the
 * same values. removeSharedPreferences deletes a key by its stored name, which for several entries
 * differs from the method name.
 */
package com.pellelia.fido.fidosdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.pellelia.fido.fidosdk.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SharedPre {
    /**
     * commit writes to disk before returning, so a getter called right after sees the new value.
     */
    public void Set_IsFirst(Context context, boolean data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_first", data);
        editor.commit();
    }

    public boolean Get_IsFirst(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        // Defaulting to true makes a fresh install read as a first run until Set_IsFirst(false) is
        // stored.
        boolean data = pref.getBoolean("is_first", true);
        return data;
    }

    public void Set_IsFirst_Push(Context context, boolean data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_first_push", data);
        editor.commit();
    }

    public boolean Get_IsFirst_Push (Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        // Unlike is_first, this flag defaults to false when never written.
        boolean data = pref.getBoolean("is_first_push", false);
        return data;
    }



    //JsonData에서 사용
    public void SetCustNm(Context context, String data) {
        // Written by JsonData.Parsing_LoginData together with custNo and totCnt once all three
        // have parsed.
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop",Context.MODE_PRIVATE).edit();
        editor.putString("custNm", data);
        editor.commit();
    }

    public String GetCustNm(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        // Empty string, not null, when no login has been saved.
        String custNm = pref.getString("custNm","");
        return custNm;
    }

    public void SetCustNo(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        editor.putString("custNo", data);
        editor.commit();
    }

    public String GetCustNo(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String custNo = pref.getString("custNo", "");
        return custNo;
    }


    public void SetTotCnt(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        editor.putString("totCnt", data);
        editor.commit();
    }

    public String GetTotCnt(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String totCnt = pref.getString("totCnt", "");
        return totCnt;
    }

    public void SetLastUpdateLoginDate(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // Stored verbatim; no date format is checked or enforced here.
        editor.putString("loginLastUpdateDate",data);
        editor.commit();
    }

    public String GetLastUpdateLoginDate(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String loginLastUpdateDate = pref.getString("loginLastUpdateDate","");
        return loginLastUpdateDate;
    }

    public void SetNewLoginDate(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // A separate key from loginLastUpdateDate, so the two dates are kept and read
        // independently.
        editor.putString("loginNewDate",data);
        editor.commit();
    }

    public String GetNewLoginDate(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String loginNewDate = pref.getString("loginNewDate","");
        return loginNewDate;
    }

    //Cookie
    public void SetCookie(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // Overwrites any earlier cookie string as a whole.
        editor.putString("cookie",data);
        editor.commit();
    }
    public String GetCookie(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String cookie = pref.getString("cookie","");
        return cookie;
    }

    // FIDO DATA_KEY, 기기고유키값 저장
    public void SetFIDO_KEY_DEVICE_ID(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // The stored key name differs from the method name, so removal through
        // removeSharedPreferences must use that stored name.
        editor.putString("FIDO_DATA_KEYDEVICE_ID", data);
        editor.commit();
    }

    public String GetFIDO_KEY_DEVICE_ID(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String KEYDEVICE_ID = pref.getString("FIDO_DATA_KEYDEVICE_ID","");
        return KEYDEVICE_ID;
    }

    // FIDO 등록 성공 유무 저장
    public void SetRegistratorFIDO(Context context, boolean data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // Stored under "cellAuthRes", and the false default reads as not registered.
        editor.putBoolean("cellAuthRes", data);
        editor.commit();
    }

    public boolean GetRegistratorFIDO(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        boolean cellAuthRes = pref.getBoolean("cellAuthRes", false);
        return cellAuthRes;
    }

    // FIDO 주민번호 데이터(등록) 저장
    public void Set_DATA_KEY_ENC_NIDCN(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // The value is stored exactly as the caller passes it; this method does no encoding of its
        // own.
        editor.putString("FIDO_DATA_KEY_ENC_NIDCN",data);
        editor.commit();
    }

    public String Get_DATA_KEY_ENC_NIDCN(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String FIDO_DATA_KEY_ENC_NIDCN = pref.getString("FIDO_DATA_KEY_ENC_NIDCN","");
        return FIDO_DATA_KEY_ENC_NIDCN;
    }

    //인증방법 플래그 저장
    public void SetCertificationMethod(Context context, boolean data){
        // context.MODE_PRIVATE is the same static constant as Context.MODE_PRIVATE, reached
        // through the instance.
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE).edit();
        editor.putBoolean("certificationMethod",data);
        editor.commit();
    }

    public boolean GetCertificationMethod(Context context){
        SharedPreferences pref = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE);
        boolean certificationMethod = pref.getBoolean("certificationMethod", false);
        return certificationMethod;
    }

    public void SetDensity_X(Context context, float data){
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE).edit();
        editor.putFloat("density_X", data);
        editor.commit();
    }

    public float GetDensity_X(Context context){
        SharedPreferences pref = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE);
        // Default 1 keeps sizes unscaled when nothing was saved, e.g. 140*1 stays 140.
        float density_x = pref.getFloat("density_X",1);
        return density_x;
    }

    public void SetDensity_Y(Context context, float data){
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE).edit();
        editor.putFloat("density_Y", data);
        editor.commit();
    }

    public float GetDensity_Y(Context context){
        SharedPreferences pref = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE);
        // Same default of 1 as density_X, stored under its own key.
        float density_y = pref.getFloat("density_Y",1);
        return density_y;
    }

    public void SetSecurityID(Context context){

        //시큐리티 ID 등록 (기기 ID + 현재 시각)
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        String time = sdf.format(Calendar.getInstance().getTime());

        Utils u = new Utils();
        String id = u.GetDeviceID(context);
        // The ID is the device ID followed directly by the timestamp, with no separator between
        // them.
        id += time;

        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE).edit();
        editor.putString("security_id", id);
        editor.commit();
    }

    public String GetSecurityID(Context context){

        SharedPreferences pref = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE);
        // Empty until SetSecurityID has run at least once.
        String id = pref.getString("security_id", "");
        return id;
    }

    public void SetBadgeCount(Context context, int data){
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE).edit();
        editor.putInt("badgeCount", data);
        editor.commit();
    }

    public int GetBadgeCount(Context context){
        SharedPreferences pref = context.getSharedPreferences("kb_nop", context.MODE_PRIVATE);
        // 0 when no badge count was ever stored.
        int badge = pref.getInt("badgeCount", 0);
        return badge;
    }

    public void SetFIDO_App_Version(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit();
        // The version string is kept under "DATA_KEY_VERSION", not a key named after the method.
        editor.putString("DATA_KEY_VERSION", data);
        editor.commit();
    }

    public String GetFIDO_App_Version(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kb_nop", Context.MODE_PRIVATE);
        String FIDO_App_Version = pref.getString("DATA_KEY_VERSION","");
        return FIDO_App_Version;
    }

    /**
     * Removes the key from the "kb_nop" preferences file.
     * Any exception is logged and not rethrown.
     */
    public void removeSharedPreferences(Context ctx, String item) {
        try {
            // Removing a key that is absent is a no-op, and commit applies the removal
            // synchronously.
            ctx.getSharedPreferences("kb_nop", Context.MODE_PRIVATE).edit().remove(item).commit();
        } catch(Exception e) {
            Log.e("ContentValues", e.toString());
        }
        // Runs after both success and failure, so this log line never on its own shows that the
        // removal worked.
        Log.d("ContentValues", "-- removeSharedPreferences: Common.PreferenceTAG: item:" + item + ", ctx:" + ctx);
    }
}

/*
 * Process-wide holder for the logged-in customer's number, name and count, the latest notice list
 * and the session start time. Parsing_LoginData reads three customer fields from the login JSON,
 * persists them through SharedPre, rebuilds the notice list from the array, and reports the
 * outcome to the handler as message 2801 with obj 1 for success or 0 on any JSON error. SetContext
 * must be called before parsing, because the SharedPre writes use the stored context.
 */
package com.pellelia.fido.fidosdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pellelia.fido.fidosdk.data.NewestSignClass;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonData {
    /**
     * The holder class creates the instance lazily on first getInstance, and JVM class
     * initialization makes that thread-safe without locking.
     */
    private static class Singleton {
        private static final JsonData instance = new JsonData();
    }

    //Context
    private Context context = null;

    //SharedPre
    private SharedPre sharedPre = new SharedPre();

    private String custNo = "";
    private String custNm = "";
    private String totCnt = "";

    //최근 공지 title+url+date
    private ArrayList<NewestSignClass> newestSignList = null;

    //세션 시작 시간 (ms)
    private long session_start_time = 0;

    private JsonData(){

    }

    public static JsonData getInstance(){
        return Singleton.instance;
    }

    public void SetContext(Context context){ this.context = context;}

    public String CheckLoginJsonValue(Context context, String json){
        try{
            // getString throws for a missing key or malformed text, which is caught below, so
            // callers receive null in both cases.
            return new JSONObject(json).getString("result");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    public void Parsing_LoginData(JSONObject jsonObject, JSONArray jsonArray, Handler handler){
        // One message object serves both outcomes; the receiver tells them apart only by obj.
        Message message = new Message();
        message.what = 2801;
        try{
            custNo = jsonObject.getString("custNo");
            custNm = jsonObject.getString("custNm");
            // Fields are assigned one by one, so if totCnt is missing, custNo and custNm are
            // already updated in memory but nothing is saved and obj becomes 0.
            totCnt = jsonObject.getString("totCnt");

            sharedPre.SetCustNo(context, custNo);
            sharedPre.SetCustNm(context, custNm);
            sharedPre.SetTotCnt(context, totCnt);

            // The list is replaced only after all three fields are stored; if entry 3 of 5 lacks
            // "date", the list keeps entries 0 and 1 and the failure message is sent.
            newestSignList = new ArrayList<>();

            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject signObject = jsonArray.getJSONObject(i);

                NewestSignClass nsc = new NewestSignClass(signObject.getString("title"),
                        signObject.getString("url"),
                        signObject.getString("date"));

                newestSignList.add(nsc);
            }
            message.obj = 1;
            handler.sendMessage(message);
        }catch (JSONException e){
            e.printStackTrace();
            message.obj = 0;
            handler.sendMessage(message);
        }
    }

    /**
     * Null until a parse has reached list creation.
     */
    public ArrayList<NewestSignClass> GetNewestSignData(){
        return this.newestSignList;
    }

    public void SetSessionStartTime(){
        session_start_time = System.currentTimeMillis();
    }

    /**
     * Returns the raw start timestamp in milliseconds, 0 if SetSessionStartTime was never called;
     * elapsed time is left for callers to compute.
     */
    public long GetSessionTime(){
        return session_start_time;
    }
}

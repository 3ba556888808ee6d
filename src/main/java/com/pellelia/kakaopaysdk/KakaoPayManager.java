/*
 * Runs the three-step KakaoTalk authentication for a host activity and reports each outcome to a
 * KakaoInterface. reqKakao stores the request and, when KakaoTalk is installed, posts the customer
 * data. The reply arrives on handler_kakaoPay, whose success branch saves the transaction id and
 * confirmation number into kakaoReqData and opens KakaoTalk through a kakaotalk URI. When
 * KakaoTalk returns to the app, the host must pass that intent to reqCheckKakao, which parses the
 * URI into kakaoResData and posts the status check only if its tx_id matches the saved one. Every
 * failure goes through errorProcess to onError.
 */
package com.pellelia.kakaopaysdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pellelia.kakaopaysdk.appInterface.KakaoInterface;
import com.pellelia.kakaopaysdk.net.DefaultAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  * KakaoPayManager
 *  * kakaoPay 인증요청
 *  * kakaoPay 통신
 *  * kakaoPay 인증체크
 *  * kakaoPay 보험사 인증처리부분
 */
public class KakaoPayManager {
    /**
     * Used as the context for the request tasks, for string resources and for startActivity.
     */
    private Activity activity;
    private KakaoInterface kakaoInterface;
    /**
     * Set by reqKakao and then filled in by the step-0 reply; reqCheckKakao reads it, so reqKakao
     * must have run first.
     */
    private KakaoReqData kakaoReqData;
    /**
     * Created once in the constructor and refilled by each reqCheckKakao call.
     */
    private KakaoResData kakaoResData;

    private String TAG = "KAKAOPAY";

    /**
     * When true, both requests go to the test URLs; the flag is read each time a request is built.
     */
    public boolean debug_mode = false;

    public KakaoPayManager(Activity activity, KakaoInterface kakaoInterface){
        this.activity = activity;
        this.kakaoInterface = kakaoInterface;

        this.kakaoResData = new KakaoResData();


    }

    // 테스트 모드 사용여부 설정
    public void setDebugMode(boolean debug_mode){
        // Takes effect from the next request; a request already started keeps its URL.
        this.debug_mode = debug_mode;
    }

    /**
     * Nothing is sent when KakaoTalk is missing; onError gets NOT|INSTALL instead.
     */
    public void reqKakao(KakaoReqData kakaoReqData){
        this.kakaoReqData = kakaoReqData;

        if(init()){
            kakaoSwich(CommonConstant.SW_AUTH_REQ);
        }
    }

    /**
     * Expects the intent that KakaoTalk opened the app with. A null intent reports NULL, while an
     * intent with no data URI is ignored with no callback at all.
     */
    public void reqCheckKakao(Intent intent){
        if(intent != null){
            Uri uri = intent.getData();
            if (uri != null) {
                String host = intent.getData().getHost();
                String scheme = intent.getData().getScheme();
                Log.d(TAG,"*** host" + host);
                Log.d(TAG,"*** schme" + scheme);

                kakaoResData.reSetData();
                // Uri.getQueryParameter returns null for a parameter missing from the return URI.
                kakaoResData.setTxId(uri.getQueryParameter("tx_id"));
                kakaoResData.setSig(uri.getQueryParameter("signature"));
                kakaoResData.setCode(uri.getQueryParameter("code"));

                // 요청한 txId와 응답 txId가 같을 때만 상태 확인
                if(kakaoReqData.getTxId().equals(kakaoResData.getTxId())){
                    kakaoSwich(CommonConstant.SW_STATUS_CHECK);
                } else {
                    errorProcess(
                            this.kakaoInterface,
                            CommonConstant.MESSAGE_KAKAO_NOT_TXID,
                            activity.getString(R.string.message_kakao_notTxid));
                }
            }
        } else {
            errorProcess(
                    this.kakaoInterface,
                    CommonConstant.MESSAGE_KAKAO_NULL,
                    activity.getString(R.string.message_kakao_null));
        }
    }

    /**
     * Treats KakaoTalk as installed when the package manager returns a launch intent for
     * com.kakao.talk; otherwise it reports NOT|INSTALL and returns false.
     */
    public boolean init(){
        PackageManager manager = activity.getPackageManager();
        Intent intent = manager.getLaunchIntentForPackage("com.kakao.talk");//카카오톡 패키지명
        if (intent != null) {
            // 카카오톡 있음

            return true;
        } else {
            // 카카오톡 없음
            errorProcess(
                    this.kakaoInterface,
                    CommonConstant.MESSAGE_KAKAO_NOT_INSTALL,
                    activity.getString(R.string.message_kakao_notInstall));
        }

        return false;
    }

    /**
     * Built with the no-argument Handler constructor while the manager is constructed, so it runs
     * on the looper of the thread that builds the manager. Replies arrive here with msg.what
     * HANDLER_MESSAGE_KAKAOPAY_R for step 0 and HANDLER_MESSAGE_KAKAOPAY_C for step 2.
     */
    Handler handler_kakaoPay = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case CommonConstant.HANDLER_MESSAGE_KAKAOPAY_R :

                    try {
                        Log.e(TAG,":::==>[" + msg.what +" ]");
                        Log.e(TAG, ":::==>[" + msg.obj + " ]");

                        // A body that is not JSON, or one missing rtnCd, throws JSONException and
                        // ends in the catch below.
                        JSONObject json = new JSONObject((String)msg.obj);
                        if("0000".equals(json.getString("rtnCd"))){
                            // getString throws for a missing key, so a 0000 reply without
                            // authIdno, myselfCnfmAuthNo or rtnMsg reports -9999 instead of
                            // opening KakaoTalk. A txId set just before the throw is kept.
                            kakaoReqData.setTxId(json.getString("authIdno"));
                            kakaoReqData.setMyselfCnfmAuthNo(json.getString("myselfCnfmAuthNo"));

                            // onStatus is called before KakaoTalk is opened.
                            kakaoInterface.onStatus(json.getString("rtnCd"), json.getString("rtnMsg"));

                            //KakaoTalk 호출
                            kakaoSwich(CommonConstant.SW_AUTH_KAKAO);

                            Log.d(TAG,":::==>[CACAOCACAOCACAOCACAOCACAOCACAOCACAOCACAOCACAOCACAOCACAOCACAO]");
                        }else{

                            Log.d(TAG, ":::==>[" + json.getString("rtnCd") + ":" + json.getString("rtnMsg") + "]");
                            errorProcess(
                                    kakaoInterface,
                                    json.getString("rtnCd"),
                                    json.getString("rtnMsg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                        // -9999 carries the raw body as its message, so the caller sees what
                        // failed to parse.
                        errorProcess(
                                kakaoInterface,
                                "-9999",
                                String.format("%s", msg.obj)
                        );
                    }

                    break;

                case CommonConstant.HANDLER_MESSAGE_KAKAOPAY_C :
                    try {
                        JSONObject json = new JSONObject((String)msg.obj);
                        if("0000".equals(json.getString("rtnCd"))){
                            // smplAuthKey is the result of the whole flow; a 0000 reply without it
                            // reports -9999 through the catch.
                            kakaoInterface.onSucess(
                                    json.getString("rtnCd"),
                                    json.getString("rtnMsg"),
                                    json.getString("smplAuthKey"));
                        }else{
                            Log.d(TAG, ":::==>[" + json.getString("rtnCd") + ":"+json.getString("rtnMsg") + "]");
                            errorProcess(
                                    kakaoInterface,
                                    json.getString("rtnCd"),
                                    json.getString("rtnMsg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        errorProcess(
                                kakaoInterface,
                                "-9999",
                                String.format("%s", msg.obj)
                        );
                    }

                    break;
            }
        }
    };

    /**
     * Runs one step, and each case reads the state left by the step before it. Case 0 needs
     * kakaoReqData, case 1 needs the txId from the step-0 reply, and case 2 needs myselfCnfmAuthNo
     * plus the signature and code stored by reqCheckKakao.
     */
    public void kakaoSwich(int sw){
        switch(sw){
            case CommonConstant.SW_AUTH_REQ :

                // The name is sent as it is: RequestHttpURLConnection URL-encodes the form body.
                ContentValues params = new ContentValues();
                params.put(CommonConstant.KEY_CUST_NM, kakaoReqData.name);
                params.put(CommonConstant.KEY_CUST_BIRTHDAY, kakaoReqData.birthDay);
                params.put(CommonConstant.KEY_HNDPH_AREA_NO, kakaoReqData.hndphAreaNo);
                params.put(CommonConstant.KEY_HNDPH_EXCH_NO, kakaoReqData.hndphExchNo);
                params.put(CommonConstant.KEY_HNDPH_SEQ, kakaoReqData.hndphSeq);
                // The job code and the device OS are sent as fixed values, not taken from the
                // request data.
                params.put(CommonConstant.KEY_JOB_CFCD, "99");
                params.put(CommonConstant.KEY_DEVICE_OS, "1");
                params.put(CommonConstant.KEY_DEVICE_ID, kakaoReqData.deviceId);
                params.put(CommonConstant.KEY_CUST_ID, kakaoReqData.custId);

                Log.d("TAG", "***values" + params.keySet());

                String url = "";
                if(debug_mode){
                    // test 서버
                    url = CommonConstant.TEST_URL_KAKAO_AUTH_REQ;
                }else {
                    // Real 서버
                    url = CommonConstant.URL_KAKAO_AUTH_REQ;
                }

                try {
                    // Errors thrown while creating or starting the task are only printed, so the
                    // caller gets no callback for them.
                    DefaultAsyncTask task = new DefaultAsyncTask(activity, url, params, handler_kakaoPay, CommonConstant.HANDLER_MESSAGE_KAKAOPAY_R);
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CommonConstant.SW_AUTH_KAKAO :
                // The raw values stay in place as the fallback if encoding throws, which cannot
                // happen for UTF-8 since every Java platform supports it.
                String encSuccess = kakaoReqData.success;
                String encFail = kakaoReqData.fail;
                try {
                    // Encoded into locals so they can sit inside the kakaotalk URI query; the
                    // stored values stay unencoded across runs.
                    encSuccess =  URLEncoder.encode(kakaoReqData.success, "UTF-8");
                    encFail =  URLEncoder.encode(kakaoReqData.fail, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("kakaotalk://kakaopay/cert/sign?tx_id=" + kakaoReqData.txId + "&success=" + encSuccess + "&fail=" + encFail));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // init checked only for a launch intent; if no activity handles the kakaotalk URI,
                // startActivity throws ActivityNotFoundException.
                activity.startActivity(intent);
                break;

            case CommonConstant.SW_STATUS_CHECK :
                String checkurl = "";
                if(debug_mode){
                    // test 서버
                    checkurl = CommonConstant.TEST_URL_KAKAO_STATUS_CHECK;
                } else {
                    // Real 서버
                    checkurl = CommonConstant.URL_KAKAO_STATUS_CHECK;
                }

                // Combines myselfCnfmAuthNo from the step-0 reply with the signature and code from
                // the return URI; null values are put as they are.
                ContentValues checkParams = new ContentValues();
                checkParams.put(CommonConstant.KEY_MYSELF_CNFM_AUTH_NO, kakaoReqData.getMyselfCnfmAuthNo());
                checkParams.put(CommonConstant.KEY_KAKAO_AUTH_SIGN, kakaoResData.getSig());
                checkParams.put(CommonConstant.KEY_KAKAO_AUTH_CODE, kakaoResData.getCode());

                try {
                    DefaultAsyncTask task = new DefaultAsyncTask(
                            activity,
                            checkurl,
                            checkParams,
                            handler_kakaoPay,
                            CommonConstant.HANDLER_MESSAGE_KAKAOPAY_C);
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * With a null interface the error is dropped silently.
     */
    private void errorProcess(KakaoInterface kakaoInterface, String returnCode, String returnMessage){
        if(kakaoInterface != null){
            kakaoInterface.onError(returnCode, returnMessage);
        }
    }
}

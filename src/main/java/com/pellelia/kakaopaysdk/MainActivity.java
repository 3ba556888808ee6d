/*
 * Test screen that runs the same three steps as KakaoPayManager inline, with fixed sample customer
 * data. Because debug_mode is true, it uses only the test URLs. button2 just shows a toast saying
 * whether KakaoTalk is installed, while button1 posts to kakaoHandler, which starts the auth
 * request. A 0000 reply opens KakaoTalk, and when the activity resumes with a data URI, onResume
 * parses tx_id, signature and code and posts the status check. Results and errors are only logged:
 * there is no KakaoInterface and no install check before sending.
 */
package com.pellelia.kakaopaysdk;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pellelia.kakaopaysdk.net.DefaultAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Main-looper handler that turns any message from button1 into the auth request.
     */
    private Handler kakaoHandler;

    private String TAG = "KAKAOPAY";

    /**
     * Shared across steps and resumes of this instance: step 0 writes txId and myselfCnfmAuthNo,
     * step 1 reads txId, success and fail, and step 2 reads myselfCnfmAuthNo.
     */
    private KakaoReqData kakaoReqData;
    /**
     * Written by onResume from the return URI and read by step 2.
     */
    private KakaoResData kakaoResData;

    public boolean debug_mode = true;

    /**
     * Both data objects exist before onCreate, so onResume can write into them on the first
     * resume.
     */
    public MainActivity(){
        kakaoReqData = new KakaoReqData();
        kakaoResData = new KakaoResData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Its listener is attached only after kakaoHandler is created, so a click never sees a
        // null handler.
        Button button1 = (Button) findViewById(R.id.button1);

        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View Button2) {
                PackageManager manager = getPackageManager();
                // Same install test as KakaoPayManager.init, but the result is only shown as a
                // toast.
                Intent intent = manager.getLaunchIntentForPackage("com.kakao.talk");//카카오톡 패키지명
                if (intent != null) {
                    // 카카오톡 있음
                    Toast.makeText(getApplicationContext(), "카카오 있음", Toast.LENGTH_SHORT).show();
                } else {
                    // 카카오톡 없음
                    Toast.makeText(getApplicationContext(), "카카오 없음", Toast.LENGTH_SHORT).show();
                }
            }
        });

        kakaoHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Ignores msg.what and always starts step 0.
                kakaoSwich(CommonConstant.SW_AUTH_REQ);
            }
        };

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kakaoHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * No-argument Handler created while the activity is constructed, so it uses the looper of the
     * thread that builds the activity. Replies arrive with msg.what HANDLER_MESSAGE_KAKAOPAY_R or
     * HANDLER_MESSAGE_KAKAOPAY_C.
     */
    Handler handler_kakaoPay = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case CommonConstant.HANDLER_MESSAGE_KAKAOPAY_R :
                    // KakaoTalk is opened only on a 0000 code with a body that parses. On a non-0000
                    // code or a JSONException, txId and myselfCnfmAuthNo keep their earlier values.
                    try {
                        JSONObject json = new JSONObject((String)msg.obj);
                        if("0000".equals(json.getString("rtnCd"))){
                            kakaoReqData.txId = json.getString("authIdno");
                            kakaoReqData.myselfCnfmAuthNo = json.getString("myselfCnfmAuthNo");
                            Log.d(TAG, ":::==>[" + kakaoReqData.txId + "]");
                            Log.d(TAG, ":::==>[" + kakaoReqData.myselfCnfmAuthNo + "]");

                            //KakaoTalk 호출
                            kakaoSwich(CommonConstant.SW_AUTH_KAKAO);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                // On 0000 only the txId is logged; smplAuthKey and non-0000 codes are not read.
                case CommonConstant.HANDLER_MESSAGE_KAKAOPAY_C :
                    try {
                        JSONObject json = new JSONObject((String)msg.obj);
                        if("0000".equals(json.getString("rtnCd"))){
                            Log.d(TAG, ":::==>[" + kakaoReqData.txId + "]");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * Same step switch as KakaoPayManager.kakaoSwich, except that step 0 sends fixed sample values
     * and nothing is reported to a callback.
     */
    public void kakaoSwich(int sw){
        switch(sw){
            case CommonConstant.SW_AUTH_REQ :
                Log.d(TAG, "case CommonConstant.SW_AUTH_REQ: " + sw);
                // The name is URL-encoded here before it is put, unlike KakaoPayManager, which
                // puts it raw. It would stay empty only if UTF-8 encoding failed, which UTF-8
                // support rules out.
                String encodeName = "";
                try {
                    encodeName =  URLEncoder.encode("***", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Fixed sample values fill every field, and only the name is encoded.
                ContentValues params = new ContentValues();
                params.put(CommonConstant.KEY_CUST_NM, encodeName);
                params.put(CommonConstant.KEY_CUST_BIRTHDAY, "12341212");
                params.put(CommonConstant.KEY_HNDPH_AREA_NO, "010");
                params.put(CommonConstant.KEY_HNDPH_EXCH_NO, "1234");
                params.put(CommonConstant.KEY_HNDPH_SEQ, "1234");
                params.put(CommonConstant.KEY_JOB_CFCD, "99");
                params.put(CommonConstant.KEY_DEVICE_OS, "1");
                params.put(CommonConstant.KEY_DEVICE_ID, "db483165-2a9b-4f7f-8cb8-25e9c0dc6986");
                params.put(CommonConstant.KEY_CUST_ID, "123456100452R");

                String url = "";
                // debug_mode is true in this class, so the test URL is used unless the field is
                // changed.
                if(debug_mode){
                    // test 서버
                    url = CommonConstant.TEST_URL_KAKAO_AUTH_REQ;
                }else {
                    // Real 서버
                    url = CommonConstant.URL_KAKAO_AUTH_REQ;
                }

                try {
                    Log.d(TAG, "case DefaultAsyncTask: " + url);

                    // This activity is the context.
                    DefaultAsyncTask task = new DefaultAsyncTask(this, url, params, handler_kakaoPay, CommonConstant.HANDLER_MESSAGE_KAKAOPAY_R);
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CommonConstant.SW_AUTH_KAKAO :
                // The raw values remain as the fallback if encoding throws.
                String encSuccess = kakaoReqData.success;
                String encFail = kakaoReqData.fail;
                try {
                    // Encoded into locals, so the stored values stay unencoded across runs.
                    encSuccess =  URLEncoder.encode(kakaoReqData.success, "UTF-8");
                    encFail =  URLEncoder.encode(kakaoReqData.fail, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("kakaotalk://kakaopay/cert/sign?tx_id=" + kakaoReqData.txId + "&success=" + encSuccess + "&fail=" + encFail));

                // Logs the same URI that was set on the intent.
                Log.d(TAG,":::" +  Uri.parse("kakaotalk://kakaopay/cert/sign?tx_id=" + kakaoReqData.txId + "&success=" + encSuccess + "&fail=" + encFail));

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            // Relies on onResume having stored the signature and code just before this call.
            case CommonConstant.SW_STATUS_CHECK :
                String checkurl = "";
                if(debug_mode){
                    // test 서버
                    checkurl = CommonConstant.TEST_URL_KAKAO_STATUS_CHECK;
                } else {
                    // Real 서버
                    checkurl = CommonConstant.URL_KAKAO_STATUS_CHECK;
                }

                ContentValues checkParams = new ContentValues();
                // A new instance starts with a fresh KakaoReqData, so myselfCnfmAuthNo holds a
                // step-0 value only when this same instance made the request.
                checkParams.put(CommonConstant.KEY_MYSELF_CNFM_AUTH_NO, kakaoReqData.myselfCnfmAuthNo);
                checkParams.put(CommonConstant.KEY_KAKAO_AUTH_SIGN, kakaoResData.sig);
                checkParams.put(CommonConstant.KEY_KAKAO_AUTH_CODE, kakaoResData.code);

                try {
                    Log.d(TAG, "case CommonConstant.SW_STATUS_CHECK: " + checkurl);
                    DefaultAsyncTask task = new DefaultAsyncTask(this, checkurl, checkParams, handler_kakaoPay, CommonConstant.HANDLER_MESSAGE_KAKAOPAY_C);
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Runs on every resume; only an intent that still carries a data URI triggers step 2.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "===================onResume================");

        // getIntent keeps returning the starting intent unless it is replaced. Its data URI is
        // cleared once read, so the status check is sent once per URI.
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String host = getIntent().getData().getHost();
                String scheme = getIntent().getData().getScheme();

                Log.d(TAG, "host" + host);
                Log.d(TAG, "schme" + scheme);

                // 리턴된 파라미터를 파싱해서 정보 가져오기
                kakaoResData.txId = uri.getQueryParameter("tx_id");
                // Reads tx_id, signature and code, as KakaoPayManager does. txId is stored but not
                // compared with kakaoReqData.txId before step 2.
                kakaoResData.sig = uri.getQueryParameter("signature");
                kakaoResData.code = uri.getQueryParameter("code");
                getIntent().setData(null);

                // Step 2 starts whether or not step 0 succeeded in this instance; the reply
                // reaches handler_kakaoPay with msg.what HANDLER_MESSAGE_KAKAOPAY_C.
                kakaoSwich(CommonConstant.SW_STATUS_CHECK);
            }
        }
    }
}

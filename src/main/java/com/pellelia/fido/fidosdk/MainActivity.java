/*
 * Drives an external FIDO client through registration, authentication and deregistration by
 * chaining Handler messages. Each step does one of two things. It either posts form values through
 * DefaultAsyncTask, whose JSON reply returns to a flow handler under a chosen what code, or it
 * sends a numbered request through MessageCommunicator, whose reply reaches onReceiveMessage and
 * is re-posted to the flow handler. The first button checks the client app and launches its check
 * intent, and onActivityResult then starts the flow named by the fido_branch extra. Step state
 * lives in fields and SharedPre, and every error path fills the shared message_Error and hands it
 * to handler.
 */
package com.pellelia.fido.fidosdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.Message.request.Message103;
import com.pellelia.fido.fidosdk.Message.request.Message105;
import com.pellelia.fido.fidosdk.Message.request.Message115;
import com.pellelia.fido.fidosdk.Message.request.Message121;
import com.pellelia.fido.fidosdk.Message.request.Message401;
import com.pellelia.fido.fidosdk.Message.response.Message104;
import com.pellelia.fido.fidosdk.Message.response.Message106;
import com.pellelia.fido.fidosdk.Message.response.Message116;
import com.pellelia.fido.fidosdk.Message.response.Message122;
import com.pellelia.fido.fidosdk.Message.response.Message402;
import com.pellelia.fido.fidosdk.Net.DefaultAsyncTask;
import com.pellelia.fido.fidosdk.appInterface.MessageCallback;
import com.pellelia.fido.fidosdk.system.DeviceException;
import com.pellelia.fido.fidosdk.system.MessageServiceException;
import com.pellelia.fido.fidosdk.util.GlobalLoading;
import com.pellelia.fido.fidosdk.util.SharedPre;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  - Handler 를 활용하여 FIDO 등록, 해지, 인증 요청
 *  - Handler_* 을 활용하여 FIDO 등록, 해지, 인증 응답
 */
public class MainActivity extends Activity implements MessageCallback, Serializable {

    /**
     * Built in fidoHandlerReg on each press of the first button. CheckLinkAppInstalled and
     * CheckSamsungFidoClient read it, and they are only called after that assignment.
     */
    private Device device  = null;
    private Utils utils = new Utils();
    /**
     * Created only in fidoHandlerReg once the client app passes the install and update checks.
     * Flows started from the second or third button before that find it null, so 6115 and 6121
     * test for null and report an error instead of sending.
     */
    private MessageCommunicator messageCommunicator = null;
    private SharedPre sharedPre = new SharedPre();
    /**
     * Plain device ID taken from the 402 reply at 6402. Only a successful 106 reply at 6106 saves
     * it, URL-encoded, through SharedPre; later flows read that saved copy, not this field.
     */
    private String DEVICE_ID = "";
    /**
     * Flow selector read from the launching intent's fido_branch extra, 3201 when the extra is
     * absent. It stays 0 until fidoHandlerReg (app missing) or onActivityResult sets it, and
     * onReceiveMessage uses it to decide how a 1000 reply ends.
     */
    private int currentBranch = 0;
    /**
     * One Message object is shared by every error path. Each error sets obj and sends it to
     * handler, which posts a copy of it with what 99999, so it is routed to case 99999.
     */
    private Message message_Error = new Message();
    /**
     * Ticket number read from the server reply at 6103 (registration) or 6115 (authentication). It
     * is sent back unchanged with the follow-up request at 6104 or 6116, and cleared after a
     * successful registration at 6106.
     */
    private String TELMSG_TCK_NO = "";
    /**
     * Registration request text from the 6103 reply, handed to Message103 in the same step.
     */
    private String FIDORegstReqMsg = "";

    /**
     * Main-looper handlers bound to the three buttons in onCreate; each click only posts an empty
     * message, so the flow itself runs from the message queue on the main thread.
     */
    private Handler fidoHandlerReg;
    private Handler fidoHandlerAuth;
    private Handler fidoHandlerFire;

    /**
     * Handles the blacklist release dialogs. 2018 and 2021 carry the user's dialog choice as an
     * Integer in obj, 2019 carries the release server's reply string, and 2020 carries the outcome
     * reported back to the caller.
     */
    Handler handler_BlackList = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2018:
                {
                    /**
                     * DialogMsg : blackList 해제 요청 확인
                     *  - 1 : 해제 요청 보냄
                     *  - 0 : 종료
                     */
                    int DialogMsg = (int)msg.obj;
                    // Choice 1 sends the stored device ID, URL-decoded because 6106 stored it
                    // encoded, to the release endpoint, and the reply comes back to this handler
                    // as 2019. Choice 0 returns result 2020 with fido_blackList false and closes
                    // through handler case 1.
                    if(DialogMsg == 1){
                        ContentValues values = new ContentValues();
                        try {
                            values.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(sharedPre.GetFIDO_KEY_DEVICE_ID(MainActivity.this), "UTF-8"));
                            // The server base comes from the fido.blacklistServer system property
                            // when it is set, otherwise the built-in default is used.
                            DefaultAsyncTask defaultAsyncTask = new DefaultAsyncTask(MainActivity.this, System.getProperty("fido.blacklistServer", "https://nop.fido-host.example:8443") + "/auth/bio/blacklist/reles.do", values, handler_BlackList, 2019);
                            defaultAsyncTask.execute();
                            GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                        } catch (UnsupportedEncodingException e) {
                            message_Error.obj = MainActivity.this.getString(R.string.message_blackList_release_fail);
                            handler.sendMessage(message_Error);
                            e.printStackTrace();
                        }
                    }else if(DialogMsg == 0){
                        Intent intent = new Intent();
                        intent.putExtra("fido_blackList","false");
                        MainActivity.this.setResult(2020, intent);
                        handler.sendEmptyMessage(1);
                    }
                    break;
                }
                case 2019:
                {
                    String JsonStr = (String)msg.obj;
                    // "false" shows the two-button alert again with handler_BlackList as target,
                    // so the user can retry the release or take the other option. Any string other
                    // than "false" or "true" does nothing here.
                    if(JsonStr.equals("false")){
                        Utils.alertMessage(MainActivity.this,
                                MainActivity.this.getResources().getString(R.string.app_name),
                                MainActivity.this.getResources().getString(R.string.message_blackList_release_fail),
                                MainActivity.this.getResources().getString(R.string.message_fido_login_bt_simplepassworad),
                                MainActivity.this.getResources().getString(R.string.message_fido_login_bt_restart),
                                handler_BlackList);
                    }else if (JsonStr.equals("true")){

                        // For "true" the success alert is routed to handler, while the 2020
                        // message is posted straight to this handler, so the success result is
                        // recorded without waiting for the alert to be answered.
                        Message message = new Message();
                        message.what = 2020;
                        message.obj = "true";

                        Utils.alertMessage(MainActivity.this,
                                MainActivity.this.getResources().getString(R.string.app_name),
                                MainActivity.this.getResources().getString(R.string.message_blackList_release_success),
                                MainActivity.this.getResources().getString(R.string.btn_ok),
                                handler);
                        handler_BlackList.sendMessage(message);

                    }
                    break;
                }

                case 2020:
                {
                    // Only "true" sets the success result; confirming the success alert then
                    // closes. Other values leave the activity open.
                    String JsonStr = (String)msg.obj;
                    if(JsonStr.equals("true")){
                        Intent intent = new Intent();
                        intent.putExtra("fido_blackList", "true");
                        MainActivity.this.setResult(2020, intent);
                    }
                    break;
                }
                case 2021:
                {
                    /**
                     * Y : 등록해지 요청 보냄
                     * N : 종료
                     */
                    int DialogMsg = (int)msg.obj;
                    // Choice 1 reuses the release path by posting 2018 with obj 1, exactly as if
                    // release had been chosen in the first dialog. Choice 0 closes with
                    // fido_blackList false and result 2020.
                    if(DialogMsg == 1){
                        Message message = new Message();
                        message.what = 2018;
                        message.obj = 1;
                        handler_BlackList.sendMessage(message);
                    }else if(DialogMsg == 0){
                        Intent intent = new Intent();
                        intent.putExtra("fido_blackList","false");
                        MainActivity.this.setResult(2020, intent);
                        handler.sendEmptyMessage(1);
                    }
                    break;
                }


            }
        }
    };

    /**
     * Target of the failure alert built by handler case 99999. what 1 returns result 99999 and
     * closes the activity; any other code is ignored.
     */
    Handler handler_finish = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 1) {
                MainActivity.this.setResult(99999);
                MainActivity.this.finish();
            }
        }
    };

    /**
     * Shared end point for dialogs and errors. Case 1 finishes. 6006 and 2400 handle the
     * client-app install dialogs, 2801 maps to a result, and 99999 shows failure text or maps the
     * raw -1302 code to a result.
     */
    Handler handler = new Handler()
    {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Compares by reference, so only the shared error object is replaced. Copying through
            // Message.obtain keeps message_Error itself out of the queue. Android rejects
            // enqueuing a message that is already in use, so the copy lets two errors be sent back
            // to back, and obj is fixed at its value at send time.
            if (msg == message_Error) {
                msg = Message.obtain(this, 99999, message_Error.obj);
            }
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what)
            {
                // Plain finish; paths that need a result call setResult first and then send what 1
                // here.
                case 1:
                {
                    MainActivity.this.finish();
                    break;
                }
                case 6006:
                {
                    /**
                     * 1 - 스토어로 이동
                     * 0 - 결과 전달 후 종료
                     */
                    int DialogMsg = (int)msg.obj;
                    // Choice 1 opens the store page for the same package MessageCommunicator talks
                    // to, in a new task, and closes. Choice 0 returns result 6006 with
                    // fido_app_install 3401 and closes.
                    if(DialogMsg == 1){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent);
                        MainActivity.this.finish();
                    }else if(DialogMsg == 0)
                    {
                        Intent intent = new Intent();
                        intent.putExtra("fido_app_install", 3401);
                        MainActivity.this.setResult(6006, intent);
                        MainActivity.this.finish();
                    }
                    break;
                }
                case 2400:
                {
                    /**
                     * 1 - 스토어로 이동
                     * 0 - 종료
                     */
                    int DialogMsg = (int)msg.obj;
                    // Same store choice as 6006, but choice 0 closes without setting any result.
                    if(DialogMsg == 1){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent);
                        MainActivity.this.finish();
                    }else if(DialogMsg == 0)
                    {
                        MainActivity.this.finish();
                    }
                    break;
                }
                case 2801:
                {
                    // The result is set first and the finish is queued as case 1 instead of being
                    // called here.
                    MainActivity.this.setResult(2801);
                    handler.sendEmptyMessage(1);
                    break;
                }

                case  99999:
                {
                    /**
                     * FAILURE_Message : 실패 메시지 확인
                     */
                    if(msg.obj != null){
                        // onReceiveMessage is the only place that puts the raw code -1302 into
                        // message_Error, in its authentication branch. That code skips the alert
                        // and returns result 6006. Any other text appears in an alert that reports
                        // to handler_finish, and a null obj shows nothing and leaves the activity
                        // open.
                        String FAILURE_Message = (String)msg.obj;
                        if(FAILURE_Message.equals("-1302")){
                            MainActivity.this.setResult(6006);
                            MainActivity.this.finish();
                        }else{

                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    FAILURE_Message,
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler_finish);
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Registration steps in call order. 6401 asks the client for device info, and 6402 posts it to
     * the server, whose reply 6001 is forwarded to 6103. 6103 sends Message103, and 6104 posts the
     * client's key data, whose reply 6002 is forwarded to 6105. 6105 sends Message105, and 6106
     * records the final outcome.
     */
    Handler handler_FIDO_Registrator = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            switch (msg.what) {

                /**
                 * WEB에서 등록 요청을 진행할 수 있는 권한을 받는다.
                 */

                case 6001:
                {
                    // Forwards the server's JSON reply string unchanged as 6103, where it is
                    // parsed.
                    GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                    Message message = new Message();
                    message.what = 6103;
                    message.obj = msg.obj;
                    handler_FIDO_Registrator.sendMessage(message);
                    break;
                }

                /**
                 * WEB에 단말 UAUTHKey 와, Random 값을 전달하였음을 받는다.
                 */
                case 6002:
                {
                    // Same forwarding as 6001, this time to 6105.
                    GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                    Message message = new Message();
                    message.what = 6105;
                    message.obj = msg.obj;
                    handler_FIDO_Registrator.sendMessage(message);
                    break;
                }

                /**
                 * 단말에 디바이스 정보 요청
                 */
                case 6401:
                {
                    GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                    Message401 message401 = new Message401();
                    try {
                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                        // The callback is registered before sending so the 402 reply reaches
                        // onReceiveMessage; 6402 unregisters it once the reply has been read.
                        messageCommunicator.registerCallback(MainActivity.this);
                        messageCommunicator.sendMessage(message401);
                    } catch (MessageServiceException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_401);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }
                    break;
                }

                /**
                 * FIDO 등록요청 후 응답값을 받았다.
                 */
                case 6104:
                {
                    Bundle bundle = (Bundle)msg.obj;
                    try{
                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                        Message104 message104 = new Message104(bundle);
                        // The callback is dropped after the 104 reply; 6105 registers it again
                        // before Message105 goes out.
                        messageCommunicator.unregisterCallback();

                        ContentValues values = new ContentValues();
                        // Lengths are zero-padded to five digits: a 37-character value becomes
                        // "00037". A value longer than 99999 characters keeps all its digits, so
                        // the field is then wider than five.
                        String FIDO_LEN = (new DecimalFormat("00000")).format(message104.getFido().length());
                        String PubKey_LEN = (new DecimalFormat("00000")).format(message104.getPubKey().length());
                        values.put("APP_VERSION",sharedPre.GetFIDO_App_Version(MainActivity.this));
                        values.put("DATA_KEY_FIDO",message104.getFido());
                        values.put("DATA_KEY_FIDO_LEN",FIDO_LEN);
                        values.put("DATA_KEY_PUBKEY",message104.getPubKey());
                        values.put("DATA_KEY_PUBKEY_LEN",PubKey_LEN);
                        values.put("TELMSG_TCK_NO",TELMSG_TCK_NO);

                        // The reply arrives on this handler as 6002. The server base comes from
                        // the fido.testServer system property when it is set.
                        DefaultAsyncTask defaultAsyncTask = new DefaultAsyncTask(MainActivity.this, System.getProperty("fido.testServer", "https://mtest.fido-host.example") + "/app/MA106040202.ecs", values, handler_FIDO_Registrator, 6002);
                        defaultAsyncTask.execute();

                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);

                    }catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_104);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }
                    break;
                }

                /**
                 * 원장 - 현재 디바이스를 FIDO에 등록하라는 값을 도출한다.
                 */
                case 6103:
                {
                    try{
                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);

                        // The reply's result object must hold bioAuthCommonDTO plus authTechCd,
                        // FIDORegstReqMsg and telmsgTckNo; a missing key throws JSONException and
                        // reports error 103. Any rspnsCd other than "0000" also reports error 103.
                        // That includes the empty string returned when rspnsCd itself is missing.
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        jsonObject = jsonObject.getJSONObject("result");
                        String code = Get_BioAuthCommonDTO_rspnsCd(jsonObject.getJSONObject("bioAuthCommonDTO"));

                        if(code.equals("0000")){
                            Log.d("NP_IF_R004 " ,"NP_IF_R004 정상 함수 진입");
                            String authTechCd = jsonObject.getString("authTechCd");
                            FIDORegstReqMsg = jsonObject.getString("FIDORegstReqMsg");
                            TELMSG_TCK_NO = jsonObject.getString("telmsgTckNo");

                            Log.d("FIDORegstReqMsg:111:",FIDORegstReqMsg);

                            Message103 message103;
                            // The client's answer returns through onReceiveMessage as 104 and is
                            // re-posted here as 6104.
                            message103 = new Message103(FIDORegstReqMsg, "MI",authTechCd);

                            messageCommunicator.registerCallback(MainActivity.this);
                            messageCommunicator.sendMessage(message103);
                            Log.d("NP_IF_R004", "NP_IF_R004 정상 함수 아웃");
                        }else{
                            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_103);
                            handler.sendMessage(message_Error);

                        }

                        // Loading is hidden after both the success send and the error-code branch;
                        // the exception branches hide it themselves.
                        GlobalLoading.getInstance().HideLoading();

                    }catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_103);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (MessageServiceException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_103);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_103);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }


                    break;
                }

                /**
                 * 원장 - 암호화된 값(compatNumEnc)을 받아 단말에 전달한다.
                 */
                case 6105:
                {
                    try {
                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                        // compatNumEnc is saved before Message105 is sent, because authentication
                        // at 6116 later reads the saved copy as DATA_KEY_ENC_NIDCN.
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        jsonObject = jsonObject.getJSONObject("result");
                        String compatNumEnc = jsonObject.getString("compatNumEnc"); // 암호화된 값

                        sharedPre.Set_DATA_KEY_ENC_NIDCN(MainActivity.this, compatNumEnc);

                        Message105 message105;
                        message105 = new Message105(compatNumEnc, "Y");

                        messageCommunicator.registerCallback(MainActivity.this);
                        messageCommunicator.sendMessage(message105);

                    } catch (JSONException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_105);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_105);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (MessageServiceException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_105);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }

                    break;
                }

                /**
                 * 등록 요청 후 응답값을 받았다.
                 */
                case 6106:
                {
                    Bundle bundle = (Bundle)msg.obj;
                    try {
                        // On success the ticket is cleared, RESULT_OK is set, and the plain
                        // DEVICE_ID from 6402 is stored URL-encoded together with the registered
                        // flag. On failure only an alert is shown and the result is not changed.
                        Message106 message106 = new Message106(bundle);
                        if (message106.isNidcnSaveSuccessful()) {
                            TELMSG_TCK_NO = "";
                            GlobalLoading.getInstance().HideLoading();
                            MainActivity.this.setResult(RESULT_OK);

                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    MainActivity.this.getResources().getString(R.string.message_fido_success_register),
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler);

                            // The alert is created before these writes, but they run in the same
                            // handler call, so both values are stored before the user can answer
                            // the alert.
                            sharedPre.SetFIDO_KEY_DEVICE_ID(MainActivity.this, URLEncoder.encode(DEVICE_ID,"utf-8"));
                            sharedPre.SetRegistratorFIDO(MainActivity.this, true);
                        } else {
                            GlobalLoading.getInstance().HideLoading();

                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    MainActivity.this.getResources().getString(R.string.message_fido_fail_register),
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler);
                        }
                    } catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_106);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_106);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }
                    // Runs after success, failure and both exception paths, ending the client
                    // callback for the registration flow.
                    messageCommunicator.unregisterCallback();
                    break;
                }


                /**
                 * 단말에서 디바이스 ID 와 버전 값을 받았다.
                 */
                case 6402:
                {
                    Bundle bundle = (Bundle)msg.obj;
                    try {
                        // Message402 parsing failures surface as InvalidParameterException and
                        // report error 402 with loading hidden.
                        Message402 message402 = new Message402(bundle);

                        String deviceId = message402.getDeviceId();
                        message402.getVersion();

                        sharedPre.SetFIDO_App_Version(MainActivity.this,message402.getVersion());

                        messageCommunicator.unregisterCallback();

                        ContentValues values = new ContentValues();

                        // Kept in the field for 6106, which saves it only once registration
                        // succeeds.
                        DEVICE_ID = deviceId;
                        values.put("DATA_KEY_DEVICE_ID", deviceId);
                        values.put("DEVICE_OS", "1");
                        values.put("DATA_KEY_APP_DEVICE_ID", "00000000-0000-0000-0000-000000000000");
                        values.put("DATA_KEY_CUST_ID", "000000000000A");
                        values.put("APP_VERSION",sharedPre.GetFIDO_App_Version(MainActivity.this));

                        // The reply arrives as 6001. The request carries the device ID, the client
                        // version just saved through SharedPre, and fixed values for the remaining
                        // fields.
                        DefaultAsyncTask defaultAsyncTask = new DefaultAsyncTask(MainActivity.this, System.getProperty("fido.testServer", "https://mtest.fido-host.example") + "/app/MA106040201.ecs", values, handler_FIDO_Registrator, 6001);
                        Log.d("TAG","https://mtest.fido-host.example/app/MA106040201.ecs: mob web call 111~~~~~~");
                        defaultAsyncTask.execute();

                    } catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_402);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }
                    break;
                }

            }
        }
    };

    /**
     * Authentication steps. 2107 checks the blacklist counters. AuthenticationFIDO posts the
     * stored device ID, whose reply 6003 is forwarded to 6115. 6115 sends Message115 to the
     * client, 6116 posts the client's result or a cancel, and 6004 reads the server's final
     * answer.
     */
    Handler handler_FIDO_Authentication = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            switch (msg.what) {

                /**
                 * 원장 - blacklist 여부를 참가기관에게 묻는 메세지
                 */
                case 2107:
                {
                    try{

                        // Here bioAuthCommonDTO is an array and only its first element is read;
                        // the other replies treat it as a single object. An empty array reports
                        // the blacklist error.
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        jsonObject = jsonObject.getJSONObject("result");
                        JSONArray jsonArray = jsonObject.getJSONArray("bioAuthCommonDTO");

                        if(jsonArray.length() > 0){
                            JSONObject object = jsonArray.getJSONObject(0);
                            String rspnsCd = object.getString("rspnsCd");//응답코드 0000 : 정상 0001 ~ : 오류코드
                            String blackListInspCnt = jsonObject.getString("blackListInspCnt");
                            String inspAuthFailCnt = jsonObject.getString("inspAuthFailCnt");

                            if(rspnsCd.equals("0000")){
                                // Both counters arrive as strings and are parsed as ints. With
                                // blackListInspCnt 5 and inspAuthFailCnt 5, 5 <= 5 holds and the
                                // release dialog opens with handler_BlackList as target. With
                                // inspAuthFailCnt 4 the check fails and authentication proceeds.
                                if(Integer.parseInt(blackListInspCnt) <= Integer.parseInt(inspAuthFailCnt)){
                                    GlobalLoading.getInstance().HideLoading();
                                    Utils.alertMessage(MainActivity.this,
                                            MainActivity.this.getResources().getString(R.string.app_name),
                                            MainActivity.this.getResources().getString(R.string.message_fido_blackList_unregister_select),
                                            MainActivity.this.getResources().getString(R.string.message_fido_login_bt_simplepassworad),
                                            MainActivity.this.getResources().getString(R.string.message_fido_blackList_unregister_request),
                                            handler_BlackList
                                    );
                                }else{
                                    AuthenticationFIDO();
                                }
                            }else{
                                GlobalLoading.getInstance().HideLoading();
                                message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_blacklist);
                                handler.sendMessage(message_Error);
                            }
                        }else{
                            GlobalLoading.getInstance().HideLoading();
                            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_blacklist);
                            handler.sendMessage(message_Error);
                        }

                    }catch (JSONException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_blacklist);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }
                    break;
                }

                /**
                 * 원장 - 인증 요청에 대한 응답을 전달한다.
                 */
                case 6003:
                {
                    // Loading is hidden here; 6115 shows it again while parsing and hides it once
                    // rspnsCd has been read.
                    GlobalLoading.getInstance().HideLoading();
                    Message message = new Message();
                    message.what = 6115;
                    message.obj = msg.obj;
                    handler_FIDO_Authentication.sendMessage(message);
                    break;
                }

                /**
                 * 원장 - 단말 인증을 위한 UAuthKey 와 Random 값을 요청
                 */
                case 6115:
                {
                    try{
                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                        // The result object must carry bioAuthCommonDTO with rspnsCd and
                        // joingOrgnzCd. When rspnsCd is "0000" it must also carry svcCd,
                        // compatTokenChallenge, FIDOAuthReqMsg and telmsgTckNo. An empty
                        // bioAuthCommonDTO object skips every branch, so nothing is sent and no
                        // error is shown.
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        jsonObject = jsonObject.getJSONObject("result");
                        Log.d("result :::" ,""+jsonObject);
                        JSONObject bioAuthCommonDTO = jsonObject.getJSONObject("bioAuthCommonDTO");


                        if(bioAuthCommonDTO.length() > 0){
                            String rspnsCd = bioAuthCommonDTO.getString("rspnsCd");//응답코드 0000 : 정상 0001 ~ : 오류코드
                            String joingOrgCd = bioAuthCommonDTO.getString("joingOrgnzCd");//참가기관 코드

                            GlobalLoading.getInstance().HideLoading();

                            if(rspnsCd.equals("0000")){
                                String svcCd = jsonObject.getString("svcCd");//Service Code
                                String compatToken = jsonObject.getString("compatTokenChallenge");//난수 값
                                String FIDOAuthReqMsg = jsonObject.getString("FIDOAuthReqMsg");//인증요청 메시지
                                TELMSG_TCK_NO = jsonObject.getString("telmsgTckNo");

                                Message115 message115;
                                // The client's reply returns through onReceiveMessage as 116, or
                                // as 1000 on cancel or error.
                                message115 = new Message115(joingOrgCd, svcCd,
                                        compatToken, FIDOAuthReqMsg, "MI", "N");

                                // The communicator exists only after the first button's checks
                                // have run. Here break leaves the case without sending anything.
                                if (messageCommunicator == null) {
                                    message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_115);
                                    handler.sendMessage(message_Error);
                                    break;
                                }
                                messageCommunicator.registerCallback(MainActivity.this);
                                messageCommunicator.sendMessage(message115);
                            }else{
                                GlobalLoading.getInstance().HideLoading();
                                message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_115);
                                handler.sendMessage(message_Error);
                            }
                        }
                    }catch (JSONException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_115);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (MessageServiceException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_115);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_115);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }
                    break;
                }

                /**
                 * 단말 인증 결과를 받아 원장에 전달한다.
                 */
                case 6116:
                {
                    /**
                     * code : resultCode
                     * reason : resultMesage
                     */
                    GlobalLoading.getInstance().ShowLoading(MainActivity.this);

                    // Two sources reach this case: the 116 reply, and a 1000 cancel that
                    // onReceiveMessage forwards in the authentication branch.
                    Bundle bundle = (Bundle)msg.obj;

                    int code = bundle.getInt("DATA_KEY_CODE");

                    ContentValues values = new ContentValues();

                    // 사용자 인증 오류 발생
                    if(code == 1000){
                        // With DATA_KEY_CODE 1000, only the cancel and unknown texts add
                        // AUTH_RESULT N; any other reason leaves the values empty, and the request
                        // below is posted either way.
                        String reason = bundle.getString("DATA_KEY_ERROR_CODE");

                        if(reason.equals(getString(R.string.error_message_fido_cancel)) || reason.equals(getString(R.string.error_message_fido_unknown))) {
                            values.put("AUTH_RESULT", "N");
                        }
                    }else{
                        try {
                            // A parse or decode failure breaks out before posting, so no request
                            // is sent for a bundle that Message116 rejects.
                            Message116 message116 = new Message116(bundle);

                            String FIDO_LEN = (new DecimalFormat("00000")).format(message116.getFido().length());
                            values.put("DATA_KEY_FIDO_LEN", FIDO_LEN);
                            values.put("DATA_KEY_AAID", message116.getAAID());
                            values.put("DATA_KEY_NIDCT", message116.getNIDCT());
                            values.put("AUTH_RESULT", "Y");
                            values.put("DATA_KEY_FIDO", message116.getFido());
                            values.put("DATA_KEY_ENC_NIDCN", sharedPre.Get_DATA_KEY_ENC_NIDCN(MainActivity.this));

                            // The stored device ID is URL-encoded at 6106, so it is decoded
                            // first, as in AuthenticationFIDO and UnRegistrationFIDO.
                            values.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(sharedPre.GetFIDO_KEY_DEVICE_ID(MainActivity.this), "UTF-8"));

                            values.put("APP_VERSION",sharedPre.GetFIDO_App_Version(MainActivity.this));

                            values.put("TELMSG_TCK_NO", TELMSG_TCK_NO);

                            Log.d("Message116::", "" + values);

                        } catch (InvalidParameterException | UnsupportedEncodingException e) {
                            GlobalLoading.getInstance().HideLoading();
                            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_116);
                            handler.sendMessage(message_Error);
                            e.printStackTrace();
                            break;
                        }
                    }

                    // The reply arrives as 6004 on this handler.
                    DefaultAsyncTask defaultAsyncTask = new DefaultAsyncTask(MainActivity.this, System.getProperty("fido.testServer", "https://mtest.fido-host.example") + "/app/MA106040204.ecs", values, handler_FIDO_Authentication, 6004);
                    defaultAsyncTask.execute();

                    break;
                }

                /**
                 * 원장 - 블랙리스트 및 FIDO인증 가동 최종 결과 응답
                 */
                case 6004:
                {
                    GlobalLoading.getInstance().HideLoading();
                    String rsponseCode = "";

                    try{
                        // rspnsCd "0000" only shows a toast and leaves the activity open with no
                        // result set. Any other code, including the empty one from a missing
                        // rspnsCd, returns result 3202 with fido_result false and closes through
                        // handler case 1.
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        jsonObject = jsonObject.getJSONObject("result");
                        rsponseCode = Get_BioAuthCommonDTO_rspnsCd(jsonObject.getJSONObject("bioAuthCommonDTO"));
                        GlobalLoading.getInstance().HideLoading();

                        if(rsponseCode.equals("0000")){
                            GlobalLoading.getInstance().HideLoading();
                            Toast.makeText(getApplicationContext(), "인증 성공 되었습니다.", Toast.LENGTH_LONG).show();
                        }else{
                            GlobalLoading.getInstance().HideLoading();
                            Intent intent = new Intent();
                            intent.putExtra("fido_result","false");
                            MainActivity.this.setResult(3202, intent);
                            handler.sendEmptyMessage(1);
                        }
                    }catch (JSONException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_auth_bio_auth);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }

                }
            }
        }
    };

    /**
     * Deregistration steps. 6005 reads the server reply to UnRegistrationFIDO, 6121 sends
     * Message121 to the client, and 6122 reads the client's outcome.
     */
    Handler handler_FIDO_UnRegistrator = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);

            switch (msg.what){

                /**
                 * 해지요청에 대한 결과값을 받았다.
                 */
                case 6005:
                {

                    try{
                        JSONObject object = new JSONObject((String)msg.obj);
                        Log.d("root::" ,""+object);
                        JSONObject jsonObject = object.getJSONObject("result");
                        Log.d("result::" ,""+jsonObject);
                        String rsponseCode = Get_BioAuthCommonDTO_rspnsCd(jsonObject.getJSONObject("bioAuthCommonDTO")); // 응답코드

                        // "0000" forwards the same JSON string to 6121 for the client step. "5113"
                        // clears the registered flag and shows the success alert without
                        // contacting the client. Other codes, or a missing rspnsCd, report the
                        // release error.
                        if(rsponseCode.equals("0000")){
                            Message message = new Message();
                            message.what = 6121;
                            message.obj = msg.obj;
                            handler_FIDO_UnRegistrator.sendMessage(message);
                        }else if(rsponseCode.equals("5113")){ // 미등록자
                            GlobalLoading.getInstance().HideLoading();
                            sharedPre.SetRegistratorFIDO(MainActivity.this, false);

                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    MainActivity.this.getResources().getString(R.string.message_fido_success_unregister),
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler);
                        }
                        else{
                            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_auth_bio_release);
                            handler.sendMessage(message_Error);
                            GlobalLoading.getInstance().HideLoading();
                        }

                    }catch (JSONException e) {
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_auth_bio_release);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                        GlobalLoading.getInstance().HideLoading();
                    }
                    break;
                }

                /**
                 * 원장에서 해지요청 받았을 때의 값이
                 * 해지로 응답 받았다.
                 */
                case 6121:
                {
                    try{
                        // svcCd and FIDOTermntReqMsg sit in the result object, while joingOrgnzCd
                        // sits inside bioAuthCommonDTO. An empty bioAuthCommonDTO sends nothing
                        // and shows no error.
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        jsonObject = jsonObject.getJSONObject("result");

                        JSONObject bioAuthCommonDTO = jsonObject.getJSONObject("bioAuthCommonDTO");

                        if(bioAuthCommonDTO.length() > 0) {
                            try {
                                String svcCd = jsonObject.getString("svcCd");//Service Code
                                String joingOrgCd = bioAuthCommonDTO.getString("joingOrgnzCd");//참가기관 코드
                                String unRegisterCmd = jsonObject.getString("FIDOTermntReqMsg");//해지명령어


                                Message121 message121;
                                // The client's reply returns through onReceiveMessage as 122 and
                                // is re-posted here as 6122.
                                message121 = new Message121(joingOrgCd, svcCd, "MI", unRegisterCmd);

                                if (messageCommunicator == null) {
                                    GlobalLoading.getInstance().HideLoading();
                                    message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_121);
                                    handler.sendMessage(message_Error);
                                    break;
                                }
                                messageCommunicator.registerCallback(MainActivity.this);
                                messageCommunicator.sendMessage(message121);
                            } catch (JSONException e) {
                                GlobalLoading.getInstance().HideLoading();
                                message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_121);
                                handler.sendMessage(message_Error);
                                e.printStackTrace();
                            } catch (MessageServiceException e) {
                                GlobalLoading.getInstance().HideLoading();
                                message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_121);
                                handler.sendMessage(message_Error);
                                e.printStackTrace();
                            }
                        }
                    } catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_121);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_121);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }

                    break;
                }

                /**
                 * 단말에서 삭제요청으로 생성된 결과값을 받았다.
                 */
                case 6122:
                {
                    Bundle bundle = (Bundle)msg.obj;

                    try {
                        // A successful outcome clears the registered flag; either outcome shows an
                        // alert routed to handler.
                        Message122 message122 = new Message122(bundle);
                        if (message122.isDeregistrationSuccessful()) {
                            GlobalLoading.getInstance().HideLoading();
                            sharedPre.SetRegistratorFIDO(MainActivity.this, false);

                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    MainActivity.this.getResources().getString(R.string.message_fido_success_unregister),
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler);

                        } else {
                            GlobalLoading.getInstance().HideLoading();
                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    MainActivity.this.getResources().getString(R.string.message_fido_fail_unregister),
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler);
                        }
                    } catch (InvalidParameterException e) {
                        GlobalLoading.getInstance().HideLoading();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_122);
                        handler.sendMessage(message_Error);
                        e.printStackTrace();
                    }

                    break;
                }
            }
        }
    };


    /**
     * Wires three buttons to main-looper handlers. The first runs the client-app checks and
     * launches the check intent; the second and third start authentication and deregistration
     * directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button button1 = (Button)findViewById(R.id.button1);
        Button button2 = (Button)findViewById(R.id.button2);
        Button button3 = (Button)findViewById(R.id.button3);

        fidoHandlerReg = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // A fresh Device is built on every press, so the checks below never reuse an
                // earlier instance.
                device = new Device(getApplicationContext());

                message_Error.what = 99999;

                // The checks run in order: install, then update, then authorized client, and the
                // first one that fails shows its dialog and stops. When the app is missing, the
                // branch extra picks the install dialog, and 3202 gets the authentication variant.
                if(!CheckLinkAppInstalled())
                {
                    currentBranch = getIntent().getIntExtra("fido_branch", 3201);

                    if(currentBranch == 3202){
                        utils.InstallFIDO_Authentication(MainActivity.this,
                                MainActivity.this.getString( R.string.message_fido_no_install_app),
                                handler);
                    }else{
                        utils.InstallFIDO(getApplicationContext(),
                                MainActivity.this.getString( R.string.message_fido_no_install_app),
                                handler);
                    }
                }
                else if(CheckSamsungFidoClient())
                {
                    Utils.alertMessage(MainActivity.this,
                            MainActivity.this.getResources().getString(R.string.app_name),
                            MainActivity.this.getResources().getString(R.string.message_fido_update_samsung),
                            MainActivity.this.getResources().getString(R.string.btn_ok),
                            handler);
                }
                else
                {
                    try {
                        // Request code 3200 brings the result back to onActivityResult, which
                        // starts the flow named by fido_branch. A null check intent means no
                        // authorized client was found, and only an alert is shown.
                        messageCommunicator = new MessageCommunicator(MainActivity.this, "org.alvivik.fido.lnk.lnk_app");
                        Intent intent = device.getFidoClientCheckIntent();

                        if(intent == null){
                            Utils.alertMessage(MainActivity.this,
                                    MainActivity.this.getResources().getString(R.string.app_name),
                                    MainActivity.this.getResources().getString(R.string.error_message_fido_no_authorized_fido_client_detected),
                                    MainActivity.this.getResources().getString(R.string.btn_ok),
                                    handler);

                        }else{
                            MainActivity.this.startActivityForResult(intent, 3200);
                        }

                    } catch (DeviceException e) {
                        e.printStackTrace();
                        message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_no_authorized_fido_client_detected);
                        handler.sendMessage(message_Error);
                    }
                }
            }
        };

        // The second button runs AuthenticationFIDO at once, without the app checks or the
        // blacklist step that branch 3202 goes through.
        fidoHandlerAuth =  new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                AuthenticationFIDO();
            }
        };

        // The third button runs UnRegistrationFIDO at once, without the app checks.
        fidoHandlerFire =  new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.d("해지:", "fidoHandlerFire");
                UnRegistrationFIDO();
            }
        };

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fidoHandlerReg.sendEmptyMessage(0);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fidoHandlerAuth.sendEmptyMessage(0);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("해지:", "setOnClickListener");
                fidoHandlerFire.sendEmptyMessage(0);
            }
        });
    }

    /**
     *  FIDO 로컬등록 요청하는 함수
     */
    public void RegistrationFIDO(){
        // 등록요청의 첫번째
        handler_FIDO_Registrator.sendEmptyMessage(6401);
    }

    /**
     * FIDO 인증요청하는 함수
     */
    public void AuthenticationFIDO(){

        // The stored ID was URL-encoded at 6106, so it is decoded before sending. When it is
        // empty, nothing is sent and no error is shown. The reply arrives as 6003 on
        // handler_FIDO_Authentication.
        String data_fido = sharedPre.GetFIDO_KEY_DEVICE_ID(MainActivity.this);
        if(!data_fido.equals("")) {

            // 인증 요청
            ContentValues values = new ContentValues();
            try {
                values.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(data_fido, "UTF-8"));
                values.put("APP_VERSION",sharedPre.GetFIDO_App_Version(MainActivity.this));
                DefaultAsyncTask defaultAsyncTask = new DefaultAsyncTask(MainActivity.this, System.getProperty("fido.testServer", "https://mtest.fido-host.example") + "/app/MA106040203.ecs", values, handler_FIDO_Authentication, 6003);
                defaultAsyncTask.execute();

                GlobalLoading.getInstance().ShowLoading(MainActivity.this);
            } catch (UnsupportedEncodingException e) {
                message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_auth_bio_auth_create);
                handler.sendMessage(message_Error);
                e.printStackTrace();
            }
        }
    }

    /**
     * FIDO 로컬해지 요청하는 함수
     */
    public void UnRegistrationFIDO(){
        ContentValues values = new ContentValues();
        try {
            // No empty check is made here, unlike AuthenticationFIDO; the stored device ID is
            // decoded and posted as it is. The reply arrives as 6005 on
            // handler_FIDO_UnRegistrator.
            values.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(sharedPre.GetFIDO_KEY_DEVICE_ID(MainActivity.this), "UTF-8"));
            values.put("APP_VERSION",sharedPre.GetFIDO_App_Version(MainActivity.this));

            Log.d("해지:", ""+values);

            DefaultAsyncTask defaultAsyncTask = new DefaultAsyncTask(MainActivity.this, System.getProperty("fido.testServer", "https://mtest.fido-host.example") + "/app/MA106040205.ecs", values, handler_FIDO_UnRegistrator, 6005);
            defaultAsyncTask.execute();
            GlobalLoading.getInstance().ShowLoading(MainActivity.this);
        } catch (UnsupportedEncodingException e) {
            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_auth_bio_unregister);
            handler.sendMessage(message_Error);
            e.printStackTrace();
        }
    }

    public boolean CheckLinkAppInstalled()
    {
        // Starts false, so on DeviceException both things happen: an error alert is queued through
        // message_Error, and fidoHandlerReg also shows the install dialog.
        boolean isLinkAppInstalled = false;

        try {
            isLinkAppInstalled = device.checkLinkAppInstalled();
        } catch (DeviceException e) {
            e.printStackTrace();
            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_no_install_app_device);
            handler.sendMessage(message_Error);
        }

        return isLinkAppInstalled;
    }

    public boolean CheckSamsungFidoClient()
    {
        // The update check runs only when the device reports the matching client type; otherwise,
        // or on DeviceException, false lets fidoHandlerReg go on to the next check.
        boolean isSamsungFidoClientNeedUpdate = false;

        try {
            if(device.isSamsungFidoClient())
            {
                isSamsungFidoClientNeedUpdate = device.checkSamsungFidoClientNeedUpdate();
            }
        } catch (DeviceException e) {
            e.printStackTrace();
            message_Error.obj = MainActivity.this.getString(R.string.error_message_fido_update_samsung_device);
            handler.sendMessage(message_Error);
        }

        return isSamsungFidoClientNeedUpdate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the check launched with 3200 is handled, and resultCode and data are not read. The
        // branch is read again from the launching intent, 3201 when absent, and an unknown value
        // starts nothing.
        if(requestCode == 3200){

            currentBranch = getIntent().getIntExtra("fido_branch", 3201);

            switch (currentBranch) {

                case 3201:
                {
                    RegistrationFIDO();
                    break;
                }

                case 3202:
                {
                    // For authentication the blacklist check comes first; its reply is handled by
                    // handler_FIDO_Authentication.
                    GlobalLoading.getInstance().ShowLoading(MainActivity.this);
                    utils.CheckBlackList(MainActivity.this, handler_FIDO_Authentication);
                    break;
                }

                case 3203:
                {
                    UnRegistrationFIDO();
                    break;
                }
            }
        }
    } /** end of onActivityResult **/

    @Override
    public void onReceiveMessage(int messageCode, Bundle messageBundle) {

        Log.d("onReceiveMessage","onReceiveMessage"+messageCode);
        Log.d("bundle onReceiveMessage","bundle : onReceiveMessage"+messageBundle);

        // Each client reply is wrapped in a new Message whose what is the reply code plus 6000,
        // for example 402 becomes 6402, and goes to the handler that owns that step. Codes not
        // listed are dropped.
        Message message = new Message();

        switch (messageCode) {

            /**
             * - handler : handler_FIDO_Registrator
             * - 등록요청 응답(104)
             */
            case 104:
            {
                Log.d("switch In 104","onReceiveMessage"+messageCode);

                message.what = 6104;
                message.obj = messageBundle;
                handler_FIDO_Registrator.sendMessage(message);
                break;
            }

            /**
             * - handler : handler_FIDO_Registrator
             * - 등록 최종 결과(106)
             */
            case 106:
            {
                Log.d("switch In 106","onReceiveMessage"+messageCode);

                message.what = 6106;
                message.obj = messageBundle;
                handler_FIDO_Registrator.sendMessage(message);
                break;
            }

            /**
             * - handler : handler_FIDO_Authentication
             * - 인증 결과(116)
             */
            case 116:
            {
                Log.d("switch In 116","onReceiveMessage"+messageCode);
                message.what = 6116;
                message.obj = messageBundle;
                handler_FIDO_Authentication.sendMessage(message);
                break;
            }

            /**
             * - handler : handler_FIDO_UnRegistrator
             * - 해지 결과(122)
             */
            case 122:
            {
                Log.d("switch In 122","onReceiveMessage"+messageCode);
                message.what = 6122;
                message.obj = messageBundle;
                handler_FIDO_UnRegistrator.sendMessage(message);
                break;
            }

            /**
             * - handler : handler_FIDO_Registrator
             * - 디바이스 정보 응답(402)
             */
            case 402:
            {
                Log.d("switch In 402","onReceiveMessage"+messageCode);
                message.what = 6402;
                message.obj = messageBundle;
                handler_FIDO_Registrator.sendMessage(message);
                break;
            }

            /**
             * - 다이얼로그 취소 이거나 에러코드
             */
            case 1000:
            {
                Log.d("switch In 1000","onReceiveMessage"+messageCode);
                // Cancel or unknown: registration closes with result 3201 and the cancel text,
                // authentication forwards the bundle to 6116 so the server receives AUTH_RESULT N,
                // and other branches do nothing. Any other reason becomes error text with the
                // flow's failure message in front.
                String reason = messageBundle.getString("DATA_KEY_ERROR_CODE");

                if (reason.equals(getString(R.string.error_message_fido_cancel)) || reason.equals(getString(R.string.error_message_fido_unknown))) {
                    if (currentBranch == 3201) {
                        Intent intent = new Intent();
                        intent.putExtra("fido_result", getString(R.string.error_message_fido_cancel));
                        MainActivity.this.setResult(currentBranch, intent);
                        handler.sendEmptyMessage(1);

                    } else if (currentBranch == 3202) {

                        Message cancelMessage = new Message();
                        cancelMessage.what = 6116;
                        cancelMessage.obj = messageBundle;
                        handler_FIDO_Authentication.sendMessage(cancelMessage);
                    }
                } else {
                    // Any branch other than 3201 and 3202 uses the deregistration text, including
                    // 0 before fidoHandlerReg or onActivityResult has set currentBranch.
                    if (currentBranch == 3201) {
                        message_Error.obj = MainActivity.this.getString(R.string.message_fido_register_fail) + reason;
                    } else if (currentBranch == 3202) {

                        GlobalLoading.getInstance().ShowLoading(MainActivity.this);

                        // -1302 is kept without a prefix so handler case 99999 can match it
                        // exactly and return result 6006 instead of showing an alert.
                        if(reason.equals("-1302")){
                            message_Error.obj =  reason;
                        }else{
                            message_Error.obj = MainActivity.this.getString(R.string.message_fido_authentication_fail) + reason;
                        }

                    } else {
                        message_Error.obj = MainActivity.this.getString(R.string.message_fido_unregister_fail) + reason;
                    }
                    // handler posts a copy of message_Error with what 99999, whichever button
                    // ran first.
                    handler.sendMessage(message_Error);
                }
                break;
            }
        }
    }

    @Override
    public void onException(Throwable exception) {

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Hides the shared loading indicator whenever the activity stops, so an indicator shown by
        // a pending step does not stay up once it leaves the screen.
        GlobalLoading.getInstance().HideLoading();
    }

    @Override
    protected void onDestroy() {
        // Hidden again before super.onDestroy, as in onStop.
        GlobalLoading.getInstance().HideLoading();
        super.onDestroy();
    }

    /**
     * rspnsCd : 응답 코드값. 0000 : 정상
     */
    private String Get_BioAuthCommonDTO_rspnsCd(JSONObject jsonObject){

        // Returns "" when rspnsCd is missing, and "" never equals "0000", so every caller takes
        // its error branch.
        try {
            return jsonObject.getString("rspnsCd");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


}

/*
 * Runs the device side of an easy-authentication account: it reports device information, registers
 * an account, authenticates, revokes, and computes one-time auth tokens, and answers every outcome
 * through a single shared one-shot OnCompleteListener. The registration, revocation,
 * authentication and OTP requests first check their Bundle fields and then branch on auth tech
 * code "100", "116" or "121". Codes "100" and "121" start a fingerprint or pattern activity, and a
 * handler set on that activity resumes the flow. Code "116" rebuilds its signing key from the PIN
 * right away. Results then pass through MsgProcessConnect and a second message task before
 * completeListener fires. State is shared across calls: the static context, listener and handlers,
 * and the privateKey, publicKey and nonceS fields, which a key-generation AsyncTask and the
 * connect callback fill in asynchronously. getInstance must run first, because it sets the context
 * that every other method uses.
 */
package kr.or.alvivik.openauth;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import org.alvivik.mobile.authenticator.fingerprint.FingerManager;
import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * One instance is handed out through the holder class below, but the listener, context and
 * activity handler are static. A new request therefore replaces the listener and handler of any
 * request still in flight, and only the latest caller receives a result.
 */
public class KFTCBioOpenManager implements KFTCBioOpenConst {

    // Attribute
    public volatile String nonceS;
    /**
     * Holds the hex-encoded RSA private key that genRsaKeyPair's callback writes from the
     * background task's thread. clearVariables resets it to null at the start of each request, and
     * processOpenAuth polls for it to become non-null. It is volatile so the polling thread sees
     * the write made on the worker thread.
     */
    public volatile String privateKey;
    /**
     * Holds the hex-encoded public key, either from the key-generation task or, in fingerprint
     * registration, from KFTCBioOpenFingerActivity.getPubkey(). It is copied into the request
     * bundle as DATA_KEY_PUBKEY and returned to the caller as DATA_KEY_USER_PUBKEY or
     * DATA_KEY_PUBKEY.
     */
    public volatile String publicKey;
    /**
     * Replaced by each getInstance call. Database access, device-ID lookups, AES helpers and
     * activity launches all read it, so it must be set before any request method runs.
     */
    private static Context mContext;
    /**
     * Only getOpenPhoneInfo writes this field. The request methods fetch the device ID again and
     * put it straight into their bundle instead of reading it here.
     */
    private static String deviceId;
    /**
     * Each request that shows a fingerprint or pattern screen builds this handler and passes it to
     * the activity, which posts its result to it. The next such request replaces it.
     */
    private static Handler openActivityHandler;
    private static Handler connectHandler;
    private static FingerManager fingerManager;
    private static String sessionId;
    private static MsgController msgController;
    /**
     * The one receiver of the current request's result. completeListener clears it before invoking
     * it, so each request gets exactly one callback and later deliveries are dropped.
     */
    private static OnCompleteListener listener;

    /**
     * Stores the context and, on API 23 and lower, puts the SpongyCastle provider first in the JCA
     * provider list so that later getInstance lookups for RSA, signatures and ciphers prefer it.
     * The provider list is logged before and after the change.
     */
    public static KFTCBioOpenManager getInstance(Context context) {
        mContext = context;
        //시스템에 등록된 보안 Provider 정보 call
        for (int i = 0; i < Security.getProviders().length; i++) {
            KFTCBioOpenDebug.print("[Java Security] Provider[" + i + "] " + Security.getProviders()[i].toString());
        }

        //Provider 버전 6.0 이하 Bouncy Castle Provider 우선순위로 세팅
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Position 1 is the highest priority. Security.insertProviderAt returns -1 without
            // changing anything when a provider of that name is already installed, so repeated
            // getInstance calls do not stack duplicate providers.
            Security.insertProviderAt(new BouncyCastleProvider(), 1);
        }

        //현재 Device Security Provider 정보 Log
        for (int i = 0; i < Security.getProviders().length; i++) {
            KFTCBioOpenDebug.print("[Java Security] Provider[" + i + "] " + Security.getProviders()[i].toString());
        }

        // The holder class is initialized on first access, so the shared instance is created the
        // first time this line runs and returned unchanged after that.
        return KFTCBioOpenManager.Singleton.instance;
    }

    /**
     * Lazy holder: the JVM builds the instance during class initialization of this nested class,
     * and no explicit locking is needed here.
     */
    private static class Singleton {
        private static final KFTCBioOpenManager instance = new KFTCBioOpenManager();
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        KFTCBioOpenManager.sessionId = sessionId;
    }

    /*-------------------------------------
    [STEP 01] 단말정보 및 인증기술 수집
     -------------------------------------*/
    public void getOpenPhoneInfo(OnCompleteListener listener) {
        // Step 1: gathers the device ID and the list of available auth tech codes, and on success
        // delivers them with result code "0000". When KFTCBioOpenDeviceInfo reports a
        // KFTCBioOpenException, the method returns without calling the listener, so the caller
        // gets no callback at all. Any other exception is answered with -4999.
        try {
            KFTCBioOpenDebug.print("[getPhoneInfo] Start");
            this.listener = listener;
            Bundle sendData = new Bundle();
            String[] availableCode;
            try {
                // Get device ID
                deviceId = KFTCBioOpenDeviceInfo.getDeviceId(mContext);
                // Get available auth code
                availableCode = KFTCBioOpenDeviceInfo.getAuthTechList(mContext);
                // show message
                KFTCBioOpenDebug.print("[getPhoneInfo] DeviceID : " + deviceId);
                for (String code : availableCode) {
                    KFTCBioOpenDebug.print("[getPhoneInfo] Auth Tech Code List : " + code);
                }
                // Set Output Data
                sendData.putStringArray("DATA_KEY_AUTH_TECH_LIST", availableCode);
                sendData.putString("DATA_KEY_DEVICE_ID", deviceId);
                // Every success bundle in this class carries the same protocol version string
                // "0100" under DATA_KEY_VERSION.
                sendData.putString("DATA_KEY_VERSION", "0100");
            } catch (KFTCBioOpenException e) {
                // This return skips completeListener on purpose, per the log text. The listener
                // set above stays in place until a later request replaces it.
                KFTCBioOpenDebug.print("[getPhoneInfo] " + e.getMessage() + " ==> Exit without Response");
                return;
            }
            //Result Delivery
            completeListener("0000", sendData);
        } catch (Exception e) {
            KFTCBioOpenDebug.print("[getPhoneInfo] Error : " + e.getMessage());
            sendErrorCode(mContext, -4999);
        }
    }

    /*-------------------------------------
    [STEP 02] 간편인증 계정 생성 요청
     -------------------------------------*/
    public void reqBioOpenReg(Bundle reqData, OnCompleteListener listener) {
        // Step 2, registration. It checks the required codes and adds the device ID. It then gets
        // a user-verified key: through the fingerprint activity for "100", a PIN-derived wrap for
        // "116", or the pattern activity for "121". Last, it calls processOpenReg with a Cipher
        // that can decrypt the server's RSA-encrypted eNIDCN. Each failure sends exactly one
        // negative error code and stops the flow.
        try {
            KFTCBioOpenDebug.print("[reqBioOpenReg] Start ");
            this.listener = listener;
            // Resets privateKey, publicKey and nonceS. Without this, values left from an earlier
            // request could satisfy processOpenAuth's wait loops or be sent to the server as if
            // they were fresh.
            clearVariables();
            String siteCode;
            String svcCode;
            final String authTechCode;
            String regWayCode;
            String tranId;
            byte[] pin;

            for (String key : reqData.keySet()) {
                Object obj = reqData.get(key);
                KFTCBioOpenDebug.print("[receivedData] " + key + " [" + obj + "]");
            }

            //Get Parameter data stored in input bundle
            siteCode = reqData.getString("DATA_KEY_SITE_CODE");
            svcCode = reqData.getString("DATA_KEY_SVC_CODE");
            authTechCode = reqData.getString("DATA_KEY_AUTH_TECH_CODE");
            regWayCode = reqData.getString("DATA_KEY_REG_WAY_CODE");
            tranId = reqData.getString("DATA_KEY_TRID");
            pin = reqData.getByteArray("DATA_KEY_PIN");

            //Validation check
            if ("".equals(siteCode) || siteCode == null || siteCode.length() != 5) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_SITE_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(svcCode) || svcCode == null || svcCode.length() != 3) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_SVC_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(authTechCode) || authTechCode == null || authTechCode.length() != 3) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_AUTH_TECH_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(regWayCode) || regWayCode == null || regWayCode.length() != 2) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_REG_WAY_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(tranId) || tranId == null || tranId.length() != 21) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_TRID is null)");
                sendErrorCode(mContext, -4001);
                return;
            }


            //get device id
            try {
                // The device ID is written into reqData because that bundle is what the message
                // tasks receive later. A failed lookup returns -4999.
                reqData.putString("DATA_KEY_DEVICE_ID", KFTCBioOpenDeviceInfo.getDeviceId(mContext));
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error :  Device Id Create Fail");
                sendErrorCode(mContext, -4999);
                return;
            }

            // Fingerprint registration. The activity posts a Message whose data carries
            // resultCode. On "000" its obj is a ready Cipher, and the public key is read from the
            // activity itself. This branch never runs genRsaKeyPair, so privateKey stays null
            // here.
            if (authTechCode == null || authTechCode.equals("100")) {
                openActivityHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        KFTCBioOpenFingerActivity.finishActivity();
                        Bundle sData = msg.getData();

                        //Get Data From KFTCBioFingerActivity
                        reqData.putAll(sData);
                        String resultCode = sData.getString("resultCode");
                        sData.clear();

                        // Any result code other than "000" is mapped by convertFingerError to this
                        // layer's negative error code. processOpenReg is not called in that case.
                        if (resultCode.equals("000")) {
                            Cipher cipher = (Cipher) msg.obj;

                            //REG TOKEN MAKE
                            String regToken = KFTCBioOpenCrypto.generateRegToken();
                            reqData.putString("DATA_KEY_REG_TOKEN", regToken);
                            publicKey = KFTCBioOpenFingerActivity.getPubkey();

                            //REQUEST REG PROCESS
                            processOpenReg(reqData, cipher);
                        } else {
                            KFTCBioOpenDebug.print("[reqBioOpenReg] Error :  Fingerprint Authenticator Error");
                            sendErrorCode(mContext, KFTCBioOpenErrorCode.convertFingerError(resultCode));
                        }
                        return false;
                    }
                });

                // The static handler and request bundle must be set before startActivity, because
                // the launched activity reads them through these setters rather than from the
                // intent.
                KFTCBioOpenFingerActivity.setOpenActivityHandler(openActivityHandler);
                KFTCBioOpenFingerActivity.setReqData(reqData);

                Intent intentAuth = new Intent(mContext, KFTCBioOpenFingerActivity.class);
                intentAuth.putExtra("DATA_KEY_BIZ_CODE", "REG");

                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity. CLEAR_TOP brings an existing instance of the screen to
                // the front instead of stacking a second one.
                intentAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intentAuth);
            } else if (authTechCode.equals("116")) {

                // The PIN must be exactly 6 bytes. The same check is repeated in the revoke and
                // auth PIN branches.
                if ("".equals(pin) || pin == null || pin.length != 6) {
                    KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_PIN is null)");
                    sendErrorCode(mContext, -4001);
                    return;
                }

                // PIN registration. A fresh RSA pair is generated first, and this handler runs
                // once its fields are set. The private key is then wrapped under
                // SHA-256(SHA-256(pin || random)). For example, a 6-byte PIN plus 16 random bytes
                // gives a 22-byte salt and a 32-byte digest. The same wrapped key later lets
                // authentication rebuild the signer from the PIN alone.
                genRsaKeyPair(new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(final Message msg) {
                        msg.getData();

                        try {
                            // A new 16-byte random value is stored per tech code. It must persist,
                            // because readRandomValue has to return the same bytes to re-derive
                            // the wrapping key at authentication time.
                            byte[] randomValue = saveRandomValue(authTechCode);

                            byte[] salt = new byte[pin.length + randomValue.length];
                            System.arraycopy(pin, 0, salt, 0, pin.length);
                            System.arraycopy(randomValue, 0, salt, pin.length, randomValue.length);

                            byte[] hex_data = KFTCBioOpenCrypto.sha256(KFTCBioOpenCrypto.sha256(salt));

                            // Any failure while storing the random value or wrapping the key is
                            // answered with -4203, and registration stops before the server is
                            // contacted.
                            savePrivKeyWithEnc(authTechCode, hex_data, privateKey);
                        } catch (Exception e) {
                            KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Priv Key save fail");
                            sendErrorCode(mContext, -4203);
                            return false;
                        }


                        Cipher cipher;
                        try {
                            // This RSA decrypt Cipher, built from the just-generated private key,
                            // is what processOpenReg uses to recover the server's eNIDCN.
                            cipher= KFTCBioOpenCrypto.getRsaDecryptCipher(KFTCBioOpenUtil.hexDecode(privateKey));
                            String regToken = KFTCBioOpenCrypto.generateRegToken();
                            reqData.putString("DATA_KEY_REG_TOKEN", regToken);

                            } catch (Exception e) {
                            KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Creating Cipher Object Fail");
                            sendErrorCode(mContext, -4203);
                            return false;
                        }

                        //REQUEST REG PROCESS
                        processOpenReg(reqData, cipher);


                        return false;
                    }
                }));
            } else if (authTechCode.equals("121")) {
                // Pattern registration. The handler built here runs only after the user finishes
                // the pattern. It salts the pattern bytes from resultData the same way the PIN
                // branch salts the PIN. It reads privateKey, which the key-generation task started
                // just below must already have set by then.
                openActivityHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        KFTCBioOpenPatternActivity.finishActivity();
                        Bundle sData = msg.getData();

                        //Get Data From KFTCBioPatternActivity
                        byte[] authData = sData.getByteArray("resultData");
                        String resultCode = sData.getString("resultCode");

                        // On success, the same two steps as the PIN branch run here: wrap the key
                        // under a digest of the salted pattern, then build the decrypt Cipher.
                        // Each step reports -4203 on failure.
                        if (resultCode.equals("000")) {
                            Cipher cipher;
                            try {
                                byte[] randomValue = saveRandomValue(authTechCode);

                                byte[] salt = new byte[authData.length + randomValue.length];
                                System.arraycopy(authData, 0, salt, 0, authData.length);
                                System.arraycopy(randomValue, 0, salt, authData.length, randomValue.length);

                                byte[] hex_data = KFTCBioOpenCrypto.sha256(KFTCBioOpenCrypto.sha256(salt));

                                savePrivKeyWithEnc(authTechCode, hex_data, privateKey);
                            } catch (Exception e) {
                                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Priv Key save fail " + e.getMessage());
                                sendErrorCode(mContext, -4203);
                                return false;
                            }


                            try {
                                cipher= KFTCBioOpenCrypto.getRsaDecryptCipher(KFTCBioOpenUtil.hexDecode(privateKey));
                                //COLLECT REG DATA
                                //REG TOKEN MAKE
                                String regToken = KFTCBioOpenCrypto.generateRegToken();
                                reqData.putString("DATA_KEY_REG_TOKEN", regToken);

                                } catch (Exception e) {
                                KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Creating Cipher Object Fail" + e.getMessage());
                                sendErrorCode(mContext, -4203);
                                return false;
                            }

                            //REQUEST REG PROCESS
                            processOpenReg(reqData, cipher);
                        } else {
                            KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Pattern Authenticator Error");
                            sendErrorCode(mContext, KFTCBioOpenErrorCode.convertFingerError(resultCode));
                        }
                        return false;
                    }
                });

                // This callback does nothing. Its only effect is that genRsaKeyPair fills
                // privateKey and publicKey in the background while the pattern screen is shown.
                genRsaKeyPair(new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(final Message msg) {
                        msg.getData();
                        return false;
                    }
                }));

                // As in the fingerprint branch, the handler and bundle must be handed to the
                // activity before it starts.
                KFTCBioOpenPatternActivity.setOpenActivityHandler(openActivityHandler);
                KFTCBioOpenPatternActivity.setReqData(reqData);

                Intent intentAuth = new Intent(mContext, KFTCBioOpenPatternActivity.class);
                intentAuth.putExtra("DATA_KEY_BIZ_CODE", "REG");
                intentAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intentAuth);
            } else {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error :  Invalid Auth Tech Code");
                sendErrorCode(mContext, -4003);
            }
        } catch (Exception e) {
            KFTCBioOpenDebug.print("[reqBioOpenReg] Error : " + e.getMessage());
            sendErrorCode(mContext, -4999);
        }
    }

    /**
     * Starts KFTCBioCryptoTask. Its callback runs on the task's worker thread, because
     * doInBackground calls it directly. The callback first stores the hex keys in the fields, then
     * forwards the same Message to the given handler, so that handler's callback runs on its own
     * looper after the fields are set.
     */
    private void genRsaKeyPair(Handler handler) {
        new KFTCBioCryptoTask(mContext, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {//keyPair 생성 콜백
                // peekData returns null when the task attached no bundle, which happens when key
                // generation failed. In that case -4201 is reported. The task has usually already
                // sent -4201 itself, so this second delivery only logs, because the listener was
                // cleared after the first.
                Bundle data = msg.peekData();
                if (data != null) {
                    privateKey = data.getString("DATA_KEY_PRIVKEY", "");
                    publicKey = data.getString("DATA_KEY_PUBKEY", "");

                    KFTCBioOpenDebug.print("DATA_KEY_PUBKEY " + publicKey);

                    handler.sendMessage(msg);

                } else {
                    KFTCBioOpenDebug.print("[genRsaKeyPair] Error :  Message is null");
                    sendErrorCode(mContext, -4201);
                }
                return false;
            }
        }).execute();
    }

    /*---------------------------------
    [STEP 03] 간편인증 계정 생성
     ---------------------------------*/
    private void processOpenReg(Bundle reqData, Cipher cipher) {
        // Step 3. It adds the keys and a fresh client nonce to reqData and runs MsgProcessConnect.
        // With the connect result it runs MsgProcessReg. The returned hex eNIDCN is RSA-decrypted
        // with the given Cipher, re-encrypted with the context-based AES helper, and saved
        // locally. The caller then receives the registration token, public key and version.
        reqData.putString("DATA_KEY_PRIVKEY", privateKey);
        reqData.putString("DATA_KEY_PUBKEY", publicKey);
        reqData.putString("nonceC", KFTCBioOpenCrypto.generateNonceC());

        //1. connect
        new MsgProcessConnect(mContext, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                KFTCBioOpenDebug.print("MsgProcessConnect");
                Bundle data = msg.getData();
                if (data != null) {
                    KFTCBioOpenDebug.print(data.getString("nonceS"));
                    //2. register
                    new MsgProcessReg(mContext, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            Bundle data = msg.getData();
                            // The RSA-decrypted eNIDCN is never kept in plain form. It is
                            // AES-encrypted with a context-derived key right away, and only that
                            // hex text is stored and logged.
                            String eNidcn = data.getString("eNIDCN");
                            String aesEnidcn = "";

                            //based on receiving data
                            try {
                                aesEnidcn = KFTCBioOpenCrypto.aesEncrypt(mContext, KFTCBioOpenCrypto.rsaDecrypt(cipher, KFTCBioOpenUtil.hexDecode(eNidcn)));
                                KFTCBioOpenDebug.print("[processOpenReg] aesEncNidcn: " + aesEnidcn);
                                // The codes used as the database key are read from the
                                // registration response bundle, not from reqData. MsgProcessReg
                                // must therefore return them. saveENidcn then replaces any earlier
                                // row for the same site, service and tech code.
                                saveENidcn(mContext, data.getString("DATA_KEY_SITE_CODE"),
                                        data.getString("DATA_KEY_SVC_CODE"),
                                        data.getString("DATA_KEY_AUTH_TECH_CODE"),
                                        data.getString("DATA_KEY_REG_WAY_CODE"), aesEnidcn);

                            } catch (KFTCBioOpenExceptionCrypto e) {
                                KFTCBioOpenDebug.print("[MsgProcessReg] Error : " + e.getMessage());
                                sendErrorCode(mContext, -4203);
                                return false;
                            } catch (KFTCBioOpenException e) {
                                KFTCBioOpenDebug.print("[MsgProcessReg] Error : " + e.getMessage());
                                sendErrorCode(mContext, -4203);
                                return false;
                            }


                            // The returned public key is the response's DATA_KEY_PUBKEY. That is
                            // the value processOpenReg put into reqData, assuming the message task
                            // passes it through.
                            Bundle sendData = new Bundle();
                            // Set Output Data
                            sendData.putString("DATA_KEY_REG_TOKEN", data.getString("DATA_KEY_REG_TOKEN"));
                            sendData.putString("DATA_KEY_USER_PUBKEY", data.getString("DATA_KEY_PUBKEY"));
                            sendData.putString("DATA_KEY_VERSION", "0100");

                            //Result Delivery
                            completeListener("0000", sendData);

                            return false;
                        }
                    }).execute(data);
                } else {
                    // exit without callback
                    KFTCBioOpenDebug.print("[MsgProcessConnect] Error : Message is null");
                    // A missing connect bundle is answered with -4402, and no registration message
                    // is sent.
                    sendErrorCode(mContext, -4402);
                }
                return false;
            }
        }).execute(reqData);
    }

    /*---------------------------------
    [STEP 04] 간편인증 계정 해지요청
     ---------------------------------*/
    public void reqBioOpenDeReg(Bundle reqData, OnCompleteListener listener) {
        // Step 4, revocation request. It checks the codes and loads the stored eNIDCN and error
        // count. It refuses to run after five failures. It then gets a Signature tied to the user:
        // from the fingerprint activity, from the PIN-unwrapped key, or from the pattern-unwrapped
        // key. Last, it calls processOpenDeReg, which signs and contacts the server.
        try {
            KFTCBioOpenDebug.print("[reqBioOpenDeReg] Start");
            this.listener = listener;
            // The revocation path never waits for nonceS or privateKey. The reset here still
            // prevents stale values from leaking into a later authentication.
            clearVariables();
            String siteCode;
            String svcCode;
            final String authTechCode;
            String tranId;
            byte[] pin;

            for (String key : reqData.keySet()) {
                Object obj = reqData.get(key);
                KFTCBioOpenDebug.print("[receivedData] " + key + " [" + obj + "]");
            }

            // Get data Stored in input Bundle
            siteCode = reqData.getString("DATA_KEY_SITE_CODE");
            svcCode = reqData.getString("DATA_KEY_SVC_CODE");
            authTechCode = reqData.getString("DATA_KEY_AUTH_TECH_CODE");
            tranId = reqData.getString("DATA_KEY_TRID");
            pin = reqData.getByteArray("DATA_KEY_PIN");

            // Check null data
            if ("".equals(siteCode) || siteCode == null || siteCode.length() != 5) {
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error : Invalid Parameter(DATA_KEY_SITE_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(svcCode) || svcCode == null || svcCode.length() != 3) {
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error : Invalid Parameter(DATA_KEY_SVC_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(authTechCode) || authTechCode == null || authTechCode.length() != 3) {
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error : Invalid Parameter(DATA_KEY_AUTH_TECH_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }

            if ("".equals(tranId) || tranId == null || tranId.length() != 21) {
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error : Invalid Parameter(DATA_KEY_TRID is null)");
                sendErrorCode(mContext, -4001);
                return;
            }

            // get device id
            try {
                reqData.putString("DATA_KEY_DEVICE_ID", KFTCBioOpenDeviceInfo.getDeviceId(mContext));
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error :  Device Id Create Fail");
                sendErrorCode(mContext, -4999);
                return;
            }

            // read encrypted eNidcn from DB table
            Cursor readCur;
            try {
                // readDBColumn returns a cursor already on the first matching row, or null when
                // there is none. A database error is answered with -4101, and a missing row with
                // -4002 just below.
                readCur = readDBColumn(mContext, siteCode, svcCode, authTechCode);
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : " + e.getMessage());
                sendErrorCode(mContext, -4101);
                return;
            }

            if (readCur == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : ENIDCN is not saved");
                sendErrorCode(mContext, -4002);
                return;
            }

            // The encrypted identifier, the failure counter and the row id are read, and then the
            // cursor is closed. dbIndex is used later to raise the counter on this exact row.
            String eNidcn = readCur.getString(readCur.getColumnIndex("E_NIDCN"));
            final int errCnt = readCur.getInt(readCur.getColumnIndex("ERR_CNT"));
            final int dbIndex = readCur.getInt(readCur.getColumnIndex("_id"));
            readCur.close();

            // check eNidcn
            if (eNidcn == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : ENIDCN is not saved");
                sendErrorCode(mContext, -4002);
                return;
            }

            // check err count
            if (errCnt >= 5) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Error Count is Exceed");
                sendErrorCode(mContext, -4303);
                return;
            }

            // The encrypted identifier is passed on in the bundle. processOpenDeReg decrypts it,
            // not this method.
            reqData.putString("eNIDCN", eNidcn);


            // For fingerprint, the activity's Message obj is a Signature that is already
            // initialized, so no key is unwrapped here. The bizCode "AUTH" is used for revocation
            // as well as for authentication.
            if (authTechCode == null || authTechCode.equals("100")) {
                //Call KFTCBioOpenActivity
                openActivityHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        //Get Data From KFTCBioFingerActivity

                        KFTCBioOpenFingerActivity.finishActivity();
                        Bundle sData = msg.getData();
                        String resultCode = sData.getString("resultCode");

                        if (resultCode.equals("000")) {
                            sData.getString("authToken");
                            sData.clear();
                            Signature signature = (Signature) msg.obj;
                            //Process Auth
                            processOpenDeReg(reqData, signature);
                        } else {
                            KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error :  Fingerprint Authenticator Error");
                            sendErrorCode(mContext, KFTCBioOpenErrorCode.convertFingerError(resultCode));
                        }

                        return false;
                    }
                });

                KFTCBioOpenFingerActivity.setOpenActivityHandler(openActivityHandler);
                KFTCBioOpenFingerActivity.setReqData(reqData);

                Intent intentAuth = new Intent(mContext, KFTCBioOpenFingerActivity.class);
                intentAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String bizCode = "AUTH";
                intentAuth.putExtra("DATA_KEY_BIZ_CODE", bizCode);
                mContext.startActivity(intentAuth);
            } else if (authTechCode.equals("116")) {
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Start Pin Auth.");

                if ("".equals(pin) || pin == null || pin.length != 6) {
                    KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_PIN is null)");
                    sendErrorCode(mContext, -4001);
                    return;
                }

                try {
                    // The unwrap repeats the registration derivation with the stored random value:
                    // SHA-256(SHA-256(pin || random)). A wrong PIN yields a different digest, so
                    // decryption or key parsing fails below.
                    byte[] randomValue = readRandomValue(authTechCode);

                    byte[] salt = new byte[pin.length + randomValue.length];
                    System.arraycopy(pin, 0, salt, 0, pin.length);
                    System.arraycopy(randomValue, 0, salt, pin.length, randomValue.length);

                    byte[] hex_data = KFTCBioOpenCrypto.sha256(KFTCBioOpenCrypto.sha256(salt));

                    // read PrivKey
                    byte[] decValue = readPrivKeyWithDec(authTechCode, hex_data);

                    // readPrivKeyWithDec returns null on any failure. PKCS8EncodedKeySpec throws
                    // NullPointerException for null input, which turns a wrong PIN into the
                    // failure branch.
                    PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decValue);
                    KeyFactory kf = KeyFactory.getInstance("RSA");

                    PrivateKey privKey = kf.generatePrivate(spec);

                    Signature signature = (Signature.getInstance("SHA256withRSA/PSS"));

                    signature.initSign(privKey);

                    processOpenDeReg(reqData, signature);
                } catch (Throwable e) {
                    try {
                        // err count++
                        updateErrCnt(mContext, dbIndex, errCnt + 1);
                        // if error count reaches 5, call delete private key
                        if (errCnt + 1 >= 5)
                            KFTCBioOpenDBManager.delEncPrivKey(mContext, authTechCode);

                        KFTCBioOpenDebug.print("[reqBioOpenDeReg] Pin Auth Fail");
                        // The three-argument sendErrorCode adds the new failure count as
                        // DATA_KEY_AUTH_FAIL_COUNT so the caller can show the number of tries
                        // used. A database error while recording it is answered with -4399
                        // instead.
                        sendErrorCode(mContext, -4301, Integer.toString(errCnt + 1));
                        return;
                    } catch (KFTCBioOpenException e1) {
                        KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error :  Pin     Error");
                        sendErrorCode(mContext, -4399);
                        return;
                    }
                }
            } else if (authTechCode.equals("121")) {
                //Call KFTCBioOpenActivity
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Start Pattern Auth.");
                // Pattern revocation follows the PIN path, but inside the activity's result
                // handler, with the pattern bytes from resultData in place of the PIN. A non-"000"
                // result from the pattern screen is mapped like a fingerprint error and does not
                // raise the counter.
                openActivityHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        //Get Data From KFTCBioPatternActivity
                        KFTCBioOpenPatternActivity.finishActivity();
                        Bundle sData = msg.getData();
                        byte[] authData = sData.getByteArray("resultData");
                        String resultCode = sData.getString("resultCode");

                        if (resultCode.equals("000")) {
                            try {
                                byte[] randomValue = readRandomValue(authTechCode);

                                byte[] salt = new byte[authData.length + randomValue.length];
                                System.arraycopy(authData, 0, salt, 0, authData.length);
                                System.arraycopy(randomValue, 0, salt, authData.length, randomValue.length);

                                byte[] hex_data = KFTCBioOpenCrypto.sha256(KFTCBioOpenCrypto.sha256(salt));

                                // read PrivKey
                                byte[] decValue = readPrivKeyWithDec(authTechCode, hex_data);

                                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decValue);
                                KeyFactory kf = KeyFactory.getInstance("RSA");

                                PrivateKey privKey = kf.generatePrivate(spec);

                                Signature signature = (Signature.getInstance("SHA256withRSA/PSS"));

                                signature.initSign(privKey);

                                processOpenDeReg(reqData, signature);
                            } catch (Throwable e) {
                                try {
                                    // err count++
                                    updateErrCnt(mContext, dbIndex, errCnt + 1);
                                    // if error count reaches 5, call delete private key
                                    if (errCnt + 1 >= 5)
                                        KFTCBioOpenDBManager.delEncPrivKey(mContext, authTechCode);

                                    KFTCBioOpenDebug.print("[reqBioOpenDeReg] Pin Auth Fail");
                                    sendErrorCode(mContext, -4301, Integer.toString(errCnt + 1));
                                    return false;
                                } catch (KFTCBioOpenException e1) {
                                    KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error :  Pin     Error");
                                    sendErrorCode(mContext, -4399);
                                    return false;
                                }
                            }
                        } else {
                            KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error :  Pattern Authenticator Error");
                            sendErrorCode(mContext, KFTCBioOpenErrorCode.convertFingerError(resultCode));
                        }
                        return false;
                    }
                });

                KFTCBioOpenPatternActivity.setOpenActivityHandler(openActivityHandler);
                KFTCBioOpenPatternActivity.setReqData(reqData);

                Intent intentAuth = new Intent(mContext, KFTCBioOpenPatternActivity.class);

                intentAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                String bizCode = "AUTH";
                intentAuth.putExtra("DATA_KEY_BIZ_CODE", bizCode);

                mContext.startActivity(intentAuth);
            } else {
                KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error :  Invalid Auth Tech Code");
                sendErrorCode(mContext, -4003);
                return;
            }
        } catch (
                Exception e)

        {
            KFTCBioOpenDebug.print("[reqBioOpenDeReg] Error : " + e.getMessage());
            sendErrorCode(mContext, -4999);
        }

    }

    /*---------------------------------
    [STEP 05] 간편인증 계정 해지
     ---------------------------------*/
    private void processOpenDeReg(final Bundle reqData, final Signature signature) {

        // Step 5. The variable named regToken actually holds DATA_KEY_TRID. The stored eNIDCN is
        // decrypted into a token, and an 8-digit OTP is derived from that token and the
        // transaction ID. The text trid + "500401" + OTP is signed, for example 21 + 6 + 8 = 35
        // characters. The signature and OTP are then sent through MsgProcessConnect and
        // MsgProcessRevoke, and the local rows are deleted on success.
        String regToken = reqData.getString("DATA_KEY_TRID");

        String token = null;
        String eNidcn = reqData.getString("eNIDCN");

        KFTCBioOpenDebug.print("E NIDCN : " + eNidcn);

        // based on receiving data, decrypt user information from data input from user, call AuthToken Generate function
        try {
            // aesDecrypt reverses the context-keyed encryption applied at registration. Any
            // failure here, including a null eNIDCN that hexDecode cannot handle, is answered with
            // -4203.
            token = new String(KFTCBioOpenCrypto.aesDecrypt(mContext, KFTCBioOpenUtil.hexDecode(eNidcn)));
        } catch (Throwable e) {
            KFTCBioOpenDebug.print("[processOpenDeReg] Error : Decrypt Fail");
            sendErrorCode(mContext, -4203);
            return;
        }
        // call AuthToken Size = 8, 입력받은 사용자 정보, trid 를 기반으로 authToken 생성
        String authToken = null;
        try {
            authToken = KFTCBioOpenCrypto.generateOTP(token, regToken, 8);
        } catch (KFTCBioOpenException e) {
            KFTCBioOpenDebug.print("[processOpenDeReg] Error : Revoke AuthToken Generate Fail");
            sendErrorCode(mContext, -4207);
            return;
        }
        KFTCBioOpenDebug.print("authToken : " + authToken);
        // 입력데이터와 authToken을 조합하여 signText 생성
        try {
            String signText = regToken + "500401" + authToken;
            KFTCBioOpenDebug.print("signText : " + signText);
            // setReductionSignData runs the given Signature over signText and returns the result
            // as a String. The PIN or pattern signer was initialized with initSign, and the
            // fingerprint signer comes from the activity.
            String sign = KFTCBioOpenCrypto.setReductionSignData(signature, signText);
            reqData.putString("DATA_KEY_USER_SIGN_DATA", sign);
            reqData.putString("DATA_KEY_AUTH_TOKEN", authToken);
            KFTCBioOpenDebug.print("sign : " + sign);
        } catch (Throwable e) {
            // A signing failure whose message contains "Key user not authenticated" is reported as
            // -4314, which the log calls a changed fingerprint. Every other signing failure is
            // reported as -4204.
            if (e.getMessage() != null && e.getMessage().contains("Key user not authenticated")) {
                KFTCBioOpenDebug.print("[processOpenAuth] Error : Finger Changed");

                sendErrorCode(mContext, -4314);
            } else {
                KFTCBioOpenDebug.print("[processOpenAuth] Error : Signing Fail");
                sendErrorCode(mContext, -4204);
            }
            return;
        }
        // The client nonce is created after signing, just before the connect exchange, so a
        // request that fails locally never reaches the server.
        reqData.putString("nonceC", KFTCBioOpenCrypto.generateNonceC());

        //1. connect
        new MsgProcessConnect(mContext, new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                KFTCBioOpenDebug.print("MsgProcessConnect");

                Bundle data = msg.getData();

                if (data != null) {
                    KFTCBioOpenDebug.print(data.getString("nonceS"));

                    //2. deReg
                    new MsgProcessRevoke(mContext, new Handler.Callback() {
                        // The revoke token returned to the caller is the response's
                        // DATA_KEY_AUTH_TOKEN. The local rows are removed using the codes the
                        // response carries, and only after removal succeeds is "0000" sent. A
                        // delete failure is answered with -4103.
                        @Override
                        public boolean handleMessage(Message msg) {
                            Bundle data = msg.getData();

                            Bundle sendData = new Bundle();

                            // Set Output Data
                            sendData.putString("DATA_KEY_DEREG_TOKEN", data.getString("DATA_KEY_AUTH_TOKEN"));

                            sendData.putString("DATA_KEY_VERSION", "0100");

                            String siteCode = data.getString("DATA_KEY_SITE_CODE");
                            String svcCode = data.getString("DATA_KEY_SVC_CODE");
                            String authTechCode = data.getString("DATA_KEY_AUTH_TECH_CODE");

                            try {
                                deleteENidcn(mContext, siteCode,
                                        svcCode,
                                        authTechCode
                                        , null, null);
                            } catch (KFTCBioOpenException e) {
                                KFTCBioOpenDebug.print("[processOpenDeReg] Error : Database Delete Fail");
                                sendErrorCode(mContext, -4103);
                                return false;
                            }

                            //Result Delivery
                            completeListener("0000", sendData);

                            return false;
                        }
                    }).execute(data);


                } else {
                    // exit without callback
                    KFTCBioOpenDebug.print("[MsgProcessConnect] Error : Message is null");
                    sendErrorCode(mContext, -4402);
                }
                return false;
            }
        }).execute(reqData);

    }

    /*---------------------------------
    [STEP 06] 간편인증 계정요청
     ---------------------------------*/
    public void reqBioOpenAuth(Bundle reqData, OnCompleteListener listener) {
        // Step 6, authentication. After the same code checks and lock checks as revocation, it
        // starts MsgProcessConnect at once so nonceS arrives in parallel. When DATA_KEY_NEED_KEY
        // is "Y", it also generates a fresh RSA pair. It then obtains a Signature per tech code
        // and calls processOpenAuth, which waits for both background results before signing.
        try {
            KFTCBioOpenDebug.print("[reqBioOpenAuth] Start");
            this.listener = listener;

            clearVariables();
            String siteCode;
            String svcCode;
            final String authTechCode;
            String needKey;
            String tranId;
            String authType;
            String tranExist;
            byte[] pin;

            /* 0.Validation check Parameter and auth type*/
            for (String key : reqData.keySet()) {
                Object obj = reqData.get(key);
                KFTCBioOpenDebug.print("[receivedData] " + key + " [" + obj + "]");
            }

            // get device ID
            try {
                // Unlike registration and revocation, the device ID is fetched before validation,
                // so a device-ID failure returns -4999 even when the parameters are also invalid.
                reqData.putString("DATA_KEY_DEVICE_ID", KFTCBioOpenDeviceInfo.getDeviceId(mContext));
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Device Id Create Fail");
                sendErrorCode(mContext, -4999);
                return;
            }

            // get Data from input bundle
            siteCode = reqData.getString("DATA_KEY_SITE_CODE");
            svcCode = reqData.getString("DATA_KEY_SVC_CODE");
            authTechCode = reqData.getString("DATA_KEY_AUTH_TECH_CODE");
            needKey = reqData.getString("DATA_KEY_NEED_KEY");
            tranId = reqData.getString("DATA_KEY_TRID");
            authType = reqData.getString("DATA_KEY_AUTH_TYPE");
            tranExist = reqData.getString("DATA_KEY_TRAN_EXIST");
            reqData.getString("DATA_KEY_TRAN_HASH");
            pin = reqData.getByteArray("DATA_KEY_PIN");

            // Check null data
            if ("".equals(siteCode) || siteCode == null || siteCode.length() != 5) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_SITE_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(svcCode) || svcCode == null || svcCode.length() != 3) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_SVC_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(authTechCode) || authTechCode == null || authTechCode.length() != 3) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_AUTH_TECH_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            // NEED_KEY, AUTH_TYPE and TRAN_EXIST only have to be present and non-empty; their
            // values are not restricted here. For example, NEED_KEY "N" simply skips key
            // generation.
            if ("".equals(needKey) || needKey == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_NEED_KEY is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(tranId) || tranId == null || tranId.length() != 21) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_TRID is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(authType) || authType == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_AUTH_TYPE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(tranExist) || tranExist == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Invalid Parameter(DATA_KEY_TRAN_EXIST is null)");
                sendErrorCode(mContext, -4001);
                return;
            }


            Cursor readCur;
            try {
                readCur = readDBColumn(mContext, siteCode, svcCode, authTechCode);
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : " + e.getMessage());
                sendErrorCode(mContext, -4101);
                return;
            }

            if (readCur == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : ENIDCN is not saved");
                sendErrorCode(mContext, -4002);
                return;
            }

            String eNidcn = readCur.getString(readCur.getColumnIndex("E_NIDCN"));
            final int errCnt = readCur.getInt(readCur.getColumnIndex("ERR_CNT"));
            final int dbIndex = readCur.getInt(readCur.getColumnIndex("_id"));
            readCur.close();

            KFTCBioOpenDebug.print("[reqBioOpenAuth] Error Count : " + errCnt);
            if (eNidcn == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : ENIDCN is not saved");
                sendErrorCode(mContext, -4002);
                return;
            }
            // This is the same five-failure lock as revocation. It is checked before any
            // background task starts, so a locked account triggers neither the connect exchange
            // nor key generation.
            if (errCnt >= 5) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : Error Count is Exceed");
                sendErrorCode(mContext, -4303);
                return;
            }

            reqData.putString("eNIDCN", eNidcn);

            //nonceC create
            reqData.putString("nonceC", KFTCBioOpenCrypto.generateNonceC());

            // The connect callback writes only the nonceS field. processOpenAuth depends on that
            // write, because it polls the field instead of receiving the nonce directly.
            new MsgProcessConnect(mContext, new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    KFTCBioOpenDebug.print("MsgProcessConnect");

                    Bundle data = msg.getData();

                    if (data != null) {
                        nonceS = data.getString("nonceS");

                        KFTCBioOpenDebug.print("nonceS : " + nonceS);
                    } else {
                        KFTCBioOpenDebug.print("[MsgProcessConnect] Error : Message is null");
                        sendErrorCode(mContext, -4402);
                    }
                    return false;
                }
            }).execute(reqData);

            // With NEED_KEY "Y", a key pair is generated through a handler that does nothing, only
            // to fill privateKey and publicKey. processOpenAuth waits for privateKey to become
            // non-null and then sends the pair to the server and back to the caller.
            if ("Y".equals(needKey)) {
                genRsaKeyPair(new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(final Message msg) {
                        msg.getData();

                        return false;
                    }
                }));
            }

            //call multiAuth process
            /* 1. Open Biometric Activity */
            if (authTechCode == null || authTechCode.equals("100")) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Start Finger Auth.");
                //Call KFTCBioOpenActivity
                openActivityHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        //Get Data From KFTCBioFingerActivity

                        KFTCBioOpenFingerActivity.finishActivity();
                        Bundle sData = msg.getData();
                        String resultCode = sData.getString("resultCode");

                        // The fingerprint activity hands back an initialized Signature in msg.obj.
                        // Its authToken string is read but not used, because processOpenAuth
                        // derives its own OTP.
                        if (resultCode.equals("000")) {
                            sData.getString("authToken");
                            Signature signature = (Signature) msg.obj;

                            //Process Auth
                            processOpenAuth(reqData, signature);
                        } else {
                            KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Fingerprint Authenticator Error");
                            sendErrorCode(mContext, KFTCBioOpenErrorCode.convertFingerError(resultCode));
                        }

                        return false;
                    }
                });

                KFTCBioOpenFingerActivity.setOpenActivityHandler(openActivityHandler);
                KFTCBioOpenFingerActivity.setReqData(reqData);

                Intent intentAuth = new Intent(mContext, KFTCBioOpenFingerActivity.class);
                intentAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String bizCode = "AUTH";
                intentAuth.putExtra("DATA_KEY_BIZ_CODE", bizCode);
                mContext.startActivity(intentAuth);
            } else if (authTechCode.equals("116")) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Start Pin Auth.");

                if ("".equals(pin) || pin == null || pin.length != 6) {
                    KFTCBioOpenDebug.print("[reqBioOpenReg] Error : Invalid Parameter(DATA_KEY_PIN is null)");
                    sendErrorCode(mContext, -4001);
                    return;
                }

                // The PIN path unwraps the key and calls processOpenAuth right away on the calling
                // thread. That call can block in processOpenAuth's polling loops until nonceS, and
                // privateKey if requested, are set.
                try {
                    byte[] randomValue = readRandomValue(authTechCode);

                    byte[] salt = new byte[pin.length + randomValue.length];
                    System.arraycopy(pin, 0, salt, 0, pin.length);
                    System.arraycopy(randomValue, 0, salt, pin.length, randomValue.length);

                    byte[] hex_data = KFTCBioOpenCrypto.sha256(KFTCBioOpenCrypto.sha256(salt));

                    // read PrivKey
                    byte[] decValue = readPrivKeyWithDec(authTechCode, hex_data);

                    PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decValue);
                    KeyFactory kf = KeyFactory.getInstance("RSA");

                    PrivateKey privKey = kf.generatePrivate(spec);

                    Signature signature = (Signature.getInstance("SHA256withRSA/PSS"));
                    signature.initSign(privKey);

                    // Any Throwable thrown by processOpenAuth here is handled by the catch below,
                    // so it also raises the failure counter.
                    processOpenAuth(reqData, signature);
                } catch (Throwable e) {
                    try {
                        // err count++
                        updateErrCnt(mContext, dbIndex, errCnt + 1);
                        // if error count reaches 5, call delete private key
                        if (errCnt + 1 >= 5)
                            KFTCBioOpenDBManager.delEncPrivKey(mContext, authTechCode);

                        KFTCBioOpenDebug.print("[reqBioOpenAuth] Pin Auth Fail");
                        sendErrorCode(mContext, -4301, Integer.toString(errCnt + 1));
                        return;
                    } catch (KFTCBioOpenException e1) {
                        KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Pin     Error");
                        sendErrorCode(mContext, -4399);
                        return;
                    }
                }
            } else if (authTechCode.equals("121")) {
                //Call KFTCBioOpenActivity

                KFTCBioOpenDebug.print("[reqBioOpenAuth] Start Pattern Auth.");
                // Pattern authentication runs the same unwrap and signer setup inside the
                // activity's result handler. It then calls processOpenAuth from that handler's
                // thread.
                openActivityHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        //Get Data From KFTCBioPatternActivity
                        KFTCBioOpenPatternActivity.finishActivity();
                        Bundle sData = msg.getData();
                        byte[] authData = sData.getByteArray("resultData");
                        String resultCode = sData.getString("resultCode");

                        if (resultCode.equals("000")) {
                            try {
                                byte[] randomValue = readRandomValue(authTechCode);

                                byte[] salt = new byte[authData.length + randomValue.length];
                                System.arraycopy(authData, 0, salt, 0, authData.length);
                                System.arraycopy(randomValue, 0, salt, authData.length, randomValue.length);

                                byte[] hex_data = KFTCBioOpenCrypto.sha256(KFTCBioOpenCrypto.sha256(salt));

                                // read PrivKey
                                byte[] decValue = readPrivKeyWithDec(authTechCode, hex_data);

                                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decValue);
                                KeyFactory kf = KeyFactory.getInstance("RSA");

                                PrivateKey privKey = kf.generatePrivate(spec);

                                Signature signature = (Signature.getInstance("SHA256withRSA/PSS"));
                                signature.initSign(privKey);
                                //Process Auth
                                processOpenAuth(reqData, signature);
                            } catch (Throwable e) {
                                // Only this pattern branch prints the stack trace before counting
                                // the failure. Apart from that, the counter update and the -4301
                                // reply match the PIN branch.
                                e.printStackTrace();
                                try {
                                    // err count++
                                    updateErrCnt(mContext, dbIndex, errCnt + 1);
                                    // if error count reaches 5, call delete private key
                                    if (errCnt + 1 >= 5)
                                        KFTCBioOpenDBManager.delEncPrivKey(mContext, authTechCode);

                                    KFTCBioOpenDebug.print("[reqBioOpenAuth] Pattern Auth Fail");
                                    sendErrorCode(mContext, -4301, Integer.toString(errCnt + 1));
                                    return false;
                                } catch (KFTCBioOpenException e1) {
                                    KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Pattern     Error");
                                    sendErrorCode(mContext, -4399);
                                    return false;
                                }
                            }
                        } else {
                            KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Pattern Authenticator Error");
                            sendErrorCode(mContext, KFTCBioOpenErrorCode.convertFingerError(resultCode));
                        }

                        return false;
                    }
                });

                KFTCBioOpenPatternActivity.setOpenActivityHandler(openActivityHandler);
                KFTCBioOpenPatternActivity.setReqData(reqData);

                Intent intentAuth = new Intent(mContext, KFTCBioOpenPatternActivity.class);
                intentAuth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                String bizCode = "AUTH";
                intentAuth.putExtra("DATA_KEY_BIZ_CODE", bizCode);

                mContext.startActivity(intentAuth);
            } else {
                KFTCBioOpenDebug.print("[reqBioOpenReg] Error :  Invalid Auth Tech Code");
                sendErrorCode(mContext, -4003);
                return;
            }
        } catch (Exception e) {
            KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : " + e.getMessage());
            sendErrorCode(mContext, -4999);
        }
    }

    /*---------------------------------
    [STEP 07] 간편인증 계정요청
     ---------------------------------*/
    private void processOpenAuth(final Bundle reqData, final Signature signature) {
        // Step 7. It first blocks until the connect callback has set nonceS, and, when NEED_KEY is
        // "Y", until the key task has set privateKey. Each wait starts the count at 1 and gives up
        // once it passes 200, so it sleeps at most 200 × 50 ms, about 10 seconds, before answering
        // -4401 or -4201. It then decrypts the identifier, derives the OTP, builds and signs the
        // text for the auth type, and runs MsgProcessAuth.
        int count = 1;
        while (getNonceS() == null) {
            KFTCBioOpenDebug.print("[processOpenAuth] getNonceS : " + getNonceS());

            if (count > 200) {
                KFTCBioOpenDebug.print("[processOpenAuth] Error : nonceS is null");
                sendErrorCode(mContext, -4401);
                return;
            }
            count++;
            KFTCBioOpenDebug.print("count : " + count);
            SystemClock.sleep(50);
        }

        if ("Y".equals(reqData.getString("DATA_KEY_NEED_KEY"))) {
            count = 1;
            while (privateKey == null) {
                if (count > 200) {
                    KFTCBioOpenDebug.print("[processOpenAuth] Error : privateKey is null");
                    sendErrorCode(mContext, -4201);
                    return;
                }
                count++;
                KFTCBioOpenDebug.print("count : " + count);
                SystemClock.sleep(50);
            }
        }
        // get required data and show information which are bundle, publicKey, nonce
        reqData.putString("DATA_KEY_PRIVKEY", privateKey);
        reqData.putString("DATA_KEY_PUBKEY", publicKey);
        reqData.putString("nonceS", nonceS);
        KFTCBioOpenDebug.print("[processOpenAuth] publicKey: " + publicKey);
        KFTCBioOpenDebug.print("[processOpenAuth] nonceS: " + nonceS);

        String siteCode = reqData.getString("DATA_KEY_SITE_CODE");
        String svcCode = reqData.getString("DATA_KEY_SVC_CODE");
        String authTechCode = reqData.getString("DATA_KEY_AUTH_TECH_CODE");
        String trId = reqData.getString("DATA_KEY_TRID");
        String authType = reqData.getString("DATA_KEY_AUTH_TYPE");
        String trHash = reqData.getString("DATA_KEY_TRAN_HASH");
        String privKey = reqData.getString("DATA_KEY_PRIVKEY");
        String pubKey = reqData.getString("DATA_KEY_PUBKEY");

        String eNidcn = reqData.getString("eNIDCN");

        KFTCBioOpenDebug.print("[processOpenAuth] eNidcn: " + eNidcn);
        String token = null;
        try {
            token = new String(KFTCBioOpenCrypto.aesDecrypt(mContext, KFTCBioOpenUtil.hexDecode(eNidcn)));
        } catch (KFTCBioOpenExceptionCrypto e) {
            KFTCBioOpenDebug.print("[processOpenAuth] Error : NIDCN Decryption Fail");
            sendErrorCode(mContext, -4203);
            return;
        } catch (KFTCBioOpenException e) {
            KFTCBioOpenDebug.print("[processOpenAuth] Error : NIDCN Decryption Fail");
            sendErrorCode(mContext, -4203);
            return;
        }

        String authToken;
        try {
            // generateOTP is given 8 as the third argument, as in the other OTP calls in this
            // class. The same decrypted token and transaction ID feed into it.
            authToken = KFTCBioOpenCrypto.generateOTP(token, trId, 8);
        } catch (KFTCBioOpenException e) {
            KFTCBioOpenDebug.print("[processOpenAuth] Error : Auth Token Generate Fail");
            sendErrorCode(mContext, -4207);
            return;
        }
        KFTCBioOpenDebug.print("authToken : " + authToken);

        String sign;
        try {
            String signText;
            // Auth type "1" signs only the codes, for example 5 + 3 + 3 + 1 = 12 characters. Other
            // types sign trid + authType + OTP, for example 21 + 1 + 8 = 30 characters. A
            // transaction hash is appended when present, then the 64 hex characters of SHA-256
            // over the public-key hex string when a key was generated.
            if (authType.equals("1")) {
                signText = siteCode + svcCode + authTechCode + authType;
            } else {
                signText = trId + authType + authToken;

                // if trHash != null, signText + trHash
                if (trHash != null) signText = signText + trHash;
                if (pubKey != null) {
                    signText = signText + KFTCBioOpenUtil.hexEncode(KFTCBioOpenCrypto.sha256(pubKey));
                }
            }
            KFTCBioOpenDebug.print("signText : " + signText);
            sign = KFTCBioOpenCrypto.setReductionSignData(signature, signText);
        } catch (Throwable e) {
            if (e.getMessage() != null && e.getMessage().contains("Key user not authenticated")) {
                KFTCBioOpenDebug.print("[processOpenAuth] Error : Finger Changed");
                sendErrorCode(mContext, -4314);
            } else {
                KFTCBioOpenDebug.print("[processOpenAuth] Error : Signing Fail");
                sendErrorCode(mContext, -4204);
            }
            return;
        }
        reqData.putString("DATA_KEY_USER_SIGN_DATA", sign);
        reqData.putString("DATA_KEY_AUTH_TOKEN", authToken);
        KFTCBioOpenDebug.print("sign : " + sign);

        // Type "1" is finished locally. The caller gets the OTP and signature right away, and the
        // failure counter for PIN or pattern is reset through the first row readDBIndex finds.
        // MsgProcessAuth still runs below, but its callback delivers nothing for type "1".
        if ("1".equals(reqData.getString("DATA_KEY_AUTH_TYPE"))) {
            Bundle sendData = new Bundle();
            sendData.putString("DATA_KEY_AUTH_TOKEN", authToken);
            sendData.putString("DATA_KEY_USER_SIGN_DATA", sign);
            if (privKey != null) sendData.putString("DATA_KEY_PRIVKEY", privKey);
            if (pubKey != null) sendData.putString("DATA_KEY_PUBKEY", pubKey);
            sendData.putString("DATA_KEY_VERSION", "0100");

            if (authTechCode.equals("121") || authTechCode.equals("116")) {
                try {
                    int[] rowId = readDBIndex(mContext, siteCode, svcCode, authTechCode, null, null);
                    updateErrCnt(mContext, rowId[0], 0);

                } catch (KFTCBioOpenException e) {
                    KFTCBioOpenDebug.print("[MsgProcessConnect] Error : DB Update Fail");
                    sendErrorCode(mContext, -4102);
                    return;
                }
            }
            //Result Delivery
            completeListener("0000", sendData);
        }


        // The server response is read from the bundle MsgProcessAuth returns. The center
        // public-key version and center signature are forwarded only when they are non-blank.
        new MsgProcessAuth(mContext, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Bundle data = msg.getData();

                String token = data.getString("DATA_KEY_AUTH_TOKEN");
                String sign = data.getString("DATA_KEY_USER_SIGN_DATA");
                String privKey = data.getString("DATA_KEY_PRIVKEY");
                String pubKey = data.getString("DATA_KEY_PUBKEY");
                String centerPubVer = data.getString("centerPubVer");
                String centerSignData = data.getString("centerSignData");

                String authType = data.getString("DATA_KEY_AUTH_TYPE");
                // Type 2 Executing
                if (!"1".equals(authType)) {
                    Bundle sendData = new Bundle();

                    // Set Output Data
                    sendData.putString("DATA_KEY_AUTH_TOKEN", token);
                    sendData.putString("DATA_KEY_USER_SIGN_DATA", sign);
                    if (privKey != null) sendData.putString("DATA_KEY_PRIVKEY", privKey);
                    if (pubKey != null) sendData.putString("DATA_KEY_PUBKEY", pubKey);
                    if (centerPubVer != null && !"".equals(centerPubVer.trim())) {
                        sendData.putString("DATA_KEY_CTR_PUB_VER", centerPubVer);
                    }
                    if (centerSignData != null && !"".equals(centerSignData.trim())) {
                        sendData.putString("DATA_KEY_CTR_SIGN_DATA", centerSignData);
                    }
                    sendData.putString("DATA_KEY_VERSION", "0100");

                    // A successful PIN or pattern authentication resets the stored failure count
                    // to 0, so earlier wrong attempts no longer count toward the five-failure
                    // lock. Fingerprint rows are never touched here.
                    if (authTechCode.equals("121") || authTechCode.equals("116")) {
                        try {
                            int[] rowId = readDBIndex(mContext, siteCode, svcCode, authTechCode, null, null);

                            updateErrCnt(mContext, rowId[0], 0);
                        } catch (KFTCBioOpenException e) {
                            KFTCBioOpenDebug.print("[MsgProcessConnect] Error : DB Update Fail");
                            sendErrorCode(mContext, -4102);
                            return false;
                        }
                    }
                    //Result Delivery
                    completeListener("0000", sendData);
                }
                return false;
            }
        }).execute(reqData);
    }

    /*---------------------------------
    ETC 함수 모음
     ---------------------------------*/
    public void clearVariables() {
        // Called at the start of registration, revocation and authentication. The null values are
        // the "not ready" markers that processOpenAuth's loops wait on.
        privateKey = null;
        publicKey = null;
        nonceS = null;
    }

    public static MsgController getMsgController() {
        return msgController;
    }

    public static void setMsgController(MsgController msgController) {
        KFTCBioOpenManager.msgController = msgController;
    }

    private String getNonceS() {
        return nonceS;
    }

    private void setNonceS(String nonceS) {
        this.nonceS = nonceS;
    }

    /**
     * Stores one encrypted identifier per site, service and tech code. Any existing row ids for
     * that key are collected first, using a separate manager, then deleted, and the new row is
     * inserted. A repeat registration therefore replaces the old row instead of adding a second
     * one. Every database failure is re-thrown as KFTCBioOpenException.
     */
    public static void saveENidcn(Context context, String siteCode, String svcCode, String authTechCode, String regWayCode, String eNidcn) throws KFTCBioOpenException {

        if (context == null) throw new KFTCBioOpenException("Context is null");
        if (siteCode == null) throw new KFTCBioOpenException("siteId is null");
        if (svcCode == null) throw new KFTCBioOpenException("svcId is null");

        // The lookup ignores bank code and user ID by passing null for both, so every row matching
        // the three codes is collected.
        int[] delRowId = readDBIndex(context, siteCode, svcCode, authTechCode, null, null);

        KFTCBioOpenDBManager dbManager = new KFTCBioOpenDBManager(context);
        try {
            dbManager.open();
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        }

        try {
            // The delete and insert use one open manager, which the finally block closes whether
            // or not the insert succeeds.
            if (delRowId.length > 0) {
                for (int idx : delRowId) {
                    dbManager.deleteColumn(idx);
                }
            }

            dbManager.insertColumn(siteCode, svcCode, authTechCode, regWayCode, eNidcn);
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenException("DB Manager Insert Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Insert Fail");
        } finally {
            dbManager.close();
        }
    }

    /**
     * Opens the database, queries the rows for the three codes and moves to the first one. It
     * returns that cursor still open, and the caller must read it and close it. When no row
     * matches, the cursor is closed and null is returned, which callers answer with -4002.
     */
    public static Cursor readDBColumn(Context context, String siteCode, String svcCode, String authTechCode) throws KFTCBioOpenException {

        if (context == null) throw new KFTCBioOpenException("Context is null");

        KFTCBioOpenDebug.print("siteId : " + siteCode);
        KFTCBioOpenDebug.print("svcId : " + svcCode);
        KFTCBioOpenDebug.print("authTechCode : " + authTechCode);
        KFTCBioOpenDBManager dbManager = new KFTCBioOpenDBManager(context);
        try {
            dbManager.open();
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        }

        Cursor readCur = null;
        try {
            readCur = dbManager.getColumn(siteCode, svcCode, authTechCode, null, null);
            // A fresh cursor starts before the first row, so this moveToNext is what lets callers
            // read columns without moving it themselves.
            readCur.moveToNext();

            if (readCur.getCount() == 0) {
                readCur.close();
                return null;
            }
            // The E_NIDCN column is read once inside the try, so a missing column or an unreadable
            // row fails here as "Read DB Data Fail" instead of failing later in the caller.
            readCur.getString(readCur.getColumnIndex("E_NIDCN"));
        } catch (SQLiteException e) {
            throw new KFTCBioOpenException("Read DB Data Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("Read DB Data Fail");
        } finally {
            dbManager.close();
        }

        dbManager.close();
        return readCur;
    }

    /**
     * Writes the failure counter for a single row id. Callers pass errCnt + 1 after a failed
     * attempt and 0 after a successful authentication.
     */
    public static void updateErrCnt(Context context, int rowId, int errCnt) throws KFTCBioOpenException {
        if (context == null) throw new KFTCBioOpenException("Context is null");

        KFTCBioOpenDBManager dbManager = new KFTCBioOpenDBManager(context);
        try {
            dbManager.open();
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        }

        dbManager.updateErrCnt(rowId, errCnt);

        dbManager.close();
    }

    /**
     * Returns the _id of every row matching the codes, in cursor order. When there are no matches
     * it returns an empty array, never null. Callers that reset the counter use element 0.
     */
    public static int[] readDBIndex(Context context, String siteCode, String svcCode, String authTechCode, String bankCode, String userId) throws KFTCBioOpenException {
        if (context == null) throw new KFTCBioOpenException("Context is null");

        KFTCBioOpenDBManager dbManager = new KFTCBioOpenDBManager(context);
        try {
            dbManager.open();
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        }

        int[] rowId = null;
        try {
            Cursor readCur = dbManager.getColumn(siteCode, svcCode, authTechCode, bankCode, userId);
            int count = readCur.getCount();
            if (count == 0) {
                readCur.close();
                return new int[]{};
            }

            rowId = new int[count];

            // Each moveToNext advances from before the first row, so after count calls every row
            // has been visited exactly once.
            for (int i = 0; i < count; i++) {
                readCur.moveToNext();
                int index = readCur.getInt(readCur.getColumnIndex("_id"));
                rowId[i] = index;
            }
            readCur.close();
        } catch (SQLiteException e) {
            throw new KFTCBioOpenException("Read DB Data Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("Read DB Data Fail");
        } finally {
            dbManager.close();
        }

        dbManager.close();
        return rowId;
    }

    /**
     * Removes every row that matches the site, service and tech code. Its own row lookup passes
     * null for bank code and user ID, as saveENidcn does. Deleting when there are no rows is a
     * no-op.
     */
    public static void deleteENidcn(Context context, String siteCode, String svcCode, String authTechCode, String bankCode, String userId) throws KFTCBioOpenException {

        if (context == null) throw new KFTCBioOpenException("Context is null");
        if (siteCode == null) throw new KFTCBioOpenException("siteId is null");
        if (svcCode == null) throw new KFTCBioOpenException("svcId is null");

        int[] delRowId = readDBIndex(context, siteCode, svcCode, authTechCode, null, null);

        KFTCBioOpenDBManager dbManager = new KFTCBioOpenDBManager(context);
        try {
            dbManager.open();
        } catch (KFTCBioOpenException e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Open Fail");
        }

        try {
            if (delRowId.length > 0) {
                for (int idx : delRowId) {
                    dbManager.deleteColumn(idx);
                }
            }
        } catch (Exception e) {
            throw new KFTCBioOpenException("DB Manager Insert Fail");
        } finally {
            dbManager.close();
        }
    }

    /**
     * Produces 16 random bytes and persists them under the tech code, then returns the same bytes
     * for immediate use in the registration digest. Any failure becomes
     * KFTCBioOpenExceptionCrypto, which callers answer with -4203.
     */
    private byte[] saveRandomValue(String authTechCode) throws KFTCBioOpenExceptionCrypto {

        try {
            byte[] randomByte = KFTCBioOpenCrypto.generateRandomByte(16);

            KFTCBioOpenDBManager.writeRandomValue(mContext, authTechCode, randomByte);

            return randomByte;
        } catch (Exception e) {
            throw new KFTCBioOpenExceptionCrypto();
        }
    }

    /**
     * Returns the value saveRandomValue stored for this tech code. It must match the value used at
     * registration, or the derived digest cannot unwrap the private key.
     */
    private byte[] readRandomValue(String authTechCode) throws KFTCBioOpenExceptionCrypto {
        byte[] r = null;
        try {
            r = KFTCBioOpenDBManager.readRandomValue(mContext, authTechCode);
        } catch (Exception e) {
            throw new KFTCBioOpenExceptionCrypto();
        }

        return r;
    }

    /**
     * Wraps the hex private key in two layers. The first is AES keyed from the 32-byte digest of
     * the secret. Its hex output is followed by the 64-character hex SHA-256 of the key string.
     * The second layer encrypts that combined text with ARIA, keyed from the decoded device ID.
     * The result is stored under the tech code. Any failure is re-thrown as
     * KFTCBioOpenExceptionCrypto.
     */
    private void savePrivKeyWithEnc(String authTechCode, byte[] hex_data, String privKey) throws KFTCBioOpenExceptionCrypto {

        byte[] key, iv;

        try {
            key = new byte[16];
            iv = new byte[16];
            System.arraycopy(hex_data, 0, key, 0, key.length);
            System.arraycopy(hex_data, 16, key, 0, key.length);
            String ePrivkey = KFTCBioOpenCrypto.aesEncrypt(key, iv, KFTCBioOpenUtil.hexDecode(privKey));
            // The appended hash is always 64 hex characters, because SHA-256 gives 32 bytes.
            // readPrivKeyWithDec relies on that fixed length to split it off.
            String hPrivKey = KFTCBioOpenUtil.hexEncode(KFTCBioOpenCrypto.sha256(privKey));
            String em1 = ePrivkey + hPrivKey;
            KFTCBioOpenDebug.print("ePrivKey : " + ePrivkey);
            KFTCBioOpenDebug.print("hPrivKey : " + hPrivKey);

            // The device ID must decode to at least 32 bytes, because bytes from offset 16 are
            // copied. The stored key can therefore only be unwrapped on a device that reports the
            // same ID.
            byte[] deviceId = KFTCBioOpenUtil.hexDecode(KFTCBioOpenDeviceInfo.getDeviceId(mContext));
            key = new byte[16];
            iv = new byte[16];
            System.arraycopy(deviceId, 0, key, 0, key.length);
            System.arraycopy(deviceId, 16, key, 0, key.length);

            byte[] em2 = KFTCBioOpenCrypto.ariaEnc(key, iv, em1.getBytes());

            KFTCBioOpenDebug.print("save em2 : " + KFTCBioOpenUtil.hexEncode(em2));
            KFTCBioOpenDBManager.writeEncPrivKey(mContext, authTechCode, em2);
        } catch (Throwable e) {
            throw new KFTCBioOpenExceptionCrypto(e.getMessage());
        }
    }

    /**
     * Reverses savePrivKeyWithEnc. It removes the ARIA layer with the device-ID key, cuts off the
     * trailing 64-character hash, then AES-decrypts the remainder with the key derived from
     * hex_data. It returns the PKCS#8 bytes of the private key, or null if any step fails.
     */
    private byte[] readPrivKeyWithDec(String authTechCode, byte[] hex_data) {

        byte[] decRsaKey = null;
        byte[] key, iv;

        try {
            byte[] em2 = KFTCBioOpenDBManager.readRsaPrivateKey(mContext, authTechCode);
            KFTCBioOpenDebug.print("read em2 : " + KFTCBioOpenUtil.hexEncode(em2));

            byte[] deviceId = KFTCBioOpenUtil.hexDecode(KFTCBioOpenDeviceInfo.getDeviceId(mContext));
            key = new byte[16];
            iv = new byte[16];
            System.arraycopy(deviceId, 0, key, 0, key.length);
            System.arraycopy(deviceId, 16, key, 0, key.length);

            // trim drops leading and trailing characters at or below a space, zero bytes included,
            // so only the hex text is left before it is split.
            String em1 = new String(KFTCBioOpenCrypto.ariaDec(key, iv, em2)).trim();
            // em1 = encrypted private key (hex) followed by its SHA-256 hash (hex)
            String ePrivKey = em1.substring(0, em1.length() - 64);
            // The split takes the last 64 characters as the hash. For example, with em1 of length
            // 2500, ePrivKey is characters 0 to 2435 and hPrivKey is characters 2436 to 2499. A
            // string shorter than 64 characters throws here and null is returned.
            String hPrivKey = em1.substring(em1.length() - 64);
            KFTCBioOpenDebug.print("ePrivKey : " + ePrivKey);
            KFTCBioOpenDebug.print("hPrivKey : " + hPrivKey);

            key = new byte[16];
            iv = new byte[16];
            System.arraycopy(hex_data, 0, key, 0, key.length);
            System.arraycopy(hex_data, 16, key, 0, key.length);
            decRsaKey = KFTCBioOpenCrypto.aesDecrypt(key, iv, KFTCBioOpenUtil.hexDecode(ePrivKey));

            return decRsaKey;
        } catch (Throwable e) {
            new KFTCBioOpenExceptionCrypto(e.getMessage());
            return decRsaKey;
        }
    }

    /**
     * Returns an 8-digit OTP computed from the decrypted stored identifier and the given
     * transaction ID. It needs no fingerprint, PIN or pattern and contacts no server. Validation
     * matches revocation, and the stored failure count is read but does not block the result.
     */
    public void getBioOpenOTP(Bundle inData, OnCompleteListener listener) {

        try {
            KFTCBioOpenDebug.print("[getBioOpenOTP] Start");
            this.listener = listener;
            Bundle sendData = new Bundle();

            // show Auth request data
            for (String key : inData.keySet()) {
                Object obj = inData.get(key);
                KFTCBioOpenDebug.print("[receivedData] " + key + " [" + obj + "]");
            }

            // get device id
            try {
                inData.putString("DATA_KEY_DEVICE_ID", KFTCBioOpenDeviceInfo.getDeviceId(mContext));
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error :  Device Id Create Fail");
                sendErrorCode(mContext, -4999);
                return;
            }

            // load input data
            final String siteCode = inData.getString("DATA_KEY_SITE_CODE");
            final String svcCode = inData.getString("DATA_KEY_SVC_CODE");
            final String authTechCode = inData.getString("DATA_KEY_AUTH_TECH_CODE");
            final String tranId = inData.getString("DATA_KEY_TRID");

            // validation check
            if ("".equals(siteCode) || siteCode == null || siteCode.length() != 5) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : Invalid Parameter(DATA_KEY_SITE_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(svcCode) || svcCode == null || svcCode.length() != 3) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : Invalid Parameter(DATA_KEY_SVC_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(authTechCode) || authTechCode == null || authTechCode.length() != 3) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : Invalid Parameter(DATA_KEY_AUTH_TECH_CODE is null)");
                sendErrorCode(mContext, -4001);
                return;
            }
            if ("".equals(tranId) || tranId == null || tranId.length() != 21) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : Invalid Parameter(DATA_KEY_TRID is null)");
                sendErrorCode(mContext, -4001);
                return;
            }

            // read EnIDCN from DB
            Cursor readCur;
            try {
                readCur = readDBColumn(mContext, siteCode, svcCode, authTechCode);
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : " + e.getMessage());
                sendErrorCode(mContext, -4101);
                return;
            }

            String eNidcn, nidcn;

            if (readCur == null) {
                KFTCBioOpenDebug.print("[reqBioOpenAuth] Error : ENIDCN is not saved");
                sendErrorCode(mContext, -4002);
                return;
            }

            eNidcn = readCur.getString(readCur.getColumnIndex("E_NIDCN"));
            readCur.getInt(readCur.getColumnIndex("ERR_CNT"));
            readCur.close();

            if (eNidcn == null) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : ENIDCN is not saved");
                sendErrorCode(mContext, -4002);
                return;
            }

            try {
                nidcn = new String(KFTCBioOpenCrypto.aesDecrypt(mContext, KFTCBioOpenUtil.hexDecode(eNidcn)));
            } catch (Throwable e) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : Decrypt Fail");
                sendErrorCode(mContext, -4203);
                return;
            }

            // make auth token
            String authToken;
            try {
                authToken = KFTCBioOpenCrypto.generateOTP(nidcn, tranId, 8);
            } catch (KFTCBioOpenException e) {
                KFTCBioOpenDebug.print("[getBioOpenOTP] Error : Revoke AuthToken Generate Fail");
                sendErrorCode(mContext, -4207);
                return;
            }

            // set Output Data
            sendData.putString("DATA_KEY_AUTH_TOKEN", authToken);
            sendData.putString("DATA_KEY_VERSION", "0100");

            // Result delivery
            completeListener("0000", sendData);

        } catch (Exception e) {
            KFTCBioOpenDebug.print("[getBioOpenOTP] Error : " + e.getMessage());
            sendErrorCode(mContext, -4999);
        }

    }

    /**
     * Reports a failure with the error code as a decimal string, for example -4301 becomes
     * "-4301". The given value is attached as DATA_KEY_AUTH_FAIL_COUNT.
     */
    public static void sendErrorCode(Context context, int errCode, String value) {
        //Result Delivery
        Bundle sendData = new Bundle();
        sendData.putString("DATA_KEY_AUTH_FAIL_COUNT", value);
        completeListener(Integer.toString(errCode), sendData);
    }

    /**
     * Reports a failure with an empty bundle. Because the listener is one-shot, only the first
     * code sent for a request reaches the caller.
     */
    public static void sendErrorCode(Context context, int errCode) {
        //Result Delivery
        Bundle sendData = new Bundle();
        completeListener(Integer.toString(errCode), sendData);
    }

    /**
     * Logs the outcome and hands it to the current listener exactly once. The listener is copied
     * and the field set to null before onComplete runs, so a callback that starts a new request
     * can install its own listener. A null listener raises an exception here, which is caught and
     * logged. An exception thrown by onComplete is also caught.
     */
    public static void completeListener(String resCode, Bundle sendData) {
        try {
            KFTCBioOpenDebug.print("resCode : " + resCode);
            KFTCBioOpenDebug.print("[sendData] resCode : " + resCode);
            for (String key : sendData.keySet()) {
                Object obj = sendData.get(key);
                KFTCBioOpenDebug.print("[sendData] " + key + " [" + obj + "]");
            }
            // the listener is used only once
            OnCompleteListener tmp = listener;
            listener = null;
            tmp.onComplete(resCode, sendData);
        } catch (Throwable e) {
            KFTCBioOpenDebug.print("Listener is null");
        }
    }

    /**
     * Generates an RSA key pair on an AsyncTask worker thread. It delivers the result by calling
     * the callback directly from doInBackground, so the callback runs on the worker thread, not
     * the main thread. The Message carries hex-encoded private and public keys, or no data when
     * generation failed.
     */
    class KFTCBioCryptoTask extends AsyncTask<Void, Void, Void> {

        private Context context = null;
        private Handler.Callback callback = null;

        /**
         * These fields hold the encoded keys only between generation and building the bundle. They
         * stay null when generation fails, which is how the step below decides to attach no data.
         */
        public byte[] privKey;
        public byte[] pubKey;

        public KFTCBioCryptoTask(Context context, Handler.Callback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public Void doInBackground(Void... params) {

            try {
                KFTCBioOpenDebug.print("[KFTCBioCryptoTask] RSA Key Generate(Async)");
                KFTCBioOpenDebug.print("[KFTCBioCryptoTask] RSA Key Generate Start");

                // initialize is never called on the generator, so the key size and public exponent
                // are the provider's defaults. The provider may be SpongyCastle on API 23 or
                // lower, after getInstance reordered the providers.
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");

                KeyPair keyPair = kpg.generateKeyPair();
                KFTCBioOpenDebug.print("[KFTCBioCryptoTask] Use Default Provider");
                PublicKey qpublic = keyPair.getPublic();
                PrivateKey qprivate = keyPair.getPrivate();

                pubKey = qpublic.getEncoded();
                privKey = qprivate.getEncoded();
            } catch (Throwable e) {
                KFTCBioOpenDebug.print("[Crypto Task] Error : " + e.getMessage());
                // A failure sends -4201 directly and still falls through. The empty Message built
                // below makes genRsaKeyPair's callback report a missing-data error too, and that
                // second report only logs.
                sendErrorCode(mContext, -4201);
            }

            Message msg = new Message();
            Bundle data = null;

            try {
                // For RSA keys, getEncoded returns PKCS#8 for the private key and X.509
                // SubjectPublicKeyInfo for the public key. That is why the PIN and pattern unwrap
                // paths parse the stored key with PKCS8EncodedKeySpec.
                if (privKey != null && pubKey != null) {
                    data = new Bundle();
                    data.putString("DATA_KEY_PRIVKEY", KFTCBioOpenUtil.hexEncode(privKey));
                    data.putString("DATA_KEY_PUBKEY", KFTCBioOpenUtil.hexEncode(pubKey));
                    msg.setData(data);
                }
            } catch (Throwable e) {
                KFTCBioOpenDebug.print("[KFTCBioCryptoTask] " + e.getMessage() + " ==> exit without response");
            }

            // The callback is called synchronously here, before doInBackground returns.
            // genRsaKeyPair's field writes therefore happen on this worker thread, and only its
            // forwarded Message is queued to another handler.
            if (callback != null) callback.handleMessage(msg);

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
        }

        /**
         * Left empty because the result was already delivered from doInBackground. Delivering it
         * again here would run the callback a second time on the main thread.
         */
        @Override
        public void onPostExecute(Void result) {
        }
    }
}

// Stand-in for the vendor SDK's link to the FIDO link app (IPC to "org.alvivik.fido.lnk.lnk_app",
// which reads the fingerprint; neither can be had). It plays the link app in-process: each request
// is answered on the main thread with the next message, as the app does after a successful
// fingerprint: 401 -> 402 (device id, auth tech list), 103 -> 104 (FIDO registration response and
// public key of a key pair it makes), 105 -> 106 (NIDCN saved), 115 -> 116 (FIDO response signed
// with that key, AAID, NIDCT), 121 -> 122 (registration removed). A request sent while the link
// app is not installed, or an unknown code, is answered with 1000 and DATA_KEY_ERROR_CODE.
package com.pellelia.fido.fidosdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.pellelia.fido.fidosdk.appInterface.ApplicationRequest;
import com.pellelia.fido.fidosdk.appInterface.MessageCallback;
import com.pellelia.fido.fidosdk.system.MessageServiceException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.UUID;

public class MessageCommunicator {

    private static KeyPair keyPair;
    private static String deviceId;

    private final Context context;
    private final String linkApp;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MessageCallback callback;

    public MessageCommunicator(Context context, String linkApp) {
        this.context = context;
        this.linkApp = linkApp;
    }

    public void registerCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void unregisterCallback() {
        this.callback = null;
    }

    public void unregisterPolicy() {
        this.callback = null;
    }

    public void sendMessage(ApplicationRequest request) throws MessageServiceException {
        final MessageCallback target = callback;
        if (target == null) {
            throw new MessageServiceException("no callback registered");
        }
        final Bundle in = request.asBundle();
        final int code = in.getInt("DATA_KEY_CODE");
        main.post(new Runnable() {
            @Override
            public void run() {
                Bundle out = new Bundle();
                out.putString("DATA_KEY_VERSION", "0100");
                try {
                    context.getPackageManager().getPackageInfo(linkApp, 0);
                    int reply = answer(code, in, out);
                    target.onReceiveMessage(reply, out);
                } catch (PackageManager.NameNotFoundException e) {
                    out.putString("DATA_KEY_ERROR_CODE", "link app not installed");
                    target.onReceiveMessage(1000, out);
                } catch (Exception e) {
                    target.onException(e);
                }
            }
        });
    }

    private static int answer(int code, Bundle in, Bundle out) throws Exception {
        switch (code) {
            case 401:
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                }
                out.putString("DATA_KEY_DEVICE_ID", deviceId);
                out.putStringArray("DATA_KEY_AUTH_TECH_LIST", new String[]{"100"});
                return 402;
            case 103: {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keyPair = generator.generateKeyPair();
                out.putString("DATA_KEY_FIDO", sign(text(in)));
                out.putString("DATA_KEY_PUBKEY", Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
                return 104;
            }
            case 105:
                out.putString("DATA_KEY_SAVE_NIDCN_RESULT", "Success");
                return 106;
            case 115: {
                if (keyPair == null) {
                    out.putString("DATA_KEY_ERROR_CODE", "not registered");
                    return 1000;
                }
                out.putString("DATA_KEY_FIDO", sign(text(in)));
                out.putString("DATA_KEY_AAID", "0012#0001");
                byte[] nidct = MessageDigest.getInstance("SHA-256").digest(keyPair.getPublic().getEncoded());
                out.putString("DATA_KEY_NIDCT", toHex(nidct));
                return 116;
            }
            case 121:
                keyPair = null;
                out.putString("DATA_KEY_DEREG_RESULT", "Success");
                return 122;
            default:
                out.putString("DATA_KEY_ERROR_CODE", "unknown request " + code);
                return 1000;
        }
    }

    private static String text(Bundle in) {
        StringBuilder sb = new StringBuilder();
        for (String key : new java.util.TreeSet<>(in.keySet())) {
            sb.append(key).append('=').append(in.get(key)).append(';');
        }
        return sb.toString();
    }

    private static String sign(String data) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(data.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}

package com.pellelia.fido.fidosdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.pellelia.fido.fidosdk.Net.DefaultAsyncTask;
import com.pellelia.fido.fidosdk.util.SharedPre;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Dialogs that post the user's answer to a Handler, the link app install prompts, the blacklist
 * inquiry and the device id.
 */
public class Utils {

    /** One-button notice: the button (or closing it) posts what 1. */
    public static void alertMessage(Activity activity, String title, String message, String button, final Handler handler) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendEmptyMessage(1);
                    }
                })
                .show();
    }

    /**
     * Two-button question: the first button (leave, e.g. "use the simple password") posts 2018 with
     * 0, the second (go on: "request release", "retry") posts 2021 with 1, which the handlers turn
     * into 2018 with 1.
     */
    public static void alertMessage(Activity activity, String title, String message, String button1, String button2, final Handler handler) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendMessage(Message.obtain(handler, 2018, 0));
                    }
                })
                .setNegativeButton(button2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendMessage(Message.obtain(handler, 2021, 1));
                    }
                })
                .show();
    }

    /** Asks whether to install the link app: 2400 with 1 (go to the store) or 0. */
    public void InstallFIDO(Context context, String message, Handler handler) {
        installPrompt(context, message, handler, 2400);
    }

    /** The same prompt during authentication: 6006 with 1 (go to the store) or 0. */
    public void InstallFIDO_Authentication(Activity activity, String message, Handler handler) {
        installPrompt(activity, message, handler, 6006);
    }

    private static void installPrompt(Context context, String message, final Handler handler, final int what) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendMessage(Message.obtain(handler, what, 1));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendMessage(Message.obtain(handler, what, 0));
                    }
                })
                .show();
    }

    /** Asks the FIDO server whether this device is blacklisted; the JSON reply comes as 2107. */
    public void CheckBlackList(Activity activity, Handler handler) {
        ContentValues values = new ContentValues();
        try {
            values.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(new SharedPre().GetFIDO_KEY_DEVICE_ID(activity), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            values.put("DATA_KEY_DEVICE_ID", new SharedPre().GetFIDO_KEY_DEVICE_ID(activity));
        }
        new DefaultAsyncTask(activity, System.getProperty("fido.blacklistServer", "https://nop.fido-host.example:8443") + "/auth/bio/blacklist/inq.do", values, handler, 2107).execute();
    }

    public String GetDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

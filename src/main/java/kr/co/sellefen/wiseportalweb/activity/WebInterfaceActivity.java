/*
 * Trampoline activity that reads a command from its launching intent, packs it into a Message,
 * posts that message to a handler and finishes at once. The only command acted on is
 * "showInCallScreen", matched case-insensitively, which asks the telecom service to bring up the
 * in-call screen, with or without the dial pad. The handler is created on the main thread, so the
 * command runs on a later pass of the main looper, after onCreate has returned. It uses the
 * mActivity reference that onCreate sets before posting.
 */
package kr.co.sellefen.wiseportalweb.activity;

import lib.sdk.internal.core.log.AppLogger;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class WebInterfaceActivity extends AppCompatActivity {

    /**
     * Marks the show-in-call-screen command in Message.what; doCommand ignores messages with any
     * other what value.
     */
    private static final int COMMAND_CODE_SHOW_IN_CALL_SCREEN = 3001;

    /**
     * Set in onCreate before any message is posted; doCommand uses it as the Context for the
     * permission check and the system service lookup.
     */
    private AppCompatActivity mActivity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mActivity = this;
        // processCommand only enqueues the message, so the finish() that follows does not stop the
        // command from running.
        processCommand();
        finish();
    }

    /**
     * Created lazily by makeHandlerIfNeed; both building and sending a message need it, so each of
     * those paths calls that method first.
     */
    private Handler commandHandler = null;

    private void processCommand() {
        Message msg = getMessageFromParam();
        handleCommand(msg);
    }

    private void handleCommand(Message msg) {
        makeHandlerIfNeed();
        commandHandler.sendMessage(msg);
    }

    private void makeHandlerIfNeed() {
        if (commandHandler == null) commandHandler = new CommandProcessHandler();
    }

    /**
     * For an absent or unknown command the message keeps what 0 and is still sent, but it has no
     * effect. A missing or empty showDialpad leaves obj null, which doCommand treats as true. Any
     * exception makes the method return null.
     */
    private Message getMessageFromParam() {
        Message msg = null;
        try {
            makeHandlerIfNeed();
            // obtainMessage sets commandHandler as the message's target, so sendMessage later
            // delivers it to that handler.
            msg = commandHandler.obtainMessage();
            Intent intent = this.getIntent();
            String command = intent.getStringExtra("command");
            AppLogger.log("getMessageFromParam command:" + command);
            if ("showInCallScreen".equalsIgnoreCase(command)) {
                msg.what = COMMAND_CODE_SHOW_IN_CALL_SCREEN;
                String showDialpad = intent.getStringExtra("showDialpad");
                AppLogger.log("getMessageFromParam showDialpad:" + showDialpad);
                if (TextUtils.isEmpty(showDialpad)) msg.obj = null;
                else msg.obj = showDialpad;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            msg = null;
        }
        return msg;
    }

    /**
     * Parses the same two values as getMessageFromParam, but reads them as query parameters of the
     * intent's data URI. An intent without data makes the call on uri throw, so the method returns
     * null.
     */
    private Message getMessageFromParam2() {
        Message msg = null;
        try {
            makeHandlerIfNeed();
            msg = commandHandler.obtainMessage();
            Intent intent = this.getIntent();
            Uri uri = intent.getData();
            String command = uri.getQueryParameter("command");
            AppLogger.log("getMessageFromParam command:" + command);
            if ("showInCallScreen".equalsIgnoreCase(command)) {
                msg.what = COMMAND_CODE_SHOW_IN_CALL_SCREEN;
                String showDialpad = uri.getQueryParameter("showDialpad");
                AppLogger.log("getMessageFromParam showDialpad:" + showDialpad);
                if (TextUtils.isEmpty(showDialpad)) msg.obj = null;
                else msg.obj = showDialpad;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            msg = null;
        }
        return msg;
    }

    /**
     * Built with the no-arg Handler constructor, so it is bound to the looper of the creating
     * thread, here the main thread through onCreate.
     */
    public class CommandProcessHandler extends Handler {

        private CommandProcessHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            doCommand(msg);
        }
    }

    /**
     * Examples: obj "false" gives false, obj "yes" also gives false because parseBoolean accepts
     * only "true" in any case, and obj null keeps true.
     */
    private void doCommand(Message msg) {
        if (msg.what == COMMAND_CODE_SHOW_IN_CALL_SCREEN) {
            boolean showDialpad = true;
            if (msg.obj != null) {
                showDialpad = Boolean.parseBoolean((String) msg.obj);
            }
            Context context = mActivity;
            try {
                // TelecomManager, and with it showInCallScreen, exists only from API 21, so older
                // versions just log the version.
                if (Build.VERSION.SDK_INT < 21) {
                    AppLogger.log("showInCallScreen check OS version:" + Build.VERSION.SDK_INT);
                } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelecomManager telecomManager =
                            (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                    telecomManager.showInCallScreen(showDialpad);
                    AppLogger.log("showInCallScreen showDialpad:" + showDialpad);
                } else {
                    AppLogger.log("showInCallScreen check permission");
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

}

/*
 * Shows a modal progress dialog over the current activity with a randomly picked frame animation,
 * and arms a delayed runnable that ends the wait if nobody dismisses it first. Callers get the
 * single shared instance through getInstance, which also swaps in the activity and, optionally,
 * the handler that receives result messages, so getInstance must run before show or dismiss. show
 * builds a fresh ProgressDialog on the UI thread and posts one of two runnables on timeoutHandler:
 * a five-minute one that opens a message box, or a caller-timed one that closes silently. Either
 * runnable, once it fires or is confirmed, dismisses the dialog and sends a Message to
 * resultHandler. dismiss clears resultHandler, withdraws both pending runnables and closes the
 * dialog on the UI thread. The static activity and resultHandler are shared by every caller, and
 * progressDialog is replaced on each show.
 */
package com.pellelia.kbinsure.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pellelia.kbinsure.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.CallDispatcher2;
import unnamed.ApiDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

/**
 * Lazily created single instance; its fields are per instance, but since only one instance is ever
 * handed out by getInstance they act as process-wide state alongside the static fields.
 */
public class LoadingProgress {
    /**
     * Receives the completion Message from either timeout path; set only by the two-argument
     * getInstance and nulled by dismiss, so a timeout that finishes after dismiss sends nothing.
     */
    public static Handler resultHandler;
    /**
     * Overwritten by every getInstance call, so the dialog, its resources and runOnUiThread always
     * use the activity passed most recently, not the one current when show was first called.
     */
    public static Activity activity;
    /**
     * Created on the first getInstance call and never reset.
     */
    public static LoadingProgress loadingProgress;
    /**
     * Replaced with a new dialog on every show; set back to null only by dismiss and only when the
     * dialog was still showing.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Built with the no-argument Handler constructor when the single instance is created, so it
     * posts to the Looper of whichever thread first calls getInstance; both timeout runnables run
     * there.
     */
    public Handler timeoutHandler = new Handler();
    /**
     * Holds whatever AppUtils.alertMessage returned for the timeout prompt; the confirmation
     * callback and the silent runnable both set it back to null.
     */
    public BottomSheetDialog mesgbox;
    /**
     * Tag for every myLog call here; it is the simple class name, so it reads "LoadingProgress".
     */
    public String TAG = LoadingProgress.class.getSimpleName();
    // Shows a timeout message box; confirming it closes the progress dialog and notifies the result handler.
    public Runnable timeoutCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Read once for alertMessage, while the later resource lookups read the static
                // field again; a getInstance call from another thread in between could make them
                // differ.
                Activity currentActivity = activity;
                // The result is cast to Resources and then used with getStringCode; the length of
                // the argument array, zero or one, depends on a StringDecoder string parsed as an
                // int and compared with 1.
                Resources titleResources = (Resources) LibraryCallDispatcher.dispatch(activity,
                        LibraryCallDispatcher.getResourcesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(865013237, new byte[]{}, 1564383738, false))
                        > 1 ? 1 : 0]);
                // Picks the title string resource from two IDs by comparing a parsed StringDecoder
                // value with a fixed constant; a value that does not parse as an int throws
                // NumberFormatException, which the outer catch rethrows.
                int titleId = Integer.parseInt(StringDecoder.decodeString4(-1911957372, -1476989301, -541811857, -797559779,
                        new byte[]{}, false)) > 2131886171 ? R.string.app_name
                        : R.string.api_success_code_001;
                // The array length comes from one parsed value and the slot written on the next
                // line from another; the store only succeeds when that index is smaller than the
                // length, otherwise ArrayIndexOutOfBoundsException reaches the outer catch.
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-856917320, -350667718, -2036727643,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeString2(865013237, new byte[]{}, 1564383738, false)) > 1 ? 1 : 0] = titleId;
                String title = (String) LibraryCallDispatcher.dispatch(titleResources, LibraryCallDispatcher.getStringCode, titleArgs);
                Resources messageResources = (Resources) LibraryCallDispatcher.dispatch(activity,
                        LibraryCallDispatcher.getResourcesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(865013237, new byte[]{}, 1564383738, false))
                        > 1 ? 1 : 0]);
                // The message text resource is chosen the same way as the title, from two IDs by a
                // parsed value compared with a constant.
                int messageId = Integer.parseInt(StringDecoder.decodeString3(-606400540, -49869927,
                        new byte[]{}, -813989039, false)) > 2131887006
                        ? R.string.loading_pregress_timeout_message : R.string.lifecare_google_api_connect_fail;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-856917320, -350667718, -2036727643,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString2(865013237, new byte[]{}, 1564383738, false)) > 1 ? 1 : 0] = messageId;
                String messageText = (String) LibraryCallDispatcher.dispatch(messageResources, LibraryCallDispatcher.getStringCode, messageArgs);
                Resources buttonResources = (Resources) LibraryCallDispatcher.dispatch(activity,
                        LibraryCallDispatcher.getResourcesCode,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(865013237, new byte[]{}, 1564383738, false))
                        > 1 ? 1 : 0]);
                // Unlike the title and message, the button text lookup passes an explicit
                // one-element array holding the chosen ID.
                int buttonId = Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                        1569168600, 214340090, false)) <= 2131886482 ? R.string.btn_ok : R.string.btn_open;
                String buttonText = (String) LibraryCallDispatcher.dispatch(buttonResources, LibraryCallDispatcher.getStringCode,
                        new Object[]{Integer.valueOf(buttonId)});
                // The anonymous Handler is created on the thread running this runnable, the Looper
                // of timeoutHandler, so its handleMessage runs there whenever the message box
                // delivers a Message; it acts on any Message, whatever its what value.
                mesgbox = AppUtils.alertMessage(currentActivity, title, messageText, buttonText, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            super.handleMessage(msg);
                            try {
                                // The dialog is dismissed but the field keeps the dismissed
                                // object, so later isShow and dismiss calls depend on its
                                // isShowing state rather than on null.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                // Withdraws any further pending posts of this same runnable, for
                                // example one left by a second show call.
                                if (timeoutHandler != null) {
                                    timeoutHandler.removeCallbacks(timeoutCheckRunnable);
                                }
                                mesgbox = null;
                                // Reads resultHandler at confirmation time, so a dismiss that ran
                                // while the box was open has already nulled it and no Message is
                                // sent.
                                if (resultHandler != null) {
                                    Message message = new Message();
                                    // The what code, 2 or 3, depends on a parsed StringDecoder
                                    // value compared with 3; the receiving handler must expect
                                    // whichever of these this yields.
                                    message.what = Integer.parseInt(StringDecoder.decodeString3(-1903701018, 1194045120,
                                            744652381, new byte[]{}, false)) <= 3 ? 2 : 3;
                                    resultHandler.sendMessage(message);
                                }
                            } catch (Exception e) {
                                // Only Exception is handled here by a dispatch on the caught
                                // exception with printStackTraceCode; any other Throwable falls to
                                // the outer catch and is rethrown unchanged by rethrow.
                                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode,
                                        new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 328781135,
                                        774251773, 422006715, -747842721, false)) > 1 ? 1 : 0]);
                            }
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                });
                // Null means alertMessage produced no box, and then nothing is shown; on API 21
                // and later an extra prepareMessageBoxCode dispatch runs before
                // showMessageBoxCode.
                if (mesgbox != null) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        CallDispatcher2.dispatch(mesgbox, CallDispatcher2.prepareMessageBoxCode, new Object[0]);
                    }
                    CallDispatcher2.dispatch(mesgbox, CallDispatcher2.showMessageBoxCode, new Object[0]);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };
    // Closes the progress dialog silently and notifies the result handler.
    public Runnable timeoutCheckRunnableNoMessage = new Runnable() {
        @Override
        public void run() {
            try {
                try {
                    // Same closing steps as the message-box confirmation, but without asking the
                    // user; reached only when show(tip, wait) posted this runnable.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (timeoutHandler != null) {
                        // Passes null instead of this runnable, unlike the message-box path, which
                        // names timeoutCheckRunnable explicitly.
                        timeoutHandler.removeCallbacks(null);
                    }
                    mesgbox = null;
                    if (resultHandler != null) {
                        Message message = new Message();
                        // The what code sent here is 2 or 1, chosen by a parsed StringDecoder
                        // value compared with 1, so a receiver can tell this silent path from the
                        // message-box path only if the two codes differ.
                        message.what = Integer.parseInt(StringDecoder.decodeString4(-250098663, 74869107, new byte[]{},
                                -1015808827, -1880639477, false)) > 1 ? 2 : 1;
                        resultHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode,
                            new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1295532986, -164016534,
                            false)) > 1 ? 1 : 0]);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Synchronized on the class so two threads cannot each create an instance; replaces the shared
     * activity but leaves resultHandler as it was, so an earlier handler keeps receiving results.
     */
    public synchronized static LoadingProgress getInstance(Activity activity) {
        LoadingProgress.activity = activity;
        if (loadingProgress == null)
            loadingProgress = new LoadingProgress( );
        return loadingProgress;
    }
    /**
     * Replaces both the shared activity and resultHandler; passing null for the handler means no
     * timeout Message is sent until another call sets one.
     */
    public synchronized static LoadingProgress getInstance(Activity activity, Handler handler) {
        LoadingProgress.activity = activity;
        resultHandler = handler;
        if (loadingProgress == null)
            loadingProgress = new LoadingProgress( );
        return loadingProgress;
    }
    /**
     * The from argument is only appended to a log line after a prefix from StringDecoder, so it
     * changes nothing but the debug output.
     */
    public void dismiss(String from)
    {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString2(-904765604, 1498088557, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                    -1557624335, 451692491, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCode, prefixArgs);
            Object[] fromArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                    -1557624335, 451692491, false)) > 0 ? 1 : 0];
            fromArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = from;
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                    LibraryCallDispatcher.appendCode, fromArgs),
                    LibraryCallDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                    > 1 ? 1 : 0]));
            // Cleared before the runnables are withdrawn, so even a message box that is already on
            // screen sends no result when it is later confirmed.
            resultHandler = null;
            // Both runnables are withdrawn through a dispatch with removeCallbacksCode on
            // timeoutHandler, one per runnable, so whichever show variant armed the timeout is
            // covered.
            if (timeoutHandler != null && timeoutCheckRunnable != null) {
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652,
                        306237167, -1557624335, 451692491, false)) > 0 ? 1 : 0];
                removeArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1
                        : 0] = timeoutCheckRunnable;
                CallDispatcher2.dispatch(timeoutHandler, CallDispatcher2.removeCallbacksCode, removeArgs);
            }

            if (timeoutHandler != null && timeoutCheckRunnableNoMessage != null) {
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652,
                        306237167, -1557624335, 451692491, false)) > 0 ? 1 : 0];
                removeArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1
                        : 0] = timeoutCheckRunnableNoMessage;
                CallDispatcher2.dispatch(timeoutHandler, CallDispatcher2.removeCallbacksCode, removeArgs);
            }

            try{
                // If activity is null the call throws NullPointerException, which the catch below
                // handles by a printStackTraceCode dispatch, and the dialog stays as it is.
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try
                        {
                            // Runs later on the UI thread, so it reads progressDialog as it is
                            // then; a show queued before this dismiss may already have replaced
                            // the field.
                            if(progressDialog!=null)
                            {
                                ProgressDialog dialog = progressDialog;
                                // The result is cast to Boolean and unboxed, so a null result
                                // would throw NullPointerException, which is rethrown on the UI
                                // thread.
                                if ((Boolean) CallDispatcher2.dispatch(dialog, CallDispatcher2.isShowingCode,
                                        new Object[Integer.parseInt(StringDecoder.decodeString4(1991121853, -416131807,
                                        new byte[]{}, 787718358, 1401733547, false)) > 1 ? 1 : 0])) {
                                    CallDispatcher2.dispatch(progressDialog, CallDispatcher2.dismissCode,
                                            new Object[Integer.parseInt(StringDecoder.decodeString4(1991121853, -416131807,
                                            new byte[]{}, 787718358, 1401733547, false)) <= 1 ? 0 : 1]);
                                    // Nulled only inside the showing branch; a dialog that was
                                    // already closed stays referenced until the next show replaces
                                    // it.
                                    progressDialog = null;
                                    myLog.d(TAG, StringDecoder.decodeString4(388586997, -956334496,
                                            new byte[]{}, -2020891844, 891772728, false));
                                }
                            }
                        }
                        catch (Throwable t)
                        {
                            throw rethrow(t);
                        }
                    }
                });
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                        > 1 ? 1 : 0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Both branches return a comparison of a parsed StringDecoder value with a constant rather
     * than a literal, so which boolean means "showing" follows from those values; it does not
     * touch the UI thread.
     */
    public boolean isShow() {
        try {
            if (progressDialog != null && (Boolean) CallDispatcher2.dispatch(progressDialog,
                    CallDispatcher2.isShowingCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                    > 1 ? 1 : 0])) {
                return Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167, -1557624335,
                        451692491, false)) > 0;
            }else
                return Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The tip only goes into the debug log; the visible text is a string resource. Each call posts
     * timeoutCheckRunnable again without withdrawing an earlier post, so repeated calls stack
     * pending posts until dismiss or a confirmation removes them.
     */
    public void show(String tip) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(768823031, 2050244241, 1802952264, -559061147,
                    new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                    -1557624335, 451692491, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCode, prefixArgs);
            Object[] tipArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                    -1557624335, 451692491, false)) > 0 ? 1 : 0];
            tipArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = tip;
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                    LibraryCallDispatcher.appendCode, tipArgs),
                    LibraryCallDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                    > 1 ? 1 : 0]));
            try{
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try {
                            try {
                                // A dialog left open by an earlier show is closed before the new
                                // one is created, so this instance never has two open at once.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss( );
                                }
                                // Created with the shared activity as it stands when the UI thread
                                // runs this, which may be a newer activity than the one current
                                // when show was called.
                                progressDialog = new ProgressDialog(activity);
                                // Both candidate colors, 1 and 0, have an alpha byte of 0 (1 is
                                // 0x00000001), so the window background is fully transparent in
                                // either case.
                                progressDialog.getWindow( ).setBackgroundDrawable(new ColorDrawable(Integer.parseInt(StringDecoder.decodeString3(1927350975,
                                        -1455272406, new byte[]{}, -1598755936, false)) > 1 ? 1 : 0));
                                // setContentView comes after show so the chosen layout replaces
                                // the content ProgressDialog installs when first shown.
                                progressDialog.show( );
                                progressDialog.setContentView(Integer.parseInt(StringDecoder.decodeString3(-1631401700,
                                        new byte[]{-51, 21, -125, -34, -54, 17, -120, -38, -51, 20}, 1258802336,
                                        -119877822, false)) > 2131558519 ? R.layout.custom_progressdialog_process
                                        : R.layout.custom_notification_14);
                                ((TextView) progressDialog.findViewById(Integer.parseInt(StringDecoder.decodeString4(-188605353,
                                        984743688, new byte[]{}, 348701758,
                                        1050953127, false)) > 2131362529 ? R.id.cpp_progress_message
                                        : R.id.cpp_progressBar))
                                        .setText(activity.getResources()
                                        .getString(Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 230387516, -1079831548, 264839713,
                                        -1954282703, false)) > 2131887553 ? R.string.server_pem_data_empty
                                        : R.string.server_loading_message));
                                // If the chosen ID finds no view, anim is null and setBackground
                                // below throws NullPointerException, which the inner catch prints.
                                ImageView anim = (ImageView) progressDialog.findViewById(Integer.parseInt(StringDecoder.decodeString4(2131495577,
                                        new byte[]{}, 11124216, 597387549,
                                        -139894180, false)) <= 2131362528 ? R.id.coverView : R.id.cpp_progressBar);
                                // Three entries are always added, each picked from two drawables
                                // by its own parsed value, so the same animation can appear more
                                // than once.
                                ArrayList<Integer> images = new ArrayList<>();
                                images.add(Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, 2143329692, -373527543, -599093342, false))
                                        > 2131230838 ? R.drawable.animation_list_elegator
                                        : R.drawable.animation_list_bear);
                                images.add(Integer.parseInt(StringDecoder.decodeString4(-1395414793, 478618981,
                                        new byte[]{}, 176424659,
                                        2137738927, false)) > 2131230837 ? R.drawable.animation_list_elegator
                                        : R.drawable.animation_list_bear);
                                images.add(Integer.parseInt(StringDecoder.decodeString4(-636480768, -1559038298,
                                        new byte[]{}, 1428480557,
                                        -1165696550, false)) > 2131230838 ? R.drawable.animation_list_rabbit
                                        : R.drawable.animation_list_elegator);
                                // nextInt(n) returns 0 to n-1: with bound 3 any of the three
                                // entries can be picked, with bound 2 only index 0 or 1, never the
                                // third.
                                int rnd = new Random( ).nextInt(Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1218222007,
                                        1496395921, false)) > 2 ? 3 : 2);
                                Drawable drawable = ContextCompat.getDrawable(activity, images.get(rnd));
                                // Only an AnimationDrawable is set as the background and started;
                                // any other drawable type leaves the image view unchanged.
                                if (drawable instanceof AnimationDrawable) {
                                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                                    anim.setBackground(animationDrawable);
                                    animationDrawable.start();
                                }
                                // Cancelable only when the parsed value is greater than 1; the
                                // other show method always passes false.
                                progressDialog.setCancelable(Integer.parseInt(StringDecoder.decodeString3(1927350975,
                                        -1455272406, new byte[]{}, -1598755936, false)) > 1);
                            } catch (Exception e) {
                                // Catches only failures inside the UI-thread work, which runs
                                // after show has already returned and armed the timeout.
                                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, new Object[0]);
                            }
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                });
            } catch (Exception e) {
                // Reached only if queuing the work itself throws, for example on a null activity;
                // the error is logged with a StringDecoder prefix plus the exception's message.
                StringBuilder errorBuilder = new StringBuilder();
                String errorPrefix = StringDecoder.decodeString4(1404721858,
                        new byte[]{}, 1194264206,
                        325530629, 1322342531, false);
                Object[] errorPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                        -1557624335, 451692491, false)) > 0 ? 1 : 0];
                errorPrefixArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = errorPrefix;
                StringBuilder withErrorPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(errorBuilder,
                        LibraryCallDispatcher.appendCode, errorPrefixArgs);
                String errorMessage = (String) ApiCallDispatcher.dispatch(e, ApiCallDispatcher.getMessageCode,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                        > 1 ? 1 : 0]);
                Object[] errorMessageArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                        -1557624335, 451692491, false)) > 0 ? 1 : 0];
                errorMessageArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = errorMessage;
                myLog.e(TAG,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withErrorPrefix,
                        LibraryCallDispatcher.appendCode, errorMessageArgs),
                        LibraryCallDispatcher.toStringCode, new Object[0]));
            }
            // Shows the timeout message after five minutes.
            ((Boolean) ApiDispatcher2.dispatchApi(timeoutHandler, ApiDispatcher2.postDelayedCode,
                    new Object[]{timeoutCheckRunnable, 300000L})).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same dialog as show(tip), but the layout and text choices and the cancelable flag are fixed
     * or computed differently, and it arms the silent runnable after wait seconds instead of the
     * five-minute message box.
     */
    public void show(String tip, int wait ) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(768823031, 2050244241, 1802952264, -559061147,
                    new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                    -1557624335, 451692491, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendCode, prefixArgs);
            Object[] tipArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167,
                    -1557624335, 451692491, false)) > 0 ? 1 : 0];
            tipArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = tip;
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                    LibraryCallDispatcher.appendCode, tipArgs),
                    LibraryCallDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                    > 1 ? 1 : 0]));
            try{
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try {
                            // The isShowing result goes through CallDispatcher2 and is unboxed
                            // from Boolean; only a dialog still showing is logged and dismissed
                            // before being replaced.
                            if (progressDialog != null
                                    && (Boolean) CallDispatcher2.dispatch(progressDialog,
                                    CallDispatcher2.isShowingCode,
                                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1659833306,
                                    -2094957046, false)) > 1 ? 1 : 0])) {
                                myLog.d(TAG,
                                        StringDecoder.decodeString4(new byte[]{}, 1070934557, 1979992158, 493150137, 1798735161,
                                        false));
                                progressDialog.dismiss();
                            }
                            // No inner catch here: any exception while building this dialog is
                            // rethrown on the UI thread instead of only being printed.
                            progressDialog = new ProgressDialog(activity);
                            Window window = (Window) CallDispatcher2.dispatch(progressDialog,
                                    CallDispatcher2.getWindowCode,
                                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1659833306,
                                    -2094957046, false)) > 1 ? 1 : 0]);
                            // As in show(tip), either color has alpha 0, so the window background
                            // is transparent.
                            ColorDrawable drawable = new ColorDrawable(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},
                                    1659833306, -2094957046, false)) > 1 ? 1 : 0);
                            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1823016269,
                                    -865548240, 492301096, 1941028908, false)) > 0 ? 1 : 0];
                            backgroundArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1659833306, -2094957046, false))
                                    > 1 ? 1 : 0] = drawable;
                            ApiDispatcher2.dispatchApi(window, ApiDispatcher2.setBackgroundDrawableCode, backgroundArgs);
                            // The dialog is shown before its content view is replaced on the next
                            // steps, matching the order in show(tip).
                            CallDispatcher2.dispatch(progressDialog,
                                    CallDispatcher2.showProgressCode,
                                    new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1659833306,
                                    -2094957046, false)) > 1 ? 1 : 0]);
                            ProgressDialog dialog = progressDialog;
                            // The layout ID is one of two, chosen by a parsed value compared with
                            // a constant.
                            int layoutId = Integer.parseInt(StringDecoder.decodeString3(-373702003, 864048726, 375961454,
                                    new byte[]{}, false)) <= 2131558521
                                    ? R.layout.custom_progressdialog_process : R.layout.custom_rolling_date_selector;
                            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1823016269,
                                    -865548240, 492301096, 1941028908, false)) > 0 ? 1 : 0];
                            layoutArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1659833306, -2094957046, false))
                                    > 1 ? 1 : 0] = layoutId;
                            CallDispatcher2.dispatch(dialog, CallDispatcher2.setContentViewCode, layoutArgs);
                            ProgressDialog messageDialog = progressDialog;
                            int messageViewId = Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1625233752, 953530340, false)) <= 2131362531 ? R.id.cpp_progress_message
                                    : R.id.crop;
                            TextView messageView = (TextView) CallDispatcher2.dispatch(messageDialog,
                                    CallDispatcher2.findViewByIdCode, new Object[]{messageViewId});
                            // Unlike show(tip), the text resource is fixed to
                            // server_loading_message.
                            String loadingMessage = (String) LibraryCallDispatcher.dispatch((Resources) LibraryCallDispatcher.dispatch(activity,
                                    LibraryCallDispatcher.getResourcesCode, new Object[0]),
                                    LibraryCallDispatcher.getStringCode,
                                    new Object[]{R.string.server_loading_message});
                            LibraryCallDispatcher.dispatch(messageView, LibraryCallDispatcher.setTextCode, new Object[]{loadingMessage});
                            ImageView anim = (ImageView) CallDispatcher2.dispatch(progressDialog,
                                    CallDispatcher2.findViewByIdCode, new Object[]{R.id.cpp_progressBar});
                            ArrayList<Integer> images = new ArrayList<>();
                            // Bear, elegator and rabbit are added in that order, so the list is
                            // indexed 0 to 2 with no repeats.
                            Integer bear = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode,
                                    new Object[]{R.drawable.animation_list_bear});
                            ((Boolean) LibraryCallDispatcher.dispatch(images, LibraryCallDispatcher.addCode,
                                    new Object[]{bear})).booleanValue();
                            Integer elegator = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode,
                                    new Object[]{R.drawable.animation_list_elegator});
                            ((Boolean) LibraryCallDispatcher.dispatch(images, LibraryCallDispatcher.addCode,
                                    new Object[]{elegator})).booleanValue();
                            Integer rabbit = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode,
                                    new Object[]{R.drawable.animation_list_rabbit});
                            ((Boolean) LibraryCallDispatcher.dispatch(images, LibraryCallDispatcher.addCode,
                                    new Object[]{rabbit})).booleanValue();
                            // The bound is always 3, so each of the three animations can be
                            // chosen, and index 2 is the rabbit.
                            int rnd = (Integer) ApiDispatcher2.dispatchApi(new Random( ),
                                    ApiDispatcher2.nextIntCode, new Object[]{3});
                            int imageId = (Integer) LibraryCallDispatcher.dispatch((Integer) LibraryCallDispatcher.dispatch(images,
                                    LibraryCallDispatcher.getCode, new Object[]{rnd}),
                                    LibraryCallDispatcher.intValueCode, new Object[0]);
                            Drawable drawable2 = (Drawable) ApiDispatcher2.dispatchApi(null,
                                    ApiDispatcher2.getDrawableCode, new Object[]{activity, imageId});
                            // A drawable that is not an AnimationDrawable is skipped, leaving the
                            // image view as the layout defined it.
                            if (drawable2 instanceof AnimationDrawable) {
                                AnimationDrawable animationDrawable = (AnimationDrawable) drawable2;
                                ApiDispatcher2.dispatchApi(anim, ApiDispatcher2.setBackgroundCode,
                                        new Object[]{animationDrawable});
                                SdkCallDispatcher.invokeSdkMethod(animationDrawable, SdkCallDispatcher.startCode, new Object[0]);
                            }

                            // Always non-cancelable, so this dialog can end only through dismiss
                            // or the silent timeout.
                            CallDispatcher2.dispatch(progressDialog,
                                    CallDispatcher2.setCancelableCode, new Object[]{false});
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                });
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode,
                        new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false))
                        > 1 ? 1 : 0]);
            }
            // Closes the dialog without a message after the given number of seconds.
            long delay = wait * 1000;
            // delay is computed as an int product before it becomes a long, so wait 5 gives 5000
            // ms; the array length and both indices come from parsed StringDecoder values, and the
            // posting needs the runnable at slot 0 and the delay at slot 1.
            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, -841750516, 1727761257,
                    -2024443574, false)) > 1 ? 2 : 1];
            postArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1742578777, -1628629461, false)) > 1 ? 1 : 0] = timeoutCheckRunnableNoMessage;
            postArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -1595263652, 306237167, -1557624335, 451692491,
                    false)) <= 0 ? 0 : 1] = delay;
            ((Boolean) ApiDispatcher2.dispatchApi(timeoutHandler, ApiDispatcher2.postDelayedCode, postArgs)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, so checked exceptions need no declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler treats that path as ending there.
        throw (T) thrown;
    }
}

/*
 * Full-screen dialog that shows an animated fingerprint image and a message, and turns the cancel
 * button or back key into a user cancellation of fingerprint authentication. Its views and context
 * sit in static fields, so other code can use the static methods to switch to the fail or lock
 * animation, change the message text and color, or dismiss the dialog without holding a reference.
 * These methods act on the last dialog constructed, and they need its onCreate to have run first,
 * or imgFinger and tvFingerMessage are still null.
 */
package org.alvivik.mobile.authenticator.fingerprint.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.fingerprint.FingerManager;
import org.alvivik.mobile.authenticator.fingerprint.R;
import org.alvivik.mobile.authenticator.fingerprint.callback.FingerprintCallback;

/**
 * 지문 인식 요청 및 실패 화면
 */
public class FingerprintDialog extends Dialog {

    private Button btnNegative;

    private static Context mContext;
    private static Dialog thisDialog;
    private static ImageView imgFinger;
    private static TextView tvFingerMessage;
    private static AnimationDrawable aniFinger;
    /**
     * Holds the drawable last set on imgFinger, so getFingerImageResId tells whether the basic,
     * fail or lock animation is showing.
     */
    private static int fingerImageResId;

    DialogInterface.OnClickListener negativeListener;
    String useType;

    public FingerprintDialog(Context context) {
        super(context, R.style.FullScreenDiialog);

        mContext = context;
        thisDialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] FingerprintDialog onCreate");

        this.setContentView(R.layout.dialog_kftc_bio_fingerprint);

        btnNegative = (Button) findViewById(R.id.fsc_btn_alert_negative);
        tvFingerMessage = (TextView) findViewById(R.id.kftc_bio_finger_text_message);

        // Briefly a view id; startFingerImg replaces it with the drawable id right after.
        fingerImageResId = R.id.kftc_bio_finger_img_finger_basic;
        imgFinger = (ImageView) findViewById(fingerImageResId);

        startFingerImg();

        btnNegative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The cancel flag is set before cancelAuthenticate, so it is already true when
                // that call runs.
                FingerManager.setUserCancel(true);
                FingerprintCallback.cancelAuthenticate();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back does not close the dialog; it only cancels, and closing is
        // left to dismissDialog.
        FingerManager.setUserCancel(true);
        FingerprintCallback.cancelAuthenticate();
    }

    public static void dismissDialog() {
        // Any exception from dismiss is swallowed, and the caller gets no signal of it.
        try {
            if (thisDialog != null) {
                thisDialog.dismiss();
            }
        } catch (Exception e) {}
    }

    public static void startFingerImg() {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] startFingerImg");
        fingerImageResId = R.drawable.kftc_bio_finger_basic;
        imgFinger.setImageResource(fingerImageResId);

        // The cast needs the drawable resource to be an animation-list, or it throws
        // ClassCastException.
        aniFinger = (AnimationDrawable) imgFinger.getDrawable();
        aniFinger.start();

    }

    public static void changeFingerImgFail() {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] changeFingerImgFail");
        fingerImageResId = R.drawable.kftc_bio_finger_fail;
        imgFinger.setImageResource(fingerImageResId);

        aniFinger = (AnimationDrawable) imgFinger.getDrawable();
        aniFinger.start();
    }

    public static void changeFingerImgLock() {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] changeFingerImgLock");
        fingerImageResId = R.drawable.kftc_bio_finger_lock;
        imgFinger.setImageResource(R.drawable.kftc_bio_finger_lock);

        aniFinger = (AnimationDrawable) imgFinger.getDrawable();
        aniFinger.start();
    }

    public static void setTextMessage(String strMessage) {

        tvFingerMessage.setText(strMessage);
    }

    public static void setTextMessage(int resId) {

        // Resolves the string through the static context stored by the constructor.
        tvFingerMessage.setText(mContext.getResources().getString(resId));
    }

    public static void setTextColor(int argb) {

        tvFingerMessage.setTextColor(argb);
    }

    public static int getFingerImageResId() {
        return fingerImageResId;
    }
}

/*
 * Shows and hides one full-screen loading overlay as a process-wide singleton. ShowLoading first
 * dismisses any overlay still showing, then Init inflates a fresh layout in which a rotating
 * circle and a logo are stacked above a centred text image, and finally shows it as a match-parent
 * PopupWindow at the screen centre. HideLoading dismisses that popup and drops the reference, so
 * each show builds new views rather than reusing old ones. All view fields are overwritten by
 * every Init call.
 */
package com.pellelia.fido.fidosdk.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pellelia.fido.fidosdk.R;

public class GlobalLoading {
    /**
     * volatile makes other threads see a fully constructed instance once the unsynchronized null
     * check in getInstance reads it as non-null.
     */
    private static volatile GlobalLoading uniqueInstance = null;

    private GlobalLoading() {
    }

    public static GlobalLoading getInstance() {
        if (uniqueInstance == null) {
            synchronized (GlobalLoading.class) {
                // Second check inside the lock stops two threads that both passed the first check
                // from each creating an instance.
                if (uniqueInstance == null) {
                    uniqueInstance = new GlobalLoading();
                }
            }
        }
        return uniqueInstance;
    }

    private View view = null;
    private ImageView imgView_circle = null;
    private ImageView imgView_logo = null;
    private ImageView imgView_text = null;
    private FrameLayout frameLayout = null;
    private Animation rotateAnimation = null;
    private PopupWindow window = null;

    //density
    private float density_X = 0;
    /**
     * Returns null before the first ShowLoading and after HideLoading has dismissed a showing
     * popup.
     */
    public PopupWindow GetWindow() {
        return window;
    }

    public void ShowLoading(Context context) {
        Log.d("GlobalLoading  IN ", "============= HideLoading ============\n");

        // Dismissing first matters because Init replaces window; a popup still showing would
        // otherwise lose its only reference and could not be dismissed later.
        HideLoading();  //먼저 로딩창을 Hide
        Init(context);

        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    public void HideLoading() {
        // A window that exists but is not showing is kept here and simply replaced by the next
        // Init.
        if (window != null && window.isShowing()) {
            window.dismiss();
            window = null;
        }
    }

    private void Init(Context context) {
        // With the factor fixed at 1, the sizes below are plain pixel counts, e.g. 300*1 gives a
        // 300 by 300 text image.
        density_X = 1;
        LayoutInflater inflater 	= 	(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view						= inflater.inflate(R.layout.layout_loading, null);	//로딩화면을 표시하기 위한 xml 선언

        //KB text 이미지와 Progresbar 를 세로로 중앙 정렬하기 위한 ImageView imgView_text 사용
        imgView_text = (ImageView)view.findViewById(R.id.imgView_loading_logo_text);
        imgView_text.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams lp_text = new RelativeLayout.LayoutParams((int)(300*density_X), (int)(300*density_X));
        lp_text.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgView_text.setLayoutParams(lp_text);

        // FrameLayout 사용
        frameLayout = (FrameLayout)view.findViewById(R.id.frameLayout_loading);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // ABOVE keys on the text image's id, which it has because it was found by id, so the
        // circle and logo stack sits directly over the text.
        lp.addRule(RelativeLayout.ABOVE, imgView_text.getId());
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        frameLayout.setLayoutParams(lp);

        imgView_circle = (ImageView)view.findViewById(R.id.imgView_activity_loading_circle);
        imgView_circle.setAdjustViewBounds(true); // keep the Drawable's aspect ratio
        // Circle at 140 and logo at 80, both centred in the same FrameLayout, so the logo sits
        // inside the rotating circle.
        FrameLayout.LayoutParams lp_circle_layout = new FrameLayout.LayoutParams((int)(140*density_X), (int)(140*density_X));
        lp_circle_layout.gravity = Gravity.CENTER;
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.circle_rotate);
        // The animation is attached only to the circle, so the logo and text stay still.
        imgView_circle.setAnimation(rotateAnimation);
        imgView_circle.setLayoutParams(lp_circle_layout);

        imgView_logo = (ImageView)view.findViewById(R.id.imgView_loading_kblogo);
        imgView_logo.setAdjustViewBounds(true);
        FrameLayout.LayoutParams lp_logo = new FrameLayout.LayoutParams((int)(80*density_X), (int)(80*density_X));
        lp_logo.gravity = Gravity.CENTER;
        imgView_logo.setLayoutParams(lp_logo);

        // set the popup window properties
        window = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }


}

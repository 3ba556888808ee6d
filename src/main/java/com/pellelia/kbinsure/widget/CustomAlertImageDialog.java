/*
 * Builds a modal alert with an optional icon, title, HTML message and either a single close button
 * or a yes/no pair. The public setters only store values in fields; onCreate later inflates
 * custom_dialog_icon_message, looks up the views and copies the stored values into them. Which
 * listeners are non-null decides the button row finally shown, overriding the isConfirm choice.
 * Values stored after onCreate has run do not reach the views, except through setmTitle.
 */
package com.pellelia.kbinsure.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellelia.kbinsure.R;

import unnamed.StringDecoder;

public class CustomAlertImageDialog extends Dialog {
	
	public String mTitle;
	
	public Spanned mMessage;
	 
	 public ImageView mImageIconView;
	 public int mImageIcon;
	 public Bitmap mImage;
	 
	 public TextView mTitleTextView;
	 public TextView mMessageTextView;
	 public Button closeBtn, yesBtn, noBtn;
	 public String closeBtnText, yesBtnText, noBtnText;
	 public LinearLayout popup_button_set_ok, popup_button_set_yn;
	 public View.OnClickListener mCloseClickListener;
	 public View.OnClickListener mYesClickListener;
	 public View.OnClickListener mNoClickListener;
	 /**
	  * Filled in onCreate in button order close, no, yes; stays null when no listener combination
	  * matches.
	  */
	 public View.OnClickListener[] listeners;
	 /**
	  * Picks the yes/no row in setLayout when true and the close row when false; setClickListener
	  * may override that choice.
	  */
	 public boolean isConfirm = false;
	 public Context mContext;

	 public CustomAlertImageDialog(Context context) {
	  super(context, R.style.kbCustomDialog);
	  mContext = context;	  
	 }

	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 // Must come before setContentView, because requesting a window feature after content is
		 // added throws.
		 requestWindowFeature( Window.FEATURE_NO_TITLE); 
		 // A transparent window background lets only the layout's own drawn area show.
		 getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		 // Installs a new parameter set whose only flag is dim-behind, darkening the screen behind
		 // the dialog by 70 percent.
		 WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		 layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		 layoutParams.dimAmount  = 0.7f;
		 this.getWindow().setAttributes(layoutParams);
		
		 int mDialogID = R.layout.custom_dialog_icon_message;
		 
		 setContentView(mDialogID);
		 // Has to run first, because every later step dereferences the view fields it fills in.
		 setLayout(isConfirm);
		 // A bitmap wins over a resource id; with neither set, mImageIcon is still 0 and the icon
		 // is hidden.
		 if(mImage != null) {
			 setImageIcon(mImage);
		 } else {
			 setImageIcon(mImageIcon);
		 }
		 
		 setTitleText(mTitle);
		 setMessageText(mMessage);
		 setButtonText();
		 
		 // Example: yes and no set without close gives {no, yes}. If only yes is set, no branch
		 // matches and listeners stays as it was, null on first creation, so no button gets a
		 // listener.
		 if(mCloseClickListener != null && mYesClickListener != null && mNoClickListener != null) {
			 listeners = new View.OnClickListener[3];
			 listeners[0] = mCloseClickListener;
    		 listeners[1] = mNoClickListener;
    		 listeners[2] = mYesClickListener;
		 } else if(mNoClickListener != null && mYesClickListener != null ) {
			 listeners = new View.OnClickListener[2];
    		 listeners[0] = mNoClickListener;
    		 listeners[1] = mYesClickListener;
    	} else if( mCloseClickListener != null){
    		listeners = new View.OnClickListener[1];
    		listeners[0] = mCloseClickListener;
    	} 
		 
		setClickListener(listeners);
		
	 }


	 /**
	  * Only reached when mImage is non-null; the null check skips a layout that has no icon view.
	  */
	 private void setImageIcon(Bitmap bitmap) {
		 if(mImageIconView != null) {
			 mImageIconView.setImageBitmap(bitmap);
			 mImageIconView.setVisibility(View.VISIBLE);
 		 }
	 }


	 /**
	  * Positive ids load through the theme-aware getDrawable on API 21 and up; 0 or below hides
	  * the icon.
	  */
	 private void setImageIcon(int res) {
		 if(res > 0) {
			 if (Build.VERSION.SDK_INT >= 21) { 
				 mImageIconView.setImageDrawable(mContext.getResources().getDrawable(res,null));
			 } else {
				 mImageIconView.setImageDrawable(mContext.getResources().getDrawable(res));
			 }
			 mImageIconView.setVisibility(View.VISIBLE);
		 } else {
			 mImageIconView.setVisibility(View.GONE);
		 }
	 }


	 private void setLayout(boolean isConfirm2) {
		 mImageIconView = (ImageView) findViewById(R.id.icon_message_icon);
		 mTitleTextView = (TextView) findViewById(R.id.icon_message_title);
		 mMessageTextView = (TextView) findViewById(R.id.icon_message_text);
		 popup_button_set_yn = (LinearLayout) findViewById(R.id.popup_button_set_yn); 
		 popup_button_set_ok = (LinearLayout) findViewById(R.id.popup_button_set_ok);
		 yesBtn = (Button) findViewById(R.id.cd_ok_btn); 
		 noBtn = (Button) findViewById(R.id.cd_no_btn);
		 closeBtn = (Button) findViewById(R.id.cd_close_btn);

		 if(isConfirm2) {
			 popup_button_set_yn.setVisibility(View.VISIBLE);
			 popup_button_set_ok.setVisibility(View.GONE);
		 } else {
			 popup_button_set_yn.setVisibility(View.GONE);
			 popup_button_set_ok.setVisibility(View.VISIBLE);
			 popup_button_set_ok.requestFocus();
		 }
		 
		 
		 }
	 private void setButtonText() {
		  closeBtn.setText(closeBtnText);
		  noBtn.setText(noBtnText);
		  yesBtn.setText(yesBtnText);
	 }


	 private void setTitleText(String title) {
		// A title that KbComUtils.isStringEmptyTrim reports as empty removes the title view
		// instead of showing blank space.
		if(!KbComUtils.isStringEmptyTrim(title)) {
			mTitleTextView.setText(title);
		} else {
			mTitleTextView.setVisibility(View.GONE);
		}
	}
	 private void setMessageText(Spanned message) {
		 if(message != null && !KbComUtils.isStringEmptyTrim(message.toString())) {
			 mMessageTextView.setText(message);
		 } else {
			mMessageTextView.setVisibility(View.GONE);
		 }
	 }
	 /**
	  * Array length decides both which buttons get listeners and which row is visible; with three,
	  * both rows show. A null array leaves the visibility from setLayout untouched.
	  */
	 private void setClickListener(View.OnClickListener... listeners) {
		 if(listeners != null) {
			 switch (listeners.length) {
			 case 1:
				 closeBtn.setOnClickListener(listeners[0]);
				 popup_button_set_yn.setVisibility(View.GONE);
				 popup_button_set_ok.setVisibility(View.VISIBLE);
				 break;
			 case 2:
				 noBtn.setOnClickListener(listeners[0]);
				 yesBtn.setOnClickListener(listeners[1]);
				 popup_button_set_yn.setVisibility(View.VISIBLE);
				 popup_button_set_ok.setVisibility(View.GONE);
				 break;
			 case 3:
				 closeBtn.setOnClickListener(listeners[0]);
				 noBtn.setOnClickListener(listeners[1]);
				 yesBtn.setOnClickListener(listeners[2]);
				 popup_button_set_yn.setVisibility(View.VISIBLE);
				 popup_button_set_ok.setVisibility(View.VISIBLE);
			 default:
				 break;
			 }			
		 } 
		 
	 }
	 
	 /**
	  * Despite the name, fills the close button; takes effect only if called before the dialog is
	  * first created.
	  */
	 public void setPositiveButton(String text ,View.OnClickListener listener) {
		 closeBtnText = text;
		 mCloseClickListener = listener;
	 
	 }
	 
	 public void setCloseButton(String text, View.OnClickListener listener) {
		 setPositiveButton(text, listener);
	 }
	 
	 /**
	  * Maps to the yes button.
	  */
	 public void setNeutralButton(String text, View.OnClickListener listener) {
		 yesBtnText = text;
		 mYesClickListener = listener;
	 }
	 
	 public void setYesButton(String text, View.OnClickListener listener) {
		 setNeutralButton(text, listener);
	 }
	 
	 public void setNegativeButton(String text, View.OnClickListener listener) {
		 noBtnText = text;
		 mNoClickListener = listener;
	 }
	 
	 public void setNoButton(String text, View.OnClickListener listener) {
		 setNegativeButton(text, listener);
	 }
	 
	  /**
	   * Parses the text as HTML, in legacy mode on API 24 and up, so tags in the message render as
	   * styling.
	   */
	  public void setMessage(String message) {
		  String htmlText = message;
		  // substitute one encoded text fragment for another before parsing as HTML
		  if(!KbComUtils.isStringEmptyTrim(message)) {
			  htmlText = message.replace(StringDecoder.decodeString(831828096, 901246011, new byte[]{}, false),
					  StringDecoder.decodeStringExtended(new byte[]{}, 1447702293, 2092388415, 1043741093, 1564572832, false));
		  }
		  Spanned mSpannedText;
		  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			  mSpannedText = (Spanned) Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
		  } else {
			  mSpannedText = (Spanned) Html.fromHtml(htmlText);
		  }
			mMessage = mSpannedText;
	  }
	 
	 /**
	  * Unlike setTitle, writes straight to the view and does nothing before onCreate has found it.
	  */
	 public void setmTitle(String title) {
		 if(mTitleTextView != null) {
			mTitleTextView.setText((Spanned) Html.fromHtml(title));
		 }
	 }
	
	 /**
	  * Only stored; read once in onCreate.
	  */
	 public void setTitle(String title) {
		 mTitle = title;
		 
	 }
	 
	 public void setMessage(Spanned message) {
		 mMessage = message;
	 }
	 /**
	  * Stores a drawable resource id; values of 0 or less mean no icon unless a bitmap is set.
	  */
	 public void setImage(int message) {
		 mImageIcon = message;
	 }
	 
	 /**
	  * Takes precedence over setImage when non-null.
	  */
	 public void setImageBitmap(Bitmap message) {
		 mImage = message;
	 }
}

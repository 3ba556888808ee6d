/*
 * Holds the colors and text strings that the capture screens read, as a single shared instance.
 * init loads the defaults from the library's resources and keeps the Context. The setters later
 * fall back to those resources, so init must run before any setter. Each getter returns whatever
 * was last stored.
 */
package kr.co.evronor.lib.magicidr.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import kr.co.evronor.lib.magicidr.R;

 public class UICustomHelper {

	private static UICustomHelper instance;
	
	private UICustomHelper(){}
	
	public static UICustomHelper getInstance(){
		if(instance == null){
			instance = new UICustomHelper();
		}
		return instance;
	}

	private Context context;
	
	public void init(Context context){
		this.context = context;
		// Only the main color, sub color and three of the texts get resource defaults here;
		// progressColor stays 0 and textAlertCapture stays null until they are set.
		mainColor = context.getResources().getColor(R.color.magicIDRColorMain);
		subColor = context.getResources().getColor(R.color.magicIDRColorSub);
		textDeletePicture = context.getResources().getText(R.string.magicidr_text_delete_picture).toString();
		textCaptureCancelAll = context.getResources().getText(R.string.magicidr_text_capture_cancel_all).toString();
		textCaptureCancel = context.getResources().getText(R.string.magicidr_text_capture_cancel).toString();
	}
	
	private int mainColor, subColor, progressColor;
	private String textAlertCapture, textDeletePicture, textCaptureCancelAll, CaptureText, textCaptureCancel;

	/**
	 * Any exception from parsing, such as an unrecognized color string, restores the resource
	 * default instead of keeping the earlier value.
	 */
	public void setMainColor(String mainColor){
		try {
			this.mainColor = Color.parseColor(mainColor);
		} catch (Exception e) {
			 Log.w("MagicIDReader", "mainColor is invailed.");
			 this.mainColor = context.getResources().getColor(R.color.magicIDRColorMain);
		}
	}
	
	public void setSubColor(String subColor){
		try {
			this.subColor = Color.parseColor(subColor);
		} catch (Exception e) {
			 Log.w("MagicIDReader", "subColor is invailed.");
			 this.subColor = context.getResources().getColor(R.color.magicIDRColorSub);
		}
	}
	
	/**
	 * When parsing fails, the previous progress color is kept because it has no resource default.
	 */
	public void setProgressColor(String progressColor){
		try {
			this.progressColor = Color.parseColor(progressColor);
			} catch (Exception e) {
			 Log.w("MagicIDReader", "progressColor is invailed.");
		}
	}

	/**
	 * A null argument is ignored, so the previous text stays.
	 */
	public void setTextAlertCapture(String textAlertCapture){
		if(textAlertCapture != null){
			this.textAlertCapture = textAlertCapture;
		}
	}
	
	/**
	 * Passing null restores the resource text.
	 */
	public void setTextDeletePicture(String textDeletePicture){
		if(textDeletePicture != null){
			this.textDeletePicture = textDeletePicture;
		}else{
			this.textDeletePicture = context.getResources().getText(R.string.magicidr_text_delete_picture).toString();
		}
	}
	
	public void setTextCaptureCancelAll(String textCaptureCancelAll){
		if(textCaptureCancelAll != null){
			this.textCaptureCancelAll = textCaptureCancelAll;
		}else{
			this.textCaptureCancelAll = context.getResources().getText(R.string.magicidr_text_capture_cancel_all).toString();
		}
	}
	
	public void setTextCaptureCancel(String textCaptureCancel){
		if(textCaptureCancel != null){
			this.textCaptureCancel = textCaptureCancel;
		}else{
			this.textCaptureCancel = context.getResources().getText(R.string.magicidr_text_capture_cancel).toString();
		}
	}

	 public int getMainColor() {
		 return mainColor;
	 }
	
	 public int getSubColor() {
		 return subColor;
	 }
	
	 public int getProgressColor() {
		 return progressColor;
	 }

	 public String getTextAlertCapture() {
		 return textAlertCapture;
	 }
	
	 public String getTextDeletePicture() {
		 return textDeletePicture;
	 }
	
	 public String getTextCaptureCancelAll() {
		 return textCaptureCancelAll;
	 }
	
	 public String getTextCaptureCancel() {
		 return textCaptureCancel;
	 }
}

/*
 * Runs a pattern-drawing step for a registration, authentication or deregistration request and
 * reports the outcome through a handler set from outside. setReqData and setOpenActivityHandler
 * must be called before the activity starts, because onCreate reads both static values at once.
 * The operation comes from the DATA_KEY_BIZ_CODE intent extra, and registration asks for the
 * pattern twice and compares the two drawings itself.
 */
package kr.or.alvivik.openauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.Arrays;

import org.alvivik.mobile.authenticator.PatternManager;
import org.alvivik.mobile.authenticator.R;

public class KFTCBioOpenPatternActivity extends Activity implements KFTCBioOpenConst{
   /**
    * Current instance, reachable from the static finishActivity; onDestroy clears it only if it
    * still points at the instance being destroyed, so a newer instance is kept.
    */
   private static Activity mActivity;
   private static Bundle mReqData;
   private static Handler openActivityHandler;
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mActivity = this;
		
		// mReqData is read before the try block, so if setReqData was never called the failure
		// here does not reach the -4399 error path.
		String fidoAuthTechCode = mReqData.getString("DATA_KEY_AUTH_TECH_CODE");
		String serviceCode = mReqData.getString("DATA_KEY_SITE_CODE");
		String classCode = mReqData.getString("DATA_KEY_SVC_CODE");
		String parentTag = "Open_" + serviceCode + "_" + classCode + "_";
		

	    Bundle parm = this.getIntent().getExtras();
	    String type = parm.getString("DATA_KEY_BIZ_CODE");
	    
	    try{
		    // A missing biz code leaves type null, so this call throws into the catch, which sends
		    // -4399; an unknown value starts nothing.
		    if(type.equals("REG")){
		    	patternReg();
		    }else if(type.equals("AUTH")){
		    	// AUTH and DEREG give PatternManager the outside handler directly, with a single
		    	// drawing and no comparison in this class.
		    	PatternManager patternManager = new PatternManager(mActivity, openActivityHandler, "open", serviceCode, classCode, true, 6, "#ffe333", 5, true);
		    	patternManager.getPattern("패턴을 그려주세요");
		    }else if(type.equals("DEREG")){
		    	PatternManager patternManager = new PatternManager(mActivity, openActivityHandler, "open", serviceCode, classCode, true, 6, "#ffe333", 5, true);
		    	patternManager.getPattern("패턴을 그려주세요");
		    }
	    }catch(Throwable e){
	    	KFTCBioOpenDebug.print("[MsgProcessConnect] Error : Message is null");
			KFTCBioOpenManager.sendErrorCode(mActivity, -4399);
	    }
	}
	
	/**
	 * Asks for the pattern twice: the first result's handler starts a second PatternManager, whose
	 * handler compares both byte arrays. A mismatch shows a toast and calls patternReg again,
	 * which restarts from the first drawing.
	 */
	private void patternReg() {
		
		final String serviceCode = mReqData.getString("DATA_KEY_SITE_CODE");
		final String classCode = mReqData.getString("DATA_KEY_SVC_CODE");
		
		final PatternManager patternManager = new PatternManager(mActivity, new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				
				Bundle resultMsg = msg.getData();
			
				//패턴 인증으로 전달된 데이터
				final byte[] resultData1 = resultMsg.getByteArray("resultData");	
				
				String resultCode = resultMsg.getString("resultCode");
				
				// Only result code "000" leads to the second drawing; any other result bundle goes
				// to the outside handler as it is.
				if(resultCode.equals("000")){
					final PatternManager patternManager1 = new PatternManager(mActivity, new Handler(new Handler.Callback() {

						@Override
						public boolean handleMessage(Message msg) {
							
							Bundle resultMsg = msg.getData();
							
							
							//패턴 인증으로 전달된 데이터
							byte[] resultData2 = resultMsg.getByteArray("resultData");	
							
							String resultCode = resultMsg.getString("resultCode");
							if(resultCode.equals("000")){
								
								//패턴이 일치하지 않음
								if(!Arrays.equals(resultData1, resultData2)){
									Toast.makeText(mActivity, getString(R.string.kftc_bio_pattern_reg_not_match), Toast.LENGTH_SHORT).show();
									patternReg();
									return false;
								}
								
								//성공
								Message m = Message.obtain(openActivityHandler);	// 반환 값
								// The forwarded bundle is the second drawing's result, carrying
								// its "000" code and its resultData.
								m.setData(resultMsg);	
								openActivityHandler.sendMessage(m);
							}else{
								//인증 수단 에러
								KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Pattern Authenticator Error");
								Message m = Message.obtain(openActivityHandler);	// 반환 값
								m.setData(resultMsg);	
								openActivityHandler.sendMessage(m);
							}
							return false;
						}
						
					}), "open", serviceCode, classCode, true, 6, "#ffe333", 5, true);
					patternManager1.getPattern(getString(R.string.kftc_bio_pattern_reg_second));
				}else{
					//인증 수단 에러
					KFTCBioOpenDebug.print("[reqBioOpenAuth] Error :  Pattern Authenticator Error");
					Message m = Message.obtain(openActivityHandler);	// 반환 값
					m.setData(resultMsg);	
					openActivityHandler.sendMessage(m);
				}
				return false;
			}
		}), "open", serviceCode, classCode, true, 6, "#ffe333", 5, true);
		patternManager.getPattern(getString(R.string.kftc_bio_pattern_reg_first));
	}

	@Override
	protected void onDestroy() {
		if (mActivity == this) {
			mActivity = null;
		}
		super.onDestroy();
	}

	public static void finishActivity() {
		if(mActivity != null){
			mActivity.finish();
		}
	}
	public static void setReqData(Bundle mReqData) {
		KFTCBioOpenPatternActivity.mReqData = mReqData;
	}
	
	public static void setOpenActivityHandler(Handler openActivityHandler) {
		KFTCBioOpenPatternActivity.openActivityHandler = openActivityHandler;
	}
}

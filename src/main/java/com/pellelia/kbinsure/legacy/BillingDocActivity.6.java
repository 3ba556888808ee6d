package com.pellelia.kbinsure.legacy;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import java.util.List;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.BillingDocRequest;
import unnamed.ApiDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.PermissionRequester;

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {
	
	// 영수증 요청 데이터
	public BillingDocRequest billingDocRequest;
	
	// 데이터 받아오기
	public List<String> galleryPaths;
	public List<Uri> galleryUris;
	
	// 최대 촬영 가능 매수
	public int shotLimit;
	
	public int sourceType;
	
	public int photoCount = 0;
    
    
	private void setGalleryData(List<Uri> galleryUris, List<String> galleryPaths){
		try {
			this.galleryUris = galleryUris;
			this.galleryPaths = galleryPaths;
    	
			if(galleryUris != null){
				int sizeCall = ApiCallDispatcher.LIST_SIZE;
				int one = 1;
				// 한번 선택하면 무조건 한개만
				if(((Integer) ApiCallDispatcher.dispatch(galleryUris, sizeCall,
						new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
						-1077984520, false)) > 1 ? 1 : 0])).intValue() > 0){
					compressSingleListener(Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
							-1077984520, false)) <= 1 ? 0 : one);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
    
    
	private synchronized void setPhotoCount(int count){
		photoCount += count;
	}
    
    
	// 결과 화면을 띄우고 선택한 사진을 표시
	private void setResponsePhoto(final Bitmap bitmap){
		try {
			setContentView(Integer.parseInt(StringDecoder.decodeString(474510381, -2005759603, 420697418,
					new byte[]{}, false)) <= 2131558483
					? R.layout.billingdoc_result
					: R.layout.billingdoc_result_anchor);
			
			// 결과 화면의 버튼에 클릭 리스너 연결
			View closeButton = findViewById(Integer.parseInt(StringDecoder.decodeText(1981725569,
					new byte[]{}, 23875885, 707805120, -1313462487,
					false)) <= 2131362146 ? R.id.billingdoc_result_close_btn
					: R.id.billingdoc_sourceFrame);
			int closeClickCall = LibraryCallDispatcher.SET_ON_CLICK_LISTENER;
			Object[] closeClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
					2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
			closeClickArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = this;
			LibraryCallDispatcher.dispatch(closeButton, closeClickCall, closeClickArgs);
			
			View resetButton = findViewById(Integer.parseInt(StringDecoder.decode(-1920424515,
					new byte[]{}, -624668312, false)) > 2131362143
					? R.id.billingdoc_reset_btn : R.id.billingdoc_photo);
			int resetClickCall = LibraryCallDispatcher.SET_ON_CLICK_LISTENER;
			Object[] resetClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
					2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
			resetClickArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = this;
			LibraryCallDispatcher.dispatch(resetButton, resetClickCall, resetClickArgs);
			
			View addShotButton = findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 363944989, 1640877735, 1037373963, false)) > 2131362134
					? R.id.billingdoc_addshot_btn : R.id.bgMainLayout);
			int addShotClickCall = LibraryCallDispatcher.SET_ON_CLICK_LISTENER;
			Object[] addShotClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
					2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
			addShotClickArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = this;
			LibraryCallDispatcher.dispatch(addShotButton, addShotClickCall, addShotClickArgs);
			
			LibraryCallDispatcher.dispatch(findViewById(R.id.billingdoc_submit_btn),
					LibraryCallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});
    	
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						TextView submitBtn = (TextView) BillingDocActivity.this.findViewById(Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1751936806, 685504338, -147858802, 1602814282,
								false)) > 2131362148 ? R.id.billingdoc_submit_btn_text
								: R.id.billingdoc_submit_btn);
						Resources resources = BillingDocActivity.this.getResources();
						int submitTextRes = Integer.parseInt(StringDecoder.decodeString(-249694821,
								new byte[]{}, 771351989, 457330613,
								false)) <= 2131886409 ? R.string.billingdoc_result_submit
								: R.string.billingdoc_result_title;
						Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-395508266, new byte[]{},
								-152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0];
						int formatArgIndex = Integer.parseInt(StringDecoder.decodeText(-1476969302, new byte[]{}, 1935491336,
								-863630818, -495238843, false)) > 1 ? 1 : 0;
						String countFormat = StringDecoder.decodeString(-1693979592, new byte[]{}, 1185039474, 1190436128,
								false);
						Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-395508266, new byte[]{},
								-152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0];
						int countArgIndex = Integer.parseInt(StringDecoder.decodeText(-1476969302, new byte[]{}, 1935491336,
								-863630818, -495238843, false)) > 1 ? 1 : 0;
						int shotNumber = BillingDocActivity.this.photoCount + (Integer.parseInt(StringDecoder.decodeText(-395508266,
								new byte[]{}, -152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0);
						int valueOfCall = LibraryCallDispatcher.INTEGER_VALUE_OF;
						Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-395508266, new byte[]{},
								-152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0];
						valueOfArgs[Integer.parseInt(StringDecoder.decodeText(-1476969302, new byte[]{}, 1935491336, -863630818,
								-495238843, false)) > 1 ? 1 : 0] = shotNumber;
						countArgs[countArgIndex] = (Integer) LibraryCallDispatcher.dispatch(null, valueOfCall, valueOfArgs);
						int formatCall = ApiCallDispatcher.STRING_FORMAT;
						Object[] formatCallArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1638510229, 1818072463,
								-183691902, new byte[]{}, 1161605247, false)) > 3 ? 3 : 2];
						formatCallArgs[0] = countFormat;
						formatCallArgs[1] = countArgs;
						formatArgs[formatArgIndex] = (String) ApiCallDispatcher.dispatch(null, formatCall, formatCallArgs);
						String submitText = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING_FORMATTED,
								new Object[]{submitTextRes, formatArgs});
						LibraryCallDispatcher.dispatch(submitBtn, LibraryCallDispatcher.SET_TEXT, new Object[]{submitText});
    			
						if(BillingDocActivity.this.photoCount + 1 >= BillingDocActivity.this.shotLimit){
							LibraryCallDispatcher.dispatch(BillingDocActivity.this.findViewById(R.id.billingdoc_addshot_btn),
									LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
						} else {
							LibraryCallDispatcher.dispatch(BillingDocActivity.this.findViewById(R.id.billingdoc_addshot_btn),
									LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
						}
    			
						ImageView photo = (ImageView) BillingDocActivity.this.findViewById(R.id.billingdoc_photo);
						if(BillingDocActivity.this.billingDocRequest != null){
							AppUtils.setImageBitmap(BillingDocActivity.this, photo, bitmap);
						}
					} catch (Throwable throwable) {
						throw rethrow$(throwable);
					}
				}
				
				private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
    
    
	/* Default Binding Data & UI Control */
	private void setUI(){
		try {
			// 영수증 사진 처리
			int one = 1;
			Handler submitHandler = new Handler((Looper) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER,
					new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
					-1077984520, false)) > 1 ? 1 : 0])) {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch(msg.what){
					case 0:
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								getPhoto();
							}
						});
						break;
			    		
					case 1:
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									// permission error message
									BillingDocActivity activity = BillingDocActivity.this;
									Resources resources = BillingDocActivity.this.getResources();
									byte[] bytes = {};
									int zero = 0;
									int titleRes = Integer.parseInt(StringDecoder.decodeString(2020126064, bytes, 154762222, 293669279,
											false)) > 2131886171 ? R.string.app_name
											: R.string.api_success_code_001;
									int titleCall = LibraryCallDispatcher.GET_STRING;
									Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
											-760707431, -455320812, 701905793, -543191265, false)) > 0 ? 1 : 0];
									titleArgs[Integer.parseInt(StringDecoder.decode(-477309172, new byte[]{}, 1975987843,
											false)) > 1 ? 1 : 0] = titleRes;
									String title = (String) LibraryCallDispatcher.dispatch(resources, titleCall, titleArgs);
									Resources messageResources = BillingDocActivity.this.getResources();
									int messageRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2081859978, -909932712, false)) > 2131887423
											? R.string.permission_error_message
											: R.string.permission_disable_sms;
									int messageCall = LibraryCallDispatcher.GET_STRING;
									Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
											-760707431, -455320812, 701905793, -543191265, false)) > 0 ? 1 : 0];
									messageArgs[Integer.parseInt(StringDecoder.decode(-477309172, new byte[]{}, 1975987843,
											false)) > 1 ? 1 : 0] = messageRes;
									String message = (String) LibraryCallDispatcher.dispatch(messageResources, messageCall, messageArgs);
									Resources buttonResources = BillingDocActivity.this.getResources();
									int buttonRes = Integer.parseInt(StringDecoder.decodeText(2072146792, -642416753, 1948630946,
											new byte[]{}, -790785218, false))
											<= 2131886482 ? R.string.btn_ok
											: R.string.btn_open;
									int buttonCall = LibraryCallDispatcher.GET_STRING;
									Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
											-760707431, -455320812, 701905793, -543191265, false)) > 0 ? 1 : 0];
									buttonArgs[Integer.parseInt(StringDecoder.decode(-477309172, new byte[]{}, 1975987843,
											false)) > 1 ? 1 : zero] = buttonRes;
									AppUtils.alertMessage(activity, title, message,
											(String) LibraryCallDispatcher.dispatch(buttonResources, buttonCall, buttonArgs), new Handler()
											{
												@Override
												public void handleMessage(Message msg)
												{
													super.handleMessage(msg);
													BillingDocActivity.this.finish();
												}
											});
								} catch (Throwable throwable) {
									throw rethrow$(throwable);
								}
							}
							
							private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});
						break;
				    	 
					default:
						break;
					}
				}	
			};
    			
			if(sourceType == 1){
				// 권한 체크
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					new PermissionRequester(this, submitHandler).checkPermissionStorage();
					return;
				} else {
					int what = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520,
							false)) > 1 ? 1 : 0;
					int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
							2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
					sendArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
							<= 1 ? 0 : one] = what;
					((Boolean) LibraryCallDispatcher.dispatch(submitHandler, sendCall, sendArgs)).booleanValue();
				}
			} else {
				// 권한 체크
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					new PermissionRequester(this, submitHandler).checkPermissionBillingdoc();
					return;
				} else {
					int what = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520,
							false)) > 1 ? 1 : 0;
					int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
							2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
					sendArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
							<= 1 ? 0 : one] = what;
					((Boolean) LibraryCallDispatcher.dispatch(submitHandler, sendCall, sendArgs)).booleanValue();
				}
			}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
	
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(-737047353, -2056813847,
				new byte[]{}, 2059539882, false)) <= 2130772003
				? R.anim.fade_out_100_50 : R.anim.fadein,
				Integer.parseInt(StringDecoder.decodeString(420430920, 361639501, -1347251228,
				new byte[]{}, false)) > 2130772023
				? R.anim.slide_out_bottom : R.anim.slide_in_top);
	}
	
	
	public String getPath(Uri uri) {
		try {
			String[] projection = new String[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
					2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
			projection[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = StringDecoder.decodeString(-196105408, 223955575, new byte[]{}, 38776280,
					false);
			ContentResolver contentResolver = getContentResolver();
			int queryCall = ApiCallDispatcher.QUERY;
			Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decodeText(533030959, -783072305, 1172131515,
					-1513277999, new byte[]{}, false)) <= 6 ? 5 : 6];
			queryArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = uri;
			queryArgs[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
					false)) > 0 ? 1 : 0] = projection;
			queryArgs[Integer.parseInt(StringDecoder.decodeText(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
					false)) > 3 ? 3 : 2] = null;
			queryArgs[Integer.parseInt(StringDecoder.decodeText(1683239686, -1042069053, 879472168, new byte[]{}, 57279607,
					false)) > 2 ? 3 : 2] = null;
			queryArgs[Integer.parseInt(StringDecoder.decode(-284053373, 1066091738, new byte[]{}, false)) > 3 ? 4 : 3] = null;
			Cursor cursor = (Cursor) ApiCallDispatcher.dispatch(contentResolver, queryCall, queryArgs);
		  
			if(cursor == null) return null;
			String columnName = StringDecoder.decodeString(-196105408, 223955575, new byte[]{}, 38776280, false);
			int columnIndexCall = ApiDispatcher2.GET_COLUMN_INDEX;
			Object[] columnIndexArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
					2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
			columnIndexArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = columnName;
			int column_index = (Integer) ApiDispatcher2.dispatch(cursor, columnIndexCall, columnIndexArgs);
			((Boolean) ApiCallDispatcher.dispatch(cursor, ApiCallDispatcher.MOVE_TO_FIRST, new Object[0])).booleanValue();
			String s = (String) ApiDispatcher2.dispatch(cursor, ApiDispatcher2.GET_STRING,
					new Object[]{column_index});
			ApiCallDispatcher.dispatch(cursor, ApiCallDispatcher.CLOSE, new Object[0]);
			return s;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
	
	
}

/*
 * Shows a full-screen image ad whose image address and tap-through link arrive as intent extras.
 * It ends with a result code either when the user closes it or after it saves the current time.
 * onCreate sets the bar color and layout, creates the toast, then calls setUI, which must run
 * after setContentView because it looks up views. setUI reads both extras, builds the Universal
 * Image Loader singleton and display options, and loads the image through Glide in loadImage. It
 * also wires the image to outlink and both buttons to one shared listener. Every checked failure
 * is rethrown unchanged through sneakyThrow, so errors in setUI escape from onCreate.
 */
package com.pellelia.kbinsure.legacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.CustomToast;
import com.pellelia.kbinsure.widget.myLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.KbInsureConfig;
import unnamed.ApiDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class IntroAD extends AppCompatActivity {
	/**
	 * Log tag for the myLog.d calls in setUI and loadImage; it is public and non-final, so outside
	 * code can replace it.
	 */
	public String TAG = IntroAD.class.getSimpleName();

	/**
	 * Set once in onCreate and later handed to CustomToast, the loader configuration, Glide and
	 * the preference save, so it must be assigned before setUI runs.
	 */
	public Context mContext;

	/**
	 * Filled in setUI only when the activity has an intent; loadImage draws through Glide and does
	 * not read these two fields.
	 */
	public ImageLoader imageLoader;
	public DisplayImageOptions options;

	/**
	 * 실행한 화면에서 결과가 돌아오면 종료
	 */
	public ActivityResultLauncher<Intent> openPassGuideResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        finish();
    });

	/**
	 * Looked up in setUI and passed to loadImage, whose Glide listener hides it when the first
	 * load succeeds or fails.
	 */
	public ProgressBar imageProgressBar;

	/**
	 * 다음 프로세스로 넘어갑니다.;
	 */
	private void nextStep() {
		// The intent carries no extras, so the caller learns only the result code.
		Intent returnIntent = new Intent();

		// The code is RESULT_OK when the decoded integer is greater than -2, otherwise -2;
		// parseInt throws NumberFormatException if the decoded text is not an integer.
		setResult(Integer.parseInt(StringDecoder.decodeThird(1693575552, -1919226775, -872337448, -777626655, new byte[]{}, false)) > -2 ? RESULT_OK : -2, returnIntent);
		finish();
	}

	public CustomToast toast;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base context is not the Activity itself, so Glide.with(mContext) binds requests to
		// the application-level lifecycle rather than to this screen.
		mContext = getBaseContext();
		// Both the mode (0 or 1) and the color (White or Yellow) come from ternaries that compare
		// decoded integers against fixed thresholds.
		AppUtils.setTaskBarColored(this, Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) <= 1 ? 0 : 1, (Integer.parseInt(StringDecoder.decodeSecond(1247648003, 589392337, new byte[]{}, -447704, false)) <= 2131099768 ? R.color.White : R.color.Yellow));

		// Picks intro_ad or intro by a decoded comparison; setUI then looks up intro_ad_* ids, so
		// whichever layout is chosen must define them or findViewById returns null.
		setContentView(Integer.parseInt(StringDecoder.decodeFirst(148206301, 1775464050, new byte[]{}, false)) > 2131558581 ? R.layout.intro_ad : R.layout.intro);

		toast = new CustomToast(mContext);

		setUI();
	}

	private void setUI() {
		try {
			myLog.d(TAG,StringDecoder.decodeFirst(-2043659059, -1072575018, new byte[]{}, false));

			// The id is either intro_ad_image or intro_ad_btn_keep; the cast assumes the view
			// found is an ImageView.
			ImageView image = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1735881647, 447402166, 1925885865, -1206959290, false)) > 2131362964 ? R.id.intro_ad_image : R.id.intro_ad_btn_keep);
			imageProgressBar = (ProgressBar) findViewById(Integer.parseInt(StringDecoder.decodeThird(-858302094, new byte[]{}, 445572296, -745659733, 1840618377, false)) > 2131363544 ? R.id.progress_bar : R.id.progressBarView);

			// Extras, loader setup, image load and image click are handled only with an intent
			// present; the two buttons are wired either way.
			if(getIntent() != null) {
				// 인텐트에서 이미지 주소와 연결할 링크를 가져옴
				Bundle imgExtras = (Bundle) ApiDispatcher2.invokeMethod(getIntent(), ApiDispatcher2.INTENT_GET_EXTRAS, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0]);
				String imgUrlKey = StringDecoder.decodeThird(-254497169, -1445864837, -1190727972, -1002284066, new byte[]{}, false);
				// Both the array length and the slot index come from decoded comparisons, so the
				// length must exceed the index chosen, or an ArrayIndexOutOfBoundsException is
				// thrown and rethrown by the outer catch.
				Object[] imgUrlArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
				imgUrlArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = imgUrlKey;
				// A bundle without this key makes Bundle.getString return null, and loadImage then
				// receives a null address.
				String imgUrl = (String) LibraryCallDispatcher.invokeLibraryMethod(imgExtras, LibraryCallDispatcher.BUNDLE_GET_STRING, imgUrlArgs);

				Bundle urlExtras = (Bundle) ApiDispatcher2.invokeMethod(getIntent(), ApiDispatcher2.INTENT_GET_EXTRAS, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0]);
				String urlKey = StringDecoder.decodeThird(new byte[]{}, -1607929177, -1417361522, 384975483, 852919631, false);
				Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
				urlArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = urlKey;
				// Captured by the image's click listener below, so it stays effectively final and
				// is read only when the image is tapped.
				String url = (String) LibraryCallDispatcher.invokeLibraryMethod(urlExtras, LibraryCallDispatcher.BUNDLE_GET_STRING, urlArgs);

	            // Get singleton instance of ImageLoader
	            imageLoader = (ImageLoader) ApiDispatcher2.invokeMethod(null, ApiDispatcher2.IMAGE_LOADER_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0]);

	            // Create and init ImageLoader instance with config
				Object[] configArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
				configArgs[0] = mContext;
	            ApiDispatcher2.invokeMethod(imageLoader, ApiDispatcher2.IMAGE_LOADER_INIT, new Object[]{(ImageLoaderConfiguration) ApiDispatcher2.invokeMethod(null, ApiDispatcher2.IMAGE_LOADER_CREATE_CONFIGURATION, configArgs)});

				// 이미지 표시 옵션
	            options = (DisplayImageOptions) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod((DisplayImageOptions.Builder) ApiDispatcher2.invokeMethod(new DisplayImageOptions.Builder(), ApiDispatcher2.OPTIONS_LOADING_IMAGE, new Object[]{R.drawable.loading_kb}), ApiDispatcher2.OPTIONS_FAIL_IMAGE, new Object[]{R.drawable.loading_kb}), ApiDispatcher2.OPTIONS_CACHE_IN_MEMORY, new Object[]{}), ApiDispatcher2.OPTIONS_CACHE_ON_DISK, new Object[]{}), ApiDispatcher2.OPTIONS_IMAGE_SCALE_TYPE, new Object[]{ImageScaleType.IN_SAMPLE_INT}), ApiDispatcher2.OPTIONS_BITMAP_CONFIG, new Object[]{Bitmap.Config.RGB_565}), ApiDispatcher2.OPTIONS_DISPLAYER, new Object[]{new FadeInBitmapDisplayer(300)}), ApiDispatcher2.OPTIONS_BUILD, new Object[]{});

				// A failure while building the Glide request is caught inside loadImage, so it
				// does not abort the button wiring below.
				loadImage(image, imgUrl, imageProgressBar);

				// 이미지를 누르면 링크로 이동
				LibraryCallDispatcher.invokeLibraryMethod(image, LibraryCallDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						outlink(url);
					}
				}});
			}

			// 창 설정
			Button button = (Button) findViewById(R.id.intro_ad_btn_keep);
			Button closeButton = (Button) findViewById(R.id.intro_ad_btn_close);

			View.OnClickListener onClickListener = new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// The boxed id is unboxed for the switch; an id matching neither case does
						// nothing.
						switch((Integer) ApiCallDispatcher.invokeApiMethod(v, ApiCallDispatcher.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeSecond(1556802623, new byte[]{}, -557364924, 402955814, false)) > 1 ? 1 : 0])) {
							case R.id.intro_ad_btn_close:
								// Closing saves nothing and only ends the screen with nextStep's
								// result code.
								nextStep();
								break;
							case R.id.intro_ad_btn_keep:
								// 현재 시각(초)을 저장
		                        long nowTime = (Long) ApiCallDispatcher.invokeApiMethod(null, ApiCallDispatcher.CURRENT_TIME_MILLIS, new Object[Integer.parseInt(StringDecoder.decodeSecond(1556802623, new byte[]{}, -557364924, 402955814, false)) > 1 ? 1 : 0]) / 1000L;
								Object[] expireTimeArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(318308204, new byte[]{}, 573491413, 160786812, false)) > 0 ? 1 : 0];
								expireTimeArgs[Integer.parseInt(StringDecoder.decodeSecond(1556802623, new byte[]{}, -557364924, 402955814, false)) > 1 ? 1 : 0] = nowTime;
		                        // Boxed with Long.valueOf and then turned into decimal text with
		                        // String.valueOf, so the preference stores a seconds string such
		                        // as "12".
		                        Long expireTime = (Long) SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.LONG_VALUE_OF, expireTimeArgs);
								String prefKey = StringDecoder.decodeThird(new byte[]{}, 1379345884, -1621517790, -954496201, -381667244, false);
								Object[] nowTimeArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(318308204, new byte[]{}, 573491413, 160786812, false)) > 0 ? 1 : 0];
								// The test is written in reverse (<= 1 ? 0 : 1), but on the same
								// decoded value it selects the same slot as the > 1 ? 1 : 0 tests.
								nowTimeArgs[Integer.parseInt(StringDecoder.decodeSecond(1556802623, new byte[]{}, -557364924, 402955814, false)) <= 1 ? 0 : 1] = expireTime;
		                        String nowTimeString = (String) LibraryCallDispatcher.invokeLibraryMethod(null, LibraryCallDispatcher.STRING_VALUE_OF, nowTimeArgs);
								// Saved under a decoded key before nextStep, so the time is stored
								// even though the activity finishes right away.
								AppUtils.saveSharedPreferencesString(prefKey, nowTimeString, mContext);

								nextStep();
								break;
						}
					}
					catch(Throwable throwable) {
						// Rethrows the original throwable without wrapping, so checked exceptions
						// from the dispatchers reach the click dispatcher unchanged.
						throw sneakyThrow(throwable);
					}
				}
			};

			// The same listener instance goes to both buttons; its switch tells them apart.
			ApiDispatcher2.invokeMethod(closeButton, ApiDispatcher2.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{onClickListener});
			ApiDispatcher2.invokeMethod(button, ApiDispatcher2.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{onClickListener});
		}
		catch(Throwable throwable) {
			// Missing views, bad casts and parse failures all leave setUI here and propagate out
			// of onCreate.
			throw sneakyThrow(throwable);
		}
	}

	private void outlink(String link){
		try {
			Object[] linkArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
			linkArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = link;
	        // Despite its name, this holds the IS_EMPTY dispatch result for link, so the prefix
	        // check below runs only when that result is false.
	        boolean isSiteUrl = (Boolean) LibraryCallDispatcher.invokeLibraryMethod(null, LibraryCallDispatcher.IS_EMPTY, linkArgs);

			// 지정된 접두어로 시작하는 링크는 그대로 연다
			if(!isSiteUrl) {
				String prefix = StringDecoder.decodeThird(-1933417769, -2051221225, new byte[]{}, -663996714, 1886650146, false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = prefix;
				// A link starting with the decoded prefix is opened as given; return keeps it from
				// reaching the site-address path. If startActivity throws, the trace is printed
				// and the activity stays open.
				if((Boolean) LibraryCallDispatcher.invokeLibraryMethod(link, LibraryCallDispatcher.STRING_STARTS_WITH, prefixArgs)) {
					try {
						startActivity(new Intent(StringDecoder.decodeThird(-1282136925, new byte[]{}, -2049498039, 1962070885, -964253147, false), Uri.parse(link)));
						finish();
						return;
					}
					catch(Exception ex) {
						LibraryCallDispatcher.invokeLibraryMethod(ex, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) <= 1 ? 0 : 1]);
						return;
					}
				}
			}

			Object[] siteLinkArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
			siteLinkArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = link;
			// Every link that passes the check and lacks the prefix reaches here and is treated as
			// relative to the site address.
			if(!(Boolean) LibraryCallDispatcher.invokeLibraryMethod(null, LibraryCallDispatcher.IS_EMPTY, siteLinkArgs)) {
				// 사이트 주소를 앞에 붙여 연다
				try {
					// The base is chosen by the ISTEST index and joined by plain concatenation
					// with no separator, so base "X" and link "y" give "Xy".
					String loadUri = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST] + link;
					startActivity(new Intent(StringDecoder.decodeThird(-1282136925, new byte[]{}, -2049498039, 1962070885, -964253147, false), Uri.parse(loadUri)));
					finish();
				}
				catch(Exception ex) {
					LibraryCallDispatcher.invokeLibraryMethod(ex, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) <= 1 ? 0 : 1]);
				}
			}
			else {
				// 안내 메시지 표시
				String message = StringDecoder.decodeSecond(new byte[]{}, 331809307, -1725286365, 978617304, false);
				// Duration is 0 or 1, which Toast reads as LENGTH_SHORT or LENGTH_LONG.
				int duration = Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0;
				// The length is 3 or 4 by a decoded comparison, and slots 0 to 2 are written
				// directly, so the length must be at least 3.
				Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, -1295788930, 484844298, -1979617862, 1351217575, false)) > 4 ? 4 : 3];
				toastArgs[0] = this;
				toastArgs[1] = message;
				toastArgs[2] = duration;
				LibraryCallDispatcher.invokeLibraryMethod((Toast) LibraryCallDispatcher.invokeLibraryMethod(null, LibraryCallDispatcher.TOAST_MAKE_TEXT, toastArgs), LibraryCallDispatcher.TOAST_SHOW, new Object[]{});
			}
		}
		catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public void loadImage(ImageView imageView, String url, ProgressBar progressBar) {
		try {
			// The log text is the decoded prefix followed by the address, built through dispatched
			// StringBuilder calls; a null address appears as the text null.
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = StringDecoder.decodeSecond(new byte[]{}, 1708006119, 1443917072, 1365595546, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder prefixedBuilder = (StringBuilder) LibraryCallDispatcher.invokeLibraryMethod(logBuilder, LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 924498123, 966632012, -456703131, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0] = url;
			myLog.d(TAG, (String) LibraryCallDispatcher.invokeLibraryMethod((StringBuilder) LibraryCallDispatcher.invokeLibraryMethod(prefixedBuilder, LibraryCallDispatcher.STRING_BUILDER_APPEND, urlArgs), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0]));

			try {
				// The request runs asynchronously, so this catch covers only errors raised while
				// building or starting it; load results arrive later through the listener.
				Glide.with(mContext)
						.load(url)
						.listener(new RequestListener<Drawable>() {

							@Override
							public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								try {
									// The bar is hidden only for the first resource of the
									// request, not for later loads into the same target.
									if (isFirstResource) {
										// 첫 로드면 프로그레스바 숨김
										Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(2092748186, new byte[]{}, -402394765, 1260140253, false)) > 0 ? 1 : 0];
										visibilityArgs[Integer.parseInt(StringDecoder.decodeThird(206194237, -1797830891, 1620774882, 1179098968, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
										ApiCallDispatcher.invokeApiMethod(progressBar, ApiCallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
									}

									// Returning true tells Glide the failure is handled, so it
									// skips its own error handling on the target; false lets Glide
									// continue. The choice depends on a decoded comparison.
									return (Integer.parseInt(StringDecoder.decodeThird(206194237, -1797830891, 1620774882, 1179098968, new byte[]{}, false)) > 1) ? true : false;
								}
								catch(Throwable throwable) {
									throw sneakyThrow(throwable);
								}
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								try {
									if (isFirstResource) {
										// 첫 로드면 프로그레스바 숨김
										Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(2092748186, new byte[]{}, -402394765, 1260140253, false)) > 0 ? 1 : 0];
										visibilityArgs[Integer.parseInt(StringDecoder.decodeThird(206194237, -1797830891, 1620774882, 1179098968, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
										ApiCallDispatcher.invokeApiMethod(progressBar, ApiCallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
									}

									// Returning true here means Glide will not put the drawable
									// into the ImageView itself; false lets Glide display it.
									return (Integer.parseInt(StringDecoder.decodeThird(206194237, -1797830891, 1620774882, 1179098968, new byte[]{}, false)) > 1) ? true : false;
								}
								catch(Throwable throwable) {
									throw sneakyThrow(throwable);
								}
							}
						})

						.into(imageView);
			}
			catch (Exception e) {
				// Only the stack trace is printed; the image view keeps whatever it showed before.
				LibraryCallDispatcher.invokeLibraryMethod(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeSecond(384715884, new byte[]{}, -799763858, 1502419045, false)) > 1 ? 1 : 0]);
			}
		}
		catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at run time, so the original throwable is thrown as is. The
		// RuntimeException return type exists only so callers can write throw sneakyThrow(t); the
		// method never returns.
		throw (T) thrown;
	}

}

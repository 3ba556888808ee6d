/*
 * A dialog-style activity that shows a billing document image, loaded from a URL read from its
 * intent, in a zoomable PhotoView with a progress bar. onCreate sets up the dimmed window, chooses
 * the layout, and on KitKat pads the content view. It then colours the system bars, runs app
 * initialisation, creates the toast and calls setUI. setUI registers this activity on two views;
 * onClick finishes on either close id, and finish plays the exit animation. Many ids, array sizes
 * and flags are chosen by comparing decoded numbers with constants.
 */
package com.pellelia.kbinsure.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.CustomToast;
import com.pellelia.kbinsure.widget.LoadImageUrl;

import unnamed.ApiCallDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.LibraryCallDispatcher;
import unnamed.StringDecoder;

public class BillingDocDetailActivity extends AppCompatActivity implements View.OnClickListener {

	public String TAG = BillingDocDetailActivity.class.getSimpleName();

	/**
	 * Created in onCreate just before setUI, which uses it, so it is null until then.
	 */
	public CustomToast toast;

	public Context mContext;
    public int width = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// Dialog로 보이기 설정
			WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
			// FLAG_DIM_BEHIND is used unless the decoded number exceeds 3, in which case the raw
			// value 3 is set. dimAmount only has an effect when the dim flag is set.
			lpWindow.flags = Integer.parseInt(StringDecoder.decodeString3(-132297364, new byte[]{}, -724753213, 298723589, false)) > 3
					? 3 : WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			lpWindow.dimAmount = 0.7f;

			Window window = getWindow();
			// The array length and the slot index written next are each chosen by a decoded
			// comparison. The index must fall inside the array, or the store throws
			// ArrayIndexOutOfBoundsException.
			Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1736012249, new byte[]{}, 1435994876, false)) > 0 ? 1 : 0];
			windowArgs[Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0] = lpWindow;
			ApiDispatcher2.dispatchApi(window, ApiDispatcher2.WINDOW_SET_ATTRIBUTES, windowArgs);

	        // The layout chosen here decides which ids setUI can find. An id absent from the
	        // inflated layout makes findViewById return null, and the later calls on that view
	        // fail.
	        if(Integer.parseInt(StringDecoder.decodeString2(6267626, new byte[]{}, -1300012052, false)) > 2131558479)
	            setContentView(R.layout.billingdoc_detail);
	        else
	            setContentView(R.layout.billingdoc_camera_kit);

			// This adjustment runs only on API 19 exactly.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
				ViewGroup rootView = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1965873865, 1018908494, false)) > android.R.id.checkbox ? android.R.id.content : android.R.id.checkbox);
				int childIndex = Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0;
				Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1736012249, new byte[]{}, 1435994876, false)) > 0 ? 1 : 0];
				childArgs[Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0] = childIndex;
	            ViewGroup contentView = (ViewGroup) ApiDispatcher2.dispatchApi(
	                    rootView,
	                    ApiDispatcher2.GET_CHILD_AT,
	                    childArgs);
	            // Top padding is 20 dp converted to pixels for this screen, and bottom padding is
	            // 0. Left and right padding are 0 or 1, depending on a decoded comparison.
	            ApiDispatcher2.dispatchApi(
	                    contentView,
	                    ApiDispatcher2.SET_PADDING,
	                    new Object[]{Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0, (int) AppUtils.convertDpToPixel(this, 20.0F), Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0, 0});

				ApiDispatcher2.dispatchApi(
						contentView, ApiDispatcher2.REQUEST_LAYOUT, new Object[]{});
			}

			mContext = getBaseContext();
			AppUtils.setTaskBarColored(this, 0, R.color.White); // 상태바 & 하단바 색상 변경

			AppInitializer.initialize(this);

			// This must come before setUI, which shows toasts through this field.
			toast = new CustomToast(this);

			setUI();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

	@Override
	public void onClick(View v) {
		try {
	        int viewId = (int) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) <= 1 ? 0 : 1]);

			// Either close id ends the activity; all other ids, including
			// billingdoc_detail_btn_box, match no case and are ignored.
			switch (viewId){
				case R.id.billingdoc_detail_btn:
				case R.id.billingdoc_detail_close_btn:
					finish();
					break;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void setUI(){
		try {
	        // The id is billingdoc_detail_close_btn or billingdoc_detail_btn_box, depending on
	        // whether a decoded number is above 2131362139. The view found is passed to a
	        // dispatched call with this activity as its argument.
	        View closeBoxView = findViewById((Integer.parseInt(StringDecoder.decodeString3(2089075192, new byte[]{}, 829232467, 2029198588, false)) > 2131362139) ? R.id.billingdoc_detail_close_btn : R.id.billingdoc_detail_btn_box);
	        Object[] closeBoxArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1736012249, new byte[]{}, 1435994876, false)) > 0 ? 1 : 0];
	        closeBoxArgs[Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0] = this;
	        LibraryCallDispatcher.dispatch(closeBoxView, LibraryCallDispatcher.decodedConstant010, closeBoxArgs);

	        View closeView = findViewById((Integer.parseInt(StringDecoder.decodeString3(885754960, -2082738334, new byte[]{}, -1070257503, false)) > 2131362139) ? R.id.billingdoc_detail_btn_box : R.id.billingdoc_detail_btn);
	        Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1736012249, new byte[]{}, 1435994876, false)) > 0 ? 1 : 0];
	        closeArgs[Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0] = this;
	        LibraryCallDispatcher.dispatch(closeView, LibraryCallDispatcher.decodedConstant010, closeArgs);

			// Whichever id is chosen must name a PhotoView, or this cast throws
			// ClassCastException; the same holds for the ProgressBar below.
			PhotoView image = (PhotoView) findViewById((Integer.parseInt(StringDecoder.decodeString4(-2099082985, new byte[]{}, -1089062731, -1427878983, 66691013, false)) > 2131362142) ? R.id.billingdoc_detail_progress : R.id.billingdoc_detail_image);
			ProgressBar pb = (ProgressBar) findViewById((Integer.parseInt(StringDecoder.decodeString3(-1344007505, 1356880761, 500374302, new byte[]{}, false)) > 2131362143) ? R.id.billingdoc_photo : R.id.billingdoc_detail_progress);

			if(getIntent() != null){
				Intent intent = getIntent();
				Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1736012249, new byte[]{}, 1435994876, false)) > 0 ? 1 : 0];
				// The key for the intent extra comes from a decoded string, and the dispatched
				// call on the intent returns the value stored under it as the image URL.
				extraArgs[Integer.parseInt(StringDecoder.decodeString4(-1184418534, -475397804, 158361291, 486659385, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString4(-625337454, new byte[]{}, 1917213168, 1414929762, -1823082393, false);
				String imageUrl = (String) LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant058, extraArgs);

				try {
					LoadImageUrl loadImageUrl = new LoadImageUrl(this);
					// The handler only calls super, so any message the loader posts is ignored.
					loadImageUrl.load(imageUrl, image, pb, -1, new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
						}
					});

					image.setZoomable(true);

					toast.setToastIcon(R.drawable.icon_b_gesture_pinch);
					toast.showToast(getResources().getString(R.string.billingdoc_detail_toast), Toast.LENGTH_LONG);

				} catch (Exception e) {
	                // Failures while loading or showing the toast are handed to a dispatched call
	                // and not rethrown, so the activity stays open without an image.
	                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant007, new Object[0]);
				}
			}else{
				// This branch runs only if getIntent returned null; it shows the not-found message
				// briefly.
				String message = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{Integer.valueOf(R.string.billingdoc_detail_not_found)});
				toast.showToast(message, Toast.LENGTH_SHORT);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// overridePendingTransition is called right after super.finish so that it applies to this
		// exit. Each animation is picked by comparing a decoded number with a constant.
		overridePendingTransition(Integer.parseInt(StringDecoder.decodeString4(892516200, 665274606, 1259231711, new byte[]{}, 1282168145, false)) > 2130772003 ? R.anim.fadein : R.anim.fade_out_100_50, Integer.parseInt(StringDecoder.decodeString2(1837362934, new byte[]{}, 1420539361, false)) > 2130772023 ? R.anim.slide_out_bottom : R.anim.slide_in_top);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

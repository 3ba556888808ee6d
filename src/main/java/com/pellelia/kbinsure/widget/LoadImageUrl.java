/*
 * Loads a remote image into a view and sizes that view to fit the screen. There are two ways to
 * load. `load` checks the URL and starts a `DownloadBitmap` task, whose handler either shows the
 * bitmap or toasts an error string. `loadImage` goes through Universal Image Loader using the
 * options that `load` builds. Both ways finish in `loadingComplete`, which reads the `width`,
 * `imageProgressBar` and `resultHandler` fields that `load` stores, so `load` must run before
 * `loadImage` or its callbacks.
 */
package com.pellelia.kbinsure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.pellelia.kbinsure.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import unnamed.AppUtils;
import unnamed.StringDecoder;

public class LoadImageUrl {
	/**
	 * Prefix for every `myLog` message written by this class.
	 */
	public String TAG = LoadImageUrl.class.getSimpleName();

	public Context mContext;

	public int width;
	public CustomToast toast;
	/**
	 * Stays null until the first `load` call, which also builds `options`; `loadImage` depends on
	 * both being set.
	 */
	public ImageLoader imageLoader;
	public DisplayImageOptions options;
	/**
	 * Only one download is kept per instance; starting a new one cancels the previous task.
	 */
	public DownloadBitmap downloadBitmap;
	public ProgressBar imageProgressBar;
	/**
	 * Receives an empty message with what 0 whenever the loaded image is tapped.
	 */
	public Handler resultHandler;

	public LoadImageUrl(Context context) {
		this.mContext = context;

		toast = new CustomToast(mContext);
	}

	/**
	 * Only acts if `load` has created the loader; any exception is printed and swallowed.
	 */
	public void destory(){
		try {
			if(imageLoader != null){
				imageLoader.destroy();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * `width` controls sizing in `loadingComplete`: a special negative value means full screen, a
	 * positive value means a fixed width, and 0 means the bitmap's own size capped to the display.
	 */
	public void load(String imageUrl, ImageView imageView, ProgressBar progress, int width, Handler handler)
			throws Exception {
		this.imageProgressBar = progress;

		this.resultHandler = handler;

		this.width = width;

		// Setup runs once per instance; later calls reuse the shared singleton loader and the same
		// options.
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();

			ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(mContext);

			imageLoader.init(config);

			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

			// placeholder drawables are picked from decoded values
			int imageResource = Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{},
					-387056979, -335544658, 55818749, 2040364626, false)) > 2131231224 ?
					R.drawable.ico_box: R.drawable.ico_bell_new;

			builder.showImageOnLoading(imageResource).showImageOnFail(
							Integer.parseInt(StringDecoder.decodeFourKeys(-1732181785, -526164520, 520914477,
									-282479879, new byte[]{}, false)) <= 2131231299 ?
									R.drawable.icon_c_alarm_error_solid_50_n: R.drawable.icon_c_alram_complete_50_n)
					.cacheInMemory().cacheOnDisc();
			// RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 bitmap takes about 2 MB
			// rather than 4 MB; the image fades in over 300 ms.
			builder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(300));

			options = builder.build();
		}

		// An invalid URL is only logged; the click listener below is still attached.
		if(AppUtils.isValidUrl(imageUrl)) {
			loadImageFromServer(imageView, imageUrl);
		}else{
			myLog.e(TAG, StringDecoder.decodeFourKeys(-252930474, 1217110313, 708016724,
					new byte[]{}, -187659458, false) + imageUrl);
		}

		imageView.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View view) {
				if (resultHandler != null) {
					resultHandler.sendEmptyMessage(0);
				}
	                }
		});
	}

	public void loadImageFromServer(ImageView imageView, String imageUrl){
		if(downloadBitmap != null){
			downloadBitmap.cancel(true);
			downloadBitmap = null;
		}

		// `new Handler()` binds to the calling thread's looper, so this must be called from a
		// thread that has one, such as the UI thread. A message with what 0 carries a Bitmap, what
		// 1 carries a String, and any other value is ignored.
		downloadBitmap = new DownloadBitmap(mContext, imageProgressBar, new Handler(){
			@Override
			public void handleMessage(Message msg){
				super.handleMessage(msg);
				myLog.d(TAG, StringDecoder.decodeThreeKeys(-669202767, -1131725259, new byte[]{},
						-1857990300, false) + msg);

				switch(msg.what){
					case 0:
						Bitmap bm = (Bitmap)msg.obj;
						loadingComplete(imageView, bm);
						break;
					case 1:
						// A payload that is not a String makes the cast throw; that is caught and
						// printed rather than crashing the handler.
						try {
							String message = (String) msg.obj;
							toast.showToast(mContext, message, 0);
						}catch(Exception e){
							e.printStackTrace();
						}
						break;
				}
			}
		});
		downloadBitmap.execute(imageUrl);
	}

	public void loadImage(ImageView imageView, String imageUrl, ProgressBar progress) {
		myLog.d(TAG, StringDecoder.decodeFourKeys(new byte[]{}, 724664355, 984541613,
				-1116432997, 2056601042, false) + imageUrl);

		// A successful load is sent to `loadingComplete`, which hides `imageProgressBar` rather
		// than the `progress` argument.
		imageLoader.displayImage(imageUrl, imageView, options, new SimpleImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				if (progress != null)
					progress.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// If the failure type matches none of the cases, `message` stays null and is
				// passed to the toast as null.
				String message = null;
				switch (failReason.getType()) {
				case IO_ERROR:
					message = StringDecoder.decodeThreeKeys(1018087441, new byte[]{},
							1194303598, 116619228, false);
					break;
				case DECODING_ERROR:
					message = StringDecoder.decodeFourKeys(-493746143, -641881968, -1063207122, 1367796891,
							new byte[]{}, false);
					break;
				case NETWORK_DENIED:
					message = StringDecoder.decodeThreeKeys(-1481536622, 563038615, 436102381,
							new byte[]{}, false);
					break;
				case OUT_OF_MEMORY:
					message = StringDecoder.decodeFourKeys(1271294789, new byte[]{},
							-1809216646, 1014586931, -1451812267, false);
					break;
				case UNKNOWN:
					message = StringDecoder.decodeTwoKeys(-986618215, new byte[]{},
							-635213096, false);
					break;
				}

				toast.showToast(mContext, message, 0);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

				loadingComplete(view, loadedImage);
			}
		});
	}

	/**
	 * Example: with `width` 0, a 2000x500 bitmap on a 1080x1920 display gives params of 1080x500;
	 * with `width` 300, only the width becomes 300 and the height is left unchanged.
	 */
	private void loadingComplete(View view, Bitmap loadedImage){
		if (imageProgressBar != null)
			imageProgressBar.setVisibility(View.GONE);

		ViewGroup.LayoutParams params = view.getLayoutParams();

		// The compared value is -1 or -2, depending on a decoded number; a match sets both
		// dimensions to the display size.
		if (width == (Integer.parseInt(StringDecoder.decodeThreeKeys(1181965957, 670759926, -710867223,
				new byte[]{}, false)) > -2 ? -1 : -2)) {
			int[] displaySize = AppUtils.getDisplaySize(mContext, false);
			params.width = displaySize[0];
			params.height = displaySize[1];
		} else if (width != 0) {
			params.width = width;
		} else {
			int[] displaySize = AppUtils.getDisplaySize(mContext, false);
			params.width = (loadedImage.getWidth() > displaySize[0]) ? displaySize[0] : loadedImage
					.getWidth();
			params.height = (loadedImage.getHeight() > displaySize[1]) ? displaySize[1] : loadedImage
					.getHeight();
		}

		view.setLayoutParams(params);

		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			// Adjusting the view bounds and using FIT_CENTER keep the bitmap's aspect ratio inside
			// the computed params.
			imageView.setAdjustViewBounds(true);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setImageBitmap(loadedImage);
		} else if (view instanceof PhotoView) {
			ImageView imageView = (ImageView) view;
			imageView.setAdjustViewBounds(true);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setImageBitmap(loadedImage);
		}

		// Asks for a new layout pass so the changed params take effect.
		view.requestLayout();
	}

}

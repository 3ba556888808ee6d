package com.pellelia.kbinsure.legacy;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.codescanner.BarcodeUtils;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import com.pellelia.kbinsure.legacy.PhotoHelper;
import unnamed.ApiDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {
	public PhotoHelper photoUtil;
	public String TAG = BillingDocActivity.class.getSimpleName();

	// 截取QR位置的图片
	private void getQRAreaBitmap_Layout(Bitmap bitmap, Handler handler) {
		try {
			int argCount = 1;
			try {
				ImageView camera_qrcode_area = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 1210718827, 1349676814, 598242089, 641286152, false))
						> 2131362244 ? com.pellelia.kbinsure.R.id.camera_qrcode_area
						: com.pellelia.kbinsure.R.id.camera_preview);
				FrameLayout camera_get_area2 = (FrameLayout) findViewById(Integer.parseInt(StringDecoder.decodeValue2(new byte[]{}, 1675666902, -1703591785, false)) <= 2131362242
						? com.pellelia.kbinsure.R.id.camera_get_area2 : com.pellelia.kbinsure.R.id.camera_kit_view);
				camera_get_area2.getViewTreeObserver()
						.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						try {
							LoadingProgress.getInstance(BillingDocActivity.this)
									.show(StringDecoder.decodeValue3(1158723765, -1683564791, 1179702875,
									new byte[]{},
									false));
							// detach this listener once the layout is known
							if (Build.VERSION.SDK_INT < 16) {
								ViewTreeObserver observer = (ViewTreeObserver) ApiDispatcher.dispatch(camera_get_area2,
										ApiDispatcher.GET_VIEW_TREE_OBSERVER,
										new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
										new byte[]{}, -385218443, false)) > 1 ? 1 : 0]);
								int removeMethod = LibraryCallDispatcher.REMOVE_GLOBAL_ON_LAYOUT_LISTENER;
								Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(809292307, 1769099480,
										582531257, new byte[]{}, false)) > 0 ? 1 : 0];
								args[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893, new byte[]{},
										-385218443, false)) > 1 ? 1 : 0] = this;
								LibraryCallDispatcher.dispatch(observer, removeMethod, args);
							} else {
								ViewTreeObserver observer = (ViewTreeObserver) ApiDispatcher.dispatch(camera_get_area2,
										ApiDispatcher.GET_VIEW_TREE_OBSERVER,
										new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
										new byte[]{}, -385218443, false)) > 1 ? 1 : 0]);
								int removeMethod = LibraryCallDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER;
								Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(809292307, 1769099480,
										582531257, new byte[]{}, false)) > 0 ? 1 : 0];
								args[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893, new byte[]{},
										-385218443, false)) > 1 ? 1 : 0] = this;
								LibraryCallDispatcher.dispatch(observer, removeMethod, args);
							}
							// ratio of the bitmap width to the preview frame width
							float width = (float) ((Integer) ApiDispatcher2.dispatch(bitmap,
									ApiDispatcher2.GET_WIDTH,
									new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
									new byte[]{}, -385218443, false)) > 1 ? 1 : 0])).intValue()
									/ ((Integer) SdkCallDispatcher.dispatch(camera_get_area2,
									SdkCallDispatcher.GET_WIDTH,
									new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
									new byte[]{}, -385218443, false)) > 1 ? 1 : 0])).intValue();
							float left = (Float) ApiDispatcher.dispatch(camera_qrcode_area,
									ApiDispatcher.GET_X,
									new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
									new byte[]{}, -385218443, false)) > 1 ? 1 : 0]) * width;
							float top = (Float) ApiDispatcher.dispatch(camera_qrcode_area,
									ApiDispatcher.GET_Y,
									new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
									new byte[]{}, -385218443, false)) > 1 ? 1 : 0]) * width;
							float width2 = ((Integer) ApiDispatcher.dispatch(camera_qrcode_area,
									ApiDispatcher.GET_WIDTH, new Object[0])).intValue() * width;
							float height2 = ((Integer) ApiDispatcher.dispatch(camera_qrcode_area,
									ApiDispatcher.GET_HEIGHT, new Object[0])).intValue() * width;
							Matrix matrix = new Matrix();
							Bitmap source = bitmap;
							Bitmap qr_bitmap = (Bitmap) ApiDispatcher2.dispatch(null, ApiDispatcher2.CREATE_BITMAP,
									new Object[]{source, (int) left, (int) top, (int) width2, (int) height2, matrix, true});
							ImageView resultView = (ImageView) BillingDocActivity.this.findViewById(com.pellelia.kbinsure.R.id.camera_qrcode_result_img);
							AppUtils.setImageBitmap(BillingDocActivity.this, resultView, qr_bitmap);
							String result = BillingDocActivity.this.photoUtil.decodeQRImageMulti(qr_bitmap);
							String tag = BillingDocActivity.this.TAG;
							StringBuilder builder = new StringBuilder();
							String prefix = StringDecoder.decodeValue3(-2142053514,
									new byte[]{}, 707156589, -1736312205, false);
							myLog.d(tag,
									(String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
									LibraryCallDispatcher.APPEND_STRING, new Object[]{prefix}),
									LibraryCallDispatcher.APPEND_STRING, new Object[]{result}),
									LibraryCallDispatcher.TO_STRING, new Object[0]));
							LoadingProgress.getInstance(BillingDocActivity.this)
									.dismiss(StringDecoder.decodeValue3(1158723765, -1683564791, 1179702875,
									new byte[]{},
									false));
							Message msg = new Message();
							msg.what = 0;
							msg.obj = result;
							((Boolean) LibraryCallDispatcher.dispatch(handler, LibraryCallDispatcher.SEND_MESSAGE,
									new Object[]{msg})).booleanValue();
						} catch (Throwable th) {
							throw rethrowUnchecked(th);
						}
					}

					private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});
			} catch (Exception e) {
				LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
						new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
						-1077984520, false)) <= 1 ? 0 : argCount]);
			}
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	private Bitmap getQRResult(Bitmap bitmap) {
		try {
			Matrix matrix = new Matrix();
			int x = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
					> 1 ? 1 : 0;
			int y = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
					> 1 ? 1 : 0;
			int width = (Integer) ApiDispatcher2.dispatch(bitmap, ApiDispatcher2.GET_WIDTH,
					new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
					-1077984520, false)) > 1 ? 1 : 0]);
			int height = (Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT,
					new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
					-1077984520, false)) > 1 ? 1 : 0]);
			boolean filter = Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376, 2047705841,
					new byte[]{}, false)) > 0;
			int createBitmap = ApiDispatcher2.CREATE_BITMAP;
			Object[] args = new Object[7];
			args[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = bitmap;
			args[Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
					false)) > 0 ? 1 : 0] = x;
			args[Integer.parseInt(StringDecoder.decodeValue4(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
					false)) > 3 ? 3 : 2] = y;
			args[Integer.parseInt(StringDecoder.decodeValue4(1683239686, -1042069053, 879472168, new byte[]{}, 57279607,
					false)) > 2 ? 3 : 2] = width;
			args[Integer.parseInt(StringDecoder.decodeValue2(-284053373, 1066091738, new byte[]{}, false)) > 3 ? 4 : 3] = height;
			args[5] = matrix;
			args[6] = filter;
			Bitmap cropped = null;
			Bitmap fullBitmap = (Bitmap) ApiDispatcher2.dispatch(null, createBitmap, args);
			if (200 < ((Integer) ApiDispatcher2.dispatch(bitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
					.intValue() && 250 < ((Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT,
					new Object[0])).intValue()) {
				int left = ((Integer) ApiDispatcher2.dispatch(bitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
						.intValue() - 100 - 100;
				cropped = (Bitmap) ApiDispatcher2.dispatch(null, ApiDispatcher2.CREATE_BITMAP,
						new Object[]{bitmap, left, 100, 100, 150, matrix, true});
			}
			return cropped;
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	// 解析qr图像
	private String getQrCodeString(Bitmap inputBitmap, int degree) {
		try {
			Matrix matrix = new Matrix();
			float rotation = degree;
			int postRotate = ApiDispatcher2.POST_ROTATE;
			Object[] rotateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376,
					2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
			rotateArgs[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = rotation;
			((Boolean) ApiDispatcher2.dispatch(matrix, postRotate, rotateArgs)).booleanValue();
			int x = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
					> 1 ? 1 : 0;
			int y = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
					> 1 ? 1 : 0;
			int width = (Integer) ApiDispatcher2.dispatch(inputBitmap, ApiDispatcher2.GET_WIDTH,
					new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
					-1077984520, false)) > 1 ? 1 : 0]);
			int height = (Integer) ApiCallDispatcher.dispatch(inputBitmap, ApiCallDispatcher.GET_HEIGHT,
					new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
					-1077984520, false)) > 1 ? 1 : 0]);
			boolean filter = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520,
					false)) > 1;
			int createBitmap = ApiDispatcher2.CREATE_BITMAP;
			Object[] args = new Object[7];
			args[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
					? 1 : 0] = inputBitmap;
			args[Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
					false)) > 0 ? 1 : 0] = x;
			args[Integer.parseInt(StringDecoder.decodeValue4(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
					false)) > 1 ? 2 : 1] = y;
			args[3] = width;
			args[4] = height;
			args[5] = matrix;
			args[6] = filter;
			Bitmap qrBitmap = (Bitmap) ApiDispatcher2.dispatch(null, createBitmap, args);
			float retWidth = ((Integer) ApiDispatcher2.dispatch(qrBitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
					.intValue() * 0.2F;
			float retHeight = ((Integer) ApiDispatcher2.dispatch(qrBitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
					.intValue() - retWidth;
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decodeValue3(new byte[]{}, 1818802407,
					1363915923, -1567367682, false);
			StringBuilder builder1 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
					LibraryCallDispatcher.APPEND_STRING, new Object[]{label}), LibraryCallDispatcher.APPEND_INT,
					new Object[]{degree});
			String separator = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
			StringBuilder builder2 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder1,
					LibraryCallDispatcher.APPEND_STRING, new Object[]{separator}), LibraryCallDispatcher.APPEND_FLOAT,
					new Object[]{retHeight});
			String separator2 = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
			StringBuilder builder3 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder2,
					LibraryCallDispatcher.APPEND_STRING, new Object[]{separator2}), LibraryCallDispatcher.APPEND_FLOAT,
					new Object[]{0.0F});
			String separator3 = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
			StringBuilder builder4 = (StringBuilder) LibraryCallDispatcher.dispatch(builder3, LibraryCallDispatcher.APPEND_STRING,
					new Object[]{separator3});
			int qrWidth = (Integer) ApiDispatcher2.dispatch(qrBitmap, ApiDispatcher2.GET_WIDTH, new Object[0]);
			StringBuilder builder5 = (StringBuilder) LibraryCallDispatcher.dispatch(builder4, LibraryCallDispatcher.APPEND_INT,
					new Object[]{qrWidth});
			String separator4 = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
			StringBuilder builder6 = (StringBuilder) LibraryCallDispatcher.dispatch(builder5, LibraryCallDispatcher.APPEND_STRING,
					new Object[]{separator4});
			int qrHeight = (Integer) ApiCallDispatcher.dispatch(qrBitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]);
			myLog.d(tag,
					(String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder6,
					LibraryCallDispatcher.APPEND_INT, new Object[]{qrHeight}),
					LibraryCallDispatcher.TO_STRING, new Object[0]));
			Matrix cropMatrix = new Matrix();
			int size = (int) retWidth;
			Result rawResult = BarcodeUtils.decodeBitmap((Bitmap) ApiDispatcher2.dispatch(null,
					ApiDispatcher2.CREATE_BITMAP,
					new Object[]{qrBitmap, Integer.valueOf((int) retHeight), Integer.valueOf((int) 0.0F), Integer.valueOf(size),
					Integer.valueOf(size), cropMatrix, Boolean.valueOf(false)}));
			if (rawResult != null && (BarcodeFormat) ApiDispatcher2.dispatch(rawResult, ApiDispatcher2.GET_BARCODE_FORMAT,
					new Object[0]) != null) {
				String formatTag = TAG;
				StringBuilder formatBuilder = new StringBuilder();
				String formatLabel = StringDecoder.decodeValue2(-1828868648, 275656977,
						new byte[]{}, false);
				StringBuilder formatBuilder1 = (StringBuilder) LibraryCallDispatcher.dispatch(formatBuilder,
						LibraryCallDispatcher.APPEND_STRING, new Object[]{formatLabel});
				String formatName = (String) ApiDispatcher2.dispatch((BarcodeFormat) ApiDispatcher2.dispatch(rawResult,
						ApiDispatcher2.GET_BARCODE_FORMAT, new Object[0]), ApiDispatcher2.BARCODE_FORMAT_NAME,
						new Object[0]);
				myLog.d(formatTag,
						(String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(formatBuilder1,
						LibraryCallDispatcher.APPEND_STRING, new Object[]{formatName}),
						LibraryCallDispatcher.TO_STRING, new Object[0]));
			}
			return rawResult != null
					? (String) ApiCallDispatcher.dispatch(rawResult, ApiCallDispatcher.GET_TEXT, new Object[0])
					: StringDecoder.decodeValue4(390665670, 202628807, new byte[0], -129604603, -512296933, false);
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}
}

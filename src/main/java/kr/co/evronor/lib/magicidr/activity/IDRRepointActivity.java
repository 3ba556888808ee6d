/*
 * Lets the user drag the four corners of one page, chosen by an intent index that defaults to 0,
 * over that page's origin bitmap and then applies the perspective correction. Done checks that the
 * shape is a rectangle, stores the corners, runs TempTransPerspective on that page behind a
 * progress dialog and then chains PerspectiveTask, which transforms every page on a thread pool.
 * On success the manager is marked complete, the result file paths go to IDRCaptureActivity, the
 * manager is cleared and the screen closes. Cancel and the back key clear all pages and finish
 * both this screen and the capture activity.
 */
package kr.co.evronor.lib.magicidr.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kr.co.raldalio.debug.DLog;
import kr.co.raldalio.utils.ABUtils;
import kr.co.raldalio.widget.ABImageView;
import kr.co.evronor.lib.magicidr.IDRConfig;
import kr.co.evronor.lib.magicidr.R;
import kr.co.evronor.lib.magicidr.helper.UICustomHelper;
import kr.co.evronor.lib.magicidr.page.MagicPage;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;
import kr.co.evronor.lib.magicidr.ui.ABProgressDialog;
import kr.co.evronor.lib.magicidr.utils.IDRUtils;

public class IDRRepointActivity extends Activity {
	public static final String REQ_KEY_SELECTED_INDEX = "selectedIndex";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_idr_repoint);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(
					getResources().getColor(R.color.magicIDRStatus));
		}

		Intent intent = getIntent();
		// A missing extra falls back to the first page.
		int index = intent.getIntExtra(REQ_KEY_SELECTED_INDEX, 0);
		magicPage = MagicPageManager.getInstance().get(index);

		// Clones keep drags in the view off the page's own arrays until Done stores pageCorners
		// back.
		originCorners = magicPage.getOriginCorners().clone();
		pageCorners = magicPage.getResultCorners().clone();

		initViews();

	}

	/**
	 * Field initializers run before onCreate, so this holds whatever the static
	 * IDRCaptureActivity.activity referred to when this activity was constructed.
	 */
	IDRCaptureActivity idrCaptureActivity = (IDRCaptureActivity) IDRCaptureActivity.activity;

	private ABImageView imageView;
	private int[] originCorners, pageCorners; // 각 (x,y)좌표를 담은 배열 x1,y1,x2,y2,x3,y3,x4,y4
	private Bitmap bitmap;

	private MagicPage magicPage;

	private void initViews() {
		bitmap = magicPage.getOriginBitmap();
		// The origin corners are rotated by the page's stored degree using the bitmap's width and
		// height so they line up with the bitmap shown.
		originCorners = IDRUtils.getRotatedCorners(originCorners, magicPage.getOriginDegree(), bitmap.getWidth(), bitmap.getHeight());
		imageView = (ABImageView) findViewById(R.id.image_cropview);

		imageView.setImageBitmap(bitmap);
		// Done later stores this same pageCorners reference into the page.
		imageView.setCorners(pageCorners);
		imageView.setOriginCorners(originCorners);
		imageView.setControllable(true);
		findViewById(R.id.repoint_btn_cancel).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Cancel discards every captured page, not just this one, and also closes the
					// capture screen.
					MagicPageManager.getInstance().removeAll();
					finish();
					idrCaptureActivity.finish();
				}
			});

		findViewById(R.id.btn_done).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onClickDone();
				}
			});
	}

	private void onClickDone() {
		// A non-rectangular shape only shows an alert and returns, so nothing is stored and no
		// task starts.
		if (!imageView.isRectangle()) {
			new AlertDialog.Builder(this)
				.setTitle(R.string.magicidr_text_noti)
				.setMessage("사각형이 아닙니다.")
				.setPositiveButton(
					R.string.magicidr_text_confirm,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}
				)
				.show();

			return;
		}

		magicPage.setResultCorners(pageCorners);
		// TempTransPerspective chains PerspectiveTask itself, so one call runs both steps in
		// order.
		new TempTransPerspective().execute();
	}

	private class PerspectiveTask extends AsyncTask<Void, Integer, Boolean> {
		private long start;
		private int count = 0;    // 완료된 데이터들
		/**
		 * Sets the pool size used below, 2 * N_CPUS + 1, so 4 cores give 9 threads.
		 */
		private int N_CPUS = Runtime.getRuntime().availableProcessors();


		/**
		 * 작업 전 실행 (시작시간 체크)
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			start = System.currentTimeMillis();
		}

		public PerspectiveTask() {
			DLog.d("cpu : " + N_CPUS);
		}

		@Override
		protected Boolean doInBackground(Void... voids) {
			// Each page gets its own pool task, so pages are transformed in parallel.
			ExecutorService pool = Executors.newFixedThreadPool(2 * N_CPUS + 1);

			List<MagicPage> items = MagicPageManager.getInstance().getAll();
			List<Future<?>> futures = new ArrayList<>();

			for (final MagicPage magicPage : items) {
				futures.add(pool.submit(
						new Runnable() {
							@Override
							public void run() {
								DLog.d(Thread.currentThread().getName() + " (Start)");

								magicPage.transformPerspective();

								DLog.d(Thread.currentThread().getName() + " (End)");

								// 진행률 갱신 콜백
								synchronized (PerspectiveTask.this) {
									publishProgress(++count);
								}
							}
						}
				));
			}

			// After shutdown no new work is accepted, and the loop spins until every submitted
			// task has finished before the results are read.
			pool.shutdown();
			while (true)  {
				if (pool.isTerminated()) {
					break;
				}
			}
			for (Future<?> future : futures) {
				try {
					// A task that threw while transforming rethrows its exception here as
					// ExecutionException, and the first failure makes the whole run return false.
					future.get();
				} catch (InterruptedException | ExecutionException e) {
					DLog.d("transform failed : " + e);
					return false;
				}
			}
			return true;
		}

		/**
		 * 이미지가 처리될때 마다 실행
		 * @param progress (array 1개)
		 */
		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
		}

		/**
		 * 작업이 종료되었을때 실행
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			// On failure the view is re-enabled for another try and the pages stay in the manager.
			if (!result) {
				imageView.setEnabled(true);
				Toast.makeText(IDRRepointActivity.this, R.string.magicidr_fail_to_save_file, Toast.LENGTH_SHORT).show();
				return;
			}
			MagicPageManager.getInstance().setIsComplete(true);
			DLog.d("total time : " + ABUtils.getDeltaTimeSeconds(start));

			if (IDRConfig.DEBUG_MODE) {
				int pagesSize = MagicPageManager.getInstance().getSize();
				Toast.makeText(IDRRepointActivity.this, (pagesSize + "개의 이미지 보정 완료"), Toast.LENGTH_LONG).show();
			}

			// Reached only after every page transformed, and after the manager is marked complete.
			responseResult();

		}
	}

	class TempTransPerspective extends AsyncTask<Void, Void, Void> {
		ABProgressDialog dialog;

		public TempTransPerspective() {
			dialog = new ABProgressDialog(IDRRepointActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setDialogColor(UICustomHelper.getInstance().getProgressColor());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				dialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			imageView.setEnabled(false);
			dialog.show();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			magicPage.tempTransformPerspective(bitmap, pageCorners);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {

			super.onPostExecute(aVoid);
			dialog.dismiss();
			// Started from onPostExecute so the page-wide transform begins only after this page's
			// temporary transform is done; the image view stays disabled meanwhile.
			new PerspectiveTask().execute();
		}
	}

	private void responseResult() {
		MagicPageManager instance = MagicPageManager.getInstance();
		Intent intent = getIntent();

		ArrayList<String> images = instance.getResultFiles();
		// Paths are handed over before clear empties the manager.
		idrCaptureActivity.responseResult_repoint(images);
		MagicPageManager.getInstance().clear();
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key clears all pages and closes both screens like Cancel, and still passes
			// the event on to super.
			MagicPageManager.getInstance().removeAll();
			finish();
			idrCaptureActivity.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}

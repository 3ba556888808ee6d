/*
 * Shows the captured pages held by the shared MagicPageManager in a swipeable pager that opens on
 * the last page, and lets the user delete, rotate left, or reopen the selected page for corner
 * editing. The pageSelected callback keeps pagePosition current, and every button acts on that
 * index. Delete and rotate change the shared page list or page and then call notifyDataSetChanged,
 * which rebuilds every fragment because getItemPosition answers POSITION_NONE. Rotation runs in an
 * AsyncTask that disables the buttons and shows a non-cancelable progress dialog until it ends.
 */
package kr.co.evronor.lib.magicidr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kr.co.raldalio.utils.ABFileUtils;
import kr.co.evronor.lib.magicidr.IDRConfig;
import kr.co.evronor.lib.magicidr.R;
import kr.co.evronor.lib.magicidr.fragment.IDRPreviewFragment;
import kr.co.evronor.lib.magicidr.helper.UICustomHelper;
import kr.co.evronor.lib.magicidr.page.MagicPage;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;
import kr.co.evronor.lib.magicidr.ui.ABProgressDialog;
import kr.co.evronor.lib.magicidr.utils.IDRUtils;

public class IDRPreviewActivity extends FragmentActivity {

	private int pagePosition;

	private ImagePagerAdapter pagerAdapter;

	private enum DIRECTION {
		NONE, RIGHT, LEFT
	}

	private static final int ROTATE_ANGLE_RIGHT = 90;

	private static final int ROTATE_ANGLE_LEFT = -90;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_idr_preview);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(
					getResources().getColor(R.color.magicIDRStatus));
		}

		// Starts on the last page, matching setCurrentItem in initViewPager, so with 3 pages the
		// selected index is 2.
		pagePosition = MagicPageManager.getInstance().getSize() - 1;

		initViews();
	}

	private void initViews() {
		initViewPager();

		findViewById(R.id.btn_back).setOnClickListener(
				new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		findViewById(R.id.btn_delete).setOnClickListener(
				new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						new AlertDialog.Builder(IDRPreviewActivity.this)
								.setTitle(R.string.magicidr_text_noti)
								.setMessage(UICustomHelper.getInstance().getTextDeletePicture())
								.setPositiveButton(
										R.string.magicidr_text_confirm,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												onDelete();
												dialog.dismiss();
											}
										})
								.setNegativeButton(
										R.string.magicidr_text_cancel,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).show();
					}
				});

		findViewById(R.id.btn_rotate_left).setOnClickListener(
				new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						MagicPage page = MagicPageManager.getInstance().get(
								pagePosition);
						new RotationTask(DIRECTION.LEFT, page).execute();
					}
				});

		findViewById(R.id.btn_repoint).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(IDRPreviewActivity.this,
								IDRRepointActivity.class);
						// The repoint screen reads this index under REQ_KEY_SELECTED_INDEX to pick
						// which page to edit.
						intent.putExtra(IDRRepointActivity.REQ_KEY_SELECTED_INDEX, pagePosition);
						// Finishing first removes this preview from the back stack, so leaving the
						// repoint screen does not return here.
						finish();
						startActivity(intent);
					}
				});
	}

	private void initViewPager() {

		final MagicPageManager mgr = MagicPageManager.getInstance();

		pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
		ViewPager pager = (ViewPager) findViewById(R.id.result_images);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(mgr.getSize() - 1);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				TextView textView = (TextView) findViewById(R.id.text_view_paging);
				// Refreshed on every scroll callback, so position 0 of 3 pages shows "1/3".
				textView.setText((position + 1) + "/" + mgr.getSize());

				if (IDRConfig.DEBUG_MODE) {
					TextView fileNameTextView = (TextView) findViewById(R.id.text_filename);
					fileNameTextView.setText(ABFileUtils.getFileName(mgr.get(position)
							.getOriginFile()));
					fileNameTextView.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void onPageSelected(int i) {
				// Only this callback moves pagePosition, so delete, rotate and repoint always
				// target the page last settled on.
				IDRPreviewActivity.this.pagePosition = i;
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});

	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {
		public ImagePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return IDRPreviewFragment.create(position);
		}

		@Override
		public int getCount() {
			return MagicPageManager.getInstance().getSize();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes FragmentStatePagerAdapter drop and recreate every fragment on
			// notifyDataSetChanged, so deleted or rotated pages do not keep showing stale
			// fragments.
			return POSITION_NONE;
		}
	}

	private void onDelete() {
		MagicPageManager instance = MagicPageManager.getInstance();
		// The page is removed from the shared manager first, so the size check below sees the new
		// count.
		instance.remove(pagePosition);

		// When the last page is deleted the pager would be empty, so the screen closes instead.
		if (instance.getSize() == 0) {
			finish();
		} else {
			// TODO index ui update
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Turned off for the whole rotation so no second rotation, delete or repoint can act on the
	 * page while its corners are being recomputed.
	 */
	private void setEnabledButtons(boolean enabled) {
		for (int id : new int[] { R.id.btn_back, R.id.btn_rotate_left,
				R.id.btn_repoint, R.id.btn_delete }) {
			findViewById(id).setEnabled(enabled);
		}
	}

	private class RotationTask extends AsyncTask<Void, Void, int[]> {

		private ABProgressDialog dialog;
		private DIRECTION direction;
		private MagicPage magicPage;
		/**
		 * Degrees and corners are copied from the page on the UI thread at construction and are
		 * written back only after a successful run.
		 */
		private int originDegree;
		private int tempDegree;
		private int corners[];

		public RotationTask(DIRECTION direction, MagicPage magicPage) {
			dialog = new ABProgressDialog(IDRPreviewActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.setDialogColor(UICustomHelper.getInstance().getProgressColor());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
			}

			this.direction = direction;
			this.magicPage = magicPage;
			this.originDegree = magicPage.getOriginDegree();
			this.tempDegree = magicPage.getTempDegree();
			this.corners = magicPage.getResultCorners();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			setEnabledButtons(false);
			dialog.show();
		}

		@Override
		protected int[] doInBackground(Void... voids) {
			Point size = this.magicPage.getUiOriginBitmapSize();
			int imageWidth = size.x, imageHeight = size.y;
			int degree = 0;

			// A page stored at 90 or 270 degrees has width and height swapped, so a 1000x600
			// bitmap is treated as 600 wide and 1000 high.
			if (originDegree == 90 || originDegree == 270) {
				int temp = imageHeight;
				imageHeight = imageWidth;
				imageWidth = temp;
			}

			if (direction == DIRECTION.RIGHT) {
				degree = ROTATE_ANGLE_RIGHT;
			} else if (direction == DIRECTION.LEFT) {
				degree = ROTATE_ANGLE_LEFT;
			}

			// Degrees are added without wrapping into 0..359, so one left turn from 0 gives -90.
			this.originDegree += degree;
			this.tempDegree += degree;

			// Height and width are passed in that order along with the signed angle to compute the
			// new corners.
			return IDRUtils.getRotatedCorners(corners, degree, imageHeight, imageWidth);
		}

		@Override
		protected void onPostExecute(int[] rotatedResultCorners) {
			// A null result leaves the page untouched and only restores the buttons and dialog.
			if (rotatedResultCorners == null) {
				setEnabledButtons(true);
				dialog.dismiss();
				return;
			}

			// The page is changed only here on the UI thread, and the adapter refresh then redraws
			// every page with the new corners.
			this.magicPage.setOriginDegree(this.originDegree);
			this.magicPage.setTempDegree(this.tempDegree);
			this.magicPage.setResultCorners(rotatedResultCorners);

			pagerAdapter.notifyDataSetChanged();
			setEnabledButtons(true);
			dialog.dismiss();
		}
	}
}

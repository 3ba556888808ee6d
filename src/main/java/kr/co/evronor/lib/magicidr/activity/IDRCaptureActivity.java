/*
 * Runs the camera screen that captures one or more document pictures, turns each into a page held
 * by the shared MagicPageManager, and returns the saved file paths to the caller. onCreate reads
 * the capture, colour and text settings from the launching intent into the UICustomHelper,
 * MagicPageManager and AutoShotHelper singletons, then builds the views and an ABCameraPreview.
 * Each picture the preview delivers goes to UiPerspectiveTask, which writes it to a page, detects
 * its corners in the background, adds the page to the manager and plays a shrink animation. Once
 * the manager holds pictureCountMax pages, auto-shot mode runs PerspectiveTask over every page and
 * then responseResult, while manual mode opens IDRRepointActivity.
 */
package kr.co.evronor.lib.magicidr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kr.co.raldalio.debug.DLog;
import kr.co.raldalio.utils.ABUtils;
import kr.co.evronor.lib.magicidr.IDRConfig;
import kr.co.evronor.lib.magicidr.R;
import kr.co.evronor.lib.magicidr.helper.AutoShotHelper;
import kr.co.evronor.lib.magicidr.helper.UICustomHelper;
import kr.co.evronor.lib.magicidr.page.MagicPage;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;
import kr.co.evronor.lib.magicidr.ui.ABProgressDialog;
import kr.co.evronor.lib.magicidr.utils.IDRUtils;
import kr.co.evronor.lib.magicidr.view.ABCameraPreview;

/**
 * 'Capture' 화면을 출력하고, jpg 이미지를 각각 캡쳐한다.
 * 캡쳐한 이미지를 클래스 및 매니저에 등록하고 그 결과를 호출한 화면에 반환한다.
 */

public class IDRCaptureActivity extends Activity {
  /**
   * Intent extra keys: the REQ_KEY ones, AUTO_MODE and AUTO_CROP are read in onCreate, and
   * RET_KEY_RESULT_FILES carries the path list back through setResult.
   */
  public static final String AUTO_MODE = "auto_mode";
  public static final String AUTO_CROP = "auto_crop";
  public static final String RET_KEY_RESULT_FILES = "resultFiles"; // 캡쳐된 이미지 파일 패스가 저장된 String 배열
  public static final String REQ_KEY_PICTURE_COUNT_MAX = "pictureCountMax";
  public static final String REQ_KEY_JPG_QUALITY = "jpegQuality";
  public static final String REQ_KEY_PICTURE_SENSITIVITY = "sensitivity";
  public static final String REQ_KEY_TEXT_ALERT_CAPTURE_MESSAGE = "on_off_message"; // on/off 일 때 메시지
  /**
   * Assigned at the start of onCreate, so it refers to whichever capture screen was created last.
   */
  public static Activity activity;
  public static final String REQ_KEY_MAIN_COLOR = "mainColor";
  public static final String REQ_KEY_SUB_COLOR = "subColor";
  public static final String REQ_KEY_PROGRESS_COLOR = "progressColor";
  public static final String REQ_KEY_TEXT_DELETE_PICTURE = "textDeletePicture";
  public static final String REQ_KEY_TEXT_CAPTURE_CANCEL_ALL = "textCaptureCancelAll";
  public static final String REQ_KEY_TEXT_CAPTURE_CANCEL = "textCaptureCancel";
  private final int ACTIVITY_PREVIEW_REQ_CODE = 1002;
  private final long SAVE_ANIMATION_DURATION = 1000;
  /**
   * Preview height divided by width; used both to pick the layout in onCreate and as the preview's
   * target ratio.
   */
  private final double CAMERA_RATIO = 1.3d;
  private ABCameraPreview preview;
  /**
   * Defaults to 1 when the extra is absent, so a single picture ends capture.
   */
  private int pictureCountMax; // 인텐트에서부터 전달받은, 인식할 최대 몇 장까지 가능한지 여부를 저장한다.

  /**
   * Starts as the AUTO_MODE extra; the finishing code overwrites it with AutoShotHelper's current
   * state before deciding which path to take.
   */
  private boolean mode;
  /**
   * Only tested for null: a non-null value makes the finishing step ask for confirmation first,
   * showing the UICustomHelper text that was set from the same extra.
   */
  private String message;
  /**
   * Passed to MagicPage.detectCorner for every captured picture.
   */
  private boolean autoCrop;

  /**
   * 레이아웃을 인플레이션 한다.
   * 이용되는 변수들을 생성하고 초기화하고, 뷰를 정상적으로 배치한다.
   * 카메라 시스템을 이용하기 위해 SurfaceView 에 cameraPreview 추가생성자와 콜백등록을 한다.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    this.activity = this;
    super.onCreate(savedInstanceState); // base super method

    // 액션바를 숨기시 위해 다음 내용 추가.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    DLog.setTag("MagicIDR");
    DLog.setEnabled(IDRConfig.DEBUG_MODE);

    float screenWidth, screenHeight;
    DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();

    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;

    // getDimension returns pixels, matching the pixel screen size read above.
    float topMenubar = getResources().getDimension(R.dimen.capture_activity_top_navbar_height); // px
    float bottomNavBar = getResources().getDimension(R.dimen.capture_activity_bottom_navbar_height); // px
    // The preview is as wide as the screen, so its height is the width times 1.3; a
    // 1080-pixel-wide screen gives 1404.
    double previewHeight = screenWidth * CAMERA_RATIO;
    // Picks the tallest layout that fits: with a 1404-pixel preview, bars of 150 and 250 and a
    // 1920-pixel screen, 1804 fits, so the long layout is used; if only the bottom bar fits, the
    // middle one; otherwise the short one.
    if (previewHeight + (topMenubar + bottomNavBar) <= screenHeight) {
      setContentView(R.layout.activity_idr_capture_long);
    } else if ((previewHeight + bottomNavBar) <= screenHeight) {
      setContentView(R.layout.activity_idr_capture_middle);
    } else {
      setContentView(R.layout.activity_idr_capture_short);
    }

    // setStatusBarColor exists only from API 21, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.magicIDRStatus));
    }

    // 절전 방지를 위해 화면 꺼짐 방지
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // 넘겨받은 설정값들 중 카메라 설정값들을 적용
    Intent intent = getIntent();
    // Settings are read before initViews because the preview it builds takes pictureCountMax and
    // the views depend on mode.
    int jpgQuality = intent.getIntExtra(REQ_KEY_JPG_QUALITY, IDRConfig.DEFAULT_JPG_QUALITY);
    String sensitivity = intent.getStringExtra(REQ_KEY_PICTURE_SENSITIVITY);
    pictureCountMax = intent.getIntExtra(REQ_KEY_PICTURE_COUNT_MAX, 1);
    message = intent.getStringExtra(REQ_KEY_TEXT_ALERT_CAPTURE_MESSAGE);
    mode = intent.getBooleanExtra(AUTO_MODE, false);
    autoCrop = intent.getBooleanExtra(AUTO_CROP, false);

    UICustomHelper helper = UICustomHelper.getInstance();
    helper.init(this);
    helper.setMainColor(intent.getStringExtra(REQ_KEY_MAIN_COLOR));
    helper.setSubColor(intent.getStringExtra(REQ_KEY_SUB_COLOR));
    helper.setProgressColor(intent.getStringExtra(REQ_KEY_PROGRESS_COLOR));
    helper.setTextAlertCapture(intent.getStringExtra(REQ_KEY_TEXT_ALERT_CAPTURE_MESSAGE));
    helper.setTextDeletePicture(intent.getStringExtra(REQ_KEY_TEXT_DELETE_PICTURE));
    helper.setTextCaptureCancelAll(intent.getStringExtra(REQ_KEY_TEXT_CAPTURE_CANCEL_ALL));
    helper.setTextCaptureCancel(intent.getStringExtra(REQ_KEY_TEXT_CAPTURE_CANCEL));

    // Quality and dpi are stored on the shared page manager before any page is captured.
    MagicPageManager pageManager = MagicPageManager.getInstance();
    pageManager.setJpgQuality(jpgQuality);
    pageManager.setDpi(IDRConfig.DEFAULT_DPI); // imgProcHelper 의 분석/조작을 위한 해상도를 200 dpi로 설정한다.

    // The helper is initialised first and then given the sensitivity string, which is null when
    // the extra is absent, and the starting mode.
    AutoShotHelper autoShotHelper = AutoShotHelper.getInstance();
    autoShotHelper.init();
    autoShotHelper = AutoShotHelper.getInstance();
    autoShotHelper.setSensitivity(sensitivity);
    autoShotHelper.setAutoShotMode(mode);

    // Runs last, after every helper holds its settings, since it reads the auto-shot mode and
    // builds the camera preview.
    initViews();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The preview is rebuilt on each configuration change that reaches this method;
    // initCameraPreview removes the old one first.
    super.onConfigurationChanged(newConfig);
    // re-init camera
    initCameraPreview();
  }

  /**
   * Sets the mode label, capture button and hint text for the starting mode and wires the cancel,
   * capture and mode-toggle buttons; auto mode hides the capture button and bottom text and shows
   * the hint, manual mode does the opposite.
   */
  private void initViews() {

    final TextView modeButton = (TextView) findViewById(R.id.btn_mode);
    final ImageButton btnCapture = (ImageButton) findViewById(R.id.btn_capture);
    final TextView textPagerCapture = (TextView) findViewById(R.id.capture_text);
    final TextView stationcapture = (TextView) findViewById(R.id.text_bottom);

    if (mode) {
      boolean isAutoShotMode = AutoShotHelper.getInstance().isAutoShotMode();

      AutoShotHelper.getInstance().setAutoShotMode(mode);
      modeButton.setText("자동 촬영");
      btnCapture.setVisibility(View.GONE);
      stationcapture.setVisibility(View.GONE);
      textPagerCapture.setText(R.string.magicidr_capture_text);
      textPagerCapture.setVisibility(View.VISIBLE);
    } else {
      AutoShotHelper.getInstance().setAutoShotMode(false);
      modeButton.setText("수동 촬영");
      btnCapture.setVisibility(View.VISIBLE);
      stationcapture.setVisibility(View.VISIBLE);
      textPagerCapture.setVisibility(View.GONE);
    }
    findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onCancel();
      }
    });
    findViewById(R.id.btn_capture).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        takePicture();
      }
    });
    final TextView autoShotButton = (TextView) findViewById(R.id.btn_autoshot);
    // The toggle shows the mode it would switch to: while auto-shot is on it reads manual, and the
    // reverse.
    autoShotButton.setText(getModeText(!AutoShotHelper.getInstance().isAutoShotMode()));
    autoShotButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TextView modeButton = (TextView) v;
        final TextView modebtn = (TextView) findViewById(R.id.btn_mode);
        final ImageButton btnCapture = (ImageButton) findViewById(R.id.btn_capture);
        final TextView textPagerCapture = (TextView) findViewById(R.id.capture_text);
        final TextView stationcapture = (TextView) findViewById(R.id.text_bottom);

        // The mode is read before flipping: if auto-shot was on, mode is true, the toggle now
        // shows auto as the way back, the helper is set to manual, and the toast and label read
        // manual.
        mode = AutoShotHelper.getInstance().isAutoShotMode();
        modeButton.setText(getModeText(mode));
        AutoShotHelper.getInstance().setAutoShotMode(!mode);
        Toast shotText = Toast.makeText(IDRCaptureActivity.this, getModeText(!mode) + "촬영", Toast.LENGTH_SHORT);
        shotText.setGravity(Gravity.CENTER, 0, 0);
        shotText.show();
        modebtn.setText(getModeText(!mode) + " 촬영");

        // Visibility follows the helper's new state, not the local mode, which still holds the old
        // one.
        if (AutoShotHelper.getInstance().isAutoShotMode()) {
          btnCapture.setVisibility(View.GONE);
          stationcapture.setVisibility(View.GONE);
          textPagerCapture.setText(R.string.magicidr_capture_text);
          textPagerCapture.setVisibility(View.VISIBLE);
        } else {
          btnCapture.setVisibility(View.VISIBLE);
          stationcapture.setVisibility(View.VISIBLE);
          textPagerCapture.setVisibility(View.GONE);
        }
      }
    });
    initCameraPreview();
  }

  /**
   * Maps a mode flag to its label resource: true gives the auto text, false the manual text.
   */
  private String getModeText(boolean isAutoShotMode) {
    int resource = isAutoShotMode ? R.string.magicidr_text_auto : R.string.magicidr_text_manual;
    return getResources().getText(resource).toString();
  }

  /**
   * Builds a fresh ABCameraPreview inside the camera_preview layer, removing any earlier one first
   * so only one preview sits in the layer.
   */
  private void initCameraPreview() {
    RelativeLayout cameraLayer = (RelativeLayout) findViewById(R.id.camera_preview);

    if (this.preview != null) {
      cameraLayer.removeView(this.preview);
      this.preview = null;
    }

    this.preview = new ABCameraPreview(getApplicationContext(), this);
    this.preview.setTargetRatio(CAMERA_RATIO);
    this.preview.setPictureCountMax(pictureCountMax);

    // Without a camera the user gets an alert whose confirm button closes the screen; in that case
    // no picture listener is set and the view is not added.
    if (!this.preview.isAvailableCamera()) {
      new AlertDialog.Builder(this)
              .setTitle(R.string.magicidr_text_noti) //"알림"
              .setMessage(R.string.magicidr_fail_to_connect_camera)
              .setPositiveButton(R.string.magicidr_text_confirm, // 확인
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                          dialog.dismiss();
                          finish();
                        }
                      }).show();
      return;
    }

    // disabledButtons locks the buttons; takePicture restarts the preview and hands the picture
    // bytes to a new UiPerspectiveTask.
    this.preview.setOnPictureListener(new ABCameraPreview.OnPictureListener() {
      @Override
      public void disabledButtons() {
        setEnabledButtons(false);
      }

      @Override
      public void takePicture(byte[] data) {
        preview.startCameraPreview();
        UiPerspectiveTask uiPerspectiveTask = new UiPerspectiveTask(data);
        uiPerspectiveTask.execute();
      }
    });
    cameraLayer.addView(this.preview);
  }

  /**
   * Buttons are locked first; below pictureCountMax pages the preview takes a picture, otherwise
   * capture ends: with a maximum of 3 and 3 pages already held, the preview stops and the
   * finishing step runs.
   */
  private void takePicture() {
    setEnabledButtons(false);
    if (MagicPageManager.getInstance().getSize() < pictureCountMax) {
      preview.takePicture();
    } else {
      preview.stopCameraPreview();
      // Auto-shot mode transforms every page with PerspectiveTask and returns the files; manual
      // mode opens IDRRepointActivity; either path first shows a non-cancelable alert when message
      // is non-null.
      mode = AutoShotHelper.getInstance().isAutoShotMode();
      if (mode) {
        if (message == null) {
          new PerspectiveTask().execute();
        }else{
          new AlertDialog.Builder(IDRCaptureActivity.this)
                  .setTitle(R.string.magicidr_text_noti) //"알림"
                  .setCancelable(false)
                  .setMessage(UICustomHelper.getInstance().getTextAlertCapture())
                  .setPositiveButton(R.string.magicidr_text_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                      dialog.dismiss();
                      new PerspectiveTask().execute();
                    }
                  })
                  .show();
        }
      }
      else {
        if(message == null){
          Intent intent = new Intent(IDRCaptureActivity.this, IDRRepointActivity.class);
          startActivity(intent);
        }else{
          new AlertDialog.Builder(IDRCaptureActivity.this)
                  .setTitle(R.string.magicidr_text_noti) //"알림"
                  .setCancelable(false)
                  .setMessage(UICustomHelper.getInstance().getTextAlertCapture())
                  .setPositiveButton(R.string.magicidr_text_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                      dialog.dismiss();
                      Intent intent = new Intent(IDRCaptureActivity.this, IDRRepointActivity.class);
                      startActivity(intent);
                    }
                  })
                  .show();
        }
    }
  }
}

  /**
   * Turns the capture, toggle and cancel buttons on or off together; they stay off from a capture
   * until its animation ends, a save fails or the screen resumes.
   */
  private void setEnabledButtons(boolean bValue) {
    int[] idList = {R.id.btn_capture, R.id.btn_autoshot, R.id.btn_cancel};
    for (int id : idList) {
      View view = findViewById(id);
      view.setEnabled(bValue);
    }
  }

  private void onCancel() {
    View cancelButton = findViewById(R.id.btn_cancel);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clears every captured page before closing, so nothing is returned to the caller.
        MagicPageManager pageManager = MagicPageManager.getInstance();
        pageManager.removeAll();

        finish();
      }
    });
  }

  /**
   * Does nothing when there are no pages; otherwise, only in debug mode, shows how long corner
   * detection took for the newest page.
   */
  private void updateThumbnail() {
    MagicPageManager pageManager = MagicPageManager.getInstance();
    int pageCount = pageManager.getSize();
    if (pageCount == 0) {
      return;
    }
    MagicPage page = pageManager.last();

    if (IDRConfig.DEBUG_MODE) {
      TextView textViewPointDt = (TextView) findViewById(R.id.text_detect_corners_dt);
      textViewPointDt.setText(page.getDetectDt() + " sec");
      textViewPointDt.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 썸네일 이미지가 썸네일 목록에 추가될 때 줌 인/아웃 애니메이션을 출력하고, 애니메이션 종료 시 리스너를 반환한다.<br>
   *
   * @param view 썸네일 이미지 뷰
   * @param thumb_x 애니메이션이 동작할 썸네일x좌표
   * @param thumb_y 애니메이션이 동작할 썸네일y좌표
   * @param duration duration
   * @return AnimationSet 애니메이션
   */
  private AnimationSet saveImgAnimation(final View view, final int thumb_x, int thumb_y, long duration) {
    // With duration 1000 the fade-in runs from 0 to 400 ms, and the fade-out, shrink and move all
    // start at 400 + 200 = 600 ms and end at 1000 ms.
    long animDuration_FadeInOut = (long) (duration * 0.4);
    long animDuration_Move = duration;
    // true makes every child use the set's interpolator assigned next.
    AnimationSet animationSet = new AnimationSet(true);

    animationSet.setInterpolator(new AccelerateDecelerateInterpolator());

    // 알파(투명도)
    Animation animationFadeIn = new AlphaAnimation(0, 1);
    animationFadeIn.setDuration(animDuration_FadeInOut);
    animationSet.addAnimation(animationFadeIn);
    Animation animationFadeOut = new AlphaAnimation(1, 0);
    long startOffset = (long) (animDuration_FadeInOut + animDuration_Move * 0.2);
    animationFadeOut.setStartOffset(startOffset);
    animationFadeOut.setDuration(animDuration_FadeInOut);
    animationSet.addAnimation(animationFadeOut);

    // Shrinks to nothing around the view's own centre, at the same time as the fade-out.
    Animation animationScale = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animationScale.setStartOffset(startOffset);
    animationScale.setDuration(animDuration_FadeInOut);
    animationSet.addAnimation(animationScale);

    // Centre of the view in its parent's coordinates; a left of 100 and a width of 200 give 200.
    float viewCX = view.getLeft() + (view.getWidth() / 2.0f);
    float viewCY = view.getTop() + (view.getHeight() / 2.0f);

    // Offset from that centre to the target; with target x 0 and centre 200 the move is -200
    // pixels.
    float dx = thumb_x - viewCX;
    float dy = thumb_y - viewCY;
    // Moves the view from a one-pixel offset to dx, dy, so its centre ends at the target point.
    Animation animationTranslate = new TranslateAnimation(1, dx, 1, dy);
    animationTranslate.setStartOffset(startOffset);
    animationTranslate.setDuration(animDuration_FadeInOut);
    animationSet.addAnimation(animationTranslate);

    // 애니메이션이 끝난 상태를 유지
    animationSet.setFillAfter(true);
    // The animation starts here, so callers attach their listener to the returned set after it has
    // started.
    view.startAnimation(animationSet);

    return animationSet;
  }

  /**
   * 뒤로가기 키를 입력받으면 발생, 페이지 목록을 지우고 화면을 종료한다.
   *
   * @param keyCode 입력받은 키 종류
   * @param event 키 이벤트 객체
   * @return 상위 클래스의 처리 결과를 반환한다.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // go back
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back discards every captured page before closing, so nothing is returned to the caller.
      MagicPageManager pageManager = MagicPageManager.getInstance();
      pageManager.removeAll();
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Override
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void onResume() {
    super.onResume();
    // Unlocks the buttons whenever the screen comes back to the front, for example after
    // IDRRepointActivity closes.
    setEnabledButtons(true);
  }

  /**
   * Puts the manager's result file list into the launching intent under RET_KEY_RESULT_FILES
   * before the manager is cleared, then returns RESULT_OK and closes.
   */
  public void responseResult() {
    MagicPageManager pageManager = MagicPageManager.getInstance();

    Intent intent = getIntent();
    intent.putStringArrayListExtra(RET_KEY_RESULT_FILES, pageManager.getResultFiles());

    MagicPageManager.getInstance().clear();
    setResult(RESULT_OK, intent);

    finish();
  }

  /**
   * Same as responseResult but returns the given path list instead of the manager's, still
   * clearing the manager.
   */
  public void responseResult_repoint(ArrayList<String> data) {
    Intent intent = getIntent();
    intent.putStringArrayListExtra(RET_KEY_RESULT_FILES, data);

    MagicPageManager.getInstance().clear();
    setResult(RESULT_OK, intent);

    finish();
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Inner class
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private class PerspectiveTask extends AsyncTask<Void, Integer, Boolean> {
    /**
     * Number of finished transforms; incremented only inside a block synchronized on this task.
     */
    private int count = 0;
    /**
     * Sizes the pool in doInBackground: 4 cores give 9 threads.
     */
    private int N_CPUS = Runtime.getRuntime().availableProcessors();
    /**
     * Set in onPreExecute and used for the total-time log.
     */
    private long start;


    public PerspectiveTask() {

      DLog.d("cpu : " + N_CPUS);
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();


      start = System.currentTimeMillis();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      // 2 × cores + 1 threads; each page gets its own task.
      ExecutorService executorService = Executors.newFixedThreadPool(N_CPUS * 2 + 1);

      ArrayList<MagicPage> pages = MagicPageManager.getInstance().getAll();
      List<Future<?>> futures = new ArrayList<>();
      for (final MagicPage page : pages) {
        // Define task
        Runnable task = new Runnable() {
          @Override
          public void run() {
            DLog.d(Thread.currentThread().getName() + " (Start)");
            page.transformPerspective();
            DLog.d(Thread.currentThread().getName() + " (End)");
            // Guards count so two threads finishing together report distinct values.
            synchronized (PerspectiveTask.this) {
              publishProgress(++count);
            }
          }
        };
        // send task to executor pool!
        futures.add(executorService.submit(task));
      }

      // waiting for a completing executors
      executorService.shutdown();
      // Spins until every submitted transform has finished. onPostExecute therefore runs only
      // after all pages are transformed; a transform that threw makes it return false.
      while (!executorService.isTerminated()) {
        // wait until all tasks are complete
      }
      // get rethrows a transform's exception as ExecutionException; the first failure makes the
      // result false.
      for (Future<?> future : futures) {
        try {
          future.get();
        } catch (InterruptedException | ExecutionException e) {
          DLog.d("transform failed : " + e);
          return false;
        }
      }

      return true;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
      super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(Boolean isFinished) {
      // On failure the buttons are unlocked and a save-failure toast is shown, leaving the pages
      // in the manager.
      if (!isFinished) {
        setEnabledButtons(true);
        Toast.makeText(IDRCaptureActivity.this, R.string.magicidr_fail_to_save_file, Toast.LENGTH_SHORT).show();
        return;
      }
      // Marks the manager complete before responseResult returns the files and clears it.
      MagicPageManager.getInstance().setIsComplete(true);

      DLog.d("total time : " + ABUtils.getDeltaTimeSeconds(start));

      if (IDRConfig.DEBUG_MODE) {
        MagicPageManager pageManager = MagicPageManager.getInstance();
        int pageCount = pageManager.getSize();
        Toast.makeText(IDRCaptureActivity.this, pageCount + "개의 이미지 보정 완료", Toast.LENGTH_LONG).show();
      }
      responseResult();
    }
  }

  /**
   * 자동캡쳐/자동보정 기능이 인식한 문서 이미지를 캡쳐하고, 네 꼭지점을 자동 보정한 후 IDRCaptureActivity에 결과를 반환한다.<br>
   * UI를 사용하기 위해 ASyncTask를 상속받아 구현한다.
   */
  class UiPerspectiveTask extends AsyncTask<Void, Void, MagicPage> {
    /**
     * Picture bytes from the preview, written to the page file and used for corner detection.
     */
    private byte[] data;
    private ImageView animationView;
    private ABProgressDialog dialog;
    /**
     * Scaled copy of the result, filled in doInBackground and shown in animationView afterwards;
     * stays null when no result bitmap exists.
     */
    private Bitmap bitmap;

    /**
     * UiPerspectiveTask 생성자
     *
     * @param data 프리뷰의 스냅샷
     */
    public UiPerspectiveTask(byte[] data) {
      this.data = data;
      // The iv_result image view that plays the save animation.
      this.animationView = (ImageView) findViewById(R.id.iv_result);

      //Show ProgressDialog
      dialog = new ABProgressDialog(IDRCaptureActivity.this);
      // Non-cancelable so it stays up until onPostExecute dismisses it.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setCancelable(false);
      dialog.setDialogColor(UICustomHelper.getInstance().getProgressColor());
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window dialogWindow = dialog.getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
      }
    }

    /**
     * 백그라운드 이전에, ProgressDialog를 보여준다.
     */
    @Override
    protected void onPreExecute() {
      dialog.show();
    }

    /**
     * 문서 이미지를 캡쳐하고, 네 꼭지점을 자동 보정한 후 IDRCaptureActivity에 결과를 반환한다.
     *
     * @param params Capture Activity에서 호출할 때 들어오는 인자.
     * @return 결과값은 MagicPage 클래스의 인스턴스가 포함된다.
     */
    @Override
    protected MagicPage doInBackground(Void... params) {
      MagicPage page = new MagicPage(IDRCaptureActivity.this);

      // Corners are detected only when the data file was written; a failed write returns null and
      // the page is not added.
      if (page.writeDataFile(data) == true) {
        page.detectCorner(data, autoCrop);

        Bitmap resultOriginBitmap = page.getResultBitmap();
        if (resultOriginBitmap != null) {
          int[] metrics = IDRUtils.getDisplaySize(IDRCaptureActivity.this);
          // Portrait results scale to 70% of the first display-size value and landscape ones to
          // 90%; with 1080, a 2000 × 3000 result becomes 756 × 1134, keeping its aspect ratio.
          int dstWidth = (resultOriginBitmap.getWidth() <= resultOriginBitmap.getHeight()) ? (int) (metrics[0] * 0.7f) : (int) (metrics[0] * 0.9f);
          int dstHeight = (int) (resultOriginBitmap.getHeight() * ((float) dstWidth / resultOriginBitmap.getWidth()));
          bitmap = Bitmap.createScaledBitmap(resultOriginBitmap, dstWidth, dstHeight, false);
          // The full-size bitmap is recycled once the scaled copy exists.
          resultOriginBitmap.recycle();
        }

        // The page is added even when no result bitmap was produced.
        MagicPageManager.getInstance().add(page);
      } else {
        page = null;
      }

      return page;
    }

    /**
     * 페이지가 null인 경우 파일 저장에 실패했다는 Toast를 띄우며,
     * 페이지가 null이 아닌 경우 프리뷰 영역에서 썸네일을 추가하는 애니메이션을 실행한다.
     */
    @Override
    protected void onPostExecute(final MagicPage page) {
      dialog.dismiss();

      AnimationSet animationSet = null;
      Animation.AnimationListener listener;

      // On a failed save the auto-shot state and the preview's capture state are reset and the
      // buttons unlocked, so another picture can be taken.
      if (page == null) {
        Toast.makeText(IDRCaptureActivity.this, R.string.magicidr_fail_to_save_file, Toast.LENGTH_SHORT).show();
        AutoShotHelper.getInstance().clearAll();
        preview.setCapturingEnd();
        setEnabledButtons(true);
      } else {
        // targetLoc은 [0,0]으로 남는다.
        int[] targetLoc = new int[2];
        int x = targetLoc[0];
        int y = targetLoc[1];

        animationView.setImageBitmap(bitmap);

        animationSet = saveImgAnimation(animationView, x, y, SAVE_ANIMATION_DURATION);
        listener = new Animation.AnimationListener() {
          // 애니메이션 시작 시 자동촬영 상태를 초기화하고 프리뷰를 갱신한다.
          @Override
          public void onAnimationStart(Animation animation) {
            AutoShotHelper.getInstance().clearAll();

            preview.invalidate();
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }

          // 애니메이션 종료 시 상황에 따른 카메라 이벤트들을 실행
          @Override
          public void onAnimationEnd(Animation animation) {
            // After the animation: the debug timing update, the end of the capture state, then the
            // same finishing step as takePicture once the page count reaches pictureCountMax.
            updateThumbnail();

            preview.setCapturingEnd();

            // With a maximum of 2, the second saved page reaches the limit and ends capture here,
            // without waiting for another tap.
            if (MagicPageManager.getInstance().getSize() >= pictureCountMax) {
              preview.stopCameraPreview();
              mode = AutoShotHelper.getInstance().isAutoShotMode();
              if (mode) {
                if (message == null) {
                  new PerspectiveTask().execute();
                }else{
                  new AlertDialog.Builder(IDRCaptureActivity.this)
                          .setTitle(R.string.magicidr_text_noti) //"알림"
                          .setCancelable(false)
                          .setMessage(UICustomHelper.getInstance().getTextAlertCapture())
                          .setPositiveButton(R.string.magicidr_text_confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                              dialog.dismiss();
                              new PerspectiveTask().execute();
                            }
                          })
                          .show();
                }
              }
              else {
                if(message == null){
                  Intent intent = new Intent(IDRCaptureActivity.this, IDRRepointActivity.class);
                  startActivity(intent);
                }else{
                  new AlertDialog.Builder(IDRCaptureActivity.this)
                          .setTitle(R.string.magicidr_text_noti) //"알림"
                          .setCancelable(false)
                          .setMessage(UICustomHelper.getInstance().getTextAlertCapture())
                          .setPositiveButton(R.string.magicidr_text_confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                              dialog.dismiss();
                              Intent intent = new Intent(IDRCaptureActivity.this, IDRRepointActivity.class);
                              startActivity(intent);
                            }
                          })
                          .show();
                }
              }
            }
            // Buttons are unlocked on every path, including after the finishing step has started.
            setEnabledButtons(true);
          }
        };
        animationSet.setAnimationListener(listener);
      }// END else (성공한 경우)
    }// END onPostExecute() method
  } // END ASYNCTASK CLASS
} // END IDRCaptureActivity CLASS

/*
 * Runs a portrait camera screen that opens the back-facing camera (or the default one) and shows
 * its preview inside a container layout. A photo is captured either from the shoot button or by
 * the autofocus callback when focusing succeeds. Each capture is decoded, rotated to the display
 * orientation, re-encoded as JPEG and written to a storage path, and the activity then finishes
 * with a result holding the path and a comma-separated geometry string. A countdown timer, once
 * started, shows a retry alert after 11 seconds that finishes with a different result and no file
 * path. The camera field is opened in onCreate, used by onClick and released in onDestroy.
 */
package com.pellelia.kbinsure.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.media.MediaActionSound
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.widget.ImageSurfaceView
import com.pellelia.kbinsure.widget.myLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.CameraImageHelper

class CameraBaseActivity : AppCompatActivity(), View.OnClickListener {

    private val TAG = CameraBaseActivity::class.java.simpleName

    /**
     * Index of the back-facing camera that was opened; it stays 0 when no back camera is found and
     * the fallback Camera.open() is used.
     */
    private var cameraId = 0
    /**
     * Set once in onCreate from checkDeviceCamera. A null value means no preview is built and no
     * button listeners are registered, which is why onClick can use camera!!.
     */
    private var camera: Camera? = null
    private var mImageSurfaceView: ImageSurfaceView? = null
    private var cameraPreviewLayout: FrameLayout? = null
    /**
     * Looked up only when a camera was opened; getDotBoxInfo dereferences it with !!, so the
     * geometry string can only be built on that path.
     */
    private var camera_shot_area: FrameLayout? = null
    private var mContext: Context? = null
    private var photoUtil: CameraImageHelper? = null

    /**
     * Read by toggleShootButton: true enables the shoot button and cancels the timer, false dims
     * and disables it and starts the timer.
     */
    private var areWeFocused: Boolean = false
    /**
     * Pixel value of frameBottomMargin dp; it is passed to the preview surface and reported as the
     * fifth field of the geometry string. Because frameBottomMargin is 0, it is 0 pixels on every
     * density.
     */
    private var bottomMargin: Int = 0
    /**
     * Shot-area size captured in onCreate and only written to the log.
     */
    private var boxWidth: Int = 0
    private var boxHeight: Int = 0

    // 촬영 11초 제한
    private var countDownTimer: CountDownTimer? = null

    /**
     * The layout is picked by comparing a decoded value with a fixed threshold. The camera must be
     * opened before the preview surface is created, because the surface receives the open camera.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            if (StringDecoder.decodeString(-2038942292, byteArrayOf(), 35541458, 446992525, 691100680, false).toInt() > 2131558477)
                R.layout.billingdoc_camera else R.layout.bar_triagle_indicator_row
        )
        try {
            // The orientation setter can throw IllegalStateException; catching it lets the screen
            // continue in whatever orientation the system keeps.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ile: IllegalStateException) {
            ile.printStackTrace()
        }

        mContext = baseContext
        myLog.d(TAG, StringDecoder.decodeString(682186707, byteArrayOf(), 1204628396, 197921130, -1042467191, false))
        photoUtil = CameraImageHelper(this)

        cameraPreviewLayout = findViewById<View>(
            if (StringDecoder.decodeText(266350104, 1520268944, byteArrayOf(), 225393306, false).toInt() > 2131362516)
                R.id.container else R.id.consult_regist_row_title
        ) as FrameLayout
        bottomMargin = AppUtils.convertDpToPixel(mContext, frameBottomMargin.toFloat()).toInt()

        // Opening the camera also registers an autofocus callback, so a capture may start as soon
        // as focusing succeeds, without a button press.
        camera = checkDeviceCamera()

        // Without a camera only an alert is shown; the activity stays open with no preview and no
        // click handling.
        if (camera == null) {
            val appName = resources.getString(
                if (StringDecoder.decodeText(-736861320, 287955943, -55666786, byteArrayOf(), false).toInt() <= 2131886173)
                    R.string.app_name else R.string.app_name_test
            )
            val content = resources.getString(R.string.can_not_use_to_camera)
            val btn = resources.getString(R.string.btn_ok)
            // The empty Handler discards whatever the alert sends back, so dismissing it does not
            // close the screen.
            AppUtils.alertMessage(this, appName, content, btn, object : Handler() {})
        } else {

            mImageSurfaceView = ImageSurfaceView(this, camera!!, bottomMargin, cameraPreviewLayout)
            cameraPreviewLayout!!.addView(mImageSurfaceView)

            // 카메라 이미지(터치), 슛트버튼 영역
            camera_shot_area = findViewById<View>(R.id.camera_get_area2) as FrameLayout

            // Falls back to the preview container's size when no shot area is present. Both sizes
            // are read during onCreate and only logged.
            if (camera_shot_area != null) {
                boxWidth = camera_shot_area!!.width
                boxHeight = camera_shot_area!!.height
            } else {
                boxWidth = cameraPreviewLayout!!.width
                boxHeight = cameraPreviewLayout!!.height
            }

            myLog.d(
                TAG,
                StringDecoder.decodeString(2060139686, 238639720, 1732218729, 705166072, byteArrayOf(), false) + boxWidth +
                        StringDecoder.decodeString(-997084438, -1839193606, byteArrayOf(), -1868853612, -400408627, false) + boxHeight
            )

            // Listeners are registered only on this branch, which guarantees camera is non-null
            // inside onClick.
            findViewById<View>(R.id.camera_shot_btn).setOnClickListener(this)
            findViewById<View>(R.id.qrcode_close_btn).setOnClickListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release when no camera was opened; releasing frees the device camera
        // for other apps.
        camera?.release()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * 버튼 처리
     */
    override fun onClick(v: View) {
        // The shoot button hands the capture to pictureCallback. takePicture throws
        // RuntimeException when the camera cannot capture, for example while another capture is in
        // progress, and that case shows an error alert instead.
        when (v.id) {
            R.id.camera_shot_btn -> try {
                camera!!.takePicture(null, null, pictureCallback)
            } catch (re: RuntimeException) {
                re.printStackTrace()
                val appName: String = this.resources.getString(
                    if (StringDecoder.decodeText(-736861320, 287955943, -55666786, byteArrayOf(), false).toInt() <= 2131886173)
                        R.string.app_name else R.string.app_name_test
                )
                val content: String = this.resources.getString(
                    if (StringDecoder.decodeString(-25207269, -1304575057, byteArrayOf(), 1498139564, -770106089, false).toInt() <= 2131887611)
                        R.string.take_picture_runtime_error else R.string.term_mobile_app
                )
                val btn = this.resources.getString(R.string.btn_ok)
                AppUtils.alertMessage(
                    this@CameraBaseActivity,
                    appName,
                    content,
                    btn,
                    object : Handler() {})

            }

            // Finishing without setResult returns RESULT_CANCELED to the caller.
            R.id.qrcode_close_btn -> finish()
            else -> {
            }
        }
    }

    /**
     * 저장된 사진 경로와 영역 정보를 결과로 돌려주고 종료
     */
    fun savePhoto(fileName: String) {
        // The result carries three extras: the integer 2 under the same key that runBaseCamera
        // fills with 4 or 5, the saved file path, and the geometry string from getDotBoxInfo.
        myLog.d(TAG, StringDecoder.decode(-1717149718, 591593326, byteArrayOf(), false) + fileName)

        val data: Intent
        data = Intent()
        data.putExtra(StringDecoder.decodeText(byteArrayOf(), -1468251818, -330353212, 445427445, false), 2)
        data.putExtra(StringDecoder.decodeString(411138307, -1080984203, 1568942114, 206595080, byteArrayOf(), false), fileName)
        data.putExtra(StringDecoder.decode(420158744, byteArrayOf(), -234624828, false), getDotBoxInfo())

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Receives the JPEG bytes of a capture. It plays the shutter sound, builds the target path,
     * rotates the image and saves it. save reports completion through a Handler on the thread
     * running this callback, and that handler calls savePhoto with the captured fileName.
     */
    var pictureCallback: Camera.PictureCallback = Camera.PictureCallback { bytes, mCamera ->
        shutterSound()
        // 사진 FILE
        val fileName = AppUtils.getStoragePath(
            baseContext,
            StringDecoder.decode(byteArrayOf(), -541687703, 63991776, false)
        ).toString()

        val bitmap = byteArrayToBitmap(bytes)

        val matrix = Matrix()
        // Rotating by the display rotation turns, for example, a 4000x3000 capture into a
        // 3000x4000 bitmap when the rotation is 90; the final true enables filtering during the
        // transform.
        matrix.postRotate(photoUtil!!.getDisplayRotation(this).toFloat())
        val originWidth = bitmap.width
        val originHeight = bitmap.height
        val resultBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            originWidth,
            originHeight,
            matrix,
            true
        )
        // Re-encodes at JPEG quality 100, so the saved file is the rotated image, not the camera's
        // original bytes.
        val byteArray = bitmapToByteArray(resultBitmap)

        try {
            save(byteArray, fileName, object : Handler() {
                override fun handleMessage(msg: Message) {
                    savePhoto(fileName)
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()

            val msg = StringDecoder.decodeString(-119581237, 1876130347, -140251639, 997800345, byteArrayOf(), false)
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

            finish()
        }

    }

    private fun byteArrayToBitmap(byteArray: ByteArray): Bitmap {
        // Decodes the whole array, starting at offset 0, into a full-size bitmap.
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        return bitmap
    }

    /**
     * save file
     */
    @Throws(IOException::class)
    private fun save(bytes: ByteArray, fname: String, handler: Handler) {
        // The stream is closed in finally even when write throws. An IOException leaves before the
        // message is sent, so savePhoto runs only after a complete write. The message's what and
        // obj are set, but the handler in pictureCallback ignores them.
        val file: File
        file = File(fname)

        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            os.write(bytes)
        } finally {
            os?.close()
        }

        val msg = Message()
        msg.what = 0
        msg.obj = fname

        myLog.d(
            TAG,
            StringDecoder.decodeText(-294684416, -745528318, byteArrayOf(), -1128340775, false) + bytes.size +
                    StringDecoder.decode(2069318286, byteArrayOf(), 942330955, false)
        )
        handler.sendMessage(msg)
    }

    private fun setAlarm() {
        // countDownTimer() cancels and replaces any pending timer first, so repeated calls never
        // leave two timers running.
        countDownTimer()
        countDownTimer!!.start()
    }

    private fun cancelAlarm() {
        try {
            // With no timer, the !! throws and the empty catch swallows it, so calling cancelAlarm
            // when nothing is pending is harmless.
            countDownTimer!!.cancel()
        } catch (e: Exception) {
        }
        countDownTimer = null
    }

    /**
     * 시작점, 지속 간격 설정
     * onTick : 타이머 간격마다 호출될 메소드
     * onFinish : 타이머가 종료되었을 때 호출될 메소드
     */
    fun countDownTimer() {
        cancelAlarm()

        countDownTimer = object : CountDownTimer(MILLISINFUTURE.toLong(), COUNT_DOWN_INTERVAL.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                timerAlert()
            }
        }
    }

    /**
     * Shows the retry alert. The handler is bound to the main looper, so runBaseCamera runs on the
     * UI thread, and only when the message it receives has what equal to 0.
     */
    private fun timerAlert() {
        val appName = resources.getString(
            if (StringDecoder.decodeText(-736861320, 287955943, -55666786, byteArrayOf(), false).toInt() <= 2131886173)
                R.string.app_name else R.string.app_name_test
        )
        val reStart = resources.getString(
            if (StringDecoder.decodeString(748940186, byteArrayOf(), -1783707285, -317099523, -234625195, false).toInt() > 2131887518)
                R.string.retry_base_camera else R.string.rereg_unknown_logintype_message
        )
        val reconfirm_btn = resources.getString(
            if (StringDecoder.decode(1262617941, 670128322, byteArrayOf(), false).toInt() <= 2131886482)
                R.string.btn_ok else R.string.btn_open
        )

        AppUtils.alertMessage(this, appName, reStart, reconfirm_btn,
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        if (msg.what == 0) {
                            runBaseCamera()
                        }
                    }
                })
    }

    /**
     * Returns RESULT_OK without a file path: the key used for 2 in savePhoto now holds 4 or 5,
     * chosen by comparing a decoded value with 5. The geometry string and an extra integer 1 under
     * another key are added.
     */
    private fun runBaseCamera() {
        var data: Intent
        data = Intent()

        var object1 = if (StringDecoder.decodeText(-927876186, -1883215346, -448952564, byteArrayOf(), false).toInt() <= 5) 4 else 5
        data.putExtra(StringDecoder.decodeText(byteArrayOf(), -1468251818, -330353212, 445427445, false), object1)
        data.putExtra(StringDecoder.decode(420158744, byteArrayOf(), -234624828, false), getDotBoxInfo())
        data.putExtra(StringDecoder.decodeString(-44731664, byteArrayOf(), -1239763823, 1094222578, -69873420, false), 1)

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun shutterSound() {
        // Runs on the UI thread. It creates a new MediaActionSound for every shot and loads the
        // click before playing it.
        runOnUiThread {
            val shutterSound = MediaActionSound()
            shutterSound.load(MediaActionSound.SHUTTER_CLICK)
            shutterSound.play(MediaActionSound.SHUTTER_CLICK)
        }
    }

    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting; the whole encoding is held in memory before it
        // is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Looks up the shoot button by an id chosen from a decoded comparison and switches it between
     * enabled and a dimmed, disabled state. The alarm is tied to the disabled state.
     */
    private fun toggleShootButton() {
        runOnUiThread {
            val shootButton = findViewById<View>(
                if (StringDecoder.decodeString(-586197720, -918839698, -2119543191, 261972715, byteArrayOf(), false).toInt() > 2131362247)
                    R.id.camera_shot_btn else R.id.camera_qrcode_result_img
            ) as ImageView
            if (areWeFocused) {
                shootButton.alpha = 1f
                shootButton.isEnabled = true
                cancelAlarm()
            } else {
                shootButton.alpha = .3f
                shootButton.isEnabled = false
                setAlarm()
            }
        }
    }

    /**
     * Opens the first back-facing camera in index order. For example, with a front camera at 0 and
     * a back camera at 1, it opens 1 and sets cameraId to 1. If none faces back, Camera.open() is
     * tried. Any exception, including a null from that fallback reaching mCamera!!, is caught, and
     * whatever mCamera holds at that point is returned.
     */
    private fun checkDeviceCamera(): Camera? {
        var mCamera: Camera? = null
        try {
            val cameraCount = Camera.getNumberOfCameras()
            val cameraInfo = Camera.CameraInfo()

            for (camIdx in 0 until cameraCount) {
                Camera.getCameraInfo(camIdx, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCamera = Camera.open(camIdx)
                    cameraId = camIdx
                    myLog.d(
                        TAG,
                        StringDecoder.decodeString(-751056474, -665655258, -993320195, byteArrayOf(), 1323592009, false) + cameraId
                    )
                    break
                }
            }

            if (mCamera == null) {
                mCamera = Camera.open()
            }
            // Starts one autofocus pass. On success the picture is taken at once through
            // pictureCallback; on failure nothing happens and the user must press the shoot
            // button.
            mCamera!!.autoFocus { success, camera ->
                if (success) {
                    try {
                        camera.takePicture(null, null, pictureCallback)
                    } catch (re: RuntimeException) {
                        re.printStackTrace()
                        val appName: String = this.resources.getString(
                            if (StringDecoder.decodeText(-736861320, 287955943, -55666786, byteArrayOf(), false).toInt() > 2131886171)
                                R.string.app_name else R.string.api_success_code_001
                        )
                        val content: String = this.resources.getString(
                            if (StringDecoder.decodeString(-25207269, -1304575057, byteArrayOf(), 1498139564, -770106089, false).toInt() <= 2131887611)
                                R.string.take_picture_runtime_error else R.string.term_mobile_app
                        )
                        val btn = this.resources.getString(R.string.btn_ok)
                        AppUtils.alertMessage(this@CameraBaseActivity, appName, content, btn, object : Handler() {})
                    }

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return mCamera
    }

    /**
     * Builds "previewW,previewH,shotW,shotH,bottomMargin,x,y", where shotH and y include the
     * status bar height. Example: preview 1080x1920, shot area 1000x600, status bar 63, margin 0,
     * screen location (40,500) gives "1080,1920,1000,663,0,40,563".
     */
    private fun getDotBoxInfo(): String {
        myLog.d(
            TAG,
            StringDecoder.decode(-273108503, -464864861, byteArrayOf(), false) + cameraPreviewLayout!!.width +
                    StringDecoder.decodeString(431065105, byteArrayOf(), 14877625, 2050367021, 662801669, false) +
                    cameraPreviewLayout!!.height
        )
        myLog.d(
            TAG,
            StringDecoder.decodeText(941984263, 2006369408, 618924214, byteArrayOf(), false) + camera_shot_area!!.width +
                    StringDecoder.decodeString(431065105, byteArrayOf(), 14877625, 2050367021, 662801669, false) +
                    camera_shot_area!!.height
        )

        val statusBarHeight = AppUtils.getStatusBarHeight(this)
        val previewWidth = cameraPreviewLayout!!.width
        val previewHeight = cameraPreviewLayout!!.height
        val shotAreaWidth = camera_shot_area!!.width
        // 촬영 영역 높이 + 상태바 높이
        val shotAreaHeight = camera_shot_area!!.height + statusBarHeight.toInt()
        val location = IntArray(2)
        // Fills location with the shot area's top-left corner in screen coordinates: x at index 0
        // and y at index 1.
        camera_shot_area!!.getLocationOnScreen(location)

        val locInfo = previewWidth.toString() + ',' + previewHeight + ',' +
                shotAreaWidth + ',' +
                shotAreaHeight + ',' +
                bottomMargin + ',' +
                location[0] + ',' +
                (location[1] + statusBarHeight).toInt()

        myLog.d(
            TAG,
            StringDecoder.decodeString(-1873276230, byteArrayOf(), -1099319515, 854419396, -1575689555, false) + locInfo
        )

        return locInfo
    }

    /**
     * MILLISINFUTURE is 11000 ms, one interval longer than ten seconds. frameBottomMargin is in dp
     * and is converted to pixels in onCreate.
     */
    companion object {
        const val COUNT_DOWN_INTERVAL = 1000
        const val MILLISINFUTURE = 10 * 1000 + COUNT_DOWN_INTERVAL
        const val frameBottomMargin = 0
    }
 }

/*
 * Shows a camera preview with an overlay box and, when a picture is taken, returns it to the
 * calling activity. onCreate configures the window, inflates the layout and calls setUI, which
 * finds the views, registers the camera listener and fixes the output path; onResume starts the
 * preview and onPause stops it. When the camera delivers an image, onImage plays the shutter
 * sound, stores the image and calls resultPhoto. resultPhoto calls getDotBoxInfo, which writes the
 * bitmap as a JPEG and builds a geometry string, then sets the result and finishes.
 */
package com.pellelia.kbinsure.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaActionSound
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.Unbinder

import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.widget.LoadingProgress
import com.pellelia.kbinsure.widget.myLog
import com.wonderkiln.camerakit.CameraKitError
import com.wonderkiln.camerakit.CameraKitEvent
import com.wonderkiln.camerakit.CameraKitEventListener
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraKitVideo
import com.wonderkiln.camerakit.CameraView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import unnamed.AppInitializer
import unnamed.AppUtils
import unnamed.CameraImageHelper
import unnamed.StringDecoder

/**
 * Reads title and description text from its launch intent and delivers a file path plus box
 * geometry as its result.
 */
class CameraKitActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Intent extra keys that updateCameraType reads; a launcher puts optional strings under them
     * to replace the default title and description text.
     */
    companion object {
        @JvmField
        val CAMERA_KIT_TITLE_KEY = StringDecoder.decodeString2(717341546, 180164188, byteArrayOf(), false)
        @JvmField
        val CAMERA_KIT_DESCRIPTION_KEY = StringDecoder.decodeString4(802426326, 1604455580, -857481927, 820957683, byteArrayOf(), false)
    }

    private val TAG = CameraKitActivity::class.java.simpleName
    /**
     * Overlay frame whose size and window position are reported in the result geometry string.
     */
    var dotbox: FrameLayout? = null
    /**
     * Passed to setMethod in setUI and never reassigned in this class.
     */
    private var cameraMethod: Int = 0

    private var container: FrameLayout? = null
    private var mContext: Context? = null
    /**
     * Passed to setCropOutput in setUI and never reassigned in this class.
     */
    private var cropOutput = false
    var camera: CameraView? = null

    /**
     * Last image from onImage; getDotBoxInfo measures the views and saves a file only when this is
     * non-null.
     */
    private var cameraKitImage: CameraKitImage? = null
    /**
     * Assigned once in setUI. Each read of fileName builds a new timestamped path, so caching it
     * keeps the written file and the reported path identical.
     */
    private var mFilename: String? = null
    /**
     * lateinit, created in onCreate before setUI.
     */
    private lateinit var photoUtil: CameraImageHelper

    /**
     * Writes the bitmap as a quality 100 JPEG; on any failure the file is deleted, so
     * resultPhoto's existence check then reports RESULT_CANCELED.
     */
    private fun SaveBitmapToFile(bitmap: Bitmap, strFilePath: String?) {
        var fos: FileOutputStream? = null
        val file = File(strFilePath)
        try {
            file.createNewFile()
            fos = FileOutputStream(file)
            // compress returns false rather than throwing, so this turns that case into an
            // exception and the catch block deletes the file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw IOException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns "cameraWidth,cameraHeight,boxWidth,boxHeight,1,left,top". Example: a 1080x1920
     * camera view and a 900x600 box at window position (90, 400) give
     * "1080,1920,900,600,1,90.0,400.0". With no image, every value stays zero:
     * "0,0,0,0,1,0.0,0.0".
     */
    private fun getDotBoxInfo(): String {
        var cameraWidth = 0
        var cameraHeight = 0
        var boxWidth = 0
        var boxHeight = 0
        var left = 0.0f
        var top = 0.0f
        if (cameraKitImage != null) {
            myLog.d(
                TAG,
                StringDecoder.decodeString4(2022918759, byteArrayOf(), 924529888, 401975885, -252944547, false) +
                        camera!!.width +
                        StringDecoder.decodeString3(-372651483, 252065413, -1047175941, byteArrayOf(), false) +
                        camera!!.height
            )
            myLog.d(
                TAG,
                StringDecoder.decodeString3(2013552361, 187882169, byteArrayOf(), -1057583478, false) +
                        dotbox!!.width +
                        StringDecoder.decodeString3(-372651483, 252065413, -1047175941, byteArrayOf(), false) +
                        dotbox!!.height
            )
            cameraWidth = camera!!.width
            cameraHeight = camera!!.height
            boxWidth = dotbox!!.width
            boxHeight = dotbox!!.height

            // getLocationInWindow fills index 0 with x and index 1 with y, relative to the window.
            val arrayOfInt = IntArray(2)
            dotbox!!.getLocationInWindow(arrayOfInt)
            left = arrayOfInt[0].toFloat()
            // Subtracting 0.0f only converts the Int to Float; the value is unchanged.
            top = arrayOfInt[1] - 0.0f
            val bitmap: Bitmap = cameraKitImage!!.bitmap
            val filePath = mFilename
            // The file is written here, so it already exists when resultPhoto checks for it.
            SaveBitmapToFile(bitmap, filePath)
        }
        val rectInfo = "$cameraWidth,$cameraHeight,$boxWidth,$boxHeight,1,$left,$top"
        myLog.d(TAG, StringDecoder.decodeString4(-1280084167, byteArrayOf(), 79259012, -417961978, 1621857330, false) + rectInfo)
        return rectInfo
    }

    //save to path
    private val fileName: String
        get() {
            // Each access adds System.currentTimeMillis() between two StringDecoder pieces and
            // resolves the name through AppUtils.getStoragePath.
            val storePath = AppUtils.getStoragePath(
                this,
                StringDecoder.decodeString2(865872068, byteArrayOf(), 764933395, false) +
                        System.currentTimeMillis() +
                        StringDecoder.decodeString3(688044138, 584573946, byteArrayOf(), -1878293572, false)
            ).absolutePath
            return storePath
        }

    /**
     * getDotBoxInfo must run before the File(fname).exists() check, because it is what writes the
     * file.
     */
    private fun resultPhoto(fname: String?) {
        myLog.d(TAG, StringDecoder.decodeString2(742107343, byteArrayOf(), -1345702934, false) + fname)
        val instance = LoadingProgress.getInstance(this)
        instance.show(StringDecoder.decodeString2(335768170, -1322617870, byteArrayOf(), false))
        val rectinfo = getDotBoxInfo()
        val intent = Intent()
        // Picks 2 or 3 from an integer parsed out of a StringDecoder result; Integer.parseInt
        // throws NumberFormatException if that text is not numeric.
        intent.putExtra(StringDecoder.decodeString2(byteArrayOf(), -548177868, -1955704902, false), if (Integer.parseInt(StringDecoder.decodeString3(-1266190836, 1040046878, -1347091794, byteArrayOf(), false)) <= 3) 2 else 3)
        intent.putExtra(StringDecoder.decodeString2(-548409319, -1305553690, byteArrayOf(), false), fname)
                .putExtra(StringDecoder.decodeString4(513727406, 837611529, -526455555, byteArrayOf(), -1784423722, false), rectinfo)
        // RESULT_OK only when the JPEG is on disk; the intent carries its extras either way.
        setResult(if (File(fname).exists()) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent.putExtra(StringDecoder.decodeString3(-1872679243, byteArrayOf(), 1915407916, 1671626853, false), 1))
        val pInstance = LoadingProgress.getInstance(this)
        pInstance.dismiss(StringDecoder.decodeString4(byteArrayOf(), -1326538394, -1249282741, 2135326948, 169536150, false))
        finish()
    }

    /**
     * Must run after setContentView, since every findViewById here depends on the inflated layout.
     */
    private fun setUI() {
        // Each view lookup in this class picks one of two ids by comparing an integer parsed from
        // a StringDecoder result with a fixed constant.
        container = findViewById(if (Integer.parseInt(StringDecoder.decodeString4(850331633, 2035904114, 1785052658, 616952611, byteArrayOf(), false)) > 2131362516) R.id.container else R.id.consult_regist_row_title)
        updateCameraType()

        dotbox = findViewById(if (Integer.parseInt(StringDecoder.decodeString4(-1160467911, -223390994, byteArrayOf(), 518988785, -234566419, false)) > 2131362240) R.id.camera_get_area2 else R.id.camera_get_area)
        camera = findViewById(if (Integer.parseInt(StringDecoder.decodeString4(byteArrayOf(), 2053562357, -1563061906, -2012083010, 1432952505, false)) > 2131362241) R.id.camera_kit_view else R.id.camera_get_area2)
        // Method and crop settings are applied here, before onResume starts the camera.
        camera!!.setMethod(cameraMethod)
        camera!!.setCropOutput(cropOutput)

        camera!!.addCameraKitListener(object : CameraKitEventListener {
            override fun onEvent(cameraKitEvent: CameraKitEvent) {
                myLog.d(TAG, StringDecoder.decodeString2(-1987478698, 503366602, byteArrayOf(), false) + cameraKitEvent.type)
            }

            override fun onError(cameraKitError: CameraKitError) {
                // The !! throws if an error arrives without an exception.
                myLog.d(TAG, StringDecoder.decodeString2(1394569217, byteArrayOf(), -34051672, false) + cameraKitError.exception!!.message)
                cameraKitError.exception!!.printStackTrace()
            }

            // resultPhoto ends with finish(), so the first captured image ends the activity.
            override fun onImage(cameraKitImage: CameraKitImage) {
                myLog.d(TAG, StringDecoder.decodeString4(-1818635297, byteArrayOf(), -197029035, -923299712, -356728823, false) + cameraKitImage.jpeg.size)

                shutterSound()
                this@CameraKitActivity.cameraKitImage = cameraKitImage
                resultPhoto(mFilename)
            }

            override fun onVideo(cameraKitVideo: CameraKitVideo) {
                myLog.d(TAG, StringDecoder.decodeString4(1869656121, 1756410138, byteArrayOf(), -124185804, 1229888799, false) + cameraKitVideo.videoFile)
            }
        })
        // Assigned before onResume starts the camera, so it is set before any onImage callback.
        mFilename = fileName
        val close_show = findViewById<View>(R.id.qrcode_close_btn)
        close_show.setOnClickListener(this)
    }

    /**
     * A text view is changed only when its extra is non-empty; otherwise the layout's text stays.
     */
    private fun updateCameraType() {
        val valueTextView = findViewById<TextView>(
            if (Integer.parseInt(StringDecoder.decodeString3(byteArrayOf(), -1322081350, 1783189701, -2142796900, false)) > 2131363553) R.id.qrcode_descript else R.id.qrcode_debug_image
        )
        val tvCamera = findViewById<TextView>(if (Integer.parseInt(StringDecoder.decodeString4(1471697846, 29691371, 2012702441, byteArrayOf(), 1583578927, false)) > 2131362234) R.id.camera_control_bottom_descript else R.id.camera_bottom_box)
        val valueIntent = intent
        if (valueIntent != null) {
            val param1 = intent.getStringExtra(CAMERA_KIT_TITLE_KEY)
            val param2 = intent.getStringExtra(CAMERA_KIT_DESCRIPTION_KEY)
            if (!TextUtils.isEmpty(param1)) {
                valueTextView.setText(param1)
            }
            if (!TextUtils.isEmpty(param2)) {
                tvCamera.setText(param2)
            }
        }
    }

    /**
     * Only the close button is registered. Finishing without setResult leaves the default
     * RESULT_CANCELED for the caller.
     */
    override fun onClick(v: View) {
        when (v.id) {
            (if (Integer.parseInt(StringDecoder.decodeString4(-924444662, -2055863234, byteArrayOf(), -1440661056, -1702654987, false)) > 2131363551) R.id.qrcode_close_btn else R.id.qrcode_bottom_layout) -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Window attributes are set before setContentView, and setUI runs last because it needs the
     * inflated views and the helper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new LayoutParams replaces the whole window attribute set rather than editing the
        // current one.
        val params = WindowManager.LayoutParams()
        // The flag is chosen as 2 or 1 from a parsed StringDecoder integer, with the same
        // NumberFormatException risk as the other parses.
        params.flags = if (Integer.parseInt(StringDecoder.decodeString3(-1266190836, 1040046878, -1347091794, byteArrayOf(-120), false)) > 1) 2 else 1
        params.dimAmount = 0.7f
        window.attributes = params

        val layout = if (Integer.parseInt(StringDecoder.decodeString2(226860543, byteArrayOf(), 796005465, false)) <= 2131558480) R.layout.billingdoc_camera_kit else R.layout.billingdoc_detail
        setContentView(layout)


        val unbinder: Unbinder = ButterKnife.bind(this)

        // Only on API 19: pads the content view's first child by 20 dp, converted to pixels, at
        // the top. The cast throws ClassCastException if that child is not a ViewGroup.
        if (Build.VERSION.SDK_INT == 19) {
            val contentView = findViewById<View>(
                if (Integer.parseInt(StringDecoder.decodeString4(-1304056739, 1158594685, byteArrayOf(), 1902109973, -1115038194, false)) > 16908289) android.R.id.content else android.R.id.checkbox
            )

            val statusBarView = (contentView as ViewGroup).getChildAt(0)

            val group = statusBarView as ViewGroup
            val offset = AppUtils.convertDpToPixel(this, 20f).toInt()
            group.setPadding(0, offset, 0, 0)
            group.requestLayout()
        }

        mContext = baseContext
        AppUtils.setTaskBarColored(this, Color.TRANSPARENT, R.color.White)

        AppInitializer.initialize(this)

        photoUtil = CameraImageHelper(this)

        setUI()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Errors from stop are caught so super.onPause always runs; the camera stops before the
     * superclass pauses.
     */
    override fun onPause() {

        try {
            camera!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Starts the preview on every resume, pairing with stop in onPause; camera is non-null because
     * onCreate already ran setUI.
     */
    override fun onResume() {
        super.onResume()

        camera!!.start()

    }

    //shutter sound
    fun shutterSound() {
        // Creates a new MediaActionSound on every call and plays sound 0 or 1, chosen from a
        // parsed StringDecoder integer.
        runOnUiThread {
            val sound = MediaActionSound()
            sound.play(if (Integer.parseInt(StringDecoder.decodeString3(261905335, byteArrayOf(), 870439054, -125789214, false)) > 1) 1 else 0)
        }
    }
}

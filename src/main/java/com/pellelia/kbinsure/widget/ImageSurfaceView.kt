/*
 * Binds a camera passed in from outside to this view's surface. The preview starts when the
 * surface is created, restarts when the surface changes and stops when it is destroyed. The view
 * never releases the camera.
 */
package com.pellelia.kbinsure.widget

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

/**
 * The camera preview of the billing-document camera (CameraBaseActivity): shows the camera's preview
 * on its surface, filling the preview layout above the bottom button area (bottomMargin pixels).
 */
@Suppress("DEPRECATION")
class ImageSurfaceView(
    private val activity: Activity,
    private val camera: Camera,
    private val bottomMargin: Int,
    private val previewLayout: FrameLayout?
) : SurfaceView(activity), SurfaceHolder.Callback {

    init {
        // Registers itself, so the three surface callbacks below drive the camera.
        holder.addCallback(this)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ).apply { this.bottomMargin = this@ImageSurfaceView.bottomMargin }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera.setPreviewDisplay(holder)
            // Rotates the preview display 90 degrees clockwise.
            camera.setDisplayOrientation(90)
            camera.startPreview()
        } catch (e: IOException) {
            // A failure to set the display is only printed, so the preview stays empty.
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Without a surface there is nothing to bind the preview to.
        if (holder.surface == null) return
        try {
            // The preview is stopped before the display is set again on the changed surface, then
            // restarted.
            camera.stopPreview()
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera.stopPreview()
    }
}

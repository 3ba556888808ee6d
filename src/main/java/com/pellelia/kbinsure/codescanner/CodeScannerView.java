/*
 * A frame layout holding one SurfaceView that fills it, whose holder CodeScanner uses as the
 * camera preview display.
 */
package com.pellelia.kbinsure.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The view a CodeScanner shows the camera preview in.
 */
public final class CodeScannerView extends FrameLayout {

    private final SurfaceView previewView;

    public CodeScannerView(Context context) {
        // Passing null attributes on means both constructors build the same preview surface.
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Package-private, so only classes in codescanner reach the surface.
     */
    SurfaceView getPreviewView() {
        return previewView;
    }
}

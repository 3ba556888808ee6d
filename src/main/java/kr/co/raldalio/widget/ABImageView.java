package kr.co.raldalio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that shows a bitmap fitted to the view and, over it, the page outline with its
 * drag handles (PointControlView) and the magnifier (ZoomView) while a corner is dragged.
 * Corners are in bitmap pixels: x,y pairs top-left, top-right, bottom-right, bottom-left.
 */
public class ABImageView extends ImageView {
    private Bitmap bitmap;
    private int[] corners;
    private int[] originCorners;
    private boolean controllable = false;
    private PointControlView pointControlView;
    private ZoomView zoomView;

    public ABImageView(Context context) {
        super(context);
        init();
    }

    public ABImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ABImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        pointControlView = null;
        zoomView = null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int[] getCorners() {
        return corners;
    }

    public void setCorners(int[] corners) {
        this.corners = corners;
        if (pointControlView != null) {
            pointControlView.setCorners(corners);
        }
        invalidate();
    }

    public int[] getOriginCorners() {
        return originCorners;
    }

    public void setOriginCorners(int[] originCorners) {
        this.originCorners = originCorners;
        pointControlView = null;
    }

    public void setControllable(boolean controllable) {
        this.controllable = controllable;
        if (pointControlView != null) {
            pointControlView.setControllable(controllable);
        }
        invalidate();
    }

    public boolean isRectangle() {
        PointControlView control = controls();
        return control != null && control.isRectangle();
    }

    /** Where the fitted bitmap lies inside this view. */
    public Rect getViewRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, getWidth(), getHeight());
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int shownWidth = Math.round(bitmap.getWidth() * scale);
        int shownHeight = Math.round(bitmap.getHeight() * scale);
        int left = getPaddingLeft() + (width - shownWidth) / 2;
        int top = getPaddingTop() + (height - shownHeight) / 2;
        return new Rect(left, top, left + shownWidth, top + shownHeight);
    }

    /** The handles, made once the view has a size, a bitmap and both corner sets. */
    private PointControlView controls() {
        if (pointControlView == null && bitmap != null && corners != null && originCorners != null
                && getWidth() > 0 && getHeight() > 0) {
            pointControlView = new PointControlView(this);
            pointControlView.setControllable(controllable);
            zoomView = new ZoomView(this);
            zoomView.setBitmap(bitmap);
        }
        return pointControlView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pointControlView = null;
        zoomView = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PointControlView control = controls();
        if (control != null) {
            control.onDraw(canvas);
            zoomView.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointControlView control = controls();
        if (!isEnabled() || !controllable || control == null) {
            return super.onTouchEvent(event);
        }
        boolean dragging = control.onTouchEvent(event);
        int action = event.getActionMasked();
        zoomView.onTouchEvent(event, dragging && action == MotionEvent.ACTION_MOVE);
        return true;
    }
}

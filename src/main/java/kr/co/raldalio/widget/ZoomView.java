/*
 * Draws a circular magnifier of the parent's bitmap near the top of the view while the user drags.
 * onTouchEvent records the finger position and whether to show the lens, then invalidates the
 * parent; onDraw clamps that position to the displayed image area, picks a lens position, and
 * paints a white disc, the magnified bitmap through a BitmapShader, an outline and a crosshair.
 * setBitmap has to supply the bitmap before the first draw with zooming on, since onDraw builds
 * the shader from it.
 */
package kr.co.raldalio.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;

public class ZoomView {

    /**
     * Side in pixels of the square around the finger that is mapped into the lens; it is also the
     * lens centre's y and its default x.
     */
    private static final int ZOOM_SIZE = 200;
    private static final float RADIUS_DP = 35.0f;
    private static final float OUTLINE_DP = 2.5f;

    /**
     * onDraw clamps this value and writes it back.
     */
    private PointF zoomPos = new PointF(0,0); 				// Zoom window의 중간위치(손가락 위치), 이미지 표시 영역 기준 유지
    private float zoomRadius;

    private Matrix shaderMatrix = new Matrix();
    private BitmapShader bitmapShader;
    private Paint bitmapPaint = new Paint();
    private Paint outlinePaint = new Paint();
    private Paint bgPaint = new Paint();

    private ABImageView parent;
    private Rect viewRect;
    private Bitmap bitmap;

    private boolean zooming = false;

    public ZoomView(ABImageView parent) {
        this.parent = parent;
        this.viewRect = parent.getViewRect();

        init();
    }

    private void init() {
        float density = parent.getResources().getDisplayMetrics().density;

        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Style.FILL);

        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStyle(Style.STROKE);
        outlinePaint.setStrokeWidth(density * OUTLINE_DP);

        // Lens radius in device pixels from a dp value, so the lens keeps its physical size across
        // densities.
        zoomRadius = density * RADIUS_DP;
    }

    /**
     * 터치 위치를 zoom 위치로 기록하고 다시 그린다
     * @param event
     */
    public void onTouchEvent(MotionEvent event, boolean zooming) {
        // Each call replaces the position and the on/off flag; passing zooming false makes the
        // next draw skip the lens.
        zoomPos.set(event.getX(), event.getY());

        // zooming이면 zoom view를 그리고 아니면 제거한다
        this.zooming = zooming;

        parent.invalidate();
    }

    protected void onDraw(Canvas canvas) {
        // 그리지 않음
        if (!zooming) return;

        // The shader and paint are rebuilt on every draw, so a bitmap swapped in through setBitmap
        // is picked up next time; CLAMP repeats edge pixels past the bitmap's border.
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);

        bitmapPaint.setShader(bitmapShader);

        // bound 안으로 들어오게
        zoomPos.x = (zoomPos.x> viewRect.right)?viewRect.right:zoomPos.x;

        // Clamping keeps the magnified area centred inside viewRect even when the finger slides
        // out of it.
        zoomPos.x = (zoomPos.x< viewRect.left)?viewRect.left:zoomPos.x;
        zoomPos.y = (zoomPos.y< viewRect.top)?viewRect.top:zoomPos.y;
        zoomPos.y = (zoomPos.y> viewRect.bottom)?viewRect.bottom:zoomPos.y;

        // 터치 위치가 좌상단이면 zoom 위치를 오른쪽으로 이동
        int zoomCenterX = ZOOM_SIZE;
        // A touch in the top-left quarter of viewRect would sit under the lens, so the lens moves
        // to ZOOM_SIZE from the view's right edge.
        if (zoomPos.x < (viewRect.centerX()) && (zoomPos.y < viewRect.centerY())) {
            zoomCenterX = parent.getWidth() - ZOOM_SIZE;
        }

        shaderMatrix.reset();

        // A ZOOM_SIZE square centred on the touch point is mapped into the area left of the lens
        // centre.
        RectF srcRect = new RectF(zoomPos.x - ZOOM_SIZE/2f, zoomPos.y - ZOOM_SIZE/2f, zoomPos.x + ZOOM_SIZE/2f, zoomPos.y + ZOOM_SIZE/2f);
        RectF dstRect = new RectF(0, 0, zoomCenterX, ZOOM_SIZE);

        shaderMatrix.setRectToRect(srcRect, dstRect, ScaleToFit.CENTER);
        // Scales about the origin. Example: with zoomCenterX 200 the mapping is one to one, so the
        // touch point lands at (100,100); doubling puts it at (200,200), the lens centre.
        shaderMatrix.postScale(2, 2);               // 원래 Scale에서 두배 확대
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);

        // 배경, 확대 이미지, 테두리
        canvas.drawCircle(zoomCenterX, ZOOM_SIZE, zoomRadius, bgPaint);
        canvas.drawCircle(zoomCenterX, ZOOM_SIZE, zoomRadius, bitmapPaint);
        canvas.drawCircle(zoomCenterX, ZOOM_SIZE, zoomRadius, outlinePaint);

        // 중간 선 생성
        Paint linePaint = new Paint(Color.BLACK);
        // Two 100 by 5 pixel bars form a crosshair centred on the lens.
        canvas.drawRect(zoomCenterX - 50, ZOOM_SIZE - 2.5f, zoomCenterX + 50, ZOOM_SIZE + 2.5f, linePaint);
        canvas.drawRect(zoomCenterX - 2.5f, ZOOM_SIZE - 50, zoomCenterX + 2.5f, ZOOM_SIZE + 50, linePaint);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

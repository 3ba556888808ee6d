/*
 * A three-column GridLayout with one round child view per node, with the drawn path painted over
 * the children in dispatchDraw. Touch handling records node indices in the order they are first
 * touched. It ignores input while a path delay runs or before a model has supplied node values. On
 * lift it reports a short pattern or the completed one through the listener. setModel either loads
 * new node values and clears the path, or paints the path red and starts a helper thread with the
 * normal colour. release wipes the node values and detaches the views, paint and listener.
 */
package org.alvivik.mobile.authenticator.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.authenticator.ui.viewmodel.PatternViewModel;
import org.alvivik.mobile.ui.componenet.UIEventListener;

/**
 * 패턴 입력 위젯: 3x3 노드를 이어 그리면 이벤트로 알린다.
 * 0 입력 완료 (data = byte[][]{노드 번호, 노드 값}), 1 노드 수 부족, 2 노드 값이 아직 없음 (경고).
 */
public class PatternWidget extends GridLayout {

    public static final int EVENT_DONE = 0;
    public static final int EVENT_LACK_NODE = 1;
    public static final int EVENT_WARNING = 2;

    View[] nodeViews;
    Paint pathPaint;
    /**
     * While true, every touch is swallowed. It is set just before PathColorThread or
     * PathResetThread is started with this widget.
     */
    volatile boolean pathDelayRunning;

    private UIEventListener eventListener;
    /**
     * One value per node, indexed by node index; it must have at least as many entries as there
     * are nodes.
     */
    private byte[] nodeValues;
    /**
     * Node indices in the order they were drawn, with no repeats.
     */
    private final List<Integer> touched = new ArrayList<>();
    private boolean resetSuppressed;
    private final Rect hitRect = new Rect();

    public PatternWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        setWillNotDraw(false);
        // 56 dp in pixels. At density 2.0 that gives 112-pixel nodes, 56-pixel margins on each
        // side and a stroke about 18.7 pixels wide.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        nodeViews = new View[AuthenticatorPreferences.getPatternNumNodes()];
        for (int i = 0; i < nodeViews.length; i++) {
            View node = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.DKGRAY);
            node.setBackground(dot);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(node, params);
            nodeViews[i] = node;
        }
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(size / 6f);
        pathPaint.setColor(Color.parseColor(AuthenticatorPreferences.getPatternPathColor()));
    }

    public void setOnEventListener(UIEventListener listener) {
        this.eventListener = listener;
    }

    public void setModel(PatternViewModel model) {
        if (model.getFlag()) {
            // 오류 경로: 잠시 빨간색으로 보여준 뒤 원래 색으로 돌리고 초기화한다
            pathPaint.setColor(Color.RED);
            invalidate();
            pathDelayRunning = true;
            new PathColorThread(this, Color.parseColor(AuthenticatorPreferences.getPatternPathColor())).start();
        } else {
            // Keeps the array the model returns. release later overwrites that same array with
            // zeros.
            nodeValues = model.getPattern();
            resetPattern();
        }
    }

    public boolean isResetSuppressed() {
        return resetSuppressed;
    }

    public void resetPattern() {
        // Posted so the clear runs on the UI thread after work already queued, such as
        // ButtonDisableTask.
        post(new Runnable() {
            @Override
            public void run() {
                touched.clear();
                // nodeViews is null after release, so the reset then only clears the list.
                if (nodeViews != null) {
                    for (View node : nodeViews) {
                        node.setEnabled(true);
                    }
                }
                invalidate();
            }
        });
    }

    public void release() {
        // With the listener set to null, onTouchEvent swallows everything afterwards. With the
        // paint and views set to null, dispatchDraw stops drawing the path.
        resetSuppressed = true;
        eventListener = null;
        if (nodeValues != null) {
            java.util.Arrays.fill(nodeValues, (byte) 0);
            nodeValues = null;
        }
        nodeViews = null;
        pathPaint = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true to keep consuming the gesture, even while input is ignored.
        if (eventListener == null || pathDelayRunning) {
            return true;
        }
        if (nodeValues == null) {
            // The warning fires once per gesture, at lift, not on every move.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                eventListener.onUIEvent(EVENT_WARNING, "pattern nodes not ready");
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE both add the node under the finger, and repeats are skipped.
                // Dragging over nodes 0, 1, 2 and back to 1 gives [0, 1, 2].
                int index = nodeAt((int) event.getX(), (int) event.getY());
                if (index >= 0 && !touched.contains(index)) {
                    touched.add(index);
                    post(new ButtonDisableTask(this, index));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A lift that touched no node reports nothing.
                if (touched.isEmpty()) {
                    return true;
                }
                // For example, with 4 needed and 3 drawn, EVENT_LACK_NODE carries 3 and the path
                // is cleared.
                if (touched.size() < AuthenticatorPreferences.getPatternNumNodesNeed()) {
                    eventListener.onUIEvent(EVENT_LACK_NODE, touched.size());
                    resetPattern();
                    return true;
                }
                byte[] numbers = new byte[touched.size()];
                byte[] values = new byte[touched.size()];
                for (int i = 0; i < touched.size(); i++) {
                    // Numbers are 1-based, and values are looked up by the 0-based index. Touching
                    // [0, 4, 8] gives numbers {1, 5, 9} and values {nodeValues[0], nodeValues[4],
                    // nodeValues[8]}.
                    numbers[i] = (byte) (touched.get(i) + 1);
                    values[i] = nodeValues[touched.get(i)];
                }
                eventListener.onUIEvent(EVENT_DONE, new byte[][]{numbers, values});
                // When the path is visible it stays on screen and touches stay blocked while
                // PathResetThread runs. Otherwise the path is cleared at once.
                if (AuthenticatorPreferences.isPatternPathVisible()) {
                    pathDelayRunning = true;
                    new PathResetThread(this).start();
                } else {
                    resetPattern();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Hit rects are in this widget's coordinates, the same as the touch event's. A touch in the
     * gap between nodes gives -1.
     */
    private int nodeAt(int x, int y) {
        for (int i = 0; i < nodeViews.length; i++) {
            nodeViews[i].getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the path lines appear over the node dots.
        super.dispatchDraw(canvas);
        if (pathPaint == null || nodeViews == null) {
            return;
        }
        // Draws one line between the centres of each pair of consecutive nodes; a single node
        // draws nothing.
        for (int i = 1; i < touched.size(); i++) {
            View from = nodeViews[touched.get(i - 1)];
            View to = nodeViews[touched.get(i)];
            canvas.drawLine((from.getLeft() + from.getRight()) / 2f, (from.getTop() + from.getBottom()) / 2f,
                    (to.getLeft() + to.getRight()) / 2f, (to.getTop() + to.getBottom()) / 2f, pathPaint);
        }
    }
}

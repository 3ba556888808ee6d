// Stand-in for aigestudio's WheelPicker (com.aigestudio.wheelpicker), which Maven Central does not
// serve: a plain wheel of text items. It draws the items around the selected one, a vertical drag
// moves the selection one item per item height, and the listener hears the item selected.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    /**
     * curved and atmospheric are stored but never read by onDraw, so this stub always draws a flat
     * wheel without fading, unlike the library, which bends the items into a drum when curved and
     * fades outer items when atmospheric.
     */
    private boolean cyclic, curved, indicator, atmospheric;
    private int indicatorColor = Color.GRAY;
    private int itemTextSize = 40;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private OnItemSelectedListener listener;
    private float downY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() { return data; }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition >= this.data.size()) selectedItemPosition = Math.max(0, this.data.size() - 1);
        invalidate();
    }

    public boolean isCyclic() { return cyclic; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }
    public boolean isCurved() { return curved; }
    public void setCurved(boolean curved) { this.curved = curved; }
    public void setIndicator(boolean indicator) { this.indicator = indicator; }
    public void setAtmospheric(boolean atmospheric) { this.atmospheric = atmospheric; }
    public int getIndicatorColor() { return indicatorColor; }
    public void setIndicatorColor(int color) { indicatorColor = color; }
    public int getItemTextSize() { return itemTextSize; }
    public void setItemTextSize(int size) { itemTextSize = size; requestLayout(); }
    public int getItemTextColor() { return itemTextColor; }
    public void setItemTextColor(int color) { itemTextColor = color; }
    public void setSelectedItemTextColor(int color) { selectedItemTextColor = color; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setSelectedItemPosition(int position) { setSelectedItemPosition(position, true); }

    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) return;
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    /** Moves the selection by the given number of items (wrapping when cyclic) and tells the listener. */
    private void scrollItems(int items) {
        if (data.isEmpty() || items == 0) return;
        int size = data.size();
        int position = selectedItemPosition + items;
        position = cyclic ? ((position % size) + size) % size : Math.max(0, Math.min(position, size - 1));
        selectedItemPosition = position;
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // This stub moves the selection only when the finger lifts, by the drag distance
                // over one item height rounded, e.g. 130 px at text size 40 gives 2 items; the
                // library scrolls with the finger and flings.
                scrollItems(Math.round((downY - event.getY()) / (itemTextSize * 1.5f)));
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        float itemHeight = itemTextSize * 1.5f;
        float centerY = getHeight() / 2f;
        paint.setTextSize(itemTextSize);
        for (int offset = -2; offset <= 2; offset++) {
            int position = selectedItemPosition + offset;
            if (cyclic) position = ((position % data.size()) + data.size()) % data.size();
            if (position < 0 || position >= data.size()) continue;
            paint.setColor(offset == 0 ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, centerY + offset * itemHeight + itemTextSize / 3f, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
    }
}

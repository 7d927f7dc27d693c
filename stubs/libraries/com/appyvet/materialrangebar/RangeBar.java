/*
 * Stand-in of materialrangebar's RangeBar for this app's build (the library is not served).
 * Only the members the app calls. It keeps its ticks (tickStart to tickEnd in steps of the
 * layout's mrb_tickInterval, 1 when not set) and the indices of its two pins, draws a plain
 * line with the two pins, moves the nearer pin to the tick under the finger, and tells its
 * listener. New ticks put the pins at both ends.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each setTickStart or setTickEnd call puts both pins back at the ends and reports to the listener
 * at once, so setting both reports twice. A touch picks the pin nearer the finger on ACTION_DOWN,
 * with a tie going to the right pin, and then moves only that pin. It ignores ticks beyond the
 * other pin, so the pins may meet but never cross. Drawing uses the paint's default color and
 * shows no tick marks or labels.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickStart;
    private float tickEnd;
    private float tickInterval = 1f;
    private int leftIndex;
    private int rightIndex;
    private boolean movingLeft;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("mrb_tickInterval".equals(attrs.getAttributeName(i))) {
                tickInterval = Float.parseFloat(attrs.getAttributeValue(i));
            }
        }
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetPins();
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    private int getTickCount() {
        return Math.max(1, (int) ((tickEnd - tickStart) / tickInterval) + 1);
    }

    private void resetPins() {
        leftIndex = 0;
        rightIndex = getTickCount() - 1;
        rangeChanged();
    }

    private void rangeChanged() {
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex,
                    pinValue(leftIndex), pinValue(rightIndex));
        }
    }

    private String pinValue(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private float tickX(int index) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int count = getTickCount();
        return getPaddingLeft() + (count > 1 ? width * index / (count - 1) : 0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int count = getTickCount();
        int index = width > 0 && count > 1
                ? Math.round((event.getX() - getPaddingLeft()) / width * (count - 1)) : 0;
        index = Math.max(0, Math.min(count - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                movingLeft = Math.abs(event.getX() - tickX(leftIndex))
                        < Math.abs(event.getX() - tickX(rightIndex));
                if (listener != null) {
                    listener.onTouchStarted(this);
                }
                // fall through: the pin also moves to where the finger went down
            case MotionEvent.ACTION_MOVE:
                if (movingLeft && index != leftIndex && index <= rightIndex) {
                    leftIndex = index;
                    rangeChanged();
                } else if (!movingLeft && index != rightIndex && index >= leftIndex) {
                    rightIndex = index;
                    rangeChanged();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchEnded(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 4f);
        canvas.drawLine(tickX(0), y, tickX(getTickCount() - 1), y, paint);
        canvas.drawCircle(tickX(leftIndex), y, y / 2f, paint);
        canvas.drawCircle(tickX(rightIndex), y, y / 2f, paint);
    }
}

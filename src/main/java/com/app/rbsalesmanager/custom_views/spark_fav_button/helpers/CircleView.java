/*
 * Draws a stroked ring centred in the view whose radius grows and whose stroke thins as
 * setProgress moves from 0 to 1. Each setProgress call redraws, and setColor picks the ring's
 * paint.
 */
package com.app.rbsalesmanager.custom_views.spark_fav_button.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring behind the spark button's image: grows outwards and thins away as progress goes 0 to 1.
 */
public class CircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float radius = maxRadius * progress;
        // In a 100-pixel square at progress 0.5: maxRadius is 50, radius 25 and stroke 12.5, and
        // the circle path sits at 18.75, so the stroke's outer edge lands on 25.
        float stroke = maxRadius * (1f - progress) / 2f;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke / 2f, paint);
    }
}

/*
 * Draws eight dots spaced evenly on a circle around the view's centre. Each setProgress call
 * stores the value and redraws, moving the dots outward while they shrink. setColors sets the two
 * paints that alternate between neighbouring dots. Nothing is drawn at progress 0, at 1 or outside
 * that range.
 */
package com.app.rbsalesmanager.custom_views.spark_fav_button.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of dots around the spark button's image that fly outwards and shrink as progress goes 0 to
 * 1.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 8;

    private final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int firstColor, int secondColor) {
        firstPaint.setColor(firstColor);
        secondPaint.setColor(secondColor);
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
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // In a 100-pixel square at progress 0.5: maxRadius is 50, dotRadius 2.5 and distance 22.5.
        // As progress nears 1, the dot centres near 45 while their radius nears 0.
        float dotRadius = maxRadius / 10f * (1f - progress);
        float distance = (maxRadius - maxRadius / 10f) * progress;
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            canvas.drawCircle(centerX + (float) (distance * Math.cos(angle)),
                    centerY + (float) (distance * Math.sin(angle)),
                    dotRadius, i % 2 == 0 ? firstPaint : secondPaint);
        }
    }
}

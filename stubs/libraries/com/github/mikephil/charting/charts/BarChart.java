/*
 * Stand-in of MPAndroidChart's BarChart for this app's build (the library is not served).
 * Only the members the app calls. It keeps the data it is given and draws plain bars, one per
 * entry, grouped by x and scaled to the largest value. Axis, zoom, drag, highlight and animation
 * settings are accepted and not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void animateY(int durationMillis) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void fitScreen() {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        // Groups are the x values; inside a group the sets stand side by side in their order.
        int sets = data.getDataSets().size();
        float groups = 0f;
        float max = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                groups = Math.max(groups, set.getEntryForIndex(i).getX() + 1);
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (groups == 0f || max <= 0f) {
            return;
        }
        float slot = getWidth() / (groups * sets);
        float height = getHeight();
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                float left = (set.getEntryForIndex(i).getX() * sets + s) * slot;
                float top = height - set.getEntryForIndex(i).getY() / max * height;
                canvas.drawRect(left, top, left + slot, height, paint);
            }
        }
    }
}

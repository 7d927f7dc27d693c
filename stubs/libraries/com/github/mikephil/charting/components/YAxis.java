/*
 * Stand-in of MPAndroidChart's YAxis for this app's build (the library is not served).
 * Only the members the app calls; the stand-in chart draws no axis, so the settings are
 * accepted and not kept.
 */
package com.github.mikephil.charting.components;

public class YAxis {

    public void setEnabled(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setTextColor(int color) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setLabelCount(int count) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    public void setSpaceTop(float percent) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setGridColor(int color) {
    }
}

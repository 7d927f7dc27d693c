/*
 * Stand-in of MPAndroidChart's BarEntry for this app's build (the library is not served).
 * One bar: its x (the group) and its value.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

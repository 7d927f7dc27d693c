/*
 * Stand-in of MPAndroidChart's Legend for this app's build (the library is not served).
 * Only the member the app calls; the stand-in chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}

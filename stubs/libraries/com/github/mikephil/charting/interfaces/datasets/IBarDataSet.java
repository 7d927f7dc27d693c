/*
 * Stand-in of MPAndroidChart's IBarDataSet for this app's build (the library is not served).
 * Only what the stand-in chart reads to draw the bars.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();
}

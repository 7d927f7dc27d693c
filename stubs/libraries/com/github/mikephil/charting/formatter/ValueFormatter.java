/*
 * Stand-in of MPAndroidChart's ValueFormatter for this app's build (the library is not served).
 * The app overrides the one method it uses.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}

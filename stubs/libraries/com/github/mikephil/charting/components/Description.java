/*
 * Stand-in of MPAndroidChart's Description for this app's build (the library is not served).
 * The app only passes null for it.
 */
package com.github.mikephil.charting.components;

public class Description {
}

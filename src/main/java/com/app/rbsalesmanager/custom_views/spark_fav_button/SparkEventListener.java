package com.app.rbsalesmanager.custom_views.spark_fav_button;

import android.widget.ImageView;

/**
 * Told by SparkButton when it is tapped, with its new checked state, and when its animation starts
 * and ends.
 */
public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);
}

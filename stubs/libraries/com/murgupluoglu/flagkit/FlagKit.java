/*
 * Stand-in of FlagKit for this app's build (the library is not served). FlagKit is a Kotlin
 * object, so Java reaches it through INSTANCE. No flag images are bundled: every country code
 * gets the same plain placeholder.
 */
package com.murgupluoglu.flagkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class FlagKit {

    public static final FlagKit INSTANCE = new FlagKit();

    private FlagKit() {
    }

    public Drawable getDrawable(Context context, String countryCode) {
        GradientDrawable flag = new GradientDrawable();
        flag.setColor(Color.LTGRAY);
        return flag;
    }
}

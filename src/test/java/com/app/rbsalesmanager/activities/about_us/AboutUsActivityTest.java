/*
 * Robolectric test that takes AboutUsActivity through create, start and resume. It passes when the
 * version text contains the build's version name, so text around the version is allowed.
 */
package com.app.rbsalesmanager.activities.about_us;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.rbsalesmanager.BuildConfig;
import com.app.rbsalesmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.tvVersion);
        assertTrue(version.getText().toString().contains(BuildConfig.VERSION_NAME));
    }
}

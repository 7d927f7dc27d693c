/*
 * Checks SparkButton. setChecked changes the state without telling the listener, while each tap
 * flips the state and calls onEvent with the new value. The animation callbacks are left empty
 * because only onEvent is recorded.
 */
package com.app.rbsalesmanager.custom_views.spark_fav_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SparkButtonTest {

    @Test
    public void aTapFlipsTheStateAndTellsTheListenerSetCheckedDoesNot() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Built in code with no attributes.
        SparkButton button = new SparkButton(activity, null);
        List<Boolean> told = new ArrayList<>();
        button.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView image, boolean buttonState) {
                told.add(buttonState);
            }

            @Override
            public void onEventAnimationEnd(ImageView image, boolean buttonState) {
            }

            @Override
            public void onEventAnimationStart(ImageView image, boolean buttonState) {
            }
        });

        // The list adapters set the stored favourite state on each bind.
        button.setChecked(true);
        assertTrue(button.isChecked());
        // setChecked raised no event, so setting a stored state on bind does not look like a user
        // tap.
        assertTrue(told.isEmpty());

        button.performClick();
        assertFalse(button.isChecked());
        button.performClick();
        assertTrue(button.isChecked());
        // Starting from true, the two taps give false and then true, and each new state is
        // reported in order.
        assertEquals(Arrays.asList(false, true), told);
    }
}

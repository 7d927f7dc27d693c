/*
 * A single test searches a phone number and expects the matching contact with its call history. It
 * then opens the recording player from a call that has a recording. Setup, run before the activity
 * is built, registers the recording's URL with ShadowMediaPlayer so the player can prepare it. It
 * also marks the agent as logged in, with a user id and the agent's mobile number.
 */
package com.app.rbsalesmanager.activities.search_phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SearchPhoneNumberActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signInTheSalesAgent() throws Exception {
        // The player under the test host knows the stored recording as a one-second clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestServers.start().base() + "/files/recording.wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The login flag, user id and mobile number are stored before any activity is created, so
        // the screen can read them at creation. The mobile number goes in under a raw key string.
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void showsTheContactItsCallsAndPlaysARecording() throws Exception {
        // Built without an intent; the number comes from typing into the search box.
        SearchPhoneNumberActivity search = Robolectric.buildActivity(SearchPhoneNumberActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("9811100003");
        // The search icon sends the query. The wait is on child views, not on the item count,
        // because the play icons below are only reachable on bound rows.
        search.findViewById(R.id.ivSearchName).performClick();
        RecyclerView calls = search.findViewById(R.id.rvCallHistory);
        TestServers.idleUntil(() -> calls.getChildCount() > 0);

        assertEquals(View.VISIBLE, search.findViewById(R.id.rlSearchResult).getVisibility());
        assertEquals("Meena Iyer", ((TextView) search.findViewById(R.id.tvUserName)).getText().toString().trim());
        assertEquals("meena@learnfast.example", ((TextView) search.findViewById(R.id.tvEmail)).getText().toString());
        // At least two calls; the exact number depends on the server data.
        assertTrue(calls.getAdapter().getItemCount() >= 2);

        // Takes the first bound row whose play icon is visible, meaning a call with a recording.
        // If no such row is found, recorded stays null and the click below throws, failing the
        // test.
        View recorded = null;
        for (int i = 0; i < calls.getChildCount() && recorded == null; i++) {
            View play = calls.getChildAt(i).findViewById(R.id.ivPlayCallRecording);
            if (play.getVisibility() == View.VISIBLE) recorded = play;
        }
        recorded.performClick();
        // Idles the main looper so the dialog opened by the click exists before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The player dialog shows its play/pause control.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.ivPlayPause).getVisibility());
    }
}

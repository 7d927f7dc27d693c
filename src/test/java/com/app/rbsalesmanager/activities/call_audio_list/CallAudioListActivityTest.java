/*
 * Checks that the recordings of one number can be listed and played in two places.
 * CallAudioListActivity lists the recordings for a "phone_number" extra and plays one in a dialog
 * with a play/pause control. CallsClassificationActivity opens CallAudioListFragment, whose list
 * fills from the server. The second test inserts a call record straight into the server's stored
 * "calls" list, checks the time range shown for it, and removes it again in finally.
 */
package com.app.rbsalesmanager.activities.call_audio_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallAudioListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signInTheSalesAgent() throws Exception {
        // The player under the test host knows the stored recording as a one-second clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestServers.start().base() + "/files/recording.wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The login flag, user id and mobile number mark the agent with user id 2 as signed in
        // before any screen is built.
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void listsAndPlaysTheRecordingsOfANumberInTheScreenAndTheDialog() throws Exception {
        Intent intent = new Intent(context, CallAudioListActivity.class).putExtra("phone_number", "9855500001");
        CallAudioListActivity screen = Robolectric.buildActivity(CallAudioListActivity.class, intent).setup().get();
        RecyclerView recordings = screen.findViewById(R.id.rvCallRecordingList);
        TestServers.idleUntil(() -> recordings.getChildCount() > 0);
        // Exactly one recording is stored for this number.
        assertEquals(1, recordings.getAdapter().getItemCount());
        recordings.getChildAt(0).findViewById(R.id.ivPlayCallRecording).performClick();
        // Idling lets the play click's dialog show before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.ivPlayPause).getVisibility());

        CallsClassificationActivity calls = Robolectric.buildActivity(CallsClassificationActivity.class).setup().get();
        RecyclerView list = calls.findViewById(R.id.rvCallsClassification);
        TestServers.idleUntil(() -> list.getChildCount() > 0);
        // The loop clicks the first row whose play icon is visible and passes over rows where the
        // icon is hidden.
        for (int i = 0; i < list.getChildCount(); i++) {
            View play = list.getChildAt(i).findViewById(R.id.ivPlayCallRecording);
            if (play.getVisibility() == View.VISIBLE) {
                play.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by CallsClassificationActivity's class name, the tag under which
        // it is added.
        CallAudioListFragment dialog = (CallAudioListFragment) calls.getSupportFragmentManager().findFragmentByTag(CallsClassificationActivity.class.getName());
        // requireView throws if the fragment has no view yet; the looper idle above gives it the
        // chance to create one.
        RecyclerView dialogList = dialog.requireView().findViewById(R.id.rvListOfAudio);
        TestServers.idleUntil(() -> dialogList.getAdapter().getItemCount() > 0);
        assertTrue(dialogList.getAdapter().getItemCount() > 0);
    }

    /** A recording whose start time has a fraction and whose end time has none shows both cut to seconds. */
    @Test
    public void aFractionOnOnlyOneTimeIsCutOff() throws Exception {
        // The test relies on records() returning the list the server serves from, so adding to it
        // changes what the screen loads.
        List<JsonObject> stored = TestServers.start().records("calls");
        // deepCopy leaves the template record untouched while the copy gets its own id, number and
        // times.
        JsonObject call = stored.stream().filter(c -> c.get("phone_no").getAsString().equals("9855500001")).findFirst().get().deepCopy();
        // The new id is "9" followed by the list size; for example, 12 stored calls give "912".
        call.addProperty("id", "9" + stored.size());
        call.addProperty("phone_no", "9855500077");
        // Only the start time carries a fraction, so both cases meet in one row: ".250" must be
        // cut, and "10:18:02" must stay as it is.
        call.addProperty("call_start_time", "10:15:30.250");
        call.addProperty("call_end_time", "10:18:02");
        stored.add(call);
        try {
            Intent intent = new Intent(context, CallAudioListActivity.class).putExtra("phone_number", "9855500077");
            CallAudioListActivity screen = Robolectric.buildActivity(CallAudioListActivity.class, intent).setup().get();
            RecyclerView recordings = screen.findViewById(R.id.rvCallRecordingList);
            TestServers.idleUntil(() -> recordings.getChildCount() > 0);
            assertEquals("10:15:30 - 10:18:02", ((TextView) recordings.getChildAt(0).findViewById(R.id.tvTime)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the inserted record is always removed and the
            // stored list is left as it was.
            stored.remove(call);
        }
    }
}

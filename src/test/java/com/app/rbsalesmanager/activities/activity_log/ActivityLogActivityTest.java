/*
 * Robolectric test of the activity log screen against the stub server from TestServers. Before
 * each test, the @Before method starts the server and signs user "2" in through PreferencesData.
 * The test waits for a known row, then checks two things against the "activity" records for that
 * user: that each row appears as often as it is stored, and that rows come in date order. It then
 * picks another user in the name dialog and waits for that user's rows. texts binds every adapter
 * position into a fresh view holder, so rows outside the screen are counted too.
 */
package com.app.rbsalesmanager.activities.activity_log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLogActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void signInTheSalesAgent() throws Exception {
        // The server is kept in a field so that stored can read its records after the screen has
        // loaded.
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void mergesBothLogsOfTheChosenAgentOnce() throws Exception {
        ActivityLogActivity log = Robolectric.buildActivity(ActivityLogActivity.class).setup().get();
        RecyclerView list = log.findViewById(R.id.rvActivityLog);
        // The list loads asynchronously, so the test waits for a known row instead of a fixed
        // delay; the assertions below then see the loaded list.
        TestServers.idleUntil(() -> texts(list).contains("Changed the status of Priya Nair to hot"));
        assertEquals("Sam Sales", ((TextView) log.findViewById(R.id.tvUserName)).getText().toString());
        List<String> texts = texts(list);
        // Each stored entry shows once, whichever log (main or phone book) holds it.
        assertEquals(stored("Changed the status of Priya Nair to hot"), Collections.frequency(texts, "Changed the status of Priya Nair to hot"));
        assertEquals(stored("Sent a WhatsApp message to 9811100007"), Collections.frequency(texts, "Sent a WhatsApp message to 9811100007"));
        // Oldest first: the message of two days ago comes before today's status change.
        assertTrue(texts.indexOf("Sent a WhatsApp message to 9811100007") < texts.indexOf("Changed the status of Priya Nair to hot"));

        log.findViewById(R.id.rlUserName).performClick();
        // Item 0 of the dialog's list is a different user, as the name check below shows. The
        // missing row proves that the first user's rows are replaced rather than added to.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        TestServers.idleUntil(() -> texts(list).contains("Scheduled a meeting with John Carter"));
        assertEquals("Asha Admin", ((TextView) log.findViewById(R.id.tvUserName)).getText().toString());
        assertFalse(texts(list).contains("Changed the status of Priya Nair to hot"));
    }

    private int stored(String text) {
        // Counts the records of user "2" with exactly this text, so the screen must show as many
        // rows as are stored, not one fixed row.
        return (int) server.records("activity").stream().filter(a -> a.get("user_id").getAsString().equals("2")
                && a.get("text").getAsString().equals(text)).count();
    }

    /** Every row as its adapter binds it, on screen or not. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // If no adapter is set yet, as can happen while idleUntil polls, the loop runs zero times
        // and an empty list comes back.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(R.id.tvMsg)).getText().toString());
        }
        return texts;
    }
}

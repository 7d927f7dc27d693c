/*
 * Checks that the meeting schedule, opened from the to-do screen, lists the signed-in user's
 * meetings, then another user's after a pick in the user popup. The expected row count and first
 * client are computed from the server's meeting records by two helpers, so the checks follow
 * whatever records the server holds.
 */
package com.app.rbsalesmanager.activities.meeting_schedule;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MeetingScheduleActivityTest {

    /** From the to-do screen a sales user sees their own meetings, then another user's. */
    @Test
    public void showsTheSignedInUsersMeetingsThenAnothersUsers() throws Exception {
        ReplacementServer server = TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(context, "2");
        // from_to_do true and from_new false select the to-do entry path this test covers.
        Intent intent = new Intent(context, MeetingScheduleActivity.class).putExtra("from_new", false).putExtra("from_to_do", true);
        MeetingScheduleActivity activity = Robolectric.buildActivity(MeetingScheduleActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvMeetingScheduleList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("Sam Sales", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        // The list must hold every meeting whose user_id is exactly "2", the id stored just
        // before.
        assertEquals(meetingsOf(server, "2"), rows.getAdapter().getItemCount());

        activity.findViewById(R.id.rlUserName).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter users = popup.getListView().getAdapter();
        int admin = -1;
        // The admin is found by label, so the popup's order of users does not matter.
        for (int i = 0; i < users.getCount(); i++) if ("Asha Admin".equals(users.getItem(i).toString())) admin = i;
        popup.getListView().performItemClick(null, admin, admin);
        String first = firstClientOf(server, "1");
        // The row count alone could match the old list, so the wait is on the first row showing
        // the admin's earliest client.
        TestServers.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && first.contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvClientName)).getText()));

        assertEquals("Asha Admin", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(meetingsOf(server, "1"), rows.getAdapter().getItemCount());
        assertEquals(first, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvClientName)).getText().toString());
    }

    /** The client of the user's earliest meeting. */
    private static String firstClientOf(ReplacementServer server, String userId) {
        // Orders meetings by the string formed from call_date followed by call_time, which gives
        // time order only when both fields have fixed-width, most-significant-first formats. Only
        // a strictly earlier value replaces the current pick, so on a tie the record met first is
        // kept. If the user has no meetings, first stays null and the last line throws
        // NullPointerException.
        JsonObject first = null;
        for (JsonObject m : server.records("meetings")) {
            String when = m.get("call_date").getAsString() + m.get("call_time").getAsString();
            if (m.get("user_id").getAsString().equals(userId)
                    && (first == null || when.compareTo(first.get("call_date").getAsString() + first.get("call_time").getAsString()) < 0)) first = m;
        }
        return first.get("client_name").getAsString();
    }

    /**
     * Counts records whose user_id equals the given id exactly.
     */
    private static int meetingsOf(ReplacementServer server, String userId) {
        int n = 0;
        for (JsonObject m : server.records("meetings")) if (m.get("user_id").getAsString().equals(userId)) n++;
        return n;
    }
}

/*
 * Covers the prospect details screen reached by a live-call push and by direct intents, with the
 * test server as the back end. One test delivers a push to the messaging service and opens the
 * screen from the intent it starts. It plays a recording in the call history and adds an action
 * through the side drawer. The other tests open the drawer from the filter icon and click the row
 * at a fixed position to mark a prospect as spam or send a proposal. They then read the server's
 * records to confirm the change. Tests that change a shared record restore it in a finally block.
 */
package com.app.rbsalesmanager.activities.manage_prospects_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ManageProspectsDetailsActivityTest {

    /** A live call from a prospect opens its details with its calls; a recorded call plays; "Add Action" stores one. */
    @Test
    public void liveCallPushOpensTheProspectPlaysItsRecordingAndAddsAnAction() throws Exception {
        ReplacementServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // A mobile-number preference is stored before the push is handled, so it is in place when
        // the service and the screen run.
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
        // The service is created with Robolectric and handed a data-only RemoteMessage; its
        // user_id 3 is the prospect whose details must open.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("push")
                .addData("type", "live_call").addData("user_type", "Prospect").addData("user_id", "3")
                .addData("title", "Live call").addData("message", "Live call from 9833300003").build());
        // The service starts the screen from the application context, so the started intent is
        // read from the application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ManageProspectsDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ManageProspectsDetailsActivity activity = Robolectric.buildActivity(ManageProspectsDetailsActivity.class, opened).setup().get();
        RecyclerView calls = activity.findViewById(R.id.rvCallHistory);
        // The call history is filled after the server answers, so the wait checks both that an
        // adapter exists and that it holds a row.
        TestServers.idleUntil(() -> calls.getAdapter() != null && calls.getAdapter().getItemCount() > 0);
        assertEquals("Deepak Verma", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(activity.getString(R.string.call_history), ((TextView) activity.findViewById(R.id.lblHistoryTitle)).getText().toString());

        String recording = server.base() + "/files/recording.wav";
        // ShadowMediaPlayer can only prepare sources it knows, so the recording's URL is
        // registered with a 4000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(4000, 0));
        shadowOf(Looper.getMainLooper()).idle();
        calls.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlayCallRecording).performClick();
        // Idling after the click lets the player dialog be shown before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.ivPlayPause).getVisibility());

        // The helper acts on drawer row 4, which the next assertion confirms is the "Add Action"
        // row.
        TestServers.addActionFromDrawer(activity, 4, "Call Deepak back about the course fees");
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        assertEquals("Add Action", ((TextView) drawer.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Action added", ShadowToast.getTextOfLatestToast());

        // The newest entry in the actions records is the one just added; its enq_id 3 and source
        // Phone come from the push's prospect.
        JsonObject added = server.records("actions").get(server.records("actions").size() - 1);
        assertEquals("3", added.get("enq_id").getAsString());
        assertEquals("Deepak Verma", added.get("user_name").getAsString());
        assertEquals("Phone", added.get("source").getAsString());
        assertEquals("Call Deepak back about the course fees", added.get("message").getAsString());
    }

    /** The drawer's "Mark as Spam" row (opened from the older list, which sends no "type") marks the prospect. */
    @Test
    public void spamRowMarksTheProspectAsSpam() throws Exception {
        ReplacementServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
        // No "type" extra is sent, matching the older list; selected_pos 1 must come back in the
        // result intent unchanged.
        Intent intent = new Intent(app, ManageProspectsDetailsActivity.class).putExtra("prospect_id", "4")
                .putExtra("status", "Phone").putExtra("category", "all").putExtra("selected_pos", 1);
        ManageProspectsDetailsActivity activity = Robolectric.buildActivity(ManageProspectsDetailsActivity.class, intent).setup().get();
        TestServers.idleUntil(() -> "Grace Lee".contentEquals(((TextView) activity.findViewById(R.id.tvUserName)).getText()));
        activity.findViewById(R.id.ivFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        // Row 5 of the drawer is checked by its title before clicking, so a change in row order
        // fails here rather than clicking another action.
        assertEquals("Mark as Spam", ((TextView) drawer.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvTitle)).getText().toString());
        drawer.findViewHolderForAdapterPosition(5).itemView.performClick();
        // Marking finishes the screen, so isFinishing marks the point where the result and server
        // records can be read.
        TestServers.idleUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.marked_as_spam), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("selected_pos", -1));
        // The loop checks every record with id 4; if no record has that id it asserts nothing.
        for (JsonObject p : server.records("prospects")) {
            if (p.get("id").getAsString().equals("4")) assertEquals("Spam", p.get("marked").getAsString());
        }
    }

    /** E-mail prospect: "Mark as Spam" waits for the details, then marks it and hands the tab back to the list. */
    @Test
    public void emailSpamRowNeedsTheDetailsAndHandsBackTheTab() throws Exception {
        ReplacementServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // Id 999 gives a screen with no loaded details, used to show the spam row does nothing
        // until details exist.
        Intent unknown = new Intent(app, ManageProspectsDetailsActivity.class).putExtra("prospect_id", "999")
                .putExtra("status", "email").putExtra("category", "all").putExtra("selected_pos", 2);
        ManageProspectsDetailsActivity empty = Robolectric.buildActivity(ManageProspectsDetailsActivity.class, unknown).setup().get();
        // The wait ends once the latest dialog is no longer showing, so the drawer is opened only
        // after that dialog has closed.
        TestServers.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        empty.findViewById(R.id.ivFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) empty.findViewById(R.id.drawerList)).findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no details loaded, the spam click must leave the screen open.
        assertFalse(empty.isFinishing());

        Intent intent = new Intent(app, ManageProspectsDetailsActivity.class).putExtra("prospect_id", "2")
                .putExtra("status", "email").putExtra("category", "all").putExtra("selected_pos", 2);
        JsonObject prospect = null;
        // The record is looked up before the screen acts on it, so the same object can be checked
        // and restored afterwards.
        for (JsonObject p : server.records("prospects")) if (p.get("id").getAsString().equals("2")) prospect = p;
        try {
            ManageProspectsDetailsActivity activity = Robolectric.buildActivity(ManageProspectsDetailsActivity.class, intent).setup().get();
            TestServers.idleUntil(() -> "Omar Farouk".contentEquals(((TextView) activity.findViewById(R.id.tvUserName)).getText()));
            activity.findViewById(R.id.ivFilter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) activity.findViewById(R.id.drawerList)).findViewHolderForAdapterPosition(5).itemView.performClick();
            TestServers.idleUntil(activity::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The tab position 2 sent in the intent must be returned, so the list can show the
            // same tab again.
            assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("selected_pos", -1));
            assertEquals("Spam", prospect.get("marked").getAsString());
        } finally {
            // Removing "marked" restores the shared record, so later tests that count open
            // prospects still see it.
            prospect.remove("marked");
        }
    }

    /** A Web Chat prospect's "Proposal Sent" row sends the prospect and makes it a lead. */
    @Test
    public void proposalRowTurnsAWebChatProspectIntoALead() throws Exception {
        ReplacementServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // A Web Chat prospect is opened on tab 3; its drawer row 3 is the proposal action for this
        // channel.
        Intent intent = new Intent(app, ManageProspectsDetailsActivity.class).putExtra("prospect_id", "6")
                .putExtra("status", "Web Chat").putExtra("category", "all").putExtra("selected_pos", 3);
        JsonObject prospect = null;
        for (JsonObject p : server.records("prospects")) if (p.get("id").getAsString().equals("6")) prospect = p;
        try {
            ManageProspectsDetailsActivity activity = Robolectric.buildActivity(ManageProspectsDetailsActivity.class, intent).setup().get();
            TestServers.idleUntil(() -> "Chloe Martin".contentEquals(((TextView) activity.findViewById(R.id.tvUserName)).getText()));
            activity.findViewById(R.id.ivFilter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) activity.findViewById(R.id.drawerList)).findViewHolderForAdapterPosition(3).itemView.performClick();
            TestServers.idleUntil(activity::isFinishing);

            assertEquals("Proposal sent and lead created", ShadowToast.getTextOfLatestToast());
            // The server stores the lead flag as the string "true", the same value the
            // open-prospect count in the hub test leaves out.
            assertEquals("true", prospect.get("lead").getAsString());
        } finally {
            // Removing "lead" makes the prospect count as open again for other tests.
            prospect.remove("lead");
        }
    }
}

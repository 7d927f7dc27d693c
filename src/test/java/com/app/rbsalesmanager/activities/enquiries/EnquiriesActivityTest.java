/*
 * Robolectric tests drive the enquiries list screen against the stub server that TestServers
 * starts. They check that a web lead marked as spam leaves the list, and that a reload finding no
 * open web leads shows a zero count. The @Before method signs in by writing a user id and email
 * into preferences. Each test builds the list activity and waits with TestServers.idleUntil until
 * rows arrive. It then changes the data, either through the details screen or by editing the
 * server's records directly. Finally it pauses and resumes the list to make it reload.
 */
package com.app.rbsalesmanager.activities.enquiries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.email_enquiry_details.EmailEnquiryDetailsActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EnquiriesActivityTest {

    /**
     * Kept as a field so the second test can read and edit the server's web_leads records in
     * place.
     */
    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL", "sales@salesteam.example");
    }

    /** A web lead opened from the validation list and marked as spam leaves the list. */
    @Test
    public void webLeadMarkedAsSpamLeavesTheList() throws Exception {
        ActivityController<EnquiriesActivity> list = Robolectric.buildActivity(EnquiriesActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rvEnquiriesList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        int before = rows.getAdapter().getItemCount();
        // The last row is used. Scrolling to it and idling the main looper binds its view holder;
        // a row that has not been laid out has no holder to read or click.
        int last = before - 1;
        rows.scrollToPosition(last);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView lastEmail = rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvEmail);
        // The email is read before the click so the details screen can be matched against the same
        // lead.
        String email = lastEmail.getText().toString();
        rows.findViewHolderForAdapterPosition(last).itemView.performClick();

        Intent opened = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(EmailEnquiryDetailsActivity.class.getName(), opened.getComponent().getClassName());
        EmailEnquiryDetailsActivity details = Robolectric.buildActivity(EmailEnquiryDetailsActivity.class, opened).setup().get();
        // Waits until the details screen shows the captured email, which means that lead's details
        // have finished loading.
        TestServers.idleUntil(() -> details.findViewById(R.id.tvEmail) != null
                && email.contentEquals(((TextView) details.findViewById(R.id.tvEmail)).getText()));
        details.findViewById(R.id.ivFilter).performClick();
        RecyclerView drawer = details.findViewById(R.id.drawerList);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Drawer row 1 is expected to mark the lead as spam; the toast checked below confirms the
        // action taken.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServers.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(details.getString(R.string.email_enquiry_marked_as_a_spam), ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it load again. With 5 rows before, the wait ends at
        // 4 rows and the record count must read "4".
        list.pause().resume();
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, rows.getAdapter().getItemCount());
        assertEquals(String.valueOf(before - 1), ((TextView) list.get().findViewById(R.id.tvRecordCount)).getText().toString());
    }

    /** A reload that finds no open web leads shows a record count of 0, not the earlier count. */
    @Test
    public void reloadWithNoOpenWebLeadsShowsZeroRecords() throws Exception {
        ActivityController<EnquiriesActivity> list = Robolectric.buildActivity(EnquiriesActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rvEnquiriesList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        List<JsonObject> open = new ArrayList<>();
        // Collects only the web leads with status "new", so the finally block restores exactly
        // those and no others.
        for (JsonObject w : server.records("web_leads")) if (w.get("lead_status").getAsString().equals("new")) open.add(w);
        try {
            // Setting every open lead to "spam" on the server leaves the next load with nothing to
            // validate.
            for (JsonObject w : open) w.addProperty("lead_status", "spam");
            list.pause().resume();
            // Waits for the empty-state view; the count is checked only after it is visible, so a
            // stale earlier count cannot pass.
            TestServers.idleUntil(() -> list.get().findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
            assertEquals("0", ((TextView) list.get().findViewById(R.id.tvRecordCount)).getText().toString());
        } finally {
            // The records are changed in place, so their "new" status is restored even when an
            // assertion fails.
            for (JsonObject w : open) w.addProperty("lead_status", "new");
        }
    }
}

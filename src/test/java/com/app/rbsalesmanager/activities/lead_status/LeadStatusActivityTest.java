/*
 * Robolectric tests of the status-wise lead list, signed in as user 2. The "type" extra selects
 * the status shown. The first test checks the warm list's title and count, narrows it by source
 * through a choice dialog, and marks its own lead favourite. It then narrows by nationality until
 * that lead drops out. The second test removes the only on-hold lead from the server and resumes
 * the activity, expecting the count to read "(0)". count gives the expected size from the server's
 * records, and newLead adds a record so each change touches only that lead.
 */
package com.app.rbsalesmanager.activities.lead_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.adapter.StatusWiseListAdapter;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LeadStatusActivityTest {

    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setUserId(RuntimeEnvironment.getApplication(), "2");
    }

    /** The warm leads, narrowed by source and nationality; the heart marks a row favourite. */
    @Test
    public void warmLeadsFilteredBySourceAndNationality() throws Exception {
        // A warm lead from walk-in, domestic, starting as not favourite, so it survives the source
        // filter but not the international one.
        JsonObject lead = newLead("warm", "walkin", "domestic");
        // As the dashboard's "Warm" entry starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadStatusActivity.class).putExtra("type", "warm");
        LeadStatusActivity activity = Robolectric.buildActivity(LeadStatusActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvStatusList);
        StatusWiseListAdapter adapter = (StatusWiseListAdapter) list.getAdapter();
        // Waits for the first load before checking the title, the count and the rows.
        TestServers.idleUntil(() -> adapter.getItemCount() > 0);
        assertEquals("Warm Leads", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The record label wraps the number of warm records in parentheses; with three warm
        // records it reads "(3)". The new lead is part of that count.
        assertEquals("(" + count("warm", "", "") + ")", ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());
        assertTrue(adapter.getSearchResult().stream().allMatch(e -> e.getStatus().equals("warm")));

        // The source control opens a choice dialog; the label "WalkIn" is expected to filter on
        // the value "walkin".
        activity.findViewById(R.id.rlDatesOptions).performClick();
        pick("WalkIn");
        TestServers.idleUntil(() -> adapter.getItemCount() == count("warm", "walkin", ""));
        assertEquals("WalkIn", ((TextView) activity.findViewById(R.id.tvDatesOptions)).getText().toString());
        assertTrue(adapter.getSearchResult().stream().allMatch(e -> e.getEnqThrough().equals("walkin")));
        // The row is looked up after filtering, since positions change when the list is narrowed.
        int row = indexOf(adapter.getSearchResult(), lead);

        // The heart of the row asks for the opposite state; the row and the server then agree.
        rowView(list, row).findViewById(R.id.sparkButton).performClick();
        // Both sides are polled: the server record and the adapter item must both read "yes" after
        // the tap, starting from the "no" that newLead set.
        TestServers.idleUntil(() -> lead.get("favourite").getAsString().equals("yes") && adapter.getItem(row).getFavourite().equals("yes"));
        assertEquals("yes", adapter.getItem(row).getFavourite());

        activity.findViewById(R.id.rlNationality).performClick();
        pick("International");
        // There may be no international warm walk-in leads, so the wait also ends when the no-data
        // view shows.
        TestServers.idleUntil(() -> ((TextView) activity.findViewById(R.id.tvNoDataFound)).getVisibility() == View.VISIBLE
                || adapter.getItemCount() > 0);
        assertEquals(count("warm", "walkin", "international"), adapter.getItemCount());
        // The lead is domestic, so the international filter must leave it out.
        assertEquals(-1, indexOf(adapter.getSearchResult(), lead));
    }

    @Test
    public void countResetsWhenTheRefetchFindsNoLeads() throws Exception {
        JsonObject lead = newLead("onhold", "walkin", "domestic");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadStatusActivity.class).putExtra("type", "onhold");
        ActivityController<LeadStatusActivity> controller = Robolectric.buildActivity(LeadStatusActivity.class, intent).setup();
        LeadStatusActivity activity = controller.get();
        TextView record = activity.findViewById(R.id.tvRecord);
        // "(1)" assumes the new lead is the only stored on-hold lead.
        TestServers.idleUntil(() -> record.getText().toString().equals("(1)"));
        assertEquals("(1)", record.getText().toString());

        // The record is removed from the server's live list, so the next fetch finds no on-hold
        // leads.
        server.records("enquiries").remove(lead);
        // The test relies on resume fetching the list again.
        controller.pause().resume();
        TestServers.idleUntil(() -> activity.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals("(0)", record.getText().toString());
    }

    private void pick(String label) {
        // Clicks each dialog entry whose text equals the label. With no match nothing happens, and
        // the test's following wait fails instead.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).equals(label)) items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
        }
    }

    /** How many stored leads a filtered request should list ("" for no filter). */
    private int count(String status, String source, String nationality) {
        // An empty filter matches everything; count("warm", "walkin", "") counts warm walk-in
        // records of any nationality. Every record needs a status, and also enq_through and
        // nationality when those filters are used.
        return (int) server.records("enquiries").stream().filter(e -> e.get("status").getAsString().equals(status)
                && (source.isEmpty() || e.get("enq_through").getAsString().equals(source))
                && (nationality.isEmpty() || e.get("nationality").getAsString().equals(nationality))).count();
    }

    private static int indexOf(List<EnquiryListItem> rows, JsonObject lead) {
        // Matches by enquiry id and returns -1 when the lead is not in the rows.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getEnqId().equals(lead.get("enq_id").getAsString())) return i;
        return -1;
    }

    /** A lead of its own, so the favourite mark touches no other test's data. */
    private JsonObject newLead(String status, String source, String nationality) {
        // The new id is one above the largest stored id, and the template is the fourth stored
        // record, so at least four records must exist.
        List<JsonObject> all = server.records("enquiries");
        int id = 0;
        for (JsonObject e : all) id = Math.max(id, Integer.parseInt(e.get("enq_id").getAsString()));
        JsonObject lead = all.get(3).deepCopy();
        lead.addProperty("enq_id", String.valueOf(id + 1));
        lead.addProperty("status", status);
        lead.addProperty("enq_through", source);
        lead.addProperty("nationality", nationality);
        lead.addProperty("favourite", "no");
        lead.addProperty("user_email", "status-" + (id + 1) + "@client.example");
        all.add(lead);
        return lead;
    }

    private static View rowView(RecyclerView list, int position) {
        // The tall 20000-pixel layout binds holders for many rows, so a lead far down the filtered
        // list still has a view to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

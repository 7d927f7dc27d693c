/*
 * Tests the unqualified-leads screen: paging as its NestedScrollView is scrolled to the end,
 * narrowing by source through a list dialog, and toggling a row's favourite heart. Every expected
 * count comes from the stub server's enquiries records. signIn appends 21 unqualified copies of an
 * existing lead so the list always has a second page, and removeLeads takes them out after the
 * test. The helpers lay out the window and rows, scroll, pick dialog items, count records and
 * build new leads.
 */
package com.app.rbsalesmanager.activities.unqualified_lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.adapter.UnqualifiedStatusListAdapter;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class UnqualifiedLeadActivityTest {

    private ReplacementServer server;
    /**
     * The lead objects this test appended to the server, kept so that exactly those can be removed
     * afterwards.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setUserId(RuntimeEnvironment.getApplication(), "2");
        // Enough unqualified walk-in leads of its own for a second page.
        for (int i = 0; i < 21; i++) added.add(newLead());
        // One added lead gets the source "call", so the "Call" filter later matches at least one
        // record.
        added.get(0).addProperty("enq_through", "call");
    }

    @After
    public void removeLeads() {
        // removeAll matches by JsonObject equality; this list holds the same objects that were
        // appended.
        server.records("enquiries").removeAll(added);
    }

    /** Unqualified leads in pages of 20 as the list is scrolled, then narrowed by source; the heart marks a row favourite. */
    @Test
    public void pagedThenFilteredBySource() throws Exception {
        // Total unqualified leads, including the 21 added, counted before launch.
        int total = count("");
        // As the dashboard's "Unqualified" entry starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnqualifiedLeadActivity.class).putExtra("type", "unqualified");
        UnqualifiedLeadActivity activity = Robolectric.buildActivity(UnqualifiedLeadActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvStatusList);
        UnqualifiedStatusListAdapter adapter = (UnqualifiedStatusListAdapter) list.getAdapter();
        // The first page's 20 leads plus one loading row give 21 items.
        TestServers.idleUntil(() -> adapter.getItemCount() == 21);
        assertEquals("Unqualified Leads", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The counter shows the server's full total in brackets, not the number of rows loaded.
        assertEquals("(" + total + ")", ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());

        // Scrolled to the end, the next page replaces the loading row; one more scroll finds no more.
        scrollToEnd(activity);
        // The wait expects the second page to bring every remaining lead plus a new loading row.
        // For example, a total of 25 gives 26 items.
        TestServers.idleUntil(() -> adapter.getItemCount() == total + 1);
        scrollToEnd(activity);
        // The next scroll gets no more leads, so only the loading row is removed.
        TestServers.idleUntil(() -> adapter.getItemCount() == total);
        assertEquals(total, adapter.getItemCount());
        // The last item is a real lead with an id, not the loading row.
        assertTrue(adapter.getItem(total - 1).getEnqId() != null);

        // The options row opens a list dialog; pick() clicks the entry with the given label.
        activity.findViewById(R.id.rlDatesOptions).performClick();
        pick("Call");
        // count("call") is at least 1 because of the lead set up with that source. The filtered
        // list must match it exactly.
        TestServers.idleUntil(() -> adapter.getItemCount() == count("call") && adapter.getItemCount() > 0);
        assertEquals("(" + count("call") + ")", ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());
        assertTrue(adapter.getSearchResult().stream().allMatch(e -> e.getEnqThrough().equals("call")));

        // The heart of the first row marks it favourite.
        String id = adapter.getItem(0).getEnqId();
        String before = adapter.getItem(0).getFavourite();
        // The click must flip the state: "yes" becomes "no", and any other value becomes "yes".
        String wanted = before.equals("yes") ? "no" : "yes";
        row(list, 0).findViewById(R.id.sparkButton).performClick();
        // The server record is looked up once, and the same object is later read for its stored
        // favourite value.
        JsonObject lead = server.records("enquiries").stream().filter(e -> e.get("enq_id").getAsString().equals(id)).findFirst().get();
        TestServers.idleUntil(() -> adapter.getItem(0).getFavourite().equals(wanted));
        assertEquals(wanted, lead.get("favourite").getAsString());
        // A second click restores the first value, both on the row and in the server record.
        row(list, 0).findViewById(R.id.sparkButton).performClick();
        TestServers.idleUntil(() -> adapter.getItem(0).getFavourite().equals(before));
        assertEquals(before, lead.get("favourite").getAsString());

        // Back to every source after the last page was reached: the new list pages again.
        activity.findViewById(R.id.rlDatesOptions).performClick();
        // Picking "Source" brings back every source. Paging starts over even though the last page
        // was reached before, so the list shows 21 items and one scroll loads the rest again.
        pick("Source");
        TestServers.idleUntil(() -> adapter.getItemCount() == 21);
        scrollToEnd(activity);
        TestServers.idleUntil(() -> adapter.getItemCount() == total + 1);
        assertEquals(total + 1, adapter.getItemCount());
    }

    /**
     * Lays out the whole window at 1080x1920, then scrolls the NestedScrollView by its content's
     * measured height so the end of the list comes into view.
     */
    private static void scrollToEnd(UnqualifiedLeadActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
    }

    /**
     * Lays out the list tall enough for the row's view holder to exist, then returns that row. It
     * throws if the position is still not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks each entry whose text equals the label exactly, case included, through the ListView's
     * item click.
     */
    private void pick(String label) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).equals(label)) items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
        }
    }

    /** Stored unqualified leads, of one source or ("") all. */
    private int count(String source) {
        // An empty source turns off the source filter, so count("") counts every unqualified
        // record.
        return (int) server.records("enquiries").stream().filter(e -> e.get("status").getAsString().equals("unqualified")
                && (source.isEmpty() || e.get("enq_through").getAsString().equals(source))).count();
    }

    private JsonObject newLead() {
        List<JsonObject> all = server.records("enquiries");
        int id = 0;
        // The new id is one past the largest enq_id, which keeps ids unique. parseInt throws if
        // any id is not a number.
        for (JsonObject e : all) id = Math.max(id, Integer.parseInt(e.get("enq_id").getAsString()));
        // A deep copy of the fourth record, so changing it leaves that record alone; the list must
        // hold at least four records.
        JsonObject lead = all.get(3).deepCopy();
        lead.addProperty("enq_id", String.valueOf(id + 1));
        lead.addProperty("status", "unqualified");
        lead.addProperty("user_name", "Walk-in client " + (id + 1));
        lead.addProperty("user_email", "unqualified-" + (id + 1) + "@client.example");
        // Every added lead gets the same fixed enquiry date.
        lead.addProperty("enq_date", "2020-01-01 10:00:00");
        // Appended straight to the server's list, so the activity's requests see it.
        all.add(lead);
        return lead;
    }
}

/*
 * Checks the call prospects list against counts computed from the replacement server's prospect
 * records. The open helper counts records of one status and an optional category that are neither
 * marked nor already a lead, the set the list is expected to show. One test picks Education from
 * the category row's dialog, then checks every shown row's industry and the record counter. The
 * other adds a prospect with no email and searches for its number, expecting exactly one row. It
 * removes that record in a finally block.
 */
package com.app.rbsalesmanager.activities.prospect_list_as_per_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ProspectListAsPerTypeActivityTest {

    /** The call prospects, narrowed by the category picked from the category row. */
    @Test
    public void categoryRowFiltersTheCallProspects() throws Exception {
        ReplacementServer server = TestServers.start();
        // The type extra "call" is matched in these tests by records whose status is Phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProspectListAsPerTypeActivity.class).putExtra("type", "call");
        ProspectListAsPerTypeActivity activity = Robolectric.buildActivity(ProspectListAsPerTypeActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvManageProspectsList);
        TestServers.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // An empty category makes open count every open Phone prospect.
        assertEquals(open(server, "Phone", ""), rows.getAdapter().getItemCount());

        activity.findViewById(R.id.rlCategories).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter choices = popup.getListView().getAdapter();
        int education = -1;
        // Finds the position of the Education choice by its text. If several match, the last one
        // is kept.
        for (int i = 0; i < choices.getCount(); i++) if ("Education".equals(choices.getItem(i).toString())) education = i;
        // performItemClick calls the dialog list's click handling with that index as both position
        // and id.
        popup.getListView().performItemClick(null, education, education);
        // Records hold the category in lower case, education, while the dialog shows Education.
        int expected = open(server, "Phone", "education");
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() == expected);

        // Rules out a pass in which both the expected and the shown counts are zero.
        assertTrue(expected > 0);
        assertEquals(expected, rows.getAdapter().getItemCount());
        for (int i = 0; i < expected; i++) {
            TextView industry = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvIndustry);
            assertEquals("education", industry.getText().toString());
        }
        // The counter shows the count in parentheses, for example "(3)" for three rows.
        assertEquals("(" + expected + ")", ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());
    }

    /** A number search still narrows the call prospects when one of them has no email. */
    @Test
    public void searchByNumberWorksWhenAProspectHasNoEmail() throws Exception {
        ReplacementServer server = TestServers.start();
        JsonObject bare = null;
        // Copies the last Phone prospect in the list, so the new record has the same fields.
        for (JsonObject p : server.records("prospects")) if (p.get("status").getAsString().equals("Phone")) bare = p.deepCopy();
        // The id is "9" followed by the current record count, for example 20 records give "920".
        bare.addProperty("id", "9" + server.records("prospects").size());
        bare.addProperty("user_name", "Quentin Bare");
        bare.addProperty("user_mobile", "9877712345");
        // Dropping user_email gives a prospect with no email. Dropping marked and lead keeps it
        // counted as open.
        bare.remove("user_email");
        bare.remove("marked");
        bare.remove("lead");
        server.records("prospects").add(bare);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProspectListAsPerTypeActivity.class).putExtra("type", "call");
            ProspectListAsPerTypeActivity activity = Robolectric.buildActivity(ProspectListAsPerTypeActivity.class, intent).setup().get();
            RecyclerView rows = activity.findViewById(R.id.rvManageProspectsList);
            // More than one row means the list holds other prospects too, so the search below has
            // something to narrow.
            TestServers.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);

            ((EditText) activity.findViewById(R.id.etSearch)).setText("9877712345");
            TestServers.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            // The record is taken out even when an assertion above fails, so other tests see the
            // original prospects.
            server.records("prospects").remove(bare);
        }
    }

    /** Open prospects of one channel (and category) as the server holds them. */
    private static int open(ReplacementServer server, String channel, String category) {
        int n = 0;
        for (JsonObject p : server.records("prospects")) {
            // A record counts when its status equals channel, its category matches unless category
            // is empty, it has no marked field at all, and its lead field, if present, is not
            // "true".
            if (p.get("status").getAsString().equals(channel) && (category.isEmpty() || p.get("category").getAsString().equals(category))
                    && !p.has("marked") && !(p.has("lead") && p.get("lead").getAsString().equals("true"))) n++;
        }
        return n;
    }
}

/*
 * Checks the lead search opened from the dashboard. A long enough name must list exactly those
 * stored enquiries whose name or email contains it, and a two-letter text must empty the list. The
 * expected count is computed from the stub server's enquiries records with the same
 * case-insensitive match, so the test follows whatever data the server holds. It does need at
 * least one matching record, since the first wait is for a non-empty list.
 */
package com.app.rbsalesmanager.activities.search_enquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SearchEnquiriesActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    /**
     * Starts the stub server and stores user id "2" before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setUserId(context, "2");
    }

    @Test
    public void typingANameListsItsLeadsAndTooShortATextClearsThem() throws Exception {
        // The dashboard's search icon on the Home tab starts the screen with no extras.
        SearchEnquiriesActivity activity = Robolectric.buildActivity(SearchEnquiriesActivity.class,
                new Intent(context, SearchEnquiriesActivity.class)).setup().get();
        EditText search = activity.findViewById(R.id.etSearch);
        TextView record = activity.findViewById(R.id.tvRecord);
        RecyclerView list = activity.findViewById(R.id.rvSearchList);
        // Joining name and email and lowercasing counts a record if either field contains the text
        // in any case. For example, a record whose name starts with a capital letter still counts.
        long priya = server.records("enquiries").stream().filter(e -> (e.get("user_name").getAsString() + e.get("user_email").getAsString()).toLowerCase().contains("priya")).count();

        search.setText("priya");
        // Waits until the reply has put rows into the adapter.
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(String.valueOf(priya), record.getText().toString());
        assertEquals(priya, list.getAdapter().getItemCount());
        // Every row shown must match the text itself, not just add up to the right count.
        for (int i = 0; i < priya; i++) {
            EnquiryListItem row = ((MyFavListAdapter) list.getAdapter()).getItem(i);
            assertTrue((row.getUserName() + row.getUserEmail()).toLowerCase().contains("priya"));
        }

        // The checks follow with no wait, so text below three letters must reset the counter, the
        // list and the no-data view at once.
        search.setText("pr");
        assertEquals("0", record.getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoDataFound).getVisibility());
    }
}

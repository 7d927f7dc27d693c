/*
 * Opens the search screen the way the hot-leads list does. LeadStatusActivity is built with type
 * "hot" and its filter icon is clicked. The intent it starts then builds
 * SearchEnquiryByStatusActivity, so the extras come from the real caller. The test checks the
 * short-text empty state, compares the results with the stub server's hot enquiries filtered by
 * name, and clicks the first row to confirm it opens that lead's details.
 */
package com.app.rbsalesmanager.activities.search_enquiry_by_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.activities.lead_status.LeadStatusActivity;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SearchEnquiryByStatusActivityTest {

    /** The search of the hot list finds only hot leads matching the text; a row opens the lead. */
    @Test
    public void searchInsideTheHotLeads() throws Exception {
        ReplacementServer server = TestServers.start();
        PreferencesData.getInstance().setUserId(RuntimeEnvironment.getApplication(), "2");
        LeadStatusActivity hot = Robolectric.buildActivity(LeadStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeadStatusActivity.class).putExtra("type", "hot")).setup().get();
        // The filter icon starts the search screen. getNextStartedActivity below consumes that
        // intent.
        hot.findViewById(R.id.ivFilter).performClick();
        SearchEnquiryByStatusActivity activity = Robolectric.buildActivity(SearchEnquiryByStatusActivity.class,
                shadowOf(hot).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvSearchList);
        MyFavListAdapter adapter = (MyFavListAdapter) list.getAdapter();
        EditText search = activity.findViewById(R.id.etSearch);

        // Two letters are not enough: nothing is asked and the count shows 0.
        search.setText("pr");
        // Checked without waiting, so the empty state must follow the text change at once.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoDataFound).getVisibility());

        search.setText("priya");
        // Expected rows are the hot records whose name contains the text in any case. Email is not
        // part of this match.
        long expected = server.records("enquiries").stream().filter(e -> e.get("status").getAsString().equals("hot")
                && e.get("user_name").getAsString().toLowerCase().contains("priya")).count();
        // Waits until the adapter holds exactly the expected number of rows.
        TestServers.idleUntil(() -> adapter.getItemCount() == expected);
        // Needed because an expected count of 0 would let the wait above pass at once, against the
        // still empty adapter.
        assertTrue(expected > 0);
        assertEquals(String.valueOf(expected), ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());
        // Stricter than the count: every result must be hot, and its name must start with the
        // capitalised text.
        assertTrue(adapter.getSearchResult().stream().allMatch(e -> e.getStatus().equals("hot") && e.getUserName().startsWith("Priya")));

        // Measuring and laying out the list creates its view holders, so
        // findViewHolderForAdapterPosition(0) does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeadMainDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row passes its enquiry id to the details screen under "enquiry_id".
        assertEquals(adapter.getItem(0).getEnqId(), details.getStringExtra("enquiry_id"));
    }
}

/*
 * Checks the favourites screen against the replacement server. The test first adds a fresh
 * favourite lead to the enquiries records and counts every record marked favourite. It then waits
 * for the list to hold that many rows and opens the first row. Last, it clicks the added lead's
 * heart and waits for the count to drop by one. favouriteLead gives the lead an id past the
 * current maximum. rowView lays the list out tall enough that the target row has a bound view
 * holder.
 */
package com.app.rbsalesmanager.activities.my_favourite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MyFavouriteActivityTest {

    /** The favourites list; its heart takes a lead out of it, and a row opens the lead. */
    @Test
    public void unmarkingAFavouriteTakesItOffTheList() throws Exception {
        ReplacementServer server = TestServers.start();
        // User id 2 is stored before the screen starts, for the screen to read.
        PreferencesData.getInstance().setUserId(RuntimeEnvironment.getApplication(), "2");
        JsonObject lead = favouriteLead(server);
        // Counted after the extra lead is added, so the expected total includes it. A record
        // counts only when its favourite field reads exactly yes.
        long favourites = server.records("enquiries").stream().filter(e -> e.get("favourite").getAsString().equals("yes")).count();

        // As the dashboard's "My Favourite" entry starts it.
        MyFavouriteActivity activity = Robolectric.buildActivity(MyFavouriteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMyFavList);
        MyFavListAdapter adapter = (MyFavListAdapter) list.getAdapter();
        TestServers.idleUntil(() -> adapter.getItemCount() == favourites);
        TextView count = activity.findViewById(R.id.tvRecordCount);
        assertEquals(String.valueOf(favourites), count.getText().toString());
        // The added lead's row is found by its enq_id in the adapter's search result list rather
        // than assumed to be at a fixed position.
        int row = adapter.getSearchResult().indexOf(adapter.getSearchResult().stream()
                .filter(e -> e.getEnqId().equals(lead.get("enq_id").getAsString())).findFirst().get());

        rowView(list, 0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeadMainDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The enquiry_id extra must equal the enq_id of the first adapter item, the row that was
        // clicked.
        assertEquals(adapter.getItem(0).getEnqId(), details.getStringExtra("enquiry_id"));

        // The heart is tapped on the added lead's row, not row 0, so the unmarking touches only
        // this test's own record.
        rowView(list, row).findViewById(R.id.ivFav).performClick();
        TestServers.idleUntil(() -> adapter.getItemCount() == favourites - 1);
        assertEquals(String.valueOf(favourites - 1), count.getText().toString());
        // The test reads the very object it added, so this check relies on the server updating
        // records in place.
        assertEquals("no", lead.get("favourite").getAsString());
    }

    /** A favourite lead of its own, so taking it off the list touches no other test's data. */
    private static JsonObject favouriteLead(ReplacementServer server) {
        List<JsonObject> all = server.records("enquiries");
        int id = 0;
        // Parses every enq_id as an integer and keeps the largest. For example, ids 1 to 12 give
        // 12, and the new lead gets 13.
        for (JsonObject e : all) id = Math.max(id, Integer.parseInt(e.get("enq_id").getAsString()));
        // Copies the fifth record so the lead has every field a real one has. This needs at least
        // five enquiries on the server.
        JsonObject lead = all.get(4).deepCopy();
        lead.addProperty("enq_id", String.valueOf(id + 1));
        lead.addProperty("favourite", "yes");
        // The id-based email keeps the copy from sharing its email with the record it was copied
        // from.
        lead.addProperty("user_email", "favourite-" + (id + 1) + "@client.example");
        all.add(lead);
        return lead;
    }

    private static View rowView(RecyclerView list, int position) {
        // EXACTLY specs of 1080 by 20000 make the list tall enough for RecyclerView to bind rows
        // far down, so a holder exists for the added lead's position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

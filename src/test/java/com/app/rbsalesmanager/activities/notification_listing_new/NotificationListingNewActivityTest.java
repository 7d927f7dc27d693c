/*
 * Tests the notifications centre and one of its lists. After the centre loads, each count label
 * must match the number of server notification records of its type, compared as text. Tapping the
 * frequent call card must start the per-type list. The test builds that list from the captured
 * intent, checks its title and row count, and taps the first row. That row must reach the phone
 * number search with the row's number and a frequent call flag. count and text both return
 * strings, so the assertions compare label text directly.
 */
package com.app.rbsalesmanager.activities.notification_listing_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.notification_list_as_per_type.NotificationListAsPerTypeActivity;
import com.app.rbsalesmanager.activities.search_phone_number.SearchPhoneNumberActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationListingNewActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
    }

    /** The drawer's notifications item opens the centre; it counts each type, and the frequent call card lists those, whose row looks the number up. */
    @Test
    public void countsEachTypeAndACardListsThatType() throws Exception {
        NotificationListingNewActivity centre = Robolectric.buildActivity(NotificationListingNewActivity.class,
                new Intent(context, NotificationListingNewActivity.class)).setup().get();
        // Waiting until one label matches its server count marks the counts response as applied.
        // The test relies on the remaining labels being filled by the same response, so it reads
        // them without further waiting.
        TestServers.idleUntil(() -> text(centre, R.id.tvScheduledMeetingsCount).equals(count("add_call")));
        assertEquals(count("leads_notification"), text(centre, R.id.tvLeadCount));
        assertEquals(count("web_leads_notification"), text(centre, R.id.tvEnquiryCount));
        assertEquals(count("live_call"), text(centre, R.id.tvLiveCallCount));
        assertEquals(count("frequent_call"), text(centre, R.id.tvFrequentCallCount));
        assertEquals(count("whatsapp_incoming_message"), text(centre, R.id.tvWhatsAppCount));
        assertEquals(count("add_call"), text(centre, R.id.tvScheduledMeetingsCount));

        centre.findViewById(R.id.cvFrequentCall).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(NotificationListAsPerTypeActivity.class.getName(), open.getComponent().getClassName());
        // Building the list screen from the captured intent hands it the extras the centre set,
        // which is where the Frequent Call title comes from.
        NotificationListAsPerTypeActivity list = Robolectric.buildActivity(NotificationListAsPerTypeActivity.class, open).setup().get();
        assertEquals("Frequent Call", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rvNotificationList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The adapter count is turned into a string to compare with the result of count.
        assertEquals(count("frequent_call"), String.valueOf(rows.getAdapter().getItemCount()));

        // Measuring and laying out binds the first row so it can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchPhoneNumberActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("9811100006", search.getStringExtra("phone_number"));
        // The extra defaults to false, so this fails unless the row set the flag.
        assertTrue(search.getBooleanExtra("from_frequent_call_list", false));
    }

    /**
     * Tallies one type and returns it as text. For example, three frequent_call records give "3",
     * the form the labels show.
     */
    private String count(String type) {
        return String.valueOf(server.records("notifications").stream().filter(n -> n.get("type").getAsString().equals(type)).count());
    }

    private static String text(NotificationListingNewActivity centre, int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }
}

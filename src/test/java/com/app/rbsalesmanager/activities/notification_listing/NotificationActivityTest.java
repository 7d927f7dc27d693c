/*
 * Exercises the tabbed notifications screen. The test waits for the leads fragment's list to fill
 * and compares its count with the server's leads_notification records. It then switches the pager
 * to index 4 and checks the WhatsApp incoming fragment's list, its first number, and that the
 * tab's custom view text turns app blue. rows finds a tab's list by searching the fragment manager
 * for a fragment of the given class that has a view. count tallies server notification records of
 * one type, so each expected number comes from the same data the screen loads.
 */
package com.app.rbsalesmanager.activities.notification_listing;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.fragments.notifications_leads.NotificationLeadFragment;
import com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg.NotificationWaInComingMsgFragment;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, started before the activity so its first load reaches it.
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
    }

    /** The older tabbed notifications screen opens on the leads tab; another tab lists its own type and is highlighted. */
    @Test
    public void eachTabListsItsOwnType() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, new Intent(context, NotificationActivity.class)).setup().get();
        RecyclerView leads = rows(activity, NotificationLeadFragment.class);
        // The leads list has an adapter from the start, so the wait is on its item count rather
        // than on the adapter.
        TestServers.idleUntil(() -> leads.getAdapter().getItemCount() > 0);
        assertEquals(count("leads_notification"), leads.getAdapter().getItemCount());

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(4);
        // rows returns null until the pager has created the fragment's view, so the null check
        // must come before getAdapter.
        TestServers.idleUntil(() -> rows(activity, NotificationWaInComingMsgFragment.class) != null
                && rows(activity, NotificationWaInComingMsgFragment.class).getAdapter().getItemCount() > 0);
        RecyclerView whatsApp = rows(activity, NotificationWaInComingMsgFragment.class);
        assertEquals(count("whatsapp_incoming_message"), whatsApp.getAdapter().getItemCount());
        // Measuring and laying out binds the first row so its view holder can be read.
        whatsApp.measure(0, 0);
        whatsApp.layout(0, 0, 1000, 2000);
        assertEquals("9811100007", ((TextView) whatsApp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNumber)).getText().toString());
        TextView whatsAppTab = (TextView) ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(4).getCustomView();
        // The selected tab is marked by its custom view's text colour, which must equal the app
        // blue colour.
        assertEquals(activity.getColor(R.color.appBlue), whatsAppTab.getCurrentTextColor());
    }

    /**
     * Returns the first attached fragment of the class that has a view, or null when none exists
     * yet.
     */
    private static RecyclerView rows(NotificationActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rvNotificationList);
        }
        return null;
    }

    /**
     * Counts the server's notification records whose type field equals the given type.
     */
    private long count(String type) {
        return server.records("notifications").stream().filter(n -> n.get("type").getAsString().equals(type)).count();
    }
}

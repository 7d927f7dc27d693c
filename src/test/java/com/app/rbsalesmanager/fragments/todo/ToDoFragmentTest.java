package com.app.rbsalesmanager.fragments.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.manage_prospects.ManageProspectsActivity;
import com.app.rbsalesmanager.activities.whatsapp_chat_list.WhatsAppChatListActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ToDoFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    /** Signs the user in as SignInInteractor saves it, opens the dashboard and taps the To do tab. */
    private HomeDashBoard openToDo(String userId, String mobile, String role) throws Exception {
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(context, true);
        prefs.setUserId(context, userId);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", mobile);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", role);
        // Blanked so that the wait below passes only on a fresh answer. A value left from an
        // earlier open would end the wait at once.
        prefs.setAppSharedPreference(context, "todo_count_lead", "");
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        home.findViewById(R.id.rl_todo).performClick();
        // The wait relies on the getter returning a non-null string while the preference is blank.
        TestServers.idleUntil(() -> !prefs.getAppSharedPreference(context, "todo_count_lead").isEmpty());
        return home;
    }

    /** Counts of the stored records, the sales sections, no international card for a domestic agent. */
    @Test
    public void salesUserSeesTheCountsAndTheSalesSections() throws Exception {
        HomeDashBoard home = openToDo("2", "9800000002", "sales_team");

        // The header count must equal the number of stored enquiries whose status is exactly
        // "none".
        long untagged = server.records("enquiries").stream().filter(e -> e.get("status").getAsString().equals("none")).count();
        assertEquals(String.valueOf(untagged), ((TextView) home.findViewById(R.id.tvLeadsCount)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llBusinessLeadProcessFlow).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llRecruitment).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvBulkCall).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvOutInternationalCall).getVisibility());

        // the option rows show with their counts and open their screens
        RecyclerView options = home.findViewById(R.id.rvToDoList);
        // The option list is expected to hold eight rows for this role.
        assertEquals(8, options.getAdapter().getItemCount());
        // The list is measured and laid out so that view holders exist for
        // findViewHolderForAdapterPosition. The rows used here must fit in 600 by 4000 pixels.
        options.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 600, 4000);
        View prospectsRow = options.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Manage Prospects", ((TextView) prospectsRow.findViewById(R.id.tvToDoTitle)).getText().toString());
        // The row's count must match the prospect count shown elsewhere on the dashboard.
        assertEquals(((TextView) home.findViewById(R.id.tvProspectCount)).getText().toString(), ((TextView) prospectsRow.findViewById(R.id.tvCount)).getText().toString());
        // Row 2 opens the WhatsApp chat list. That intent is taken off the queue so the next read
        // gets the prospects launch.
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(WhatsAppChatListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        prospectsRow.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ManageProspectsActivity.class.getName(), opened.getComponent().getClassName());

        // job 32 right after the sign-in: no categories stored yet, the list opens on "All"
        ManageProspectsActivity prospects = Robolectric.buildActivity(ManageProspectsActivity.class, opened).setup().get();
        RecyclerView rows = prospects.findViewById(R.id.rvManageProspectsList);
        // Rows arrive from the server after setup, so the test waits before reading the category
        // label.
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("All", ((TextView) prospects.findViewById(R.id.tvCategoryName)).getText().toString());
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void recruiterLosesTheSalesSectionsAndAnInternationalAgentKeepsTheCard() throws Exception {
        HomeDashBoard recruiter = openToDo("3", "9800000003", "sales_team_recruiter");
        assertEquals(View.GONE, recruiter.findViewById(R.id.llBusinessLeadProcessFlow).getVisibility());
        assertEquals(View.GONE, recruiter.findViewById(R.id.cvWhatsApp).getVisibility());
        assertEquals(View.VISIBLE, recruiter.findViewById(R.id.llRecruitment).getVisibility());

        // A second openToDo in the same test overwrites the stored session and builds a fresh
        // dashboard for the admin user.
        HomeDashBoard admin = openToDo("1", "9800000001", "sales_team_admin");
        assertEquals(View.VISIBLE, admin.findViewById(R.id.cvOutInternationalCall).getVisibility());
    }
}

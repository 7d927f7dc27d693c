package com.app.rbsalesmanager.fragments.todo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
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

    /** Signs the user in the way SignInInteractor does and opens the To do tab of the dashboard. */
    private HomeDashBoard openToDo(String userId, String mobile, String role) throws Exception {
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(context, true);
        prefs.setUserId(context, userId);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", mobile);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", role);
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        home.findViewById(R.id.rl_todo).performClick();
        TestServers.idleUntil(() -> false);
        return home;
    }

    private String text(HomeDashBoard home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void salesUserSeesCountsAndTheSalesSections() throws Exception {
        HomeDashBoard home = openToDo("2", "9800000002", "sales_team");
        long untagged = server.records("enquiries").stream().filter(e -> e.get("status").getAsString().equals("none")).count();
        System.out.println("LEADS " + text(home, R.id.tvLeadsCount) + " EMAIL " + text(home, R.id.tvEmailCount) + " PROS " + text(home, R.id.tvProspectCount)
         + " CALL " + text(home, R.id.tvCallCount) + " WA " + text(home, R.id.tvWhatsAppCount) + " MEET " + text(home, R.id.tvScheduledMeetingsCount));
        assertEquals(String.valueOf(untagged), text(home, R.id.tvLeadsCount));
        assertEquals(View.GONE, home.findViewById(R.id.llRecruitment).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvOutInternationalCall).getVisibility());
    }

    @Test
    public void internationalAgentSeesTheInternationalCard() throws Exception {
        HomeDashBoard home = openToDo("1", "9800000001", "sales_team_admin");
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvOutInternationalCall).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llRecruitment).getVisibility());
    }
}

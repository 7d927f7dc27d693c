/*
 * Launches the candidate details screen the way a push notification would and checks that it loads
 * the candidate from the test server. It then presses the menu icon and checks that the dashboard
 * is started and the details screen finishes.
 */
package com.app.rbsalesmanager.activities.manage_candidate_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManageCandidateDetailsActivityTest {

    /** A candidate's live-call push opens the candidate's details; back leads to the dashboard. */
    @Test
    public void liveCallPushShowsTheCandidateAndBackGoesHome() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        // NEW_TASK and SINGLE_TOP together with from_notification true make the launch look like
        // one from a notification rather than from the list.
        Intent push = new Intent(context, ManageCandidateDetailsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("id", "2").putExtra("status", "Phone").putExtra("from_notification", true);
        ManageCandidateDetailsActivity details = Robolectric.buildActivity(ManageCandidateDetailsActivity.class, push).setup().get();
        TextView name = details.findViewById(R.id.tvUserName);
        // Waits for the server's answer to fill in the name, since setup() returns before it
        // arrives.
        TestServers.idleUntil(() -> "Karan Joshi".contentEquals(name.getText()));
        assertEquals("Karan Joshi", name.getText().toString());
        assertEquals("karan.joshi@mail.example", ((TextView) details.findViewById(R.id.tvEmail)).getText().toString());

        // When the screen came from a notification, the menu icon must start HomeDashBoard and
        // finish this screen, which the next two assertions check.
        details.findViewById(R.id.iv_menu).performClick();
        assertEquals(HomeDashBoard.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }
}

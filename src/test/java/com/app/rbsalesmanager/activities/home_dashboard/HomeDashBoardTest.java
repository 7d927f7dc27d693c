/*
 * Robolectric tests check the dashboard's role-dependent start tab, its drawer, the unread
 * notification count and sign-out. The helper open saves a session in preferences, builds the
 * dashboard and waits until the start tab's list has answered. Without that wait, a test's own
 * requests would be mixed with the start tab's loading. drawerRow lays out the drawer list so a
 * row at a given position can be read and tapped. The two text helpers read a TextView under
 * either a row view or the activity.
 */
package com.app.rbsalesmanager.activities.home_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.about_us.AboutUsActivity;
import com.app.rbsalesmanager.activities.sign_in.SignInActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HomeDashBoardTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can read and edit the server's notifications records.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    /** Saves the session as SignInInteractor does, then opens the dashboard as sign-in does. */
    private HomeDashBoard open(String userId, String name, String mobile, String role) throws Exception {
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(context, true);
        prefs.setUserId(context, userId);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", name);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", mobile);
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", role);
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class, new Intent(context, HomeDashBoard.class)).setup().get();
        // The start tab's list answer (to-do options, or the actions: rows or none), before the test's own requests.
        TestServers.idleUntil(() -> {
            // A recruiter starts on the to-do list and the other roles on the action list, so the
            // wait watches the list that role loads.
            RecyclerView list = home.findViewById(role.equals("sales_team_recruiter") ? R.id.rvToDoList : R.id.rvActionList);
            // The answer has arrived either when the list has an adapter or when the list was
            // hidden because there are no rows.
            return list != null && (list.getAdapter() != null || list.getVisibility() == View.GONE);
        });
        return home;
    }

    /** The drawer row at a position, laid out so it can be read and tapped. */
    private View drawerRow(HomeDashBoard home, int position) {
        RecyclerView list = home.findViewById(R.id.drawerList);
        // The drawer list is measured and laid out at 600 by 4000 pixels so the row at the
        // position has a bound view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(HomeDashBoard home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void startTabFollowsTheRoleAndBackReturnsToIt() throws Exception {
        // An admin starts on the action dashboard. After Stats is opened, back must return to that
        // start tab and hide Stats.
        HomeDashBoard admin = open("1", "Asha Admin", "9800000001", "sales_team_admin");
        assertEquals(View.VISIBLE, admin.findViewById(R.id.viewActionDashboard).getVisibility());
        admin.findViewById(R.id.rl_stats).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();   // the Stats tab opens before the user can press back
        assertEquals(View.VISIBLE, admin.findViewById(R.id.view_stats).getVisibility());
        admin.onBackPressed();
        assertEquals(View.VISIBLE, admin.findViewById(R.id.viewActionDashboard).getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.view_stats).getVisibility());

        // A recruiter starts on the to-do tab and has neither the Home nor the Stats tab.
        HomeDashBoard recruiter = open("3", "Riya Recruiter", "9800000003", "sales_team_recruiter");
        assertEquals(View.VISIBLE, recruiter.findViewById(R.id.view_todo).getVisibility());
        assertEquals(View.GONE, recruiter.findViewById(R.id.rl_home).getVisibility());
        assertEquals(View.GONE, recruiter.findViewById(R.id.rl_stats).getVisibility());
    }

    @Test
    public void salesUserDrawerShowsTheUserAndTheSalesMenuWhoseAboutRowOpensAbout() throws Exception {
        HomeDashBoard home = open("2", "Sam Sales", "9800000002", "sales_team");
        assertEquals("Sam Sales", text(home, R.id.tvUserName));
        assertEquals("9800000002", text(home, R.id.tvUserMobileNumber));
        RecyclerView list = home.findViewById(R.id.drawerList);
        // The sales menu has 9 rows, and row 7 is expected to be About Us.
        assertEquals(9, list.getAdapter().getItemCount());

        View about = drawerRow(home, 7);
        assertEquals("About Us", text(about, R.id.title));
        about.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingTheDrawerShowsTheUnreadNotificationCount() throws Exception {
        // At least one notification unread (another test may have opened the list, which reads them all).
        server.records("notifications").get(0).addProperty("is_read", false);
        HomeDashBoard home = open("1", "Asha Admin", "9800000001", "sales_team_admin");
        // The unread count is computed from the server's records so the badge can be compared
        // against it.
        long unread = server.records("notifications").stream().filter(n -> !n.get("is_read").getAsBoolean()).count();

        home.findViewById(R.id.iv_menu).performClick();
        // The count text starts empty and is filled once the unread answer arrives, so the wait
        // ends when it is non-empty.
        TestServers.idleUntil(() -> !text(drawerRow(home, 6), R.id.tvNotificationCount).isEmpty());

        View notifications = drawerRow(home, 6);
        assertEquals("Notifications", text(notifications, R.id.title));
        // The badge must show exactly the number of notifications whose is_read is false.
        assertEquals(String.valueOf(unread), text(notifications, R.id.tvNotificationCount));
        assertEquals(View.VISIBLE, notifications.findViewById(R.id.llCount).getVisibility());
    }

    @Test
    public void signOutClearsTheSessionAndReturnsToSignIn() throws Exception {
        HomeDashBoard home = open("1", "Asha Admin", "9800000001", "sales_team_admin");
        // Row 10 of the admin menu is Sign Out, so the admin menu has at least 11 rows.
        View signOut = drawerRow(home, 10);
        assertEquals("Sign Out", text(signOut, R.id.title));
        signOut.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the sign-out that the dialog's positive button starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(PreferencesData.getInstance().isLogin(context));
        // Sign-out stores an empty user id rather than keeping the previous one.
        assertEquals("", PreferencesData.getInstance().getUserId(context));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the sign-in screen starts a fresh task, and the
        // dashboard finishes as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
    }
}

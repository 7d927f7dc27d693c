/*
 * Exercises the candidate call report under Robolectric; before each test the @Before step signs
 * in as user 3 and stores a mobile number. One test checks a row's agent and call count against
 * the test server's calls records. It then uses the row's popup menu to turn the candidate's
 * interested flag off and on, checking the toast and the stored record each time. Another test
 * checks the label after stepping back a week, and a third switches agent through the picker
 * dialog and expects the empty state. Helpers open a row's menu, look up the stored candidate, and
 * lay out the list to find a row by its shown number.
 */
package com.app.rbsalesmanager.activities.candidate_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CandidateCallActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // Started before each test so every screen below talks to the test server from creation.
        TestServers.start();
        PreferencesData.getInstance().setUserId(context, "3");
        // The key is written as a literal string, so it has to match exactly the one read back
        // through PreferencesData.
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000003");
    }

    /** The week's candidate calls with their agent and how often the number called; a call's menu marks the caller not interested, then interested. */
    @Test
    public void listsTheWeeksCandidateCallsAndMarksInterest() throws Exception {
        CandidateCallActivity screen = Robolectric.buildActivity(CandidateCallActivity.class,
                new Intent(context, CandidateCallActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvAutoDialerReportList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The row shows the number with a 91 prefix and a space, while the stored records hold the
        // bare ten digits, so this lookup and karan() use different forms.
        View karan = row(rows, "91 9844400002");
        assertEquals("Riya Recruiter", ((TextView) karan.findViewById(R.id.tvAgentName)).getText().toString());
        // The expected count comes from the server's own calls records rather than a literal, so
        // it stays right if the seed data changes; three matching records, for example, must show
        // "3 times".
        long calls = TestServers.start().records("calls").stream().filter(c -> c.get("phone_no").getAsString().equals("9844400002")).count();
        assertEquals(calls + " times", ((TextView) karan.findViewById(R.id.tvMobileNoCount)).getText().toString());

        choose(karan, R.id.NotInterested);
        // Waiting for this exact toast text, not just any toast, ensures the update finished
        // before the stored flag is read.
        TestServers.idleUntil(() -> "Removed from interested candidates".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Removed from interested candidates", ShadowToast.getTextOfLatestToast());
        assertFalse(karan().get("interested").getAsBoolean());

        // The row is looked up again instead of reusing the earlier view, since the list may
        // rebind or replace its children after the first change.
        choose(row(rows, "91 9844400002"), R.id.interested);
        TestServers.idleUntil(() -> "Added as interested candidate".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(karan().get("interested").getAsBoolean());
    }

    @Test
    public void prevAfterPickingThisWeekShowsLastWeek() throws Exception {
        CandidateCallActivity screen = Robolectric.buildActivity(CandidateCallActivity.class,
                new Intent(context, CandidateCallActivity.class)).setup().get();
        // Calls the screen's date callback directly with mode WEEK and this week's value, so the
        // prev arrow then steps back from this week.
        screen.onDatesClick("WEEK", DateFormatUtility.newThisWeek(), 1);
        screen.findViewById(R.id.ivPrev).performClick();
        // getPrevNextWeekNew(-7) gives the label for seven days back, which is the string the
        // screen must show.
        assertEquals(DateFormatUtility.getPrevNextWeekNew(-7), ((TextView) screen.findViewById(R.id.tvDate)).getText().toString());
        // Returns only once no dialog is showing, so the reload's pending work finishes inside
        // this test.
        TestServers.idleUntilNoDialogShows();
    }

    /** Picking another agent reloads the list with that agent's candidate calls; Sam Sales took none. */
    @Test
    public void pickingAnotherAgentListsThatAgentsCalls() throws Exception {
        CandidateCallActivity screen = Robolectric.buildActivity(CandidateCallActivity.class,
                new Intent(context, CandidateCallActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvAutoDialerReportList);
        TextView agent = screen.findViewById(R.id.tvUserName);
        // Both the rows and the agent name load asynchronously, so the wait covers both before the
        // default agent is checked.
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0 && agent.getText().length() > 0);
        assertEquals("Riya Recruiter", agent.getText().toString());

        screen.findViewById(R.id.rlUserName).performClick();
        // Position 1 is the second agent in the picker; clicking through the shadow runs the
        // dialog's item listener.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        // An agent with no calls makes the empty-state view visible and hides the list.
        TestServers.idleUntil(() -> screen.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals("Sam Sales", agent.getText().toString());
        assertEquals(View.GONE, rows.getVisibility());
        TestServers.idleUntilNoDialogShows();
    }

    /**
     * Opens the row's popup menu and fires the item by id as if tapped; it relies on
     * ShadowPopupMenu having recorded the menu just shown.
     */
    private static void choose(View row, int item) {
        row.findViewById(R.id.ivMenu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Finds the stored candidate by bare mobile number in the server's candidates records and
     * fails the test if none matches.
     */
    private static JsonObject karan() throws Exception {
        for (JsonObject c : TestServers.start().records("candidates")) if ("9844400002".equals(c.get("user_mobile").getAsString())) return c;
        throw new AssertionError("no candidate");
    }

    /**
     * Measures and lays out the list at 1080 by 4000 so its children exist, then returns the first
     * row whose number text equals the given string. Rows past that height are never bound and
     * cannot be found.
     */
    private static View row(RecyclerView rows, String number) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.tvMobileNo);
            if (number.contentEquals(tv.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row for " + number);
    }
}

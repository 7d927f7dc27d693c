/*
 * Checks the candidate-meeting schedule for the agent with user id 3, with no login flag set. Rows
 * load from the server, and tapping a row opens BulkCandidateScheduleDetailsActivity with the
 * candidate's phone_number. Picking another agent empties the list. Calls to onDatesClick and the
 * prev/next buttons move the shown period and reload the rows. The helpers pick a dialog item by
 * its label, read a view's text, and force a layout so that rows can be found by name.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule_details.BulkCandidateScheduleDetailsActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class BulkCandidateScheduleActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestServers.start();
        // Only the user id and the mobile number are stored; this screen is started without the
        // login flag.
        PreferencesData.getInstance().setUserId(context, "3");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000003");
    }

    /** The agent's candidate meetings of the last seven days; a meeting opens the candidate's info; another agent has none. */
    @Test
    public void listsTheAgentsMeetingsAndOpensTheCandidatesInfo() throws Exception {
        BulkCandidateScheduleActivity screen = Robolectric.buildActivity(BulkCandidateScheduleActivity.class,
                new Intent(context, BulkCandidateScheduleActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvAutoDialerReportList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The signed-in agent is the first one selected, so the header shows that agent's name.
        assertEquals("Riya Recruiter", text(screen, R.id.tvUserName));
        View meera = row(rows, "Meera Kulkarni");
        // The meeting date must equal Utils.getDateForated of yesterday's ISO date, so the stored
        // meeting has to fall one day before the test runs.
        assertEquals(Utils.getDateForated(LocalDate.now().minusDays(1).toString()), ((TextView) meera.findViewById(R.id.tvMeetingDate)).getText().toString());

        meera.performClick();
        // Clicking the row starts the details screen, and its intent carries the candidate's
        // number as "phone_number".
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("9844400003", next.getStringExtra("phone_number"));
        BulkCandidateScheduleDetailsActivity info = Robolectric.buildActivity(BulkCandidateScheduleDetailsActivity.class, next).setup().get();
        TestServers.idleUntil(() -> "Meera Kulkarni".equals(text(info, R.id.etName)));
        assertEquals("Pixelcraft", text(info, R.id.etCurrentOrganization));
        // The stored 24-hour time "15:00" is shown only after Utils.getDateTimeForated formats it.
        assertEquals(Utils.getDateTimeForated("15:00"), text(info, R.id.etScheduleMeetingTime));

        screen.findViewById(R.id.rlUserName).performClick();
        // The agent is picked by label rather than by position, so the test does not depend on the
        // dialog's order.
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "Sam Sales");
        TestServers.idleUntil(() -> screen.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        // The newly selected agent has no meetings in the period, so the list is hidden and the
        // empty view is shown.
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void prevAfterPickingThisWeekShowsLastWeek() throws Exception {
        BulkCandidateScheduleActivity screen = Robolectric.buildActivity(BulkCandidateScheduleActivity.class,
                new Intent(context, BulkCandidateScheduleActivity.class)).setup().get();
        // Sets the WEEK period with this week's range and index 1, without opening a picker.
        screen.onDatesClick("WEEK", DateFormatUtility.newThisWeek(), 1);
        screen.findViewById(R.id.ivPrev).performClick();
        // Prev from this week must show exactly the range that getPrevNextWeekNew(-7) produces.
        assertEquals(DateFormatUtility.getPrevNextWeekNew(-7), text(screen, R.id.tvDate));
        TestServers.idleUntilNoDialogShows();
    }

    /** A period change reloads the list for that period: today has no meeting, yesterday has Meera's. */
    @Test
    public void aPeriodChangeListsThatPeriodsMeetings() throws Exception {
        BulkCandidateScheduleActivity screen = Robolectric.buildActivity(BulkCandidateScheduleActivity.class,
                new Intent(context, BulkCandidateScheduleActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvAutoDialerReportList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Switching to DAY with today's date reloads the rows; today has no meeting, so the empty
        // view appears.
        screen.onDatesClick("DAY", DateFormatUtility.getCurrentDate(), 0);
        TestServers.idleUntil(() -> screen.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());

        // Prev from today moves to yesterday, which holds the meeting, so the list becomes visible
        // again.
        screen.findViewById(R.id.ivPrev).performClick();
        TestServers.idleUntil(() -> rows.getVisibility() == View.VISIBLE);
        // row throws when the name is missing, so this call is itself the assertion.
        row(rows, "Meera Kulkarni");
        TestServers.idleUntilNoDialogShows();
    }

    /**
     * Clicks every item whose label matches; when no item matches nothing happens, and the wait
     * that follows fails instead.
     */
    private static void pick(AlertDialog dialog, String item) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // performItemClick with a null view still calls the list's item click listener with
            // that position and id.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) list.performItemClick(null, i, i);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rows, String name) {
        // Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView create child
        // views for its items; without this pass the child count can stay at zero after an adapter
        // update.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.tvUserName);
            // contentEquals compares the name against the TextView's CharSequence directly.
            if (name.contentEquals(tv.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row for " + name);
    }
}

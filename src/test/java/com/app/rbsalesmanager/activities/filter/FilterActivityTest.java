/*
 * Robolectric tests drive the filter screen as the admin dashboard's History tab opens it.
 * openFromHistoryTab taps that tab, builds the started FilterActivity and waits for its five
 * filter groups. It then drains the activities still queued, so later checks see only what the
 * filter starts. pickDate sets a date through the dialog the filter opens, and row lays out a list
 * so a row's view holder exists. One test checks that Apply without dates is refused. The other
 * filters Hot leads of the last week and compares the result list with the server's enquiries.
 */
package com.app.rbsalesmanager.activities.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.filter_list.FilterListActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * The application context is read once and used for preferences and for the string resources
     * checked in the toast.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData.getInstance().setIsLogin(context, true);
        // The admin role is stored so the dashboard shows the History tab used by
        // openFromHistoryTab.
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team_admin");
    }

    /** FilterActivity as the dashboard's History tab starts it. */
    private FilterActivity openFromHistoryTab() throws Exception {
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        home.findViewById(R.id.rl_history).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        // The categories answer adds the Category group after Date, Status, Lead Type and Location.
        RecyclerView groups = filter.findViewById(R.id.rvFilterList);
        // Four groups are expected at once, so a count of 5 means the categories answer has
        // arrived.
        TestServers.idleUntil(() -> groups.getAdapter().getItemCount() == 5);
        // The dashboard's microphone permission request is still queued as a started activity.
        while (shadowOf(filter).getNextStartedActivity() != null) ;
        return filter;
    }

    private void pickDate(FilterActivity filter, int field, LocalDate date) {
        filter.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0 while LocalDate months start at 1, so March (3) is
        // passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set callback, so the field holds the date before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 600 by 4000 pixels so its rows get view holders;
        // without a layout, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void applyWithoutDatesIsRefused() throws Exception {
        FilterActivity filter = openFromHistoryTab();
        filter.findViewById(R.id.tvApply).performClick();

        assertEquals(context.getString(R.string.please_select_start_and_end_date), ShadowToast.getTextOfLatestToast());
        // A refused apply must start no result screen.
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    @Test
    public void hotLeadsOfTheLastWeekReachTheResultList() throws Exception {
        FilterActivity filter = openFromHistoryTab();
        // The range runs from seven days ago through today, and both ends are inclusive in the
        // count below.
        LocalDate from = LocalDate.now().minusDays(7), to = LocalDate.now();
        pickDate(filter, R.id.tvStartDate, from);
        pickDate(filter, R.id.tvEndDate, to);
        // Tapping the Status group fills the details list, whose row 0 is then picked.
        row(filter.findViewById(R.id.rvFilterList), 1).performClick();          // Status
        row(filter.findViewById(R.id.rvFilterDetailsList), 0).performClick();   // Hot
        filter.findViewById(R.id.tvApply).performClick();

        Intent results = shadowOf(filter).getNextStartedActivity();
        assertEquals(FilterListActivity.class.getName(), results.getComponent().getClassName());
        FilterListActivity list = Robolectric.buildActivity(FilterListActivity.class, results).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvFilterList);
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);

        // The first ten characters of enq_date are compared as text with LocalDate.toString(),
        // which is yyyy-MM-dd. An enquiry dated exactly on the to date passes, because compareTo
        // returns 0 and the check is <= 0.
        long hot = server.records("enquiries").stream().filter(e -> e.get("status").getAsString().equals("hot")
                && e.get("enq_date").getAsString().substring(0, 10).compareTo(from.toString()) >= 0
                && e.get("enq_date").getAsString().substring(0, 10).compareTo(to.toString()) <= 0).count();
        assertEquals(hot, rows.getAdapter().getItemCount());
        assertEquals("Hot", ((TextView) list.findViewById(R.id.tvSelectedOptions)).getText().toString());
        // Each item in the result adapter must itself carry status "hot", not only match the
        // count.
        for (int i = 0; i < hot; i++) {
            assertEquals("hot", ((MyFavListAdapter) rows.getAdapter()).getItem(i).getStatus());
        }
    }
}

/*
 * Checks the Home tab of the dashboard for a sales user. setUp opens the tab and waits for its
 * categories and enquiries. The helpers read views from the tab's own fragment view, and
 * leadsOfTheWeek counts the server's matching records to compare with the list. The tests cover
 * the week's list narrowed by domain and source, the previous-week arrow after choosing this week,
 * and the star toggling a lead's favourite on the server and in the row.
 */
package com.app.rbsalesmanager.fragments.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.EnquiryListAdapter;
import com.app.rbsalesmanager.model.EnquiryListItem;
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

import java.time.LocalDate;
import java.util.function.Predicate;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;
    private HomeDashBoard home;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(context, true);
        prefs.setUserId(context, "2");
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        home.findViewById(R.id.rl_home).performClick();
        // The Home tab asks for the categories and the enquiries at once: wait for both.
        TestServers.idleUntil(() -> screen() != null && !text(R.id.tvRecord).matches("0?") && !prefs.getCategoriesList(context).isEmpty());
    }

    /** The Home tab's view (the toolbar has views with the same ids). */
    private View screen() {
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("Home");
        // Returns null until the fragment tagged "Home" exists, which the setUp wait checks before
        // reading views.
        return fragment == null ? null : fragment.getView();
    }

    private String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    private EnquiryListAdapter rows() {
        return (EnquiryListAdapter) ((RecyclerView) screen().findViewById(R.id.rv_project_list)).getAdapter();
    }

    /** Leads of the first-run period (the seven days up to today) that also pass the filter. */
    private long leadsOfTheWeek(Predicate<JsonObject> filter) {
        // ISO dates compare correctly as strings, so only the first ten characters of enq_date are
        // compared, with both ends inclusive: a lead dated exactly seven days ago or today counts.
        String from = LocalDate.now().minusDays(7).toString(), to = LocalDate.now().toString();
        return server.records("enquiries").stream().filter(e -> {
            String day = e.get("enq_date").getAsString().substring(0, 10);
            return day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && filter.test(e);
        }).count();
    }

    /** Picks a row of the popup (SelectCategoryPopup) that the opener shows. */
    private void pick(int opener, int position) throws Exception {
        screen().findViewById(opener).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getView builds a real row so the click listener receives a view, and the position is
        // passed as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The pick empties the list and sets the count to 0; the answer sets it again.
        TestServers.idleUntil(() -> !text(R.id.tvRecord).equals("0"));
    }

    @Test
    public void listsTheWeeksLeadsAndNarrowsThemByDomainAndSource() throws Exception {
        // The label names the period the list holds (the seven days up to today).
        assertEquals(DateFormatUtility.getSevenDaysFromCurrentDate(), text(R.id.tvDate));
        // The count label and the number of rows must both equal the server's count over the same
        // dates.
        assertEquals(String.valueOf(leadsOfTheWeek(e -> true)), text(R.id.tvRecord));
        assertEquals(leadsOfTheWeek(e -> true), rows().getItemCount());

        // Position 1 of the category popup must show "E-commerce" and narrow the rows to category
        // "ecommerce".
        pick(R.id.rlCategories, 1);
        assertEquals("E-commerce", text(R.id.tvCategoryName));
        assertEquals(leadsOfTheWeek(e -> e.get("category").getAsString().equals("ecommerce")), rows().getItemCount());

        // Position 1 of the source popup is "App"; the rows are now narrowed by both choices, and
        // each must come from "app".
        pick(R.id.rlDatesOptions, 1);
        assertEquals("App", text(R.id.tvDatesOptions));
        assertEquals(leadsOfTheWeek(e -> e.get("category").getAsString().equals("ecommerce") && e.get("enq_through").getAsString().equals("app")),
                rows().getItemCount());
        for (int i = 0; i < rows().getItemCount(); i++) {
            assertEquals("app", rows().getItem(i).getEnqThrough());
        }
    }

    @Test
    public void prevAfterPickingThisWeekShowsLastWeek() throws InterruptedException {
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("Home")).onDatesClick("WEEK", DateFormatUtility.newThisWeek(), 1);
        screen().findViewById(R.id.ivPrev).performClick();
        assertEquals(DateFormatUtility.getPrevNextWeekNew(-7), text(R.id.tvDate));
        TestServers.idleUntilNoDialogShows();
    }

    /** The star of the first row, laid out so it can be tapped. */
    private View firstStar() {
        RecyclerView list = screen().findViewById(R.id.rv_project_list);
        // The layout pass binds the first row's holder before its star is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sparkButton);
    }

    @Test
    public void theStarMarksAndUnmarksALeadAsFavourite() throws Exception {
        EnquiryListItem first = rows().getItem(0);
        JsonObject lead = server.records("enquiries").stream().filter(e -> e.get("enq_id").getAsString().equals(first.getEnqId())).findFirst().get();
        // The expected value is the opposite of the row's current favourite, so the test holds
        // whatever the seeded state is.
        String was = first.getFavourite(), now = was.equals("yes") ? "no" : "yes";

        firstStar().performClick();
        // Both the adapter item and the server record must flip, and the second tap must restore
        // the original value in both.
        TestServers.idleUntil(() -> rows().getItem(0).getFavourite().equals(now));
        assertEquals(now, lead.get("favourite").getAsString());

        firstStar().performClick();
        TestServers.idleUntil(() -> rows().getItem(0).getFavourite().equals(was));
        assertEquals(was, lead.get("favourite").getAsString());
        assertEquals(was, rows().getItem(0).getFavourite());
    }
}

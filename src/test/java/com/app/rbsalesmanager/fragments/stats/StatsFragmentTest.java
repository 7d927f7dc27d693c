/*
 * Checks the dashboard's Stats tab against counts computed straight from the server's "enquiries"
 * records. setUp signs in as an admin, taps the stats tab and waits for three things: the
 * StatsFragment found by tag "Stats" has a view, its category chart holds data, and the month
 * count is filled. Chart values are read by reflection from BarChart's private data field. pick
 * opens a selector popup, clicks one row, and waits until a new chart data object or list adapter
 * replaces the old one. The assertions then compare what is shown with filtered record counts.
 */
package com.app.rbsalesmanager.fragments.stats;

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
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;
    private HomeDashBoard home;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        // Robolectric does not start manifest content providers, so this initializer is set up by
        // hand before the dashboard uses the process lifecycle.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "1");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team_admin");
        home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        home.findViewById(R.id.rl_stats).performClick();
        // A chart total of zero still counts as loaded, because chartTotal returns -1 only while
        // the chart has no data.
        TestServers.idleUntil(() -> stats() != null && chartTotal(R.id.barChartCatWise) >= 0 && !text(R.id.tvThisMonthCount).isEmpty());
    }

    /** The Stats tab's view. */
    private View stats() {
        StatsFragment fragment = (StatsFragment) home.getSupportFragmentManager().findFragmentByTag("Stats");
        // Returns null before the fragment is added or before its view exists, which lets the
        // setUp wait poll safely.
        return fragment == null ? null : fragment.getView();
    }

    private String text(int id) {
        return ((TextView) stats().findViewById(id)).getText().toString();
    }

    private long leads(Predicate<JsonObject> p) {
        return server.records("enquiries").stream().filter(p).count();
    }

    private static boolean inMonth(JsonObject e, YearMonth m) {
        // The month is matched by string prefix, so enq_date must begin with the ISO yyyy-MM form
        // that YearMonth.toString produces.
        return e.get("enq_date").getAsString().startsWith(m.toString());
    }

    /** The data the chart stand-in was last given; null before it has data. */
    private BarData chartData(int chartId) {
        try {
            // Any failure returns null, and callers read that as not yet loaded. Failures include
            // a missing field, a view that is not a BarChart, or stats() still being null.
            Field data = BarChart.class.getDeclaredField("data");
            data.setAccessible(true);
            return (BarData) data.get(stats().findViewById(chartId));
        } catch (Exception e) {
            return null;
        }
    }

    /** The sum of every bar the chart stand-in was given; -1 before it has data. */
    private float chartTotal(int chartId) {
        BarData bars = chartData(chartId);
        if (bars == null) return -1;
        float total = 0;
        for (IBarDataSet set : bars.getDataSets()) {
            // Sums every Y value across all data sets. For example, one set with bars 2 and 3 plus
            // another with a bar of 1 gives 6.
            for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        }
        return total;
    }

    /** Picks a row of the opener's popup and waits for the answer to replace what shown gives (a chart's data, a list's adapter). */
    private void pick(int opener, int position, Supplier<Object> shown) throws Exception {
        // The value is captured before the click so the wait needs a different object, not just a
        // non-null one. This relies on the fragment replacing its data or adapter rather than
        // changing it in place.
        Object before = shown.get();
        stats().findViewById(opener).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the adapter. The position
        // doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestServers.idleUntil(() -> shown.get() != null && shown.get() != before);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // step, findViewHolderForAdapterPosition returns null. The rows the test reads must fit
        // inside the 1200 by 4000 pixel box.
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 4000);
        return list;
    }

    @Test
    public void showsTotalsCategoryWiseLeadsByMonthAndTheLeadBreakupBySource() throws Exception {
        YearMonth thisMonth = YearMonth.now();
        assertEquals(String.valueOf(leads(e -> inMonth(e, thisMonth))), text(R.id.tvThisMonthCount));
        assertEquals(String.valueOf(leads(e -> e.get("enq_date").getAsString().startsWith(String.valueOf(thisMonth.getYear())))), text(R.id.tvThisYearCount));
        // The hiring team's leads have no bar of their own.
        Predicate<JsonObject> charted = e -> !e.get("enq_through").getAsString().equals("hiring_lead_team");
        // The float sum of whole bar counts is cast to long so it compares with the record count.
        assertEquals(leads(e -> inMonth(e, thisMonth) && charted.test(e)), (long) chartTotal(R.id.barChartCatWise));

        // Takes the month value from 40 days ago but pairs it with the current year.
        YearMonth earlier = YearMonth.of(thisMonth.getYear(), LocalDate.now().minusDays(40).getMonthValue());
        // Popup rows are assumed to list months from January in order, so the month value minus
        // one is the row index. For example, March is row 2.
        pick(R.id.rlMonth, earlier.getMonthValue() - 1, () -> chartData(R.id.barChartCatWise));
        assertEquals(earlier.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()), text(R.id.tvMonth));
        assertEquals(leads(e -> inMonth(e, earlier) && charted.test(e)), (long) chartTotal(R.id.barChartCatWise));

        // Row 1 of the breakup popup is expected to select the "App" channel, which the next line
        // confirms.
        pick(R.id.rlBreakupByEnqyThrough, 1, () -> ((RecyclerView) stats().findViewById(R.id.rvMonthCount)).getAdapter());
        assertEquals("App", text(R.id.tvBreakupByEnqyThrough));
        RecyclerView breakup = laidOut(stats().findViewById(R.id.rvMonthCount));
        // The breakup list has one row per stored category.
        assertEquals(server.records("categories").size(), breakup.getAdapter().getItemCount());
        View ecommerce = breakup.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("E-commerce", ((TextView) ecommerce.findViewById(R.id.tvCategoryName)).getText().toString());
        RecyclerView months = laidOut(ecommerce.findViewById(R.id.rvLeadsCount));
        // Position 5 of the nested per-month list is compared with this month's count, so that
        // list must hold the current month at index 5.
        String shown = ((TextView) months.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvMonth)).getText().toString();
        assertEquals(String.valueOf(leads(e -> inMonth(e, thisMonth) && e.get("category").getAsString().equals("ecommerce")
                && e.get("enq_through").getAsString().equals("app"))), shown);
    }
}

package com.app.rbsalesmanager.fragments.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.filter.FilterActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.ProjectListAdapter;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.RetrofitClient;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.YearMonth;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team_admin");
    }

    /**
     * Waits for the History tab's answer for one domain and source: its rows, or the empty-state text when it has none.
     * Each choice is asked for twice (both spinners report their first items; Robolectric's setSelection and the layout
     * both report a pick), so it also waits until no request is open, or the copy's answer could land on the next step.
     */
    private void idle(View history, String category, String source) throws Exception {
        long expected = leads(category, source);
        ProjectListAdapter rows = (ProjectListAdapter) ((RecyclerView) history.findViewById(R.id.rv_project_list)).getAdapter();
        Dispatcher requests = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        TestServers.idleUntil(() -> requests.runningCallsCount() == 0 && (expected == 0
                ? history.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE
                : rows.getItemCount() == expected && category.equals(rows.getItem(0).getCategory()) && source.equals(rows.getItem(0).getEnqThrough())));
    }

    /** This month's leads of one domain and source. */
    private long leads(String category, String source) {
        String month = YearMonth.now().toString();
        return server.records("enquiries").stream().filter((JsonObject e) -> e.get("enq_date").getAsString().startsWith(month)
                && e.get("category").getAsString().equals(category) && e.get("enq_through").getAsString().equals(source)).count();
    }

    @Test
    public void listsTheMonthsLeadsOfTheChosenDomainAndSource() throws Exception {
        // The fragment reads its month from the dashboard that hosts it.
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        home.replaceFragment(HistoryFragment.newInstance(), "History");
        shadowOf(Looper.getMainLooper()).idle();
        View history = home.getSupportFragmentManager().findFragmentByTag("History").getView();
        idle(history, "ecommerce", "app");
        RecyclerView list = history.findViewById(R.id.rv_project_list);
        ProjectListAdapter rows = (ProjectListAdapter) list.getAdapter();

        // First choices: E-Commerce from the cost calculator ("app").
        if (leads("ecommerce", "app") > 0) assertEquals(leads("ecommerce", "app"), rows.getItemCount());
        // Today's cost-calculator lead shows as active, and its row opens the filter screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Active", ((TextView) first.findViewById(R.id.tvActivationStatus)).getText().toString());
        while (shadowOf(home).getNextStartedActivity() != null) ;
        first.performClick();
        assertEquals(FilterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ((Spinner) history.findViewById(R.id.spinnerCategory)).setSelection(2);   // Education
        idle(history, "education", "app");
        ((Spinner) history.findViewById(R.id.spinnerSources)).setSelection(1);    // Manual
        idle(history, "education", "manual");
        long expected = leads("education", "manual");
        // An empty answer shows the empty-state text over the previous rows.
        assertEquals(expected == 0 ? View.VISIBLE : View.GONE, history.findViewById(R.id.tv_no_data).getVisibility());
        if (expected > 0) assertEquals(expected, rows.getItemCount());
        for (int i = 0; i < expected; i++) {
            assertEquals("manual", rows.getItem(i).getEnqThrough());
            assertEquals("Education", rows.getItem(i).getCategoryText());
        }

        // A domain picked after the source keeps that source.
        ((Spinner) history.findViewById(R.id.spinnerCategory)).setSelection(0);   // E-Commerce
        idle(history, "ecommerce", "manual");
        ((Spinner) history.findViewById(R.id.spinnerCategory)).setSelection(2);   // Education
        idle(history, "education", "manual");
        assertEquals(expected == 0 ? View.VISIBLE : View.GONE, history.findViewById(R.id.tv_no_data).getVisibility());
        if (expected > 0) assertEquals("manual", rows.getItem(0).getEnqThrough());
    }
}

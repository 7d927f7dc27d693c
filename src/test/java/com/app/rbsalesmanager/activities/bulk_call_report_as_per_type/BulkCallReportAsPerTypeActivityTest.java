/*
 * Exercises the per-type report opened directly with type "Skip" for the agent with user id 2.
 * Tapping call-again on the first row sends a call request. The stub server stores that call with
 * the row's number, the agent number from setup and an Outbound direction. The second test checks
 * period navigation: after last week is chosen, Next shows this week's range.
 */
package com.app.rbsalesmanager.activities.bulk_call_report_as_per_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BulkCallReportAsPerTypeActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept from setup so the placed call can be looked up among the stored "calls" records.
     */
    private ReplacementServer server;

    @Before
    public void signInTheSalesAgent() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void callBackOfAReportRowPlacesTheIvrCall() throws Exception {
        // The intent is built by hand with the "type" extra instead of being captured from the
        // menu screen.
        Intent intent = new Intent(context, BulkCallReportAsPerTypeActivity.class).putExtra("type", "Skip");
        BulkCallReportAsPerTypeActivity report = Robolectric.buildActivity(BulkCallReportAsPerTypeActivity.class, intent).setup().get();
        RecyclerView list = report.findViewById(R.id.rvAutoDialerReportList);
        TestServers.idleUntil(() -> list.getChildCount() > 0);
        assertEquals("Farah Ali", ((TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ivCallAgain).performClick();
        // Any toast ends the wait; the next line then requires that toast to be the "success"
        // result of the call request.
        TestServers.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // The stored call must match the first row's number, the agent number saved in setup and
        // the Outbound direction all at once.
        assertTrue(server.records("calls").stream().anyMatch(c -> c.get("phone_no").getAsString().equals("9866600005")
                && c.get("agent_number").getAsString().equals("9800000002") && c.get("direction").getAsString().equals("Outbound")));
    }

    @Test
    public void nextAfterPickingLastWeekShowsThisWeek() throws Exception {
        Intent intent = new Intent(context, BulkCallReportAsPerTypeActivity.class).putExtra("type", "Skip");
        BulkCallReportAsPerTypeActivity report = Robolectric.buildActivity(BulkCallReportAsPerTypeActivity.class, intent).setup().get();
        // onDatesClick is called directly with WEEK, last week's range from getPrevNextWeekNew(-7)
        // and index 2, setting the period without opening a picker.
        report.onDatesClick("WEEK", DateFormatUtility.getPrevNextWeekNew(-7), 2);
        report.findViewById(R.id.ivNext).performClick();
        // Next from last week must produce the same text that newThisWeek returns, as shown in
        // tvDate.
        assertEquals(DateFormatUtility.newThisWeek(), ((TextView) report.findViewById(R.id.tvDate)).getText().toString());
        TestServers.idleUntilNoDialogShows();
    }
}

/*
 * Covers the bulk call report menu and the per-type report it opens, for the agent with user id 2.
 * A menu card starts BulkCallReportAsPerTypeActivity with a "type" extra, and the test builds that
 * screen from the captured intent. It then checks a row's icons, opens the recording dialog
 * fragment from that row, and switches to another agent through a dialog. The second test only
 * checks the title for the Reassigned card. rowOf finds an attached row by its name text and fails
 * the test if no row matches.
 */
package com.app.rbsalesmanager.activities.bulk_call_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.bulk_call_report_as_per_type.BulkCallReportAsPerTypeActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BulkCallReportActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signInTheSalesAgent() throws Exception {
        TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void answeredCallsOfTheWeekByAgentWithTheirRecordings() throws Exception {
        BulkCallReportActivity menu = Robolectric.buildActivity(BulkCallReportActivity.class).setup().get();
        // The Answered card passes its type as the "type" string extra, which the report screen is
        // then built from.
        menu.findViewById(R.id.cvAnsweredCall).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals("Answered", intent.getStringExtra("type"));

        BulkCallReportAsPerTypeActivity report = Robolectric.buildActivity(BulkCallReportAsPerTypeActivity.class, intent).setup().get();
        RecyclerView list = report.findViewById(R.id.rvAutoDialerReportList);
        // Both adapter items and attached children are awaited, because rowOf only searches rows
        // that have been laid out.
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals("Sam Sales", ((TextView) report.findViewById(R.id.tvUserName)).getText().toString());
        View row = rowOf(list, "Ishita Roy");
        // On rows of answered calls the call-again icon is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.ivCallAgain).getVisibility());

        row.findViewById(R.id.ivPlayCallRecording).performClick();
        // Idling the main looper lets the pending fragment transaction commit, so the lookup by
        // tag finds the recording dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The recording dialog is added under CallsClassificationActivity's class name as its tag,
        // even on this report screen.
        assertNotNull(report.getSupportFragmentManager().findFragmentByTag(CallsClassificationActivity.class.getName()));

        // Another agent has no answered bulk calls.
        report.findViewById(R.id.rlUserName).performClick();
        AlertDialog agents = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the first agent in the dialog; that agent has no answered bulk calls,
        // so the empty view shows and the list is hidden.
        shadowOf(agents.getListView()).performItemClick(0);
        TestServers.idleUntil(() -> report.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals("Asha Admin", ((TextView) report.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void reassignedCardOpensTheReassignedCalls() throws Exception {
        BulkCallReportActivity menu = Robolectric.buildActivity(BulkCallReportActivity.class).setup().get();
        menu.findViewById(R.id.cvReassignedCall).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals("Reassigned", intent.getStringExtra("type"));

        BulkCallReportAsPerTypeActivity report = Robolectric.buildActivity(BulkCallReportAsPerTypeActivity.class, intent).setup().get();
        // The title text follows the Reassigned type carried by the intent.
        assertEquals("Reassigned Calls", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        // Holds the test until no dialog is showing, so the screen's load has settled before the
        // test ends.
        TestServers.idleUntilNoDialogShows();
    }

    /**
     * Throws AssertionError instead of returning null, so a missing row fails with the name in the
     * message rather than a later NullPointerException.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvUserName)).getText().toString())) return row;
        }
        throw new AssertionError(name + " is not listed");
    }
}

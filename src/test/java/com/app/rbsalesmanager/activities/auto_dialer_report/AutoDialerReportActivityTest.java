/*
 * Checks the auto-dialer report for the signed-in admin, user id 1. The report first selects the
 * signed-in user, who has no rows, so the empty view shows. Picking another agent in the name
 * dialog lists that agent's calls. Switching to the skip tab replaces the list with that tab's
 * calls only. The names helper reads the name field of each attached row, so tab contents can be
 * compared as plain lists.
 */
package com.app.rbsalesmanager.activities.auto_dialer_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoDialerReportActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signInTheAdmin() throws Exception {
        TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "1");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000001");
    }

    @Test
    public void tabsShowTheChosenAgentsCallsOfTheLastSevenDays() throws Exception {
        AutoDialerReportActivity report = Robolectric.buildActivity(AutoDialerReportActivity.class).setup().get();
        RecyclerView list = report.findViewById(R.id.rvAutoDialerReportList);
        TextView agent = report.findViewById(R.id.tvUserName);
        // The signed-in user is the first selected agent and has no calls in the period, so the
        // empty view is what appears first.
        TestServers.idleUntil(() -> report.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals("Asha Admin", agent.getText().toString());

        report.findViewById(R.id.rlUserName).performClick();
        // Position 1 picks the second entry of the agent dialog; the tap goes through the shadow
        // list view, so the dialog's item listener runs.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        // Both checks are needed: with a visible list that has no laid-out child yet, names()
        // would return an empty list.
        TestServers.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        assertEquals("Sam Sales", agent.getText().toString());
        assertTrue(names(list).contains("Ishita Roy"));

        report.findViewById(R.id.llSkipCall).performClick();
        // The wait needs the previous tab's row to be gone and new rows to be present, so the
        // assertions see only the skip tab's contents.
        TestServers.idleUntil(() -> !names(list).contains("Ishita Roy") && list.getChildCount() > 0);
        // The indicator under the skip tab becomes visible when that tab is selected.
        assertEquals(View.VISIBLE, report.findViewById(R.id.viewSkipCall).getVisibility());
        assertEquals(List.of("Farah Ali"), names(list));
    }

    /**
     * Only children currently attached to the RecyclerView are read, so rows outside the laid-out
     * area are left out.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvUserName)).getText().toString());
        }
        return names;
    }
}

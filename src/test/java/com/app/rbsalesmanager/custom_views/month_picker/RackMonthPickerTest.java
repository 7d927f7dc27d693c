/*
 * Checks the month picker opened from the dashboard's calendar row. One btn_next press moves the
 * picker to next year. Tapping position 10 picks November, counting January as 0, and btn_p
 * confirms it. The dashboard then shows "Nov", and getString returns the first of that month as
 * day-month-year. Reopening and confirming at once keeps the same date, so the picker starts on
 * the earlier choice.
 */
package com.app.rbsalesmanager.custom_views.month_picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RackMonthPickerTest {

    @Test
    public void dashboardTakesTheChosenMonthAndYearAndReopensOnThem() throws Exception {
        TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        // nextYear comes from the clock, so the expected date follows whatever the current year
        // is.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

        home.findViewById(R.id.llCalender).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btn_next).performClick();
        // Idling lays out the month grid. Without it, findViewHolderForAdapterPosition returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView months = picker.findViewById(R.id.recycler_view);
        months.findViewHolderForAdapterPosition(10).itemView.performClick();
        picker.findViewById(R.id.btn_p).performClick();

        assertEquals("Nov", ((TextView) home.findViewById(R.id.tvMonth)).getText().toString());
        // Expected format: two-digit day, two-digit month, four-digit year, separated by hyphens.
        assertEquals("01-11-" + nextYear, home.getString());

        // Reopened, the picker starts on the month chosen before.
        home.findViewById(R.id.llCalender).performClick();
        // Confirms without touching anything, so the result depends only on where the picker
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        assertEquals("01-11-" + nextYear, home.getString());
    }
}

/*
 * Robolectric tests drive the hire-a-developer form, from filling it in to the hiring lead it
 * creates on the stub server. fillTheFormWithAnAndroidDeveloper types the contact details and
 * picks one Android developer, and pickDate sets a date through the dialog. The row helper lays
 * out a dropdown list so its rows can be tapped. Each test notes the enquiries count before
 * submitting, so the new lead is read at that index. It then checks the lead's fields, and in the
 * first test also the LeadMainDetailsActivity built for it.
 */
package com.app.rbsalesmanager.activities.hire_a_developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
import com.google.gson.JsonObject;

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
public class HireADeveloperActivityTest {

    /** An urgent hire of two developers with a budget picked in $50 steps; it becomes a hiring lead. */
    @Test
    public void urgentHireWithABudgetRangeBecomesAHiringLead() throws Exception {
        // The server is kept so the enquiries record count can be read before and after the
        // submission.
        ReplacementServer server = TestServers.start();
        // As the "+" sheet starts it.
        HireADeveloperActivity activity = Robolectric.buildActivity(HireADeveloperActivity.class).setup().get();
        fillTheFormWithAnAndroidDeveloper(activity, "Olivia Brown", "olivia@fintech.example", "7700900777");
        activity.findViewById(R.id.llIosDropDown).performClick();
        // Row 2 of the iOS list adds a second developer, so the request covers two roles.
        row(activity.findViewById(R.id.rvIosDropDownList), 2).performClick();

        activity.findViewById(R.id.tvSubmit).performClick();
        // Submitting before choosing OnBoard or Urgent OnBoard is refused with this toast, and the
        // form stays open.
        assertEquals("Please select either OnBoard or Urgent OnBoard option", ShadowToast.getTextOfLatestToast());

        // Two roles: $3200 to $5200; the right pin dragged to the middle tick gives $4200.
        activity.findViewById(R.id.cvUrgentOnBoard).performClick();
        assertEquals("$ 3200", text(activity, R.id.tvBudgetStart));
        assertEquals("$ 5200", text(activity, R.id.tvBudgetEnd));
        View slider = activity.findViewById(R.id.rbSlider);
        // The slider gets a width of 1000 pixels so a touch position can be mapped to a tick.
        slider.layout(0, 0, 1000, 60);
        long now = SystemClock.uptimeMillis();
        // Down and up at x = 500 is the middle of 1000 pixels. The $2000 range in $50 steps has 40
        // ticks, so the middle tick is 20 steps, which gives 3200 + 1000 = 4200.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 30, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500, 30, 0));
        // The touch moves only the right pin, so the start of the budget stays at $3200.
        assertEquals("$ 3200", text(activity, R.id.tvBudgetStart));
        assertEquals("$ 4200", text(activity, R.id.tvBudgetEnd));

        // The count before submitting is the index at which the new lead is expected.
        int leads = server.records("enquiries").size();
        activity.findViewById(R.id.tvSubmit).performClick();
        // A successful submission finishes the form, so the wait ends once isFinishing is true.
        TestServers.idleUntil(activity::isFinishing);
        assertEquals("Request submitted", ShadowToast.getTextOfLatestToast());
        JsonObject lead = server.records("enquiries").get(leads);
        assertEquals("hiring_lead_team", lead.get("enq_through").getAsString());
        assertEquals("Urgent OnBoard", lead.get("hired_team_type").getAsString());
        // The budget is stored as start and end joined by a hyphen, taken from the slider values
        // shown above.
        assertEquals("3200-4200", lead.get("budget_range").getAsString());

        // The hiring lead's details show the team, the weeks and the budget range.
        LeadMainDetailsActivity details = Robolectric.buildActivity(LeadMainDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                        .putExtra("enquiry_id", lead.get("enq_id").getAsString()).putExtra("enquiry_through", "hiring_lead_team")).setup().get();
        // The details activity loads its content into content_frame, so the checks wait until a
        // LeadDetailsFragment is there.
        TestServers.idleUntil(() -> details.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LeadDetailsFragment);
        // One row per requested role: one Android and one iOS developer give 2.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rvHiredTeamMainList)).getAdapter().getItemCount());
        assertEquals("Urgent OnBoard - TIMELINE", text(details, R.id.lblHiringType));
        // The details show "8 weeks" for the lead submitted without picking dates.
        assertEquals("8 weeks", text(details, R.id.tvWeeks));
        assertEquals("3200-4200", text(details, R.id.tvBudget));
        assertTrue(text(details, R.id.tvUserName).startsWith("Olivia"));
    }

    /** A to date ten weeks out, then a later from date: the to date resets to eight weeks after it, and so does the duration sent. */
    @Test
    public void newFromDateResetsTheDurationSent() throws Exception {
        ReplacementServer server = TestServers.start();
        HireADeveloperActivity activity = Robolectric.buildActivity(HireADeveloperActivity.class).setup().get();
        fillTheFormWithAnAndroidDeveloper(activity, "Noah Green", "noah@retail.example", "7700900888");
        activity.findViewById(R.id.cvUrgentOnBoard).performClick();

        LocalDate today = LocalDate.now();
        // A to date 70 days out is 70 / 7 = 10 weeks, which shows as "10 weeks".
        pickDate(activity, R.id.tvToDate, today.plusDays(70));
        assertEquals("10 weeks", text(activity, R.id.tvSelectedDurationInWeeks));
        // Picking a later from date resets the to date to eight weeks after it, which replaces the
        // 10-week choice.
        pickDate(activity, R.id.tvFromDate, today.plusDays(1));

        int leads = server.records("enquiries").size();
        activity.findViewById(R.id.tvSubmit).performClick();
        TestServers.idleUntil(activity::isFinishing);
        JsonObject lead = server.records("enquiries").get(leads);
        // The from date is today + 1 and eight weeks is 56 days, so the to date sent is today + 57
        // days.
        assertEquals(today.plusDays(57).toString(), lead.get("to_date").getAsString());
        assertEquals("8 weeks", lead.get("timeline_month").getAsString());
    }

    /** A UK client's contact details and one Android developer from the list's third row. */
    private static void fillTheFormWithAnAndroidDeveloper(HireADeveloperActivity activity, String name, String email, String phone) {
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPhoneNo)).setText(phone);
        ((EditText) activity.findViewById(R.id.etCountry)).setText("United Kingdom");
        // The Android dropdown is opened before its list is laid out and its row 2 tapped.
        activity.findViewById(R.id.llAndroidDropDown).performClick();
        row(activity.findViewById(R.id.rvAndroidDropDownList), 2).performClick();
    }

    private static void pickDate(HireADeveloperActivity activity, int field, LocalDate date) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so the LocalDate month is lowered by one.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // The list is laid out at 1080 by 4000 pixels so the requested row has a view holder that
        // can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Drives the candidate-availability form end to end under Robolectric. A candidate list for one
 * job is built from extras, its only row is clicked, and the form is built from the intent that
 * click started. Submitting with no date must only raise a toast. The form is then filled through
 * its date picker, notice-period list and slot dialog, submitted, and the stored applicant record
 * is read back from the test server. Last, the still-live list is paused and resumed so it reloads
 * and shows the new notice period.
 */
package com.app.rbsalesmanager.activities.candidate_availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.candidate_list.CandidateListActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CandidateAvailabilityActivityTest {

    /** The form asks for the schedule date first, then saves the availability to the portal; the list shows the new notice period. */
    @Test
    public void asksForTheDateThenSavesTheAvailability() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        // Set before any activity is built, so every screen below loads as user 3.
        PreferencesData.getInstance().setUserId(context, "3");
        ActivityController<CandidateListActivity> listController = Robolectric.buildActivity(CandidateListActivity.class,
                new Intent(context, CandidateListActivity.class).putExtra("job_id", "12").putExtra("skill_id", "1").putExtra("job_title", "Senior Android Developer")).setup();
        CandidateListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rvCandidateList);
        // Rows arrive from the test server asynchronously, so this waits until the adapter is
        // non-empty; otherwise row() would find no child.
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        row(rows).performClick();
        // The click only records the started intent; building the form from that same intent
        // carries over whatever extras the list put on it, which is how the name field is filled.
        CandidateAvailabilityActivity form = Robolectric.buildActivity(CandidateAvailabilityActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Sneha Reddy", ((EditText) form.findViewById(R.id.etCandidateName)).getText().toString());

        // Submitting with no date must stop at the toast; the later submit shows the same button
        // saves once a date is set.
        form.findViewById(R.id.llSubmit).performClick();
        assertEquals(context.getString(R.string.please_select_schedule_date), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.etDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January and the saved value below reads
        // 2030-01-15.
        date.updateDate(2030, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the positive button posted before the next field is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.etNoticePeriod).performClick();
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "90");
        ((EditText) form.findViewById(R.id.etCurrentCompany)).setText("Brightpath Technologies");
        ((EditText) form.findViewById(R.id.etCurrentLocation)).setText("Hyderabad");
        ((EditText) form.findViewById(R.id.etCurrentCTC)).setText("15");
        ((EditText) form.findViewById(R.id.etExpectedCtc)).setText("20");
        form.findViewById(R.id.etAvailableSlot).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.llSubmit).performClick();
        // The form finishes after a successful save, so isFinishing marks the point where the
        // server record can be read.
        TestServers.idleUntil(form::isFinishing);
        assertEquals("Candidate Info added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject saved = sneha().getAsJsonObject("availability");
        assertEquals("2030-01-15", saved.get("ScheduleDate").getAsString());
        assertEquals("Brightpath Technologies", saved.get("CurrentCompany").getAsString());
        assertEquals("15", saved.get("CurrentCTC").getAsString());
        assertEquals("20", saved.get("ExpectedCTC").getAsString());
        // SlotIDs is compared as JSON text, so it must be a one-element array holding the number
        // 1; a string "1" would print as ["1"] and fail.
        assertEquals("[1]", saved.get("SlotIDs").toString());

        // Pausing and resuming the same controller makes the list reload, and the new notice
        // period shows only after that.
        listController.pause().resume();
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("90 Days", ((TextView) row(rows).findViewById(R.id.tvNoticePeriod)).getText().toString());
    }

    /**
     * Scans the server's job_applicants records for CandId 1002 and fails the test if none
     * matches, so a missing record surfaces as an assertion instead of a null.
     */
    private static JsonObject sneha() throws Exception {
        for (JsonObject a : TestServers.start().records("job_applicants")) if ("1002".equals(a.get("CandId").getAsString())) return a;
        throw new AssertionError("no applicant");
    }

    /**
     * Clicks every adapter position whose item's string form equals the text, so no match clicks
     * nothing without failing and duplicates are each clicked. A null view, with the position also
     * used as the id, is enough for performItemClick to reach the item listener.
     */
    private static void pick(AlertDialog dialog, String item) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) list.performItemClick(null, i, i);
        }
    }

    /**
     * The RecyclerView is not laid out by itself here, so it is measured and laid out at 1080 by
     * 4000 pixels to create its child views. The assert requires exactly one bound row, so zero or
     * several candidates fail here.
     */
    private static View row(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        assertTrue(rows.getChildCount() == 1);
        return rows.getChildAt(0);
    }
}

/*
 * Runs one interested-candidate call through BulkCandidateInfo without the dialer. The test builds
 * the form from a one-entry "candidate list" of AutoDialerModel parsed from JSON, marks the remark
 * as interested, fills date, time, contact and location, and submits. With no entry left the form
 * finishes with "No calls left". The server records are then checked for the saved candidate and
 * for a mail to the candidate. Finally the schedule details screen for the same number must show
 * the meeting time, and mailTo scans the "mails" records by user_email.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule_details.BulkCandidateScheduleDetailsActivity;
import com.app.rbsalesmanager.model.AutoDialerModel;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class BulkCandidateInfoTest {

    /** During the call the agent marks the candidate interested with a meeting; it is saved, mailed and shown in the candidate's info. */
    @Test
    public void savesTheInterestedCandidatesMeeting() throws Exception {
        // There is no setup method here, so the server and the mobile number are set inline; no
        // user id or login flag is stored.
        ReplacementServer server = TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000003");
        ArrayList<AutoDialerModel> list = new ArrayList<>();
        // Gson builds the model from JSON, and the form shows its first_name in etName, as the
        // assertion below checks.
        list.add(new Gson().fromJson("{\"first_name\":\"Anita Desai\",\"mobile_number\":\"9844400001\",\"type\":\"candidate\",\"call_status\":\"pending\"}", AutoDialerModel.class));
        BulkCandidateInfo form = Robolectric.buildActivity(BulkCandidateInfo.class,
                new Intent(context, BulkCandidateInfo.class).putExtra("candidate list", list)).setup().get();
        // Waits for the form's load toast so the name field is filled before it is read.
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Anita Desai", ((EditText) form.findViewById(R.id.etName)).getText().toString());

        form.findViewById(R.id.rbRemarkInterested).performClick();
        // Choosing interested makes the schedule-meeting block visible.
        assertEquals(View.VISIBLE, form.findViewById(R.id.llScheduleMeeting).getVisibility());
        form.findViewById(R.id.llDate).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (2030, 1, 10) means 10 February 2030, which
        // is saved as "2030-02-10".
        day.updateDate(2030, 1, 10);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback posted by the positive button before the time picker is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.llTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 is given in 24-hour form; the mail record carries it as "02:05 pm", and the
        // details screen shows it as "02:05 PM".
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.etContact)).setText("+91 98444 00001");
        ((EditText) form.findViewById(R.id.etLocation)).setText("Pune");
        form.findViewById(R.id.tvSubmit).performClick();
        // Submitting the only entry leaves no call, so the form finishes itself.
        TestServers.idleUntil(form::isFinishing);
        assertEquals("No calls left", ShadowToast.getTextOfLatestToast());

        JsonObject anita = null;
        // The loop keeps the last matching record, so with a duplicate user_mobile the later
        // record is the one checked.
        for (JsonObject c : server.records("candidates")) if ("9844400001".equals(c.get("user_mobile").getAsString())) anita = c;
        assertEquals("Interested", anita.get("remark").getAsString());
        assertEquals("2030-02-10", anita.get("schedule_meeting_day").getAsString());
        assertEquals("Pune", anita.get("location").getAsString());
        // The test types no experience, yet the saved record must hold "4".
        assertEquals("4", anita.get("year_of_exp").getAsString());
        // The mail record is awaited separately, since it is not assumed to exist yet when the
        // form finishes.
        TestServers.idleUntil(() -> mailTo(server, "anita.desai@mail.example") != null);
        assertEquals("02:05 pm", mailTo(server, "anita.desai@mail.example").get("meeting_time").getAsString());

        BulkCandidateScheduleDetailsActivity info = Robolectric.buildActivity(BulkCandidateScheduleDetailsActivity.class,
                new Intent(context, BulkCandidateScheduleDetailsActivity.class).putExtra("phone_number", "9844400001")).setup().get();
        EditText meeting = info.findViewById(R.id.etScheduleMeetingTime);
        TestServers.idleUntil(() -> meeting.getText().length() > 0);
        // The comparison ignores case because the details screen may show AM or PM in either case.
        assertTrue(meeting.getText().toString().equalsIgnoreCase("02:05 PM"));
    }

    /**
     * Returns the first mail whose user_email matches, or null, which keeps the wait condition
     * false until the mail is stored.
     */
    private static JsonObject mailTo(ReplacementServer server, String email) {
        for (JsonObject m : server.records("mails")) if (email.equals(m.get("user_email").getAsString())) return m;
        return null;
    }
}

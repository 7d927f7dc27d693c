/*
 * Robolectric tests that open ScheduleCallActivity from three callers, each chosen by intent
 * extras, against the stub server that signIn starts. signIn also stores user id "2", and the
 * stored meeting record is later checked for that id. Two tests wait until the assign-to field
 * shows the expected assignee before touching the form. They then click the create row and wait
 * for the activity to finish before reading the server's "meetings" records. The helpers
 * pickDateAndTime, last and text hold the dialog handling and the view reads that the tests share.
 */
package com.app.rbsalesmanager.activities.schedule_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.meeting_schedule.MeetingScheduleActivity;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ScheduleCallActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Handle from TestServers.start(); its records lists show what the activity sent once a create
     * has gone through.
     */
    private ReplacementServer server;

    /**
     * Runs before each test, so every test starts with a started server and a stored user id of
     * "2".
     */
    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setUserId(context, "2");
    }

    /** From a web lead's drawer: the form is filled from the lead, asks for a date, then stores the call. */
    @Test
    public void webLeadCallNeedsADateThenIsStored() throws Exception {
        // These extras mark a launch from an email enquiry rather than from the meeting list. The
        // lead's fields come as separate string extras, not as one object.
        Intent intent = new Intent(context, ScheduleCallActivity.class).putExtra("from_email_enquiry", true).putExtra("from_new", false)
                .putExtra("name", "Kiran Shah").putExtra("email", "kiran@foodies.example").putExtra("enquiry_id", "101")
                .putExtra("enquiry_through", "email").putExtra("enquiry_date", "2024-01-01 09:30:00").putExtra("mobile_no", "9822200001");
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it.
        ScheduleCallActivity activity = Robolectric.buildActivity(ScheduleCallActivity.class, intent).setup().get();
        // The assign-to field is filled asynchronously, so the form is only read and used once it
        // shows the expected assignee.
        TestServers.idleUntil(() -> "Sam Sales".equals(text(activity, R.id.tvAssignTo)));
        assertEquals("9822200001", text(activity, R.id.etPhoneNo));
        assertEquals("email", text(activity, R.id.tvSources));

        // The first create has no date picked, so it must be refused with the "select schedule
        // date" toast.
        activity.findViewById(R.id.llCreate).performClick();
        assertEquals(activity.getString(R.string.please_select_schedule_date), ShadowToast.getTextOfLatestToast());

        // With a date, a time and a subject set, the second create goes through and the activity
        // finishes once the server has answered.
        pickDateAndTime(activity);
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Food app scope");
        activity.findViewById(R.id.llCreate).performClick();
        TestServers.idleUntil(activity::isFinishing);

        // last() takes the newest meeting record, which is the one this create appended.
        JsonObject meeting = last(server.records("meetings"));
        assertEquals("Meeting scheduled", ShadowToast.getTextOfLatestToast());
        assertEquals("2", meeting.get("user_id").getAsString());
        assertEquals("101", meeting.get("enquiry_id").getAsString());
        assertEquals("Kiran Shah", meeting.get("client_name").getAsString());
        // The date sent must equal the text in the date row. The check holds on any day because
        // pickDateAndTime accepts the dialog's preset value.
        assertEquals(text(activity, R.id.tvDate), meeting.get("call_date").getAsString());
    }

    /** From the meeting list ("from_new"): the stored call shows when the list opens again. */
    @Test
    public void newMeetingFromTheListReopensTheList() throws Exception {
        // from_new is true, so no lead is passed and the client's name and phone are typed by
        // hand.
        Intent intent = new Intent(context, ScheduleCallActivity.class).putExtra("from_lead_details", false).putExtra("from_new", true);
        ScheduleCallActivity activity = Robolectric.buildActivity(ScheduleCallActivity.class, intent).setup().get();
        TestServers.idleUntil(() -> "Sam Sales".equals(text(activity, R.id.tvAssignTo)));
        ((EditText) activity.findViewById(R.id.etClientName)).setText("Nora Quinn");
        ((EditText) activity.findViewById(R.id.etPhoneNo)).setText("9877700011");
        pickDateAndTime(activity);
        activity.findViewById(R.id.llCreate).performClick();
        TestServers.idleUntil(activity::isFinishing);

        // On success the meeting list is started again, carrying from_new=true.
        // getNextStartedActivity consumes that intent.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetingScheduleActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("from_new", false));
        assertEquals("Nora Quinn", last(server.records("meetings")).get("client_name").getAsString());
    }

    /** From a lead's details ("details_data"): the form is filled from the lead and its channel. */
    @Test
    public void leadDetailsFillTheForm() throws Exception {
        // The lead is parsed from JSON with Gson, as a server reply would be, and then passed
        // whole as the details_data extra. Intent.putExtra only accepts such an object if
        // EnquiryDetailsItem is Serializable or Parcelable.
        EnquiryDetailsItem details = new Gson().fromJson("{\"enquiry_id\": \"2\", \"enq_through\": \"web\", \"user_details\": "
                + "{\"user_name\": \"John Carter\", \"user_email\": \"john@medicare.example\", \"user_mobile\": \"2025550102\"}}", EnquiryDetailsItem.class);
        Intent intent = new Intent(context, ScheduleCallActivity.class).putExtra("from_lead_details", true).putExtra("details_data", details).putExtra("from_new", false);
        ScheduleCallActivity activity = Robolectric.buildActivity(ScheduleCallActivity.class, intent).setup().get();

        // There is no wait here: these fields must already be filled from the extra when setup()
        // returns.
        assertEquals("John Carter", text(activity, R.id.etClientName));
        assertEquals("john@medicare.example", text(activity, R.id.etEmail));
        assertEquals("2025550102", text(activity, R.id.etPhoneNo));
        // The sources row shows the lead's enq_through value.
        assertEquals("web", text(activity, R.id.tvSources));
    }

    /** Taps the date and the time rows and confirms today's date and the current time. */
    private static void pickDateAndTime(ScheduleCallActivity activity) {
        // Each row click opens an AlertDialog, and its positive button accepts the preset value,
        // which is today's date or the current time.
        activity.findViewById(R.id.llDate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.llTime).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper tasks so the chosen values reach the date and time rows before
        // the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On an empty list this calls get(-1) and throws, so a test fails here if no meeting was
     * stored.
     */
    private static JsonObject last(List<JsonObject> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Also works for EditText, since EditText extends TextView.
     */
    private static String text(ScheduleCallActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

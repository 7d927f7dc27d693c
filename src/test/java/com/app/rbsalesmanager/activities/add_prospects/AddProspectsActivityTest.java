/*
 * Two Robolectric tests of the prospect form against the stub server, one for each way in. The
 * first comes from a call popup that passes an id and a mobile number; the second from an e-mail
 * web lead that passes an address, a subject, content and an enquiry id. Each test fills the
 * fields that its route leaves empty, submits, waits for the activity to finish and reads the last
 * record in "prospects". It then checks the side record its route updates: matching calls get
 * user_type "prospect", and the web lead's lead_status becomes "prospect". categoryText maps a
 * stored category value to the label the form showed.
 */
package com.app.rbsalesmanager.activities.add_prospects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AddProspectsActivityTest {

    /** A caller from the call classification becomes a phone prospect; the form first asks for the name. */
    @Test
    public void callerBecomesAPhoneProspectOnceNamed() throws Exception {
        ReplacementServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // On the phone route, this mobile number is what the new prospect's created_by holds.
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000001");
        Intent intent = new Intent(app, AddProspectsActivity.class).putExtra("id", "103").putExtra("mobile", "9855500001").putExtra("from_popup", true);
        AddProspectsActivity activity = Robolectric.buildActivity(AddProspectsActivity.class, intent).setup().get();
        EditText phone = activity.findViewById(R.id.etPhoneNo);
        // The popup number is filled after start-up, so the test waits for it before reading
        // isEnabled.
        TestServers.idleUntil(() -> "9855500001".contentEquals(phone.getText()));
        assertFalse(phone.isEnabled());

        // The first submit leaves the name empty, to reach the name check and its toast.
        activity.findViewById(R.id.llSubmit).performClick();
        assertEquals(activity.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etProspectName)).setText("Arjun Rao");
        ((EditText) activity.findViewById(R.id.etRequirement)).setText("Food delivery app for his restaurant");
        ((EditText) activity.findViewById(R.id.etCountry)).setText("India");
        activity.findViewById(R.id.llSubmit).performClick();
        TestServers.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        List<JsonObject> prospects = server.records("prospects");
        // The new prospect is taken as the list's last record, which relies on the server
        // appending it.
        JsonObject added = prospects.get(prospects.size() - 1);
        assertEquals("Arjun Rao", added.get("user_name").getAsString());
        assertEquals("Phone", added.get("status").getAsString());
        assertEquals("9855500001", added.get("user_mobile").getAsString());
        // The stored category is a value while the form shows its text; categoryText turns one
        // into the other so the two can be compared.
        assertEquals(((TextView) activity.findViewById(R.id.tvAppCategory)).getText().toString(), categoryText(server, added.get("category").getAsString()));
        assertEquals("9800000001", added.get("created_by").getAsString());
        for (JsonObject call : server.records("calls")) {
            // Every call record for this number is checked, not just one; if none match, the loop
            // asserts nothing.
            if (call.get("phone_no").getAsString().equals("9855500001")) assertEquals("prospect", call.get("user_type").getAsString());
        }
    }

    /** E-mail side: a web lead sent here from its details becomes an e-mail prospect and leaves validation. */
    @Test
    public void webLeadBecomesAnEmailProspect() throws Exception {
        ReplacementServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // On the e-mail route, created_by is checked against a name rather than a number, with
        // user id "2" set here.
        PreferencesData.getInstance().setUserId(app, "2");
        Intent intent = new Intent(app, AddProspectsActivity.class).putExtra("email", "lena@petcare.example")
                .putExtra("content", "Booking and reminders for our pet clinics.").putExtra("subject", "Pet clinic booking")
                .putExtra("web_enquiry_id", "104").putExtra("mobile_no", "").putExtra("from_email_enquiry", true);
        AddProspectsActivity activity = Robolectric.buildActivity(AddProspectsActivity.class, intent).setup().get();
        EditText email = activity.findViewById(R.id.etEmail);
        TestServers.idleUntil(() -> "lena@petcare.example".contentEquals(email.getText()));

        ((EditText) activity.findViewById(R.id.etProspectName)).setText("Lena Fischer");
        ((EditText) activity.findViewById(R.id.etPhoneNo)).setText("4915112345678");
        ((EditText) activity.findViewById(R.id.etCountry)).setText("Germany");
        activity.findViewById(R.id.llSubmit).performClick();
        TestServers.idleUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.email_enquiry_added_as_a_prospects), ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(activity).getResultCode());
        List<JsonObject> prospects = server.records("prospects");
        JsonObject added = prospects.get(prospects.size() - 1);
        assertEquals("email", added.get("status").getAsString());
        assertEquals("Pet clinic booking", added.get("user_subject").getAsString());
        assertEquals("Sam Sales", added.get("created_by").getAsString());
        for (JsonObject w : server.records("web_leads")) {
            if (w.get("enq_id").getAsString().equals("104")) assertEquals("prospect", w.get("lead_status").getAsString());
        }
    }

    private static String categoryText(ReplacementServer server, String value) {
        // Falls back to the raw value when no category matches, so an unknown value is compared
        // against itself.
        for (JsonObject c : server.records("categories")) if (c.get("value").getAsString().equals(value)) return c.get("text").getAsString();
        return value;
    }
}

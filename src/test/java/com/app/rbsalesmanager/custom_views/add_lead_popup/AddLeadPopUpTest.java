/*
 * Follows the after-call popup into the prospect form. AddLeadPopUp shows the caller's number
 * exactly as received. Its add row starts AddProspectsActivity and finishes the popup. The form
 * then fills a disabled phone field with the number reduced to ten digits. The phone-state and
 * call-log permissions are granted before the popup is built.
 */
package com.app.rbsalesmanager.custom_views.add_lead_popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddLeadPopUpTest {

    /** After a call from a prospect, the popup opens the prospect form with the caller's number. */
    @Test
    public void addsTheCallerAsProspectWithTheNumber() throws Exception {
        TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        Intent intent = new Intent(app, AddLeadPopUp.class).putExtra("phone_no", "+91 98555 00009")
                .putExtra("contact_name", "Ankit").putExtra("type", "Prospect").putExtra("isCandidate", true);
        AddLeadPopUp popup = Robolectric.buildActivity(AddLeadPopUp.class, intent).setup().get();
        // The popup shows the number unchanged, with its country code and spaces.
        assertEquals("+91 98555 00009", ((TextView) popup.findViewById(R.id.tvMobileNo)).getText().toString());

        popup.findViewById(R.id.rlAddCandidate).performClick();
        // getNextStartedActivity returns the intent without running it, so the form is built from
        // that intent next.
        Intent form = shadowOf(popup).getNextStartedActivity();
        assertTrue(popup.isFinishing());
        assertEquals(AddProspectsActivity.class.getName(), form.getComponent().getClassName());
        AddProspectsActivity prospect = Robolectric.buildActivity(AddProspectsActivity.class, form).setup().get();
        EditText phone = prospect.findViewById(R.id.etPhoneNo);
        // The phone field fills after setup, so the test waits until it is non-empty.
        TestServers.idleUntil(() -> phone.getText().length() > 0);
        // "+91 98555 00009" becomes "9855500009": spaces are removed and the leading 91 is
        // dropped.
        assertEquals("9855500009", phone.getText().toString());
        // The field is disabled, so the number taken from the call cannot be edited.
        assertFalse(phone.isEnabled());
    }
}

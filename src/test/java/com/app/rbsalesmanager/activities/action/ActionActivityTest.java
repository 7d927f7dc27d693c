/*
 * Robolectric test of the reminders screen against the shared replacement server. It waits for the
 * list to load, then taps "Goto Action" on two rows found by their e-mail. For each row it checks
 * which detail screen would open and with which extras. The ids and statuses checked are whatever
 * the replacement server returns for those addresses. The Intents are read from Robolectric's
 * record of started activities rather than launched.
 */
package com.app.rbsalesmanager.activities.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.email_enquiry_details.EmailEnquiryDetailsActivity;
import com.app.rbsalesmanager.activities.prospect_details_main.ProspectDetailsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {

    /** Nothing in the app starts the reminders; started by its own Intent, "Goto Action" opens each row's source. */
    @Test
    public void gotoOpensTheSourceOfTheAction() throws Exception {
        TestServers.start();
        ActionActivity reminders = Robolectric.buildActivity(ActionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class)).setup().get();
        RecyclerView list = reminders.findViewById(R.id.rvActionList);
        // The list is filled from a network answer on another thread, so the main looper is pumped
        // until the adapter is set. After 400 rounds of 25 ms, about 10 seconds, the wait gives up
        // and the checks below run anyway.
        TestServers.idleUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, reminders.findViewById(R.id.tvNoDataFound).getVisibility());

        goTo(reminders, list, "kiran@foodies.example");
        // getNextStartedActivity removes and returns the oldest started Intent not yet read, so
        // each tap's Intent is read back right after it.
        Intent email = shadowOf(reminders).getNextStartedActivity();
        assertEquals(EmailEnquiryDetailsActivity.class.getName(), email.getComponent().getClassName());
        assertEquals("101", email.getStringExtra("enquiry_id"));

        goTo(reminders, list, "deepak@tutorly.example");
        Intent prospect = shadowOf(reminders).getNextStartedActivity();
        assertEquals(ProspectDetailsMainActivity.class.getName(), prospect.getComponent().getClassName());
        assertEquals("3", prospect.getStringExtra("prospect_id"));
        assertEquals("Phone", prospect.getStringExtra("status"));
    }

    /** Taps "Goto Action" on the first row showing this e-mail. */
    private static void goTo(ActionActivity reminders, RecyclerView list, String mail) {
        // Rows get view holders only once they are laid out. A tall 1080 by 8000 pixel layout lets
        // findViewHolderForAdapterPosition find the rows searched below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // When no row shows the address, nothing is clicked and the next getNextStartedActivity
        // returns null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvMail)).getText().toString().equals(mail)) {
                row.findViewById(R.id.cvGotoAction).performClick();
                return;
            }
        }
    }
}

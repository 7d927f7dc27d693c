/*
 * Checks that the prospect hub shows, for each channel, the number of open prospects held by the
 * test server. The expected numbers are computed from the server's own records with the same
 * filter the test defines, so the checks hold whatever records the server starts with. The test
 * then clicks the WhatsApp card and checks which screen opens and which channel it is given.
 */
package com.app.rbsalesmanager.activities.manage_prospect_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.prospect_list_as_per_type.ProspectListAsPerTypeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ManageProspectNewTest {

    /** The hub counts the open prospects of each channel and opens a channel's list. */
    @Test
    public void countsOpenProspectsPerChannel() throws Exception {
        ReplacementServer server = TestServers.start();
        ManageProspectNew activity = Robolectric.buildActivity(ManageProspectNew.class).setup().get();
        // Both counts start empty, so waiting until the email and call counts are non-empty shows
        // the server's answer has been displayed.
        TestServers.idleUntil(() -> !text(activity, R.id.tvEmailCount).isEmpty() && !text(activity, R.id.tvCallCount).isEmpty());

        // Channel names are matched exactly and case matters, so "email" is lowercase while
        // "Phone" is capitalised.
        assertEquals(String.valueOf(open(server, "email")), text(activity, R.id.tvEmailCount));
        assertEquals(String.valueOf(open(server, "Phone")), text(activity, R.id.tvCallCount));
        assertEquals(String.valueOf(open(server, "Whatsapp")), text(activity, R.id.tvWhatsAppCount));
        assertEquals(String.valueOf(open(server, "Web Chat")), text(activity, R.id.tvWebCount));
        assertEquals(String.valueOf(open(server, "Mobile Chat")), text(activity, R.id.tvCCCount));

        activity.findViewById(R.id.cvWhatsApp).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProspectListAsPerTypeActivity.class.getName(), next.getComponent().getClassName());
        // The channel reaches the list screen as the "type" extra, spelled as in the records.
        assertEquals("Whatsapp", next.getStringExtra("type"));
    }

    private static String text(ManageProspectNew activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts prospects whose status equals the channel, leaving out any that have a "marked"
     * field, whatever its value, and any whose "lead" is the string "true". For example, a Phone
     * prospect marked Spam is not counted, while one with lead "false" still is.
     */
    private static int open(ReplacementServer server, String channel) {
        int n = 0;
        for (JsonObject p : server.records("prospects")) {
            if (p.get("status").getAsString().equals(channel) && !p.has("marked")
                    && !(p.has("lead") && p.get("lead").getAsString().equals("true"))) n++;
        }
        return n;
    }
}

/*
 * Drives the lead details screen under Robolectric against the server from TestServers. signIn
 * runs before each test and stores user id "2" and the display name that the call log later
 * quotes. webLead clones a seeded enquiry that has an enquiryfrom link under a fresh id, and adds
 * it to the server's "enquiries" records. The test then opens LeadMainDetailsActivity on that id,
 * waits for LeadDetailsFragment to fill the content frame, and taps through the source link, call,
 * mail and favourite controls. It checks both the rendered views and the server's records.
 */
package com.app.rbsalesmanager.fragments.lead_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class LeadDetailsFragmentTest {

    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        android.content.Context c = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(c, "2");
        // The name stored here is the prefix of the logged call comment checked below ("Sam Sales
        // called : ...").
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Sam Sales");
    }

    /** From a web lead's details the user opens its source link, calls (logged on the lead), mails and marks it. */
    @Test
    public void callMailAndSourceLinkFromTheDetails() throws Exception {
        JsonObject lead = webLead();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", lead.get("enq_id").getAsString()).putExtra("enquiry_through", "web");
        LeadMainDetailsActivity activity = Robolectric.buildActivity(LeadMainDetailsActivity.class, intent).setup().get();
        // The fragment attaches after the activity is set up, so the view lookups below would find
        // nothing until idleUntil sees it in content_frame.
        TestServers.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LeadDetailsFragment);

        assertEquals("google", text(activity, R.id.tvEnquirySource));
        assertEquals("cpc", text(activity, R.id.tvEnquiryMedium));
        View link = activity.findViewById(R.id.tvEnquiryFrom);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // next launch.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(lead.get("enquiryfrom").getAsString(), browser.getDataString());
        // With no app to open the link, the tap leaves the screen as it was.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        link.performClick();
        // Turning resolution checks back off lets the call and mail intents below be recorded even
        // though no activity handles them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertFalse(activity.isFinishing());

        // Without the call permission it is asked for and nothing is dialled; once granted the call goes out.
        activity.findViewById(R.id.llMobile).performClick();
        // Robolectric records the permission request as a started activity, so it is taken off the
        // queue here before the granted call is read.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.llMobile).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:2025550102", call.getDataString());
        // The call also posts a comment on the lead to the server, and the toast marks that
        // request as answered, so the records read next are complete.
        TestServers.idleUntil(() -> "Message added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Filtering by this test's fresh enq_id keeps comments on other seeded leads out. The
        // first tap dialled nothing, so exactly one entry means one log for one call.
        List<JsonObject> log = server.records("comments").stream()
                .filter(c -> c.get("enquiry_id").getAsString().equals(lead.get("enq_id").getAsString())).collect(Collectors.toList());
        assertEquals(1, log.size());
        assertEquals("Sam Sales called : 2025550102", log.get(0).get("comment").getAsString());

        activity.findViewById(R.id.llEmail).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail intent arrives wrapped in a chooser, and EXTRA_INTENT holds the inner SENDTO
        // intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:john@medicare.example", mail.getDataString());
        assertTrue(text(activity, R.id.tvUserName).startsWith("John"));

        // The heart marks the lead as favourite and, tapped again, unmarks it.
        activity.findViewById(R.id.sparkButton).performClick();
        TestServers.idleUntil(() -> "Marked as favourite".equals(ShadowToast.getTextOfLatestToast()));
        // The flag is read off the same JsonObject that webLead stored with "no", so the test
        // relies on the server updating that record in place.
        assertEquals("yes", lead.get("favourite").getAsString());
        activity.findViewById(R.id.sparkButton).performClick();
        TestServers.idleUntil(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no", lead.get("favourite").getAsString());
    }

    /** A copy of the seeded web lead under a new id, so the logged call is on this test's lead only. */
    private JsonObject webLead() {
        List<JsonObject> all = server.records("enquiries");
        int id = 0;
        // Finds the highest numeric id: for example, ids "1", "2" and "5" give 5, and the copy
        // becomes "6". A non-numeric id throws NumberFormatException.
        for (JsonObject e : all) id = Math.max(id, Integer.parseInt(e.get("enq_id").getAsString()));
        // deepCopy leaves the seeded record untouched. get() throws if no seeded enquiry has an
        // enquiryfrom field.
        JsonObject lead = all.stream().filter(e -> e.has("enquiryfrom")).findFirst().get().deepCopy();
        lead.addProperty("enq_id", String.valueOf(id + 1));
        lead.addProperty("favourite", "no");
        // The new lead is added to the list returned by records, so the test relies on that list
        // being the server's own store.
        all.add(lead);
        return lead;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(LeadMainDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

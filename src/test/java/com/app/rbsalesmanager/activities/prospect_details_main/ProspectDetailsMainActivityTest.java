/*
 * Walks a WhatsApp prospect from its list into the details screen and through two drawer actions.
 * The first test reads the prospect id from the intent the list row starts and finds the matching
 * server record with find. It uses that record to check the screen, the action the drawer adds,
 * and the lead that Quote Sent creates. The second test builds the details screen directly and
 * saves state and stops it before the load finishes. It then restarts the screen and expects the
 * prospect's name to show.
 */
package com.app.rbsalesmanager.activities.prospect_details_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.prospect_list_as_per_type.ProspectListAsPerTypeActivity;
import com.app.rbsalesmanager.fragments.prospect_details.ProspectDetailsFragment;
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

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ProspectDetailsMainActivityTest {

    /** A WhatsApp prospect opened from its list shows its chat; "Add Action" stores one; "Quote Sent" with an amount makes it a lead. */
    @Test
    public void addActionAndQuoteSentWithAmountTurnsTheProspectIntoALead() throws Exception {
        ReplacementServer server = TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        // The user id and a mobile number under the given preference key are stored before either
        // screen starts, for the screens to read.
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
        ProspectListAsPerTypeActivity list = Robolectric.buildActivity(ProspectListAsPerTypeActivity.class,
                new Intent(context, ProspectListAsPerTypeActivity.class).putExtra("type", "Whatsapp")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvManageProspectsList);
        TestServers.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Clicking the first row records the started intent instead of launching it, and that
        // intent carries the prospect_id read next.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        String prospectId = opened.getStringExtra("prospect_id");
        JsonObject prospect = find(server, prospectId);

        // Building the details screen from the captured intent gives it the same extras the list
        // set.
        ProspectDetailsMainActivity details = Robolectric.buildActivity(ProspectDetailsMainActivity.class, opened).setup().get();
        // The history list can be missing until the details content is in place, so its lookup is
        // null-checked before its adapter.
        TestServers.idleUntil(() -> details.findViewById(R.id.rvCallHistory) != null
                && ((RecyclerView) details.findViewById(R.id.rvCallHistory)).getAdapter() != null);
        assertEquals(prospect.get("user_name").getAsString(), ((TextView) details.findViewById(R.id.tvUserName)).getText().toString());
        // For this WhatsApp prospect, the history title must be the chat history string.
        assertEquals(details.getString(R.string.chat_history), ((TextView) details.findViewById(R.id.lblHistoryTitle)).getText().toString());
        assertTrue(((RecyclerView) details.findViewById(R.id.rvCallHistory)).getAdapter().getItemCount() > 0);

        // TestServers.addActionFromDrawer is given drawer position 4 and the action text. The
        // toast and the last actions record checked below are its observable effects.
        TestServers.addActionFromDrawer(details, 4, "Send the WhatsApp prospect a quote");
        assertEquals("Action added", ShadowToast.getTextOfLatestToast());
        // The newest action is the last record in the list, so it is the one just added.
        JsonObject added = server.records("actions").get(server.records("actions").size() - 1);
        assertEquals(prospectId, added.get("enq_id").getAsString());
        assertEquals("Whatsapp", added.get("source").getAsString());

        ((RecyclerView) details.findViewById(R.id.drawerList)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.etMessage)).setText("1500");
        amount.findViewById(R.id.cvSubmit).performClick();
        // The screen finishes once the proposal is handled, so isFinishing marks the end of the
        // request chain.
        TestServers.idleUntil(details::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals("Proposal sent and lead created", ShadowToast.getTextOfLatestToast());
        // The shared prospect object is read back, so this relies on the server updating the
        // record in place.
        assertEquals("true", prospect.get("lead").getAsString());
        JsonObject lead = server.records("enquiries").get(server.records("enquiries").size() - 1);
        assertEquals(prospect.get("user_name").getAsString(), lead.get("user_name").getAsString());
        // The amount 1500 typed above comes back as "1500 USD" in the new lead's currency field.
        assertEquals("1500 USD", lead.get("currency").getAsString());
        assertEquals("Whatsapp", lead.get("enq_through").getAsString());
    }

    /** Details that arrive while the screen is in the background still show once it returns. */
    @Test
    public void detailsArrivingInTheBackgroundShowOnReturn() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ProspectDetailsMainActivity.class).putExtra("prospect_id", "3")
                .putExtra("status", "Phone").putExtra("type", "Phone").putExtra("category", "all");
        // Only create and start run, so the screen is never resumed before it is stopped.
        ActivityController<ProspectDetailsMainActivity> controller = Robolectric.buildActivity(ProspectDetailsMainActivity.class, intent).create().start();
        // Saving state and then stopping puts the screen in the background while its details
        // request is still pending.
        controller.saveInstanceState(new Bundle()).stop();
        // The wait ends when the most recent dialog is no longer showing, which the test takes to
        // mean the response was handled in the background.
        TestServers.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ProspectDetailsMainActivity details = controller.start().resume().visible().get();
        // The name label can be missing until the details fragment is attached, so its lookup is
        // null-checked before its text.
        TestServers.idleUntil(() -> details.findViewById(R.id.tvUserName) != null
                && "Deepak Verma".contentEquals(((TextView) details.findViewById(R.id.tvUserName)).getText()));
        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProspectDetailsFragment);
        assertEquals("Deepak Verma", ((TextView) details.findViewById(R.id.tvUserName)).getText().toString());
    }

    /**
     * Scans the prospect records for the id string and returns null when no record matches.
     */
    private static JsonObject find(ReplacementServer server, String id) {
        for (JsonObject p : server.records("prospects")) if (p.get("id").getAsString().equals(id)) return p;
        return null;
    }
}

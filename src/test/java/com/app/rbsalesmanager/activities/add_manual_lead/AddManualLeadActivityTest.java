/*
 * Robolectric end-to-end test on the stub server. It takes a fresh e-mail prospect from its
 * details screen, through the tabs of the manual lead form, to a stored lead, and then opens that
 * lead's estimate tab. AddLeadRequest is a singleton shared across the form's tabs, so it is
 * cleared first. newProspect appends a copy of a stored prospect under the next free id; row lays
 * out a RecyclerView so that a holder exists; check ticks one item of a multi-select dialog and
 * confirms it; idle runs the tasks posted to the main looper.
 */
package com.app.rbsalesmanager.activities.add_manual_lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.activities.prospect_details_main.ProspectDetailsMainActivity;
import com.app.rbsalesmanager.fragments.estimate_and_cost.EstimateAndCostFragment;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
import com.app.rbsalesmanager.fragments.prospect_details.ProspectDetailsFragment;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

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
public class AddManualLeadActivityTest {

    /** An e-mail prospect added as a manual lead through the contact, notes, reminders and requirement tabs; only its own estimate shows. */
    @Test
    public void prospectBecomesAManualLead() throws Exception {
        ReplacementServer server = TestServers.start();
        android.content.Context c = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(c, "2");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
        // Without this, a category left in the singleton by an earlier test could end the wait for
        // a non-empty category before the requirement tab has loaded.
        AddLeadRequest.getInstance().clearObj();
        JsonObject prospect = newProspect(server);

        // The prospect's details screen, as the action list opens an e-mail prospect; its drawer's "Add as Lead".
        ProspectDetailsMainActivity details = Robolectric.buildActivity(ProspectDetailsMainActivity.class,
                new Intent(c, ProspectDetailsMainActivity.class).putExtra("prospect_id", prospect.get("id").getAsString())
                        .putExtra("type", "prospect").putExtra("status", "email").putExtra("category", "ecommerce")
                        .putExtra("enq_id", prospect.get("id").getAsString())).setup().get();
        TestServers.idleUntil(() -> details.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProspectDetailsFragment);
        // Drawer row 1 starts the form. Robolectric records that Intent without launching it, and
        // building the form from it tests the extras the details screen actually sends.
        row(details.findViewById(R.id.drawerList), 1).performClick();
        AddManualLeadActivity activity = Robolectric.buildActivity(AddManualLeadActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        idle();

        // The contact tab holds the prospect; without a name the tab cannot be left.
        EditText name = activity.findViewById(R.id.etName);
        // The name is filled from the prospect copied in newProspect.
        assertEquals("Nina Patel", name.getText().toString());
        name.setText("");
        // Switching tabs checks the contact tab first; with an empty name, the click only shows
        // the toast.
        activity.findViewById(R.id.llNotes).performClick();
        assertEquals("Please enter the name", ShadowToast.getTextOfLatestToast());
        name.setText("Nina Patel");
        activity.findViewById(R.id.llNotes).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.etNotes)).setText("Wants order tracking");
        activity.findViewById(R.id.llReminders).performClick();
        idle();
        activity.findViewById(R.id.llRequirement).performClick();
        // The requirement tab fills from the server. It is ready once btnNext is inflated and the
        // shared request holds a category.
        TestServers.idleUntil(() -> activity.findViewById(R.id.btnNext) != null && !AddLeadRequest.getInstance().getCategory().isEmpty());

        // The requirement tab's notes box keeps the note typed in the notes tab.
        assertEquals("Wants order tracking", ((EditText) activity.findViewById(R.id.etNotes)).getText().toString());
        check(activity.findViewById(R.id.multiSpSupportedDevices), 0);
        check(activity.findViewById(R.id.multiSpLoginMethod), 0);
        row(activity.findViewById(R.id.rvFeatures), 0).performClick();
        // The count taken before submitting is the index the new lead will take, since the server
        // appends records.
        int leads = server.records("enquiries").size();
        activity.findViewById(R.id.btnNext).performClick();
        TestServers.idleUntil(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("Lead added"));
        JsonObject lead = server.records("enquiries").get(leads);
        assertEquals("Nina Patel", lead.get("user_name").getAsString());
        assertEquals("manual", lead.get("enq_through").getAsString());
        assertEquals("ecommerce", lead.get("category").getAsString());
        assertEquals("Wants order tracking", lead.get("user_comment").getAsString());
        assertEquals("none", lead.get("status").getAsString());
        // The phone book is told too; both mark the prospect as taken into the leads.
        TestServers.idleUntil(() -> ShadowToast.showedToast("Prospect moved to leads"));
        // prospect is the very object placed in the server's list, so the server's change to it
        // shows here without another fetch.
        assertTrue(prospect.get("lead").getAsBoolean());

        // The new lead's estimate tab shows the estimate made for it.
        LeadMainDetailsActivity opened = Robolectric.buildActivity(LeadMainDetailsActivity.class, new Intent(c, LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", lead.get("enq_id").getAsString()).putExtra("enquiry_through", "manual")).setup().get();
        TestServers.idleUntil(() -> opened.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LeadDetailsFragment);
        opened.findViewById(R.id.rlEstimateAndCost).performClick();
        TestServers.idleUntil(() -> opened.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EstimateAndCostFragment);
        assertEquals(lead.get("grand_total_efforts").getAsString(), ((TextView) opened.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(View.GONE, opened.findViewById(R.id.rvEstimate).getVisibility());
    }

    private static void check(View multiSpinner, int item) {
        multiSpinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // Clicking the item together with its adapter view toggles the check as a tap would; the
        // positive button then passes the choice to the spinner.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** An e-mail prospect of its own, so turning it into a lead touches no other test's data. */
    private static JsonObject newProspect(ReplacementServer server) {
        List<JsonObject> all = server.records("prospects");
        int id = 0;
        // Ids are stored as strings, so each one is parsed to find the largest: for ids "1", "2"
        // and "5", the copy gets "6". A non-numeric id would throw NumberFormatException.
        for (JsonObject p : all) id = Math.max(id, Integer.parseInt(p.get("id").getAsString()));
        // deepCopy keeps the copy independent, so its new id and its later lead flag leave the
        // first prospect unchanged.
        JsonObject prospect = all.get(0).deepCopy();
        prospect.addProperty("id", String.valueOf(id + 1));
        // records returns the server's own list, so the added prospect can be loaded by its id.
        all.add(prospect);
        return prospect;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no holders until it is measured and laid out. A box of 1080 by
        // 4000 pixels leaves room for the first rows; a position outside it gives a null holder,
        // and the itemView call then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

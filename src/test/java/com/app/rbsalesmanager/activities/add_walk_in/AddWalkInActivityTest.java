/*
 * Robolectric test of the walk-in lead form against the stub server, started with no extras. It
 * waits for the category label, fills the contact fields, and picks a platform and a nationality
 * from its dialog. It then fails once on the missing budget before submitting. The new record in
 * "enquiries" is found by the count taken before the submit. The lead details screen, opened by
 * that record's enq_id and "walkin", must then show the country and the agent for user id "2".
 */
package com.app.rbsalesmanager.activities.add_walk_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AddWalkInActivityTest {

    /** A walk-in lead, first without a budget; stored, it opens with its country and the agent who added it. */
    @Test
    public void walkInLeadIsStoredAndShownWithItsAgent() throws Exception {
        ReplacementServer server = TestServers.start();
        PreferencesData.getInstance().setUserId(RuntimeEnvironment.getApplication(), "2");
        // As the "+" sheet starts it.
        AddWalkInActivity activity = Robolectric.buildActivity(AddWalkInActivity.class).setup().get();
        // The label starts empty, so any text in it means the categories have loaded.
        TestServers.idleUntil(() -> ((TextView) activity.findViewById(R.id.tvAppCategory)).getText().length() > 0);
        assertEquals("E-commerce", ((TextView) activity.findViewById(R.id.tvAppCategory)).getText().toString());

        ((EditText) activity.findViewById(R.id.etName)).setText("Harry Walker");
        ((EditText) activity.findViewById(R.id.etEmail)).setText("harry@walkin.example");
        ((EditText) activity.findViewById(R.id.etPhoneNo)).setText("7700900555");
        // Only the platform checked last is sent.
        activity.findViewById(R.id.rbIos).performClick();
        activity.findViewById(R.id.rbAndroid).performClick();
        activity.findViewById(R.id.rlNationality).performClick();
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 2 of the nationality dialog shows as "British" and is stored as "international";
        // the details screen later shows it together with its country.
        countries.performItemClick(countries.getAdapter().getView(2, null, countries), 2, 2);
        assertEquals("British", ((TextView) activity.findViewById(R.id.tvNationality)).getText().toString());

        activity.findViewById(R.id.llSubmit).performClick();
        // The toast is read right after the click, so the budget check runs on the click itself.
        assertEquals("Please enter the budget", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etBudget)).setText("9000");
        // The current count is the index the new lead takes, since the server appends it.
        int leads = server.records("enquiries").size();
        activity.findViewById(R.id.llSubmit).performClick();
        TestServers.idleUntil(activity::isFinishing);
        assertEquals("Walk-in lead added", ShadowToast.getTextOfLatestToast());
        JsonObject lead = server.records("enquiries").get(leads);
        assertEquals("walkin", lead.get("enq_through").getAsString());
        assertEquals("ecommerce", lead.get("category").getAsString());
        assertEquals("Android", lead.get("app_platform").getAsString());
        // The budget typed in is stored as grand_cost.
        assertEquals("9000", lead.get("grand_cost").getAsString());
        assertEquals("international", lead.get("nationality").getAsString());
        // approach is "native" even though no field for it was touched here.
        assertEquals("native", lead.get("approach").getAsString());

        LeadMainDetailsActivity details = Robolectric.buildActivity(LeadMainDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                        .putExtra("enquiry_id", lead.get("enq_id").getAsString()).putExtra("enquiry_through", "walkin")).setup().get();
        TestServers.idleUntil(() -> details.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LeadDetailsFragment);
        // Country and nationality are joined as "country, nationality" on one line.
        assertEquals("United Kingdom, international", ((TextView) details.findViewById(R.id.tvUserAddress)).getText().toString());
        assertEquals("Sam Sales", ((TextView) details.findViewById(R.id.tvCreatedBy)).getText().toString());
        // startsWith leaves room for more text after the first name that was typed.
        assertTrue(((TextView) details.findViewById(R.id.tvUserName)).getText().toString().startsWith("Harry"));
    }
}

/*
 * Robolectric tests of the lead details activity, signed in as a sales user with a name, email and
 * mobile number in preferences. The intent extras choose the entry point. With an email and a
 * count, the activity opens on the client's per-user lead list; with only an id and a source, it
 * opens one lead. The tests follow the fragments shown in content_frame, rebuild the list fragment
 * from its saved arguments, and work the side drawer. The drawer has nine items for a "cc" lead
 * and eight for a "web" one. newLead appends a fresh record to the server's enquiry list, and the
 * tests read the changes from that same object.
 */
package com.app.rbsalesmanager.activities.lead_main_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.search_phone_number.SearchPhoneNumberActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.EnquiryListAdapter;
import com.app.rbsalesmanager.fragments.admin_area.AdminAreaFragment;
import com.app.rbsalesmanager.fragments.enquiry_list_by_user.EnquiryListByUserFragment;
import com.app.rbsalesmanager.fragments.estimate_and_cost.EstimateAndCostFragment;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
import com.app.rbsalesmanager.preferences.PreferencesData;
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
public class LeadMainDetailsActivityTest {

    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        android.content.Context c = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(c, "2");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Sam Sales");
        // Expected later as the from_email of the mails the drawer sends.
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL", "sales@salesteam.example");
        // This number is what the IVR test expects as agent_number, with no country prefix.
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    /** A client with two leads opens on the per-user list; a row opens its details and tabs. */
    @Test
    public void perUserListOpensTheLeadAndItsTabs() throws Exception {
        // As the home list starts it for a row whose client has two (seeded) leads.
        int leads = (int) server.records("enquiries").stream().filter(e -> e.get("user_email").getAsString().equals("priya@shopkart.example")).count();
        // The count comes from the seeded records for this client, so the list can be checked
        // against the data rather than a fixed number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", "1").putExtra("enquiry_through", "app").putExtra("count", leads)
                .putExtra("category", "E-commerce").putExtra("email", "priya@shopkart.example");
        LeadMainDetailsActivity activity = Robolectric.buildActivity(LeadMainDetailsActivity.class, intent).setup().get();
        assertTrue(current(activity) instanceof EnquiryListByUserFragment);
        RecyclerView list = activity.findViewById(R.id.rvProjectList);
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() == leads);
        // Checked after the wait: a client with fewer than two leads would not exercise the
        // per-user list.
        assertTrue(leads >= 2);
        assertEquals(leads, list.getAdapter().getItemCount());

        // Rows are located by enquiry id, so the test does not depend on the order in which the
        // server returns them.
        row(list, indexOfLeadOne(list)).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof LeadDetailsFragment);
        TextView mobile = activity.findViewById(R.id.tvMobileNumber);
        assertEquals("9811100001", mobile.getText().toString());

        activity.findViewById(R.id.rlEstimateAndCost).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof EstimateAndCostFragment);
        assertTrue(current(activity) instanceof EstimateAndCostFragment);

        activity.findViewById(R.id.rlUserInfo).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof AdminAreaFragment);
        assertEquals("(9811100001)", ((TextView) activity.findViewById(R.id.tvMobileNo)).getText().toString());

        // Back is expected to pop the details fragments and return to the per-user list.
        activity.onBackPressed();
        TestServers.idleUntil(() -> current(activity) instanceof EnquiryListByUserFragment);
        assertTrue(current(activity) instanceof EnquiryListByUserFragment);
    }

    /** The per-user list as the system rebuilds it after a rotation or process restore still lists the client's leads and opens one. */
    @Test
    public void perUserListRebuiltByTheSystemStillOpensTheLead() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", "1").putExtra("enquiry_through", "app").putExtra("count", 2)
                .putExtra("category", "E-commerce").putExtra("email", "priya@shopkart.example");
        LeadMainDetailsActivity activity = Robolectric.buildActivity(LeadMainDetailsActivity.class, intent).setup().get();
        // The first load must finish before rebuilding, so the arguments copied below are those of
        // a fully set-up fragment.
        TestServers.idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rvProjectList)).getAdapter().getItemCount() == 2);
        // As the system rebuilds it: the empty constructor, then the arguments it saved.
        EnquiryListByUserFragment rebuilt = new EnquiryListByUserFragment();
        // Only the saved arguments are carried over, so the rebuilt fragment must list and open
        // leads from the bundle alone.
        rebuilt.setArguments(current(activity).getArguments());
        // commitNow applies the replacement synchronously, so the rebuilt fragment's list view can
        // be found on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, rebuilt).commitNow();
        RecyclerView list = activity.findViewById(R.id.rvProjectList);
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getVisibility());

        row(list, indexOfLeadOne(list)).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof LeadDetailsFragment);
        assertTrue(current(activity) instanceof LeadDetailsFragment);
        TestServers.idleUntilNoDialogShows();
    }

    /** The drawer of a cost-calculator lead: delete refused, mails, proposal, alias, call history, WhatsApp. */
    @Test
    public void drawerActionsOfACostCalculatorLead() throws Exception {
        // A "cc" lead gets nine drawer items; the "web" lead in the IVR test gets eight.
        JsonObject lead = newLead("cc");
        LeadMainDetailsActivity activity = open(lead);
        activity.findViewById(R.id.ivFilter).performClick();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        assertEquals(9, drawer.getAdapter().getItemCount());

        // The copied lead is not unqualified, so delete is refused and the record stays among the
        // enquiries.
        row(drawer, 0).performClick();
        assertEquals("Only an unqualified lead can be deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("enquiries").contains(lead));

        // A baseline, so each drawer mail can be matched by its position: item 1 sends quick_call,
        // then item 3 sends insights_mail.
        int mails = server.records("mails").size();
        row(drawer, 1).performClick();
        TestServers.idleUntil(() -> server.records("mails").size() == mails + 1);
        row(drawer, 3).performClick();
        TestServers.idleUntil(() -> server.records("mails").size() == mails + 2);
        // A view onto just the two mails added by this test.
        List<JsonObject> sent = server.records("mails").subList(mails, mails + 2);
        assertEquals("quick_call", sent.get(0).get("type").getAsString());
        assertEquals("insights_mail", sent.get(1).get("type").getAsString());
        assertEquals("sales@salesteam.example", sent.get(0).get("from_email").getAsString());
        assertEquals("Mail sent to " + lead.get("user_email").getAsString(), ShadowToast.getTextOfLatestToast());

        row(drawer, 5).performClick();
        // The server is expected to add proposal_shared to this same stored object, which is why
        // the test polls the lead itself.
        TestServers.idleUntil(() -> lead.has("proposal_shared"));
        assertEquals("yes", lead.getAsJsonObject("proposal_shared").get("shared").getAsString());

        row(drawer, 6).performClick();
        // The alias item opens a dialog; its text is saved on the lead once submit is pressed.
        AlertDialog alias = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) alias.findViewById(R.id.etMessage)).setText("Shop app");
        alias.findViewById(R.id.cvSubmit).performClick();
        TestServers.idleUntil(() -> lead.has("alias"));
        assertEquals("Shop app", lead.get("alias").getAsString());

        // Items 7 and 8 start activities for the lead's mobile number, set by newLead: call
        // history by phone number, then WhatsApp chat.
        row(drawer, 7).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchPhoneNumberActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("9811100088", history.getStringExtra("phone_number"));
        row(drawer, 8).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhatsAppChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9811100088", chat.getStringExtra("mobile_no"));
    }

    /** The IVR call from a lead's drawer reaches the server with the signed-in agent's mobile number. */
    @Test
    public void ivrCallCarriesTheSignedInAgentsNumber() throws Exception {
        JsonObject lead = newLead("web");
        LeadMainDetailsActivity activity = open(lead);
        activity.findViewById(R.id.ivFilter).performClick();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        // Eight items for a "web" lead, with the IVR call at position 2.
        assertEquals(8, drawer.getAdapter().getItemCount());

        int calls = server.records("calls").size();
        row(drawer, 2).performClick();
        TestServers.idleUntil(() -> server.records("calls").size() == calls + 1);
        // The record appended by this call sits at the index equal to the earlier count.
        JsonObject call = server.records("calls").get(calls);
        // Here the agent's number is sent as stored, with no "+91" prefix.
        assertEquals("9800000002", call.get("agent_number").getAsString());
        assertEquals("9811100088", call.get("phone_no").getAsString());
        TestServers.idleUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    /** A lead of its own from the given source, so what the drawer changes touches no other test's data. */
    private JsonObject newLead(String source) {
        // The new id is one above the largest stored id; for ids 1 to 5 it is 6. Every enq_id must
        // parse as an integer. Adding to the list from records makes the stub serve the new lead.
        List<JsonObject> all = server.records("enquiries");
        int id = 0;
        for (JsonObject e : all) id = Math.max(id, Integer.parseInt(e.get("enq_id").getAsString()));
        // A deep copy of the first seeded record, so editing the new lead leaves the seed
        // unchanged.
        JsonObject lead = all.get(0).deepCopy();
        lead.addProperty("enq_id", String.valueOf(id + 1));
        lead.addProperty("enq_through", source);
        // The email includes the id, so no other client's per-user lead count changes.
        lead.addProperty("user_email", "drawer-" + (id + 1) + "@client.example");
        lead.addProperty("user_mobile", "9811100088");
        all.add(lead);
        return lead;
    }

    /** As a status list opens a single lead. */
    private LeadMainDetailsActivity open(JsonObject lead) throws Exception {
        // No email or count extra is given, so the activity opens the single lead rather than a
        // per-user list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", lead.get("enq_id").getAsString()).putExtra("enquiry_through", lead.get("enq_through").getAsString());
        LeadMainDetailsActivity activity = Robolectric.buildActivity(LeadMainDetailsActivity.class, intent).setup().get();
        // The drawer's adapter is set only after the lead loads, so a non-null adapter means the
        // drawer can be used.
        TestServers.idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.drawerList)).getAdapter() != null);
        return activity;
    }

    /**
     * Lays the list out at 800 by 4000 so the holder for the given position is bound. A position
     * outside that area returns no holder and throws on itemView.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns -1 when lead 1 is not listed, and row then fails on that position.
     */
    private static int indexOfLeadOne(RecyclerView list) {
        EnquiryListAdapter adapter = (EnquiryListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i).getEnqId().equals("1")) return i;
        return -1;
    }

    /**
     * The fragment currently in content_frame is how every test tells which screen the activity
     * shows.
     */
    private static androidx.fragment.app.Fragment current(LeadMainDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}

/*
 * Robolectric tests cover the enquiry details screen for web leads. The screen is reached either
 * from a push-style intent to the dashboard or from an intent that names an enquiry_id directly.
 * The @Before method starts the stub server and stores a signed-in sales user in preferences. The
 * tests walk Next and Previous, add an action, remove a lead, and tap the drawer when no details
 * loaded. They check what the screen shows against the server's records, which they read through
 * TestServers.start().records. The helper openWebLeads rebuilds the order the screen is expected
 * to walk, and text returns null for a missing view so polling conditions can run before layout.
 */
package com.app.rbsalesmanager.activities.enquiries_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnquiriesDetailsActivityTest {

    @Before
    public void signIn() throws Exception {
        // The returned server is not kept; the tests reach its records through later calls to
        // TestServers.start().
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL", "sales@salesteam.example");
    }

    /** The web-lead push opens the dashboard, which opens the web lead; Next and Previous walk the open web leads; Add Action. */
    @Test
    public void notificationShowsTheWebLeadAndNextAndPreviousWalkTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The lifecycle initializer provider is set up before the dashboard activity is built.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        // The extras copy a web-lead notification for enquiry 101 so the dashboard forwards
        // straight to its details.
        Intent push = new Intent(context, HomeDashBoard.class).putExtra("enquiry_id", "101")
                .putExtra("type", "web_leads_notification").putExtra("from_notification", true);
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class, push).setup().get();
        // The dashboard does not show the lead itself; it starts EnquiriesDetailsActivity, whose
        // intent is taken and built here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(EnquiriesDetailsActivity.class.getName(), intent.getComponent().getClassName());
        EnquiriesDetailsActivity activity = Robolectric.buildActivity(EnquiriesDetailsActivity.class, intent).setup().get();
        TestServers.idleUntil(() -> "kiran@foodies.example".equals(text(activity, R.id.tvEmail)));
        assertEquals("kiran@foodies.example", text(activity, R.id.tvEmail));

        // Lead 101 is expected at index 0 of the newest-first open list, so Next should show the
        // lead at index 1.
        JsonObject second = openWebLeads().get(1);
        activity.findViewById(R.id.llNext).performClick();
        TestServers.idleUntil(() -> second.get("user_mail").getAsString().equals(text(activity, R.id.tvEmail)));
        assertEquals(second.get("user_mail").getAsString(), text(activity, R.id.tvEmail));
        assertEquals(second.get("subject").getAsString(), text(activity, R.id.tvSubject));

        // Previous from index 1 must come back to lead 101.
        activity.findViewById(R.id.llPrev).performClick();
        TestServers.idleUntil(() -> "kiran@foodies.example".equals(text(activity, R.id.tvEmail)));
        assertEquals("kiran@foodies.example", text(activity, R.id.tvEmail));

        // The drawer's "Add Action" (row 6) opens the dialog, which stores an action on this web lead.
        List<JsonObject> actions = TestServers.start().records("actions");
        // The actions list is read again after the action is added, so it is relied on as the
        // server's live store. The new action is expected at the old size, for example index 4
        // when 4 were stored.
        int stored = actions.size();
        // Drawer row 6 is the shared menu's "Add Action" row, and the text is entered into its
        // dialog.
        TestServers.addActionFromDrawer(activity, 6, "Call Kiran about the menu app");
        assertEquals("Action added", ShadowToast.getTextOfLatestToast());
        assertEquals("101", actions.get(stored).get("enq_id").getAsString());
        assertEquals("Call Kiran about the menu app", actions.get(stored).get("message").getAsString());
    }

    /** The drawer's last row, "Remove", deletes the web lead shown (the shared menu's "Add Action" row sits before it). */
    @Test
    public void removeRowDeletesTheWebLead() throws Exception {
        List<JsonObject> leads = TestServers.start().records("web_leads");
        // A deep copy is edited so that lead 0 itself keeps its id, email and status.
        JsonObject lead = leads.get(0).deepCopy();
        lead.addProperty("enq_id", "901");
        lead.addProperty("user_mail", "spam.bot@junk.example");
        lead.addProperty("lead_status", "new");
        // The copy is added to the live web_leads list so the details screen can load enquiry 901
        // from the server.
        leads.add(lead);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnquiriesDetailsActivity.class)
                .putExtra("enquiry_id", "901").putExtra("from_notification", true);
        EnquiriesDetailsActivity activity = Robolectric.buildActivity(EnquiriesDetailsActivity.class, intent).setup().get();
        TestServers.idleUntil(() -> "spam.bot@junk.example".equals(text(activity, R.id.tvEmail)));
        activity.findViewById(R.id.ivFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        // The last drawer row is taken by position because the shared menu's rows come before
        // "Remove".
        View remove = drawer.findViewHolderForAdapterPosition(drawer.getAdapter().getItemCount() - 1).itemView;
        assertEquals("Remove", ((TextView) remove.findViewById(R.id.tvTitle)).getText().toString());
        remove.performClick();
        // A successful removal finishes the screen, so the wait ends once isFinishing turns true.
        TestServers.idleUntil(activity::isFinishing);

        assertEquals("Enquiry removed", ShadowToast.getTextOfLatestToast());
        // The server list must no longer hold the added lead object.
        assertFalse(leads.contains(lead));
    }

    /** A drawer row tapped when the web lead's details could not be loaded does nothing. */
    @Test
    public void drawerRowWithoutLoadedDetailsDoesNothing() throws Exception {
        // Enquiry 999 is not in the server's records, so loading fails and shows "Enquiry not
        // found".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnquiriesDetailsActivity.class)
                .putExtra("enquiry_id", "999");
        EnquiriesDetailsActivity activity = Robolectric.buildActivity(EnquiriesDetailsActivity.class, intent).setup().get();
        TestServers.idleUntil(() -> "Enquiry not found".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.ivFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        // With no details loaded, the tapped row must neither finish the screen nor raise a new
        // toast, as the two checks below confirm.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals("Enquiry not found", ShadowToast.getTextOfLatestToast());
    }

    /** The web leads still to validate, newest first, as the server holds them. */
    private static List<JsonObject> openWebLeads() throws Exception {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject w : TestServers.start().records("web_leads")) if (w.get("lead_status").getAsString().equals("new")) open.add(w);
        // The enq_date strings are compared as text and then reversed, so the newest leads come
        // first only as far as the string order follows the dates.
        open.sort(Comparator.comparing((JsonObject w) -> w.get("enq_date").getAsString()).reversed());
        return open;
    }

    private static String text(EnquiriesDetailsActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null while the view is missing, so a check such as "x".equals(text(...)) stays
        // false instead of throwing.
        return view == null ? null : view.getText().toString();
    }
}

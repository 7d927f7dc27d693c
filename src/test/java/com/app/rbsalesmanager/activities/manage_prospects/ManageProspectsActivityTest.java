/*
 * Exercises the older prospect list, which is opened with the user id and a two-entry category
 * list already stored in preferences. A shared setup builds the activity and waits for rows, and
 * both tests drive it through row menus, the category picker and the tab strip. The first test
 * follows "Add manual lead" into the lead form. The second adds a Web Chat prospect to the
 * server's records, opens its chat and feeds the chat's result back to the list. It then checks
 * that the category chosen before is still used.
 */
package com.app.rbsalesmanager.activities.manage_prospects;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.add_manual_lead.AddManualLeadActivity;
import com.app.rbsalesmanager.activities.cc_and_web_chatting.CCAndWebChattingActivity;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageProspectsActivityTest {

    /**
     * Built in openTheList and shared by both tests, so each test begins on a list that already
     * has rows.
     */
    private ManageProspectsActivity activity;
    private RecyclerView rows;

    /** The older prospect list, opened with the categories an earlier screen stored. */
    @Before
    public void openTheList() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(context, "2");
        ArrayList<CategoriesItem> categories = new ArrayList<>();
        categories.add(new CategoriesItem("E-commerce", "ecommerce"));
        categories.add(new CategoriesItem("Education", "education"));
        // The categories are stored in preferences before the activity is built, so setup() finds
        // them in place.
        PreferencesData.getInstance().setCategoriesList(context, categories);
        activity = Robolectric.buildActivity(ManageProspectsActivity.class).setup().get();
        rows = activity.findViewById(R.id.rvManageProspectsList);
        // The adapter is set before rows arrive, so the wait is on a positive item count.
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
    }

    /** "Add manual lead" from a row's menu opens the lead form with the prospect it can read. */
    @Test
    public void addManualLeadOpensTheLeadFormForTheProspect() throws Exception {
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMenu).performClick();
        // The row's menu is shown as a PopupMenu, and its shadow gives access to the listener,
        // which is called directly with the addManualLead item instead of tapping the menu.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.addManualLead));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddManualLeadActivity.class.getName(), opened.getComponent().getClassName());

        // Setting up the lead form runs its creation, after which AddLeadRequest's shared instance
        // must hold the prospect id sent in the intent.
        Robolectric.buildActivity(AddManualLeadActivity.class, opened).setup();
        assertEquals(opened.getStringExtra("prospect_id"), AddLeadRequest.getInstance().getProspectId());
        assertEquals("email", opened.getStringExtra("status"));
    }

    /** Back from a prospect's chat, the list keeps the category picked before. */
    @Test
    public void backFromTheChatKeepsTheChosenCategory() throws Exception {
        // A web chat prospect of its own, so the chat tab holds one row whatever other tests did.
        List<JsonObject> prospects = TestServers.start().records("prospects");
        // A deep copy keeps the first record unchanged while giving the new prospect the other
        // fields it needs.
        JsonObject prospect = prospects.get(0).deepCopy();
        prospect.addProperty("id", "801");
        prospect.addProperty("status", "Web Chat");
        prospect.addProperty("category", "education");
        prospect.addProperty("user_name", "Ida Berg");
        prospects.add(prospect);
        activity.findViewById(R.id.rlCategories).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter choices = popup.getListView().getAdapter();
        int education = -1;
        // The Education choice is found by its label rather than a fixed index, so the order of
        // categories does not matter; if no label matches, education stays -1.
        for (int i = 0; i < choices.getCount(); i++) if ("Education".equals(choices.getItem(i).toString())) education = i;
        popup.getListView().performItemClick(null, education, education);
        RecyclerView tabs = activity.findViewById(R.id.rvProspectTabs);
        // Scrolling to position 3 and idling the main looper lets that tab's view holder be
        // created, since findViewHolderForAdapterPosition returns null for a position with no
        // bound view.
        tabs.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        // The row's ivIvrCall icon is what starts the chat screen, as the next assertion checks.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivIvrCall).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(CCAndWebChattingActivity.class.getName(), chat.getComponent().getClassName());

        ActivityController<CCAndWebChattingActivity> chatScreen = Robolectric.buildActivity(CCAndWebChattingActivity.class, chat).setup();
        chatScreen.get().onBackPressed();
        RecyclerView.Adapter<?> beforeReload = rows.getAdapter();
        // receiveResult hands the chat's result intent back to the list as an activity result, the
        // same path a real back press would take.
        shadowOf(activity).receiveResult(chat, Activity.RESULT_OK, shadowOf(chatScreen.get()).getResultIntent());
        // each answer brings a new adapter: wait for the reload's, not the rows already shown
        TestServers.idleUntil(() -> rows.getAdapter() != beforeReload && rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Clicking the first reloaded row passes its category on, which must still be the
        // Education key chosen before the chat.
        assertEquals("education", shadowOf(activity).getNextStartedActivity().getStringExtra("category"));
    }
}

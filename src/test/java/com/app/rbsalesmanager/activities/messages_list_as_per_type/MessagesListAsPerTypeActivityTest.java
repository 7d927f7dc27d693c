/*
 * Drives the per-type messages screen under Robolectric against the replacement server from
 * TestServers. Each test opens the screen with the web chat extras, waits for the list adapter to
 * appear, and then acts through the first row's popup menu. The two private helpers share these
 * steps. One clicks the row's menu icon and fires the chosen item through the shadow popup's
 * listener. The other lays the list out so a view holder exists before its number is read. setUp
 * starts a fresh server and logs in as user 2 before every test.
 */
package com.app.rbsalesmanager.activities.messages_list_as_per_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesListAsPerTypeActivityTest {

    /**
     * The Robolectric application, used both for the preferences written in setUp and for building
     * the launch intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before any screen is built, so the activity's first load reaches
        // it.
        server = TestServers.start();
        // The login flag and user id are written to preferences for the screen to read on start.
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
    }

    /** The hub's web card lists the web chats; a row's menu adds the visitor as a candidate, and coming back reloads the web list, not the one of the tapped row's index; "Mark as spam" marks the chat and reloads the web list. */
    @Test
    public void rowMenuOpensTheCandidateFormAndTheSameChannelReloads() throws Exception {
        // setup() runs create, start and resume, so the first load of the web chats is already
        // under way when the controller returns.
        ActivityController<MessagesListAsPerTypeActivity> controller = Robolectric.buildActivity(MessagesListAsPerTypeActivity.class,
                new Intent(context, MessagesListAsPerTypeActivity.class).putExtra("type", "Web Chat").putExtra("input_type", "webchat")).setup();
        MessagesListAsPerTypeActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvChaList);
        // The adapter is set only once the response arrives, so a non-null adapter marks the first
        // load as done.
        TestServers.idleUntil(() -> list.getAdapter() != null);
        assertEquals("33612345678", number(list, 0));

        chooseFromFirstRowsMenu(list, R.id.addAsCandidate);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddRecruitmentActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("33612345678", form.getStringExtra("mobile"));
        // The extra defaults to false here, so the assertion fails unless the screen set the flag
        // itself.
        assertTrue(form.getBooleanExtra("from_call_classification", false));

        // Keeping the old adapter lets the wait below detect a reload, since each load installs a
        // new adapter instance.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Pausing and then resuming is how coming back from the candidate form reaches the
        // screen's resume handling.
        controller.pause().resume();
        TestServers.idleUntil(() -> list.getAdapter() != before);
        assertNotSame(before, list.getAdapter());
        // A single row with the same first number shows the web list came back, not the list of
        // another channel.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("33612345678", number(list, 0));

        // Counting candidate records first lets the last assertion check that marking as spam adds
        // none.
        int candidates = server.records("candidates").size();
        RecyclerView.Adapter<?> unmarked = list.getAdapter();
        chooseFromFirstRowsMenu(list, R.id.markAsSpam);
        TestServers.idleUntil(() -> list.getAdapter() != unmarked);
        assertEquals("Marked as spam", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("33612345678", number(list, 0));
        // The first row's caller type label carries the spam state from the reloaded data.
        assertEquals("spam", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCallerType)).getText().toString());
        assertEquals(candidates, server.records("candidates").size());
    }

    /** "Add as prospect" for a visitor who is already a prospect marks the chat as a duplicate and reloads the web list. */
    @Test
    public void addingAKnownVisitorAsProspectMarksTheChatDuplicate() throws Exception {
        // Copies an existing prospect, gives it a new id and the web visitor's number, and appends
        // it, so the server sees the visitor as already a prospect.
        JsonObject known = server.records("prospects").get(0).deepCopy();
        known.addProperty("id", "990");
        known.addProperty("user_mobile", "33612345678");
        server.records("prospects").add(known);
        MessagesListAsPerTypeActivity activity = Robolectric.buildActivity(MessagesListAsPerTypeActivity.class,
                new Intent(context, MessagesListAsPerTypeActivity.class).putExtra("type", "Web Chat").putExtra("input_type", "webchat")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvChaList);
        TestServers.idleUntil(() -> list.getAdapter() != null);
        RecyclerView.Adapter<?> before = list.getAdapter();
        assertEquals("33612345678", number(list, 0));
        chooseFromFirstRowsMenu(list, R.id.addAsProspect);
        TestServers.idleUntil(() -> list.getAdapter() != before);

        // The toast text is what tells the duplicate branch apart from a normal prospect add.
        assertEquals("This contact is already a prospect or lead", ShadowToast.getTextOfLatestToast());
        assertEquals("33612345678", number(list, 0));
        assertEquals("duplicate", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCallerType)).getText().toString());
        // Takes the added copy back out so later tests see the prospect records as before.
        server.records("prospects").remove(known);
    }

    /**
     * Clicks the first row's menu icon, takes the popup Robolectric recorded last, and calls its
     * item click listener with the menu item of the given id, reaching the screen's menu handling
     * without tapping a drawn popup.
     */
    private static void chooseFromFirstRowsMenu(RecyclerView list, int item) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMenuOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    private static String number(RecyclerView list, int row) {
        // A spec of 0 is UNSPECIFIED with size 0, and the layout into a 1000 by 2000 box binds the
        // visible rows, because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvWhatsAppMobileNo)).getText().toString();
    }
}

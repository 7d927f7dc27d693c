/*
 * Drives the WhatsApp chat screen under Robolectric against a stub server that is started fresh
 * for the test. It checks that the history loads, that an empty message is refused with a toast,
 * that a typed message is posted and appended, and that two drawer entries mark the chat duplicate
 * and then remove it. setUp stores a logged-in session in preferences before the activity is
 * built. The server's records let the test check what the screen actually sent, not only what it
 * shows. Each wait goes through TestServers.idleUntil with a condition rather than a fixed delay.
 */
package com.app.rbsalesmanager.activities.whatsapp_chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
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

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppChattingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // The assertions below rely on this server holding chat 201 with three history messages.
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        // The key is a raw string, so it has to match exactly the key the app reads.
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    /** A WhatsApp chat opened from its channel list: history, an empty send refused, a send, then the drawer's duplicate and remove. */
    @Test
    public void chatSendsAndTheDrawerMarksADuplicateAndRemoves() throws Exception {
        // mobile_no is later checked as the number on the posted message, and id selects the chat
        // record whose type and removed flag are checked at the end.
        Intent intent = new Intent(context, WhatsAppChattingActivity.class).putExtra("mobile_no", "9811100007").putExtra("id", "201")
                .putExtra("name", "Sara Khan").putExtra("channel", "Whatsapp").putExtra("selected_pos", 0).putExtra("input_type", "whatsapp");
        WhatsAppChattingActivity activity = Robolectric.buildActivity(WhatsAppChattingActivity.class, intent).setup().get();
        RecyclerView history = activity.findViewById(R.id.rvChatting);
        // The adapter is still null until the history arrives, so a non-null adapter means the
        // load has finished.
        TestServers.idleUntil(() -> history.getAdapter() != null);
        assertEquals(3, history.getAdapter().getItemCount());

        // The message field is still empty here, so the send must be refused with only a toast.
        activity.findViewById(R.id.ivSend).performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etMessage)).setText("The quote is in your mail");
        activity.findViewById(R.id.ivSend).performClick();
        // The sent message appears as a fourth row after the three loaded ones.
        TestServers.idleUntil(() -> history.getAdapter().getItemCount() == 4);
        assertEquals(4, history.getAdapter().getItemCount());
        // The field is cleared once the send succeeds.
        assertEquals("", ((EditText) activity.findViewById(R.id.etMessage)).getText().toString());
        assertTrue(server.records("messages").stream().anyMatch(m -> m.get("message").getAsString().equals("The quote is in your mail")
                && m.get("number").getAsString().equals("9811100007")));

        RecyclerView drawer = openDrawer(activity);
        // Drawer position 1 is the mark-as-duplicate entry.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServers.idleUntil(() -> "successfully marked as duplicate".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("successfully marked as duplicate", ShadowToast.getTextOfLatestToast());
        // Whatever dialog the action opened last must be dismissed by the time the success toast
        // appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("duplicate", chat("201").get("type").getAsString());

        // Drawer position 6 is the remove entry, and after it the screen finishes itself.
        drawer.findViewHolderForAdapterPosition(6).itemView.performClick();
        TestServers.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(chat("201").get("removed").getAsBoolean());
    }

    /**
     * Clicking the filter icon opens the drawer. The drawer is then measured and laid out by hand,
     * 600 by 2000 pixels. Without a layout pass findViewHolderForAdapterPosition returns null, and
     * the height must leave room for positions 0 through 6.
     */
    private static RecyclerView openDrawer(WhatsAppChattingActivity activity) {
        activity.findViewById(R.id.ivFilter).performClick();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        return drawer;
    }

    /**
     * Returns the first server chat record with this id. The get() call throws
     * NoSuchElementException if there is none.
     */
    private JsonObject chat(String id) {
        return server.records("chats").stream().filter(c -> c.get("id").getAsString().equals(id)).findFirst().get();
    }
}

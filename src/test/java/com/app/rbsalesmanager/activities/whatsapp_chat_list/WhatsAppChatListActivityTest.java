/*
 * One long test walks through the chat list's tabs against the stub server's chats records. It
 * compares each tab's row count with that channel's stored chats that are not removed. It marks
 * the first web chat as spam through its popup menu, opens that chat, and feeds back a result to
 * check that the web tab is shown again. Each tab switch or reload installs a new adapter, so the
 * test keeps the old adapter and waits for the list to hold a different one.
 */
package com.app.rbsalesmanager.activities.whatsapp_chat_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.cc_and_web_chatting.CCAndWebChattingActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppChatListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
    }

    /** The to-do list's chat row opens the tabbed list; each tab loads its channel, "Mark as spam" marks a row and reloads that tab, a row opens its chat, and the chat's result reopens that tab. */
    @Test
    public void tabsLoadTheirChannelAndTheChatResultReopensTheTab() throws Exception {
        WhatsAppChatListActivity activity = Robolectric.buildActivity(WhatsAppChatListActivity.class,
                new Intent(context, WhatsAppChatListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvChaList);
        // An adapter appears once the default tab's reply is in; the next check shows that this
        // tab is WhatsApp.
        TestServers.idleUntil(() -> list.getAdapter() != null);
        assertEquals(chats("Whatsapp"), list.getAdapter().getItemCount());

        RecyclerView.Adapter<?> whatsApp = list.getAdapter();
        // Clicking the web tab swaps in a new adapter. Keeping the old one lets the wait detect
        // the reload.
        activity.findViewById(R.id.llWeb).performClick();
        TestServers.idleUntil(() -> list.getAdapter() != whatsApp);
        assertEquals(chats("Web Chat"), list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewWeb).getVisibility());

        // Candidates are counted before the spam step so it can be shown to add none.
        int candidates = server.records("candidates").size();
        RecyclerView.Adapter<?> unmarked = list.getAdapter();
        // Measuring with zero (unspecified) specs and a fixed layout creates the view holder at
        // position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMenuOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the spam item, as if the user had chosen it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.markAsSpam));
        TestServers.idleUntil(() -> list.getAdapter() != unmarked);
        // The row count stays the same: a chat marked as spam stays in its tab.
        assertEquals(chats("Web Chat"), list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The reloaded first row shows its caller type as spam.
        assertEquals("spam", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCallerType)).getText().toString());
        assertEquals(candidates, server.records("candidates").size());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(CCAndWebChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Web Chat", chat.getStringExtra("channel"));
        // The channel and selected_pos 1 tell the chat screen which tab it was opened from.
        assertEquals(1, chat.getIntExtra("selected_pos", -1));

        // Switches to WhatsApp first, so the result has to move the list back to the web tab.
        activity.findViewById(R.id.llWhatsApp).performClick();
        RecyclerView.Adapter<?> web = list.getAdapter();
        TestServers.idleUntil(() -> list.getAdapter() != web);
        // Delivers RESULT_OK with selected_pos 1, as the chat screen would return it. The activity
        // then loads that tab again.
        shadowOf(activity).receiveResult(chat, Activity.RESULT_OK, new Intent().putExtra("selected_pos", 1));
        RecyclerView.Adapter<?> back = list.getAdapter();
        TestServers.idleUntil(() -> list.getAdapter() != back);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewWeb).getVisibility());
        assertEquals(chats("Web Chat"), list.getAdapter().getItemCount());
    }

    private int chats(String channel) {
        // Stored chats of one channel whose removed flag is false. Each record needs both fields,
        // or the get() call throws.
        return (int) server.records("chats").stream().filter(c -> c.get("channel").getAsString().equals(channel) && !c.get("removed").getAsBoolean()).count();
    }
}

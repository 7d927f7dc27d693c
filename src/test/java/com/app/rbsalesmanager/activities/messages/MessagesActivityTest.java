/*
 * Checks the message hub's unread counts per channel against the test server's message records and
 * its hand-off to a channel's list. It then opens a WhatsApp chat with unread messages while the
 * hub is paused and checks the WhatsApp count once the hub resumes. The expected counts are always
 * derived from the server's records through the unread helper, so they follow the server's data
 * rather than fixed numbers.
 */
package com.app.rbsalesmanager.activities.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.messages_list_as_per_type.MessagesListAsPerTypeActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        // The login flag and user id are set before each test builds the hub, so setup() finds
        // them in place.
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
    }

    /** The to-do tab's WhatsApp card opens the hub; it counts unread messages per channel, opens a channel's list, and counts again once a chat is read. */
    @Test
    public void countsUnreadPerChannelAndCountAgainAfterAChatIsRead() throws Exception {
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class,
                new Intent(context, MessagesActivity.class)).setup();
        MessagesActivity hub = controller.get();
        // Computed before the chat is opened, so it is the count the hub should show at first.
        String whatsApp = unread("Whatsapp");
        // Waits on two counts so both channels' answers have been shown before any assertion.
        TestServers.idleUntil(() -> text(hub, R.id.tvWhatsAppCount).equals(whatsApp) && text(hub, R.id.tvCCCount).equals(unread("Mobile Chat")));
        assertEquals(whatsApp, text(hub, R.id.tvWhatsAppCount));
        assertEquals(unread("Web Chat"), text(hub, R.id.tvWebCount));
        assertEquals(unread("Mobile Chat"), text(hub, R.id.tvCCCount));

        hub.findViewById(R.id.cvWhatsApp).performClick();
        Intent list = shadowOf(hub).getNextStartedActivity();
        assertEquals(MessagesListAsPerTypeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Whatsapp", list.getStringExtra("type"));
        // The list gets the channel name as "type" and a lowercase form as "input_type".
        assertEquals("whatsapp", list.getStringExtra("input_type"));

        // a WhatsApp chat with unread messages is read, then the user comes back to the hub
        String number = server.records("messages").stream().filter(m -> m.get("channel").getAsString().equals("Whatsapp")
                && m.get("message_type").getAsString().equals("Inbound") && !m.get("read").getAsBoolean()).findFirst().get().get("number").getAsString();
        // These are the messages the chat is expected to turn from unread to read.
        long ofNumber = server.records("messages").stream().filter(m -> m.get("number").getAsString().equals(number)
                && m.get("message_type").getAsString().equals("Inbound") && !m.get("read").getAsBoolean()).count();
        // Pausing the hub before the chat is set up means the later resume is what the hub must
        // react to with a fresh count.
        controller.pause();
        Robolectric.buildActivity(WhatsAppChattingActivity.class, new Intent(context, WhatsAppChattingActivity.class)
                .putExtra("mobile_no", number).putExtra("channel", "Whatsapp")).setup();
        // The expected count is the starting one less that number's unread messages; for example 5
        // unread with 2 from that number gives "3".
        String after = String.valueOf(Integer.parseInt(whatsApp) - ofNumber);
        // Waits until the server's records show the chat's messages as read before the hub
        // resumes.
        TestServers.idleUntil(() -> unread("Whatsapp").equals(after));
        controller.resume();
        // The hub's count changes only after resume, so the wait is on the shown text reaching the
        // new value.
        TestServers.idleUntil(() -> text(hub, R.id.tvWhatsAppCount).equals(after));
        assertEquals(after, text(hub, R.id.tvWhatsAppCount));
    }

    /**
     * Counts inbound messages on the exact channel whose read flag is false, returned as text so
     * it compares with the TextView.
     */
    private String unread(String channel) {
        return String.valueOf(server.records("messages").stream().filter(m -> m.get("channel").getAsString().equals(channel)
                && m.get("message_type").getAsString().equals("Inbound") && !m.get("read").getAsBoolean()).count());
    }

    private static String text(MessagesActivity hub, int id) {
        return ((TextView) hub.findViewById(id)).getText().toString();
    }
}

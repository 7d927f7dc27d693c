/*
 * Runs the chat screen against the shared test server plus a socket chat server on the next port
 * up, with a second socket client acting as the visitor. The tests check that a sent message
 * reaches the visitor and that the visitor's replies appear in the list and are stored on the
 * server. They also check that the drawer's actions update the stored chat and call records, and
 * that a chat with no history addresses the visitor's e-mail. A last test swaps the history
 * callback so its reply never reaches the screen, to show that a message sent before the history
 * arrives still appears. Helpers connect a visitor and look up stored chats by id.
 */
package com.app.rbsalesmanager.activities.cc_and_web_chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.MyApp;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.ChatServer;
import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CCAndWebChattingActivityTest {

    /**
     * Static, so the chat server is started by the first test and reused by every later one; the
     * null check in setUp is what keeps it from starting twice.
     */
    private static ChatServer chat;
    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        // The chat server listens one port above the test server, and visitor() connects to that
        // same port, so the two offsets must stay in step.
        if (chat == null) chat = ChatServer.start(server, server.port() + 1);
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    /** A web chat opened from its channel list runs live with the visitor; the drawer marks a known contact as a duplicate. */
    @Test
    public void webChatRunsLiveAndTheDrawerMarksADuplicate() throws Exception {
        // Chat id 203 is the stored chat that the drawer action later changes and chat() reads
        // back.
        Intent intent = new Intent(context, CCAndWebChattingActivity.class).putExtra("mobile_no", "33612345678").putExtra("id", "203")
                .putExtra("name", "Chloe Martin").putExtra("channel", "Web Chat").putExtra("selected_pos", 0).putExtra("input_type", "webchat");
        CCAndWebChattingActivity activity = Robolectric.buildActivity(CCAndWebChattingActivity.class, intent).setup().get();
        RecyclerView chatList = activity.findViewById(R.id.rvChatting);
        Socket app = ((MyApp) activity.getApplication()).getmSocket();
        // Waits for both the list adapter and the app-wide socket from MyApp to be ready before
        // anything is sent.
        TestServers.idleUntil(() -> chatList.getAdapter() != null && app.connected());

        // A CopyOnWriteArrayList because the socket listener adds from its own thread while the
        // test thread polls and reads.
        List<JSONObject> heard = new CopyOnWriteArrayList<>();
        Socket visitor = visitor("Chloe Martin", heard);

        ((EditText) activity.findViewById(R.id.etMessage)).setText("Hello Chloe");
        activity.findViewById(R.id.ivSend).performClick();
        TestServers.idleUntil(() -> !heard.isEmpty());
        assertEquals("Hello Chloe", heard.get(0).getString("msg"));
        // For this web chat the message is addressed to the visitor's number from the mobile_no
        // extra.
        assertEquals("33612345678", heard.get(0).getString("to"));

        visitor.emit("message", new JSONObject().put("from", "33612345678").put("to", "Sales Manager").put("msg", "Yes, a Shopify app"));
        // Two of the three items are the sent message and this reply, and the server's stored
        // messages for the number must total the same three.
        TestServers.idleUntil(() -> chatList.getAdapter().getItemCount() == 3);
        // Disconnected before the asserts, so a failing assert does not leave the visitor
        // connected.
        visitor.disconnect();
        assertEquals(3, chatList.getAdapter().getItemCount());
        assertEquals(3, server.records("messages").stream().filter(m -> m.get("number").getAsString().equals("33612345678")).count());

        activity.findViewById(R.id.ivFilter).performClick();
        RecyclerView drawer = activity.findViewById(R.id.drawerList);
        // measure(0, 0) passes unspecified specs, then a fixed 600 by 2000 layout binds the
        // drawer's rows so view holders exist for positions 1 and 4.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        // Position 1 of the drawer is the duplicate action, after which the stored chat's type
        // reads duplicate.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServers.idleUntil(() -> "successfully marked as duplicate".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("successfully marked as duplicate", ShadowToast.getTextOfLatestToast());
        assertEquals("duplicate", chat("203").get("type").getAsString());

        // Position 4 sends the chat for call classification: the screen finishes and a calls
        // record appears with this number and Web Chat as its source.
        drawer.findViewHolderForAdapterPosition(4).itemView.performClick();
        TestServers.idleUntil(activity::isFinishing);
        assertEquals("Sent for call classification", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("calls").stream().anyMatch(c -> c.get("phone_no").getAsString().equals("33612345678")
                && c.get("user_source").getAsString().equals("Web Chat")));
    }

    /** A CC chat with no messages yet shows the visitor's e-mail; the first message goes to it and shows, and so does the reply. */
    @Test
    public void ccChatWithNoHistorySendsToTheEmailAndShowsTheReply() throws Exception {
        // Copies chat 204 and gives it the next free id, the highest stored id plus one (209
        // becomes 210), so it matches no existing chat and starts with no messages.
        JsonObject fresh = chat("204").deepCopy();
        fresh.addProperty("id", String.valueOf(server.records("chats").stream().mapToInt(c -> c.get("id").getAsInt()).max().getAsInt() + 1));
        fresh.addProperty("number", "9833300099");
        fresh.addProperty("user_name", "Meera Nair");
        fresh.addProperty("email", "meera@quickcabs.example");
        // Added directly to the server's stored chats, so the screen's load finds it.
        server.records("chats").add(fresh);
        Intent intent = new Intent(context, CCAndWebChattingActivity.class).putExtra("mobile_no", "9833300099").putExtra("id", fresh.get("id").getAsString())
                .putExtra("name", "Meera Nair").putExtra("channel", "Mobile Chat").putExtra("selected_pos", 0).putExtra("input_type", "mobilechat");
        CCAndWebChattingActivity activity = Robolectric.buildActivity(CCAndWebChattingActivity.class, intent).setup().get();
        RecyclerView chatList = activity.findViewById(R.id.rvChatting);
        Socket app = ((MyApp) activity.getApplication()).getmSocket();
        TestServers.idleUntil(() -> chatList.getAdapter() != null && app.connected());
        assertEquals("meera@quickcabs.example", ((TextView) activity.findViewById(R.id.tvUserEmail)).getText().toString());
        // With no history, the empty-state text shows while the header shows the stored e-mail.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoDataFound).getVisibility());

        List<JSONObject> heard = new CopyOnWriteArrayList<>();
        Socket visitor = visitor("Meera Nair", heard);

        ((EditText) activity.findViewById(R.id.etMessage)).setText("Hello Meera");
        activity.findViewById(R.id.ivSend).performClick();
        TestServers.idleUntil(() -> !heard.isEmpty());
        // For this mobile chat with no history, the first message is addressed to the e-mail and
        // not to the number.
        assertEquals("meera@quickcabs.example", heard.get(0).getString("to"));
        // The sent message shows at once; the empty state is hidden only after the reply arrives,
        // as checked below.
        assertEquals(1, chatList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, chatList.getVisibility());

        visitor.emit("message", new JSONObject().put("from", "meera@quickcabs.example").put("to", "Sales Manager").put("msg", "Hi, about the cab app"));
        TestServers.idleUntil(() -> chatList.getAdapter().getItemCount() == 2);
        visitor.disconnect();
        assertEquals(2, chatList.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoDataFound).getVisibility());
        // Both messages are stored against the number even though they were addressed by e-mail.
        assertEquals(2, server.records("messages").stream().filter(m -> m.get("number").getAsString().equals("9833300099")).count());
    }

    /** A message sent while the chat's history has not come back yet is shown. */
    @Test
    public void aMessageSentBeforeTheHistoryComesIsShown() throws Exception {
        Intent intent = new Intent(context, CCAndWebChattingActivity.class).putExtra("mobile_no", "33612345601").putExtra("id", "203")
                .putExtra("name", "Chloe Martin").putExtra("channel", "Web Chat").putExtra("selected_pos", 0).putExtra("input_type", "webchat");
        // Only create() runs here, so the history callback can be replaced before the remaining
        // lifecycle steps.
        ActivityController<CCAndWebChattingActivity> controller = Robolectric.buildActivity(CCAndWebChattingActivity.class, intent).create();
        // The history's answer goes to whoever listens when it arrives: here, not the screen.
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object response, String tag) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
        // The remaining lifecycle steps run by hand after the callback swap, with postCreate(null)
        // included because setup() is not used.
        CCAndWebChattingActivity activity = controller.start().postCreate(null).resume().visible().get();
        Socket app = ((MyApp) activity.getApplication()).getmSocket();
        TestServers.idleUntil(app::connected);

        ((EditText) activity.findViewById(R.id.etMessage)).setText("Hello");
        activity.findViewById(R.id.ivSend).performClick();
        RecyclerView chatList = activity.findViewById(R.id.rvChatting);
        // No wait here: the sent message must show at once even though the history never reached
        // the screen.
        assertEquals(1, chatList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, chatList.getVisibility());
    }

    /** The other side of the chat, connected to the chat server; what it hears goes into heard. */
    private Socket visitor(String name, List<JSONObject> heard) throws Exception {
        // forceNew gives a separate connection rather than one shared with the app's socket in
        // this JVM, and the query names the client as a visitor.
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.query = "username=" + name + "&user_type=visitor";
        Socket visitor = IO.socket("http://127.0.0.1:" + (server.port() + 1), options);
        // The listener is attached before connect so no message that arrives early is missed.
        visitor.on("message", args -> heard.add((JSONObject) args[0]));
        visitor.connect();
        TestServers.idleUntil(visitor::connected);
        return visitor;
    }

    /**
     * Returns the first stored chat with that id; Optional.get throws NoSuchElementException if
     * there is none.
     */
    private JsonObject chat(String id) {
        return server.records("chats").stream().filter(c -> c.get("id").getAsString().equals(id)).findFirst().get();
    }
}

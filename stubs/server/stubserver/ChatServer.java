/*
 * Replacement for the app's unavailable chat server: the socket.io server that MyApp's socket
 * reaches, one port above the replacement server (netty-socketio, which speaks to the app's
 * socket.io-client 1.0.x). It relays the "message" event ({from, to, msg}) from each client to the
 * others, so the app (user_type sales_manager) and the other side (a web or mobile chat visitor)
 * hear each other, and keeps each message of a known chat with the replacement server's messages,
 * so the chat history shows it.
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static stubserver.ReplacementServer.*;

public class ChatServer {

    private final ReplacementServer s;
    private final SocketIOServer io;

    private ChatServer(ReplacementServer s, SocketIOServer io) {
        this.s = s;
        this.io = io;
    }

    public static ChatServer start(ReplacementServer s, int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        ChatServer chat = new ChatServer(s, new SocketIOServer(config));
        chat.io.addEventListener("message", Map.class, (client, data, ack) -> {
            chat.keep(client, data);
            chat.io.getBroadcastOperations().sendEvent("message", client, data);
        });
        chat.io.start();
        return chat;
    }

    public void stop() {
        io.stop();
    }

    /** The chat is found by the other side's number or e-mail (Mobile Chat is addressed by e-mail). */
    private void keep(SocketIOClient client, Map<?, ?> data) {
        boolean fromApp = "sales_manager".equals(client.getHandshakeData().getSingleUrlParam("user_type"));
        String from = String.valueOf(data.get("from")), contact = String.valueOf(data.get(fromApp ? "to" : "from"));
        synchronized (s) {
            List<JsonObject> chats = s.where("chats", c -> PhoneBookApi.sameNumber(str(c, "number"), contact) || is(c, "email", contact));
            if (chats.isEmpty()) return;
            JsonObject chat = chats.get(0);
            s.add("messages", "id", obj("number", str(chat, "number"), "channel", str(chat, "channel"), "message", String.valueOf(data.get("msg")),
                    "message_type", fromApp ? "Outbound" : "Inbound", "message_by", fromApp ? from : str(chat, "user_name"),
                    "sent_at", MainApi.now(), "sms_status", fromApp ? "sent" : "delivered", "read", fromApp));
        }
    }
}

// Stand-in for the live room's WebSocket server (stubs/, on Java-WebSocket's server): relays the messages the app's
// SendMessageUtils sends (join_group, leave_group, send_group_msg, send_gift; each with group_id and the login
// token) to every client of that room, as the app's SocketResponseBodyBean reads them: the sender (user_id,
// user_name, head_img, from the token) and groupNo, the room's viewer count. Chat and gifts go into the room's
// history and joiners into its audience, which LiveRoutes answers.
package com.ixvera.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LiveRelay extends WebSocketServer {
    /** A client that has joined a room. */
    private static class Member {
        final String room;
        final JsonObject user;

        Member(String room, JsonObject user) {
            this.room = room;
            this.user = user;
        }
    }

    private final StubServer s;
    private final Map<String, List<WebSocket>> rooms = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private LiveRelay(StubServer s, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.s = s;
        setReuseAddr(true);
    }

    /** Starts the relay on 127.0.0.1 (port 0: a free one) once it listens. */
    public static LiveRelay start(StubServer s, int port) {
        LiveRelay relay = new LiveRelay(s, port);
        relay.start();
        try {
            if (!relay.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("live relay did not start");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return relay;
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = m.has("type") ? m.get("type").getAsString() : "";
        synchronized (s) {
            Member me = conn.getAttachment();
            if ("join_group".equals(type)) {
                JsonObject user = m.has("token") ? s.userOf(m.get("token").getAsString()) : null;
                if (user == null || !m.has("group_id")) return;
                leave(conn);
                me = new Member(m.get("group_id").getAsString(), user);
                conn.setAttachment(me);
                rooms.computeIfAbsent(me.room, k -> new ArrayList<>()).add(conn);
                JsonObject joined = event(me, "join_group");
                joined.remove("groupNo");
                if (!inAudience(me)) {
                    joined.addProperty("live_id", me.room);
                    s.list("live_audience").add(joined);
                }
                send(me, event(me, "join_group"));
            } else if ("leave_group".equals(type)) {
                leave(conn);
            } else if (me != null && "send_group_msg".equals(type)) {
                String content = m.has("content") ? m.get("content").getAsString().trim() : "";
                if (content.isEmpty()) return;
                JsonObject chat = event(me, type);
                chat.addProperty("content", content);
                keep(me, chat);
            } else if (me != null && "send_gift".equals(type)) {
                JsonObject gift = m.has("gift_id") ? s.find("gifts", "aid", m.get("gift_id").getAsString()) : null;
                int num;
                try {
                    num = Integer.parseInt(m.get("gift_num").getAsString());
                } catch (RuntimeException e) {
                    return;
                }
                if (gift == null || num <= 0) return;
                JsonObject sent = event(me, type);
                sent.addProperty("gift_name", gift.get("gift_name").getAsString());
                sent.addProperty("gift_thumb", gift.get("thumb").getAsString());
                sent.addProperty("gift_num", String.valueOf(num));
                keep(me, sent);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (s) {
            leave(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }

    private boolean inAudience(Member me) {
        for (JsonElement e : s.list("live_audience")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("live_id").getAsString().equals(me.room) && a.get("user_id").getAsString().equals(me.user.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private void leave(WebSocket conn) {
        Member me = conn.getAttachment();
        if (me == null) return;
        conn.setAttachment(null);
        rooms.get(me.room).remove(conn);
        send(me, event(me, "leave_group"));
    }

    /** A room message from this member, as the app reads it. */
    private JsonObject event(Member me, String type) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("groupNo", String.valueOf(rooms.get(me.room).size()));
        e.addProperty("user_id", me.user.get("id").getAsString());
        e.addProperty("user_name", me.user.get("user_name").getAsString());
        e.addProperty("head_img", me.user.get("head_img").getAsString());
        return e;
    }

    /** Sends to the room and keeps it in the room's history. */
    private void keep(Member me, JsonObject message) {
        send(me, message);
        JsonObject kept = message.deepCopy();
        kept.remove("groupNo");
        kept.addProperty("live_id", me.room);
        s.list("live_msgs").add(kept);
    }

    private void send(Member me, JsonObject message) {
        broadcast(message.toString(), new ArrayList<>(rooms.get(me.room)));
    }
}

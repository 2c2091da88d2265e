/*
 * Robolectric tests for the live list and its category tabs, for live room 1 with its socket chat,
 * gifts and sign-in, and for how the room behaves when the socket server drops the connection or
 * stays silent. The room talks to relay from TestBase over a WebSocket. Viewer is a second member
 * on its own socket, so a test can read what the app sends and send lines to the app. The room's
 * controller and the viewer are kept in fields, so the @After hook leaves the room and closes the
 * viewer when a test has not done so already.
 */
package com.ixvera.cwt;

import static com.ixvera.cwt.LectureTest.refreshed;
import static com.ixvera.cwt.LectureTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.cwt.ui.activity.LiveActivity;
import com.ixvera.cwt.ui.activity.LiveDetailActivity;
import com.ixvera.cwt.ui.activity.PlayVideoAndImgActivity;
import com.ixvera.cwt.ui.activity.SignInActivity;
import com.ixvera.stub.server.AccountRoutes;
import com.ixvera.stub.server.LiveRelay;
import com.ixvera.stub.server.PointsRoutes;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The same tall screen as LectureTest, so that list rows further down are laid out.
 */
@Config(qualifiers = "h2000dp")
public class LiveTest extends TestBase {

    /** Another viewer of a room, on its own socket: keeps what it receives. */
    static class Viewer extends WebSocketClient {
        /**
         * onMessage adds from the socket's thread while the test thread loops in first; the
         * copy-on-write list lets that loop read a snapshot and never throw
         * ConcurrentModificationException.
         */
        final List<JsonObject> got = new CopyOnWriteArrayList<>();
        final String token;
        final String room;

        /**
         * Logs in a second user, connects to the socket URL given as the cwt.socket_url system
         * property and joins the room, all in the constructor, so the viewer is a member before
         * the test goes on.
         */
        Viewer(String mobile, String room) throws InterruptedException {
            super(URI.create(System.getProperty("cwt.socket_url")));
            // The token comes from a server-side login of the user with that mobile, and every
            // message carries it.
            token = AccountRoutes.login(server, server.find("users", "mobile", mobile)).get("token").getAsString();
            this.room = room;
            // connectBlocking returns once the handshake is done; send on a socket that is not
            // open throws, so joining must come after it.
            connectBlocking();
            say("join_group", null);
        }

        /**
         * One JSON message holds the type, the room as group_id and the token, plus content only
         * when given; join_group has none.
         */
        void say(String type, String content) {
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("group_id", room);
            m.addProperty("token", token);
            if (content != null) m.addProperty("content", content);
            send(m.toString());
        }

        /**
         * Returns the earliest received message of that type, or null until one arrives; later
         * messages of the same type are never returned, so a check reads the first reply.
         */
        JsonObject first(String type) {
            for (JsonObject m : got) if (type.equals(m.get("type").getAsString())) return m;
            return null;
        }

        /**
         * Open, close and error are not recorded; the tests judge the socket only by what got
         * holds.
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Every incoming message must be a JSON object; it is kept whole so that tests can
            // check any field.
            got.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /**
     * Destroying the controller is how the room is left, whether in a test or in leave; a test
     * that leaves the room itself sets this to null.
     */
    private ActivityController<LiveDetailActivity> room;
    private Viewer other;

    @After
    public void leave() {
        // The null checks cover tests that open no room or no viewer, or that have already left
        // the room.
        if (room != null) room.pause().stop().destroy();
        if (other != null) other.close();
    }

    /** Live room 1 as LiveActivity opens it, once the user has joined it over the socket. */
    private LiveDetailActivity openRoom(String joinLine) {
        // These are the extras that LiveActivity puts in its intent, id 1 and content 36, as
        // browseLiveSessionsAndHighlights checks.
        Intent intent = new Intent().putExtra("id", "1").putExtra("content", "36");
        room = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup();
        LiveDetailActivity r = room.get();
        // The join line shows that the room's own join went through the socket, and the stored
        // line from another member shows that the history loaded. shareALivePoster is logged out
        // and passes part of that history line, so only the history is waited for.
        waitFor(() -> text(r).contains(joinLine) && text(r).contains("李小红：老师好！"));
        return r;
    }

    @Test
    public void browseLiveSessionsAndHighlights() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.live_tv).performClick();
        // The live entry only starts an intent; the test builds LiveActivity from it.
        Intent next = nextStarted(main);
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, next).setup().get();
        View screen = live.getWindow().getDecorView();
        waitFor(() -> text(live).contains("十分钟画向日葵") && refreshed(live));
        // The tabs read the highlights first and then the categories.
        assertTrue(text(live).contains("精彩瞬间\n科学探索\n艺术启蒙"));
        // A highlight row opens the video player and passes the clip's URL as the url extra.
        row(screen, "会跳舞的盐粒").performClick();
        Intent video = nextStarted(live);
        assertEquals(PlayVideoAndImgActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1/video/c1.mp4", video.getStringExtra("url"));
        // a category: its sessions live now, then the upcoming ones
        tab(screen, "科学探索").performClick();
        waitFor(() -> text(live).contains("趣味物理实验") && !text(live).contains("会跳舞的盐粒") && refreshed(live));
        assertFalse(text(live).contains("星空观测入门"));
        row(screen, "趣味物理实验").performClick();
        Intent detail = nextStarted(live);
        assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A live session passes its id and content as extras, the same ones openRoom uses.
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("36", detail.getStringExtra("content"));
        // The upcoming tab swaps the list to sessions that are not yet live.
        tab(screen, "即将开播").performClick();
        waitFor(() -> text(live).contains("星空观测入门") && !text(live).contains("趣味物理实验"));
    }

    /** The clickable tab holding that text. */
    private static View tab(View root, String text) {
        // Climbs from the text to the first ancestor with a click listener; the text must be
        // found, or the loop fails on null.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void watchALiveSession() {
        loginAs("13800000001");
        LiveDetailActivity r = openRoom("张小明 进入直播间");
        String s = text(r);
        assertTrue(s.contains("王老师"));
        // The viewer count reads 1 before anyone else joins, and the stream URL appears in the
        // screen's text.
        assertTrue(s.contains("1（观看人数）"));
        assertTrue(s.contains("http://127.0.0.1/live/1.m3u8"));
        // the audience: the one from before and the user
        waitFor(() -> ((RecyclerView) r.findViewById(R.id.anchor_rv_avatar)).getAdapter().getItemCount() == 2);
        assertEquals(2, server.list("live_audience").size());
    }

    @Test
    public void chatInTheRoom() throws InterruptedException {
        loginAs("13800000001");
        LiveDetailActivity r = openRoom("张小明 进入直播间");
        other = new Viewer("13800000002", "1");
        // The viewer's join reaches the room as a join line and raises the count to 2.
        waitFor(() -> text(r).contains("李小红 进入直播间") && text(r).contains("2（观看人数）"));
        r.findViewById(R.id.tv_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // an empty line is not sent, and the bar stays open
        input.findViewById(R.id.tv_send).performClick();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.et_input_message)).setText("大家好");
        input.findViewById(R.id.tv_send).performClick();
        // The line reaches the viewer with the sender's name added, and the input dialog closes
        // after a successful send.
        waitFor(() -> other.first("send_group_msg") != null);
        JsonObject line = other.first("send_group_msg");
        assertEquals("大家好", line.get("content").getAsString());
        assertEquals("张小明", line.get("user_name").getAsString());
        assertFalse(input.isShowing());
        // the other viewer answers; the room shows it
        other.say("send_group_msg", "欢迎");
        waitFor(() -> text(r).contains("李小红：欢迎"));
        // The server stores three lines, counting the two sent in this test.
        assertEquals(3, server.list("live_msgs").size());
        // leaving the room tells the others; a line said just then is not shown
        other.say("send_group_msg", "再见");
        // The pause gives the viewer's last line time to arrive before the room is destroyed.
        Thread.sleep(500);
        // room is set to null so that leave does not destroy it a second time.
        room.pause().stop().destroy();
        room = null;
        // The leave notice carries the user's name and the room as groupNo.
        waitFor(() -> other.first("leave_group") != null);
        assertEquals("张小明", other.first("leave_group").get("user_name").getAsString());
        assertEquals("1", other.first("leave_group").get("groupNo").getAsString());
    }

    @Test
    public void sendAGift() throws InterruptedException {
        loginAs("13800000001");
        LiveDetailActivity r = openRoom("张小明 进入直播间");
        other = new Viewer("13800000002", "1");
        waitFor(() -> text(r).contains("李小红 进入直播间"));
        r.findViewById(R.id.btn_gift).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        // Gift rows load into the dialog's list after it opens, and row gives null until the
        // gift's name is shown.
        waitFor(() -> row(gifts.getWindow().getDecorView(), "鲜花") != null);
        // picking a gift starts its count at 0, and a count of 0 is not sent
        gifts.findViewById(R.id.tv_add).performClick();
        row(gifts.getWindow().getDecorView(), "鲜花").performClick();
        gifts.findViewById(R.id.tv_submit).performClick();
        assertEquals("发送礼物数量不能为0", lastToast());
        assertTrue(gifts.isShowing());
        // Two adds after picking bring the count to 2, which is sent and closes the dialog.
        gifts.findViewById(R.id.tv_add).performClick();
        gifts.findViewById(R.id.tv_add).performClick();
        gifts.findViewById(R.id.tv_submit).performClick();
        assertFalse(gifts.isShowing());
        waitFor(() -> other.first("send_gift") != null);
        JsonObject gift = other.first("send_gift");
        assertEquals("鲜花", gift.get("gift_name").getAsString());
        // gift_num arrives as a string: 2 after two adds.
        assertEquals("2", gift.get("gift_num").getAsString());
        assertEquals("张小明", gift.get("user_name").getAsString());
        // the room's tip
        TextView tip = r.findViewById(R.id.tv_enter_tips);
        // The tip names the sender and the gift, and tv_num shows the count as x2.
        waitFor(() -> tip.isShown() && "张小明 送出鲜花".equals(tip.getText().toString()));
        assertEquals("x2", ((TextView) r.findViewById(R.id.tv_num)).getText().toString());
        // the next dialog starts with no gift picked, so a count alone is not sent
        r.findViewById(R.id.btn_gift).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_add).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        assertTrue(again.isShowing());
        // Cancel closes the dialog that was left open.
        again.findViewById(R.id.iv_cancel).performClick();
    }

    @Test
    public void aRoomLeftWhileItsSocketReconnectsStaysLeft() throws InterruptedException {
        loginAs("13800000001");
        openRoom("张小明 进入直播间");
        // the room's server drops the connection, and the user leaves before the retry
        for (WebSocket c : relay.getConnections()) c.close();
        // Once the relay holds no connection, a short real pause lets the client notice the close
        // before the room is destroyed.
        waitFor(() -> relay.getConnections().isEmpty());
        Thread.sleep(500);
        // The room is left while its reconnect may still be pending.
        room.pause().stop().destroy();
        room = null;
        other = new Viewer("13800000002", "1");
        // idleFor moves the main looper's clock 16 seconds ahead and runs what was posted for that
        // span, so any delayed reconnect that the left room scheduled runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The real second gives such a reconnect time to reach the relay over the network.
        Thread.sleep(1000);
        // The viewer's own line comes back to it with groupNo 1, so the relay still serves the
        // room after the attempt.
        other.say("send_group_msg", "在吗");
        waitFor(() -> other.first("send_group_msg") != null);
        assertEquals("1", other.first("send_group_msg").get("groupNo").getAsString());
    }

    @Test
    public void aSilentRoomServerDoesNotHoldTheScreen() throws IOException, InterruptedException {
        // The relay is stopped so that its port can be taken by a socket that never speaks
        // WebSocket.
        int port = relay.getPort();
        relay.stop();
        ServerSocket silent = new ServerSocket();
        try {
            // Address reuse lets the bind succeed while the stopped relay's port may still be held
            // by closing connections.
            silent.setReuseAddress(true);
            // Bound but never calling accept: the room's TCP connect can finish into the listen
            // backlog, yet no handshake reply ever comes.
            silent.bind(new InetSocketAddress("127.0.0.1", port));
            // takes the connection but never answers it, and goes away after five seconds
            new Thread(() -> {
                try {
                    Thread.sleep(5000);
                    silent.close();
                } catch (IOException | InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }).start();
            // Built with only the id extra; setup has to return without waiting for the handshake.
            room = Robolectric.buildActivity(LiveDetailActivity.class, new Intent().putExtra("id", "1")).setup();
            // A socket that is still open means setup returned within the five seconds, so the
            // unanswered connection did not hold the main thread.
            assertFalse(silent.isClosed());
        } finally {
            // The finally block always brings a relay back on the same port for the tests that
            // follow; closing an already closed ServerSocket does nothing.
            silent.close();
            relay = LiveRelay.start(server, port);
        }
    }

    @Test
    public void shareALivePoster() {
        // Logged out, the room is awaited by its history only; the QQ choice shares the live
        // poster's URL.
        LiveDetailActivity r = openRoom("老师好");
        r.findViewById(R.id.btn_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq).performClick();
        assertEquals(SHARE_MEDIA.QQ, ShareAction.last().getPlatform());
        assertEquals("http://live.example/poster/share_1.png", ((UMImage) ShareAction.last().getMedia()).toUrl());
    }

    @Test
    public void signInOncePerDay() throws IOException {
        JsonObject user = loginAs("13800000001");
        LiveDetailActivity r = openRoom("张小明 进入直播间");
        // The room's sign-in button starts SignInActivity.
        r.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted(r).getComponent().getClassName());
        // The same page is also reached from the My tab's sign-in icon, which exists only once the
        // tab has loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        waitFor(() -> main.findViewById(R.id.my_sign_icon) != null);
        main.findViewById(R.id.my_sign_icon).performClick();
        Intent next = nextStarted(main);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        // 120 is the user's points before signing in.
        waitFor(() -> text(sign).contains("120"));
        // The rules text must render without raw markup, and the page text serves as the failure
        // message.
        assertTrue(text(sign), text(sign).contains("积分可在积分商城兑换商品") && !text(sign).contains("<"));
        sign.findViewById(R.id.tv_sign).performClick();
        // A sign-in adds 5, so 120 becomes 125 and the page marks today as signed.
        waitFor(() -> "签到成功，积分+5".equals(lastToast()));
        assertTrue(text(sign).contains("125"));
        assertTrue(text(sign).contains("今日已签到"));
        // A second sign-in on the same day is refused, so the server's score stays at 125 and does
        // not reach 130.
        sign.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> "今天已经签到过了".equals(lastToast()));
        assertEquals(125, PointsRoutes.score(server, user));
        // the sign-in poster
        sign.findViewById(R.id.tv_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_circle) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_circle).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last().getPlatform());
        // This poster's URL points at the stub server's own port, so the test can fetch it.
        assertEquals("http://127.0.0.1:" + server.port() + "/poster/share_1.png", ((UMImage) ShareAction.last().getMedia()).toUrl());
        // The fetched bytes must equal the placeholder image file.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/placeholder.png")), fetch(((UMImage) ShareAction.last().getMedia()).toUrl()));
    }
}

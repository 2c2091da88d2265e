/*
 * Checks that the unread message count on the home and My tabs matches the server's unread order
 * and system messages for user 1, drops once a message list is opened, and that the message centre
 * leads to the order messages. Each test walks the real screens with TestBase's click, follow and
 * waitFor. It then compares the badges with unread(), which counts straight from the server's
 * seeded lists.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cwt.ui.activity.MessageActivity;
import com.ixvera.cwt.ui.activity.OrderMsgActivity;
import com.ixvera.cwt.ui.activity.SysMsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessageTest extends TestBase {

    /**
     * Returns the badge's text only while the badge is visible, so a hidden badge reads as the
     * empty string whatever text it still holds.
     */
    private static String badge(Activity main, int id) {
        TextView badge = main.findViewById(id);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /**
     * Counts the unread messages of the user with id 1 across both the order and the system
     * message lists, the number the badges are expected to show. A test logged in as any other
     * user is not measured by it.
     */
    private static int unread() {
        int n = 0;
        for (String key : new String[]{"order_msgs", "sys_msgs"}) {
            for (var e : server.list(key)) {
                var m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() == 1 && m.get("is_read").getAsInt() == 0) n++;
            }
        }
        return n;
    }

    @Test
    public void homeAndMyTabShowTheUnreadCountThatReadingLowers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Before any login the home badge must stay hidden.
        waitFor(() -> "".equals(badge(main, R.id.home_msg_num_tv)));
        loginAs("13800000001");
        // The test relies on a pause and resume to make the badge show the count for the newly
        // logged-in user.
        controller.pause().resume();
        waitFor(() -> "3".equals(badge(main, R.id.home_msg_num_tv)));
        main.findViewById(R.id.tab_my).performClick();
        waitFor(() -> "3".equals(badge(main, R.id.my_msg_num_tv)));

        click(main.findViewById(R.id.my_msg_tv));
        MessageActivity centre = follow(main, MessageActivity.class);
        click(centre.findViewById(R.id.ll_sys_msg));
        SysMsgActivity sys = follow(centre, SysMsgActivity.class);
        waitFor(() -> text(sys).contains("欢迎加入"));
        // Opening the system message list lowers the server's count by one, from three to two.
        assertEquals(2, unread());

        // A second pause and resume must pick up the lowered count on both tabs.
        controller.pause().resume();
        waitFor(() -> "2".equals(badge(main, R.id.my_msg_num_tv)));
        main.findViewById(R.id.tab_home).performClick();
        waitFor(() -> "2".equals(badge(main, R.id.home_msg_num_tv)));
    }

    @Test
    public void messageCentreLeadsToTheOrderMessages() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_msg_icon));
        MessageActivity centre = follow(main, MessageActivity.class);
        RecyclerView rows = centre.findViewById(R.id.rv_msg);
        // The message centre lists a single row here, and that row opens the order messages.
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        OrderMsgActivity orders = follow(centre, OrderMsgActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_msg);
        waitFor(() -> list.getChildCount() == 2);
        String text = screenText(list);
        // The signed-for message must come before the shipped one in the list.
        assertTrue(text, text.indexOf("您兑换的《儿童绘本》已签收") < text.indexOf("您兑换的《趣味科学实验套装》已发货"));
        assertTrue(text, text.contains("来自中通快递-ZT2000000002"));
        // Starting from three, opening the two order messages leaves one unread, so viewing that
        // list marked both as read.
        assertEquals(1, unread());
    }
}

/*
 * Drives the help centre, the feedback form with its type picker, and the My collection screen,
 * each reached from an entry in the My tab menu. rows waits on laid-out child views and on any
 * refresh having ended, so getChildAt can be used at once afterwards. Each screen a tap starts is
 * built from the Intent that tap started. Results between two screens are handed over by hand with
 * receiveResult.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.FeedBackActivity;
import com.ixvera.cwt.ui.activity.FeedBackTypeActivity;
import com.ixvera.cwt.ui.activity.HelpCenterActivity;
import com.ixvera.cwt.ui.activity.HelpCenterDetailActivity;
import com.ixvera.cwt.ui.activity.MyCollectActivity;
import com.ixvera.cwt.ui.activity.MyCourseDetailActivity;
import com.ixvera.cwt.ui.activity.SpMallItemActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpTest extends TestBase {

    /** The list once it shows count rows and its refresh (if any) has ended. */
    private static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        SmartRefreshLayout refresh = a.findViewById(R.id.srl_refresh);
        waitFor(() -> rv.getChildCount() == count && (refresh == null || refresh.getState() == RefreshState.None));
        return rv;
    }

    /** The My tab's menu entry at that position, clicked; its screen built from the Intent it started. */
    private static <T extends Activity> T fromMyTab(int entry, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        // The menu must show all 8 entries before one is tapped. The entry index picks the screen:
        // 1 is the collection, 4 the help centre, 5 feedback.
        click(rows(main, R.id.my_label_rv, 8).getChildAt(entry));
        return follow(main, cls);
    }

    @Test
    public void helpCentreCallsSupportAndOpensAnArticle() {
        HelpCenterActivity help = fromMyTab(4, HelpCenterActivity.class);
        RecyclerView articles = rows(help, R.id.rv_help, 3);
        waitFor(() -> "400-800-1234".equals(((TextView) help.findViewById(R.id.tv_phone)).getText().toString()));
        click(help.findViewById(R.id.rlyt_phone));
        Intent dial = nextStarted(help);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row only fills the dialler with the number shown; it does not call.
        assertEquals("tel:400-800-1234", dial.getDataString());

        click(articles.getChildAt(1));
        Intent open = started(help, HelpCenterDetailActivity.class);
        assertEquals("2", open.getStringExtra("id"));
        HelpCenterDetailActivity detail = Robolectric.buildActivity(HelpCenterDetailActivity.class, open).setup().get();
        waitFor(() -> "积分如何获得？".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        WebView body = detail.findViewById(R.id.web_view);
        // The article body is loaded with loadDataWithBaseURL, so the test checks the data last
        // given to it rather than any URL.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("每日签到可得积分"));
    }

    @Test
    public void feedbackIsSentWithATypeChosenOnTheTypeScreen() {
        loginAs("13800000002");
        FeedBackActivity feedback = fromMyTab(5, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.edt_feedback_content)).setText("希望增加更多编程课");
        ((EditText) feedback.findViewById(R.id.edt_contact_information)).setText("13900000002");
        click(feedback.findViewById(R.id.tv_submit));
        // Submitting without a type is refused with a toast, before anything reaches the server.
        assertEquals("请选择反馈类型", lastToast());

        click(feedback.findViewById(R.id.rlyt_type));
        Intent pick = started(feedback, FeedBackTypeActivity.class);
        // The type screen is built on its own from the Intent that was started, so its result is
        // not delivered to the feedback screen until receiveResult passes it over below.
        FeedBackTypeActivity types = Robolectric.buildActivity(FeedBackTypeActivity.class, pick).setup().get();
        // The first type is 功能建议, which is sent as type 1.
        click(rows(types, R.id.rv_type, 3).getChildAt(0));
        assertTrue(types.isFinishing());
        assertEquals(FeedBackTypeActivity.RESULT_CODE, shadowOf(types).getResultCode());
        shadowOf(feedback).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("功能建议", ((TextView) feedback.findViewById(R.id.tv_type)).getText().toString());
        click(feedback.findViewById(R.id.tv_submit));
        // After a successful send the form finishes, and the single stored feedback carries user
        // id 2 and both texts as typed.
        waitFor(feedback::isFinishing);
        JsonObject sent = server.list("feedbacks").get(0).getAsJsonObject();
        assertEquals(2, sent.get("user_id").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("希望增加更多编程课", sent.get("body").getAsString());
        assertEquals("13900000002", sent.get("contact").getAsString());
    }

    @Test
    public void myCollectionOpensItsItemsAndUncollectsTheSelectedOnes() {
        loginAs("13800000001");
        MyCollectActivity collect = fromMyTab(1, MyCollectActivity.class);
        RecyclerView courses = rows(collect, R.id.rv_collect, 2);
        assertTrue(screenText(courses).startsWith("趣味数学思维\n数学 思维训练\n"));
        click(courses.getChildAt(1));
        assertEquals("1", started(collect, MyCourseDetailActivity.class).getStringExtra("id"));

        // Edit, then uncollect with nothing selected: edit mode ends and nothing is sent.
        TextView edit = collect.findViewById(R.id.right_title);
        // The right title toggles edit mode, reading 取消收藏 while editing. Tapping it in edit mode
        // uncollects whatever is selected.
        click(edit);
        assertEquals("取消收藏", edit.getText().toString());
        click(edit);
        assertEquals("编辑", edit.getText().toString());
        // Four records are stored before anything is removed, and ending edit mode with nothing
        // selected leaves all four.
        assertEquals(4, server.list("collects").size());

        click(edit);
        // In edit mode a tap on a row selects it and opens no screen. Removing the selected first
        // row deletes the collect record with id "2" and leaves one course.
        click(courses.getChildAt(0));
        click(edit);
        waitFor(() -> "已取消收藏".equals(lastToast()));
        rows(collect, R.id.rv_collect, 1);
        assertTrue(screenText(courses).startsWith("少儿编程入门"));
        assertNull(server.byId("collects", "2"));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) collect.findViewById(R.id.tl_layout)).getChildAt(0);
        // The second tab lists collected goods; a goods row opens SpMallItemActivity with an int
        // id.
        click(tabs.getChildAt(1));
        RecyclerView goods = rows(collect, R.id.rv_collect, 1);
        assertTrue(screenText(goods).contains("精美笔记本"));
        click(goods.getChildAt(0));
        assertEquals(1, started(collect, SpMallItemActivity.class).getIntExtra("id", 0));
    }
}

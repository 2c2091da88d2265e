/*
 * Drives the course screens under Robolectric against the test server's data: the category and hot
 * lists with their paging, the course detail with its chapters, the hand-off to payment, free
 * sign-up, collecting, sharing and the My courses list. Each test builds the next screen from the
 * Intent the previous screen started, after checking which class it names. Row, count and tab
 * helpers come from HomeTest. addCopies grows a server list past one page so that load-more has
 * something to fetch, and loginAs can switch user partway through a test.
 */
package com.ixvera.cwt;

import static com.ixvera.cwt.HomeTest.clickTab;
import static com.ixvera.cwt.HomeTest.count;
import static com.ixvera.cwt.HomeTest.open;
import static com.ixvera.cwt.HomeTest.row;
import static com.ixvera.cwt.HomeTest.shareTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.CourseChooseActivity;
import com.ixvera.cwt.ui.activity.CourseListActivity;
import com.ixvera.cwt.ui.activity.FindCourseDetailActivity;
import com.ixvera.cwt.ui.activity.MyCourseDetailActivity;
import com.ixvera.cwt.ui.activity.MyKcActivity;
import com.ixvera.cwt.ui.activity.PayOrderActivity;
import com.ixvera.cwt.utils.BaseApplication;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jzvd.JzvdStd;

public class CourseTest extends TestBase {

    /**
     * Builds the detail screen straight from an Intent whose "id" extra is a String, unlike the
     * int ids that FindCourseDetailActivity and PayOrderActivity read. It returns only once the
     * title text is non-empty, which means the course reply has filled the screen.
     */
    private static MyCourseDetailActivity courseDetail(String id) {
        MyCourseDetailActivity detail = Robolectric.buildActivity(MyCourseDetailActivity.class,
                new Intent(BaseApplication.context, MyCourseDetailActivity.class).putExtra("id", id)).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return detail;
    }

    private static View chapterButton(MyCourseDetailActivity detail, int position) {
        // row fails with a NullPointerException if that chapter is not laid out. View.findViewById
        // also returns the view itself when the id matches, so callers can pass the result back to
        // text with the same tv_watch_type id.
        return row(detail.findViewById(R.id.rv_course_item), position).findViewById(R.id.tv_watch_type);
    }

    @Test
    public void aCategoryListsAllItsCourses() {
        // Course 101 plus ten copies gives this category 11 courses. With a first page of 10, the
        // load-more then brings the count to 11.
        addCopies("courses", "aid", "101");
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class,
                new Intent().putExtra("id", 3).putExtra("title", "编程")).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_cla);
        SmartRefreshLayout srl = list.findViewById(R.id.srl_layout);
        waitFor(() -> count(rv) == 10);
        // a page that fails ends the pull-up and is asked for again with the next one
        refusedLoadMore(srl, "5ef2fa67aecf6", () -> count(rv) == 11);
        // a refresh shows the first page again, and nothing once the category has no courses
        srl.autoRefresh();
        settle();
        // The wait also requires the refresh to have ended, so the next autoRefresh is not
        // swallowed by one still running.
        waitFor(() -> count(rv) == 10 && srl.getState() == RefreshState.None);
        // Adding an empty array under "courses" leaves the category with no rows, so the refresh
        // must clear the list down to 0.
        server.state().add("courses", new JsonArray());
        srl.autoRefresh();
        settle();
        waitFor(() -> count(rv) == 0);
    }

    @Test
    public void browseCategoriesToACourse() {
        loginAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_find));
        RecyclerView grid = main.findViewById(R.id.find_view_rv);
        waitFor(() -> count(grid) == 3);
        assertEquals("科学实验\n美术\n编程\n", screenText(grid));
        click(main.findViewById(R.id.tv_switch));
        settle();
        // The wait compares the exact class because GridLayoutManager extends LinearLayoutManager,
        // so an instanceof check would already pass before the switch.
        waitFor(() -> count(grid) == 3 && grid.getLayoutManager().getClass() == LinearLayoutManager.class);
        row(grid, 2).performClick();
        CourseListActivity list = open(CourseListActivity.class, nextStarted(main));
        assertEquals("编程", text(list.getWindow().getDecorView(), R.id.center_title));
        RecyclerView rv = list.findViewById(R.id.rv_cla);
        waitFor(() -> count(rv) == 1);
        // screenText gives each text on the row followed by a newline, in layout order: name,
        // start date, teacher and category, price.
        assertEquals("机器人搭建营\n2024-09-07开课\n讲师：周老师 编程\n¥680.00\n", screenText(rv));
        row(rv, 0).performClick();
        FindCourseDetailActivity detail = open(FindCourseDetailActivity.class, nextStarted(list));
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_name).length() > 0);
        assertEquals("立即购买", text(screen, R.id.tv_submit));
        assertEquals("周老师开讲", text(screen, R.id.tv_name));
        assertEquals("2024-09-07开课", text(screen, R.id.tv_time));
        assertEquals("￥680.00", text(screen, R.id.tv_money));
        assertEquals("12人已报名", text(screen, R.id.tv_num));
        click(detail.findViewById(R.id.tv_submit));
        Intent pay = nextStarted(detail);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // Buying from this screen sends the int course id, the price as a String without its
        // currency sign, and type 2.
        assertEquals(101, pay.getIntExtra("id", 0));
        assertEquals("680.00", pay.getStringExtra("money"));
        assertEquals(2, pay.getIntExtra("type", 0));
        // a failed load-more of the categories ends, and the next one gets the page that failed
        addCopies("categories", "aid", "1");
        SmartRefreshLayout sml = main.findViewById(R.id.sml_find);
        sml.autoRefresh();
        settle();
        waitFor(() -> count(grid) == 10);
        refusedLoadMore(sml, "5ef1eb3c547dd", () -> count(grid) == 13);
    }

    @Test
    public void hotCoursesMostSignedUpFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_find));
        click(main.findViewById(R.id.tv_hot));
        settle();
        // The hot list sits in the child fragment tagged "hot" inside the fragment tagged "tab1".
        // Its RecyclerView shares the find_view_rv id with the category grid, so the lookup starts
        // from that fragment's own view rather than from the activity.
        RecyclerView rv = main.getSupportFragmentManager().findFragmentByTag("tab1")
                .getChildFragmentManager().findFragmentByTag("hot").getView().findViewById(R.id.find_view_rv);
        waitFor(() -> count(rv) == 3);
        // (?s) lets .* cross the newlines, so the match only checks the order of the three names,
        // with the most signed-up first.
        assertTrue(screenText(rv).matches("(?s)化学魔法课.*少儿素描基础.*机器人搭建营.*"));
        row(rv, 0).performClick();
        assertEquals(103, open(FindCourseDetailActivity.class, nextStarted(main)).getIntent().getIntExtra("id", 0));
        // a failed load-more ends, and the next one gets the page that failed
        addCopies("courses", "aid", "101");
        SmartRefreshLayout srl = rv.getRootView().findViewById(R.id.sml_hot);
        srl.autoRefresh();
        settle();
        waitFor(() -> count(rv) == 10);
        // The three hot courses plus ten copies make 13, so after a first page of 10 the retried
        // page brings the last 3.
        refusedLoadMore(srl, "5ef2fa67aecf6", () -> count(rv) == 13);
    }

    /** Ten more rows of the server's list like the one with that field's value, with new values. */
    private static void addCopies(String key, String field, String value) {
        JsonObject like = server.find(key, field, value);
        for (int i = 0; i < 10; i++) {
            JsonObject c = like.deepCopy();
            c.addProperty(field, String.valueOf(200 + i));
            server.list(key).add(c);
        }
    }

    @Test
    public void watchFreeAndBoughtChaptersAndPayForOthers() {
        loginAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.gykc_list_rv);
        waitFor(() -> count(home) == 10);
        row(home, 0).performClick();
        MyCourseDetailActivity detail = open(MyCourseDetailActivity.class, nextStarted(main));
        View screen = detail.getWindow().getDecorView();
        // The buy button's label shows up only after the detail reply has arrived, so waiting for
        // it also covers the title, price and chapters checked below.
        waitFor(() -> "购买全集".equals(text(screen, R.id.tv_buy)));
        assertEquals("少儿编程入门", text(screen, R.id.tv_title));
        assertEquals("¥199.00", text(screen, R.id.tv_course_price));
        assertEquals("25人已购买", text(screen, R.id.tv_num));
        RecyclerView chapters = detail.findViewById(R.id.rv_course_item);
        assertEquals(3, count(chapters));
        // Chapter 0 is free and chapter 1 needs buying, because user 2 has not bought course 1.
        assertEquals("免费观看", text(chapterButton(detail, 0), R.id.tv_watch_type));
        assertEquals("购买观看", text(chapterButton(detail, 1), R.id.tv_watch_type));
        click(chapterButton(detail, 0));
        JzvdStd video = detail.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("http://127.0.0.1/video/1-1.mp4", video.jzDataSource.getCurrentUrl().toString());
        // A paid chapter on a course not yet bought plays nothing; it starts payment for the whole
        // course with type 1 and price 199.00.
        click(chapterButton(detail, 1));
        Intent pay = nextStarted(detail);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("id", 0));
        assertEquals("199.00", pay.getStringExtra("money"));
        assertEquals(1, pay.getIntExtra("type", 0));
        // back from paying to the teacher tab: the reload shows the chapters alone
        clickTab(detail.findViewById(R.id.tl_layout), 1);
        // Pausing and resuming, as a return from the pay screen would, makes the screen load again
        // while the teacher tab (tab 1) is selected.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        waitForReplies();
        assertEquals(View.GONE, detail.findViewById(R.id.web_view).getVisibility());

        // user 1 bought course 2: its paid chapter plays
        loginAs("13800000001");
        MyCourseDetailActivity bought = courseDetail("2");
        assertEquals("已购买", text(bought.getWindow().getDecorView(), R.id.tv_buy));
        click(chapterButton(bought, 1));
        assertEquals("http://127.0.0.1/video/2-2.mp4",
                ((JzvdStd) bought.findViewById(R.id.video_view)).jzDataSource.getCurrentUrl().toString());
        // A course that is already bought starts no pay screen when its paid chapter is tapped, so
        // no Intent is waiting.
        assertNull(nextStarted(bought));
    }

    @Test
    public void signUpForAFreeLessonOnce() {
        JsonObject user = loginAs("13800000002");
        // Both screens are built before anyone signs up, so this earlier one still shows the
        // sign-up button after the later screen has used it.
        MyCourseDetailActivity earlier = courseDetail("3");
        MyCourseDetailActivity detail = courseDetail("3");
        View buy = detail.findViewById(R.id.tv_buy);
        assertEquals("报名", ((TextView) buy).getText().toString());
        click(buy);
        waitFor(() -> buy.getVisibility() == View.GONE);
        assertEquals("报名成功", lastToast());
        // The buyer count shown goes up by one from the reply, and the order is stored with status
        // 1 and order_type 3.
        assertEquals("9人已购买", text(detail.getWindow().getDecorView(), R.id.tv_num));
        JsonObject order = server.find("orders", "course_id", "3");
        assertEquals(user.get("id"), order.get("user_id"));
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(3, order.get("order_type").getAsInt());

        // the screen still showing the button: the server refuses a second sign-up
        click(earlier.findViewById(R.id.tv_buy));
        waitFor(() -> "您已报名该课程".equals(lastToast()));
        // A single order proves the refused second attempt stored nothing, given that the orders
        // list started this test empty.
        assertEquals(1, server.list("orders").size());
    }

    @Test
    public void collectAndUncollectACourse() {
        loginAs("13800000003");
        MyCourseDetailActivity detail = courseDetail("1");
        // img_share toggles collecting; it does not share. A tap adds a record with type 2 and the
        // course's title and price, and the icon switches to R.mipmap.collect.
        click(detail.findViewById(R.id.img_share));
        waitFor(() -> "收藏成功".equals(lastToast()));
        JsonObject rec = server.find("collects", "user_id", "3");
        assertEquals("1", rec.get("collect_id").getAsString());
        assertEquals(2, rec.get("type").getAsInt());
        assertEquals("少儿编程入门", rec.get("title").getAsString());
        assertEquals("199.00", rec.get("price").getAsString());
        assertEquals(R.mipmap.collect, shadowOf(((ImageView) detail.findViewById(R.id.img_share)).getDrawable()).getCreatedFromResId());
        // A second tap removes the record and puts the icon back to R.mipmap.sc_icon.
        click(detail.findViewById(R.id.img_share));
        waitFor(() -> "已取消收藏".equals(lastToast()));
        assertNull(server.find("collects", "user_id", "3"));
        assertEquals(R.mipmap.sc_icon, shadowOf(((ImageView) detail.findViewById(R.id.img_share)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareACourseLink() {
        MyCourseDetailActivity detail = courseDetail("1");
        // img_share_1 opens the share dialog. The share sends a link built from the course id,
        // with the course title and the teacher's name as its description.
        click(detail.findViewById(R.id.img_share_1));
        shareTo(R.id.tv_wx_circle);
        ShareAction share = ShareAction.last();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.getPlatform());
        UMWeb web = (UMWeb) share.getMedia();
        assertEquals("http://app.example/index/index/share?id=1", web.toUrl());
        assertEquals("少儿编程入门", web.getTitle());
        assertEquals("王老师", web.getDescription());
        // The share then ends with the failure toast, and the test expects exactly that.
        assertEquals("分享失败", lastToast());
    }

    @Test
    public void moreCoursesByClass() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        click(main.findViewById(R.id.home_gykc_gd_tv));
        CourseChooseActivity choose = open(CourseChooseActivity.class, nextStarted(main));
        RecyclerView rv = choose.findViewById(R.id.rv_course);
        waitFor(() -> count(rv) == 10);
        View tabs = choose.findViewById(R.id.tl_layout);
        // Tab 2 is the third label, 数学, so selecting it leaves the three maths courses.
        assertEquals("全部\n编程\n数学\n英语\n科学\n", screenText(tabs));
        clickTab(tabs, 2);
        settle();
        waitFor(() -> count(rv) == 3);
        assertTrue(screenText(rv).matches("(?s)趣味数学思维.*小学数学应用题.*口算速算训练.*"));
        row(rv, 2).performClick();
        assertEquals("9", open(MyCourseDetailActivity.class, nextStarted(choose)).getIntent().getStringExtra("id"));
    }

    @Test
    public void myCoursesOnlineAndOffline() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        RecyclerView menu = main.findViewById(R.id.my_label_rv);
        click(row(menu, 0));
        MyKcActivity kc = open(MyKcActivity.class, nextStarted(main));
        RecyclerView rv = kc.findViewById(R.id.kc_rv);
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("趣味数学思维"));
        assertEquals("趣味数学思维\n2024-09-01开课\n讲师：李老师 数学讲师\n¥99.00\n", screenText(rv));
        row(rv, 0).performClick();
        // An online course opens MyCourseDetailActivity with a String id. An offline one, on tab
        // 1, opens FindCourseDetailActivity with an int id.
        assertEquals("2", open(MyCourseDetailActivity.class, nextStarted(kc)).getIntent().getStringExtra("id"));
        clickTab(kc.findViewById(R.id.tl_layout), 1);
        settle();
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("机器人搭建营"));
        row(rv, 0).performClick();
        assertEquals(101, open(FindCourseDetailActivity.class, nextStarted(kc)).getIntent().getIntExtra("id", 0));
    }
}

/*
 * Exercises the home screen under Robolectric: the course list with paging, the marquee and
 * banner, public news with poster sharing, and search with its stored history. It also holds the
 * static helpers that CourseTest imports. open checks that a started Intent targets the expected
 * screen before building it, row and count read a RecyclerView, clickTab taps a tab, and shareTo
 * picks a platform in the share dialog. Search tests clear the search history in the database
 * first, so the history they check holds only what they typed.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cwt.bean.BannerBean;
import com.ixvera.cwt.db.DbController;
import com.ixvera.cwt.ui.activity.MyCourseDetailActivity;
import com.ixvera.cwt.ui.activity.PubDetailActivity;
import com.ixvera.cwt.ui.activity.PublicReportActivity;
import com.ixvera.cwt.ui.activity.SearchActivity;
import com.ixvera.cwt.ui.activity.SearchResultActivity;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.view.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends TestBase {

    static <T extends Activity> T open(Class<T> cls, Intent opener) {
        // Asserting the component first turns a wrong target into a clear failure instead of
        // building the wrong screen.
        assertEquals(cls.getName(), opener.getComponent().getClassName());
        return Robolectric.buildActivity(cls, opener).setup().get();
    }

    static View row(RecyclerView rv, int position) {
        // This gives null for a position that is not laid out, so callers get a
        // NullPointerException for rows off screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView rv) {
        // This is the adapter's item count, so it includes rows not yet laid out.
        return rv.getAdapter().getItemCount();
    }

    static void clickTab(View tabLayout, int position) {
        // The tab layout's first child holds one view per tab, in tab order.
        click(((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(position));
    }

    /** Picks a platform in the share dialog once it shows. */
    static void shareTo(int platformView) {
        // The dialog may not exist yet, so the wait also needs the platform view to be in the
        // newest dialog before it is clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(platformView) != null);
        ShadowDialog.getLatestDialog().findViewById(platformView).performClick();
    }

    @Test
    public void browseHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.gykc_list_rv);
        waitFor(() -> count(rv) == 10);
        // The first row shows the course name, then the teacher and tags, the price and the buyer
        // count, each followed by a newline.
        assertTrue(screenText(rv).startsWith("少儿编程入门\n讲师：王老师  编程 思维训练\n¥199.00\n25人已购买\n"));
        SmartRefreshLayout srl = main.findViewById(R.id.srl_layout);
        srl.autoLoadMore();
        settle();
        // Load-more adds one course to the first page of 10. Refreshing goes back to the first
        // page only.
        waitFor(() -> count(rv) == 11);
        srl.autoRefresh();
        settle();
        waitFor(() -> count(rv) == 10);

        row(rv, 1).performClick();
        assertEquals("2", open(MyCourseDetailActivity.class, nextStarted(main)).getIntent().getStringExtra("id"));
        MarqueeView mv = main.findViewById(R.id.mv);
        assertEquals(2, mv.getChildCount());
        mv.getChildAt(0).performClick();
        assertEquals("1", nextStarted(main).getStringExtra("id"));
        Banner<?, ?> banner = main.findViewById(R.id.home_banner);
        assertEquals(2, banner.getRealCount());
        // ViewPager2's first child is its RecyclerView, and the banner pages are the rows of that
        // RecyclerView.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // the banner plays on its own: a tap opens the one it shows
        BannerBean shown = (BannerBean) banner.getAdapter().getRealData(banner.getCurrentItem());
        row(pages, banner.getCurrentItem()).performClick();
        assertEquals(shown.getHref(), nextStarted(main).getStringExtra("id"));
    }

    @Test
    public void readPublicNewsAndShareItsPoster() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        main.findViewById(R.id.home_gd_tv).performClick();
        PublicReportActivity report = open(PublicReportActivity.class, nextStarted(main));
        RecyclerView rv = report.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 2);
        clickTab(report.findViewById(R.id.tl_layout), 1);
        // Tab 1 has a single report. The wait also checks the name, because the count stays stale
        // until the tab's reply replaces the two rows.
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("暑期科学营圆满结束"));
        row(rv, 0).performClick();
        PubDetailActivity detail = open(PubDetailActivity.class, nextStarted(report));
        waitFor(() -> "阅读量：59".equals(((TextView) detail.findViewById(R.id.tv_view)).getText().toString()));
        assertEquals("暑期科学营圆满结束", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("活动回顾", ((TextView) detail.findViewById(R.id.tv_theme)).getText().toString());

        detail.findViewById(R.id.img_share).performClick();
        shareTo(R.id.tv_wx);
        ShareAction share = ShareAction.last();
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        // Sharing a report sends its poster image, not a link.
        assertEquals("http://share.example/poster/share_1.png", ((UMImage) share.getMedia()).toUrl());
        assertEquals("分享失败", lastToast());
    }

    private SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        main.findViewById(R.id.home_search_tv).performClick();
        SearchActivity search = open(SearchActivity.class, nextStarted(main));
        // The hot search tags come from the server, so waiting for them means the screen has
        // loaded.
        waitFor(() -> screenText(search.findViewById(R.id.tfl_hot)).equals("编程\n数学\n"));
        return search;
    }

    @Test
    public void searchCourses() {
        DbController.getInstance(BaseApplication.context).delete();
        SearchActivity search = openSearch();
        assertEquals("王老师\n李老师\n", screenText(search.findViewById(R.id.tfl_teach)));
        assertEquals("思维训练\n实验\n", screenText(search.findViewById(R.id.tfl_course)));
        ((EditText) search.findViewById(R.id.home_search_et)).setText("数学");
        search.findViewById(R.id.tv_search).performClick();
        settle();
        RecyclerView rv = search.findViewById(R.id.rv_content);
        waitFor(() -> count(rv) == 3);
        assertTrue(screenText(rv).contains("趣味数学思维"));
        row(rv, 0).performClick();
        assertEquals("2", nextStarted(search).getStringExtra("id"));
        // Tapping a result stores the query, so history shows just 数学.
        assertEquals("数学\n", screenText(search.findViewById(R.id.tfl_his)));
    }

    @Test
    public void searchHistoryIsKeptAndCleared() {
        DbController.getInstance(BaseApplication.context).delete();
        SearchActivity search = openSearch();
        EditText field = search.findViewById(R.id.home_search_et);
        field.setText("   ");
        click(search.findViewById(R.id.tv_search));
        // A query of only spaces counts as empty and is refused before any search.
        assertEquals("输入内容不能为空", lastToast());
        field.setText("编程");
        click(search.findViewById(R.id.tv_search));
        ((ViewGroup) search.findViewById(R.id.tfl_teach)).getChildAt(0).performClick();
        settle();
        // Only the typed query 编程 is stored; tapping the teacher tag adds no history entry.
        assertEquals(1, DbController.getInstance(BaseApplication.context).searchAll().size());

        SearchActivity again = openSearch();
        assertEquals("编程\n", screenText(again.findViewById(R.id.tfl_his)));
        // The delete icon clears the stored history and the tags shown, and then hides itself.
        again.findViewById(R.id.iv_del).performClick();
        assertTrue(DbController.getInstance(BaseApplication.context).searchAll().isEmpty());
        assertEquals("", screenText(again.findViewById(R.id.tfl_his)));
        assertFalse(again.findViewById(R.id.iv_del).isShown());
    }

    @Test
    public void searchResultsByKey() {
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(BaseApplication.context, SearchResultActivity.class).putExtra("key", "王老师")).setup().get();
        RecyclerView rv = result.findViewById(R.id.rv_course);
        waitFor(() -> count(rv) == 3);
        row(rv, 2).performClick();
        assertEquals("11", nextStarted(result).getStringExtra("id"));
    }
}

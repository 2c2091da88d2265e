/*
 * Robolectric tests for the points mall, goods detail and collecting, exchange records, the points
 * detail tabs and shipping addresses, each checked against the stub server's tables. tab,
 * fromMyMenu, goods and dialogButton open screens and press dialog buttons; they are static so
 * that other tests can share them. row, count, clickTab and open come from HomeTest. PointsRoutes
 * and the app's own API set up points and exchanges before a screen loads them.
 */
package com.ixvera.cwt;

import static com.ixvera.cwt.HomeTest.clickTab;
import static com.ixvera.cwt.HomeTest.count;
import static com.ixvera.cwt.HomeTest.open;
import static com.ixvera.cwt.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.AddressListActivity;
import com.ixvera.cwt.ui.activity.ArticleDetailActivity;
import com.ixvera.cwt.ui.activity.CreateAddressActivity;
import com.ixvera.cwt.ui.activity.IntegralAllActivity;
import com.ixvera.cwt.ui.activity.IntegralRecordActivity;
import com.ixvera.cwt.ui.activity.SpMallItemActivity;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.stub.server.PointsRoutes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MallTest extends TestBase {

    /** MainActivity on a tab (2 the points mall, 3 my), and that tab's view. */
    static View tab(MainActivity main, int index) {
        // index picks both the tab button and the fragment tag: index 2 clicks tab_jifen and reads
        // the fragment tagged tab2. Only 0 to 3 are valid; any other index overruns the array.
        click(main.findViewById(new int[]{R.id.tab_home, R.id.tab_find, R.id.tab_jifen, R.id.tab_my}[index]));
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index).getView();
    }

    /** Opens an entry of the My tab's menu. */
    static <T extends android.app.Activity> T fromMyMenu(Class<T> cls, String label) {
        // A fresh MainActivity on each call; the wanted screen is built from the intent that the
        // menu click starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = tab(main, 3).findViewById(R.id.my_label_rv);
        for (int i = 0; i < count(menu); i++) {
            // A row matches only when its whole text is the label on one line, that is the label
            // plus a newline; the loop clicks every match and runs to the end.
            if (screenText(row(menu, i)).equals(label + "\n")) click(row(menu, i));
        }
        return open(cls, nextStarted(main));
    }

    static SpMallItemActivity goods(int id) {
        // The id extra is an int; the wait for a non-empty title shows that the goods has loaded.
        SpMallItemActivity detail = Robolectric.buildActivity(SpMallItemActivity.class,
                new Intent(BaseApplication.context, SpMallItemActivity.class).putExtra("id", id)).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return detail;
    }

    /** Clicks the button of the dialog showing (AlertDialog, the city picker) that reads text. */
    static void dialogButton(String text) {
        // Works for whichever dialog is latest: the button is found by its text in that dialog's
        // window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    @Test
    public void browseThePointsMall() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mall = tab(main, 2);
        RecyclerView rv = mall.findViewById(R.id.spmall_rv);
        // The first page holds 10 goods, and the header shows the user's 120 points.
        waitFor(() -> count(rv) == 10 && text(mall, R.id.jf_num_tv).equals("120"));
        // Row 0 shows its title, description, points and stock on separate lines.
        assertEquals("文具\n图书\n玩具\n", screenText(mall.findViewById(R.id.tl_layout)));
        assertEquals("精美笔记本\nA5线圈本，80页\n50积分\n库存20\n", screenText(row(rv, 0)));
        // refusedLoadMore drives load-more on the mall's refresh layout and ends once an 11th
        // goods row shows.
        refusedLoadMore(mall.findViewById(R.id.srl_jifen), "5ed7672ece590", () -> count(rv) == 11);
        // Leaving the tab and coming back reloads from the first page: the list is back to 10
        // rows, with the first goods on top.
        tab(main, 0);
        tab(main, 2);
        waitFor(() -> count(rv) == 10 && screenText(row(rv, 0)).startsWith("精美笔记本"));
        // Category tab 1 holds two goods, and its second one opens the detail of goods 22.
        clickTab(mall.findViewById(R.id.tl_layout), 1);
        waitFor(() -> count(rv) == 2 && screenText(rv).startsWith("十万个为什么"));
        row(rv, 1).performClick();
        assertEquals(22, open(SpMallItemActivity.class, nextStarted(main)).getIntent().getIntExtra("id", 0));

        // In the mall, img_share opens the points rules article with the server's stored rule
        // text.
        click(mall.findViewById(R.id.img_share));
        Intent rule = nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("积分规则", rule.getStringExtra("title"));
        assertEquals(server.state().get("points_rule").getAsString(), rule.getStringExtra("content"));
        // jfdh_btn opens the exchange records.
        click(mall.findViewById(R.id.jfdh_btn));
        open(IntegralRecordActivity.class, nextStarted(main));
    }

    @Test
    public void goodsDetailAndCollectingItTwice() {
        JsonObject user = loginAs("13800000002");
        SpMallItemActivity detail = goods(1);
        View screen = detail.getWindow().getDecorView();
        assertEquals("精美笔记本", text(screen, R.id.tv_title));
        assertEquals("50积分", text(screen, R.id.tv_score));
        assertEquals("库存20", text(screen, R.id.tv_stock));
        ImageView collect = detail.findViewById(R.id.img_share);
        // Collecting stores a collects record for the user: type 1, the goods id as a string, and
        // its title.
        click(collect);
        waitFor(() -> "收藏成功".equals(lastToast()));
        JsonObject rec = server.list("collects").get(server.list("collects").size() - 1).getAsJsonObject();
        assertEquals(user.get("id"), rec.get("user_id"));
        assertEquals(1, rec.get("type").getAsInt());
        assertEquals("1", rec.get("collect_id").getAsString());
        assertEquals("精美笔记本", rec.get("title").getAsString());
        // The icon switches to the collect image, and a newly opened detail of the same goods
        // shows it too, so the state comes from the server.
        assertEquals(R.mipmap.collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.collect, shadowOf(((ImageView) goods(1).findViewById(R.id.img_share)).getDrawable()).getCreatedFromResId());

        // A second click deletes that same record and brings back the sc_icon image.
        click(collect);
        waitFor(() -> "已取消收藏".equals(lastToast()));
        assertFalse(server.list("collects").contains(rec));
        assertEquals(R.mipmap.sc_icon, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exchangeRecordsAndPointsDetail() {
        JsonObject user = loginAs("13800000001");
        // Five points from a daily sign-in, plus one exchange placed through the app's API and
        // waited for, give one record and two points entries.
        PointsRoutes.add(server, user, 5, "每日签到");
        BaseApplication.getApi().getOrder(1, "50", 1, "1").blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, 2).findViewById(R.id.jfdh_btn));
        IntegralRecordActivity records = open(IntegralRecordActivity.class, nextStarted(main));
        RecyclerView rv = records.findViewById(R.id.rv_record);
        // The record shows the goods title and quantity x1; its row costs 50 points and opens
        // goods 1.
        waitFor(() -> count(rv) == 1 && screenText(rv).startsWith("精美笔记本\nx1\n"));
        assertEquals("50积分", text(row(rv, 0), R.id.tv_score));
        row(rv, 0).performClick();
        assertEquals(1, open(SpMallItemActivity.class, nextStarted(records)).getIntent().getIntExtra("id", 0));

        IntegralAllActivity detail = fromMyMenu(IntegralAllActivity.class, "积分明细");
        RecyclerView list = detail.findViewById(R.id.rv_integral);
        // The points detail lists the newest entry first: the exchange at -50, then the sign-in at
        // +5.
        waitFor(() -> count(list) == 2);
        assertEquals("兑换精美笔记本", text(row(list, 0), R.id.tv_title));
        assertEquals("-50", text(row(list, 0), R.id.tv_score));
        assertEquals("+5", text(row(list, 1), R.id.tv_score));
        // Tab 1 keeps only the earning entry and tab 2 only the spending one.
        clickTab(detail.findViewById(R.id.tl_layout), 1);
        waitFor(() -> count(list) == 1 && text(row(list, 0), R.id.tv_title).equals("每日签到"));
        clickTab(detail.findViewById(R.id.tl_layout), 2);
        waitFor(() -> count(list) == 1 && text(row(list, 0), R.id.tv_title).equals("兑换精美笔记本"));
    }

    @Test
    public void aRecordPageThatFailsIsLoadedAgain() {
        JsonObject user = loginAs("13800000001");
        // The extra points pay for 11 exchanges of 50 each, one more than the first page of 10
        // holds.
        PointsRoutes.add(server, user, 500, "奖励");
        for (int i = 0; i < 11; i++) BaseApplication.getApi().getOrder(1, "50", 1, "1").blockingFirst();
        IntegralRecordActivity records = Robolectric.buildActivity(IntegralRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_record);
        SmartRefreshLayout srl = records.findViewById(R.id.srl_layout);
        waitFor(() -> count(rv) == 10);
        // The second page is refused at first, yet the list still reaches 11 rows.
        refusedLoadMore(srl, "5eedda718a160", () -> count(rv) == 11);
    }

    @Test
    public void eachPointsTabLoadsAllItsPages() {
        JsonObject user = loginAs("13800000001");
        // Eleven sign-in entries fill more than one page of 10, so each tab has a second page to
        // load.
        for (int i = 0; i < 11; i++) PointsRoutes.add(server, user, 5, "每日签到");
        IntegralAllActivity detail = Robolectric.buildActivity(IntegralAllActivity.class).setup().get();
        nextTabLoadsAllItsPages(detail, detail.findViewById(R.id.rv_integral));
    }

    @Test
    public void addAndEditAnAddress() {
        JsonObject user = loginAs("13800000002");
        AddressListActivity list = fromMyMenu(AddressListActivity.class, "收货地址");
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // This user starts with no addresses, so the list shows its empty text.
        waitFor(() -> screenText(rv).equals("暂无数据\n"));
        click(list.findViewById(R.id.tv_add));
        CreateAddressActivity create = open(CreateAddressActivity.class, nextStarted(list));
        ((EditText) create.findViewById(R.id.et_name)).setText("李强");
        ((EditText) create.findViewById(R.id.et_mobile)).setText("1390000000");
        // A 10-digit mobile is refused before the area is checked.
        click(create.findViewById(R.id.tv_save));
        assertEquals("请输入正确的手机号码", lastToast());
        ((EditText) create.findViewById(R.id.et_mobile)).setText("13900000002");
        click(create.findViewById(R.id.tv_save));
        // With a valid mobile, the missing area is the next refusal.
        assertEquals("请选择所在地区", lastToast());
        click(create.findViewById(R.id.tv_area));
        // Confirming the city picker as it opens fills in the area that is checked next.
        dialogButton("确定");
        assertEquals("北京市 北京市 东城区", text(create.getWindow().getDecorView(), R.id.tv_area));
        ((EditText) create.findViewById(R.id.et_address)).setText("长安街1号");
        click(create.findViewById(R.id.tv_save));
        // The screen finishes on a successful save.
        waitFor(create::isFinishing);
        assertEquals("添加成功", lastToast());
        JsonObject added = server.find("addresses", "mobile", "13900000002");
        assertEquals(user.get("id"), added.get("user_id"));
        // The user's first address becomes the default.
        assertEquals(1, added.get("is_default").getAsInt());

        list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address);
        // The row shows the name and mobile, the joined area and street, the default mark, and the
        // edit and delete actions.
        waitFor(() -> count(rows) == 1 && screenText(rows).equals("李强  13900000002\n北京市北京市东城区长安街1号\n默认地址\n编辑\n删除\n"));
        click(row(rows, 0).findViewById(R.id.tv_edit));
        CreateAddressActivity edit = open(CreateAddressActivity.class, nextStarted(list));
        // The edit screen loads the stored fields before any of them is changed.
        waitFor(() -> text(edit.getWindow().getDecorView(), R.id.et_name).equals("李强"));
        assertEquals("编辑收货地址", text(edit.getWindow().getDecorView(), R.id.center_title));
        ((EditText) edit.findViewById(R.id.et_address)).setText("长安街2号");
        click(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        // added is the server's stored object, so the edit shows through it without a new lookup.
        assertEquals("长安街2号", added.get("address").getAsString());
    }

    @Test
    public void setTheDefaultAndDeleteAnAddress() {
        loginAs("13800000001");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // This user has two addresses, and row 0 is the default.
        waitFor(() -> count(rv) == 2);
        assertEquals("默认地址", text(row(rv, 0), R.id.tv_default));
        assertEquals("建国路8号", server.byId("addresses", "2").get("address").getAsString());
        // Setting row 1 as the default moves it to the top and clears is_default on address 1.
        click(row(rv, 1).findViewById(R.id.tv_default));
        waitFor(() -> "设置成功".equals(lastToast()) && text(row(rv, 0), R.id.tv_address).endsWith("建国路8号"));
        assertEquals("默认地址\n设为默认\n", text(row(rv, 0), R.id.tv_default) + "\n" + text(row(rv, 1), R.id.tv_default) + "\n");
        assertEquals(0, server.byId("addresses", "1").get("is_default").getAsInt());

        // Deleting asks for confirmation; the top row, address 2, is removed from the server.
        click(row(rv, 0).findViewById(R.id.tv_delete));
        dialogButton("确定");
        waitFor(() -> "删除成功".equals(lastToast()) && count(rv) == 1);
        assertNull(server.byId("addresses", "2"));
        assertEquals("张伟  13900000001", text(row(rv, 0), R.id.tv_consignee));
        // Deleting the last address brings back the empty text.
        click(row(rv, 0).findViewById(R.id.tv_delete));
        dialogButton("确定");
        waitFor(() -> server.byId("addresses", "1") == null && screenText(rv).equals("暂无数据\n"));
    }
}

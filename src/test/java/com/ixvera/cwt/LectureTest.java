/*
 * Robolectric tests that drive the lecture screens as a user would and check the stub server's
 * records. openLectures reaches the list from MainActivity, and openDetail opens one lecture from
 * it. fillSignUp fills and confirms the sign-up popup, and payWith finishes the pay dialog and
 * returns the server's newest order, so the helpers are called in that order. BillingStandIn keeps
 * whether payments come back paid; tests switch it on and the @After hook switches it off, so each
 * test starts with payments answered unpaid. refreshed and row are static, so LiveTest reuses
 * them.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.JiangZuoActivity;
import com.ixvera.cwt.ui.activity.NewsInfoActivity;
import com.ixvera.cwt.ui.activity.PaySuccActivity;
import com.ixvera.stub.pay.BillingStandIn;
import com.ixvera.stub.server.OrderRoutes;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A 2000dp-tall screen lets the RecyclerView lay out more rows at once, so rows further down can
 * still be found by their text.
 */
@Config(qualifiers = "h2000dp")
public class LectureTest extends TestBase {

    /**
     * BillingStandIn's answer outlives a test; resetting it makes the next test start from unpaid,
     * which the first round of signUpFromTheDetailPaysOnlyWhenTheProviderSaysSo needs.
     */
    @After
    public void unpaidAgain() {
        BillingStandIn.answerPaid(false);
    }

    /** The screen's list has finished its refresh (another one can start). */
    static boolean refreshed(Activity a) {
        // Rows can already show while a refresh is still running; RefreshState.None means neither
        // a refresh nor a load-more is in progress, so a click made after this check does not land
        // mid-refresh.
        return ((SmartRefreshLayout) a.findViewById(R.id.srl_layout)).getState() == RefreshState.None;
    }

    /** The list row (a RecyclerView child) holding that text, or null. */
    static View row(View root, String text) {
        // Climbs from the view showing the text to the ancestor whose parent is the RecyclerView;
        // when the text is not found, v starts as null and null is returned, which LiveTest uses
        // to wait for a gift row to appear.
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private JiangZuoActivity openLectures() {
        // A fresh MainActivity each time; the list is reached only through its lecture entry, and
        // follow gives the activity that the click started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.jiangsuo_tv).performClick();
        JiangZuoActivity list = follow(main, JiangZuoActivity.class);
        // The known title shows that the first page has arrived; the refresh check keeps a later
        // click from racing the list's own reload.
        waitFor(() -> text(list).contains("如何培养孩子的阅读习惯") && refreshed(list));
        return list;
    }

    private NewsInfoActivity openDetail(Activity from, String title) {
        // The row itself takes the click that opens the detail; its tv_status child starts the
        // sign-up instead, as signUpFromTheListAndPayByAlipay uses.
        row(from.getWindow().getDecorView(), title).performClick();
        NewsInfoActivity detail = follow(from, NewsInfoActivity.class);
        waitFor(() -> text(detail).contains(title));
        return detail;
    }

    /** Fills the sign-up popup and confirms it. */
    private static View fillSignUp(String student, String parent, String phone, String remark) {
        // The form is a PopupWindow, not a Dialog, so it is read from the application's shadow,
        // which keeps the latest one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        int[] ids = {R.id.et_student_name, R.id.et_parent_name, R.id.et_connect, R.id.et_remark};
        String[] values = {student, parent, phone, remark};
        // ids and values are parallel arrays, so an empty parent argument leaves et_parent_name
        // empty, which signUpFormWithAFieldMissingIsNotSent relies on.
        for (int i = 0; i < ids.length; i++) ((EditText) v.findViewById(ids[i])).setText(values[i]);
        v.findViewById(R.id.tv_confirm).performClick();
        // The content view is returned so a caller can check that the popup is still shown after a
        // refused confirm.
        return v;
    }

    /** Waits for the pay dialog of the sign-up, picks the channel row and confirms; gives the order. */
    private static JsonObject payWith(int channelRow) {
        // Requiring a showing dialog that holds the wx_cl channel row tells the pay dialog apart
        // from other dialogs that may be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wx_cl) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The last entry of the server's orders list is taken as the order this sign-up created;
        // the tests create their orders one at a time.
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        // The amount shown must end with the order's money: for an order of 20.00 the label must
        // end in 20.00, so the dialog charges what the server stored.
        assertTrue(((TextView) pay.findViewById(R.id.tv_money)).getText().toString().endsWith(order.get("money").getAsString()));
        pay.findViewById(channelRow).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> BillingStandIn.lastOrderInfo() != null && BillingStandIn.lastOrderInfo().contains(order.get("order_sn").getAsString()));
        return order;
    }

    @Test
    public void browseLecturesAndReadOne() {
        loginAs("13800000001");
        JiangZuoActivity list = openLectures();
        // The list shows each lecture's fee.
        assertTrue(text(list).contains("费用：25.00元"));
        NewsInfoActivity detail = openDetail(list, "小学数学思维训练");
        // Before any sign-up, the detail shows the lecture's read count, and news_bm_tv carries
        // the sign-up label.
        assertTrue(text(detail).contains("阅读量：87"));
        assertEquals("我要报名", ((TextView) detail.findViewById(R.id.news_bm_tv)).getText().toString());
        // 我的报名: nothing paid yet
        list.findViewById(R.id.rb_my).performClick();
        // The title disappearing shows that the list reloaded with the user's own sign-ups, and
        // none of them is paid.
        waitFor(() -> !text(list).contains("如何培养孩子的阅读习惯"));
    }

    @Test
    public void signUpFromTheDetailPaysOnlyWhenTheProviderSaysSo() {
        JsonObject user = loginAs("13800000001");
        JiangZuoActivity list = openLectures();
        NewsInfoActivity detail = openDetail(list, "如何培养孩子的阅读习惯");
        detail.findViewById(R.id.news_bm_tv).performClick();
        fillSignUp("张小明", "张伟", "13900000001", "想了解亲子共读");
        JsonObject order = payWith(R.id.wx_cl);
        // The order records the lecture kind, lecture 1, the logged-in user and the lecture's
        // price of 20.00.
        assertEquals("lecture", order.get("kind").getAsString());
        assertEquals("1", order.get("lecture_id").getAsString());
        assertEquals(user.get("id").getAsInt(), order.get("user_id").getAsInt());
        assertEquals("20.00", order.get("money").getAsString());
        // The form's fields are stored apart from the order and linked to it by order_sn.
        JsonObject form = server.find("lecture_signups", "order_sn", order.get("order_sn").getAsString());
        assertEquals("想了解亲子共读", form.get("remark").getAsString());
        // the billing stand-in answers unpaid: no success page, the order stays unpaid
        assertEquals(BillingStandIn.WECHAT, BillingStandIn.lastChannel());
        assertEquals("wx" + order.get("order_sn").getAsString(), BillingStandIn.lastOrderInfo());
        // Running everything queued on the main looper first means that a success page, had it
        // been started, would be seen by nextStarted.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        assertNull(nextStarted(detail));
        // order is the server's own record, so a status of 0 here is the server's current value.
        assertEquals(0, order.get("status").getAsInt());
        // signing up again: no channel is picked in the new dialog, then Alipay pays; only the detail, which asked,
        // opens the success page, not the list under it
        BillingStandIn.answerPaid(true);
        detail.findViewById(R.id.news_bm_tv).performClick();
        fillSignUp("张小明", "张伟", "13900000001", "想了解亲子共读");
        // An earlier pay dialog already exists, so only its showing state and its wx_cl row are
        // waited for.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.wx_cl) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "请选择支付方式".equals(lastToast()));
        detail.findViewById(R.id.news_bm_tv).performClick();
        fillSignUp("张小明", "张伟", "13900000001", "想了解亲子共读");
        payWith(R.id.ali_cl);
        // follow on the detail succeeds only if the detail started PaySuccActivity.
        follow(detail, PaySuccActivity.class);
        assertNull(nextStarted(list));
    }

    @Test
    public void signUpFromTheListAndPayByAlipay() {
        loginAs("13800000001");
        JiangZuoActivity list = openLectures();
        BillingStandIn.answerPaid(true);
        // The row's tv_status starts the sign-up straight from the list, without opening the
        // detail.
        row(list.getWindow().getDecorView(), "如何培养孩子的阅读习惯").findViewById(R.id.tv_status).performClick();
        fillSignUp("张小明", "张伟", "13900000001", "无");
        JsonObject order = payWith(R.id.ali_cl);
        assertEquals(BillingStandIn.ALIPAY, BillingStandIn.lastChannel());
        PaySuccActivity page = follow(list, PaySuccActivity.class);
        // The success page shows the chosen channel and the order's 20.00.
        assertTrue(text(page).contains("支付方式：支付宝\n支付金额：¥20.00"));
        // the app marks nothing paid; the payment provider's notice does
        assertEquals(0, order.get("status").getAsInt());
        // OrderRoutes.paid marks the order paid on the server, in place of the provider's notice.
        OrderRoutes.paid(server, order.get("order_sn").getAsString());
        list.findViewById(R.id.rb_my).performClick();
        // My sign-ups now show the paid lecture with its signed-up label and leave out the lecture
        // that was never signed up for.
        waitFor(() -> text(list).contains("已报名") && !text(list).contains("小学数学思维训练"));
    }

    @Test
    public void signUpFormWithAFieldMissingIsNotSent() {
        loginAs("13800000001");
        NewsInfoActivity detail = openDetail(openLectures(), "如何培养孩子的阅读习惯");
        detail.findViewById(R.id.news_bm_tv).performClick();
        View form = fillSignUp("张小明", "", "13900000001", "无");
        // Idling runs the confirm's queued work before the toast is read.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        assertEquals("请输入家长姓名", lastToast());
        assertTrue(form.isShown());
        // A refused form sends nothing, so the server has no order.
        assertEquals(0, server.list("orders").size());
    }

    @Test
    public void shareALecturePoster() {
        // Sharing needs no login.
        NewsInfoActivity detail = openDetail(openLectures(), "如何培养孩子的阅读习惯");
        detail.findViewById(R.id.img_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        // ShareAction.last holds the share request; the WeChat choice in the dialog sets its
        // platform, and the lecture gives the poster URL.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last().getPlatform());
        assertEquals("http://cwt.example/poster/share_1.png", ((UMImage) ShareAction.last().getMedia()).toUrl());
        // The share reports failure in the test, and the detail stays open after it.
        assertEquals("分享失败", lastToast());
        assertFalse(detail.isFinishing());
    }
}

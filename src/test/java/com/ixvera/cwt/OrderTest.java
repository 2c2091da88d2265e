/*
 * Exercises the purchase flows end to end: exchanging mall goods for points, paying for a course
 * by balance or through BillingStandIn, and the my-orders list and detail screens with their tabs
 * and their cancel, receive and delete actions. Each test logs a seeded user in and drives the
 * real activities with TestBase's click, waitFor and settle. It then checks the server's own
 * records (points, stock, order status, balance, bought courses), so both the screen and the state
 * behind it are verified. Orders are often created directly through the app's Api to skip the
 * screens that would place them, and unpaidAgain resets BillingStandIn after every test.
 */
package com.ixvera.cwt;

import static com.ixvera.cwt.HomeTest.clickTab;
import static com.ixvera.cwt.HomeTest.count;
import static com.ixvera.cwt.HomeTest.open;
import static com.ixvera.cwt.HomeTest.row;
import static com.ixvera.cwt.MallTest.dialogButton;
import static com.ixvera.cwt.MallTest.goods;
import static com.ixvera.cwt.MallTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.respository.api.Api;
import com.ixvera.cwt.ui.activity.AddressListActivity;
import com.ixvera.cwt.ui.activity.OrderActivity;
import com.ixvera.cwt.ui.activity.OrderDetailActivity;
import com.ixvera.cwt.ui.activity.PayOrderActivity;
import com.ixvera.cwt.ui.activity.PaySuccActivity;
import com.ixvera.cwt.ui.activity.SpMallItemActivity;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.stub.pay.BillingStandIn;
import com.ixvera.stub.server.OrderRoutes;
import com.ixvera.stub.server.PointsRoutes;
import com.ixvera.stub.server.WalletRoutes;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class OrderTest extends TestBase {

    /**
     * The Api the app itself uses; tests call it to create or query orders without walking through
     * the screens.
     */
    private static Api api() {
        return BaseApplication.getApi();
    }

    /**
     * BillingStandIn's answer is set by a static call and would outlive the test, so every test
     * ends with it back at unpaid.
     */
    @After
    public void unpaidAgain() {
        BillingStandIn.answerPaid(false);
    }

    /**
     * Taps exchange on a goods detail and builds the PayOrderActivity it started, waiting until
     * the goods name has loaded so callers read a filled-in screen.
     */
    private static PayOrderActivity exchangeScreen(SpMallItemActivity detail) {
        click(detail.findViewById(R.id.tv_exchange));
        PayOrderActivity pay = open(PayOrderActivity.class, nextStarted(detail));
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_goods_name).length() > 0);
        return pay;
    }

    /**
     * Builds the pay screen directly with the extras a course purchase passes (id, money, from,
     * type), skipping the course screens before it.
     */
    private static PayOrderActivity payScreen(int courseId, String money) {
        return Robolectric.buildActivity(PayOrderActivity.class, new Intent(BaseApplication.context, PayOrderActivity.class)
                .putExtra("id", courseId).putExtra("money", money).putExtra("from", "课程").putExtra("type", 1)).setup().get();
    }

    /**
     * Opens My orders through the given button on tab(main, 3), which decides the tab it starts
     * on, then settles so the first load and its refresh animation are finished.
     */
    private static OrderActivity myOrders(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, 3).findViewById(button));
        OrderActivity orders = open(OrderActivity.class, nextStarted(main));
        settle();
        return orders;
    }

    @Test
    public void exchangeGoodsToAPickedAddress() {
        JsonObject user = loginAs("13800000001");
        PayOrderActivity pay = exchangeScreen(goods(1));
        View screen = pay.getWindow().getDecorView();
        // The seeded user starts with 120 points, and the goods cost 50.
        assertEquals("50积分", text(screen, R.id.tv_money));
        assertEquals("我的积分：120", text(screen, R.id.tv_my_score));
        assertEquals("张伟  13900000001", text(screen, R.id.tv_consignee));
        click(pay.findViewById(R.id.ll_address));
        // The address picker is started for a result, so it is built from that intent, and pay is
        // set as its caller so the picker can return a choice.
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        AddressListActivity list = open(AddressListActivity.class, pick.intent);
        shadowOf(list).setCallingActivity(new ComponentName(pay, PayOrderActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitFor(() -> count(rv) == 2);
        // Picking the second address finishes the picker; its result is then handed to pay
        // explicitly, because activities built one by one exchange no results on their own.
        click(row(rv, 1));
        assertTrue(list.isFinishing());
        shadowOf(pay).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("北京市北京市朝阳区建国路8号", text(screen, R.id.tv_address));

        // Paying closes the pay screen and opens the new order's detail, which has to reach its
        // awaiting-shipment status.
        click(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        OrderDetailActivity detail = open(OrderDetailActivity.class, nextStarted(pay));
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_status).equals("待发货"));
        assertEquals("张小明  13800000001", text(detail.getWindow().getDecorView(), R.id.tv_consignee));
        assertEquals("50积分", text(detail.getWindow().getDecorView(), R.id.tv_money));
        // 120 - 50 leaves 70 points and the stock drops from 20 to 19, so the exchange was
        // recorded on the server.
        assertEquals(70, PointsRoutes.score(server, user));
        assertEquals(19, server.byId("goods", "1").get("stock").getAsInt());
    }

    @Test
    public void exchangeRefusedWithoutAnAddressOrWithTooFewPoints() {
        // The second seeded user has no address and only 10 points, so both refusals can be
        // reached in turn.
        JsonObject user = loginAs("13800000002");
        PayOrderActivity pay = exchangeScreen(goods(1));
        assertEquals("请选择收货地址", text(pay.getWindow().getDecorView(), R.id.tv_consignee));
        click(pay.findViewById(R.id.tv_pay));
        assertEquals("请选择收货地址", lastToast());

        // An address added through the Api moves the refusal on to the points check; the screen is
        // opened again so that it loads the new address.
        api().createAdd("李强", "13900000002", "0", "长安街1号", "东城区", "北京市", "北京市").blockingFirst();
        pay = exchangeScreen(goods(1));
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> "积分不足".equals(lastToast()));
        // A refused exchange keeps the screen open and changes nothing: still 10 points, a stock
        // of 20, and no order.
        assertFalse(pay.isFinishing());
        assertEquals(10, PointsRoutes.score(server, user));
        assertEquals(20, server.byId("goods", "1").get("stock").getAsInt());
        assertEquals(0, server.list("orders").size());
    }

    @Test
    public void myOrdersByStateWithPayDetailAndReceipt() {
        loginAs("13800000001");
        // One unpaid course order and one goods order marked shipped, so each falls under a
        // different tab.
        String course = api().previewPay("1", 1, "199.00").blockingFirst().getData();
        String goods = api().getOrder(1, "50", 1, "1").blockingFirst().getData().getOrder_sn();
        OrderRoutes.ship(server, goods);

        // opened with a tab's index alone, the list is that tab's
        OrderActivity byIndex = Robolectric.buildActivity(OrderActivity.class,
                new Intent(BaseApplication.context, OrderActivity.class).putExtra("id", 1)).setup().get();
        RecyclerView unpaid = byIndex.findViewById(R.id.order_rv);
        // Index 1 is the unpaid tab, so only the course order shows.
        waitFor(() -> count(unpaid) == 1 && screenText(unpaid).contains("少儿编程入门"));

        OrderActivity orders = myOrders(R.id.my_wait_pay_order);
        RecyclerView rv = orders.findViewById(R.id.order_rv);
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("少儿编程入门"));
        // A row's text follows view order: order number, status, title, price, quantity, then its
        // two action buttons.
        assertEquals("订单号：" + course + "\n待付款\n少儿编程入门\n¥199.00\nx1\n取消订单\n去付款\n", screenText(row(rv, 0)));
        // On an unpaid row the pay button reopens PayOrderActivity with the order's number, its
        // amount and a from of 订单, so payment goes on with the existing order.
        click(row(rv, 0).findViewById(R.id.tv_order_item_pay));
        Intent pay = nextStarted(orders);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("199.00", pay.getStringExtra("money"));
        assertEquals(course, pay.getStringExtra("no"));
        assertEquals("订单", pay.getStringExtra("from"));

        // a tab left before its list arrives adds nothing to the next tab's
        ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tl_layout)).getChildAt(0)).getChildAt(0).performClick();
        // Tab 3 holds only the shipped goods order, whose action button confirms receipt.
        clickTab(orders.findViewById(R.id.tl_layout), 3);
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("精美笔记本\n50积分\nx1\n确认收货\n"));
        // Tapping the row body opens the detail for that order's number.
        row(rv, 0).performClick();
        assertEquals(goods, open(OrderDetailActivity.class, nextStarted(orders)).getIntent().getStringExtra("no"));
        // The same button confirms receipt after a dialog; the server then holds status 3, and the
        // row leaves this tab.
        click(row(rv, 0).findViewById(R.id.tv_order_item_pay));
        dialogButton("确定");
        settle();
        waitFor(() -> "确定收货成功".equals(lastToast()) && screenText(rv).equals("暂无数据\n"));
        assertEquals(3, server.find("orders", "order_sn", goods).get("status").getAsInt());
        // Tab 4 lists the received order as completed.
        clickTab(orders.findViewById(R.id.tl_layout), 4);
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("已完成\n精美笔记本"));
    }

    @Test
    public void eachOrderTabLoadsAllItsPages() {
        loginAs("13800000001");
        // Eleven unpaid orders give both the all-orders tab and the unpaid tab eleven rows, one
        // more than the first page of ten that nextTabLoadsAllItsPages expects.
        for (int i = 0; i < 11; i++) api().previewPay("1", 1, "199.00").blockingFirst();
        OrderActivity orders = myOrders(R.id.look_all_order);
        nextTabLoadsAllItsPages(orders, orders.findViewById(R.id.order_rv));
    }

    @Test
    public void cancelAnOrderThenSeeItUnderItsTab() {
        loginAs("13800000001");
        String course = api().previewPay("1", 1, "199.00").blockingFirst().getData();
        OrderActivity orders = myOrders(R.id.my_wait_pay_order);
        RecyclerView rv = orders.findViewById(R.id.order_rv);
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("取消订单"));
        // The cancel button opens a dialog of reasons; picking the second reason and submitting
        // cancels the order with it.
        click(row(rv, 0).findViewById(R.id.tv_order_item_cancel_order));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals("不想买了\n信息填写错误\n其他原因\n", screenText(reasons));
        click(row(reasons, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        settle();
        waitFor(() -> "取消成功".equals(lastToast()) && screenText(rv).equals("暂无数据\n"));
        JsonObject order = server.find("orders", "order_sn", course);
        // The server keeps status 4 and the chosen reason, and the unpaid tab is left empty.
        assertEquals(4, order.get("status").getAsInt());
        assertEquals("信息填写错误", order.get("cancel_reason").getAsString());
        // Tab 0 lists every order, so the cancelled one still shows there, now offering delete in
        // place of cancel.
        clickTab(orders.findViewById(R.id.tl_layout), 0);
        waitFor(() -> count(rv) == 1 && screenText(rv).contains("已取消\n少儿编程入门"));
        assertEquals("删除订单", text(row(rv, 0), R.id.tv_order_item_cancel_order));
        // another order's detail: its fresh reasons have none picked, so its submit is refused
        String other = api().previewPay("5", 1, "129.00").blockingFirst().getData();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(BaseApplication.context, OrderDetailActivity.class).putExtra("no", other)).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_status).equals("待付款"));
        // Lets any requests the detail still has in flight finish before the cancel button is
        // used.
        waitForReplies();
        click(detail.findViewById(R.id.tv_order_item_cancel_order));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        waitFor(() -> "请选择取消原因".equals(lastToast()));
        // The refused submission leaves the order at status 0, the status an unpaid order keeps.
        assertEquals(0, server.find("orders", "order_sn", other).get("status").getAsInt());
    }

    @Test
    public void orderDetailReceiveThenDelete() {
        loginAs("13800000001");
        // A goods order that is shipped straight away, so its detail opens awaiting receipt.
        String sn = api().getOrder(1, "50", 2, "1").blockingFirst().getData().getOrder_sn();
        OrderRoutes.ship(server, sn);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(BaseApplication.context, OrderDetailActivity.class).putExtra("no", sn)).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_status).equals("待收货"));
        assertEquals("北京市北京市朝阳区建国路8号", text(screen, R.id.tv_address));
        assertEquals("订单号：" + sn, text(screen, R.id.tv_order_sn));
        // A shipped order cannot be cancelled from its detail; the button stays hidden until the
        // order completes, when it turns into delete.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_order_item_cancel_order).getVisibility());
        click(detail.findViewById(R.id.tv_order_item_pay));
        dialogButton("确定");
        waitFor(() -> text(screen, R.id.tv_status).equals("已完成"));
        assertEquals("删除订单", text(screen, R.id.tv_order_item_cancel_order));
        // Deleting closes the detail and removes the order from the server entirely.
        click(detail.findViewById(R.id.tv_order_item_cancel_order));
        dialogButton("确定");
        waitFor(detail::isFinishing);
        assertEquals("删除成功", lastToast());
        assertNull(server.find("orders", "order_sn", sn));
    }

    @Test
    public void payForACourseByBalanceUnlessTooLow() {
        // The second user holds 20.00, too little for 199.00; the order is still created but stays
        // unpaid, as the status check below shows.
        loginAs("13800000002");
        PayOrderActivity low = payScreen(1, "199.00");
        click(low.findViewById(R.id.rb_balance));
        click(low.findViewById(R.id.tv_pay));
        waitFor(() -> "余额不足".equals(lastToast()));
        assertFalse(low.isFinishing());
        assertEquals("20.00", WalletRoutes.balance(server, 2).toPlainString());
        assertEquals(0, server.find("orders", "course_id", "1").get("status").getAsInt());

        JsonObject user = loginAs("13800000001");
        // The first user pays 69.00 and keeps 31.00, so the balance began at 100.00.
        PayOrderActivity pay = payScreen(9, "69.00");
        click(pay.findViewById(R.id.rb_balance));
        click(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        PaySuccActivity succ = open(PaySuccActivity.class, nextStarted(pay));
        assertEquals("支付方式：余额", text(succ.getWindow().getDecorView(), R.id.tv_pay_type));
        assertEquals("支付金额：¥69.00", text(succ.getWindow().getDecorView(), R.id.tv_pay_money));
        assertEquals("31.00", WalletRoutes.balance(server, 1).toPlainString());
        JsonObject order = server.find("orders", "course_id", "9");
        assertEquals(user.get("id"), order.get("user_id"));
        assertEquals(1, order.get("status").getAsInt());
        // The paid course is added as the third bought course, after the two already held.
        assertEquals("9", server.list("bought_courses").get(2).getAsJsonObject().get("course_id").getAsString());
    }

    @Test
    public void payByWeChatIsPaidOnlyWhenTheProviderSaysSo() {
        loginAs("13800000002");
        PayOrderActivity pay = payScreen(1, "199.00");
        // With BillingStandIn answering unpaid, payment is reported as cancelled, yet the order
        // exists on the server and its number went to the provider prefixed with wx.
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> "支付已取消".equals(lastToast()));
        JsonObject order = server.find("orders", "course_id", "1");
        String sn = order.get("order_sn").getAsString();
        assertEquals(BillingStandIn.WECHAT, BillingStandIn.lastChannel());
        assertEquals("wx" + sn, BillingStandIn.lastOrderInfo());

        // Once the provider answers paid, the success screen shows, but the order stays at status
        // 0 until OrderRoutes.paid confirms it on the server side; only then is the course bought.
        BillingStandIn.answerPaid(true);
        click(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        assertEquals("支付方式：微信", text(open(PaySuccActivity.class, nextStarted(pay)).getWindow().getDecorView(), R.id.tv_pay_type));
        assertEquals(0, order.get("status").getAsInt());
        OrderRoutes.paid(server, sn);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("1", server.list("bought_courses").get(2).getAsJsonObject().get("course_id").getAsString());
        // Both attempts used the same order instead of creating a second one.
        assertEquals(1, server.list("orders").size());
    }
}

/*
 * Covers the wallet: balance and monthly records through the month picker, recharge, binding a
 * withdrawal account, and withdrawal. Each test reaches the screens from the My tab and checks
 * both the screen and the server's lists. Payments go through BillingStandIn, whose
 * paid-or-cancelled answer a test sets beforehand. A recharge raises the balance only after
 * OrderRoutes.paid marks its order paid on the server.
 */
package com.ixvera.cwt;

import static com.ixvera.cwt.HomeTest.open;
import static com.ixvera.cwt.HomeTest.row;
import static com.ixvera.cwt.MallTest.dialogButton;
import static com.ixvera.cwt.MallTest.tab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.BindAccountActivity;
import com.ixvera.cwt.ui.activity.RechargeActivity;
import com.ixvera.cwt.ui.activity.WalletActivity;
import com.ixvera.cwt.ui.activity.WithdrawActivity;
import com.ixvera.stub.pay.BillingStandIn;
import com.ixvera.stub.server.OrderRoutes;
import com.ixvera.stub.server.WalletRoutes;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WalletTest extends TestBase {

    @After
    public void unpaidAgain() {
        // answerPaid is set on the class and outlives a single test, so it is reset after each
        // one. Every test therefore starts with payments that come back cancelled unless it calls
        // answerPaid(true) itself.
        BillingStandIn.answerPaid(false);
    }

    private static WalletActivity wallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, 3).findViewById(R.id.my_ye_tv));
        WalletActivity wallet = open(WalletActivity.class, nextStarted(main));
        // A tv_balance other than 0.00 means the balance has arrived from the server. This wait
        // therefore needs a user whose balance is not zero, as with user 1's 100.00.
        waitFor(() -> !text(wallet.getWindow().getDecorView(), R.id.tv_balance).equals("0.00"));
        return wallet;
    }

    private static WithdrawActivity withdrawScreen() {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.tv_withdraw));
        return open(WithdrawActivity.class, nextStarted(wallet));
    }

    private static void setText(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void balanceAndMonthlyRecords() {
        loginAs("13800000001");
        WalletActivity wallet = wallet();
        assertEquals("100.00", text(wallet.getWindow().getDecorView(), R.id.tv_balance));
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date()),
                text(wallet.getWindow().getDecorView(), R.id.tv_month));
        RecyclerView rv = wallet.findViewById(R.id.rv_record);
        // The screen opens on the current month, which has no records, so the list shows only its
        // empty text.
        assertEquals("暂无数据\n", screenText(rv));

        click(wallet.findViewById(R.id.tv_month));
        // The dialog's content holds the picker's root, whose second child is the row of wheels
        // that follows the button bar. The year wheel starts at 1900, so index 124 is 2024. The
        // month wheel starts at 1, so index 8 is 9, September.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ((WheelView) wheels.getChildAt(0)).setCurrentItem(2024 - 1900);
        ((WheelView) wheels.getChildAt(1)).setCurrentItem(8);
        dialogButton("确定");
        waitFor(() -> screenText(rv).equals("充值\n2024-09-02 10:00\n+100.00\n"));
        assertEquals("2024年09月", text(wallet.getWindow().getDecorView(), R.id.tv_month));
    }

    @Test
    public void rechargeRaisesTheBalanceOnlyWhenPaid() {
        loginAs("13800000001");
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = open(RechargeActivity.class, nextStarted(wallet));
        click(recharge.findViewById(R.id.tv_submit));
        assertEquals("请输入充值金额", lastToast());
        setText(recharge, R.id.et_money, "50");
        click(recharge.findViewById(R.id.rb_ali));
        click(recharge.findViewById(R.id.tv_submit));
        // With answerPaid false, the Alipay charge ends in 支付已取消 and the balance stays at 100.00,
        // but the channel is still recorded.
        waitFor(() -> "支付已取消".equals(lastToast()));
        assertEquals(BillingStandIn.ALIPAY, BillingStandIn.lastChannel());
        assertEquals("100.00", WalletRoutes.balance(server, 1).toPlainString());

        BillingStandIn.answerPaid(true);
        click(recharge.findViewById(R.id.tv_submit));
        waitFor(recharge::isFinishing);
        assertEquals("充值成功", lastToast());
        JsonObject order = server.list("orders").get(1).getAsJsonObject();
        // The order info handed to the channel carries the order's order_sn and the amount with
        // two decimals, so 50 becomes 50.00.
        assertEquals("out_trade_no=" + order.get("order_sn").getAsString() + "&total_amount=50.00", BillingStandIn.lastOrderInfo());
        // The screen finishing with 充值成功 changes nothing on the server. The balance moves from
        // 100.00 to 150.00 only once OrderRoutes.paid marks the order paid.
        assertEquals("100.00", WalletRoutes.balance(server, 1).toPlainString());
        OrderRoutes.paid(server, order.get("order_sn").getAsString());
        assertEquals("150.00", WalletRoutes.balance(server, 1).toPlainString());
        wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView rv = wallet.findViewById(R.id.rv_record);
        // A fresh wallet screen lists the current month, where this recharge is the only record.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && screenText(row(rv, 0)).startsWith("充值\n"));
        assertEquals("+50.00", text(row(rv, 0), R.id.tv_money));
        assertEquals("150.00", text(wallet.getWindow().getDecorView(), R.id.tv_balance));
    }

    @Test
    public void bindAWithdrawalAccount() throws Exception {
        loginAs("13800000001");
        WithdrawActivity withdraw = withdrawScreen();
        click(withdraw.findViewById(R.id.right_title));
        BindAccountActivity bind = open(BindAccountActivity.class, nextStarted(withdraw));
        waitFor(() -> true);
        setText(bind, R.id.et_name, "张伟");
        click(bind.findViewById(R.id.tv_submit));
        assertEquals("请上传收款码", lastToast());

        ClubTest.openPicker(bind.findViewById(R.id.iv_qrcode));
        ClubTest.pickPhoto(bind);
        waitFor(() -> server.list("uploads").size() == 1);
        click(bind.findViewById(R.id.tv_submit));
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", lastToast());
        JsonObject account = server.list("accounts").get(0).getAsJsonObject();
        // No type was tapped, so the saved "1" is the form's default. It is the same type that
        // rb_wx selects in the withdrawal test.
        assertEquals("1", account.get("account_type").getAsString());
        assertEquals("张伟", account.get("true_name").getAsString());
        assertEquals(server.list("uploads").get(0).getAsJsonObject().get("path"), account.get("qrcode"));

        BindAccountActivity again = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.et_name).equals("张伟"));
        click(again.findViewById(R.id.rb_ali));
        // Reopening the form fills it from the saved account. Switching to rb_ali empties the
        // name, because no account of that type is stored.
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.et_name).isEmpty());
    }

    @Test
    public void withdrawToTheBoundAccountUpToTheBalance() {
        loginAs("13800000001");
        JsonObject account = new JsonObject();
        account.addProperty("user_id", 1);
        account.addProperty("account_type", "1");
        account.addProperty("true_name", "张伟");
        // The account is added straight to the server's list as user 1's type "1" account, so
        // withdrawal can be tested without the bind screen.
        server.list("accounts").add(account);
        WithdrawActivity withdraw = withdrawScreen();
        assertEquals("可提现余额：¥100.00", text(withdraw.getWindow().getDecorView(), R.id.tv_balance));
        setText(withdraw, R.id.et_money, "30");
        click(withdraw.findViewById(R.id.rb_ali));
        click(withdraw.findViewById(R.id.tv_submit));
        waitFor(() -> "请先绑定提现账户".equals(lastToast()));
        click(withdraw.findViewById(R.id.rb_wx));
        setText(withdraw, R.id.et_money, "100.01");
        click(withdraw.findViewById(R.id.tv_submit));
        // 100.01 is one cent over the 100.00 balance; it is refused and the balance stays
        // untouched.
        waitFor(() -> "余额不足".equals(lastToast()));
        assertEquals("100.00", WalletRoutes.balance(server, 1).toPlainString());

        setText(withdraw, R.id.et_money, "30");
        click(withdraw.findViewById(R.id.tv_submit));
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", lastToast());
        // The withdrawal is deducted at once: 100.00 - 30.00 = 70.00, and a 提现 record of -30.00 is
        // added.
        assertEquals("70.00", WalletRoutes.balance(server, 1).toPlainString());
        JsonObject rec = server.list("wallet_records").get(2).getAsJsonObject();
        assertEquals("提现", rec.get("title").getAsString());
        assertEquals("-30.00", rec.get("money").getAsString());
    }
}

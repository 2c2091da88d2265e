// Stand-in for the app's HTTP server (stubs/): exchanging goods for points, my orders, order detail and paying.
// Orders share the key "orders" with the course orders (CourseRoutes.previewPay): goods orders are paid
// with points when made (status 1 to ship), the merchant ships them (ship), the user confirms receipt (3); an unpaid
// order (0) is paid by WeChat or Alipay, confirmed by the provider's notice (paid), or from the wallet's balance.
package com.ixvera.stub.server;

import static com.ixvera.stub.server.HomeRoutes.pick;
import static com.ixvera.stub.server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

public class OrderRoutes {
    /** The order list's tab keys, by the status they show. */
    static final List<String> TABS = Arrays.asList("unpay", "unreceive", "finish", "complete");

    static void register(StubServer s) {
        // getConfirm: the goods, the points it takes, the user's points and default address
        s.route("5edb631507148", r -> {
            JsonObject u = r.user();
            JsonObject g = MallRoutes.goods(s, r.param("id"));
            int num = r.intParam("num", 1);
            if (g.get("stock").getAsInt() < num) throw new Refusal("库存不足");
            JsonObject o = new JsonObject();
            o.add("goods_id", g.get("id"));
            o.add("goods_name", g.get("title"));
            o.add("goods_img", g.get("img"));
            o.add("score", g.get("score"));
            o.addProperty("num", num);
            o.addProperty("total_score", g.get("score").getAsInt() * num);
            o.addProperty("my_score", PointsRoutes.score(s, u));
            o.add("address", MallRoutes.defaultAddress(s, u));
            return o;
        });
        // getOrder: exchanges goods for points, to the address given
        s.route("5f2b662b63ee1", r -> {
            JsonObject u = r.user();
            JsonObject g = MallRoutes.goods(s, r.param("id"));
            int num = r.intParam("num", 0);
            if (num < 1) throw new Refusal("请选择兑换数量");
            JsonObject a = MallRoutes.address(s, u, r.param("address_id"));
            if (g.get("stock").getAsInt() < num) throw new Refusal("库存不足");
            int total = g.get("score").getAsInt() * num;
            if (!String.valueOf(total).equals(r.param("payable_money"))) throw new Refusal("商品积分已变动，请重新下单");
            if (PointsRoutes.score(s, u) < total) throw new Refusal("积分不足");
            PointsRoutes.add(s, u, -total, "兑换" + g.get("title").getAsString());
            g.addProperty("stock", g.get("stock").getAsInt() - num);
            JsonObject o = newOrder(s, u, "DH", "goods");
            o.add("goods_id", g.get("id"));
            o.add("goods_name", g.get("title"));
            o.add("goods_img", g.get("img"));
            o.add("score", g.get("score"));
            o.addProperty("num", num);
            o.addProperty("total_score", total);
            o.addProperty("money", "0.00");
            o.addProperty("status", 1);
            o.add("consignee", a.get("name"));
            o.add("mobile", a.get("mobile"));
            o.addProperty("address", a.get("province").getAsString() + a.get("city").getAsString()
                    + a.get("district").getAsString() + a.get("address").getAsString());
            r.msg("兑换成功");
            return pick(o, "order_sn");
        });
        // getOrderList (sends search and select: goods and course orders, by tab) and getRecord (the exchange
        // records: goods orders); newest first, a page of them
        s.route("5eedda718a160", r -> {
            JsonObject u = r.user();
            boolean records = r.param("search") == null;
            int tab = TABS.indexOf(r.param("type"));
            JsonArray out = new JsonArray();
            JsonArray all = s.list("orders");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                String kind = o.has("kind") ? o.get("kind").getAsString() : "";
                if (o.get("user_id").getAsInt() != u.get("id").getAsInt() || !(kind.equals("goods") || !records && kind.equals("course"))
                        || tab >= 0 && shown(o) != tab) continue;
                JsonObject item = pick(o, "order_sn", "create_time");
                if (!records) item.addProperty("status", shown(o));
                item.add("goods", goodsOf(s, o));
                out.add(item);
            }
            return page(out, r.intParam("page", 1));
        });
        // getOrderDetail (the order is found by its number, whatever order_type says)
        s.route("5d88ab98cbb1f", r -> {
            JsonObject o = own(s, r);
            JsonObject d = pick(o, "order_sn", "create_time", "consignee", "mobile", "address");
            d.addProperty("status", shown(o));
            d.add("order_money", o.get("money"));
            if (o.has("total_score")) d.add("order_score", o.get("total_score"));
            d.add("goods", goodsOf(s, o));
            return d;
        });
        // getCancelReason
        s.route("5f3e57b7c5c64", r -> s.list("cancel_reasons"));
        // cancelOrder: only an unpaid order
        s.route("5ef80cf2f2788", r -> {
            JsonObject o = own(s, r);
            if (o.get("status").getAsInt() != 0) throw new Refusal("该订单不能取消");
            if (r.param("reason") == null || r.param("reason").isEmpty()) throw new Refusal("请选择取消原因");
            o.addProperty("status", 4);
            o.addProperty("cancel_reason", r.param("reason"));
            r.msg("订单已取消");
            return new JsonObject();
        });
        // getOrderTake: a shipped order is received
        s.route("5ef84f76be75d", r -> {
            JsonObject o = own(s, r);
            if (shown(o) != 2) throw new Refusal("该订单不能确认收货");
            o.addProperty("status", 3);
            r.msg("确认收货成功");
            return o.get("order_sn");
        });
        // getOrderDel: a complete or cancelled order
        s.route("5ef84be424f16", r -> {
            JsonObject o = own(s, r);
            if (shown(o) < 3) throw new Refusal("该订单不能删除");
            s.list("orders").remove(o);
            r.msg("删除成功");
            return o.get("order_sn");
        });
        // getPayWx / getPayAli with pay_type (course orders), getPayWx / getPayAli (other orders and recharges):
        // what the app hands to the WeChat or Alipay SDK
        s.route("5f3b41faa6bda", r -> "alipay".equals(r.param("pay_type")) ? aliPay(unpaid(s, r)) : wxPay(unpaid(s, r)));
        s.route("5d7868c138418", r -> wxPay(unpaid(s, r)));
        s.route("5d7a088403825", r -> aliPay(unpaid(s, r)));
        // getPayBalance / getPayBalanceKeCheng: paid at once from the balance, refused when it is too low
        StubServer.Handler balance = r -> {
            JsonObject o = unpaid(s, r);
            int uid = o.get("user_id").getAsInt();
            BigDecimal money = new BigDecimal(o.get("money").getAsString());
            if (WalletRoutes.balance(s, uid).compareTo(money) < 0) throw new Refusal("余额不足");
            WalletRoutes.add(s, uid, money.negate(), "支付订单");
            paid(s, o.get("order_sn").getAsString());
            r.msg("支付成功");
            return o.get("order_sn");
        };
        s.route("5ef98d75de5d0", balance);
        s.route("5ef9b4b5bdf3e", balance);
    }

    /**
     * The payment provider's notice that an unpaid order (a course, lecture or recharge) was paid (tests play the
     * provider; a balance payment calls it).
     */
    public static void paid(StubServer s, String orderSn) {
        synchronized (s) {
            JsonObject o = s.find("orders", "order_sn", orderSn);
            if (o == null || o.get("status").getAsInt() != 0) return;
            o.addProperty("status", 1);
            int uid = o.get("user_id").getAsInt();
            String kind = o.get("kind").getAsString();
            if (kind.equals("course")) CourseRoutes.markBought(s, uid, o.get("course_id").getAsString());
            if (kind.equals("recharge")) WalletRoutes.add(s, uid, new BigDecimal(o.get("money").getAsString()), "充值");
        }
    }

    /** The merchant ships a paid goods order (its back office, played by tests). */
    public static void ship(StubServer s, String orderSn) {
        JsonObject o = s.find("orders", "order_sn", orderSn);
        if (o != null && "goods".equals(o.get("kind").getAsString()) && o.get("status").getAsInt() == 1) o.addProperty("status", 2);
    }

    /** A new order of the user, kept in "orders": number, owner, kind, time. */
    static JsonObject newOrder(StubServer s, JsonObject u, String prefix, String kind) {
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        int n = s.list("orders").size();
        String sn;
        do sn = prefix + stamp + (++n); while (s.find("orders", "order_sn", sn) != null);
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", sn);
        o.addProperty("user_id", u.get("id").getAsInt());
        o.addProperty("kind", kind);
        o.addProperty("status", 0);
        o.addProperty("create_time", StubServer.now());
        s.list("orders").add(o);
        return o;
    }

    /** The status the screens show: a paid course order (1) has nothing to ship, so it is complete. */
    private static int shown(JsonObject o) {
        int st = o.get("status").getAsInt();
        return st == 1 && "course".equals(o.get("kind").getAsString()) ? 3 : st;
    }

    /** The order's goods as the lists read them; a course order has its course as its one goods. */
    private static JsonArray goodsOf(StubServer s, JsonObject o) {
        JsonObject g = new JsonObject();
        if (o.get("kind").getAsString().equals("goods")) {
            g.add("goods_id", o.get("goods_id"));
            g.add("goods_name", o.get("goods_name"));
            g.add("goods_img", o.get("goods_img"));
            g.add("goods_num", o.get("num"));
            g.add("goods_score", o.get("score"));
        } else {
            JsonObject c = s.find("courses", "aid", o.get("course_id").getAsString());
            g.add("goods_id", c.get("aid"));
            g.add("goods_name", c.get("c_name"));
            g.add("goods_img", c.get("thumb_image"));
            g.addProperty("goods_num", 1);
        }
        g.add("goods_money", o.get("money"));
        JsonArray out = new JsonArray();
        out.add(g);
        return out;
    }

    /** The user's order named by order_sn. */
    private static JsonObject own(StubServer s, Req r) throws Refusal {
        JsonObject u = r.user();
        JsonObject o = s.find("orders", "order_sn", r.param("order_sn"));
        if (o == null || o.get("user_id").getAsInt() != u.get("id").getAsInt()) throw new Refusal("订单不存在");
        return o;
    }

    private static JsonObject unpaid(StubServer s, Req r) throws Refusal {
        JsonObject o = own(s, r);
        if (o.get("status").getAsInt() != 0) throw new Refusal("订单已支付或已取消");
        return o;
    }

    /** WxBean: the prepay id names the order. */
    static JsonObject wxPay(JsonObject o) {
        JsonObject w = new JsonObject();
        w.addProperty("prepayid", "wx" + o.get("order_sn").getAsString());
        return w;
    }

    /** Alipay's order string. */
    static String aliPay(JsonObject o) {
        return "out_trade_no=" + o.get("order_sn").getAsString() + "&total_amount=" + o.get("money").getAsString();
    }
}

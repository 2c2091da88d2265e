// Stand-in for the app's HTTP server (stubs/): wallet, recharge, withdraw, withdrawal accounts.
// Each user's balance is in "wallets", its changes in "wallet_records"; a recharge is an order (OrderRoutes) that
// adds to the balance once the payment provider says it is paid.
package com.ixvera.stub.server;

import static com.ixvera.stub.server.HomeRoutes.pick;
import static com.ixvera.stub.server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public class WalletRoutes {
    static void register(StubServer s) {
        // getBalanceRecord: the balance and the records of a month (date yyyy-MM), newest first, a page of them
        s.route("5cc45422e5c87", r -> {
            int uid = r.user().get("id").getAsInt();
            String month = r.param("date") == null ? "" : r.param("date");
            JsonArray out = new JsonArray();
            JsonArray all = s.list("wallet_records");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject w = all.get(i).getAsJsonObject();
                if (w.get("user_id").getAsInt() == uid && w.get("create_time").getAsString().startsWith(month))
                    out.add(pick(w, "title", "money", "create_time"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("balance", balance(s, uid).toPlainString());
            o.add("list", page(out, r.intParam("page", 1)));
            return o;
        });
        // submit: a recharge order (order_type 2), paid by WeChat or Alipay
        s.route("5d784b976769e", r -> {
            JsonObject u = r.user();
            BigDecimal money = amount(r.param("order_money"), "请输入正确的充值金额");
            JsonObject o = OrderRoutes.newOrder(s, u, "CZ", "recharge");
            o.addProperty("money", money.toPlainString());
            o.addProperty("pay_type", r.param("pay_type"));
            return pick(o, "order_sn");
        });
        // withdraw: to the user's bound account of that type (1 WeChat, 2 Alipay), at most the balance
        s.route("5ce25d5e1ffb8", r -> {
            int uid = r.user().get("id").getAsInt();
            BigDecimal money = amount(r.param("money"), "请输入正确的提现金额");
            if (account(s, uid, r.param("type")) == null) throw new Refusal("请先绑定提现账户");
            if (balance(s, uid).compareTo(money) < 0) throw new Refusal("余额不足");
            add(s, uid, money.negate(), "提现");
            r.msg("提现申请已提交");
            return new JsonObject();
        });
        // getBindAccount: the user's account of a type, nothing when none is bound
        s.route("5d7b9bd1c7d7c", r -> {
            JsonObject a = account(s, r.user().get("id").getAsInt(), r.param("account_type"));
            return a == null ? null : pick(a, "account_type", "true_name", "qrcode");
        });
        // bindAccount: the real name and the uploaded payment QR code (an upload id) of a type; binding again replaces it
        s.route("5d7b7d4007529", r -> {
            int uid = r.user().get("id").getAsInt();
            String type = r.param("account_type");
            if (!"1".equals(type) && !"2".equals(type)) throw new Refusal("请选择账户类型");
            if (r.param("true_name") == null || r.param("true_name").trim().isEmpty()) throw new Refusal("请输入真实姓名");
            JsonObject img = s.byId("uploads", r.param("qrcode"));
            if (img == null) throw new Refusal("请上传收款码");
            JsonObject a = account(s, uid, type);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("user_id", uid);
                a.addProperty("account_type", type);
                s.list("accounts").add(a);
            }
            a.addProperty("true_name", r.param("true_name").trim());
            a.add("qrcode", img.get("path"));
            r.msg("绑定成功");
            return new JsonObject();
        });
    }

    public static BigDecimal balance(StubServer s, int userId) {
        JsonObject w = s.find("wallets", "user_id", String.valueOf(userId));
        return w == null ? new BigDecimal("0.00") : new BigDecimal(w.get("balance").getAsString());
    }

    /** Adds (or, negative, takes) money and keeps a record of it, e.g. "+100.00". */
    public static void add(StubServer s, int userId, BigDecimal delta, String title) {
        JsonObject w = s.find("wallets", "user_id", String.valueOf(userId));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("user_id", userId);
            s.list("wallets").add(w);
        }
        w.addProperty("balance", balance(s, userId).add(delta).setScale(2).toPlainString());
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.nextId("wallet_records"));
        rec.addProperty("user_id", userId);
        rec.addProperty("title", title);
        rec.addProperty("money", (delta.signum() >= 0 ? "+" : "") + delta.setScale(2).toPlainString());
        rec.addProperty("create_time", StubServer.now());
        s.list("wallet_records").add(rec);
    }

    private static JsonObject account(StubServer s, int userId, String type) {
        for (JsonElement e : s.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsInt() == userId && a.get("account_type").getAsString().equals(type)) return a;
        }
        return null;
    }

    /** A positive amount of at most two decimals. */
    private static BigDecimal amount(String value, String refusal) throws Refusal {
        try {
            BigDecimal m = new BigDecimal(value.trim());
            if (m.signum() > 0 && m.scale() <= 2) return m.setScale(2);
        } catch (RuntimeException e) {
            // not a number
        }
        throw new Refusal(refusal);
    }
}

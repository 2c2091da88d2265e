// Stand-in for the app's HTTP server (stubs/): lectures, sign-up and what its payment needs.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LectureRoutes {
    static void register(StubServer s) {
        // getLectureList: cate 1 all lectures, 2 the ones the user has signed up for (paid); the app always sends
        // type 2 (lectures). An empty page, which the screen reads as the end of the list, says so.
        s.route("5ef29bd6ca9b4", r -> {
            JsonObject u = r.intParam("cate", 1) == 2 ? r.user() : r.optUser();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("lectures")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("content");
                row.addProperty("selected", signedUp(s, u, row.get("aid").getAsString()) ? 1 : 0);
                if (r.intParam("cate", 1) != 2 || row.get("selected").getAsInt() == 1) rows.add(row);
            }
            JsonObject o = StubServer.dataPage(rows, r.intParam("page", 1));
            if (o.getAsJsonArray("data").size() == 0) r.msg("暂无数据");
            return o;
        });
        // lectureDetail: each reading counts
        s.route("5ef29c0dbcf82", r -> {
            JsonObject l = lecture(s, r.param("aid"));
            l.addProperty("read_num", String.valueOf(l.get("read_num").getAsInt() + 1));
            JsonObject o = l.deepCopy();
            o.addProperty("selected", signedUp(s, r.optUser(), r.param("aid")) ? 1 : 0);
            return o;
        });
        // signUp: keeps the form and makes an unpaid order for the lecture's cost (an unpaid one is reused)
        s.route("5f65c293c7452", r -> {
            JsonObject u = r.user();
            JsonObject l = lecture(s, r.param("chair_id"));
            String[] fields = {"student_name", "parent_name", "phone", "remark"};
            for (String f : fields) {
                if (r.param(f) == null || r.param(f).trim().isEmpty()) throw new Refusal("请填写完整的报名信息");
            }
            if (l.get("type").getAsInt() == 1) throw new Refusal("该讲座无需报名");
            if (l.get("is_finish").getAsInt() == 1) throw new Refusal("讲座已结束");
            String aid = l.get("aid").getAsString();
            if (signedUp(s, u, aid)) throw new Refusal("您已报名该讲座");
            JsonObject order = null;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (isLectureOrder(o, u, aid) && o.get("status").getAsInt() == 0) order = o;
            }
            if (order == null) {
                order = OrderRoutes.newOrder(s, u, "JZ", "lecture");
                order.addProperty("lecture_id", aid);
                order.addProperty("money", l.get("cost").getAsString());
            }
            JsonObject signUp = s.find("lecture_signups", "order_sn", order.get("order_sn").getAsString());
            if (signUp == null) {
                signUp = new JsonObject();
                signUp.addProperty("order_sn", order.get("order_sn").getAsString());
                signUp.addProperty("user_id", u.get("id").getAsInt());
                signUp.addProperty("lecture_id", aid);
                s.list("lecture_signups").add(signUp);
            }
            for (String f : fields) signUp.addProperty(f, r.param(f).trim());
            JsonObject o = new JsonObject();
            o.addProperty("order_no", order.get("order_sn").getAsString());
            o.addProperty("order_money", order.get("money").getAsString());
            r.msg("报名成功");
            return o;
        });
        // paySignUp / paySignUpWX: what the payment SDK needs to start paying the order (nothing is paid here)
        s.route("5ef32965211a4", r -> {
            JsonObject u = r.user();
            JsonObject order = s.find("orders", "order_sn", r.param("order_no"));
            if (order == null || !order.get("user_id").getAsString().equals(u.get("id").getAsString())) {
                throw new Refusal("订单不存在");
            }
            if (order.get("status").getAsInt() != 0) throw new Refusal("订单已支付");
            if ("wechat".equals(r.param("pay_type"))) return OrderRoutes.wxPay(order);
            if ("alipay".equals(r.param("pay_type"))) return OrderRoutes.aliPay(order);
            throw new Refusal("请选择支付方式");
        });
    }

    private static JsonObject lecture(StubServer s, String aid) throws Refusal {
        JsonObject l = s.find("lectures", "aid", aid);
        if (l == null) throw new Refusal("讲座不存在");
        return l;
    }

    /** Signed up: the user has a paid order for the lecture. */
    private static boolean signedUp(StubServer s, JsonObject u, String aid) {
        if (u == null) return false;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (isLectureOrder(o, u, aid) && o.get("status").getAsInt() == 1) return true;
        }
        return false;
    }

    private static boolean isLectureOrder(JsonObject o, JsonObject u, String aid) {
        return o.has("kind") && "lecture".equals(o.get("kind").getAsString()) && aid.equals(o.get("lecture_id").getAsString())
                && o.get("user_id").getAsString().equals(u.get("id").getAsString());
    }
}

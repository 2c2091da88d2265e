// Stand-in for the app's HTTP server (stubs/): points mall, exchange records, points detail, addresses.
// Goods are bought with points (PointsRoutes); the exchange itself is an order (OrderRoutes).
package com.ixvera.stub.server;

import static com.ixvera.stub.server.HomeRoutes.pick;
import static com.ixvera.stub.server.StubServer.dataPage;
import static com.ixvera.stub.server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MallRoutes {
    static final String[] ADDRESS = {"name", "mobile", "province", "city", "district", "address"};

    static void register(StubServer s) {
        // getGoodsClasses
        s.route("5f5ed91e8e3a5", r -> s.list("goods_classes"));
        // integralRule
        s.route("5f47271b9c34e", r -> s.state().get("points_rule").getAsString());
        // getSpMall: the goods of a class, a page of them
        s.route("5ed7672ece590", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("cid").getAsString().equals(r.param("cid"))) out.add(pick(g, "id", "title", "intro", "img", "score", "stock"));
            }
            return page(out, r.intParam("page", 1));
        });
        // getDetailsBean: the goods with its html and the user's collect state
        s.route("5ed775db5fc08", r -> {
            JsonObject g = goods(s, r.param("id"));
            JsonObject o = pick(g, "id", "title", "intro", "img", "score", "stock", "content");
            JsonObject u = r.optUser();
            o.addProperty("is_collect", u != null && CourseRoutes.collectOf(s, u, 1, g.get("id").getAsString()) != null ? 1 : 0);
            return o;
        });
        // integralDetail: the user's points records (type 0 all, 1 income, 2 spending), newest first, {"data": a page}
        s.route("5d75bbc77d252", r -> {
            JsonObject u = r.user();
            String type = r.param("type");
            JsonArray out = new JsonArray();
            JsonArray all = s.list("point_records");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject p = all.get(i).getAsJsonObject();
                if (p.get("user_id").getAsInt() == u.get("id").getAsInt() && ("0".equals(type) || p.get("type").getAsString().equals(type)))
                    out.add(pick(p, "title", "score", "create_time"));
            }
            return dataPage(out, r.intParam("page", 1));
        });
        // getAddList: the user's addresses, the default first
        s.route("5cadcdd909c17", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsInt() == u.get("id").getAsInt()) out.add(a);
            }
            return sorted(out);
        });
        // getSingleAdd
        s.route("5cadc769e4f16", r -> address(s, r.user(), r.param("address_id")));
        // createAdd
        s.route("5cadb304426d8", r -> {
            JsonObject u = r.user();
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("addresses"));
            a.addProperty("user_id", u.get("id").getAsInt());
            fill(s, u, a, r);
            s.list("addresses").add(a);
            r.msg("添加成功");
            return new JsonObject();
        });
        // editAdd
        s.route("5cadcf462e1ad", r -> {
            JsonObject u = r.user();
            fill(s, u, address(s, u, r.param("address_id")), r);
            r.msg("修改成功");
            return new JsonObject();
        });
        // delAdd: one or more ids, comma-separated
        s.route("5cadd0d3a0c93", r -> {
            JsonObject u = r.user();
            String ids = r.param("address_ids");
            if (ids == null || ids.isEmpty()) throw new Refusal("请选择地址");
            for (String id : ids.split(",")) s.list("addresses").remove(address(s, u, id));
            r.msg("删除成功");
            return new JsonObject();
        });
        // setAddDefault: the only default of the user
        s.route("5cadce9008a62", r -> {
            JsonObject u = r.user();
            JsonObject a = address(s, u, r.param("address_id"));
            clearDefault(s, u);
            a.addProperty("is_default", 1);
            r.msg("设置成功");
            return new JsonObject();
        });
        // cancelDefault
        s.route("5f4618c1554b9", r -> {
            address(s, r.user(), r.param("address_id")).addProperty("is_default", 0);
            r.msg("已取消默认");
            return new JsonObject();
        });
    }

    static JsonObject goods(StubServer s, String id) throws Refusal {
        JsonObject g = s.byId("goods", id);
        if (g == null) throw new Refusal("商品不存在");
        return g;
    }

    /** The goods under the field names the collect handler (CourseRoutes) files a course with. */
    static JsonObject asCollect(StubServer s, String id) throws Refusal {
        JsonObject g = goods(s, id);
        JsonObject c = new JsonObject();
        c.add("aid", g.get("id"));
        c.add("c_name", g.get("title"));
        c.add("thumb_image", g.get("img"));
        c.add("tags", g.get("intro"));
        c.addProperty("price", g.get("score").getAsString());
        return c;
    }

    /** One of the user's addresses (the record in the store). */
    static JsonObject address(StubServer s, JsonObject u, String id) throws Refusal {
        JsonObject a = s.byId("addresses", id);
        if (a == null || a.get("user_id").getAsInt() != u.get("id").getAsInt()) throw new Refusal("地址不存在");
        return a;
    }

    /** The user's default address, or null. */
    static JsonObject defaultAddress(StubServer s, JsonObject u) {
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsInt() == u.get("id").getAsInt() && a.get("is_default").getAsInt() == 1) return a;
        }
        return null;
    }

    private static JsonArray sorted(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (e.getAsJsonObject().get("is_default").getAsInt() == 1) out.add(e);
        for (JsonElement e : list) if (e.getAsJsonObject().get("is_default").getAsInt() != 1) out.add(e);
        return out;
    }

    private static void clearDefault(StubServer s, JsonObject u) {
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsInt() == u.get("id").getAsInt()) a.addProperty("is_default", 0);
        }
    }

    /** Checks and sets an address's fields from the form; a user's first address is the default. */
    private static void fill(StubServer s, JsonObject u, JsonObject a, Req r) throws Refusal {
        for (String f : ADDRESS) {
            if (r.param(f) == null || r.param(f).trim().isEmpty()) throw new Refusal("请填写完整的收货信息");
        }
        if (!r.param("mobile").matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
        for (String f : ADDRESS) a.addProperty(f, r.param(f).trim());
        boolean first = defaultAddress(s, u) == null && !a.has("is_default");
        if ("1".equals(r.param("is_default"))) clearDefault(s, u);
        a.addProperty("is_default", "1".equals(r.param("is_default")) || first ? 1 : 0);
    }
}

// Stand-in for the app's HTTP server (stubs/): categories, course lists and details, collect, course orders and
// my courses. Courses are online (line 1: type 1 with chapters, else a single lesson) or offline (line 2).
package com.ixvera.stub.server;

import static com.ixvera.stub.server.HomeRoutes.pick;
import static com.ixvera.stub.server.StubServer.dataPage;
import static com.ixvera.stub.server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CourseRoutes {
    static void register(StubServer s) {
        // getClassify (type 0: the Find categories, with a page) and getCourseClasses (type 1: the online classes)
        s.route("5ef1eb3c547dd", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("type").getAsString().equals(r.param("type"))) out.add(pick(c, "aid", "cate_name", "cate_img"));
            }
            return r.param("page") == null ? out : page(out, r.intParam("page", 1));
        });
        // getOffLine (a category's offline courses, a page of them: the app sends its page as type) and getLike (the
        // courses of line type, most signed-up first, a page of them)
        s.route("5ef2fa67aecf6", r -> {
            String cate = r.param("cate_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (cate != null ? c.get("line").getAsInt() == 2 && cate.equals(c.get("cate_id").getAsString())
                        : c.get("line").getAsString().equals(r.param("type"))) found.add(c);
            }
            if (cate == null) found.sort(Comparator.comparingInt(c -> -c.get("sign_up").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject c : found) {
                JsonObject f = pick(c, "aid", "c_name", "open_time", "price", "tags", "teacher_name");
                f.add("thumb", c.get("thumb_image"));
                out.add(f);
            }
            return page(out, r.intParam(cate == null ? "page" : "type", 1));
        });
        // getDetail: an offline course
        s.route("5ef2ff0128fd7", r -> {
            JsonObject c = course(s, r.param("id"));
            JsonObject o = pick(c, "aid", "author_detail", "c_name", "content_image", "course_detail", "open_time",
                    "price", "sign_up", "teacher_name");
            o.addProperty("is_buy", bought(s, r.optUser(), c) ? 1 : 0);
            return o;
        });
        // getCourseDetail: an online course with its chapters and the user's buying and collect state
        s.route("5ef2b78c8db2e", r -> {
            JsonObject c = course(s, r.param("id"));
            JsonObject o = pick(c, "aid", "c_name", "content", "price", "sign_up", "tags", "teacher_name", "thumb_image",
                    "type", "url");
            JsonArray chapters = new JsonArray();
            for (JsonElement e : s.list("chapters")) {
                JsonObject ch = e.getAsJsonObject();
                if (ch.get("course_id").getAsString().equals(c.get("aid").getAsString()))
                    chapters.add(pick(ch, "chapter_name", "is_free", "url"));
            }
            if (chapters.size() > 0) o.add("chapter", chapters);
            JsonObject u = r.optUser();
            o.addProperty("is_buy", bought(s, u, c) ? 1 : 0);
            o.addProperty("is_collect", u != null && collectOf(s, u, 2, c.get("aid").getAsString()) != null ? 1 : 0);
            return o;
        });
        // collect / getCollect: toggles the user's collect of a course (type 2) or goods (type 1)
        s.route("5d89f462c9c21", r -> {
            JsonObject u = r.user();
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) throw new Refusal("收藏类型错误");
            JsonObject c = type == 2 ? course(s, r.param("collect_id")) : MallRoutes.asCollect(s, r.param("collect_id"));
            JsonObject rec = collectOf(s, u, type, c.get("aid").getAsString());
            boolean on = rec == null;
            if (!on) s.list("collects").remove(rec);
            else {
                rec = new JsonObject();
                rec.addProperty("id", s.nextId("collects"));
                rec.addProperty("user_id", u.get("id").getAsInt());
                rec.addProperty("type", type);
                rec.add("collect_id", c.get("aid"));
                rec.add("title", c.get("c_name"));
                rec.add("intro", c.get("tags"));
                rec.add("img", c.get("thumb_image"));
                rec.add("price", c.get("price"));
                s.list("collects").add(rec);
            }
            r.msg(on ? "收藏成功" : "已取消收藏");
            JsonObject o = new JsonObject();
            o.addProperty("is_collect", on ? 1 : 0);
            return o;
        });
        // previewPay: a course order; order type 3 on a free course is the sign-up, paid at once
        s.route("5ef868219b859", r -> {
            JsonObject u = r.user();
            JsonObject c = course(s, r.param("course_id"));
            int type = r.intParam("order_type", 0);
            if (bought(s, u, c)) throw new Refusal(type == 3 ? "您已报名该课程" : "您已购买该课程");
            boolean free = type == 3 && Double.parseDouble(c.get("price").getAsString()) == 0;
            JsonObject order = OrderRoutes.newOrder(s, u, "KC", "course");
            order.add("course_id", c.get("aid"));
            order.addProperty("order_type", type);
            order.add("money", c.get("price"));
            order.addProperty("status", free ? 1 : 0);
            if (free) markBought(s, u.get("id").getAsInt(), c.get("aid").getAsString());
            r.msg(free ? "报名成功" : "下单成功");
            return order.get("order_sn").getAsString();
        });
        // getMyCourse: the user's bought courses of a line (order_type 1 online, 2 offline), a page of them
        s.route("5efaa4310b5ce", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("bought_courses")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject c = s.find("courses", "aid", b.get("course_id").getAsString());
                if (b.get("user_id").getAsInt() != u.get("id").getAsInt() || c == null
                        || !c.get("line").getAsString().equals(r.param("order_type"))) continue;
                JsonObject o = pick(c, "aid", "c_name", "open_time", "teacher_name", "teacher_tag", "thumb_image");
                o.add("type", c.get("line"));
                o.add("pay_money", paidMoney(s, u, c));
                out.add(o);
            }
            return dataPage(out, r.intParam("page", 1));
        });
    }

    /** Records that the user bought the course (a paid course order, or a free sign-up) and counts the sign-up. */
    public static void markBought(StubServer s, int userId, String courseId) {
        JsonObject c = s.find("courses", "aid", courseId);
        for (JsonElement e : s.list("bought_courses")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == userId && b.get("course_id").getAsString().equals(courseId)) return;
        }
        JsonObject b = new JsonObject();
        b.addProperty("user_id", userId);
        b.addProperty("course_id", courseId);
        s.list("bought_courses").add(b);
        if (c != null) c.addProperty("sign_up", String.valueOf(c.get("sign_up").getAsInt() + 1));
    }

    private static JsonObject course(StubServer s, String aid) throws Refusal {
        JsonObject c = s.find("courses", "aid", aid);
        if (c == null) throw new Refusal("课程不存在");
        return c;
    }

    private static boolean bought(StubServer s, JsonObject u, JsonObject c) {
        if (u == null) return false;
        for (JsonElement e : s.list("bought_courses")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == u.get("id").getAsInt()
                    && b.get("course_id").getAsString().equals(c.get("aid").getAsString())) return true;
        }
        return false;
    }

    static JsonObject collectOf(StubServer s, JsonObject u, int type, String collectId) {
        for (JsonElement e : s.list("collects")) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("user_id").getAsInt() == u.get("id").getAsInt() && rec.get("type").getAsInt() == type
                    && rec.get("collect_id").getAsString().equals(collectId)) return rec;
        }
        return null;
    }

    /** What the user paid: the paid order of the course, else (seeded purchases) its price. */
    private static JsonElement paidMoney(StubServer s, JsonObject u, JsonObject c) {
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == u.get("id").getAsInt() && o.has("kind") && "course".equals(o.get("kind").getAsString())
                    && o.get("course_id").getAsString().equals(c.get("aid").getAsString()) && o.get("status").getAsInt() == 1)
                return o.get("money");
        }
        return c.get("price");
    }
}

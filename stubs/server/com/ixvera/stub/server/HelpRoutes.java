// Stand-in for the app's HTTP server (stubs/): help centre, feedback, my collection. Collections are the
// shared "collects" records {"id","user_id","type" 2 course | 1 goods,"collect_id","title","intro","img","price"}.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class HelpRoutes {
    static void register(StubServer s) {
        // getService: the support phone number
        s.route("5efef06d3d2b7", r -> s.state().get("service_phone").getAsString());
        // getHelpList: the articles' ids and titles
        s.route("5efecb2d3734a", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("help_articles")) {
                JsonObject a = new JsonObject();
                a.add("id", e.getAsJsonObject().get("id"));
                a.add("title", e.getAsJsonObject().get("title"));
                out.add(a);
            }
            return out;
        });
        // getHelpText
        s.route("5d64a46459991", r -> {
            JsonObject a = s.byId("help_articles", r.param("id"));
            if (a == null) throw new Refusal("文章不存在");
            return a;
        });
        // getType: feedback types
        s.route("5d63ba953ee01", r -> s.list("feedback_types"));
        // submitFeedBack: kept with its user
        s.route("5cc3f28296cf0", r -> {
            JsonObject u = r.user();
            if (s.byId("feedback_types", r.param("type")) == null) throw new Refusal("请选择反馈类型");
            String body = r.param("body");
            if (body == null || body.trim().isEmpty()) throw new Refusal("请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId("feedbacks"));
            f.addProperty("user_id", u.get("id").getAsInt());
            f.addProperty("type", r.intParam("type", 0));
            f.addProperty("body", body);
            f.addProperty("contact", r.param("contact"));
            s.list("feedbacks").add(f);
            r.msg("提交成功，感谢您的反馈");
            return new JsonObject();
        });
        // getMyCollect: {"data":[page]} of one type, newest first; an empty list past the end
        s.route("5d89f2123b6be", r -> {
            JsonObject u = r.user();
            int type = r.intParam("type", 2);
            JsonArray mine = new JsonArray();
            JsonArray all = s.list("collects");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (c.get("user_id").getAsInt() != u.get("id").getAsInt() || c.get("type").getAsInt() != type) continue;
                JsonObject row = new JsonObject();
                row.addProperty("aid", c.get("id").getAsString());
                row.add("collect_id", c.get("collect_id"));
                row.add("collect_title", c.get("title"));
                row.add("intro", c.get("intro"));
                row.add("collect_img", c.get("img"));
                row.add("collect_price", c.get("price"));
                mine.add(row);
            }
            return StubServer.dataPage(mine, r.intParam("page", 1));
        });
        // cancelCollect: the user's records whose ids are listed ("3,5")
        s.route("5d8a1c18cf048", r -> {
            JsonObject u = r.user();
            List<String> ids = Arrays.asList(String.valueOf(r.param("aid")).split(","));
            boolean removed = false;
            JsonArray all = s.list("collects");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (c.get("user_id").getAsInt() == u.get("id").getAsInt() && ids.contains(c.get("id").getAsString())) {
                    all.remove(i);
                    removed = true;
                }
            }
            if (!removed) throw new Refusal("请选择要取消的收藏");
            r.msg("已取消收藏");
            return new JsonObject();
        });
    }
}

// Stand-in for the app's HTTP server (stubs/): home page, public news and search.
package com.ixvera.stub.server;

import static com.ixvera.stub.server.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HomeRoutes {
    static void register(StubServer s) {
        // getBanner: the banners of a type
        s.route("5effe3dd2938a", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("type").getAsString().equals(r.param("type"))) out.add(pick(b, "href", "thumb"));
            }
            return out;
        });
        // getPub: the news of a type (1 news, 2 activity reports, 3 notices), without their bodies
        s.route("5ef08a2980b98", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("pubs")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("type").getAsString().equals(r.param("type")))
                    out.add(pick(p, "aid", "cover", "create_time", "title", "view_num"));
            }
            return out;
        });
        // getPubDetail: each read counts
        s.route("5ef148ae92ff9", r -> {
            JsonObject p = s.find("pubs", "aid", r.param("aid"));
            if (p == null) throw new Refusal("资讯不存在");
            p.addProperty("view_num", String.valueOf(p.get("view_num").getAsInt() + 1));
            return pick(p, "title", "desc", "content", "view_num");
        });
        // getCourseList: online courses by type ("0" or empty for all), search words and class, a page of them
        s.route("5ef1d12f57538", r -> {
            String type = r.param("type"), search = r.param("search"), cate = r.param("cate_id");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("line").getAsInt() != 1) continue;
                if (type != null && !type.isEmpty() && !type.equals("0") && !type.equals(c.get("type").getAsString())) continue;
                if (cate != null && !cate.isEmpty() && !cate.equals(c.get("cate_id").getAsString())) continue;
                if (search != null && !search.isEmpty() && !(c.get("c_name").getAsString().contains(search)
                        || c.get("teacher_name").getAsString().contains(search) || c.get("tags").getAsString().contains(search))) continue;
                found.add(pick(c, "aid", "c_name", "thumb_image", "teacher_name", "tags", "price", "sign_up"));
            }
            return page(found, r.intParam("page", 1));
        });
        // getPoster: the share poster (news, lectures, live rooms, sign-in)
        s.route("5f029d0235901", r -> {
            JsonObject o = new JsonObject();
            o.add("qrcode", s.state().get("poster"));
            return o;
        });
        // getSearchLabel
        s.route("5ef2abc828297", r -> s.state().get("search_labels"));
    }

    /** A copy of the record with only the named fields. */
    static JsonObject pick(JsonObject record, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (record.has(f)) o.add(f, record.get(f));
        }
        return o;
    }
}

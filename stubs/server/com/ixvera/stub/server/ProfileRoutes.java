// Stand-in for the app's HTTP server (stubs/): the student profile shared by the profile and personal-info
// screens (schools, grades, clubs, system avatars, uploads, changeUserInfo, isComplete).
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ProfileRoutes {
    static final String[] PROFILE = {"user_name", "birthday", "patriarch_name", "patriarch_mobile", "address",
            "school_name", "school_id", "grade_name", "grade_id"};

    static void register(StubServer s) {
        // getSchool, getGrade, getGroup / getGroupList (same path): {"list":[...]}
        s.route("5ee9eafad1600", r -> listOf(s, "schools"));
        s.route("5ee9fc8d21980", r -> listOf(s, "grades"));
        s.route("5eeae3643ed78", r -> listOf(s, "clubs"));
        // getSysHeader
        s.route("5f62b59fba31d", r -> s.list("sys_headers"));
        // uploadImg: each file is kept and gets an id
        s.route("5d5fa8984f0c2", r -> {
            r.user();
            if (r.files().isEmpty()) throw new Refusal("请选择图片");
            JsonArray out = new JsonArray();
            for (Req.Part p : r.files()) {
                int id = s.nextId("uploads");
                JsonObject up = new JsonObject();
                up.addProperty("id", String.valueOf(id));
                up.addProperty("path", s.keep(id, p.filename, p.bytes));
                up.addProperty("size", p.bytes.length);
                s.list("uploads").add(up);
                out.add(up);
            }
            return out;
        });
        // changeUserInfo
        s.route("5cb54af125f1c", r -> {
            JsonObject u = r.user();
            for (String f : PROFILE) {
                if (r.param(f) != null) u.addProperty(f, r.param(f));
            }
            String head = r.param("head_img");
            if (head != null && !head.isEmpty()) {
                JsonObject img = s.byId("uploads", head) != null ? s.byId("uploads", head) : s.byId("sys_headers", head);
                u.addProperty("head_img", img != null ? img.get("path").getAsString() : head);
                u.addProperty("head_img_id", img != null ? head : "");
            }
            if (r.param("prize") != null) {
                JsonArray prize = new JsonArray();
                for (String id : r.param("prize").split(",")) {
                    JsonObject img = s.byId("uploads", id);
                    if (img == null) continue;
                    JsonObject p = new JsonObject();
                    p.addProperty("id", id);
                    p.addProperty("url", img.get("path").getAsString());
                    prize.add(p);
                }
                if (prize.size() > 0) u.add("prize", prize); else u.remove("prize");
            }
            if (r.param("label") != null) u.addProperty("label", r.param("label"));
            r.msg("保存成功");
            return new JsonObject();
        });
        // isComplete: the profile counts as complete when every profile field is filled
        s.route("5f645f17cfe88", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_perfect", isComplete(r.user()) ? 1 : 0);
            return o;
        });
    }

    static boolean isComplete(JsonObject u) {
        for (String f : PROFILE) {
            JsonElement v = u.get(f);
            if (v == null || v.getAsString().isEmpty()) return false;
        }
        return true;
    }

    private static JsonObject listOf(StubServer s, String key) {
        JsonObject o = new JsonObject();
        o.add("list", s.list(key));
        return o;
    }
}

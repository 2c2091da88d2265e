// Stand-in for the app's HTTP server (stubs/): clubs, student profile, courseware, homework.
// The seed's "clubs" records are the bookable club courses; "club_members" says who booked which.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ClubRoutes {
    static void register(StubServer s) {
        // bottomPic: the club hall's banner
        s.route("5f642cfa88091", r -> {
            JsonObject o = new JsonObject();
            o.add("banner", s.list("club_banners"));
            return o;
        });
        // getGroupCourse: every club course, a page at a time
        s.route("5efaf6b08b480", r -> {
            r.user();
            return StubServer.dataPage(s.list("clubs"), r.intParam("page", 1));
        });
        // getMyChooseCourse: the clubs the user booked
        s.route("5efb0dcfd1eba", r -> StubServer.dataPage(myClubs(s, r.user()), r.intParam("page", 1)));
        // submitPre: book a club while booking is open and places are left
        s.route("5efb0b6059261", r -> {
            JsonObject u = r.user();
            JsonObject c = s.find("clubs", "aid", r.param("club_id"));
            if (c == null) throw new Refusal("社团不存在");
            if (isMember(s, u, c.get("aid").getAsString())) throw new Refusal("您已预约过该社团");
            long now = System.currentTimeMillis() / 1000;
            if (now < c.get("apply_start_time").getAsLong()) throw new Refusal("预约还未开始");
            if (now >= c.get("apply_end_time").getAsLong()) throw new Refusal("预约已结束");
            int num = c.get("apply_num").getAsInt();
            if (num >= c.get("total_num").getAsInt()) throw new Refusal("该社团名额已满");
            JsonObject m = new JsonObject();
            m.addProperty("user_id", u.get("id").getAsInt());
            m.addProperty("club_id", c.get("aid").getAsString());
            s.list("club_members").add(m);
            c.addProperty("apply_num", String.valueOf(num + 1));
            r.msg("预约成功");
            return new JsonObject();
        });
        // getCourseWareList: a booked club's courseware
        s.route("5efc3cf442361", r -> {
            String club = r.param("club_id");
            if (!isMember(s, r.user(), club)) throw new Refusal("您未报名该社团");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("courseware")) {
                JsonObject w = e.getAsJsonObject();
                if (!w.get("club_id").getAsString().equals(club)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("aid", w.get("id").getAsString());
                for (String f : new String[]{"title", "thumb", "create_time"}) o.add(f, w.get(f));
                all.add(o);
            }
            return StubServer.page(all, r.intParam("page", 1));
        });
        // getChooseCourse: one courseware's video, images and files
        s.route("5efc3d0bd19f0", r -> {
            JsonObject u = r.user();
            JsonObject w = s.byId("courseware", r.param("id"));
            if (w == null) throw new Refusal("课件不存在");
            if (!isMember(s, u, w.get("club_id").getAsString())) throw new Refusal("您未报名该社团");
            return w;
        });
        // getTerm, getSubject: the homework filters
        s.route("5f642ec7a57b7", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("terms")) {
                if (e.getAsJsonObject().get("type").getAsInt() == r.intParam("type", 0)) out.add(e);
            }
            if (out.size() == 0) throw new Refusal("暂无数据");
            return out;
        });
        s.route("5efeea534cfba", r -> s.list("subjects"));
        // getHomeWorkList: the user's homework, newest first, filtered by the club's term and subject
        s.route("5efd434ff0870", r -> {
            JsonObject u = r.user();
            String term = r.param("term"), subject = r.param("subjects_id");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("homework")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject c = s.find("clubs", "aid", h.get("club_id").getAsString());
                if (!sameUser(h, u) || !matches(term, c.get("term_id")) || !matches(subject, c.get("subjects_id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("aid", h.get("id").getAsString());
                o.add("homework_name", h.get("homework_name"));
                o.add("course_name", c.get("course_name"));
                o.add("subjects_name", c.get("subjects_name"));
                o.add("create_time", h.get("create_time"));
                all.add(o);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) newestFirst.add(all.get(i));
            return StubServer.dataPage(newestFirst, r.intParam("page", 1));
        });
        // hwDetail: one of the user's homework
        s.route("5efd7da666968", r -> {
            JsonObject u = r.user();
            JsonObject h = s.byId("homework", r.param("id"));
            if (h == null || !sameUser(h, u)) throw new Refusal("作业不存在");
            JsonObject c = s.find("clubs", "aid", h.get("club_id").getAsString());
            JsonObject o = h.deepCopy();
            o.add("course_name", c.get("course_name"));
            o.add("subjects_name", c.get("subjects_name"));
            o.add("real_name", u.get("user_name"));
            return o;
        });
        // getUploadGroup: the clubs homework can go to
        s.route("5efd3a91eae64", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : myClubs(s, r.user())) {
                JsonObject o = new JsonObject();
                o.add("aid", e.getAsJsonObject().get("aid"));
                o.add("course_name", e.getAsJsonObject().get("course_name"));
                out.add(o);
            }
            return out;
        });
        // uploadHW: homework for a booked club, with uploaded photos (ids)
        s.route("5efd3b243f78c", r -> {
            JsonObject u = r.user();
            String club = r.param("club_id");
            if (!isMember(s, u, club)) throw new Refusal("您未报名该社团");
            String name = r.param("homework_name");
            if (name == null || name.trim().isEmpty()) throw new Refusal("请输入作业名称");
            JsonArray photos = new JsonArray();
            for (String id : String.valueOf(r.param("homework")).split(",")) {
                JsonObject up = s.byId("uploads", id);
                if (up != null) photos.add(up.get("path"));
            }
            if (photos.size() == 0) throw new Refusal("请上传作业图片");
            JsonObject h = new JsonObject();
            h.addProperty("id", s.nextId("homework"));
            h.addProperty("user_id", u.get("id").getAsInt());
            h.addProperty("club_id", club);
            h.addProperty("homework_name", name.trim());
            h.addProperty("content", r.param("content"));
            h.add("homework", photos);
            h.addProperty("comment", "");
            h.addProperty("homework_make", "");
            h.addProperty("is_correct", 1);
            h.addProperty("create_time", StubServer.now());
            s.list("homework").add(h);
            r.msg("提交成功");
            return new JsonObject();
        });
    }

    static boolean isMember(StubServer s, JsonObject u, String clubId) {
        for (JsonElement e : s.list("club_members")) {
            JsonObject m = e.getAsJsonObject();
            if (sameUser(m, u) && m.get("club_id").getAsString().equals(clubId)) return true;
        }
        return false;
    }

    private static JsonArray myClubs(StubServer s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("clubs")) {
            if (isMember(s, u, e.getAsJsonObject().get("aid").getAsString())) out.add(e);
        }
        return out;
    }

    private static boolean sameUser(JsonObject record, JsonObject u) {
        return record.get("user_id").getAsString().equals(u.get("id").getAsString());
    }

    // An empty filter matches everything.
    private static boolean matches(String filter, JsonElement value) {
        return filter == null || filter.isEmpty() || filter.equals(value.getAsString());
    }
}

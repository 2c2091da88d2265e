// Stand-in for the app's HTTP server (stubs/): live categories and sessions, highlight videos, a room's detail,
// chat history and audience (kept by LiveRelay, the room's socket server), and the gifts.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LiveRoutes {
    static void register(StubServer s) {
        // getLvClasses(): the category tabs
        s.route("5f0675ae5401f", r -> s.list("live_classes"));
        // getLvClasses(page, cate_id, is_live): one category's sessions, live now (1) or upcoming (2)
        s.route("5f06761fca51c", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("lives")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("cate_id").getAsString().equals(r.param("cate_id"))
                        && l.get("is_live").getAsInt() == r.intParam("is_live", 1)) rows.add(l);
            }
            return page(r, rows);
        });
        // getColorful: highlight videos
        s.route("5f633c522ac51", r -> page(r, s.list("colorful_videos")));
        // getLVDetail: the session's anchor and stream (none yet for an upcoming one)
        s.route("5f06bd4790efb", r -> {
            JsonObject l = s.find("lives", "aid", r.param("aid"));
            if (l == null) throw new Refusal("直播不存在");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"user_name", "head_img", "url"}) o.add(f, l.get(f));
            return o;
        });
        // getLVHisMsg: the room's past chat and gifts; getHisAudienceList: who has joined the room
        s.route("5f378e62e9086", r -> ofRoom(s, r, "live_msgs"));
        s.route("5f3797742ccd4", r -> ofRoom(s, r, "live_audience"));
        // getGiftList
        s.route("5f06c21ee1188", r -> s.list("gifts"));
    }

    /** A page; an empty one, which the screen reads as the end of the list, says so. */
    private static JsonArray page(Req r, JsonArray rows) {
        JsonArray page = StubServer.page(rows, r.intParam("page", 1));
        if (page.size() == 0) r.msg("暂无数据");
        return page;
    }

    private static JsonArray ofRoom(StubServer s, Req r, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(key)) {
            if (e.getAsJsonObject().get("live_id").getAsString().equals(r.param("id"))) out.add(e);
        }
        if (out.size() > 0) return out;
        r.msg("暂无数据");
        return null;
    }
}

// Stand-in for the app's HTTP server (stubs/): points and the daily sign-in (getSignMsg, sign), shared by the
// sign-in screen and the points mall.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public class PointsRoutes {
    static final int SIGN_SCORE = 5;

    static void register(StubServer s) {
        // getSignMsg
        s.route("5ef30e991356f", r -> {
            JsonObject u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("my_score", String.valueOf(score(s, u)));
            o.addProperty("is_sign", signedOn(s, u, LocalDate.now()) ? 1 : 0);
            o.addProperty("sign_score", String.valueOf(SIGN_SCORE));
            o.addProperty("rule", s.state().get("points_rule").getAsString());
            LocalDate now = LocalDate.now();
            month(s, u, o, "current_month", now);
            month(s, u, o, "last_month", now.minusMonths(1));
            month(s, u, o, "up_up_month", now.minusMonths(2));
            return o;
        });
        // sign: once a day
        s.route("5ef30e5fdd6c1", r -> {
            JsonObject u = r.user();
            if (signedOn(s, u, LocalDate.now())) throw new Refusal("今天已经签到过了");
            JsonObject day = new JsonObject();
            day.addProperty("user_id", u.get("id").getAsInt());
            day.addProperty("date", LocalDate.now().toString());
            s.list("sign_days").add(day);
            add(s, u, SIGN_SCORE, "每日签到");
            JsonObject o = new JsonObject();
            o.addProperty("my_score", String.valueOf(score(s, u)));
            o.addProperty("sign_score", String.valueOf(SIGN_SCORE));
            o.addProperty("is_sign", 1);
            r.msg("签到成功");
            return o;
        });
    }

    /** The user's points. */
    public static int score(StubServer s, JsonObject user) {
        JsonObject p = s.find("points", "user_id", user.get("id").getAsString());
        return p == null ? 0 : p.get("score").getAsInt();
    }

    /** Adds (or, negative, takes) points and keeps a record of it: type 1 income, 2 spending. */
    public static void add(StubServer s, JsonObject user, int delta, String title) {
        JsonObject p = s.find("points", "user_id", user.get("id").getAsString());
        if (p == null) {
            p = new JsonObject();
            p.addProperty("user_id", user.get("id").getAsInt());
            p.addProperty("score", 0);
            s.list("points").add(p);
        }
        p.addProperty("score", p.get("score").getAsInt() + delta);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.nextId("point_records"));
        rec.addProperty("user_id", user.get("id").getAsInt());
        rec.addProperty("title", title);
        rec.addProperty("score", (delta >= 0 ? "+" : "") + delta);
        rec.addProperty("type", delta >= 0 ? 1 : 2);
        rec.addProperty("create_time", StubServer.now());
        s.list("point_records").add(rec);
    }

    private static boolean signedOn(StubServer s, JsonObject u, LocalDate date) {
        for (JsonElement e : s.list("sign_days")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("user_id").getAsString().equals(u.get("id").getAsString())
                    && d.get("date").getAsString().equals(date.toString())) return true;
        }
        return false;
    }

    /** The days of that month the user signed in. */
    private static void month(StubServer s, JsonObject u, JsonObject o, String key, LocalDate month) {
        JsonArray days = new JsonArray();
        for (JsonElement e : s.list("sign_days")) {
            JsonObject d = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(d.get("date").getAsString());
            if (d.get("user_id").getAsString().equals(u.get("id").getAsString())
                    && date.getYear() == month.getYear() && date.getMonth() == month.getMonth()) days.add(date.getDayOfMonth());
        }
        o.add(key, days);
    }
}

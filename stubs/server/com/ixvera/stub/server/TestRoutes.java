// Stand-in for the app's HTTP server (stubs/): test questionnaire and ability reports.
// Each question belongs to one ability dimension and has its right answer in the seed; a dimension's score is the
// share of its questions answered right (0-100), the total score their average.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class TestRoutes {
    // Dimension by q_type (0-3), as the app labels courses.
    static final List<String> DIMS = Arrays.asList("lead", "executive", "innovate", "eq");
    static final String[] NAMES = {"领导力", "执行力", "创新力", "情商"};

    static void register(StubServer s) {
        // isTest
        s.route("5f62c5f8ed922", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_question", result(s, r.user()) != null ? 1 : 0);
            return o;
        });
        // getTest: every question, without its answer (the stage must be a known grade)
        s.route("5eeb3e14681a0", r -> {
            r.user();
            if (s.find("grades", "aid", r.param("stage_id")) == null) throw new Refusal("请先选择年级");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("test_questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.remove("answer");
                q.remove("dimension");
                out.add(q);
            }
            return out;
        });
        // submitTest: data is [{"aid":..,"ids":"1,2"}]; every question needs an answer
        s.route("5eec2c3f818a8", r -> {
            JsonObject u = r.user();
            Map<String, String> given = new HashMap<>();
            try {
                for (JsonElement e : JsonParser.parseString(r.param("data")).getAsJsonArray()) {
                    given.put(e.getAsJsonObject().get("aid").getAsString(), e.getAsJsonObject().get("ids").getAsString());
                }
            } catch (RuntimeException e) {
                throw new Refusal("提交数据有误");
            }
            JsonArray answers = new JsonArray();
            JsonArray questions = s.list("test_questions");
            for (int i = 0; i < questions.size(); i++) {
                JsonObject q = questions.get(i).getAsJsonObject();
                String ids = given.get(q.get("aid").getAsString());
                if (ids == null || ids.isEmpty()) throw new Refusal("第" + (i + 1) + "题还没有作答");
                for (String id : ids.split(",")) {
                    if (!options(q).contains(id)) throw new Refusal("提交数据有误");
                }
                JsonObject a = new JsonObject();
                a.add("aid", q.get("aid"));
                a.addProperty("ids", ids);
                answers.add(a);
            }
            JsonObject res = result(s, u);
            if (res == null) {
                res = new JsonObject();
                res.addProperty("user_id", u.get("id").getAsInt());
                s.list("test_results").add(res);
            }
            res.add("answers", answers);
            r.msg("提交成功");
            return new JsonObject();
        });
        // getTestResult: the result card
        s.route("5f6b067d7f448", r -> {
            int[] sc = scores(s, taken(s, r.user()));
            JsonObject o = new JsonObject();
            o.addProperty("score", String.valueOf(total(sc)));
            for (int d = 0; d < 4; d++) o.addProperty(DIMS.get(d), String.valueOf(sc[d]));
            JsonObject share = s.state().getAsJsonObject("test_share");
            o.add("share_appraisal_banner", share.get("banner"));
            o.add("share_code", share.get("code"));
            return o;
        });
        // getTestDetail: questions, right and wrong, and per dimension the count and the rate of right answers
        s.route("5ef31214de794", r -> {
            int[][] t = tally(s, taken(s, r.user()));
            int[] count = t[0], right = t[1];
            int all = 0, ok = 0;
            for (int d = 0; d < 4; d++) {
                all += count[d];
                ok += right[d];
            }
            JsonObject o = new JsonObject();
            o.addProperty("topic", String.valueOf(all));
            o.addProperty("right_topic", String.valueOf(ok));
            o.addProperty("error_topic", String.valueOf(all - ok));
            for (int d = 0; d < 4; d++) {
                o.addProperty(DIMS.get(d) + "_topic", String.valueOf(count[d]));
                String rate = (count[d] == 0 ? 0 : 100 * right[d] / count[d]) + "%";
                o.addProperty(d == 0 ? "lead_right_topic_rate" : DIMS.get(d) + "_topic_rate", rate);
            }
            return o;
        });
        // getAbility: the four scores and, a page at a time, courses for the weakest dimensions first
        s.route("5ef307f035349", r -> {
            int[] sc = scores(s, taken(s, r.user()));
            JsonObject o = new JsonObject();
            for (int d = 0; d < 4; d++) o.addProperty(DIMS.get(d), sc[d]);
            o.addProperty("score", String.valueOf(total(sc)));
            List<JsonElement> courses = new ArrayList<>();
            s.list("ability_courses").forEach(courses::add);
            courses.sort((a, b) -> sc[qType(a)] - sc[qType(b)]);
            JsonArray all = new JsonArray();
            courses.forEach(all::add);
            o.add("course", StubServer.page(all, r.intParam("page", 1)));
            return o;
        });
        // getAbDetailResult: one dimension's score, comment, courses and news
        s.route("5f6c3ef2ad882", r -> {
            int d = DIMS.indexOf(r.param("type"));
            if (d < 0) throw new Refusal("能力类型不存在");
            int score = scores(s, taken(s, r.user()))[d];
            JsonObject o = new JsonObject();
            o.addProperty("score", String.valueOf(score));
            for (JsonElement e : s.list("ability_comments")) {
                if (score >= e.getAsJsonObject().get("min").getAsInt()) {
                    o.addProperty("content", NAMES[d] + e.getAsJsonObject().get("text").getAsString());
                    break;
                }
            }
            addOfType(o, "online_course", s.list("ability_courses"), d);
            addOfType(o, "offline_course", s.list("ability_offline"), d);
            addOfType(o, "news", s.list("ability_news"), d);
            return o;
        });
    }

    private static JsonObject result(StubServer s, JsonObject u) {
        return s.find("test_results", "user_id", u.get("id").getAsString());
    }

    private static JsonObject taken(StubServer s, JsonObject u) throws Refusal {
        JsonObject res = result(s, u);
        if (res == null) throw new Refusal("您还没有参加测评");
        return res;
    }

    private static List<String> options(JsonObject q) {
        List<String> ids = new ArrayList<>();
        for (JsonElement o : q.getAsJsonArray("list")) ids.add(o.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    private static boolean isRight(JsonObject q, JsonObject res) {
        for (JsonElement e : res.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("aid").equals(q.get("aid"))) {
                return new HashSet<>(Arrays.asList(a.get("ids").getAsString().split(",")))
                        .equals(new HashSet<>(Arrays.asList(q.get("answer").getAsString().split(","))));
            }
        }
        return false;
    }

    /** Per dimension: {questions, answered right}. */
    private static int[][] tally(StubServer s, JsonObject res) {
        int[][] t = new int[2][4];
        for (JsonElement e : s.list("test_questions")) {
            JsonObject q = e.getAsJsonObject();
            int d = DIMS.indexOf(q.get("dimension").getAsString());
            t[0][d]++;
            if (isRight(q, res)) t[1][d]++;
        }
        return t;
    }

    /** Per dimension: the percentage of its questions answered right. */
    private static int[] scores(StubServer s, JsonObject res) {
        int[][] t = tally(s, res);
        int[] out = new int[4];
        for (int d = 0; d < 4; d++) out[d] = t[0][d] == 0 ? 0 : 100 * t[1][d] / t[0][d];
        return out;
    }

    private static int total(int[] sc) {
        return (sc[0] + sc[1] + sc[2] + sc[3]) / 4;
    }

    private static int qType(JsonElement e) {
        return e.getAsJsonObject().get("q_type").getAsInt();
    }

    private static void addOfType(JsonObject o, String key, JsonArray list, int d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (qType(e) == d) out.add(e);
        o.add(key, out);
    }
}

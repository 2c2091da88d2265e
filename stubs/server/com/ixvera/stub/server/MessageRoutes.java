// Stand-in for the app's HTTP server (stubs/): messages and the unread count. Order messages
// ("order_msgs") and system messages ("sys_msgs") belong to a user; a page that is read marks its messages read.
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageRoutes {
    static void register(StubServer s) {
        // getUnreadMsg: 0 without a login (home asks for it logged out too)
        s.route("5f47a22909564", r -> {
            JsonObject u = r.optUser();
            if (u == null) return 0;
            int n = 0;
            for (String key : new String[]{"order_msgs", "sys_msgs"}) {
                for (JsonElement e : mine(s, key, u)) if (e.getAsJsonObject().get("is_read").getAsInt() == 0) n++;
            }
            return n;
        });
        // getMsg: the latest order message, left out when there is none
        s.route("5d67ac9454d53", r -> {
            JsonArray list = mine(s, "order_msgs", r.user());
            JsonObject o = new JsonObject();
            if (list.size() > 0) o.add("order_msg", list.get(0));
            return o;
        });
        s.route("5f215f2a2a4fa", r -> read(s, "order_msgs", r));
        s.route("5cc56966e9287", r -> read(s, "sys_msgs", r));
    }

    /** The user's messages under key, newest first. */
    private static JsonArray mine(StubServer s, String key, JsonObject u) {
        JsonArray out = new JsonArray();
        JsonArray all = s.list(key);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("user_id").getAsInt() == u.get("id").getAsInt()) out.add(all.get(i));
        }
        return out;
    }

    /** {"data":[page]} (empty past the end); the page's messages become read. */
    private static JsonObject read(StubServer s, String key, Req r) throws Refusal {
        JsonArray page = StubServer.page(mine(s, key, r.user()), r.intParam("page", 1));
        JsonObject o = new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : page) {
            out.add(e.deepCopy());
            e.getAsJsonObject().addProperty("is_read", 1);
        }
        o.add("data", out);
        return o;
    }
}

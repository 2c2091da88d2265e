// Stand-in for the app's HTTP server (stubs/): account endpoints (login, SMS codes, user info).
package com.ixvera.stub.server;

import com.google.gson.JsonObject;

public class AccountRoutes {
    static void register(StubServer s) {
        // loginUser
        s.route("5c78dbfd977cf", r -> {
            JsonObject u = s.find("users", "mobile", r.param("mobile"));
            if (u == null || !u.get("password").getAsString().equals(r.param("password"))) throw new Refusal("账号或密码错误");
            return login(s, u);
        });
        // getVerifyCode: type 1 register and 4 new phone need an unused phone, the others a known one
        s.route("5b5bdc44796e8", r -> {
            String m = r.param("mobile");
            int type = r.intParam("type", 0);
            if (m == null || !m.matches("\\d{11}")) throw new Refusal("手机号不正确");
            boolean used = s.find("users", "mobile", m) != null;
            if ((type == 1 || type == 4) && used) throw new Refusal("该手机号已注册");
            if (type != 1 && type != 4 && !used) throw new Refusal("该手机号未注册");
            s.makeCode(m);
            r.msg("发送成功");
            return new JsonObject();
        });
        // userMobileLogin
        s.route("5c78dca45ebc1", r -> {
            String m = r.param("mobile");
            if (!s.checkCode(m, r.param("code"))) throw new Refusal("验证码错误");
            JsonObject u = s.find("users", "mobile", m);
            if (u == null) throw new Refusal("该手机号未注册");
            return login(s, u);
        });
        // getUserInfo
        s.route("5c78c4772da97", r -> info(r.user()));
    }

    /** LoginResponse: a new token for the user, and its UserInfo. */
    public static JsonObject login(StubServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", s.newToken(u));
        o.add("userinfo", info(u));
        return o;
    }

    /** UserInfo: the user record without its password. */
    public static JsonObject info(JsonObject u) {
        JsonObject i = u.deepCopy();
        i.remove("password");
        return i;
    }
}

// Stand-in for the app's HTTP server (stubs/): account endpoints (login, SMS codes, register, passwords, phone,
// log-off, agreements, user info).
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
        // registerUser: a new user with an empty profile, logged in
        s.route("5cad9f63e4f94", r -> {
            String m = r.param("mobile");
            if (s.find("users", "mobile", m) != null) throw new Refusal("该手机号已注册");
            if (!s.checkCode(m, r.param("code"))) throw new Refusal("验证码错误");
            String pwd = checkedPassword(r.param("password"));
            JsonObject u = new JsonObject();
            u.addProperty("id", s.nextId("users"));
            u.addProperty("mobile", m);
            u.addProperty("password", pwd);
            for (String f : ProfileRoutes.PROFILE) u.addProperty(f, "");
            u.addProperty("head_img", "");
            u.addProperty("head_img_id", "");
            s.list("users").add(u);
            r.msg("注册成功");
            return login(s, u);
        });
        // forgetPwd: a new password for a known phone with its code
        s.route("5caeeba9866aa", r -> {
            String m = r.param("mobile");
            JsonObject u = s.find("users", "mobile", m);
            if (u == null) throw new Refusal("该手机号未注册");
            if (!s.checkCode(m, r.param("code"))) throw new Refusal("验证码错误");
            u.addProperty("password", checkedPassword(r.param("password")));
            r.msg("密码重置成功");
            return new JsonObject();
        });
        // forgetPasswordCode: old password, new one and its confirmation; every login of the user ends
        s.route("5da9ab4c4c7af", r -> {
            JsonObject u = r.user();
            if (!u.get("password").getAsString().equals(r.param("security_code"))) throw new Refusal("旧密码错误");
            String pwd = checkedPassword(r.param("password_code"));
            if (!pwd.equals(r.param("password"))) throw new Refusal("两次密码输入不一致");
            u.addProperty("password", pwd);
            s.tokens.values().removeIf(t -> t == u);
            r.msg("密码修改成功，请重新登录");
            return new JsonObject();
        });
        // resetPhone: the new phone with the code sent to it (type 4)
        s.route("5d5f4c28b8636", r -> {
            JsonObject u = r.user();
            String m = r.param("mobile");
            if (s.find("users", "mobile", m) != null) throw new Refusal("该手机号已注册");
            if (!s.checkCode(m, r.param("code"))) throw new Refusal("验证码错误");
            u.addProperty("mobile", m);
            r.msg("手机号更换成功");
            return new JsonObject();
        });
        // logOff: the user's own phone and its code; the account and its logins are removed
        s.route("5f004885596f6", r -> {
            JsonObject u = r.user();
            String m = r.param("mobile");
            if (!u.get("mobile").getAsString().equals(m)) throw new Refusal("请使用绑定的手机号");
            if (!s.checkCode(m, r.param("code"))) throw new Refusal("验证码错误");
            s.list("users").remove(u);
            s.tokens.values().removeIf(t -> t == u);
            r.msg("账号已注销");
            return new JsonObject();
        });
        // getUserPro, getUserPrivacyPro: the agreements' page addresses; getLogoffPro: the log-off agreement text
        s.route("5f2123c670f8c", r -> page(s, "user_pro"));
        s.route("5f211e9b5323d", r -> page(s, "privacy_pro"));
        s.route("5f22aa4cf1902", r -> s.state().get("logoff_pro").getAsString());
    }

    private static String checkedPassword(String pwd) throws Refusal {
        if (pwd == null || pwd.length() < 6) throw new Refusal("密码不能少于6位");
        return pwd;
    }

    private static String page(StubServer s, String key) {
        return s.url(s.state().get(key).getAsString());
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

/*
 * Covers the app's start and its login: the main screen's tabs, login by password and by SMS code
 * through LoginActivity, the server's messages on bad credentials, and a token the server rejects.
 * A successful login is checked both in UserInfoUtils' stored state and against the server's user
 * for the saved token.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.cwt.ui.activity.LoginActivity;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartLoginTest extends TestBase {

    @Test
    public void appStartsOnMainActivityWithItsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String text = text(main);
        for (String tab : new String[]{"首页", "发现", "积分商城", "我的"}) {
            assertTrue(tab, text.contains(tab));
        }
        main.findViewById(R.id.tab_my).performClick();
        waitFor(() -> text(main).contains("点击登录"));
    }

    /**
     * Builds a fresh login screen with the phone already typed in; each test then fills the
     * password or the code field.
     */
    private LoginActivity openLogin(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        return login;
    }

    /**
     * A successful login finishes the screen and starts MainActivity, and the saved token must
     * belong on the server to the same user record as the phone.
     */
    private void assertLoggedInAs(LoginActivity login, String phone) {
        waitFor(login::isFinishing);
        assertTrue(UserInfoUtils.isLogin(login));
        assertEquals(phone, UserInfoUtils.getUserInfo(login).getMobile());
        assertEquals(server.find("users", "mobile", phone),
                server.userOf(UserInfoUtils.getUserToken(login)));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void logInWithPassword() {
        LoginActivity login = openLogin("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertLoggedInAs(login, "13800000001");
    }

    @Test
    public void logInWithSmsCode() {
        LoginActivity login = openLogin("13800000002");
        // Code mode is switched on first; asking for a code makes the server record it, and the
        // test reads it back from there instead of receiving an SMS.
        click(login.findViewById(R.id.tv_mode_code));
        login.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> server.lastCode("13800000002") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode("13800000002"));
        login.findViewById(R.id.btn_login).performClick();
        assertLoggedInAs(login, "13800000002");
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServersMessage() {
        LoginActivity login = openLogin("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        // Both failures keep the user logged out and the screen open, while the toast carries the
        // server's own message.
        click(login.findViewById(R.id.tv_mode_code));
        ((EditText) login.findViewById(R.id.et_code)).setText("000000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(UserInfoUtils.isLogin(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedTokenClearsTheLoginAndOpensLogin() {
        // The login state is set by hand with a token the server does not know; opening the My tab
        // makes a request the server refuses, which must clear the token to empty and start
        // LoginActivity from the application.
        UserInfoUtils.saveUserToken(BaseApplication.context, "unknown-token");
        UserInfoUtils.setLogin(BaseApplication.context, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        waitFor(() -> !UserInfoUtils.isLogin(BaseApplication.context));
        assertEquals("", UserInfoUtils.getUserToken(BaseApplication.context));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

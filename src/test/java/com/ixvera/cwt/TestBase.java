package com.ixvera.cwt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.utils.GsonUtils;
import com.ixvera.cwt.utils.UserInfoUtils;
import com.ixvera.stub.server.AccountRoutes;
import com.ixvera.stub.server.LiveRelay;
import com.ixvera.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the server replacement on 127.0.0.1 (one per JVM, reset before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new StubServer(0);
            server.start();
            System.setProperty("cwt.base_url", server.baseUrl());
            System.setProperty("cwt.socket_url", LiveRelay.start(server, 0).url());
        }
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Lets posted work finish (ButterKnife re-enables clicks with a posted task shared by every screen). */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests run on io threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs the seeded user with that phone in, as a successful login leaves it. */
    protected static JsonObject loginAs(String mobile) {
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject login = AccountRoutes.login(server, user);
        UserInfoUtils.saveUserToken(BaseApplication.context, login.get("token").getAsString());
        UserInfoUtils.setLogin(BaseApplication.context, true);
        UserInfoUtils.saveUserInfo(BaseApplication.context,
                GsonUtils.getInstance().fromJson(login.get("userinfo"), UserInfo.class));
        return user;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** All visible text under a view, one line per TextView. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

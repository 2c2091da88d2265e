/*
 * Shared base for the app's Robolectric tests: one StubServer and one LiveRelay per JVM, whose
 * addresses reach the app through system properties, with the server's data reset before every
 * test. Replies arrive from io threads, so the helpers drive the main looper: waitFor polls a
 * condition while idling and advancing the clock. click, settle and waitForReplies build on it by
 * waiting for progress dialogs to close. Other helpers log a seeded user in without the login
 * screen, make a path fail for a while, follow started activities and read visible text for
 * assertions.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.utils.GsonUtils;
import com.ixvera.cwt.utils.UserInfoUtils;
import com.ixvera.stub.server.AccountRoutes;
import com.ixvera.stub.server.LiveRelay;
import com.ixvera.stub.server.Refusal;
import com.ixvera.stub.server.StubServer;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the server replacement on 127.0.0.1 (one per JVM, reset before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {

    /**
     * Static, so every test class in the JVM shares the one server and relay; startServer creates
     * them only on its first run.
     */
    protected static StubServer server;
    protected static LiveRelay relay;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new StubServer(0);
            server.start();
            // The properties are set before any activity is built, since the app takes its
            // addresses from them.
            System.setProperty("cwt.base_url", server.baseUrl());
            relay = LiveRelay.start(server, 0);
            System.setProperty("cwt.socket_url", relay.url());
        }
    }

    @Before
    public void resetServer() {
        // Resetting before each test lets tests change points, stock and orders freely without
        // affecting one another.
        server.reset();
    }

    /** Lets posted work finish (ButterKnife re-enables clicks with a posted task shared by every screen). */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (requests run on io threads), letting its clock run 100 ms
     * between tries (SmartRefreshLayout's refresh and load-more are animated).
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after ten seconds of real time and fails with the timeout message.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked only after idling, so work that was already posted counts
            // toward it.
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Advancing the looper's clock lets delayed and animated work progress, which idle()
            // alone would leave pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles until every request's progress dialog has closed (the reply has been handled). */
    protected static void waitForReplies() {
        // A ProgressDialog still showing means some reply has not been handled yet; with no
        // dialogs at all the wait ends at once.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Lets three seconds pass, as a user waits (pull-to-refresh animates before it reloads and after it ends). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitForReplies();
    }

    /** A click, then the work it starts (ButterKnife takes the next click only after a posted task). */
    protected static void click(View view) {
        view.performClick();
        waitForReplies();
    }

    /** Logs the seeded user with that phone in, as a successful login leaves it. */
    protected static JsonObject loginAs(String mobile) {
        // Logs in on the server through AccountRoutes, then stores the token, the login flag and
        // the user info just as the app's login does, so a test can skip the login screen.
        JsonObject user = server.find("users", "mobile", mobile);
        JsonObject login = AccountRoutes.login(server, user);
        UserInfoUtils.saveUserToken(BaseApplication.context, login.get("token").getAsString());
        UserInfoUtils.setLogin(BaseApplication.context, true);
        UserInfoUtils.saveUserInfo(BaseApplication.context,
                GsonUtils.getInstance().fromJson(login.get("userinfo"), UserInfo.class));
        return user;
    }

    /** Runs body while the server refuses that path (a request that fails), then serves it again. */
    protected static void whileRefused(String path, Runnable body) {
        // route returns the handler it replaces, and the finally block puts it back even when body
        // fails, so later code and later tests are served again.
        StubServer.Handler served = server.route(path, r -> {
            throw new Refusal("网络异常");
        });
        try {
            body.run();
        } finally {
            server.route(path, served);
        }
    }

    /**
     * A load-more the server refuses ends (so another can start) and the refusal shows; the next load-more gets the
     * page that failed (loaded then holds).
     */
    protected static void refusedLoadMore(SmartRefreshLayout srl, String path, BooleanSupplier loaded) {
        // Under the refusal the load-more must end in state None with the error toast, so that the
        // layout accepts another; after the refusal, the retry must bring the page that failed.
        whileRefused(path, () -> {
            srl.autoLoadMore();
            settle();
            waitFor(() -> srl.getState() == RefreshState.None && "网络异常".equals(lastToast()));
        });
        srl.autoLoadMore();
        settle();
        waitFor(loaded);
    }

    /**
     * The screen's first tab lists eleven rows: load-more past its end, then the second tab (eleven rows too) still
     * loads its second page.
     */
    protected static void nextTabLoadsAllItsPages(Activity screen, RecyclerView rv) {
        SmartRefreshLayout srl = screen.findViewById(R.id.srl_layout);
        // Ten rows make the first page; each of the two load-mores past the end must leave exactly
        // eleven rows and return to None, so the list neither repeats rows nor stays stuck
        // loading.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 2; i++) {
            srl.autoLoadMore();
            settle();
            waitFor(() -> rv.getAdapter().getItemCount() == 11 && srl.getState() == RefreshState.None);
        }
        // Tab 1 must start again from a first page of ten and still load its eleventh row, showing
        // that tab 0's paging state does not carry over.
        HomeTest.clickTab(screen.findViewById(R.id.tl_layout), 1);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        srl.autoLoadMore();
        settle();
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }

    /** What a GET of that address answers, as a screen loading it gets it. */
    protected static byte[] fetch(String url) throws IOException {
        return new URL(url).openStream().readAllBytes();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen the activity starts (waiting for it), checked to be cls. */
    protected static Intent started(Activity from, Class<?> cls) {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** That next screen, built and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The TextView showing exactly that text under root, or null. */
    protected static View find(View root, String text) {
        // Searches depth first and returns the first match in child order, including the root
        // itself.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All visible text of the activity's window. */
    protected static String text(Activity a) {
        return screenText(a.getWindow().getDecorView());
    }

    /** The text of the TextView with that id under screen. */
    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** All visible text under a view, one line per TextView. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible view hides its whole subtree and empty TextViews add nothing, so the result
        // has one line per non-empty visible TextView in tree order; a row with only a title and a
        // price gives title\nprice\n.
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

/*
 * Starts StubServer and LiveRelay on fixed ports (stub.port or 8360, and 8361) and publishes their
 * addresses as system properties. It then runs the Screen test through JUnitCore and prints the
 * text the launched main screen shows.
 */
package com.ixvera.cwt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvera.stub.server.LiveRelay;
import com.ixvera.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the server replacement on 127.0.0.1, then the launcher MainActivity (with the manifest's
 * Application) under Robolectric; prints what the screen shows. Run: mvn -B -q test-compile exec:exec
 */
public class Start {

    public static void main(String[] args) {
        StubServer server = new StubServer(Integer.getInteger("stub.port", 8360));
        server.start();
        // The properties are set before Screen runs, because the app takes its base and socket
        // addresses from them.
        System.setProperty("cwt.base_url", server.baseUrl());
        System.out.println("server replacement: " + server.baseUrl());
        LiveRelay relay = LiveRelay.start(server, 8361);
        System.setProperty("cwt.socket_url", relay.url());
        System.out.println("live room socket: " + relay.url());
        Result result = new JUnitCore().run(Screen.class);
        // Failures print with their full traces, and the exit code is 0 only when the run
        // succeeded.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void launch() throws InterruptedException {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Fifty rounds of idling with 20 ms sleeps, about a second of real time, give replies
            // arriving on io threads time to be posted and handled before the text is read.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + controller.get().getClass().getSimpleName() + " shows:");
            System.out.print(TestBase.screenText(controller.get().getWindow().getDecorView()));
        }
    }
}

// Stand-in for the app's HTTP server (stubs/): lectures, sign-up and its payment (issue 8).
package com.ixvera.stub.server;

public class LectureRoutes {
    static void register(StubServer s) {
    }
}

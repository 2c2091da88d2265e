// Stand-in for the app's HTTP server (stubs/): clubs, student profile, courseware, homework (issue 6).
package com.ixvera.stub.server;

public class ClubRoutes {
    static void register(StubServer s) {
    }
}

// Stand-in for the app's HTTP server (stubs/): help centre, feedback, my collection (issue 14).
package com.ixvera.stub.server;

public class HelpRoutes {
    static void register(StubServer s) {
    }
}

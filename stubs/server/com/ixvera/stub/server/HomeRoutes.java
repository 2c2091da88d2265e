// Stand-in for the app's HTTP server (stubs/): home page, public news and search (issue 3).
package com.ixvera.stub.server;

public class HomeRoutes {
    static void register(StubServer s) {
    }
}

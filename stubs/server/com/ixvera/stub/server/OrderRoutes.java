// Stand-in for the app's HTTP server (stubs/): orders and paying (issue 11).
package com.ixvera.stub.server;

public class OrderRoutes {
    static void register(StubServer s) {
    }
}

// Stand-in for the app's HTTP server (stubs/): live rooms, gifts and daily sign-in (issue 9).
package com.ixvera.stub.server;

public class LiveRoutes {
    static void register(StubServer s) {
    }
}

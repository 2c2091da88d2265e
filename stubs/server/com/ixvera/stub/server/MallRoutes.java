// Stand-in for the app's HTTP server (stubs/): points mall, exchange records, points detail, addresses (issue 10).
package com.ixvera.stub.server;

public class MallRoutes {
    static void register(StubServer s) {
    }
}

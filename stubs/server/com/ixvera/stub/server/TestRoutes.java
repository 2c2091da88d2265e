// Stand-in for the app's HTTP server (stubs/): test questionnaire and ability reports (issue 7).
package com.ixvera.stub.server;

public class TestRoutes {
    static void register(StubServer s) {
    }
}

// Stand-in for the app's HTTP server (stubs/): messages and the unread count (issue 13).
package com.ixvera.stub.server;

public class MessageRoutes {
    static void register(StubServer s) {
    }
}

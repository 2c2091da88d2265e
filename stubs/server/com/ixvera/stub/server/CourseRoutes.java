// Stand-in for the app's HTTP server (stubs/): categories, course lists and details, collect, my courses (issue 4).
package com.ixvera.stub.server;

public class CourseRoutes {
    static void register(StubServer s) {
    }
}

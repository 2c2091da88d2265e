// Stand-in for the app's HTTP server (stubs/): starts it on -Dstub.port (default 8360) and blocks.
package com.ixvera.stub.server;

public class Main {
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(Integer.getInteger("stub.port", 8360));
        s.start();
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}

// Stand-in for the app's HTTP server (stubs/): wallet, recharge, withdraw, withdrawal accounts (issue 12).
package com.ixvera.stub.server;

public class WalletRoutes {
    static void register(StubServer s) {
    }
}

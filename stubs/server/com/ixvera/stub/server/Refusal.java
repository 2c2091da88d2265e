// Stand-in for the app's HTTP server (stubs/): a refused request, answered as {"code":code,"msg":msg}.
package com.ixvera.stub.server;

public class Refusal extends Exception {
    public final int code;

    public Refusal(String msg) {
        this(0, msg);
    }

    public Refusal(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

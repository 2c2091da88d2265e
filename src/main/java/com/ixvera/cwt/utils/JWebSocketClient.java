/*
 * Wraps a Java-WebSocket client for one connection. Set the MsgCallback before connecting, because
 * events that arrive while it is null are dropped. The open event, each parsed message and the
 * close event go to the callback; errors are only logged here.
 */
package com.ixvera.cwt.utils;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.ixvera.cwt.bean.SocketResponseBodyBean;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The live room's socket: parses each message into a SocketResponseBodyBean for the callback and
 * answers the server's ping. Callbacks run on the socket's thread.
 */
public class JWebSocketClient extends WebSocketClient {

    private static final String TAG = "JWebSocketClient";
    private MsgCallback callback;

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public void setCallback(MsgCallback callback) {
        this.callback = callback;
    }

    /**
     * Sends when the socket is open; otherwise the message is dropped.
     */
    public void sendMsg(String msg) {
        // Java-WebSocket throws when send is called on a socket that is not open, so this check
        // turns early or late sends into silent drops.
        if (isOpen()) {
            send(msg);
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        if (callback != null) {
            callback.open();
        }
    }

    @Override
    public void onMessage(String message) {
        SocketResponseBodyBean bean;
        try {
            bean = GsonUtils.getInstance().fromJson(message, SocketResponseBodyBean.class);
        } catch (JsonSyntaxException e) {
            Log.w(TAG, "not a room message: " + message);
            return;
        }
        // Gson gives null for an empty message, which is skipped.
        if (bean == null) {
            return;
        }
        // The heartbeat is answered here, before the callback, and the ping bean is still passed
        // on to it.
        if ("ping".equals(bean.getType())) {
            sendMsg(SendMessageUtils.toPing());
        }
        if (callback != null) {
            callback.callback(bean);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (callback != null) {
            callback.onClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        // Errors are only logged, because MsgCallback has no error method.
        Log.w(TAG, "socket error", ex);
    }

    public interface MsgCallback {
        void open();

        void callback(SocketResponseBodyBean result);

        void onClose(int code, String reason, boolean remote);
    }
}

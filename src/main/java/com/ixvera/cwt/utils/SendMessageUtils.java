/*
 * Each builder fills a JsonObject with type, group_id and the stored token through message(), adds
 * its own fields, and returns compact JSON text for JWebSocketClient.sendMsg. toPing is the only
 * message without a room or a token.
 */
package com.ixvera.cwt.utils;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Builds the JSON messages sent over the live room's socket. Each names the room (group_id) and
 * carries the login token, from which the server tells who sent it.
 */
public class SendMessageUtils {

    public static String toJoinGroup(Context ctx, String groupId) {
        // Joining and leaving carry nothing beyond the common fields.
        return message(ctx, "join_group", groupId).toString();
    }

    public static String toLeaveGroup(Context ctx, String groupId) {
        return message(ctx, "leave_group", groupId).toString();
    }

    public static String toSendGroupMsg(Context ctx, String groupId, String msg) {
        JsonObject json = message(ctx, "send_group_msg", groupId);
        json.addProperty("content", msg);
        return json.toString();
    }

    /**
     * The gift dialog hands over the gift's thumb, which the room shows in its gift tip.
     */
    public static String toSendGiftMsg(Context ctx, String groupId, String giftId, String giftThumb, String giftNum) {
        JsonObject json = message(ctx, "send_gift", groupId);
        // All three gift fields are sent as strings, including the count.
        json.addProperty("gift_id", giftId);
        json.addProperty("gift_thumb", giftThumb);
        json.addProperty("gift_num", giftNum);
        return json.toString();
    }

    /**
     * The answer to the server's heartbeat.
     */
    public static String toPing() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "ping");
        return json.toString();
    }

    /**
     * The token is read on every call, so each message uses the login that is current at that
     * moment.
     */
    private static JsonObject message(Context ctx, String type, String groupId) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("group_id", groupId);
        json.addProperty("token", UserInfoUtils.getUserToken(ctx));
        return json;
    }
}

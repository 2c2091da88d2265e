/*
 * Every field is a String with only a getter, so a message is read but not built through this
 * class.
 */
package com.ixvera.cwt.bean;

/**
 * One live-room message from the socket (type join_group, leave_group, send_group_msg, send_gift or
 * ping), and also one entry of the room's history and audience lists. The server fills in who sent
 * it (user_id, user_name, head_img) and groupNo, the room's viewer count.
 */
public class SocketResponseBodyBean {

    /**
     * groupNo is the viewer count as a String, so it needs a parse to show or compare, e.g. "12"
     * gives 12.
     */
    private String groupNo;
    /**
     * Compare type with equals, not ==, since it is a String.
     */
    private String type;
    private String user_id;
    private String user_name;
    private String head_img;
    private String content;
    private String gift_name;
    private String gift_thumb;
    /**
     * gift_num is a String, so parse it before any count math, e.g. "3" gives 3.
     */
    private String gift_num;

    public String getGroupNo() {
        return groupNo;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getContent() {
        return content;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_thumb() {
        return gift_thumb;
    }

    public String getGift_num() {
        return gift_num;
    }
}

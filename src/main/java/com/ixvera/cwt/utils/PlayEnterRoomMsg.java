/*
 * Fills the live room's tip views from one socket message and shows them. Callers pass in the
 * views and must run this on the main thread, because JWebSocketClient delivers its messages on
 * the socket's thread.
 */
package com.ixvera.cwt.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.SocketResponseBodyBean;

/**
 * Shows the live room's tip for a message (someone entered, or sent a gift with its picture and
 * count) for a few seconds; a new tip replaces the one showing.
 */
public class PlayEnterRoomMsg {

    private static final long SHOW_MILLIS = 3000;

    public static void playEnter(Context ctx, FrameLayout fl_tips, TextView tv_enter_tips, ImageView iv_gift, TextView tv_num, SocketResponseBodyBean bean) {
        // A missing name becomes empty text rather than "null".
        String name = bean.getUser_name() == null ? "" : bean.getUser_name();
        boolean gift = "send_gift".equals(bean.getType());
        // Only the type send_gift counts as a gift; every other type shows the entry text.
        if (gift) {
            tv_enter_tips.setText(name + " 送出" + (bean.getGift_name() == null ? "礼物" : bean.getGift_name()));
            tv_num.setText("x" + bean.getGift_num());
            ImageUtils.getPic(bean.getGift_thumb(), iv_gift, ctx, R.mipmap.banner_default);
        } else {
            tv_enter_tips.setText(name + " 进入直播间");
        }
        // The gift views are hidden for entry tips, so an earlier gift's picture and count don't
        // stay on screen.
        tv_num.setVisibility(gift ? View.VISIBLE : View.GONE);
        iv_gift.setVisibility(gift ? View.VISIBLE : View.GONE);
        fl_tips.setVisibility(View.VISIBLE);
        // The hiding runnable is kept on the view, so a newer tip cancels the older one's timer.
        Runnable hide = (Runnable) fl_tips.getTag(R.id.fl_tips);
        if (hide == null) {
            hide = () -> fl_tips.setVisibility(View.GONE);
            fl_tips.setTag(R.id.fl_tips, hide);
        }
        // Removing the callback and then posting it again restarts the timer: a tip at 0s and
        // another at 2s keep the bar visible until 5s.
        fl_tips.removeCallbacks(hide);
        fl_tips.postDelayed(hide, SHOW_MILLIS);
    }
}

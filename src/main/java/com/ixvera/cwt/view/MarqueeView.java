/*
 * A ViewFlipper filled by startWithList: every call rebuilds one TextView per PubAdBean title, and
 * the inherited flipping swaps them every 3 s with a 500 ms slide. Clicks go through the listener
 * field at the time of the tap, so the listener can be set before or after the list.
 */
package com.ixvera.cwt.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixvera.cwt.bean.PubAdBean;

import java.util.List;

/**
 * One-line notice board: shows the titles one at a time, each sliding up out of view every few
 * seconds. A tap reports the position of the title shown.
 */
public class MarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The new title comes in from one view height below, and the old one leaves by one height
        // upward, so the text scrolls up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // The offsets are fractions of the view's own size, so the slide fits whatever height the
        // view has.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the shown titles; flipping runs only when there is more than one.
     */
    public void startWithList(List<PubAdBean> list) {
        // Stopping first keeps the old timer from flipping views while they are being replaced.
        stopFlipping();
        removeAllViews();
        // A null list just leaves the view cleared.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The index is captured for each view, so a tap reports that title's place in the
            // list.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(list.get(i).getTitle());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(13);
            textView.setTextColor(0xFF333333);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            // Each title fills the whole view, so it is centred vertically and a click anywhere on
            // it counts.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single title stays still; an empty list leaves the view blank.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }
}

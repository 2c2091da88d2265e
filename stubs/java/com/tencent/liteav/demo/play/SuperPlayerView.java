// Stand-in for the Tencent SuperPlayer demo's com.tencent.liteav.demo.play.SuperPlayerView (not served; a player
// is a renderer and is not rebuilt): a FrameLayout that keeps the model it was asked to play and shows its URL
// and state as text. playWithModel counts as playback started (state 1) and reports success to the listener.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {
    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_END = 4;

    private final TextView text;
    private SuperPlayerModel model;
    private int playState = PLAYSTATE_END;
    private int playMode = 1;
    private boolean paused;
    private OnCustomPlayerListener listener;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = PLAYSTATE_PLAYING;
        paused = false;
        show();
        if (listener != null) listener.success();
    }

    public int getPlayState() {
        return playState;
    }

    // 1 window, 2 full screen, 3 float, as in the demo.
    public void requestPlayMode(int playMode) {
        this.playMode = playMode;
        show();
    }

    public void onPause() {
        paused = true;
        show();
    }

    public void onResume() {
        paused = false;
        show();
    }

    public void resetPlayer() {
        model = null;
        playState = PLAYSTATE_END;
        show();
    }

    /**
     * Only shows the view as paused; the model and play state stay as they were.
     */
    public void release() {
        paused = true;
        show();
    }

    public void setOnCustomPlayerListener(OnCustomPlayerListener listener) {
        this.listener = listener;
    }

    private void show() {
        text.setText(model == null ? "" : "视频 " + model.url + (paused ? "（暂停）" : "") + (playMode == 2 ? "（全屏）" : ""));
    }

    public interface OnCustomPlayerListener {
        void success();

        /**
         * Never called by this class.
         */
        void dismiss();
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}

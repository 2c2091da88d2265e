/*
 * TextView that disables itself for 60 seconds after startTimer. It shows the remaining seconds on
 * each one-second tick and then re-enables with its original label. The timer is cancelled when
 * the view is detached, so no ticks reach a view that has left the window.
 */
package com.ixvera.cwt.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * "获取验证码" button: after a code was sent it counts 60 seconds down and cannot be tapped meanwhile.
 */
public class VerifyCodeButton extends TextView {

    private CountDownTimer timer;

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Disabled first, so taps are ignored for the whole countdown.
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; 59,400ms left shows as 59.
                setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Without this, ticks would keep updating a detached view until the minute ended.
            timer.cancel();
        }
    }
}

/*
 * A dialog whose constructor inflates the input layout, pins the window to the bottom and wires up
 * the send button. Set the listener before the user taps, or a non-empty line is cleared and lost.
 */
package com.ixvera.cwt.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.ixvera.cwt.R;

/**
 * Bottom input bar of the live room: the typed line (trimmed) goes to the listener on 发送, which
 * makes its own checks; a non-empty line is then cleared and the bar closes.
 */
public class TCInputTextMsgDialog extends Dialog {

    private final EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        etInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = etInput.getText().toString().trim();
            if (mOnTextSendListener != null) {
                // Even an empty line reaches the listener, and always with tanmuOpen false.
                mOnTextSendListener.onTextSend(msg, false);
            }
            // An empty line keeps the bar open with its text unchanged.
            if (!msg.isEmpty()) {
                etInput.setText("");
                dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {
        /**
         * @param tanmuOpen whether the line should also fly over the video (this bar never asks it)
         */
        void onTextSend(String msg, boolean tanmuOpen);
    }
}

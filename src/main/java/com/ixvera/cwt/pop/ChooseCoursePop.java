/*
 * A popup from the BasePopupWindow library whose content comes from one layout; the constructor
 * wires its cancel and confirm views, and the listener is read at click time, so one set later
 * still applies.
 */
package com.ixvera.cwt.pop;

import android.content.Context;
import android.view.View;

import com.ixvera.cwt.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks the user to confirm booking a club course. Confirm tells the listener and closes; cancel
 * only closes.
 */
public class ChooseCoursePop extends BasePopupWindow {
    /**
     * May stay null; confirm then only closes the popup.
     */
    private OnConfirmListener listener;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_course);
    }

    public ChooseCoursePop(Context context) {
        super(context);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.confirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Can be called at any time before a click; a later call replaces the earlier listener.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
}

/*
 * Wraps a platform Dialog around an inflated layout and exposes chained setters that fill and
 * reveal its title, message and two buttons. builder() must run first, since it creates the dialog
 * and finds the four views that every other method uses.
 */
package com.ixvera.cwt.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cwt.R;

/**
 * Confirm dialog built fluently: new AlertDialog(ctx).builder().setGone().setTitle(..).setMsg(..)
 * .setNegativeButton(..).setPositiveButton(..).show(). A button closes the dialog after running
 * its listener (which may be null).
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvNegative;
    private TextView tvPositive;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Every other method dereferences the fields set here, so calling any of them before builder()
     * throws a NullPointerException.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvNegative = view.findViewById(R.id.tv_negative);
        tvPositive = view.findViewById(R.id.tv_positive);
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    /**
     * Hides every part; each setter then shows the part it fills.
     */
    public AlertDialog setGone() {
        // Without this call the views keep whatever visibility the layout gives them, so parts the
        // caller never sets may still show.
        tvTitle.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        tvNegative.setVisibility(View.GONE);
        tvPositive.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(tvNegative, text, listener);
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(tvPositive, text, listener);
    }

    /**
     * Both buttons share this method: it sets the label, reveals the view and installs a click
     * handler, replacing any handler set earlier on the same view.
     */
    private AlertDialog button(TextView tv, String text, View.OnClickListener listener) {
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // Dismissal follows the listener, so the listener runs while the dialog is still
            // showing, and every click closes the dialog, even when there is no listener.
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Shows the single Dialog that builder() created, with whatever parts the setters filled in.
     */
    public void show() {
        dialog.show();
    }
}

/*
 * A full-screen consent popup with a title, a cancel button and a submit button. Views are bound
 * by ButterKnife into package-private fields. Both buttons notify the optional callback and then
 * dismiss. setTitle turns the privacy-policy and user-agreement phrases in the title into red,
 * clickable spans that open the privacy or userPro link in a web view. Every touch on the root
 * view is consumed.
 */
package com.ixvera.cwt.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.utils.WebViewUtils;

public class WornPopup extends PopupWindow {
    private Activity mContext;
    private View view;

    /**
     * Opened by the type-1 span; privacy is opened by the type-0 span.
     */
    private String userPro;
    private String privacy;
    /**
     * Package-private because WornPopup_ViewBinding assigns these fields directly; they are null
     * until ButterKnife.bind runs in init.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    private OnWornCallback mOnWornCallback;

    public WornPopup(Activity context, String userPro, String privacy, OnWornCallback onWornCallback) {
        super(context);
        this.mContext = context;
        this.userPro = userPro;
        this.privacy = privacy;
        this.mOnWornCallback = onWornCallback;
        // init() needs the Activity and the callback, so it runs only after all fields are set.
        init();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.pop_worn, null);
        // Binding must come before the listeners below, since tvCancel and tvSubmit are null until
        // this call.
        ButterKnife.bind(this, view);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, and a null callback still lets the buttons
                // close the popup.
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.submit();
                }
                dismiss();

            }
        });

        this.setContentView(view);
        this.setClippingEnabled(false);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is screen height plus status bar plus navigation bar, e.g. 2160 + 63 + 126 = 2349
        // px, so with clipping disabled the popup covers the bars as well.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Returning true consumes every touch on the root, so touches that miss the buttons and
        // links stop here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.llyt_pop).getTop();
                int buttom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                event.getAction();
                return true;
            }
        });
    }

    /**
     * Safe only after construction, because init() binds tvCancel and tvSubmit.
     */
    public void setButton(String cancel, String submit) {
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);
    }

    public void setTitle(String title) {
        // Spans are laid on the given title. It must contain both 《隐私政策》 and 《用户协议》,
        // because indexOf gives -1 for a missing one and setSpan then throws.
        String wholeStr = title;
        // 将字符串定义为SpannableString类型
        SpannableString spannableString = new SpannableString(wholeStr);
        // 设置监听器
        MyClickText mySpannable1 = new MyClickText(mContext, 0);
        MyClickText mySpannable2 = new MyClickText(mContext, 1);

        // Example: for the title "阅读《隐私政策》", indexOf gives 2 and the phrase is 6 chars long, so
        // the span covers indices 2 to 8.
        spannableString.setSpan(mySpannable1, wholeStr.indexOf("《隐私政策》"),
                wholeStr.indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mySpannable2, wholeStr.indexOf("《用户协议》"),
                wholeStr.indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
        // Blue is the highlight shown while a span is pressed; the red link color comes from
        // MyClickText.updateDrawState.
        tvTitle.setHighlightColor(mContext.getResources().getColor(R.color.blue));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnWornCallback {
        /**
         * 取消
         */
        void cancel();

        /**
         * 提交
         */
        void submit();
    }

    /**
     * type 0 opens the privacy link and any other type opens the userPro link, both through the
     * outer popup's Activity.
     */
    private class MyClickText extends ClickableSpan {
        private Context context;
        private int type = 0;

        public MyClickText(Activity ctx, int type) {
            context = ctx;
            this.type = type;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the span text red and removes the default link underline.
            ds.setColor(context.getResources().getColor(R.color.color_red));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (type == 0) {
                WebViewUtils.openWv(privacy, mContext, "隐私政策");
            } else {
                WebViewUtils.openWv(userPro, mContext, "用户协议");
            }
        }
    }
}

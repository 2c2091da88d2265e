/*
 * Mixed static helpers used by screens: opening the dialer, list emptiness checks, copying to the
 * clipboard with a toast, hiding the soft keyboard, and styling a numeric badge. It also adds
 * RecyclerView dividers built from a color resource and a size in dp converted to pixels.
 */
package com.ixvera.cwt.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.cwt.R;

import java.util.List;

public class Util {

    /**
     * 拨打电话
     *
     * @param phone
     */
    public static void callPhone(Activity activity, String phone) {
        // 如果没有保存电话，就不执行
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent it = new Intent(Intent.ACTION_DIAL);
        it.setData(Uri.parse("tel:" + phone));
        activity.startActivity(it);
    }

    public static <T> boolean isEmpty(List<T> list) {
        // True for null as well as for a list with no elements; noEmpty below is its exact
        // negation.
        return !(list != null && list.size() > 0);
    }

    public static <T> boolean noEmpty(List<T> list) {
        return (list != null && list.size() > 0);
    }

    /**
     * 剪贴到剪贴板
     *
     * @param mContext
     * @param code
     */
    public static void setClipboard(Context mContext, String code, String mssage) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(code);
        // The toast shows the caller's message and goes through the application context via
        // UIUtils.
        UIUtils.showToast(mssage);
    }

    /**
     * 隐藏键盘
     *
     * @param mContext
     */
    public static void isHideInput(Context mContext) {
        ((InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                ((Activity) mContext).getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void setNumStyle(TextView tvNum, int num) {
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("" + num);
            // Two-digit and larger counts get a second background shape: 12 uses red_point_2_shape
            // while 5 uses red_point_shape, and 0 or a negative number hides the badge.
            if (num > 9) {
                tvNum.setBackgroundResource(R.drawable.red_point_2_shape);
            } else {
                tvNum.setBackgroundResource(R.drawable.red_point_shape);
            }
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }

    public static void addVertical(Context context, RecyclerView recyclerView, int id, float height) {
        LinearItemDecoration vDecoration = new LinearItemDecoration(LinearLayoutManager.VERTICAL);
        vDecoration.dividerColor(context.getResources().getColor(id));
        // The height argument is in dp; ScreenUtils.dip2px turns it into pixels before it reaches
        // the decoration.
        vDecoration.dividerHeight(ScreenUtils.dip2px(context, height));
        recyclerView.addItemDecoration(vDecoration);
    }

    /**
     * 添加横向分割线
     *
     * @param context
     * @param recyclerView
     * @param id
     * @param width
     */
    public static void addHr(Context context, RecyclerView recyclerView, int id, float width) {
        LinearItemDecoration vDecoration = new LinearItemDecoration(LinearLayoutManager.HORIZONTAL);
        vDecoration.dividerColor(context.getResources().getColor(id));
        // The width argument, converted from dp to pixels, goes to dividerHeight, the same setter
        // the vertical helper uses.
        vDecoration.dividerHeight(ScreenUtils.dip2px(context, width));
        recyclerView.addItemDecoration(vDecoration);
    }

    public static void addGrid(Context context, RecyclerView recyclerView, int id, int w, int h) {
        GridItemDecoration vDecoration = new GridItemDecoration(LinearLayoutManager.VERTICAL);
        vDecoration.dividerColor(context.getResources().getColor(id));
        // w and h are each converted from dp to pixels and passed, in that order, as the two sizes
        // of the grid divider.
        vDecoration.dividerHeight(ScreenUtils.dip2px(context, w), ScreenUtils.dip2px(context, h));
        recyclerView.addItemDecoration(vDecoration);
    }

}

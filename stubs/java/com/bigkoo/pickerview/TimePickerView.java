// Replacement for Android-PickerView 3.x's com.bigkoo.pickerview.TimePickerView: only the members this app calls
// (Builder(context, listener).setType(...).build(), show()). A bottom dialog with a wheel per shown field (year,
// month, day, hour, minute, second; 1900-2100), starting at the time it was built; 确定 hands the chosen Date to the
// listener, 取消 closes it. Fields not shown keep the start time's value, as in 3.x.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];

    private TimePickerView(final Builder builder) {
        Context ctx = builder.context;
        Calendar start = Calendar.getInstance();
        float dp = ctx.getResources().getDisplayMetrics().density;

        LinearLayout row = new LinearLayout(ctx);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(ctx, null);
            wheels[i].setAdapter(items(i, MAX[i]));
            int value = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(value - MIN[i]);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, (int) (200 * dp), 1));
        }
        // A new year or month changes how many days the day wheel offers.
        OnItemSelectedListener dayFix = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        wheels[0].setOnItemSelectedListener(dayFix);
        wheels[1].setOnItemSelectedListener(dayFix);
        updateDays();

        // The picker always shows as a Dialog, which is how WalletTest finds it through
        // ShadowDialog. In 3.x a TimePickerView is by default added to the activity's content
        // view, not shown in a dialog.
        dialog = new Dialog(ctx);
        LinearLayout bar = new LinearLayout(ctx);
        bar.addView(button(ctx, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        bar.addView(button(ctx, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                for (int i = 0; i < 6; i++) {
                    chosen.set(FIELDS[i], wheels[i].getCurrentItem() + MIN[i] - (i == 1 ? 1 : 0));
                }
                builder.listener.onTimeSelect(chosen.getTime(), null);
                dialog.dismiss();
            }
        }), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(row);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void show() {
        dialog.show();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getCurrentItem() + MIN[0], wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(items(2, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(day);
    }

    private static ArrayWheelAdapter<String> items(int field, int max) {
        List<String> list = new ArrayList<>();
        for (int v = MIN[field]; v <= max; v++) {
            list.add(v + LABELS[field]);
        }
        return new ArrayWheelAdapter<>(list, 4);
    }

    private static TextView button(Context ctx, String text, View.OnClickListener onClick) {
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF057DFF);
        view.setOnClickListener(onClick);
        return view;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

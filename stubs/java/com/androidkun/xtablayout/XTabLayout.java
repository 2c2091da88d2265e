// Replacement for com.androidkun.xtablayout.XTabLayout: only the members this app calls, a working tab strip (a
// HorizontalScrollView holding a row of TextViews). The first added tab is selected; a tap selects a tab and tells
// the listener, as TabLayout does.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private OnTabSelectedListener listener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(final Tab tab) {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(padding, 0, padding, 0);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        strip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tabs.add(tab);
        if (selectedTab == null) {
            selectTab(tab);
        } else {
            tab.setSelected(false);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(Tab tab) {
        Tab old = selectedTab;
        if (old == tab) {
            if (listener != null) listener.onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        if (old != null) {
            old.setSelected(false);
            if (listener != null) listener.onTabUnselected(old);
        }
        tab.setSelected(true);
        smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
        if (listener != null) listener.onTabSelected(tab);
    }

    public static class Tab {
        private final TextView view;
        private Object tag;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        private void setSelected(boolean selected) {
            view.setSelected(selected);
            // The colours are fixed here, dark grey when selected and light grey otherwise. The
            // library takes tab text colours from the layout's attributes, which this stub passes
            // to HorizontalScrollView but never reads.
            view.setTextColor(selected ? 0xFF333333 : 0xFF999999);
            view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}

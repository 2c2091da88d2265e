package com.ixvera.cwt;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.cwt.base.BaseActivity;
import com.ixvera.cwt.ui.fragment.FindFragment;
import com.ixvera.cwt.ui.fragment.JifenFragment;
import com.ixvera.cwt.ui.fragment.MainHomeFragment;
import com.ixvera.cwt.ui.fragment.MyFragment;

/**
 * The launcher: four tabs (首页, 发现, 积分商城, 我的) whose fragments share one container and are
 * switched with show/hide; a tab's fragment is made the first time it is chosen.
 */
public class MainActivity extends BaseActivity {

    private TextView[] tabs;

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_find),
                findViewById(R.id.tab_jifen), findViewById(R.id.tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return MainHomeFragment.getInstance();
            case 1:
                return new FindFragment();
            case 2:
                return JifenFragment.getInstance();
            default:
                return new MyFragment();
        }
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment tab = fm.findFragmentByTag("tab" + index);
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f != tab) {
                ft.hide(f);
            }
        }
        if (tab == null) {
            ft.add(R.id.main_container, newTab(index), "tab" + index);
        } else {
            ft.show(tab);
        }
        ft.commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.color_666666));
        }
    }
}

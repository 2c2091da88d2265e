package com.ixvera.cwt;

import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.cwt.base.BaseActivity;
import com.ixvera.cwt.pop.WornPopup;
import com.ixvera.cwt.respository.api.Api;
import com.ixvera.cwt.respository.observer.RxBaseObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.ui.fragment.FindFragment;
import com.ixvera.cwt.ui.fragment.JifenFragment;
import com.ixvera.cwt.ui.fragment.MainHomeFragment;
import com.ixvera.cwt.ui.fragment.MyFragment;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.utils.SPUtils;

import io.reactivex.Observable;

/**
 * The launcher: four tabs (首页, 发现, 积分商城, 我的) whose fragments share one container and are
 * switched with show/hide; a tab's fragment is made the first time it is chosen. Until the agreements are
 * accepted, every start shows the consent (WornPopup); refusing closes the app.
 */
public class MainActivity extends BaseActivity {

    private static final String SP_AGREED = "agreement_accepted";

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
        if (!(boolean) SPUtils.getInstance().get(this, SP_AGREED, false)) {
            showConsent();
        }
    }

    // The popup links to the user agreement and the privacy policy, so their addresses are asked first.
    private void showConsent() {
        Api api = BaseApplication.getApi();
        Observable.zip(api.getUserPro(), api.getUserPrivacyPro(), (pro, privacy) -> new String[]{pro.getData(), privacy.getData()})
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<String[]>() {
                    @Override
                    protected void success(String[] urls) {
                        if (isFinishing()) {
                            return;
                        }
                        WornPopup popup = new WornPopup(MainActivity.this, urls[0], urls[1], new WornPopup.OnWornCallback() {
                            @Override
                            public void cancel() {
                                finish();
                            }

                            @Override
                            public void submit() {
                                SPUtils.getInstance().put(MainActivity.this, SP_AGREED, true);
                            }
                        });
                        popup.setTitle("");
                        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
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

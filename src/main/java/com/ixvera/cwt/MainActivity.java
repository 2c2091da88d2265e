/*
 * Clicks on the tab texts map to indices 0 to 3; showTab turns an index into a fragment tag and
 * tints the matching text, while the consent popup waits for two address requests to return.
 */
package com.ixvera.cwt;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.base.BaseActivity;
import com.ixvera.cwt.pop.WornPopup;
import com.ixvera.cwt.respository.api.Api;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.respository.observer.RxBaseObserver;
import com.ixvera.cwt.respository.observer.RxSchedulersHelper;
import com.ixvera.cwt.ui.fragment.FindFragment;
import com.ixvera.cwt.ui.fragment.JifenFragment;
import com.ixvera.cwt.ui.fragment.MainHomeFragment;
import com.ixvera.cwt.ui.fragment.MyFragment;
import com.ixvera.cwt.utils.BaseApplication;
import com.ixvera.cwt.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * The launcher: four tabs (首页, 发现, 积分商城, 我的) whose fragments share one container and are
 * switched with show/hide; a tab's fragment is made the first time it is chosen. Until the agreements are
 * accepted, every start shows the consent (WornPopup); refusing closes the app.
 */
public class MainActivity extends BaseActivity {

    /**
     * Key of the stored consent flag; only MyOnWornCallback.submit writes it.
     */
    private static final String SP_AGREED = "agreement_accepted";

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_find)
    TextView tabFind;
    @BindView(R.id.tab_jifen)
    TextView tabJifen;
    @BindView(R.id.tab_my)
    TextView tabMy;
    /**
     * Order must match the indices used by onViewClicked and newTab, since showTab tints by index.
     */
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
        // showTab reads this array, so it must be built before the first tab is shown.
        tabs = new TextView[]{tabHome, tabFind, tabJifen, tabMy};
    }

    @OnClick({R.id.tab_home, R.id.tab_find, R.id.tab_jifen, R.id.tab_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                showTab(0);
                break;
            case R.id.tab_find:
                showTab(1);
                break;
            case R.id.tab_jifen:
                showTab(2);
                break;
            case R.id.tab_my:
                showTab(3);
                break;
        }
    }

    @Override
    protected void initData() {
        showTab(0);
        // The flag defaults to false, so every start before acceptance asks again.
        if (!(boolean) SPUtils.getInstance().get(this, SP_AGREED, false)) {
            showConsent();
        }
    }

    // The popup links to the user agreement and the privacy policy, so their addresses are asked first.
    private void showConsent() {
        Api api = BaseApplication.getApi();
        // zip emits once both requests have answered, pairing their data through UrlsBiFunction.
        Observable.zip(api.getUserPro(), api.getUserPrivacyPro(), new UrlsBiFunction())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<String[]>() {
                    @Override
                    protected void success(String[] urls) {
                        // The answers can arrive after the screen began finishing; the popup is
                        // then not shown.
                        if (isFinishing()) {
                            return;
                        }
                        // urls[0] is the user agreement and urls[1] the privacy policy, in
                        // UrlsBiFunction's order.
                        WornPopup popup = new WornPopup(MainActivity.this, urls[0], urls[1], new MyOnWornCallback());
                        popup.setTitle(getString(R.string.consent_text));
                        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
    }

    /**
     * Index 3, and any value beyond 0 to 2, yields a new MyFragment.
     */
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
        // Lookup by tag reuses a fragment the manager already holds, so each tab is added once.
        Fragment tab = fm.findFragmentByTag("tab" + index);
        FragmentTransaction ft = fm.beginTransaction();
        // Every other held fragment is hidden, so only one tab is visible after the commit.
        for (Fragment f : fm.getFragments()) {
            if (f != tab) {
                ft.hide(f);
            }
        }
        if (tab == null) {
            // First visit, e.g. showTab(2) with no "tab2": JifenFragment.getInstance() is added
            // under that tag and found on later visits.
            ft.add(R.id.main_container, newTab(index), "tab" + index);
        } else {
            ft.show(tab);
        }
        ft.commit();
        for (int i = 0; i < tabs.length; i++) {
            // The chosen index gets colorPrimary, the other three color_666666.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.color_666666));
        }
    }

    /**
     * Static, so it holds no reference to the activity while the requests run.
     */
    private static class UrlsBiFunction implements BiFunction<ResponseBean<String>, ResponseBean<String>, String[]> {
        @Override
        public String[] apply(ResponseBean<String> pro, ResponseBean<String> privacy) {
            return new String[]{pro.getData(), privacy.getData()};
        }
    }

    private class MyOnWornCallback implements WornPopup.OnWornCallback {
        @Override
        public void cancel() {
            // Refusing ends the activity without saving the flag, so the next start asks again.
            finish();
        }

        @Override
        public void submit() {
            SPUtils.getInstance().put(MainActivity.this, SP_AGREED, true);
        }
    }
}

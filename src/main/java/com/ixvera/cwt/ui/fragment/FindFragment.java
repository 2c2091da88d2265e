/*
 * Hosts two child fragments, ClassifyFragment and HotFragment, in one container and switches
 * between them from two text tabs. It adds both once, then only shows one and hides the other.
 * initData restores the remembered tab and the switch label after each view creation. The switch
 * button flips a grid flag and passes it to ClassifyFragment.changeList. It is shown only while
 * the category tab is active. Tab styling and switch visibility always change together in showTab.
 */
package com.ixvera.cwt.ui.fragment;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.LazyBaseFragments;
import com.ixvera.cwt.ui.fragment.find.ClassifyFragment;
import com.ixvera.cwt.ui.fragment.find.HotFragment;

/**
 * Find tab: hosts the category list ("分类") and the hot list ("最热"), switched by two text tabs.
 * On the category tab a button switches the categories between a grid and a list.
 */
public class FindFragment extends LazyBaseFragments {

    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Set in initData, from the child manager when present, else new; both are null until then, so
     * clicks before initData cannot be handled.
     */
    private ClassifyFragment classifyFragment;
    private HotFragment hotFragment;
    /**
     * Which tab is shown; kept in the fragment rather than the view, so a recreated view reopens
     * on the same tab.
     */
    private boolean showClassify = true;
    /**
     * true while the categories are shown as a grid, ClassifyFragment's starting mode.
     */
    private boolean grid = true;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_find, null);
        return mRootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The child fragments survive a recreated view in the child manager, so they are added once.
        FragmentManager fm = getChildFragmentManager();
        // The tags "classify" and "hot" must match the ones used in the add transaction below, or
        // a second pair of children would be added.
        classifyFragment = (ClassifyFragment) fm.findFragmentByTag("classify");
        hotFragment = (HotFragment) fm.findFragmentByTag("hot");
        // Only one lookup is tested because both children are added in the same transaction, so
        // they exist together or not at all.
        if (classifyFragment == null) {
            classifyFragment = new ClassifyFragment();
            hotFragment = new HotFragment();
            fm.beginTransaction()
                    .add(R.id.fl_find, classifyFragment, "classify")
                    .add(R.id.fl_find, hotFragment, "hot")
                    .commit();
        }
        // The label names the mode a tap switches to: with grid true it reads "列表".
        tvSwitch.setText(grid ? "列表" : "网格");
        showTab(showClassify);
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.tv_classify, R.id.tv_hot, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classify:
                showTab(true);
                break;
            case R.id.tv_hot:
                showTab(false);
                break;
            case R.id.tv_switch:
                grid = !grid;
                // The flag is flipped first, so the child receives the new mode; for example, true
                // becomes false and the categories switch to a list.
                classifyFragment.changeList(grid);
                tvSwitch.setText(grid ? "列表" : "网格");
                break;
        }
    }

    private void showTab(boolean classify) {
        showClassify = classify;
        // Both children stay added and are only shown or hidden, so each keeps its state while the
        // other tab is visible.
        getChildFragmentManager().beginTransaction()
                .show(classify ? classifyFragment : hotFragment)
                .hide(classify ? hotFragment : classifyFragment)
                .commit();
        setTabStyle(tvClassify, classify);
        setTabStyle(tvHot, !classify);
        // GONE rather than INVISIBLE, so the hot tab's bar takes no space for the switch.
        tvSwitch.setVisibility(classify ? View.VISIBLE : View.GONE);
    }

    private void setTabStyle(TextView tab, boolean selected) {
        tab.setTextColor(getResources().getColor(selected ? R.color.color_333333 : R.color.color_999999));
        tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}

/*
 * Help-center screen. On start it asks the presenter for the service phone number and for the help
 * list. getServiceResult stores the number and shows it, and getHelpListResult appends the help
 * items to the adapter. Tapping the phone row dials the stored number.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.HelpAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.HelpBean;
import com.ixvera.cwt.contract.HelpCenterContract;
import com.ixvera.cwt.presenter.HelpCenterPresenter;
import com.ixvera.cwt.utils.Util;

import java.util.List;

/**
 * desc   : 帮助中心
 */
public class HelpCenterActivity extends MVPActivity<HelpCenterContract.Presenter> implements HelpCenterContract.View {

    @BindView(R.id.rlyt_phone)
    RelativeLayout rlytPhone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_help)
    RecyclerView rv_help;
    /**
     * Created in initAdapter, and getHelpListResult fills it later.
     */
    private HelpAdapter myAdapter;
    /**
     * The phone number from getServiceResult, which dial uses. It stays null until that result
     * arrives.
     */
    private String no;

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.help_center);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initData() {
        // The two requests are independent, and each result goes to its own callback.
        presenter.getService();
        presenter.getHelpList();
    }

    @Override
    protected void initAdapter() {
        rv_help.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new HelpAdapter(ctx);
        rv_help.setAdapter(myAdapter);
    }

    /**
     * The binding class wires only rlyt_phone to this handler, so the switch has a single case.
     */
    @OnClick({R.id.rlyt_phone})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_phone:
                dial();
                break;
        }
    }

    /**
     * @see 拨号
     */
    private void dial() {
        // Dials whatever number getServiceResult last stored.
        Util.callPhone(ctx,no);
    }

    @Override
    protected HelpCenterContract.Presenter initPresenter() {
        return new HelpCenterPresenter(ctx);
    }

    @Override
    public void getServiceResult(String phone) {
        this.no = phone;
        tv_phone.setText(phone);
    }

    @Override
    public void getHelpListResult(List<HelpBean> data) {
        // appendToList adds to the rows already shown instead of replacing them.
        myAdapter.appendToList(data);
    }

}

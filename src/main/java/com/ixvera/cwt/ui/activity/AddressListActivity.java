/*
 * Shows the address list and reloads it from the presenter on every onResume and after each
 * default, cancel or delete succeeds. Row buttons and plain row taps share one listener, which
 * tells them apart by the id of the clicked view. The static consignee and fullAddress helpers
 * build the strings returned to a caller that started this screen for a result.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.AddressAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.AddressBean;
import com.ixvera.cwt.contract.AddListContract;
import com.ixvera.cwt.pop.AlertDialog;
import com.ixvera.cwt.presenter.AddListPresenter;
import com.ixvera.cwt.utils.OpenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's addresses with default, edit and delete on each row; 新增 opens
 * CreateAddressActivity. Started for a result (by the exchange confirmation), a row tap picks the
 * address: "id", "consignee" and "address" go back.
 */
public class AddressListActivity extends MVPActivity<AddListContract.Presenter> implements AddListContract.View {
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    private AddressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected String getActTitle() {
        return "收货地址";
    }

    @Override
    protected void initView() {
        rvAddress.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter is assigned in the same expression, so the listener on the next line has an
        // instance to attach to.
        rvAddress.setAdapter(adapter = new AddressAdapter(ctx));
        adapter.setOnItemClickListener(new AddressOnItemClickListener());
    }

    @OnClick({R.id.tv_add})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                OpenActivity.openAct(ctx, CreateAddressActivity.class);
                break;
        }
    }

    /**
     * Left empty because onResume runs after creation too and already loads the list.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from adding or editing shows the new list.
        presenter.getAddList();
    }

    @Override
    protected AddListContract.Presenter initPresenter() {
        return new AddListPresenter(ctx);
    }

    /**
     * A name "A" and mobile "123" give "A  123", joined by two spaces.
     */
    public static String consignee(AddressBean bean) {
        return bean.getName() + "  " + bean.getMobile();
    }

    /**
     * Parts are joined with no separator; a null part is written as the text "null".
     */
    public static String fullAddress(AddressBean bean) {
        return bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress();
    }

    @Override
    public void getAddListResult(List<AddressBean> beans) {
        adapter.showEmptyView(true);
        // Null becomes an empty list, so the empty row shows instead of stale rows.
        adapter.refreshList(beans == null ? new ArrayList<>() : beans);
    }

    // Each change reloads the list.
    @Override
    public void setDefaultSucc() {
        presenter.getAddList();
    }

    @Override
    public void cancelDefaultSucc() {
        presenter.getAddList();
    }

    @Override
    public void delSucc() {
        presenter.getAddList();
    }

    private class AddressOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AddressBean> {
        @Override
        public void onItemClick(View view, int position, AddressBean bean) {
            // The default button toggles: is_default 1 means the row is already the default, so a
            // tap cancels it, and any other value sets it.
            if (view.getId() == R.id.tv_default) {
                if (bean.getIs_default() == 1) {
                    presenter.cancelDefault(bean.getId());
                } else {
                    presenter.setDefault(bean.getId());
                }
            } else if (view.getId() == R.id.tv_edit) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                OpenActivity.openAct(ctx, CreateAddressActivity.class, bundle);
            } else if (view.getId() == R.id.tv_delete) {
                // Deletion runs only from 确定. 取消 has no listener and just closes the dialog.
                new AlertDialog(ctx).builder().setGone()
                        .setTitle("温馨提示").setMsg("确定要删除此地址吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DelOnClickListener(bean)).show();
            } else if (getCallingActivity() != null) {
                setResult(RESULT_OK, new Intent().putExtra("id", bean.getId())
                        .putExtra("consignee", consignee(bean)).putExtra("address", fullAddress(bean)));
                finish();
            }
        }

        @Override
        public void onItemLongClick(View view, int position, AddressBean bean) {
        }
    }

    private class DelOnClickListener implements View.OnClickListener {
        /**
         * The row is captured when the dialog is built, so the confirmed delete targets that row
         * even if the list reloads meanwhile.
         */
        private final AddressBean bean;

        public DelOnClickListener(AddressBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            presenter.delAdd(bean.getId());
        }
    }
}

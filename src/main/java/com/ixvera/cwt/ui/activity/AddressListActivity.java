package com.ixvera.cwt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.BaseRecyclerViewHolder;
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
public class AddressListActivity extends MVPActivity<AddListContract.Presenter> implements AddListContract.View,
        AFinalRecyclerViewAdapter.OnItemClickListener<AddressBean> {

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
        RecyclerView rv = findViewById(R.id.rv_address);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(adapter = new AddressAdapter(ctx));
        adapter.setOnItemClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(v -> OpenActivity.openAct(ctx, CreateAddressActivity.class));
    }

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

    public static String consignee(AddressBean bean) {
        return bean.getName() + "  " + bean.getMobile();
    }

    public static String fullAddress(AddressBean bean) {
        return bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress();
    }

    @Override
    public void onItemClick(View view, int position, AddressBean bean) {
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
            new AlertDialog(ctx).builder().setGone()
                    .setTitle("温馨提示").setMsg("确定要删除此地址吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", v -> presenter.delAdd(bean.getId())).show();
        } else if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("id", bean.getId())
                    .putExtra("consignee", consignee(bean)).putExtra("address", fullAddress(bean)));
            finish();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, AddressBean bean) {
    }

    @Override
    public void getAddListResult(List<AddressBean> beans) {
        adapter.showEmptyView(true);
        adapter.refreshList(beans == null ? new ArrayList<>() : beans);
    }

    // Each change reloads the list (delAdd also reports through setDefaultSucc).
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

    // A row: name, phone, address, and its default / edit / delete buttons, reported with their own view.
    private static class AddressAdapter extends AFinalRecyclerViewAdapter<AddressBean> {

        AddressAdapter(Activity context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_address, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            super.onBindCustomerViewHolder(holder, position);
            AddressBean bean = getItem(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_consignee)).setText(consignee(bean));
            ((TextView) row.findViewById(R.id.tv_address)).setText(fullAddress(bean));
            ((TextView) row.findViewById(R.id.tv_default)).setText(bean.getIs_default() == 1 ? "默认地址" : "设为默认");
            for (int id : new int[]{R.id.tv_default, R.id.tv_edit, R.id.tv_delete}) {
                row.findViewById(id).setOnClickListener(v -> mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), bean));
            }
        }
    }
}

/*
 * Lists feedback types in a vertical RecyclerView and returns the one tapped to the calling
 * activity. initData asks the presenter for the types, and the presenter answers through
 * getTypeResult, which hands the list to the adapter. A tap packs the item's id and title into a
 * result Intent, and then the activity finishes.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.FeedBackTypeAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.FeedBackTypeBean;
import com.ixvera.cwt.contract.FeedbakTypeContract;
import com.ixvera.cwt.presenter.FeedBackTypePresenter;

import java.util.List;

public class FeedBackTypeActivity extends MVPActivity<FeedbakTypeContract.Presenter> implements FeedbakTypeContract.View {
    /**
     * Passed to setResult in place of RESULT_OK, so the caller's onActivityResult receives 1000 as
     * the result code.
     */
    public static final int RESULT_CODE = 1000;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    private FeedBackTypeAdapter myAdapter;

    @Override
    protected void initData() {
        presenter.getType();
    }

    @Override
    protected String getActTitle() {
        return "反馈类型";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_feedback;
    }

    @Override
    protected void initAdapter() {
        // getTypeResult calls refreshList on myAdapter, so it relies on this method having created
        // the adapter.
        rv_type.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new FeedBackTypeAdapter(ctx);
        rv_type.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new FeedBackTypeBeanOnItemClickListener());
    }

    @Override
    protected FeedbakTypeContract.Presenter initPresenter() {
        return new FeedBackTypePresenter(ctx);
    }

    @Override
    public void getTypeResult(List<FeedBackTypeBean> list) {
        // The adapter's contents are replaced by the list the presenter delivers.
        myAdapter.refreshList(list);
    }

    private class FeedBackTypeBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<FeedBackTypeBean> {
        @Override
        public void onItemClick(View view, int position, FeedBackTypeBean data) {
            Intent intent = new Intent();
            // The id goes out as a String: an id of 7 becomes "7", so the receiver must read it
            // with getStringExtra.
            intent.putExtra("id", data.getId() + "");
            intent.putExtra("content", data.getTitle());
            setResult(RESULT_CODE, intent);
            // finish runs right after setResult, so the chosen type is delivered as the screen
            // closes.
            finish();
        }

        @Override
        public void onItemLongClick(View view, int position, FeedBackTypeBean data) {

        }
    }
}

/*
 * MVPActivity supplies ctx and presenter. initPresenter creates a MessagePresenter, and
 * initAdapter attaches MsgAdapter before onResume calls presenter.getMsg. The answer comes back
 * through getMsgResult, which rebuilds the adapter's list. Row clicks and the ll_sys_msg click
 * only open other screens.
 */
package com.ixvera.cwt.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.MsgAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MsgBean;
import com.ixvera.cwt.contract.MessageContract;
import com.ixvera.cwt.presenter.MessagePresenter;
import com.ixvera.cwt.utils.OpenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the order messages as a row of MsgAdapter when there is one (→ OrderMsgActivity),
 * and the system messages row (→ SysMsgActivity). Reloaded on every resume.
 */
public class MessageActivity extends MVPActivity<MessageContract.Presenter> implements MessageContract.View {

    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    /**
     * Created in initAdapter. getMsgResult needs it to exist before the first answer arrives.
     */
    private MsgAdapter msgAdapter;

    @Override
    protected String getActTitle() {
        return "消息中心";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected MessageContract.Presenter initPresenter() {
        return new MessagePresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        rvMsg.setLayoutManager(new LinearLayoutManager(ctx));
        rvMsg.setAdapter(msgAdapter = new MsgAdapter(ctx));
        // A click on the order row opens OrderMsgActivity whatever its position or data.
        msgAdapter.setOnItemClickListener(new OrderMsgOnItemClickListener());
    }

    @OnClick({R.id.ll_sys_msg})
    public void setViewClick(View view) {
        // Only ll_sys_msg is registered, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_sys_msg:
                OpenActivity.openAct(ctx, SysMsgActivity.class);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs here rather than in the empty initData, so the list is reloaded each time
        // the user comes back.
        presenter.getMsg();
    }

    @Override
    public void getMsgResult(MsgBean msgBean) {
        // A fresh list is built each time, so refreshList replaces what was shown. With a null
        // bean or no order_msg the list is empty and the row disappears. Otherwise it holds
        // exactly one element.
        List<MsgBean.OrderMsgBean> list = new ArrayList<>();
        if (msgBean != null && msgBean.getOrder_msg() != null) {
            list.add(msgBean.getOrder_msg());
        }
        msgAdapter.refreshList(list);
    }

    private class OrderMsgOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MsgBean.OrderMsgBean> {
        @Override
        public void onItemClick(View view, int position, MsgBean.OrderMsgBean data) {
            OpenActivity.openAct(ctx, OrderMsgActivity.class);
        }

        @Override
        public void onItemLongClick(View view, int position, MsgBean.OrderMsgBean data) {
        }
    }
}

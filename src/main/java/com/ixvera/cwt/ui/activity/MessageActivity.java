package com.ixvera.cwt.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.MsgAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MsgBean;
import com.ixvera.cwt.contract.MessageContract;
import com.ixvera.cwt.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the latest order message as a row of MsgAdapter, or the empty view when there is
 * none. Reloaded on every resume.
 */
public class MessageActivity extends MVPActivity<MessageContract.Presenter> implements MessageContract.View {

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
        RecyclerView rvMsg = findViewById(R.id.rv_msg);
        rvMsg.setLayoutManager(new LinearLayoutManager(ctx));
        rvMsg.setAdapter(msgAdapter = new MsgAdapter(ctx));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getMsg();
    }

    @Override
    public void getMsgResult(MsgBean msgBean) {
        List<MsgBean.OrderMsgBean> list = new ArrayList<>();
        if (msgBean != null && msgBean.getOrder_msg() != null) {
            list.add(msgBean.getOrder_msg());
        }
        msgAdapter.refreshList(list);
        msgAdapter.showEmptyView(list.isEmpty());
    }
}

/*
 * Shows one points-mall goods item and lets the user collect it or start exchanging it for points.
 * initView reads the goods id and shows the title-bar icon, then initData asks JiFenPresenter for
 * the details. The presenter calls back getDetails, which fills the views and sets the collect
 * icon from is_collect. Tapping the icon asks the presenter to toggle collection, and getCollect
 * repaints the icon from the server's answer and shows a toast.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CollectBean;
import com.ixvera.cwt.bean.SpMallBean;
import com.ixvera.cwt.contract.JiFenContract;
import com.ixvera.cwt.presenter.JiFenPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.UserInfoUtils;
import com.ixvera.cwt.utils.WebViewUtils;

/**
 * Goods detail of the points mall ("id" int extra). The title bar icon collects / uncollects the
 * goods; tv_exchange (立即兑换) opens the exchange confirmation (PayOrderActivity, "from"="兑换").
 */
public class SpMallItemActivity extends MVPActivity<JiFenPresenter> implements JiFenContract.View {

    /**
     * Collect type of goods (courses are 2).
     */
    private static final String COLLECT_GOODS = "1";

    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.img_share)
    ImageView imgCollect;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.wv_content)
    WebView wvContent;
    /**
     * Goods id from the "id" extra; it is 0 when the extra is absent, and that 0 is still sent to
     * the presenter.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp_mall_item;
    }

    @Override
    protected String getActTitle() {
        return "商品详情";
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        rlytShare.setVisibility(View.VISIBLE);
        // The icon starts as not collected until getDetails reports is_collect.
        imgCollect.setImageResource(R.mipmap.sc_icon);
    }

    @OnClick({R.id.img_share, R.id.tv_exchange})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // The id goes out as a string. The icon is not changed here; it changes only when
                // getCollect returns the new state.
                presenter.getCollect(id + "", COLLECT_GOODS);
                break;
            case R.id.tv_exchange:
                // The confirmation screen opens only when checkLogin returns true; otherwise this
                // click does nothing more here.
                if (UserInfoUtils.checkLogin(ctx)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("from", "兑换");
                    OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        presenter.getDetails(id);
    }

    @Override
    protected JiFenPresenter initPresenter() {
        return new JiFenPresenter(ctx);
    }

    @Override
    public void getDetails(SpMallBean bean) {
        // A null result leaves the placeholder views as they were.
        if (bean == null) {
            return;
        }
        ImageUtils.getPic(bean.getImg(), ivGoods, ctx, R.mipmap.banner_default);
        tvTitle.setText(bean.getTitle());
        tvScore.setText(bean.getScore() + "积分");
        tvStock.setText("库存" + bean.getStock());
        tvIntro.setText(bean.getIntro());
        WebViewUtils.webViewLoadContent(ctx, wvContent, bean.getContent());
        // Only is_collect == 1 shows the collected icon; any other value shows the uncollected
        // one.
        imgCollect.setImageResource(bean.getIs_collect() == 1 ? R.mipmap.collect : R.mipmap.sc_icon);
    }

    @Override
    public void getCollect(CollectBean bean) {
        if (bean == null) {
            return;
        }
        // Example: tapping an uncollected item returns is_collect 1, which shows the collected
        // icon and 收藏成功; a return of 0 shows the uncollected icon and 已取消收藏.
        boolean collected = bean.getIs_collect() == 1;
        imgCollect.setImageResource(collected ? R.mipmap.collect : R.mipmap.sc_icon);
        ToastUtils.show(ctx, collected ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void onFail(String err) {
    }
}

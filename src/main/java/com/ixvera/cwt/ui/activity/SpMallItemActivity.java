package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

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

    private ImageView imgCollect;
    private ImageView ivGoods;
    private TextView tvTitle;
    private TextView tvScore;
    private TextView tvStock;
    private TextView tvIntro;
    private WebView wvContent;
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
        findViewById(R.id.rlyt_share).setVisibility(View.VISIBLE);
        imgCollect = findViewById(R.id.img_share);
        imgCollect.setImageResource(R.mipmap.sc_icon);
        imgCollect.setOnClickListener(v -> presenter.getCollect(id + "", COLLECT_GOODS));
        ivGoods = findViewById(R.id.iv_goods);
        tvTitle = findViewById(R.id.tv_title);
        tvScore = findViewById(R.id.tv_score);
        tvStock = findViewById(R.id.tv_stock);
        tvIntro = findViewById(R.id.tv_intro);
        wvContent = findViewById(R.id.wv_content);
        findViewById(R.id.tv_exchange).setOnClickListener(v -> {
            if (UserInfoUtils.checkLogin(ctx)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("from", "兑换");
                OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
            }
        });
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
        if (bean == null) {
            return;
        }
        ImageUtils.getPic(bean.getImg(), ivGoods, ctx, R.mipmap.banner_default);
        tvTitle.setText(bean.getTitle());
        tvScore.setText(bean.getScore() + "积分");
        tvStock.setText("库存" + bean.getStock());
        tvIntro.setText(bean.getIntro());
        WebViewUtils.webViewLoadContent(ctx, wvContent, bean.getContent());
        imgCollect.setImageResource(bean.getIs_collect() == 1 ? R.mipmap.collect : R.mipmap.sc_icon);
    }

    @Override
    public void getCollect(CollectBean bean) {
        if (bean == null) {
            return;
        }
        boolean collected = bean.getIs_collect() == 1;
        imgCollect.setImageResource(collected ? R.mipmap.collect : R.mipmap.sc_icon);
        ToastUtils.show(ctx, collected ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void onFail(String err) {
    }
}

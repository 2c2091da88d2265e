/*
 * Lists lectures in pages and runs the sign-up and payment flow for one of them. The tab bar and
 * the radio group both set cate and call autoRefresh, whose refresh listener clears dataList and
 * requests page 1 with type and cate; load-more asks for the next page, and getListSucc appends
 * the replies. Tapping an item's status view opens a form whose values go to presenter.signUp;
 * signUpSucc then shows a pay dialog, its confirm calls paySignUp, and the replies are handed to
 * PayUtils. The pay listener registered in initData and removed in onDestroy opens the success
 * page with the chosen method and amount.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.JiangZuoAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.LectureBean;
import com.ixvera.cwt.bean.SignUpBean;
import com.ixvera.cwt.bean.TabBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.contract.LectureContract;
import com.ixvera.cwt.pop.InputMessagePop;
import com.ixvera.cwt.presenter.LecturePresenter;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.PayListenerUtils;
import com.ixvera.cwt.utils.PayResultListener;
import com.ixvera.cwt.utils.PayUtils;
import com.ixvera.cwt.utils.Util;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JiangZuoActivity extends MVPActivity<LectureContract.Presenter> implements LectureContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.jiangzuo_rv)
    RecyclerView jiangzuoRv;
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rb_all)
    RadioButton rb_all;
    private List<LectureBean.DataBean> dataList=new ArrayList<>();
    private int page=1;
    /**
     * Every assignment here sets 2, so only cate tells the list filters apart.
     */
    private int type=2;

    /**
     * Set by both the tabs and the radio group, so whichever of them changed last decides the
     * filter.
     */
    private int cate=1;//1全部2我的
    private JiangZuoAdapter jiangZuoAdapter;
    private MyPayResultListener myPayResultListener;
    /**
     * Set when the pay dialog is confirmed; the pay listener reads it to pick the method label.
     */
    private String payType;
    /**
     * Latest sign-up reply, kept for the amount shown after payment.
     */
    private SignUpBean bean;
    @Override
    protected void initData() {
        // Kept in a field so onDestroy can remove the same instance.
        PayListenerUtils.getInstance(ctx).addListener(myPayResultListener = new MyPayResultListener());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes to the front, including the first time,
        // since initData requests no list.
        srlLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initFlyTab();
        srlLayout.setOnLoadMoreListener(new MyOnLoadMoreListener());
        srlLayout.setOnRefreshListener(new MyOnRefreshListener());
        mRg.setOnCheckedChangeListener(new MyOnCheckedChangeListener());

    }
    @Override
    protected void initAdapter() {
        jiangzuoRv.setLayoutManager(new LinearLayoutManager(this));
        jiangzuoRv.setAdapter(jiangZuoAdapter = new JiangZuoAdapter(this));
        Util.addVertical(ctx,jiangzuoRv,R.color.transparent,16);
        jiangZuoAdapter.setOnItemClickListener(new DataBeanOnItemClickListener());
    }

    private void initFlyTab() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabBean("1", "资讯"));
        tabList.add(new TabBean("2", "我的报名"));
        tlLayout.setTabData(tabList);
        tlLayout.setCurrentTab(0);
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener());
    }

    @Override
    protected LectureContract.Presenter initPresenter() {
        return new LecturePresenter(ctx);
    }

    @Override
    protected String getActTitle() {
        return "讲座";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiang_zuo;
    }

    @Override
    public void getListSucc(LectureBean bean) {
        if (bean==null)return;
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        List<LectureBean.DataBean> list = bean.getData();
        // A non-empty page is appended; an empty page 1 shows the empty view and an empty later
        // page marks no more data.
        if (!Util.isEmpty(list)){
            dataList.addAll(list);
        }else {
            if (page==1){
                jiangZuoAdapter.showEmptyView(true);
            }else {
                srlLayout.setNoMoreData(true);
            }
        }
        // Passes the whole accumulated list, not just the new page.
        jiangZuoAdapter.refreshList(dataList);
    }

    @Override
    public void signUpSucc(SignUpBean bean) {
        // Stored before the null check, so a null reply clears the old order and the success page
        // then gets no amount.
        this.bean = bean;
        if(bean==null)return;
        // The dialog listener keeps this order's number for the payment call.
        DialogUtils.showSignUp(ctx, bean.getOrder_money(), new MyOnPayDialogClickListener(bean.getOrder_no()));
    }

    @Override
    public void paySignUpSucc(Object o) {
        if(o==null)return;
        // Both pay paths get the PayUtils instance with ctx before the static pay call; this one
        // passes code 2 with the raw reply, getPayWx passes code 1 with a WxBean.
        PayUtils.getInstance(ctx);
        PayUtils.pay(2,o);
    }

    @Override
    public void getPayWx(WxBean bean) {
        if(bean==null)return;
        PayUtils.getInstance(ctx);
        PayUtils.pay(1,bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData never ran.
        if(myPayResultListener!=null){
            PayListenerUtils.getInstance(ctx).removeListener(myPayResultListener);
        }
    }

    /**
     * 支付
     */
    private class MyOnPayDialogClickListener implements DialogUtils.OnPayDialogClickListener{
        /**
         * Order number captured when the dialog is built.
         */
        private String order_no;
        public MyOnPayDialogClickListener(String orderNo) {
            order_no = orderNo;
        }
        @Override
        public void onConfirm(String type) {
            // Saved before the request so onPaySuccess can label the method later.
            payType=type;
            presenter.paySignUp(order_no,type);
        }
    }

    private class MyPayResultListener implements PayResultListener {
        @Override
        public void onPaySuccess() {
            Bundle bundle = new Bundle();
            // Only the exact string "alipay" gets the first label; any other value, including null
            // when no dialog was confirmed, gets the second.
            if ("alipay".equals(payType)) {
                bundle.putString("type", "支付宝");
            } else {
                bundle.putString("type", "微信");
            }
            // Money is left out when the latest sign-up reply was null.
            if(bean!=null){
                bundle.putString("money",bean.getOrder_money());
            }
            OpenActivity.openAct(ctx, PaySuccActivity.class, bundle);
        }

        @Override
        public void onPayCancel() {

        }

        @Override
        public void onPayError() {

        }
    }
    private class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            Log.d("----log----","------");
            // Any other checked id leaves cate unchanged but still refreshes.
            if (checkedId==R.id.rb_all){
                cate=1;
            }else if (checkedId==R.id.rb_my){
              cate=2;
            }
            srlLayout.autoRefresh();
        }
    }
    private class MyOnTabSelectListener implements OnTabSelectListener{
        @Override
        public void onTabSelect(int position) {
            // Position 0 maps to cate 1, and any other position to cate 2.
            if (position==0){
                type=2;
                cate=1;
            }else {
                type=2;
                cate=2;

            }
            // Triggers the refresh listener, which clears the list and reloads with the new cate.
            srlLayout.autoRefresh();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Clearing and notifying before the request keeps rows of the previous filter from
            // mixing with the new page.
            dataList.clear();
            jiangZuoAdapter.notifyDataSetChanged();
            page=1;
            presenter.getList(page,type,cate);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incremented before the request, so the reply is appended after the rows already
            // held.
            page++;
            presenter.getList(page,type,cate);
        }
    }
    private class DataBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<LectureBean.DataBean>{
        @Override
        public void onItemClick(View view, int position, LectureBean.DataBean model) {
            // Clicks on the status view start sign-up; clicks anywhere else on the item open the
            // detail page with the item's aid under "id".
            if (view.getId()==R.id.tv_status){//报名
                InputMessagePop pop = new InputMessagePop(ctx);
                pop.setPopupGravity(Gravity.CENTER);
                pop.setBackPressEnable(true);
                pop.showPopupWindow();
                pop.setOnDialogSubmitListener(new InputMessagePop.OnDialogSubmitListener() {
                    @Override
                    public void result(String name, String mobile, String defend, String num) {
                        // Sends the lecture's aid with the four values entered in the form; the
                        // reply arrives in signUpSucc.
                        presenter.signUp(model.getAid(),name,mobile,defend,num);
                    }
                });
            }else {
                Bundle bundle= new Bundle();
                bundle.putString("id", model.getAid());
                OpenActivity.openAct(JiangZuoActivity.this, NewsInfoActivity.class,bundle);
            }
        }
        @Override
        public void onItemLongClick(View view, int position, LectureBean.DataBean model) {

        }
    }

}

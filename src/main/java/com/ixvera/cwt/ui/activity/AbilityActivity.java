/*
 * Screen that shows four ability scores as ring views with numbers beneath them, an overall score,
 * and a paged two-column grid of courses. Each time the screen resumes, it resets to page 1 and
 * asks the presenter for courses and the test result. Pull-to-refresh reloads page 1, and
 * load-more requests the next page. The presenter answers through getAbilitySucc, which updates
 * the rings and appends the page's courses through initList. Tapping a ring opens its detail
 * screen with a "type" key, and tapping a course opens its detail with an "id" key.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.AbilityAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.MyAbilityBean;
import com.ixvera.cwt.bean.TestResult;
import com.ixvera.cwt.contract.AbilityContract;
import com.ixvera.cwt.presenter.AbilityPresenter;
import com.ixvera.cwt.ui.view.MyCriView;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AbilityActivity extends MVPActivity<AbilityContract.Presenter> implements AbilityContract.View {


    @BindView(R.id.zhnl_icon)
    ImageView zhnlIcon;
    @BindView(R.id.zhnl_txt)
    TextView zhnlTxt;
    @BindView(R.id.zhnl_tv)
    TextView zhnlTv;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.mcri_v1)
    MyCriView mcriV1;
    @BindView(R.id.c1)
    ConstraintLayout c1;
    @BindView(R.id.mcri_v2)
    MyCriView mcriV2;
    @BindView(R.id.c2)
    ConstraintLayout c2;
    @BindView(R.id.mcri_v3)
    MyCriView mcriV3;
    @BindView(R.id.c3)
    ConstraintLayout c3;
    @BindView(R.id.mcri_v4)
    MyCriView mcriV4;
    @BindView(R.id.c4)
    ConstraintLayout c4;
    @BindView(R.id.ability_top_layout)
    ConstraintLayout abilityTopLayout;
    @BindView(R.id.ability_rv)
    RecyclerView abilityRv;
    @BindView(R.id.ability_layout)
    ConstraintLayout abilityLayout;
    @BindView(R.id.pro_v1_tv)
    TextView proV1Tv;
    @BindView(R.id.pro_v2_tv)
    TextView proV2Tv;
    @BindView(R.id.pro_v3_tv)
    TextView proV3Tv;
    @BindView(R.id.pro_v4_tv)
    TextView proV4Tv;
    @BindView(R.id.ability_detail)
    ImageView abilityDetail;
    @BindView(R.id.tjkc_tv)
    TextView tjkcTv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Holds the courses from every page loaded so far. It is cleared on resume and on refresh, and
     * initList appends to it.
     */
    private List<MyAbilityBean.CourseBean> dataList = new ArrayList<>();
    /**
     * The ability key last chosen in onViewClicked, used only to fill the launch bundle.
     */
    private String type;
    /**
     * Duration passed to every setProgressNum call, both for the zeroed rings and for the real
     * values.
     */
    private int ringDuration = 3000;
    /**
     * One-based page number. It is reset to 1 on resume and on refresh and incremented on
     * load-more. initList uses it to choose between the empty view (page 1) and the no-more-data
     * state (later pages).
     */
    private int page=1;
    private AbilityAdapter abilityAdapter;
    private TestResult result;

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void initData() {
        // All four rings start at 0 with their icons, so they are drawn before the first response
        // arrives.
        mcriV1.setProgressNum(0, ringDuration, R.mipmap.ability_ldl);
        mcriV2.setProgressNum(0, ringDuration, R.mipmap.ability_zxl);
        mcriV3.setProgressNum(0, ringDuration, R.mipmap.ability_cxl);
        mcriV4.setProgressNum(0, ringDuration, R.mipmap.ability_qs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging is reset before page 1 is requested, so resumed results are not appended to the
        // old list. abilityAdapter must already exist, which means initAdapter has run by now.
        page=1;
        dataList.clear();
        // Tells the RecyclerView at once that the cleared list is empty, before new data arrives.
        abilityAdapter.notifyDataSetChanged();
        //获取课程
        presenter.getAbility(page);
        //获取测试结果
        presenter.getTestResult();
    }

    @Override
    protected void initAdapter() {
        //课程adapter
         abilityAdapter = new AbilityAdapter(ctx);
         // Courses are laid out two per row.
         abilityRv.setLayoutManager(new GridLayoutManager(ctx, 2));
         abilityRv.setAdapter(abilityAdapter);
         abilityAdapter.setOnItemClickListener(new CourseBeanOnItemClickListener());
    }

    @Override
    protected String getActTitle() {
        return "我的能力";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability;
    }


    /**
     * Each ring container opens AbilityDetailActivity with its key: c1 is "lead", c2 "executive",
     * c3 "innovate" and c4 "eq". The detail icon opens DetailedActivity with no extras.
     */
    @OnClick({R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.ability_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c1:
                type = "lead";
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                OpenActivity.openAct(ctx, AbilityDetailActivity.class,bundle);
                break;
            case R.id.c2:
                type = "executive";
                Bundle bundle1 = new Bundle();
                bundle1.putString("type",type);
                OpenActivity.openAct(ctx, AbilityDetailActivity.class,bundle1);
                break;
            case R.id.c3:
                type = "innovate";
                Bundle bundle2 = new Bundle();
                bundle2.putString("type",type);
                OpenActivity.openAct(ctx, AbilityDetailActivity.class,bundle2);
                break;
            case R.id.c4:
                type = "eq";
                Bundle bundle3 = new Bundle();
                bundle3.putString("type",type);
                OpenActivity.openAct(ctx, AbilityDetailActivity.class,bundle3);
                break;
            case R.id.ability_detail:
                startActivity(new Intent(AbilityActivity.this, DetailedActivity.class));
                break;
        }
    }


    @Override
    protected AbilityContract.Presenter initPresenter() {
        return new AbilityPresenter(ctx);
    }

    @Override
    public void getAbilitySucc(MyAbilityBean bean) {
        // A null bean leaves the rings and list as they are.
        if(bean==null){
            return;
        }
        // Each ring gets its own colour before its progress is set.
        mcriV1.setPintColor(0x55FD9B2C);
        mcriV2.setPintColor(0x551CBBA6);
        mcriV3.setPintColor(0x55FD4C2C);
        mcriV4.setPintColor(0x556E5EFF);

        mcriV1.setProgressNum(bean.getLead(), ringDuration, R.mipmap.ability_ldl);
        mcriV2.setProgressNum(bean.getExecutive(), ringDuration, R.mipmap.ability_zxl);
        mcriV3.setProgressNum(bean.getInnovate(), ringDuration, R.mipmap.ability_cxl);
        mcriV4.setProgressNum(bean.getEq(), ringDuration, R.mipmap.ability_qs);

        // Joining with "" makes a String, so setText shows the number as text and never treats it
        // as a resource id.
        proV1Tv.setText(""+bean.getLead());
        proV2Tv.setText(""+bean.getExecutive());
        proV3Tv.setText(""+bean.getInnovate());
        proV4Tv.setText(""+bean.getEq());
        zhnlTv.setText(bean.getScore());
        // Courses from this response are appended to the list, and the refresh and load indicators
        // are stopped.
        initList(bean.getCourse());
    }

    @Override
    public void getTestResultSucc(TestResult result) {
        if (result==null){
            return;
        }
        this.result=result;
    }

    //设置课程列表
    private void initList(List<MyAbilityBean.CourseBean> courseBean) {
        // Both indicators are finished whichever one started the request.
        srl_layout.finishLoadMore();
        srl_layout.finishRefresh();
        // A non-empty page is appended. An empty page 1 shows the adapter's empty view, and an
        // empty later page, such as page 3 after two full pages, sets no-more-data so the footer
        // stops loading.
        if(!Util.isEmpty(courseBean)) {
            dataList.addAll(courseBean);
        }else{
            if(page == 1){
               abilityAdapter.showEmptyView(true);
            }else{
                srl_layout.setNoMoreData(true);
            }
        }
        // The whole accumulated list is handed over each time, not only the new page.
        abilityAdapter.refreshList(dataList);
    }



    //课程点击事件
    private class CourseBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<MyAbilityBean.CourseBean> {
        @Override
        public void onItemClick(View v, int position, MyAbilityBean.CourseBean bean) {
            Bundle bundle = new Bundle();
            // The course's getAid value is passed under the "id" key.
            bundle.putString("id",bean.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class,bundle);
        }

        @Override
        public void onItemLongClick(View v, int position, MyAbilityBean.CourseBean bean) {

        }
    }

    //刷新
    private class MyOnRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Pull-to-refresh repeats the onResume reset but reloads only the courses, not the
            // test result.
            page=1;
            dataList.clear();
            abilityAdapter.notifyDataSetChanged();
            presenter.getAbility(page);
        }
    }

    //加载
    private class MyOnLoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page number rises before the request, and initList appends whatever that page
            // returns.
            page=page+1;
            presenter.getAbility(page);
        }
    }

}

/*
 * Shows the "我的" tab: the user card, the unread badge, order shortcuts and a grid menu of eight
 * entries. On each resume it checks the login. When logged in, the presenter loads the profile and
 * unread count, which arrive in getUserInfo and getUnreadMsgResult. When logged out, the card is
 * reset. Taps go through checkLogin first; only the help centre entry skips it. The ability entry
 * runs a chain of presenter calls. isTest answers in isTestSucc, which opens the report or calls
 * isComplete. isComplete answers in isComplete, which opens either the profile form or the test
 * using the cached userInfo.
 */
package com.ixvera.cwt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.LabelAdapter;
import com.ixvera.cwt.base.MVPFragment;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.IsCompleteBean;
import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.TestIsBean;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.contract.MyUserInfoContract;
import com.ixvera.cwt.presenter.MyUserInfoPresenter;
import com.ixvera.cwt.ui.activity.AbilityActivity;
import com.ixvera.cwt.ui.activity.AddressListActivity;
import com.ixvera.cwt.ui.activity.CommitInfoActivity;
import com.ixvera.cwt.ui.activity.FeedBackActivity;
import com.ixvera.cwt.ui.activity.HelpCenterActivity;
import com.ixvera.cwt.ui.activity.IntegralAllActivity;
import com.ixvera.cwt.ui.activity.MessageActivity;
import com.ixvera.cwt.ui.activity.MyCollectActivity;
import com.ixvera.cwt.ui.activity.MyKcActivity;
import com.ixvera.cwt.ui.activity.OrderActivity;
import com.ixvera.cwt.ui.activity.PersonalInfoActivity;
import com.ixvera.cwt.ui.activity.SettingActivity;
import com.ixvera.cwt.ui.activity.SignInActivity;
import com.ixvera.cwt.ui.activity.TestItemActivity;
import com.ixvera.cwt.ui.activity.WalletActivity;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.UserInfoUtils;

import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The "我的" tab: the user's card and unread badge, the order shortcuts and a menu of the user's
 * screens. Everything personal asks for a login first.
 */
public class MyFragment extends MVPFragment<MyUserInfoContract.Presenter> implements MyUserInfoContract.View,
        AFinalRecyclerViewAdapter.OnItemClickListener<String> {

    /**
     * Bound by ButterKnife from frag_main_my; usable only between binding and unbinding of the
     * view.
     */
    @BindView(R.id.my_top_img_bg)
    ImageView myTopImgBg;
    @BindView(R.id.my_title_bar_tv)
    TextView myTitleBarTv;
    @BindView(R.id.my_msg_tv)
    ImageView myMsgTv;
    @BindView(R.id.my_msg_num_tv)
    TextView myMsgNumTv;
    @BindView(R.id.my_title_bar_layout)
    ConstraintLayout myTitleBarLayout;
    @BindView(R.id.my_user_icon)
    CircleImageView myUserIcon;
    @BindView(R.id.my_user_nickname)
    TextView myUserNickname;
    @BindView(R.id.my_user_phone)
    TextView myUserPhone;
    @BindView(R.id.my_sign_icon)
    ImageView mySignIcon;
    @BindView(R.id.my_ye_tv)
    TextView myYeTv;
    @BindView(R.id.my_fg_top_layout)
    ConstraintLayout myFgTopLayout;
    @BindView(R.id.my_order_txt)
    TextView myOrderTxt;
    @BindView(R.id.look_all_order)
    TextView lookAllOrder;
    @BindView(R.id.my_wait_pay_order)
    TextView myWaitPayOrder;
    @BindView(R.id.my_wait_fh_order)
    TextView myWaitFhOrder;
    @BindView(R.id.my_wait_sh_order)
    TextView myWaitShOrder;
    @BindView(R.id.my_wait_pj_order)
    TextView myWaitPjOrder;
    @BindView(R.id.my_order_layout)
    ConstraintLayout myOrderLayout;
    @BindView(R.id.my_label_rv)
    RecyclerView myLabelRv;
    @BindView(R.id.my_label_layout)
    ConstraintLayout myLabelLayout;

    // The menu (my_label_rv) and the screen each entry opens, by position.
    private static final String[] LABELS = {"我的课程", "我的收藏", "我的能力", "积分明细", "帮助中心", "意见反馈", "设置", "收货地址"};
    /**
     * Indexed in parallel with LABELS, so both arrays must stay the same length and order;
     * position 2 is "我的能力", which maps to AbilityActivity.
     */
    private static final Class<?>[] SCREENS = {MyKcActivity.class, MyCollectActivity.class, AbilityActivity.class,
            IntegralAllActivity.class, HelpCenterActivity.class, FeedBackActivity.class, SettingActivity.class,
            AddressListActivity.class};

    // The user as last loaded; the test is opened with its school and grade.
    private UserInfo userInfo;

    @Override
    protected MyUserInfoContract.Presenter initPresenter() {
        // mContext is passed to the presenter, which answers through the View callbacks below.
        return new MyUserInfoPresenter(mContext);
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_main_my, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // With four columns, the eight labels fill two rows.
        myLabelRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        LabelAdapter labelAdapter = new LabelAdapter(mContext);
        myLabelRv.setAdapter(labelAdapter);
        // The list is a fixed-size view over LABELS, so the adapter's positions line up with
        // SCREENS.
        labelAdapter.refreshList(Arrays.asList(LABELS));
        // Item clicks return to onItemClick with the position used to index SCREENS.
        labelAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onFragmentResume() {
        // Runs each time the tab becomes visible, so a login or logout made on another screen
        // shows up when the user returns.
        super.onFragmentResume();
        // The profile and the unread count are personal, so they are asked only when logged in.
        if (UserInfoUtils.isLogin(mContext)) {
            presenter.getUserInfo();
            presenter.getUnreadMsg();
        } else {
            // Resetting is needed because the views would otherwise still show the previous user's
            // name, phone, avatar and badge.
            myUserNickname.setText("点击登录");
            myUserPhone.setText("");
            myUserIcon.setImageResource(R.mipmap.user_icon);
            myMsgNumTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.my_msg_tv, R.id.my_sign_icon, R.id.my_ye_tv, R.id.look_all_order, R.id.my_wait_pay_order,
            R.id.my_wait_fh_order, R.id.my_wait_sh_order, R.id.my_wait_pj_order, R.id.cl_user_info})
    public void onViewClicked(View view) {
        // Every button here is personal, so nothing opens unless checkLogin reports a login.
        if (!UserInfoUtils.checkLogin(mContext)) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_ye_tv:
                OpenActivity.openAct(mContext, WalletActivity.class);
                break;
            case R.id.my_msg_tv:
                OpenActivity.openAct(mContext, MessageActivity.class);
                break;
            case R.id.my_sign_icon:
                OpenActivity.openAct(mContext, SignInActivity.class);
                break;
            case R.id.cl_user_info:
                OpenActivity.openAct(mContext, PersonalInfoActivity.class);
                break;
            // OrderActivity takes the tab index as "id" and its key as "type".
            case R.id.look_all_order:
                openOrder(0, "all");
                break;
            case R.id.my_wait_pay_order:
                openOrder(1, "unpay");
                break;
            case R.id.my_wait_fh_order:
                openOrder(2, "unreceive");
                break;
            case R.id.my_wait_sh_order:
                openOrder(3, "finish");
                break;
            case R.id.my_wait_pj_order:
                openOrder(4, "complete");
                break;
        }
    }

    /**
     * For example, the pending-payment shortcut sends id 1 and type "unpay".
     */
    private void openOrder(int index, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", index);
        bundle.putString("type", type);
        OpenActivity.openAct(mContext, OrderActivity.class, bundle);
    }

    @Override
    public void onItemClick(View view, int position, String label) {
        // Only the help centre is open to everyone.
        if (SCREENS[position] != HelpCenterActivity.class && !UserInfoUtils.checkLogin(mContext)) {
            return;
        }
        // My ability: the report once the test was taken, else the test (the profile first when incomplete).
        if (SCREENS[position] == AbilityActivity.class) {
            // The screen is not opened directly; the answer arrives in isTestSucc.
            presenter.isTest();
        } else {
            // Any other entry opens its SCREENS class with no extras.
            OpenActivity.openAct(mContext, SCREENS[position]);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, String label) {
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // The reference is stored first so that isComplete can read the school and grade later.
        myUserNickname.setText(userInfo.getUser_name());
        myUserPhone.setText(userInfo.getMobile());
        ImageUtils.getPic(userInfo.getHead_img(), myUserIcon, mContext, R.mipmap.user_icon);
    }

    @Override
    public void getUnreadMsgResult(int msgNum) {
        // At 0 the badge is hidden, though its text is still set to "0".
        myMsgNumTv.setVisibility(msgNum > 0 ? View.VISIBLE : View.GONE);
        myMsgNumTv.setText(String.valueOf(msgNum));
    }

    // This tab does not ask for levels or club courses.
    @Override
    public void getLevelList(List<LevelBean> list) {
    }

    @Override
    public void getList(GroupCourse courseBean) {
    }

    @Override
    public void isComplete(IsCompleteBean bean) {
        // Any value other than 1, including 0, counts as incomplete and sends the user to the
        // profile form instead of the test.
        if (bean.getIs_perfect() != 1) {
            OpenActivity.openAct(mContext, CommitInfoActivity.class);
            return;
        }
        // The extras CommitInfoActivity gives the test.
        Bundle bundle = new Bundle();
        // userInfo comes from the last getUserInfo, which is requested on resume only while logged
        // in.
        bundle.putString("school_id", userInfo.getSchool_id());
        bundle.putString("grade_id", userInfo.getGrade_id());
        OpenActivity.openAct(mContext, TestItemActivity.class, bundle);
    }

    @Override
    public void isTestSucc(TestIsBean testBean) {
        // 1 means the test was taken, so the report opens; any other value continues the chain
        // through isComplete.
        if (testBean.getIs_question() == 1) {
            OpenActivity.openAct(mContext, AbilityActivity.class);
        } else {
            presenter.isComplete();
        }
    }
}

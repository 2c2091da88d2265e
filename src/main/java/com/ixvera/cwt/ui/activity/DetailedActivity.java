/*
 * Loads the user's test statistics once through the presenter and, when getTestDetailSucc answers,
 * writes them into seven labelled texts.
 */
package com.ixvera.cwt.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.TestDetailBean;
import com.ixvera.cwt.contract.TestDetailContract;
import com.ixvera.cwt.presenter.TestDetailPresenter;

/**
 * Test statistics: questions answered, right and wrong, and per dimension the number of questions
 * and the rate of right answers.
 */
public class DetailedActivity extends MVPActivity<TestDetailContract.Presenter> implements TestDetailContract.View {

    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_lead)
    TextView tvLead;
    @BindView(R.id.tv_executive)
    TextView tvExecutive;
    @BindView(R.id.tv_innovate)
    TextView tvInnovate;
    @BindView(R.id.tv_eq)
    TextView tvEq;

    @Override
    protected String getActTitle() {
        return "测试详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailed;
    }

    @Override
    protected TestDetailContract.Presenter initPresenter() {
        return new TestDetailPresenter(ctx);
    }

    @Override
    protected void initData() {
        // This is the screen's only request; it has no refresh action.
        presenter.getTestDetail();
    }

    @Override
    public void getTestDetailSucc(TestDetailBean bean) {
        // A null answer leaves the texts as the layout defines them.
        if (bean == null) {
            return;
        }
        // Each value is joined to its label as it is, so a count of 20 shows as "总题数：20".
        tvTopic.setText("总题数：" + bean.getTopic());
        tvRight.setText("答对：" + bean.getRight_topic());
        tvError.setText("答错：" + bean.getError_topic());
        // Rates are shown as the server gives them, e.g. "80%".
        tvLead.setText("领导力：" + bean.getLead_topic() + "题，正确率" + bean.getLead_right_topic_rate());
        // Each dimension line joins the count and the rate, so 5 questions at "60%" give
        // "执行力：5题，正确率60%".
        tvExecutive.setText("执行力：" + bean.getExecutive_topic() + "题，正确率" + bean.getExecutive_topic_rate());
        tvInnovate.setText("创新力：" + bean.getInnovate_topic() + "题，正确率" + bean.getInnovate_topic_rate());
        tvEq.setText("情商：" + bean.getEq_topic() + "题，正确率" + bean.getEq_topic_rate());
    }
}

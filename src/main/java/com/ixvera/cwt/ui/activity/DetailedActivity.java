package com.ixvera.cwt.ui.activity;

import android.widget.TextView;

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
        presenter.getTestDetail();
    }

    @Override
    public void getTestDetailSucc(TestDetailBean bean) {
        if (bean == null) {
            return;
        }
        setText(R.id.tv_topic, "总题数：" + bean.getTopic());
        setText(R.id.tv_right, "答对：" + bean.getRight_topic());
        setText(R.id.tv_error, "答错：" + bean.getError_topic());
        // Rates are shown as the server gives them, e.g. "80%".
        setText(R.id.tv_lead, "领导力：" + bean.getLead_topic() + "题，正确率" + bean.getLead_right_topic_rate());
        setText(R.id.tv_executive, "执行力：" + bean.getExecutive_topic() + "题，正确率" + bean.getExecutive_topic_rate());
        setText(R.id.tv_innovate, "创新力：" + bean.getInnovate_topic() + "题，正确率" + bean.getInnovate_topic_rate());
        setText(R.id.tv_eq, "情商：" + bean.getEq_topic() + "题，正确率" + bean.getEq_topic_rate());
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}

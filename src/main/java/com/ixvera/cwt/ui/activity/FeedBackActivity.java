/*
 * Collects a feedback type, a text and an optional contact, and sends them through the presenter.
 * The type is picked on FeedBackTypeActivity, started for a result; onActivityResult stores its id
 * and shows its name. Submitting checks first for a type and then for content, and submitResult
 * closes the screen once the presenter reports it sent.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.FeedbakContract;
import com.ixvera.cwt.presenter.FeedBackPresenter;

/**
 * 意见反馈: a type chosen in FeedBackTypeActivity, the text and an optional contact; closes once sent.
 */
public class FeedBackActivity extends MVPActivity<FeedbakContract.Presenter> implements FeedbakContract.View {

    /**
     * Request code matched in onActivityResult; results for any other request are ignored.
     */
    private static final int REQUEST_TYPE = 1;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.edt_feedback_content)
    EditText edt_feedback_content;
    @BindView(R.id.edt_contact_information)
    EditText edt_contact_information;
    /**
     * Id of the chosen type; null until one is chosen.
     */
    private String typeId;

    @Override
    protected String getActTitle() {
        return "意见反馈";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbakContract.Presenter initPresenter() {
        return new FeedBackPresenter(ctx);
    }

    /**
     * Nothing is loaded at start; every value comes from the user.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.rlyt_type, R.id.tv_submit})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_type:
                // The chosen type comes back in onActivityResult, not here.
                startActivityForResult(new Intent(ctx, FeedBackTypeActivity.class), REQUEST_TYPE);
                break;
            case R.id.tv_submit:
                String content = edt_feedback_content.getText().toString().trim();
                // The contact is optional and is sent even when it is empty.
                String contact = edt_contact_information.getText().toString().trim();
                // The type is checked before the content, so when both are missing only the type
                // toast is shown.
                if (typeId == null) {
                    toast("请选择反馈类型");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    toast("请输入反馈内容");
                    return;
                }
                // The arguments go in the order type, contact, content.
                presenter.submit(typeId, contact, content);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FeedBackTypeActivity answers with its own result code and the type's "id" and "content".
        if (requestCode == REQUEST_TYPE && resultCode == FeedBackTypeActivity.RESULT_CODE && data != null) {
            // A later choice overwrites the earlier one.
            typeId = data.getStringExtra("id");
            tv_type.setText(data.getStringExtra("content"));
        }
    }

    @Override
    public void submitResult() {
        // Closes the form once the presenter reports the feedback sent.
        finish();
    }
}

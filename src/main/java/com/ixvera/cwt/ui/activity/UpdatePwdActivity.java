/*
 * A change-password form. It reads the old, new and confirmation passwords and checks only that
 * each is non-empty. It then passes all three to the presenter's reset. When resetResult is
 * called, the user is sent to the login screen and this screen closes.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.contract.UpdatePwdContract;
import com.ixvera.cwt.presenter.UpdatePwdPresenter;

public class UpdatePwdActivity extends MVPActivity<UpdatePwdContract.Presenter> implements UpdatePwdContract.View {
    @BindView(R.id.edt_old_pwd)
    EditText edt_old_pwd;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_new_pwd)
    EditText edt_confirm_new_pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_submit})
    public void setViewClick(View view){
        switch (view.getId()){
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Each value is trimmed, so input made only of spaces counts as empty.
        String oldPwd = edt_old_pwd.getText().toString().trim();
        String newPwd = edt_new_pwd.getText().toString().trim();
        String confirmPwd = edt_confirm_new_pwd.getText().toString().trim();
        // Checks run in the order old, new, confirm; the first empty field shows a toast and
        // returns before the presenter is called.
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            toast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            toast("请输入确认密码");
            return;
        }
        // Only emptiness is checked here; all three values go to the presenter as they are.
        presenter.reset(oldPwd, newPwd, confirmPwd);
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.update_pwd);
    }

    @Override
    protected UpdatePwdContract.Presenter initPresenter() {
        return new UpdatePwdPresenter(ctx);
    }

    @Override
    public void resetResult() {
        // After a reset, the user must log in again, and finishing removes this form from the back
        // stack.
        LoginActivity.start(ctx);
        finish();
    }
}

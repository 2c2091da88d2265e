/*
 * Binds a payout account. The checked radio button picks the type, and initData and every type
 * change fetch what is bound for that type into the name field and the image. Tapping the image
 * opens the picker. onActivityResult uploads the chosen photo, and uploadImgSucc keeps the
 * returned id, which submit requires together with a non-blank name.
 */
package com.ixvera.cwt.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.BindAccountBean;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.contract.BindAccountContract;
import com.ixvera.cwt.presenter.BindAccountPresenter;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * 绑定账户: for WeChat ("1") or Alipay ("2"), the real name and a photo of the payment QR code,
 * uploaded when picked; shows what is bound already.
 */
public class BindAccountActivity extends MVPActivity<BindAccountContract.Presenter> implements BindAccountContract.View {

    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private static final int PICK_QRCODE = 188;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Upload id of the QR code picked on this screen; null until one is uploaded.
     */
    private String qrcodeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected String getActTitle() {
        return "绑定账户";
    }

    @Override
    protected void initView() {
        rgType.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
    }

    @OnClick({R.id.iv_qrcode, R.id.tv_submit})
    public void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qrcode:
                PhotoSelectSingleUtile.selectPhoto(ctx, PICK_QRCODE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Trimmed, so a name of only spaces counts as empty.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(ctx, "请输入真实姓名");
        } else if (qrcodeId == null) {
            ToastUtils.show(ctx, "请上传收款码");
        } else {
            presenter.bindAccount(type(), name, qrcodeId);
        }
    }

    @Override
    protected void initData() {
        // The first load uses whichever button is checked when the layout starts.
        presenter.getBindAccount(type());
    }

    @Override
    protected BindAccountContract.Presenter initPresenter() {
        return new BindAccountPresenter(ctx);
    }

    private String type() {
        // Any checked id other than rb_wx gives "2", including -1 when nothing is checked.
        return rgType.getCheckedRadioButtonId() == R.id.rb_wx ? "1" : "2";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_QRCODE && resultCode == RESULT_OK) {
            // Only the first picked item's compressed file is sent. Its id comes back later
            // through uploadImgSucc.
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            presenter.uploadImg(Collections.singletonList(new File(path)));
        }
    }

    @Override
    public void getBindAccountResult(BindAccountBean bean) {
        // A null result clears the name and shows the add placeholder in place of a QR code.
        etName.setText(bean == null ? "" : bean.getTrue_name());
        ImageUtils.getPic(bean == null ? null : bean.getQrcode(), ivQrcode, ctx, R.mipmap.add);
    }

    @Override
    public void uploadImgSucc(List<UploadBean> list) {
        // The upload id is what submit sends. The path is used only for the preview.
        qrcodeId = list.get(0).getId();
        ImageUtils.getPic(list.get(0).getPath(), ivQrcode, ctx, R.mipmap.add);
    }

    @Override
    public void bindAccountResult() {
        ToastUtils.show(ctx, "绑定成功");
        finish();
    }

    private class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Cleared so that a code uploaded under one type is never submitted for the other.
            qrcodeId = null;
            presenter.getBindAccount(type());
        }
    }
}

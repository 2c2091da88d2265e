/*
 * A popup form with four text inputs (student name, parent name, contact, remark) plus cancel and
 * confirm buttons. Cancel only dismisses. Confirm trims each input in order, shows a toast and
 * keeps the popup open at the first empty one, and hands all four values to the registered
 * listener once every field is filled. Without a listener, confirm closes the popup without
 * checking anything.
 */
package com.ixvera.cwt.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;

import razerdp.basepopup.BasePopupWindow;

public class InputMessagePop extends BasePopupWindow {
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_message_input);
    }

    /**
     * When this is null, confirm skips all validation and simply dismisses.
     */
    private OnDialogSubmitListener listener;

    private EditText edtStudentName ;
    private EditText edtParentName;
    private EditText edtConnect;
    private EditText edtRemark;

    /**
     * Looks up the four inputs from the pop_message_input layout, wires cancel to dismiss and
     * confirm to the validating listener.
     */
    public InputMessagePop(Context ctx) {
        super(ctx);
        edtStudentName = findViewById(R.id.et_student_name);
        edtParentName = findViewById(R.id.et_parent_name);
        edtConnect = findViewById(R.id.et_connect);
        edtRemark = findViewById(R.id.et_remark);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new MyOnClickListener(ctx));

    }

    private class MyOnClickListener implements View.OnClickListener {
        private final Context context;

        public MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // Fields are checked top to bottom and only the first empty one is reported, so a form
            // with both names blank shows only the student-name toast.
            if (listener != null) {
                String student_name = edtStudentName.getText().toString().trim();
                if (TextUtils.isEmpty(student_name)) {
                    ToastUtils.show(context, "请输入学生姓名");
                    // Returning here skips the dismiss below, so the user can correct the field.
                    return;
                }
                String parent_name = edtParentName.getText().toString().trim();
                if (TextUtils.isEmpty(parent_name)) {
                    ToastUtils.show(context, "请输入家长姓名");
                    return;
                }
                String connect = edtConnect.getText().toString().trim();
                if (TextUtils.isEmpty(connect)) {
                    ToastUtils.show(context, "请输入联系电话");
                    return;
                }
                String remark = edtRemark.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.show(context, "请输入备注信息");
                    return;
                }
                // The remark is read and trimmed again here, which yields the same value as
                // remark.
                listener.result(student_name, parent_name, connect, edtRemark.getText().toString().trim());
            }
            // Reached only after all four fields pass, or when no listener is set.
            dismiss();
        }
    }

    public void setOnDialogSubmitListener(OnDialogSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnDialogSubmitListener {
        void result(String student_name, String parent_name, String connect, String remark);
    }

}

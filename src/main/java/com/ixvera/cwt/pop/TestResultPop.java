/*
 * A popup that shows a test result: the overall score, four sub-scores, and an image loaded from
 * the result's share code. Save and share both render the ll_content layout into a bitmap when
 * clicked. Save writes the bitmap to the gallery and, if that fails on API 23 or later, asks for
 * storage and camera permissions. Share compresses the bitmap, opens a platform chooser, and maps
 * the chosen position to a Umeng share whose outcome appears as a toast. The close icon only
 * notifies the listener.
 */
package com.ixvera.cwt.pop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.bean.TestResult;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.ImageUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import razerdp.basepopup.BasePopupWindow;

public class TestResultPop extends BasePopupWindow {
    /**
     * The close icon calls cancel() and does not dismiss the popup itself, so any closing must
     * happen in the listener.
     */
    private OnClickListener listener;
    /**
     * Requested with request code 123 after a failed save; the outcome goes to the Activity's
     * permission callback, and this class does not retry the save.
     */
    private String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_test_result);
    }

    /**
     * Kept for sharing and toasts; shareToPlatform casts it to Activity, so the popup must be
     * built with an Activity.
     */
    private Context ctx;

    public TestResultPop(Context context, TestResult result) {
        super(context);
        ctx = context;
        LinearLayout ll_content = findViewById(R.id.ll_content);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is taken at click time, so it reflects whatever ll_content shows
                // right then; a null bitmap makes the click do nothing.
                Bitmap bitmap = ImageUtil.getViewBitmap(ll_content);
                if (bitmap != null) {
                    if (ImageUtil.saveImageToGallery(context, bitmap)) {
                        ToastUtils.show(context, "保存成功");
                    } else {
                        ToastUtils.show(context, "保存失败");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The cast throws ClassCastException if the constructor received a
                            // non-Activity context.
                            ActivityCompat.requestPermissions((Activity) context, mPermissionList, 123);
                        }
                    }
                }
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = ImageUtil.getViewBitmap(ll_content);
                if (bitmap == null)
                    return;

                // Compressed with quality 90; a null result ends the click silently without
                // opening the chooser.
                byte[] bytes = ImageUtil.bitmap2Bytes(bitmap, 90);
                if (bytes == null) {
                    return;
                }

                DialogUtils.showShare(context, new MyOnShareDialogClickListener(bytes));
            }
        });
        TextView tv_all = findViewById(R.id.tv_all);
        TextView tv_leader = findViewById(R.id.tv_leader);
        TextView tv_exe = findViewById(R.id.tv_exe);
        TextView tv_create = findViewById(R.id.tv_create);
        TextView tv_eq = findViewById(R.id.tv_eq);
        ImageView iv_code = findViewById(R.id.iv_code);

        tv_all.setText(result.getScore());
        tv_leader.setText("领导力：" + result.getLead() + "分");
        tv_exe.setText("执行力：" + result.getExecutive() + "分");
        tv_create.setText("创新力：" + result.getInnovate() + "分");
        tv_eq.setText("情   商：" + result.getEq() + "分");

        // The code image is loaded from the result's share code into iv_code, so it appears in the
        // saved and shared bitmaps once loaded.
        ImageUtils.getPic(result.getShare_code(), iv_code, context);
    }

    /**
     * Wraps the bytes in a UMImage titled with app_name, uses the image as its own thumbnail, and
     * sends it to one platform with MyUMShareListener reporting the outcome.
     */
    private void shareToPlatform(SHARE_MEDIA share_media, byte[] bytes) {
        UMImage image = new UMImage(ctx, bytes);
        image.setTitle(ctx.getResources().getString(R.string.app_name));
        image.setThumb(image);
        new ShareAction((Activity) ctx).setPlatform(share_media)
                .withMedia(image)
                .setCallback(new MyUMShareListener())
                .share();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the compressed bytes from one share click, so the later chooser selection shares
     * exactly that snapshot.
     */
    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {
        private byte[] bytes;

        public MyOnShareDialogClickListener(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public void onConfirm(int position) {
            // Positions 1, 2 and 3 map to WeChat chat, WeChat Moments and QQ; any other position,
            // such as 0, shares nothing.
            switch (position) {
                case 1://微信
                    shareToPlatform(SHARE_MEDIA.WEIXIN, bytes);
                    break;
                case 2://朋友圈
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, bytes);
                    break;
                case 3://qq
                    shareToPlatform(SHARE_MEDIA.QQ, bytes);
                    break;
            }
        }
    }

    public interface OnClickListener {
        void cancel();
    }

    private class MyUMShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * Each finished share shows a short toast for success, error or cancel; onStart shows
         * nothing.
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ctx, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ctx, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }
}

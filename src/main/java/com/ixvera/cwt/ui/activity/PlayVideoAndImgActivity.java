/*
 * Shows one media item passed in the "url" intent extra, either as a picture in an ImageView or as
 * a video in the SuperPlayerView from the same layout. initView picks the visible view from the
 * address text. For video it switches the window to full screen, writes the player's shared global
 * settings and then starts playback. The lifecycle overrides pause, resume and finally release the
 * player.
 */
package com.ixvera.cwt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * 视频与图片展示页面
 */

public class PlayVideoAndImgActivity extends BaseActivity {

    @BindView(R.id.spv)
    SuperPlayerView mSpv;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    /**
     * Read once in initView; playUrl plays whatever is stored here.
     */
    private String url;

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_img;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        // With no address, both views keep their layout defaults and nothing loads.
        if (TextUtils.isEmpty(url)) return;

        if (url.contains("jpg") || url.contains("JPG")
                || url.contains("jpeg")  || url.contains("JPEG")
                || url.contains("png")  || url.contains("PNG")){
            iv_image.setVisibility(View.VISIBLE);
            mSpv.setVisibility(View.GONE);
            ImageUtils.getPic(url, iv_image,ctx,R.mipmap.banner_default);//加载网络图片
        }else {
            iv_image.setVisibility(View.GONE);
            mSpv.setVisibility(View.VISIBLE);
            //初始化播放器
            initVideoView();

            ///开始播放
            playUrl();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 播放状态 1 时恢复播放并切换到播放模式 2
        if (mSpv.getPlayState() == 1) {
            // Only the state value checked here triggers the resume; any other state leaves the
            // player as it is.
            mSpv.onResume();
            mSpv.requestPlayMode(2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs for pictures too, since the player view is always bound even when hidden.
        mSpv.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is called before resetPlayer, and both run after the superclass teardown.
        mSpv.release();
        mSpv.resetPlayer();
    }


    /**
     * 播放配置
     */
    private void playUrl() {
        if (!StringUtils.isEmpty(url)) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = url;
            mSpv.playWithModel(model);
        } else {
            toast("获取地址出错");
        }
    }


    /**
     * 视频播放配置
     */
    private void initVideoView() {
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iniVideoConfig();
    }


    private void iniVideoConfig() {
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig prefs  = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x =0;
        rect.y = 0;
        // The floating window starts at the top-left corner and covers the whole screen, for
        // example 1080 by 2340 pixels on a display of that size.
        rect.width = ScreenUtils.getScreenWidth(ctx);
        rect.height =ScreenUtils.getScreenHeight(ctx);
        prefs.floatViewRect = rect;
        // Caps the player's cache at five items.
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
    }

}

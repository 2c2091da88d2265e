/*
 * Plays one live stream, chosen by the "id" intent extra, and runs its chat room beside the video.
 * The presenter loads the stream detail, chat history, gift list and current audience, and the
 * LiveDetailContract.View callbacks put those answers into the player, the header, the message
 * list and the avatar row. A web socket opened by chat() joins the room, and each frame it
 * delivers is posted to the main thread, where parseType updates the chat list, the avatars, the
 * gift animation and the viewer count. The volatile isDestroy flag, set in onDestroy, stops
 * reconnects and drops late frames once the screen is closing.
 */
package com.ixvera.cwt.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.TCChatMsgListAdapter;
import com.ixvera.cwt.adapter.TCUserAvatarListAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.GiftBean;
import com.ixvera.cwt.bean.LiveDetailBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SocketResponseBodyBean;
import com.ixvera.cwt.contract.LiveDetailContract;
import com.ixvera.cwt.presenter.LiveDetailPresenter;
import com.ixvera.cwt.utils.Constants;
import com.ixvera.cwt.utils.DialogUtils;
import com.ixvera.cwt.utils.JWebSocketClient;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.PlayEnterRoomMsg;
import com.ixvera.cwt.utils.SendMessageUtils;
import com.ixvera.cwt.utils.TCInputTextMsgDialog;
import com.ixvera.cwt.utils.Util;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class LiveDetailActivity extends MVPActivity<LiveDetailContract.Presenter> implements LiveDetailContract.View, TCInputTextMsgDialog.OnTextSendListener {

    private static final String TAG = LiveDetailActivity.class.getName();
    @BindView(R.id.video_view)
    SuperPlayerView videoView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.anchor_iv_head_icon)
    CircleImageView anchorIvHeadIcon;
    @BindView(R.id.anchor_tv_nick_name)
    TextView anchorTvNickName;
    @BindView(R.id.anchor_tv_member_counts)
    TextView anchorTvMemberCounts;
    @BindView(R.id.im_msg_listview)
    ListView msgListView;
    @BindView(R.id.anchor_rv_avatar)
    RecyclerView anchorRvSAvatar;
    @BindView(R.id.tv_enter_tips)
    TextView tv_enter_tips;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.fl_tips)
    FrameLayout fl_tips;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private TCChatMsgListAdapter msgListAdapter;
    /**
     * Backing list shared with msgListAdapter; it is changed on the main thread and trimmed in
     * updateMsgList to stay between about 900 and 1000 entries.
     */
    private List<SocketResponseBodyBean> msgList = new ArrayList<>();
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    /**
     * Filled by getGiftListSucc and handed to the gift dialog; until that answer arrives, the
     * dialog receives an empty list.
     */
    private List<GiftBean> giftList = new ArrayList<>();
    /**
     * Bound to the main looper, so work posted here from socket callbacks runs where views may be
     * touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private JWebSocketClient jWebSocketClient;//接收信息工具
    /**
     * Room id taken from the intent; every presenter request and every join, leave, chat and gift
     * message uses it.
     */
    private String id;
    /**
     * Written on the main thread and read inside the socket callbacks, hence volatile.
     */
    private volatile boolean isDestroy = false;
    /**
     * Any message on this handler rebuilds the socket through chat(); onClose sends an empty
     * message here with a 15000 ms delay, so a dropped connection is retried 15 seconds later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            chat();
        }
    };
    /**
     * QR code path from the last getPoster answer; shareToPlatform appends it to the share image
     * address.
     */
    private String qrcode;

    @Override
    protected void initData() {
        // The id is read first because all four presenter requests below and the socket join
        // depend on it.
        id = getIntent().getStringExtra("id");
        // The viewer count starts from the "content" extra until a socket frame overwrites it in
        // parseType.
        anchorTvMemberCounts.setText(getIntent().getStringExtra("content") + "（观看人数）");
        presenter.getLvDetail(id);
        presenter.getHisMsg(id);
        presenter.getGiftList();
        presenter.getAudience(id);
        view.setOnClickListener(new MyOnClickListener());
        // Opens the socket at once, while the presenter requests are still pending.
        chat();
    }

    @Override
    protected void initView() {
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        // Text typed in the dialog comes back through onTextSend.
        mInputTextMsgDialog.setmOnTextSendListener(this);
        checkPermission();
        initVideoView();
    }

    private void initVideoView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);   //全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);                                           //保持屏幕唤醒
        iniVideoConfig();

    }

    //全局配置
    private void iniVideoConfig() {
        // Settings are written to the shared instance returned by getInstance before any stream is
        // played.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        // The float window rect starts at the top-left corner and spans the whole screen.
        rect.width = ScreenUtils.getScreenWidth(ctx);
        rect.height = ScreenUtils.getScreenHeight(ctx);
        prefs.floatViewRect = rect;
        // 设置播放器缓存策略
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        // The cover image made visible by playUrl stays up until the player reports success here.
        videoView.setOnCustomPlayerListener(new SuperPlayerView.OnCustomPlayerListener() {
            @Override
            public void success() {
                iv_bg.setVisibility(View.GONE);
            }

            @Override
            public void dismiss() {

            }
        });
    }

    @Override
    protected LiveDetailContract.Presenter initPresenter() {
        return new LiveDetailPresenter(ctx);
    }

    @Override
    public void getLvDetailSucc(LiveDetailBean bean) {
        // A null detail leaves the screen with no video and no anchor header.
        if (bean == null) {
            return;
        }
        playUrl(bean);
        initUI(bean);
    }

    @Override
    public void getHisMsgResult(List<SocketResponseBodyBean> list) {
        // When Util.isEmpty reports the list empty, nothing changes; otherwise history is appended
        // after any live frames already received.
        if (Util.isEmpty(list)) {
            return;
        }
        msgList.addAll(list);
        msgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGiftListSucc(List<GiftBean> list) {
        giftList.addAll(list);
    }

    @Override
    public void getAudienceList(List<SocketResponseBodyBean> list) {
        if (Util.isEmpty(list)) {
            return;
        }
        // Members are added one at a time, the same way a join_group frame adds a single avatar.
        for (SocketResponseBodyBean bean : list) {
            mAvatarListAdapter.addItem(bean);
        }
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps msgList itself, so later edits to that list need only
        // notifyDataSetChanged.
        msgListView.setAdapter(msgListAdapter = new TCChatMsgListAdapter(ctx, msgListView, msgList));
        initHeadImg();
    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_live;
    }

    /**
     * 初始化头像列表
     */
    private void initHeadImg() {
        anchorRvSAvatar.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        anchorRvSAvatar.setLayoutManager(linearLayoutManager);
        // The avatar adapter receives whatever room id is set at this point.
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, id);
        anchorRvSAvatar.setAdapter(mAvatarListAdapter);
        // MyItemDecoration gives the row its overlapping look.
        anchorRvSAvatar.addItemDecoration(new MyItemDecoration());
    }

    /**
     * 初始化UI
     *
     * @param bean 直播详情
     */
    private void initUI(LiveDetailBean bean) {
        ImageUtils.getPic(bean.getHead_img(), anchorIvHeadIcon, ctx, R.mipmap.user_icon);
        anchorTvNickName.setText(bean.getUser_name());
    }

    /**
     * 播放视频
     *
     * @param bean 场次信息
     */
    private void playUrl(LiveDetailBean bean) {
        // With no URL nothing plays and only a toast is shown; the cover image is left as it was.
        if (!StringUtils.isEmpty(bean.getUrl())) {
            // Shown as a cover until the player's success callback hides it.
            iv_bg.setVisibility(View.VISIBLE);
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = bean.getUrl();
            // 开始播放
            videoView.playWithModel(model);
        } else {
            this.toast("获取地址出错");
        }

    }

    private void checkPermission() {
        // Runtime permissions exist from API 23 on; below that nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Only permissions not yet granted are requested, together under request code 100; if
            // both are granted, nothing is asked.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
            }
        }
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is dropped without any notice.
        if (msg.length() == 0) {
            return;
        }
        try {
            // The limit counts UTF-8 bytes, not characters: 53 Chinese characters at 3 bytes each
            // make 159 bytes and pass, while 54 make 162 and are rejected.
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(LiveDetailActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // Text is sent only on an open socket; otherwise it is dropped without a message.
        if (jWebSocketClient != null && jWebSocketClient.isOpen()) {
            jWebSocketClient.send(SendMessageUtils.toSendGroupMsg(ctx, id, msg));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is resumed only when getPlayState() returns 1; in any other state onResume
        // leaves it alone.
        if (videoView.getPlayState() == 1) {
            Log.i(TAG, "onResume state :" + videoView.getPlayState());
            videoView.onResume();
            videoView.requestPlayMode(2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy() unbinds the views, so it runs last.
        videoView.release();
        videoView.resetPlayer();
        // This flag must be set before close(), so the onClose callback triggered by this close
        // does not schedule a reconnect, and a socket still connecting closes once it opens.
        isDestroy = true;
        // A reconnect already queued would open a socket for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        // The leave notice and close need an open socket; one still connecting is closed later by
        // open() through the isDestroy check.
        if (jWebSocketClient != null && jWebSocketClient.isOpen()) {
            jWebSocketClient.send(SendMessageUtils.toLeaveGroup(ctx, id));
            jWebSocketClient.close();
        }
        super.onDestroy();
    }

    /**
     * Sharing takes two steps: this asks the presenter for a poster, and the share dialog opens in
     * getPoster once it answers.
     */
    @OnClick({R.id.iv_back, R.id.tv_input, R.id.btn_sign_up, R.id.btn_gift, R.id.btn_share})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input:
                showInputDialog();
                break;
            case R.id.btn_sign_up:
                OpenActivity.openAct(ctx, SignInActivity.class);
                break;
            case R.id.btn_gift:
                DialogUtils.showGift(ctx, giftList, new MyOnGiftDialogListener());
                break;
            case R.id.btn_share:
                presenter.getPoster();
                break;
        }
    }

    @Override
    public void getPoster(ShareBean bean) {
        // qrcode has to be stored before the dialog opens, because MyOnShareDialogClickListener
        // reads it when an option is chosen.
        qrcode = bean.getQrcode();
        DialogUtils.showShare(ctx, new MyOnShareDialogClickListener());
    }

    private void showInputDialog() {
        // The dialog window is stretched to the full display width and opens with the keyboard
        // showing.
        final Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mInputTextMsgDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(p);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Each call builds a new client and replaces jWebSocketClient, so sends and closes elsewhere
     * act on the newest socket; open() joins the room, callback() passes frames to dispose, and
     * onClose schedules the retry.
     */
    private void chat() {
        try {
            // A malformed address or a failed connect throws; the catch below only prints it.
            jWebSocketClient = new JWebSocketClient(URI.create(Constants.SOCKET_URL));
            jWebSocketClient.setCallback(new JWebSocketClient.MsgCallback() {
                @Override
                public void open() {
                    if (isDestroy) {
                        jWebSocketClient.close();
                        return;
                    }
                    jWebSocketClient.sendMsg(SendMessageUtils.toJoinGroup(ctx, id));
                }

                @Override
                public void callback(SocketResponseBodyBean result) {
                    dispose(result);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    if (!isDestroy) {
                        // A drop is retried after 15000 ms through the handler, which calls chat()
                        // again.
                        handler.sendEmptyMessageDelayed(0, 15000);
                    }
                }
            });
            if (!jWebSocketClient.isOpen()) {
                // Connects on the socket's own thread; open() joins the room once it is up.
                jWebSocketClient.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispose(final SocketResponseBodyBean bean) {
        // Frames arrive on the socket's thread, and posting them moves the work to the main
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A message still arriving as the screen closes is dropped: its views are unbound.
                if (!isDestroy) {
                    parseType(bean);
                }
            }
        });
    }

    private void parseType(SocketResponseBodyBean bean) {
        // Keep-alive ping frames change nothing on screen; every other type, including join, leave
        // and gift, is also shown as a chat line.
        if (!"ping".equals(bean.getType())) {
            updateMsgList(bean);
            if ("join_group".equals(bean.getType())) {
                mAvatarListAdapter.addItem(bean);
            } else if ("leave_group".equals(bean.getType())) {
                mAvatarListAdapter.removeItem(bean.getUser_id());
            } else if ("send_gift".equals(bean.getType())) {
                PlayEnterRoomMsg.playEnter(ctx, fl_tips, tv_enter_tips, iv_gift, tv_num, bean);
            }
            // Each non-ping frame resets the viewer count from its group number, and a frame with
            // an empty one blanks the label.
            anchorTvMemberCounts.setText(TextUtils.isEmpty(bean.getGroupNo()) ? "" : bean.getGroupNo() + "（观看人数）");

        }
    }

    private void updateMsgList(final SocketResponseBodyBean bean) {
        // This already runs on the main thread, yet the add is posted again, so it happens on a
        // later pass after parseType returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Trimming starts only above 1000 and cuts back to 900, so it does not run on
                // every message: at 1001 entries the 101 oldest go, and the new one makes 901.
                if (msgList.size() > 1000) {
                    while (msgList.size() > 900) {
                        msgList.remove(0);
                    }
                }
                msgList.add(bean);
                msgListAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 直播视频回调
     */
    private class MyOnSuperPlayerViewCallback implements SuperPlayerView.OnSuperPlayerViewCallback {
        @Override
        public void onStartFullScreenPlay() {

        }

        @Override
        public void onStopFullScreenPlay() {

        }

        @Override
        public void onClickFloatCloseBtn() {

        }

        @Override
        public void onClickSmallReturnBtn() {

        }

        @Override
        public void onStartFloatWindowPlay() {

        }
    }

    private class MyOnGiftDialogListener implements DialogUtils.OnGiftDialogListener {
        @Override
        public void onGiftClick(String giftId, String giftName, String giftNum) {
            // Like chat text, a gift is sent only while the socket is open.
            if (jWebSocketClient != null && jWebSocketClient.isOpen()) {
                jWebSocketClient.send(SendMessageUtils.toSendGiftMsg(ctx, id, giftId, giftName, giftNum));
            }
        }
    }

    public void shareToPlatform(SHARE_MEDIA shareMedia, String pic) {
        // The image address is a fixed prefix followed by pic, and the same image is used as its
        // own thumbnail.
        UMImage umImage = new UMImage(ctx, "http://live.example" + pic);//网络图片
        umImage.setTitle(ctx.getResources().getString(R.string.app_name));
        umImage.setThumb(umImage);
        new ShareAction(ctx).setPlatform(shareMedia)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // One toast each for success, failure and cancel.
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
                }).share();
    }

    private class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {
        @Override
        public void onConfirm(int type) {
            // 1微信 2朋友圈 3qq
            switch (type) {
                case 1:
                    shareToPlatform(SHARE_MEDIA.WEIXIN, qrcode);
                    break;
                case 2:
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, qrcode);
                    break;
                case 3:
                    shareToPlatform(SHARE_MEDIA.QQ, qrcode);
                    break;
            }
        }
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A negative right offset pulls the next avatar 13dp over this one, so the avatars
            // overlap.
            outRect.right = -ScreenUtils.dip2px(ctx, 13.0F);
        }
    }

    private static class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }


}

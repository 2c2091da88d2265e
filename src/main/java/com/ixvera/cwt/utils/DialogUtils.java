/*
 * Builds and shows Android dialogs for payment, wheel pickers, gift sending, sharing, avatar,
 * level, photo source and cancel-reason choices. Each one inflates a layout into a Dialog styled
 * with MyDialogStyle, sizes and places its window, shows it, and then wires its buttons. The
 * user's choice goes back to the caller through small listener interfaces, and most dialogs
 * dismiss themselves after reporting. The selection made between taps lives in static fields (pos,
 * type, num, giftBean, modelBean, levelId, cancelName) shared by every call, and most entry points
 * reset their field when they open. List dialogs mark the chosen row by writing a select or
 * selector flag into the caller's own beans and redrawing the adapter.
 */
package com.ixvera.cwt.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.LevelAdapter;
import com.ixvera.cwt.adapter.SystemHeaderAdapter;
import com.ixvera.cwt.base.BaseActivity;
import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.GiftBean;
import com.ixvera.cwt.bean.GradeBean;
import com.ixvera.cwt.bean.GroupListBean;
import com.ixvera.cwt.bean.GroupUpBean;
import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.SchoolBean;
import com.ixvera.cwt.bean.SubjectBean;
import com.ixvera.cwt.bean.TermBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and static selection state. Every dialog of one kind reads and writes
 * the same field, so the value seen on confirm is whatever the most recent tap of that kind left
 * there.
 */
public class DialogUtils {


    /**
     * Reset to 0 by getWheelView on each open and by the grade and school helpers, updated by
     * MyOnItemSelectedListener as the wheel settles, and read only by the wheel dialog's confirm
     * button.
     */
    private static int pos = 0;//滚轮选择器选择的那项position


    /**
     * Bottom sheet that shows the amount and two payment rows. Confirm hands the current payment
     * type to the listener; cancel, close and tapping outside dismiss without reporting.
     */
    public static void showSignUp(final Context ctx, String money, final OnPayDialogClickListener listener) {
        // Resets the shared payment type, so a choice made in an earlier sign-up dialog does not
        // carry into this one.
        type = "'";
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_sign_up, null);
        // The decor padding and window attributes below must be set before show so the sheet opens
        // at full screen width with its content height.
        Window window = alertDialog.getWindow();
        // 重点一：把dialog内容布局向外延长，设置4个padding为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.addContentView(view, lp);
        alertDialog.setCanceledOnTouchOutside(true);
        // Gravity BOTTOM anchors the full-width window to the lower screen edge, giving the sheet
        // look.
        window.setGravity(Gravity.BOTTOM);
        alertDialog.show();

        TextView tvNumber = view.findViewById(R.id.tv_money);
        // Prefixes the money text with a yen sign shrunk by two small tags. For money "99" the
        // view reads "¥  99", with the symbol and its two spaces in the smaller font.
        tvNumber.setText(Html.fromHtml("<font><small><small>¥  </small></small></font>" + money));


        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        // Reports first and dismisses afterwards. A null listener still closes the dialog, and the
        // tap is simply dropped.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(type);
                }
                alertDialog.dismiss();
            }
        });

        // Tapping either row sets the shared type and then calls chooseCheck so the two check
        // icons match the new value.
        ConstraintLayout wxCl = view.findViewById(R.id.wx_cl);
        ConstraintLayout aliCl = view.findViewById(R.id.ali_cl);

        ImageView ivWxCheck = view.findViewById(R.id.iv_wx_check);
        ImageView ivAliCheck = view.findViewById(R.id.iv_alipay_check);

        wxCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "wechat";
                // chooseCheck reads type, which is why type is assigned before this call.
                chooseCheck(ivAliCheck, ivWxCheck);
            }
        });
        aliCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "alipay";
                // The same call as the other row; chooseCheck picks the icons from type alone, not
                // from which row was tapped.
                chooseCheck(ivAliCheck, ivWxCheck);
            }
        });
    }


    /**
     * Only the two payment rows write this, and only the confirm button reads it. showSignUp resets
     * it, so until a row of that dialog is tapped, confirm passes this one-character initial value.
     */
    private static String type = "'";//支付类型

    /**
     * Sets the two payment icons from type. For "wechat", the wx icon gets check_bg and the alipay
     * icon gets check. Any other value, including the initial one, gives the reverse. The
     * cancel-reason list uses check_bg for the chosen row in the same way.
     */
    private static void chooseCheck(ImageView ivAliCheck, ImageView ivWxCheck) {
        if ("wechat".equals(type)) {
            ivAliCheck.setImageResource(R.mipmap.check);
            ivWxCheck.setImageResource(R.mipmap.check_bg);
        } else {
            ivAliCheck.setImageResource(R.mipmap.check_bg);
            ivWxCheck.setImageResource(R.mipmap.check);
        }
    }


    /**
     * Centered notice whose only action, tv_submit, dismisses it. Touching outside also closes it.
     */
    public static void showLiveTips(final Context ctx, int num, String type) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_lv_tips, null);
        Window window = alertDialog.getWindow();
        // Insets the dialog 38dp on the left and right, so the MATCH_PARENT width below leaves
        // that margin on each side.
        window.getDecorView().setPadding(ScreenUtils.dip2px(ctx, 38), 0, ScreenUtils.dip2px(ctx, 38), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.addContentView(view, lp);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();

        TextView tvNumber = view.findViewById(R.id.tv_money);


        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Builds and shows a bottom wheel picker over labels with the given title. Confirm reports
     * the chosen index and then closes.
     */
    private static WheelView getWheelView(Context ctx, ArrayList<String> labels, final String title, final OnWheelDialogClickListener onDialogClickListener) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.choose_grade_dialog, null);
        Window window = alertDialog.getWindow();
        // 重点一：把dialog内容布局向外延长，设置4个padding为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 300dp, converted to pixels for the current screen density.
        lp.height = ScreenUtils.dip2px(ctx, 300);
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        // This is set after show; it still applies, because the flag is read when a touch lands
        // outside the window.
        alertDialog.setCanceledOnTouchOutside(true);

        final WheelView wheelView = view.findViewById(R.id.wheel_grade);

        wheelView.setAdapter(new ArrayWheelAdapter(labels, 4));// 设置显示数据
        wheelView.setCurrentItem(0);// 初始化时显示的数据
        // The listener only fires when the wheel moves, so without this reset an untouched wheel
        // would confirm the index left by an earlier picker.
        pos = 0;
        wheelView.setTextSize(18);
        wheelView.setTextColorOut(Color.parseColor("#BFBFBF"));
        wheelView.setTextColorCenter(Color.parseColor("#333333"));
        wheelView.setIsOptions(true);
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(8);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // A fresh listener per dialog, but it writes the shared static pos that confirm reads.
        wheelView.setOnItemSelectedListener(new MyOnItemSelectedListener());
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDialogClickListener) {
                    // pos is an index into labels. Callers build labels in the same order as their
                    // bean list, so the index picks the matching bean.
                    onDialogClickListener.onConfirm(pos);
                }
                alertDialog.dismiss();
            }
        });

        // Taps on the root view close the dialog without reporting. Child views that have their
        // own click listener, such as tv_confirm, handle their taps themselves, so this fires only
        // for other parts of the layout.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The wheel is returned for callers that want to adjust it further after the dialog is
        // shown.
        return wheelView;
    }


    /**
     * Mirrors the wheel's settled index into the static pos. It is the only writer of pos besides
     * the resets.
     */
    private static class MyOnItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            pos = index;
        }
    }

    /******************************* 选择学期 ****************************************************/
    public interface OnWheelDialogClickListener {
        /**
         * pos is the zero-based index of the label shown at the wheel's center when confirm was
         * tapped.
         */
        void onConfirm(int pos);
    }


    /**
     * Labels come from getTerm in list order. An empty list gives an empty wheel, and pos stays at
     * its reset value of 0 unless the wheel reports a selection.
     */
    public static void showTermDialog(final Context ctx, ArrayList<TermBean> timeList, final DialogUtils.OnWheelDialogClickListener onDialogClickListener) {
        ArrayList<String> strings = new ArrayList<>();
        for (TermBean term : timeList) {
            strings.add(term.getTerm());
        }
        getWheelView(ctx, strings, "选择学期", onDialogClickListener);
    }


    /**
     * Same wheel flow, labelled with getSubjects_name for each subject in order.
     */
    public static void showSubject(final BaseActivity ctx, List<SubjectBean> subjectList, final DialogUtils.OnWheelDialogClickListener onDialogClickListener) {
        ArrayList<String> strings = new ArrayList<>();
        for (SubjectBean subject : subjectList) {
            strings.add(subject.getSubjects_name());
        }
        getWheelView(ctx, strings, "选择科目", onDialogClickListener);
    }

    /**
     * Same wheel flow, labelled with getLabel_name for each entry.
     */
    public static void showGroupDialog(final BaseActivity ctx, List<GroupListBean.ListBean> courseList, final DialogUtils.OnWheelDialogClickListener onDialogClickListener) {
        ArrayList<String> strings = new ArrayList<>();
        for (GroupListBean.ListBean group : courseList) {
            strings.add(group.getLabel_name());
        }
        getWheelView(ctx, strings, "选择社团", onDialogClickListener);
    }

    /**
     * Same title as showGroupDialog, but labels come from getCourse_name of the upload beans.
     */
    public static void showUploadGroupDialog(final BaseActivity ctx, List<GroupUpBean> courseList, final DialogUtils.OnWheelDialogClickListener onDialogClickListener) {
        ArrayList<String> strings = new ArrayList<>();
        for (GroupUpBean group : courseList) {
            strings.add(group.getCourse_name());
        }
        getWheelView(ctx, strings, "选择社团", onDialogClickListener);
    }


    public interface OnGiftDialogListener {
        /**
         * num is the count exactly as shown in tv_num, a decimal string of at least 1 by the time
         * submit reports it.
         */
        void onGiftClick(String aid, String thumb, String num);
    }


    /**
     * Gift count shown in tv_num. It is reset on open and on each gift pick, decremented only
     * while above 0, and incremented without a limit.
     */
    private static int num = 0;

    public static void showGift(final Context ctx, List<GiftBean> giftBeans, final DialogUtils.OnGiftDialogListener onDialogClickListener) {
        // The count starts at 0 and no gift is picked on every open. tvDel never takes the count
        // below 0, and tvAdd has no upper bound.
        num = 0;
        // No gift is chosen until a grid tap, and submit does nothing while this stays null.
        giftBean = null;
        // Clears flags left by an earlier open, so no cell starts with the selected background.
        for (GiftBean gift : giftBeans) {
            gift.setSelect(0);
        }
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_gfit, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 重点一：把dialog内容布局向外延长，设置4个padding为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet is 356dp tall, enough for the grid plus the count and submit controls.
        lp.height = ScreenUtils.dip2px(ctx, 356);
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);


        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        TextView tvDel = view.findViewById(R.id.tv_del);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView tvAdd = view.findViewById(R.id.tv_add);


        // Writes the count as text; submit later parses this same text back into a number.
        tvNum.setText(num + "");
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the count at 0 or above. At 0 the tap changes nothing.
                if (num > 0) {
                    num--;
                    tvNum.setText(num + "");
                }

            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking tvAdd from 0 three times shows "3", which submit would send.
                num++;
                tvNum.setText(num + "");
            }
        });

        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Grid setup is split out so the adapter's click handler can reach the dialog, the count
        // view and the listener.
        initGiftAdapter(alertDialog, ctx, rv, tvSubmit, giftBeans, onDialogClickListener, tvNum);

    }

    /**
     * The gift last tapped in the grid, or null. showGift resets it, the grid's item click sets
     * it, and submit reads aid and thumb from it.
     */
    private static GiftBean giftBean;

    /**
     * Binds the gifts into a four-column grid and wires selection and submit. The select flags of
     * giftBeans are changed in place; showGift clears them on each open.
     */
    private static void initGiftAdapter(final Dialog alertDialog, final Context ctx, final RecyclerView rv, final TextView tvSubmit, final List<GiftBean> giftBeans, final OnGiftDialogListener onDialogClickListener, final TextView tvNum) {
        // Four cells per row; with 10 gifts the grid shows rows of 4, 4 and 2.
        rv.setLayoutManager(new GridLayoutManager(ctx, 4));

        BaseQuickAdapter<GiftBean, BaseViewHolder> adapter = new BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.gift_item, giftBeans) {
            @Override
            protected void convert(BaseViewHolder helper, GiftBean item) {
                TextView tvName = helper.getView(R.id.tv_name);
                LinearLayout llBg = helper.getView(R.id.ll_bg);
                tvName.setText(item.getGift_name());

                ImageView ivImage = helper.getView(R.id.iv_image);
                // Loads the thumb into the cell and shows banner_default as the placeholder.
                ImageUtils.getPic(item.getThumb(), ivImage, ctx, R.mipmap.banner_default);
                // Only a flag of exactly 1 draws gift_select_bg_shape; resource 0 clears the
                // background for every other cell, since recycled views may still carry the old
                // one.
                if (item.getSelect() == 1) {
                    llBg.setBackgroundResource(R.drawable.gift_select_bg_shape);
                } else {
                    llBg.setBackgroundResource(0);
                }


            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a gift resets the count to 0 and makes that gift the only selected item. setNewData with the same list redraws the grid so the selection
                // background moves.
                num = 0;
                tvNum.setText("0");
                // Kept here so submit can still read the gift after the adapter redraws.
                giftBean = giftBeans.get(position);

                for (int i = 0; i < giftBeans.size(); i++) {
                    if (position == i) {
                        giftBeans.get(i).setSelect(1);
                    } else {
                        giftBeans.get(i).setSelect(0);
                    }
                }

                adapter.setNewData(giftBeans);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the checks below are skipped and the dialog just closes.
                if (null != onDialogClickListener) {
                    if (giftBean == null) {
                        // Returns before dismiss, so the dialog stays open until a gift is picked.
                        return;
                    }
                    // The text only ever holds digits written by this code, so Integer.valueOf
                    // parses it. A count of 0 shows a toast and keeps the dialog open.
                    String giftNum = tvNum.getText().toString().trim();
                    if (Integer.valueOf(giftNum) == 0) {
                        ToastUtils.show(ctx, "发送礼物数量不能为0");
                        return;
                    }
                    // Sends the gift's aid and thumb with the count string, then falls through to
                    // dismiss.
                    onDialogClickListener.onGiftClick(giftBean.getAid(), giftBean.getThumb(), giftNum);
                }
                alertDialog.dismiss();
            }
        });
    }


    public interface OnShareDialogClickListener {
        /**
         * type is 1 for tv_wx, 2 for tv_wx_circle and 3 for tv_qq in showShare, and the same codes
         * for tv_wx, tv_circle and tv_qq in showSignShare.
         */
        void onConfirm(int type);

    }


    /**
     * Bottom share sheet. Each target reports its code and then closes; iv_cancel closes without
     * reporting.
     */
    public static void showShare(final Context ctx, final OnShareDialogClickListener listener) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_share, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 重点一：把dialog内容布局向外延长，设置4个padding为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);


        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Code 1; the dialog closes even when the listener is null.
        view.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(1);
                }
                alertDialog.dismiss();

            }
        });

        // Code 2, reported before dismiss like the other targets.
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(2);
                }
                alertDialog.dismiss();
            }
        });

        // Code 3.
        view.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(3);
                }
                alertDialog.dismiss();
            }
        });
    }


    public interface OnDialogClickListener {
        /**
         * item is the last avatar tapped since the previous confirm, or null when none was tapped.
         */
        void onConfirm(SysHeaderBean item);
    }

    /**
     * Set by a tap in the avatar grid and cleared only after confirm reports it to a non-null
     * listener.
     */
    private static SysHeaderBean modelBean;

    /**
     * Bottom sheet, 300dp tall, with an avatar grid. Cancel closes it without reporting, and
     * confirm reports and closes.
     */
    public static void showSysHeader(final Context ctx, final List<SysHeaderBean> picList, final DialogUtils.OnDialogClickListener onDialogClickListener) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_sys_head, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 重点一：把dialog内容布局向外延长，设置4个padding为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dip2px(ctx, 300);
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);


        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        RecyclerView rvHeader = view.findViewById(R.id.rv_header);
        // The confirm view goes to the adapter setup so its click handler can read the tapped
        // avatar and close this dialog.
        initHeaderAdapter(ctx, alertDialog, rvHeader, picList, tvConfirm, onDialogClickListener);

    }

    /**
     * Four-column grid. A tap sets selector 1 on the tapped bean and 0 on all others, in place in
     * the caller's list, and redraws.
     */
    private static void initHeaderAdapter(Context ctx, Dialog dialog, RecyclerView rvHeader, final List<SysHeaderBean> sysHeaderList, TextView tvConfirm, final OnDialogClickListener onDialogClickListener) {
        rvHeader.setLayoutManager(new GridLayoutManager(ctx, 4));
        Util.addGrid(ctx, rvHeader, R.color.transparent, 20, 20);
        SystemHeaderAdapter adapter = new SystemHeaderAdapter(ctx);
        rvHeader.setAdapter(adapter);
        // The list is handed to the adapter before its click listener is set; taps are only
        // handled once the listener below is attached.
        adapter.refreshList(sysHeaderList);

        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SysHeaderBean>() {
            @Override
            public void onItemClick(View view, int position, SysHeaderBean data) {
                // Stored in the static field so the confirm handler, set up separately, can read
                // it.
                modelBean = data;
                for (int i = 0; i < sysHeaderList.size(); i++) {
                    if (position == i) {
                        sysHeaderList.get(i).setSelector(1);
                    } else {
                        sysHeaderList.get(i).setSelector(0);
                    }
                }
                // A full redraw, because up to two cells change: the one newly selected and the
                // one that lost its selector.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position, SysHeaderBean data) {

            }
        });


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDialogClickListener) {
                    onDialogClickListener.onConfirm(modelBean);
                    // Cleared after reporting so the next sheet does not confirm a stale avatar.
                    // With a null listener the value is kept.
                    modelBean = null;
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * 选择分级
     */

    private static String levelId;


    /**
     * Results of the level dialog: onConfirm with the chosen level's id, or onCancel from the
     * cancel button.
     */
    public interface OnTestLevelClickListener {

        /**
         * result is the getId value of the selected LevelBean.
         */
        void onConfirm(String result);

        /**
         * Called only from tv_cancel. Touching outside cannot close this dialog, so this button
         * and submit are the only ways out.
         */
        void onCancel();

    }

    /**
     * Centered dialog, 340dp tall with 37dp side insets, listing levels in a horizontal row.
     */
    public static void chooseClassesDialog(Context ctx, List<LevelBean> levelList, final OnTestLevelClickListener onDialogClickListener) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_choose_level, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.getDecorView().setPadding(ScreenUtils.dip2px(ctx, 37), 0, ScreenUtils.dip2px(ctx, 37), 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dip2px(ctx, 340);
        lp.gravity = Gravity.CENTER;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        // Outside touches are ignored, so the user must pick submit or cancel.
        alertDialog.setCanceledOnTouchOutside(false);
        RecyclerView rvLevel = view.findViewById(R.id.rv_level);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDialogClickListener) {
                    onDialogClickListener.onCancel();
                }
                alertDialog.dismiss();
            }
        });
        // Cancel is wired before the adapter setup, so it still works when the adapter setup
        // returns early on an empty list.
        initLevelAdapter(ctx, alertDialog, rvLevel, tvSubmit, levelList, onDialogClickListener);
    }

    /**
     * Preselects the first level and keeps levelId in step with the tapped item. Submit reports
     * levelId.
     */
    private static void initLevelAdapter(Context ctx, Dialog alertDialog, RecyclerView rvLevel, TextView tvSubmit, final List<LevelBean> levelList, final OnTestLevelClickListener onDialogClickListener) {
        LinearLayoutManager llmVertical = new LinearLayoutManager(ctx);
        llmVertical.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLevel.setLayoutManager(llmVertical);
        Util.addHr(ctx, rvLevel, R.color.transparent, 46);

        LevelAdapter adapter = new LevelAdapter(ctx);
        rvLevel.setAdapter(adapter);
        // With an empty or missing list this returns before submit gets a listener, so only cancel
        // responds.
        if (Util.isEmpty(levelList)) {
            return;
        }
        // Preselects the first level, so submit without any tap reports the first id.
        levelId = levelList.get(0).getId();
        levelList.get(0).setSelector(1);

        adapter.refreshList(levelList);

        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LevelBean>() {
            @Override
            public void onItemClick(View view, int position, LevelBean data) {
                // Updates the id before the flags, so submit always reports the highlighted level.
                levelId = levelList.get(position).getId();
                for (int i = 0; i < levelList.size(); i++) {
                    if (position == i) {
                        levelList.get(i).setSelector(1);
                    } else {
                        levelList.get(i).setSelector(0);
                    }
                }
                // Redraws every cell so the previous highlight is cleared.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position, LevelBean data) {

            }
        });


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDialogClickListener) {
                    // levelId holds the preselected first id or the last tapped one.
                    onDialogClickListener.onConfirm(levelId);
                }
                alertDialog.dismiss();
            }
        });

    }


    /******************************* 选择年级 ****************************************************/


    public static void showGradeDialog(final Context ctx, List<GradeBean.ListBean> gradeList, final DialogUtils.OnWheelDialogClickListener onDialogClickListener) {
        // Resets the shared wheel index before building labels from getGrade_name.
        pos = 0;
        ArrayList<String> strings = new ArrayList<>();
        for (GradeBean.ListBean grade : gradeList) {
            strings.add(grade.getGrade_name());
        }
        getWheelView(ctx, strings, "选择年级", onDialogClickListener);
    }


    public static void showSchoolDialog(final Context ctx, List<SchoolBean.ListBean> schoolBeans, final DialogUtils.OnWheelDialogClickListener onDialogClickListener) {
        // Same reset, with labels from getSchool_name in list order.
        pos = 0;
        ArrayList<String> strings = new ArrayList<>();
        for (SchoolBean.ListBean school : schoolBeans) {
            strings.add(school.getSchool_name());
        }
        getWheelView(ctx, strings, "选择学校", onDialogClickListener);
    }


    /**
     * Centered share card with an image loaded from object. Unlike showShare, the three share
     * buttons report their code but leave the dialog open; only iv_close or an outside touch
     * closes it.
     */
    public static void showSignShare(Context context, String object, final DialogUtils.OnShareDialogClickListener listener) {
        final Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_share, null);

        Window window = alertDialog.getWindow();
        // 38dp side insets, as in showLiveTips.
        window.getDecorView().setPadding(ScreenUtils.dip2px(context, 38), 0, ScreenUtils.dip2px(context, 38), 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.addContentView(view, lp);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();

        ImageView riv = view.findViewById(R.id.riv);
        // object is a path on the app's server (its address is the one setting). The image is resized
        // to a 300dp square and center-cropped, then given the 8dp corner transformation.
        Picasso.with(context).
                load(Constants.BASE_URL.replaceFirst("^(\\w+://[^/]+).*$", "$1") + object).
                transform(new RoundCornersTransformation(ScreenUtils.dip2px(context, 8),
                        new DrawTopCornerImage(DrawTopCornerImage.TOP))).
                resize(ScreenUtils.dip2px(context, 300), ScreenUtils.dip2px(context, 300)).
                centerCrop().
                into(riv);


        // The only button here that closes the dialog.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Reports code 1 and keeps the card open, so the user can share to more than one target.
        view.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(1);
                }
            }
        });
        view.findViewById(R.id.tv_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(2);
                }
            }
        });

        view.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm(3);
                }
            }
        });

    }

    //选择图片弹窗回调
    public interface OnSelectPhotoListener {
        /**
         * Called for tv_pics, then the dialog closes.
         */
        void selectPics();

        /**
         * Called for tv_camera, then the dialog closes.
         */
        void selectCamera();
    }


    /**
     * Bottom sheet offering two photo sources plus cancel. Each choice calls its callback and
     * closes.
     */
    public static void showChooseDialog(final Context ctx, final DialogUtils.OnSelectPhotoListener onSelectPhotoListener) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_to_check_photo, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // These side paddings are 10 raw pixels, not dp, so the margin looks narrower on denser
        // screens.
        window.getDecorView().setPadding(10, 0, 10, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Calls the callback before dismissing; with a null listener the dialog just closes.
        view.findViewById(R.id.tv_pics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectPics();
                }
                alertDialog.dismiss();

            }
        });
        // Same order as tv_pics: callback first, then dismiss.
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectCamera();
                }
                alertDialog.dismiss();
            }
        });
    }

    public interface OnSelectSysPhotoListener {
        /**
         * Called for the tv_sys row, which only the three-option sheet has.
         */
        void sysPics();

        void selectPics();

        void selectCamera();
    }


    /**
     * Three-option form of showChooseDialog, adding tv_sys, with the same 10px padding and the
     * same report-then-dismiss order.
     */
    public static void showChooseSysDialog(final Context ctx, final DialogUtils.OnSelectSysPhotoListener onSelectPhotoListener) {
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_to_check_sys_photo, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.getDecorView().setPadding(10, 0, 10, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Calls sysPics, then closes.
        view.findViewById(R.id.tv_sys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.sysPics();
                }
                alertDialog.dismiss();

            }
        });
        // Calls selectPics, then closes.
        view.findViewById(R.id.tv_pics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectPics();
                }
                alertDialog.dismiss();

            }
        });
        // Calls selectCamera, then closes.
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectCamera();
                }
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Name of the last reason tapped, reset to null each time showCancelOrderDialog opens.
     */
    private static String cancelName;


    public interface OnCancelDialogListener {

        /**
         * name is getName of the chosen reason, or null when submit is tapped before any row.
         */
        void onItemClick(String name);

    }


    /**
     * Bottom sheet listing cancel reasons. A tap marks one row, and submit reports its name and
     * closes.
     */
    public static void showCancelOrderDialog(Context ctx, List<CancelOrderReason> list, final OnCancelDialogListener onDialogClickListener) {
        // Cleared on open so a name from an earlier dialog is never reported.
        cancelName = null;
        // Clears flags from an earlier open so every row starts unchecked.
        for (CancelOrderReason reason : list) {
            reason.setSelect(0);
        }
        final Dialog alertDialog = new Dialog(ctx, R.style.MyDialogStyle);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_cancel_reason, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 重点一：把dialog内容布局向外延长，设置4个padding为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, lp);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        RecyclerView rv = view.findViewById(R.id.rv);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        // Submit is wired in the adapter setup, next to the row clicks that feed it.
        initCancelAdapter(alertDialog, ctx, rv, tvSubmit, list, onDialogClickListener);
    }

    /**
     * Vertical list with 0.5dp color_EEEEEE dividers. A tap sets select 1 on that reason and 0 on
     * the rest, and the submit handler is wired here too.
     */
    private static void initCancelAdapter(Dialog alertDialog, Context ctx, RecyclerView rv, TextView tvSubmit, final List<CancelOrderReason> list, final OnCancelDialogListener onDialogClickListener) {
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        LinearItemDecoration itemDecoration = new LinearItemDecoration(LinearLayoutManager.VERTICAL);
        itemDecoration.dividerColor(ctx.getResources().getColor(R.color.color_EEEEEE));
        // dip2px turns 0.5dp into pixels for the current density.
        itemDecoration.dividerHeight(ScreenUtils.dip2px(ctx, 0.5f));
        rv.addItemDecoration(itemDecoration);

        BaseQuickAdapter<CancelOrderReason, BaseViewHolder> adapter = new BaseQuickAdapter<CancelOrderReason, BaseViewHolder>(R.layout.cancel_reason_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, CancelOrderReason item) {
                TextView tvReason = helper.getView(R.id.tv_reason);
                tvReason.setText(item.getName());

                ImageView ivCheck = helper.getView(R.id.iv_check);
                // Select 1 draws check_bg and anything else draws check, matching chooseCheck's
                // icon for a chosen payment row.
                if (item.getSelect() == 1) {
                    ivCheck.setBackgroundResource(R.mipmap.check_bg);
                } else {
                    ivCheck.setBackgroundResource(R.mipmap.check);
                }


            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taken from the list, not the adapter, since both hold the same beans.
                cancelName = list.get(position).getName();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(1);
                    } else {
                        list.get(i).setSelect(0);
                    }
                }
                // Passing the same list back forces a full redraw, so the old check clears and the
                // new one shows.
                adapter.setNewData(list);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDialogClickListener) {
                    // Passes the name of the last tapped reason, null if none has been tapped in
                    // this dialog.
                    onDialogClickListener.onItemClick(cancelName);
                }
                // Closes even when the listener is null or no reason was chosen.
                alertDialog.dismiss();
            }
        });

    }


    public interface OnPayDialogClickListener {
        /**
         * type is "wechat" or "alipay" after a row tap, or the single-character value showSignUp
         * sets when no row was tapped.
         */
        void onConfirm(String type);
    }


    private static String classesType = "-1";
}

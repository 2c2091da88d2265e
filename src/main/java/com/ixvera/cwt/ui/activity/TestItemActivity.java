/*
 * Shows a test's questions one per page in a horizontal RecyclerView and gathers the user's
 * answers. initData reads the stage from the intent and asks the presenter for the questions,
 * which arrive in getTestResult. Each check or uncheck in the adapter reaches MyOnCheckListener,
 * which keeps chosenOptions up to date. submit() turns that map into a JSON array for the
 * presenter. getSubResult then asks for the result, and getTestResultSucc shows it in a popup
 * whose close action opens AbilityActivity.
 */
package com.ixvera.cwt.ui.activity;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.cwt.MainActivity;
import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.TestItemAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.TestBean;
import com.ixvera.cwt.bean.TestResult;
import com.ixvera.cwt.contract.TestContract;
import com.ixvera.cwt.pop.TestResultPop;
import com.ixvera.cwt.presenter.TestPresenter;
import com.ixvera.cwt.utils.OpenActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestItemActivity extends MVPActivity<TestContract.Presenter> implements TestContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    TextView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.test_item_rv)
    RecyclerView testItemRv;

    /**
     * Maps each question's aid to the set of option bids checked for it. MyOnCheckListener fills
     * it and only submit() reads it, so it holds every question the user has touched, including
     * ones whose options were all unchecked again.
     */
    private HashMap<String, HashSet<String>> chosenOptions = new HashMap<>();

    private String type;


    private JSONArray jsonArray = new JSONArray();

    private TestItemAdapter testItemAdapter;



    /**
     * Storage and camera permissions, requested in initData with request code 123.
     */
    private String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * The last list given to getTestResult; tv_down uses its size as the paging bound, and while
     * it is null tv_down does nothing.
     */
    private List<TestBean> testBean;
    /**
     * Adapter position of the page on screen, kept between 0 and testBean.size() - 1 by the up and
     * down buttons; since swipes are disabled, it is the only record of the current page.
     */
    private int index = 0;

    @Override
    protected void initData() {

        // Runtime permission requests exist only from API 23 (Marshmallow), so older versions skip
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }

        imgShare.setText("跳过");
        imgShare.setTextColor(getResources().getColor(R.color.white));

        // CommitInfoActivity passes the stage as "grade_id".
        type = getIntent().getStringExtra("grade_id");

        presenter.getTest(type);
    }

    @Override
    protected void initAdapter() {
        testItemAdapter = new TestItemAdapter(this);
        // Returning false blocks finger swipes, so pages change only through scrollToPosition from
        // the buttons, which keeps index in step with the page shown.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        testItemRv.setLayoutManager(layoutManager);
        // 新建一个对齐的帮助类(SnapHelper的子类)
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(testItemRv);
        testItemRv.setAdapter(testItemAdapter);

        testItemAdapter.setOnCheckListener(new MyOnCheckListener());
    }

    @Override
    protected String getActTitle() {
        return "测评试题";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_item;
    }

    @Override
    protected TestContract.Presenter initPresenter() {
        return new TestPresenter(ctx);
    }

    @Override
    public void getTestResult(List<TestBean> testBean) {
        this.testBean = testBean;
        // The adapter gets the questions for display, and the same list is kept in testBean for
        // the paging bound.
        testItemAdapter.appendToList(testBean);
    }

    @Override
    public void getSubResult() {
        // Runs after the answers are accepted and requests the result, which comes back through
        // getTestResultSucc.
        presenter.getTestResult();
    }

    @Override
    public void getTestResultSucc(TestResult result) {
        // A null result shows no popup and leaves the user on the question pages.
        if (result == null) return;
        TestResultPop popWindow = new TestResultPop(ctx, result);
        popWindow.setPopupGravity(Gravity.CENTER);
        popWindow.setPopupFadeEnable(true);
        popWindow.showPopupWindow();


        popWindow.setOnClickListener(new TestResultPop.OnClickListener() {
            @Override
            public void cancel() {
                // Closing the result popup dismisses it and opens AbilityActivity.
                popWindow.dismiss();
                OpenActivity.openAct(ctx,AbilityActivity.class);
            }
        });
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.tv_down, R.id.tv_up, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share://跳过
                // The skip button: passes MainActivity's class name to finishAllActivitys without
                // submitting anything.
                ActivityManagerUtils.finishAllActivitys(MainActivity.class.getName());
                break;
            case R.id.img_back://返回
                finish();
                break;
            case R.id.tv_down://向下翻页
                // With 5 questions index runs 0..4; at index 4 the test 4 < 4 fails and the page
                // stays put.
                if (testBean != null && index < testBean.size() - 1) {
                    index++;
                    testItemRv.scrollToPosition(index);//一次
                }
                break;
            case R.id.tv_submit://提交
                submit();
                break;
            case R.id.tv_up://向上翻页
                // Stops at the first page so index never goes below 0.
                if (index > 0) {
                    index--;
                    testItemRv.scrollToPosition(index);//一次
                }
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        jsonArray = null;
        // A fresh array on every submit keeps entries from an earlier submit out of this one.
        jsonArray = new JSONArray();

        for (Map.Entry<String, HashSet<String>> item : chosenOptions.entrySet()) {
            JSONObject jsonObject = new JSONObject();

            StringBuilder s = new StringBuilder();
            for (String id : item.getValue()) {
                s.append(id + ",");
            }
            String ids = s.toString();
            // Drops the trailing comma: the set {"2","5"} gives "2,5," and then "2,5", in HashSet
            // order. An empty set gives "", and that question is still sent.
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
            // If a put fails, only this question is left out of the array, after its stack trace
            // is printed.
            try {
                jsonObject.put("aid", item.getKey());
                jsonObject.put("ids", ids);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.d("----data----", jsonArray.toString());

        // The whole answer sheet goes as one string, e.g. [{"aid":"7","ids":"2,5"}]; questions
        // follow HashMap order, not page order.
        presenter.submit(jsonArray.toString());
    }

    /**
     * 适配器中选中/取消选中选项时回调，记录每道题的已选项
     */
    private class MyOnCheckListener implements TestItemAdapter.OnCheckListener {
        @Override
        public void onCheck(String aid, String bid, boolean isCheck) {

            // For a known aid the returned set is the one already in the map, so add and remove
            // change it in place.
            HashSet<String> chosen = getChosen(aid);
            if (isCheck) {
                chosen.add(bid);
            } else {
                chosen.remove(bid);
            }
            // Needed when getChosen returned a new set, which is not in the map until this put.
            chosenOptions.put(aid, chosen);
            Log.d("----log----", chosenOptions.toString());

        }
    }

    /**
     * 获取某道题已选项的集合，没有则返回新集合
     */
    private HashSet<String> getChosen(String questionId) {
        // A linear scan by key; it finds the same set as chosenOptions.get, but an unknown id gets
        // a new empty set instead of null, and that set is not stored here.
        for (Map.Entry<String, HashSet<String>> item : chosenOptions.entrySet()) {
            if (item.getKey().equals(questionId)) {
                return item.getValue();
            }
        }
        return new HashSet<>();
    }


}

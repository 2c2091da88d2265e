/*
 * Runs a search screen with two panels. One is a scrollable panel of tag groups: stored search
 * history, plus hot terms, teacher names and course labels fetched once through the presenter. The
 * other is a refreshable, paged course list. Typing a term or tapping a tag sets key and calls
 * autoRefresh, whose refresh listener resets paging and asks the presenter for page 1.
 * getCourseResult then appends each page and ends the refresh or load gesture. Only search()
 * writes the term to the DbController store and the history tags; a tag tap searches without
 * recording it. Touching the text field swaps the results panel back for the tag panel.
 */
package com.ixvera.cwt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cwt.R;
import com.ixvera.cwt.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.cwt.adapter.HomeKcAdapter;
import com.ixvera.cwt.base.MVPActivity;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.KeyBean;
import com.ixvera.cwt.bean.SearchLabelBean;
import com.ixvera.cwt.contract.SearchContract;
import com.ixvera.cwt.db.DbController;
import com.ixvera.cwt.presenter.SearchPresenter;
import com.ixvera.cwt.utils.OpenActivity;
import com.ixvera.cwt.utils.Util;
import com.ixvera.cwt.view.flowlayout.FlowLayout;
import com.ixvera.cwt.view.flowlayout.TagAdapter;
import com.ixvera.cwt.view.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MVPActivity<SearchContract.Presenter> implements SearchContract.View {

    @BindView(R.id.tfl_his)
    TagFlowLayout tflHis;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.tfl_teach)
    TagFlowLayout tflTeach;
    @BindView(R.id.tfl_course)
    TagFlowLayout tflCourse;
    @BindView(R.id.home_search_et)
    EditText home_search_et;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * History entries as loaded from DbController, in display order; search() moves a repeated
     * term to the end instead of adding it twice.
     */
    private ArrayList<KeyBean> hisTag = new ArrayList<>();
    /**
     * These three lists are filled only by getLabelResult, and each tap listener reads its list at
     * the tapped position, so a list must stay in step with what its adapter shows.
     */
    private ArrayList<String> hotTag = new ArrayList<>();
    private ArrayList<String> teachTag = new ArrayList<>();
    private ArrayList<String> courseTag = new ArrayList<>();
    private HisTagAdapter hisTagAdapter;
    private HotTagAdapter hotTagAdapter;
    private TeachTagAdapter teachTagAdapter;
    private CourseTagAdapter courseTagAdapter;
    /**
     * Assigned in initHistory, so del() relies on initHistory having run first, which onResume
     * does.
     */
    private DbController dbController;
    /**
     * Holds every page fetched since the last refresh; the adapter is handed the whole list after
     * each result.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    private HomeKcAdapter myAdapter;
    /**
     * Page last requested. Refresh resets it to 1 and load-more raises it before asking, and
     * getCourseResult reads it to tell an empty first page from the end of the results.
     */
    private int page = 1;
    /**
     * Term sent with each course request; search() and toSearch() set it before autoRefresh so the
     * refresh listener picks it up.
     */
    private String key;
    /**
     * Category filter sent with each request; nothing here changes it from empty.
     */
    private String cateId = "";

    @Override
    protected void initData() {
        // The label tags arrive later, through getLabelResult.
        presenter.getLabel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history on every return to the foreground so the tags match the store.
        initHistory();
    }

    private void initHistory() {
        // Cleared first so reloading does not repeat entries already shown.
        hisTag.clear();
        dbController = DbController.getInstance(ctx);
        List<KeyBean> keyBeans = dbController.searchAll();
        // With an empty store the adapter is still notified so cleared tags disappear, and the
        // delete icon is hidden because there is nothing to delete.
        if (Util.isEmpty(keyBeans)) {
            hisTagAdapter.notifyDataChanged();
            iv_del.setVisibility(View.GONE);
            return;
        }
        iv_del.setVisibility(View.VISIBLE);
        hisTag.addAll(keyBeans);
        hisTagAdapter.notifyDataChanged();
    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected void initView() {
        home_search_et.setOnEditorActionListener(new MyOnEditorActionListener());
        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
        home_search_et.setOnTouchListener(new MyOnTouchListener());
    }


    @Override
    protected void initAdapter() {
        // The adapters are kept in fields because initHistory, getLabelResult and search() notify
        // them later.
        tflHis.setAdapter(hisTagAdapter = new HisTagAdapter());
        tflHot.setAdapter(hotTagAdapter = new HotTagAdapter());
        tflTeach.setAdapter(teachTagAdapter = new TeachTagAdapter());
        tflCourse.setAdapter(courseTagAdapter = new CourseTagAdapter());

        tflHis.setOnTagClickListener(new MyOnTagClickListener());
        tflHot.setOnTagClickListener(new MyHotOnTagClickListener());
        tflTeach.setOnTagClickListener(new MyTeachOnTagClickListener());
        tflCourse.setOnTagClickListener(new MyCourseOnTagClickListener());
        initResultAdapter();
    }

    private void initResultAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter = new HomeKcAdapter(ctx);
        rv_content.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new CourseBeanOnItemClickListener());
    }

    /**
     * A null or empty key is ignored, and unlike search() the term is not saved to history.
     */
    private void toSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        this.key = key;
        // Puts the tapped term in the field so the user sees what is being searched.
        home_search_et.setText(key);
        // autoRefresh triggers MyOnRefreshListener, which performs the request. The results panel
        // is then shown in place of the tags.
        srl_layout.autoRefresh();
        srl_layout.setVisibility(View.VISIBLE);
        scroll_view.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchContract.Presenter initPresenter() {
        return new SearchPresenter(ctx);
    }

    @Override
    public void getLabelResult(SearchLabelBean data) {
        // A null result leaves all tag groups unchanged.
        if (data == null) {
            return;
        }
        // Appends to the lists rather than replacing them.
        hotTag.addAll(data.getHots());
        hotTagAdapter.notifyDataChanged();
        teachTag.addAll(data.getTeacher_names());
        teachTagAdapter.notifyDataChanged();
        courseTag.addAll(data.getLables());
        courseTagAdapter.notifyDataChanged();
    }

    @Override
    public void getCourseResult(List<CourseBean> courseBeans) {
        // Both gestures are ended because this one callback answers both refresh and load-more
        // requests.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
        if (!Util.isEmpty(courseBeans)) {
            courseList.addAll(courseBeans);
        } else {
            // For example, an empty page 1 shows the empty view, while an empty page 3 marks the
            // list as having no more data and leaves pages 1 and 2 in place.
            if (this.page == 1) {
                myAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }
        // Passes the whole accumulated list even when the page was empty.
        myAdapter.refreshList(courseList);
    }

    private class HisTagAdapter extends TagAdapter<KeyBean> {


        public HisTagAdapter() {
            super(hisTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, KeyBean entry) {
            // History tags use the same item layout as teacher and course tags; only hot tags use
            // their own layout.
            return SearchActivity.this.getView(entry.getKey());
        }
    }

    private class HotTagAdapter extends TagAdapter<String> {


        public HotTagAdapter() {
            super(hotTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            return getTagView(tag, R.layout.hot_search_item);
        }
    }

    private class TeachTagAdapter extends TagAdapter<String> {


        public TeachTagAdapter() {
            super(teachTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            return getTagView(tag, R.layout.his_search_item);
        }
    }

    private class CourseTagAdapter extends TagAdapter<String> {


        public CourseTagAdapter() {
            super(courseTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            return getTagView(tag, R.layout.his_search_item);
        }
    }

    private View getView(String key) {
        return getTagView(key, R.layout.his_search_item);
    }

    private View getTagView(String key, int layoutId) {
        // Inflated without a parent, so each call returns a new, unattached view whose tv_name
        // text is the tag.
        View tagView = LayoutInflater.from(this).inflate(layoutId, null);
        TextView tvItem = tagView.findViewById(R.id.tv_name);
        tvItem.setText(key);
        return tagView;
    }

    @OnClick({R.id.iv_del, R.id.tv_search})
    public void setViewClick(View view) {
        // Both the delete icon and the search button are routed here by the view binding.
        switch (view.getId()) {
            case R.id.iv_del:
                del();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void del() {
        // Reloads from the store instead of clearing hisTag directly, so the tags and the delete
        // icon reflect whatever the store still holds.
        dbController.delete();
        initHistory();
    }

    private void search() {
        // Text is trimmed, so whitespace-only input counts as empty and only shows the toast.
        String key = home_search_et.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            toast("输入内容不能为空");
            return;
        }
        this.key = key;
        KeyBean keyBean = new KeyBean();
        keyBean.setKey(key);
        // Persists the term before it is shown in the history tags. Like the stored entry, a term
        // already shown moves to the end instead of showing twice.
        dbController.insertOrReplace(keyBean);
        // Walks backwards so removing an item does not shift the items still to be checked. For
        // example, with [a, b, c] and key b the list becomes [a, c] before b is appended, giving
        // [a, c, b].
        for (int i = hisTag.size() - 1; i >= 0; i--) {
            if (key.equals(hisTag.get(i).getKey())) {
                hisTag.remove(i);
            }
        }
        hisTag.add(keyBean);
        // Hands the list to the adapter again before notifying it.
        hisTagAdapter.setmTagDatas(hisTag);
        hisTagAdapter.notifyDataChanged();
        // Starts the request the same way toSearch() does; the text is already in the field.
        srl_layout.autoRefresh();
        srl_layout.setVisibility(View.VISIBLE);
        scroll_view.setVisibility(View.GONE);
    }

    private class MyOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(hisTag.get(position).getKey());
            return false;
        }
    }

    private class MyHotOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(hotTag.get(position));
            return false;
        }
    }

    private class MyTeachOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(teachTag.get(position));
            return false;
        }
    }

    private class MyCourseOnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            toSearch(courseTag.get(position));
            return false;
        }
    }

    private class MyOnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled and consumed. Any other action returns
            // false so the field keeps its default handling.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    search();
                    return true;
                default:
                    return false;
            }
        }
    }


    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The old rows are cleared and the adapter is notified before the request, so stale
            // results do not stay on screen while page 1 loads.
            page = 1;
            courseList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getCourseList(page, "", key, cateId);
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Raised before the request so getCourseResult sees the page it is answering.
            page += 1;
            presenter.getCourseList(page, "", key, cateId);
        }
    }

    private class CourseBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CourseBean> {

        @Override
        public void onItemClick(View view, int position, CourseBean itemData) {
            Bundle bundle = new Bundle();
            // The detail screen receives the course aid under "id".
            bundle.putString("id", itemData.getAid());
            OpenActivity.openAct(ctx, MyCourseDetailActivity.class, bundle);
        }

        @Override
        public void onItemLongClick(View view, int position, CourseBean itemData) {

        }
    }

    private class MyOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns false so the field still handles the touch itself, for focus and cursor
            // placement.
            scroll_view.setVisibility(View.VISIBLE);
            srl_layout.setVisibility(View.GONE);
            return false;
        }
    }
}

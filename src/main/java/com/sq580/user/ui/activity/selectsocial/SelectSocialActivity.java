/*
 * Shows a paged, searchable list of social entries in a pull-to-refresh recycler, with the search
 * box prefilled from the stored city. initViews builds the list and adapter, then requests page 1.
 * loadSocialList sends the page, row count, keyword and, when a location is known, its coordinates
 * through ApiClient with a SocialListCallback. onMoreAsked either requests the next page or, once
 * the item count exceeds totalCount, appends a "没有更多" entry and drops the more listener. onRefresh
 * clears the adapter and counters before reloading page 1.
 */
package com.sq580.user.ui.activity.selectsocial;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;
import com.sq580.user.entity.SocialMesData.SocialMesBean;
import com.sq580.user.ui.base.BaseRvActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.ApiClient;
import unnamed.NavigationClickListener;
import unnamed.TouchListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchEditorActionListener;
import unnamed.SocialListCallback;
import unnamed.SocialItemListener;
import unnamed.SocialAdapter;
import unnamed.LoadingCallback;

public class SelectSocialActivity extends BaseRvActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    private static final String TAG = SelectSocialActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.search_clearEditText)
    public ClearEditText mClearEditText;

    private SocialAdapter adapter;
    private List<SocialMesBean> socialList;
    private int page = 1;//当前页
    /**
     * Compared against the recycler's item count in onMoreAsked to decide whether more pages
     * remain; onRefresh resets it to 0.
     */
    private int totalCount = 0;//总数
    /**
     * Kept as a string because it goes straight into the request parameter map.
     */
    private String rows = "15";//每页条数
    private String keyword = "";//搜索关键字

    /**
     * 有城市信息时预填入搜索框
     */
    private void initSearchBox() {
        // The city also becomes the keyword, so the first load in initViews is already filtered by
        // it. The listeners are attached after setText, so the prefill does not notify them.
        if (!TextUtils.isEmpty(ApiConfig.city)) {
            mClearEditText.setText(ApiConfig.city);
            keyword = ApiConfig.city;
        }
        mClearEditText.addTextChangedListener(new SearchTextWatcher(this));
        mClearEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public void loadSocialList(int page, String key) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", rows);
        // A null or empty key is sent as "", so the map never holds null for title.
        map.put("title", TextUtils.isEmpty(key) ? "" : key);
        // 有定位时按经纬度查询
        if (!ApiConfig.longitude.equals("NA")) {
            map.put("location[0]", ApiConfig.longitude);
            map.put("location[1]", ApiConfig.latitude);
        }
        ApiClient.getSocialList(map, mUUID, new SocialListCallback(this));
    }

    @Override
    protected int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_select_social;
    }

    @Override
    protected void initViews() {
        mTitleTv.setText(R.string.label_SelectContract);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        initSearchBox();
        socialList = new ArrayList<>();
        adapter = new SocialAdapter(this, socialList, new SocialItemListener(this));
        mRecyclerView.setRefreshListener(this);
        // More is asked for as soon as only one item is left below the visible area.
        mRecyclerView.setNumberBeforeMoreIsCalled(1);
        mLoadingLayout.setCallback(new LoadingCallback(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnTouchListener(new TouchListener(this));
        // Runs after the adapter and listeners are set, with the city as keyword when one was
        // prefilled.
        loadSocialList(page, keyword);
    }

    @Override
    public void onMoreAsked(int overallItemCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Example: with totalCount 30 and 15 items loaded, 15 <= 30, so more may follow.
        if (overallItemCount <= totalCount) {// 可以继续加载更多
            // The gap between the item count and the last visible position; 15 items with position
            // 14 visible gives 1, which requests page 2.
            final int lastVisibleItem = overallItemCount - maxLastVisiblePosition;
            if (lastVisibleItem <= 1) {// 剩余个数为1时,开始请求下一页的数据
                loadSocialList(++page, keyword);
            } else if (mRecyclerView.isLoadingMore()) {
                mRecyclerView.setLoadingMore(false);
                mRecyclerView.hideMoreProgress();
            }
        } else if (mRecyclerView.isLoadingMore()) {
            // A placeholder entry holding only a title marks the end of the list.
            SocialMesBean bean = new SocialMesBean();
            bean.setTitle("没有更多");
            adapter.addItem(bean);
            mRecyclerView.hideMoreProgress();
            mRecyclerView.removeMoreListener();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // The adapter is cleared and the counters reset before the request, so page 1 is not
        // appended to old rows.
        adapter.clear();
        totalCount = 0;
        page = 1;
        loadSocialList(page, keyword);
    }
}

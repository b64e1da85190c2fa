/*
 * Drug search screen whose list shows either saved search terms or search results. History rows
 * are DrugBeans of type 1 built from the stored term list. A search moves its term to the front of
 * that list, capped at 10 with no duplicates, and writes the list's toString back to the one
 * SearchHistory row for the user id or "visitor". It then posts a JSON body with sid and pname to
 * getDrugSearch. searchStr is the shared state: the text watcher keeps it current and getDrugData
 * reads it. Tapping a history row refills the box and searches, tapping a result opens
 * DrugResultSearchActivity, and tapping the empty view opens the ask-a-doctor web page.
 */
package com.sq580.user.ui.activity.drugdirectory;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SearchHistory;
import com.sq580.user.database.SearchHistoryDao;
import com.sq580.user.entity.sq580.drug.DrugBean;
import com.sq580.user.entity.sq580.drug.DrugData;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.drugdirectory.adapter.DrugAdapter;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 药品目录搜索输入页
 */

public class DrugDirectorySearchActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {

    public DrugAdapter mAdapter;

    public ClearEditText mClearEditText;//搜索框
    public TextView tvFind;//查询按钮
    public TextView tvSocialname;//当前社区名称
    public LinearLayout llSocial;
    public String searchStr;
    public String sname;
    public String socialId;
    public String searchHistory;

    /**
     * Ordered saved terms, newest first. They are loaded by initHistory and reordered by save2List
     * before being written back.
     */
    public List<String> tagsList;
    public List<DrugBean> list;
    /**
     * Type-1 rows rebuilt from tagsList each time initHistory runs.
     */
    public List<DrugBean> historyList;
    /**
     * Only ever cleared in this class, so showing it gives an empty list.
     */
    public List<DrugBean> drugList;


    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        searchStr = extras.getString("searchStr");//搜索词
        sname = extras.getString("sname");//当前社区名称
        socialId = extras.getString("sid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_drug_directory_search;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mClearEditText = (ClearEditText) findViewById(R.id.et_msg_search);
        tvFind = (TextView) findViewById(R.id.search_bt);
        tvSocialname = (TextView) findViewById(R.id.tv_social_name);
        llSocial = (LinearLayout) findViewById(R.id.ll_social);
        findViewById(R.id.search_bt).setOnClickListener(view -> {
            //搜索
            getDrugData();
        });
        // The lists must exist before initHistory and the adapter updates below use them.
        tvSocialname.setText(sname);
        tagsList = new ArrayList<>();
        list = new ArrayList<>();
        historyList = new ArrayList<>();
        drugList = new ArrayList<>();
        mAdapter = new DrugAdapter(new ItemClickIml(this));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setEmptyType(2147483646L);

        initEditText();

        initHistory();

        // With no initial term the screen shows history with the community bar hidden. With a term
        // it searches at once.
        if (TextUtils.isEmpty(searchStr)) {
            llSocial.setVisibility(View.GONE);
            mAdapter.update(historyList);
        } else {
            getDrugData();
        }
    }

    public final void initEditText() {
        // The text is set before the watcher is attached, so this call does not trigger
        // onTextChanged.
        mClearEditText.setText(searchStr);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the update when the trimmed text equals the current term. If searchStr is
                // "abc", typing "abc " leaves searchStr as "abc".
                if (searchStr.equals(s.toString().trim())) {
                    return;
                }

                // The untrimmed text is kept here. Trimming happens only when the term is saved to
                // history.
                searchStr = s.toString();
                // Clearing the box shows the community bar with an empty list. Any other text
                // reloads and shows the history rows.
                if (TextUtils.isEmpty(searchStr)) {
                    llSocial.setVisibility(View.VISIBLE);
                    mAdapter.update(drugList);
                } else {
                    llSocial.setVisibility(View.GONE);
                    initHistory();
                    mAdapter.update(historyList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the IME search action after the keyboard is hidden and
                // the search starts. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    getDrugData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // 问医生跳转
        TalkingDataUtil.onEvent("medicines", "药品-问医生");
        // The team id is added only when sign info exists, the user is signed, and current sign
        // info is present. Otherwise only host params and socialid are sent.
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        String url = "https://hybrid.app.example/user/MSUI/pages/community/doctors.html" + WebUrl.getWebHostFirstParams() + "&socialid=" + socialId;
        if (signInfo != null && signInfo.isSigned() && signInfo.getCurrentSignInfo() != null) {
            url = url + "&signedtid=" + signInfo.getCurrentSignInfo().getTeamid();
        }
        WebViewActivity.newInstance(this, url, 11);//跳转问医生页面
    }

    /**
     * 保存历史记录至list
     */
    public final void save2List(String searchStr) {
        String str = searchStr.trim();
        List<String> list = new ArrayList();

        // Moves the term to the front and keeps the other entries in their order. For [b, a, c]:
        // "a" gives [a, b, c], and "d" gives [d, b, a, c].
        if (tagsList.size() == 0) {
            list.add(str);
        } else if (tagsList.contains(str)) {
            list.add(str);
            for (int i = 0; i < tagsList.size(); i++) {
                if (!tagsList.get(i).equals(str)) {
                    list.add(tagsList.get(i));
                }
            }
        } else {
            list.add(str);
            list.addAll(tagsList);
        }

        //最多保留10条
        if (list.size() > 10) {
            tagsList = list.subList(0, 10);
        } else {
            tagsList = list;
        }
    }

    /**
     * Updates the first row for the key, or inserts one if none exists, so each key has at most
     * one row. presult is a list's toString, such as "[d, b, a]".
     */
    public final void writeHistory(String key, String presult) {
        AbstractDao abd = DaoUtil.INSTANCE.getDaoSession().getSearchHistoryDao();
        List<SearchHistory> searchHistorysDaoHistory = abd.queryBuilder().where(SearchHistoryDao.Properties.Uid.eq(key)).list();

        if (ValidateUtil.isValidate(searchHistorysDaoHistory)) {
            SearchHistory searchHistory = searchHistorysDaoHistory.get(0);
            searchHistory.setHistory(presult);
            searchHistory.update();
        } else {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setUid(key);
            searchHistory.setHistory(presult);
            abd.insertOrReplace(searchHistory);//没数据时才插入数据，即此用户下只存在一个记录内容 而不是多个记录
        }
    }

    private void initHistory() {
        // Cleared first so repeated calls do not add duplicate rows.
        historyList.clear();
        if (TextUtils.isEmpty(HttpUrl.USER_ID)) {
             searchHistory = readHistory("visitor");
        } else {
            searchHistory = readHistory(HttpUrl.USER_ID);
        }

        if (!TextUtils.isEmpty(searchHistory)) {
            // Same parsing as the directory screen: the brackets are stripped, spaces removed, and
            // the text split on commas.
            searchHistory = searchHistory.substring(1, searchHistory.length() - 1).replace(" ", "");
            tagsList = Arrays.asList(searchHistory.split(","));
        } else {
            tagsList = new ArrayList();
        }

        for (String itemHistoryName : tagsList) {
            DrugBean drugBean = new DrugBean();
            // Type 1 marks a history row, which onItemClick uses to tell it apart from a search
            // result.
            drugBean.setType(1);
            drugBean.setHistoryName(itemHistoryName);
            historyList.add(drugBean);
        }
    }

    private String readHistory(String key) {
        // Only the first match is used, matching the one-row-per-key rule of writeHistory.
        List<SearchHistory> historyList = DaoUtil.INSTANCE.getDaoSession().getSearchHistoryDao().queryBuilder().where(SearchHistoryDao.Properties.Uid.eq(key)).list();
        if (ValidateUtil.isValidate(historyList)) {
            return historyList.get(0).getHistory();
        }
        return "";
    }

    @Override
    public void onItemClick(View view, int position) {
        DrugBean bean = mAdapter.getItem(position);
        // A history row's setText fires the text watcher, which updates searchStr before
        // getDrugData reads it.
        if (bean.getType() == 1) {
            mClearEditText.setText(bean.getHistoryName());
            getDrugData();
        } else {
            TalkingDataUtil.onEvent("medicines", "列表页-对比");

            // 点击跳转至 药品对比 结果页
            Bundle bundle = new Bundle();
            bundle.putString("drugName", bean.getPname());
            bundle.putString("mSocialId", socialId);
            readyGo(DrugResultSearchActivity.class, bundle);
        }
    }

    /**
     * 获取药品信息
     */
    public final void getDrugData() {
        TalkingDataUtil.onEvent("medicines", "列表页-查询");

        // An empty term shows the empty list and returns early, with no request and no history
        // write.
        if (TextUtils.isEmpty(searchStr)) {
            drugList.clear();
            llSocial.setVisibility(View.VISIBLE);
            mAdapter.update(drugList);
            return;
        } else {
            // Saves the trimmed term and writes the whole list before the request, so the term
            // stays in history even if the search fails.
            save2List(searchStr);

            if (TextUtils.isEmpty(HttpUrl.USER_ID)) {
                writeHistory("visitor", tagsList.toString().trim());
            } else {
                writeHistory(HttpUrl.USER_ID, tagsList.toString().trim());
            }
        }

        // If building the JSON throws, params stays empty and that empty string is still sent.
        String params = "";
        try {
            JSONObject jo = new JSONObject();
            jo.put("sid", socialId);
            jo.put("pname", searchStr);
            params = jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i(params);

        Sq580Controller.INSTANCE.getDrugSearch(params, mUUID, new GenericsCallback<DrugData>(this) {
            @Override
            public void onCallResponse(DrugData response) {
                // Non-empty data shows the results and the community bar. An empty result or an
                // error clears the list, and an error also shows a toast.
                if (ValidateUtil.isValidate(response.getData())) {
                    llSocial.setVisibility(View.VISIBLE);
                    mAdapter.update(response.getData());
                } else {
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                showToast(errorMsg);
                mAdapter.clear();
            }
        });
    }
}

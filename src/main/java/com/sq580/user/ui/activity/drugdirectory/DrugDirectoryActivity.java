/*
 * Shows the user's saved drug search terms as tappable tags and opens the drug search screen. It
 * reads the single SearchHistory row stored under the user id, or under "visitor" when no user id
 * is set, and parses that row's bracketed, comma-separated text into tags. The tags are reloaded
 * on every resume, so terms saved by the search screen appear when the user comes back. Tapping a
 * tag or the search box opens DrugDirectorySearchActivity with that term, or an empty term for the
 * box, plus the community id and name received in the extras.
 */
package com.sq580.user.ui.activity.drugdirectory;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.taggroup.TagGroup;
import com.sq580.user.R;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SearchHistory;
import com.sq580.user.database.SearchHistoryDao;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 药品目录搜索历史查询
 * 主菜单-药品目录
 */

public class DrugDirectoryActivity extends BaseHeadActivity {

    public TagGroup tagGroup;
    public String sid;
    public String sname;
    /**
     * Forwards the tapped tag text unchanged as the search term.
     */
    public TagGroup.OnTagClickListener mTagClickListener = new TagGroup.OnTagClickListener() {
        @Override
        public void onTagClick(String tag, boolean checkable) {
            //点击标签跳转到搜索页
            readGoDrugSearch(tag);
        }
    };

    public String searchHistory;
    public List tagsList;
    public RelativeLayout rlSearch;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both values are passed through untouched to the search screen, under the keys "sid" and
        // "sname".
        sid = extras.getString("sid");
        sname = extras.getString("social_name");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_drug_directory;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tagGroup = (TagGroup) findViewById(R.id.tag_group_large);
        rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        // An empty term makes the search screen show the history list instead of running a search.
        findViewById(R.id.rl_search).setOnClickListener(view -> {
            //点击搜索框跳转到搜索页
            readGoDrugSearch("");
        });

        initHistory();

        tagGroup.setOnTagClickListener(mTagClickListener);
    }

    public final void initHistory() {
        // Every logged-out user shares the "visitor" key, so they all see the same history.
        if (TextUtils.isEmpty(HttpUrl.USER_ID)) {
            searchHistory = readHistory("visitor");
        } else {
            searchHistory = readHistory(HttpUrl.USER_ID);
        }

        if (!TextUtils.isEmpty(searchHistory)) {
            // The stored text is a list's toString, for example "[aspirin, ibuprofen]". Dropping
            // the first and last characters and removing spaces gives "aspirin,ibuprofen", which
            // splits into two tags.
            searchHistory = searchHistory.substring(1, searchHistory.length() - 1).replace(" ", "");
            tagsList = Arrays.asList(searchHistory.split(","));
        } else {
            // A missing or empty record yields an empty list, which clears any tags shown before.
            tagsList = new ArrayList();
        }
        tagGroup.setTags(tagsList);
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, because the search screen may have written new
        // terms.
        initHistory();
        super.onResume();
    }

    public final void readGoDrugSearch(String tag) {
        // The analytics label tells a search-box tap (empty tag) apart from a history-tag tap.
        if (TextUtils.isEmpty(tag)) {
            TalkingDataUtil.onEvent("medicines", "首页-查询");
        } else {
            TalkingDataUtil.onEvent("medicines", "首页-历史查询");
        }

        Bundle bundle = new Bundle();
        bundle.putString("searchStr", tag);
        bundle.putString("sname", sname);
        bundle.putString("sid", sid);
        readyGo(DrugDirectorySearchActivity.class, bundle);
    }

    public final String readHistory(String key) {
        // The write path keeps at most one row per key, so only the first match is read.
        List<SearchHistory> historyList = DaoUtil.INSTANCE.getDaoSession().getSearchHistoryDao().queryBuilder().where(SearchHistoryDao.Properties.Uid.eq(key)).list();
        if (ValidateUtil.isValidate(historyList)) {
            return historyList.get(0).getHistory();
        }
        // An empty string tells initHistory there are no tags.
        return "";
    }
}

/*
 * Shows a pick-a-city list that is fetched from the network, sorted by pinyin and grouped under
 * letter headers, with a side letter bar for jumping and a text filter. queryCity loads the data,
 * and sortList tags, sorts and indexes it into mHashMap, which getFirstPosition and move then use
 * for letter jumps. A location row (mSearchCity) sits first in the full list; tapping it asks for
 * location permission and posts CityLocationEvent, and locationEvent later updates that row. A
 * chosen city either opens QuerySocialActivity or is posted as SelectCityEvent, depending on the
 * launch extras, and leaving after a successful location does the same with HttpUrl.CITY.
 */
package com.sq580.user.ui.activity.querysocial;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.letterview.LetterView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.util.LayoutManagerUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActQueryCityBinding;
import com.sq580.user.entity.sq580.querycity.City;
import com.sq580.user.eventbus.LocationEvent;
import com.sq580.user.eventbus.sq580.querysocial.CityLocationEvent;
import com.sq580.user.eventbus.sq580.querysocial.SelectCityEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.comparator.PinyinComparator;
import com.sq580.user.widgets.decoration.TitleItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueryCityActivity extends BaseActivity<ActQueryCityBinding> implements View.OnClickListener, OnItemClickListener<City>, LetterView.OnTouchingLetterChangedListener {
    /**
     * Serves two row layouts: type 0 for the location row and type 1 for ordinary cities.
     */
    public BaseMixtureDBAdapter mAdapter;
    public PinyinComparator mPyComparator;
    /**
     * Maps a one-character header tag to the lowest list index carrying that tag; sortList
     * rebuilds it and getFirstPosition reads it.
     */
    public HashMap mHashMap;
    public TitleItemDecoration mTitleItemDecoration;
    /**
     * Holds the full sorted list from the last successful query, with mSearchCity at index 0; it
     * stays null if the query fails or returns nothing.
     */
    public List mCityList;
    public String mNowCityStr;
    /**
     * When true, picking a city opens QuerySocialActivity instead of posting SelectCityEvent.
     */
    public boolean mIsNotLocation;
    public boolean mIsSocialListEnter;
    public String mUuid;
    /**
     * Set only by locationEvent after a non-empty city name arrives; checkKeyBack acts only when
     * it is true.
     */
    public boolean mIsLocationSuc;
    /**
     * The single location row instance, reused across re-sorts so locationEvent can find it again
     * by indexOf.
     */
    public City mSearchCity;
    public int mPageType = 0;
    public int mBookingType;

    /**
     * The bundle keys written here must match the ones getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String nowCityStr, boolean isNotLocation, boolean isSocialListEnter, String socialListEnterUuid, int socialListType, int bookingType) {
        Bundle bundle = new Bundle();
        bundle.putString("nowCity", nowCityStr);
        bundle.putBoolean("notLocation", isNotLocation);
        bundle.putBoolean("socialEnterSelectCity", isSocialListEnter);
        bundle.putString("selectSocialUuid", socialListEnterUuid);
        bundle.putInt("jumpSelectSocialType", socialListType);
        bundle.putInt("SocialBookingBundle", bookingType);
        baseCompatActivity.readyGo(QueryCityActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mNowCityStr = extras.getString("nowCity");
        mIsNotLocation = extras.getBoolean("notLocation");
        mIsSocialListEnter = extras.getBoolean("socialEnterSelectCity");
        // Defaults to an empty string so mUuid is not null when it is later forwarded to
        // QuerySocialActivity.
        mUuid = extras.getString("selectSocialUuid", "");
        mPageType = extras.getInt("jumpSelectSocialType");
        mBookingType = extras.getInt("SocialBookingBundle");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        SparseIntArray sparseIntArray = new SparseIntArray();
        // 0: location item, 1: city item
        sparseIntArray.put(0, R.layout.item_db_location_city);
        sparseIntArray.put(1, R.layout.item_db_city);
        mAdapter = new BaseMixtureDBAdapter(this, sparseIntArray) {
            @Override
            public int getItemViewType(int position) {
                // The outer mAdapter field is used here; it is only read at layout time, after the
                // assignment has finished.
                if (((City) mAdapter.getData().get(position)).isLocationItem()) {
                    return 0;
                }
                return 1;
            }
        };
        // The toolbar back icon follows the same path as the hardware back key in onKeyDown.
        mBinding.commonActionbar.getLeftIv().setOnClickListener(v -> {
            checkKeyBack();
            finish();
        });
        mTitleItemDecoration = new TitleItemDecoration<>(this, mAdapter.getData(), "");

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.optimumRv.addItemDecoration(mTitleItemDecoration);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.rightLetter.setOnTouchingLetterChangedListener(this);
        mBinding.rightLetter.setTextView(mBinding.letterTipTv);
        mPyComparator = new PinyinComparator();
        mHashMap = new HashMap();
        // Falls back to a not-selected label when no current city was passed in.
        mSearchCity = new City("location", true, TextUtils.isEmpty(mNowCityStr) ? "未选择" : mNowCityStr, "重新定位");
        queryCity();
    }

    public final void queryCity() {
        NetManager.INSTANCE.getSq580Service().queryCity()
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer(this) {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        mBinding.searchLl.setVisibility(View.GONE);
                        mBinding.rightLetter.setVisibility(View.GONE);
                        // Uses a different empty-view type from the one for an empty response, so
                        // the two failures are shown apart.
                        mBinding.optimumRv.setEmptyType(2147483647L);
                        mAdapter.clear();
                    }

                    @Override
                    public void onResponse(Object o) {
                        // Hands the untyped result to the List overload below.
                        onResponse((List) o);
                    }

                    public void onResponse(List data) {
                        if (ValidateUtil.isValidate(data)) {
                            mBinding.searchLl.setVisibility(View.VISIBLE);
                            mBinding.rightLetter.setVisibility(View.VISIBLE);
                            // sortList inserts mSearchCity at index 0, so the decoration, the
                            // adapter and mCityList all receive the list with the location row
                            // first.
                            sortList(data, false);
                            mTitleItemDecoration.setDatas(data);
                            mAdapter.update(data);
                            mCityList = data;
                        } else {
                            mBinding.searchLl.setVisibility(View.GONE);
                            mBinding.rightLetter.setVisibility(View.GONE);
                            mBinding.optimumRv.setEmptyType(2147483630L);
                            mAdapter.clear();
                        }
                    }
                });
    }

    /**
     * @param data       ：集合原数据
     * @param isNotFirst ：为 true 时不在首位插入定位item
     */
    public final void sortList(List data, boolean isNotFirst) {
        for (int i = 0; i < data.size(); i++) {
            City city = (City) data.get(i);
            String itemDecorationtag = city.getItemDecorationtag();
            if (TextUtils.isEmpty(itemDecorationtag)) {
                if (!TextUtils.isEmpty(city.getCityPinYin())) {
                    String substring = city.getCityPinYin().substring(0, 1).toUpperCase();
                    if (!TextUtils.isEmpty(substring)) {
                        city.setItemDecorationtag(substring);
                    }
                } else {
                    city.setItemDecorationtag("#");
                }
            }
        }
        Collections.sort(data, mPyComparator);
        if (!isNotFirst) {
            // The location row is inserted after sorting, so the comparator never moves it from
            // the top.
            data.add(0, mSearchCity);
        }
        if (ValidateUtil.isValidate(data)) {
            mHashMap.clear();
            // Rows with no tag are stored under the empty-string key, which the letter bar never
            // asks for.
            for (int i = 0; i < data.size(); i++) {
                String tag = "";
                if (!TextUtils.isEmpty(((City) data.get(i)).getItemDecorationtag())) {
                    tag = ((City) data.get(i)).getItemDecorationtag().substring(0, 1);
                }
                if (mHashMap.containsKey(tag)) {
                    // Keeps the smallest index, so a jump lands on the first row of a letter
                    // group.
                    if (i < (int) mHashMap.get(tag)) {
                        mHashMap.put(tag, i);
                    }
                } else {
                    mHashMap.put(tag, i);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the empty view retries the query and shows a loading view in the meantime.
        mBinding.optimumRv.showLoadingView();
        queryCity();
    }

    @Override
    public void onItemClick(View view, int position, City data) {
        if (data.isLocationItem()) {
            // The location row starts locating only after the permissions are granted; other rows
            // pick a city and close the page.
            checkAndShowRequestPermission("开启定位权限", "开启后，可获取您的地理位置信息，为了快速定位所在城市并且提供最近的社区医院供您选择提供相关家庭医生服务。示例健康在未经许可前，不会访问您的地理位置", list -> doLocationNext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        } else {
            if (mIsNotLocation) {
                QuerySocialActivity.newInstance(this, mUuid, data.getCity(), mPageType, mBookingType);
            } else {
                postEvent(new SelectCityEvent(data.getCity()));
            }
            finish();
        }
    }

    /**
     * Assumes position 0 holds the location row, which is true for the unfiltered list that
     * sortList builds.
     */
    public final void doLocationNext() {
        ((City) mAdapter.getItem(0)).setLocationing(true);
        ((City) mAdapter.getItem(0)).setLocationStr("定位中…");
        mAdapter.notifyItemChanged(0);
        postEvent(new CityLocationEvent());
    }

    /**
     * 触摸字符串变更监听
     *
     * @param str 移动到的字符串
     */
    @Override
    public void onTouchingLetterChanged(String str) {
        // The arrow entry scrolls to the top instead of looking up a letter.
        if (str.equals("↑")) {
            mBinding.optimumRv.move(0);
        } else {
            int index = getFirstPosition(str);
            if (index != -1) {
                move(index);
            }
        }
    }

    /**
     * An empty query restores the full list; otherwise it keeps only cities whose names contain
     * the text and re-sorts them without a location row.
     */
    public void onTextChanged(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            mBinding.rightLetter.setVisibility(View.VISIBLE);
            // Drops the location row that the previous sortList inserted, so the sortList call
            // below does not add a second copy.
            mCityList.remove(0);
            sortList(mCityList, false);
            mTitleItemDecoration.setDatas(mCityList);
            mAdapter.update(mCityList);
        } else {
            List dataList = new ArrayList();
            for (City city : (List<City>) mCityList) {
                if (!TextUtils.isEmpty(city.getCity()) && city.getCity().contains(cs)) {
                    dataList.add(city);
                }
            }
            sortList(dataList, true);
            mTitleItemDecoration.setDatas(dataList);
            mAdapter.update(dataList);
            if (ValidateUtil.isValidate(dataList)) {
                mBinding.rightLetter.setVisibility(View.VISIBLE);
            } else {
                // With no matches, the letter bar is hidden and the empty view uses the same type
                // as an empty server response.
                mBinding.rightLetter.setVisibility(View.GONE);
                mBinding.optimumRv.setEmptyType(2147483630L);
                mAdapter.clear();
            }
        }
    }

    /**
     * Returns the first index of a letter group, or -1 when no city has that tag.
     */
    public int getFirstPosition(String sideLeter) {
        if (mHashMap.containsKey(sideLeter)) {
            return (int) mHashMap.get(sideLeter);
        }
        return -1;
    }

    /**
     * Runs only after a successful location: when entered from the social list, it posts the
     * located city back; otherwise it opens the social list for that city.
     */
    public final void checkKeyBack() {
        if (mIsLocationSuc) {
            if (mIsSocialListEnter) {
                postEvent(new SelectCityEvent(HttpUrl.CITY));
            } else {
                QuerySocialActivity.newInstance(this, mUuid, HttpUrl.CITY, mPageType, mBookingType);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            checkKeyBack();
            finish();
            // Returns false after finishing, so the key is not passed on to the default back
            // handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resets the location row to its idle label in both cases; only a non-empty city name marks
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent locationEvent) {
        if (!TextUtils.isEmpty(locationEvent.getCityName())) {
            mIsLocationSuc = true;
            mSearchCity.setLocationCity(HttpUrl.CITY);
        } else {
            showToast("定位失败，请手动选择城市");
        }
        mSearchCity.setLocationStr("重新定位");
        mSearchCity.setLocationing(false);
        // Looks up the row by identity because filtering may have moved it or removed it from the
        // adapter.
        int locationPos = mAdapter.getData().indexOf(mSearchCity);
        if (locationPos != -1) {
            mAdapter.notifyItemChanged(locationPos);
        }
    }

    public void move(int position) {
        // Out-of-range positions are logged and ignored, so an empty or filtered list cannot crash
        // the jump.
        if (position < 0 || position >= mAdapter.getItemCount()) {
            Log.e("QueryCityActivity", "move: index error");
            return;
        }
        // Stopping any fling first keeps ongoing scrolling from overriding the jump.
        mBinding.optimumRv.getRecyclerView().stopScroll();
        int firstItem = LayoutManagerUtil.getFirstVisibleItemPosition(mBinding.optimumRv.getRecyclerView().getLayoutManager());
        int lastItem = LayoutManagerUtil.getLastVisibleItemPosition(mBinding.optimumRv.getRecyclerView().getLayoutManager());
        // A target at or above the first visible row only needs scrollToPosition to reach the top;
        // other targets use an offset of 0 to place the row at the top.
        if (position <= firstItem) {
            mBinding.optimumRv.getRecyclerView().scrollToPosition(position);
        } else if (position <= lastItem) {
            ((LinearLayoutManager) mBinding.optimumRv.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            ((LinearLayoutManager) mBinding.optimumRv.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }
}

/*
 * Lists the service packages for the socialId passed in the launch bundle, shown in a paged
 * RecyclerView under a drop-down tag filter. Startup runs initMenuView and then getTagData. The
 * tag request puts a "全部" entry first and preselects tags whose names match the signed user's
 * tags. Its success path calls setMenuTabText, which starts the first getServicePackageData
 * request. The selection is shared through the select flags in mTagList, mSelectTagCount and two
 * builders of comma-joined tag names and ids; only the id builder is sent with the package
 * request.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActServicePackageBinding;
import com.sq580.user.databinding.LayoutOpRvBinding;
import com.sq580.user.databinding.LayoutSelectTagMenuBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.GetPackListBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServicePackTagBody;
import com.sq580.user.entity.sq580.servicepackage.ServicePackage;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v3.tag.Tag;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.ServicePackageUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class ServicePackageActivity extends BaseActivity<ActServicePackageBinding> implements OnItemClickListener<ServicePackage>, View.OnClickListener, LoadMoreHandler {
    public String mSocialName;
    public String mSocialId;
    public String mSocialImg;
    /**
     * Next page to request: reset to 1 on refresh and incremented after each accepted page.
     */
    public int mPage = 1;
    public BaseDBAdapter mServicePackageAdapter;
    /**
     * Raw list of Tag; after getTagData, index 0 is the "全部" entry from addAllTag, and the click
     * handler, reSetSelectTag and the tab text all rely on that position.
     */
    public List mTagList;
    public LayoutOpRvBinding mRvBinding;
    public BaseDBAdapter<Tag> mTagAdapter;
    /**
     * Tab view clicked while the app bar was still expanded; together with mShowDialog it marks a
     * menu that the offset listener must open once collapsing ends.
     */
    public View mSelectTabView;
    /**
     * Number of selected tags, kept at least 1 by the click handler because "全部" is reselected
     * when nothing else is.
     */
    public int mSelectTagCount;
    /**
     * Comma-joined selected tag names; entries carry a trailing comma while being built, and
     * setMenuTabText strips the last one.
     */
    public StringBuilder mSelectTagBuilder;
    /**
     * Comma-joined selected tag ids sent as the package filter; when it is empty the request sends
     * "".
     */
    public StringBuilder mSelectTagIdBuilder;
    public boolean mShowDialog;
    /**
     * True until the first package response, which alone may trigger the fallback to an unfiltered
     * list.
     */
    public boolean mIsFirstLoading;

    /**
     * The three keys written here are the ones getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String socialName, String socialId, String socialImg) {
        Bundle bd = new Bundle();
        bd.putString("socialTitle", socialName);
        bd.putString("socialId", socialId);
        bd.putString("servicePackageSocialImg", socialImg);
        baseCompatActivity.readyGo(ServicePackageActivity.class, bd);
    }

    @Override
    public void getBundleExtras(Bundle bd) {
        super.getBundleExtras(bd);
        // Missing keys fall back to empty strings, so mSocialId may be empty but not null.
        mSocialName = bd.getString("socialTitle", "");
        mSocialId = bd.getString("socialId", "");
        mSocialImg = bd.getString("servicePackageSocialImg", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setSocialName(mSocialName);
        mBinding.setSocialImg(mSocialImg);
        mBinding.commonActionbar.findViewById(R.id.custom_toolbar_rl).setBackgroundColor(getResources().getColor(R.color.default_theme_color));
        mBinding.commonActionbar.getTitleTv().setTextColor(getResources().getColor(android.R.color.white));
        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);// 移除默认tab布局
        initMenuView();// 初始化筛选菜单
        // Must follow initMenuView, because the tag callback appends to the builders created there
        // and uses mTagAdapter.
        getTagData();
    }

    private void initMenuView() {
        mIsFirstLoading = true;
        mSelectTagBuilder = new StringBuilder();
        mSelectTagIdBuilder = new StringBuilder();
        List<View> popupViews = new ArrayList<>();// init menuView
        LayoutSelectTagMenuBinding tagSelectBinding = LayoutSelectTagMenuBinding.bind(getLayoutInflater().inflate(R.layout.layout_select_tag_menu, null));
        tagSelectBinding.setClick(this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        tagSelectBinding.tagRv.setLayoutManager(flexboxLayoutManager);
        // Tag click rule: "全部" and the other tags exclude each other. Example: [全部✓, A, B] with
        // count 1; clicking A clears 全部 and sets count to 0, then selects A and count becomes 1;
        // clicking A again drops the count to 0, so 全部 is reselected and the count returns to 1.
        mTagAdapter = new BaseDBAdapter<>((view, position, tag) -> {
            boolean isAllTagSelect = ((Tag) mTagList.get(0)).isSelect();
            // Clicking an already selected "全部" does nothing; otherwise every other tag is
            // cleared.
            if (position == 0) {
                if (!isAllTagSelect) {
                    reSetSelectTag();
                }
            } else {
                if (isAllTagSelect) {
                    mSelectTagCount = 0;
                    ((Tag) mTagList.get(0)).setSelect(false);
                    mTagAdapter.notifyItemChanged(0);
                }
                if (tag.isSelect()) {
                    mSelectTagCount--;
                } else {
                    mSelectTagCount++;
                }
                tag.setSelect(!tag.isSelect());
                mTagAdapter.notifyItemChanged(position);
                // The selection can't be left empty: "全部" comes back when the last tag is
                // deselected.
                if (mSelectTagCount == 0) {
                    ((Tag) mTagList.get(0)).setSelect(true);
                    mTagAdapter.notifyItemChanged(0);
                    mSelectTagCount += 1;
                }
            }
        }, R.layout.item_db_select_tag);
        tagSelectBinding.tagRv.setAdapter(mTagAdapter);
        popupViews.add(tagSelectBinding.getRoot());// menu

        mRvBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));// rv
        mRvBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mRvBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Row clicks go to onItemClick; load-more and empty-view clicks go to onLoadMore and
        // onClick.
        mServicePackageAdapter = new BaseDBAdapter<ServicePackage>(this, R.layout.item_db_service_package);
        mRvBinding.optimumRv.setAdapter(mServicePackageAdapter);
        mRvBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        mRvBinding.optimumRv.setEmptyOnClick(this);

        List<String> menuTitles = new ArrayList<>();
        // Tab titles come from the signed user's tags through the util, or a single default title
        // when there is no sign info.
        if (TempBean.INSTANCE.getSignInfo() != null) {
            menuTitles = ServicePackageUtil.getMenuTitleList(TempBean.INSTANCE.getSignInfo().getTags());
        } else {
            menuTitles.add("全部人群");
        }
        mBinding.dropDownMenu.setDropDownMenu(menuTitles, popupViews, mRvBinding.getRoot(), new MenuClickListener() {
            @Override
            public void onMenuClick(View view, int pos) {
                mSelectTabView = view;
                mShowDialog = true;
                mBinding.appLayout.setExpanded(false);
            }

            @Override
            public void onClick(View view) {
            }
        });
        // Once the app bar is fully collapsed, open the pending menu with the current tag selection restored
        mBinding.appLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is negative while collapsing, so its absolute value reaching the
            // total scroll range means the bar is fully collapsed.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

                // Collapses not started by a menu click only clear the flag.
                if (!mShowDialog || mSelectTabView == null) {
                    mShowDialog = false;
                    return;
                }
                // The entries are tag names, since the builder holds names and they are compared
                // with getName; for "A,B" the count becomes 2.
                String[] selectTagIds = mSelectTagBuilder.toString().split(",");
                mSelectTagCount = selectTagIds.length;
                // Resets every flag from the confirmed names, discarding changes made in a
                // previous menu session that was closed without pressing complete.
                for (Tag t : (List<Tag>) mTagList) {
                    t.setSelect(false);
                    for (String id : selectTagIds) {
                        if (id.equals(t.getName())) {
                            t.setSelect(true);
                        }
                    }
                }

                mTagAdapter.update(mTagList);

                mBinding.dropDownMenu.switchMenu(mSelectTabView);
                // Cleared so later collapses from scrolling do not reopen the menu.
                mShowDialog = false;
            }
        });
    }

    public final void getTagData() {
        NetManager.INSTANCE.getSq580Service().getTagList(new GetServicePackTagBody(mSocialId))
                .compose(transformerOnIo())
                .flatMap(list -> {
                    mTagList = list;
                    addAllTag();
                    SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
                    mSelectTagCount = 0;
                    // Each sign tag is matched against each tag name, and every match adds one to
                    // the count and one entry to both builders.
                    if (signInfo != null && ValidateUtil.isValidate(signInfo.getTags())) {
                        for (String s : signInfo.getTags()) {
                            for (Tag t : (List<Tag>) mTagList) {
                                if (s.equals(t.getName())) {
                                    mSelectTagCount += 1;
                                    t.setSelect(true);
                                    mSelectTagBuilder.append(t.getName()).append(",");
                                    mSelectTagIdBuilder.append(t.getId()).append(",");
                                }
                            }
                        }
                    }
                    // With no match, "全部" is selected; its name goes into the name builder, but
                    // nothing goes into the id builder, so the first request is unfiltered.
                    if (mSelectTagCount == 0) {
                        mSelectTagCount += 1;
                        ((Tag) mTagList.get(0)).setSelect(true);
                        mSelectTagBuilder.append(((Tag) mTagList.get(0)).getName()).append(",");
                        mSelectTagIdBuilder.append("");
                    }
                    return Observable.just(list);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<Tag>>(this) {
                    @Override
                    public void onResponse(List<Tag> res) {
                        mBinding.setGetTagSuccess(true);
                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.VISIBLE);
                        // Also strips the trailing commas and starts the first page load.
                        setMenuTabText(mSelectTagCount);
                    }

                    @Override
                    public void onError(int rc, String msg) {
                        // After a failure getGetTagSuccess is false, so the empty-view click in
                        // onClick retries getTagData instead of the package list.
                        mRvBinding.optimumRv.loadFail();
                        mBinding.setGetTagSuccess(false);
                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
                    }
                });
    }

    public final void addAllTag() {
        if (!ValidateUtil.isValidate(mTagList)) {
            mTagList = new ArrayList();
        }
        // Inserted even when the server returned an empty or invalid list, so index 0 always
        // exists afterwards.
        mTagList.add(0, new Tag("全部"));
    }

    public final void getServicePackageData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        NetManager.INSTANCE.getSq580Service().getPackList(new GetPackListBody(mSocialId, mPage, TextUtils.isEmpty(mSelectTagIdBuilder.toString()) ? "" : mSelectTagIdBuilder.toString()))
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<ServicePackage>>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse<ServicePackage> srcBean) {
                        List<ServicePackage> data = srcBean.getList();
                        // On the first response only, an empty page with a non-empty tag filter
                        // makes the screen fall back to "全部" and reload. The fallback can't
                        // repeat, because the id builder is emptied before the reload.
                        if (mIsFirstLoading && !ValidateUtil.isValidate(data) && !TextUtils.isEmpty(mSelectTagIdBuilder.toString())) {
                            mSelectTagBuilder.setLength(0);
                            mSelectTagIdBuilder.setLength(0);
                            mSelectTagBuilder.append(((Tag) mTagList.get(0)).getName());
                            mSelectTagIdBuilder.append("");
                            ((TextView) ((LinearLayout) mBinding.dropDownMenu.getTabMenuView().getChildAt(0)).getChildAt(0)).setText("全部人群");
                            getServicePackageData(true);
                        } else {
                            mRvBinding.optimumRv.loadPageSuccess(isRefresh, data, mPage, srcBean.getMaxPage(), 2147483627);
                            // Advanced only after a page is accepted, so a failed load-more asks
                            // for the same page again.
                            ++mPage;
                        }
                        mIsFirstLoading = false;
                    }

                    @Override
                    public void onError(int rc, String msg) {
                        mRvBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
                    }
                });
    }

    public final void setMenuTabText(int count) {
        // Strips the trailing comma left by the building loops, e.g. "A,B," becomes "A,B"; the
        // empty checks guard against a bare "全部" selection with no id entry.
        if (!TextUtils.isEmpty(mSelectTagBuilder)) {
            mSelectTagBuilder.deleteCharAt(mSelectTagBuilder.length() - 1);
        }
        if (!TextUtils.isEmpty(mSelectTagIdBuilder)) {
            mSelectTagIdBuilder.deleteCharAt(mSelectTagIdBuilder.length() - 1);
        }
        // A count of 1 shows "全部人群" if index 0 is selected, otherwise the single tag name; larger
        // counts show the number of selected tags.
        if (count == 1) {
            ((TextView) ((LinearLayout) mBinding.dropDownMenu.getTabMenuView().getChildAt(0)).getChildAt(0)).setText(((Tag) mTagList.get(0)).isSelect() ? "全部人群" : mSelectTagBuilder.toString());
        } else {
            ((TextView) ((LinearLayout) mBinding.dropDownMenu.getTabMenuView().getChildAt(0)).getChildAt(0)).setText("已选择" + count + "个标签");
        }
        // Every tab-text change reloads the list from page 1.
        getServicePackageData(true);
    }

    public final void reSetSelectTag() {
        // Leaves only index 0 ("全部") selected and matches the count to that.
        for (int i = 0; i < mTagList.size(); i++) {
            ((Tag) mTagList.get(i)).setSelect(i == 0);
        }
        mSelectTagCount = 1;
        mTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_utv:
                reSetSelectTag();
                break;
            case R.id.empty_status_tv:
                mRvBinding.optimumRv.showLoadingView();
                // Retries whichever request failed: the package list if the tags loaded, or the
                // tags first.
                if (mBinding.getGetTagSuccess()) {
                    getServicePackageData(true);
                } else {
                    getTagData();
                }
                break;
            case R.id.complete_tv:
                mSelectTagBuilder.setLength(0);
                mSelectTagIdBuilder.setLength(0);
                int selectTabCount = 0;
                // Rebuilds both builders from the current flags; tags whose id is 0 are counted
                // and named but left out of the id list, so they don't filter the request.
                for (Tag tag : (List<Tag>) mTagList) {
                    if (tag.isSelect()) {
                        selectTabCount += 1;
                        mSelectTagBuilder.append(tag.getName()).append(",");
                        if (tag.getId() != 0) {
                            mSelectTagIdBuilder.append(tag.getId()).append(",");
                        }
                    }
                }

                mRvBinding.optimumRv.showLoadingView();
                // The builders still end with a comma here; setMenuTabText removes it before the
                // reload it starts.
                setMenuTabText(selectTabCount);
                mBinding.dropDownMenu.closeMenu();// close menu
                break;
            case R.id.item_net_error_tip_tv:
                getServicePackageData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Load-more requests the current mPage without resetting it.
        getServicePackageData(false);
    }

    @Override
    public void onItemClick(View view, int i, ServicePackage servicePackage) {
        // Opens the detail screen for the tapped package with the same socialId.
        ServicePackageDetailActivity.newInstance(this, mSocialId, servicePackage);
    }
}

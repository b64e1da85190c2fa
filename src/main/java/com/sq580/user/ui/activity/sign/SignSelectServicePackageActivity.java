/*
 * Lets the user filter service packages by tag in a drop-down menu, tick packages, and return the
 * chosen ones. The entry body supplies the social id, preselected tag names and previously chosen
 * packages. Those packages seed mSelectPackageMap and mTotalPrice. getTagList loads the tags,
 * prepends an extra entry at index 0 and marks matches, then calls setMenuTabText. That method
 * trims the builders, titles the tab and calls getServicePackageList, which re-marks stored
 * packages. setSelectPackage is the one place that keeps the map and the running total in step,
 * and select_tv posts them in an event before finishing.
 */
package com.sq580.user.ui.activity.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActSignSelectServicePackageBinding;
import com.sq580.user.databinding.ItemDbSignServicePackageHeadBinding;
import com.sq580.user.databinding.LayoutOpRvBinding;
import com.sq580.user.databinding.LayoutSelectTagMenuBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.GetServicePackTagBody;
import com.sq580.user.entity.netbody.sq580.servicepack.GetSignPackListBody;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.entity.sq580.sign.BdEnterSignSelectServicePackBody;
import com.sq580.user.entity.sq580.v3.tag.Tag;
import com.sq580.user.eventbus.sq580.sign.SelectSignServicePackageEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.utils.ServicePackageUtil;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.utils.SpannableUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives row clicks from the package list and view clicks from the activity, the tag menu and
 * the list's empty view.
 */
public class SignSelectServicePackageActivity extends BaseActivity<ActSignSelectServicePackageBinding> implements OnItemClickListener<ServicePackageDetail>, View.OnClickListener
{
    /**
     * Package list shown as the drop-down's content view; its decorator also fills a nested list
     * of service items for each row.
     */
    public BaseDBAdapter mAdapter;
    public String mSocialId;
    /**
     * Server tags with the entry added by addAllTag at index 0; code throughout assumes index 0
     * exists once tags have loaded.
     */
    public List mTagList;
    /**
     * Number of selected tags; the handlers reset it to 1 whenever only index 0 is selected.
     */
    public int mSelectTagCount;
    /**
     * Comma-terminated tag names; setMenuTabText strips the trailing comma.
     */
    public StringBuilder mSelectTagBuilder;
    /**
     * Comma-terminated tag ids; left empty when only index 0 applies, so the package request then
     * sends an empty id string.
     */
    public StringBuilder mSelectTagIdBuilder;
    /**
     * Preselected tag names from the entry body; stays null when that string is empty.
     */
    public String[] mSelectTagArray;
    public BaseDBAdapter mTagAdapter;
    public View mSelectTabView;
    public LayoutOpRvBinding mOpRvBinding;
    public ForegroundColorSpan mRedSpan;
    /**
     * Pack code to package for every selected package, kept across filter changes; mTotalPrice is
     * the sum of their real amounts.
     */
    public Map mSelectPackageMap;
    public double mTotalPrice;
    public BdEnterSignSelectServicePackBody mEnterBody;

    public static void newInstance(BaseCompatActivity baseCompatActivity, BdEnterSignSelectServicePackBody bdEnterSignSelectServicePackBody)
    {
        Bundle bundle = new Bundle();
        // The key must match the one getBundleExtras reads.
        bundle.putSerializable("enterSignSelectServicePackage", bdEnterSignSelectServicePackBody);
        baseCompatActivity.readyGo(SignSelectServicePackageActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle)
    {
        super.getBundleExtras(bundle);
        mEnterBody = (BdEnterSignSelectServicePackBody) bundle.getSerializable("enterSignSelectServicePackage");
        if (mEnterBody != null)
        {
            mSocialId = mEnterBody.getSocialId();
            if (!TextUtils.isEmpty(mEnterBody.getSelectTagStr()))
            {
                // For example "a,b" becomes ["a","b"]; getTagList matches these against tag names.
                mSelectTagArray = mEnterBody.getSelectTagStr().split(",");
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setClick(this);
        // Stays false until tags load; the empty-view click uses it to decide which request to
        // retry.
        mBinding.setGetTagSuccess(false);
        // Created before initMenuView, which fills it from the entry body.
        mSelectPackageMap = new HashMap();
        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
        mRedSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sign_service_package_price_color));
        mAdapter = new BaseDBAdapter<ServicePackageDetail>(this, R.layout.item_db_sign_service_package_head);
        mAdapter.setDecorator((holder, p, mult) ->
        {
            if (holder.getBinding() instanceof ItemDbSignServicePackageHeadBinding)
            {
                ItemDbSignServicePackageHeadBinding binding = (ItemDbSignServicePackageHeadBinding) holder.getBinding();
                int marginTop;
                int marginBottom;
                // Margins by position: first row 12dp top and 6dp bottom, last row 6dp and 12dp,
                // others 6dp each. A single row takes the first-row branch.
                if (p == 0)
                {
                    marginTop = PixelUtil.dp2px(12f);
                    marginBottom = PixelUtil.dp2px(6f);
                } else
                {
                    if (p == mAdapter.getData().size() - 1)
                    {
                        marginTop = PixelUtil.dp2px(6f);
                        marginBottom = PixelUtil.dp2px(12f);
                    } else
                    {
                        marginTop = PixelUtil.dp2px(6f);
                        marginBottom = PixelUtil.dp2px(6f);
                    }
                }
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.servicePackLl.getLayoutParams();
                layoutParams.setMargins(0, marginTop, 0, marginBottom);
                binding.servicePackLl.setLayoutParams(layoutParams);

                BaseDataAdapter serviceItemAdapter = new BaseDBAdapter<>(R.layout.item_db_service_item);
                // A recycled holder keeps its binding, so the layout manager and divider are added
                // only while the first-loading variable is still null; otherwise decorations would
                // stack on each bind.
                if (binding.getIsFirstLoading() == null)
                {
                    binding.setVariable(44, true);
                    binding.serviceItemRv.setLayoutManager(new LinearLayoutManager(getAppContext()));
                    binding.serviceItemRv.addItemDecoration(DividerUtil.getDefaultDivider(getAppContext(), true));
                }
                // A fresh adapter is made on every bind and filled with the items of the package
                // at this position.
                binding.serviceItemRv.setAdapter(serviceItemAdapter);
                serviceItemAdapter.update(((ServicePackageDetail) mAdapter.getData().get(p)).getItems());
            }
        });
        initMenuView();
    }

    private void initMenuView()
    {
        // Builders must exist before getTagList appends to them.
        mSelectTagIdBuilder = new StringBuilder();
        mSelectTagBuilder = new StringBuilder();
        List popupViews = new ArrayList<>();
        LayoutSelectTagMenuBinding layoutSelectTagMenuBinding = LayoutSelectTagMenuBinding.bind(getLayoutInflater().inflate(R.layout.layout_select_tag_menu, null));
        layoutSelectTagMenuBinding.setClick(this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutSelectTagMenuBinding.tagRv.setLayoutManager(layoutManager);
        mTagAdapter = new BaseDBAdapter<Tag>((v, p, tag) ->
        {
            // Clicking index 0 clears every other tag. Clicking any other tag first drops the
            // index 0 selection and zeroes the count, then toggles the clicked tag. For example,
            // with index 0 selected, clicking B gives count 1 with only B. Clicking B again brings
            // the count to 0, so index 0 is reselected and the count returns to 1. Nothing applies
            // until complete_tv.
            boolean isAllTagSelected = ((Tag) mTagList.get(0)).isSelect();
            if (p == 0)
            {
                if (!isAllTagSelected)
                {
                    reSetSelectTag();
                }
            } else
            {
                if (isAllTagSelected)
                {
                    mSelectTagCount = 0;
                    ((Tag) mTagList.get(0)).setSelect(false);
                    mTagAdapter.notifyItemChanged(0);
                }
                if (tag.isSelect())
                {
                    mSelectTagCount--;
                } else
                {
                    mSelectTagCount++;
                }
                tag.setSelect(!tag.isSelect());
                mTagAdapter.notifyItemChanged(p);
                if (mSelectTagCount == 0)
                {
                    ((Tag) mTagList.get(0)).setSelect(true);
                    mTagAdapter.notifyItemChanged(0);
                    mSelectTagCount++;
                }
            }
        }, R.layout.item_db_select_tag);
        layoutSelectTagMenuBinding.tagRv.setAdapter(mTagAdapter);
        layoutSelectTagMenuBinding.setClick(this);
        // Only the tag menu is a popup; the package list is the menu's content view.
        popupViews.add(layoutSelectTagMenuBinding.getRoot());

        mOpRvBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));
        mOpRvBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mOpRvBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mOpRvBinding.optimumRv.setAdapter(mAdapter);
        mOpRvBinding.optimumRv.setEmptyOnClick(this);

        List menuTitleList = ServicePackageUtil.getMenuTitleList(mSelectTagArray);
        // Tab titles come from the preselected tag names.
        mBinding.dropDownMenu.setDropDownMenu(menuTitleList, popupViews, mOpRvBinding.getRoot(), new MenuClickListener()
        {
            @Override
            public void onMenuClick(View v, int pos)
            {
                mSelectTabView = v;
                // Opening the menu rebuilds the selection from the last applied names, so toggles
                // made without pressing complete are discarded.
                String[] splitTag = mSelectTagBuilder.toString().split(",");
                mSelectTagCount = splitTag.length;
                for (Tag tag : (List<Tag>) mTagList)
                {
                    tag.setSelect(false);
                    for (String selectTag : splitTag)
                    {
                        if (selectTag.equals(tag.getName()))
                        {
                            tag.setSelect(true);
                        }
                    }
                }
                mTagAdapter.notifyDataSetChanged();
                mBinding.dropDownMenu.switchMenu(mSelectTabView);
            }

            @Override
            public void onClick(View v)
            {
            }
        });
        // Packages chosen before entry seed the map and total; matching rows are marked again when
        // the list loads.
        if (ValidateUtil.isValidate(mEnterBody.getSelectServicePackList()))
        {
            for (ServicePackageDetail item : mEnterBody.getSelectServicePackList())
            {
                mSelectPackageMap.put(item.getPackCode(), item);
                mTotalPrice += item.getRealAmount();
            }
        }
        getTagList();
    }

    public final void getTagList()
    {
        // The flatMap runs on the io scheduler and mutates the tag state before the main-thread
        // callback shows the list.
        NetManager.INSTANCE.getSq580Service().getTagList(new GetServicePackTagBody(mSocialId))
                .compose(transformerOnIo())
                .flatMap((Function<List, ObservableSource<List>>) value -> {
                    mTagList = value;
                    addAllTag();
                    // Each name match adds to the count and appends that tag's name and id, each
                    // followed by a comma.
                    if (ValidateUtil.isValidate(mSelectTagArray))
                    {
                        for (String selectTag : mSelectTagArray)
                        {
                            for (Tag tag : (List<Tag>) mTagList)
                            {
                                if (selectTag.equals(tag.getName()))
                                {
                                    mSelectTagCount++;
                                    tag.setSelect(true);
                                    mSelectTagBuilder.append(tag.getName()).append(",");
                                    mSelectTagIdBuilder.append(tag.getId()).append(",");
                                }
                            }
                        }
                    }

                    // If nothing matched, index 0 is selected and its name appended, while the id
                    // builder stays empty.
                    if (mSelectTagCount == 0)
                    {
                        mSelectTagCount++;
                        ((Tag) mTagList.get(0)).setSelect(true);
                        mSelectTagBuilder.append(((Tag) mTagList.get(0)).getName()).append(",");
                        mSelectTagIdBuilder.append("");
                    }
                    return Observable.just(value);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List>(this)
                {
                    @Override
                    public void onResponse(List data)
                    {
                        mBinding.setGetTagSuccess(true);
                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.VISIBLE);
                        mTagAdapter.update(data);
                        // Passing false skips the loading view for this first package request.
                        setMenuTabText(mSelectTagCount, false);
                    }

                    @Override
                    public void onError(int type, String msg)
                    {
                        mBinding.setGetTagSuccess(false);
                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);
                        // The flag stays false, so an empty-view click retries getTagList.
                        mOpRvBinding.optimumRv.loadFail();
                    }
                });
    }

    /**
     * A null or empty response becomes a new list, so index 0 exists afterwards.
     */
    private void addAllTag()
    {
        if (!ValidateUtil.isValidate(mTagList))
        {
            mTagList = new ArrayList();
        }
        mTagList.add(0, new Tag("全部"));
    }

    /**
     * Selects only index 0 and sets the count to 1. The builders are untouched, so the tab and
     * list change only after complete_tv.
     */
    private void reSetSelectTag()
    {
        for (int i = 0; i < mTagList.size(); i++)
        {
            ((Tag) mTagList.get(i)).setSelect(i == 0);
        }
        mSelectTagCount = 1;
        mTagAdapter.notifyDataSetChanged();
    }

    /**
     * Removes one trailing comma from each builder, so the builders must be rebuilt with trailing
     * commas before each call. The tab shows "全部人群" when only index 0 is selected, the single tag
     * name when one other tag is selected, otherwise "已选择N个标签", for example N=3.
     */
    public final void setMenuTabText(int selectTagCount, boolean isNeedToRefreshData)
    {
        if (!TextUtils.isEmpty(mSelectTagBuilder))
        {
            mSelectTagBuilder.deleteCharAt(mSelectTagBuilder.length() - 1);
        }
        if (!TextUtils.isEmpty(mSelectTagIdBuilder))
        {
            mSelectTagIdBuilder.deleteCharAt(mSelectTagIdBuilder.length() - 1);
        }

        if (selectTagCount == 1)
        {
            mBinding.dropDownMenu.setTabText(((Tag) mTagList.get(0)).isSelect() ? "全部人群" : mSelectTagBuilder.toString());
        } else
        {
            mBinding.dropDownMenu.setTabText("已选择" + selectTagCount + "个标签");
        }
        getServicePackageList(isNeedToRefreshData);
    }

    public final void getServicePackageList(boolean isNeedToRefreshData)
    {
        // Only filter changes show the loading view; the first load and retries do not.
        if (isNeedToRefreshData)
        {
            mOpRvBinding.optimumRv.showLoadingView();
        }
        NetManager.INSTANCE.getSq580Service().getSignServicePackList(new GetSignPackListBody(mSocialId, TextUtils.isEmpty(mSelectTagIdBuilder.toString()) ? "" : mSelectTagIdBuilder.toString()))
                .compose(transformerOnIo())
                .flatMap((Function<List<ServicePackageDetail>, ObservableSource<List<ServicePackageDetail>>>) value ->
                {
                    // Marks rows whose pack code is already stored. setSelectPackage with isAdd
                    // true finds the key present and does nothing, so the total is not counted
                    // twice.
                    if (ValidateUtil.isValidate(value) && ValidateUtil.isValidate(mSelectPackageMap))
                    {
                        for (Object key : mSelectPackageMap.keySet())
                        {
                            for (ServicePackageDetail item : value)
                            {
                                if (key.equals(item.getPackCode()))
                                {
                                    item.setSelect(true);
                                    setSelectPackage(item, true);
                                    break;
                                }
                            }
                        }
                    }
                    return Observable.just(value);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<ServicePackageDetail>>(this)
                {
                    @Override
                    public void onResponse(List<ServicePackageDetail> data)
                    {
                        if (ValidateUtil.isValidate(data))
                        {
                            mAdapter.update(data);
                        } else
                        {
                            mAdapter.clear();
                            mOpRvBinding.optimumRv.setEmptyType(2147483627L);
                        }
                        // Formats the total with "¥0.##", e.g. 120.5 gives "¥120.5" and 100.0
                        // gives "¥100". The same string is passed again so that only the amount
                        // takes the red span.
                        mBinding.totalTv.setText(SpannableUtil.changeTextColor(mRedSpan, "当前已选择" + mSelectPackageMap.size() + "项服务包，总金额：" + ShopFormatUtil.customFormat("¥0.##", mTotalPrice), ShopFormatUtil.customFormat("¥0.##", mTotalPrice)));
                    }

                    @Override
                    public void onError(int type, String msg)
                    {
                        mOpRvBinding.optimumRv.loadFail();
                    }
                });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.complete_tv:
                // Rebuilds both builders from the current tag flags; the count includes every
                // selected tag.
                mSelectTagBuilder.setLength(0);
                mSelectTagIdBuilder.setLength(0);
                int index = 0;
                for (Tag tag : (List<Tag>) mTagList)
                {
                    if (tag.isSelect())
                    {
                        index++;
                        mSelectTagBuilder.append(tag.getName()).append(",");
                        // Tags whose id is 0 add a name but no id, so they never filter the
                        // request.
                        if (tag.getId() != 0)
                        {
                            mSelectTagIdBuilder.append(tag.getId()).append(",");
                        }
                    }
                }
                // Passing true shows the loading view and reloads packages with the new ids.
                setMenuTabText(index, true);
                mBinding.dropDownMenu.closeMenu();
                break;
            case R.id.reset_utv:
                reSetSelectTag();
                break;
            case R.id.empty_status_tv:
                // Retry from the empty view: reload packages if tags loaded, otherwise start again
                // from the tags.
                mOpRvBinding.optimumRv.showLoadingView();
                if (mBinding.getGetTagSuccess())
                {
                    getServicePackageList(false);
                } else
                {
                    getTagList();
                }
                break;
            case R.id.select_tv:
                List<ServicePackageDetail> selectServicePackageList = new ArrayList<>();
                StringBuilder selectServicePackStrBuilder = new StringBuilder();
                // Collects stored packages still flagged selected and joins their codes with
                // commas, dropping the last comma.
                for (ServicePackageDetail item : (Collection<ServicePackageDetail>) mSelectPackageMap.values())
                {
                    if (item.isSelect())
                    {
                        selectServicePackageList.add(item);
                        selectServicePackStrBuilder.append(item.getPackCode());
                        selectServicePackStrBuilder.append(",");
                    }
                }
                if (!TextUtils.isEmpty(selectServicePackStrBuilder))
                {
                    selectServicePackStrBuilder.delete(selectServicePackStrBuilder.length() - 1, selectServicePackStrBuilder.length());
                }
                // The event carries the list, the code string and the running total, then the
                // screen closes.
                postEvent(new SelectSignServicePackageEvent(selectServicePackageList, selectServicePackStrBuilder.toString(), mTotalPrice));
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View v, int pos, ServicePackageDetail item)
    {
        switch (v.getId())
        {
            case R.id.select_iv:
                // Toggles selection; with isAdd false, setSelectPackage removes a stored package
                // or adds a new one. For example, selecting a 30 package from total 0 gives 30,
                // and deselecting it returns to 0.
                item.setSelect(!item.isSelect());
                setSelectPackage(item, false);
                mBinding.totalTv.setText(SpannableUtil.changeTextColor(mRedSpan, "当前已选择" + mSelectPackageMap.size() + "项服务包，总金额：" + ShopFormatUtil.customFormat("¥0.##", mTotalPrice), ShopFormatUtil.customFormat("¥0.##", mTotalPrice)));
                break;
            case R.id.service_package_content_rl:
                // Toggles the expanded state and scrolls so the row stays in view.
                item.setOpen(!item.isOpen());
                mOpRvBinding.optimumRv.getRecyclerView().scrollToPosition(pos);
                break;
        }
        // Redraws the row after either change.
        mAdapter.notifyItemChanged(pos);
    }

    /**
     * Adding never duplicates a key or double-counts its price. Removal happens only when isAdd is
     * false and the key exists; a missing key is always added with its price.
     */
    public final void setSelectPackage(ServicePackageDetail item, boolean isAdd)
    {
        if (mSelectPackageMap.containsKey(item.getPackCode()))
        {
            if (!isAdd)
            {
                mSelectPackageMap.remove(item.getPackCode());
                mTotalPrice -= item.getRealAmount();
            }
        } else
        {
            mSelectPackageMap.put(item.getPackCode(), item);
            mTotalPrice += item.getRealAmount();
        }
    }
}

/*
 * Shows a bottom sheet where the user picks one value for each spec property of a Good and sees
 * the matching SKU's price and image. Each SKU group lists one property value id per property,
 * joined by "|" in property order, and every check splits that string by position. setGoodMsg must
 * run first: it sizes the selected-name array and mCheckItemIndexs and greys out values that no
 * SKU uses. Each tag click then goes through onMultiTagClick, which updates the chosen ids,
 * recomputes enabled and checked values through getClickableSpecGroup and rewrites the title. Once
 * every property is chosen, it stores the matching SKU on the Good.
 */
package com.sq580.user.widgets.popuwindow.shop;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.utils.GlideUtil;
import com.sq580.user.widgets.popuwindow.shop.adapter.SelectShopAdapter;
import com.sq580.user.widgets.popuwindow.shop.bean.ItemBean;
import com.sq580.user.widgets.popuwindow.shop.bean.PropertyListBean;
import com.sq580.user.widgets.popuwindow.shop.bean.SkuGroupBean;
import com.sq580.user.widgets.popuwindow.shop.listener.OnMultiTagClickListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

/**
 *选择规格类型弹窗
 */
public class SelectShopPop extends BasePopupWindow implements OnMultiTagClickListener, View.OnClickListener {

    public ItemClickListener mOnItemClickListener;
    public ImageView mClickToCloseTv;
    public View mSelectShopPopupView;
    public int mHeight;
    public ImageView mPopShopImgIv;
    public TextView mPopShopMoneyTv, mSelectTypeTv;

    public RecyclerView mRecyclerView;
    public SelectShopAdapter mAdapter;
    public Good mGood;
    /**
     * Holds the chosen propertyValueId for each property, not a position in the item list, and -1
     * where nothing is chosen; SKU matching and the completeness check read it.
     */
    public int[] mCheckItemIndexs;
    public TextView mShopBuyTv;
    public String mBuyBtnStr;

    /**
     * bindEvent reads mSelectShopPopupView, which getPopupView assigns, so the view must already
     * be inflated when this body runs.
     */
    public SelectShopPop(Activity activity, ItemClickListener listener) {
        super(activity);
        mOnItemClickListener = listener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        mPopShopImgIv = mSelectShopPopupView.findViewById(R.id.pop_shop_img_iv);
        mClickToCloseTv = mSelectShopPopupView.findViewById(R.id.click_to_close_iv);
        mPopShopMoneyTv = mSelectShopPopupView.findViewById(R.id.pop_shop_money_tv);
        mShopBuyTv = mSelectShopPopupView.findViewById(R.id.shop_buy_tv);
        mRecyclerView = mSelectShopPopupView.findViewById(R.id.tag_group_rv);
        mSelectTypeTv = mSelectShopPopupView.findViewById(R.id.select_type_tv);
        mClickToCloseTv.setOnClickListener(this);
        mShopBuyTv.setOnClickListener(this);
        mAdapter = new SelectShopAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }


    public void setGoodMsg(Good good) {
        mGood = good;
        // Does nothing at all unless specs, its property list and its SKU groups all pass
        // ValidateUtil.
        if (ValidateUtil.isValidate(mGood.getSpecs())
                && ValidateUtil.isValidate(mGood.getSpecs().getPropertyList())
                && ValidateUtil.isValidate(mGood.getSpecs().getSkuGroup())) {
            // One empty slot per property; onMultiTagClick later fills slot i with the chosen name
            // of property i, and getSelectedTypeTitleStr reads it.
            mGood.setSelectSkuType(new String[mGood.getSpecs().getPropertyList().size()]);
            changePopUi(good.getPriceInterval(), good.getGoodImageSmall());
            List<PropertyListBean> propertyListBeans = mGood.getSpecs().getPropertyList();
            // Runs before the adapter gets the list, so the first bind already shows unused values
            // disabled.
            initDisableItem();
            mAdapter.update(propertyListBeans);
            mSelectTypeTv.setText(getSelectedTypeTitleStr(mGood));
            // Every property starts unchosen (-1).
            mCheckItemIndexs = new int[propertyListBeans.size()];
            for (int i = 0; i < mCheckItemIndexs.length; i++) {
                mCheckItemIndexs[i] = -1;
            }
        }

    }

    /**
     * Disables each value that appears at its property's position in no SKU. For SKUs "12|34" and
     * "13|34", value 35 of the second property is disabled, while 12, 13 and 34 are left as they
     * were; this method only ever disables values, never re-enables them.
     */
    public void initDisableItem() {
        List<PropertyListBean> propertyList = mGood.getSpecs().getPropertyList();
        List<SkuGroupBean> skuGroup = mGood.getSpecs().getSkuGroup();
        for (int i = 0; i < propertyList.size(); i++) {
            List<ItemBean> items = propertyList.get(i).getItem();
            for (ItemBean item : items) {
                boolean isHave = false;
                for (SkuGroupBean skuGroupBean : skuGroup) {
                    String s = skuGroupBean.getPropertyValueIds().split("\\|")[i];
                    if (s.equals(String.valueOf(item.getPropertyValueId()))) {
                        isHave = true;
                    }
                }
                if (!isHave) {
                    item.setDisable(true);
                }
            }
        }

    }

    /**
     * An empty or null label falls back to the default buy text.
     */
    public void setConfirmStr(String confirmStr) {
        if (!TextUtils.isEmpty(confirmStr)) {
            mBuyBtnStr = confirmStr;
        } else {
            mBuyBtnStr = "立即购买";
        }
        mShopBuyTv.setText(mBuyBtnStr);
    }

    @Override
    public void onMultiTagClick(String text, int index, int itemIndex) {
        List<PropertyListBean> propertyList = mGood.getSpecs().getPropertyList();
        mCheckItemIndexs[itemIndex] = (index == -1) ? -1 : propertyList.get(itemIndex).getItem().get(index).getPropertyValueId();
        // Every value of every property is then enabled or disabled by membership in this set of
        // id strings. Among enabled values, the one equal to the stored id is checked and its name
        // becomes that property's selected name, which stays empty if none is checked.
        Set<String> clickableSpecGroup = getClickableSpecGroup();
        for (int i = 0; i < propertyList.size(); i++) {
            String str = "";
            List<ItemBean> items = propertyList.get(i).getItem();
            for (ItemBean item : items) {
                String s = String.valueOf(item.getPropertyValueId());
                if (clickableSpecGroup.contains(s)) {
                    item.setDisable(false);
                    if (mCheckItemIndexs[i] != -1 && String.valueOf(mCheckItemIndexs[i]).equals(s)) {
                        item.setCheck(true);
                        str = item.getName();
                    } else {
                        item.setCheck(false);
                    }
                } else {
                    item.setDisable(true);
                }
            }
            mGood.getSelectSkuType()[i] = str;
        }
        mSelectTypeTv.setText(getSelectedTypeTitleStr(mGood));
        // Refreshes all rows, since the states of any property may have changed, not only the
        // tapped one.
        mAdapter.notifyDataSetChanged();

        // The selection counts as complete only when no slot is -1, tested through the text of
        // this boolean array.
        boolean[] isHaveNoUnSelectObjs = new boolean[mCheckItemIndexs.length];
        for (int i = 0; i < mCheckItemIndexs.length; i++) {
            isHaveNoUnSelectObjs[i] = (mCheckItemIndexs[i] != -1);
        }
        if (!Arrays.toString(isHaveNoUnSelectObjs).contains("false")) {
            mShopBuyTv.setClickable(true);
            mShopBuyTv.setTextColor(AppContext.getInstance().getResources().getColor(android.R.color.white));
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the ids in property order, so [12, 34] gives "12|34"; that string must equal a
            // SKU's string exactly for the SKU to be picked.
            for (int obj : mCheckItemIndexs) {
                stringBuilder.append(String.valueOf(obj)).append("|");
            }
            String str = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
            List<SkuGroupBean> skuGroup = mGood.getSpecs().getSkuGroup();
            for (SkuGroupBean skuGroupBean1 : skuGroup) {
                if (skuGroupBean1.getPropertyValueIds().equals(str)) {
                    mGood.setSkuGroupBean(skuGroupBean1);
                    changePopUi(skuGroupBean1.getPrice(), skuGroupBean1.getImage());
                }
            }
        } else {
            // With any property unchosen, the sheet falls back to the good's price range and small
            // image, and the Good holds no SKU.
            changePopUi(mGood.getPriceInterval(), mGood.getGoodImageSmall());
            mGood.setSkuGroupBean(null);

        }

    }

    /**
     * Returns the value ids, as strings, that may still be tapped.
     */
    public final Set<String> getClickableSpecGroup() {
        Set<String> clickFilter = new HashSet<>();
        List<SkuGroupBean> skuGroup = mGood.getSpecs().getSkuGroup();
        if (Arrays.toString(mCheckItemIndexs).equals("[-1,-1,-1]")) {
            for (SkuGroupBean skuGroupBean : skuGroup) {
                String[] specs = skuGroupBean.getPropertyValueIds().split("\\|");
                Collections.addAll(clickFilter, specs);
            }
        } else {
            // Keeps every id of each SKU that agrees with all current choices, so values that
            // would lead to no SKU drop out.
            for (SkuGroupBean skuGroupBean : skuGroup) {
                String[] skuGroupIds = skuGroupBean.getPropertyValueIds().split("\\|");
                if (matchCanClick(skuGroupIds)) {
                    Collections.addAll(clickFilter, skuGroupIds);
                }
            }
            // With exactly one property chosen, every value of that property used by any SKU is
            // added too, so the user can switch that choice directly. For example, with colour 12
            // chosen, colour 13 stays enabled even though no SKU pairs it with 12.
            int oneCheckIndex = getOneCheckIndex();
            if (oneCheckIndex != -1) {
                List<ItemBean> items = mGood.getSpecs().getPropertyList().get(oneCheckIndex).getItem();
                for (ItemBean item : items) {
                    int propertyValueId = item.getPropertyValueId();
                    boolean isHave = false;
                    for (SkuGroupBean skuGroupBean : mGood.getSpecs().getSkuGroup()) {
                        String s = skuGroupBean.getPropertyValueIds().split("\\|")[oneCheckIndex];
                        if (s.equals(String.valueOf(propertyValueId))) {
                            isHave = true;
                        }

                    }
                    if (isHave) {
                        clickFilter.add(String.valueOf(item.getPropertyValueId()));
                    }
                }
            }
        }
        return clickFilter;
    }

    /**
     * Treats -1 as a wildcard: with choices [12, -1], "12|34" matches and "13|34" does not,
     * because position 0 differs.
     */
    public final boolean matchCanClick(String[] skuGroupIds) {
        boolean[] matchResult = new boolean[mCheckItemIndexs.length];
        for (int i = 0; i < mCheckItemIndexs.length; i++) {
            matchResult[i] = mCheckItemIndexs[i] == -1 || String.valueOf(mCheckItemIndexs[i]).equals(skuGroupIds[i]);
        }
        return !Arrays.toString(matchResult).contains("false");
    }

    /**
     * Returns the position of the only chosen property, or -1 when none or more than one is
     * chosen: [-1, 34] gives 1 and [12, 34] gives -1.
     */
    public final int getOneCheckIndex() {
        int index = -1;
        int oneCheckCount = 0;
        for (int i = 0; i < mCheckItemIndexs.length; i++) {
            if (mCheckItemIndexs[i] != -1) {
                oneCheckCount++;
                index = i;
            }
        }
        return (oneCheckCount == 1) ? index : -1;
    }

    @Override
    public void onClick(View v) {
        // Both paths report position 0, so the listener can tell them apart only by the view.
        // Closing also dismisses the sheet. Buying leaves it open, and while the title still holds
        // the prompt that getSelectedTypeTitleStr adds for an unchosen property, it shows that
        // title as a toast instead.
        switch (v.getId()) {
            case R.id.click_to_close_iv:
                mOnItemClickListener.onItemClick(v, 0);
                dismiss();
                break;
            case R.id.shop_buy_tv:
                String selectTip = mSelectTypeTv.getText().toString();
                if (selectTip.contains("请选择")) {
                    ((BaseCompatActivity) mContext).showToast(selectTip);
                } else {
                    mOnItemClickListener.onItemClick(v, 0);
                }
                break;
        }
    }

    /**
     * Formats a numeric price through the order_price_tip string resource, then hands it to the
     * String overload.
     */
    public final void changePopUi(double price, String urlString) {
        changePopUi(String.format(AppContext.getInstance().getString(R.string.order_price_tip), price), urlString);
    }

    public final void changePopUi(String price, String urlString) {
        if (!TextUtils.isEmpty(price)) {
            // Adds the currency sign only when it is missing, so an already formatted price is not
            // prefixed twice.
            if (!price.contains("¥")) {
                price = "¥ " + price;
            }
            mPopShopMoneyTv.setText(price);
        } else {
            mPopShopMoneyTv.setText("");
        }
        // The image is reloaded on every call, with ic_good_empty passed along to GlideUtil.
        GlideUtil.loadUrl(urlString, mPopShopImgIv, R.drawable.ic_good_empty);
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(mHeight, 0, 600);
    }


    @Override
    public View getClickToDismissView() {
        return mSelectShopPopupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        mSelectShopPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_select_shop, null);
        return mSelectShopPopupView;
    }

    @Override
    public View getAnimaView() {
        int windowHeight = mContext.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        Log.d("SelectShopPop", "getShowAnimation: " + windowHeight);
        View select = mSelectShopPopupView.findViewById(R.id.item_select_prl);
        select.measure(0, 0);
        // The slide's start offset is the panel's natural height, measured with unspecified specs,
        // plus dp2px of 30% of the display height; getShowAnimation moves the panel up from there
        // over 600 ms.
        mHeight = select.getMeasuredHeight() +  PixelUtil.dp2px((float) (windowHeight * 0.3));
        return select;
    }


    public static StringBuilder getSelectedTypeTitleStr(Good good) {
        return getSelectedTypeTitleStr(good, false);
    }

    /**
     * Builds the title from the Good's selected names, which must hold one slot per property. With
     * none chosen, it is the prompt plus every property name. With all chosen, it is the selected
     * prefix plus the names in curly quotes, and the prefix is left out when isTextView is true.
     * Otherwise it is the prompt plus only the missing property names; for Colour and Size with
     * only Colour chosen, the prompt is followed by "Size ".
     */
    public static StringBuilder getSelectedTypeTitleStr(Good good, boolean isTextView) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] selectSkuType = new String[good.getSpecs().getPropertyList().size()];
        String[] selectSkuTypeName = new String[good.getSpecs().getPropertyList().size()];
        String[] unSelectSkuTypeName = new String[good.getSpecs().getPropertyList().size()];
        int unSelectCount = 0;
        for (int i = 0; i < good.getSpecs().getPropertyList().size(); i++) {
            PropertyListBean propertyListBean = good.getSpecs().getPropertyList().get(i);
            selectSkuType[i] = propertyListBean.getName();
            if (!TextUtils.isEmpty(good.getSelectSkuType()[i])) {
                selectSkuTypeName[i] = good.getSelectSkuType()[i];
            } else {
                unSelectCount++;
                unSelectSkuTypeName[i] = propertyListBean.getName();
            }
        }
        if (unSelectCount == good.getSelectSkuType().length) {
            stringBuilder.append("请选择 ");
            stringBuilder.append(getSelectTypeStr(selectSkuType, false));
        } else if (unSelectCount == 0) {
            if (!isTextView) {
                stringBuilder.append("已选择 ");
            }
            String selectTypeStr = getSelectTypeStr(selectSkuTypeName, true);
            stringBuilder.append(selectTypeStr);
        } else {
            stringBuilder.append("请选择 ");
            stringBuilder.append(getSelectTypeStr(unSelectSkuTypeName, false));
        }

        return stringBuilder;
    }

    /**
     * Skips null or empty entries and ends each kept one with a space. With hasCharacter20 each
     * entry is wrapped in curly quotes, so {"Red", null, "L"} gives “Red” “L” plus a trailing
     * space.
     */
    public static String getSelectTypeStr(String[] title, boolean hasCharacter20) {
        StringBuilder textStr = new StringBuilder();
        for (String s : title) {
            if (!TextUtils.isEmpty(s)) {
                textStr.append(hasCharacter20 ? '“' : "").append(s).append(hasCharacter20 ? '”' : "").append(" ");
            }
        }
        return textStr.toString();
    }
}

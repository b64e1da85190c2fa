/*
 * Binds the order-record layout to one OrderRecordContent value and shows that value's goods name
 * and order number in two TextViews, each formatted through a string resource. setRecordContent
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the object lock, and when either bit is set
 * it rebuilds both strings and writes them out. Every read and write of mDirtyFlags is
 * synchronized, so a flag set by a setter on one thread is never lost by a rebind on another.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActOrderRecordBindingImpl extends ActOrderRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have no binding expression, with their slot in the bindings array;
        // slot 0 (root) and slots 1–2 (the two texts) are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.optimum_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActOrderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root LinearLayout, 1 goods-name text, 2 order-number text,
        // 3 header, 4 recycler view; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActOrderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so they are not left on
        // the views.
        this.goodNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumberTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial all-ones value with the
                // full-refresh bit 0x2, which the 0x3 mask in executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested but executeBindings has not yet
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the variable id of recordContent and is also sent to notifyPropertyChanged; any
        // other id returns false to report that this layout has no such variable.
        if (81 == variableId) {
            setRecordContent((com.sq580.user.entity.shop.order.OrderRecordContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordContent(@Nullable com.sq580.user.entity.shop.order.OrderRecordContent RecordContent) {
        this.mRecordContent = RecordContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // requestRebind schedules the pass rather than running it, so several setter calls before
        // the next frame lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a flag set during this pass stays for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordContentGoodName = null;
        java.lang.String recordContentOrderNum = null;
        // Reads the field once, so the whole pass works on one object even if the setter runs at
        // the same time.
        com.sq580.user.entity.shop.order.OrderRecordContent recordContent = mRecordContent;
        android.content.res.Resources goodNameTvResources = null;
        java.lang.String goodNameTvAndroidStringOrderGoodNameTipRecordContentGoodName = null;
        android.content.res.Resources orderNumberTvResources = null;
        java.lang.String orderNumberTvAndroidStringOrderNumberTipRecordContentOrderNum = null;

        // Example: after setRecordContent alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // both strings are rebuilt; the first pass has 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With recordContent null both values stay null and are still passed to getString
                // as format arguments.
                if (recordContent != null) {
                    // read recordContent.goodName
                    recordContentGoodName = recordContent.getGoodName();
                    // read recordContent.orderNum
                    recordContentOrderNum = recordContent.getOrderNum();
                }


                // read goodNameTv.getResources()
                goodNameTvResources = goodNameTv.getResources();
                // read goodNameTv.getResources().getString(R.string.order_good_name_tip, recordContentGoodName)
                goodNameTvAndroidStringOrderGoodNameTipRecordContentGoodName = goodNameTvResources.getString(R.string.order_good_name_tip, recordContentGoodName);
                // read orderNumberTv.getResources()
                orderNumberTvResources = orderNumberTv.getResources();
                // read orderNumberTv.getResources().getString(R.string.order_number_tip, recordContentOrderNum)
                orderNumberTvAndroidStringOrderNumberTipRecordContentOrderNum = orderNumberTvResources.getString(R.string.order_number_tip, recordContentOrderNum);
        }
        // Uses the same mask as the block above, so the views are set only when the strings were
        // rebuilt; otherwise the locals are still null.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameTv, goodNameTvAndroidStringOrderGoodNameTipRecordContentGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberTv, orderNumberTvAndroidStringOrderNumberTipRecordContentOrderNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordContent
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Turns the click and option variables into listener, title and visibility updates on four views,
 * and defers the work to executeBindings. setClick sets bit 0x1, setOption sets 0x2 and
 * invalidateAll sets 0x4; each then requests a rebind. executeBindings drains the bits under lock
 * and updates only the views whose mask matches. The constructor ends with invalidateAll, so the
 * first pass applies both variables even when they are null.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

/**
 * Binding of pop_select_family_member: the title shows the option's title; cancel and confirm
 * show when the option asks for buttons and call the click variable; the list is found by id.
 */
public class PopSelectFamilyMemberBindingImpl extends PopSelectFamilyMemberBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The list has no binding expression, so it is found by its id at slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopSelectFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 cancel, 3 confirm, 4 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopSelectFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find these views while mapping.
        this.cancelTv.setTag(null);
        this.determineTv.setTag(null);
        this.titleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so one invalidate refreshes every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is click; option is set through setOption.
        if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 17 returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable com.sq580.user.widgets.popuwindow.option.rv.RvOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // Marks only the option bit, so the next pass rewrites the title and button visibility
            // but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.sq580.user.widgets.popuwindow.option.rv.RvOption option = mOption;
        // For example, after setClick alone dirtyFlags is 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only the two listeners change.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelTv.setOnClickListener(click);
            this.determineTv.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null option yields a null title.
            java.lang.String optionTitleStr = option != null ? option.getTitleStr() : null;
            // The buttons are VISIBLE only when the option is non-null and isShowBtn is true;
            // otherwise they are GONE and take no space in the layout.
            int buttons = option != null && option.isShowBtn() ? android.view.View.VISIBLE : android.view.View.GONE;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, optionTitleStr);
            this.cancelTv.setVisibility(buttons);
            this.determineTv.setVisibility(buttons);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}

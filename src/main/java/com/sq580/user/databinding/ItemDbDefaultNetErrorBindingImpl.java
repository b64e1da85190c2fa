/*
 * Binds the network-error row's tip text together with a click listener. setClickListener marks
 * bit 0x1 and requests a rebind; the constructor's invalidateAll sets 0x8. executeBindings runs
 * when either bit is set: it reads the tip and keyword strings from resources and hands both with
 * the current listener to DataBindingAdapter.setRvEmptyTextView. Position and item click are only
 * stored.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemDbDefaultNetErrorBindingImpl extends ItemDbDefaultNetErrorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so both slots come from the layout's bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemDbDefaultNetErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root LinearLayout at 0 and the tip text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDbDefaultNetErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Clears the mapping tag on the tip view, which the base class already holds.
        this.itemNetErrorTipTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 together with 0x1 forms the 0x9 mask that executeBindings checks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the click listener, position and item-click ids; others return false.
        if (18 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The only variable with a dirty bit, since the tip text view is the only view bound
            // and it depends on the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored only; no bit is set, so changing it does not rebind.
        this.mPosition = Position;
    }

    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a listener set during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once here so the adapter gets the same listener the flags were captured for; it may
        // be null, and it is passed on as is.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemNetErrorTipTvAndroidStringRvNetWorkErrorKeywordItemNetErrorTipTvResourcesGetString = null;
        java.lang.String itemNetErrorTipTvAndroidStringRvNetWorkErrorTipItemNetErrorTipTvResourcesGetString = null;
        android.content.res.Resources itemNetErrorTipTvResources = null;
        // Runs on first bind (0x8) or after a new listener (0x1); a position or item-click change
        // never reaches here.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item_net_error_tip_tv.resources
                itemNetErrorTipTvResources = itemNetErrorTipTv.getResources();
                // read the network error tip text
                itemNetErrorTipTvAndroidStringRvNetWorkErrorTipItemNetErrorTipTvResourcesGetString = itemNetErrorTipTvResources.getString(R.string.rv_net_work_error_tip);
                // read the clickable keyword inside the tip
                itemNetErrorTipTvAndroidStringRvNetWorkErrorKeywordItemNetErrorTipTvResourcesGetString = itemNetErrorTipTvResources.getString(R.string.rv_net_work_error_keyword);

            // Sends the full tip text and the keyword inside it as two separate strings, together
            // with the listener, to the project adapter.
            DataBindingAdapter.setRvEmptyTextView(this.itemNetErrorTipTv, itemNetErrorTipTvAndroidStringRvNetWorkErrorTipItemNetErrorTipTvResourcesGetString, itemNetErrorTipTvAndroidStringRvNetWorkErrorKeywordItemNetErrorTipTvResourcesGetString, clickListener);
        }
    }

}

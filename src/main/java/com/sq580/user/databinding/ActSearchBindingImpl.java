/*
 * Concrete generated binding for act_search. The setters record which variable changed as a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on them. Text typed in the search field reaches the
 * activity through mCallback1, which calls back into _internalCallbackOnTextChanged. Clicks on the
 * search button go through a reused OnClickListenerImpl wrapped around click. No observable fields
 * are watched, so onFieldChange never triggers work.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

/**
 * Slot 0 is the root, 1 the search field (text changes go to act.onTextChanged), 2 the search
 * button (click), 3 and 4 the two lists. Dirty bits: 0x1 act, 0x2 click, 0x4 full rebind.
 */
public class ActSearchBindingImpl extends ActSearchBinding implements com.sq580.user.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions need an id-to-slot entry here; the field and the button
        // are found through binding tags, which is why the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_record_rv, 3);
        sViewsWithIds.put(R.id.social_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.library.view.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEd.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sq580.user.generated.callback.OnTextChanged(this, 1);
        // Marks everything dirty so that the first executeBindings installs both the click
        // listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already drives every branch in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is act and 17 is click.
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setAct((com.sq580.user.ui.activity.querysocial.SearchActivity) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.querysocial.SearchActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 alone changes no view, because act is read when a text change arrives, not
            // during executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next rebind replaces the button's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // The flags are copied and cleared inside the lock, so bits set while this pass runs
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;
        if ((dirtyFlags & 0x6L) != 0) {
                if (click != null) {
                    // The wrapper is created on first use and then reused. setValue returns null
                    // for a null click, so the button ends up with no listener rather than a
                    // wrapper holding null.
                    clickAndroidViewViewOnClickListenerNull = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
                this.searchTv.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind; the watcher depends on no variable, so installing it
            // once is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Reads mAct at the moment of the event, so a later setAct takes effect without a rebind;
        // the start, before and count arguments are dropped.
        com.sq580.user.ui.activity.querysocial.SearchActivity act = mAct;
        if (act != null) {
            act.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete social-query binding: it shows a city name in the address text and attaches one click
 * listener to both the address and search texts. setCityName sets dirty bit 0x1, setClick sets 0x2
 * and invalidateAll sets 0x4, and each requests a rebind. executeBindings combines the
 * full-refresh bit with each setter bit in its masks, so a full refresh updates both the text and
 * the listeners while a single setter updates only its own part. Clicks reach the supplied
 * listener through one OnClickListenerImpl wrapper that is reused.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActQuerySocialBindingImpl extends ActQuerySocialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is listed here (slot 3); slot 0 (root) and slots 1–2 (the address
        // and search texts) are found through tags.
        sViewsWithIds.put(R.id.optimum_rv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActQuerySocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots; slot 1 is the address text, 2 the search text, 3 the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActQuerySocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.addressTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, included in both masks in executeBindings.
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
        // 16 is the cityName variable id and 17 the click variable id; each is sent to
        // notifyPropertyChanged by its setter.
        if (16 == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String cityName = mCityName;
        android.view.View.OnClickListener click = mClick;
        // 0x5 is the cityName bit plus the full-refresh bit, and 0x6 is the click bit plus the
        // full-refresh bit. Example: after setClick alone, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so
        // the text is left alone, while 0x2 & 0x6 is 2, so the listeners are reassigned.
        long dirtyFlagsAndroidDatabindingCollectionDynamicConverterEmptyString = (dirtyFlags) & 0x5L;
        long dirtyFlagsAndroidDatabindingCollectionDynamicConverterEmptyString1 = (dirtyFlags) & 0x6L;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;
        if (dirtyFlagsAndroidDatabindingCollectionDynamicConverterEmptyString1 != 0) {

                // When click is null the local stays null, so both views are given a null listener
                // and lose any earlier one.
                if (click != null) {
                    // read click::onClick
                    clickAndroidViewViewOnClickListenerNull = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }

                // Both views get the same wrapper and so forward to the same listener, which
                // receives the clicked View as its argument.
                this.addressTv.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
                this.searchTv.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
        }
        if (dirtyFlagsAndroidDatabindingCollectionDynamicConverterEmptyString != 0) {

            // Runs only when the city name or the full-refresh bit is dirty; a null name is passed
            // to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, cityName);
        }
    }
    /**
     * Wraps a listener so the binding can keep one object across changes of the click variable.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of a
            // wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to whatever value holds at click time.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityName
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

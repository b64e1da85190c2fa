/*
 * Binds a popup layout of one container and four text views to two variables: a click listener and
 * a WatchTimerOption that supplies four strings. Each setter stores its variable, sets that
 * variable's bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The listener is wrapped
 * in one reused OnClickListenerImpl and placed on all four text views, and the option's cancel
 * string and first, second and third items become their texts. The constructor ends with
 * invalidateAll so the first pass applies everything.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sq580.user.R;

public class PopWatchTimerBindingImpl extends PopWatchTimerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id rather than by tag; popup_anima lands in slot 5 of
        // the bindings array, which is handed to the superclass but gets no bound data in this
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_anima, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public PopWatchTimerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array: slot 0 holds the root layout, slots
        // 1 to 4 the four text views, and slot 5 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopWatchTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the mapped views after mapping; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.timerCancelTv.setTag(null);
        this.timerFirstItemTv.setTag(null);
        this.timerSecondItemTv.setTag(null);
        this.timerThirdItemTv.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidate bit 0x4, which replaces the all-ones field initializer;
        // both masks in executeBindings include 0x4, so the first pass sets listeners and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending variable bits are replaced by
                // the one bit that every update mask contains.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-invalidate bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 120 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves both variables untouched and returns false.
        if (18 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (120 == variableId) {
            setWatchTimerOption((com.sq580.user.widgets.popuwindow.option.watch.WatchTimerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the lock so it cannot be lost while executeBindings swaps
        // mDirtyFlags to zero; a bit set after that swap waits for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // The rebind is only scheduled, and views change when executeBindings runs, so several
        // setter calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setWatchTimerOption(@Nullable com.sq580.user.widgets.popuwindow.option.watch.WatchTimerOption WatchTimerOption) {
        this.mWatchTimerOption = WatchTimerOption;
        synchronized(this) {
            // Bit 0x2 only matches mask 0x6, so changing the option refreshes the four texts but
            // skips the listener work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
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
            // The flags are taken and cleared in one locked step. Example: after
            // setWatchTimerOption alone the snapshot is 0x2, so 0x2 & 0x5 is 0 and only the text
            // blocks below run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String watchTimerOptionCancelStr = null;
        // Variables are copied into locals once so that a concurrent setter cannot change them
        // partway through this pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String watchTimerOptionFirstItem = null;
        java.lang.String watchTimerOptionSecondItem = null;
        java.lang.String watchTimerOptionThirdItem = null;
        com.sq580.user.widgets.popuwindow.option.watch.WatchTimerOption watchTimerOption = mWatchTimerOption;
        OnClickListenerImpl clickListenerJavaViewViewMeth = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null listener leaves the wrapper local null, and the later block then applies
                // null to every view, which removes click handling.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerJavaViewViewMeth = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener)).setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves all four strings null, so the texts are set to null rather
                // than kept.
                if (watchTimerOption != null) {
                    // read watchTimerOption.cancelStr
                    watchTimerOptionCancelStr = watchTimerOption.getCancelStr();
                    // read watchTimerOption.secondItem
                    watchTimerOptionSecondItem = watchTimerOption.getSecondItem();
                    // read watchTimerOption.thirdItem
                    watchTimerOptionThirdItem = watchTimerOption.getThirdItem();
                    // read watchTimerOption.firstItem
                    watchTimerOptionFirstItem = watchTimerOption.getFirstItem();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // One wrapper instance, and so one target listener, receives the clicks of all
                // four views together with the clicked View.
                this.timerCancelTv.setOnClickListener(clickListenerJavaViewViewMeth);
                this.timerFirstItemTv.setOnClickListener(clickListenerJavaViewViewMeth);
                this.timerSecondItemTv.setOnClickListener(clickListenerJavaViewViewMeth);
                this.timerThirdItemTv.setOnClickListener(clickListenerJavaViewViewMeth);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerCancelTv, watchTimerOptionCancelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerFirstItemTv, watchTimerOptionFirstItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerSecondItemTv, watchTimerOptionSecondItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerThirdItemTv, watchTimerOptionThirdItem);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Reuses this instance across passes by swapping the target; returns null for a null
         * target so that callers install no listener at all.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever target is current at click time, so a later setValue redirects
            // clicks on views that already hold this wrapper.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): watchTimerOption
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete city-query binding: it maps the layout into the view fields, holds the
 * QueryCityActivity, and wires the search field so every text change goes to the activity's
 * onTextChanged. The watcher is installed only on a full invalidation (bit 0x2). Setting the
 * activity only sets bit 0x1, and the callback reads mAct each time it fires, so it still reaches
 * the current activity. Text events come back through _internalCallbackOnTextChanged, tagged with
 * source id 1.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActQueryCityBindingImpl extends ActQueryCityBinding implements com.sq580.user.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2–6 hold views with no expressions; slot 0 (root) and slot 1 (search field) are
        // found through tags.
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.optimum_rv, 4);
        sViewsWithIds.put(R.id.letter_tip_tv, 5);
        sViewsWithIds.put(R.id.right_letter, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * One OnTextChanged instance, built in the constructor; each full rebind gives this same
     * instance to setTextWatcher.
     */
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback17;

    public ActQueryCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, and the casts below follow the abstract constructor's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActQueryCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[4]
            , (com.sq580.lib.frame.wigets.letterview.LetterView) bindings[6]
            , (com.sq580.library.view.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.sq580.user.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, the only bit that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // 4 is the act variable id, the same id sent to notifyPropertyChanged in setAct.
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.querysocial.QueryCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.querysocial.QueryCityActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so changing the activity does not
            // re-install the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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

        // Example: after setAct alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so nothing runs; only
        // invalidateAll's 0x2 reaches the watcher call.
        if ((dirtyFlags & 0x2L) != 0) {

            // Supplies only the on-text-changed callback; the before-change, after-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback17, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act
        com.sq580.user.ui.activity.querysocial.QueryCityActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;
        // act != null
        actJavaLangObjectNull = (act) != (null);
        // mAct is read into a local once, so the check and the call use the same object; changes
        // made while no activity is set are dropped, and only the new text, not the start, before
        // and count values, is forwarded.
        if (actJavaLangObjectNull) {
            act.onTextChanged(callbackArg_0);
        }
    }
}

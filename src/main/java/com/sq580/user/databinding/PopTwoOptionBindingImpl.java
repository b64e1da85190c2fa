/*
 * Fills the two-option popup from a PopTwoOption and routes clicks on its three buttons to one
 * shared listener. Dirty bits record what changed: 0x1 for the item, 0x2 for the listener and 0x4
 * for a full invalidation. executeBindings reads the item's strings and colour when 0x1 or 0x4 is
 * set and hides the title when its text is empty. It installs the three fixed click callbacks only
 * on a full invalidation. Those callbacks carry ids 1 to 3 and call _internalCallbackOnClick,
 * which reads the current listener at click time, so replacing the listener needs no change to the
 * views.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopTwoOptionBindingImpl extends PopTwoOptionBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Each callback holds this binding and a fixed source id (1 for the first option, 2 for the
     * second, 3 for cancel), which _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback58;
    @Nullable
    public final android.view.View.OnClickListener mCallback59;
    @Nullable
    public final android.view.View.OnClickListener mCallback60;

    public PopTwoOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root LinearLayout, title text, first option, second option and cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopTwoOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelTv.setTag(null);
        this.firstItemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondItemTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.sq580.user.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 item mask and the 0x4 listener check, so the first bind
                // both fills the texts and attaches the callbacks.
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
        // 60 and 17 are the ids that setItem and setClick also pass to notifyPropertyChanged; any
        // other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.widgets.popuwindow.option.PopTwoOption) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sq580.user.widgets.popuwindow.option.PopTwoOption Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit, which the 0x5 masks in executeBindings pick up to refresh every
            // text, the colour and the title visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x2: the listener is read when a click happens, so
            // a new one takes effect without touching the views.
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
            // Take and clear the flags under the lock, so setter calls made during binding
            // schedule another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.sq580.user.widgets.popuwindow.option.PopTwoOption item = mItem;
        java.lang.String itemSecondItemStr = null;
        java.lang.String itemCancelStr = null;
        java.lang.String itemTitleStr = null;
        int itemPositiveColor = 0;
        java.lang.String itemFirstItemStr = null;
        int itemTitleStrIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every string stays null and the colour passed on stays 0, so
                // the texts are cleared and the title is hidden.
                if (item != null) {
                    // read item.secondItemStr
                    itemSecondItemStr = item.getSecondItemStr();
                    // read item.cancelStr
                    itemCancelStr = item.getCancelStr();
                    // read item.firstItemStr
                    itemFirstItemStr = item.getFirstItemStr();
                    // read item.positiveColor
                    itemPositiveColor = item.getPositiveColor();
                    // read item.titleStr
                    itemTitleStr = item.getTitleStr();
                }


                // read TextUtils.isEmpty(item.titleStr)
                boolean itemTitleStrIsEmpty = android.text.TextUtils.isEmpty(itemTitleStr);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleStrIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.titleStr) ? View.GONE : View.VISIBLE
                itemTitleStrIsEmptyViewGONEViewVISIBLE = ((itemTitleStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (bit 0x4), which the constructor triggers; setItem
            // and setClick never set this bit.
            this.cancelTv.setOnClickListener(mCallback60);
            this.firstItemTv.setOnClickListener(mCallback58);
            this.secondItemTv.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTv, itemCancelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstItemTv, itemFirstItemStr);
            // Both option texts get the same positive colour from the item; this binding leaves
            // the cancel text's colour alone.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setPositiveColor(this.firstItemTv, itemPositiveColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleStr);
            // Example: a titleStr of null or "" gives GONE, so the title takes no space; a
            // non-empty title such as "Pick" gives VISIBLE.
            this.mboundView1.setVisibility(itemTitleStrIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondItemTv, itemSecondItemStr);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setPositiveColor(this.secondItemTv, itemPositiveColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;



        // mClick was copied into a local before this switch, so a concurrent setClick cannot swap
        // it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // Passes the binding's own view field, so the handler can compare the argument
                    // with firstItemTv, secondItemTv or cancelTv.
                    click.onClick(firstItemTv);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.onClick(secondItemTv);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    // With no listener set, a click on any of the three buttons does nothing
                    // instead of throwing.
                    click.onClick(cancelTv);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): item.titleStr is not empty
        flag 4 (0x10L): item.titleStr is empty
    flag mapping end*/
}

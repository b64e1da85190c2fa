/*
 * Binds a doctor row: the doctor's real name goes to the text view and its head image path to the
 * image at slot 2, with a default head drawable supplied. Setters store a value, set one dirty bit
 * and request a rebind, and executeBindings acts on the bits it took. Changes to the position or
 * click listener redraw nothing, because the click callback reads the current fields when the tap
 * happens. Only the full-refresh bit 0x8, set by invalidateAll from the constructor, attaches the
 * click listener.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.shareillness.Doctor;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemShareDoctorBindingImpl extends ItemShareDoctorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills just four tagged slots: root at 0, container at
        // 1, image at 2, text at 3.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    public final View.OnClickListener mCallback80;

    public ItemShareDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemShareDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.itemTextTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.shareIllnessLl.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this
        // row has one clickable view.
        mCallback80 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x8 alone makes both the doctor branch and the
                // listener branch run.
                mDirtyFlags = 0x8L;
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
        // Ids 60, 77 and 61 route to the item, position and click setters; any other id returns
        // false.
        if (60 == variableId) {
            setItem((Doctor) variable);
        }
        else if (77 == variableId) {
            setPosition((Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Doctor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            // Zeroing under the lock keeps a bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        Doctor item = mItem;
        String itemHeaddir = null;
        String itemRealname = null;

        // 0x9 is the doctor bit plus the full-refresh bit; a null doctor leaves name and path
        // null, so the text is cleared and the image adapter gets a null path with the default
        // drawable.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.headdir
                    itemHeaddir = item.getHeaddir();
                    // read item.realname
                    itemRealname = item.getRealname();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.itemTextTv, itemRealname);
            DataBindingAdapter.setImage(this.mboundView2, itemHeaddir, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_default_head), 5);
        }
        // Example: setPosition(3) sets only 0x2; 0x2 & 0x9 and 0x2 & 0x8 are both 0, so nothing is
        // redrawn, yet the next tap still reports 3.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shareIllnessLl.setOnClickListener(mCallback80);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        Doctor item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean menuClickJavaLangObjectNull = false;

        menuClickJavaLangObjectNull = (itemClick) != (null);
        if (menuClickJavaLangObjectNull) {
            // Always reports the container as the clicked view and passes the boxed position,
            // which may be null.
            itemClick.onItemClick(shareIllnessLl, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}

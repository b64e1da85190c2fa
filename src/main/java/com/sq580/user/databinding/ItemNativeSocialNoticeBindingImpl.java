/*
 * Fills a social notice row from a Socialtopic. The icon is chosen by type through an app adapter,
 * the tag shows the type description, and the row also shows the title and the creation time
 * formatted as yyyy-MM-dd. Setters OR bits into mDirtyFlags (0x1 item, 0x2 position, 0x4
 * itemClick), and invalidateAll sets 0x8. executeBindings refreshes the four views when the item
 * bit or the full-refresh bit is set, and attaches the row click handler only on a full refresh. A
 * click runs _internalCallbackOnClick, which passes the current item and position to the listener.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.entity.sq580.v4.Socialtopic;

public class ItemNativeSocialNoticeBindingImpl extends ItemNativeSocialNoticeBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    public final android.view.View.OnClickListener mCallback81;

    public long mDirtyFlags = -1L;
    public ItemNativeSocialNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no id lookups: the container at 0, the icon at 1, the title at 2, the tag
        // at 3 and the time at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNativeSocialNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not in slot
        // order: icon, tag, time, title, container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.noticeIv.setTag(null);
        this.noticeTagTv.setTag(null);
        this.noticeTimeTv.setTag(null);
        this.noticeTitleTv.setTag(null);
        this.socialConsultLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x8, which every mask in
                // executeBindings includes.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60, 77 and 61 go to item, position and itemClick; any other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.v4.Socialtopic) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Socialtopic Item) {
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
            // Neither the position bit 0x2 nor the listener bit 0x4 appears in any mask below, so
            // these setters change no view; their values matter only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeDesc = null;
        long itemCreateTime = 0;
        java.lang.String stringLongToStringItemCreateTimeYyyyMmDd = null;
        com.sq580.user.entity.sq580.v4.Socialtopic item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemType = null;

        // Mask 0x9 covers the item or a full refresh. With a null item all strings stay null and
        // the creation time stays 0, which is still passed to TimeUtil.longToString for
        // formatting.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.typeDesc
                    itemTypeDesc = item.getTypeDesc();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.type
                    itemType = item.getType();
                }


                // read com.sq580.lib.frame.utils.TimeUtil.longToString(item.createTime,"yyyy-MM-dd")
                stringLongToStringItemCreateTimeYyyyMmDd = com.sq580.lib.frame.utils.TimeUtil.longToString(itemCreateTime, "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, after setItem the flags are 0x1. Since 0x1 & 0x9 is nonzero, all four
            // views are rewritten, while 0x1 & 0x8 is zero, so the click listener is left as it
            // was.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setSocialNoticeImg(this.noticeIv, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTagTv, itemTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTimeTv, stringLongToStringItemCreateTimeYyyyMmDd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitleTv, itemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.socialConsultLl.setOnClickListener(mCallback81);
        }
    }

    /**
     * Reads the item, position and listener when the click happens, so the call reflects the
     * latest setter calls; sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        Socialtopic item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;

        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            // With no listener set the click is dropped. Otherwise the listener gets
            // socialConsultLl as the view, plus a position that may be null and the current item.
            itemClick.onItemClick(socialConsultLl, position, item);
        }
    }
}

/*
 * Binds a ServiceRecord into a detail row and sends clicks on the root layout to the item-click
 * listener with the record and its position. It sets the project name, the doctor name and the
 * service date, formatted yyyy-MM-dd. It also applies a status adapter to confirmTv, shows the
 * remark text with remarkTv hidden when the remark is empty, and shows imgRv and mboundView7 only
 * when showEnclosure is true. Setters mark 0x1 for the item, 0x2 for the position and 0x4 for the
 * listener, and 0x8 means a full refresh. executeBindings acts only on the 0x9 and 0x8 masks.
 */
package com.sq580.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecord;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.bindadapter.ServicePkgBindAdapter;

public class ItemDbServiceDetailBindingImpl extends ItemDbServiceDetailBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the doctor title view is found by id, and it goes into slot 9. It is handed to the
        // base class, but nothing here binds a value to it or clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_title_tv, 9);
    }

    public long mDirtyFlags = -1L;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final View.OnClickListener mCallback73;

    public ItemDbServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: 0 is the root layout, 1 to 8 are the bound views, and 9 is the
        // doctor title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemDbServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not numeric order: 2 confirm, 3 doctor name, 9
        // doctor title, 8 image list, 1 project name, 4 remark, 0 root.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
        );
        this.confirmTv.setTag(null);
        this.doctorNameTv.setTag(null);
        this.imgRv.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.projectNameTv.setTag(null);
        this.remarkTv.setTag(null);
        this.serviceItemDetailLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // The rebind is requested last, so the first pass sees every view field and mCallback73
        // already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((ServiceRecord) variable);
        } else if (77 == variableId) {
            setPosition((Integer) variable);
        } else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ServiceRecord Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Bits 0x2 and 0x4 reach no view in executeBindings. The click handler reads the position and
     * listener fields only when a click happens.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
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
        // The flags are snapshotted and cleared under the lock, so a concurrent setter is either
        // handled by this pass or left pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemServiceTime = 0;
        String timeInString = null;
        String itemRemark = null;
        String itemItemName = null;
        int itemServiceStatus = 0;
        boolean itemShowEnclosure = false;
        String itemDoctorName = null;
        int itemShowEnclosureVisibility = 0;
        boolean remarkTvGone = false;
        int remarkVisibility = 0;
        ServiceRecord mItem = this.mItem;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null record the defaults stand. Service time 0 is still formatted,
                // showEnclosure false hides imgRv and mboundView7, and isEmpty(null) is true, so
                // both remark views are hidden.
                if (mItem != null) {
                    // read item.serviceTime
                    itemServiceTime = mItem.getServiceTime();
                    // read item.doctorName
                    itemDoctorName = mItem.getDoctorName();
                    // read item.showEnclosure
                    itemShowEnclosure = mItem.isShowEnclosure();
                    // read item.remark
                    itemRemark = mItem.getRemark();
                    // read item.itemName
                    itemItemName = mItem.getItemName();
                    // read item.serviceStatus
                    itemServiceStatus = mItem.getServiceStatus();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowEnclosure) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TimeUtil.longToString(item.serviceTime, "yyyy-MM-dd")
                timeInString = TimeUtil.longToString(itemServiceTime, "yyyy-MM-dd");
                // read item.showEnclosure ? View.VISIBLE:View.GONE
                itemShowEnclosureVisibility = itemShowEnclosure ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(item.remark)
                remarkTvGone = TextUtils.isEmpty(itemRemark);
            if((dirtyFlags & 0x9L) != 0) {
                if(remarkTvGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE
                remarkVisibility = remarkTvGone ? View.GONE : View.VISIBLE;
        }
        // For example, an empty remark with showEnclosure true gives GONE for both remark views
        // and VISIBLE for imgRv and mboundView7, while mboundView5 still receives the empty text.
        if ((dirtyFlags & 0x9L) != 0) {
            ServicePkgBindAdapter.setServiceRecordStatus(this.confirmTv, itemServiceStatus);
            TextViewBindingAdapter.setText(this.doctorNameTv, itemDoctorName);
            // The same visibility value drives imgRv and mboundView7, so the two views always
            // appear or disappear together.
            this.imgRv.setVisibility(itemShowEnclosureVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, itemRemark);
            this.mboundView5.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, timeInString);
            this.mboundView7.setVisibility(itemShowEnclosureVisibility);
            TextViewBindingAdapter.setText(this.projectNameTv, itemItemName);
            // remarkTv shares remarkVisibility with mboundView5, so the two hide together.
            this.remarkTv.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh. mCallback73 is final, so later
            // changes to the record or listener need no reattach.
            this.serviceItemDetailLl.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The fields are read at click time, and the position is null if it was never set. A null
        // listener ignores the click, and the root layout is reported rather than the view
        // argument.
        ServiceRecord item = this.mItem;
        Integer position = this.mPosition;
        OnItemClickListener itemClick = this.mItemClick;
        if (itemClick != null) {
            itemClick.onItemClick(serviceItemDetailLl, position, item);
        }
    }
}

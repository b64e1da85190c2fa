/*
 * Binds a ServiceEvaluateInfo into an evaluation row. The evaluation remark goes into the content
 * view, and the evaluation time, formatted yyyy-MM-dd, goes into mboundView1. Only setItem marks a
 * dirty bit (0x1) and requests a rebind; the position and listener setters just store their
 * values. No click listener is attached, and the five animation views are captured but never bound
 * here.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;

public class ItemDbServiceEvaluateBindingImpl extends ItemDbServiceEvaluateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The animation views carry no bound values, so they are mapped by id into slots 3 to 7.
        sViewsWithIds.put(R.id.anim_start_1, 3);
        sViewsWithIds.put(R.id.anim_start_2, 4);
        sViewsWithIds.put(R.id.anim_start_3, 5);
        sViewsWithIds.put(R.id.anim_start_4, 6);
        sViewsWithIds.put(R.id.anim_start_5, 7);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public ItemDbServiceEvaluateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 is the root, 1 the date view, 2 the content view, and 3 to 7
        // the animation views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemDbServiceEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[2]
        );
        this.evaluationContentTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 passes the 0x9 test, so the first pass and any full refresh rewrite both
            // text views.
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
            setItem((ServiceEvaluateInfo) variable);
        } else if (77 == variableId) {
            setPosition((Integer) variable);
        } else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ServiceEvaluateInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Sets no dirty bit and requests no rebind. executeBindings reads only mItem, so changing the
     * position or the listener changes nothing on screen.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }

    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setItem racing this pass either
            // lands before it and is handled now, or lands after it and stays pending for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timeInString = null;
        String itemEvaluateRemark = null;
        long itemEvaluateTime = 0;
        ServiceEvaluateInfo mItem = this.mItem;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the remark stays null, and time 0 is still passed to
                // TimeUtil.longToString. The date view then shows whatever that call returns for
                // 0.
                if (mItem != null) {
                    // read item.evaluateTime
                    itemEvaluateTime = mItem.getEvaluateTime();
                    // read item.evaluateRemark
                    itemEvaluateRemark = mItem.getEvaluateRemark();
                }

                // read TimeUtil.longToString(item.evaluateTime, "yyyy-MM-dd")
                timeInString = TimeUtil.longToString(itemEvaluateTime, "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.evaluationContentTv, itemEvaluateRemark);
            TextViewBindingAdapter.setText(this.mboundView1, timeInString);
        }
    }
}

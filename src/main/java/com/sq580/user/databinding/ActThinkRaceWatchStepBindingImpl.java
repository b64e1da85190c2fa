/*
 * Binds a step-count screen's layout to six variables: five Boolean flags and an activity that
 * handles clicks. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears those bits, and updates only
 * the views whose bits are set. Bit 0x40 stands for a full refresh and is part of every mask, so
 * the first pass after construction writes every view. The nested listener sends clicks from four
 * views to the activity's onClick.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sq580.user.R;

public class ActThinkRaceWatchStepBindingImpl extends ActThinkRaceWatchStepBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to slots 9 to 12 of the
        // array that mapBindings fills. Slots 0 to 8 hold the layout's bound views, and the
        // three-argument constructor casts each slot to its expected type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 9);
        sViewsWithIds.put(R.id.date_tv, 10);
        sViewsWithIds.put(R.id.empty_iv, 11);
        sViewsWithIds.put(R.id.empty_tv, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Cached listener kept across passes: executeBindings creates it once and afterwards only
     * changes the activity it forwards to.
     */
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActThinkRaceWatchStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, one for each view index from 0 to 12 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActThinkRaceWatchStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Resets each bound view's tag to null once mapBindings has located it through that tag.
        this.errorTv.setTag(null);
        this.lastDayIv.setTag(null);
        this.lineChartView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nextDayIv.setTag(null);
        this.optimumRv.setTag(null);
        this.startTestTv.setTag(null);
        this.stepCountTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending per-variable bits. That is
                // harmless because 0x40 alone makes every block in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even 0x40 on its own, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not listed, so the caller learns the variable does not belong to
        // this layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // variable ids: 95 showTestBtn, 38 haveLastDay, 39 haveNextDay, 36 haveData, 4 act, 69 netError
        if (95 == variableId) {
            setShowTestBtn((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setHaveLastDay((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setHaveNextDay((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setHaveData((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity) variable);
        }
        else if (69 == variableId) {
            setNetError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTestBtn(@Nullable java.lang.Boolean ShowTestBtn) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify the property id, then schedule a rebind. The value therefore exists before any
        // pass can run.
        this.mShowTestBtn = ShowTestBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setHaveLastDay(@Nullable java.lang.Boolean HaveLastDay) {
        this.mHaveLastDay = HaveLastDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHaveNextDay(@Nullable java.lang.Boolean HaveNextDay) {
        this.mHaveNextDay = HaveNextDay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setHaveData(@Nullable java.lang.Boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity Act) {
        // A null activity leaves the local listener null in executeBindings, and that pass then
        // clears the click listeners on all four views.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNetError(@Nullable java.lang.Boolean NetError) {
        this.mNetError = NetError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter called during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTestBtn = mShowTestBtn;
        int showTestBtnViewVISIBLEViewGONE = 0;
        java.lang.Boolean haveLastDay = mHaveLastDay;
        android.graphics.drawable.Drawable haveLastDayIvAndroidDrawableIcHeartrateDateLightLeftHaveLastDayIvAndroidDrawableIcHeartrateDateGrayLeft = null;
        java.lang.Boolean haveNextDay = mHaveNextDay;
        android.graphics.drawable.Drawable haveNextDayNextDayIvAndroidDrawableIcHeartrateDateLightRightHaveNextDayNextDayIvAndroidDrawableIcHeartrateDateGrayRight = null;
        java.lang.Boolean haveData = mHaveData;
        int haveDataViewVISIBLEViewGONE = 0;
        int haveDataViewGONEViewVISIBLE = 0;
        com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity act = mAct;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean netError = mNetError;
        int netErrorViewVISIBLEViewGONE = 0;

        // Mask 0x41 runs this block when showTestBtn changed (0x1) or on a full refresh (0x40).
        // Each later block pairs its own bit with 0x40 in the same way.
        if ((dirtyFlags & 0x41L) != 0) {
                // read safeUnbox(showTestBtn); null counts as false
                boolean safeUnboxShowTestBtn = safeUnbox(showTestBtn);

                if((dirtyFlags & 0x41L) != 0) {
                    if(safeUnboxShowTestBtn) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read showTestBtn ? View.VISIBLE : View.GONE
                showTestBtnViewVISIBLEViewGONE = ((safeUnboxShowTestBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setHaveLastDay(true) sets 0x2, so 0x2 & 0x42 is nonzero and lastDayIv gets the
        // light left arrow. False or null gives the gray one. Both drawables load through
        // AppCompatResources with lastDayIv's context.
        if ((dirtyFlags & 0x42L) != 0) {
                // read safeUnbox(haveLastDay); null counts as false
                boolean safeUnboxHaveLastDay = safeUnbox(haveLastDay);

                if((dirtyFlags & 0x42L) != 0) {
                    if(safeUnboxHaveLastDay) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read haveLastDay ? @drawable/ic_heartrate_date_light_left : @drawable/ic_heartrate_date_gray_left
                haveLastDayIvAndroidDrawableIcHeartrateDateLightLeftHaveLastDayIvAndroidDrawableIcHeartrateDateGrayLeft = ((safeUnboxHaveLastDay) ? (AppCompatResources.getDrawable(lastDayIv.getContext(), R.drawable.ic_heartrate_date_light_left)) : (AppCompatResources.getDrawable(lastDayIv.getContext(), R.drawable.ic_heartrate_date_gray_left)));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read safeUnbox(haveNextDay); null counts as false
                boolean safeUnboxHaveNextDay = safeUnbox(haveNextDay);

                if((dirtyFlags & 0x44L) != 0) {
                    if(safeUnboxHaveNextDay) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read haveNextDay ? @drawable/ic_heartrate_date_light_right : @drawable/ic_heartrate_date_gray_right
                haveNextDayNextDayIvAndroidDrawableIcHeartrateDateLightRightHaveNextDayNextDayIvAndroidDrawableIcHeartrateDateGrayRight = ((safeUnboxHaveNextDay) ? (AppCompatResources.getDrawable(nextDayIv.getContext(), R.drawable.ic_heartrate_date_light_right)) : (AppCompatResources.getDrawable(nextDayIv.getContext(), R.drawable.ic_heartrate_date_gray_right)));
        }
        // One Boolean drives two opposite visibilities. With haveData false, the chart, list and
        // step count become GONE while mboundView4 becomes VISIBLE; true swaps them.
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(haveData); null counts as false
                boolean safeUnboxHaveData = safeUnbox(haveData);

                if((dirtyFlags & 0x48L) != 0) {
                    if(safeUnboxHaveData) {
                            dirtyFlags |= 0x44000L;
                    }
                    else {
                            dirtyFlags |= 0x22000L;
                    }
                }

                // read haveData ? View.VISIBLE : View.GONE
                haveDataViewVISIBLEViewGONE = ((safeUnboxHaveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read haveData ? View.GONE : View.VISIBLE
                haveDataViewGONEViewVISIBLE = ((safeUnboxHaveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Requires act to be non-null. The single OnClickListenerImpl is made on first use and
        // re-pointed at the current activity on each pass.
        if ((dirtyFlags & 0x50L) != 0) {
                if (act != null) {
                    // read (act)::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // With netError false or null the error text is hidden; true shows it, and it shares the
        // activity's click listener.
        if ((dirtyFlags & 0x60L) != 0) {
                // read safeUnbox(netError); null counts as false
                boolean safeUnboxNetError = safeUnbox(netError);

                if((dirtyFlags & 0x60L) != 0) {
                    if(safeUnboxNetError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read netError ? View.VISIBLE : View.GONE
                netErrorViewVISIBLEViewGONE = ((safeUnboxNetError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four clickable views share one listener, so the activity's onClick must tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0x50L) != 0) {
            this.errorTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.lastDayIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.nextDayIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.startTestTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.errorTv.setVisibility(netErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lastDayIv, haveLastDayIvAndroidDrawableIcHeartrateDateLightLeftHaveLastDayIvAndroidDrawableIcHeartrateDateGrayLeft);
        }
        // Views are written only in this second phase, after every value has been computed from
        // the snapshot taken at the top.
        if ((dirtyFlags & 0x48L) != 0) {
            this.lineChartView.setVisibility(haveDataViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(haveDataViewGONEViewVISIBLE);
            this.optimumRv.setVisibility(haveDataViewVISIBLEViewGONE);
            this.stepCountTv.setVisibility(haveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextDayIv, haveNextDayNextDayIvAndroidDrawableIcHeartrateDateLightRightHaveNextDayNextDayIvAndroidDrawableIcHeartrateDateGrayRight);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.startTestTv.setVisibility(showTestBtnViewVISIBLEViewGONE);
        }
    }

    /**
     * Holds the activity to call. setValue returns null for a null activity, so in that case no
     * listener object gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null activity, so an installed
            // instance always has value set.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

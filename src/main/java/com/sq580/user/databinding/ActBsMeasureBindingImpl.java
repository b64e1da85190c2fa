/*
 * Implements ActBsMeasureBinding. It shows or hides the loading bar from isLoading, shows
 * measureResult's value and time string, writes the current date and time into two text views, and
 * copies edits of the time text view back into measureResult. measureResult is observed as local
 * field 0, so its own property notifications set dirty bits through onChangeMeasureResult, just as
 * the setters do. executeBindings reads and clears every bit under the lock and updates only views
 * whose bits are set. The bits are 0x1 for measureResult, 0x2 for isLoading, 0x8 and 0x10 for
 * single result properties, and 0x20 for full invalidation.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActBsMeasureBindingImpl extends ActBsMeasureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions and take slots 6 to 8.
        sViewsWithIds.put(R.id.custom_head, 6);
        sViewsWithIds.put(R.id.result_rl, 7);
        sViewsWithIds.put(R.id.remind_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of measureResult.timeStr
            //         is measureResult.setTimeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // measureResult != null
            boolean measureResultJavaLangObjectNull = false;
            // measureResult
            com.sq580.user.entity.toolkit.BsMeasureResult measureResult = mMeasureResult;



            measureResultJavaLangObjectNull = (measureResult) != (null);
            if (measureResultJavaLangObjectNull) {





                measureResult.setTimeStr(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActBsMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActBsMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, measureResult, which setMeasureResult
        // registers as id 0 so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sugarLoadingPb.setTag(null);
        this.sugarResultTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask in executeBindings (0x22, 0x39, 0x31, 0x29 and 0x20), so
                // every view is refreshed, including the date and time texts that only this bit
                // sets.
                mDirtyFlags = 0x20L;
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
        // Ids 50, 4 and 64 are isLoading, act and measureResult; an unknown id returns false.
        if (50 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.toolkit.bs.BSugarMeasureActivity) variable);
        }
        else if (64 == variableId) {
            setMeasureResult((com.sq580.user.entity.toolkit.BsMeasureResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.sq580.user.ui.activity.toolkit.bs.BSugarMeasureActivity Act) {
        // Only the field changes here, with no dirty bit, notification or rebind, and no binding
        // in executeBindings reads mAct.
        this.mAct = Act;
    }
    @Override
    public void setMeasureResult(@Nullable com.sq580.user.entity.toolkit.BsMeasureResult MeasureResult) {
        // updateRegistration stops observing the previous result in slot 0 and starts observing
        // the new one, so later property changes of the new object mark bits.
        updateRegistration(0, MeasureResult);
        this.mMeasureResult = MeasureResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasureResult((com.sq580.user.entity.toolkit.BsMeasureResult) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMeasureResult(com.sq580.user.entity.toolkit.BsMeasureResult MeasureResult, int fieldId) {
        // fieldId 0 means all properties and marks 0x1, which refreshes both result texts. Id 14
        // marks 0x8, which only the bsVal text tests, and id 111 marks 0x10, which only the
        // timeStr text tests. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        com.sq580.user.entity.toolkit.BsMeasureResult measureResult = mMeasureResult;
        int isLoadingViewVISIBLEViewGONE = 0;
        java.lang.String androidTextStringSugarResultTvAndroidStringSugarUnitMeasureResultGetBsVal = null;
        java.lang.String measureResultTimeStr = null;
        float measureResultGetBsVal = 0f;
        java.lang.String companionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisYyyyMMDDC = null;
        java.lang.String companionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisYyyyMMDDCCompanionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisHhMmC = null;

        // 0x22 is isLoading changed or full invalidation; safeUnbox turns null into false, so a
        // null flag gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            // read isLoading
            boolean isLoadingJavaLangBooleanTrue = false;
            // read ViewDataBinding.safeUnbox(isLoading)
            isLoadingJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x22L) != 0) {
                if(isLoadingJavaLangBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
            isLoadingViewVISIBLEViewGONE = ((isLoadingJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x39 gathers every bit that leads to reading measureResult: 0x1, 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (measureResult != null) {
                    // read measureResult.timeStr
                    measureResultTimeStr = measureResult.getTimeStr();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (measureResult != null) {
                    // read measureResult.bsVal
                    measureResultGetBsVal = measureResult.getBsVal();
                }
                // read String.valueOf(measureResult.bsVal)
                androidTextStringSugarResultTvAndroidStringSugarUnitMeasureResultGetBsVal = java.lang.String.valueOf(measureResultGetBsVal);
            }
        }
        // The date and time are computed from System.currentTimeMillis() only on full
        // invalidation, so they keep their first values until invalidateAll runs again; the text
        // watcher is also attached only here.
        if ((dirtyFlags & 0x20L) != 0) {

            // read TimeUtil.longToString(System.currentTimeMillis(),"yyyy-MM-dd")
            companionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisYyyyMMDDC = com.sq580.lib.frame.utils.TimeUtil.longToString(java.lang.System.currentTimeMillis(), "yyyy-MM-dd");
            // read TimeUtil.longToString(System.currentTimeMillis(),"HH:mm")
            companionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisYyyyMMDDCCompanionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisHhMmC = com.sq580.lib.frame.utils.TimeUtil.longToString(java.lang.System.currentTimeMillis(), "HH:mm");

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisYyyyMMDDC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisYyyyMMDDCCompanionLongToStringTimeUtilDefaultCompanionLongToStringSystemCurrentTimeMillisHhMmC);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so the watcher does not echo
            // the same value back into measureResult in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, measureResultTimeStr);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.sugarLoadingPb.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sugarResultTv, androidTextStringSugarResultTvAndroidStringSugarUnitMeasureResultGetBsVal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

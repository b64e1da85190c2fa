/*
 * Connects the evaluation screen's layout to an activity, a ConductEvaluateBody and a package name
 * string, tracking what needs redrawing with a bit mask of pending changes. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * that mask and touches only the views whose inputs changed. The remark EditText is bound both
 * ways: the body's remark is written into the field, and edits flow back into the body through
 * remarkEdandroidTextAttrChanged. The five animation views share one click listener that forwards
 * to the activity, and remark text changes also reach the activity through mCallback61.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody;
import com.sq580.user.generated.callback.OnTextChanged;

/**
 * The binding is also the OnTextChanged.Listener target, so text callbacks from mCallback61 arrive
 * at _internalCallbackOnTextChanged on this object.
 */
public class ActEvaluateBindingImpl extends ActEvaluateBinding implements OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_head, 8);
        sViewsWithIds.put(R.id.count_tv, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback61;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evaluateBody.getRemark()
            String remarkEdandroidTextAttrVal = TextViewBindingAdapter.getTextString(remarkEd);
            // evaluateBody != null
            ConductEvaluateBody evaluateBodyJavaLangObjectNull = mEvaluateBody;
            // With no body set, the typed text stays only in the view.
            if (evaluateBodyJavaLangObjectNull != null) {
                // If the body then reports field 82, onChangeEvaluateBody marks 0x8 and the next
                // pass writes the same text back; TextViewBindingAdapter.setText skips text equal
                // to what the view already shows, so typing is not disturbed.
                evaluateBodyJavaLangObjectNull.setRemark(remarkEdandroidTextAttrVal);
            }
        }
    };
    // General
    public long mDirtyFlags = -1L;

    public ActEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 7 are views located by their binding tags, and 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves the single observable slot that setEvaluateBody
     * registers into.
     */
    public ActEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (android.widget.EditText) bindings[7]
            );
        // Clearing each tag removes the marker that was used to locate the bound view.
        this.animStart1.setTag(null);
        this.animStart2.setTag(null);
        this.animStart3.setTag(null);
        this.animStart4.setTag(null);
        this.animStart5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.remarkEd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnTextChanged(this, 1);
        // Sets 0x10 so that the first pass installs the text watcher and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits; 0x10 alone is enough
                // because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout has no variable for return false, and the value is ignored.
        boolean variableSet = true;
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.servicepackage.EvaluateActivity) variable);
        }
        else if (29 == variableId) {
            setEvaluateBody((com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody) variable);
        }
        else if (76 == variableId) {
            setPackageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.user.ui.activity.servicepackage.EvaluateActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 reaches only the click-listener block, whose mask is 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setEvaluateBody(@Nullable com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody EvaluateBody) {
        // Registers the body in local slot 0 so its property notifications reach onFieldChange
        // with localFieldId 0; passing a different body replaces the earlier registration.
        updateRegistration(0, EvaluateBody);
        this.mEvaluateBody = EvaluateBody;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x19, so replacing the body refreshes the remark text but not
            // the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setPackageName(@Nullable java.lang.String PackageName) {
        this.mPackageName = PackageName;
        synchronized(this) {
            // Example: with only 0x4 pending, 0x4 & 0x12 and 0x4 & 0x19 are both zero while 0x4 &
            // 0x14 is 0x4, so only mboundView1's text is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other slot returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluateBody((com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEvaluateBody(com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody EvaluateBody, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is needed.
            return true;
        }
        // 82: remark changed
        else if (fieldId == 82) {
            synchronized(this) {
                    // 0x8 appears only in mask 0x19, so a remark change re-reads and re-sets just
                    // the remark.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values.
        com.sq580.user.ui.activity.servicepackage.EvaluateActivity act = mAct;
        com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody evaluateBody = mEvaluateBody;
        java.lang.String packageName = mPackageName;
        java.lang.String evaluateBodyRemark = null;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x12: the activity changed, or this is a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            if (act != null) {
                // One OnClickListenerImpl is created once and then retargeted to the current
                // activity on later passes.
                if (mActOnClickAndroidViewViewOnClickListener == null) {
                    mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null activity, so the five views below get a null
                // listener and stop forwarding clicks.
                actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
            }
            this.animStart1.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.animStart2.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.animStart3.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.animStart4.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.animStart5.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {



                // A null body leaves evaluateBodyRemark null, which clears the remark field below.
                if (evaluateBody != null) {
                    // read evaluateBody.getRemark()
                    evaluateBodyRemark = evaluateBody.getRemark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageName);
        }
        // Same mask as the read above, so the text is set only when the remark was recomputed in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEd, evaluateBodyRemark);
        }
        // Runs only on a full refresh and installs the watcher that feeds both mCallback61
        // (activity notification) and the inverse listener (body update).
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback61, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEdandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to; set through setValue.
         */
        public com.sq580.user.ui.activity.servicepackage.EvaluateActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.servicepackage.EvaluateActivity value) {
            this.value = value;
            // Returning null instead of a listener with a null target keeps the views from calling
            // onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the activity.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Receives remarkEd text changes through mCallback61 and forwards only the new text; sourceId
     * and the start, before and count values are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act
        com.sq580.user.ui.activity.servicepackage.EvaluateActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        // With no activity set, the change is dropped.
        if (actJavaLangObjectNull) {



            act.onTextChanged(callbackArg_0);
        }
    }
}

/*
 * Binds the sign-up form layout to a SignBody, a DoctorInfo, two Boolean flags and a click
 * listener, and also writes edited text back into the SignBody. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. onFieldChange sets finer bits when individual
 * SignBody fields change. executeBindings takes a snapshot of the bits, clears them, and touches
 * only the views whose mask matches the snapshot. Five InverseBindingListeners, attached on the
 * first full pass, copy EditText contents back into whichever SignBody is current at the time of
 * the edit.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActUserSignBindingImpl extends ActUserSignBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the views that have an id but no binding expression go here, and each maps to a slot
     * index from 11 to 15. Slots 0 to 10 are filled from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the bindings[...] indexes that the second constructor casts.
        // A mismatch would hand a wrong view type to the super constructor.
        sViewsWithIds.put(R.id.common_actionbar, 11);
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.doctor_rb, 14);
        sViewsWithIds.put(R.id.other_channels_rb, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.EditText mboundView7;
    @NonNull
    public final android.widget.EditText mboundView8;
    @NonNull
    public final android.widget.EditText mboundView9;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * 16 is the total slot count. It covers tagged views 0 to 10 plus id-only views 11 to 15.
     */
    public ActUserSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActUserSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. setSignBody registers the SignBody in that slot
        // (index 0), and onFieldChange recognises it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[10]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, which leaves the view tags free for other use.
        this.idCardEd.setTag(null);
        this.inquiryIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEd.setTag(null);
        this.scanIdCardTv.setTag(null);
        this.signTv.setTag(null);
        // setRootTag ties this binding to the root view so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flag value with just 0x800. That value
        // forces the first executeBindings to do a full pass, including attaching the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the "everything" bit. Every view mask in executeBindings includes it,
                // so this one bit refreshes all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including a bit set by a field change
            // that arrived after the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are compared against fixed numbers. Ids 47, 46, 96, 17 and 28 reach
        // setters that mark flags, and 52 reaches setIsNormalSign.
        if (47 == variableId) {
            setIsHaveRealName((Boolean) variable);
        }
        else if (46 == variableId) {
            setIsHaveIdCard((Boolean) variable);
        }
        else if (96 == variableId) {
            setSignBody((com.sq580.user.entity.netbody.sq580.SignBody) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setDoctorInfo((com.sq580.user.entity.sq580.sign.DoctorInfo) variable);
        }
        else if (52 == variableId) {
            setIsNormalSign((Boolean) variable);
        }
        else {
            // An unrecognised id returns false so that the caller can tell the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the value, set their own dirty bit under the lock,
     * notify observers of this binding, and request a rebind. Here the bit is 0x2, which is what
     * masks 0x802 test.
     */
    public void setIsHaveRealName(@Nullable java.lang.Boolean IsHaveRealName) {
        this.mIsHaveRealName = IsHaveRealName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsHaveIdCard(@Nullable java.lang.Boolean IsHaveIdCard) {
        this.mIsHaveIdCard = IsHaveIdCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setSignBody(@Nullable com.sq580.user.entity.netbody.sq580.SignBody SignBody) {
        // updateRegistration runs first. It stops observing any previous SignBody in slot 0 and
        // starts observing the new one, so later field changes on the new object reach
        // onFieldChange. Passing null only drops the observation.
        updateRegistration(0, SignBody);
        this.mSignBody = SignBody;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDoctorInfo(@Nullable com.sq580.user.entity.sq580.sign.DoctorInfo DoctorInfo) {
        this.mDoctorInfo = DoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIsNormalSign(@Nullable java.lang.Boolean IsNormalSign) {
        this.mIsNormalSign = IsNormalSign;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so every other localFieldId returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBody((com.sq580.user.entity.netbody.sq580.SignBody) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBody(com.sq580.user.entity.netbody.sq580.SignBody SignBody, int fieldId) {
        // fieldId 0 means the whole object changed. It sets the same 0x1 bit as setSignBody, and
        // that bit is part of every SignBody text mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // signBody.realname
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // signBody.idcard
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // signBody.street
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // signBody.address
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // signBody.recomno
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A change to a SignBody property that is not bound here returns false, so no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHaveRealName = mIsHaveRealName;
        java.lang.Boolean isHaveIdCard = mIsHaveIdCard;
        java.lang.String signBodyRecomno = null;
        java.lang.String signBodyAddress = null;
        com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
        android.view.View.OnClickListener click = mClick;
        com.sq580.user.entity.sq580.sign.DoctorInfo doctorInfo = mDoctorInfo;
        java.lang.String signBodyStreet = null;
        java.lang.String signBodyIdcard = null;
        java.lang.String signBodyRealname = null;
        java.lang.String doctorInfoRealname = null;
        boolean isHaveIdCardUnboxed = false;
        boolean notHaveIdCard = false;
        java.lang.String doctorInfoTeamname = null;
        android.view.View.OnClickListener clickListenerImpl = null;
        boolean isHaveRealNameUnboxed = false;
        boolean notHaveRealName = false;

        // safeUnbox turns null into false. For example, a null isHaveRealName gives
        // isHaveRealNameUnboxed = false and notHaveRealName = true, so nameEd stays enabled.
        if ((dirtyFlags & 0x802L) != 0) {
                // read safeUnbox(isHaveRealName)
                isHaveRealNameUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isHaveRealName);
                if((dirtyFlags & 0x802L) != 0) {
                    if(isHaveRealNameUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read !safeUnbox(isHaveRealName)
                notHaveRealName = !isHaveRealNameUnboxed;
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // read safeUnbox(isHaveIdCard)
                isHaveIdCardUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isHaveIdCard);
                if((dirtyFlags & 0x804L) != 0) {
                    if(isHaveIdCardUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !safeUnbox(isHaveIdCard)
                notHaveIdCard = !isHaveIdCardUnboxed;
        }
        // 0xfc1 is the union of the five SignBody text masks: the field bits 0x40 to 0x400, plus
        // 0x1 and 0x800. If signBody is null, the strings stay null and the matching EditTexts are
        // set to null text.
        if ((dirtyFlags & 0xfc1L) != 0) {
                if (signBody != null) {
                    // Each mask combines one field bit with 0x1 and 0x800. For example, 0xc01 =
                    // 0x400 (recomno) | 0x800 | 0x1, so only a recomno change, a new SignBody or a
                    // full pass reads getRecomno.
                    if ((dirtyFlags & 0xc01L) != 0) {
                        // read signBody.recomno
                        signBodyRecomno = signBody.getRecomno();
                    }
                    if ((dirtyFlags & 0xa01L) != 0) {
                        // read signBody.address
                        signBodyAddress = signBody.getAddress();
                    }
                    if ((dirtyFlags & 0x901L) != 0) {
                        // read signBody.street
                        signBodyStreet = signBody.getStreet();
                    }
                    if ((dirtyFlags & 0x881L) != 0) {
                        // read signBody.idcard
                        signBodyIdcard = signBody.getIdcard();
                    }
                    if ((dirtyFlags & 0x841L) != 0) {
                        // read signBody.realname
                        signBodyRealname = signBody.getRealname();
                    }
                }
        }
        if ((dirtyFlags & 0x808L) != 0) {
                // One OnClickListenerImpl is created lazily and reused on later passes, with only
                // its target swapped. A null click leaves clickListenerImpl null, which clears the
                // listeners on the three views.
                if (click != null) {
                    // read click::onClick
                    clickListenerImpl = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x810L) != 0) {
                // A null doctorInfo leaves both strings null, which blanks mboundView1 and
                // mboundView2.
                if (doctorInfo != null) {
                    // read doctorInfo.realname
                    doctorInfoRealname = doctorInfo.getRealname();
                    // read doctorInfo.teamname
                    doctorInfoTeamname = doctorInfo.getTeamname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x804L) != 0) {
            // The field is editable only when no id card is present. For example, isHaveIdCard =
            // TRUE gives notHaveIdCard = false, so idCardEd is disabled.
            this.idCardEd.setEnabled(notHaveIdCard);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text already matches. This
            // stops a value that was just written back by idCardEdandroidTextAttrChanged from
            // resetting the field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEd, signBodyIdcard);
        }
        // The watchers are attached only on a pass that includes 0x800, which the constructor
        // guarantees. Each watcher calls the matching InverseBindingListener after the text
        // changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // first full binding: attach the two-way text watchers
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The same wrapper serves all three clickable views, so the supplied listener must use
            // the view argument to tell them apart.
            this.inquiryIv.setOnClickListener(clickListenerImpl);
            this.scanIdCardTv.setOnClickListener(clickListenerImpl);
            this.signTv.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // Both doctor texts share the 0x810 mask, so they are always refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doctorInfoRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doctorInfoTeamname);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, signBodyStreet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, signBodyAddress);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, signBodyRecomno);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.nameEd.setEnabled(notHaveRealName);
        }
        // nameEd gets both its enabled state (0x802) and its text (0x841), each under its own
        // mask, so the two can update independently.
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEd, signBodyRealname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Wraps the click variable so that a stable instance can be handed to the views. The wrapper
     * forwards every click to the current value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value makes setValue return null instead of the wrapper, so views end up with
            // no listener rather than one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates straight to the listener most recently passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Called by the text watcher on idCardEd. It reads the current text and stores it in the
     * SignBody through setIdcard. If the setter notifies field 41, onChangeSignBody marks 0x80 and
     * the next pass re-applies the same text, which setText ignores.
     */
    public InverseBindingListener idCardEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signBody.idcard
            //         is signBody.setIdcard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardEd);
            // localize variables for thread safety
            // signBody
            com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
            // With no SignBody bound, the edit is simply not stored anywhere.
            if (signBody != null) {
                signBody.setIdcard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView7's text into signBody.street, mirroring the one-way binding guarded by
     * mask 0x901.
     */
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signBody.street
            //         is signBody.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // signBody
            com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
            if (signBody != null) {
                signBody.setStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView8's text into signBody.address, the reverse of the 0xa01 binding.
     */
    public InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signBody.address
            //         is signBody.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // signBody
            com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
            if (signBody != null) {
                signBody.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView9's text into signBody.recomno, the reverse of the 0xc01 binding.
     */
    public InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signBody.recomno
            //         is signBody.setRecomno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // signBody
            com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
            if (signBody != null) {
                signBody.setRecomno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies nameEd's text into signBody.realname. Because nameEd can be disabled when
     * isHaveRealName is true, edits then come only from code setting its text.
     */
    public InverseBindingListener nameEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signBody.realname
            //         is signBody.setRealname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEd);
            // localize variables for thread safety
            // signBody
            com.sq580.user.entity.netbody.sq580.SignBody signBody = mSignBody;
            if (signBody != null) {
                signBody.setRealname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}

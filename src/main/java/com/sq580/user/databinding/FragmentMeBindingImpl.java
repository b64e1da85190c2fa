/*
 * Connects the fragment_me views to their bound values through a bit set of pending changes. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits, reads the stored values, and updates
 * only the view groups whose bits are set. Bit 0x20 stands for a full refresh, so every mask
 * tested includes it. A single OnClickListenerImpl wraps the caller's click listener and is
 * installed on all ten clickable views.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views found by id rather than by binding
     * tag. Slots 18 to 21 hold the title, the doctor icon, the unread badge and the doctor text.
     * The base class keeps these, but no binding here updates them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_me_titile, 18);
        sViewsWithIds.put(R.id.my_doctor_iv, 19);
        sViewsWithIds.put(R.id.my_doctor_unread_iv, 20);
        sViewsWithIds.put(R.id.my_doctor_tv, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 22 views, slots 0 to 21. The
        // next constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on position: slot 15 becomes accountLl, slot 2 becomes avatarIv, and so on.
     * Reordering the argument list would put views into the wrong fields and throw
     * ClassCastException where the types differ.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[14]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[11]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each view, so those views carry no tag
        // afterwards.
        this.accountLl.setTag(null);
        this.ageTv.setTag(null);
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDoctorLl.setTag(null);
        this.myInformationRl.setTag(null);
        this.myRecordTv.setTag(null);
        this.nameTv.setTag(null);
        this.noLoginTv.setTag(null);
        this.orderCenterLl.setTag(null);
        this.phoneTv.setTag(null);
        this.remoteInquiryLl.setTag(null);
        this.servicePackageLl.setTag(null);
        this.settingLl.setTag(null);
        this.sexIv.setTag(null);
        this.shareLl.setTag(null);
        this.simplyUserinfoLl.setTag(null);
        this.walletLl.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than OR-ing them in. 0x20 alone passes every mask test in
        // executeBindings (for example, 0x20 & 0x21 is nonzero), so every group of views is
        // rewritten.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since the last executeBindings.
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
        if (119 == variableId) {
            setWalletBalance((com.sq580.user.entity.sq580.WalletBalance) variable);
        }
        else if (63 == variableId) {
            setLoginInfo((com.sq580.user.entity.sq580.LoginInfo) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            setShowLoginView((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setIsGoingExpire((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to read and clear the flags, so
     * a change made during a bind is kept for the next pass rather than lost.
     */
    public void setWalletBalance(@Nullable com.sq580.user.entity.sq580.WalletBalance WalletBalance) {
        this.mWalletBalance = WalletBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with the variable's id, then schedules the
        // rebind.
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setLoginInfo(@Nullable com.sq580.user.entity.sq580.LoginInfo LoginInfo) {
        this.mLoginInfo = LoginInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setShowLoginView(@Nullable java.lang.Boolean ShowLoginView) {
        this.mShowLoginView = ShowLoginView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set and no rebind is requested, and executeBindings never
     * reads mIsGoingExpire.
     */
    public void setIsGoingExpire(@Nullable java.lang.Boolean IsGoingExpire) {
        this.mIsGoingExpire = IsGoingExpire;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and zeroing mDirtyFlags inside the lock lets setters run during the
        // bind, and their bits survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied into locals once, so a setter running at the same time cannot
        // change them partway through the bind.
        com.sq580.user.entity.sq580.WalletBalance walletBalance = mWalletBalance;
        com.sq580.user.entity.sq580.LoginInfo loginInfo = mLoginInfo;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean showLoginView = mShowLoginView;
        java.lang.String loginInfoGender = null;
        java.lang.String loginInfoNewHeadDir = null;
        java.lang.String loginInfoBirthday = null;
        // These defaults are applied when a source is null: balance 0.0, null strings, a null
        // listener, and visibilities computed from false.
        double balance = 0.0;
        java.lang.String loginInfoRealname = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImpl = null;
        boolean safeUnboxShowLoginView = false;
        int showLoginViewViewVISIBLENoneViewVISIBLE = 0;
        int showLoginViewViewVISIBLEViewGONE = 0;

        // Mask 0x21 covers the walletBalance bit and the full-refresh bit. With a null
        // walletBalance the balance stays 0.0, and that is what gets shown.
        if ((dirtyFlags & 0x21L) != 0) {
            // read walletBalance.balance
                if (walletBalance != null) {
                    // read walletBalance.getBalance()
                    balance = walletBalance.getBalance();
                }
        }
        // A single null check guards all four login fields. A null loginInfo passes null strings
        // to each adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            // read loginInfo.gender
                if (loginInfo != null) {
                    // read loginInfo.getGender()
                    loginInfoGender = loginInfo.getGender();
                    // read loginInfo.newHeadDir
                    loginInfoNewHeadDir = loginInfo.getNewHeadDir();
                    // read loginInfo.birthday
                    loginInfoBirthday = loginInfo.getBirthday();
                    // read loginInfo.realname
                    loginInfoRealname = loginInfo.getRealname();
                }
        }
        // With a null click, the listener local stays null and every view has its listener
        // removed. Otherwise the cached wrapper is created once and pointed at the new listener;
        // for a non-null value, setValue returns the wrapper itself.
        if ((dirtyFlags & 0x24L) != 0) {
                // read click
                if (click != null) {
                    // read click
                    androidViewViewOnClickListenerImpl = mClickOnClickAndroidViewViewOnClickListener;
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        androidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                        mClickOnClickAndroidViewViewOnClickListener = (OnClickListenerImpl) androidViewViewOnClickListenerImpl;
                    }
                    androidViewViewOnClickListenerImpl = ((OnClickListenerImpl) androidViewViewOnClickListenerImpl).setValue(click);
                }
        }
        // safeUnbox turns a null Boolean into false. For example, true gives noLoginTv GONE and
        // simplyUserinfoLl VISIBLE, while false or null gives noLoginTv VISIBLE and
        // simplyUserinfoLl GONE.
        if ((dirtyFlags & 0x28L) != 0) {
                // read showLoginView
                safeUnboxShowLoginView = androidx.databinding.ViewDataBinding.safeUnbox(showLoginView);
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxShowLoginView) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
                // read showLoginView ? View.VISIBLE : View.GONE
                showLoginViewViewVISIBLEViewGONE = ((safeUnboxShowLoginView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showLoginView ? View.GONE : View.VISIBLE
                showLoginViewViewVISIBLENoneViewVISIBLE = ((safeUnboxShowLoginView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same listener instance goes to all ten views, so the caller's listener tells them
        // apart only by the View it receives.
        if ((dirtyFlags & 0x24L) != 0) {

            this.accountLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.myDoctorLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.myInformationRl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.myRecordTv.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.orderCenterLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.remoteInquiryLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.servicePackageLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.settingLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.shareLl.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.walletLl.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
        // Each login-derived view is set through a static adapter in DataBindingAdapter, and each
        // adapter receives null arguments when loginInfo is null.
        if ((dirtyFlags & 0x22L) != 0) {

            com.sq580.user.utils.bindadapter.DataBindingAdapter.setMeAge(this.ageTv, loginInfoBirthday, loginInfoRealname);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setMeAvatar(this.avatarIv, loginInfoNewHeadDir);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setMeName(this.nameTv, loginInfoRealname);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setMePhone(this.phoneTv, loginInfoRealname);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setMeSex(this.sexIv, loginInfoGender, loginInfoRealname);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.noLoginTv.setVisibility(showLoginViewViewVISIBLENoneViewVISIBLE);
            this.simplyUserinfoLl.setVisibility(showLoginViewViewVISIBLEViewGONE);
        }
        // Each block writes different views or properties, so the order of these groups does not
        // change the result.
        if ((dirtyFlags & 0x21L) != 0) {

            com.sq580.user.utils.bindadapter.DataBindingAdapter.setMeWalletBalance(this.walletLl, balance);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletBalance
        flag 1 (0x2L): loginInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): showLoginView
        flag 4 (0x10L): isGoingExpire
        flag 5 (0x20L): null
    flag mapping end*/
}

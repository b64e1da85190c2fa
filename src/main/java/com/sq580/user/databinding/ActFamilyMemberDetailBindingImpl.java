/*
 * Drives the family member detail screen from five inputs: a detail record, a family member, two
 * Boolean flags and a click listener. Each setter stores its value, ORs its bit into mDirtyFlags
 * (0x1 detail, 0x2 isHouseHolderOrOwn, 0x4 member, 0x8 haveFamilyMember, 0x10 click, 0x20 full
 * refresh) and requests a rebind. executeBindings takes that mask and tests it against combined
 * masks, so it recomputes only the derived strings and visibilities whose inputs changed.
 * FamilyMemberUtil and ValidateUtil make the display and visibility decisions. No input is
 * observed for field changes, so a change inside an object shows only after its setter is called
 * again.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.sq580.familymember.FamilyMemberDetail;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageDetail;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

import java.util.List;

public class ActFamilyMemberDetailBindingImpl extends ActFamilyMemberDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views: custom_head goes to slot 14 and status_view to slot 15 of the 16-slot
        // bindings array.
        sViewsWithIds.put(R.id.custom_head, 14);
        sViewsWithIds.put(R.id.status_view, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final Space mboundView13;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    // General
    public long mDirtyFlags = -1L;

    public ActFamilyMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 13 are views with expressions, and 14 and 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActFamilyMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here registers an observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker that was used to locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.legacy.widget.Space) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.servicePackageRv.setTag(null);
        this.signTv.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x20 alone is enough because every mask tested in
                // executeBindings contains it.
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
        // Ids this layout has no variable for return false, and the value is ignored.
        boolean variableSet = true;
        if (32 == variableId) {
            setFamilyMemberDetail((com.sq580.user.entity.sq580.familymember.FamilyMemberDetail) variable);
        }
        else if (49 == variableId) {
            setIsHouseHolderOrOwn((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setFamilyMember((com.sq580.user.entity.sq580.familymember.FamilyMember) variable);
        }
        else if (37 == variableId) {
            setHaveFamilyMember((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamilyMemberDetail(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMemberDetail FamilyMemberDetail) {
        this.mFamilyMemberDetail = FamilyMemberDetail;
        synchronized(this) {
            // 0x1 appears only in mask 0x21, so a new detail refreshes the detail texts and the
            // list and space visibility, and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIsHouseHolderOrOwn(@Nullable java.lang.Boolean IsHouseHolderOrOwn) {
        this.mIsHouseHolderOrOwn = IsHouseHolderOrOwn;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x26 and 0x2e, so it ends up changing only signTv's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setFamilyMember(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMember FamilyMember) {
        this.mFamilyMember = FamilyMember;
        synchronized(this) {
            // Bit 0x4 lies in every member mask (0x24, 0x26, 0x2c, 0x2e), so a new member
            // refreshes the id card, sign status text and background, both sign visibilities and
            // the relation text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setHaveFamilyMember(@Nullable java.lang.Boolean HaveFamilyMember) {
        this.mHaveFamilyMember = HaveFamilyMember;
        synchronized(this) {
            // Bit 0x8 lies in 0x2c and 0x2e, so only the relation text is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 lies in 0x30: the wrapper is retargeted and signTv's click listener is
            // reset.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset under the lock, so a setter that runs during the pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give the pass one consistent snapshot of the inputs.
        FamilyMemberDetail familyMemberDetail = mFamilyMemberDetail;
        Boolean isHouseHolderOrOwn = mIsHouseHolderOrOwn;
        FamilyMember familyMember = mFamilyMember;
        boolean isHouseHolderOrOwnBoolean = false;
        Boolean haveFamilyMember = mHaveFamilyMember;
        View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        String familyMemberDetailAge = null;
        String familyMemberDetailSignEnd = null;
        String familyMemberDetailTags = null;
        String familyMemberDetailDoctor = null;
        String familyMemberDetailSocial = null;
        String familyMemberDetailSignBegin = null;
        String familyMemberDetailSex = null;
        List<ServicePackageDetail> familyMemberDetailServicePkgs = null;
        String familyMemberDetailSignBeginFamilyMemberDetailSignEnd = null;
        boolean familyMemberDetailServicePkgsBoolean = false;
        int familyMemberDetailServicePkgsBooleanViewVISIBLEViewGONE = 0;
        int familyMemberDetailServicePkgsBooleanViewGONEViewVISIBLE = 0;
        String familyMemberIdCard = null;
        int familyMemberSignStatus = 0;
        boolean familyMemberUtilIsNoSignFamilyMemberSignStatus = false;
        String familyMemberUtilGetSignStatusFamilyMemberSignStatus = null;
        int familyMemberUtilIsNoSignFamilyMemberSignStatusViewGONEViewVISIBLE = 0;
        boolean familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwn = false;
        int familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwnViewVISIBLEViewGONE = 0;
        int familyMemberRelation = 0;
        String familyMemberUtilGetRelationStrFamilyMemberRelationHaveFamilyMember = null;

        // Detail changed, or full refresh. A null detail leaves every read below null, so the
        // texts are cleared and null is passed to getValidityTime and isValidate. When isValidate
        // accepts the package list, the recycler is shown and the Space is gone; otherwise the
        // reverse.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            if (familyMemberDetail != null) {
                // read familyMemberDetail.age
                familyMemberDetailAge = familyMemberDetail.getAge();
                // read familyMemberDetail.signEnd
                familyMemberDetailSignEnd = familyMemberDetail.getSignEnd();
                // read familyMemberDetail.tags
                familyMemberDetailTags = familyMemberDetail.getTags();
                // read familyMemberDetail.doctor
                familyMemberDetailDoctor = familyMemberDetail.getDoctor();
                // read familyMemberDetail.social
                familyMemberDetailSocial = familyMemberDetail.getSocial();
                // read familyMemberDetail.signBegin
                familyMemberDetailSignBegin = familyMemberDetail.getSignBegin();
                // read familyMemberDetail.servicePkgs
                familyMemberDetailServicePkgs = familyMemberDetail.getServicePkgs();
                // read familyMemberDetail.sex
                familyMemberDetailSex = familyMemberDetail.getSex();
            }

            // read FamilyMemberUtil.getValidityTime(familyMemberDetailSignBegin,familyMemberDetailSignEnd)
            familyMemberDetailSignBeginFamilyMemberDetailSignEnd = FamilyMemberUtil.getValidityTime(familyMemberDetailSignBegin, familyMemberDetailSignEnd);
            // read ValidateUtil.isValidate(familyMemberDetailServicePkgs)
            familyMemberDetailServicePkgsBoolean = ValidateUtil.isValidate(familyMemberDetailServicePkgs);
            if((dirtyFlags & 0x21L) != 0) {
                if(familyMemberDetailServicePkgsBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read ValidateUtil.isValidate(familyMemberDetailServicePkgs) ? View.VISIBLE : View.GONE
            familyMemberDetailServicePkgsBooleanViewVISIBLEViewGONE = familyMemberDetailServicePkgsBoolean ? View.VISIBLE : View.GONE;
            // read ValidateUtil.isValidate(familyMemberDetailServicePkgs) ? View.GONE : View.VISIBLE
            familyMemberDetailServicePkgsBooleanViewGONEViewVISIBLE = familyMemberDetailServicePkgsBoolean ? View.GONE : View.VISIBLE;
        }
        // Covers isHouseHolderOrOwn, member or full refresh; safeUnbox turns a null flag into
        // false.
        if ((dirtyFlags & 0x26L) != 0) {
            // read isHouseHolderOrOwn.get()
            isHouseHolderOrOwnBoolean = ViewDataBinding.safeUnbox(isHouseHolderOrOwn);
        }
        // batch finished
        if ((dirtyFlags & 0x2eL) != 0) {
            // api target 1

            if ((dirtyFlags & 0x24L) != 0) {
                // Mask 0x24: the id card is re-read only when the member changed or on a full
                // refresh.
                if (familyMember != null) {
                    // read familyMember.idCard
                    familyMemberIdCard = familyMember.getIdCard();
                }
            }
            // Mask 0x26: sign status is re-read when either the member or the flag changed,
            // because showSignView needs both. Example: after setIsHouseHolderOrOwn alone the mask
            // is 0x2, so 0x2 & 0x24 is zero and the id card and no-sign values are skipped, while
            // 0x2 & 0x26 is non-zero, so the status is read, showSignView reruns and only signTv's
            // visibility is set at the end.
            if ((dirtyFlags & 0x26L) != 0) {
                // With no member, the status stays 0 and is still passed to FamilyMemberUtil
                // below.
                if (familyMember != null) {
                    // read familyMember.signStatus
                    familyMemberSignStatus = familyMember.getSignStatus();
                }
                // isNoSign and getSignStatus depend only on the member, so they are skipped when
                // only the flag changed.
                if ((dirtyFlags & 0x24L) != 0) {
                    // read FamilyMemberUtil.isNoSign(familyMember.getSignStatus())
                    familyMemberUtilIsNoSignFamilyMemberSignStatus = FamilyMemberUtil.isNoSign(familyMemberSignStatus);
                    // read FamilyMemberUtil.getSignStatus(familyMember.getSignStatus())
                    familyMemberUtilGetSignStatusFamilyMemberSignStatus = FamilyMemberUtil.getSignStatus(familyMemberSignStatus);
                    if((dirtyFlags & 0x24L) != 0) {
                        if(familyMemberUtilIsNoSignFamilyMemberSignStatus) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read FamilyMemberUtil.isNoSign(familyMember.getSignStatus()) ? View.GONE : View.VISIBLE
                    familyMemberUtilIsNoSignFamilyMemberSignStatusViewGONEViewVISIBLE = familyMemberUtilIsNoSignFamilyMemberSignStatus ? View.GONE : View.VISIBLE;
                }
                // read FamilyMemberUtil.showSignView(familyMember.getSignStatus(),isHouseHolderOrOwn.get())
                familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwn = FamilyMemberUtil.showSignView(familyMemberSignStatus, isHouseHolderOrOwnBoolean);
                if((dirtyFlags & 0x26L) != 0) {
                    if(familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read FamilyMemberUtil.showSignView(familyMember.getSignStatus(),isHouseHolderOrOwn.get()) ? View.VISIBLE : View.GONE
                familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwnViewVISIBLEViewGONE = familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwn ? View.VISIBLE : View.GONE;
            }
            // The relation feeds the relation text, which also depends on haveFamilyMember; a null
            // member leaves it 0. Example: with only 0x8 pending, 0x8 & 0x2e passes, 0x24 and 0x26
            // fail and 0x2c passes, so only the relation is read and getRelationStr reruns with
            // the new flag.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (familyMember != null) {
                    // read familyMember.relation
                    familyMemberRelation = familyMember.getRelation();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // read FamilyMemberUtil.getRelationStr(familyMember.getRelation(),haveFamilyMember.get())
            familyMemberUtilGetRelationStrFamilyMemberRelationHaveFamilyMember = FamilyMemberUtil.getRelationStr(familyMemberRelation, ViewDataBinding.safeUnbox(haveFamilyMember));
        }
        // Click changed, or full refresh; a null click leaves the local null, so signTv's listener
        // is cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            if (click != null) {
                // The wrapper is created once and reused on later passes.
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null listener.
                clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, familyMemberUtilGetRelationStrFamilyMemberRelationHaveFamilyMember);
        }
        // Same mask as the detail reads, so each view here gets values computed in this pass;
        // mboundView9 shows the period built by getValidityTime, and mboundView13 and
        // servicePackageRv always take opposite visibilities.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, familyMemberDetailSocial);
            TextViewBindingAdapter.setText(this.mboundView11, familyMemberDetailDoctor);
            this.mboundView13.setVisibility(familyMemberDetailServicePkgsBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, familyMemberDetailSex);
            TextViewBindingAdapter.setText(this.mboundView4, familyMemberDetailAge);
            TextViewBindingAdapter.setText(this.mboundView9, familyMemberDetailSignBeginFamilyMemberDetailSignEnd);
            this.servicePackageRv.setVisibility(familyMemberDetailServicePkgsBooleanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tagTv, familyMemberDetailTags);
        }
        // Member-driven views: mboundView8 is hidden when isNoSign reports true for the status.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, familyMemberIdCard);
            TextViewBindingAdapter.setText(this.mboundView6, familyMemberUtilGetSignStatusFamilyMemberSignStatus);
            // Receives 0 as the status when no member is set.
            DataBindingAdapter.setFamilyMemberSignBg(this.mboundView6, familyMemberSignStatus);
            this.mboundView8.setVisibility(familyMemberUtilIsNoSignFamilyMemberSignStatusViewGONEViewVISIBLE);
        }
        // Attaches either the wrapper or null.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.signTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Visibility comes from showSignView applied to the member's status and the unboxed flag.
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            this.signTv.setVisibility(familyMemberUtilShowSignViewFamilyMemberSignStatusIsHouseHolderOrOwnViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that clicks are forwarded to.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so the view gets no listener rather than one with a null
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the wrapped listener.
            this.value.onClick(arg0); 
        }
    }
}

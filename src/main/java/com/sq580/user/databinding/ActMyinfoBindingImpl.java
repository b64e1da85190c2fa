/*
 * Keeps the profile screen's views in step with three bound values: an observable GetUserInfoBody
 * drives the six EditTexts, a UserInfo drives the avatar, and a mobile string drives tvPhone. One
 * click listener is shared by the avatar, the phone row and the social-change row. Setters and
 * property-change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind; executeBindings later takes and clears those bits and refreshes just the views whose
 * masks they hit. Text typed into the fields flows back the other way through
 * InverseBindingListeners that write into the current GetUserInfoBody. The constructor ends with
 * invalidateAll so the first pass sets every view and attaches the text watchers.
 */
package com.sq580.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.GetUserInfoBody;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.utils.UserInfoUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ActMyinfoBindingImpl extends ActMyinfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression but still need a field are found by id; the values are
     * their slots in the bindings array, common_actionbar at 11 and protocol_tv at 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 11);
        sViewsWithIds.put(R.id.protocol_tv, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActMyinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12: the root, the tagged bound views and the two
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActMyinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setGetUserInfoBody fills through
        // updateRegistration(0, ...); the array indexes must line up with the order of the parent
        // constructor's view parameters.
        super(bindingComponent, root, 1
            , (EditText) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (CustomHead) bindings[11]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[12]
            , (EditText) bindings[9]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.addressEd.setTag(null);
        this.avatarIv.setTag(null);
        this.changeSocialLl.setTag(null);
        this.contactInformationEd.setTag(null);
        this.idcardEd.setTag(null);
        this.landlineEd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEd.setTag(null);
        this.phoneLl.setTag(null);
        this.streetEd.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Starting from the invalidate-all bit makes the first executeBindings set every view and
        // install the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing, with bit 0x400 alone; every mask tested in
     * executeBindings includes 0x400, so this one bit refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setGetUserInfoBody((GetUserInfoBody) variable);
        }
        else if (113 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (68 == variableId) {
            setMobileStr((String) variable);
        }
        else if (17 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only this setter calls updateRegistration, so only the body's property changes come back
     * through onFieldChange; replacing the body moves the slot-0 listener from the old object to
     * the new one.
     */
    @Override
    public void setGetUserInfoBody(@Nullable GetUserInfoBody GetUserInfoBody) {
        updateRegistration(0, GetUserInfoBody);
        this.mGetUserInfoBody = GetUserInfoBody;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * UserInfo is not observed: changes inside the same instance reach the avatar only after this
     * setter or invalidateAll runs again.
     */
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only the tvPhone mask 0x404 tests.
     */
    @Override
    public void setMobileStr(@Nullable String MobileStr) {
        this.mMobileStr = MobileStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; the listener is wrapped and attached only when executeBindings runs.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Only slot 0, the GetUserInfoBody, is registered, so any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetUserInfoBody((GetUserInfoBody) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the body into one dirty bit so only the matching EditText is
     * refreshed; fieldId 0 sets the same bit as replacing the whole body, which touches every
     * body-driven view. Returning true asks for a rebind; unknown ids return false. For example,
     * id 79 sets 0x10, which only the nameEd mask 0x411 tests.
     */
    public final boolean onChangeGetUserInfoBody(GetUserInfoBody GetUserInfoBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once so all views in this pass see one consistent set
        // of values.
        GetUserInfoBody getUserInfoBody = mGetUserInfoBody;
        UserInfo userInfo = mUserInfo;
        View.OnClickListener click = mClick;
        String userInfoNewHeadDir = null;
        boolean getUserInfoBodyIdcardIsEmpty = false;
        String getUserInfoBodyRealname = null;
        String getUserInfoBodyContractPhone = null;
        String getUserInfoBodyContractMobile = null;
        String getUserInfoBodyStreet = null;
        String getUserInfoBodyTempIdCard = null;
        String getUserInfoBodyAddress = null;
        String mobileStr = mMobileStr;
        String mobileStrMobileStrJavaLangStringUtilsUserInfoUtilGetMobileStrString = null;
        View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0 to 10, and every view mask below lies inside it, so with none of
        // these bits set nothing is read or updated.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Emptiness of idcard is recomputed only on body replacement or full invalidate,
            // because no property id in onChangeGetUserInfoBody maps to idcard; a null body counts
            // as empty.
            if ((dirtyFlags & 0x401L) != 0) {

                    // read TextUtils.isEmpty(getUserInfoBody.idcard)
                    getUserInfoBodyIdcardIsEmpty = TextUtils.isEmpty(getUserInfoBody != null ? getUserInfoBody.getIdcard() : null);
                if ((dirtyFlags & 0x401L) != 0) {
                    if (getUserInfoBodyIdcardIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // The avatar path is read only when UserInfo was replaced or on full invalidate; a
            // null UserInfo leaves it null.
            if ((dirtyFlags & 0x402L) != 0) {


                if (userInfo != null) {
                    // read userInfo.newHeadDir
                    userInfoNewHeadDir = userInfo.getNewHeadDir();
                }
            }
            // Each body-field mask is 0x400 plus 0x1 plus that field's own bit; a realname change
            // sets 0x10, which matches 0x411 but no other field mask, so only realname is read. A
            // null body leaves the value null.
            if ((dirtyFlags & 0x411L) != 0) {

                if (getUserInfoBody != null) {
                    // read getUserInfoBody.realname
                    getUserInfoBodyRealname = getUserInfoBody.getRealname();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                if (getUserInfoBody != null) {
                    // read getUserInfoBody.contractPhone
                    getUserInfoBodyContractPhone = getUserInfoBody.getContractPhone();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {


                if (getUserInfoBody != null) {
                    // read getUserInfoBody.street
                    getUserInfoBodyStreet = getUserInfoBody.getStreet();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                if (getUserInfoBody != null) {
                    // read getUserInfoBody.tempIdCard
                    getUserInfoBodyTempIdCard = getUserInfoBody.getTempIdCard();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                if (getUserInfoBody != null) {
                    // read getUserInfoBody.address
                    getUserInfoBodyAddress = getUserInfoBody.getAddress();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                if (getUserInfoBody != null) {
                    // read getUserInfoBody.contractMobile
                    getUserInfoBodyContractMobile = getUserInfoBody.getContractMobile();
                }
            }if ((dirtyFlags & 0x404L) != 0) {

                    // read  UserInfoUtil.getMobileStr(mobileStr)
                    mobileStrMobileStrJavaLangStringUtilsUserInfoUtilGetMobileStrString = UserInfoUtil.getMobileStr(mobileStr);
            }
            // The wrapper is created once and reused; when click is null nothing is wrapped and
            // the local stays null, so the views below lose their listener.
            if ((dirtyFlags & 0x408L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
            }
        }
        // View updates repeat the masks of the reads above, so a view is touched only when its
        // value was read; TextViewBindingAdapter.setText leaves an EditText alone when its text is
        // unchanged, which keeps the cursor and ends the loop with the inverse listeners.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.addressEd, getUserInfoBodyAddress);
        }
        // Watchers are attached only on a full invalidate; they need no refresh when the body is
        // replaced because each inverse listener reads mGetUserInfoBody at the moment of the edit.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addressEd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactInformationEd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactInformationEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idcardEd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idcardEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.landlineEd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, landlineEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetEd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, streetEdandroidTextAttrChanged);
        }
        // One wrapper serves all three clickable views, and the listener from setClick receives
        // whichever view was tapped.
        if ((dirtyFlags & 0x408L) != 0) {

            this.avatarIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.changeSocialLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.phoneLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The default-head drawable is resolved from the avatar's own context on each avatar
            // refresh and handed to DataBindingAdapter.setImage together with the path.
            DataBindingAdapter.setImage(this.avatarIv, userInfoNewHeadDir, AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.icon_default_head), 4);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.contactInformationEd, getUserInfoBodyContractMobile);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The ID-card field is editable only while the body's idcard is empty: an idcard of ""
            // or null enables it, and any non-empty idcard disables it.
            this.idcardEd.setEnabled(getUserInfoBodyIdcardIsEmpty);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // The field shows and writes back tempIdCard, not idcard, so typing never changes the
            // value that decides whether the field is enabled.
            TextViewBindingAdapter.setText(this.idcardEd, getUserInfoBodyTempIdCard);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.landlineEd, getUserInfoBodyContractPhone);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.nameEd, getUserInfoBodyRealname);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.streetEd, getUserInfoBodyStreet);
        }
        // tvPhone shows the result of UserInfoUtil.getMobileStr, which is called even when
        // mobileStr is null.
        if ((dirtyFlags & 0x404L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, mobileStrMobileStrJavaLangStringUtilsUserInfoUtilGetMobileStrString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getUserInfoBody
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): mobileStr
        flag 3 (0x8L): click
        flag 4 (0x10L): getUserInfoBody.realname
        flag 5 (0x20L): getUserInfoBody.tempIdCard
        flag 6 (0x40L): getUserInfoBody.contractMobile
        flag 7 (0x80L): getUserInfoBody.contractPhone
        flag 8 (0x100L): getUserInfoBody.street
        flag 9 (0x200L): getUserInfoBody.address
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(getUserInfoBody.idcard) is false
        flag 12 (0x1000L): TextUtils.isEmpty(getUserInfoBody.idcard) is true
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the listener last set through setClick, while the wrapper object itself stays
         * attached to the views.
         */
        public View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller attach null, so views never hold a
         * wrapper with no target.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped view unchanged.
            this.value.onClick(view);
        }
    }
    /**
     * Runs after the user edits addressEd and copies the text into the body's address; with no
     * body set the edit is dropped.
     */
    public InverseBindingListener addressEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEd);
            // localize variables for thread safety
            GetUserInfoBody user = mGetUserInfoBody;

            if (user != null) {
                user.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Writes contactInformationEd's text back as contractMobile, the same property the 0x441 mask
     * shows in that field.
     */
    public InverseBindingListener contactInformationEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInformationEd);
            // localize variables for thread safety
            GetUserInfoBody user = mGetUserInfoBody;

            if (user != null) {
                user.setContractMobile(callbackArg_0);
            }
        }
    };
    /**
     * Writes to tempIdCard, matching what the field displays, not to idcard.
     */
    public InverseBindingListener idcardEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idcardEd);
            // localize variables for thread safety
            GetUserInfoBody user = mGetUserInfoBody;

            if (user != null) {
                user.setTempIdCard(callbackArg_0);
            }
        }
    };
    /**
     * landlineEd writes back to contractPhone.
     */
    public InverseBindingListener landlineEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(landlineEd);
            // localize variables for thread safety
            GetUserInfoBody user = mGetUserInfoBody;

            if (user != null) {
                user.setContractPhone(callbackArg_0);
            }
        }
    };
    /**
     * nameEd writes back to realname.
     */
    public InverseBindingListener nameEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEd);
            // localize variables for thread safety
            GetUserInfoBody user = mGetUserInfoBody;

            if (user != null) {
                user.setRealname(callbackArg_0);
            }
        }
    };
    /**
     * streetEd writes back to street.
     */
    public InverseBindingListener streetEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(streetEd);
            // localize variables for thread safety
            GetUserInfoBody user = mGetUserInfoBody;

            if (user != null) {
                user.setStreet(callbackArg_0);
            }
        }
    };
}

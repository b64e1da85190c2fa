/*
 * Binds the booking-result layout. It takes nine views from the inflated tree, copies three
 * strings from a ReservationBookSuccess into text views, and sends clicks on two image views and
 * one text view to a single shared click listener. The setters store their variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x1 marks the listener, 0x2 the booking
 * message and 0x4 a full invalidation; clicks arrive in _internalCallbackOnClick with source id 1,
 * 2 or 3.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ActBookResultBindingImpl extends ActBookResultBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // common_actionbar and the ad layout have ids but no binding expressions, so they only
        // reserve slots 7 and 8 of the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.common_actionbar, 7);
        sViewsWithIds.put(R.id.book_success_ad_rl, 8);
    }
    // views
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback65;
    @Nullable
    public final android.view.View.OnClickListener mCallback66;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;

    public ActBookResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 9-entry array indexed by the binding tags and the
        // slots in sViewsWithIds, and the second constructor casts each entry by position, so the
        // slot numbers and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActBookResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local field is observed, which is why onFieldChange always returns false
        // and only the setters mark bits.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[7]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[4]
            );
        // Clearing the tags after the views are captured removes the binding markers that
        // mapBindings used to find them.
        this.bookSuccessAdCloseIv.setTag(null);
        this.bookSuccessAdIv.setTag(null);
        this.bookSuccessAddressTv.setTag(null);
        this.bookSuccessHospitalTv.setTag(null);
        this.bookSuccessTimeTv.setTag(null);
        this.goBookHistoryUtv.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.sq580.user.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the click wrappers would never be attached, because
        // executeBindings sets listeners only when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and 0x4 alone is enough for a full
                // pass: it passes both the 0x4 listener test and the 0x6 text test in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 1 is onClickListener and id 13 is bookMsg; any other id returns false so the caller
        // knows the variable was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setBookMsg((com.sq580.user.entity.reservation.ReservationBookSuccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 alone changes no view in executeBindings, because the click wrappers read
            // mOnClickListener at click time; a new listener works without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBookMsg(@Nullable com.sq580.user.entity.reservation.ReservationBookSuccess bookMsg) {
        this.mBookMsg = bookMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookMsgPosition = null;
        java.lang.String bookMsgBookTimeStr = null;
        java.lang.String bookMsgBookHospital = null;
        com.sq580.user.entity.reservation.ReservationBookSuccess bookMsg = mBookMsg;

        // 0x6 is bookMsg changed (0x2) or full invalidation (0x4); with a null bookMsg the three
        // strings stay null and the text views receive null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bookMsg != null) {
                    // read bookMsg.position
                    bookMsgPosition = bookMsg.getPosition();
                    // read bookMsg.bookTimeStr
                    bookMsgBookTimeStr = bookMsg.getBookTimeStr();
                    // read bookMsg.bookHospital
                    bookMsgBookHospital = bookMsg.getBookHospital();
                }
        }
        // The wrappers never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bookSuccessAdCloseIv.setOnClickListener(mCallback66);
            this.bookSuccessAdIv.setOnClickListener(mCallback65);
            this.goBookHistoryUtv.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookSuccessAddressTv, bookMsgPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookSuccessHospitalTv, bookMsgBookHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookSuccessTimeTv, bookMsgBookTimeStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mOnClickListener once into a local and calls it only if it is non-null,
        // so a click with no listener does nothing; the view passed on is the one tied to the
        // source id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(this.bookSuccessAdIv);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(this.bookSuccessAdCloseIv);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(this.goBookHistoryUtv);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

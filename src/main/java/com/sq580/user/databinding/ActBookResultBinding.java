/*
 * Declares the binding type for the booking result screen. Concrete bindings pass in the advert
 * image and its close button, the advert container, the address, hospital and time texts, the
 * action bar and the booking history button, and the constructor stores them in public final
 * fields. Two nullable variables, a ReservationBookSuccess message and a View.OnClickListener, are
 * set only through the abstract setters and kept in mBookMsg and mOnClickListener. The static
 * inflate methods inflate the act_book_result layout and cast it to this type, using the default
 * binding component unless the caller supplies one.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.reservation.ReservationBookSuccess;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActBookResultBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setBookMsg; it stays null until that setter is called.
     */
    public ReservationBookSuccess mBookMsg;
    /**
     * Holds the last listener passed to setOnClickListener; it is a plain field, so setting it
     * alone does not change any view.
     */
    public View.OnClickListener mOnClickListener;

    /**
     * The close icon and the advert image are separate views, so each can get its own click
     * target.
     */
    public final ImageView bookSuccessAdCloseIv;
    public final ImageView bookSuccessAdIv;
    /**
     * The advert container is exposed as a field so that callers can change the advert block as a
     * whole.
     */
    public final PercentRelativeLayout bookSuccessAdRl;
    public final TextView bookSuccessAddressTv;
    public final TextView bookSuccessHospitalTv;
    public final TextView bookSuccessTimeTv;
    public final CustomHead commonActionbar;
    /**
     * The button that leads to booking history is kept as a field so that callers can use it
     * directly.
     */
    public final UltimaTextView goBookHistoryUtv;
    public ActBookResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bookSuccessAdCloseIv, ImageView bookSuccessAdIv, PercentRelativeLayout bookSuccessAdRl
        , TextView bookSuccessAddressTv, TextView bookSuccessHospitalTv, TextView bookSuccessTimeTv
        , CustomHead commonActionbar, UltimaTextView goBookHistoryUtv
        ) {
        // The count passed here sets how many observable objects the concrete binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookSuccessAdCloseIv = bookSuccessAdCloseIv;
        this.bookSuccessAdIv = bookSuccessAdIv;
        this.bookSuccessAdRl = bookSuccessAdRl;
        this.bookSuccessAddressTv = bookSuccessAddressTv;
        this.bookSuccessHospitalTv = bookSuccessHospitalTv;
        this.bookSuccessTimeTv = bookSuccessTimeTv;
        this.commonActionbar = commonActionbar;
        this.goBookHistoryUtv = goBookHistoryUtv;
    }

    /**
     * Null is allowed by the annotation.
     */
    public abstract void setBookMsg(@Nullable ReservationBookSuccess bookMsg);

    /**
     * Null is allowed, so callers can clear the listener through this setter.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static ActBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, for callers that have no custom binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout produces this binding type; root and attachToRoot are
        // passed through to the inflation call unchanged.
        return (ActBookResultBinding)inflateInternal(inflater, R.layout.act_book_result, root, attachToRoot, bindingComponent);
    }
}

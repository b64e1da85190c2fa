/*
 * Declares the view references and binding variables of the doctor-record list row, and inflates
 * R.layout.item_doc_record into a binding. ItemDocRecordBindingImpl passes the views it maps into
 * this constructor. It then turns mItem's fields into text, colours and drawables on these views.
 * Its setters write mItem, mItemClick and mPosition, and its click handler reads them. Callers
 * obtain an instance through inflate rather than the constructor, because the constructor expects
 * every view to be located already.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public abstract class ItemDocRecordBinding extends ViewDataBinding {

    // items
    @NonNull
    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView cancelTv;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final android.widget.LinearLayout reservationLl;
    @NonNull
    public final android.widget.LinearLayout reservationMsgLl;
    @NonNull
    public final android.widget.RelativeLayout rlRecord;
    @NonNull
    public final android.view.View splitLine;
    @NonNull
    public final android.widget.TextView tvCertification;
    @NonNull
    public final android.widget.TextView tvHospital;
    @NonNull
    public final android.widget.TextView tvResident;
    @NonNull
    public final android.widget.TextView tvResidentName;
    @NonNull
    public final android.widget.TextView tvSequenceNumber;
    @NonNull
    public final android.widget.TextView tvSequenceTitle;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvSubscribeTime;
    @NonNull
    public final android.widget.TextView tvSubscribeType;
    @NonNull
    public final android.widget.TextView tvSubscribeTypeTitle;

    // variables
    @Nullable
    public com.sq580.user.entity.sq580.reservation.doc.DocRecordList mItem;
    /**
     * Receives clicks from both cancelTv and ivQrCode. The tapped view is passed as the listener's
     * first argument, so a single listener can tell the two apart.
     */
    @Nullable
    public com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener mItemClick;
    /**
     * The value is boxed, so it stays null until a caller sets it. It is handed unchanged to the
     * click listener and never shown in a view.
     */
    @Nullable
    public java.lang.Integer mPosition;

    /**
     * All sixteen views must already be located by the caller, in this parameter order. The
     * subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public ItemDocRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView cancelTv
        , android.widget.ImageView ivQrCode
        , android.widget.LinearLayout reservationLl
        , android.widget.LinearLayout reservationMsgLl
        , android.widget.RelativeLayout rlRecord
        , android.view.View splitLine
        , android.widget.TextView tvCertification
        , android.widget.TextView tvHospital
        , android.widget.TextView tvResident
        , android.widget.TextView tvResidentName
        , android.widget.TextView tvSequenceNumber
        , android.widget.TextView tvSequenceTitle
        , android.widget.TextView tvState
        , android.widget.TextView tvSubscribeTime
        , android.widget.TextView tvSubscribeType
        , android.widget.TextView tvSubscribeTypeTitle
    ) {
        // The base class must be set up first; the final view fields are then assigned once and
        // never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.ivQrCode = ivQrCode;
        this.reservationLl = reservationLl;
        this.reservationMsgLl = reservationMsgLl;
        this.rlRecord = rlRecord;
        this.splitLine = splitLine;
        this.tvCertification = tvCertification;
        this.tvHospital = tvHospital;
        this.tvResident = tvResident;
        this.tvResidentName = tvResidentName;
        this.tvSequenceNumber = tvSequenceNumber;
        this.tvSequenceTitle = tvSequenceTitle;
        this.tvState = tvState;
        this.tvSubscribeTime = tvSubscribeTime;
        this.tvSubscribeType = tvSubscribeType;
        this.tvSubscribeTypeTitle = tvSubscribeTypeTitle;
    }

    //static binding inflate

    @NonNull
    public static ItemDocRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with whatever default DataBindingComponent
        // DataBindingUtil currently holds.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDocRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the row layout and returns the binding it creates for it. The
        // cast relies on that layout being bound to this class.
        return (ItemDocRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doc_record, parent, attachToParent, component);
    }

}

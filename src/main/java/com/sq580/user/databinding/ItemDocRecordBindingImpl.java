/*
 * Binds one doctor-reservation row. When the item changes or a full invalidate is pending, it
 * reads the DocRecordList fields and formats the hospital and appointment-time strings. It then
 * styles the whole row by whether status equals 0. Status 0 gives title and theme colours, the
 * blue stroke, the ic_qrcode icon and a visible cancel button. Any other status gives content
 * colours, the grey stroke and icon, and an invisible cancel button. Setters mark dirty bits, and
 * executeBindings consumes them under a lock. Two listeners, one on cancelTv and one on ivQrCode,
 * forward the tapped view, position and item to itemClick.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;

public class ItemDocRecordBindingImpl extends ItemDocRecordBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id instead of by tag. They take slots 13, 14
     * and 15, after the tagged slots 0 to 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reservation_ll, 13);
        sViewsWithIds.put(R.id.reservation_msg_ll, 14);
        sViewsWithIds.put(R.id.split_line, 15);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback55;
    /**
     * mCallback55 (source id 2) serves ivQrCode and mCallback54 (source id 1) serves cancelTv,
     * matching the two cases in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback54;

    public ItemDocRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are mapped: the tagged views 0 to 12 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemDocRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, rlRecord (the root) comes from
        // slot 0, tvSequenceTitle from slot 1 and cancelTv from slot 9. The indices must stay in
        // step with the layout's tagged views.
        super(bindingComponent, root, 0, (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tag of each tagged view once it has been located. The id-only views in slots
        // 13 to 15 are not touched.
        this.cancelTv.setTag(null);
        this.ivQrCode.setTag(null);
        this.rlRecord.setTag(null);
        this.tvCertification.setTag(null);
        this.tvHospital.setTag(null);
        this.tvResident.setTag(null);
        this.tvResidentName.setTag(null);
        this.tvSequenceNumber.setTag(null);
        this.tvSequenceTitle.setTag(null);
        this.tvState.setTag(null);
        this.tvSubscribeTime.setTag(null);
        this.tvSubscribeType.setTag(null);
        this.tvSubscribeTypeTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // The first bind runs with only bit 0x8 set. Because the mask 0x9 includes 0x8, this both
        // attaches the listeners and fills every item-derived view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate therefore redraws the item-derived views as well as
                // reattaching the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60, 77 and 61 map to item, position and itemClick. Any other id returns false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.reservation.doc.DocRecordList) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.reservation.doc.DocRecordList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings redraws for.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. Position is read only by the click
            // handler, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Likewise, bit 0x4 changes no view; the new listener is picked up at the next click
            // because the handler reads mItemClick then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // bind marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever item is null: every string stays null and itemGetStatus
        // stays 0.
        java.lang.String itemGetAppointTime = null;
        com.sq580.user.entity.sq580.reservation.doc.DocRecordList item = mItem;
        java.lang.String stringDocReservationDocTimeItemGetAppointTime = null;
        java.lang.String stringDocReservationHospitalMsgItemGetHospitalNameItemGetDepartment = null;
        int itemGetStatusInt0TvSubscribeTimeColor = 0;
        java.lang.String itemGetDoctorName = null;
        android.graphics.drawable.Drawable itemGetStatusInt0DrawableIcQrcodeDrawableIcGreyQrcode = null;
        int itemGetStatusInt0TvResidentColor = 0;
        int itemGetStatusInt0TvResidentNameColor = 0;
        android.graphics.drawable.Drawable itemGetStatusInt0DrawableBgLeftBlueStrokeDrawableBgLeftGrayStroke = null;
        int itemGetStatusInt0TvSequenceTitleColor = 0;
        int itemGetStatus = 0;
        boolean itemGetStatusInt0 = false;
        int itemGetStatusInt0ViewVISIBLEViewINVISIBLE = 0;
        int itemGetStatusInt0TvSubscribeTypeColor = 0;
        int itemGetStatusInt0TvSequenceNumberColor = 0;
        int itemGetSerialNum = 0;
        java.lang.String itemGetReserNo = null;
        int itemGetStatusInt0TvHospitalColor = 0;
        java.lang.String itemGetPatient = null;
        int itemGetStatusInt0TvSubscribeTypeTitleColor = 0;
        java.lang.String itemGetHospitalName = null;
        java.lang.String itemGetDepartment = null;

        // This block runs for an item change (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every getter is skipped. Status then defaults to 0, so an empty
                // row is styled as status 0: cancel button visible, blue stroke, coloured QR icon.
                if (item != null) {
                    // read item.hospitalName
                    itemGetHospitalName = item.getHospitalName();
                    // read item.department
                    itemGetDepartment = item.getDepartment();
                    // read item.reserNo
                    itemGetReserNo = item.getReserNo();
                    // read item.status
                    itemGetStatus = item.getStatus();
                    // read item.appointTime
                    itemGetAppointTime = item.getAppointTime();
                    // read item.patient
                    itemGetPatient = item.getPatient();
                    // read item.serialNum
                    itemGetSerialNum = item.getSerialNum();
                    // read item.doctorName
                    itemGetDoctorName = item.getDoctorName();
                }


                // read @string/doc_reservation_hospital_msg_format
                stringDocReservationHospitalMsgItemGetHospitalNameItemGetDepartment = tvHospital.getResources().getString(R.string.doc_reservation_hospital_msg_format, itemGetHospitalName, itemGetDepartment);


                // read (item.getStatus())==(0)
                itemGetStatusInt0 = (itemGetStatus) == (0);
            // read @string/doc_reservation_doc_time_format
            stringDocReservationDocTimeItemGetAppointTime = tvSubscribeTime.getResources().getString(R.string.doc_reservation_doc_time_format, itemGetAppointTime);

            if((dirtyFlags & 0x9L) != 0) {
                if(itemGetStatusInt0) {
                        dirtyFlags |= 0x2aaaaa0L;
                }
                else {
                        dirtyFlags |= 0x1555550L;
                }
            }


                // read itemGetStatusInt0 ? @drawable/ic_qrcode : @drawable/ic_grey_qrcode
                itemGetStatusInt0DrawableIcQrcodeDrawableIcGreyQrcode = AppCompatResources.getDrawable(ivQrCode.getContext(), itemGetStatusInt0 ? R.drawable.ic_qrcode : R.drawable.ic_grey_qrcode);

                // read itemGetStatusInt0 ? @color/default_title_tv_color : @color/default_content_tv_color
                itemGetStatusInt0TvResidentColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvResident, R.color.default_title_tv_color) : ViewDataBinding.getColorFromResource(tvResident, R.color.default_content_tv_color);


                // read itemGetStatusInt0 ? @color/default_title_tv_color : @color/default_content_tv_color
                itemGetStatusInt0TvSubscribeTimeColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvSubscribeTime, R.color.default_title_tv_color) : ViewDataBinding.getColorFromResource(tvSubscribeTime, R.color.default_content_tv_color);


                // read itemGetStatusInt0 ? @color/default_title_tv_color : @color/default_content_tv_color
                itemGetStatusInt0TvSubscribeTypeTitleColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvSubscribeTypeTitle, R.color.default_title_tv_color) : ViewDataBinding.getColorFromResource(tvSubscribeTypeTitle, R.color.default_content_tv_color);


                // read itemGetStatusInt0 ? @color/default_title_tv_color : @color/default_content_tv_color
                itemGetStatusInt0TvResidentNameColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvResidentName, R.color.default_title_tv_color) : ViewDataBinding.getColorFromResource(tvResidentName, R.color.default_content_tv_color);

                // read itemGetStatusInt0 ? @drawable/bg_left_blue_stroke : @drawable/bg_left_gray_stroke
                itemGetStatusInt0DrawableBgLeftBlueStrokeDrawableBgLeftGrayStroke = AppCompatResources.getDrawable(rlRecord.getContext(), itemGetStatusInt0 ? R.drawable.bg_left_blue_stroke : R.drawable.bg_left_gray_stroke);

                // read itemGetStatusInt0 ? @color/default_theme_color : @color/default_content_tv_color
                itemGetStatusInt0TvSequenceTitleColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvSequenceTitle, R.color.default_theme_color) : ViewDataBinding.getColorFromResource(tvSequenceTitle, R.color.default_content_tv_color);

                // read itemGetStatusInt0 ? @color/default_theme_color : @color/default_content_tv_color
                itemGetStatusInt0TvSequenceNumberColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvSequenceNumber, R.color.default_theme_color) : ViewDataBinding.getColorFromResource(tvSequenceNumber, R.color.default_content_tv_color);

                // read itemGetStatusInt0 ? View.VISIBLE : View.INVISIBLE
                itemGetStatusInt0ViewVISIBLEViewINVISIBLE = itemGetStatusInt0 ? View.VISIBLE : View.INVISIBLE;

                // read itemGetStatusInt0 ? @color/default_title_tv_color : @color/default_content_tv_color
                itemGetStatusInt0TvSubscribeTypeColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvSubscribeType, R.color.default_title_tv_color) : ViewDataBinding.getColorFromResource(tvSubscribeType, R.color.default_content_tv_color);

            // read itemGetStatusInt0 ? @color/default_title_tv_color : @color/default_content_tv_color
            itemGetStatusInt0TvHospitalColor = itemGetStatusInt0 ? ViewDataBinding.getColorFromResource(tvHospital, R.color.default_title_tv_color) : ViewDataBinding.getColorFromResource(tvHospital, R.color.default_content_tv_color);
        }
        // Listeners are attached only on a full invalidate. They read the variables at click time,
        // so item changes do not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelTv.setOnClickListener(mCallback54);
            this.ivQrCode.setOnClickListener(mCallback55);
        }
        // Example: status 1 makes cancelTv INVISIBLE, which still keeps its space. It also applies
        // ic_grey_qrcode and bg_left_gray_stroke, and sets all eight coloured texts to
        // default_content_tv_color. Status 0 instead gives tvSequenceTitle and tvSequenceNumber
        // default_theme_color and the other six default_title_tv_color.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cancelTv.setVisibility(itemGetStatusInt0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivQrCode, itemGetStatusInt0DrawableIcQrcodeDrawableIcGreyQrcode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlRecord, itemGetStatusInt0DrawableBgLeftBlueStrokeDrawableBgLeftGrayStroke);
            // tvCertification receives reserNo and tvSubscribeTypeTitle receives doctorName.
            // tvResident and tvSubscribeType only get a colour here, with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, itemGetReserNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, stringDocReservationHospitalMsgItemGetHospitalNameItemGetDepartment);
            this.tvHospital.setTextColor(itemGetStatusInt0TvHospitalColor);
            this.tvResident.setTextColor(itemGetStatusInt0TvResidentColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentName, itemGetPatient);
            this.tvResidentName.setTextColor(itemGetStatusInt0TvResidentNameColor);
            this.tvSequenceNumber.setTextColor(itemGetStatusInt0TvSequenceNumberColor);
            // serialNum and status are passed as raw ints to DataBindingAdapter.setNumText and
            // setDocRecordStatus instead of being set as text directly.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setNumText(this.tvSequenceNumber, itemGetSerialNum);
            this.tvSequenceTitle.setTextColor(itemGetStatusInt0TvSequenceTitleColor);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setDocRecordStatus(this.tvState, itemGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribeTime, stringDocReservationDocTimeItemGetAppointTime);
            this.tvSubscribeTime.setTextColor(itemGetStatusInt0TvSubscribeTimeColor);
            this.tvSubscribeType.setTextColor(itemGetStatusInt0TvSubscribeTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribeTypeTitle, itemGetDoctorName);
            this.tvSubscribeTypeTitle.setTextColor(itemGetStatusInt0TvSubscribeTypeTitleColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects the tapped view: 1 is cancelTv and 2 is ivQrCode. Both cases pass
        // the same position and item, so the listener can only tell them apart by the view
        // argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.sq580.user.entity.sq580.reservation.doc.DocRecordList item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // Fields are read at click time. Without an itemClick, a tap on cancelTv does
                // nothing.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {




                    itemClick.onItemClick(this.cancelTv, position, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.sq580.user.entity.sq580.reservation.doc.DocRecordList item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // Same null check as case 1: a row without itemClick ignores taps on the QR image.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {




                    itemClick.onItemClick(this.ivQrCode, position, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}

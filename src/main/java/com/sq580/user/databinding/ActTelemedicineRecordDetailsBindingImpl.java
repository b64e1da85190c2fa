/*
 * Binds a telemedicine record detail object and a click listener onto the record-details layout.
 * The constructor locates the views and calls invalidateAll, which queues a first bind. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock and writes only the affected values into the views.
 * The doctor-name text depends on whether the record has resident info, and clicks on the
 * empty-status text reach whatever listener is set at click time.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ActTelemedicineRecordDetailsBindingImpl extends ActTelemedicineRecordDetailsBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are mapped by id to slots 8 to 12 of the bindings
        // array; slots 0 to 7 hold views found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 8);
        sViewsWithIds.put(R.id.telemedicine_record_detail_scrollview, 9);
        sViewsWithIds.put(R.id.pic_rv, 10);
        sViewsWithIds.put(R.id.empty_ll, 11);
        sViewsWithIds.put(R.id.empty_status_iv, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback62;

    public ActTelemedicineRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, the highest index used (12) plus one; the other constructor
        // casts each slot to a view type, so these slot numbers, sViewsWithIds and the casts must
        // stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActTelemedicineRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Tags are cleared once the views are located, and setRootTag stores this binding on the
        // root view.
        this.doctorAdviceTitleTv.setTag(null);
        this.doctorAdviceTv.setTag(null);
        this.doctorNameTv.setTag(null);
        this.emptyStatusTv.setTag(null);
        this.endTimeTv.setTag(null);
        this.hospitalTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets the listener bit, so the first executeBindings both attaches the
        // click callback and writes the record fields, which are still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: only bit 0x4 is set, yet the record mask 0x5
                // includes 0x4, so the first pass still writes every text view, with empty values
                // while no record is set.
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
        boolean variableSet = true;
        // Only the two declared variable ids are accepted; any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (107 == variableId) {
            setTelemedicineRecordDetail((com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordDetail) variable);
        }
        else if (4 == variableId) {
            setAct((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTelemedicineRecordDetail(@Nullable com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordDetail TelemedicineRecordDetail) {
        this.mTelemedicineRecordDetail = TelemedicineRecordDetail;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, so a new record rewrites all text and visibility
            // bindings on the next pass but does not reattach the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setAct(@Nullable android.view.View.OnClickListener Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so this rebind changes no view; the
            // listener still works because the click callback reads mAct when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordDetail telemedicineRecordDetail = mTelemedicineRecordDetail;
        java.lang.String doctorNameStr = null;
        long endTime = 0;
        boolean telemedicineRecordDetailResidentInfoNotNull = false;
        java.lang.String telemedicineRecordDetailHospitalNameHospitalTv = null;
        java.lang.String doctorName = null;
        long startTime = 0;
        com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordResidentInfo telemedicineRecordDetailResidentInfo = null;
        java.lang.String telemedicineRecordDetailDoctorName = null;
        java.lang.String telemedicineRecordDetailPrescriptionText = null;

        // Entered on the initial pass (0x4) or after a new record (0x1); with a null record every
        // read is skipped, so the strings stay null and both times stay 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (telemedicineRecordDetail != null) {
                // read telemedicineRecordDetail.startTime
                startTime = telemedicineRecordDetail.getStartTime();
                // read telemedicineRecordDetail.residentInfo
                telemedicineRecordDetailResidentInfo = telemedicineRecordDetail.getResidentInfo();
                // read telemedicineRecordDetail.hospitalName
                telemedicineRecordDetailHospitalNameHospitalTv = telemedicineRecordDetail.getHospitalName();
                // read telemedicineRecordDetail.prescriptionText
                telemedicineRecordDetailPrescriptionText = telemedicineRecordDetail.getPrescriptionText();
                // read telemedicineRecordDetail.endTime
                endTime = telemedicineRecordDetail.getEndTime();
            }


            if (telemedicineRecordDetailResidentInfo != null) {
                // read telemedicineRecordDetail.residentInfo != null
                telemedicineRecordDetailResidentInfoNotNull = true;
            }
            // Picks a branch bit on the local copy only: 0x10 when resident info is present, 0x8
            // otherwise. A null record has no resident info, so 0x8 is chosen and the doctor name
            // is never formatted.
            if((dirtyFlags & 0x5L) != 0) {
                if(telemedicineRecordDetailResidentInfoNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The inquiry_doctor_name format string is filled with the doctor name only on the
        // resident-info branch; a null name is passed to the formatter as is.
        if ((dirtyFlags & 0x10L) != 0) {



                if (telemedicineRecordDetail != null) {
                    // read telemedicineRecordDetail.doctorName
                    telemedicineRecordDetailDoctorName = telemedicineRecordDetail.getDoctorName();
                }


                // read @string/inquiry_doctor_name
                doctorName = doctorNameTv.getResources().getString(R.string.inquiry_doctor_name, telemedicineRecordDetailDoctorName);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read telemedicineRecordDetail.residentInfo != null ? @string/inquiry_doctor_name : ""
                doctorNameStr = telemedicineRecordDetailResidentInfoNotNull ? doctorName : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same prescription text feeds both the advice title and the advice body through
            // the DataBindingAdapter helpers, so both follow one value.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.judgeStringNonEmptyToVisible(this.doctorAdviceTitleTv, telemedicineRecordDetailPrescriptionText);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.judgeStringNonEmptyToVisible(this.doctorAdviceTv, telemedicineRecordDetailPrescriptionText);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setText(this.doctorAdviceTv, telemedicineRecordDetailPrescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTv, doctorNameStr);
            // Start and end times go to setTimeLongToStr as raw longs, with null as the third
            // argument and the matching label string from resources.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setTimeLongToStr(this.endTimeTv, endTime, null, this.endTimeTv.getResources().getString(R.string.inquiry_end_time));
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setText(this.hospitalTv, telemedicineRecordDetailHospitalNameHospitalTv);
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setTimeLongToStr(this.startTimeTv, startTime, null, this.startTimeTv.getResources().getString(R.string.inquiry_start_time));
        }
        // Only invalidateAll sets this bit, so the callback is attached once per full invalidation
        // rather than on every record change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyStatusTv.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        android.view.View.OnClickListener act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // mAct is read once into a local, so the checked and the called reference are the same;
        // with no listener set, the click is dropped. sourceId is not examined because callback id
        // 1 is the only one here, and emptyStatusTv is passed on because it is the one view this
        // callback is attached to.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            act.onClick(emptyStatusTv);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): telemedicineRecordDetail
        flag 1 (0x2L): act
        flag 2 (0x4L): null
        flag 3 (0x8L): telemedicineRecordDetail.residentInfo != null ? @string/inquiry_doctor_name : "" == false
        flag 4 (0x10L): telemedicineRecordDetail.residentInfo != null ? @string/inquiry_doctor_name : "" == true
    flag mapping end*/
}

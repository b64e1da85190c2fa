/*
 * Implements the booking-result binding. A DocReservation fills three text views, and the activity
 * receives clicks on the go-to-history view. setAct and setDocReservation each set their own dirty
 * bit and request a rebind. executeBindings takes a snapshot of the bits and refreshes the texts
 * or the click listener only where the matching bit, or the invalidate-all bit, is set. Neither
 * variable is observed, so later changes inside a DocReservation show only after the setter is
 * called again or invalidateAll runs.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.reservation.doc.DocReservation;
import com.sq580.user.ui.activity.reservation.result.DocBookResultActivity;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActDocBookResultBindingImpl extends ActDocBookResultBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id into slots 5 and 6 of the seven-slot array. Slots 0 to 4
    // hold the root and the four other views the constructor reads, so bookSuccessTv gets no
    // setTag call below.
    sViewsWithIds.put(R.id.common_actionbar, 5);
    sViewsWithIds.put(R.id.book_success_tv, 6);
  }

  // views
  @NonNull
  public final PercentRelativeLayout mboundView0;
  // variables
  public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  public ActDocBookResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActDocBookResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is registered for observation, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (CustomHead) bindings[5]
        , (UltimaTextView) bindings[4]
        );
    this.bookSuccessDocTv.setTag(null);
    this.bookSuccessHospitalTv.setTag(null);
    this.bookSuccessTimeTv.setTag(null);
    this.goBookHistoryUtv.setTag(null);
    this.mboundView0 = (PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 is enough, because both masks used in executeBindings, 0x5 and 0x6,
      // contain it.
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
    // Id 4 goes to setAct and id 27 to setDocReservation; any other id returns false.
    if (4 == variableId) {
      setAct((DocBookResultActivity) variable);
    }
    else if (27 == variableId) {
      setDocReservation((DocReservation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAct(@Nullable DocBookResultActivity Act) {
    this.mAct = Act;
    synchronized(this) {
      // Marks only the click listener for refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setDocReservation(@Nullable DocReservation docReservation) {
    this.mDocReservation = docReservation;
    synchronized(this) {
      // Marks only the three reservation texts for refresh.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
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
      // The snapshot is taken and cleared under the lock, so bits set during binding survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // act
        DocBookResultActivity act = mAct;
        // act::onClick
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        // docReservation.timeShow
        String docReservationTimeShow = null;
        // docReservation.hospitalName
        String docReservationHospitalName = null;
        // docReservation.departmentName
        String docReservationDepartmentName = null;
        // docReservation
        DocReservation docReservation = mDocReservation;
        // docReservation.doctorName
        String docReservationDoctorName = null;
        // @string/doc_reservation_doc_name_format
        String docReservationBookSuccessDocTvResourcesGetStringDocReservationDocNameFormatDocReservationDoctorName = null;
        // @string/doc_reservation_hospital_msg_format
        String docReservationBookSuccessHospitalTvResourcesGetStringDocReservationHospitalMsgFormatDocReservationHospitalNameDocReservationDepartmentName = null;

    // 0x5 is act plus invalidate-all. For a null act the listener local stays null, and the click
    // listener is removed.
    if ((dirtyFlags & 0x5L) != 0) {
                        if (act != null) {
                            // read act::onClick
                            actOnClickAndroidViewViewOnClickListener = ((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act);
                        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
                        // When docReservation is null, the four name and time values stay null,
                        // and the format strings below are still built with those null arguments.
                        if (docReservation != null) {
                            // read docReservation.timeShow
                            docReservationTimeShow = docReservation.getTimeShow();
                            // read docReservation.hospitalName
                            docReservationHospitalName = docReservation.getHospitalName();
                            // read docReservation.departmentName
                            docReservationDepartmentName = docReservation.getDepartmentName();
                            // read docReservation.doctorName
                            docReservationDoctorName = docReservation.getDoctorName();
                        }

                        // read @string/doc_reservation_hospital_msg_format
                        docReservationBookSuccessHospitalTvResourcesGetStringDocReservationHospitalMsgFormatDocReservationHospitalNameDocReservationDepartmentName = bookSuccessHospitalTv.getResources().getString(R.string.doc_reservation_hospital_msg_format, docReservationHospitalName, docReservationDepartmentName);
                        // read @string/doc_reservation_doc_name_format
                        docReservationBookSuccessDocTvResourcesGetStringDocReservationDocNameFormatDocReservationDoctorName = bookSuccessDocTv.getResources().getString(R.string.doc_reservation_doc_name_format, docReservationDoctorName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // Example: setDocReservation alone leaves 0x2. 0x2 & 0x6 is nonzero, so all three
            // texts update, while 0x2 & 0x5 is zero and the click listener is left untouched.
            TextViewBindingAdapter.setText(this.bookSuccessDocTv, docReservationBookSuccessDocTvResourcesGetStringDocReservationDocNameFormatDocReservationDoctorName);
            TextViewBindingAdapter.setText(this.bookSuccessHospitalTv, docReservationBookSuccessHospitalTvResourcesGetStringDocReservationHospitalMsgFormatDocReservationHospitalNameDocReservationDepartmentName);
            TextViewBindingAdapter.setText(this.bookSuccessTimeTv, docReservationTimeShow);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.goBookHistoryUtv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    public DocBookResultActivity value;
    public OnClickListenerImpl setValue(DocBookResultActivity value) {
      this.value = value;
      // A null value yields a null listener, so the view ends up with no click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0); 
    }
  }
  /* flag mapping
      0x1L: act
      0x2L: docReservation
      0x4L: invalidate all
  */
}

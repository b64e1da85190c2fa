/*
 * Fills the archive item detail screen from two model objects: an ArchiveItemDetailTmp supplies
 * the diagnosis, prescription, remark and time, and an ArchiveDetail supplies the hospital,
 * patient name and ID card. Each setter stores its object, sets its own dirty bit (0x1 for the
 * item, 0x2 for the detail), and requests a rebind. invalidateAll sets 0x4, which both masks used
 * in executeBindings include. executeBindings snapshots and clears the flags under a lock, reads
 * the getters of whichever model is dirty, formats two strings from resources, and writes text and
 * visibility to the views. Nothing is observed, so later changes inside either model only show
 * after a setter or invalidateAll runs again.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.ui.activity.health.archive.ArchiveItemDetailTmp;

public class ActArchiveItemDetailBindingImpl extends ActArchiveItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids get the array slots from 10 upward, which places them after slots 0 to 9
        // in the fourteen-slot array built by mapBindings.
        sViewsWithIds.put(R.id.common_actionbar, 10);
        sViewsWithIds.put(R.id.status_view_sv, 11);
        sViewsWithIds.put(R.id.archive_item_type, 12);
        sViewsWithIds.put(R.id.diagnose_title, 13);
    }

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView6;

    public ActArchiveItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the array mapBindings fills, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActArchiveItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: for example slot 5 is the
        // diagnosis text and slot 1 the hospital text.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (CustomHead) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (StatusView) bindings[11]
        );
        // Only views that mapBindings found by binding tag have those tags cleared here; the
        // id-only views in slots 10 to 13 are left alone.
        this.archiveItemDiagnose.setTag(null);
        this.archiveItemHospital.setTag(null);
        this.archiveItemIdcard.setTag(null);
        this.archiveItemPatient.setTag(null);
        this.archiveItemPrescription.setTag(null);
        this.archiveItemRemarks.setTag(null);
        this.archiveItemTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This inner layout wraps the prescription block, and executeBindings toggles its
        // visibility.
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.prescriptionTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, the
            // next pass rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 6 map to the two setters; any other id returns false, and the cast will throw
        // if the value has the wrong type.
        boolean variableSet = true;
        // 8: archiveItemDetailTmp, 6: archiveDetail
        if (8 == variableId) {
            setArchiveItemDetailTmp((ArchiveItemDetailTmp) variable);
        }
        else if (6 == variableId) {
            setArchiveDetail((ArchiveDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArchiveItemDetailTmp(ArchiveItemDetailTmp ArchiveItemDetailTmp) {
        this.mArchiveItemDetailTmp = ArchiveItemDetailTmp;
        synchronized(this) {
            // Bit 0x1 marks the item model; a later pass with flags 0x1 gives 0x1 & 0x5 = 1 and
            // 0x1 & 0x6 = 0, so only the item texts and the prescription visibility are redrawn.
            mDirtyFlags |= 0x1L;
        }
        // The id 8 is notified so that anything observing this binding sees the variable change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setArchiveDetail(ArchiveDetail ArchiveDetail) {
        this.mArchiveDetail = ArchiveDetail;
        synchronized(this) {
            // Bit 0x2 marks the detail model; flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2, so
            // only the hospital, name and ID card views change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing the flags under the lock means a setter called during this pass
        // sets fresh bits and schedules another pass, so that update is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, so a null model leaves its views with null text
        // and, for the prescription block, the GONE state.
        boolean archiveItemDetailTmpIsShowPrescription = false;
        java.lang.String archiveItemDetailTmpDiagnose = null;
        java.lang.String stringFormatArchiveDetailPatientIdcardArchiveIdCardNo = null;
        java.lang.String archiveItemDetailTmpPrescription = null;
        java.lang.String archiveItemDetailTmpRemark = null;
        java.lang.String stringFormatArchiveDetailPatientNameArchiveName = null;
        // The models are read into locals once, so this whole pass uses one consistent pair of
        // objects.
        ArchiveDetail archiveDetail = mArchiveDetail;
        java.lang.String archiveDetailHospitalName = null;
        int boolean1VisibilityGone = 0;
        java.lang.String archiveItemDetailTmpPrescriptionTitle = null;
        ArchiveItemDetailTmp archiveItemDetailTmp = mArchiveItemDetailTmp;
        java.lang.String archiveItemDetailTmpTime = null;
        java.lang.String archiveName = null;
        java.lang.String archiveIdCardNo = null;

        // 0x5 is the item bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, every derived value keeps its default, and isShowPrescription
                // stays false.
                if (archiveItemDetailTmp != null) {
                    // read archiveItemDetailTmp.prescription
                    archiveItemDetailTmpPrescription = archiveItemDetailTmp.getPrescription();
                    // read archiveItemDetailTmp.isShowPrescription
                    archiveItemDetailTmpIsShowPrescription = archiveItemDetailTmp.getIsShowPrescription();
                    // read archiveItemDetailTmp.prescriptionTitle
                    archiveItemDetailTmpPrescriptionTitle = archiveItemDetailTmp.getPrescriptionTitle();
                    // read archiveItemDetailTmp.diagnose
                    archiveItemDetailTmpDiagnose = archiveItemDetailTmp.getDiagnose();
                    // read archiveItemDetailTmp.remark
                    archiveItemDetailTmpRemark = archiveItemDetailTmp.getRemark();
                    // read archiveItemDetailTmp.time
                    archiveItemDetailTmpTime = archiveItemDetailTmp.getTime();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(archiveItemDetailTmpIsShowPrescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // prescription block is shown only when isShowPrescription is set
                        boolean1VisibilityGone = archiveItemDetailTmpIsShowPrescription ? View.VISIBLE : View.GONE;
        }
        // 0x6 is the detail bit plus the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null detail, the name and ID card stay null but are still passed to the
                // format strings below.
                if (archiveDetail != null) {
                    // read archiveDetail.hospitalName
                    archiveDetailHospitalName = archiveDetail.getHospitalName();
                    // read archiveDetail.idCardNo
                    archiveIdCardNo = archiveDetail.getIdCardNo();
                    // read archiveDetail.name
                    archiveName = archiveDetail.getName();
                }

                // Both strings are formatted whenever this block runs, using each text view's own
                // resources so they follow that view's configuration.
                stringFormatArchiveDetailPatientIdcardArchiveIdCardNo = this.archiveItemIdcard.getResources().getString(R.string.archive_detail_patient_idcard, archiveIdCardNo);
                stringFormatArchiveDetailPatientNameArchiveName = this.archiveItemPatient.getResources().getString(R.string.archive_detail_patient_name, archiveName);
        }
        // The writes follow the same masks as the reads, so a view is only touched when the values
        // it was given were recomputed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.archiveItemDiagnose, archiveItemDetailTmpDiagnose);
            TextViewBindingAdapter.setText(this.archiveItemPrescription, archiveItemDetailTmpPrescription);
            TextViewBindingAdapter.setText(this.archiveItemRemarks, archiveItemDetailTmpRemark);
            TextViewBindingAdapter.setText(this.archiveItemTime, archiveItemDetailTmpTime);
            // Hides or shows the whole prescription block in one call, using the value chosen from
            // isShowPrescription above.
            this.mboundView6.setVisibility(boolean1VisibilityGone);
            TextViewBindingAdapter.setText(this.prescriptionTitle, archiveItemDetailTmpPrescriptionTitle);
        }
        // The hospital text is written raw, while the patient name and ID card use the formatted
        // strings.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.archiveItemHospital, archiveDetailHospitalName);
            TextViewBindingAdapter.setText(this.archiveItemIdcard, stringFormatArchiveDetailPatientIdcardArchiveIdCardNo);
            TextViewBindingAdapter.setText(this.archiveItemPatient, stringFormatArchiveDetailPatientNameArchiveName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

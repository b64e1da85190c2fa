/*
 * Declares the view-holder type for the archive item detail layout. Concrete bindings pass the
 * layout's text views, action bar and status view into the constructor, which keeps them in public
 * final fields for callers to read. Two nullable model slots, an ArchiveItemDetailTmp and an
 * ArchiveDetail, are filled only through the abstract setters. The static inflate methods inflate
 * the act_archive_item_detail layout and cast the result to this type; the three-argument form
 * uses the default binding component.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.ui.activity.health.archive.ArchiveItemDetailTmp;

public abstract class ActArchiveItemDetailBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setArchiveItemDetailTmp; the implementation's executeBindings
     * reads it for the diagnosis, prescription, remark and time texts.
     */
    public ArchiveItemDetailTmp mArchiveItemDetailTmp;
    /**
     * Holds the last value given to setArchiveDetail, which supplies the hospital, patient name
     * and ID card texts.
     */
    public ArchiveDetail mArchiveDetail;

    /**
     * These view references are final and set once by the constructor, so they stay tied to a
     * single inflated view tree.
     */
    public final TextView archiveItemDiagnose;
    public final TextView archiveItemHospital;
    public final TextView archiveItemIdcard;
    public final TextView archiveItemPatient;
    public final TextView archiveItemPrescription;
    public final TextView archiveItemRemarks;
    public final TextView archiveItemTime;
    public final TextView archiveItemType;
    public final CustomHead commonActionbar;
    public final TextView diagnoseTitle;
    public final TextView prescriptionTitle;
    public final StatusView statusViewSv;
    /**
     * The twelve view arguments must come in this exact order, because the implementation passes
     * array slots positionally and a swap would place a view in the wrong field or fail the cast.
     */
    public ActArchiveItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView archiveItemDiagnose, TextView archiveItemHospital, TextView archiveItemIdcard
        , TextView archiveItemPatient, TextView archiveItemPrescription, TextView archiveItemRemarks
        , TextView archiveItemTime, TextView archiveItemType, CustomHead commonActionbar
        , TextView diagnoseTitle, TextView prescriptionTitle, StatusView statusViewSv
        ) {
        // _localFieldCount tells the base class how many observable objects the binding may
        // register; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveItemDiagnose = archiveItemDiagnose;
        this.archiveItemHospital = archiveItemHospital;
        this.archiveItemIdcard = archiveItemIdcard;
        this.archiveItemPatient = archiveItemPatient;
        this.archiveItemPrescription = archiveItemPrescription;
        this.archiveItemRemarks = archiveItemRemarks;
        this.archiveItemTime = archiveItemTime;
        this.archiveItemType = archiveItemType;
        this.commonActionbar = commonActionbar;
        this.diagnoseTitle = diagnoseTitle;
        this.prescriptionTitle = prescriptionTitle;
        this.statusViewSv = statusViewSv;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is allowed and
     * leaves the related texts empty.
     */
    public abstract void setArchiveItemDetailTmp(@Nullable ArchiveItemDetailTmp archiveItemDetailTmp);

    /**
     * Accepts null the same way; the patient and ID card lines are still formatted, with a null
     * argument.
     */
    public abstract void setArchiveDetail(@Nullable ArchiveDetail archiveDetail);

    @NonNull
    public static ActArchiveItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component, so callers without a custom
        // component get the standard adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActArchiveItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout inflated here produces this binding type; attachToRoot and
        // root are passed unchanged to the inflation call.
        return (ActArchiveItemDetailBinding)inflateInternal(inflater, R.layout.act_archive_item_detail, root, attachToRoot, bindingComponent);
    }
}

/*
 * Declares the typed view holder for the act_follow_up_visit layout: a status view, a custom head,
 * an exam-date TextView and two RecyclerViews, plus the three data variables the layout binds. Its
 * inflate methods load that layout through ViewDataBinding.inflateInternal and cast the result to
 * this type. ActFollowUpVisitBindingImpl stores the variables and writes them into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.healtharchive.BaseArchiveName;
import com.sq580.user.ui.activity.health.followup.FollowUpVisitActivity;

public abstract class ActFollowUpVisitBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setAct, which sets no dirty flag, so changing it alone
     * schedules no rebind.
     */
    public FollowUpVisitActivity mAct;
    /**
     * Its name and number are shown in the layout's two inner TextViews.
     */
    public BaseArchiveName mBase;
    /**
     * Passed whole to the exam-date adapter during binding.
     */
    public ArchiveDetail mDetail;
    @NonNull
    public final StatusView archiveDetailSv;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView examDate;
    @NonNull
    public final RecyclerView msgRv;
    @NonNull
    public final RecyclerView optimumRv;

    /**
     * Views arrive already located by the subclass, which passes 0 for _localFieldCount.
     */
    public ActFollowUpVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusView archiveDetailSv
        , CustomHead commonActionbar
        , TextView examDate
        , RecyclerView msgRv
        , RecyclerView optimumRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveDetailSv = archiveDetailSv;
        this.commonActionbar = commonActionbar;
        this.examDate = examDate;
        this.msgRv = msgRv;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActFollowUpVisitBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added
        // to root.
        return (ActFollowUpVisitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_follow_up_visit, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setBase(@Nullable BaseArchiveName Base);

    public abstract void setDetail(@Nullable ArchiveDetail Detail);
}

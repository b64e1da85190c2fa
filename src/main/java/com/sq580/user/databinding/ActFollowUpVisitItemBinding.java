/*
 * Declares the view holder for the act_follow_up_visit_item layout: two LinearLayouts, a
 * RecyclerView and an ImageView, plus the activity and ArchiveDetailMsg variables. Its inflate
 * methods load the layout through ViewDataBinding.inflateInternal and cast the result.
 * ActFollowUpVisitItemBindingImpl implements the abstract setters and wires closeIv's click
 * listener to the activity.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.user.ui.activity.health.followup.FollowUpVisitItemActivity;

public abstract class ActFollowUpVisitItemBinding extends ViewDataBinding {
    /**
     * Read during binding to obtain the click handler for closeIv.
     */
    public FollowUpVisitItemActivity mAct;
    /**
     * Its name is shown in the layout's first inner TextView.
     */
    public ArchiveDetailMsg mArchiveDetailMsg;
    @NonNull
    public final LinearLayout closeIv;
    @NonNull
    public final RecyclerView listRv;
    @NonNull
    public final LinearLayout revealRoot;
    @NonNull
    public final ImageView watchDetailIv;

    /**
     * Views are passed in already located, and the implementation passes 0 for _localFieldCount.
     */
    public ActFollowUpVisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout closeIv
        , RecyclerView listRv
        , LinearLayout revealRoot
        , ImageView watchDetailIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.listRv = listRv;
        this.revealRoot = revealRoot;
        this.watchDetailIv = watchDetailIv;
    }

    @NonNull
    public static ActFollowUpVisitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActFollowUpVisitItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // With attachToRoot true, LayoutInflater adds the inflated tree to root.
        return (ActFollowUpVisitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_follow_up_visit_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Both setters accept null; with a null activity the implementation detaches closeIv's
     * listener, and with a null message it writes a null name.
     */
    public abstract void setAct(@Nullable FollowUpVisitItemActivity Act);

    public abstract void setArchiveDetailMsg(@Nullable ArchiveDetailMsg ArchiveDetailMsg);
}

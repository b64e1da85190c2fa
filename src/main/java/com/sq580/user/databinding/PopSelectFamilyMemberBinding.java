/*
 * Declares the view fields and bindable variables of the pop_select_family_member layout and
 * inflates it through DataBindingUtil. inflateInternal builds the concrete binding for the layout,
 * which is cast to this type. The concrete subclass fills the final fields once in its
 * constructor, then applies mClick and mOption on its rebinding passes.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sq580.user.R;
import com.sq580.user.widgets.popuwindow.option.rv.RvOption;

/**
 * Binding for pop_select_family_member: the option's title, its list, and cancel and confirm (shown when the
 * option asks for buttons), which call the click variable.
 */
public abstract class PopSelectFamilyMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView determineTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTv;

    /**
     * Set through setClick, which also marks a dirty bit and requests a rebind. Writing the field
     * directly does not update the views.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * A null option clears the title and hides both buttons on the next pass.
     */
    @Bindable
    public RvOption mOption;

    /**
     * The four views are stored once here and never replaced; _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    public PopSelectFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView determineTv, RecyclerView recyclerView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.determineTv = determineTv;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setOption(@Nullable RvOption option);

    @NonNull
    public static PopSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopSelectFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding made for
        // R.layout.pop_select_family_member.
        return (PopSelectFamilyMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_family_member, root, attachToRoot, component);
    }
}

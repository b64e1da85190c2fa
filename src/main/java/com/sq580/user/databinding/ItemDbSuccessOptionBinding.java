/*
 * Declares the bindable variables and views of the item_db_success_option row layout: a
 * SignSuccessOptionData item, a position, a click listener, the outer LinearLayout and a TextView.
 * The static inflate methods turn the layout into a binding, and ItemDbSuccessOptionBindingImpl
 * fills the views from the item.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.sign.SignSuccessOptionData;

public abstract class ItemDbSuccessOptionBinding extends ViewDataBinding {
    /**
     * Marked bindable so the subclass can address these three variables by id in setVariable and
     * notifyPropertyChanged.
     */
    @Bindable
    public SignSuccessOptionData mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;
    @NonNull
    public final LinearLayout optionLl;
    @NonNull
    public final TextView optionTv;
    /**
     * Only stores the two views; the caller locates and casts them first.
     */
    public ItemDbSuccessOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionLl, TextView optionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLl = optionLl;
        this.optionTv = optionTv;
    }

    @NonNull
    public static ItemDbSuccessOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbSuccessOptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds only for a binding created for the item_db_success_option layout.
        return (ItemDbSuccessOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_success_option, root, attachToRoot, component);
    }
}

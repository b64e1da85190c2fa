/*
 * Declares the binding for the settings layout. It exposes every setting row, divider and text
 * view as a final field, and holds the single click listener shared by the rows. The subclass
 * supplies setClick, and the static inflate methods inflate act_setting through ViewDataBinding.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.user.R;

public abstract class ActSettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingLayout aboutLl;
    @NonNull
    public final SettingLayout cancellationTv;
    @NonNull
    public final SettingLayout changePwdLl;
    @NonNull
    public final SettingLayout clearCacheLl;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final SettingLayout contactServiceLl;
    @NonNull
    public final View dividerOneView;
    @NonNull
    public final View dividerView1;
    @NonNull
    public final View dividerView2;
    @NonNull
    public final View dividerView3;
    @NonNull
    public final View endLineView;
    @NonNull
    public final TextView exitTv;
    @NonNull
    public final TextView hasUpdateTv;
    @NonNull
    public final SettingLayout msgNotifyLl;
    @NonNull
    public final SettingLayout otherSdkLl;
    @NonNull
    public final SettingLayout personMessLl;
    @NonNull
    public final SettingLayout privacySettingLl;
    @NonNull
    public final TextView versionUpdate;
    @NonNull
    public final LinearLayout versionUpdateLl;
    /**
     * Holds the listener last given to setClick. The subclass reads it in executeBindings and
     * attaches it to the clickable rows.
     */
    public View.OnClickListener mClick;
    /**
     * The arguments arrive in the same order as the fields. The subclass supplies each one from a
     * mapped slot whose number does not follow this order.
     */
    public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingLayout aboutLl, SettingLayout cancellationTv, SettingLayout changePwdLl, SettingLayout clearCacheLl, CustomHead commonActionbar, SettingLayout contactServiceLl, View dividerOneView, View dividerView1, View dividerView2, View dividerView3, View endLineView, TextView exitTv, TextView hasUpdateTv, SettingLayout msgNotifyLl, SettingLayout otherSdkLl, SettingLayout personMessLl, SettingLayout privacySettingLl, TextView versionUpdate, LinearLayout versionUpdateLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLl = aboutLl;
        this.cancellationTv = cancellationTv;
        this.changePwdLl = changePwdLl;
        this.clearCacheLl = clearCacheLl;
        this.commonActionbar = commonActionbar;
        this.contactServiceLl = contactServiceLl;
        this.dividerOneView = dividerOneView;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.endLineView = endLineView;
        this.exitTv = exitTv;
        this.hasUpdateTv = hasUpdateTv;
        this.msgNotifyLl = msgNotifyLl;
        this.otherSdkLl = otherSdkLl;
        this.personMessLl = personMessLl;
        this.privacySettingLl = privacySettingLl;
        this.versionUpdate = versionUpdate;
        this.versionUpdateLl = versionUpdateLl;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind; the listener is
     * applied on the next executeBindings.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_setting and returns the binding the library created for
        // that layout.
        return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
    }
}

/*
 * Declares typed handles to the header, the confirm button and the ID-card and real-name inputs of
 * the act_check_id_card layout. It also declares two binding variables, a CheckIdCardActivity and
 * a GetBackSignBody, whose setters a subclass must implement. inflate loads the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.sign.GetBackSignBody;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;

public abstract class ActCheckIdCardBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final UltimaTextView confirmUtv;
    @NonNull
    public final EditText idCardEt;
    @NonNull
    public final EditText realNameEt;
    /**
     * The activity bound into the layout. A subclass's setAct stores it here.
     */
    public CheckIdCardActivity mAct;
    /**
     * The request body bound into the layout. A subclass's setBody stores it here.
     */
    public GetBackSignBody mBody;
    /**
     * The views arrive in parameter order: header, confirm button, ID-card field, then real-name
     * field.
     */
    public ActCheckIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , UltimaTextView confirmUtv
        , EditText idCardEt
        , EditText realNameEt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.confirmUtv = confirmUtv;
        this.idCardEt = idCardEt;
        this.realNameEt = realNameEt;
    }
    public abstract void setAct(@Nullable CheckIdCardActivity Act);
    public abstract void setBody(@Nullable GetBackSignBody Body);

    @NonNull
    public static ActCheckIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. The four-argument overload accepts a
        // caller's own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActCheckIdCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActCheckIdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_check_id_card, root, attachToRoot, bindingComponent);
    }
}

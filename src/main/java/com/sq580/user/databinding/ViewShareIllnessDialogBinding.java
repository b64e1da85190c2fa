/*
 * Declares the binding for the view_share_illness_dialog layout: it holds the five views it
 * exposes and two bindable variables, a ShareIllnessDialog and a Doctor, whose setters a concrete
 * subclass implements. The static inflate methods inflate that layout through ViewDataBinding and
 * return the matching binding.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.shareillness.Doctor;
import com.sq580.user.widgets.customdialog.ShareIllnessDialog;

public abstract class ViewShareIllnessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final EditText leaveWordEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Bindable fields are written by the subclass setters and read when bindings execute; either may
   * be null.
   */
  @Bindable
  public ShareIllnessDialog mDialog;

  @Bindable
  public Doctor mItem;

  public ViewShareIllnessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, ImageView checkIv, EditText leaveWordEt, TextView sendTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.checkIv = checkIv;
    this.leaveWordEt = leaveWordEt;
    this.sendTv = sendTv;
    this.titleTv = titleTv;
  }

  public abstract void setDialog(@Nullable ShareIllnessDialog dialog);

  public abstract void setItem(@Nullable Doctor item);

  @NonNull
  public static ViewShareIllnessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShareIllnessDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument lets custom binding adapters be supplied; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<ViewShareIllnessDialogBinding>inflateInternal(inflater, R.layout.view_share_illness_dialog, root, attachToRoot, component);
  }
}

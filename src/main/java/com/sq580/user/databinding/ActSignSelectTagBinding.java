/*
 * Declares the typed view holder for the act_sign_select_tag layout, keeping nine views as final
 * fields, among them a checkbox, a recycler view and a status view. It also holds four nullable
 * variables. Three of them, mSignBody, mClick and mIsYzSocial, have abstract setters for the
 * concrete binding to implement, while mAct is a plain public field. The inflate pair adds the
 * default component when none is given and passes R.layout.act_sign_select_tag to inflateInternal.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.ui.activity.sign.SignSelectTagActivity;

public abstract class ActSignSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final CheckBox readCx;

  @NonNull
  public final LinearLayout selectServicePackageLl;

  @NonNull
  public final TextView selectServicePackageTv;

  @NonNull
  public final LinearLayout selectTagLl;

  @NonNull
  public final RecyclerView servicePackageRv;

  @NonNull
  public final TextView signNoticeTv;

  @NonNull
  public final UltimaTextView signTv;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the latest value passed to setSignBody; it is null until one is set.
   */
  public SignBody mSignBody;

  public SignSelectTagActivity mAct;

  public View.OnClickListener mClick;

  /**
   * Nullable Boolean, so code reading it has three states to consider: true, false and unset.
   */
  public Boolean mIsYzSocial;

  /**
   * Views arrive in this parameter order and are stored once. Same-typed views such as the two
   * TextViews must be passed in the right order, because a swap would compile but bind the wrong
   * view.
   */
  public ActSignSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, CheckBox readCx, LinearLayout selectServicePackageLl,
      TextView selectServicePackageTv, LinearLayout selectTagLl, RecyclerView servicePackageRv,
      TextView signNoticeTv, UltimaTextView signTv, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.readCx = readCx;
    this.selectServicePackageLl = selectServicePackageLl;
    this.selectServicePackageTv = selectServicePackageTv;
    this.selectTagLl = selectTagLl;
    this.servicePackageRv = servicePackageRv;
    this.signNoticeTv = signNoticeTv;
    this.signTv = signTv;
    this.statusView = statusView;
  }

  public abstract void setSignBody(@Nullable SignBody signBody);

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setIsYzSocial(@Nullable Boolean isYzSocial);

  @NonNull
  public static ActSignSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActSignSelectTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActSignSelectTagBinding>inflateInternal(inflater, R.layout.act_sign_select_tag, root, attachToRoot, component);
  }
}

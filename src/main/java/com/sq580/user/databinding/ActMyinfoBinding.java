/*
 * Holds the view references and bindable variables for the act_myinfo layout. Twelve views are
 * fixed at construction, six of them EditText fields. Four variables are declared: a UserInfo, a
 * GetUserInfoBody, a click listener and a mobile string. Their setters are abstract, so the
 * concrete subclass decides how each one reaches the views. inflate passes R.layout.act_myinfo to
 * ViewDataBinding.inflateInternal, which builds that subclass and passes the views into this
 * constructor.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.GetUserInfoBody;
import com.sq580.user.entity.UserInfo;

public abstract class ActMyinfoBinding extends ViewDataBinding {
  /**
   * Editable field; whatever the binding writes into the EditText fields, the user can change on
   * screen.
   */
  @NonNull
  public final EditText addressEd;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LinearLayout changeSocialLl;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final EditText contactInformationEd;

  @NonNull
  public final EditText idcardEd;

  @NonNull
  public final EditText landlineEd;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final EditText streetEd;

  /**
   * Phone text sits inside phoneLl.
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the value last given to setUserInfo, as implemented by the subclass; it is null until
   * set.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Second data source for the screen, stored separately from mUserInfo, so the two can differ.
   */
  @Bindable
  public GetUserInfoBody mGetUserInfoBody;

  /**
   * Listener that the subclass may attach to the clickable views; null leaves them without it.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Separate mobile string variable, set independently of mUserInfo.
   */
  @Bindable
  public String mMobileStr;

  public ActMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEd, ImageView avatarIv, LinearLayout changeSocialLl, CustomHead commonActionbar,
      EditText contactInformationEd, EditText idcardEd, EditText landlineEd, EditText nameEd,
      LinearLayout phoneLl, TextView protocolTv, EditText streetEd, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEd = addressEd;
    this.avatarIv = avatarIv;
    this.changeSocialLl = changeSocialLl;
    this.commonActionbar = commonActionbar;
    this.contactInformationEd = contactInformationEd;
    this.idcardEd = idcardEd;
    this.landlineEd = landlineEd;
    this.nameEd = nameEd;
    this.phoneLl = phoneLl;
    this.protocolTv = protocolTv;
    this.streetEd = streetEd;
    this.tvPhone = tvPhone;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setGetUserInfoBody(@Nullable GetUserInfoBody getUserInfoBody);

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setMobileStr(@Nullable String mobileStr);

  @NonNull
  public static ActMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and becomes the parent of the inflated tree when
    // attachToRoot is true.
    return ViewDataBinding.<ActMyinfoBinding>inflateInternal(inflater, R.layout.act_myinfo, root, attachToRoot, component);
  }
}

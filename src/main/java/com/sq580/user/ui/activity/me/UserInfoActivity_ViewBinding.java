/*
 * Binds UserInfoActivity's profile views and two text listeners through ButterKnife. The
 * constructor assigns eleven view fields on the activity and adds one TextWatcher to ed_name,
 * which forwards onTextChanged to checkTextChange, and one to ed_idcard, which forwards
 * afterTextChanged to onEditChange. Both watchers and their views are kept in private fields so
 * unbind can remove exactly those instances before nulling everything; a second unbind throws.
 */
package com.sq580.user.ui.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  private View nameView;

  /**
   * The same watcher object must be passed to removeTextChangedListener, so it is stored here
   * rather than recreated in unbind.
   */
  private TextWatcher nameTextWatcher;

  private View idCardView;

  private TextWatcher idCardTextWatcher;

  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'ed_name' and method 'checkTextChange'");
    target.ed_name = Utils.castView(view, R.id.ed_name, "field 'ed_name'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards, so checkTextChange sees each edit's start, replaced length and
    // inserted count; typing one character at position 3 gives start 3, before 0, count 1.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.checkTextChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // These views are only assigned, with no listener, so unbind just nulls their fields.
    target.ed_street = Utils.findRequiredViewAsType(source, R.id.ed_street, "field 'ed_street'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.re_sex = Utils.findRequiredViewAsType(source, R.id.re_mysex, "field 're_sex'", RelativeLayout.class);
    target.re_myphone = Utils.findRequiredViewAsType(source, R.id.re_myphone, "field 're_myphone'", RelativeLayout.class);
    target.re_date = Utils.findRequiredViewAsType(source, R.id.re_date, "field 're_date'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'ed_idcard' and method 'onEditChange'");
    target.ed_idcard = Utils.castView(view, R.id.ed_idcard, "field 'ed_idcard'", EditText.class);
    idCardView = view;
    // Unlike the name watcher, this one reacts after the change is applied and hands onEditChange
    // the whole current Editable.
    idCardTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onEditChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(idCardTextWatcher);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.ed_name = null;
    target.ed_street = null;
    target.ed_address = null;
    target.tv_birthday = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.re_sex = null;
    target.re_myphone = null;
    target.re_date = null;
    target.ed_idcard = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) idCardView).removeTextChangedListener(idCardTextWatcher);
    idCardTextWatcher = null;
    idCardView = null;

    this.target = null;
  }
}

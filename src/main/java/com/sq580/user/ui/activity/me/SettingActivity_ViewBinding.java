/*
 * Wires SettingActivity's settings rows to its fields and click handler through ButterKnife: the
 * constructor looks up each view in the source tree, assigns the typed ones to the activity's
 * fields and attaches debounced listeners that all forward to target.onClick, passing the clicked
 * view so the activity can tell rows apart. Views that carry listeners are also kept in private
 * fields, because unbind must reach them to detach listeners after the activity's own references
 * are nulled. unbind is meant to run once, after the constructor; a second call throws.
 */
package com.sq580.user.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds a view that received a listener and is kept only so unbind
   * can clear that listener; none is read anywhere else in this class.
   */
  private View msgNotifyView;

  private View secretSetView;

  private View changePwdView;

  private View clearCacheView;

  private View aboutView;

  private View exitButtonView;

  private View telView;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text, naming both
    // the field and the method, goes into that error message, so a missing view fails loudly
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.re_msgnotify, "field 'mNotifyRl' and method 'onClick'");
    target.mNotifyRl = Utils.castView(view, R.id.re_msgnotify, "field 'mNotifyRl'", RelativeLayout.class);
    msgNotifyView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on a row reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_secretset, "field 'mSecretRl' and method 'onClick'");
    target.mSecretRl = Utils.castView(view, R.id.re_secretset, "field 'mSecretRl'", RelativeLayout.class);
    secretSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_changepwd, "field 'mChangePwdRl' and method 'onClick'");
    target.mChangePwdRl = Utils.castView(view, R.id.re_changepwd, "field 'mChangePwdRl'", RelativeLayout.class);
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_clearcache, "field 'mClearCacheRl' and method 'onClick'");
    target.mClearCacheRl = Utils.castView(view, R.id.re_clearcache, "field 'mClearCacheRl'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about, "field 'mAboutRl' and method 'onClick'");
    target.mAboutRl = Utils.castView(view, R.id.re_about, "field 'mAboutRl'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views get no listener, so no private reference is kept for unbind.
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mVersionTv'", TextView.class);
    target.mNoLoginLl = Utils.findRequiredViewAsType(source, R.id.no_login_ll, "field 'mNoLoginLl'", LinearLayout.class);
    target.mExitLl = Utils.findRequiredViewAsType(source, R.id.exit_ll, "field 'mExitLl'", LinearLayout.class);
    target.mEndLineView = Utils.findRequiredView(source, R.id.end_line_view, "field 'mEndLineView'");
    // btn_exit and re_tel only trigger onClick; the activity has no field for either of them.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_tel, "method 'onClick'");
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNotifyRl = null;
    target.mSecretRl = null;
    target.mChangePwdRl = null;
    target.mClearCacheRl = null;
    target.mAboutRl = null;
    target.mVersionTv = null;
    target.mNoLoginLl = null;
    target.mExitLl = null;
    target.mEndLineView = null;

    // Clearing each listener releases the anonymous listener that captured target, so a view that
    // outlives the activity does not keep the activity reachable.
    msgNotifyView.setOnClickListener(null);
    msgNotifyView = null;
    secretSetView.setOnClickListener(null);
    secretSetView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    telView.setOnClickListener(null);
    telView = null;

    this.target = null;
  }
}

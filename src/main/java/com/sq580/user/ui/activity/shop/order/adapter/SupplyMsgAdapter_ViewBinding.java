/*
 * Looks up a title, an editable message field and a message text under the given root and stores
 * them in SupplyMsgAdapter's fields; unbind nulls them and throws if called again.
 */
package com.sq580.user.ui.activity.shop.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class SupplyMsgAdapter_ViewBinding implements Unbinder {
  public SupplyMsgAdapter adapter;

  public SupplyMsgAdapter_ViewBinding(SupplyMsgAdapter adapter, View source) {
    this.adapter = adapter;

    // No listeners are attached, so unbind has only these three fields to clear.
    adapter.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    adapter.mMsgEt = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mMsgEt'", EditText.class);
    adapter.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplyMsgAdapter adapter = this.adapter;
    if (adapter == null) throw new IllegalStateException("Bindings already cleared.");
    this.adapter = null;

    adapter.mTitleTv = null;
    adapter.mMsgEt = null;
    adapter.mMsgTv = null;
  }
}

/*
 * Attaches the two text views of a device row to a DeviceAdapter.ViewHolder by id, and clears them
 * again on unbind. Unbind works once: it nulls target at the end, so a second call throws.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothdevice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class DeviceAdapter$ViewHolder_ViewBinding<T extends DeviceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DeviceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id, and the quoted field name
    // appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvName'", TextView.class);
    target.tvPair = Utils.findRequiredViewAsType(source, R.id.tv_device_pair, "field 'tvPair'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPair = null;

    this.target = null;
  }
}

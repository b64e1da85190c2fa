/*
 * Binds the record screen's single OptimumRecyclerView into RecordActivity.mOptimumRv on
 * construction and clears it on unbind. A second unbind throws, because the first one nulls the
 * stored activity.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.user.R;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity recordActivity;

  public RecordActivity_ViewBinding(RecordActivity recordActivity, View source) {
    this.recordActivity = recordActivity;
    // Throws if optimum_rv is absent from source or is not an OptimumRecyclerView.
    recordActivity.mOptimumRv = Utils.findRequiredViewAsType(source, R.id.optimum_rv, "field 'mOptimumRv'", OptimumRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordActivity recordActivity = this.recordActivity;
    if (recordActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.recordActivity = null;
    recordActivity.mOptimumRv = null;
  }
}

/*
 * Binds the ImageView that shows the record's QR picture into RecordQrCodeActivity.mQrpic and
 * clears it on unbind. No click listener is attached, so unbind only nulls that field and the
 * stored activity.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class RecordQrCodeActivity_ViewBinding implements Unbinder {
  public RecordQrCodeActivity recordQrCodeActivity;

  public RecordQrCodeActivity_ViewBinding(RecordQrCodeActivity recordQrCodeActivity, View source) {
    this.recordQrCodeActivity = recordQrCodeActivity;
    recordQrCodeActivity.mQrpic = Utils.findRequiredViewAsType(source, R.id.qrpic, "field 'mQrpic'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordQrCodeActivity recordQrCodeActivity = this.recordQrCodeActivity;
    // Guards against a second unbind, which would find the activity already cleared.
    if (recordQrCodeActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.recordQrCodeActivity = null;
    recordQrCodeActivity.mQrpic = null;
  }
}

/*
 * Binds the four views of one social notice row into a NativeSocialAdapter.ViewHolder by resource
 * id, and nulls them again on unbind. No clicks are wired here, because the holder registers its
 * own row listener.
 */
package com.sq580.user.ui.fragment.nativesocial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class NativeSocialAdapter$ViewHolder_ViewBinding<T extends NativeSocialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NativeSocialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNoticeIv = Utils.findRequiredViewAsType(source, R.id.notice_iv, "field 'mNoticeIv'", ImageView.class);
    target.mNoticeTitleTv = Utils.findRequiredViewAsType(source, R.id.notice_title_tv, "field 'mNoticeTitleTv'", TextView.class);
    target.mNoticeTagTv = Utils.findRequiredViewAsType(source, R.id.notice_tag_tv, "field 'mNoticeTagTv'", TextView.class);
    target.mNoticeTimeTv = Utils.findRequiredViewAsType(source, R.id.notice_time_tv, "field 'mNoticeTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticeIv = null;
    target.mNoticeTitleTv = null;
    target.mNoticeTagTv = null;
    target.mNoticeTimeTv = null;

    this.target = null;
  }
}

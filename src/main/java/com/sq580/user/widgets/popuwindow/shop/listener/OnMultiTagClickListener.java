/*
 * Callback for one tag tap, giving the tag name, its index and the parent row position.
 */
package com.sq580.user.widgets.popuwindow.shop.listener;

public interface OnMultiTagClickListener {
  void onMultiTagClick(String tagName, int chickedPosition, int parentPosition);
}

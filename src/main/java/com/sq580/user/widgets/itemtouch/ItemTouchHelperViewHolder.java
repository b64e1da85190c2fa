/*
 * Hook that a list item holder implements for when its item is selected.
 */
package com.sq580.user.widgets.itemtouch;

import android.content.Context;

public interface ItemTouchHelperViewHolder {

    /**
     * 当Item被选中时触发
     * @param context 上下文
     */
    void onItemSelected(Context context);


}

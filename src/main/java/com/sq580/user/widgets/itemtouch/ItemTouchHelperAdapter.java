package com.sq580.user.widgets.itemtouch;

/**
 * Called repeatedly during one drag, once for each item the dragged one passes.
 */
public interface ItemTouchHelperAdapter {

    /**
     * 当一个Item拖拽经过其他Item时触发
     * @param fromPosition 拖拽Item当前位置
     * @param toPosition 拖拽将要去的位置
     */
    void onItemMove(int fromPosition, int toPosition);

}

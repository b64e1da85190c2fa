/*
 * Callback that receives the option type and the entered text when confirm is pressed.
 */
package com.sq580.user.widgets.customdialog.edit;

/**
 * 带标题的软键盘输入框弹窗  确定按钮点击监听
 */

public interface IEditSureClick {
    void onClick(int type, String content);
}

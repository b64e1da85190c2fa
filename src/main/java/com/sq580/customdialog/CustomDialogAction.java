package com.sq580.customdialog;

/**
 * describe: 弹窗事件
 * <p>
 */

public enum CustomDialogAction {
    /**
     * Tells which of the two dialog buttons a shared listener was called for.
     */
    POSITIVE,//正面按钮
    NEGATIVE//反面按钮
}

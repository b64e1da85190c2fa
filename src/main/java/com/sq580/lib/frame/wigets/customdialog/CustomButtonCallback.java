/*
 * Having a single method, it can be passed as a lambda to the dialog Builder's onPositive and
 * onNegative.
 */
package com.sq580.lib.frame.wigets.customdialog;

import com.sq580.customdialog.CustomDialogAction;

/**
 * Called when a button of a {@link CustomDialog} is clicked; which tells the button.
 */
public interface CustomButtonCallback {

    void onClick(CustomDialog dialog, CustomDialogAction which);
}

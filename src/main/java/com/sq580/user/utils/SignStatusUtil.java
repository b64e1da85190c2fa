/*
 * Decides whether the user may start a new family doctor sign application, based on the SignInfo
 * held in TempBean. Missing sign info allows it. An existing signing blocks it with a toast, and a
 * pending application with valid equal to 1 blocks it with a toast or a one-button dialog.
 */
package com.sq580.user.utils;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.temp.TempBean;

public abstract class SignStatusUtil {


    public static boolean judgeSignWaitStatus(BaseCompatActivity activity, boolean isWaitSignApply) {

        final SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        if (null == signInfo) {
            return true;
        }

        if (signInfo.isSigned()) {
            activity.showToast("您已经成功签约家庭医生,不能重复申请签约");
            return false;
        }

        if (null != signInfo.getSignedapplication() && signInfo.getSignedapplication().getValid() == 1) {
            if (isWaitSignApply) {
                activity.showToast("您已有申请记录,请勿重复申请");
            } else {
                activity.showOnlyConfirmCallback("签约申请已提交\n您签约的医生团队正在审核中", "知道了", (customDialog, customDialogAction) -> customDialog.dismiss());
            }
            return false;
        }
        return true;
    }

}

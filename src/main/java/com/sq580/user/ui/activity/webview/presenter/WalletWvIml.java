/*
 * Answers the wallet web page's GET_WALLET_USERINFO request with JSON built from the praise
 * account held by Sq580UserController and the real name in the cached login info; other actions
 * are ignored.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.text.TextUtils;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.controller.Sq580UserController;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.WalletUserInfo;
import com.sq580.user.ui.activity.webview.BaseWvActivity;

public class WalletWvIml extends BaseWvIml {

    public WalletWvIml(BaseWvActivity activity) {
        super(activity);
    }

    @Override
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity) {
        switch (action) {
            case "GET_WALLET_USERINFO":
                String result = GsonUtil.toJson(new WalletUserInfo(Sq580UserController.INSTANCE.getPraiseAccount(), TempBean.INSTANCE.getLoginInfo().getRealname()));
                // The reply is skipped when serialisation yields null or empty, leaving the page's
                // callback unanswered.
                if (!TextUtils.isEmpty(result)) {
                    function.onCallBack(result);
                }
                break;
        }
    }
}

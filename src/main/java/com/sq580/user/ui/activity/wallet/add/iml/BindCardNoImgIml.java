/*
 * Binds a bank card without images by sending the activity's form map to bankCardNoImg. The
 * loading dialog is stored on the activity and dismissed in onAfter. On success it logs the same
 * analytics event as the image flow, shows the toast, posts BindBankCardSuccessEvent and closes
 * the screen. Code -4004 gets a dialog and other errors get a toast.
 */
package com.sq580.user.ui.activity.wallet.add.iml;

import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.BindCardData;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.wallet.add.SmsVerifyActivity;
import com.sq580.user.utils.TalkingDataUtil;

import okhttp3.Call;

public class BindCardNoImgIml extends BaseSmsVerifyIml {

    public BindCardNoImgIml(SmsVerifyActivity activity) {
        super(activity);
    }

    @Override
    public void bindBankCard() {
        SmsVerifyActivity activity = (SmsVerifyActivity) mWeakReference.get();
        activity.setLoadingDialog(LoadingDialog.newInstance(activity, "添加中...", false));
        WalletController.INSTANCE.bankCardNoImg(activity.getSerializableMap().getMap(), activity.mUUID, new GenericsCallback<BindCardData>(activity) {
            @Override
            public void onCallResponse(BindCardData data) {
                TalkingDataUtil.onEvent("wallet", "钱包-绑卡");
                activity.getToast().show();
                // Posted before finish() so a listening BankCardActivity can switch to the card
                // view using the returned data.
                activity.postEvent(new BindBankCardSuccessEvent(data.getData()));
                activity.finish();
            }

            @Override
            public void onCallError(int mes, String id, Call call, Exception e) {
                // The -4004 dialog-or-toast split matches the other bind implementations.
                if (mes == -4004) {
                    activity.showErrorDialog(id);
                } else {
                    activity.showToast(id);
                }
            }

            @Override
            public void onAfter() {
                activity.getLoadingDialog().dismiss();
            }
        });
    }

}

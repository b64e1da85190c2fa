/*
 * Rebinds the card by sending the activity's form map to modifyBindCard. The loading dialog is
 * stored on the activity and dismissed in onAfter. Unlike the two bind flows, success does not
 * show the activity's toast. It only logs the bind analytics event, posts BindBankCardSuccessEvent
 * and finishes.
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

public class ModifyBankCardIml extends BaseSmsVerifyIml {

    public ModifyBankCardIml(SmsVerifyActivity activity) {
        super(activity);
    }

    @Override
    public void bindBankCard() {
        SmsVerifyActivity activity = (SmsVerifyActivity) mWeakReference.get();
        activity.setLoadingDialog(LoadingDialog.newInstance(activity, "改绑中...", false));
        WalletController.INSTANCE.modifyBindCard(activity.getSerializableMap().getMap(), activity.mUUID, new GenericsCallback<BindCardData>(activity) {
            @Override
            public void onCallResponse(BindCardData data) {
                TalkingDataUtil.onEvent("wallet", "钱包-绑卡");
                // The posted event reuses the bind-success type, so listeners update to the new
                // card the same way they do after a first bind.
                activity.postEvent(new BindBankCardSuccessEvent(data.getData()));
                activity.finish();

            }

            @Override
            public void onCallError(int mes, String id, Call call, Exception e) {
                // Code -4004 goes to a dialog and everything else to a toast, as in the bind
                // flows.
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

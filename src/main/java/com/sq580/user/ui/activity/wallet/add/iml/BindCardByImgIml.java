/*
 * Binds a bank card by uploading two compressed card photos together with the activity's form map.
 * Both images are compressed before the loading dialog appears. On success it logs an analytics
 * event, shows the activity's toast, posts BindBankCardSuccessEvent with the returned data and
 * closes the screen. Errors are shown as either a dialog or a toast, depending on the code.
 */
package com.sq580.user.ui.activity.wallet.add.iml;

import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.BindCardData;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.wallet.add.SmsVerifyActivity;
import com.sq580.user.utils.BitMapUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BindCardByImgIml extends BaseSmsVerifyIml {

    public BindCardByImgIml(SmsVerifyActivity activity) {
        super(activity);
    }

    @Override
    public void bindBankCard() {
        SmsVerifyActivity activity = (SmsVerifyActivity) mWeakReference.get();
        // compressPicture turns each original path into another path, and the upload takes its
        // file name from that path. This runs before the dialog is shown, so compression happens
        // on the calling thread with no loading indicator.
        File frontPath = new File(BitMapUtil.compressPicture(activity.getSerializableMap().getFrontPath()));
        File backPath = new File(BitMapUtil.compressPicture(activity.getSerializableMap().getRearPath()));
        List<PostFormBuilder.FileInput> files = new ArrayList<>();
        // The server receives the front image under field "image1" and the rear image under
        // "image2"; swapping these would swap the two sides.
        files.add(new PostFormBuilder.FileInput("image1", frontPath.getName(), frontPath));
        files.add(new PostFormBuilder.FileInput("image2", backPath.getName(), backPath));

        activity.setLoadingDialog(LoadingDialog.newInstance(activity, "添加中...", false));
        WalletController.INSTANCE.bindCardWithImg(activity.getSerializableMap().getMap(), files, activity.mUUID, new GenericsCallback<BindCardData>(activity) {
            @Override
            public void onCallResponse(BindCardData data) {
                TalkingDataUtil.onEvent("wallet", "钱包-绑卡");
                activity.getToast().show();
                // BankCardActivity subscribes to this event and shows the first card in it, so the
                // event is posted before finish().
                activity.postEvent(new BindBankCardSuccessEvent(data.getData()));
                activity.finish();
            }

            @Override
            public void onCallError(int mes, String id, Call call, Exception e) {
                // Error code -4004 is shown as a blocking dialog with the server message; every
                // other code gets a toast with that message.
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

/*
 * Requests the SMS verification code for a bank-card form and leaves the bind step to subclasses,
 * which each send the form to a different wallet endpoint. The activity is held through a weak
 * reference and read again at the start of each call. Every request creates a loading dialog,
 * stores it on the activity, and closes it in the callback's onAfter. The code sequence returned
 * by the server is saved on the activity.
 */
package com.sq580.user.ui.activity.wallet.add.iml;

import android.text.TextUtils;

import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.controller.WalletController;
import com.sq580.user.entity.wallet.BindCardSendMsgData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.wallet.add.SmsVerifyActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class BaseSmsVerifyIml implements IBindCardPressureIml {
    /**
     * A raw WeakReference, so each method casts its get() result back to SmsVerifyActivity; this
     * object does not keep the screen alive itself.
     */
    public WeakReference mWeakReference;

    public BaseSmsVerifyIml(SmsVerifyActivity activity) {
        mWeakReference = new WeakReference(activity);
    }

    @Override
    public void getMessageCode() {
        // Read once per call; the callback below captures this local rather than reading the
        // reference again.
        SmsVerifyActivity activity = (SmsVerifyActivity) mWeakReference.get();
        // Stored on the activity rather than here, so onAfter can reach the same dialog through
        // getLoadingDialog().
        activity.setLoadingDialog(LoadingDialog.newInstance(activity, "获取中...", false));
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", activity.getPhoneEt().getText().toString());
        map.put("cardNo", activity.getSerializableMap().getMap().get("cardNo"));
        // certNo is sent only when the form map holds a non-empty value; phoneNo comes from the
        // edit text and cardNo is copied as it stands.
        if (!TextUtils.isEmpty((CharSequence) activity.getSerializableMap().getMap().get("certNo"))) {
            map.put("certNo", activity.getSerializableMap().getMap().get("certNo"));
        }
        WalletController.INSTANCE.getBankSendMsg(map, activity.mUUID, new GenericsCallback<BindCardSendMsgData>(activity) {
            @Override
            public void onCallResponse(BindCardSendMsgData data) {
                // When getData() is null, the activity's current codeSeq is left untouched; a
                // blank codeSeq is stored as "".
                if (data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getCodeSeq())) {
                        activity.setCodeSeq(data.getData().getCodeSeq());
                    } else {
                        activity.setCodeSeq("");
                    }
                }
            }

            @Override
            public void onCallError(int mes, String id, Call call, Exception e) {
                activity.showToast(id);
            }

            @Override
            public void onAfter() {
                activity.getLoadingDialog().dismiss();
            }
        });
    }

}

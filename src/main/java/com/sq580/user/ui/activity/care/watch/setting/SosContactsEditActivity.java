/*
 * Adds or edits an SOS contact for a watch. newInstance passes a BdSos through the Bundle,
 * getBundleExtras reads it back into mBdSos, and initViews binds it to the layout so the form
 * edits that same object. onClick validates the name and phone, then sends an update keyed by the
 * contact id when isEdit() is true, or an add keyed by the device id otherwise. Each request first
 * opens a loading dialog. Success dismisses it, posts RefreshSosEvent and closes the screen;
 * failure dismisses it and shows the message.
 */
package com.sq580.user.ui.activity.care.watch.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.common.bdobject.BdSos;
import com.sq580.user.databinding.ActSosContactsEditBinding;
import com.sq580.user.entity.netbody.care.SetSosContactBody;
import com.sq580.user.entity.netbody.care.UpdateSosContactBody;
import com.sq580.user.eventbus.care.RefreshSosEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

public class SosContactsEditActivity extends BaseActivity<ActSosContactsEditBinding> {
    /**
     * Shared by the data binding and both requests; initViews and onClick dereference it, so it
     * must be read from the extras before they run.
     */
    public BdSos mBdSos;

    public static void newInstance(BaseCompatActivity baseCompatActivity, BdSos bdSos) {
        Bundle bundle = new Bundle();
        // The "bdSos" key must match the one read in getBundleExtras.
        bundle.putSerializable("bdSos", bdSos);
        baseCompatActivity.readyGo(SosContactsEditActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mBdSos = (BdSos) extras.getSerializable("bdSos");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setBdSos(mBdSos);
        // The title shows "edit contact" when isEdit() is true, otherwise "add contact".
        mBinding.commonActionbar.getTitleTv().setText(mBdSos.isEdit() ? "编辑联系人" : "添加联系人");
    }

    public void onClick(View view) {
        // Validation type 1 checks the name, type 0 checks the mobile number
        if (TextUtils.isEmpty(mBdSos.getSosName()) || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, mBdSos.getSosName()) || mBdSos.getSosName().length() < 2) {
            showToast(getResources().getString(R.string.check_real_name_error));
            return;

        }
        if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mBdSos.getSosPhone())) {
            showToast("请输入正确手机号");
            return;
        }

        // isEdit() alone picks the request: the update sends the contact's id, the add sends its
        // device id.
        if (mBdSos.isEdit()) {
            updateSosContact();
        } else {
            setSosContact();
        }
    }

    public final void updateSosContact() {
        // The dialog must be assigned before the request starts, because requestSuccess and
        // requestFail both dismiss mLoadingDialog.
        mLoadingDialog = LoadingDialog.newInstance(this, "编辑中...", false);
        NetManager.INSTANCE.getCareClient().updateSosContact(new UpdateSosContactBody(mBdSos.getSosName(), mBdSos.getSosPhone(), mBdSos.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<String>(this) {
                    @Override
                    public void onResponse(String result) {
                        requestSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        requestFail(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void setSosContact() {
        mLoadingDialog = LoadingDialog.newInstance(this, "添加中...", false);
        NetManager.INSTANCE.getCareClient().setSosContact(new SetSosContactBody(mBdSos.getSosName(), mBdSos.getSosPhone(), mBdSos.getDeviceId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<String>(this) {
                    @Override
                    public void onResponse(String result) {
                        requestSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        requestFail(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void requestSuccess() {
        mLoadingDialog.dismiss();
        // The event is posted before finish so that listeners can reload the contact list.
        postEvent(new RefreshSosEvent());
        finish();
    }

    public final void requestFail(String message) {
        // The screen stays open on failure, keeping the entered name and phone for another try.
        mLoadingDialog.dismiss();
        showToast(message);
    }
}

/*
 * Edits a care device's nickname. The launcher passes the current name and the device id,
 * initViews shows the name with the keyboard open, and the toolbar's right button saves. Saving
 * rejects an empty name and closes without a request when the name is unchanged. Otherwise it
 * sends the new name, and on success posts a CareChangeNickNameEvent carrying the device id and
 * new name, then closes.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.netbody.care.BindNickNameBody;
import com.sq580.user.eventbus.care.CareChangeNickNameEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;

import okhttp3.Call;

public class CareNnSettingActivity extends BaseHeadActivity {

    public ClearEditText mNickNameEt;

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {
        finish();
    }

    @Override
    public void clickRight() {
        // Only a zero-length name is rejected; a name of spaces passes this check.
        if (TextUtils.isEmpty(mNickNameEt.getText().toString())) {
            showToast("请输入昵称");
            return;
        }
        // Compared with the name passed at launch, so unchanged text closes the screen without a
        // network call.
        if (mNickNameEt.getText().toString().equals(mNickNameStr)) {
            finish();
            return;
        }
        changeNickName();
    }

    public LoadingDialog mLoadingDialog;

    /**
     * Both fields keep "" until getBundleExtras fills them from the launch bundle.
     */
    public String mNickNameStr = "";

    public String mDeviceId = "";

    public final void changeNickName() {
        // Dismissed in onAfter rather than in the success or error handler.
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中", false);
        CareController.INSTANCE.bindDeviceNickName(GsonUtil.toJson(new BindNickNameBody(mDeviceId, mNickNameEt.getText().toString())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                showToast("修改昵称成功");
                // The new name is read from the field again when the response arrives. Subscribers
                // such as BsPrimarySetting update their label from this event, which is posted
                // before the screen finishes.
                postEvent(new CareChangeNickNameEvent(mDeviceId, mNickNameEt.getText().toString()));
                finish();
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                // On error the screen stays open with the typed name, so the user can try again.
                showToast(errorMes);
            }
        });
    }

    /**
     * These keys must match the ones getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity activity, String nickName, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        bundle.putString("deviceId", deviceId);
        activity.readyGo(CareNnSettingActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Missing keys fall back to "", so an absent nickname compares equal only to an empty
        // field, which clickRight rejects first.
        mNickNameStr = bundle.getString("nickName", "");
        mDeviceId = bundle.getString("deviceId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNickNameEt = (ClearEditText) findViewById(R.id.nick_name_et);
        // Opens the soft keyboard as the screen appears, so the name can be edited at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mNickNameEt.setText(mNickNameStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_nick_name_setting;
    }

}

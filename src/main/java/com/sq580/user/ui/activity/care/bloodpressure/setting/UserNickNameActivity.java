/*
 * Edits and saves the nicknames of the two family users of a care blood-pressure device.
 * newInstance passes the device config and id as extras, and initViews fills the two fields from
 * the config's bpUser1 and bpUser2. The toolbar's right action checks that both fields are filled.
 * It finishes without a request if nothing changed; otherwise changeFamilyName sends both names
 * through CareController. On success the local config takes the new names, is posted in a
 * GetDeviceConfigEvent and the screen closes.
 */
package com.sq580.user.ui.activity.care.bloodpressure.setting;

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
import com.sq580.user.entity.care.bp.DeviceConfig;
import com.sq580.user.entity.netbody.care.FuncReqVoBody;
import com.sq580.user.entity.netbody.care.SetFuncValueBody;
import com.sq580.user.eventbus.care.GetDeviceConfigEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserNickNameActivity extends BaseHeadActivity {

    public ClearEditText mBpUserOneEt;
    public ClearEditText mBpUserTwoEt;
    public DeviceConfig mDeviceConfig;
    /**
     * These are the names shown when the screen opened; clickRight compares the fields against
     * them to skip unchanged saves.
     */
    public String mUserNo1Str = "";
    public String mUserNo2Str = "";
    public String mDeviceId = "";
    /**
     * Created in initViews and refilled on every save.
     */
    public List<FuncReqVoBody> mFuncReqVoList;
    public LoadingDialog mLoadingDialog;

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Keys must match the ones written in newInstance.
        mDeviceConfig = (DeviceConfig) extras.getSerializable("careDeviceConfig");
        mDeviceId = extras.getString("careDeviceId", "");
    }

    public static void newInstance(BaseCompatActivity activity, DeviceConfig deviceConfig, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDeviceConfig", deviceConfig);
        bundle.putString("careDeviceId", deviceId);
        activity.readyGo(UserNickNameActivity.class, bundle);
    }

    @Override
    public void clickRight() {
        // Only the first empty field is reported, family user 1 before family user 2.
        if (TextUtils.isEmpty(mBpUserOneEt.getText().toString())) {
            showToast("请输入家人1的昵称");
            return;
        }
        if (TextUtils.isEmpty(mBpUserTwoEt.getText().toString())) {
            showToast("请输入家人2的昵称");
            return;
        }
        // Example: with originals "A" and "B", editing only the second field still sends a
        // request, and that request carries both names.
        if (mBpUserOneEt.getText().toString().equals(mUserNo1Str) && mBpUserTwoEt.getText().toString().equals(mUserNo2Str)) {
            finish();
            return;
        }
        changeFamilyName();
    }

    public final void changeFamilyName() {
        // Not cancelable; it is dismissed in onAfter.
        mLoadingDialog = LoadingDialog.newInstance(UserNickNameActivity.this, "修改中...", false);
        FuncReqVoBody voBodyBpUser1 = new FuncReqVoBody("bpUser1", mBpUserOneEt.getText().toString(), 0);
        FuncReqVoBody voBodyBpUser2 = new FuncReqVoBody("bpUser2", mBpUserTwoEt.getText().toString(), 0);
        // Cleared first so a retry after an error does not send duplicate entries.
        mFuncReqVoList.clear();
        mFuncReqVoList.add(voBodyBpUser1);
        mFuncReqVoList.add(voBodyBpUser2);

        // The body holds the HttpUrl token and user id constants plus the device id, and is sent
        // as Gson JSON together with mUUID.
        SetFuncValueBody body = new SetFuncValueBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, mDeviceId, mFuncReqVoList);
        String json = GsonUtil.toJson(body);
        CareController.INSTANCE.setFuncValue(json, mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                // Updates the config object received in the extras with the field text, and posts
                // it before finish so subscribers see the new names.
                mDeviceConfig.setBpUser1(mBpUserOneEt.getText().toString());
                mDeviceConfig.setBpUser2(mBpUserTwoEt.getText().toString());
                postEvent(new GetDeviceConfigEvent(mDeviceConfig));
                showToast("修改成功");
                finish();
            }

            @Override
            public void onCallError(int status, String msg, Call call, Exception e) {
                // The screen stays open with the user's text, so the save can be retried.
                showToast(msg);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_care_bp_user_nickname_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBpUserOneEt = (ClearEditText) findViewById(R.id.bp_user_one_et);
        mBpUserTwoEt = (ClearEditText) findViewById(R.id.bp_user_two_et);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mFuncReqVoList = new ArrayList<>();

        if (null != mDeviceConfig) {
            // Null or empty names become "", so the field text and the change check in clickRight
            // always have a string to work with.
            mUserNo1Str = !TextUtils.isEmpty(mDeviceConfig.getBpUser1()) ? mDeviceConfig.getBpUser1() : "";
            mUserNo2Str = !TextUtils.isEmpty(mDeviceConfig.getBpUser2()) ? mDeviceConfig.getBpUser2() : "";
        }

        mBpUserOneEt.setText(mUserNo1Str);
        mBpUserTwoEt.setText(mUserNo2Str);
    }
}

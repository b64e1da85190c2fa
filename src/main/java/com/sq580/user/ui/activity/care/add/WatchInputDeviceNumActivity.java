/*
 * Binds a watch from three typed fields: mobile number, device id and a second device field. Three
 * text watchers copy the fields into the string fields, and each calls judgeResetPwStatus. That
 * method uses checkInput and setResetPwBtStatus to enable the bind button only when all three are
 * non-empty. A tap checks the mobile number, then bindDevice posts the three values to the normal
 * bind endpoint. Success posts BindByDeviceIdEvent and opens the nickname screen; error -2032
 * opens a dialog whose confirm finishes this screen and posts BindingEvent.
 */
package com.sq580.user.ui.activity.care.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.CareBindData;
import com.sq580.user.entity.netbody.care.NormalBindBody;
import com.sq580.user.eventbus.care.BindByDeviceIdEvent;
import com.sq580.user.eventbus.care.BindingEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.SpannableUtil;

import okhttp3.Call;

public class WatchInputDeviceNumActivity extends BaseHeadActivity
{
    /**
     * mTvBind and mBindTv are looked up by the same id, so the click listener and the enabled
     * state apply to one view.
     */
    public View mTvBind;
    public EditText mMobileEt;
    public TextView mBindTv;
    public EditText mDeviceIdEt, mDeviceAkeyEt;
    public TextView mRemarkTv;
    public LoadingDialog mLoadingDialog;
    /**
     * These start as "" so that checkInput sees empty text, not null, before any typing.
     */
    public String mMobileStr = "";
    public String mDeviceIdStr = "";
    public String mDeviceAkeyStr = "";
    public boolean isFromDeviceList;

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // The number passed from the add-device screen, or "" when it was not valid there.
        mMobileStr = extras.getString("BindMobile", "");
        isFromDeviceList = extras.getBoolean("isFromDeviceList", false);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_watch_input_device_num;
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mMobileEt = findViewById(R.id.device_mobile_et);
        mBindTv = findViewById(R.id.tv_bind);
        mRemarkTv = findViewById(R.id.tv_remark);
        mDeviceIdEt = findViewById(R.id.device_id_et);
        mDeviceAkeyEt = findViewById(R.id.device_akey_et);
        mTvBind = findViewById(R.id.tv_bind);

        mTvBind.setOnClickListener(v ->
        {
            onClick();
        });

        // No watchers are attached yet, so this setText does not touch mMobileStr, which already
        // holds the same value.
        if (!TextUtils.isEmpty(mMobileStr))
        {
            mMobileEt.setText(mMobileStr);
        }
        // Release builds clear both device fields; debug builds keep whatever text the layout
        // supplies.
        if (!AppContext.isDebug)
        {
            mDeviceIdEt.setText("");
            mDeviceAkeyEt.setText("");
        }
        // Copied by hand because the watchers attached below never see text that was set before
        // them.
        mDeviceIdStr = mDeviceIdEt.getText().toString();
        mDeviceAkeyStr = mDeviceAkeyEt.getText().toString();
        //  提示文字中的SOS键高亮
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
        mRemarkTv.setText(SpannableUtil.changeTextColor(colorSpan, mRemarkTv.getText().toString(), "SOS键"));
        // The button starts disabled; only the watchers below re-evaluate it, on the next edit.
        setResetPwBtStatus(false);

        // This looks up the same view as mDeviceIdEt; the mobile and second device field lookups
        // below work the same way.
        EditText deviceIdEt = findViewById(R.id.device_id_et);
        deviceIdEt.addTextChangedListener(new AfterTExtChangeWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                mDeviceIdStr = s.toString();
                judgeResetPwStatus();
            }
        });
        EditText mobileEt = findViewById(R.id.device_mobile_et);
        mobileEt.addTextChangedListener(new AfterTExtChangeWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                mMobileStr = s.toString();
                judgeResetPwStatus();
            }
        });

        EditText akeyEt = findViewById(R.id.device_akey_et);
        akeyEt.addTextChangedListener(new AfterTExtChangeWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                mDeviceAkeyStr = s.toString();
                judgeResetPwStatus();
            }
        });
    }

    private void onClick()
    {
        // Only the mobile number is checked here. The other two fields can only be non-empty here
        // because the button stays disabled until they are filled.
        if (TextUtils.isEmpty(mMobileStr))
        {
            showToast("请输入手机号码");
        } else if (!ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mMobileStr))
        {
            showToast("请输入正确的设备手机号");
        } else
        {
            bindDevice();
        }
    }

    private void bindDevice()
    {
        mLoadingDialog = LoadingDialog.newInstance(this, "绑定中...", false);


        // The argument order differs from the QR call: the JSON body comes first, then mUUID.
        CareController.INSTANCE.careNormalBind(GsonUtil.toJson(new NormalBindBody(mDeviceAkeyStr, mDeviceIdStr, mMobileStr)), mUUID, new GenericsCallback<CareBindData>(this)
        {
            @Override
            public void onCallResponse(CareBindData response)
            {
                showToast("绑定设备成功，请设置设备昵称");
                // WatchAddDeviceActivity receives this event and finishes, so going back from the
                // nickname screen skips the add-device screen.
                postEvent(new BindByDeviceIdEvent());
                CareInputCareNameActivity.newInstance(WatchInputDeviceNumActivity.this, isFromDeviceList, response.getData().getDeviceId());

            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                Logger.t("WatchInputDeviceNumActi").i("errorCode=" + errorCode + "\t" + "errorMsg=" + errorMsg);
                if (errorCode == -2008)
                {
                    showToast("该设备你已经绑定");
                } else if (errorCode == -2032)
                {
                    showOnlyConfirmCallback(errorMsg, "确认", (dialog, action) ->
                    {
                        dialog.dismiss();
                        finish();
                        // The add-device screen still waiting behind this one receives
                        // BindingEvent and finishes as well.
                        postEvent(new BindingEvent());
                    });

                } else
                {
                    showToast(errorMsg);
                }
            }

            @Override
            public void onAfter()
            {
                super.onAfter();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * For example, mobile "13800000000", device id "" and second field "x" keep the button
     * disabled until the id is typed.
     */
    public final void judgeResetPwStatus()
    {
        if (checkInput(mMobileStr, mDeviceIdStr, mDeviceAkeyStr))
        {
            setResetPwBtStatus(true);
        } else
        {
            setResetPwBtStatus(false);
        }
    }

    /**
     * Returns true when given no arguments. A null argument counts as empty, the same as "".
     */
    public final boolean checkInput(String... params)
    {
        for (String param : params)
        {
            if (TextUtils.isEmpty(param))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The enabled state and the text colour change together, so the look matches whether the
     * button can be tapped.
     */
    public final void setResetPwBtStatus(boolean isEnable)
    {
        if (isEnable)
        {
            mBindTv.setEnabled(true);
            mBindTv.setTextColor(getResources().getColor(R.color.tv_default_normal));
        } else
        {
            mBindTv.setEnabled(false);
            mBindTv.setTextColor(getResources().getColor(R.color.tv_default_disable));
        }
    }

}

/*
 * Collects a phone number and submits it for one device, as a care person or, when the add type is
 * 2, as a medical staff member. A text watcher keeps mNewCarePhoneStr current, and the toolbar's
 * right action checks it before calling CareManager. Success and the no-account error are posted
 * as a WatchNewCareEvent and close this screen; other errors only show a toast and keep it open.
 */
package com.sq580.user.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.Editable;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.library.view.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.entity.care.publicentity.CareDevice;
import com.sq580.user.eventbus.care.WatchNewCareEvent;
import com.sq580.user.manager.CareManager;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;

import okhttp3.Call;

public class WatchNewCareActivity extends BaseHeadActivity
{
    /**
     * Updated on every text change; it starts empty, so submitting before typing fails the mobile
     * check.
     */
    public String mNewCarePhoneStr = "";

    public CareDevice mCareDevice;

    public String mDeviceId;

    /**
     * Is 0 when opened from CarePeopleActivity; 2 switches the title and tip in initViews. Also
     * sent with addCarePeople.
     */
    public int mAddType;

    public TextView mTipTv;

    public ClearEditText mPhoneNumEt;

    public LoadingDialog mLoadingDialog;

    /**
     * The keys must match those read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, CareDevice careDevice, int addType)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        bundle.putInt("careAddPeopleType", addType);
        baseCompatActivity.readyGo(WatchNewCareActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        mAddType = extras.getInt("careAddPeopleType");
        if (ValidateUtil.isValidate(mCareDevice))
        {
            mDeviceId = mCareDevice.getDeviceId();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_watch_new_care;
    }

    @Override
    public ToolBarListener setToolBarListener()
    {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft()
    {
        finish();
    }

    @Override
    public void clickRight()
    {
        // Only a value that passes the mobile format check is sent; anything else shows a toast
        // and no request is made.
        if (ValidateUtil.isValidate(ValidateUtil.TYPE_MOBILE, mNewCarePhoneStr))
        {
            //添加照护人
            mLoadingDialog = LoadingDialog.newInstance(this, "新增照护人中...", false);
            CareManager.INSTANCE.getCareManager().addCarePeople(mCareDevice.getDeviceType(), mDeviceId, mNewCarePhoneStr, mAddType, mUUID, new GenericsCallback<DataErrorMes>(this)
            {
                @Override
                public void onCallResponse(DataErrorMes dataErrorMes)
                {
                    postEvent(new WatchNewCareEvent(true));
                    finish();
                }

                @Override
                public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
                {
                    //账户不存在
                    if (errorCode == -2009)
                    {
                        postEvent(new WatchNewCareEvent(false));
                        finish();
                    }
                    else if (errorCode == -2030)
                    {
                        showToast("请输入正确的医生账号");
                    }
                    else
                    {
                        showToast(errorMsg);
                    }
                }

                @Override
                public void onAfter()
                {
                    mLoadingDialog.dismiss();
                }
            });
        }
        else
        {
            showToast("请输入正确的手机号码");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mTipTv = (TextView) findViewById(R.id.input_tip_tv);
        mPhoneNumEt = (ClearEditText) findViewById(R.id.phone_num_et);
        if (mAddType == 2)
        {
            mCustomHead.setTitleStr("新增医务人员");
            mTipTv.setText("请输入医生的手机号");
        }
        // Opens the soft keyboard on entry so the number can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ((EditText) findViewById(R.id.phone_num_et)).addTextChangedListener(new AfterTExtChangeWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                mNewCarePhoneStr = s.toString();
            }
        });
    }
}

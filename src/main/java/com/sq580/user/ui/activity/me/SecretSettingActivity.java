/*
 * Shows three privacy toggles and keeps them in step with the same TempBean.INSTANCE
 * notification-settings cache that NotifySettingActivity uses. Here the attr keys are the literal
 * strings "健康档案", "血压" and "血糖", not infotype keys. Opening the screen draws the toggles from the
 * cache, or fetches the settings once through Sq580Controller.notifySet and caches them. Each
 * toggle change is posted through Sq580Controller.setNotify with a "1"/"0" value. A success
 * patches the matching cached entry, and a failure redraws the toggles from the cache.
 */
package com.sq580.user.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;

import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.NotifyManager;
import com.sq580.user.entity.sq580.NotifySetting;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.zcw.togglebutton.ToggleButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Note: 功能： 私密设置
 */
public class SecretSettingActivity extends BaseHeadActivity {

    /**
     * Bound in initViews; each toggle's attr key is fixed by the listener attached to it there.
     */
    public ToggleButton mBloodPressureTb;
    public ToggleButton mBloodSugarTb;
    public ToggleButton mHealthFileTb;
    /**
     * Replaced on every setSecretSet call, and dismissed by both callbacks of that request.
     */
    public LoadingDialog mLoadingDialog;


    /**
     * The toggles must be found and their listeners attached before initSet, because initSet and
     * changeNotifyView write to these fields.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mHealthFileTb = (ToggleButton) findViewById(R.id.health_file_tb);
        mBloodPressureTb = (ToggleButton) findViewById(R.id.blood_pressure_tb);
        mBloodSugarTb = (ToggleButton) findViewById(R.id.blood_sugar_tb);

        mHealthFileTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Both branches pass the same key and the same boolean as on, so this amounts to
                // setSecretSet("健康档案", on). The same holds for the two listeners below with their
                // own keys.
                if (on) {
                    setSecretSet("健康档案", true);
                } else {
                    setSecretSet("健康档案", false);
                }
            }
        });
        mBloodPressureTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    setSecretSet("血压", true);
                } else {
                    setSecretSet("血压", false);
                }
            }
        });
        mBloodSugarTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    setSecretSet("血糖", true);
                } else {
                    setSecretSet("血糖", false);
                }
            }
        });

        initSet();
    }

    /**
     * When settings are already cached, for example because another settings screen fetched them,
     * they are drawn without any request; otherwise they are fetched once with an empty parameter
     * map.
     */
    private void initSet() {
        NotifySetting notifySetting = TempBean.INSTANCE.getNotifySetting();
        if (null != notifySetting) {
            changeNotifyView(notifySetting.getNotifyset());
        } else {
            Map<String, String> params = new HashMap<>();

            GenericsCallback<NotifySetting> genericsCallback = new GenericsCallback<NotifySetting>(this) {
                @Override
                public void onCallResponse(NotifySetting notifySetting) {
                    TempBean.INSTANCE.setNotifySetting(notifySetting);
                    changeNotifyView(notifySetting.getNotifyset());
                }

                @Override
                public void onCallError(int errCode, String errMessage, Call call, Exception e) {
                    showToast(errMessage);
                }

                @Override
                public NotifySetting parseNetworkResponse(BaseResponse baseResponse) throws Exception {
                    return Sq580Controller.INSTANCE.parseNotifySetting(baseResponse, mErrMes);
                }
            };
            Sq580Controller.INSTANCE.notifySet(params, mUUID, genericsCallback);
        }
    }

    /**
     * Entries with an empty attr or a key other than the three listed are skipped, and if
     * ValidateUtil rejects the list, nothing changes.
     */
    private void changeNotifyView(List<NotifyManager> notifyManagerList) {
        if (ValidateUtil.isValidate(notifyManagerList)) {
            for (int i = 0; i < notifyManagerList.size(); i++) {
                NotifyManager notifyManager = notifyManagerList.get(i);
                String attr = notifyManager.getAttr();
                if (!TextUtils.isEmpty(attr)) {
                    switch (attr) {
                        case "健康档案":
                            // onoff 0 means off; any non-zero value turns the toggle on.
                            if (notifyManager.getOnoff() == 0) {
                                mHealthFileTb.setToggleOff();
                            } else {
                                mHealthFileTb.setToggleOn();
                            }
                            break;
                        case "血压":
                            if (notifyManager.getOnoff() == 0) {
                                mBloodPressureTb.setToggleOff();
                            } else {
                                mBloodPressureTb.setToggleOn();
                            }
                            break;
                        case "血糖":
                            if (notifyManager.getOnoff() == 0) {
                                mBloodSugarTb.setToggleOff();
                            } else {
                                mBloodSugarTb.setToggleOn();
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * The toggle has already moved by the time this runs, so the request only has to confirm the
     * change or get it rolled back.
     */
    private void setSecretSet(final String secretType, final boolean onOff) {
        mLoadingDialog = LoadingDialog.newInstance(this, "修改设置中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("attr", secretType);
        // For example, turning blood sugar on sends attr=血糖 and onoff=1.
        params.put("onoff", onOff ? "1" : "0");

        GenericsCallback<DataErrorMes> genericsCallback = new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes dataErrorMes) {
                mLoadingDialog.dismiss();
                NotifySetting notifySetting = TempBean.INSTANCE.getNotifySetting();
                if (notifySetting != null && ValidateUtil.isValidate(notifySetting.getNotifyset())) {
                    for (int i = 0; i < notifySetting.getNotifyset().size(); i++) {
                        NotifyManager notifyManager = notifySetting.getNotifyset().get(i);
                        String attr = notifyManager.getAttr();
                        if (!TextUtils.isEmpty(attr) && attr.equals(secretType)) {
                            notifyManager.setOnoff(onOff ? 1 : 0);
                        }
                    }
                }
            }

            @Override
            public void onCallError(int errCode, String errMessage, Call call, Exception e) {
                mLoadingDialog.dismiss();
                if (!mIBasePresenter.showErrorMsg(errCode, errMessage)) {
                    showToast(errMessage);
                }
                // Redrawing from the cache restores the last value the server confirmed; if the
                // cache is null, the toggle stays where the user left it.
                NotifySetting notifySetting = TempBean.INSTANCE.getNotifySetting();
                if (notifySetting != null) {
                    changeNotifyView(notifySetting.getNotifyset());
                }
            }
        };
        Sq580Controller.INSTANCE.setNotify(params, mUUID, genericsCallback);
    }

    /**
     * Layout inflated by the base activity; it must contain the three toggle ids looked up in
     * initViews.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_secret_setting;
    }
}

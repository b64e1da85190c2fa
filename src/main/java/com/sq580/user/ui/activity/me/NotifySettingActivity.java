/*
 * Shows four push-notification toggles and keeps them in step with the server's notification
 * settings, which are cached in TempBean.INSTANCE. When the screen opens, initSet draws the
 * toggles from the cache, or fetches the settings once through Sq580Controller.notifySet and
 * stores them in the cache. Each toggle change sends its attr key and a "1"/"0" value through
 * Sq580Controller.setNotify. A success writes the new value into the cached entry. A failure
 * redraws the toggles from the cache, which puts them back to the last state the server confirmed.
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
 * Note: 功能： 消息推送设置
 */
public class NotifySettingActivity extends BaseHeadActivity {
    /**
     * Bound in initViews, where each toggle is also given a fixed attr key: mPregnantTb sends
     * infotype0 and mBabyTb sends infotype1, so the order of these fields does not follow the key
     * order.
     */
    public ToggleButton mBabyTb;
    public ToggleButton mPregnantTb;
    public ToggleButton mPressureTb;
    public ToggleButton mSugarTb;
    /**
     * Replaced on every setSecretSet call, and dismissed by both callbacks of that request.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * The views are looked up and the listeners attached before initSet runs, because initSet and
     * changeNotifyView write straight into these toggle fields.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mBabyTb = (ToggleButton) findViewById(R.id.baby_tb);
        mPregnantTb = (ToggleButton) findViewById(R.id.pregnant_tb);
        mPressureTb = (ToggleButton) findViewById(R.id.pressure_tb);
        mSugarTb = (ToggleButton) findViewById(R.id.sugar_tb);
        // Each listener forwards the new state under its own key, so switching the pregnant row on
        // calls setSecretSet("infotype0", true).
        mPregnantTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                setSecretSet("infotype0", on);
            }
        });
        mBabyTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                setSecretSet("infotype1", on);
            }
        });
        mPressureTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                setSecretSet("infotype2", on);
            }
        });
        mSugarTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                setSecretSet("infotype3", on);
            }
        });
        initSet();
    }

    /**
     * A cached NotifySetting always wins, so the network is only asked when nothing has been
     * cached yet; the fetch sends an empty parameter map.
     */
    public final void initSet() {
        NotifySetting notifySetting = TempBean.INSTANCE.getNotifySetting();
        if (null != notifySetting) {
            changeNotifyView(notifySetting.getNotifyset());
        } else {
            Map<String, String> params = new HashMap<>();
            GenericsCallback<NotifySetting> genericsCallback = new GenericsCallback<NotifySetting>(this) {
                // Caching the result here is what lets later visits, and the setSecretSet
                // callbacks, work from the cache instead of fetching again.
                @Override
                public void onCallResponse(NotifySetting notifySetting1) {
                    TempBean.INSTANCE.setNotifySetting(notifySetting1);
                    changeNotifyView(notifySetting1.getNotifyset());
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
     * Entries whose attr is empty or not one of the four keys are skipped, and if ValidateUtil
     * rejects the list, no toggle is touched.
     */
    public final void changeNotifyView(List<NotifyManager> notifyManagerList) {
        if (ValidateUtil.isValidate(notifyManagerList)) {
            for (int i = 0; i < notifyManagerList.size(); i++) {
                NotifyManager notifyManager = notifyManagerList.get(i);
                String attr = notifyManager.getAttr();
                if (!TextUtils.isEmpty(attr)) {
                    switch (attr) {
                        case "infotype0":
                            // Only onoff 0 means off; any other value, for example 1 or 2, turns
                            // the toggle on.
                            if (notifyManager.getOnoff() == 0) {
                                mPregnantTb.setToggleOff();
                            } else {
                                mPregnantTb.setToggleOn();
                            }
                            break;
                        case "infotype1":
                            if (notifyManager.getOnoff() == 0) {
                                mBabyTb.setToggleOff();
                            } else {
                                mBabyTb.setToggleOn();
                            }
                            break;
                        case "infotype2":
                            if (notifyManager.getOnoff() == 0) {
                                mPressureTb.setToggleOff();
                            } else {
                                mPressureTb.setToggleOn();
                            }
                            break;
                        case "infotype3":
                            if (notifyManager.getOnoff() == 0) {
                                mSugarTb.setToggleOff();
                            } else {
                                mSugarTb.setToggleOn();
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * secretType is one of the infotype keys and onOff is the toggle's new state. The toggle
     * already shows the new state before the server answers.
     */
    public final void setSecretSet(final String secretType, final boolean onOff) {
        mLoadingDialog = LoadingDialog.newInstance(this, "修改设置中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("attr", secretType);
        // The server expects the switch state as a string, so turning the sugar row off sends
        // attr=infotype3 and onoff=0.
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
                // Redrawing from the cache flips the toggle back to the last value the server
                // confirmed; if nothing is cached, the toggle keeps the state the user chose.
                NotifySetting notifySetting = TempBean.INSTANCE.getNotifySetting();
                if (notifySetting != null) {
                    changeNotifyView(notifySetting.getNotifyset());
                }
            }
        };
        Sq580Controller.INSTANCE.setNotify(params, mUUID, genericsCallback);
    }

    /**
     * Layout inflated by the base activity; it must contain the four toggle ids looked up in
     * initViews.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_notify_setting;
    }
}

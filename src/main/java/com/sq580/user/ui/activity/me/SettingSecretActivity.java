/*
 * Shows two notification switches, blood pressure and blood sugar, each drawn as a pair of on and
 * off icons with one of the pair visible at a time. On start it applies the settings cached in
 * AppContext. When nothing is cached it asks the server through NotifySettingCallback instead.
 * Tapping a visible icon swaps the pair at once and sends the new value with
 * ApiClient.setNotifySetting. It passes the item's list position, recorded by applyNotifySettings,
 * on to SetNotifyCallback.
 */
package com.sq580.user.ui.activity.me;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.library.util.CollectionUtils;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.NotifySetting;
import com.sq580.user.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.NotifySettingCallback;
import unnamed.SetNotifyCallback;

public class SettingSecretActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_secret;
    }

    private static final String TAG = SettingSecretActivity.class.getSimpleName();
    private ImageView bloodPressureOnIcon;
    private ImageView bloodPressureOffIcon;
    private ImageView bloodSugarOnIcon;
    private ImageView bloodSugarOffIcon;

    /**
     * Position of the blood pressure item in the notifyset list, filled in by applyNotifySettings;
     * it stays 0 until a list containing that item has been applied.
     */
    private int bloodPressureIndex = 0;
    private int bloodSugarIndex = 0;

    @Override
    protected void initViews() {
        View titleview= findViewById(R.id.setting_secret_title);
        TextView title = (TextView)titleview.findViewById(R.id.id_title_label);
        LinearLayout linearLayout = (LinearLayout)titleview.findViewById(R.id.back_layout);
        title.setText("隐私设置");
        // The back layout shares onClick with the four icons, and onClick tells them apart by view
        // id.
        linearLayout.setOnClickListener( this);
        bloodPressureOnIcon = (ImageView)findViewById(R.id.blood_pressure_on_iv);
        bloodPressureOffIcon = (ImageView)findViewById(R.id.blood_pressure_off_iv);

        bloodSugarOnIcon = (ImageView)findViewById(R.id.blood_sugar_on_iv);
        bloodSugarOffIcon = (ImageView)findViewById(R.id.blood_sugar_off_iv);

        bloodPressureOnIcon.setOnClickListener(this);
        bloodPressureOffIcon.setOnClickListener(this);
        bloodSugarOnIcon.setOnClickListener(this);
        bloodSugarOffIcon.setOnClickListener(this);
        //获取开关状态
        loadNotifySettings();
    }

    @Override
    protected void handleMes(Message msg) {

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    //点击返回或切换开关
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.blood_pressure_on_iv:
                // The on icon is visible only while the switch is on, so tapping it turns the
                // switch off: the icons swap before the request and "0" is submitted. The off
                // cases mirror this and submit "1".
                bloodPressureOnIcon.setVisibility(View.GONE);
                bloodPressureOffIcon.setVisibility(View.VISIBLE);
                updateNotifySetting("血压", "0", bloodPressureIndex);
                break;
            case R.id.blood_pressure_off_iv:
                bloodPressureOnIcon.setVisibility(View.VISIBLE);
                bloodPressureOffIcon.setVisibility(View.GONE);
                updateNotifySetting("血压", "1", bloodPressureIndex);
                break;
            case R.id.blood_sugar_on_iv:
                bloodSugarOnIcon.setVisibility(View.GONE);
                bloodSugarOffIcon.setVisibility(View.VISIBLE);
                updateNotifySetting("血糖", "0", bloodSugarIndex);
                break;
            case R.id.blood_sugar_off_iv:
                bloodSugarOnIcon.setVisibility(View.VISIBLE);
                bloodSugarOffIcon.setVisibility(View.GONE);
                updateNotifySetting("血糖", "1", bloodSugarIndex);
                break;
        }
    }
    /**
     * 提交开关设置
     * */
    private void updateNotifySetting(final String attr, final String onoff, final int index) {
        // The request body carries only the item name and the new value as "0" or "1"; attr, onoff
        // and index go to SetNotifyCallback for handling the reply.
        Map<String, String> params = new HashMap<>();
        params.put("attr", attr);
        params.put("onoff", onoff);

        ApiClient.setNotifySetting(params, mUUID, new SetNotifyCallback(this, attr, onoff, index));
    }

    /**
     * 加载开关设置
     * */
    private void loadNotifySettings() {
        //优先使用本地缓存的开关设置
        NotifySetting notifySetting = AppContext.getInstance().getNotifySetting();

        // A cached setting is used as is and the server is not asked; only with no cache is an
        // empty request sent.
        if (notifySetting != null) {
            applyNotifySettings(notifySetting);
        } else {
            Map<String, String> params = new HashMap<>();
            //从服务器获取开关设置
            ApiClient.getNotifySetting(params, mUUID, new NotifySettingCallback(this));
        }


    }

    /**
     * 根据开关设置控制显示开关按钮
     * */
    public void applyNotifySettings(NotifySetting notifySetting) {
        // Returns without touching the icons when there is no setting or its list is empty, so the
        // layout's default visibility stays.
        if (notifySetting == null || !CollectionUtils.isNotNull(notifySetting.getNotifyset())) {
            return;
        }
        // Items are matched by exact attr text and any other attr is skipped; if one attr appears
        // twice, the later item sets both the index and the icons. Example: a list of 血糖 at 0 and
        // 血压 at 1 with onoff 0 sets bloodPressureIndex to 1 and shows its off icon.
        for(int i=0;i<notifySetting.getNotifyset().size();i++){
            if(notifySetting.getNotifyset().get(i).getAttr().equals("血压")){
                bloodPressureIndex = i;
                if (notifySetting.getNotifyset().get(i).getOnoff() == 0) {
                    bloodPressureOnIcon.setVisibility(View.GONE);
                    bloodPressureOffIcon.setVisibility(View.VISIBLE);
                } else {
                    bloodPressureOnIcon.setVisibility(View.VISIBLE);
                    bloodPressureOffIcon.setVisibility(View.GONE);
                }
            } else if(notifySetting.getNotifyset().get(i).getAttr().equals("血糖")){
                bloodSugarIndex = i;
                if (notifySetting.getNotifyset().get(i).getOnoff() == 0) {
                    bloodSugarOnIcon.setVisibility(View.GONE);
                    bloodSugarOffIcon.setVisibility(View.VISIBLE);
                } else {
                    bloodSugarOnIcon.setVisibility(View.VISIBLE);
                    bloodSugarOffIcon.setVisibility(View.GONE);
                }
            }

        }


    }

    /**
     * 查找当前开关项是否包含在内
     * @return true 不存在，false 存在或列表为空
     * */
    public boolean isAttrAbsent(String attr, int index) {
        // Starts false, so an empty list returns false. A non-matching item sets it true, and a
        // match sets it false and stops the loop. With items [血压, 血糖], attr 血糖 gives false and
        // attr 体重 gives true.
        boolean absent = false;
        NotifySetting notifySetting = AppContext.getInstance().getNotifySetting();
        for(int i=0;i<notifySetting.getNotifyset().size();i++){
            if(notifySetting.getNotifyset().get(i).getAttr().equals(attr)){
                absent = false;
                break;
            }
            absent = true;
        }

        return absent;
    }
}

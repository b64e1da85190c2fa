/*
 * Shows four notification switches, infotype0 to infotype3, each drawn as an on icon and an off
 * icon of which one is visible at a time. loadNotifySettings uses the NotifySetting cached in
 * AppContext when there is one and otherwise requests it from the server with a
 * NotifySettingCallback. applyNotifySettings then sets the icons and records where each attr sits
 * in the notifyset list. A tap flips its pair at once and sends the new attr and onoff to the
 * server, handing SaveNotifyCallback the attr, the value and the recorded index.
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
import unnamed.SaveNotifyCallback;

public class SettingNotifyActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = SettingNotifyActivity.class.getSimpleName();

    /**
     * In each pair, onClick and applyNotifySettings always set one icon VISIBLE and the other
     * GONE.
     */
    private ImageView notify0OnIcon, notify0OffIcon, notify1OnIcon, notify1OffIcon, notify2OnIcon, notify2OffIcon, notify3OnIcon, notify3OffIcon;
    /**
     * Position of each attr in the notifyset list, filled by applyNotifySettings; an attr that
     * never appears leaves its index at 0.
     */
    private int notify0Index, notify1Index, notify2Index, notify3Index;


    @Override
    protected void initViews() {
        // title and back are looked up inside the included titleLayout rather than across the
        // whole window.
        View titleLayout = findViewById(R.id.titleLayout);
        TextView title = (TextView) titleLayout.findViewById(R.id.title);
        LinearLayout back = (LinearLayout) titleLayout.findViewById(R.id.back);


        title.setText("通知设置");
        back.setOnClickListener(this);

        notify1OnIcon = (ImageView) findViewById(R.id.notify1OnIcon);
        notify1OffIcon = (ImageView) findViewById(R.id.notify1OffIcon);
        notify0OnIcon = (ImageView) findViewById(R.id.notify0OnIcon);
        notify0OffIcon = (ImageView) findViewById(R.id.notify0OffIcon);
        notify2OnIcon = (ImageView) findViewById(R.id.notify2OnIcon);
        notify2OffIcon = (ImageView) findViewById(R.id.notify2OffIcon);
        notify3OnIcon = (ImageView) findViewById(R.id.notify3OnIcon);
        notify3OffIcon = (ImageView) findViewById(R.id.notify3OffIcon);

        notify1OnIcon.setOnClickListener(this);
        notify1OffIcon.setOnClickListener(this);
        notify0OnIcon.setOnClickListener(this);
        notify0OffIcon.setOnClickListener(this);
        notify2OnIcon.setOnClickListener(this);
        notify2OffIcon.setOnClickListener(this);
        notify3OnIcon.setOnClickListener(this);
        notify3OffIcon.setOnClickListener(this);

        // Runs last because applyNotifySettings writes to the icon fields, which stay null until
        // the findViewById calls above.
        loadNotifySettings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_notify;
    }

    @Override
    protected void handleMes(Message msg) {

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * attr names the switch and onoff is 0 for off or 1 for on; index goes only to the callback
     * and is not sent.
     */
    private void saveNotifySetting(String attr, String onoff, int index) {
        Map<String, String> data = new HashMap<>();
        data.put("attr", attr);
        data.put("onoff", onoff);
        ApiClient.setNotifyAttr(data, mUUID, new SaveNotifyCallback(this, attr, onoff, index));
    }

    /**
     * 加载通知设置
     */
    private void loadNotifySettings() {
        // A cached setting is applied at once; otherwise the request goes out with an empty
        // parameter map.
        NotifySetting notifyData = AppContext.getInstance().getNotifySetting();
        if (notifyData != null) {
            applyNotifySettings(notifyData);
        } else {
            Map<String, String> data = new HashMap<>();
            ApiClient.getNotifySettings(data, mUUID, new NotifySettingCallback(this));
        }
    }

    /**
     * 应用通知设置
     */
    public void applyNotifySettings(NotifySetting notifyData) {
        // A null setting, or one whose list fails CollectionUtils.isNotNull, changes nothing, so
        // the icons keep the state the layout gives them.
        if (notifyData != null && CollectionUtils.isNotNull(notifyData.getNotifyset())) {
            // Entries with any other attr are skipped; if an attr appears twice, the later entry
            // decides both its icons and its index.
            for (int i = 0; i < notifyData.getNotifyset().size(); i++) {
                if (notifyData.getNotifyset().get(i).getAttr().equals("infotype1")) {
                    notify1Index = i;
                    // onoff 0 shows the off icon; any other value shows the on icon.
                    if (notifyData.getNotifyset().get(i).getOnoff() == 0) {
                        notify1OnIcon.setVisibility(View.GONE);
                        notify1OffIcon.setVisibility(View.VISIBLE);
                    } else {
                        notify1OnIcon.setVisibility(View.VISIBLE);
                        notify1OffIcon.setVisibility(View.GONE);
                    }
                } else if (notifyData.getNotifyset().get(i).getAttr().equals("infotype0")) {
                    notify0Index = i;
                    if (notifyData.getNotifyset().get(i).getOnoff() == 0) {
                        notify0OnIcon.setVisibility(View.GONE);
                        notify0OffIcon.setVisibility(View.VISIBLE);
                    } else {
                        notify0OnIcon.setVisibility(View.VISIBLE);
                        notify0OffIcon.setVisibility(View.GONE);
                    }
                } else if (notifyData.getNotifyset().get(i).getAttr().equals("infotype2")) {
                    notify2Index = i;
                    if (notifyData.getNotifyset().get(i).getOnoff() == 0) {
                        notify2OnIcon.setVisibility(View.GONE);
                        notify2OffIcon.setVisibility(View.VISIBLE);
                    } else {
                        notify2OnIcon.setVisibility(View.VISIBLE);
                        notify2OffIcon.setVisibility(View.GONE);
                    }
                } else if (notifyData.getNotifyset().get(i).getAttr().equals("infotype3")) {
                    notify3Index = i;
                    if (notifyData.getNotifyset().get(i).getOnoff() == 0) {
                        notify3OnIcon.setVisibility(View.GONE);
                        notify3OffIcon.setVisibility(View.VISIBLE);
                    } else {
                        notify3OnIcon.setVisibility(View.VISIBLE);
                        notify3OffIcon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 列表中存在该属性时返回 false；列表非空且不含该属性时返回 true
     */
    public boolean hasNotifyAttr(String attr, int index) {
        // Example: with entries infotype0 and infotype2, asking for infotype1 gives true and
        // asking for infotype2 gives false. An empty list gives false, since the loop never sets
        // hasAttr.
        boolean hasAttr = false;
        NotifySetting notify = AppContext.getInstance().getNotifySetting();
        for (int i = 0; i < notify.getNotifyset().size(); i++) {
            if (notify.getNotifyset().get(i).getAttr().equals(attr)) {
                return false;
            } else {
                hasAttr = true;
            }
        }

        return hasAttr;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.back:
                finish();
                break;
            // Tapping the visible on icon switches the pair to off and sends 0; tapping the off
            // icon does the reverse and sends 1. The icons change before the server answers.
            case R.id.notify0OnIcon:
                notify0OnIcon.setVisibility(View.GONE);
                notify0OffIcon.setVisibility(View.VISIBLE);
                saveNotifySetting("infotype0", "0", notify0Index);
                break;
            case R.id.notify0OffIcon:
                notify0OnIcon.setVisibility(View.VISIBLE);
                notify0OffIcon.setVisibility(View.GONE);
                saveNotifySetting("infotype0", "1", notify0Index);
                break;


            case R.id.notify1OnIcon:
                notify1OnIcon.setVisibility(View.GONE);
                notify1OffIcon.setVisibility(View.VISIBLE);
                saveNotifySetting("infotype1", "0", notify1Index);
                break;
            case R.id.notify1OffIcon:
                notify1OnIcon.setVisibility(View.VISIBLE);
                notify1OffIcon.setVisibility(View.GONE);
                saveNotifySetting("infotype1", "1", notify1Index);
                break;

            case R.id.notify2OnIcon:
                notify2OnIcon.setVisibility(View.GONE);
                notify2OffIcon.setVisibility(View.VISIBLE);
                saveNotifySetting("infotype2", "0", notify2Index);
                break;
            case R.id.notify2OffIcon:
                notify2OnIcon.setVisibility(View.VISIBLE);
                notify2OffIcon.setVisibility(View.GONE);
                saveNotifySetting("infotype2", "1", notify2Index);
                break;

            case R.id.notify3OnIcon:
                notify3OnIcon.setVisibility(View.GONE);
                notify3OffIcon.setVisibility(View.VISIBLE);
                saveNotifySetting("infotype3", "0", notify3Index);
                break;
            case R.id.notify3OffIcon:
                notify3OnIcon.setVisibility(View.VISIBLE);
                notify3OffIcon.setVisibility(View.GONE);
                saveNotifySetting("infotype3", "1", notify3Index);
                break;
        }
    }
}

/*
 * Shows one blood-pressure reading passed in as string extras and lets the user save or discard
 * it. initViews parses the systolic, diastolic and pulse strings to ints and styles each card as
 * high, low or normal using fixed thresholds. Save posts a BluetoothEvent carrying a JSON action
 * built from the raw strings and returns result 1. Cancel returns 2, and back sets no result. The
 * measure screen that starts this one treats 1 as finished and 2 as measure again.
 */
package com.sq580.user.ui.activity.tool.bluetoothbp.blebp;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.user.R;
import com.sq580.user.ui.base.BaseActivity;

import unnamed.BluetoothEvent;

public class BBPResultActivity extends BaseActivity implements View.OnClickListener {
    private TextView cancelButton;
    private ImageView backButton;
    private TextView saveButton;
    private TextView sysView;
    private ImageView sysIcon;
    private TextView sysLevelView;
    private RelativeLayout sysLayout;
    private TextView diaView;
    private ImageView diaIcon;
    private TextView diaLevelView;
    private RelativeLayout diaLayout;
    private TextView pulView;
    private ImageView pulIcon;
    private TextView pulLevelView;
    private RelativeLayout pulLayout;
    private TextView titleView;
    /**
     * Raw extras are kept as strings so the save action can embed them unchanged in its JSON.
     */
    private String sysValue;
    private String diaValue;
    private String pulValue;

    @Override
    protected int getLayoutId() {
        return 2130968807;
    }

    @Override
    protected void initViews() {
        sysView = (TextView) findViewById(R.id.tv_sys);
        diaView = (TextView) findViewById(R.id.tv_dia);
        pulView = (TextView) findViewById(R.id.tv_pul);
        sysIcon = (ImageView) findViewById(R.id.tv_sys_icon);
        diaIcon = (ImageView) findViewById(R.id.tv_dia_icon);
        pulIcon = (ImageView) findViewById(R.id.tv_pul_icon);
        sysLevelView = (TextView) findViewById(R.id.tv_sys_level);
        diaLevelView = (TextView) findViewById(R.id.tv_dia_level);
        pulLevelView = (TextView) findViewById(R.id.tv_pul_level);
        sysLayout = (RelativeLayout) findViewById(R.id.layout_sys);
        diaLayout = (RelativeLayout) findViewById(R.id.layout_dia);
        pulLayout = (RelativeLayout) findViewById(R.id.layout_pul);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        saveButton = (TextView) findViewById(R.id.tv_save);
        View titleLayout = findViewById(R.id.board_top);
        titleView = (TextView) titleLayout.findViewById(R.id.tv_title);
        backButton = (ImageView) titleLayout.findViewById(R.id.btn_back);
        titleView.setText("血压测量");
        Intent intent = getIntent();
        sysValue = intent.getStringExtra("sys");
        diaValue = intent.getStringExtra("dia");
        pulValue = intent.getStringExtra("pul");
        // Integer.valueOf throws NumberFormatException if an extra is missing or not a decimal
        // number, so all three must arrive as digit strings; the measure screen passes
        // String.valueOf of ints.
        int sys = Integer.valueOf(sysValue);
        int dia = Integer.valueOf(diaValue);
        int pul = Integer.valueOf(pulValue);
        // Systolic bands: above 140 is high, below 90 is low, and 90 to 140 inclusive is normal;
        // for example 140 stays normal and 141 is high.
        if (sys > 140) {
            sysLayout.setBackgroundResource(2130903208);
            sysIcon.setImageResource(2130903205);
            sysLevelView.setText(getString(2131165406));
            sysView.setText(sysValue);
            sysView.setTextColor(getResources().getColor(2131493071));
        } else if (sys < 90) {
            sysLayout.setBackgroundResource(2130903209);
            sysIcon.setImageResource(2130903206);
            sysLevelView.setText(getString(2131165407));
            sysView.setText(sysValue);
            sysView.setTextColor(getResources().getColor(2131493072));
        } else {
            sysLayout.setBackgroundResource(2130903210);
            sysIcon.setImageResource(2130903207);
            sysLevelView.setText(getString(2131165408));
            sysView.setText(sysValue);
            sysView.setTextColor(getResources().getColor(2131493073));
        }
        // Diastolic bands: above 90 is high, below 60 is low, and 60 to 90 inclusive is normal;
        // for example 59 is low.
        if (dia > 90) {
            diaLayout.setBackgroundResource(2130903208);
            diaIcon.setImageResource(2130903205);
            diaLevelView.setText(getString(2131165406));
            diaView.setText(diaValue);
            diaView.setTextColor(getResources().getColor(2131493071));
        } else if (dia < 60) {
            diaLayout.setBackgroundResource(2130903209);
            diaIcon.setImageResource(2130903206);
            diaLevelView.setText(getString(2131165407));
            diaView.setText(diaValue);
            diaView.setTextColor(getResources().getColor(2131493072));
        } else {
            diaLayout.setBackgroundResource(2130903210);
            diaIcon.setImageResource(2130903207);
            diaLevelView.setText(getString(2131165408));
            diaView.setText(diaValue);
            diaView.setTextColor(getResources().getColor(2131493073));
        }
        // Pulse uses the same 60 to 90 normal band as diastolic; for example 95 is high and 60 is
        // normal.
        if (pul > 90) {
            pulLayout.setBackgroundResource(2130903208);
            pulIcon.setImageResource(2130903205);
            pulLevelView.setText(getString(2131165406));
            pulView.setText(pulValue);
            pulView.setTextColor(getResources().getColor(2131493071));
        } else if (pul < 60) {
            pulLayout.setBackgroundResource(2130903209);
            pulIcon.setImageResource(2130903206);
            pulLevelView.setText(getString(2131165407));
            pulView.setText(pulValue);
            pulView.setTextColor(getResources().getColor(2131493072));
        } else {
            pulLayout.setBackgroundResource(2130903210);
            pulIcon.setImageResource(2130903207);
            pulLevelView.setText(getString(2131165408));
            pulView.setText(pulValue);
            pulView.setTextColor(getResources().getColor(2131493073));
        }
        sysView.setText(sysValue);
        diaView.setText(diaValue);
        pulView.setText(pulValue);
        cancelButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Values are inserted without quotes, so they stay JSON numbers only while the
                // extras are digit strings; for example sys 120, dia 80, pul 72 gives
                // {"action":"SAVE_BLUETOOTH_DATA","args":{"sys":120,"dia":80,"pul":72}}.
                String json = "{\"action\":\"SAVE_BLUETOOTH_DATA\",\"args\":{\"sys\":" + sysValue + "," +
                        "\"dia\":" + diaValue + "," +
                        "\"pul\":" + pulValue + "}}";
                // Posted before finishing so subscribers receive it; the device chooser closes
                // itself on any BluetoothEvent.
                postEvent(new BluetoothEvent(json));
                // Result 1 makes the measure screen finish with its own result 4.
                setResult(1);
                finish();
                break;
            case R.id.btn_back:
                // No result is set, so the caller sees the default RESULT_CANCELED and neither of
                // its branches runs.
                finish();
                break;
            case R.id.tv_cancel:
                // Result 2 makes the measure screen write the start command again.
                setResult(2);
                finish();
                break;
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

}

/*
 * Shows the measured systolic, diastolic and pulse values, each styled as high, normal or low, and
 * lets the user either save them with a remark or measure again. The three values arrive as string
 * extras; initViews parses them, picks each style and wires both buttons to onClick. Saving posts
 * a SaveBluetoothDataEvent carrying a JSON string and ends with result code 1, while restarting
 * ends with result code 2 and posts nothing.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothblood;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.sq580.user.R;
import com.sq580.user.ui.base.BaseHeadActivity;

import org.json.JSONObject;

import unnamed.SaveBluetoothDataEvent;

public class BBloodResultActivity extends BaseHeadActivity implements View.OnClickListener {

    @BindView(R.id.sys)
    TextView sys;

    @BindView(R.id.dia)
    TextView dia;

    @BindView(R.id.pul)
    TextView pul;

    @BindView(R.id.ed_remark)
    EditText edRemark;

    @BindView(R.id.re_start)
    TextView restart;

    @BindView(R.id.re_save)
    TextView saveData;

    @BindView(R.id.img_sys)
    ImageView imgsys;

    @BindView(R.id.img_dia)
    ImageView imgdia;

    @BindView(R.id.img_pul)
    ImageView imgpul;

    @BindView(R.id.tv_sys)
    TextView tvsys;

    @BindView(R.id.tv_dia)
    TextView tvdia;

    @BindView(R.id.tv_pul)
    TextView tvpul;

    @BindView(R.id.rl_sys_bg)
    RelativeLayout rlSys;
    @BindView(R.id.rl_pul_bg)
    RelativeLayout rlPul;
    @BindView(R.id.rl_dia_bg)
    RelativeLayout rlDia;
    /**
     * Kept as the raw extra strings because they go unquoted into the save JSON, where they must
     * be plain numbers.
     */
    private String diaValue;
    private String sysValue;
    private String pulValue;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_start:
                // Result code 2 marks a restart; no data is posted.
                setResult(2);
                finish();
                break;
            // For sys "120", dia "80", pul "72" and remark ok, the event carries
            // {"action":"SAVE_BLUETOOTH_DATA","args":{"sys":120,"dia":80,"pul":72,"remark":"ok"}}.
            // The numbers go in unquoted, and the screen then ends with result code 1.
            case R.id.re_save:
                // 备注内容需转义后再拼入 JSON
                String resultStr = "{\"action\":\"SAVE_BLUETOOTH_DATA\",\"args\":{\"sys\":" + sysValue + ",\"dia\":" + diaValue + ",\"pul\":"+pulValue+",\"remark\":"+JSONObject.quote(edRemark.getText().toString())+"}}";
                Logger.i(resultStr);
                postEvent(new SaveBluetoothDataEvent(resultStr));
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sq580_bluetooth_layout_result;
    }


    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    protected String getHeadTitle() {
        return "血压测量";
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        sysValue = intent.getStringExtra("sys");
        diaValue = intent.getStringExtra("dia");
        pulValue = intent.getStringExtra("pul");

        // Each extra must be a decimal integer string; a missing or non-numeric value makes
        // Integer.valueOf throw NumberFormatException, so initViews fails.
        int sysInt = Integer.valueOf(sysValue);
        int diaInt = Integer.valueOf(diaValue);
        int pulInt = Integer.valueOf(pulValue);

        // Both bounds are exclusive: systolic 131 is high, 90 through 130 is normal and 89 is low.
        // Each band sets the background, bar image, label and text color together.
        if (sysInt > 130) {
            rlSys.setBackgroundResource(R.drawable.pressure_high);
            imgsys.setImageResource(R.drawable.pressure_bar_high);
            tvsys.setText(getString(R.string.pressure_high));
            sys.setText(sysValue);
            sys.setTextColor(getResources().getColor(R.color.text_pressure_high));
        } else if (sysInt < 90) {
            rlSys.setBackgroundResource(R.drawable.pressure_low);
            imgsys.setImageResource(R.drawable.pressure_bar_low);
            tvsys.setText(getString(R.string.pressure_low));
            sys.setText(sysValue);
            sys.setTextColor(getResources().getColor(R.color.text_pressure_low));
        } else {
            rlSys.setBackgroundResource(R.drawable.pressure_normal);
            imgsys.setImageResource(R.drawable.pressure_bar_normal);
            tvsys.setText(getString(R.string.pressure_normal));
            sys.setText(sysValue);
            sys.setTextColor(getResources().getColor(R.color.text_pressure_normal));
        }

        // Diastolic uses 85 and 60: 86 is high, 60 through 85 is normal and 59 is low.
        if (diaInt > 85){
            rlDia.setBackgroundResource(R.drawable.pressure_high);
            imgdia.setImageResource(R.drawable.pressure_bar_high);
            tvdia.setText(getString(R.string.pressure_high));
            dia.setText(diaValue);
            dia.setTextColor(getResources().getColor(R.color.text_pressure_high));
        }else if (diaInt < 60){
            rlDia.setBackgroundResource(R.drawable.pressure_low);
            imgdia.setImageResource(R.drawable.pressure_bar_low);
            tvdia.setText(getString(R.string.pressure_low));
            dia.setText(diaValue);
            dia.setTextColor(getResources().getColor(R.color.text_pressure_low));
        }else {
            rlDia.setBackgroundResource(R.drawable.pressure_normal);
            imgdia.setImageResource(R.drawable.pressure_bar_normal);
            tvdia.setText(getString(R.string.pressure_normal));
            dia.setText(diaValue);
            dia.setTextColor(getResources().getColor(R.color.text_pressure_normal));
        }

        // Pulse uses 90 and 60: 91 is high, 60 through 90 is normal and 59 is low.
        if (pulInt > 90){
            rlPul.setBackgroundResource(R.drawable.pressure_high);
            imgpul.setImageResource(R.drawable.pressure_bar_high);
            tvpul.setText(getString(R.string.pressure_high));
            pul.setText(pulValue);
            pul.setTextColor(getResources().getColor(R.color.text_pressure_high));
        }else if (pulInt < 60){
            rlPul.setBackgroundResource(R.drawable.pressure_low);
            imgpul.setImageResource(R.drawable.pressure_bar_low);
            tvpul.setText(getString(R.string.pressure_low));
            pul.setText(pulValue);
            pul.setTextColor(getResources().getColor(R.color.text_pressure_low));
        }else {
            rlPul.setBackgroundResource(R.drawable.pressure_normal);
            imgpul.setImageResource(R.drawable.pressure_bar_normal);
            tvpul.setText(getString(R.string.pressure_normal));
            pul.setText(pulValue);
            pul.setTextColor(getResources().getColor(R.color.text_pressure_normal));
        }

        // Writes the numbers again after the branches, so each value shows as the raw extra string
        // whichever band was chosen.
        sys.setText(sysValue);
        dia.setText(diaValue);
        pul.setText(pulValue);

        // The buttons are wired here rather than through binding, so onClick must handle both ids.
        restart.setOnClickListener(this);
        saveData.setOnClickListener(this);
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

}

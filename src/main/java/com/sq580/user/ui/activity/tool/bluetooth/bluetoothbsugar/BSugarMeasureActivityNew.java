/*
 * Runs a blood-glucose reading over Bluetooth LE. It binds BluetoothLeService, connects to the
 * address passed in, turns on notifications for the service and characteristic UUIDs named by the
 * chosen BleDataParser, and hands every raw notification to that parser. GATT events arrive as
 * broadcasts received between onResume and onPause, and each one drives the status area through
 * updateStatus. A nonzero reading passed to showResult is range-checked and, once a meal tag has
 * been picked in the loading dialog, sent to an H5 result page before the activity closes. Every
 * exit goes through finish, which disconnects and then closes the service after a short delay.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothbsugar;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.ui.activity.tool.bluetooth.blebase.BluetoothLeService;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.List;

import unnamed.AppUrlHelper;
import unnamed.BleDataParser;
import unnamed.CustomDialog;
import unnamed.DialogButtonListener;
import unnamed.LoadingDialog2;
import unnamed.SugarMeterParserV1;
import unnamed.SugarMeterParserV2;
import unnamed.TagSelectListener;
import unnamed.UserSession;

/**
 * 兼容不同血糖仪测量的界面。
 */
@TargetApi(18)
public class BSugarMeasureActivityNew extends BaseHeadActivity
{
    private LoadingDialog2 loadingDialog = null;
    private String deviceAddress;
    private int deviceNum; // 蓝牙设备型号
    /**
     * Set only by MealTagListener, so it stays null until the user picks a tag; showResult checks
     * it before sending the reading on.
     */
    private String mealTag;  //用餐的标签
    /**
     * Starts as an empty string in initData. showResult stores the text form of any nonzero
     * reading, in range or not, so 5.6f becomes "5.6".
     */
    private String resultValue; //记录蓝牙仪返回的血糖值
    /**
     * Chosen in initData from deviceNum: 2001 selects SugarMeterParserV1 and 2002 selects
     * SugarMeterParserV2, and any other value leaves it unassigned.
     */
    private BleDataParser dataParser;
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected or onDestroy,
     * so onResume and releaseBluetooth check it before use.
     */
    private BluetoothLeService bluetoothLeService;
    /**
     * bindService is asynchronous, so on the first bind the Bluetooth connection is started here
     * rather than in onResume.
     */
    private ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service)
        {
            // The cast to LocalBinder assumes the binder comes from BluetoothLeService running in
            // this process.
            bluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            //蓝牙连接
            if (!bluetoothLeService.initialize())
            {
                Logger.i("Unable to initialize Bluetooth");
                showToast("无法初始化蓝牙");
                finish();
            }
            bluetoothLeService.connect(deviceAddress);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName)
        {
            if (bluetoothLeService != null)
            {
                bluetoothLeService.close();
            }
            bluetoothLeService = null;
            // Losing the service shows the not-connected image with the llOnly row.
            updateStatus(1, "");
        }
    };

    @BindView(R.id.img_measure_status)
    ImageView tvStatus;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.tv_sugar_result)
    TextView tvResult;
    @BindView(R.id.pb_sugar_loading)
    ProgressBar tvSugarLoading;
    @BindView(R.id.ll_all_btn)
    LinearLayout llAll;
    @BindView(R.id.ll_only_btn)
    LinearLayout llOnly;
    @BindView(R.id.re_only_re_start)
    TextView tvOnlyStart;
    @BindView(R.id.tv_sugar_calendar)
    TextView tvCalendar;
    @BindView(R.id.tv_sugar_time)
    TextView tvTime;
    @BindView(R.id.tv_sugar_tag)
    TextView tvTag;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    /**
     * Guards enableNotification so that CONNECTED and SERVICES_DISCOVERED don't both subscribe. It
     * is cleared on disconnect, so a later connection subscribes again.
     */
    private boolean characteristicWritten = false;  //通知回调写入成功标志
    /**
     * Registered in onResume and unregistered in onPause, so it only sees GATT events while the
     * activity is in the foreground.
     */
    private final BroadcastReceiver gattUpdateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            final String action = intent.getAction();

            Log.i("Action", action);
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action))
            {
                Logger.i("连接成功");
                // success
                updateStatus(2, "");
                //尚未开启通知时查找服务并开启通知
                if (!characteristicWritten)
                {
                    // If no matching characteristic is found here, characteristicWritten stays
                    // false and the SERVICES_DISCOVERED branch tries again.
                    enableNotification(bluetoothLeService.getSupportedGattServices());
                }
            }
            else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action))
            {
                Logger.i("断开连接");
                // Disconnected
                characteristicWritten = false;
                updateStatus(1, "");
                tvRemind.setText("请检查试条与血糖仪连接是否正常");
                // The dialog's button finishes the activity, so any disconnect ends the
                // measurement.
                showMessageAndExit("蓝牙连接已断开");
            }
            else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
                    .equals(action))
            {
                // 服务发现后开启通知
                if (!characteristicWritten)
                {
                    enableNotification(bluetoothLeService.getSupportedGattServices());
                    Logger.i("调用通讯协议成功");
                    // Status 4 is set whenever this branch runs with the flag clear, whether or
                    // not enableNotification found a match.
                    updateStatus(4, "");
                }
            }
            else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action))
            {
                byte[] value = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA_RAW");
                Logger.i(BleDataParser.formatBytes(value));
                // Decoding is left entirely to the parser chosen in initData; the bytes are passed
                // unchanged.
                dataParser.parse(value);
            }
        }
    };

    /**
     *  中文转成英文代码
     *  bodycktype4   早餐前
     *  bodycktype5   早餐后
     *  bodycktype6   午餐前
     *  bodycktype7   午餐后
     *  bodycktype8   晚餐前
     *  bodycktype9   晚餐后
     *  bodycktype10   睡觉前
     *  bodycktype11   空腹
     */
    private String mealTypeToCode(String type){
        String result="";
        if(type.equals("早餐前")){
            result="bodycktype4";
        }else if(type.equals("早餐后")){
            result="bodycktype5";
        }else if(type.equals("午餐前")){
            result="bodycktype6";
        }else if(type.equals("午餐后")){
            result="bodycktype7";
        }else if(type.equals("晚餐前")){
            result="bodycktype8";
        }else if(type.equals("晚餐后")){
            result="bodycktype9";
        }else if(type.equals("睡觉前")){
            result="bodycktype10";
        }else if(type.equals("空腹")){
            result="bodycktype11";
        }
        return result;
    }

    /**
     * Shared by the disconnect and missing-tag paths. Pressing the dialog button dismisses it and
     * calls finish, which also releases Bluetooth.
     */
    public void showMessageAndExit(String msg)
    {
        showDialog(msg, new DialogButtonListener()
        {

            @Override
            public void onClick(CustomDialog dialog, CustomDialogAction action)
            {
                dialog.dismiss();
                finish();
            }
        });

    }

    @Override
    protected void readArguments(Bundle bundle)
    {
        // Missing extras fall back to an empty address and model 0.
        deviceAddress = bundle.getString("deviceAddress", "");
        deviceNum = bundle.getInt("deviceNum", 0);
        Logger.i(deviceAddress);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_bluetooth_sugar_measure;
    }

    @Override
    protected String getTitleText()
    {
        return "血糖测量";
    }

    @Override
    protected void initData()
    {
        resultValue = "";

        // The parser's serviceUuid and characteristicUuid later decide which characteristic
        // enableNotification subscribes to; each parser is given this activity.
        if (deviceNum == 2001) {
            dataParser = new SugarMeterParserV1(this);

        } else if (deviceNum == 2002) {
            dataParser = new SugarMeterParserV2(this);
        }
        // BIND_AUTO_CREATE starts the service if it isn't running; the connection completes later
        // in serviceConnection.
        bindService(new Intent(this, BluetoothLeService.class), serviceConnection, BIND_AUTO_CREATE);

        // The dialog carries MealTagListener, the only place that sets mealTag.
        showLoadingDialog();

    }

    /**
     * 开始血糖仪测量的时候 展示的dialog
     */
    private void showLoadingDialog()
    {
        // Created once and reused, so the listener is attached only the first time.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog2(this);
            loadingDialog.setTagSelectListener(new MealTagListener());
        }
        loadingDialog.show();
    }

    class MealTagListener implements TagSelectListener
    {

        /**
         * Only the label is kept, and code is ignored; mealTypeToCode maps the label back to a
         * code when the result is sent. Date and time come from two separate clock reads,
         * formatted as yyyy-MM-dd and 24-hour HH:mm.
         */
        @Override
        public void onTagSelected(String code, String tag)
        {
            String currentDate = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
            String currentTime = TimeUtil.longToString(System.currentTimeMillis(), "HH:mm");
            mealTag = tag;
            tvCalendar.setText(currentDate);
            tvTime.setText(currentTime);
            tvTag.setText(mealTag);

        }
    }

    /**
     * 展示血糖值
     */
    public void showResult(float sugarValue)
    {
        // A value of exactly 0 counts as a failed reading and shows status 3.
        if (sugarValue != 0)
        {
            //成功展示结果 测量结果不能为0 不为0认为成功
            tvStatus.setVisibility(View.GONE);
            tvSugarLoading.setVisibility(View.GONE);
            llOnly.setVisibility(View.GONE);
            llAll.setVisibility(View.GONE);
            rlResult.setVisibility(View.VISIBLE);
            tvResult.setText(String.valueOf(sugarValue));
            // Multiplying by 10 puts the limits at 2.0 and 22.0. For example, 5.6 becomes 56 and
            // passes on, while 1.5 becomes 15 and 23.0 becomes 230, and both of those stop here
            // with the llOnly row shown.
            float result = sugarValue * 10;//放大10倍后判断是否在正常范围
            resultValue = String.valueOf(sugarValue);//记录结果
            if (result < 20)
            {
                //结果超出范围
                tvRemind.setText("请重复测试，如果出现相同的结果请到，请到医院就诊");
                llOnly.setVisibility(View.VISIBLE);

                return;
            } else if (result > 220)
            {
                //结果超出范围
                tvRemind.setText("请重复测试，如果出现相同的结果请到，请到医院就诊");
                llOnly.setVisibility(View.VISIBLE);
                return;
            } else if (TextUtils.isEmpty(mealTag))
            {

                tvRemind.setVisibility(View.INVISIBLE);
                llAll.setVisibility(View.VISIBLE);
                // loadingDialog is non-null here because initData always creates it.
                loadingDialog.dismiss();

                showMessageAndExit("请先选择测量时间段后再测量");

            } else
            {
                // 跳转到H5界面展示结果
                String url = "file:///android_asset/www/h5-user/pages/bloodsugar/record-result.html"
                        + AppUrlHelper.getCommonParams() + "&pageType=1" +
                        "&token=" + UserSession.token +
                        "&id=" + UserSession.id +
                        "&mealType=" + mealTypeToCode(mealTag) +
                        "&value=" + resultValue +
                        "&time=" + System.currentTimeMillis();

                // The URL carries the common query parameters, the session token and id, the meal
                // code, the value as text and the current time in milliseconds. type 3 and
                // lossBack are passed for WebViewActivity to read.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putInt("type", 3);
                bundle.putBoolean("lossBack", true);

                openActivity(WebViewActivity.class, bundle);
                // Finishing after opening the page also disconnects the meter, through the finish
                // override.
                finish();

            }
        }
        else
        {
            //展示测量失败状态
            updateStatus(3, "测试失败请重新测试");

        }
    }

    /**
     * Hides the result panel, status image, progress bar and both button rows first, then shows
     * only what the given code needs; a code outside 1 to 4 leaves all of them hidden. remind is
     * applied only for code 3, so other codes keep whatever tvRemind last showed.
     */
    public void updateStatus(int bluetoothStatus, String remind)
    {
        rlResult.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        tvSugarLoading.setVisibility(View.GONE);
        llOnly.setVisibility(View.GONE);
        llAll.setVisibility(View.GONE);
        switch (bluetoothStatus)
        {
            case 1:
                //未连接

                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.drawable.sugar_connect_fail);
                llOnly.setVisibility(View.VISIBLE);

                break;
            case 3:
                //测量失败
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.drawable.sugar_measure_fail);
                llOnly.setVisibility(View.VISIBLE);
                tvRemind.setText(remind);
                break;
            case 2:
                //连接成功
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setImageResource(R.drawable.sugar_connect_success);
                llAll.setVisibility(View.VISIBLE);
                break;

            case 4:
                //确定连接成功
                tvSugarLoading.setVisibility(View.VISIBLE);
                llAll.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * 查找解析器约定的服务和特征值并开启通知
     */
    private void enableNotification(List<BluetoothGattService> gattServices)
    {
        // Returns at the first characteristic whose UUID text matches the parser's, ignoring case.
        // If none matches, characteristicWritten stays false and nothing is subscribed.
        if (gattServices == null)
            return;
        for (BluetoothGattService gattService : gattServices)
        {
            String uuid = gattService.getUuid().toString();
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            if (uuid.equalsIgnoreCase(dataParser.serviceUuid))
            {
                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics)
                {
                    uuid = gattCharacteristic.getUuid().toString();
                    if (uuid.equalsIgnoreCase(dataParser.characteristicUuid))
                    {
                        bluetoothLeService.setCharacteristicNotification(gattCharacteristic, true);
                        Logger.i("写入成功");
                        characteristicWritten = true;
                        return;
                    }
                }
            }
        }

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Must pair with the registration in onResume, because unregistering a receiver that isn't
        // registered throws IllegalArgumentException.
        unregisterReceiver(gattUpdateReceiver);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        //注册各种消息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            registerReceiver(gattUpdateReceiver, createGattIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            registerReceiver(gattUpdateReceiver, createGattIntentFilter());
        }
        // On the first resume the bind has usually not completed, so the field is null and
        // onServiceConnected makes the connection; later resumes reconnect here.
        if (bluetoothLeService != null)
        {
            bluetoothLeService.connect(deviceAddress);
        }

    }

    /**
     * Lists exactly the four actions that onReceive handles.
     */
    private static IntentFilter createGattIntentFilter()
    {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter
                .addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    @Override
    protected boolean isShowHead()
    {
        return true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Paired with the bindService call in initData.
        unbindService(serviceConnection);
        bluetoothLeService = null;
    }

    @Override
    public void finish()
    {
        // Every exit, including the one from showMessageAndExit, passes through here, so Bluetooth
        // is released whenever the activity closes.
        super.finish();
        releaseBluetooth();
    }

    private void releaseBluetooth()
    {
        // Does nothing if the service never bound or has already been cleared.
        if (bluetoothLeService == null)
        {
            return;
        }
        bluetoothLeService.disconnect();
        // 断开连接后延迟执行close
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Logger.i("mBluetoothLeService----Close");
                // onDestroy may have nulled the field during the 100 ms delay, hence the second
                // check.
                if (bluetoothLeService != null)
                {
                    bluetoothLeService.close();
                }
            }
        }, 100);
    }

}

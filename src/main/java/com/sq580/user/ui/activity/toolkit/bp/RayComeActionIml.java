/*
 * Speaks the protocol of the pulse-wave monitor models. start() writes a connect command, then a
 * start command one second later, through the activity. handle() classifies each incoming packet
 * by the prefix of its hex string. Live-pressure packets go to onMeasure and result packets go to
 * measureResult. Error packets show a confirm dialog whose callback closes the activity, with the
 * message looked up in mErrorArray and the generic invalid-data tip as the fallback.
 */
package com.sq580.user.ui.activity.toolkit.bp;

import com.orhanobut.logger.Logger;
import com.sq580.user.entity.toolkit.BpMeasureResult;
import com.sq580.user.ui.activity.toolkit.base.BaseBtDeviceAction;

import java.util.Arrays;
import java.util.UUID;

public class RayComeActionIml extends BaseBtDeviceAction<BpMeasureActivity> {
    /**
     * Used for the invalid-measurement codes and as the fallback message for any unknown error
     * code.
     */
    public final String DEFAUTL_MEASURE_TIP = "您的测量数据无效哦，请戴好血压计重新检测";

    public static final byte[] RAY_COME_ACTION_CONNECT = {(byte) 0xCC, (byte) 0x80, 0x02, 0x03, 0x01, 0x01, 0X00, 0X01};
    public static final byte[] RAY_COME_ACTION_START = {(byte) 0xCC, (byte) 0x80, 0x02, 0x03, 0x01, 0x02, 0X00, 0X02};
    public static final byte[] RAY_COME_ACTION_POWER = {(byte) 0xCC, (byte) 0x80, 0x02, 0x03, 0x04, 0x04, 0X00, 0X01};//询问电量

    public RayComeActionIml(BpMeasureActivity activity) {
        super(activity);
        // Keys are the unsigned value of the error byte at data[6] of an error packet.
        mErrorArray.put(0xC9, "血压计异常，请联系平台客服");
        mErrorArray.put(0xCA, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(0xCB, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(0xCC, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(0xCD, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(0xCE, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(0x05, "电池电量低，请更换电池");
    }

    @Override
    public void handle(byte[] data, BpMeasureActivity activity) {
        Logger.i("raycome mes:\t" + Arrays.toString(data));
        String handle = byteArrayToHexStr(data);
        if (handle.startsWith("AA800208010500")) {
            // The prefix matches before the full length is known, so this guard keeps a short
            // packet from indexing past data[10].
            if (data.length < 11) {
                return;
            }
            // Concatenates the hex text of data[9] and data[10] and parses it as one number.
            activity.onMeasure((int) hexToLong(toHexString(data[9]) + toHexString(data[10])));
        } else if (handle.startsWith("AA80020F01060")) {
            if (data.length < 19) {
                return;
            }
            // Systolic, diastolic and pulse each come from a byte pair in the same way, at 13–14,
            // 15–16 and 17–18.
            int high = (int) hexToLong(toHexString(data[13]) + toHexString(data[14]));
            int low = (int) hexToLong(toHexString(data[15]) + toHexString(data[16]));
            int pulse = (int) hexToLong(toHexString(data[17]) + toHexString(data[18]));
            activity.measureResult(new BpMeasureResult(high, low, pulse));
        } else if (handle.startsWith("AA8002030107") && data.length > 6) {
            // Masking with 0xFF turns the signed byte into 0–255, so a byte of -55 becomes 201 and
            // matches the 0xC9 key.
            activity.showOnlyConfirmCallback(mErrorArray.get(data[6] & 0xFF, DEFAUTL_MEASURE_TIP), (dialog, action) -> activity.finish());
        }
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getWriteUuid() {
        return UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getReadUuid() {
        return UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public void start() {
        BpMeasureActivity activity = mWeakReference.get();
        // If the weak reference has been cleared, nothing is sent.
        if (activity != null) {
            activity.sendAction(RAY_COME_ACTION_CONNECT);
            // The start command follows the connect command after a 1000 ms delay instead of
            // straight away.
            activity.postDelayed(() -> activity.sendAction(RAY_COME_ACTION_START), 1 * 1000);
        }
    }

}

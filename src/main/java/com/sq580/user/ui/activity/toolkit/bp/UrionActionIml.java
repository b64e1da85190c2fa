/*
 * Speaks the Urion monitor protocol. start() writes a single start command. handle() converts each
 * packet with byteArrayToIntArray and switches on the value at index 2. Live readings go to
 * onMeasure, and results go to measureResult, limited to one every five seconds through
 * mLastMeasureTime. Error packets reset the screen and show a dialog that only dismisses, with the
 * message taken from mErrorArray.
 */
package com.sq580.user.ui.activity.toolkit.bp;

import com.orhanobut.logger.Logger;
import com.sq580.user.entity.toolkit.BpMeasureResult;
import com.sq580.user.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.user.ui.activity.toolkit.base.BaseBtDeviceAction;

import java.util.Arrays;
import java.util.UUID;

public class UrionActionIml extends BaseBtDeviceAction<BpMeasureActivity> {
    public final String DEFAULT_MEASURE_TIP = "您的测量数据无效哦，请戴好血压计重新检测";

    /**
     * Time of the last accepted result in milliseconds; it starts at 0, so the first result is
     * accepted.
     */
    public long mLastMeasureTime;

    public static final byte[] URION_ACTION_START = {(byte) 0xfd, (byte) 0xfd, (byte) 0xfa, 0x05, 0x0d, 0x0a};//开始测量

    public UrionActionIml(BpMeasureActivity activity) {
        super(activity);

        // Keys are the code at uAData[3] of an error packet; any code not listed falls back to the
        // default tip.
        mErrorArray.put(1, DEFAULT_MEASURE_TIP);

        mErrorArray.put(2, DEFAULT_MEASURE_TIP);

        mErrorArray.put(3, DEFAULT_MEASURE_TIP);

        mErrorArray.put(0x5, DEFAULT_MEASURE_TIP);

        mErrorArray.put(0xc, DEFAULT_MEASURE_TIP);

        mErrorArray.put(0xe, "血压计异常，请联系平台客服");

        //电池电量低
        mErrorArray.put(0xb, "电池电量低，请更换电池");
    }

    @Override
    public void start() {
        // The base activity type is enough here because only sendAction is needed.
        BaseBtConnActivity activity = mWeakReference.get();
        if (activity != null) {
            activity.sendAction(URION_ACTION_START);
        }
    }

    @Override
    public void handle(byte[] data, BpMeasureActivity activity) {
        Logger.i("urion mes:\t" + Arrays.toString(data));
        int[] uAData = byteArrayToIntArray(data, 6);
        // Packets for which byteArrayToIntArray returns null are ignored.
        if (uAData != null) {
            switch (uAData[2]) {
                case 0xFB://实时测量
                    // Two values combined high then low; for example, 1 and 44 give 1*256+44 =
                    // 300.
                    int mZh = (uAData[3] * 256 + uAData[4]);
                    activity.onMeasure(mZh);
                    break;
                case 0xFC://测量结果
                    // A result within 5000 ms of the previously accepted one is dropped, so a
                    // repeated result packet opens the result page only once.
                    if ((System.currentTimeMillis() - mLastMeasureTime) > 5 * 1000) {
                        mLastMeasureTime = System.currentTimeMillis();
                        activity.measureResult(new BpMeasureResult(uAData[3], uAData[4], uAData[5]));
                    }
                    break;
                case 0xFD://测量错误
                    // The activity stays open after an error, and resetVal re-enables the start
                    // button so the user can retry.
                    activity.resetVal();
                    activity.showOnlyConfirmCallback(mErrorArray.get(uAData[3], DEFAULT_MEASURE_TIP), (dialog, action) -> dialog.dismiss());
                    break;
                default:
                    break;
            }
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


}

/*
 * Decodes notification packets from one glucose meter model and turns them into calls on
 * BSugarMeasureActivity. It reads through the service and read characteristics it returns, and it
 * has no write characteristic and an empty start. handle checks a five-byte header, then
 * dispatches on the command in byte 5 to the start, result, error or power-off callbacks. Error
 * codes are mapped to messages through mErrorArray, which the constructor fills.
 */
package com.sq580.user.ui.activity.toolkit.bs;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.entity.toolkit.BsMeasureResult;
import com.sq580.user.ui.activity.toolkit.base.BaseBtDeviceAction;

import java.util.Arrays;
import java.util.UUID;

public class SanNuoActionIml extends BaseBtDeviceAction<BSugarMeasureActivity>
{
    public final int BATTERY_LOW_ERROR = 0x01;// 电量不足
    public final int EXCESS_TEMPERATURE_ERROR = 0x02;// 超过仪器测试温度的范围
    public final int MIS_OPERATION_ERROR = 0x03;// 错误操作，具体请参考说明书
    public final int RESULT_UNDER_MIN_HIGH_ERROR_CODE = 0x0B;// 血糖测量结果低于 1.1mmol/L
    public final int RESULT_OVER_MAX_HIGH_ERROR_CODE = 0x0C;// 血糖测量结果高于 33.3mmol/L

    public SanNuoActionIml(BSugarMeasureActivity bSugarMeasureActivity)
    {
        super(bSugarMeasureActivity);
        // Keys are the combined error code built in handle; codes not registered here fall back to
        // a generic failure message.
        mErrorArray.put(BATTERY_LOW_ERROR, "电量不足");
        mErrorArray.put(EXCESS_TEMPERATURE_ERROR, "超过仪器测试温度的范围");
        mErrorArray.put(MIS_OPERATION_ERROR, "错误操作，具体请参考说明书");
        mErrorArray.put(RESULT_UNDER_MIN_HIGH_ERROR_CODE, "测试结果低于1.1mmol/L(请更换试条)");
        mErrorArray.put(RESULT_OVER_MAX_HIGH_ERROR_CODE, "测试结果高于33.3mmol/L(请更换试条)");
    }

    @Override
    public void start()
    {

    }

    @Override
    public UUID getServiceUuid()
    {
        return UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getReadUuid()
    {
        return UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getWriteUuid()
    {
        return null;
    }

    @Override
    public void handle(byte[] data, BSugarMeasureActivity act)
    {
        Logger.i("sannuo mes:\t" + Arrays.toString(data));
        // Null packets and packets shorter than six bytes are ignored without any callback.
        if (data != null && data.length >= 6)
        {
            int numberA = byteToInt(data[0]);
            int numberS = byteToInt(data[1]);
            int controlByte0 = byteToInt(data[2]);
            int controlByte1 = byteToInt(data[3]);
            int dataLength = byteToInt(data[4]);

            // 判断是否是正确的数据
            boolean isRightData = numberA == 83 && numberS == 78 && controlByte0 > 0 && controlByte1 == 0 && dataLength == 4;

            // A valid packet starts with 83 and 78, then a positive first control byte, a zero
            // second control byte and a length field of 4; anything else is dropped.
            if (isRightData)
            {
                // Read as a signed byte, which covers the small command values matched below.
                int cmdByte = data[5];
                int value;
                switch (cmdByte)
                {
                    case 10:
                        //仪器开始测试
                        act.startMeasure();
                        break;
                    case 4:
                        //血糖测试结果
                        byte bytes0 = data[11];
                        byte bytes1 = data[12];
                        // The hex forms of bytes 11 and 12 are joined, parsed as one number and
                        // divided by 10, so a parsed 56 gives 5.6. The date string comes from the
                        // phone's current time, not from the packet.
                        double bsVal = hexToLong(toHexString(bytes0) + toHexString(bytes1)) / 10.0;
                        act.measureResult(new BsMeasureResult((float) bsVal, act.getTag(), TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd")));
                        break;
                    case 2:
                        //测试失败
                        value = (byteToInt(data[6]) * 10 + byteToInt(data[7]));
                        act.measureError(mErrorArray.get(value, "测试失败请重新测试"));
                        break;
                    case 11:
                        // 仪器关机
                        act.closeDevice();
                        break;
                    default:
                        break;
                }

            }
        }
    }
}

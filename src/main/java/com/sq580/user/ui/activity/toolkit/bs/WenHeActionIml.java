/*
 * Decodes notification packets from a second glucose meter model for BSugarMeasureActivity. Like
 * the other handler it only reads, with no write characteristic and an empty start. handle accepts
 * packets whose first four bytes match a fixed header and dispatches on byte 6. A reading is
 * computed from bytes 4 and 5 and passed to measureResult, and a testing status calls
 * startMeasure.
 */
package com.sq580.user.ui.activity.toolkit.bs;

import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.entity.toolkit.BsMeasureResult;
import com.sq580.user.ui.activity.toolkit.base.BaseBtDeviceAction;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.UUID;

public class WenHeActionIml extends BaseBtDeviceAction<BSugarMeasureActivity>
{
    public WenHeActionIml(BSugarMeasureActivity bSugarMeasureActivity)
    {
        super(bSugarMeasureActivity);
    }

    @Override
    public void start()
    {

    }

    @Override
    public UUID getServiceUuid()
    {
        return UUID.fromString("0000FC00-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getReadUuid()
    {
        return UUID.fromString("0000FCA1-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getWriteUuid()
    {
        return null;
    }

    @Override
    public void handle(byte[] data, BSugarMeasureActivity act)
    {
        Logger.i("wenhe mes:\t" + Arrays.toString(data));
        // At least eight bytes are required so that bytes 4 to 6 can be read; shorter or null
        // packets are ignored.
        if (data != null && data.length >= 8)
        {
            int handHeaderCodeA = byteToInt(data[0]);
            int handHeaderCodeb = byteToInt(data[1]);
            int handHeaderCodeu = byteToInt(data[2]);
            int handHeaderCodej = byteToInt(data[3]);
            int cmingandCode = byteToInt(data[6]);
            // Byte 5 is read here as a status flag and is read again as the low byte of the
            // reading in the 0x88 case.
            int flagState = byteToInt(data[5]);

            // 判断是否是正确的数据
            boolean isRightData = handHeaderCodeA == 0xfe && handHeaderCodeb == 0x6a && handHeaderCodeu == 0x75 && handHeaderCodej == 0x5a;

            // The header must be 0xfe, 0x6a, 0x75, 0x5a in that order.
            if (isRightData)
            {
                int bsVal;
                switch (cmingandCode)
                {
                    case 0x88:
                        int byte4 = byteToInt(data[4]);
                        int byte5 = byteToInt(data[5]);
                        // Big-endian 16-bit raw value, divided by 18 and rounded half up to one
                        // decimal: bytes 0x00, 0x6C give 108 and then 6.0, while 0x00, 0x64 give
                        // 100, then 5.555… and then 5.6.
                        bsVal = byte4 * 256 + byte5;
                        BigDecimal bigDecimal = new BigDecimal(bsVal / 18.0f);
                        BigDecimal result = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                        act.measureResult(new BsMeasureResult(result.floatValue(), act.getTag(), TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd")));
                        break;
                    case 0xbb:
                        //仪器测试中
                        if (flagState == 0xbb)
                        {
                            // A flag of 0xbb is only logged; any other flag value calls
                            // startMeasure.
                            Logger.i("开始测量");
                        }
                        else
                        {
                            act.startMeasure();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }
}

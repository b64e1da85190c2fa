/*
 * Shows a QR code encoding the JSON string passed in the launch extra. It can be started from an
 * activity or a fragment. jsonToDepartmentQrCodeData builds that JSON for a department booking
 * from name, date, time and service. initViews first deletes any earlier image at a fixed path. It
 * then posts work that renders the code into that file and decodes the file into the ImageView.
 */
package com.sq580.user.ui.activity.reservation.record;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.entity.sq580.reservation.DepartmentQrCodeData;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.QRCodeUtil;

import java.io.File;

public class RecordQrCodeActivity extends BaseHeadActivity {
    public static final String QR_CODE_DATA = "qrCodeData";

    public ImageView mQrpic;
    public String jsonStr;


    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing extra becomes an empty string rather than null, and that is passed straight to
        // the QR generator.
        jsonStr = extras.getString(QR_CODE_DATA, "");
    }

    public static void newInstant(BaseCompatActivity baseCompatActivity, String qrCodeData) {
        Bundle bundle = new Bundle();
        bundle.putString(QR_CODE_DATA, qrCodeData);
        baseCompatActivity.readyGo(RecordQrCodeActivity.class, bundle);
    }

    public static void newInstant(BaseCompatFragment baseCompatFragment, String qrCodeData) {
        Bundle bundle = new Bundle();
        bundle.putString(QR_CODE_DATA, qrCodeData);
        baseCompatFragment.readyGo(RecordQrCodeActivity.class, bundle);
    }


    /**
     * 拼接二维码json数据
     *
     * @param name    姓名
     * @param date    预约日期
     * @param time    预约时间
     * @param service 服务
     */
    public static String jsonToDepartmentQrCodeData(String name, String date, String time, String service) {
        DepartmentQrCodeData departmentQrCodeData = new DepartmentQrCodeData();
        departmentQrCodeData.setName(name);
        // The date is reduced to yyyy-MM-dd and the time to HH:mm. Both go through the same
        // strToDate, so each input must be in a format that parser accepts.
        departmentQrCodeData.setDate(TimeUtil.dateToStr(TimeUtil.strToDate(date), "yyyy-MM-dd"));
        departmentQrCodeData.setTime(TimeUtil.dateToStr(TimeUtil.strToDate(time), "HH:mm"));
        departmentQrCodeData.setService(service);
        // Gson serialisation turns the DepartmentQrCodeData field names into the JSON keys carried
        // by the code.
        return GsonUtil.toJson(departmentQrCodeData);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mQrpic = findViewById(R.id.qr_code_qrpic);
        // The file name is fixed, so every opening of this screen reuses and overwrites the same
        // image file.
        final String filePath = Constants.getImageDir() + "vaccineQrCode.png";
        File file = new File(filePath);
        // Removing the old file first means a failed generation cannot leave an earlier code on
        // disk to be decoded and shown.
        if (file.exists()) {
            file.delete();
        }
        // Posting to mHandler makes generation run as a later message instead of inside initViews.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap logoBitmap = null;
                // Renders a 500 by 500 image with no logo and writes it to filePath; the image is
                // only loaded when this reports success.
                boolean success = QRCodeUtil.createQRImage(jsonStr, 500, 500, logoBitmap, filePath);
                if (success) {
                    Bitmap qrCodeBitmap = BitmapFactory.decodeFile(filePath);
                    // decodeFile returns null when the file cannot be decoded, and the view is
                    // then left without an image.
                    if (qrCodeBitmap != null) {
                        mQrpic.setImageBitmap(qrCodeBitmap);
                    }
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_record_qrcode;
    }
}

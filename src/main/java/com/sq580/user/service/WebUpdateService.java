/*
 * Downloads a zip of web content from the "url" extra, saves it under the H5 zip directory with
 * the name from "fileName", and keeps it only if its MD5 matches the "WebMD5" extra. While a
 * download runs, a ticker on the service's handler logs the elapsed time once per second. The
 * ticker is started in onBefore and removed on success. getMD5fromFile memory-maps the file to
 * compute the lowercase hex digest that the check compares against.
 */
package com.sq580.user.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.user.common.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Request;

public class WebUpdateService extends Service {
    public String WEBDIR = Constants.getH5ZipDir();
    /**
     * Set on each start command and read later by the download callbacks, so a second start before
     * the first download ends replaces the values the first one checks against.
     */
    public String WEB_ZIP_NAME = "";
    public String WEB_MD5 = "";
    public int time = 0;
    public final Handler handler = new Handler();
    public String mFormat = "yyyy-MM-dd hh:mm:ss";
    public long startTime = 0;
    public Calendar mCalendar;
    /**
     * Logs the milliseconds since startTime and a formatted time built from them, then schedules
     * itself again.
     */
    public Runnable mTicker = new Runnable() {
        public void run() {
            long nDiffTimeMS = System.currentTimeMillis() - startTime;
            Logger.t("time").i(String.valueOf(nDiffTimeMS));
            mCalendar.setTimeInMillis(nDiffTimeMS + 1*60*60*13*1000+1000);//+13
            CharSequence s = DateFormat.format(mFormat, mCalendar);
            Logger.t("time").i(s.toString());
            long next = SystemClock.uptimeMillis() + 1000;
            // Rounds down to a whole second of uptime, e.g. 12345 + 1000 = 13345 becomes 13000, so
            // ticks land on second boundaries.
            next = next - (next % 1000);
            handler.postAtTime(mTicker, next);
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All three extras are required; if any is missing, nothing is downloaded.
        if (intent != null && intent.getStringExtra("url") != null && intent.getStringExtra("fileName") != null && intent.getStringExtra("WebMD5") != null) {
            WEB_ZIP_NAME = intent.getStringExtra("fileName");
            WEB_MD5 = intent.getStringExtra("WebMD5");
            downWebFile(intent.getStringExtra("url"));
        } else {
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void downWebFile(String url) {
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(WEBDIR, WEB_ZIP_NAME) {
            @Override
            public void onBefore(Request request) {
                Logger.i("download h5 onBefore");
                // The calendar is created once, on the first download, and set to GMT so that
                // formatting does not depend on the device's time zone.
                if(mCalendar==null){
                    mCalendar = Calendar.getInstance();
                    mCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                    mCalendar.get(Calendar.HOUR_OF_DAY);
                }
                startTime = System.currentTimeMillis();
                // Running the ticker directly logs right away and posts the next tick.
                mTicker.run();
                super.onBefore(request);
            }

            @Override
            public void inProgress(float progress) {

            }

            @Override
            public void inProgress(float progress, long total) {

            }

            @Override
            public void onError(int arg0, String arg1, Call arg2, Exception arg3) {
                Logger.i("download h5 fail");
                new File(WEBDIR + WEB_ZIP_NAME).delete();
            }

            @Override
            public void onResponse(File response) {
                Logger.i("download h5 success");
                handler.removeCallbacks(mTicker);
                try {
                    File zip = new File(WEBDIR + WEB_ZIP_NAME);
                    new File(Constants.getH5ZipOutDir());
                    Logger.i(getMD5fromFile(zip));
                    // The zip is kept only when an expected hash was given and equals the computed
                    // one. Because the digest is lowercase, 32-digit hex, a differently cased
                    // expected value fails. Any exception here is printed, and the file is left in
                    // place.
                    if (TextUtils.isEmpty(WEB_MD5) || !(WEB_MD5.equals(getMD5fromFile(zip)))) {
                        zip.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opening throws FileNotFoundException to the caller, and any later failure returns null. The
     * "%032x" format keeps leading zeros, so a digest whose first byte is 0x0a still gives 32
     * digits that start with "0a". The stream is closed in every case.
     */
    public final String getMD5fromFile(File file) throws FileNotFoundException {
        FileInputStream in = new FileInputStream(file);
        try {
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            return String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

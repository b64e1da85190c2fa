/*
 * Downloads a new APK from the "url" extra and shows its progress in a custom notification, while
 * also posting progress to EventBus subscribers. onStartCommand builds the notification and a
 * MyHandler on the current looper, posts one progress refresh and then starts the download. The
 * download callbacks only update downloadPrecent and queue messages, and MyHandler does all
 * notification work. When the download finishes, the handler cancels the notification, posts the
 * finished event and stops the service. DownLoadApkEvent is posted with code 1 when the request
 * starts, 2 for progress, 3 when done and 4 on error.
 */
package com.sq580.user.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.eventbus.DownLoadApkEvent;
import com.sq580.user.ui.activity.main.MainActivity;

import java.io.File;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载新版本的服务
 */
public class UpdateService extends Service {
    public NotificationManager nm;
    public Notification notification;
    public static String filePath = Constants.SQ580_APK_DIR + File.separatorChar + "sq580_user.apk";
    public File tempFile = null;
    public MyHandler myHandler;
    public boolean cancelUpdate = false;
    /**
     * Starts at -1, so the first progress callback, even one at 0%, counts as higher and is
     * reported.
     */
    public int downloadPrecent = -1;// 下载进度
    public RemoteViews views;
    /**
     * A fixed id, so each notify call replaces the same notification and cancel removes it.
     */
    public int notificationId = 10086;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.t(UpdateService.class.getSimpleName()).i("UpdateService onStartCommand");
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = android.R.drawable.stat_sys_download;
        notification.tickerText = getString(R.string.app_name) + "更新";
        notification.when = System.currentTimeMillis();
        notification.defaults = Notification.DEFAULT_LIGHTS;
        views = new RemoteViews(getPackageName(), R.layout.update);
        notification.contentView = views;
        PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
        nm.notify(notificationId, notification);
        // A service's onStartCommand runs on the main thread, so this handler, and every
        // notification update it makes, runs there too.
        myHandler = new MyHandler(Looper.myLooper(), UpdateService.this);
        Message msg = myHandler.obtainMessage(3, 0);
        myHandler.sendMessage(msg);
        // Without a "url" extra no download starts; both branches return the default start mode.
        if (intent != null && intent.getStringExtra("url") != null) {
            downFile(intent.getStringExtra("url"));
        } else {
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class MyHandler extends Handler {
        public Context context;

        public MyHandler(Looper looper, Context context) {
            super(looper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                // What 0 shows is the toast text from msg.obj. What 3 shows is the downloadPrecent
                // field, not msg.obj, so every refresh shows the latest value. What 4 does is only
                // cancel the notification.
                switch (msg.what) {
                    case 0:// 提示消息
                        Toast.makeText(context, msg.obj.toString() + "", Toast.LENGTH_SHORT).show();
                        break;
                    case 2://下载完成
                        downloadPrecent = 0;
                        nm.cancel(notificationId);
                        EventBus.getDefault().post(new DownLoadApkEvent(3, 0));
                        // In this service, stopSelf is called only after a completed download.
                        stopSelf();
                        break;
                    case 3://更新下载进度
                        EventBus.getDefault().post(new DownLoadApkEvent(2, downloadPrecent));
                        views.setTextViewText(R.id.tvProcess, "已下载" + downloadPrecent + "%");
                        views.setProgressBar(R.id.pbDownload, 100, downloadPrecent, false);
                        notification.contentView = views;
                        nm.notify(notificationId, notification);
                        break;
                    case 4://取消通知
                        nm.cancel(notificationId);
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.d("service", "service Destroy:update");
        super.onDestroy();
    }

    public final void downFile(String url) {
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(Constants.SQ580_APK_DIR, "sq580_user.apk") {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                EventBus.getDefault().post(new DownLoadApkEvent(1, 0));
            }

            @Override
            public void inProgress(float progress) {
                // Truncates the fraction to a whole percent, e.g. 0.456 gives 45. Only a strictly
                // larger percent queues a message, so a later callback at 0.459 (also 45) sends
                // nothing and the handler is not flooded.
                int downPrecent = (int) (100 * progress);
                if (downPrecent > downloadPrecent) {
                    downloadPrecent = downPrecent;
                    Message msg = myHandler.obtainMessage(3, downloadPrecent);
                    myHandler.sendMessage(msg);
                }
            }

            @Override
            public void inProgress(float progress, long total) {
            }

            @Override
            public void onError (int arg0, String arg1 ,okhttp3.Call arg2,Exception arg3) {
                // A failure is reported to subscribers with code 4; the notification is left as it
                // is.
                EventBus.getDefault().post(new DownLoadApkEvent(4, 0));
                new File(Constants.SQ580_APK_DIR + "sq580_user.apk").delete();
            }

            @Override
            public void onResponse(File response) {
                Logger.i("download apk success");
                // Completion goes through the handler so that cancelling the notification and
                // stopSelf happen on the handler's thread.
                Message msg = myHandler.obtainMessage(2,  new File(Constants.SQ580_APK_DIR + "sq580_user.apk"));
                myHandler.sendMessage(msg);
            }
        });
    }
}

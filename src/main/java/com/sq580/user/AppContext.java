/*
 * Sets up the app process at start: onCreate stores the singleton, reads the debug flag from
 * resources, then starts logging, leak watching, network, socket, media, encryption, BLE and other
 * managers in a fixed order. Two listeners share the isForeground field: a process lifecycle
 * observer writes it, and an activity pause callback reads it after a delay to decide on a
 * background toast. exitApp tears down the receiver, config and socket service before killing the
 * process.
 */
package com.sq580.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.clj.fastble.BleManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.sq580.lib.frame.net.util.NetStateReceiver;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.library.encryption.AESJniUtil;
import com.sq580.user.common.PermissionConstant;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.manager.CareManager;
import com.sq580.user.manager.RedDotManager;
import com.sq580.user.manager.ShopManager;
import com.sq580.user.net.NetRequestUtil;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.utils.InitUtil;
import com.sq580.user.utils.MediaUtil;
import com.sq580.user.utils.SocketUtil;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import unnamed.AvManager;

@SuppressLint({"HandlerLeak"})
public class AppContext extends Application {
    public static AppContext mInstance;
    public RefWatcher refWatcher;
    // Starts true but is replaced in onCreate; Boolean.parseBoolean gives true only for the text
    // "true" in any letter case, so any other resource value turns debug off.
    public static boolean isDebug = true;
    // Written only by the process lifecycle observer and read by the delayed pause check.
    public boolean isForeground = false;
    private AvManager mAvManager;
    public static final ActivityLifecycleCallbacks ForegroundLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            // A toast is scheduled only after the user has agreed to the protocol, and only a
            // BaseCompatActivity can post the delayed task.
            if (SpUtil.getBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL)) {
                if (activity instanceof BaseCompatActivity) {
                    // Toast only if the whole process is still in the background after the delay
                    ((BaseCompatActivity) activity).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Moving between two of the app's activities pauses one and resumes
                            // the next, so the process stays resumed and no toast shows. The
                            // process-level pause arrives only after a short delay, and the 1500
                            // ms wait gives it time to land.
                            if (!AppContext.getInstance().isForeground) {
                                ((BaseCompatActivity) activity).showToast("社区580进入后台运行");
                            }
                        }
                    }, 1500L);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    };

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install must run here, before onCreate, so classes in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        isDebug = Boolean.parseBoolean(getString(R.string.isDebug));
        UtilConfig.init(this, isDebug, PermissionConstant.PERMS);
        // Both lifecycle hooks are registered before the managers start, so isForeground is
        // tracked from the first activity on.
        registerProcessLifecycle();
        registerActivityLifecycleCallbacks(ForegroundLifecycleCallbacks);
        this.refWatcher = initLeakCanary();
        initLogger();
        NetRequestUtil.INSTANCE.init();
        NetManager.INSTANCE.init();
        SocketUtil.INSTANCE.init();
        RedDotManager.INSTANCE.init();
        MediaUtil.INSTANCE.init();
        CareManager.INSTANCE.init();
        ShopManager.INSTANCE.init();
        // A failure raised as an Exception is logged under the AppContext tag, and startup goes on
        // to BLE and InitUtil.
        try {
            AESJniUtil.init(this);
        } catch (Exception unused) {
            Logger.t("AppContext").i("校验签名失败");
        }
        initBle();
        InitUtil.INSTANCE.init(this);
    }

    public final void initLogger() {
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(2).tag("sq580").build()) {
            @Override
            public boolean isLoggable(int i, String str) {
                // Checked on every log call, so logging follows isDebug as it stands at that
                // moment.
                return AppContext.isDebug;
            }
        });
    }

    public final void initBle() {
        BleManager.getInstance().init(this);
        // FastBle settings: one reconnect attempt after 5000 ms, writes split into 20-byte
        // packets, a 10000 ms connect timeout and a 5000 ms operation timeout.
        BleManager.getInstance().enableLog(true).setReConnectCount(1, 5000L).setSplitWriteNum(20).setConnectOverTime(10000L).setOperateTimeout(5000);
    }

    public RefWatcher initLeakCanary() {
        // Release builds get the disabled watcher, so callers of getRefWatcher never receive null
        // from here.
        return isDebug ? LeakCanary.install(this) : RefWatcher.DISABLED;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Throws ClassCastException if the application object is not an AppContext.
        AppContext applicationContext = (AppContext) context.getApplicationContext();
        return applicationContext.refWatcher;
    }

    // The one audio/video manager of the video calls, made on first use.
    public AvManager getAvManager() {
        if (mAvManager == null) {
            mAvManager = new AvManager(this);
        }
        return mAvManager;
    }

    // The ring of an incoming video call (start / pause).
    public MediaUtil getRingPlayer() {
        return MediaUtil.INSTANCE;
    }

    public static AppContext getInstance() {
        // Null until onCreate has run.
        return mInstance;
    }

    public final void registerProcessLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner lifecycleOwner) {
                AppContext.this.isForeground = true;
            }

            @Override
            public void onPause(LifecycleOwner lifecycleOwner) {
                AppContext.this.isForeground = false;
            }
        });
    }

    public void exitApp() {
        NetStateReceiver.unRegisterNetworkStateReceiver(this);
        UtilConfig.clear();
        SocketUtil.INSTANCE.stopSocketService();
        System.gc();
        // The teardown steps run first because nothing is expected to run once killProcess ends
        // the process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}

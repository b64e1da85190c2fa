/*
 * Enum singleton that owns the two socket message handlers and the bindings to two socket
 * services. init must run before the handler getters return anything but null. Each start method
 * first unbinds its previous connection, then binds the matching service to the application
 * context with BIND_AUTO_CREATE through a new ServiceConnection that only logs its state. The stop
 * methods undo those bindings.
 */
package com.sq580.user.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.sq580.user.AppContext;
import com.sq580.user.manager.CareSocketMsgIml;
import com.sq580.user.manager.ISocketMsgHandler;
import com.sq580.user.manager.SocketMsgIml;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.service.DevSocketIoService;
import com.sq580.user.service.SocketIoService;
import com.tencent.bugly.crashreport.CrashReport;

public enum SocketUtil {
    INSTANCE;
    private static final String TAG = "SocketUtil";

    private ServiceConnection conn;
    private ServiceConnection mDevConn;

    private ISocketMsgHandler socketMsgHandler, mDevMsgHandler;

    public void init() {
        socketMsgHandler = new SocketMsgIml();
        mDevMsgHandler = new CareSocketMsgIml();
        Logger.t(TAG).i("初始化sokcet管理");
    }

    public ISocketMsgHandler getSocketMsgHandler() {
        return socketMsgHandler;
    }

    public ISocketMsgHandler getDevMsgHandler() {
        return mDevMsgHandler;
    }

    public void startDevSocketService() {
        // Unbinding first means a repeated start call replaces the earlier binding instead of
        // adding a second one.
        stopDevSocketService();
        mDevConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.t(TAG).i("onServiceConnected: devConn连接成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.t(TAG).i("onServiceDisconnected devConn连接失败");
            }
        };
        Intent intent = new Intent(AppContext.getInstance(), DevSocketIoService.class);
        AppContext.getInstance().bindService(intent, mDevConn, Context.BIND_AUTO_CREATE);
    }

    public void startSocketService() {
        // The crash reporter's user id is set from HttpUrl.USER_ID before the main socket service
        // is bound.
        CrashReport.setUserId(HttpUrl.USER_ID);
        stopSocketService();
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.t(TAG).i("onServiceConnected: 连接成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.t(TAG).i("onServiceDisconnected 连接失败");
            }
        };
        Intent intent = new Intent(AppContext.getInstance(), SocketIoService.class);
        AppContext.getInstance().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    public void stopSocketService() {
        try {
            // The field keeps its old connection after unbinding, so a later stop or start unbinds
            // it again. unbindService then throws IllegalArgumentException, which this catch
            // absorbs.
            if (null != conn) {
                AppContext.getInstance().unbindService(conn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopDevSocketService() {
        try {
            // Follows the same pattern as stopSocketService, but for the device socket binding.
            if (null != mDevConn) {
                AppContext.getInstance().unbindService(mDevConn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Bound service that opens a Socket.IO connection to the care websocket host when a client binds.
 * It logs connect, disconnect, error and reconnect events to Logger and to LogFileUtil files. Each
 * incoming message has its type and data passed to SocketUtil's device message handler. On every
 * connect and reconnect it sends a c2s registration JSON built from the HttpUrl care token, the
 * user id and the stored tempDevID. The socket is static, so it is shared by all instances, and
 * onDestroy detaches the listeners and disconnects it.
 */
package com.sq580.user.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.entity.care.CareC2S;
import com.sq580.user.entity.care.CareC2SData;
import com.sq580.user.net.HostSetting;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.LogFileUtil;
import com.sq580.user.utils.SocketUtil;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台初始化设备连接
 */

public class DevSocketIoService extends BaseService {
    /**
     * Static and shared. sendConnectMes reads it, so startSocket must have run first.
     */
    public static Socket mSocket;

    public Emitter.Listener Connect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String connect = "socketConnect\n" + getSocketMes(args);
            LogFileUtil.output("socketConnect_" + System.currentTimeMillis(), getSocketMes(args));
            Logger.t("DevSocketIoService").i(connect);
            // Registration is resent on each connect so the server can link this socket to the
            // care account.
            sendConnectMes();
        }
    };

    public Emitter.Listener DisConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String disConnect = "socketDisConnect\n" + getSocketMes(args);
            LogFileUtil.output("socketDisconnect_" + System.currentTimeMillis(), getSocketMes(args));
            Logger.t("DevSocketIoService").i(disConnect);
        }
    };

    /**
     * Expects JSON with an int "type" and a "data" value. Data is turned to text with toString, so
     * {"type":3,"data":{"a":1}} calls handlerMsg(3, "{\"a\":1}"). Bad JSON or a missing key is
     * printed and the message is dropped.
     */
    public Emitter.Listener MessageEvent = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String message = getSocketMes(args);
            // An empty or null message is ignored silently.
            if (!TextUtils.isEmpty(message)) {
                String event = "socketMessageEvent\n" + message;
                Logger.t("DevSocketIoService").i(event);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    int type = jsonObject.getInt("type");
                    String data = jsonObject.get("data").toString();
                    SocketUtil.INSTANCE.getDevMsgHandler().handlerMsg(type, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public Emitter.Listener ErrorEvent = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String errorEvent = "socketError\n" + getSocketMes(args);
            LogFileUtil.output("socketErrorMsg_" + System.currentTimeMillis(), getSocketMes(args));
            Logger.t("DevSocketIoService").i(errorEvent);
        }
    };

    public Emitter.Listener Reconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String connect = "socketRecon\n" + getSocketMes(args);
            LogFileUtil.output("socketReconnect_" + System.currentTimeMillis(), getSocketMes(args));
            Logger.t("DevSocketIoService").i(connect);
            sendConnectMes();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final void startSocket() {
        // A socket that is still connected is reused. Otherwise any old socket is closed and a new
        // one is built.
        if (mSocket == null || !mSocket.connected()) {
            if (mSocket != null) {
                mSocket.close();
            }
            try {
                IO.Options options = new IO.Options();
                // forceNew gives this socket its own connection manager instead of sharing one.
                options.forceNew = true;
                options.multiplex = true;
                options.reconnection = true;
                options.upgrade = true;
                // The URL goes through HostSetting.url first. A URISyntaxException is rethrown
                // unchecked, so it escapes from onBind.
                mSocket = IO.socket(HostSetting.url("https://carewebsocket.health-app.example"), options);
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        // Listeners are attached on every call, including when the connected socket from an
        // earlier call is kept.
        mSocket.on("connect", Connect);
        mSocket.on("disconnect", DisConnect);
        mSocket.on("message", MessageEvent);
        mSocket.on("error", ErrorEvent);
        mSocket.on("reconnect", Reconnect);
        mSocket.connect();
        mSocket.open();
    }

    /**
     * Joins all args with String.valueOf and trims the result, so ("a ", 1) gives "a 1". Null args
     * give "" and a null element becomes "null".
     */
    public static String getSocketMes(Object... args) {
        if (args != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object arg : args) {
                stringBuilder.append(arg);
            }
            return stringBuilder.toString().trim();
        }
        return "";
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding only starts the socket. Returning null gives the binding client no IBinder.
        startSocket();
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Listeners are removed and the socket disconnected whenever one exists.
            if (mSocket != null) {
                mSocket.off("connect", Connect);
                mSocket.off("disconnect", DisConnect);
                mSocket.off("message", MessageEvent);
                mSocket.off("error", ErrorEvent);
                mSocket.off("reconnect", Reconnect);
                // mSocket stays non-null after this, so the next startSocket finds it not
                // connected, closes it and builds a fresh one.
                mSocket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送c2s注册消息
     */
    public final void sendConnectMes() {
        // Without a care token nothing is sent. A warning is logged and the next connect or
        // reconnect tries again.
        if (TextUtils.isEmpty(HttpUrl.CARE_TOKEN)) {
            Logger.t("DevSocketIoService").w("careLogin is null,can't send c2s");
            return;
        }
        // The payload holds the care token, the care user id and the "tempDevID" value stored in
        // SpUtil.
        CareC2SData careC2SData = new CareC2SData(new CareC2S(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, SpUtil.getString("tempDevID")));
        String json = GsonUtil.toJson(careC2SData);
        Logger.t("DevSocketIoService").i("send c2s");
        mSocket.send(json);
        // The log line reads the socket id through the Socket returned by another connect() call.
        LogFileUtil.output("socketC2S_REGISTER_" + System.currentTimeMillis(), "socketID=" + mSocket.connect().id());
    }
}

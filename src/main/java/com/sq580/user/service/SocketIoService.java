/*
 * Keeps one shared socket.io connection open while the service is bound, and registers the current
 * user with the server on every connect, every reconnect and every SendC2SEvent. onBind starts the
 * socket, reusing a still-connected one or building a new one, then attaches the listener fields
 * and connects. Incoming "message" payloads are parsed as JSON objects with a numeric "type" and a
 * "data" part and handed to the socket message handler. onDestroy removes the same listener
 * instances and disconnects. The socket is held in a static field, so every instance of the
 * service shares it.
 */
package com.sq580.user.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.user.AppContext;
import com.sq580.user.eventbus.SendC2SEvent;
import com.sq580.user.net.HostSetting;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.utils.AppUtil;
import com.sq580.user.utils.LogFileUtil;
import com.sq580.user.utils.SocketUtil;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketIoService extends BaseService {
    /**
     * Static, so a later instance of the service sees the socket built by an earlier one;
     * sendConnectMes reads it and expects it to be non-null.
     */
    public static Socket mSocket;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    private void startSocket() {
        // Only a missing or disconnected socket is replaced; before a dead one is discarded, off()
        // drops all its listeners and close() shuts it, so its callbacks no longer fire.
        if (mSocket == null || !mSocket.connected()) {
            if (mSocket != null) {
                mSocket.off();
                mSocket.close();
            }
            try {
                IO.Options options = new IO.Options();
                // With forceNew the client builds its own manager instead of reusing a cached one
                // for the same URL.
                options.forceNew = true;
                options.multiplex = true;
                options.reconnection = true;
                options.upgrade = true;
                mSocket = IO.socket(HostSetting.url("https://websocket.example"), options);
            } catch (URISyntaxException e) {
                // A malformed URL is turned into an unchecked exception, which is thrown out of
                // onBind.
                throw new RuntimeException(e);
            }
        }
        // The listeners are registered as field references so that onDestroy can remove exactly
        // these instances with off(event, listener).
        mSocket.on("connect", Connect);
        mSocket.on("connect_error", ConnectError);
        mSocket.on("connect_timeout", ConnectTimeOut);
        mSocket.on("disconnect", DisConnect);
        mSocket.on("message", MessageEvent);
        mSocket.on("error", ErrorEvent);
        mSocket.on("reconnect", Reconnect);
        mSocket.connect();
        mSocket.open();
    }

    /**
     * Joins the string form of every event argument and trims the result, e.g. {" ok", 5} gives
     * "ok5"; a null or empty argument array gives "".
     */
    private static String getSocketMes(Object... args) {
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
        // The connection is started on bind rather than on create; the null binder means binding
        // only drives the service lifecycle and offers no interface to clients.
        startSocket();
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Each listener is removed before disconnecting, so the disconnect does not reach this
            // instance's handlers.
            if (mSocket != null) {
                mSocket.off("connect", Connect);
                mSocket.off("connect_error", ConnectError);
                mSocket.off("connect_timeout", ConnectTimeOut);
                mSocket.off("disconnect", DisConnect);
                mSocket.off("message", MessageEvent);
                mSocket.off("error", ErrorEvent);
                mSocket.off("reconnect", Reconnect);
                mSocket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first connect the event arguments are logged and the registration message is sent.
     */
    public Emitter.Listener Connect = args -> {
        String socketMes = getSocketMes(args);
        LogFileUtil.output("socketConnect_" + System.currentTimeMillis(), socketMes);
        Logger.t(SocketIoService.class.getSimpleName()).i("sockio connect\n" + socketMes);
        sendConnectMes();
    };

    //自动重连
    public Emitter.Listener Reconnect = args -> {
        String socketMes = getSocketMes(args);
        LogFileUtil.output("socketReconnect_" + System.currentTimeMillis(), socketMes);
        Logger.t(SocketIoService.class.getSimpleName()).i("socketRecon\n" + socketMes);
        sendConnectMes();
    };

    //收到错误
    public Emitter.Listener ErrorEvent = args -> {
        String socketMes = getSocketMes(args);
        LogFileUtil.output("socketErrorMsg_" + System.currentTimeMillis(), socketMes);
        Logger.t(SocketIoService.class.getSimpleName()).i("socketError\n" + socketMes);
    };

    /**
     * Connection errors and timeouts are only logged to the console, not to the log file.
     */
    public Emitter.Listener ConnectError = args -> {
        String socketMes = getSocketMes(args);
        Logger.t(SocketIoService.class.getSimpleName()).i("ConnectError\n" + socketMes);
    };

    public Emitter.Listener ConnectTimeOut = args -> {
        String socketMes = getSocketMes(args);
        Logger.t(SocketIoService.class.getSimpleName()).i("ConnectTimeOut\n" + socketMes);
    };

    public Emitter.Listener DisConnect = args -> {
        String socketMes = getSocketMes(args);
        LogFileUtil.output("socketDisconnect_" + System.currentTimeMillis(), socketMes);
        Logger.t(SocketIoService.class.getSimpleName()).i("DisConnect\n" + socketMes);
    };

    public Emitter.Listener MessageEvent = args -> {
        String socketMes = getSocketMes(args);
        // Empty payloads are ignored. A payload such as {"type":3,"data":{"a":1}} becomes
        // handlerMsg(3, "{\"a\":1}"), because "data" is turned into text whatever its JSON type; a
        // missing key or non-JSON text throws JSONException, which is printed, and the message is
        // dropped.
        if (!TextUtils.isEmpty(socketMes)) {
            LogFileUtil.output("socketReceiveMsg_" + System.currentTimeMillis(), socketMes);
            Logger.t(SocketIoService.class.getSimpleName()).i("socketMessageEvent\n" + socketMes);
            try {
                JSONObject jsonObject = new JSONObject(socketMes);
                int type = jsonObject.getInt("type");
                String content = jsonObject.get("data").toString();
                SocketUtil.INSTANCE.getSocketMsgHandler().handlerMsg(type, content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Subscribe
    public void sendRegisterMsg(SendC2SEvent event) {
        sendConnectMes();
    }

    /**
     * Builds {"type":1,"data":{"type":"user","uid":…,"platform":"app","ver":…}} and sends it as a
     * "message" event. If a put fails, the exception is printed and the message is still sent
     * without that key.
     */
    private void sendConnectMes() {
        JSONObject data = new JSONObject();
        try {
            data.put("type", "user");
            data.put("uid", HttpUrl.USER_ID);
            data.put("platform", "app");
            data.put("ver", AppUtil.getVersionName(AppContext.getInstance()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject mes = new JSONObject();
        try {
            mes.put("type", 1);
            mes.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.t(SocketIoService.class.getSimpleName()).i(mes.toString());
        mSocket.send(mes.toString());
        LogFileUtil.output("socketC2SREGISTER_" + System.currentTimeMillis(), "socketID=" + mSocket.connect().id() + "\ncontent=" + mes.toString());
    }

}

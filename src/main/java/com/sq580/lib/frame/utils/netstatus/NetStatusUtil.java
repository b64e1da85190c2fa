package com.sq580.lib.frame.utils.netstatus;

import com.sq580.lib.frame.net.util.NetUtil;
import com.sq580.lib.frame.utils.UtilConfig;

import java.net.InetSocketAddress;
import java.net.Socket;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * 网络检测：先看有无网络，再连一次检测主机，按耗时给出 PingResult
 */
public class NetStatusUtil {

    public static String sPingHost = "www.baidu.com";
    public static int sPingPort = 80;
    public static final int TIMEOUT_MILLIS = 3000;
    public static final int SLOW_MILLIS = 1000;

    public static <T> ObservableTransformer<T, PingResult> handlePingCheck() {
        return upstream -> upstream.map(any -> ping());
    }

    public static PingResult ping() {
        if (!NetUtil.isNetworkAvailable(UtilConfig.getContext())) {
            return new PingResult(0, 0);
        }
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(sPingHost, sPingPort), TIMEOUT_MILLIS);
        } catch (Exception e) {
            return new PingResult(2, System.currentTimeMillis() - start);
        }
        long cost = System.currentTimeMillis() - start;
        return new PingResult(cost > SLOW_MILLIS ? 3 : 1, cost);
    }
}

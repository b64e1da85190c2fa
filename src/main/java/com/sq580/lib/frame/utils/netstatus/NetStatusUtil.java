/*
 * Classifies connectivity in two steps: it first asks NetUtil whether a network is up, then times
 * one TCP connect to the check host. ping blocks for up to TIMEOUT_MILLIS, so it must run off the
 * main thread.
 */
package com.sq580.lib.frame.utils.netstatus;

import com.sq580.lib.frame.net.util.NetUtil;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.user.net.HostSetting;

import java.net.InetSocketAddress;
import java.net.Socket;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * 网络检测：先看有无网络，再连一次检测主机，按耗时给出 PingResult。
 * With the host setting (HostSetting, system property sq580.host) set, the check connects to that host.
 */
public class NetStatusUtil {

    public static String sPingHost = "www.baidu.com";
    public static int sPingPort = 80;
    public static final int TIMEOUT_MILLIS = 3000;
    public static final int SLOW_MILLIS = 1000;

    public static <T> ObservableTransformer<T, PingResult> handlePingCheck() {
        // Replaces every upstream item with a fresh ping result; no scheduler is set here, so the
        // caller picks the thread.
        return upstream -> upstream.map(any -> ping());
    }

    public static PingResult ping() {
        if (!NetUtil.isNetworkAvailable(UtilConfig.getContext())) {
            return new PingResult(0, 0);
        }
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            // An address that cannot be parsed makes HttpUrl.get throw, which the catch turns into
            // type 2.
            okhttp3.HttpUrl host = okhttp3.HttpUrl.get(HostSetting.url("http://" + sPingHost + ":" + sPingPort));
            socket.connect(new InetSocketAddress(host.host(), host.port()), TIMEOUT_MILLIS);
        } catch (Exception e) {
            return new PingResult(2, System.currentTimeMillis() - start);
        }
        long cost = System.currentTimeMillis() - start;
        // Example: a connect taking 1200 ms gives type 3, while exactly 1000 ms gives type 1.
        return new PingResult(cost > SLOW_MILLIS ? 3 : 1, cost);
    }
}

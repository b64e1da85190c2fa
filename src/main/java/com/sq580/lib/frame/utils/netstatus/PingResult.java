/*
 * An immutable pair of a network type code and the milliseconds the check took, as produced by
 * NetStatusUtil.ping.
 */
package com.sq580.lib.frame.utils.netstatus;

/**
 * 一次网络检测的结果。netType：0 无网络，1 正常，2 连不上，3 网络慢
 */
public class PingResult {

    private final int netType;
    private final long costMillis;

    public PingResult(int netType, long costMillis) {
        this.netType = netType;
        this.costMillis = costMillis;
    }

    public int getNetType() {
        return netType;
    }

    public long getCostMillis() {
        return costMillis;
    }
}

/*
 * Carries one int count, fixed by the constructor but public, so it stays writable.
 */
package com.sq580.user.eventbus.servicepackage;

//服务包：翻牌事件
public class EvaluateEvent {
    public int evaluateCount;

    public EvaluateEvent(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }
}

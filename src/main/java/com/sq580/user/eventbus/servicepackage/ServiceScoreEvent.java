/*
 * Carries a raw, untyped List of scores stored by reference, so receivers must cast each element.
 */
package com.sq580.user.eventbus.servicepackage;

import java.util.List;

//服务包：分数刷新
public class ServiceScoreEvent {
    public List mEvaluateInfoList;//各项的评价分

    public ServiceScoreEvent(List evaluateInfoList) {
        mEvaluateInfoList = evaluateInfoList;
    }

    public List getEvaluateInfoList() {
        return mEvaluateInfoList;
    }
}

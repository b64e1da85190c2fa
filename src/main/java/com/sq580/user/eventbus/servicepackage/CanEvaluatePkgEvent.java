package com.sq580.user.eventbus.servicepackage;

//服务包：触发翻牌事件
public class CanEvaluatePkgEvent {
}

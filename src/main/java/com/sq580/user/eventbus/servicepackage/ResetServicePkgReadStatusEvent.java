package com.sq580.user.eventbus.servicepackage;

//重置服务包消息中心未读数
public class ResetServicePkgReadStatusEvent {
}

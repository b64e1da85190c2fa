package com.sq580.user.eventbus.care;

//关爱设备正在绑定事件
public class BindingEvent {
}

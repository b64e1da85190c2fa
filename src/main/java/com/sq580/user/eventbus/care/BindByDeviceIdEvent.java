package com.sq580.user.eventbus.care;

//关爱设备扫描事件
public class BindByDeviceIdEvent {
}

package com.sq580.user.eventbus.care;

//关爱设备绑定下一步事件
public class BindNickNameEvent {
}

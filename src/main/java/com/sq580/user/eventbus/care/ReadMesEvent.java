package com.sq580.user.eventbus.care;

//关爱消息已读事件
public class ReadMesEvent {
}

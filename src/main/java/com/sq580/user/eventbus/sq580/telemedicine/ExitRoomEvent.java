package com.sq580.user.eventbus.sq580.telemedicine;

/**
 * 退出在线咨询房间
 */
public class ExitRoomEvent extends AcceptVideoEvent {
}

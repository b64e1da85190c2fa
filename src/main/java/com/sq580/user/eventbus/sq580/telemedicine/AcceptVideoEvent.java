package com.sq580.user.eventbus.sq580.telemedicine;

/**
 * 接收视频通话
 */
public class AcceptVideoEvent {
}

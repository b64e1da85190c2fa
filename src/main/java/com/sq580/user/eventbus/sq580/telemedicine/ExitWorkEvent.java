package com.sq580.user.eventbus.sq580.telemedicine;

/**
 * 退出患者交班
 */
public class ExitWorkEvent extends AcceptVideoEvent {
}

package com.sq580.user.eventbus.sq580.telemedicine;

/**
 * 远程问诊挂断
 */
public class RejectVideoEvent {
}

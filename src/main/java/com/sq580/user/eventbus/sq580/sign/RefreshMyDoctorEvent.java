package com.sq580.user.eventbus.sq580.sign;

/**
 * 刷新我的医生
 */
public class RefreshMyDoctorEvent {
}

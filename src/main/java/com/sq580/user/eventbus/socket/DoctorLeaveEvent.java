package com.sq580.user.eventbus.socket;

//当前服务医生已离开病区
public class DoctorLeaveEvent {
}

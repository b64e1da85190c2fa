package com.sq580.user.eventbus.reservation;

/**
 * 科室预约取消事件
 */
public abstract class DepartCancelEvent {
}

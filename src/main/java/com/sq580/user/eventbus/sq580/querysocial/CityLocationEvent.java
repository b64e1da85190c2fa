package com.sq580.user.eventbus.sq580.querysocial;

/**
 * 定位获取到的事件
 */
public class CityLocationEvent {
}

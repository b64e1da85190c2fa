package com.sq580.user.entity;

/**
 * 请求某个月份的节假日数据
 */
public class HolidaysData {
}

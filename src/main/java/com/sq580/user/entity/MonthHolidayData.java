/*
 * Three Gson-mapped fields, festival, desc and name, with no accessors, so decoded values are
 * reachable only through reflection.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 请求某个月份的节假日数据
 */
public class MonthHolidayData {

    @SerializedName("festival")
    private String festival;

    @SerializedName("desc")
    private String desc;

    @SerializedName("name")
    private String name;
}

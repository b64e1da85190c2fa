/*
 * One notification-sync setting entry. Gson maps attr, crtime, _id, onoff, status, type and uid.
 * onoff and status are int codes whose meanings are not defined in this class. toString reduces
 * the entry to attr and onoff, so logs or list displays show only those two values.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 消息通知的实体类
 */
public class NotiyManager
{
    @SerializedName("attr")
    private String attr;
    
    /** 创建的时间
     */
    @SerializedName("crtime")
    private String crtime;
    
    /**
     * JSON key "_id" feeds this field, so getId and setId read and write that key's value.
     */
    @SerializedName("_id")
    private String id;
    
    /**
     * Primitive int, so a missing onoff decodes as 0.
     */
    @SerializedName("onoff")
    private int onoff;
    
    /** 状态
     */
    @SerializedName("status")
    private int status;
    
    @SerializedName("type")
    private String type;
    
    @SerializedName("uid")
    private String uid;
    
    public String getAttr()
    {
        return attr;
    }
    
    public String getCrtime()
    {
        return crtime;
    }
    
    public String getId()
    {
        return id;
    }
    
    public int getOnoff()
    {
        return onoff;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public String getType()
    {
        return type;
    }
    
    public String getUid()
    {
        return uid;
    }
    
    public void setAttr(String attr)
    {
        this.attr = attr;
    }
    
    public void setCrtime(String crtime)
    {
        this.crtime = crtime;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public void setOnoff(int onoff)
    {
        this.onoff = onoff;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public void setUid(String uid)
    {
        this.uid = uid;
    }
    
    @Override
    public String toString()
    {
        // With attr "a" and onoff 1 this yields "a---1". A null attr yields "null---1".
        return attr + "---" + onoff;
    }
    
}

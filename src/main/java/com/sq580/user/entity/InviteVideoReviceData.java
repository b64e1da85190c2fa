package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 接受到邀请列表
 */
public class InviteVideoReviceData
{
    /**
     * data stays null if the message has no "data" object, and type reads 0 when its key is
     * missing. Check both before acting on type.
     */
    @SerializedName("data")
    private InviteVideoReviceData$InviteVideoReviceBean data;
    
    @SerializedName("type")
    private int type;
    
    public InviteVideoReviceData$InviteVideoReviceBean getData()
    {
        return data;
    }
    
    public int getType()
    {
        return type;
    }
    
    public void setData(InviteVideoReviceData$InviteVideoReviceBean data)
    {
        this.data = data;
    }
    
    public void setType(int type)
    {
        this.type = type;
    }
    
    @Override
    public String toString()
    {
        return "InviteVideoReviceData{" + "type=" + type + ", data=" + data + '}';
    }
}

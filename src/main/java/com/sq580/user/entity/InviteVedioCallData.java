/*
 * Response returned after accepting a video-call invitation. Gson maps the keys err, msg and
 * videosessionid onto the three fields, and the class only stores and prints them.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 接受到邀请后返回的数据
 */
public class InviteVedioCallData
{
    @SerializedName("err")
    private int err;
    
    @SerializedName("msg")
    private String msg;
    
    /**
     * Stays null when the response omits videosessionid, and err stays 0 when err is missing.
     */
    @SerializedName("videosessionid")
    private String videosessionid;
    
    public int getErr()
    {
        return err;
    }
    
    public String getMsg()
    {
        return msg;
    }
    
    public String getVideosessionid()
    {
        return videosessionid;
    }
    
    public void setErr(int err)
    {
        this.err = err;
    }
    
    public void setMsg(String msg)
    {
        this.msg = msg;
    }
    
    public void setVideosessionid(String videosessionid)
    {
        this.videosessionid = videosessionid;
    }
    
    @Override
    public String toString()
    {
        // Quotes msg and videosessionid, so a null prints as 'null' inside the quotes.
        return "InviteVedioCallData{" + "err=" + err + ", msg='" + msg + '\'' + ", videosessionid='" + videosessionid
            + '\'' + '}';
    }
}

/*
 * Envelope for an incoming video invitation. Gson decodes an int type code and a nested data
 * object into InviteVideoReviceBean, which holds the inviter's uid, header, name and three room or
 * session identifiers. Only the inner bean implements Serializable. The bean alone can therefore
 * be written with Java serialization, but an ObjectOutputStream rejects the outer envelope with
 * NotSerializableException.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接受到邀请列表
 */
public class InviteVideoReviceData
{
    /**
     * Null when the message has no data key.
     */
    @SerializedName("data")
    private InviteVideoReviceBean data;
    
    /**
     * Primitive int, so it reads 0 when the key is absent. A real code of 0 cannot be told apart
     * from a missing one.
     */
    @SerializedName("type")
    private int type;
    
    public InviteVideoReviceBean getData()
    {
        return data;
    }
    
    public int getType()
    {
        return type;
    }
    
    public void setData(InviteVideoReviceBean data)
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

    /**
     * Static, so Gson or Java deserialization can create it without an enclosing
     * InviteVideoReviceData instance.
     */
    public static class InviteVideoReviceBean implements Serializable
    {
        @SerializedName("uid")
        private String uid;
    
        @SerializedName("header")
        private String header;
    
        @SerializedName("name")
        private String name;
    
        /**
         * roomid and videoroomid arrive as separate keys and are stored as given. Nothing in this
         * class links or checks one against the other.
         */
        @SerializedName("roomid")
        private String roomid;
    
        /**
         * Same key name as InviteVedioCallData.videosessionid, but the two classes share no code.
         */
        @SerializedName("videosessionid")
        private String videosessionid;

        @SerializedName("videoroomid")
        private String videoroomid;
    
        public String getHeader()
        {
            return header;
        }
    
        public String getName()
        {
            return name;
        }
    
        public String getRoomid()
        {
            return roomid;
        }
    
        public String getUid()
        {
            return uid;
        }
    
        public String getVideoroomid()
        {
            return videoroomid;
        }
    
        public String getVideosessionid()
        {
            return videosessionid;
        }
    
        public void setHeader(String header)
        {
            this.header = header;
        }
    
        public void setName(String name)
        {
            this.name = name;
        }
    
        public void setRoomid(String roomid)
        {
            this.roomid = roomid;
        }
    
        public void setUid(String uid)
        {
            this.uid = uid;
        }
    
        public void setVideoroomid(String videoroomid)
        {
            this.videoroomid = videoroomid;
        }
    
        public void setVideosessionid(String videosessionid)
        {
            this.videosessionid = videosessionid;
        }
    
        @Override
        public String toString()
        {
            // Prints all six bean fields, each quoted.
            return "InviteVideoReviceBean{" + "uid='" + uid + '\'' + ", header='" + header + '\'' + ", name='" + name
                + '\'' + ", roomid='" + roomid + '\'' + ", videosessionid='" + videosessionid + '\'' + ", videoroomid='"
                + videoroomid + '\'' + '}';
        }
    }
}

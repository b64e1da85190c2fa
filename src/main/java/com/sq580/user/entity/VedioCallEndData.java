/*
 * Models a message about an ended video call: an int type plus a nested VedioCallEndBean carrying
 * a room id, a reason and a video session id, each mapped by Gson from its lowercase key. The
 * outer class is not Serializable while the nested bean is, so only the bean can go through Java
 * serialization on its own.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VedioCallEndData {

    @SerializedName("data")
    private VedioCallEndBean data;
    @SerializedName("type")
    private int type;

    public VedioCallEndBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(VedioCallEndBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Embeds the bean's own toString, which prints as "null" when data was never set.
     */
    @Override
    public String toString() {
        return "VedioCallEndData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    /**
     * Holds only String fields, so Java serialization can write an instance whole. Each field is
     * null until set.
     */
    public static class VedioCallEndBean implements Serializable {

        @SerializedName("roomid")
        private String roomid;
        @SerializedName("reason")
        private String reason;
        @SerializedName("videosessionid")
        private String videosessionid;

        public String getReason() {
            return reason;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getVideosessionid() {
            return videosessionid;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setVideosessionid(String videosessionid) {
            this.videosessionid = videosessionid;
        }

        @Override
        public String toString() {
            return "VedioCallEndBean{" +
                    "roomid='" + roomid + '\'' +
                    ", reason='" + reason + '\'' +
                    ", videosessionid='" + videosessionid + '\'' +
                    '}';
        }
    }
}

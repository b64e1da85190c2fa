/*
 * Describes the end of a video call as read from JSON: an integer type plus a nested bean holding
 * the room id, the reason and the video session id. Gson fills both levels through their
 * @SerializedName keys, and toString prints the nested bean by calling its own toString.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VedioCallEndData {
    @SerializedName("type")
    private int type;
    @SerializedName("data")
    private VedioCallEndBean data;

    public void setType(int type) {
        this.type = type;
    }

    public void setData(VedioCallEndBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public VedioCallEndBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "VedioCallEndData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    /**
     * Unlike the outer class, this bean is Serializable, so the ended call's details can be passed
     * on without their wrapper.
     */
    public static class VedioCallEndBean implements Serializable {
        @SerializedName("roomid")
        private String roomid;
        @SerializedName("reason")
        private String reason;
        @SerializedName("videosessionid")
        private String videosessionid;

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setVideosessionid(String videosessionid) {
            this.videosessionid = videosessionid;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getReason() {
            return reason;
        }

        public String getVideosessionid() {
            return videosessionid;
        }

        @Override
        public String toString() {
            // Null fields print as the text null inside the quotes, for example roomid='null'.
            return "VedioCallEndBean{" +
                    "roomid='" + roomid + '\'' +
                    ", reason='" + reason + '\'' +
                    ", videosessionid='" + videosessionid + '\'' +
                    '}';
        }
    }
}

/*
 * Gson-mapped socket message holding an int type and an InviteVideoReviceBean payload under the
 * key data. The bean carries a uid, header, name and three room or session ids, all as strings.
 * The outer class only stores these two fields, and its toString embeds the bean's own toString.
 * The bean is Serializable but the outer class is not, so only the payload can be passed on
 * through Java serialization.
 */
package com.sq580.user.entity.socket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteVideoReviceData {
    /**
     * type defaults to 0 when the key is missing, which equals SocketIOMsgType.NONE.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("data")
    private InviteVideoReviceBean data;


    public void setType(int type) {
        this.type = type;
    }

    public void setData(InviteVideoReviceBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public InviteVideoReviceBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "InviteVideoReviceData{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so Gson can create it for the data field without an enclosing instance, which
     * Gson cannot do for a plain inner class.
     */
    public static class InviteVideoReviceBean implements Serializable{

        @SerializedName("uid")
        private String uid;

        @SerializedName("header")
        private String header;

        @SerializedName("name")
        private String name;

        /**
         * roomid, videosessionid and videoroomid stay strings; nothing here parses or compares
         * them.
         */
        @SerializedName("roomid")
        private String roomid;

        @SerializedName("videosessionid")
        private String videosessionid;

        @SerializedName("videoroomid")
        private String videoroomid;


        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setVideosessionid(String videosessionid) {
            this.videosessionid = videosessionid;
        }

        public void setVideoroomid(String videoroomid) {
            this.videoroomid = videoroomid;
        }

        public String getUid() {
            return uid;
        }

        public String getHeader() {
            return header;
        }

        public String getName() {
            return name;
        }


        public String getRoomid() {
            return roomid;
        }


        public String getVideosessionid() {
            return videosessionid;
        }

        public String getVideoroomid() {
            return videoroomid;
        }

        /**
         * All six fields print inside quotes, so a missing name shows as name='null'.
         */
        @Override
        public String toString() {
            return "InviteVideoReviceBean{" +
                    "uid='" + uid + '\'' +
                    ", header='" + header + '\'' +
                    ", name='" + name + '\'' +
                    ", roomid='" + roomid + '\'' +
                    ", videosessionid='" + videosessionid + '\'' +
                    ", videoroomid='" + videoroomid + '\'' +
                    '}';
        }
    }

}

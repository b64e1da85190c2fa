/*
 * Holds an err code, a msg and one nested DataBean that carries a group name and a room id, all
 * through plain getters and setters.
 */
package com.sq580.user.entity;

public class DrugRoomData {

    private int err;
    private String msg;
    private DataBean data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no outer DrugRoomData instance; both of its string fields
     * start null.
     */
    public static class DataBean {

        private String groupname;
        private String roomid;

        public String getGroupname() {
            return groupname;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }
    }
}

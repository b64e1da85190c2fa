/*
 * One row of the recent-message list. Gson maps counts, a view flag, the update time, ids, the
 * title, role, icon, content, a tags list and a nested RecentAllMes$RecentMsg$RecentMsgData under
 * data. clone is shallow, so a copy shares the same data object and the same tags list with its
 * source. A change made through either one is seen by both. Calling data's own clone gives an
 * independent nested object, because that class holds no mutable references.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecentAllMes$RecentMsg implements Serializable,Cloneable {

    /**
     * Primitive ints newsum and forduty read 0 when their keys are absent.
     */
    @SerializedName("newsum")
    private int newsum;
    @SerializedName("forduty")
    private int forduty;
    /**
     * A missing view key decodes as false.
     */
    @SerializedName("view")
    private boolean view;
    @SerializedName("updatetime")
    private String updatetime;
    //被点击面板对方的uid
    @SerializedName("uid")
    private String uid;
    @SerializedName("title")
    private String title;
    @SerializedName("teamid")
    private String teamid;
    @SerializedName("role")
    private String role;
    @SerializedName("ico")
    private String ico;
    /**
     * Decoded through the RecentMsgData mapping. It stays null when data is absent, and getData
     * then returns null.
     */
    @SerializedName("data")
    private RecentAllMes$RecentMsg$RecentMsgData data;
    @SerializedName("content")
    private String content;
    /**
     * JSON key "_id" feeds this field, so getId and setId operate on that value.
     */
    @SerializedName("_id")
    private String id;
    /**
     * The list instance comes from the decoder and is returned by reference. It is null when tags
     * is absent.
     */
    @SerializedName("tags")
    private List<String> tags;
    /**
     * The catch exists only for the checked exception. If it were reached, the method would return
     * null after printing.
     */
    public Object clone(){
        RecentAllMes$RecentMsg o = null;
        try{
            // super.clone copies references, so o.data and o.tags point to the same objects as
            // this.data and this.tags.
            o = (RecentAllMes$RecentMsg)super.clone();
        }catch(CloneNotSupportedException e){
            System.out.println(e.toString());
        }
        return o;
    }
    public String getContent() {
        return content;
    }

    public RecentAllMes$RecentMsg$RecentMsgData getData() {
        return data;
    }

    public int getForduty() {
        return forduty;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public int getNewsum() {
        return newsum;
    }

    public String getRole() {
        return role;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public boolean isView() {
        return view;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(RecentAllMes$RecentMsg$RecentMsgData data) {
        this.data = data;
    }

    public void setForduty(int forduty) {
        this.forduty = forduty;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewsum(int newsum) {
        this.newsum = newsum;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    @Override
    public String toString() {
        // Nests data's own toString and the tags list's toString. A null data prints as
        // "data=null".
        return "RecentMsg [newsum=" + newsum + ", forduty=" + forduty + ", view=" + view + ", updatetime=" + updatetime
                + ", uid=" + uid + ", title=" + title + ", teamid=" + teamid + ", role=" + role + ", ico=" + ico
                + ", data=" + data + ", content=" + content + ", id=" + id + ", tags=" + tags + "]";
    }
}

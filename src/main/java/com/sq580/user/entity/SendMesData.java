/*
 * Holds a flat set of message fields (tags, ico, title, updateTime, content, newSum, uid) with
 * plain accessors and a toString. Unlike the entities beside it, it has no @SerializedName
 * annotations and does not implement Serializable.
 */
package com.sq580.user.entity;

import java.util.List;

public class SendMesData {
    /**
     * Stored and returned as the caller's list reference; neither setTags nor getTags makes a
     * copy.
     */
    private List<String> tags;
    private String ico;
    private String title;
    private String updateTime;
    private String content;
    private int newSum;
    private String uid;

    public String getContent() {
        return content;
    }

    public String getIco() {
        return ico;
    }

    public int getNewSum() {
        return newSum;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setNewSum(int newSum) {
        this.newSum = newSum;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "SendMesData{" +
                "tags=" + tags +
                ", ico='" + ico + '\'' +
                ", title='" + title + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", content='" + content + '\'' +
                ", newSum=" + newSum +
                ", uid='" + uid + '\'' +
                '}';
    }
}

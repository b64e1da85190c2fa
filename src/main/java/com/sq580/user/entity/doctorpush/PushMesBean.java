/*
 * Holds one topic post as decoded by Gson: text, vote counts, author, creation time and a list of
 * picture entries, each a nested bean. Gson fills the fields by their SerializedName keys rather
 * than through the setters, and the setters let other code change values afterwards. Both classes
 * implement Serializable so a whole post, pictures included, can go through Java serialization.
 */
package com.sq580.user.entity.doctorpush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushMesBean implements Serializable {
    @SerializedName("topicid")
    private String topicid;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("votes")
    private int votes;
    @SerializedName("selfvoted")
    private int selfvoted;
    @SerializedName("author")
    private String author;
    @SerializedName("authorid")
    private String authorid;
    /**
     * Stored as the raw string received, with no date parsing.
     */
    @SerializedName("crtime")
    private String crtime;
    /**
     * Kept as its own value; nothing here ties it to the size of the picture list, so the two can
     * disagree.
     */
    @SerializedName("piccount")
    private int piccount;
    /**
     * Mapped from the JSON key pictures even though the field and accessors spell it pictrues; the
     * field can be renamed without changing the mapping as long as this annotation stays.
     */
    @SerializedName("pictures")
    private List<PictruesBean> pictrues;

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getContent() {
        return content;
    }

    public String getCrtime() {
        return crtime;
    }

    public int getPiccount() {
        return piccount;
    }

    public List<PictruesBean> getPictrues() {
        return pictrues;
    }

    public int getSelfvoted() {
        return selfvoted;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicid() {
        return topicid;
    }

    public int getVotes() {
        return votes;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public void setPiccount(int piccount) {
        this.piccount = piccount;
    }

    public void setPictrues(List<PictruesBean> pictrues) {
        this.pictrues = pictrues;
    }

    public void setSelfvoted(int selfvoted) {
        this.selfvoted = selfvoted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    /**
     * Nests each picture's own text through the list's toString, and prints null when the list is
     * absent.
     */
    @Override
    public String toString() {
        return "PushMesBean{" +
                "topicid='" + topicid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", votes='" + votes + '\'' +
                ", selfvoted=" + selfvoted +
                ", author='" + author + '\'' +
                ", authorid='" + authorid + '\'' +
                ", crtime='" + crtime + '\'' +
                ", piccount='" + piccount + '\'' +
                ", pictrues=" + pictrues +
                '}';
    }

    /**
     * One picture of a post; it must be Serializable too, since Java serialization of a post also
     * writes every element in its list.
     */
    public static class PictruesBean implements Serializable {
        @SerializedName("serial")
        private int serial;
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("original")
        private String original;

        /**
         * Only constructor, setting just the thumbnail; serial and original stay at 0 and null
         * until set. Gson can still build this class without a no-argument constructor, in which
         * case this constructor is not run.
         */
        public PictruesBean(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getOriginal() {
            return original;
        }

        public int getSerial() {
            return serial;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        @Override
        public String toString() {
            return "PictruesBean{" +
                    "serial='" + serial + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", original='" + original + '\'' +
                    '}';
        }
    }
}
